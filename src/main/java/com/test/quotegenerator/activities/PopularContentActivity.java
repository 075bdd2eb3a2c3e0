/*
 * Lists popular content for the configured intention, either texts or images depending on the
 * "text_mode" extra. Each branch sets the title and layout manager, then requests its list with a
 * Callback that shares isDataLoading, which the layout reaches through setViewModel(this). Only
 * the first entry of the response is shown.
 */
package com.test.quotegenerator.activities;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.adapters.PopularPicturesAdapter;
import com.test.quotegenerator.adapters.PopularTextAdapter;
import com.test.quotegenerator.databinding.ActivityPopularContentBinding;
import com.test.quotegenerator.model.PopularImages;
import com.test.quotegenerator.model.PopularTexts;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.network.Callback;

import java.util.List;

public class PopularContentActivity extends BaseActivity {

    /**
     * One loading flag serves whichever of the two requests runs.
     */
    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityPopularContentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_popular_content);
        binding.setViewModel(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing extra counts as false, so images are the default mode.
        if (getIntent().getBooleanExtra("text_mode", false)) {
            getSupportActionBar().setTitle(R.string.popular_texts_title);
            binding.recyclerItems.setLayoutManager(new LinearLayoutManager(this));
            ApiClient.getInstance().getPopularWebService().getPopularTexts(AppConfiguration.getIntentionId(),
                    new Callback<List<PopularTexts>>(this, isDataLoading) {
                        @Override
                        public void onDataLoaded(@Nullable List<PopularTexts> data) {
                            // Three checks leave the adapter unset instead of throwing: null data,
                            // an empty list, or a first entry with no texts. A response of three
                            // entries shows only the first entry's texts.
                            if (data != null && data.size() > 0 && data.get(0).getTexts() != null) {
                                binding.recyclerItems.setAdapter(new PopularTextAdapter(PopularContentActivity.this, data.get(0).getTexts()));
                            }
                        }
                    });
        } else {
            getSupportActionBar().setTitle(R.string.popular_images_title);
            // Images use a two-column grid, while texts use a single vertical list.
            binding.recyclerItems.setLayoutManager(new GridLayoutManager(this, 2));
            ApiClient.getInstance().getPopularWebService().getPopularImages(AppConfiguration.getIntentionId(),
                    new Callback<List<PopularImages>>(this, isDataLoading) {
                        @Override
                        public void onDataLoaded(@Nullable List<PopularImages> data) {
                            // The same three checks as the text branch, applied to the first
                            // entry's images.
                            if (data != null && data.size() > 0 && data.get(0).getImages() != null) {
                                binding.recyclerItems.setAdapter(new PopularPicturesAdapter(PopularContentActivity.this, data.get(0).getImages()));
                            }
                        }
                    });
        }
    }
}
