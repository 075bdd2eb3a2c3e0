package com.test.quotegenerator.ghostanalytics;

import android.content.Context;

// Starts the app's own event analytics; AnalyticsHelper drops events sent before create.
public class GhostAnalytics {
    private static Context context;

    public static void create(Context appContext) {
        context = appContext.getApplicationContext();
    }

    static boolean isCreated() {
        return context != null;
    }
}
