/*
 * Tests that the tutorial's Next button pages forward, that Get started on the last page closes it
 * and opens recipient settings with the mood menu, and that a recreated tutorial stays on the page
 * it was showing.
 */
package com.test.quotegenerator;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.test.quotegenerator.activities.RecipientSettingsActivity;
import com.test.quotegenerator.activities.TutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TutorialTest extends AppTest {

    @Test
    public void nextPagesThroughAndGetStartedOpensRecipients() throws Exception {
        TutorialActivity tutorial = start(TutorialActivity.class);
        TextView button = tutorial.findViewById(R.id.tv_btn_next_hint);
        ViewPager pager = tutorial.findViewById(R.id.vp_tutorial);
        click(button, "Next");
        // Each Next advances the pager by one page. The label still reads Next on page 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Next", button.getText().toString());
        click(button, "Next");
        assertEquals(2, pager.getCurrentItem());
        assertTrue(texts(pager).contains("Send them to your friends"));
        // On page 2 the same button is clicked as Get started.
        click(button, "Get started");
        assertTrue(tutorial.isFinishing());
        final RecipientSettingsActivity recipients = next(RecipientSettingsActivity.class);
        // The recipients screen must be asked to show the mood menu.
        assertTrue(recipients.getIntent().getBooleanExtra("show_mood_menu", false));
        // its recipients request must land in this test, not in the next one
        waitFor(() -> !recipients.isDataLoading.get());
    }

    @Test
    public void aRecreatedTutorialShowsTheSamePage() {
        // Built through a controller so recreate can be called. Afterwards controller.get() is the
        // new instance, whose pager must still be on page 2.
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup();
        click(controller.get().findViewById(R.id.tv_btn_next_hint), "Next");
        click(controller.get().findViewById(R.id.tv_btn_next_hint), "Next");
        controller.recreate();
        ViewPager pager = controller.get().findViewById(R.id.vp_tutorial);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(texts(pager).contains("Send them to your friends"));
    }
}
