/*
 * Runs the whole quote-generator application startup through super.onCreate, then registers
 * Crashlytics crash reporting through Fabric.
 */
package com.galderen.whatsapp;

import com.crashlytics.android.Crashlytics;
import com.test.quotegenerator.QuoteGeneratorApplication;

import io.fabric.sdk.android.Fabric;

public class WhatsAppApplication extends QuoteGeneratorApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
    }
}
