/*
 * Lists popular images with a view model for each row. On tap it opens the text recommendation
 * screen for that image, using a shared-element transition from the thumbnail, and logs the choice
 * to analytics.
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
import com.test.quotegenerator.activities.TextsRecommendationActivity;
import com.test.quotegenerator.databinding.ItemPictureBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.model.PopularImages;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.viewmodel.PictureViewModel;

import java.util.List;

public class PopularPicturesAdapter extends RecyclerView.Adapter<PopularPicturesAdapter.BindingHolder> {

    private Activity activity;

    /**
     * Held by reference; the adapter never copies or changes it.
     */
    private List<PopularImages.Image> pictures;

    public PopularPicturesAdapter(Activity activity, List<PopularImages.Image> pictures) {
        this.pictures = pictures;
        this.activity = activity;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemPictureBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemPictureBinding getBinding() {
            return binding;
        }
    }

    @Override
    public PopularPicturesAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View rowView = layoutInflater.inflate(R.layout.item_picture, parent, false);

        return new PopularPicturesAdapter.BindingHolder(rowView);
    }

    @Override
    public void onBindViewHolder(PopularPicturesAdapter.BindingHolder holder, final int position) {
        final ItemPictureBinding quoteBinding = holder.getBinding();

        // The listener reads pictures.get(position) at click time, using the position captured at
        // bind time. The link and the analytics name therefore come from whatever entry the list
        // holds at that index when tapped.
        quoteBinding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TextsRecommendationActivity.class);
                intent.putExtra("image_url", pictures.get(position).getImageLink());
                intent.putExtra("context", "Popular");
                // The thumbnail is the shared element, matched by the "place_image_transition"
                // name, and the extras mark the image as coming from the "Popular" context.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, quoteBinding.ivImage, "place_image_transition");
                ActivityCompat.startActivity(activity, intent, options.toBundle());

                AnalyticsHelper.sendEvent("App", "PopularImageSelected", "MainActivity", Utils.getImageNameFromUri(pictures.get(position).getImageLink()));
            }
        });

        // Passes a one-based index, so the first row gets 1.
        quoteBinding.setViewModel(new PictureViewModel(pictures.get(position), position + 1));
        // Applies the new bindings now instead of on the next frame, so a recycled row is not
        // drawn with the previous item's data.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }
}
