/*
 * Main quote-and-image screen. It binds the layout to a MainActivityViewModel, wires the sliding
 * intention menu and the two floating action menus, and routes their actions to the view model or
 * to other screens. onCreate must create the binding and view model before initSlidingMenu and
 * initFabMenu, because both use them. onResume either rebuilds the screen, after a long absence or
 * when AppConfiguration asks for it, or syncs test mode, detects a PICK launch and starts the
 * first data load. Back first closes any open action menu, then needs a second press within two
 * seconds to exit.
 */
package com.test.quotegenerator.activities;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import com.devdoo.rxpermissions.RxPermission;
import com.mlsdev.rximagepicker.Sources;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityMainBinding;
import com.test.quotegenerator.fragments.SlidingMenuFragment;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.model.ThemeResponse;
import com.test.quotegenerator.utils.FabMenuHelper;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.viewmodel.MainActivityViewModel;

import rx.functions.Action1;

public class MainActivity extends BaseActivity {

    public static final String INITIAL_INTENTION = "initial_intention";
    public static final String INITIAL_THEME = "initial_theme";
    public static final String FIRST_QUOTE_TEXT = "first_quote_text";

    private ActivityMainBinding binding;
    private MainActivityViewModel mainActivityViewModel;
    private SlidingMenuFragment slidingMenuFragment;
    /**
     * True for two seconds after a first back press; a second press inside that window exits.
     */
    private boolean backPressedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainActivityViewModel = new MainActivityViewModel(this, binding);
        binding.setViewModel(mainActivityViewModel);
        initSlidingMenu();
        initFabMenu();

        AnalyticsHelper.sendOneTimeEvent("MainScreenReached");

        if (AppConfiguration.isExpertModeEnabled()) {
            Toast.makeText(this, R.string.advanced_mode_hint, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsHelper.setImageTextContext("Normal");
        // Assumes the view model already holds a selected intention at resume, because
        // getIntentionId is called on the result directly.
        AnalyticsHelper.setSelectedIntentionId(
                mainActivityViewModel.getSelectedIntention().getIntentionId());

        // 300000 ms is five minutes, and a stored time of 0 means no pause has been stamped yet.
        // Example: paused at T and resumed at T+301000, the difference 301000 exceeds 300000, so a
        // restart is requested.
        PrefManager prefs = PrefManager.instance();
        // Restart after more than five minutes away
        if (prefs.getMainActivityLaunchTime() > 0 &&
                System.currentTimeMillis() - prefs.getMainActivityLaunchTime() > 300000L) {
            // The relaunch itself happens in the branch below, which reads
            // AppConfiguration.isRestartMainActivity().
            AppConfiguration.restartMainActivity();
        }

        if (AppConfiguration.isRestartMainActivity()) {
            // A restart skips the rest of this method; the new instance runs these steps in its
            // own onResume.
            restartActivity();
        } else {
            mainActivityViewModel.isTestMode.set(AppConfiguration.isTestMode());
            slidingMenuFragment.isTestMode.set(AppConfiguration.isTestMode());

            // "isPickMode" flag determines, if user starts MainActivity with PICK action
            if (Intent.ACTION_PICK.equals(getIntent().getAction())) {
                AnalyticsHelper.sendAppEvent("ReplyFromMessenger");
                mainActivityViewModel.isPickMode.set(true);
            }

            // Data is loaded once per instance, so returning from other screens keeps the current
            // content.
            if (!mainActivityViewModel.isDataLoaded()) {
                mainActivityViewModel.initialLoadData();
            }

            AnalyticsHelper.sendAppEvent("AppFocus");
        }
    }

    @Override
    public void onBackPressed() {
        // Order of priority: an open text menu closes first, then an open image menu, and only
        // then does the exit logic apply.
        if (binding.textFabMenu.isOpened()) {
            binding.textFabMenu.close(true);
        } else if (binding.imageFabMenu.isOpened()) {
            binding.imageFabMenu.close(true);
        } else if (!backPressedOnce) {
            backPressedOnce = true;
            Toast.makeText(this, R.string.back_exit_hint, Toast.LENGTH_SHORT).show();
            // Clears the flag after 2000 ms. Example: a press at 0 ms shows the hint, and a press
            // at 1500 ms exits; a press at 2500 ms instead shows the hint again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is read without a null check. ChooseThemeActivity sets RESULT_OK only together with
        // a result Intent.
        if(resultCode == RESULT_OK && requestCode == ChooseThemeActivity.REQUEST_CODE) {
            ThemeResponse.Theme selectedTheme = data.getParcelableExtra(ChooseThemeActivity.THEME_RESULT);
            mainActivityViewModel.onImageThemeSelected(selectedTheme);
        }
    }

    public void showFullScreenAd() {
    }

    public SlidingMenuFragment getSlidingMenuFragment() {
        return slidingMenuFragment;
    }

    /* ------------------------
     *    SLIDING MENU STUFF
     * ------------------------ */

    private void initSlidingMenu() {
        // The fragment must be declared in activity_main; otherwise this is null and
        // setMenuListener throws.
        slidingMenuFragment = (SlidingMenuFragment) getSupportFragmentManager().findFragmentById(R.id.sliding_menu_fragment);
        slidingMenuFragment.setMenuListener(new SlidingMenuFragment.MenuListener() {
            @Override
            public void onMenuSelected() {
                binding.drawerLayout.closeDrawer(Gravity.START);
            }

            @Override
            public void onIntentionSelected(Intention intention) {
                binding.drawerLayout.closeDrawer(Gravity.START);
                // The drawer closes before the new intention is applied to the view model.
                mainActivityViewModel.selectIntention(intention);
            }
        });
    }

    /* ------------------------
             FAB MENU
     * ------------------------ */

    private void initFabMenu() {
        FabMenuHelper.initPictureOptionsMenu(binding.imageFabMenu, new FabMenuHelper.FabMenuSelectListener() {
            @Override
            public void onItemSelected(String itemAction) {

                // Actions are matched by comparing label text with string resources, so the labels
                // FabMenuHelper supplies must equal these strings in the current locale.
                if (itemAction.equals(getString(R.string.image_choose_picture_label))) {
                    AnalyticsHelper.sendUIEvent("PictureFromGallery", "MainActivity");
                    mainActivityViewModel.pickPicture(Sources.GALLERY);
                }

                if (itemAction.equals(getString(R.string.send_without_text))) {
                    AnalyticsHelper.sendUIEvent("SendPictureAlone", "MainActivity");
                    mainActivityViewModel.onShareWithoutTextClicked();
                }

                if (itemAction.equals(getString(R.string.image_save_label))) {
                    AnalyticsHelper.sendUIEvent("SaveImage", "MainActivity");
                    //Check permissions for saving to gallery
                    RxPermission.with(getFragmentManager())
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    // A denied permission saves nothing and shows no message.
                                    if (granted) {
                                        Utils.saveImageToGallery(MainActivity.this, mainActivityViewModel.getSelectedImageUri());
                                    }
                                }
                            });
                }

                if (itemAction.equals(getString(R.string.image_recommend))) {
                    AnalyticsHelper.sendAppEvent("ImageRecommendClicked");
                    Intent intent = new Intent(MainActivity.this, TextsRecommendationActivity.class);
                    intent.putExtra("image_url", mainActivityViewModel.getSelectedImageUri());
                    startActivity(intent);
                }

            }
        });

