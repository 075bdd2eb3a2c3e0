/*
 * Thank-you dialog that offers to rate the app. show() displays it with its class name as the tag,
 * and the layout's buttons reach onOkClicked and onNoClicked through the binding's view model.
 * Both buttons close the dialog, and OK first hands the host activity to Utils.rateManually.
 */
package com.test.quotegenerator.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogThankYouRateUsBinding;
import com.test.quotegenerator.utils.Utils;

public class ThankYouRateUsDialog extends BaseDialog {

    public static void show(FragmentManager fragmentManager) {
        ThankYouRateUsDialog dialog = new ThankYouRateUsDialog();
        dialog.show(fragmentManager, ThankYouRateUsDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the dialog itself is bound as the view model.
        View view = inflater.inflate(R.layout.dialog_thank_you_rate_us, null);
        DialogThankYouRateUsBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        return view;
    }

    public void onOkClicked(View v) {
        Utils.rateManually(getActivity());
        dismiss();
    }

    public void onNoClicked(View v) {
        dismiss();
    }
}
