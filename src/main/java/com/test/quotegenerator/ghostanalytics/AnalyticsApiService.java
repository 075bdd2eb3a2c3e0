/*
 * Declares the Retrofit 1 interface for the event-tracking endpoint. A single event goes out as a
 * GET whose fields are all query parameters, and its result comes back through a callback. A list
 * of events is posted as a JSON body by a blocking method that returns the raw response.
 */
package com.test.quotegenerator.ghostanalytics;

import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface AnalyticsApiService {

    String BASE_URL = "https://events-api.example";

    /**
     * OsType is fixed in the path. The callback receives the raw Response, so the body is not
     * parsed into a model.
     */
    @GET("/userevent?OsType=android")
    void sendEvent(@Query("areaId") String areaId,
                   @Query("FacebookId") String facebookId,
                   @Query("DeviceId") String deviceId,
                   @Query("VersionNumber") String versionNumber,
                   @Query("TargetType") String targetType,
                   @Query("ActionType") String actionType,
                   @Query("ActionLocation") String actionLocation,
                   @Query("TargetId") String targetId,
                   @Query("TargetParameter") String targetParameter,
                   @Query("ExperimentId") String experimentId,
                   @Query("VariationId") String variationId,
                   @Query("IsNewInstall") String isNewInstall,
                   @Query("Context") String context,
                   @Query("RecipientType") String recipientType,
                   @Query("IntentionId") String intentionId,
                   Callback<Response> cb);


    /**
     * Has no Callback parameter, so Retrofit 1 runs it synchronously on the calling thread and
     * reports failure by throwing RetrofitError; it must not be called on the main thread.
     */
    @POST("/userevent/batch")
    Response sendEvents(@Body List<EventModel> eventList);

}
