/*
 * Holds a country code, as returned by the location lookup.
 */
package com.test.quotegenerator.model;

public class Location {
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
