/*
 * Keeps app settings in one private SharedPreferences file, behind a process-wide instance that
 * createInstance must set before anything calls instance(); until then instance() returns null.
 * Building the instance records launch data: the first-launch time is written once and then kept,
 * the launch count goes up by one, and newInstall notes whether this run wrote that time. Most
 * other members are typed get/set pairs with defaults. Recipient lists and the notifications model
 * are stored as Gson JSON strings. Every write uses apply(), which updates the in-memory values at
 * once and writes to disk asynchronously.
 */
package com.test.quotegenerator.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.model.NotificationsModel;
import com.test.quotegenerator.model.recipients.Recipient;

import java.util.Arrays;
import java.util.List;

public class PrefManager {
    /**
     * Volatile, so a thread that calls instance() after createInstance sees the fully built
     * object.
     */
    private static volatile PrefManager instance;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    // true for the whole first process run of an install; the first launch is recorded in the constructor
    private final boolean newInstall;

    private PrefManager(Context context) {
        prefs = context.getSharedPreferences("quote_generator_prefs", Context.MODE_PRIVATE);
        // Checked before the write below; checking afterwards would make every run look like an
        // existing install.
        newInstall = !prefs.contains("first_launch_time");
        // Because a time is already stored, getFirstLaunchTime() returns it and the original is
        // written back; on a new install it falls back to now. The launch count goes up by one,
        // for example a stored 2 becomes 3.
        prefs.edit().putLong("first_launch_time", getFirstLaunchTime())
                .putInt("launch_count", getLaunchCount() + 1).apply();
    }

    public static void createInstance(Context context) {
        // Uses the application context, so no Activity is kept alive. Calling this again replaces
        // the instance and counts another launch.
        instance = new PrefManager(context.getApplicationContext());
    }

    public static PrefManager instance() {
        return instance;
    }

    long getFirstLaunchTime() {
        // Returns the current time when nothing is stored, so before the constructor's write the
        // value changes with every call.
        return prefs.getLong("first_launch_time", System.currentTimeMillis());
    }

    int getLaunchCount() {
        return prefs.getInt("launch_count", 0);
    }

    public boolean isNewInstall() {
        return newInstall;
    }

    /**
     * A stored selected_language wins. Without one, the result is the phone language's index in
     * Utils.LANGUAGES when AppConfiguration allows it and the language is in the list, and
     * otherwise the configured default. For example, a phone set to "de" with nothing stored gives
     * 3.
     */
    public int getSelectedLanguage() {
        int language = AppConfiguration.getDefaultLanguage();
        if (AppConfiguration.isUsePhoneLanguage()) {
            int phone = Arrays.asList(Utils.LANGUAGES).indexOf(Resources.getSystem().getConfiguration().locale.getLanguage());
            if (phone >= 0) language = phone;
        }
        return prefs.getInt("selected_language", language);
    }

    public void setSelectedLanguage(int language) {
        prefs.edit().putInt("selected_language", language).apply();
    }

    public String getExperimentId() {
        return prefs.getString("experiment_id", null);
    }

    public void setExperimentId(String experimentId) {
        prefs.edit().putString("experiment_id", experimentId).apply();
    }

    public int getVariationId() {
        return prefs.getInt("variation_id", 0);
    }

    public void setVariationId(int variationId) {
        prefs.edit().putInt("variation_id", variationId).apply();
    }

    public long getMainActivityLaunchTime() {
        return prefs.getLong("main_activity_launch_time", 0);
    }

    public void updateMainActivityLaunchTime() {
        prefs.edit().putLong("main_activity_launch_time", System.currentTimeMillis()).apply();
    }

    public boolean isUserLogin() {
        return prefs.getBoolean("user_login", false);
    }

    public void setIsUserLogin(boolean isUserLogin) {
        prefs.edit().putBoolean("user_login", isUserLogin).apply();
    }

    public int getSelectedGender() {
        // -1 means no gender has been chosen. loadFacebookProfileData writes 0 for male and 1 for
        // female, the same codes that UtilsMessages.filterQuotes reads.
        return prefs.getInt("selected_gender", -1);
    }

    public void setSelectedGender(int gender) {
        prefs.edit().putInt("selected_gender", gender).apply();
    }

    public void setRelationType(String relationType) {
        prefs.edit().putString("relation_type", relationType).apply();
    }

    public String getRecipientType() {
        return prefs.getString("recipient_type", AppConfiguration.getDefaultRecipientType());
    }

    public void setRecipientType(String recipientType) {
        prefs.edit().putString("recipient_type", recipientType).apply();
    }

    public String getRecipientPoliteForm() {
        return prefs.getString("recipient_polite_form", null);
    }

    public void setRecipientPoliteForm(String politeForm) {
        prefs.edit().putString("recipient_polite_form", politeForm).apply();
    }

    public String getRecipientGender() {
        return prefs.getString("recipient_gender", null);
    }

    public void setRecipientGender(String gender) {
        prefs.edit().putString("recipient_gender", gender).apply();
    }

    public List<Recipient> getRecipients() {
        String json = prefs.getString("recipients", null);
        // The TypeToken keeps the generic element type, so Gson builds Recipient objects rather
        // than generic maps. Returns null when no list has been saved.
        return json == null ? null : gson.<List<Recipient>>fromJson(json, new TypeToken<List<Recipient>>() {}.getType());
    }

    public void setRecipients(List<Recipient> recipients) {
        prefs.edit().putString("recipients", gson.toJson(recipients)).apply();
    }

    public int getMbtiGroup() {
        return prefs.getInt("mbti_group", -1);
    }

    public void setMbtiGroup(int group) {
        prefs.edit().putInt("mbti_group", group).apply();
    }

    public boolean isDonationFeatureEnabled() {
        return prefs.getBoolean("donation_feature_enabled", false);
    }

    public void setDonationFeatureEnabled(boolean enabled) {
        prefs.edit().putBoolean("donation_feature_enabled", enabled).apply();
    }

    public int getAppRating() {
        // 0 means the app has not been rated; AppRater offers its dialog only while this stays 0.
        return prefs.getInt("app_rating", 0);
    }

    public void setAppRating(int rating) {
        prefs.edit().putInt("app_rating", rating).apply();
    }

    public boolean isNotificationsEnabled() {
        // Defaults to true, so notifications count as enabled until something turns them off.
        return prefs.getBoolean("notifications_enabled", true);
    }

    public void setNotificationsEnabled(boolean enabled) {
        prefs.edit().putBoolean("notifications_enabled", enabled).apply();
    }

    public NotificationsModel getNotifications() {
        String json = prefs.getString("notifications", null);
        // Returns null until setNotifications has stored a model, which loadNotifications does
        // after a successful fetch.
        return json == null ? null : gson.fromJson(json, NotificationsModel.class);
    }

    public void setNotifications(NotificationsModel notifications) {
        prefs.edit().putString("notifications", gson.toJson(notifications)).apply();
    }

    public String getUserCountry() {
        return prefs.getString("user_country", null);
    }

    public void setUserCountry(String country) {
        prefs.edit().putString("user_country", country).apply();
    }

    /**
     * Returns true only on the first call for a given key and records that call at once, so any
     * later call with the same key returns false. Synchronized, so two threads racing on the same
     * key cannot both get true.
     */
    public synchronized boolean isFirstTimeAction(String key) {
        if (prefs.getBoolean("first_time_" + key, false)) return false;
        prefs.edit().putBoolean("first_time_" + key, true).apply();
        return true;
    }
}
