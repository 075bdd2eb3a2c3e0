/*
 * Holds process-wide settings in static fields, filled by create from the app's resources, its
 * package info and the secure Android id. create must run before any getter is used; until then
 * every getter returns null, false or 0. QuoteGeneratorApplication.onCreate calls it first, ahead
 * of the preference, language and analytics setup. Besides the resource values, it keeps three
 * runtime fields that callers may change at any time: the test-mode switch, a one-shot
 * main-activity restart request and the current intention id.
 */
package com.test.quotegenerator;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.provider.Settings;

import java.io.File;

public class AppConfiguration {

    /**
     * Only a File path, cacheDir/responses; create builds the object but does not make the
     * directory on disk.
     */
    private static File httpCacheDirectory;
    private static String deviceId;

    /**
     * Stays null if the package lookup in create throws, because the exception is only printed.
     */
    private static String appVersionNumber;
    private static String appAreaId;
    private static String appAreaIdSpecial;
    private static String pictureArea;
    private static String relationType;
    /**
     * From here down, each field is copied from one resource in create; some resource names differ
     * from the field names, so check create for the mapping.
     */
    private static boolean shouldAskForUserGender;

    private static boolean filterByPoliteForm;
    private static boolean showNotificationAsFirstQuote;
    private static boolean showMoodMenu;
    private static String defaultRecipientType;
    private static boolean genderRelatedRecipientType;
    private static boolean showSideMenuRecipients;
    private static boolean showDailySuggestions;
    private static boolean showWelcomeTextAndImages;
    private static int defaultLanguage;
    private static boolean usePhoneLanguage;
    private static boolean displayAdMob;
    private static boolean oneStepMoodMenu;
    private static boolean experimentEnabled;
    private static boolean showRecipientsActivityOnStart;
    private static boolean moodMenuSortedIntentions;
    private static String appStoreId;
    private static String appIconRelativeUrl;
    private static boolean alwaysShowWhatsAppOption;
    private static boolean showStickersAsMainActivity;
    private static boolean showQuizInSettings;
    private static boolean isExpertModeEnabled;
    private static String additionalRelationType;
    private static String appAreaBonus;

