/*
 * Shows a list of suggested texts for one image and lets the user send the image with a chosen
 * text or with no text. onCreate reads the image URL from the intent and binds the layout. It then
 * creates the view model, whose constructor sets up the list and starts loading at once. The
 * loader picks one of three sources from the IMAGE_PATH extra, filters the texts by the saved
 * gender and fills the list. isTextEnabled turns false when there is nothing to show. Tapping a
 * text logs an event and opens the send dialog with that text.
 */
package com.test.quotegenerator.activities;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.adapters.QuotesRecommendationAdapter;
import com.test.quotegenerator.databinding.ActivityTextRecommendationBinding;
import com.test.quotegenerator.dialog.SendChooserDialog;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.listeners.QuoteSelectedListener;
import com.test.quotegenerator.model.PopularTexts;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.network.Callback;
import com.test.quotegenerator.network.DataManager;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsMessages;

import java.util.List;

import rx.functions.Action1;

/**
 * Show recommended texts for certain picture
 */
public class TextsRecommendationActivity extends BaseActivity {

    /**
     * Keys of the intent extras this activity reads; ANALYTICS_CONTEXT is optional and IMAGE_PATH
     * may be absent.
     */
    public static final String ANALYTICS_CONTEXT = "context";
    public static final String IMAGE_URL = "image_url";
    public static final String IMAGE_PATH = "image_path";
    public static final String SHARED_ELEMENT_TRANSITION = "place_image_transition";

    private ActivityTextRecommendationBinding binding;

    /**
     * Read once in onCreate; used both to derive the image name for lookups and as the image
     * handed to the send dialog.
     */
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageUrl = getIntent().getStringExtra(IMAGE_URL);

        // The binding must be assigned before the view model is built, because its constructor
        // immediately uses binding.recyclerQuotes.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_recommendation);
        binding.setViewModel(new QuoteRecommendationViewModel());

