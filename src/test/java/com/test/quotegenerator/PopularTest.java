/*
 * Tests the popular-content screens reached from the main screen's category menu. popular()
 * enables the donation feature and starts the main screen on LOVE. It then opens the sliding menu,
 * clicks the given entry and waits until the PopularContentActivity list has rows. Each test
 * checks that list, then opens one entry and checks what the screen it opens receives and shows.
 */
package com.test.quotegenerator;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.activities.PicturesRecommendationActivity;
import com.test.quotegenerator.activities.PopularContentActivity;
import com.test.quotegenerator.activities.TextsRecommendationActivity;
import com.test.quotegenerator.databinding.ItemPictureBinding;
import com.test.quotegenerator.utils.PrefManager;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PopularTest extends MainScreenBase {

    private static PopularContentActivity popular(String entry) throws Exception {
        // Set before the main screen starts, so that screen is created with the feature on.
        PrefManager.instance().setDonationFeatureEnabled(true);
        MainActivity main = startMain(LOVE);
        main.findViewById(R.id.btn_select_category).performClick();
        frames(main);
        click(main.findViewById(R.id.sliding_menu_fragment), entry);
        PopularContentActivity activity = next(PopularContentActivity.class);
        // The list fills only after its data arrives, so the wait comes before the settle and the
        // checks that follow.
        waitFor(() -> activity.<RecyclerView>findViewById(R.id.recycler_items).getChildCount() > 0);
        settle();
        return activity;
    }

    @Test
    public void popularPicturesLeadToTheirTexts() throws Exception {
        PopularContentActivity activity = popular("Popular pictures");
        // A title followed by one triple per picture: rank, share count and the word "shares".
        assertEquals(Arrays.asList("Popular images", "1", "42", "shares", "2", "17", "shares", "3", "9", "shares"), screenTexts(activity));
        View row = activity.<RecyclerView>findViewById(R.id.recycler_items).getChildAt(0);
        // The click goes to the image view inside the row's data binding, not to the row itself.
        DataBindingUtil.<ItemPictureBinding>getBinding(row).ivImage.performClick();
        TextsRecommendationActivity texts = next(TextsRecommendationActivity.class);
        // The first popular picture's URL is passed on to the texts screen.
        assertEquals("http://cdn.example/intentions/love/love_1.jpg", texts.getIntent().getStringExtra("image_url"));
        RecyclerView list = texts.findViewById(R.id.recycler_quotes);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("I love you more every day.", rows(list).get(0));
    }

    @Test
    public void popularTextsLeadToTheirPictures() throws Exception {
        PopularContentActivity activity = popular("Popular texts");
        assertEquals(Arrays.asList("Popular texts", "I love you more every day.", "I love you to the moon and back.", "You are my sunshine."),
                screenTexts(activity));
        // The quote_prototype_id checked below is the id of this text.
        click(activity.findViewById(R.id.recycler_items), "I love you more every day.");
        PicturesRecommendationActivity pictures = next(PicturesRecommendationActivity.class);
        assertEquals("LOVE-3", pictures.getIntent().getStringExtra("quote_prototype_id"));
        RecyclerView list = pictures.findViewById(R.id.recycler_pictures);
        waitFor(() -> list.getChildCount() > 0);
        // Two pictures are listed for this text.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(screenTexts(pictures).contains("I love you more every day."));
    }
}
