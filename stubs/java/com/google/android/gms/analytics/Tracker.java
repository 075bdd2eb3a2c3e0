// Stand-in for Google Analytics' Tracker, which no registry serves here: it keeps the settings
// it is given and sends nothing.
package com.google.android.gms.analytics;

public class Tracker {
    private final String trackingId;
    private boolean exceptionReporting;
    private boolean advertisingIdCollection;
    private boolean autoActivityTracking;
    private long sessionTimeout;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableExceptionReporting(boolean enable) {
        exceptionReporting = enable;
    }

    public void enableAdvertisingIdCollection(boolean enable) {
        advertisingIdCollection = enable;
    }

    public void enableAutoActivityTracking(boolean enable) {
        autoActivityTracking = enable;
    }

    public void setSessionTimeout(long seconds) {
        sessionTimeout = seconds;
    }
}
