/*
 * Shared helpers for main-screen tests, built on AppTest. They start MainActivity on an intention
 * and wait until sharing is enabled, click floating menu items by label, and reach the view model
 * through the drawer layout's data binding. They also drive animations by drawing frames and read
 * rows and shown dialogs.
 */
package com.test.quotegenerator;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.clans.fab.FloatingActionMenu;
import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.databinding.ActivityMainBinding;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.utils.FabMenuHelper;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.viewmodel.MainActivityViewModel;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

// Main-screen helpers shared by the tests of the main screen and what it opens
public abstract class MainScreenBase extends AppTest {

    static final Intention LOVE = new Intention("LOVE", "I love you", "intentions/love");

    // the main screen of an install whose welcome texts and pictures were already shown
    protected static Intent mainIntent(Intention intention) {
        // The return value is dropped because the call matters only for what it records, so it has
        // to run before the activity starts.
        PrefManager.instance().isFirstTimeAction("welcome_texts_and_images");
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.INITIAL_INTENTION, intention);
    }

    protected static MainActivity startMain(Intention intention) throws Exception {
        final MainActivity activity = start(MainActivity.class, mainIntent(intention));
        // Sharing being enabled is the readiness signal these tests rely on, and settle then runs
        // any work posted after it.
        waitFor(() -> vm(activity).isSharingEnabled.get());
        settle();
        return activity;
    }

    protected static void fab(MainActivity activity, int menuId, String label) throws Exception {
        FabMenuHelper.findMenuItemByAction(activity.<FloatingActionMenu>findViewById(menuId), label).performClick();
        settle();
    }

    protected static MainActivityViewModel vm(MainActivity activity) {
        // The binding belongs to the drawer layout root, so it is fetched from that view rather
        // than from the activity.
        return ((ActivityMainBinding) DataBindingUtil.getBinding(activity.findViewById(R.id.drawer_layout))).getViewModel();
    }

    // runs animations for a second; the drawer moves only when drawn
    protected static void frames(Activity activity) {
        // A 10 by 10 bitmap is enough because the drawing only has to run, not be seen.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    // the first text of each shown row
    protected static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each shown row must hold at least one visible text, or get(0) throws.
            rows.add(texts(list.getChildAt(i)).get(0));
        }
        return rows;
    }

    protected static View dialog(FragmentActivity activity, Class<?> type) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
        // Returns null when the dialog was never added, has no dialog yet or is no longer showing,
        // so tests can assert that it is absent.
        return dialog == null || dialog.getDialog() == null || !dialog.getDialog().isShowing() ? null
                : dialog.getDialog().getWindow().getDecorView();
    }

    protected static List<String> dialogTexts(FragmentActivity activity, Class<?> type) {
        return texts(dialog(activity, type));
    }
}
