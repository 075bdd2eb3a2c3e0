/*
 * Checks rules under the screens without opening any activity: quote requests and the picture text
 * lists from DataManager, weighted draws and quote filters in UtilsMessages, persisted
 * preferences, the one-shot restart flag, and the single-selection group widget. await subscribes
 * to an Observable and returns the first value it emits. quotes() parses JSON written in short
 * form into Quote objects, and contents() maps quotes to their texts for comparisons.
 */
package com.test.quotegenerator;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.model.WeightAble;
import com.test.quotegenerator.network.DataManager;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.UtilsMessages;
import com.test.quotegenerator.widget.SingleSelectionGroupView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RulesTest extends AppTest {

    /**
     * Values emitted after the first are collected but ignored; if nothing is ever emitted, the
     * wait below never succeeds.
     */
    private static <T> T await(Observable<T> request) throws Exception {
        final List<T> result = new ArrayList<>();
        request.subscribe(new Action1<T>() {
            public void call(T value) {
                result.add(value);
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !result.isEmpty();
            }
        });
        return result.get(0);
    }

    private static List<Quote> quotes(String json) {
        // The anonymous TypeToken subclass keeps the List<Quote> type for Gson; Gson parses a
        // String leniently, so unquoted names and single quotes are accepted.
        return new Gson().fromJson(json, new TypeToken<List<Quote>>() {}.getType());
    }

    private static List<String> contents(List<Quote> quotes) {
        List<String> contents = new ArrayList<>();
        for (Quote quote : quotes) {
            contents.add(quote.getContent());
        }
        return contents;
    }

    @Test
    public void unknownIntentionGivesNoTexts() throws Exception {
        // An unknown intention yields an empty list rather than an error, while GNIGHT yields
        // three texts.
        assertTrue(await(DataManager.requestQuotes("NO_SUCH_INTENTION")).isEmpty());
        assertEquals(3, await(DataManager.requestQuotes("GNIGHT")).size());
    }

    @Test
    public void textsForPictureKeepSharedOnesThenDrawUpToTen() throws Exception {
        // LOVE gives twelve texts with LOVE-3 and LOVE-8 first; SORRY gives only four.
        List<Quote> love = await(DataManager.loadPopularTextsForIntention("love_1.jpg", "LOVE"));
        assertEquals(12, love.size());
        assertEquals(Arrays.asList("LOVE-3", "LOVE-8"), Arrays.asList(love.get(0).getTextId(), love.get(1).getTextId()));
        assertEquals(4, await(DataManager.loadPopularTextsForIntention("sorry_1.jpg", "SORRY")).size());
    }

    @Test
    public void weightedDrawFollowsWeightsAndSkipsZero() {
        List<WeightAble> items = new ArrayList<>();
        // Weights 0, 1, 3 and 0, so only indexes 1 and 2 can be drawn.
        for (final double weight : new double[]{0, 1, 3, 0}) {
            items.add(new WeightAble() {
                public double getWeight() {
                    return weight;
                }
            });
        }
        int[] picks = new int[4];
        // 4000 draws split about 1000 to index 1 and 3000 to index 2.
        for (int i = 0; i < 4000; i++) {
            picks[UtilsMessages.getRandomIndexBasedOnWeight(items)]++;
        }
        assertEquals(0, picks[0] + picks[3]);
        // The expected ratio is 3; the bounds of 2.4 and 3.7 leave room for random spread.
        assertTrue(Arrays.toString(picks), picks[2] > 2.4 * picks[1] && picks[2] < 3.7 * picks[1]);

        // Asking three of five gives three distinct quotes.
        List<Quote> five = quotes("[{content:'a',weight:1},{content:'b',weight:5},{content:'c',weight:1},{content:'d'},{content:'e',weight:2}]");
        assertEquals(3, new HashSet<>(contents(UtilsMessages.getWeightedRandomQuotes(five, 3))).size());
        // Asking ten of five returns each of the five quotes once, and the input list keeps all
        // five.
        assertEquals(new HashSet<>(contents(five)), new HashSet<>(contents(UtilsMessages.getWeightedRandomQuotes(five, 10))));
        assertEquals(5, five.size());
    }

    @Test
    public void filterQuotesKeepsTextsForSenderAndRecipient() {
        List<Quote> all = quotes("[{content:'any'},{content:'him',sender:'M'},{content:'her',sender:'F',politeForm:'N'},"
                + "{content:'toHer',recipientGender:'F'},{content:'toHim',recipientGender:'M'},{content:'tu',politeForm:'T'},{content:'vous',politeForm:'V'}]");
        // Passing -1 keeps every quote.
        assertEquals(contents(all), contents(UtilsMessages.filterQuotes(all, -1)));
        // With 0 only the quote whose sender is 'F' is dropped.
        assertEquals(Arrays.asList("any", "him", "toHer", "toHim", "tu", "vous"), contents(UtilsMessages.filterQuotes(all, 0)));
        PrefManager.instance().setRecipientGender("F");
        PrefManager.instance().setRecipientPoliteForm("V");
        // With 1, recipient gender F and polite form V, the dropped ones are "him" (sender M),
        // "toHim" (recipient M) and "tu" (form T); "her" stays although its form is 'N'.
        assertEquals(Arrays.asList("any", "her", "toHer", "vous"), contents(UtilsMessages.filterQuotes(all, 1)));
        // A null list gives null back, not an empty list.
        assertNull(UtilsMessages.filterQuotes(null, 0));
    }

    @Test
    public void preferencesSurviveRestartWithDefaultsFirst() {
        PrefManager prefs = PrefManager.instance();
        // Defaults on a fresh store: language 0, gender and group -1, no recipients, notifications
        // on.
        assertEquals(0, prefs.getSelectedLanguage());
        assertEquals(-1, prefs.getSelectedGender());
        assertEquals(-1, prefs.getMbtiGroup());
        assertNull(prefs.getRecipients());
        assertTrue(prefs.isNotificationsEnabled());
        // A first-time action is reported true once, then false.
        assertTrue(prefs.isFirstTimeAction("x"));
        assertFalse(prefs.isFirstTimeAction("x"));
        prefs.setIsUserLogin(true);
        prefs.setSelectedLanguage(2);
        prefs.setSelectedGender(1);
        prefs.setMbtiGroup(3);
        prefs.setAppRating(5);
        prefs.setDonationFeatureEnabled(true);
        prefs.setNotificationsEnabled(false);
        prefs.setRecipientType("parent");

        // A new instance reads the same stored values, so every setting above must be read back
        // unchanged.
        PrefManager.createInstance(RuntimeEnvironment.getApplication());
        prefs = PrefManager.instance();
        assertTrue(prefs.isUserLogin());
        assertEquals(2, prefs.getSelectedLanguage());
        assertEquals(1, prefs.getSelectedGender());
        assertEquals(3, prefs.getMbtiGroup());
        assertEquals(5, prefs.getAppRating());
        assertTrue(prefs.isDonationFeatureEnabled());
        assertFalse(prefs.isNotificationsEnabled());
        assertEquals("parent", prefs.getRecipientType());
        assertFalse(prefs.isFirstTimeAction("x"));
        // Once values have been stored, the install no longer counts as new.
        assertFalse(prefs.isNewInstall());
    }

    @Test
    public void restartMainActivityIsReadOnce() {
        // Two calls set one flag, which is read true once and then reset.
        AppConfiguration.restartMainActivity();
        AppConfiguration.restartMainActivity();
        assertTrue(AppConfiguration.isRestartMainActivity());
        assertFalse(AppConfiguration.isRestartMainActivity());
        // Enabling test mode sets the restart flag again, once.
        AppConfiguration.enableTestMode();
        assertTrue(AppConfiguration.isTestMode());
        assertTrue(AppConfiguration.isRestartMainActivity());
        assertFalse(AppConfiguration.isRestartMainActivity());
    }

    @Test
    public void selectionGroupReportsNewSelection() {
        LinearLayout container = new LinearLayout(RuntimeEnvironment.getApplication());
        final List<Integer> seen = new ArrayList<>();
        // The one-slot array lets the listener reach the group before its constructor returns.
        final SingleSelectionGroupView[] group = new SingleSelectionGroupView[1];
        group[0] = new SingleSelectionGroupView(container, new String[]{"a", "b", "c"}, new SingleSelectionGroupView.SelectionListener() {
            public void onSelected(int position) {
                seen.add(position);
                seen.add(group[0].getSelectedItem());
            }
        });
        assertEquals(-1, group[0].getSelectedItem());
        // Setting the selection in code does not notify the listener.
        group[0].setSelectedItem(1);
        assertTrue(seen.isEmpty());
        // Clicking the third child reports position 2, and getSelectedItem already returns 2
        // inside the callback.
        container.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2, 2), seen);
        for (int i = 0; i < 3; i++) {
            // Index 2 is the right-hand drawable; only the selected child carries it.
            assertEquals(i == 2, ((TextView) container.getChildAt(i)).getCompoundDrawables()[2] != null);
        }
        group[0].setSelectedItem(-1);
        // Setting -1 clears the selection mark.
        assertNull(((TextView) container.getChildAt(2)).getCompoundDrawables()[2]);
    }
}
