/*
 * Shows pictures recommended for one text and lets the user send any of them with it. onCreate
 * builds the quote from the "quote_text" extra, then requests popular images for the
 * "quote_prototype_id" extra. The callback collects the images of every response entry into the
 * images list, and only then attaches PicturesAdapter, which reads that list by position. Tapping
 * a picture opens SendChooserDialog with that picture's link and the quote.
 */
package com.test.quotegenerator.activities;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityPicturesRecommendationBinding;
import com.test.quotegenerator.databinding.ItemPictureRecommendationBinding;
import com.test.quotegenerator.dialog.SendChooserDialog;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.model.PopularImages;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.network.Callback;
import com.test.quotegenerator.utils.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

/**
 * Show recommended pictures for certain text
 */
public class PicturesRecommendationActivity extends BaseActivity {

    /**
     * The layout reads this through setViewModel(this), and the same field is handed to the
     * request's Callback.
     */
    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    /**
     * Holds the images of all response entries in one list, filled once by the load callback and
     * read by the adapter; entries holding 2 and 3 images give 5 rows.
     */
    private final List<PopularImages.Image> images = new ArrayList<>();

    private Quote quote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityPicturesRecommendationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pictures_recommendation);
        binding.setViewModel(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        quote = new Quote(getIntent().getStringExtra("quote_text"));
        binding.tvText.setText(quote.getContent());
        binding.recyclerPictures.setLayoutManager(new LinearLayoutManager(this));

        ApiClient.getInstance().getPopularWebService().getPopularImagesForText(getIntent().getStringExtra("quote_prototype_id"),
                new Callback<List<PopularImages>>(this, isDataLoading) {
                    @Override
                    public void onDataLoaded(@Nullable List<PopularImages> data) {
                        if (data != null) {
                            for (PopularImages entry : data) {
                                // Entries without an image list are skipped, so addAll is never
                                // called with null.
                                if (entry.getImages() != null) {
                                    images.addAll(entry.getImages());
                                }
                            }
                            // The adapter is set only after the list is filled, so getItemCount
                            // never sees a partial list; with null data no adapter is set and the
                            // list stays blank.
                            binding.recyclerPictures.setAdapter(new PicturesAdapter());
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AppConfiguration.isShowStickersAsMainActivity()) {
            // The analytics context comes from the "context" extra when present and is "Matching"
            // otherwise; it is not set at all when stickers are the main screen.
            AnalyticsHelper.setImageTextContext(getIntent().hasExtra("context") ? getIntent().getStringExtra("context") : "Matching");
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        private final ItemPictureRecommendationBinding binding;

        Holder(ItemPictureRecommendationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class PicturesAdapter extends RecyclerView.Adapter<Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemPictureRecommendationBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The link is held in a final local so the click listener, replaced on every bind,
            // sends the image this row shows now.
            final String imageLink = images.get(position).getImageLink();
            BindingAdapters.loadImage(holder.binding.ivImage, imageLink);
            holder.binding.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendChooserDialog.show(PicturesRecommendationActivity.this, imageLink, quote);
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
