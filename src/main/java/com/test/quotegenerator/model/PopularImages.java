/*
 * Lists popular images, each with a link and share and display counts.
 */
package com.test.quotegenerator.model;

import java.util.List;

public class PopularImages {
    private List<Image> images;

    public List<Image> getImages() {
        return images;
    }

    public static class Image {
        private String imageLink;
        /**
         * Boxed counts, so a missing count is null rather than 0; unboxing one throws
         * NullPointerException.
         */
        private Integer nbShares;
        private Integer nbDisplays;

        public String getImageLink() {
            return imageLink;
        }

        public Integer getNbShares() {
            return nbShares;
        }

        public Integer getNbDisplays() {
            return nbDisplays;
        }
    }
}
