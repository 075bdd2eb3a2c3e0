package com.test.quotegenerator.network.service;

import com.test.quotegenerator.AppConfiguration;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface PictureService {

    String BASE_URL = "https://pictures.backend.example/" + AppConfiguration.getPictureArea();

    // the picture paths (relative to the CDN) under an intention's image path or a theme's path
    @GET("/bypath")
    void getPicturesByPath(@Query("path") String path, Callback<List<String>> cb);
}
