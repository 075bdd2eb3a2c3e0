/*
 * Declares the core backend's REST endpoints for Retrofit, each scoped by an area id path segment.
 * Methods that take a trailing Callback run asynchronously and report through it. Methods that
 * return a value block the calling thread, so they must run off the Android main thread. Several
 * endpoints are declared in both forms.
 */
package com.test.quotegenerator.network.service;

import com.test.quotegenerator.model.ExperimentModel;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.model.QuizContent;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.model.recipients.Recipient;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface CoreApiService {

    /**
     * Root that the annotated paths extend; every path begins with a slash, so this root has no
     * trailing slash.
     */
    String BASE_URL = "https://api.backend.example";

    @GET("/{areaId}/intentions")
    void getIntentions(@Path("areaId") String areaId,
                       Callback<List<Intention>> cb);

    @GET("/{areaId}/intentions")
    List<Intention> getIntentions(@Path("areaId") String areaId);


    @GET("/{areaId}/quiz/intentions")
    void getQuizList(@Path("areaId") String areaId, Callback<List<Intention>> cb);

    @GET("/{areaId}/quiz/intention/{intentionId}/texts")
    void getQuizQuestions(@Path("areaId") String areaId, @Path("intentionId") String intentionId, Callback<List<QuizContent>> cb);

    @GET("/{areaId}/quiz/intention/{intentionId}/texts")
    List<QuizContent> getQuizQuestions(@Path("areaId") String areaId, @Path("intentionId") String intentionId);


    @GET("/{areaId}/recipienttypes")
    void getRecipients(@Path("areaId") String areaId,
                       Callback<List<Recipient>> cb);

    /**
     * The path placeholder is named "intention", so the value binds through the annotation name,
     * not the Java parameter name intentionId.
     */
    @GET("/{areaId}/intention/{intention}/texts")
    void getQuotes(@Path("areaId") String areaId,
                   @Path("intention") String intentionId,
                   Callback<List<Quote>> cb);

    @GET("/{areaId}/intention/{intention}/texts")
    List<Quote> getQuotes(@Path("areaId") String areaId,
                          @Path("intention") String intentionId);

    /**
     * The whole prototypes string fills one path segment, so any list of ids must already be
     * joined by the caller.
     */
    @GET("/{areaId}/text/prototypes/{prototypes}/realizations")
    List<Quote> getQuotesFromPrototypes(@Path("areaId") String areaId,
                                        @Path("prototypes") String prototypes);

    @GET("/{areaId}/experiment/current")
    void getExperiment(@Path("areaId") String areaId,
                       Callback<ExperimentModel> cb);

    /**
     * The selected type and country travel as query parameters, while the area id stays in the
     * path.
     */
    @GET("/{areaId}/users/facebookids")
    List<String> getUsersByCountry(@Path("areaId") String areaId, @Query("MBTISelected") String type, @Query("country") String countryCode);

}
