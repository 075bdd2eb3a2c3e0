/*
 * Runs a paged tutorial and then moves the user on. onCreate binds the layout, builds the view
 * model and starts a daily-suggestions load whose result it ignores. The view model attaches the
 * pager adapter, the page indicator and a listener that restyles the Next button on the last page.
 * Next moves one page forward, or on the last page opens the recipient settings or main screen and
 * closes the tutorial. Back clears the login flag and returns to the login screen. The page count
 * is the length of the tutorial_titles string array.
 */
package com.test.quotegenerator.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityTutorialBinding;
import com.test.quotegenerator.fragments.TutorialPageFragment;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.listeners.OnPageSelectedListener;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.network.DataManager;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class TutorialActivity extends BaseActivity {

    private ActivityTutorialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

        // The binding must exist first, since the view model constructor configures
        // binding.vpTutorial right away.
        binding.setViewModel(new TutorialViewModel());

        AnalyticsHelper.sendOneTimeEvent("TutorialScreenReached");

        // load daily suggestions, the result is ignored here
        DataManager.loadDailySuggestions().subscribe(new Action1<List<Quote>>() {
            @Override
            public void call(List<Quote> result) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Clears the login flag and opens LoginActivity before super.onBackPressed finishes this
        // screen.
        PrefManager.instance().setIsUserLogin(false);
        startActivity(new Intent(this, LoginActivity.class));
        super.onBackPressed();
    }

    // -----------------------
    //  PAGE NAVIGATION
    // -----------------------
    private void onTutorialFinished() {
        Intent intent = null;

        // Configuration picks the next screen; only the recipient settings screen receives
        // show_mood_menu set to true.
        if (AppConfiguration.isShowRecipientsActivityOnStart()) {
            intent = new Intent(this, RecipientSettingsActivity.class);
            intent.putExtra("show_mood_menu", true);
        } else {
            intent = new Intent(this, MainActivity.class);
        }

        startActivity(intent);
        // Finishing keeps Back on the next screen from returning to the tutorial.
        finish();
    }

    public class TutorialViewModel {

        /**
         * On every page change the Next button is restyled; with 4 titles, position 3 gets the
         * "get started" text, white colour and its own background, while positions 0 to 2 get the
         * next-step style.
         */
        private ViewPager.OnPageChangeListener onPageChangeListener = new OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == binding.vpTutorial.getAdapter().getCount() - 1) {
                    binding.tvBtnNextHint.setText(getString(R.string.tutorial_get_started));
                    binding.tvBtnNextHint.setTextColor(ContextCompat.getColor(TutorialActivity.this, R.color.white));
                    binding.btnNext.setBackgroundResource(R.drawable.btn_get_started_bg);
                } else {
                    binding.tvBtnNextHint.setText(getString(R.string.tutorial_next_step));
                    binding.tvBtnNextHint.setTextColor(ContextCompat.getColor(TutorialActivity.this, R.color.tutorial_dark_gray));
                    binding.btnNext.setBackgroundResource(R.drawable.btn_next_step_bg);
                }
                AnalyticsHelper.sendUIEvent("TutorialSwipe", "TutorialActivity");
            }
        };

        public TutorialViewModel() {
            binding.vpTutorial.setAdapter(new TutorialPagerAdapter(
                    getSupportFragmentManager(), TutorialActivity.this));
            binding.vpTutorial.addOnPageChangeListener(onPageChangeListener);

            // Runs after setAdapter, so the indicator is attached to a pager that already has
            // pages.
            binding.vpTutorialIndicator.setViewPager(binding.vpTutorial);
            UtilsUI.setTutorialPagerIndicatorStyle(binding.vpTutorialIndicator);
        }

        public void onBtnNextClicked(View view) {
            // With 4 pages, current item 2 moves to 3; at item 3 the tutorial finishes instead.
            if (binding.vpTutorial.getCurrentItem() != binding.vpTutorial.getAdapter().getCount() - 1) {
                binding.vpTutorial.setCurrentItem(binding.vpTutorial.getCurrentItem() + 1);
            } else {
                onTutorialFinished();
            }
        }
    }

    // -----------------------
    //  PAGER ADAPTERS
    // -----------------------
    public class TutorialPagerAdapter extends FragmentStatePagerAdapter {

        Context context;
        /**
         * Caches one fragment per position, so getItem returns the same instance whenever the
         * adapter asks for a position again.
         */
        HashMap<Integer, TutorialPageFragment> tutorialFragments = new HashMap<>();

        public TutorialPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment;

            if (tutorialFragments.get(position) != null) {
                fragment = tutorialFragments.get(position);
            } else {
                TutorialPageFragment tutorialFragment = TutorialPageFragment.newInstance(position);
                tutorialFragments.put(position, tutorialFragment);
                fragment = tutorialFragment;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows the tutorial_titles array and is read from resources on each
            // call.
            return context.getResources().getStringArray(R.array.tutorial_titles).length;
        }
    }
}
