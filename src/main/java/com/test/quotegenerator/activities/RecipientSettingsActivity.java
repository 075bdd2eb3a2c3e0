/*
 * Lets the user choose which recipients are active. onCreate loads the recipients for the app
 * area, marks each one active from its stored entry or true by default, and adds one selectable
 * row per recipient. onDoneClicked stores that same list, restarts the main activity and closes,
 * opening the mood menu first when asked to.
 */
package com.test.quotegenerator.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecipientSettingsBinding;
import com.test.quotegenerator.databinding.ItemRecipientSelectableBinding;
import com.test.quotegenerator.model.recipients.Recipient;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.network.Callback;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.viewmodel.RecipientSelectableViewModel;

import java.util.List;

public class RecipientSettingsActivity extends BaseActivity {

    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);
    /**
     * Null until the load succeeds, which makes onDoneClicked skip saving.
     */
    private List<Recipient> recipients;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityRecipientSettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recipient_settings);
        binding.setViewModel(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ApiClient.getInstance().getCoreApiService().getRecipients(AppConfiguration.getAppAreaId(), new Callback<List<Recipient>>(this, isDataLoading) {
            @Override
            public void onDataLoaded(@Nullable List<Recipient> result) {
                if (result == null) {
                    return;
                }
                recipients = result;
                List<Recipient> stored = PrefManager.instance().getRecipients();
                for (Recipient recipient : result) {
                    // Recipients not stored yet start active.
                    boolean active = true;
                    if (stored != null) {
                        // Matches by id; when several stored entries share an id, the last one
                        // wins, so stored [A inactive, A active] leaves A active.
                        for (Recipient storedRecipient : stored) {
                            if (storedRecipient.getId().equals(recipient.getId())) {
                                active = storedRecipient.isActive();
                            }
                        }
                    }
                    recipient.setActive(active);
                    // Rows are attached to the container in response order, and each view model
                    // gets both the recipient and its row.
                    ItemRecipientSelectableBinding row = ItemRecipientSelectableBinding.inflate(getLayoutInflater(), binding.container, true);
                    row.setViewModel(new RecipientSelectableViewModel(recipient, row));
                }
            }
        });
    }

    public void onDoneClicked(View view) {
        if (recipients != null) {
            // Saves the same Recipient objects the row view models were given, so whatever active
            // state they now hold is stored.
            PrefManager.instance().setRecipients(recipients);
            AppConfiguration.restartMainActivity();
        }
        // Runs whether or not the recipients loaded; finish() always follows.
        if (getIntent().getBooleanExtra("show_mood_menu", false)) {
            startActivity(new Intent(this, MoodMenuActivity.class));
        }
        finish();
    }
}
