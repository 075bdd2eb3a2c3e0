package com.test.quotegenerator;

import android.app.Application;
import android.content.res.Resources;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.model.ExperimentModel;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Base application: sets up configuration, preferences, language and analytics at process start,
 * in that order.
 */
public class QuoteGeneratorApplication extends Application {

    private static Tracker sGoogleAnalyticsTracker;
    private static AppEventsLogger sFacebookAppEventsLogger;

    /**
     * Null until initAnalyticsLibraries has run from onCreate.
     */
    public static Tracker getGATracker() {
        return sGoogleAnalyticsTracker;
    }

    public static AppEventsLogger getFacebookAppEventsLogger() {
        return sFacebookAppEventsLogger;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        // AppConfiguration and PrefManager must exist before the language step and the experiment
        // check below, which both read them.
        AppConfiguration.create(getApplicationContext());
        PrefManager.createInstance(getApplicationContext());

        // Set the application language selected by the user before the Facebook SDK is initialized:
        Utils.setLanguage(this, PrefManager.instance().getSelectedLanguage());

        FacebookSdk.sdkInitialize(getApplicationContext());

        initAnalyticsLibraries();
        loadNotifications();
        loadExperimentVariations();
    }

    private void initAnalyticsLibraries() {
        GhostAnalytics.create(getApplicationContext());
        sFacebookAppEventsLogger = AppEventsLogger.newLogger(this);

        // The library batches hits and dispatches them periodically; set the dispatch period
        // to 1000 seconds.
        GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(this);
        googleAnalytics.setLocalDispatchPeriod(1000);
        sGoogleAnalyticsTracker = googleAnalytics.newTracker(getString(R.string.google_analytics_id));
        sGoogleAnalyticsTracker.enableExceptionReporting(true);
        sGoogleAnalyticsTracker.enableAdvertisingIdCollection(true);
        sGoogleAnalyticsTracker.enableAutoActivityTracking(true);
        // We set the session timeout value here to 2 hours.
        sGoogleAnalyticsTracker.setSessionTimeout(2 * 60 * 60);
    }

    /**
     * On a new install without a stored experiment id, loads the experiment variation from
     * the server and stores it in the preferences. Otherwise only sends the app launch event.
     */
    private void loadExperimentVariations() {
        // Both conditions are needed: an install that already stored any id, even "Error", takes
        // the else branch.
        if (PrefManager.instance().isNewInstall() && (PrefManager.instance().getExperimentId() == null)) {
            // The callback arrives asynchronously, so onCreate returns before any first-launch
            // events are sent.
            ApiClient.getInstance().getCoreApiService().getExperiment(AppConfiguration.getAppAreaId(), new Callback<ExperimentModel>() {
                @Override
                public void success(ExperimentModel experimentModel, Response response) {
                    initAppFromVariation(experimentModel.getExperimentId(), experimentModel.getVariationId());
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure, id "Error" with variation 0 is still stored, so the id is no
                    // longer null and later launches skip the request instead of retrying it.
                    initAppFromVariation("Error", 0);
                }
            });
        } else {
            // here in this case, we cant send "OneTime" event cause it's already send in past.
            // but we can send new app launch event.
            AnalyticsHelper.sendAppEvent("AppLaunch");
        }
    }

    /**
     * first of all, we store the value of experiment id and variation to local preferences,
     * to use it later as flag that this device already sent the first launch events,
     * and in case of errors (device no network), no need to repeat this initialization.
     *
     * then we send the events `FirstLaunch`, `AppLaunch`, `ReadVariation`.
     * In addition to that, we send another Command event containing the device
     * language and the current location of the device.
     */
    private void initAppFromVariation(String experimentId, int variationId) {
        PrefManager.instance().setExperimentId(experimentId);
        PrefManager.instance().setVariationId(variationId);

        // these three events are sent just once per installation.
        AnalyticsHelper.sendOneTimeEvent("FirstLaunch");
        AnalyticsHelper.sendAppEvent("AppLaunch");
        AnalyticsHelper.sendAppEvent("ReadVariation");
        // Resources.getSystem() gives the device locale, unaffected by the language the app
        // applies to its own resources.
        AnalyticsHelper.sendEvent("Command", "Language", "LoginActivity", Resources.getSystem().getConfiguration().locale.getLanguage());
        AnalyticsHelper.sendCurrentLocation();
    }

    // ------------    NOTIFICATIONS CODE ------------
    protected void loadNotifications() {
        UtilsLocalNotifications.loadNotifications();
    }
}
