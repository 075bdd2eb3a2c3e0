/*
 * Builds one Retrofit service proxy for each backend API and hands them out through a lazily
 * created singleton. All six proxies are built together when the single instance is constructed.
 * Each proxy starts from its interface's BASE_URL, and the backend.url system property can
 * redirect it. Callers go through getInstance() and then the matching getter.
 */
package com.test.quotegenerator.network;

import com.test.quotegenerator.ghostanalytics.AnalyticsApiService;
import com.test.quotegenerator.network.service.CoreApiService;
import com.test.quotegenerator.network.service.CountryService;
import com.test.quotegenerator.network.service.PictureService;
import com.test.quotegenerator.network.service.PopularWebService;
import com.test.quotegenerator.network.service.StaticApiService;

import retrofit.RestAdapter;

public class ApiClient {
    private static ApiClient instance;

    private final CoreApiService coreApiService = create(CoreApiService.BASE_URL, CoreApiService.class);
    private final StaticApiService staticApiService = create(StaticApiService.BASE_URL, StaticApiService.class);
    private final PopularWebService popularWebService = create(PopularWebService.BASE_URL, PopularWebService.class);
    private final PictureService pictureService = create(PictureService.BASE_URL, PictureService.class);
    private final CountryService countryService = create(CountryService.BASE_URL, CountryService.class);
    private final AnalyticsApiService analyticsApiService = create(AnalyticsApiService.BASE_URL, AnalyticsApiService.class);

    /**
     * Synchronized so that two threads calling it for the first time cannot build two instances,
     * each with its own set of proxies.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    // the system property "backend.url" replaces scheme and host of every base URL, keeping its path
    private static <T> T create(String baseUrl, Class<T> service) {
        String backendUrl = System.getProperty("backend.url");
        if (backendUrl != null) {
            baseUrl = backendUrl + baseUrl.replaceFirst("^[a-z]+://[^/]+", "");
        }
        // Each service gets its own RestAdapter, so no adapter settings are shared between the
        // services.
        return new RestAdapter.Builder().setEndpoint(baseUrl).build().create(service);
    }

    public CoreApiService getCoreApiService() {
        return coreApiService;
    }

    public StaticApiService getStaticApiService() {
        return staticApiService;
    }

    public PopularWebService getPopularWebService() {
        return popularWebService;
    }

    public PictureService getPictureService() {
        return pictureService;
    }

    public CountryService getCountryService() {
        return countryService;
    }

    public AnalyticsApiService getAnalyticsApiService() {
        return analyticsApiService;
    }
}
