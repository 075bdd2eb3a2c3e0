/*
 * Thank-you dialog that logs an app event each time show() displays it. Its only button is bound
 * to onOkClicked through data binding and closes both the dialog and its host activity.
 */
package com.test.quotegenerator.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogThankYouBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;

public class ThankYouDialog extends BaseDialog {

    public static void show(FragmentManager fragmentManager) {
        AnalyticsHelper.sendAppEvent("StickersThankYouShow");
        ThankYouDialog dialog = new ThankYouDialog();
        dialog.show(fragmentManager, ThankYouDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_thank_you, null);
        DialogThankYouBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        return view;
    }

    public void onOkClicked(View v) {
        // Finishing the host activity first means OK ends the whole screen, not just the dialog;
        // dismiss() then removes the dialog itself.
        getActivity().finish();
        dismiss();
    }
}
