/*
 * Robolectric tests of SettingsActivity. Picking a language must store its index, switch the
 * resource locale, ask for the main activity to restart and record a Language event. Gender,
 * notifications and test mode are then changed on the same screen and checked in PrefManager,
 * AppConfiguration and the visible views.
 */
package com.test.quotegenerator;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.test.quotegenerator.activities.SettingsActivity;
import com.test.quotegenerator.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.utils.PrefManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends AppTest {

    @Test
    public void languageIsStoredAppliedAndRestartsTheScreens() throws Exception {
        // Events are cleared first so that the Language event found at the end can only come from
        // this test.
        BackendStandIn.clearEvents();
        SettingsActivity settings = start(SettingsActivity.class);
        click(settings.getWindow().getDecorView(), "Language");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks position 1, the second language in the list. The asserts that follow expect the
        // stored index 1 and the locale "fr".
        dialog.getListView().performItemClick(null, 1, 1);
        settle();
        assertEquals(1, PrefManager.instance().getSelectedLanguage());
        assertEquals("fr", settings.getResources().getConfiguration().locale.getLanguage());
        assertTrue(AppConfiguration.isRestartMainActivity());
        assertEquals("SettingsActivity", event("Language", "fr").get("ActionLocation"));
    }

    @Test
    public void genderNotificationsAndTestMode() throws Exception {
        SettingsActivity settings = start(SettingsActivity.class);
        View screen = settings.getWindow().getDecorView();
        click(screen, "Gender");
        settle();
        // The gender chooser is a fragment, so its view is looked up by tag after settle.
        click(settings.getSupportFragmentManager().findFragmentByTag("GenderChooseDialog").getView(), "Female");
        assertEquals(1, PrefManager.instance().getSelectedGender());
        assertTrue(screenTexts(settings).contains("Female"));

        click(screen, "Notifications");
        // One tap turns notifications off. Both the stored flag and the row's SwitchCompat must
        // then read false.
        assertFalse(PrefManager.instance().isNotificationsEnabled());
        assertFalse(((SwitchCompat) settings.findViewById(R.string.settings_notifications).findViewById(R.id.setting_switch)).isChecked());

        click(screen, "Test mode");
        assertTrue(AppConfiguration.isTestMode());
        // Once test mode is on, its own row is no longer listed.
        assertFalse(screenTexts(settings).contains("Test mode"));
        // Test mode must add the pals, advanced and unlock tiles to the stickers menu.
        List<String> tiles = StickersTest.titles(StickersTest.list(start(StickersMainActivity.class), 1));
        assertTrue(tiles.containsAll(Arrays.asList("Stickers pals", "Advanced mode", "Unlock features")));
    }
}
