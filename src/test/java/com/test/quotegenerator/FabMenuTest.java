/*
 * Robolectric tests of the two floating action menus on the main screen, each starting on the love
 * intention through MainScreenBase. Each test clicks a menu item by its label and then checks what
 * followed. The checks cover the clipboard, the editor and its send chooser, the saved-image
 * toast, and the gallery picker's result reaching the view model. One test checks that a tap on
 * the open text menu hits its item rather than the icon beneath it.
 */
package com.test.quotegenerator;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.github.clans.fab.FloatingActionMenu;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.test.quotegenerator.activities.EditQuoteActivity;
import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.dialog.SendChooserDialog;
import com.test.quotegenerator.model.PictureSource;
import com.test.quotegenerator.utils.FabMenuHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FabMenuTest extends MainScreenBase {

    @Test
    public void copiesTheText() throws Exception {
        MainActivity activity = startMain(LOVE);
        fab(activity, R.id.text_fab_menu, "Copy text");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("You are my sunshine.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void editAndNewTextGoThroughTheEditorToTheChooser() throws Exception {
        MainActivity activity = startMain(LOVE);
        fab(activity, R.id.text_fab_menu, "Edit text");
        EditQuoteActivity edit = next(EditQuoteActivity.class);
        EditText text = edit.findViewById(R.id.et_quote);
        assertEquals("You are my sunshine.", text.getText().toString());
        // The appended words prove that the edited text, not the shown quote, is what reaches the
        // email intent below.
        text.append(" Always.");
        click(edit.getWindow().getDecorView(), "Send");
        settle();
        click(dialog(edit, SendChooserDialog.class), "Email");
        // The chooser wraps the email intent, so the test waits for any started activity and then
        // reads the wrapped intent from EXTRA_INTENT.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent email = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("You are my sunshine. Always.", email.getStringExtra(Intent.EXTRA_TEXT));

        // The same main activity is reused. New text must open the editor with the current picture
        // passed as image_asset but with no text.
        fab(activity, R.id.text_fab_menu, "New text");
        EditQuoteActivity blank = next(EditQuoteActivity.class);
        assertEquals("http://cdn.example/intentions/love/love_1.jpg", blank.getIntent().getStringExtra("image_asset"));
        click(blank.getWindow().getDecorView(), "Send");
        assertEquals("Please write a text first", ShadowToast.getTextOfLatestToast());
        assertNull(dialog(blank, SendChooserDialog.class));
    }

    @Test
    public void theOpenTextMenuLiesAboveTheAdvancedModeIcon() throws Exception {
        // Test mode is switched on before the activity starts, and AppTest sets it back to false
        // before the next test.
        setStatic(AppConfiguration.class, "sIsTestMode", true);
        MainActivity activity = startMain(LOVE);
        FloatingActionMenu menu = activity.findViewById(R.id.text_fab_menu);
        // Opening without animation and then running frames lets the items reach their final
        // layout before their position is read.
        menu.open(false);
        frames(activity);
        View edit = FabMenuHelper.findMenuItemByAction(menu, "Edit text");
        int[] centre = new int[2];
        edit.getLocationInWindow(centre);
        // Adding half the size turns the item's top-left window position into its centre: top-left
        // (100, 400) with a 40 by 40 size gives a tap at (120, 420).
        centre[0] += edit.getWidth() / 2;
        centre[1] += edit.getHeight() / 2;
        tap(activity, centre);
        next(EditQuoteActivity.class);
        frames(activity);
        // once the menu is closed, the same place is the icon's
        tap(activity, centre);
        next(StickersMainActivity.class);
    }

    /**
     * Sends a down event and an up event at the same window point 50 ms apart, then lets the work
     * they trigger run.
     */
    private static void tap(Activity activity, int[] at) throws Exception {
        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        settle();
    }

    @Test
    public void savesTheImageOnceAllowed() throws Exception {
        MainActivity activity = startMain(LOVE);
        // The write permission is granted before the click, so the save runs with the permission
        // already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Counting toasts before the click lets the wait notice a new toast even if earlier steps
        // already showed some.
        int toasts = ShadowToast.shownToastCount();
        fab(activity, R.id.image_fab_menu, "Save picture");
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Image saved to the gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void picksAPictureFromTheGallery() throws Exception {
        MainActivity activity = startMain(LOVE);
        fab(activity, R.id.image_fab_menu, "Choose a picture");
        RxImagePicker.HiddenActivity picker = next(RxImagePicker.HiddenActivity.class);
        // The picker's own request is taken from its started-for-result list and answered with a
        // gallery content uri, as the system picker would answer it.
        Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        settle();
        assertTrue(picker.isFinishing());
        assertEquals("content://media/external/images/media/7", vm(activity).getSelectedImageUri());
        assertEquals(PictureSource.GALLERY, vm(activity).pictureSource.get());
        // nothing is stored under that uri here, so its page shows the failed load
        waitFor(() -> texts(activity.findViewById(R.id.vp_photos)).contains("Network error. Please try again."));
    }
}
