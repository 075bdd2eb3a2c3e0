/*
 * Robolectric tests of the send chooser dialog, opened mostly from the main screen and once from
 * the quote editor. They check which entries it lists with and without text, the email intent it
 * builds, that a recreated activity keeps the chooser's content, the print-and-send path to the
 * not-implemented dialog, and the wallpaper confirmation. Each test opens the chooser through
 * chooser or by hand, acts through the inherited click, settle and waitFor helpers, and then
 * checks dialogs, started intents or recorded events.
 */
package com.test.quotegenerator;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.test.quotegenerator.activities.EditQuoteActivity;
import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.activities.PopularContentActivity;
import com.test.quotegenerator.dialog.NotImplementedServiceDialog;
import com.test.quotegenerator.dialog.PrintAndSendDialog;
import com.test.quotegenerator.dialog.SendChooserDialog;
import com.test.quotegenerator.utils.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SendChooserTest extends MainScreenBase {

    /**
     * Entries that head the chooser in every case checked here. entries appends the
     * content-specific ones after these, so their order matters to the equality asserts.
     */
    private static final List<String> COMMON = Arrays.asList("Send with", "WhatsApp", "WhatsApp postcard", "Messenger", "Facebook wall", "Email");

    /**
     * Starts the main screen for LOVE and opens the chooser in one of two content modes. The Send
     * button includes the text, and the fab menu's "Send without text" item leaves it out. Only
     * the Send path calls settle before returning.
     */
    private static MainActivity chooser(boolean withText) throws Exception {
        MainActivity activity = startMain(LOVE);
        if (withText) {
            click(activity.getWindow().getDecorView(), "Send");
            settle();
        } else {
            fab(activity, R.id.image_fab_menu, "Send without text");
        }
        return activity;
    }

    private static List<String> entries(String... more) {
        // Copies COMMON into a new list, because the list from Arrays.asList is fixed-size and
        // cannot take more entries. For example, entries("Set as wallpaper") gives the six common
        // entries followed by that one.
        List<String> entries = new ArrayList<>(COMMON);
        entries.addAll(Arrays.asList(more));
        return entries;
    }

    @Test
    public void offersTheEntriesThatFitTheContent() throws Exception {
        MainActivity activity = chooser(true);
        // With text, the chooser adds text message, postcard, separate picture and text, and print
        // and send.
        assertEquals(entries("Text message", "As a postcard", "Picture and text separately", "Print and send"),
                dialogTexts(activity, SendChooserDialog.class));
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SendChooserDialog")).dismiss();
        settle();
        // The first chooser is dismissed by its fragment tag and settled before the fab opens a
        // second one, so dialogTexts reads only the new dialog. Without text, the text-only
        // entries are gone and wallpaper is offered.
        fab(activity, R.id.image_fab_menu, "Send without text");
        assertEquals(entries("As a postcard", "Print and send", "Set as wallpaper"), dialogTexts(activity, SendChooserDialog.class));
    }

    @Test
    public void emailSendsThePictureWithTheText() throws Exception {
        MainActivity activity = chooser(true);
        click(dialog(activity, SendChooserDialog.class), "Email");
        // The test polls until the application shadow reports a started activity instead of
        // reading it at once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The started activity's intent carries the email intent in its EXTRA_INTENT extra, and
        // that inner intent is what the following lines check.
        Intent email = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // An ACTION_SEND with a SENDTO "mailto:" selector lets the picture and text go as a send
        // while the selector limits matching apps to email ones.
        assertEquals(Intent.ACTION_SENDTO, email.getSelector().getAction());
        assertEquals("mailto:", email.getSelector().getDataString());
        assertEquals("image/*", email.getType());
        assertNotNull(email.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("You are my sunshine.", email.getStringExtra(Intent.EXTRA_TEXT));
        // Once the email choice is made, the chooser must be gone.
        assertNull(dialog(activity, SendChooserDialog.class));
        event("ShareEmail", "LOVE-1");
    }

    @Test
    public void aRecreatedChooserKeepsThePictureAndTheText() throws Exception {
        // Built through a controller rather than startMain, so that the same controller can
        // recreate the activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, mainIntent(LOVE)).setup();
        // Send is pressed only after the view model's isSharingEnabled flag turns true.
        waitFor(() -> vm(controller.get()).isSharingEnabled.get());
        settle();
        click(controller.get().getWindow().getDecorView(), "Send");
        // recreate rebuilds the activity as a configuration change would. After it,
        // controller.get() returns the new instance, which is why activity is read only after this
        // point.
        controller.recreate();
        settle();
        MainActivity activity = controller.get();
        assertTrue(screenTexts(activity).contains("You are my sunshine."));
        // The rebuilt screen must keep the quote and must not show a network error.
        assertFalse(screenTexts(activity).contains("Network error. Please try again."));
        assertEquals(entries("Text message", "As a postcard", "Picture and text separately", "Print and send"),
                dialogTexts(activity, SendChooserDialog.class));
        // The recreated chooser must still produce an email carrying both the picture stream and
        // the text.
        click(dialog(activity, SendChooserDialog.class), "Email");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent email = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(email.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("You are my sunshine.", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void printAndSendOpensTheNotImplementedDialog() throws Exception {
        MainActivity activity = chooser(true);
        // Print and send opens a second dialog. Its Postcard choice must close it and show the
        // not-implemented dialog.
        click(dialog(activity, SendChooserDialog.class), "Print and send");
        click(dialog(activity, PrintAndSendDialog.class), "Postcard");
        settle();
        assertNull(dialog(activity, PrintAndSendDialog.class));
        assertTrue(dialogTexts(activity, NotImplementedServiceDialog.class).contains("Popular texts"));
        // Reaching the not-implemented dialog must also have turned on the donation feature and
        // the sliding menu's popular entry.
        assertTrue(PrefManager.instance().isDonationFeatureEnabled());
        assertTrue(activity.getSlidingMenuFragment().isPopularEnabled.get());
        click(dialog(activity, NotImplementedServiceDialog.class), "Popular texts");
        // Popular texts must open PopularContentActivity with its text_mode extra set to true.
        assertTrue(next(PopularContentActivity.class).getIntent().getBooleanExtra("text_mode", false));
    }

    @Test
    public void printAndSendAlsoWorksAwayFromTheMainScreen() throws Exception {
        // EditQuoteActivity is started directly with an image URL and a quote, so the chooser and
        // its print flow run with no MainActivity behind them.
        EditQuoteActivity edit = start(EditQuoteActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditQuoteActivity.class)
                .putExtra("image_asset", "http://cdn.example/intentions/love/love_1.jpg").putExtra("quote_text", "Hi"));
        click(edit.getWindow().getDecorView(), "Send");
        settle();
        click(dialog(edit, SendChooserDialog.class), "Print and send");
        click(dialog(edit, PrintAndSendDialog.class), "Postcard");
        settle();
        assertNotNull(dialog(edit, NotImplementedServiceDialog.class));
    }

    @Test
    public void wallpaperAsksFirst() throws Exception {
        MainActivity activity = chooser(false);
        click(dialog(activity, SendChooserDialog.class), "Set as wallpaper");
        // The wallpaper question is a plain AlertDialog, not a fragment, so it is taken from
        // ShadowDialog's latest dialog.
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(question.getWindow().getDecorView()).contains("Set this picture as your wallpaper?"));
        // The chooser stays open while the question is asked. It only goes away after the positive
        // button is pressed.
        assertNotNull(dialog(activity, SendChooserDialog.class));
        question.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> dialog(activity, SendChooserDialog.class) == null);
        // The wallpaper use must be recorded under the picture's file name.
        event("UseAsWallpaper", "love_1.jpg");
    }
}
