/*
 * Asynchronously fetches location details for the device's public IP from ip-api's JSON endpoint,
 * delivered to a Callback.
 */
package com.test.quotegenerator.network.service;

import com.test.quotegenerator.model.Location;

import retrofit.Callback;
import retrofit.http.GET;

public interface CountryService {

    String BASE_URL = "http://ip-api.com";

    @GET("/json")
    void getLocationInformation(Callback<Location> cb);

}
