/*
 * Holds an intention id together with a weight, so that intentions can be drawn at random in
 * proportion to their weights.
 */
package com.test.quotegenerator.model;

public class WeightedIntention implements WeightAble {
    private String id;
    private double weight;

    public String getId() {
        return id;
    }

    @Override
    public double getWeight() {
        return weight;
    }
}
