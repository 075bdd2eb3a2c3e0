/*
 * Shows a placeholder dialog from which the user can open PopularContentActivity for text or
 * images, each logging an analytics event first. show() also stores the donation flag as true,
 * which makes later HelpUsDialog instances start with their donate flag false, and on MainActivity
 * enables the side menu's popular entry. Opening content leaves this dialog open; only
 * onCloseClicked dismisses it.
 */
package com.test.quotegenerator.dialog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.activities.PopularContentActivity;
import com.test.quotegenerator.databinding.DialogNotImplementedBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.utils.PrefManager;

public class NotImplementedServiceDialog extends BaseDialog {

    public static void show(FragmentActivity activity) {
        NotImplementedServiceDialog dialog = new NotImplementedServiceDialog();
        dialog.show(activity.getSupportFragmentManager(), NotImplementedServiceDialog.class.getSimpleName());

        // Only MainActivity has the side menu; by then the dialog is already queued and the
        // flag already stored.
        PrefManager.instance().setDonationFeatureEnabled(true);
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getSlidingMenuFragment().isPopularEnabled.set(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_not_implemented, null);
        DialogNotImplementedBinding binding = DataBindingUtil.bind(v);
        binding.setViewModel(this);
        return v;
    }

    public void onCloseClicked(View view) {
        dismiss();
    }

    public void onPopularTextClicked(View view) {
        AnalyticsHelper.sendAppEvent("PopularTextsOpen");
        Intent intent = new Intent(getActivity(), PopularContentActivity.class);
        // Text mode is requested by this extra set to true; the image button starts the same
        // activity without this extra.
        intent.putExtra("text_mode", true);
        startActivity(intent);
    }

    public void onPopularImageClicked(View view) {
        AnalyticsHelper.sendAppEvent("PopularImagesOpen");
        startActivity(new Intent(getActivity(), PopularContentActivity.class));
    }
}
