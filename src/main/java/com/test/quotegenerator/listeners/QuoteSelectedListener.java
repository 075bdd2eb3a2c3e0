/*
 * Callback for a picked Quote, with the view that was tapped.
 */
package com.test.quotegenerator.listeners;

import android.view.View;

import com.test.quotegenerator.model.Quote;

public interface QuoteSelectedListener {
    void onQuoteSelected(Quote quote, View tappedView);
}
