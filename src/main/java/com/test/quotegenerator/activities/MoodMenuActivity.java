/*
 * Shows a grid menu of mood items in up to two steps and then opens MainActivity with the user's
 * choice. The inner view model holds the step flag, the adapter of the first page and the first
 * pick, and the activity's lifecycle and back handling read them. The first page comes from one of
 * three sources, chosen by AppConfiguration and the recipients-only extra. A pick either fills a
 * second page (recipients for a theme or intention, or intentions for a recipient) or launches
 * MainActivity. In one-step mode a theme or intention pick launches at once.
 */
package com.test.quotegenerator.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.adapters.MoodMenuAdapter;
import com.test.quotegenerator.databinding.ActivityMoodMenuBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.model.MoodMenuItem;
import com.test.quotegenerator.model.ThemeResponse;
import com.test.quotegenerator.model.recipients.Recipient;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.network.DataManager;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.UtilsMessages;
import com.test.quotegenerator.utils.UtilsUI;
import com.test.quotegenerator.viewmodel.MoodMenuItemViewModel;
import com.test.quotegenerator.widget.InnerMarginDecoration;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

import rx.functions.Action1;

public class MoodMenuActivity extends BaseActivity {

    /**
     * Intent extra key. When true, the first page asks DataManager for recipient items only, the
     * recipients title is used, and the sorted-intentions source is skipped.
     */
    public static final String RECIPIENTS_ONLY = "recipients_only";

