package com.test.quotegenerator.model;

import java.util.List;

public class WelcomeImages {
    // picture paths relative to the picture server
    private List<String> images;

    public List<String> getImages() {
        return images;
    }
}
