/*
 * Declares asynchronous and blocking calls that fetch popular images and texts for an intention,
 * and texts and images that match each other. The area is fixed into the base URL rather than
 * passed per call.
 */
package com.test.quotegenerator.network.service;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.model.PopularImages;
import com.test.quotegenerator.model.PopularTexts;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

/**
 * Retrofit REST API service.
 */
public interface PopularWebService {

    /**
     * Not a compile-time constant, so it is computed when the interface is first initialized.
     * AppConfiguration must already return an area id then, or initialization fails. The id is
     * lowercased to form the path.
     */
    String BASE_URL = "https://api.backend.example/popular/" + AppConfiguration.getAppAreaId().toLowerCase();

    @GET("/popularimages/intention/{intentionId}")
    void getPopularImages(@Path("intentionId") String intentionId,
                          Callback<List<PopularImages>> cb);

    @GET("/populartexts/intention/{intentionId}")
    void getPopularTexts(@Path("intentionId") String intentionId,
                         Callback<List<PopularTexts>> cb);

    @GET("/matchingtexts/image/{imageName}")
    void getPopularTextsForImage(@Path("imageName") String imageName,
                                 Callback<List<PopularTexts>> cb);

    @GET("/matchingimages/prototypeids/{prototypeId}")
    void getPopularImagesForText(@Path("prototypeId") String prototypeId,
                                 Callback<List<PopularImages>> cb);

    /**
     * Same endpoint as the callback overload above, but it blocks and returns the list directly.
     */
    @GET("/matchingtexts/image/{imageName}")
    List<PopularTexts> getPopularTextsForImage(@Path("imageName") String imageName);


}
