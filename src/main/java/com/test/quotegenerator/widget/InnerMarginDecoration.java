/*
 * Gives every RecyclerView item the same 4 dp margin on each side.
 */
package com.test.quotegenerator.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class InnerMarginDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public InnerMarginDecoration(Context context) {
        // Converted to pixels once. At a density of 2.75 this rounds 11.0 to 11 px. Neighbouring
        // items each add their own margin, so the gap between them is twice this.
        margin = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}
