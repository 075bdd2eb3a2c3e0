/*
 * Drives the mood menu through Robolectric. openMoodMenu opens recipient settings with the
 * show_mood_menu extra and waits for its three rows. It clicks each named row, taps "Done", then
 * takes the MoodMenuActivity that was launched and stores it and its tile grid in the menu and
 * grid fields, which every test then reads. waitForTiles polls the grid's texts until a given tile
 * shows. The tests click tiles and check the headers, the tile lists, the extras of the next
 * screen and the preferences saved on the way.
 */
package com.test.quotegenerator;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.activities.MoodMenuActivity;
import com.test.quotegenerator.activities.RecipientSettingsActivity;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.model.ThemeResponse;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.UtilsMessages;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.test.platform.app.InstrumentationRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The extra screen height gives the grid room for every tile, so the tile counts below see all of
 * them and not only those that fit a default screen.
 */
@Config(qualifiers = "+h2000dp")
public class MoodMenuTest extends AppTest {
    /**
     * Both are set by openMoodMenu; recipientsOnlyMenuShowsActiveRecipientsUnderItsTitle replaces
     * them with a second menu instance.
     */
    private MoodMenuActivity menu;
    private RecyclerView grid;

    /**
     * Names are clicked in the order given, so one name passed twice is clicked twice.
     */
    private void openMoodMenu(String... switchedOff) throws Exception {
        RecipientSettingsActivity settings = start(RecipientSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecipientSettingsActivity.class).putExtra("show_mood_menu", true));
        final ViewGroup rows = settings.findViewById(R.id.container);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waiting for exactly three rows ensures the names to be clicked are on screen
                // before any click.
                return rows.getChildCount() == 3;
            }
        });
        for (String name : switchedOff) {
            click(rows, name);
        }
        click(settings.getWindow().getDecorView(), "Done");
        menu = next(MoodMenuActivity.class);
        grid = menu.findViewById(R.id.recycler_menu_items);
        // A count of -1 skips the size check, so this waits only until the "A friend" tile
        // appears.
        waitForTiles(-1, "A friend");
    }

    private void waitForTiles(final int count, final String title) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                List<String> tiles = texts(grid);
                return (count < 0 || tiles.size() == count) && tiles.contains(title);
            }
        });
    }

    @Test
    public void switchedOffRecipientLeavesMoodMenu() throws Exception {
        // "A friend" is clicked twice, so it ends where it started, and only "My love" stays off:
        // three recipients minus one leaves two active.
        openMoodMenu("My love", "A friend", "A friend");
        assertEquals(2, UtilsMessages.getActiveRecipients().size());
        List<String> tiles = texts(grid);
        assertTrue(tiles.toString(), tiles.contains("A parent") && tiles.contains("Thank you"));
        assertFalse(tiles.contains("My love"));
        assertFalse(tiles.contains("I love you"));
        assertEquals(2 + 5 + 3, tiles.size());
    }

    @Test
    public void recipientThenIntentionOpensMainScreen() throws Exception {
        openMoodMenu();
        click(grid, "A friend");
        waitForTiles(3, "Sorry");
        // A pause and resume cycle checks that the chosen recipient and its three tiles are still
        // shown afterwards.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(menu);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(menu);
        settle();
        assertTrue(screenTexts(menu).contains("To A friend"));
        assertEquals(Arrays.asList("Thank you", "Happy birthday", "Sorry"), texts(grid));
        click(grid, "Thank you");
        Intention intention = next(MainActivity.class).getIntent().getParcelableExtra(MainActivity.INITIAL_INTENTION);
        assertEquals("THANKS", intention.getIntentionId());
        // Picking the "A friend" tile stores the recipient type as "friend".
        assertEquals("friend", PrefManager.instance().getRecipientType());
    }

    @Test
    public void themeThenRecipientOpensMainScreenAndBackReturns() throws Exception {
        openMoodMenu();
        // Picks whichever of the two theme tiles the grid offers.
        String theme = texts(grid).contains("Nature") ? "Nature" : "City";
        click(grid, theme);
        waitForTiles(3, "My love");
        assertTrue(screenTexts(menu).contains("Theme: " + theme));
        // Back from the recipient step must not finish the activity; the grid returns to the full
        // 3 + 6 + 3 = 12 tiles with the theme tile present.
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
        waitForTiles(3 + 6 + 3, theme);
        assertTrue(screenTexts(menu).contains("What do you want to say?"));
        click(grid, theme);
        click(grid, "A parent");
        ThemeResponse.Theme chosen = next(MainActivity.class).getIntent().getParcelableExtra(MainActivity.INITIAL_THEME);
        assertEquals(theme, chosen.getLocalizedLabel());
        // Choosing "A parent" stores the polite form "V".
        assertEquals("V", PrefManager.instance().getRecipientPoliteForm());
    }

    @Test
    public void recipientsOnlyMenuShowsActiveRecipientsUnderItsTitle() throws Exception {
        openMoodMenu("My love");
        // "My love" was switched off by openMoodMenu, so the recipients-only menu shows just the
        // other two tiles.
        menu = start(MoodMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoodMenuActivity.class)
                .putExtra(MoodMenuActivity.RECIPIENTS_ONLY, true));
        grid = menu.findViewById(R.id.recycler_menu_items);
        waitForTiles(2, "A parent");
        assertEquals(Arrays.asList("A friend", "A parent"), texts(grid));
        assertTrue(screenTexts(menu).contains("Who is it for?"));
    }

    @Test
    public void failedRequestShowsNetworkError() throws Exception {
        // The old URL is kept so the finally block can restore it for later tests.
        String backend = System.getProperty("backend.url");
        // Nothing answers on port 1 of the local host, so requests to this URL fail.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        // Clearing the cached client makes it be built again from the changed property; the
        // finally block clears it once more so later tests rebuild it from the restored URL.
        setStatic(ApiClient.class, "instance", null);
        try {
            final MoodMenuActivity menu = start(MoodMenuActivity.class);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return screenTexts(menu).contains(menu.getString(R.string.network_error));
                }
            });
        } finally {
            System.setProperty("backend.url", backend);
            setStatic(ApiClient.class, "instance", null);
        }
    }
}
