/*
 * Builds the side menu, binding its layout to the fragment itself so the layout can read the
 * public observable flags and call menuOptionSelected on clicks. A click is matched by view id to
 * a screen to open, and then the host is told through MenuListener. The list of intentions is
 * fetched asynchronously when the view is created. Because selectIntention can be called before
 * that list arrives, the chosen intention is kept in a field and applied once the list view
 * exists.
 */
package com.test.quotegenerator.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.ChooseThemeActivity;
import com.test.quotegenerator.activities.MoodMenuActivity;
import com.test.quotegenerator.activities.PopularContentActivity;
import com.test.quotegenerator.activities.QuizListActivity;
import com.test.quotegenerator.activities.SettingsActivity;
import com.test.quotegenerator.activities.SuggestTextCategoryActivity;
import com.test.quotegenerator.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.databinding.FragmentSlidingMenuBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.listeners.IntentionSelectedListener;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.network.Callback;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsMessages;
import com.test.quotegenerator.widget.IntentionsListView;
import com.test.quotegenerator.widget.PromotionsView;

import java.util.List;

public class SlidingMenuFragment extends Fragment {

    private FragmentSlidingMenuBinding binding;

    public ObservableField<Boolean> isTestMode = new ObservableField<>(false);

    public ObservableField<Boolean> isRecipientsEnabled = new ObservableField<>(false);

    public ObservableField<Boolean> isFacebookEnabled = new ObservableField<>(false);

    /**
     * Read once, when the fragment object is constructed, so a later change to the preference is
     * not seen until a new fragment is created.
     */
    public ObservableField<Boolean> isPopularEnabled = new ObservableField<>(PrefManager.instance().isDonationFeatureEnabled());

    /**
     * Like isPopularEnabled, this snapshot is taken at construction and is not refreshed in
     * onCreateView.
     */
    public ObservableBoolean isExpertModeEnabled = new ObservableBoolean(AppConfiguration.isExpertModeEnabled());

    private IntentionsListView intentionsListView;
    private MenuListener menuListener;
    /**
     * Holds the most recent selection so it can be reapplied when the asynchronously loaded list
     * is built; may be null.
     */
    private Intention selectedIntention;

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sliding_menu, container, false);
        // Binds the view that was just inflated instead of inflating through the binding, so the
        // returned v and binding.getRoot() are the same view.
        binding = DataBindingUtil.bind(v);
        binding.setViewModel(this);

        // These two flags are refreshed each time the view is recreated, unlike the
        // constructor-time flags above.
        isRecipientsEnabled.set(AppConfiguration.isShowSideMenuRecipients());
        // True only when the Facebook app's package is present on the device.
        isFacebookEnabled.set(Utils.isPackageInstalled(getActivity(), "com.facebook.katana"));

        initIntentionsList();
        // Constructed for its effect on the container; no reference is kept.
        new PromotionsView(binding.promotionContainer);

        return v;
    }

    /**
     * Each id is tested in its own if, not an else chain, so at most one branch matches. The
     * listener is still notified for every click, including ids that match none of the branches.
     */
    public void menuOptionSelected(View v) {
        int id = v.getId();

        if (id == R.id.menu_settings) {
            Intent intent = new Intent(getContext(), SettingsActivity.class);
            startActivity(intent);
        }

        if (id == R.id.menu_quiz) {
            AnalyticsHelper.sendAppEvent("QuizOpened");
            Intent intent = new Intent(getActivity(), QuizListActivity.class);
            startActivity(intent);
        }

        if (id == R.id.menu_choose_recipient) {
            AnalyticsHelper.sendAppEvent("ChooseRecipientOpened");
            Intent intent = new Intent(getActivity(), MoodMenuActivity.class);
            // Tells MoodMenuActivity to show recipients only; the same activity is opened without
            // this extra elsewhere.
            intent.putExtra("recipients_only", true);
            startActivity(intent);
        }

        if (id == R.id.menu_choose_theme) {
            AnalyticsHelper.sendAppEvent("ChooseThemeOpened");
            Intent intent = new Intent(getActivity(), ChooseThemeActivity.class);
            // Started from the host activity, so the result goes to the activity's
            // onActivityResult, not this fragment's.
            getActivity().startActivityForResult(intent, ChooseThemeActivity.REQUEST_CODE);
        }

        if (id == R.id.menu_popular_images) {
            AnalyticsHelper.sendAppEvent("PopularImagesOpen");
            Intent intent = new Intent(getActivity(), PopularContentActivity.class);
            startActivity(intent);
        }

        if (id == R.id.menu_popular_texts) {
            AnalyticsHelper.sendAppEvent("PopularTextsOpen");
            Intent intent = new Intent(getActivity(), PopularContentActivity.class);
            // The same activity serves both popular entries; this extra switches it from images to
            // texts.
            intent.putExtra("text_mode", true);
            startActivity(intent);
        }

        if (id == R.id.menu_invite_facebook) {
            Utils.inviteFriends(getActivity());
        }

        if (id == R.id.menu_suggest_text) {
            Intent intent = new Intent(getActivity(), SuggestTextCategoryActivity.class);
            startActivity(intent);
        }

        if (id == R.id.menu_expert_mode) {
            Intent intent = new Intent(getActivity(), StickersMainActivity.class);
            startActivity(intent);
            // Finishing the host replaces it with the stickers screen, so Back does not return to
            // this menu.
            getActivity().finish();
        }

        if (menuListener != null) {
            menuListener.onMenuSelected();
        }
    }

    private void initIntentionsList() {
        String areaId =  AppConfiguration.getAppAreaIdSpecial();
        // The intentions are requested for the special app area id; the response may arrive after
        // the fragment has been detached.
        ApiClient.getInstance().getCoreApiService().getIntentions(areaId, new Callback<List<Intention>>(getActivity(), null) {
            @Override
            public void onDataLoaded(List<Intention> data) {
                // getContext() is null once the fragment is detached, so a late response is
                // dropped rather than building views for a dead fragment.
                if (data == null || SlidingMenuFragment.this.getContext() == null) {
                    return;
                }
                if (AppConfiguration.isShowDailySuggestions()) {
                    // Inserted at index 0 of the received list, so the daily suggestion always
                    // appears first.
                    data.add(0, UtilsMessages.getDailySuggestionIntention(SlidingMenuFragment.this.getContext()));
                }
                intentionsListView = new IntentionsListView(binding.intentionsContainer, data, new IntentionSelectedListener() {
                    @Override
                    public void onSelected(Intention intention) {
                        if (menuListener != null) {
                            menuListener.onIntentionSelected(intention);
                        }
                    }
                });
                // Applies any selection that was made before the data arrived; selectedIntention
                // may still be null here.
                intentionsListView.selectIntention(selectedIntention);
            }
        });
    }

    public void selectIntention(Intention intention) {
        this.selectedIntention = intention;
        if (intentionsListView != null) {
            intentionsListView.selectIntention(intention);
        }
    }


    /**
     * Implemented by the host; onMenuSelected fires after every menu click, and
     * onIntentionSelected fires when a row in the loaded list is picked.
     */
    public interface MenuListener {
        void onMenuSelected();
        void onIntentionSelected(Intention intention);
    }
}
