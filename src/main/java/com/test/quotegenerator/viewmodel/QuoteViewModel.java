/*
 * Holds the fixed data for one quote row and two observable flags that the layout redraws from
 * when they change.
 */
package com.test.quotegenerator.viewmodel;

import android.databinding.ObservableField;

public class QuoteViewModel {

    /**
     * Both flags can be flipped after construction to restyle the row without rebuilding the
     * model; the text fields are final.
     */
    public final ObservableField<Boolean> isHighlighted;
    public final ObservableField<Boolean> isSelected;
    private final String position;
    private final String imageUrl;
    private final String content;

    public QuoteViewModel(String position, String imageUrl, String content, boolean highlighted, boolean selected) {
        this.position = position;
        this.imageUrl = imageUrl;
        this.content = content;
        this.isHighlighted = new ObservableField<>(highlighted);
        this.isSelected = new ObservableField<>(selected);
    }

    public String getPosition() {
        return position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }
}