        // The text menu follows the same label-matching scheme, routing to the editor, the
        // clipboard or picture recommendations.
        FabMenuHelper.initTextOptionsMenu(binding.textFabMenu, new FabMenuHelper.FabMenuSelectListener() {
            @Override
            public void onItemSelected(String itemAction) {
                if (itemAction.equals(getString(R.string.text_edit_text))) {
                    openTextEdit(false);
                }

                if (itemAction.equals(getString(R.string.text_new_text))) {
                    openTextEdit(true);
                }

                if (itemAction.equals(getString(R.string.text_copy_to_clipboard))) {
                    // With no selected quote, the copy is skipped silently and no event is sent.
                    if (mainActivityViewModel.getSelectedQuote() != null) {
                        AnalyticsHelper.sendUIEvent("CopyTextToClipBoard", "MainActivity");
                        Utils.copyTextToClipBoard(MainActivity.this, mainActivityViewModel.getSelectedQuote().getContent());
                    }
                }

                if (itemAction.equals(getString(R.string.text_recommend))) {
                    Quote quote = mainActivityViewModel.getSelectedQuote();
                    // The recommendation screen receives the quote's id, prototype id and text;
                    // nothing happens without a selected quote.
                    if (quote!=null) {
                        AnalyticsHelper.sendAppEvent("TextRecommendClicked");
                        Intent intent = new Intent(MainActivity.this, PicturesRecommendationActivity.class);
                        intent.putExtra("quote_id", quote.getTextId());
                        intent.putExtra("quote_prototype_id", quote.getPrototypeId());
                        intent.putExtra("quote_text", quote.getContent());
                        startActivity(intent);
                    }
                }

            }
        });
    }

    /**
     * Opens the editor only when an image is selected; otherwise it does nothing and sends no
     * event. For new text no quote_text is passed, so the editor gets no existing text.
     */
    private void openTextEdit(boolean isNewText) {
        String selectedImageUri = mainActivityViewModel.getSelectedImageUri();
        Quote selectedQuote = mainActivityViewModel.getSelectedQuote();
        if (selectedImageUri != null) {
            Intent intent = new Intent(this, EditQuoteActivity.class);
            intent.putExtra("image_asset", selectedImageUri);
            if ((selectedQuote != null) && !isNewText) {
                intent.putExtra("quote_text", selectedQuote.getContent());
            }
            startActivity(intent);
            AnalyticsHelper.sendUIEvent(isNewText ? "NewText" : "EditText", "MainActivity");
        }
    }
}
