/*
 * Guides the user through naming their MBTI group using panels that are shown and hidden by
 * observable flags bound in the layout: welcome, group choice, test hint and a list of Facebook
 * users. Picking a group switches to the users panel and, once a Facebook access token exists,
 * loads the users of that group from DataManager. Facebook login results reach the registered
 * callback only because onActivityResult forwards them to callbackManager. The chosen group index
 * is saved to PrefManager and reported in onStop.
 */
package com.test.quotegenerator.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.test.quotegenerator.R;
import com.test.quotegenerator.adapters.FacebookUsersAdapter;
import com.test.quotegenerator.databinding.ActivityMyersBriggsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.network.DataManager;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.UtilsUI;
import com.test.quotegenerator.widget.SingleSelectionGroupView;

import java.util.List;

import rx.functions.Action1;

public class MyersBriggsActivity extends BaseActivity {

    private ActivityMyersBriggsBinding binding;

    public ObservableBoolean showWelcomeView = new ObservableBoolean(true);
    public ObservableBoolean showChooseMbtiView = new ObservableBoolean(false);
    public ObservableBoolean showTestHintView = new ObservableBoolean(false);
    public ObservableBoolean showFacebookUsersView = new ObservableBoolean(false);
    /**
     * Read once when the activity is constructed. After that, only a successful login in this
     * screen sets it to true.
     */
    public ObservableBoolean facebookConnected = new ObservableBoolean(AccessToken.getCurrentAccessToken() != null);
    public ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    private CallbackManager callbackManager = CallbackManager.Factory.create();
    private SingleSelectionGroupView mbtiGroupView;
    private String selectedMbtiGroup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsHelper.sendAppEvent("OpenMBTI");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myers_briggs);
        binding.setViewModel(this);

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                facebookConnected.set(true);
                loadMbtiFacebookUsers();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException e) {
                UtilsUI.showErrorInSnackBar(MyersBriggsActivity.this, e.getMessage());
            }
        });

        // The selection index refers to R.array.mbti_groups. onStop uses the same array to turn
        // the index back into a group name.
        mbtiGroupView = new SingleSelectionGroupView(binding.containerMbti, getResources().getStringArray(R.array.mbti_groups), new SingleSelectionGroupView.SelectionListener() {
            @Override
            public void onSelected(int index) {
                showChooseMbtiView.set(false);
                showFacebookUsersView.set(true);
                selectedMbtiGroup = getResources().getStringArray(R.array.mbti_groups)[index];
                binding.tvMbtiAnswerText.setText(String.format(getString(R.string.mbti_thank_you), selectedMbtiGroup));
                binding.recyclerViewUsers.setHasFixedSize(true);
                binding.recyclerViewUsers.setLayoutManager(new GridLayoutManager(MyersBriggsActivity.this, 2));
                // Without a Facebook token the users panel is shown but stays empty until login
                // succeeds, and onSuccess then loads the list.
                if (facebookConnected.get()) loadMbtiFacebookUsers();
            }
        });
        // Restores the group index last saved by onStop.
        mbtiGroupView.setSelectedItem(PrefManager.instance().getMbtiGroup());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void loadMbtiFacebookUsers() {
        // A null list leaves the previous adapter in place, and no error is shown.
        DataManager.requestMBTIUsers(selectedMbtiGroup).subscribe(new Action1<List<String>>() {
            @Override
            public void call(List<String> userIds) {
                if (userIds != null) {
                    binding.recyclerViewUsers.setAdapter(new FacebookUsersAdapter(userIds));
                }
            }
        });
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
        // Back leaves the activity only from the welcome or users panel. From the group-choice or
        // test-hint panel it returns to the welcome panel.
        if (showWelcomeView.get() || showFacebookUsersView.get()) {
            super.onBackPressed();
        } else {
            showWelcomeView.set(true);
            showChooseMbtiView.set(false);
            showTestHintView.set(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        int res = mbtiGroupView.getSelectedItem();
        // A negative index means no group is selected, so nothing is saved or reported.
        if (res >= 0) {
            PrefManager.instance().setMbtiGroup(mbtiGroupView.getSelectedItem());
            AnalyticsHelper.sendEvent("App", "MBTISelected", "MainActivity", getResources().getStringArray(R.array.mbti_groups)[res]);
        }
    }

    public void onYesClicked(View view) {
        showWelcomeView.set(false);
        showChooseMbtiView.set(true);
        AnalyticsHelper.sendOneTimeEvent("InitialMBTIKnowledge", "Yes");
        AnalyticsHelper.sendEvent("App", "MBTIYesOrNo", "MainActivity", "Yes");
    }

    public void onNoClicked(View view) {
        showWelcomeView.set(false);
        showTestHintView.set(true);
        AnalyticsHelper.sendOneTimeEvent("InitialMBTIKnowledge", "No");
        AnalyticsHelper.sendEvent("App", "MBTIYesOrNo", "MainActivity", "No");
    }

    public void onFinishClicked(View view) {
        finish();
    }

    public void onSearchNowClicked(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.google.com.ua/?ion=1&espv=2#q=MBTI+test"));
        startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the LoginManager callback registered in onCreate would never
        // receive the login result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
