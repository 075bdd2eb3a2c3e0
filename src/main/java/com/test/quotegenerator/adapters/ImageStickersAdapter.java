/*
 * Shows a grid of sticker images built from relative paths, and opens the text recommendation
 * screen for the tapped image. The constructor fixes the order and turns each path into a full URL
 * once. Binding then resolves that URL through AssetsManager, loads it with Glide, and sets a
 * click that starts TextsRecommendationActivity and logs an analytics event.
 */
package com.test.quotegenerator.adapters;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.TextsRecommendationActivity;
import com.test.quotegenerator.databinding.ItemStickerImageBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageStickersAdapter extends RecyclerView.Adapter<ImageStickersAdapter.BindingHolder> {

    private Activity activity;

    private List<String> pictures = new ArrayList<>();

    /**
     * Passed unchanged as the "image_path" extra on every click, and used as the key for the
     * first-time check in the constructor.
     */
    private String imagePath;

    public ImageStickersAdapter(Activity activity, List<String> pictures, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;

        // The list keeps its given order when PrefManager reports a first-time action for
        // imagePath. Otherwise it is shuffled in place, and because it is not copied first, the
        // caller's list is reordered too.
        if (!PrefManager.instance().isFirstTimeAction(imagePath)) {
            Collections.shuffle(pictures);
        }

        // Every relative path gets the same fixed base URL prefix, so the adapter's own list holds
        // full URLs in the final order.
        for (String pictureRelativePath : pictures) {
            this.pictures.add("http://cdn.example/" + pictureRelativePath);
        }
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemStickerImageBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemStickerImageBinding getBinding() {
            return binding;
        }
    }

    @Override
    public ImageStickersAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View rowView = layoutInflater.inflate(R.layout.item_sticker_image, parent, false);

        return new ImageStickersAdapter.BindingHolder(rowView);
    }

    @Override
    public void onBindViewHolder(ImageStickersAdapter.BindingHolder holder, int position) {
        ItemStickerImageBinding binding = holder.getBinding();

        // Computed on each bind and captured by the click listener, so the extra and the analytics
        // label match the image this row shows.
        final String imageUrl = AssetsManager.getImageUri(activity, pictures.get(position)).toString();

        Glide.with(binding.ivImage.getContext())
                .load(imageUrl)
                .crossFade()
                .into(binding.ivImage);

        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TextsRecommendationActivity.class);
                intent.putExtra("image_url", imageUrl);
                intent.putExtra("image_path", imagePath);
                activity.startActivity(intent);

                AnalyticsHelper.sendEvent("App", "PopularImageSelected", "MainActivity", Utils.getImageNameFromUri(imageUrl));
            }
        });
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

}
