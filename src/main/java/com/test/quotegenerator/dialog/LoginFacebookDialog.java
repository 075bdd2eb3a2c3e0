/*
 * Shows a dialog with the Facebook SDK login button and, after a successful login, opens
 * ProfilePictureActivity once a current Profile is available. The button's result comes back
 * through this fragment's onActivityResult, which must hand it to callbackManager for the
 * registered callback to run. The dialog also acts as its layout's view model, so the layout can
 * wire its cancel handler.
 */
package com.test.quotegenerator.dialog;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.social.ProfilePictureActivity;
import com.test.quotegenerator.databinding.DialogFacebookLoginBinding;
import com.test.quotegenerator.utils.UtilsUI;

public class LoginFacebookDialog extends BaseDialog {
    /**
     * Receives the login results forwarded from onActivityResult and dispatches them to the
     * callback registered on the button.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public static void show(FragmentManager fragmentManager) {
        new LoginFacebookDialog().show(fragmentManager, LoginFacebookDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_facebook_login, null);
        DialogFacebookLoginBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        // Starts the login flow from this fragment, so the result arrives in this fragment's
        // onActivityResult.
        binding.btnFacebookLogin.setFragment(this);
        binding.btnFacebookLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Captured before dismiss, because the activity is still needed afterwards,
                // possibly from the tracker callback once the dialog is gone.
                final Activity activity = getActivity();
                dismiss();
                // ProfilePictureActivity reads the current Profile, which the SDK may still be fetching
                if (Profile.getCurrentProfile() != null) {
                    activity.startActivity(new Intent(activity, ProfilePictureActivity.class));
                } else {
                    // Waits for the SDK to report the profile; stopTracking inside makes only the
                    // first change start the activity.
                    new ProfileTracker() {
                        @Override
                        protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                            stopTracking();
                            activity.startActivity(new Intent(activity, ProfilePictureActivity.class));
                        }
                    };
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                UtilsUI.showErrorInSnackBar(getActivity(), error.getMessage());
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void onCancelClicked(View view) {
        dismiss();
    }
}
