/*
 * Exposes a popular image, its rank and its share count as strings for a binding layout.
 */
package com.test.quotegenerator.viewmodel;

import com.test.quotegenerator.model.PopularImages;

public class PictureViewModel {

    private final PopularImages.Image image;
    private final int rank;

    public PictureViewModel(PopularImages.Image image, int rank) {
        this.image = image;
        this.rank = rank;
    }

    public String getImageUrl() {
        return image.getImageLink();
    }

    public String getRank() {
        return String.valueOf(rank);
    }

    public String getShared() {
        // A missing share count shows as "0" instead of "null".
        return image.getNbShares() == null ? "0" : String.valueOf(image.getNbShares());
    }
}
