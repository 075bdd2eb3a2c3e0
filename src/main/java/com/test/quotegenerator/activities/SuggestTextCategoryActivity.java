/*
 * Lists the intentions for the special app area as plain text rows. Tapping one opens
 * SuggestTextActivity with that intention's id and label, the extras that screen reads for its
 * event and title.
 */
package com.test.quotegenerator.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivitySuggestTextCategoryBinding;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.network.Callback;

import java.util.List;

public class SuggestTextCategoryActivity extends BaseActivity {

    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivitySuggestTextCategoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_suggest_text_category);
        binding.setViewModel(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The Callback receives isDataLoading, which the layout reaches through
        // setViewModel(this).
        ApiClient.getInstance().getCoreApiService().getIntentions(AppConfiguration.getAppAreaIdSpecial(), new Callback<List<Intention>>(this, isDataLoading) {
            @Override
            public void onDataLoaded(@Nullable List<Intention> intentions) {
                // On a null result no rows are added and the container stays empty.
                if (intentions == null) {
                    return;
                }
                // intention is final, so each row's click listener keeps its own entry.
                for (final Intention intention : intentions) {
                    // Inflated with attachToRoot false, so the returned view is the row itself,
                    // which makes the TextView cast valid; the row is added to the container
                    // below.
                    TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, binding.container, false);
                    row.setText(intention.getLabel());
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SuggestTextCategoryActivity.this, SuggestTextActivity.class);
                            intent.putExtra("intention_id", intention.getIntentionId());
                            // The label becomes the next screen's toolbar title.
                            intent.putExtra("intention_label", intention.getLabel());
                            startActivity(intent);
                        }
                    });
                    // Rows are appended in response order.
                    binding.container.addView(row);
                }
            }
        });
    }
}
