/*
 * Loads images and fonts into views. Images resolve through AssetsManager.getImageUri and load
 * with Glide using a cross-fade, and one variant also center-crops the image and rounds all of its
 * corners. A null URL cancels any pending Glide load and empties the view, so a reused view shows
 * nothing instead of an earlier picture. A font load that throws a RuntimeException is logged, and
 * the current typeface stays.
 */
package com.test.quotegenerator.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.test.quotegenerator.widget.RoundedCornersTransformation;

import timber.log.Timber;

public class BindingAdapters {

    public static void loadImage(ImageView view, String url) {
        if (isCleared(view, url)) return;
        Glide.with(view.getContext()).load(AssetsManager.getImageUri(view.getContext(), url)).crossFade().into(view);
    }

    public static void loadImageWithRoundCorners(ImageView view, String url) {
        if (isCleared(view, url)) return;
        Context context = view.getContext();
        // Converts 8 dp to pixels. For example, on a screen with density 2.0 the radius is 16 px.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(AssetsManager.getImageUri(context, url)).bitmapTransform(new CenterCrop(context),
                new RoundedCornersTransformation(context, radius, 0, RoundedCornersTransformation.CornerType.ALL)).crossFade().into(view);
    }

    private static boolean isCleared(ImageView view, String url) {
        // Any non-null URL, including an empty one, goes on to Glide.
        if (url != null) return false;
        Glide.clear(view);
        view.setImageDrawable(null);
        return true;
    }

    public static void setFont(TextView view, String fontName) {
        try {
            view.setTypeface(AssetsManager.getFontByName(view.getContext(), fontName));
        } catch (RuntimeException e) {
            Timber.e("Font not loaded: " + fontName);
        }
    }
}
