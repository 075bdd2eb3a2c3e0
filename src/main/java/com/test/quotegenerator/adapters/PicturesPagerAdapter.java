/*
 * Pages through pictures in windows of ITEMS_COUNT, each followed by an end page whose button
 * moves on to the next window. Normal mode has eleven pages: positions 0 to 9 show
 * pictures.get(picturesOffset + position) and position 10 is the EndPictureFragment.
 * setSinglePicture switches to two pages, the given picture and then the end page, until
 * requestNewPage leaves that mode. Because getItemPosition returns POSITION_NONE, every
 * notifyDataSetChanged rebuilds all pages from the current offset and mode.
 */
package com.test.quotegenerator.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.fragments.EndPictureFragment;
import com.test.quotegenerator.fragments.PicturePageFragment;
import com.test.quotegenerator.listeners.RequestNextPageListener;
import com.test.quotegenerator.model.PictureSource;
import com.test.quotegenerator.viewmodel.MainActivityViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PicturesPagerAdapter extends FragmentStatePagerAdapter {

    public static final int ITEMS_COUNT = 10;

    private static final int SINGLE_PICTURE_COUNT = 2;
    private static final int SWIPE_PAGE_TILL_CHOOSE_THEME_COUNT = 4;
    private static final int SWIPE_PAGE_TILL_SHOW_HELP_US = 5;

    private String singlePictureUri;
    private List<String> pictures;

    private MainActivityViewModel mainActivityViewModel;

    private RequestNextPageListener requestNextPageListener;

    private int picturesOffset = 0;

    private boolean isSinglePictureMode = false;

    /**
     * Counts end-page advances and cycles 0, 1, 2, 3, 4, 5, 0. At 4 the end page offers theme
     * choice, and at 5 it shows the help-us prompt.
     */
    private int swipePageCount = 0;

    private ViewPager viewPager;

    public PicturesPagerAdapter(ViewPager viewPager, FragmentManager fm, List<String> pictures, MainActivityViewModel mainActivityViewModel) {
        super(fm);

        this.viewPager = viewPager;

        // A copy, so the shuffles below never reorder the caller's list.
        this.pictures = new ArrayList<>();

        for (String picture: pictures) {
            this.pictures.add("http://cdn.example/" + picture);
        }

        this.mainActivityViewModel = mainActivityViewModel;
    }

    public void setRequestNextPageListener(RequestNextPageListener requestNextPageListener) {
        this.requestNextPageListener = requestNextPageListener;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        if (isSinglePictureMode && position == 0) {
            fragment = PicturePageFragment.newInstance(singlePictureUri);
        } else if ((position == getCount() - 1)) {
            // Theme choice also shows whenever a theme is already selected in the view model,
            // whatever the count.
            boolean showChooseTheme = swipePageCount == SWIPE_PAGE_TILL_CHOOSE_THEME_COUNT || mainActivityViewModel.selectedTheme.get() != null;
            boolean showHelpUs = swipePageCount == SWIPE_PAGE_TILL_SHOW_HELP_US;

            fragment = EndPictureFragment.newInstance(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestNewPage();
                        }
                    },
                    mainActivityViewModel,
                    showChooseTheme, showHelpUs);
        } else {
            // Precondition: the list holds at least ITEMS_COUNT entries, since position 9 at
            // offset 0 reads index 9.
            fragment = PicturePageFragment.newInstance(pictures.get(picturesOffset + position));
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return isSinglePictureMode ? SINGLE_PICTURE_COUNT : ITEMS_COUNT + 1;
    }

    public void setSinglePicture(String imageUri) {
        this.singlePictureUri = imageUri;
        this.isSinglePictureMode = true;

        notifyDataSetChanged();

        viewPager.setCurrentItem(0, false);
    }

    private void requestNewPage() {
        // Uses the count from before this advance is recorded, so with ads enabled the ad fires
        // when the count is 2 or 4.
        if (AppConfiguration.isDisplayAdMob() && swipePageCount > 0 && swipePageCount % 2 == 0) {
            mainActivityViewModel.getMainActivity().showFullScreenAd();
        }

        // When a listener is set, paging is left entirely to it and none of the state below
        // changes.
        if (requestNextPageListener != null) {
            requestNextPageListener.onRequestNextPage();
        } else {
            swipePageCount = swipePageCount >= (SWIPE_PAGE_TILL_SHOW_HELP_US) ? 0 : swipePageCount + 1;

            mainActivityViewModel.pictureSource.set(PictureSource.SERVER);

            isSinglePictureMode = false;

            picturesOffset += ITEMS_COUNT;

            // Resets to the start and reshuffles once a full window no longer fits. With 25
            // pictures the offset goes 0, then 10, then 20; at 20 the check 25 < 30 holds, so it
            // returns to 0 and the pictures at indexes 20 to 24 in that order are never shown.
            if (pictures.size() < (picturesOffset + ITEMS_COUNT)) {
                picturesOffset = 0;
                Collections.shuffle(pictures);
            }

            notifyDataSetChanged();

            viewPager.setCurrentItem(0, false);
        }
    }

    public String getCurrentImageUri() {
        // Returns null on the end page and when the index would run past the list. In single mode
        // it returns null on every page except the first.
        return isSinglePictureMode ? (viewPager.getCurrentItem() == 0 ? singlePictureUri : null)
                : (viewPager.getCurrentItem() >= getCount() - 1 || pictures.size() <= (viewPager.getCurrentItem() + picturesOffset)) ? null
                : pictures.get(viewPager.getCurrentItem() + picturesOffset);
    }
}
