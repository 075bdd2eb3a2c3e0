/*
 * Robolectric tests of the rating and donation prompts. One test pages the love intention's
 * pictures to their end page six times to reach the help dialog, rates five stars and taps Donate.
 * The other writes the launch count and first-launch time into preferences to check when AppRater
 * asks for a rating.
 */
package com.test.quotegenerator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.utils.AppRater;
import com.test.quotegenerator.utils.PrefManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class HelpUsTest extends AppTest {

    @Test
    public void starsAndDonateFromThePicturesEndPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(MainActivity.INITIAL_INTENTION, new Intention("LOVE", "I love you", "intentions/love"));
        MainActivity main = start(MainActivity.class, intent);
        final ViewPager photos = main.findViewById(R.id.vp_photos);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return photos.getAdapter() != null;
            }
        });
        // The first five end-page visits tap More pictures to load further batches, and the sixth
        // taps Help us. Asking for item 10 lands on the last page, because ViewPager clamps an
        // index past its count.
        for (int i = 0; i < 6; i++) {
            photos.setCurrentItem(10, false);
            settle();
            click(photos, i < 5 ? "More pictures" : "Help us");
        }
        settle();
        FragmentManager fragments = main.getSupportFragmentManager();
        View dialog = fragments.findFragmentByTag("HelpUsDialog").getView();
        // the dialog is wide enough for the row of five stars
        View star5 = dialog.findViewById(R.id.star5);
        // Five equal stars must fill the parent exactly; for example, stars 48 px wide need a 240
        // px row.
        assertEquals(5 * star5.getWidth(), ((View) star5.getParent()).getWidth());
        star5.performClick();
        settle();
        assertEquals(5, PrefManager.instance().getAppRating());
        assertNotNull(fragments.findFragmentByTag("ThankYouRateUsDialog"));
        assertFalse(texts(dialog).contains("How do you like the app?"));

        click(dialog, "Donate");
        assertNotNull(fragments.findFragmentByTag("NotImplementedServiceDialog"));
        assertTrue(PrefManager.instance().isDonationFeatureEnabled());
        assertTrue(main.getSlidingMenuFragment().isPopularEnabled.get());
    }

    @Test
    public void rateUsOnlyAfterThreeLaunchesAndTwoDaysWithoutRating() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("quote_generator_prefs", Context.MODE_PRIVATE);
        assertFalse(AppRater.isShowAppRateDialog(app));
        prefs.edit().putInt("launch_count", 3).commit();
        assertFalse(AppRater.isShowAppRateDialog(app));
        // Two days plus one second, in milliseconds, puts the first launch just past the two-day
        // limit. The earlier check, with three launches alone, stays false.
        prefs.edit().putLong("first_launch_time", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L - 1000).commit();
        assertTrue(AppRater.isShowAppRateDialog(app));
        // A saved rating of any value stops the prompt even when both limits are met.
        PrefManager.instance().setAppRating(1);
        assertFalse(AppRater.isShowAppRateDialog(app));
    }
}
