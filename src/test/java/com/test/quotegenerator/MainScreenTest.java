/*
 * Robolectric tests of the main screen: the first picture and text of the intention, and the end
 * pages of both pagers that load more or switch intention or theme. They also cover the side menu,
 * the theme chooser, the restart after time away, back presses, a binding pass without a view
 * model and the error page. Helpers jump a pager to its last page, read the indicator's marked
 * page by reflection, and wait for a given picture with its texts loaded.
 */
package com.test.quotegenerator;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionMenu;
import com.test.quotegenerator.activities.ChooseThemeActivity;
import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.databinding.ActivityMainBinding;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.viewmodel.MainActivityViewModel;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends MainScreenBase {

    private static ViewPager endPage(MainActivity activity, int pagerId) throws Exception {
        ViewPager pager = activity.findViewById(pagerId);
        // The last adapter position is the end page with the extra actions, and turning off smooth
        // scrolling makes the move immediate.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        settle();
        return pager;
    }

    // the page that the indicator marks
    private static int marked(MainActivity activity, int indicatorId) throws Exception {
        // CirclePageIndicator keeps its snapped page in a private field, so reflection reads it
        // straight from the indicator view.
        Field page = CirclePageIndicator.class.getDeclaredField("mSnapPage");
        page.setAccessible(true);
        return page.getInt(activity.findViewById(indicatorId));
    }

    private static void loaded(final MainActivity activity, final String image) throws Exception {
        // Waiting on the picture alone could return while texts are still loading, so both
        // conditions must hold.
        waitFor(() -> image.equals(vm(activity).getSelectedImageUri()) && !vm(activity).isQuotesLoading.get());
        settle();
    }

    @Test
    public void showsTheIntentionAndTheEndPagesLoadTheNextOnes() throws Exception {
        MainActivity activity = startMain(LOVE);
        MainActivityViewModel vm = vm(activity);
        assertTrue(screenTexts(activity).containsAll(Arrays.asList("I love you", "You are my sunshine.")));
        assertEquals("http://cdn.example/intentions/love/love_1.jpg", vm.getSelectedImageUri());
        assertEquals("LOVE", AppConfiguration.getIntentionId());

        ViewPager photos = endPage(activity, R.id.vp_photos);
        assertNull(vm.getSelectedImageUri());
        click(photos, "More pictures");
        // After loading more, the pager is back on its first page and the picture still comes from
        // the love intention's folder.
        assertEquals(0, photos.getCurrentItem());
        assertTrue(vm.getSelectedImageUri().startsWith("http://cdn.example/intentions/love/love_"));

        // The text pager's end page loads the next text, which becomes the selected quote and
        // appears on screen.
        click(endPage(activity, R.id.vp_quotes), "More texts");
        assertEquals("You and me, always.", vm.getSelectedQuote().getContent());
        assertTrue(screenTexts(activity).contains("You and me, always."));
        endPage(activity, R.id.vp_quotes);
        View options = activity.findViewById(R.id.intentions_switch_container);
        waitFor(() -> texts(options).size() == 2);
        String other = texts(options).get("I love you".equals(texts(options).get(0)) ? 1 : 0);
        click(options, other);
        waitFor(() -> !vm.isQuotesLoading.get() && !vm.isPhotoLoading.get());
        assertEquals(other, vm.selectedIntentionText.get());
        // Switching intention resets the text indicator to page 0 and changes the stored intention
        // id away from LOVE.
        assertEquals(0, marked(activity, R.id.vp_quotes_page_indicator));
        assertTrue(vm.getSelectedQuote() != null && !"LOVE".equals(AppConfiguration.getIntentionId()));
    }

    @Test
    public void withoutAnIntentionShowsTheWelcomeOnceThenTheDailySuggestion() throws Exception {
        // With no intention extra and fresh preferences, the first start shows the welcome picture
        // and six text pages.
        final MainActivity first = start(MainActivity.class);
        waitFor(() -> vm(first).isSharingEnabled.get());
        settle();
        assertEquals("http://cdn.example/welcome/welcome_1.jpg", vm(first).getSelectedImageUri());
        assertEquals(6, first.<ViewPager>findViewById(R.id.vp_quotes).getAdapter().getCount());
        assertTrue(screenTexts(first).containsAll(Arrays.asList("Daily suggestion", "You are my sunshine.")));

        // A second start in the same test no longer gets the welcome set: it has eleven text pages
        // and still selects the same first text.
        final MainActivity second = start(MainActivity.class);
        waitFor(() -> second.<ViewPager>findViewById(R.id.vp_quotes).getAdapter() != null);
        settle();
        assertEquals(11, second.<ViewPager>findViewById(R.id.vp_quotes).getAdapter().getCount());
        assertEquals("You are my sunshine.", vm(second).getSelectedQuote().getContent());
    }

    @Test
    public void anotherIntentionFromTheSideMenu() throws Exception {
        MainActivity activity = startMain(LOVE);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.btn_select_category).performClick();
        frames(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Picking an intention in the side menu loads its first picture, closes the drawer and
        // stores its id.
        click(activity.findViewById(R.id.intentions_container), "Thank you");
        loaded(activity, "http://cdn.example/intentions/thanks/thanks_1.jpg");
        frames(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("THANKS", AppConfiguration.getIntentionId());
        assertTrue(screenTexts(activity).containsAll(Arrays.asList("Thank you", "Thanks a lot, you are the best!")));
    }

    @Test
    public void aThemeFromThePictureEndPageAndBack() throws Exception {
        MainActivity activity = startMain(LOVE);
        // After four rounds of More pictures, the end page is expected to show theme options in
        // tv_option2, and the wait gives them time to load.
        for (int i = 0; i < 4; i++) {
            click(endPage(activity, R.id.vp_photos), "More pictures");
        }
        final ViewPager pager = endPage(activity, R.id.vp_photos);
        waitFor(() -> pager.findViewById(R.id.tv_option2) != null && ((TextView) pager.findViewById(R.id.tv_option2)).length() > 0);
        String theme = ((TextView) pager.findViewById(R.id.tv_option2)).getText().toString();
        click(pager, theme);
        waitFor(() -> vm(activity).getSelectedImageUri() != null && vm(activity).getSelectedImageUri().contains("/themes/"));
        // The tapped option's label must match the selected theme's localized label, and the
        // picture indicator starts again at page 0.
        assertEquals(theme, vm(activity).selectedTheme.get().getLocalizedLabel());
        assertEquals(0, marked(activity, R.id.vp_photos_page_indicator));

        // Back on the theme's end page returns to the intention's first picture and clears the
        // selected theme.
        click(endPage(activity, R.id.vp_photos), "Back");
        loaded(activity, "http://cdn.example/intentions/love/love_1.jpg");
        assertNull(vm(activity).selectedTheme.get());
    }

    @Test
    public void aThemeOptionDoesNothingWhileTheThemesAreMissing() throws Exception {
        MainActivity activity = startMain(LOVE);
        for (int i = 0; i < 4; i++) {
            click(endPage(activity, R.id.vp_photos), "More pictures");
        }
        String backend = System.getProperty("backend.url");
        // The backend URL property is swapped and the static ApiClient instance is cleared. The
        // finally block restores the property and clears the instance again, so the change ends
        // with this test.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        setStatic(ApiClient.class, "instance", null);
        try {
            // The click goes to the parent view of the option text, and with the themes
            // unavailable no theme becomes selected.
            ViewPager pager = endPage(activity, R.id.vp_photos);
            ((View) pager.findViewById(R.id.tv_option2).getParent()).performClick();
            assertNull(vm(activity).selectedTheme.get());
        } finally {
            System.setProperty("backend.url", backend);
            setStatic(ApiClient.class, "instance", null);
        }
    }

    @Test
    public void aThemeFromChooseTheme() throws Exception {
        MainActivity activity = startMain(LOVE);
        activity.findViewById(R.id.menu_choose_theme).performClick();
        ChooseThemeActivity themes = next(ChooseThemeActivity.class);
        settle();
        assertTrue(screenTexts(themes).containsAll(Arrays.asList("Emoticons", "Nature", "Animals", "City")));
        click(themes.getWindow().getDecorView(), "Nature");
        assertTrue(themes.isFinishing());
        // The chooser's result code and intent are handed to the main screen by hand, as
        // onActivityResult would receive them.
        shadowOf(activity).receiveResult(themes.getIntent(), shadowOf(themes).getResultCode(), shadowOf(themes).getResultIntent());
        loaded(activity, "http://cdn.example/themes/nature/nature_1.jpg");
        assertEquals("themes/nature", vm(activity).selectedTheme.get().getPath());
    }

    @Test
    public void restartsOnlyAfterFiveMinutesAway() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, mainIntent(LOVE)).setup();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("quote_generator_prefs", 0);
        controller.pause();
        // A launch time four minutes old (240000 ms) keeps the screen on resume. Six minutes old
        // (360000 ms) makes it finish and restart with the same intention, so the limit lies
        // between the two.
        prefs.edit().putLong("main_activity_launch_time", System.currentTimeMillis() - 240000).commit();
        controller.resume().pause();
        assertFalse(controller.get().isFinishing());
        prefs.edit().putLong("main_activity_launch_time", System.currentTimeMillis() - 360000).commit();
        controller.resume();
        assertTrue(controller.get().isFinishing());
        assertEquals(LOVE.getIntentionId(), next(MainActivity.class).getIntent().<Intention>getParcelableExtra(MainActivity.INITIAL_INTENTION).getIntentionId());
    }

    @Test
    public void backClosesAMenuThenLeavesOnTheSecondPressWithinTwoSeconds() throws Exception {
        MainActivity activity = startMain(LOVE);
        FloatingActionMenu menu = activity.findViewById(R.id.text_fab_menu);
        menu.open(false);
        frames(activity);
        assertTrue(menu.isOpened());
        int toasts = ShadowToast.shownToastCount();
        // The first back press only closes the open menu and shows no toast.
        activity.onBackPressed();
        frames(activity);
        assertFalse(menu.isOpened());
        assertEquals(toasts, ShadowToast.shownToastCount());
        activity.onBackPressed();
        // With nothing open, one press shows the exit hint. After three idle seconds the hint has
        // expired, so the next press only warns again, and a second press right after it finishes
        // the activity.
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBindingPassWithoutAViewModelDropsTheListeners() throws Exception {
        MainActivity activity = startMain(LOVE);
        ActivityMainBinding binding = DataBindingUtil.getBinding(activity.findViewById(R.id.drawer_layout));
        // Clearing the view model and running the pending bindings at once checks that the click
        // listener is dropped and the mood menu falls back to GONE.
        binding.setViewModel(null);
        binding.executePendingBindings();
        assertFalse(binding.btnSelectCategory.hasOnClickListeners());
        assertEquals(View.GONE, binding.fabMoodMenu.getVisibility());
    }

    @Test
    public void anIntentionWithoutPicturesShowsTheNetworkError() throws Exception {
        // An intention whose path has no pictures leads to the network error text and leaves
        // sharing off.
        final MainActivity activity = start(MainActivity.class, mainIntent(new Intention("NONE", "Nothing", "intentions/none")));
        waitFor(() -> screenTexts(activity).contains("Network error. Please try again."));
        assertFalse(vm(activity).isSharingEnabled.get());
    }
}
