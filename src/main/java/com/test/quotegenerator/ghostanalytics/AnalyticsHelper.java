/*
 * Sends the app's analytics events, one request per event, through ApiClient's analytics service.
 * Every event goes through the five-argument sendEvent, which does nothing until GhostAnalytics is
 * created. It adds the device, version, experiment and Facebook ids plus two pieces of static
 * context, and it logs rather than throws on failure. The typed helpers only fix the target type
 * and choose which slot the action, screen or value fills.
 */
package com.test.quotegenerator.ghostanalytics;

import com.facebook.Profile;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.model.Location;
import com.test.quotegenerator.model.PictureSource;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.Utils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import timber.log.Timber;

public class AnalyticsHelper {
    /**
     * Set by the setters below and attached to every later event until changed; being static, one
     * value is shared across the process.
     */
    private static String imageTextContext;
    private static String selectedIntentionId;

    /**
     * A shared callback that ignores success and only logs failures, so a lost event never reaches
     * the caller.
     */
    private static final Callback<Response> DROP_ON_FAILURE = new Callback<Response>() {
        @Override
        public void success(Response response, Response ignored) {
        }

        @Override
        public void failure(RetrofitError error) {
            Timber.w("Event dropped: " + error.getMessage());
        }
    };

    public static void setImageTextContext(String context) {
        imageTextContext = context;
    }

    public static void setSelectedIntentionId(String intentionId) {
        selectedIntentionId = intentionId;
    }

    public static void sendAppEvent(String action) {
        sendEvent("App", action, null, null);
    }

    public static void sendUIEvent(String action, String screen) {
        sendEvent("UI", action, screen, null);
    }

    public static void sendKeyValueEvent(String key, String value) {
        sendEvent("KeyValue", key, null, value);
    }

    public static void sendOneTimeEvent(String action) {
        sendOneTimeEvent(action, null);
    }

    public static void sendOneTimeEvent(String action, String value) {
        // Sent only when PrefManager reports the action as first-time; calls after that send
        // nothing.
        if (PrefManager.instance().isFirstTimeAction(action)) sendEvent("OneTime", action, null, value);
    }

    // the text id as target, the picture name as parameter; quote and param may be null
    public static void sendShareEvent(String shareAction, Quote quote, String imageUri, PictureSource source, String param) {
        // Example: a null param with source GALLERY gives the action location "GALLERY"; a null
        // quote sends a null target id.
        sendEvent("Share", shareAction, param != null ? param : String.valueOf(source),
                quote == null ? null : quote.getTextId(), Utils.getImageNameFromUri(imageUri));
    }

    public static void sendCurrentLocation() {
        ApiClient.getInstance().getCountryService().getLocationInformation(new Callback<Location>() {
            @Override
            public void success(Location location, Response response) {
                // A null body leaves the stored country unchanged and sends no event.
                if (location == null) return;
                PrefManager.instance().setUserCountry(location.getCountryCode());
                sendEvent("Command", "Location", "LoginActivity", location.getCountryCode());
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.w("Location not loaded: " + error.getMessage());
            }
        });
    }

    public static void sendEvent(String targetType, String actionType, String actionLocation, String targetId) {
        sendEvent(targetType, actionType, actionLocation, targetId, null);
    }

    public static void sendEvent(String targetType, String actionType, String actionLocation, String targetId, String targetParameter) {
        // Events sent before GhostAnalytics.create are dropped, not queued.
        if (!GhostAnalytics.isCreated()) return;
        try {
            PrefManager prefs = PrefManager.instance();
            // The numeric variation id and the new-install flag go out as strings such as "3" and
            // "true".
            ApiClient.getInstance().getAnalyticsApiService().sendEvent(AppConfiguration.getAppAreaId(), facebookId(),
                    AppConfiguration.getDeviceId(), AppConfiguration.getAppVersionNumber(), targetType, actionType,
                    actionLocation, targetId, targetParameter, prefs.getExperimentId(), String.valueOf(prefs.getVariationId()),
                    String.valueOf(prefs.isNewInstall()), imageTextContext, prefs.getRecipientType(), selectedIntentionId,
                    DROP_ON_FAILURE);
        } catch (Exception e) {
            // Any exception while building or sending the request is logged and swallowed.
            Timber.w("Event dropped: " + e);
        }
    }

    /**
     * Returns an empty string when there is no current profile or reading it throws.
     */
    private static String facebookId() {
        try {
            Profile profile = Profile.getCurrentProfile();
            return profile == null ? "" : profile.getId();
        } catch (Exception e) {
            return "";
        }
    }
}
