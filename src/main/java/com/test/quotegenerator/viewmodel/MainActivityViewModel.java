/*
 * Drives the main screen, which pairs a pager of pictures with a pager of quotes for the selected
 * intention or image theme. The constructor sets the intention, and initialLoadData then starts
 * both network loads. Each result builds a fresh adapter, rebinds its page indicator and calls
 * updateSharing, so sharing turns on only once both pagers hold data. The public observable fields
 * feed data binding. The selected picture and quote are read back from the two adapters when the
 * user shares.
 */
package com.test.quotegenerator.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.activities.MoodMenuActivity;
import com.test.quotegenerator.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.adapters.PicturesPagerAdapter;
import com.test.quotegenerator.databinding.ActivityMainBinding;
import com.test.quotegenerator.dialog.SendChooserDialog;
import com.test.quotegenerator.fragments.EndQuoteFragment;
import com.test.quotegenerator.fragments.QuotePageFragment;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.model.PictureSource;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.model.ThemeResponse;
import com.test.quotegenerator.model.WelcomeImages;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.network.Callback;
import com.test.quotegenerator.network.DataManager;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.UtilsMessages;
import com.test.quotegenerator.utils.UtilsShare;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class MainActivityViewModel {

    /**
     * The number of quote pages per round matches the number of picture pages the picture pager
     * shows.
     */
    private static final int QUOTES_COUNT = PicturesPagerAdapter.ITEMS_COUNT;

    /**
     * Passed to every picture Callback as its loading flag; isDataLoaded also reads it.
     */
    public final ObservableField<Boolean> isPhotoLoading = new ObservableField<>(false);
    public final ObservableField<Boolean> isSharingEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> isQuotesLoading = new ObservableField<>(false);
    public final ObservableField<Boolean> isMoodMenuEnabled = new ObservableField<>(AppConfiguration.isShowMoodMenu());
    public final ObservableBoolean isExpertModeEnabled = new ObservableBoolean(AppConfiguration.isExpertModeEnabled());
    public final ObservableField<String> selectedIntentionText = new ObservableField<>();
    public final ObservableBoolean isTestMode = new ObservableBoolean();
    /**
     * When set, the main share action sends straight to Messenger instead of opening the chooser
     * dialog.
     */
    public final ObservableBoolean isPickMode = new ObservableBoolean();
    /**
     * Holds the theme while pictures come from it; loadPictures resets it to null when pictures
     * come from the intention instead.
     */
    public final ObservableField<ThemeResponse.Theme> selectedTheme = new ObservableField<>();
    /**
     * Switched to GALLERY after a device pick and back to SERVER whenever server pictures are
     * shown; it is passed along when sharing in pick mode.
     */
    public final ObservableField<PictureSource> pictureSource = new ObservableField<>(PictureSource.SERVER);

    private final MainActivity activity;
    private final ActivityMainBinding binding;
    private Intention selectedIntention;
    private PicturesPagerAdapter picturesAdapter;
    private QuotesPagerAdapter quotesAdapter;
    /**
     * Notification text that the next quote result puts in front of the list; it is cleared once
     * used, so it appears only once.
     */
    private String firstQuoteText;

    public MainActivityViewModel(MainActivity activity, ActivityMainBinding binding) {
        this.activity = activity;
        this.binding = binding;
        Intention intention = activity.getIntent().getParcelableExtra(MainActivity.INITIAL_INTENTION);
        // setIntention dereferences its argument, so a missing intent extra falls back to the
        // daily suggestion intention rather than null.
        setIntention(intention != null ? intention : UtilsMessages.getDailySuggestionIntention(activity));
        UtilsUI.setTutorialPagerIndicatorStyle(binding.vpPhotosPageIndicator);
        UtilsUI.setTutorialPagerIndicatorStyle(binding.vpQuotesPageIndicator);
    }

    public MainActivity getMainActivity() {
        return activity;
    }

    public Intention getSelectedIntention() {
        return selectedIntention;
    }

    /**
     * True once both pagers have adapters, or while either request is still running.
     */
    public boolean isDataLoaded() {
        return (picturesAdapter != null && quotesAdapter != null) || isPhotoLoading.get() || isQuotesLoading.get();
    }

    public void initialLoadData() {
        Intent intent = activity.getIntent();
        // The notification text is read only when the configuration allows it; otherwise
        // firstQuoteText stays null and loadQuotes inserts nothing.
        if (AppConfiguration.isShowNotificationAsFirstQuote()) {
            firstQuoteText = intent.getStringExtra(MainActivity.FIRST_QUOTE_TEXT);
        }
        activity.getSlidingMenuFragment().selectIntention(selectedIntention);
        // The welcome branch applies only when the configuration enables it and PrefManager
        // reports this as the first "welcome_texts_and_images" action. It then loads first-launch
        // quotes and welcome images in place of the intention's content.
        if (AppConfiguration.isShowWelcomeTextAndImages() && PrefManager.instance().isFirstTimeAction("welcome_texts_and_images")) {
            loadQuotes(DataManager.requestFirstLaunchQuotes());
            ApiClient.getInstance().getStaticApiService().getWelcomeImages(new Callback<WelcomeImages>(activity, isPhotoLoading) {
                @Override
                public void onDataLoaded(@Nullable WelcomeImages welcomeImages) {
                    showPictures(welcomeImages == null ? null : welcomeImages.getImages());
                }
            });
        } else {
            loadQuotes();
            ThemeResponse.Theme theme = intent.getParcelableExtra(MainActivity.INITIAL_THEME);
            // A theme passed in the intent takes the place of the intention's pictures; quotes
            // still come from the intention.
            if (theme != null) {
                onImageThemeSelected(theme);
            } else {
                loadPictures();
            }
        }
    }

    /**
     * Changing the intention reloads both pagers and also updates the side menu highlight.
     */
    public void selectIntention(Intention intention) {
        setIntention(intention);
        activity.getSlidingMenuFragment().selectIntention(intention);
        loadQuotes();
        loadPictures();
    }

    public void onImageThemeSelected(ThemeResponse.Theme theme) {
        selectedTheme.set(theme);
        requestPictures(theme.getPath());
    }

    public void loadPictures() {
        selectedTheme.set(null);
        requestPictures(selectedIntention.getImagePath());
    }

    /**
     * A picked image replaces the current pictures only after server pictures have already built
     * an adapter; before that the pick is dropped.
     */
    public void pickPicture(Sources source) {
        RxImagePicker.with(activity).requestImage(source).subscribe(new Action1<Uri>() {
            @Override
            public void call(Uri uri) {
                if (picturesAdapter != null) {
                    pictureSource.set(PictureSource.GALLERY);
                    picturesAdapter.setSinglePicture(uri.toString());
                }
            }
        });
    }

    public String getSelectedImageUri() {
        return picturesAdapter == null ? null : picturesAdapter.getCurrentImageUri();
    }

    /**
     * Returns null when no quotes are loaded or when the current page is the end page rather than
     * a quote page.
     */
    public Quote getSelectedQuote() {
        return quotesAdapter != null && quotesAdapter.current instanceof QuotePageFragment
                ? ((QuotePageFragment) quotesAdapter.current).getQuote() : null;
    }

    public void onMainMenuClicked(View view) {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    public void onMoodMenuClicked(View view) {
        activity.startActivity(new Intent(activity, MoodMenuActivity.class));
    }

    public void onExpertModeClicked(View view) {
        activity.startActivity(new Intent(activity, StickersMainActivity.class));
        // Finishes this activity, so leaving the stickers screen does not return here.
        activity.finish();
    }

    /**
     * Does nothing until a picture is available. The quote may still be null, for example on the
     * end page.
     */
    public void onMainShareActionClicked(View view) {
        String imageUri = getSelectedImageUri();
        if (imageUri == null) {
            return;
        }
        if (isPickMode.get()) {
            UtilsShare.sendToFacebookMessenger(activity, imageUri, getSelectedQuote(), true, pictureSource.get());
        } else {
            SendChooserDialog.show(activity, imageUri, getSelectedQuote());
        }
    }

    public void onShareWithoutTextClicked() {
        if (getSelectedImageUri() != null) {
            SendChooserDialog.show(activity, getSelectedImageUri(), null);
        }
    }

    private void setIntention(Intention intention) {
        selectedIntention = intention;
        selectedIntentionText.set(intention.getLabel());
        // The intention id is also stored in AppConfiguration, so code outside this class reads
        // the current intention from there.
        AppConfiguration.setIntentionId(intention.getIntentionId());
    }

    private void requestPictures(String path) {
        ApiClient.getInstance().getPictureService().getPicturesByPath(path, new Callback<List<String>>(activity, isPhotoLoading) {
            @Override
            public void onDataLoaded(@Nullable List<String> pictures) {
                showPictures(pictures);
            }
        });
    }

    private void showPictures(List<String> pictures) {
        // Late responses after the activity starts finishing are dropped, so no adapter is
        // attached to a dying fragment manager.
        if (activity.isFinishing()) {
            return;
        }
        if (pictures == null || pictures.isEmpty()) {
            showError();
            return;
        }
        // The pager reads ITEMS_COUNT pictures per round, so a short list is repeated
        List<String> list = new ArrayList<>(pictures);
        // With an ITEMS_COUNT of 10 and 3 pictures, the list grows 3, 6, 9, 12. It ends at or
        // above the count, not exactly on it.
        while (list.size() < PicturesPagerAdapter.ITEMS_COUNT) {
            list.addAll(pictures);
        }
        // Fresh server pictures replace any gallery pick, so the source is reset.
        pictureSource.set(PictureSource.SERVER);
        picturesAdapter = new PicturesPagerAdapter(binding.vpPhotos, activity.getSupportFragmentManager(), list, this);
        binding.vpPhotos.setAdapter(picturesAdapter);
        binding.vpPhotosPageIndicator.setViewPager(binding.vpPhotos);
        // a new adapter starts on its first page, which the indicator does not learn by itself
        binding.vpPhotosPageIndicator.onPageSelected(binding.vpPhotos.getCurrentItem());
        updateSharing();
    }

    private void loadQuotes() {
        String intentionId = selectedIntention.getIntentionId();
        // The daily suggestion intention has its own data source; every other intention is
        // requested by its id.
        loadQuotes(UtilsMessages.DAILY_SUGGESTION_ID.equals(intentionId)
                ? DataManager.loadDailySuggestions() : DataManager.requestQuotes(intentionId));
    }

    private void loadQuotes(Observable<List<Quote>> request) {
        // Set before subscribing so isDataLoaded reports a load in progress straight away.
        isQuotesLoading.set(true);
        request.subscribe(new Action1<List<Quote>>() {
            @Override
            public void call(List<Quote> quotes) {
                // Cleared before the finishing check, so the flag does not stay set when the
                // activity is closing.
                isQuotesLoading.set(false);
                if (activity.isFinishing()) {
                    return;
                }
                // A null result is treated as empty. It can still show a page if a notification
                // quote is waiting.
                List<Quote> list = quotes == null ? new ArrayList<Quote>() : new ArrayList<>(quotes);
                if (firstQuoteText != null) {
                    list.add(0, new Quote(firstQuoteText));
                    firstQuoteText = null;
                }
                if (list.isEmpty()) {
                    showError();
                    return;
                }
                quotesAdapter = new QuotesPagerAdapter(list);
                binding.vpQuotes.setAdapter(quotesAdapter);
                binding.vpQuotesPageIndicator.setViewPager(binding.vpQuotes);
                // a new adapter starts on its first page, which the indicator does not learn by itself
                binding.vpQuotesPageIndicator.onPageSelected(binding.vpQuotes.getCurrentItem());
                updateSharing();
            }
        });
    }

    private void updateSharing() {
        isSharingEnabled.set(picturesAdapter != null && quotesAdapter != null);
    }

    private void showError() {
        UtilsUI.showErrorInSnackBar(activity, activity.getString(R.string.network_error));
    }

    // QUOTES_COUNT texts, then an end page whose "next" shows the following ones
    private class QuotesPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Quote> quotes;
        private int offset;
        /**
         * The fragment currently shown, updated on each setPrimaryItem call; getSelectedQuote
         * reads it.
         */
        private Object current;

        QuotesPagerAdapter(List<Quote> quotes) {
            super(activity.getSupportFragmentManager());
            this.quotes = quotes;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a
            // changed offset shows the new quotes instead of cached fragments.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // The remaining quotes, capped at QUOTES_COUNT, plus one end page. With 23 quotes and
            // offset 20 this is 3 + 1 = 4 pages.
            return Math.min(QUOTES_COUNT, quotes.size() - offset) + 1;
        }

        @Override
        public Fragment getItem(int position) {
            // Every position before the last is a quote at offset + position; the last position is
            // always the end page.
            if (position < getCount() - 1) {
                return QuotePageFragment.newInstance(quotes.get(offset + position));
            }
            // True when this round reaches the end of the list. The final end-page argument is
            // true when all quotes fit in a single round.
            boolean isLastRound = offset + QUOTES_COUNT >= quotes.size();
            return EndQuoteFragment.newInstance(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Advances by a full round or wraps to the start: with 23 quotes, an offset of
                    // 20 plus 10 gives 30, which is at or past 23, so the offset becomes 0.
                    offset = offset + QUOTES_COUNT < quotes.size() ? offset + QUOTES_COUNT : 0;
                    notifyDataSetChanged();
                    // The pager jumps back to the first quote of the new round without animating,
                    // and the indicator is told its page count changed.
                    binding.vpQuotes.setCurrentItem(0, false);
                    binding.vpQuotesPageIndicator.notifyDataSetChanged();
                }
            }, MainActivityViewModel.this, isLastRound, quotes.size() <= QUOTES_COUNT);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the page the pager made primary, so getSelectedQuote refers to the visible
            // page.
            current = object;
        }
    }
}
