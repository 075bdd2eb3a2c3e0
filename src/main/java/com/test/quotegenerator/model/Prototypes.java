/*
 * Holds the prototype ids as one unsplit string.
 */
package com.test.quotegenerator.model;

public class Prototypes {
    // comma-separated prototype ids
    private String prototypeIds;

    public String getPrototypeIds() {
        return prototypeIds;
    }
}
