/*
 * Entry screen that either forwards an already logged-in user or shows the login choices. A
 * logged-in user is sent to StickersMainActivity or MainActivity, depending on AppConfiguration,
 * and this activity finishes without inflating a layout. Otherwise the layout is bound to an inner
 * view model, which registers the Facebook callback on callbackManager, builds the language picker
 * and wires the skip button. Both login paths end in onUserLogin, which marks the user as logged
 * in and moves on.
 */
package com.test.quotegenerator.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.databinding.ActivityLoginBinding;
import com.test.quotegenerator.dialog.GenderChooseDialog;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsLocalNotifications;
import com.test.quotegenerator.utils.UtilsUI;
import com.test.quotegenerator.widget.SingleSelectionGroupView;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    private PrefManager prefs;
    /**
     * Shared by the Facebook callback registration and onActivityResult, so login results reach
     * the registered callback.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = PrefManager.instance();

        // On this path binding stays null and no view model is built, so nothing here may touch
        // binding.
        if (prefs.isUserLogin()) {
            if (AppConfiguration.isShowStickersAsMainActivity()) {
                startActivity(new Intent(this, StickersMainActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
            binding.setViewModel(new LoginActivityViewModel());

            //Schedule the alarm for the next local notification
            UtilsLocalNotifications.setupAlarmByTime(this, UtilsLocalNotifications.getNextNotificationTime());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without this forwarding the Facebook SDK never delivers the login result to the
        // registered callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    public class LoginActivityViewModel {

        /**
         * Kept as a field because the selection listener reads the chosen index back from it.
         */
        SingleSelectionGroupView languageSettings;

        public LoginActivityViewModel() {
            /*
            *   Register Facebook login callback
            */
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    onUserLogin(loginResult);
                }

                @Override
                public void onError(FacebookException error) {
                    UtilsUI.showErrorInSnackBar(LoginActivity.this, error.getMessage());
                }

                // Cancelling the Facebook dialog is treated the same as tapping the skip button.
                @Override
                public void onCancel() {
                    loginWithoutFacebook();
                }
            });

            // Builds the picker inside binding.containerLanguage, which is why the view model can
            // only be created after setContentView.
            languageSettings = new SingleSelectionGroupView(binding.containerLanguage, getResources().getStringArray(R.array.languages_start_screen),
                    R.drawable.ic_check, new SingleSelectionGroupView.SelectionListener() {
                @Override
                public void onSelected(int position) {
                    // Comparing with the stored index means reselecting the current language does
                    // not restart. This also holds for the constructor's own setSelectedItem call,
                    // should it notify the listener.
                    if (prefs.getSelectedLanguage() != position) {
                        // Saving before the restart matters. BaseActivity.onResume compares the
                        // locale with this stored value, and otherwise it would switch the
                        // language back.
                        prefs.setSelectedLanguage(languageSettings.getSelectedItem());
                        Utils.setLanguage(LoginActivity.this, position, "LoginActivity");
                        restartActivity();
                    }
                }
            });
            languageSettings.setSelectedItem(prefs.getSelectedLanguage());

            binding.btnLoginWithoutFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginWithoutFacebook();
                }
            });
        }

        /**
         * loginResult is null on the non-Facebook path. Only a real result sends the Facebook
         * analytics event and loads the profile data.
         */
        private void onUserLogin(LoginResult loginResult) {
            if (loginResult != null) {
                AnalyticsHelper.sendUIEvent("LoginWithFacebook", "LoginActivity");
                Utils.loadFacebookProfileData(prefs);
            }

            // Set before navigating, so the next launch of LoginActivity forwards straight past
            // this screen.
            prefs.setIsUserLogin(true);

            if (AppConfiguration.isShowStickersAsMainActivity()) {
                startActivity(new Intent(LoginActivity.this, StickersMainActivity.class));
            } else {
                // A fresh login goes through TutorialActivity, while the already-logged-in path in
                // onCreate goes straight to MainActivity.
                startActivity(new Intent(LoginActivity.this, TutorialActivity.class));
            }
            finish();
        }


        private void loginWithoutFacebook() {
            AnalyticsHelper.sendUIEvent("LoginWithoutFacebook", "LoginActivity");
            // When the gender question is enabled, login waits for a choice in the dialog and
            // stores the gender before continuing.
            if (AppConfiguration.isAskForUserGender()) {
                GenderChooseDialog.show(getSupportFragmentManager(), new GenderChooseDialog.GenderChooseListener() {
                    @Override
                    public void onGenderChosen(int selectedGender) {
                        PrefManager.instance().setSelectedGender(selectedGender);
                        onUserLogin(null);
                    }
                });
            } else {
                onUserLogin(null);
            }
        }
    }


}
