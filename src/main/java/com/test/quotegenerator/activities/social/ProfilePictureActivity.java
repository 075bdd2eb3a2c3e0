/*
 * Shows the current Facebook user's large profile picture and name, and opens a thank-you dialog
 * when the user moves on. onCreate binds the layout to the activity itself, so the layout can
 * reach getUserName and onNextClicked. It also logs an analytics event each time the screen is
 * created.
 */
package com.test.quotegenerator.activities.social;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.Profile;
import com.facebook.login.widget.ProfilePictureView;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.BaseActivity;
import com.test.quotegenerator.databinding.ActivityProfilePictureBinding;
import com.test.quotegenerator.dialog.ThankYouDialog;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;

public class ProfilePictureActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProfilePictureBinding binding = DataBindingUtil
                .setContentView(this, R.layout.activity_profile_picture);
        binding.setViewModel(this);
        binding.fbProfilePicture.setPresetSize(ProfilePictureView.LARGE);
        // Profile.getCurrentProfile() is used without a check, so a logged-in Facebook profile
        // must exist when this screen opens; with none this call throws NullPointerException, as
        // does getUserName.
        binding.fbProfilePicture.setProfileId(Profile.getCurrentProfile().getId());
        AnalyticsHelper.sendAppEvent("StickersProfileShow");
    }

    public String getUserName() {
        return Profile.getCurrentProfile().getName();
    }

    public void onNextClicked(View view) {
        ThankYouDialog.show(getSupportFragmentManager());
    }
}
