/*
 * Main sticker menu: a two-column grid of category tiles from DataManager with extra local tiles
 * appended, a delayed hint toast, and press-back-twice-to-exit. onCreate binds the layout, sets up
 * the toolbar, starts loadCategories and schedules the hint on the shared handler.
 * itemSelectedListener cancels that hint on the first tap, and onDestroy cancels it along with the
 * categories subscription. A tap either runs a local tile's own listener or opens
 * StickersImagesActivity with a title and image path taken from the tile's theme or intention.
 */
package com.test.quotegenerator.activities.stickers;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.BaseActivity;
import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.activities.SettingsActivity;
import com.test.quotegenerator.adapters.MoodMenuAdapter;
import com.test.quotegenerator.databinding.ActivityStickersMainBinding;
import com.test.quotegenerator.dialog.HelpUsDialog;
import com.test.quotegenerator.dialog.StickersPalsDialog;
import com.test.quotegenerator.dialog.UnlockFeaturesDialog;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.model.MoodMenuCustomItem;
import com.test.quotegenerator.model.MoodMenuItem;
import com.test.quotegenerator.network.DataManager;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;
import com.test.quotegenerator.viewmodel.MoodMenuItemViewModel;
import com.test.quotegenerator.widget.InnerMarginDecoration;

import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

import rx.Subscription;
import rx.functions.Action1;

public class StickersMainActivity extends BaseActivity {

