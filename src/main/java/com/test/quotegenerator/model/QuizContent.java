/*
 * Pairs one quiz Quote with an image whose URL is nested in ImageUrl.
 */
package com.test.quotegenerator.model;

public class QuizContent {
    private Quote text;
    private ImageUrl imageUrl;

    public Quote getText() {
        return text;
    }

    public ImageUrl getImageUrl() {
        return imageUrl;
    }

    /**
     * Wraps the URL in its own object, so getImageUrl().getUrl() reaches it.
     */
    public static class ImageUrl {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
