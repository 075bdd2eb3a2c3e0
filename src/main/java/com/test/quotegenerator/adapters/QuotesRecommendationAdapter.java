/*
 * Shows recommended quotes as rows. Each bind gives the row a QuoteRecommendationViewModel holding
 * the quote and its position. A tap on the row container reports that quote and the row's text
 * view to the QuoteSelectedListener.
 */
package com.test.quotegenerator.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemQuoteRecommendationBinding;
import com.test.quotegenerator.listeners.QuoteSelectedListener;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.viewmodel.QuoteRecommendationViewModel;

import java.util.List;

public class QuotesRecommendationAdapter extends RecyclerView.Adapter<QuotesRecommendationAdapter.BindingHolder> {

    /**
     * Held by reference; its order gives each quote's position.
     */
    private List<Quote> quotes;

    private QuoteSelectedListener listener;

    public QuotesRecommendationAdapter(List<Quote> quotes, QuoteSelectedListener listener) {
        this.quotes = quotes;
        this.listener = listener;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemQuoteRecommendationBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemQuoteRecommendationBinding getBinding() {
            return binding;
        }
    }

    @Override
    public QuotesRecommendationAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote_recommendation, parent, false);
        return new QuotesRecommendationAdapter.BindingHolder(rowView);
    }

    @Override
    public void onBindViewHolder(QuotesRecommendationAdapter.BindingHolder holder, int position) {
        final Quote quote = quotes.get(position);
        final ItemQuoteRecommendationBinding binding = holder.getBinding();
        // The position is the adapter position at bind time, so the first quote gets 0.
        binding.setViewModel(new QuoteRecommendationViewModel(quote, position));
        // The click listener is replaced on each bind, so a recycled row reports the quote it
        // shows now, not the one it first held.
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQuoteSelected(quote, binding.tvText);
            }
        });
        // Applies the bound values at once, so a recycled row is not drawn with its old quote.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }
}
