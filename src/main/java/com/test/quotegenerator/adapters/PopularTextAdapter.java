/*
 * Lists popular quotes and, on tap, opens the picture recommendation screen for the chosen quote.
 * The screen opens with a shared-element transition on the quote's text, and the quote id is
 * logged to analytics. Each row gets a fresh view model built from the quote and its position.
 */
package com.test.quotegenerator.adapters;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.PicturesRecommendationActivity;
import com.test.quotegenerator.databinding.ItemTextPopularBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.viewmodel.QuoteRecommendationViewModel;

import java.util.List;

public class PopularTextAdapter extends RecyclerView.Adapter<PopularTextAdapter.BindingHolder> {

    private Activity activity;

    private List<Quote> texts;

    public PopularTextAdapter(Activity activity, List<Quote> texts) {
        this.activity = activity;

        this.texts = texts;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemTextPopularBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemTextPopularBinding getBinding() {
            return binding;
        }
    }

    @Override
    public PopularTextAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View rowView = layoutInflater.inflate(R.layout.item_text_popular, parent, false);

        return new PopularTextAdapter.BindingHolder(rowView);
    }

    @Override
    public void onBindViewHolder(PopularTextAdapter.BindingHolder holder, int position) {
        final Quote currentText = texts.get(position);
        final ItemTextPopularBinding quoteBinding = holder.getBinding();
        // Unlike the popular pictures list, this view model gets the zero-based position, so the
        // first row receives 0.
        quoteBinding.setViewModel(new QuoteRecommendationViewModel(currentText, position));

        // The click listener uses the currentText captured at bind time, so it sends the quote
        // this row showed when it was last bound.
        quoteBinding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PicturesRecommendationActivity.class);
                // Id, prototype id and content travel as separate extras, with "Popular" as the
                // context for the recommendation screen.
                intent.putExtra("quote_id", currentText.getTextId());
                intent.putExtra("quote_prototype_id", currentText.getPrototypeId());
                intent.putExtra("quote_text", currentText.getContent());
                intent.putExtra("context", "Popular");
                // The quote's text view is the shared element, paired by the "text_transition"
                // name.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, quoteBinding.tvText, "text_transition");
                ActivityCompat.startActivity(activity, intent, options.toBundle());

                AnalyticsHelper.sendEvent("App", "PopularTextSelected", "MainActivity", currentText.getTextId());
            }
        });

        // Forces the pending bindings now, so a recycled row shows this quote on its first draw.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }
}
