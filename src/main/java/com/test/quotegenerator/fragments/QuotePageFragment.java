/*
 * Pager page showing one quote's text. newInstance stores the quote serialized in the arguments,
 * and onCreateView restores it, publishes its content through the observable quoteText and binds
 * the layout with this fragment as the view model.
 */
package com.test.quotegenerator.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentQuoteBinding;
import com.test.quotegenerator.model.Quote;

public class QuotePageFragment extends Fragment {

    private Quote quote;
    /**
     * Bound by the layout, so a later set updates the text on screen through data binding.
     */
    public final ObservableField<String> quoteText = new ObservableField<>();

    public static QuotePageFragment newInstance(Quote quote) {
        QuotePageFragment quotePageFragment = new QuotePageFragment();
        // Kept in the arguments, so a page that the system recreates shows the same text. quote
        // must not be null.
        Bundle arguments = new Bundle();
        arguments.putSerializable("quote", quote);
        quotePageFragment.setArguments(arguments);
        return quotePageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // quoteText is set from the arguments each time the view is created.
        quote = (Quote) getArguments().getSerializable("quote");
        quoteText.set(quote.getContent());
        View rootView = inflater.inflate(R.layout.fragment_quote, container, false);
        FragmentQuoteBinding binding = DataBindingUtil.bind(rootView);
        binding.setViewModel(this);
        // Makes long quotes scroll within the text view rather than being clipped.
        binding.tvQuote.setMovementMethod(new ScrollingMovementMethod());
        return rootView;
    }

    /**
     * Returns null until onCreateView has run, since quote is only read from the arguments there.
     */
    public Quote getQuote() {
        return quote;
    }
}
