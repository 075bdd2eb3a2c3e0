/*
 * Holds a list of WeightedIntention entries in a single field, and the getter returns that same
 * list object.
 */
package com.test.quotegenerator.model;

import java.util.List;

public class WeightedIntentions {
    private List<WeightedIntention> weightedIntentions;

    public List<WeightedIntention> getWeightedIntentions() {
        return weightedIntentions;
    }
}
