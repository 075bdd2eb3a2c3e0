/*
 * Shows a two-column grid of image themes loaded from the static API and hands the one the user
 * taps back to the caller. onCreate binds the layout to the activity itself, which exposes the
 * isDataLoading flag, and then requests the themes. The callback wraps each theme in a
 * MoodMenuItem and installs an adapter whose selection listener puts the theme into a result
 * Intent, sets RESULT_OK and finishes. MainActivity's onActivityResult matches REQUEST_CODE and
 * reads the theme back under THEME_RESULT.
 */
package com.test.quotegenerator.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;

import com.test.quotegenerator.R;
import com.test.quotegenerator.adapters.MoodMenuAdapter;
import com.test.quotegenerator.databinding.ActivityChooseThemeBinding;
import com.test.quotegenerator.model.MoodMenuItem;
import com.test.quotegenerator.model.ThemeResponse;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.network.Callback;
import com.test.quotegenerator.viewmodel.MoodMenuItemViewModel;
import com.test.quotegenerator.widget.InnerMarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseThemeActivity extends BaseActivity {

    public static final String THEME_RESULT = "theme_result";
    public static final int REQUEST_CODE = 101;

    /**
     * Passed to the API Callback together with the activity, and read by the layout through
     * setViewModel(this).
     */
    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityChooseThemeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_theme);

        binding.setViewModel(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerMenuItems.addItemDecoration(new InnerMarginDecoration(this));

        ApiClient.getInstance().getStaticApiService().getThemes(new Callback<ThemeResponse>(this, isDataLoading) {
            @Override
            public void onDataLoaded(@Nullable ThemeResponse themeResponse) {
                // A null response leaves the grid without an adapter, so nothing is shown. Backing
                // out then returns RESULT_CANCELED, Android's default result.
                if (themeResponse!=null) {
                    List<MoodMenuItem> itemList = new ArrayList<>();
                    for (ThemeResponse.Theme theme : themeResponse.getThemes()) {
                        itemList.add(new MoodMenuItem(theme));
                    }
                    MoodMenuAdapter moodMenuAdapter = new MoodMenuAdapter(itemList, new MoodMenuItemViewModel.ItemSelectedListener() {
                        @Override
                        public void onItemSelected(MoodMenuItem item) {
                            Intent resultIntent = new Intent();
                            // MainActivity reads this back with getParcelableExtra under the same
                            // key.
                            resultIntent.putExtra(THEME_RESULT, item.getTheme());

                            // The result must be set before finish, because it is delivered to the
                            // caller when the activity finishes.
                            setResult(RESULT_OK, resultIntent);
                            finish();
                        }
                    });
                    binding.recyclerMenuItems.setAdapter(moodMenuAdapter);
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handledItem;

        switch (item.getItemId()) {
            // The up arrow behaves like Back here, so no result is set and the caller sees a
            // cancel.
            case android.R.id.home:
                onBackPressed();
                handledItem = true;
                break;

            default:
                handledItem = super.onOptionsItemSelected(item);
        }

        return handledItem;
    }
}
