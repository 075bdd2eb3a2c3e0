/*
 * Carries an experiment id and a numeric variation id; variationId is 0 when never set.
 */
package com.test.quotegenerator.model;

public class ExperimentModel {
    private String experimentId;
    private int variationId;

    public String getExperimentId() {
        return experimentId;
    }

    public int getVariationId() {
        return variationId;
    }
}