    /**
     * Overwrites every resource-backed field on each call, so calling it again just reloads them;
     * the test-mode, restart and intention fields are not touched and keep their values.
     */
    public static void create(Context context) {
        Resources resources = context.getResources();
        // Read before the try block, so deviceId is set even when the version lookup below fails.
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        try {
            // Looks up this app's own package with flags 0; on NameNotFoundException the stack
            // trace is printed and appVersionNumber keeps its previous value, null on a first
            // call.
            appVersionNumber = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        httpCacheDirectory = new File(context.getCacheDir(), "responses");

        // Load values from resources:
        appAreaId = context.getString(R.string.app_area_id);
        appAreaIdSpecial = context.getString(R.string.app_area_id_special);
        pictureArea = context.getString(R.string.picture_area);
        relationType = context.getString(R.string.relation_type);
        // Context.getString and Resources.getString are mixed in this method, but both resolve the
        // id against this context's Resources, so they give the same result.
        filterByPoliteForm = resources.getBoolean(R.bool.filter_messages_by_polite_form);
        shouldAskForUserGender = resources.getBoolean(R.bool.should_ask_user_gender);
        showNotificationAsFirstQuote = resources.getBoolean(R.bool.show_notification_as_first_quote);
        showMoodMenu = resources.getBoolean(R.bool.show_mood_menu);
        genderRelatedRecipientType = resources.getBoolean(R.bool.is_recipient_gender_related);
        defaultRecipientType = context.getString(R.string.default_recipient_type);
        showSideMenuRecipients = resources.getBoolean(R.bool.side_menu_show_recipients_item);
        showDailySuggestions = resources.getBoolean(R.bool.show_daily_suggestions);
        showWelcomeTextAndImages = resources.getBoolean(R.bool.show_welcome_texts_and_images);
        // The only integer setting, read with getInteger, so defaultLanguage holds a number rather
        // than a string.
        defaultLanguage = resources.getInteger(R.integer.default_language);
        usePhoneLanguage = resources.getBoolean(R.bool.use_phone_language);
        displayAdMob = resources.getBoolean(R.bool.display_ad_mob);
        experimentEnabled = resources.getBoolean(R.bool.experiment_enabled);
        showRecipientsActivityOnStart = resources.getBoolean(R.bool.show_recipient_activity_on_start);
        moodMenuSortedIntentions = resources.getBoolean(R.bool.mood_menu_sorted_intentions);
        appStoreId = resources.getString(R.string.apple_store_id);
        appIconRelativeUrl = resources.getString(R.string.app_icon_relative_url);
        oneStepMoodMenu = resources.getBoolean(R.bool.one_step_mood_menu);
        showStickersAsMainActivity = resources.getBoolean(R.bool.show_stickers_as_main_activity);
        alwaysShowWhatsAppOption = resources.getBoolean(R.bool.always_show_whatsapp_share_option);
        showQuizInSettings = resources.getBoolean(R.bool.show_quiz_in_settings);
        isExpertModeEnabled = resources.getBoolean(R.bool.is_expert_mode_enabled);
        additionalRelationType = resources.getString(R.string.additional_relation_type);
        appAreaBonus = resources.getString(R.string.app_area_bonus);

    }

    public static String getAppAreaBonus() {
        return appAreaBonus;
    }

    public static String getAdditionalRelationType() {
        return additionalRelationType;
    }

    public static boolean isExpertModeEnabled() {
        return isExpertModeEnabled;
    }

    /**
     * These runtime fields are not loaded from resources: they start false or null and change only
     * through the methods below.
     */
    private static boolean sIsTestMode = false;
    private static boolean sRestartMainActivity = false;
    
    /**
     * Null until setIntentionId is called; the setter stores whatever it gets, null included,
     * without checks.
     */
    private static String sIntentionId;

    public static void setIntentionId(String intentionId) {
        AppConfiguration.sIntentionId = intentionId;
    }

    public static String getIntentionId() {
        return sIntentionId;
    }

    public static boolean isShowQuizInSettings() {
        return showQuizInSettings;
    }

    public static boolean isAlwaysShowWhatsAppOption() {
        return alwaysShowWhatsAppOption;
    }

    public static boolean isShowStickersAsMainActivity() {
        return showStickersAsMainActivity;
    }

    public static boolean isOneStepMoodMenu() {
        return oneStepMoodMenu;
    }

    public static String getAppIconRelativeUrl() {
        return appIconRelativeUrl;
    }

    public static String getAppStoreId() {
        return appStoreId;
    }

    public static boolean isMoodMenuSortedIntentions() {
        return moodMenuSortedIntentions;
    }

    public static boolean isShowRecipientsActivityOnStart() {
        return showRecipientsActivityOnStart;
    }

    public static boolean isExperimentEnabled() {
        return experimentEnabled;
    }

    /**
     * True only after enableTestMode; nothing in this class sets it back to false.
     */
    public static boolean isTestMode() {
        return sIsTestMode;
    }

    /**
     * Also raises the restart request, so the next isRestartMainActivity call returns true and the
     * main activity can be rebuilt in test mode.
     */
    public static void enableTestMode() {
        AppConfiguration.sIsTestMode = true;
        sRestartMainActivity = true;
    }

    /**
     * Read-and-clear: returns the pending request and resets it, so after restartMainActivity the
     * first call returns true and a second call returns false until the request is raised again.
     */
    public static boolean isRestartMainActivity() {
        boolean restartMainActivity = sRestartMainActivity;
        sRestartMainActivity = false;
        return restartMainActivity;
    }

    /**
     * Raising the request twice before it is read still gives only one true from
     * isRestartMainActivity, since it is a single flag, not a counter.
     */
    public static void restartMainActivity() {
        sRestartMainActivity = true;
    }

    /**
     * Returns the path built in create; the directory itself may not exist yet.
     */
    public static File getHttpCacheDirectory() {
        return httpCacheDirectory;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    /**
     * Null if create has not run or the package lookup in create failed.
     */
    public static String getAppVersionNumber() {
        return appVersionNumber;
    }

    public static String getAppAreaId() {
        return appAreaId;
    }

    public static String getAppAreaIdSpecial() {
        return appAreaIdSpecial;
    }

    public static String getPictureArea() {
        return pictureArea;
    }

    public static String getRelationType() {
        return relationType;
    }

    public static boolean isFilterByPoliteForm() {
        return filterByPoliteForm;
    }

    public static boolean isAskForUserGender() {
        return shouldAskForUserGender;
    }

    public static boolean isShowNotificationAsFirstQuote() {
        return showNotificationAsFirstQuote;
    }

    public static boolean isShowMoodMenu() {
        return showMoodMenu;
    }

    public static String getDefaultRecipientType() {
        return defaultRecipientType;
    }

    public static boolean isGenderRelatedRecipientType() {
        return genderRelatedRecipientType;
    }

    public static boolean isShowSideMenuRecipients() {
        return showSideMenuRecipients;
    }

    public static boolean isShowDailySuggestions() {
        return showDailySuggestions;
    }

    public static boolean isShowWelcomeTextAndImages() {
        return showWelcomeTextAndImages;
    }

    /**
     * Raw value of R.integer.default_language; 0 before create has run.
     */
    public static int getDefaultLanguage() {
        return defaultLanguage;
    }

    public static boolean isUsePhoneLanguage() {
        return usePhoneLanguage;
    }

    public static boolean isDisplayAdMob() {
        return displayAdMob;
    }
}
