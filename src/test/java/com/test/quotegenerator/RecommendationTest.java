/*
 * Tests the two recommendation screens. textsFor builds a TextsRecommendationActivity intent from
 * an image path and file name and waits until its list has rows; the first test checks the texts
 * offered for three pictures and the send chooser that opens when one is tapped. The second opens
 * pictures for the main screen's text and checks the chooser from there.
 */
package com.test.quotegenerator;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.activities.PicturesRecommendationActivity;
import com.test.quotegenerator.activities.TextsRecommendationActivity;
import com.test.quotegenerator.dialog.SendChooserDialog;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.network.ApiClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecommendationTest extends MainScreenBase {

    private static TextsRecommendationActivity textsFor(String path, String image) throws Exception {
        // The full image URL is the path and file name joined under the host, and the path is
        // passed on its own as image_path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextsRecommendationActivity.class)
                .putExtra("image_url", "http://cdn.example/" + path + "/" + image).putExtra("image_path", path);
        TextsRecommendationActivity activity = start(TextsRecommendationActivity.class, intent);
        waitFor(() -> activity.<RecyclerView>findViewById(R.id.recycler_quotes).getChildCount() > 0);
        settle();
        return activity;
    }

    @Test
    public void textsForAPictureByItsPathToTheChooser() throws Exception {
        RecyclerView list = textsFor("themes/emoticons", "emoticons_1.jpg").findViewById(R.id.recycler_quotes);
        // Ten texts are offered for the emoticons picture.
        assertEquals(10, list.getAdapter().getItemCount());
        List<String> emoticonTexts = new ArrayList<>();
        // getQuotes is called directly and returns its list at once; every text the screen shows
        // must come from it.
        for (Quote quote : ApiClient.getInstance().getCoreApiService().getQuotes("general", "2E2986")) {
            emoticonTexts.add(quote.getContent());
        }
        assertTrue(emoticonTexts.containsAll(rows(list)));

        // The intention is set before the love picture is opened; its list then holds twelve texts
        // with these two first.
        AppConfiguration.setIntentionId("LOVE");
        list = textsFor("intentions/love", "love_1.jpg").findViewById(R.id.recycler_quotes);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("I love you more every day.", "I would choose you again and again."), rows(list).subList(0, 2));

        TextsRecommendationActivity nature = textsFor("themes/nature", "nature_1.jpg");
        list = nature.findViewById(R.id.recycler_quotes);
        // The nature picture gets these three texts, in this order.
        assertEquals(Arrays.asList("Good night, sweet dreams.", "Home is where the heart is.", "With you I am home."), rows(list));
        click(list, "Home is where the heart is.");
        settle();
        assertTrue(dialogTexts(nature, SendChooserDialog.class).contains("Text message"));
        // Tapping the text records a PopularTextAdded event with its id.
        event("PopularTextAdded", "PROVERB-2");
    }

    @Test
    public void picturesForATextToTheChooser() throws Exception {
        // Test mode is switched on through the static field before the main screen starts.
        setStatic(AppConfiguration.class, "sIsTestMode", true);
        MainActivity main = startMain(LOVE);
        // Opens the text's floating action menu and picks the pictures entry.
        fab(main, R.id.text_fab_menu, "Pictures for this text");
        PicturesRecommendationActivity activity = next(PicturesRecommendationActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_pictures);
        waitFor(() -> list.getChildCount() > 0);
        // One picture is listed for this text.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(screenTexts(activity).contains("You are my sunshine."));
        list.getChildAt(0).performClick();
        settle();
        assertTrue(dialogTexts(activity, SendChooserDialog.class).contains("Text message"));
    }
}
