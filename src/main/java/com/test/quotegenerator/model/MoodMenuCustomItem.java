/*
 * Describes a mood menu tile that is neither a theme, an intention nor a recipient: an image, a
 * title and the listener to call on selection.
 */
package com.test.quotegenerator.model;

import com.test.quotegenerator.viewmodel.MoodMenuItemViewModel;

public class MoodMenuCustomItem {
    private String image;
    private String title;
    /**
     * Public and mutable, so callers may read or replace the listener directly.
     */
    public MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener;

    public MoodMenuCustomItem(String image, String title, MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener) {
        this.image = image;
        this.title = title;
        this.itemSelectedListener = itemSelectedListener;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