    private ActivityMoodMenuBinding binding;
    private MoodMenuChooseViewModel viewModel;
    private boolean isRecipientsOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mood_menu);
        // The view model's constructor uses binding, so it must be created after setContentView
        // assigns binding.
        viewModel = new MoodMenuChooseViewModel();
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        isRecipientsOnly = getIntent().getBooleanExtra(RECIPIENTS_ONLY, false);
        if (isRecipientsOnly) setTitle(R.string.mood_menu_recipients_title);
        // This runs after the recipients title, so in one-step mode it wins even when the
        // recipients-only extra is set.
        if (AppConfiguration.isOneStepMoodMenu()) setTitle(R.string.mood_menu);

        AnalyticsHelper.sendOneTimeEvent("MoodMenuFirstReached");
        AnalyticsHelper.sendOneTimeEvent("OpenMoodMenu");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first page is reloaded on every resume, not only when the activity is created. A
        // second page that is showing is kept.
        if (!viewModel.isEndStep) viewModel.loadMenuItems();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                res = true;
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }
        return res;
    }

    @Override
    public void onBackPressed() {
        if (!viewModel.handleBackPressed()) super.onBackPressed();
    }

    public class MoodMenuChooseViewModel {

        /**
         * Kept so that back can restore the first page without a reload. Only the default source
         * and the sorted-intentions source assign it; the one-step loader does not.
         */
        private AnimationAdapter startItemsAdapter;
        public ObservableField<Boolean> isDataLoading = new ObservableField<>(false);
        private MoodMenuItem selectedMoodMenuItem;
        /**
         * True once a pick has replaced the first page. onResume skips its reload while this is
         * set, and back clears it.
         */
        private boolean isEndStep = false; //second menu page

        private MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener = new MoodMenuItemViewModel.ItemSelectedListener() {
            @Override
            public void onItemSelected(MoodMenuItem item) {

                // Only a first-page pick is kept. A recipient tapped on the second page launches
                // with this item, so the recipient itself reaches MainActivity only through
                // PrefManager.
                if (!isEndStep) selectedMoodMenuItem = item;

                // The step flag is set before loading recipients, so any recipient tapped next is
                // treated as the second step.
                if (item.getTheme() != null) {
                    isEndStep = true;
                    if (AppConfiguration.isOneStepMoodMenu()) {
                        startMainActivityWithPreSelectedItem(item);
                     } else {
                        loadActiveRecipientsForTheme(item.getTheme());
                    }
                }

                if (item.getIntention() != null) {
                    Intention intention = item.getIntention();
                    // Example: recipient first, so isEndStep is already true, then intention
                    // tapped; this intention item itself is passed on, not selectedMoodMenuItem.
                    if (isEndStep || AppConfiguration.isOneStepMoodMenu()) {
                        startMainActivityWithPreSelectedItem(item);
                    } else {
                        isEndStep = true;
                        loadActiveRecipientsForIntention(intention);
                    }
                }

                // The recipient preferences are written in both steps, before the code decides
                // whether to launch or to load intentions.
                if (item.getRecipient() != null) {
                    Recipient recipient = item.getRecipient();
                    PrefManager.instance().setRelationType(recipient.getRelationTypeTag());
                    PrefManager.instance().setRecipientType(recipient.getId());
                    PrefManager.instance().setRecipientPoliteForm(recipient.getPoliteForm());
                    PrefManager.instance().setRecipientGender(recipient.getGender());
                    AnalyticsHelper.sendEvent("RecipientType", "MoodRecipient", "MoodMenuActivity", recipient.getId());
                    if (isEndStep) {
                        // Second step after a theme or intention pick: the launch carries that
                        // earlier item, not the recipient.
                        startMainActivityWithPreSelectedItem(selectedMoodMenuItem);
                    } else {
                        isEndStep = true;
                        loadIntentionsByRecipient(recipient);
                    }
                }
            }
        };

        public MoodMenuChooseViewModel() {
            binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(MoodMenuActivity.this, 2));
            binding.recyclerMenuItems.addItemDecoration(new InnerMarginDecoration(MoodMenuActivity.this));
        }

        /**
         * Returns true only when a second page was undone. The caller then keeps the activity
         * open; otherwise normal back runs.
         */
        public boolean handleBackPressed() {
            boolean handled = false;
            if (isEndStep) {
                binding.recyclerMenuItems.setAdapter(startItemsAdapter);
                if (isRecipientsOnly) {
                    binding.toolbar.setTitle(R.string.mood_menu_recipients_title);
                } else {
                    binding.toolbar.setTitle(R.string.mood_menu_choose_title);
                }
                isEndStep = false;
                handled = true;
            }
            return handled;
        }

        /**
         * Picks the first-page source: in one-step mode, every mood item without animation; sorted
         * intentions when configured and not recipients-only; otherwise DataManager's choose items
         * for the recipients flag.
         */
        private void loadMenuItems() {
            if (AppConfiguration.isOneStepMoodMenu()) {
                loadOneStepMoodMenuItems();
            } else if (AppConfiguration.isMoodMenuSortedIntentions() && !isRecipientsOnly) {
                loadMoodMenuSortedIntentions();
            } else {
                isDataLoading.set(true);
                DataManager.requestChooseMoodMenuItems(isRecipientsOnly).subscribe(new Action1<List<MoodMenuItem>>() {
                    @Override
                    public void call(List<MoodMenuItem> moodMenuItems) {
                        isDataLoading.set(false);
                        // A null list is treated as a network failure and shown in a snackbar; an
                        // empty list just leaves the grid empty.
                        if (moodMenuItems != null) {
                            startItemsAdapter = new AlphaInAnimationAdapter(new MoodMenuAdapter(moodMenuItems, itemSelectedListener));
                            binding.recyclerMenuItems.setAdapter(startItemsAdapter);
                        } else {
                            UtilsUI.showErrorInSnackBar(MoodMenuActivity.this, getString(R.string.network_error));
                        }
                    }
                });
            }
        }

        private void loadOneStepMoodMenuItems() {
            isDataLoading.set(true);
            DataManager.requestMoodMenuItems().subscribe(new Action1<List<MoodMenuItem>>() {
                @Override
                public void call(List<MoodMenuItem> moodMenuItems) {
                    isDataLoading.set(false);
                    if (moodMenuItems != null) {
                        // The adapter is not stored in startItemsAdapter and has no alpha
                        // animation, unlike the other first-page loaders.
                        binding.recyclerMenuItems.setAdapter(new MoodMenuAdapter(moodMenuItems, itemSelectedListener));
                    } else {
                        UtilsUI.showErrorInSnackBar(MoodMenuActivity.this, getString(R.string.network_error));
                    }
                }
            });
        }

        private void loadMoodMenuSortedIntentions() {
            // Each intention becomes one menu item in server order. The shared Callback gets the
            // activity and isDataLoading, and a null list shows nothing here.
            ApiClient.getInstance().getCoreApiService().getIntentions(AppConfiguration.getAppAreaIdSpecial(), new com.test.quotegenerator.network.Callback<List<Intention>>(MoodMenuActivity.this, isDataLoading) {
                @Override
                public void onDataLoaded(@Nullable List<Intention> intentions) {
                    if (intentions != null) {
                        List<MoodMenuItem> moodMenuItems = new ArrayList<>();
                        for (Intention i : intentions) {
                            moodMenuItems.add(new MoodMenuItem(i));
                        }
                        startItemsAdapter = new AlphaInAnimationAdapter(new MoodMenuAdapter(moodMenuItems, itemSelectedListener));
                        binding.recyclerMenuItems.setAdapter(startItemsAdapter);
                    }
                }
            });
        }

        private void loadActiveRecipientsForTheme(ThemeResponse.Theme theme) {
            AnalyticsHelper.sendEvent("Text", "MoodTheme", "MoodMenuActivity", theme.getPath());
            binding.toolbar.setTitle(getString(R.string.theme_prefix) + theme.getLocalizedLabel() + getString(R.string.theme_suffix));
            // For a theme, every active recipient is offered, with no filtering by relation type.
            List<Recipient> recipients = UtilsMessages.getActiveRecipients();
            List<MoodMenuItem> moodMenuItems = new ArrayList<>();
            for (Recipient r : recipients) {
                moodMenuItems.add(new MoodMenuItem(r));
            }
            binding.recyclerMenuItems.setAdapter(new AlphaInAnimationAdapter(new MoodMenuAdapter(moodMenuItems, itemSelectedListener)));
        }

        private void loadActiveRecipientsForIntention(Intention intention) {
            AnalyticsHelper.sendEvent("Intention", "MoodIntention", "MoodMenuActivity", intention.getIntentionId());
            binding.toolbar.setTitle(getString(R.string.intention_prefix) + intention.getLabel() + getString(R.string.intention_suffix));
            List<Recipient> recipients = UtilsMessages.getActiveRecipients();
            List<MoodMenuItem> moodMenuItems = new ArrayList<>();
            for (Recipient r : recipients) {
                // A recipient is kept only when its relation type tag is contained in the
                // intention's relation types string. If none match, the second page is empty.
                if (intention.getRelationTypesString().contains(r.getRelationTypeTag())) {
                    moodMenuItems.add(new MoodMenuItem(r));
                }
            }
            binding.recyclerMenuItems.setAdapter(new AlphaInAnimationAdapter(new MoodMenuAdapter(moodMenuItems, itemSelectedListener)));
        }

        private void loadIntentionsByRecipient(Recipient recipient) {
            binding.toolbar.setTitle(getString(R.string.recipient_prefix) + recipient.getLocalizedLabel() + getString(R.string.recipient_suffix));
            ApiClient.getInstance().getCoreApiService().getIntentions(AppConfiguration.getAppAreaIdSpecial(), new com.test.quotegenerator.network.Callback<List<Intention>>(MoodMenuActivity.this, isDataLoading) {
                @Override
                public void onDataLoaded(@Nullable List<Intention> intentions) {
                    if (intentions != null) {
                        List<MoodMenuItem> moodMenuItems = new ArrayList<>();
                        for (Intention i : intentions) {
                            // Same containment test as for recipients, reversed: only intentions
                            // whose relation types string contains the chosen recipient's tag are
                            // shown.
                            if (i.getRelationTypesString().contains(recipient.getRelationTypeTag())) {
                                moodMenuItems.add(new MoodMenuItem(i));
                            }
                        }
                        binding.recyclerMenuItems.setAdapter(new AlphaInAnimationAdapter(new MoodMenuAdapter(moodMenuItems, itemSelectedListener)));
                    }
                }
            });
        }

        private void startMainActivityWithPreSelectedItem(MoodMenuItem menuItem) {
            Intent intent = new Intent(MoodMenuActivity.this, MainActivity.class);
            // CLEAR_TASK with NEW_TASK makes MainActivity the root of a new task, so this menu is
            // removed and back from MainActivity does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            // An item carrying both an intention and a theme adds both extras and sends both
            // analytics events.
            if (menuItem.getIntention() != null) {
                intent.putExtra("initial_intention", menuItem.getIntention());
                AnalyticsHelper.sendEvent("Intention", "MoodIntention", "MoodMenuActivity", menuItem.getIntention().getIntentionId());
            }
            if (menuItem.getTheme() != null) {
                intent.putExtra("initial_theme", menuItem.getTheme());
                AnalyticsHelper.sendEvent("Text", "MoodTheme", "MoodMenuActivity", menuItem.getTheme().getPath());
            }
            startActivity(intent);
        }
    }
}
