/*
 * Holds the values of one analytics event as strings and exposes no getters.
 */
package com.test.quotegenerator.ghostanalytics;

// one event of AnalyticsApiService.sendEvents; Gson writes the fields under the names of sendEvent's query keys
public class EventModel {
    /**
     * Fixed to "android" for every event; no constructor parameter sets it.
     */
    private String OsType = "android";
    private String areaId, FacebookId, DeviceId, VersionNumber, TargetType, ActionType, ActionLocation,
            TargetId, TargetParameter, ExperimentId, VariationId, IsNewInstall, Context, RecipientType, IntentionId;

    /**
     * Takes the values in the same order as AnalyticsHelper.sendEvent's request arguments, with
     * the variation id and new-install flag already turned into strings.
     */
    public EventModel(String areaId, String facebookId, String deviceId, String versionNumber,
                      String targetType, String actionType, String actionLocation, String targetId,
                      String targetParameter, String experimentId, String variationId,
                      String isNewInstall, String context, String recipientType, String intentionId) {
        this.areaId = areaId;
        FacebookId = facebookId;
        DeviceId = deviceId;
        VersionNumber = versionNumber;
        TargetType = targetType;
        ActionType = actionType;
        ActionLocation = actionLocation;
        TargetId = targetId;
        TargetParameter = targetParameter;
        ExperimentId = experimentId;
        VariationId = variationId;
        IsNewInstall = isNewInstall;
        Context = context;
        RecipientType = recipientType;
        IntentionId = intentionId;
    }
}
