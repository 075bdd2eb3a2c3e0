package com.test.quotegenerator.model;

/**
 * An item that can be drawn at random with a probability in proportion to its weight.
 */
public interface WeightAble {
    double getWeight();
}
