/*
 * Tests of the stickers menu, plus static helpers that other tests reuse. list waits for the
 * menu's RecyclerView to fill, item scrolls to a position and waits for its view, titles reads
 * each tile's first text, and clickTile clicks a tile by its title. stickers waits for variation 2
 * before opening the menu. The tests check the category order, the images and texts a category
 * leads to, the My profile and Help us tiles, and the categories added by donating.
 */
package com.test.quotegenerator;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.test.quotegenerator.activities.SettingsActivity;
import com.test.quotegenerator.activities.TextsRecommendationActivity;
import com.test.quotegenerator.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.utils.PrefManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StickersTest extends AppTest {

    /**
     * The ten categories in menu order. Tests append to or insert into copies of this list.
     */
    static final List<String> CATEGORIES = Arrays.asList("Emoticons", "Nature", "I love you", "Thank you",
            "Happy birthday", "I miss you", "Sorry", "Good night", "Animals", "City");

    /**
     * Polls until the adapter exists and holds at least minCount items. This lets callers wait for
     * a list to grow, as the donation test does with 15.
     */
    static RecyclerView list(StickersMainActivity activity, final int minCount) throws Exception {
        final RecyclerView list = activity.findViewById(R.id.recycler_menu_items);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() >= minCount;
            }
        });
        return list;
    }

    static View item(final RecyclerView list, final int position) throws Exception {
        // RecyclerView only lays out views near the visible range, so the list is scrolled first
        // and then polled until the layout manager has a view for the position.
        list.scrollToPosition(position);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getLayoutManager().findViewByPosition(position) != null;
            }
        });
        return list.getLayoutManager().findViewByPosition(position);
    }

    static List<String> titles(RecyclerView list) throws Exception {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Takes each tile's first text as its title, so the index of each title equals its
            // adapter position.
            titles.add(texts(item(list, i)).get(0));
        }
        return titles;
    }

    static void clickTile(RecyclerView list, String title) throws Exception {
        // Reads all the titles to turn the title into an adapter position, then clicks that tile's
        // view and settles.
        item(list, titles(list).indexOf(title)).performClick();
        settle();
    }

    static StickersMainActivity stickers() throws Exception {
        // Waits until startup has stored variation 2, the value StartupTest expects, before the
        // menu activity is created.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return PrefManager.instance().getVariationId() == 2;
            }
        });
        return start(StickersMainActivity.class);
    }

    @Test
    public void categoryOpensItsImagesThenTheirTexts() throws Exception {
        RecyclerView tiles = list(stickers(), 1);
        List<String> expected = new ArrayList<>(CATEGORIES);
        expected.addAll(Arrays.asList("My profile", "Share on Facebook", "Help us"));
        // The ten categories come first, then the three fixed tiles.
        assertEquals(expected, titles(tiles));

        clickTile(tiles, "I love you");
        StickersImagesActivity images = next(StickersImagesActivity.class);
        assertEquals("LOVE", AppConfiguration.getIntentionId());
        assertTrue(screenTexts(images).contains("I love you"));
        final RecyclerView grid = images.findViewById(R.id.recycler_menu_items);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return grid.getAdapter() != null;
            }
        });
        assertEquals(14, grid.getAdapter().getItemCount());

        item(grid, 0).findViewById(R.id.iv_image).performClick();
        final TextsRecommendationActivity texts = next(TextsRecommendationActivity.class);
        // The first image's URL must be passed on to the texts screen.
        assertTrue(texts.getIntent().getStringExtra("image_url").endsWith("intentions/love/love_1.jpg"));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return screenTexts(texts).contains("I love you more every day.");
            }
        });
    }

    @Test
    public void settingsAndHelpUsTiles() throws Exception {
        StickersMainActivity main = stickers();
        RecyclerView tiles = list(main, 1);
        clickTile(tiles, "My profile");
        // My profile opens settings. The same tiles list is clicked again afterwards, on the menu
        // activity that is still there.
        next(SettingsActivity.class);
        clickTile(tiles, "Help us");
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("HelpUsDialog"));
    }

    @Test
    public void donatingFromHelpUsAddsTheBonusCategories() throws Exception {
        StickersMainActivity main = stickers();
        RecyclerView tiles = list(main, 1);
        clickTile(tiles, "Help us");
        View dialog = main.getSupportFragmentManager().findFragmentByTag("HelpUsDialog").getView();
        click(dialog, "Donate");
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("StickersDonationsDialog"));
        assertTrue(PrefManager.instance().isDonationFeatureEnabled());
        List<String> expected = new ArrayList<>(CATEGORIES);
        // Donating must insert Jokes and Proverbs at index 8, before Animals. The list is awaited
        // at 15 tiles, which is 12 categories plus the three fixed tiles.
        expected.addAll(8, Arrays.asList("Jokes", "Proverbs"));
        assertEquals(expected, titles(list(main, 15)).subList(0, 12));
    }
}
