/*
 * Collects a text suggestion for the intention named in the extras. The title comes from
 * "intention_label", and a non-empty trimmed text is sent as an analytics event with
 * "intention_id" before the screen thanks the user and closes.
 */
package com.test.quotegenerator.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivitySuggestTextBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;

public class SuggestTextActivity extends BaseActivity {

    private ActivitySuggestTextBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggest_text);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("intention_label"));
    }

    public void onSendClicked(View view) {
        // Whitespace-only input trims to empty, shows a toast and keeps the screen open.
        String text = binding.etText.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.edit_quote_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // This event is the only place the suggestion is sent from this screen.
        AnalyticsHelper.sendEvent("Text", "SuggestText", "SuggestTextActivity", getIntent().getStringExtra("intention_id"), text);
        Toast.makeText(this, R.string.suggest_text_thanks, Toast.LENGTH_LONG).show();
        finish();
    }
}
