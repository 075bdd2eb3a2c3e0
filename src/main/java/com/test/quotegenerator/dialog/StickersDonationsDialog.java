/*
 * Shows the stickers donation dialog, stores the donation flag as true and asks the hosting
 * StickersMainActivity to reload its categories; the dialog itself only offers a close button.
 */
package com.test.quotegenerator.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.databinding.DialogStickersDonationBinding;
import com.test.quotegenerator.utils.PrefManager;

public class StickersDonationsDialog extends BaseDialog {

    public static void show(FragmentActivity activity) {
        StickersDonationsDialog stickersDonationsDialog = new StickersDonationsDialog();
        stickersDonationsDialog.show(activity.getSupportFragmentManager(), StickersDonationsDialog.class.getSimpleName());

        // The cast below needs a StickersMainActivity host, which HelpUsDialog checks before
        // calling; the flag is stored first, so anything reading it during loadCategories()
        // already sees true. Another host would throw after the dialog is already queued.
        PrefManager.instance().setDonationFeatureEnabled(true);
        ((StickersMainActivity) activity).loadCategories();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_stickers_donation, null);
        DialogStickersDonationBinding binding = DataBindingUtil.bind(v);
        binding.setViewModel(this);
        return v;
    }

    public void onCloseClicked(View view) {
        dismiss();
    }
}
