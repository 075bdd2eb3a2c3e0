/*
 * Turns one mood menu entry into an image URL, a title and a click for its list row. The entry can
 * be backed by a theme, an intention, a recipient or a custom item. Both getters check them in
 * that order and use the first one present. A click hands the entry to the supplied listener.
 */
package com.test.quotegenerator.viewmodel;

import android.view.View;

import com.test.quotegenerator.model.MoodMenuItem;

public class MoodMenuItemViewModel {

    public interface ItemSelectedListener {
        void onItemSelected(MoodMenuItem item);
    }

    private final MoodMenuItem item;
    private final ItemSelectedListener listener;

    public MoodMenuItemViewModel(MoodMenuItem item, ItemSelectedListener listener) {
        this.item = item;
        this.listener = listener;
    }

    public String getImageUrl() {
        // Theme images are stored as names, so a fixed host prefix is added; the other sources
        // already give a full URL. Null is returned when the entry has no source.
        if (item.getTheme() != null) {
            return "http://images.quotes.example/" + item.getTheme().getDefaultImage();
        }
        if (item.getIntention() != null) {
            return item.getIntention().getMediaUrl();
        }
        if (item.getRecipient() != null) {
            return item.getRecipient().getImageUrl();
        }
        return item.getMoodMenuCustomItem() != null ? item.getMoodMenuCustomItem().getImage() : null;
    }

    public String getTitle() {
        // Uses the same priority as getImageUrl, so the title and image always come from the same
        // source.
        if (item.getTheme() != null) {
            return item.getTheme().getLocalizedLabel();
        }
        if (item.getIntention() != null) {
            return item.getIntention().getLabel();
        }
        if (item.getRecipient() != null) {
            return item.getRecipient().getLocalizedLabel();
        }
        return item.getMoodMenuCustomItem() != null ? item.getMoodMenuCustomItem().getTitle() : null;
    }

    public void onItemClicked(View view) {
        listener.onItemSelected(item);
    }
}
