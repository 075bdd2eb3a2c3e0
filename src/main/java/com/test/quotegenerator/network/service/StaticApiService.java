/*
 * Fetches static JSON content files such as welcome texts and images, themes, notification texts
 * and weighted intentions, from a content host whose path includes the app's area. Some files have
 * blocking getters, some callback getters, and the themes file has both.
 */
package com.test.quotegenerator.network.service;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.model.NotificationsModel;
import com.test.quotegenerator.model.Prototypes;
import com.test.quotegenerator.model.ThemeResponse;
import com.test.quotegenerator.model.WeightedIntentions;
import com.test.quotegenerator.model.WelcomeImages;

import retrofit.Callback;
import retrofit.http.GET;

public interface StaticApiService {

    /**
     * Computed when the interface initializes from the lowercased area id, so AppConfiguration
     * must be ready before first use.
     */
    String BASE_URL = "https://content.backend.example/data/" + AppConfiguration.getAppAreaId().toLowerCase();

    @GET("/welcometexts.json")
    Prototypes getWelcomeTexts();

    @GET("/welcomeimages.json")
    void getWelcomeImages(Callback<WelcomeImages> cb);

    @GET("/moodthemes.json")
    ThemeResponse getThemes();

    @GET("/moodthemes.json")
    void getThemes(Callback<ThemeResponse> cb);

    @GET("/notificationtexts.json")
    void getNotifications(Callback<NotificationsModel> cb);

    @GET("/weightedintentions.json")
    WeightedIntentions getWeightedIntentions();
}
