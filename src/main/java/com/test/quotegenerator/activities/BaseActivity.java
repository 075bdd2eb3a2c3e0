/*
 * Base class for the app's screens. On each resume it reports activation to the Facebook SDK and,
 * if the default locale's language differs from the language saved in preferences, applies the
 * saved one and relaunches the screen. On pause it reports deactivation and stamps the time that
 * MainActivity later compares against.
 */
package com.test.quotegenerator.activities;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.facebook.appevents.AppEventsLogger;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.Utils;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        AppEventsLogger.activateApp(this);
        if (!Locale.getDefault().
                getLanguage()
                .equals(Utils.getLanguageString(PrefManager.instance().getSelectedLanguage()))) {
            Utils.setLanguage(this, PrefManager.instance().getSelectedLanguage());
            // Relaunching is needed because views that are already inflated keep strings from the
            // previous locale.
            restartActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
        // Runs on every pause of every subclass, so MainActivity measures its five-minute absence
        // from the last pause of any screen.
        PrefManager.instance().updateMainActivityLaunchTime();
    }

    // the toolbar's up arrow acts as back on screens that do not handle android.R.id.home themselves
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Reusing the activity's own Intent keeps its action and extras, so the new instance starts in
     * the same mode.
     */
    protected void restartActivity() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }
}
