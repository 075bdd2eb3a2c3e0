/*
 * Exposes a recommended quote's text and counters for binding; rating controls appear only in test
 * mode.
 */
package com.test.quotegenerator.viewmodel;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.model.Quote;

public class QuoteRecommendationViewModel {

    private final Quote quote;

    public QuoteRecommendationViewModel(Quote quote, int position) {
        this.quote = quote;
    }

    public boolean isRatingEnabled() {
        // Reads the current configuration on each call rather than a value fixed at construction.
        return AppConfiguration.isTestMode();
    }

    public String getShared() {
        // Missing counters show as "0".
        return quote.getNbShares() == null ? "0" : String.valueOf(quote.getNbShares());
    }

    public String getDisplayed() {
        return quote.getNbDisplays() == null ? "0" : String.valueOf(quote.getNbDisplays());
    }

    public String getQuoteText() {
        return quote.getContent();
    }
}
