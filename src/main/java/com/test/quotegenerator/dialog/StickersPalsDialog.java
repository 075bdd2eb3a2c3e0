/*
 * Asks the user whether to activate sticker pals. The static show() logs that the prompt was
 * reached and displays the dialog. The layout calls the yes and no handlers through data binding,
 * and each answer is logged before the dialog closes. Yes also opens the Facebook login dialog.
 */
package com.test.quotegenerator.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogStickersPalsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;

public class StickersPalsDialog extends BaseDialog {

    public static void show(FragmentManager fragmentManager) {
        AnalyticsHelper.sendAppEvent("StickerPalsActivationReached");
        StickersPalsDialog dialog = new StickersPalsDialog();
        dialog.show(fragmentManager, StickersPalsDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The binding's view model is this dialog, so the layout's
        // click handlers reach onYesClicked and onNoClicked.
        View view = inflater.inflate(R.layout.dialog_stickers_pals, null);
        DialogStickersPalsBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        return view;
    }

    public void onYesClicked(View v) {
        AnalyticsHelper.sendEvent("App", "StickerPalsActivate", "MainActivity", "Yes");
        LoginFacebookDialog.show(getActivity().getSupportFragmentManager());
        dismiss();
    }

    public void onNoClicked(View v) {
        AnalyticsHelper.sendEvent("App", "StickerPalsActivate", "MainActivity", "No");
        dismiss();
    }
}
