/*
 * Builds the settings screen as a column of inflated rows, each keyed by its title string id, and
 * handles every tap in one onClick switch. Language and gender open choosers that save the choice
 * to PrefManager and restart the main activity. Recipients, personality and quiz open their own
 * screens. Notifications toggles a switch and saves it, and the test-mode row turns test mode on
 * and hides itself. The quiz row is added only when configured, and the test-mode row only while
 * test mode is off.
 */
package com.test.quotegenerator.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivitySettingsBinding;
import com.test.quotegenerator.databinding.ItemProfileSettingBinding;
import com.test.quotegenerator.dialog.GenderChooseDialog;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.Utils;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingsBinding binding;
    private ItemProfileSettingBinding genderRow;
    private ItemProfileSettingBinding notificationsRow;
    /**
     * The preferences wrapper, read for the current values and written on each change.
     */
    private final PrefManager prefs = PrefManager.instance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The stored language index picks the label, so it must lie within the languages array.
        addRow(R.string.settings_language, getResources().getStringArray(R.array.languages_start_screen)[prefs.getSelectedLanguage()]);
        genderRow = addRow(R.string.settings_gender, null);
        // genderRow is created without a value; showGender then fills it only for a known gender.
        showGender(prefs.getSelectedGender());
        addRow(R.string.settings_recipients, null);
        addRow(R.string.settings_personality, null);
        if (AppConfiguration.isShowQuizInSettings()) {
            addRow(R.string.settings_quiz, null);
        }
        notificationsRow = addRow(R.string.settings_notifications, null);
        // The notifications row shows its switch, checked from the saved setting.
        notificationsRow.settingSwitch.setVisibility(View.VISIBLE);
        notificationsRow.settingSwitch.setChecked(prefs.isNotificationsEnabled());
        if (!AppConfiguration.isTestMode()) {
            addRow(R.string.settings_test_mode, null);
        }
    }

    // The row's view id is its title's string id, which onClick switches on.
    private ItemProfileSettingBinding addRow(int titleId, String value) {
        // Each row is attached to the container as it is inflated, so rows appear in call order.
        ItemProfileSettingBinding row = ItemProfileSettingBinding.inflate(getLayoutInflater(), binding.container, true);
        row.getRoot().setId(titleId);
        row.getRoot().setOnClickListener(this);
        row.title.setText(titleId);
        row.value.setText(value);
        // A null value hides the value view instead of showing empty text.
        row.value.setVisibility(value == null ? View.GONE : View.VISIBLE);
        return row;
    }

    private void showGender(int gender) {
        // Only indexes 0 and 1 are shown. Any other value, such as 2, changes nothing, so the row
        // keeps what it showed before.
        if (gender == 0 || gender == 1) {
            genderRow.value.setText(getResources().getStringArray(R.array.settings_genders)[gender]);
            genderRow.value.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.string.settings_language:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.settings_language)
                        .setSingleChoiceItems(R.array.languages_start_screen, prefs.getSelectedLanguage(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Picking the current language only closes the dialog. A new
                                // language is saved and applied, and both the main activity and
                                // this screen are rebuilt so their labels use it.
                                if (which != prefs.getSelectedLanguage()) {
                                    prefs.setSelectedLanguage(which);
                                    Utils.setLanguage(SettingsActivity.this, which, "SettingsActivity");
                                    AppConfiguration.restartMainActivity();
                                    recreate();
                                }
                            }
                        }).show();
                break;
            case R.string.settings_gender:
                GenderChooseDialog.show(getSupportFragmentManager(), new GenderChooseDialog.GenderChooseListener() {
                    @Override
                    public void onGenderChosen(int newGender) {
                        prefs.setSelectedGender(newGender);
                        AppConfiguration.restartMainActivity();
                        showGender(newGender);
                    }
                });
                break;
            case R.string.settings_recipients:
                startActivity(new Intent(this, RecipientSettingsActivity.class));
                break;
            case R.string.settings_personality:
                startActivity(new Intent(this, MyersBriggsActivity.class));
                break;
            case R.string.settings_quiz:
                startActivity(new Intent(this, QuizActivity.class));
                break;
            case R.string.settings_notifications:
                // Toggles first and then saves the switch's new state, so the stored value matches
                // what is shown.
                notificationsRow.settingSwitch.toggle();
                prefs.setNotificationsEnabled(notificationsRow.settingSwitch.isChecked());
                break;
            case R.string.settings_test_mode:
                AppConfiguration.enableTestMode();
                // The tapped view is the row itself, so hiding it removes the test-mode row at
                // once.
                view.setVisibility(View.GONE);
                break;
        }
    }
}
