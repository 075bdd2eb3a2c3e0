/*
 * Wraps the list of popular Quote texts; getTexts may return null.
 */
package com.test.quotegenerator.model;

import java.util.List;

public class PopularTexts {
    private List<Quote> texts;

    public List<Quote> getTexts() {
        return texts;
    }
}
