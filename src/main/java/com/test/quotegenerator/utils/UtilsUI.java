/*
 * Shared UI helpers: one shows a long Snackbar for an error message, the other gives a circle page
 * indicator a fixed look scaled by screen density.
 */
package com.test.quotegenerator.utils;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;

import com.test.quotegenerator.R;
import com.viewpagerindicator.CirclePageIndicator;

public class UtilsUI {

    /**
     * Anchors the Snackbar to the activity's content view and falls back to the unknown_error
     * string when the message is null, so callers can pass a missing error text directly.
     */
    public static void showErrorInSnackBar(Activity activity, String message) {
        Snackbar.make(activity.findViewById(android.R.id.content),
                message != null ? message : activity.getString(R.string.unknown_error), Snackbar.LENGTH_LONG).show();
    }

    public static void setTutorialPagerIndicatorStyle(CirclePageIndicator indicator) {
        // Sizes are set in dp, so on a density of 2 the stroke is 2 px and the circle radius 10
        // px; snap makes the indicator jump between pages instead of following the scroll.
        float density = indicator.getResources().getDisplayMetrics().density;
        indicator.setFillColor(ContextCompat.getColor(indicator.getContext(), R.color.primary));
        indicator.setPageColor(ContextCompat.getColor(indicator.getContext(), R.color.white));
        indicator.setStrokeColor(ContextCompat.getColor(indicator.getContext(), R.color.primary));
        indicator.setStrokeWidth(density);
        indicator.setRadius(5 * density);
        indicator.setSnap(true);
    }
}
