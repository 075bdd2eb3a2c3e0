/*
 * Tests of suggesting a text. Choosing a category from the main menu, typing a text and sending it
 * must record a trimmed SuggestText event, show a thanks toast and finish the screen. A blank text
 * must be refused with a toast while the screen stays open.
 */
package com.test.quotegenerator;

import android.content.Intent;
import android.widget.EditText;

import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.activities.SuggestTextActivity;
import com.test.quotegenerator.activities.SuggestTextCategoryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SuggestTextTest extends AppTest {

    @Test
    public void suggestionReachesTheEventsServer() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.menu_suggest_text).performClick();
        final SuggestTextCategoryActivity categories = next(SuggestTextCategoryActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Polls until the category screen's texts, title first, match this exact list in
                // this order.
                return screenTexts(categories).equals(Arrays.asList("Suggest a text", "I love you", "Thank you",
                        "Happy birthday", "I miss you", "Sorry", "Good night"));
            }
        });
        click(categories.getWindow().getDecorView(), "Thank you");
        SuggestTextActivity suggest = next(SuggestTextActivity.class);
        assertTrue(screenTexts(suggest).contains("Thank you"));
        ((EditText) suggest.findViewById(R.id.et_text)).setText(" Thanks for the lift! ");
        // Send is found through its string resource rather than a literal.
        click(suggest.getWindow().getDecorView(), suggest.getString(R.string.edit_quote_send));
        // The surrounding spaces must be stripped before the event is sent, and the Thank you
        // category must be sent under the id THANKS.
        assertEquals("Thanks for the lift!", event("SuggestText", "THANKS").get("TargetParameter"));
        assertEquals(suggest.getString(R.string.suggest_text_thanks), ShadowToast.getTextOfLatestToast());
        assertTrue(suggest.isFinishing());
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        // Started directly with only an intention id, bypassing the category screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuggestTextActivity.class);
        intent.putExtra("intention_id", "SORRY");
        SuggestTextActivity suggest = start(SuggestTextActivity.class, intent);
        ((EditText) suggest.findViewById(R.id.et_text)).setText("   ");
        // A text of only spaces must be treated as empty. The empty-text toast appears and the
        // activity does not finish.
        click(suggest.getWindow().getDecorView(), suggest.getString(R.string.edit_quote_send));
        settle();
        assertEquals(suggest.getString(R.string.edit_quote_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(suggest.isFinishing());
    }
}
