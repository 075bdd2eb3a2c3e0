/*
 * Shows a menu of gift items, each of which logs an analytics event and then swaps this menu for
 * the placeholder NotImplementedServiceDialog. The five handlers differ only in the item name they
 * log; none places an order.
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
import com.test.quotegenerator.databinding.DialogPrintAndSendBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;

public class PrintAndSendDialog extends BaseDialog {

    public static void show(FragmentActivity activity) {
        PrintAndSendDialog printAndSendDialog = new PrintAndSendDialog();
        printAndSendDialog.show(activity.getSupportFragmentManager(), PrintAndSendDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_print_and_send, null);
        DialogPrintAndSendBinding binding = DataBindingUtil.bind(v);
        // Nothing is passed in; the view model is the dialog itself, which the layout's click
        // bindings call.
        binding.setViewModel(this);
        return v;
    }

    public void onSendPostCardClicked(View view) {
        // The same fixed values go with each item, MainActivity included, whichever activity hosts
        // the dialog; only the last argument changes.
        AnalyticsHelper.sendEvent("App", "PrintOptionSelected", "MainActivity", "Postcard");
        showNotImplementedDialog();
    }

    public void onSendFlowersClicked(View view) {
        AnalyticsHelper.sendEvent("App", "PrintOptionSelected", "MainActivity", "Flowers");
        showNotImplementedDialog();
    }

    public void onSendChocolatesClicked(View view) {
        AnalyticsHelper.sendEvent("App", "PrintOptionSelected", "MainActivity", "Chocolates");
        showNotImplementedDialog();
    }

    public void onSendShirtClicked(View view) {
        AnalyticsHelper.sendEvent("App", "PrintOptionSelected", "MainActivity", "TShirt");
        showNotImplementedDialog();
    }

    public void onSendMugClicked(View view) {
        AnalyticsHelper.sendEvent("App", "PrintOptionSelected", "MainActivity", "Mug");
        showNotImplementedDialog();
    }

    /**
     * Closes this menu and opens the placeholder dialog. That dialog also turns the donation flag
     * on and, on MainActivity, enables the popular entry of the side menu.
     */
    public void showNotImplementedDialog() {
        // Dismissing first keeps this menu from staying under the placeholder. getActivity() still
        // returns the host here because dismiss() only commits a fragment transaction, which runs
        // later.
        dismiss();
        NotImplementedServiceDialog.show(getActivity());
    }
}
