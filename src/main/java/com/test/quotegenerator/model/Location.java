package com.test.quotegenerator.model;

public class Location {
    private String country;
    private String countryCode;

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
