package com.test.quotegenerator.utils;

import android.content.Context;

public class AppRater {
    private static final int MIN_LAUNCHES = 3;
    private static final long MIN_DAYS_MILLIS = 2 * 24 * 60 * 60 * 1000L;

    // launches and first-launch time are recorded by PrefManager.createInstance at each app start
    public static boolean isShowAppRateDialog(Context context) {
        PrefManager prefs = PrefManager.instance();
        return prefs.getAppRating() == 0 && prefs.getLaunchCount() >= MIN_LAUNCHES
                && System.currentTimeMillis() - prefs.getFirstLaunchTime() >= MIN_DAYS_MILLIS;
    }
}
