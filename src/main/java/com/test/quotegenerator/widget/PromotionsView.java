/*
 * Builds the side menu promotion rows from three string and icon resource arrays read by the same
 * index. Each row opens its link in a view intent.
 */
package com.test.quotegenerator.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;

public class PromotionsView {

    public PromotionsView(ViewGroup container) {
        final Context context = container.getContext();
        Resources resources = context.getResources();
        String[] texts = resources.getStringArray(R.array.promotions_texts);
        String[] links = resources.getStringArray(R.array.promotions_links);
        TypedArray icons = resources.obtainTypedArray(R.array.promotions_icons);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The texts array sets the row count; the links and icons arrays need at least as many
        // entries.
        for (int i = 0; i < texts.length; i++) {
            ItemSideMenuPromotionBinding binding = ItemSideMenuPromotionBinding.inflate(inflater, container, true);
            // -1 is the fallback that getResourceId returns when the entry is not a resource.
            binding.promotionIcon.setImageResource(icons.getResourceId(i, -1));
            binding.promotionTitle.setText(texts[i]);
            final Uri link = Uri.parse(links[i]);
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sent from the container's context, as plain ACTION_VIEW, so the system
                    // chooses the app that opens the link.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, link));
                }
            });
        }
        // The TypedArray is released only after the loop, since every row reads an icon from it.
        icons.recycle();
    }
}
