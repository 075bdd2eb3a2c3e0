/*
 * Displays a two-column grid of sticker images for one path passed in by the launching intent.
 * onCreate reads TITLE for the toolbar and IMAGE_PATH for the request, then asks the picture
 * service for the image list. When the list arrives, it installs an ImageStickersAdapter built
 * with that same path. The up arrow goes through onBackPressed, so both ways back log the same
 * analytics event.
 */
package com.test.quotegenerator.activities.stickers;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;

import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.BaseActivity;
import com.test.quotegenerator.adapters.ImageStickersAdapter;
import com.test.quotegenerator.databinding.ActivityStickersImagesBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.network.Callback;

import java.util.List;

public class StickersImagesActivity extends BaseActivity {

    /**
     * Intent extra keys; StickersMainActivity fills both before starting this screen.
     */
    public static final String IMAGE_PATH = "image_path";
    public static final String TITLE = "title";

    /**
     * Handed to the request's Callback and exposed to the layout through the binding.
     */
    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityStickersImagesBinding binding = DataBindingUtil
                .setContentView(this, R.layout.activity_stickers_images);
        binding.setViewModel(this);
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(getIntent().getStringExtra(TITLE));
        // getStringExtra returns null when the extra is absent, and StickersMainActivity can put a
        // null path when a tile has neither theme nor intention.
        final String imagePath = getIntent().getStringExtra(IMAGE_PATH);
        ApiClient.getInstance().getPictureService().getPicturesByPath(imagePath,
                new Callback<List<String>>(this, isDataLoading) {
                    @Override
                    public void onDataLoaded(@Nullable List<String> strings) {
                        // On a null result no adapter is set, so the grid stays empty; this method
                        // itself shows no error.
                        if (strings != null) {
                            binding.recyclerMenuItems.setAdapter(new ImageStickersAdapter(StickersImagesActivity.this,
                                    strings, imagePath));
                        }
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            // The home arrow delegates to onBackPressed rather than finishing directly, so the
            // BackFromThemes event is sent for it too.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnalyticsHelper.sendAppEvent("BackFromThemes");
    }
}