        // Translucent status bar is only requested on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnalyticsHelper.sendAppEvent("BackFromImage");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set in onResume so the context is reapplied whenever the screen returns to the
        // foreground; without the extra it falls back to "Matching".
        if(!AppConfiguration.isShowStickersAsMainActivity()) {
            if (getIntent().hasExtra(ANALYTICS_CONTEXT)) {
                AnalyticsHelper.setImageTextContext(getIntent().getStringExtra(ANALYTICS_CONTEXT));
            } else {
                AnalyticsHelper.setImageTextContext("Matching");
            }
        }
    }

    public class QuoteRecommendationViewModel {

        /**
         * Both flags are read by the layout through data binding; isDataLoading is handed to
         * Callback in two branches but set by hand in the intention branch.
         */
        public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);
        public final ObservableField<Boolean> isTextEnabled = new ObservableField<>(true);

        /**
         * Creating the view model starts a network request, so each new instance loads again.
         */
        public QuoteRecommendationViewModel() {
            setupRecyclerView();
            loadTextRecommendations();
        }

        /**
         * A null quote sends the image without any text.
         */
        public void onSendWithoutTextClicked(View v) {
            SendChooserDialog.show(TextsRecommendationActivity.this, imageUrl, null);
        }

        public void onBackClicked(View v) {
            onBackPressed();
        }

        private void setupRecyclerView() {
            binding.recyclerQuotes.setLayoutManager(new LinearLayoutManager(TextsRecommendationActivity.this));
            binding.recyclerQuotes.setHasFixedSize(true);
        }

        /**
         * Branch choice by path: a path containing "emoticons" uses the quotes API; a non-null
         * path without "themes" uses the intention texts; a null path or one containing "themes"
         * falls through to the per-image popular texts. For example, ".../themes/a.jpg" reaches
         * the last query.
         */
        private void loadTextRecommendations() {
            // Declared final because the per-image callback below reads it.
            final String imagePath = getIntent().getStringExtra(IMAGE_PATH);

            if (imagePath != null) {
                if(imagePath.contains("emoticons")){
                    ApiClient.getInstance().getCoreApiService().getQuotes(AppConfiguration.getAppAreaId(), "2E2986",
                            new Callback<List<Quote>>(TextsRecommendationActivity.this, isDataLoading) {
                                @Override
                                public void onDataLoaded(@Nullable List<Quote> result) {
                                    // On a null result nothing is shown and isTextEnabled keeps
                                    // its current value.
                                    if (result != null) {
                                        result = UtilsMessages.filterQuotes(result, PrefManager.instance().getSelectedGender());
                                        // After gender filtering, asks for 10 weighted random
                                        // picks from what is left.
                                        result = UtilsMessages.getWeightedRandomQuotes(result, 10);
                                        initAdapterWithQuotes(result);
                                    }
                                }
                            });
                    // Each early return keeps the per-image query below from also running.
                    return;
                }
                else if(!imagePath.contains("themes")) {
                    // This path is an Rx subscription rather than a Callback, so the loading flag
                    // is set here and cleared when the quotes arrive.
                    isDataLoading.set(true);
                    // The lookup key is the image name taken from imageUrl, not from imagePath.
                    DataManager.loadPopularTextsForIntention(Utils.getImageNameFromUri(imageUrl), AppConfiguration.getIntentionId())
                            .subscribe(new Action1<List<Quote>>() {
                                @Override
                                public void call(List<Quote> quotes) {
                                    isDataLoading.set(false);
                                    quotes = UtilsMessages.filterQuotes(quotes, PrefManager.instance().getSelectedGender());
                                    initAdapterWithQuotes(quotes);
                                }
                            });
                    return;
                }
            }

            // load popular texts for the image
            ApiClient.getInstance().getPopularWebService().getPopularTextsForImage(Utils.getImageNameFromUri(imageUrl),
                    new Callback<List<PopularTexts>>(TextsRecommendationActivity.this, isDataLoading) {
                        @Override
                        public void onDataLoaded(@Nullable List<PopularTexts> data) {
                            // Only the first PopularTexts entry is used; a null or empty response
                            // disables the text list.
                            if (data != null && data.size() > 0) {
                                List<Quote> quotes = data.get(0).getTexts();

                                // Gender filtering applies only when a path was given, such as a
                                // themes path; with no path the texts go unfiltered.
                                if (imagePath != null)
                                    quotes = UtilsMessages.filterQuotes(quotes, PrefManager.instance().getSelectedGender());
                                // Only this branch also runs filterPopularTexts before building
                                // the adapter.
                                binding.recyclerQuotes.setAdapter(
                                        new QuotesRecommendationAdapter(UtilsMessages.filterPopularTexts(quotes),
                                                new QuoteSelectedListener() {
                                                    @Override
                                                    public void onQuoteSelected(Quote quote, View tappedView) {
                                                        // Each tap logs the text id and then opens the send
                                                        // dialog with the tapped quote;
                                                        // initAdapterWithQuotes repeats this same handling.
                                                        AnalyticsHelper.sendEvent("App", "PopularTextAdded", "MainActivity", quote.getTextId());
                                                        SendChooserDialog.show(TextsRecommendationActivity.this, imageUrl, quote);
                                                    }
                                                })
                                );
                            } else isTextEnabled.set(false);
                        }
                    });
        }

        /**
         * Shared by the emoticon and intention branches; a null or empty list disables the text
         * list instead of setting an adapter.
         */
        private void initAdapterWithQuotes(List<Quote> quotes) {
            if (quotes != null && quotes.size() > 0) {
                binding.recyclerQuotes.setAdapter(
                        new QuotesRecommendationAdapter(quotes, new QuoteSelectedListener() {
                            @Override
                            public void onQuoteSelected(Quote quote, View tappedView) {
                                AnalyticsHelper.sendEvent("App", "PopularTextAdded", "MainActivity", quote.getTextId());
                                SendChooserDialog.show(TextsRecommendationActivity.this, imageUrl, quote);
                            }
                        })
                );
            } else {
                isTextEnabled.set(false);
            }
        }

        /**
         * Reads the IMAGE_URL extra again for the layout, rather than the imageUrl field.
         */
        public String getImageAsset() {
            return getIntent().getStringExtra(IMAGE_URL);
        }
    }
}