    /**
     * Set true before the request and false when a result arrives; the layout reads it through the
     * binding.
     */
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);

    /**
     * Alpha-fade wrapper around MoodMenuAdapter, replaced each time loadCategories delivers a
     * list.
     */
    private AnimationAdapter startItemsAdapter;
    /**
     * Stays true for two seconds after a first back press; see onBackPressed.
     */
    private boolean backPressedOnce;
    private ActivityStickersMainBinding binding;

    /**
     * In milliseconds, so 8000 is eight seconds.
     */
    private static final int HINT_DELAY = 8000;
    /**
     * Created during field initialization, so it posts to the looper of the thread that builds the
     * activity. It carries only the hint runnable, which is why clearing all of its messages is
     * safe to use as "cancel the hint".
     */
    private Handler handler = new Handler();
    /**
     * Kept so onDestroy can unsubscribe; each call to loadCategories overwrites it with the newest
     * subscription.
     */
    private Subscription categoriesSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stickers_main);
        binding.setViewModel(this);
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerMenuItems.addItemDecoration(new InnerMarginDecoration(this));

        initToolbar();
        loadCategories();

        // The hint appears only if no tile is picked within HINT_DELAY (8 seconds). Any selection,
        // or leaving the screen, removes it before it shows.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(StickersMainActivity.this, R.string.pick_category_hint, Toast.LENGTH_LONG).show();
            }
        }, HINT_DELAY);
    }

    /**
     * Local tiles are appended after the server tiles in fixed order: profile, Facebook share,
     * then in test mode stickers pals, advanced mode and unlock features, then help-us. For
     * example, in test mode with variation id 2, six server tiles become 6 + 2 + 3 + 1 = 12 tiles.
     */
    public void loadCategories() {
        isDataLoading.set(true);
        categoriesSubscription = DataManager.requestStickersMenuItems().subscribe(new Action1<List<MoodMenuItem>>() {
            @Override
            public void call(List<MoodMenuItem> moodMenuItems) {
                // Cleared before the null check so the loading indicator also stops when the
                // request yields no list.
                isDataLoading.set(false);
                if (moodMenuItems != null) {
                    // Adds to the list emitted by DataManager in place, so that list must be
                    // modifiable; an unmodifiable list would throw UnsupportedOperationException
                    // here.
                    moodMenuItems.add(createSettingsMenuItem());
                    moodMenuItems.add(createShareOnFacebookMenu());
                    if (AppConfiguration.isTestMode()) {
                        moodMenuItems.add(createStickersPalsMenuItem());
                        moodMenuItems.add(createAdvancedModeMenuItem());
                        moodMenuItems.add(createUnlockFeaturesMenuItem());
                    }
                    // A variation id of 1 or lower hides the help-us tile; 2 or more shows it.
                    if (PrefManager.instance().getVariationId() > 1) {
                        moodMenuItems.add(createHelpUsMenuItem());
                    }


                    startItemsAdapter = new AlphaInAnimationAdapter(
                            new MoodMenuAdapter(moodMenuItems, itemSelectedListener));
                    binding.recyclerMenuItems.setAdapter(startItemsAdapter);
                } else {
                    // A null list is reported as a network error, and no adapter is installed.
                    UtilsUI.showErrorInSnackBar(StickersMainActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * One listener shared by every tile through MoodMenuAdapter, including the local ones, which
     * it forwards to their own listeners.
     */
    private MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener = new MoodMenuItemViewModel.ItemSelectedListener() {
        @Override
        public void onItemSelected(MoodMenuItem moodMenuItem) {
            AnalyticsHelper.sendOneTimeEvent("FirstMoodItemPressed");
            handler.removeCallbacksAndMessages(null);

            // Only locally built tiles carry a MoodMenuCustomItem, so they skip the image screen
            // entirely.
            if (moodMenuItem.getMoodMenuCustomItem() != null) {
                moodMenuItem.getMoodMenuCustomItem().itemSelectedListener.onItemSelected(moodMenuItem);
            } else {
                Intent intent = new Intent(StickersMainActivity.this, StickersImagesActivity.class);
                // Stays null when a tile has neither theme nor intention, and
                // StickersImagesActivity then receives a null IMAGE_PATH.
                String path = null;
                if (moodMenuItem.getTheme() != null) {
                    path = moodMenuItem.getTheme().getPath();
                    intent.putExtra(StickersImagesActivity.TITLE, moodMenuItem.getTheme().getLocalizedLabel());
                    AnalyticsHelper.sendEvent(
                            "Text",
                            "MoodTheme",
                            "MoodMenuActivity", path
                    );
                }

                // This block runs after the theme block, so a tile with both a theme and an
                // intention gets the intention's path and label.
                if (moodMenuItem.getIntention() != null) {
                    path = moodMenuItem.getIntention().getImagePath();
                    // The intention id is stored in AppConfiguration before the image screen
                    // starts, so it is set by the time that screen runs.
                    AppConfiguration.setIntentionId(moodMenuItem.getIntention().getIntentionId());
                    intent.putExtra(StickersImagesActivity.TITLE, moodMenuItem.getIntention().getLabel());
                    AnalyticsHelper.sendEvent(
                            "Intention",
                            "MoodIntention",
                            "MoodMenuActivity", moodMenuItem.getIntention().getIntentionId()
                    );
                }

                intent.putExtra(StickersImagesActivity.IMAGE_PATH, path);
                startActivity(intent);
            }
        }
    };

    /**
     * Each create method wraps a drawable path, a label and its own click listener in a
     * MoodMenuCustomItem. This one opens MainActivity, and finish() removes this screen so back
     * does not return to it.
     */
    private MoodMenuItem createAdvancedModeMenuItem() {
        MoodMenuCustomItem moodMenuCustomItem = new MoodMenuCustomItem(Utils.getResourcePath(this,
                R.drawable.ic_advanced_mode),
                getString(R.string.advanced_mode_title),
                new MoodMenuItemViewModel.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(MoodMenuItem moodMenuItem) {
                        startActivity(new Intent(StickersMainActivity.this, MainActivity.class));
                        finish();
                    }
                });

        return new MoodMenuItem(moodMenuCustomItem);
    }

    /**
     * Logs the share event before handing off to the Facebook share with the source tag
     * "tileMenu".
     */
    private MoodMenuItem createShareOnFacebookMenu() {
        MoodMenuCustomItem moodMenuCustomItem = new MoodMenuCustomItem(Utils.getResourcePath(this,
                R.drawable.ic_mood_menu_share_facebook),
                getString(R.string.help_us_share),
                new MoodMenuItemViewModel.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(MoodMenuItem moodMenuItem) {
                        AnalyticsHelper.sendKeyValueEvent("ShareAppPage", "FromTile");
                        Utils.shareOnFacebook(StickersMainActivity.this, "tileMenu");
                    }
                });

        return new MoodMenuItem(moodMenuCustomItem);
    }

    /**
     * The profile tile opens the same SettingsActivity as the toolbar's settings action.
     */
    private MoodMenuItem createSettingsMenuItem() {
        MoodMenuCustomItem moodMenuCustomItem = new MoodMenuCustomItem(Utils.getResourcePath(this,
                R.drawable.ic_mood_menu_settings),
                getString(R.string.my_profile),
                new MoodMenuItemViewModel.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(MoodMenuItem moodMenuItem) {
                        startActivity(new Intent(StickersMainActivity.this, SettingsActivity.class));
                    }
                });

        return new MoodMenuItem(moodMenuCustomItem);
    }

    private MoodMenuItem createStickersPalsMenuItem() {
        MoodMenuCustomItem moodMenuCustomItem = new MoodMenuCustomItem(Utils.getResourcePath(this,
                R.drawable.ic_menu_stickers_pals),
                getString(R.string.stickers_pals),
                new MoodMenuItemViewModel.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(MoodMenuItem moodMenuItem) {
                        StickersPalsDialog.show(getSupportFragmentManager());
                    }
                });

        return new MoodMenuItem(moodMenuCustomItem);
    }

    /**
     * HelpUsDialog is shown with the activity rather than a fragment manager, unlike the other
     * dialogs here.
     */
    private MoodMenuItem createHelpUsMenuItem() {
        MoodMenuCustomItem moodMenuCustomItem = new MoodMenuCustomItem(Utils.getResourcePath(this,
                R.drawable.ic_tile_menu_help_us),
                getString(R.string.help_us),
                new MoodMenuItemViewModel.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(MoodMenuItem moodMenuItem) {
                        HelpUsDialog.show(StickersMainActivity.this);
                    }
                });

        return new MoodMenuItem(moodMenuCustomItem);
    }

    private MoodMenuItem createUnlockFeaturesMenuItem() {
        MoodMenuCustomItem moodMenuCustomItem = new MoodMenuCustomItem(Utils.getResourcePath(this,
                R.drawable.ic_tile_menu_unlock_features),
                getString(R.string.unlock_features),
                new MoodMenuItemViewModel.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(MoodMenuItem moodMenuItem) {
                        UnlockFeaturesDialog.show(getSupportFragmentManager());
                    }
                });

        return new MoodMenuItem(moodMenuCustomItem);
    }

    /**
     * The toolbar gets its own click listener, which handles only action_settings and returns
     * false for any other item. The menu entries themselves come from onCreateOptionsMenu.
     */
    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                boolean result = false;
                if (item.getItemId() == R.id.action_settings) {
                    startActivity(new Intent(StickersMainActivity.this, SettingsActivity.class));
                    result = true;
                }

                return result;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, including the first one right after onCreate.
        if (AppConfiguration.isRestartMainActivity()) {
            restartActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the hint if it is still pending, so no toast is posted for a destroyed activity.
        // The separate Handler used in onBackPressed is not touched.
        handler.removeCallbacksAndMessages(null);
        // Stops delivery of a late category list into this activity's binding after destruction.
        categoriesSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // A second back press within two seconds exits
        if (!backPressedOnce) {
            // Example: a press at 0 s shows the hint and arms the flag; a second press at 1.5 s
            // reaches super and exits; a press at 2.5 s starts over with a new hint.
            backPressedOnce = true;
            Toast.makeText(this, R.string.back_exit_hint, Toast.LENGTH_SHORT).show();
            // A fresh Handler separate from the field one, so onDestroy does not cancel this
            // reset; the reset only flips the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
            return;
        }

        super.onBackPressed();
    }
}
