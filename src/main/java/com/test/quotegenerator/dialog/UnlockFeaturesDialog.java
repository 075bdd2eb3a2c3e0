/*
 * Dialog prompting the user to unlock features by inviting friends. show() displays it tagged with
 * the class name, and the layout's OK button calls onOkClicked through data binding, which passes
 * the host activity to Utils.inviteFriends.
 */
package com.test.quotegenerator.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogUnlockFeaturesBinding;
import com.test.quotegenerator.utils.Utils;

public class UnlockFeaturesDialog extends BaseDialog {

    public static void show(FragmentManager fragmentManager) {
        UnlockFeaturesDialog dialog = new UnlockFeaturesDialog();
        dialog.show(fragmentManager, UnlockFeaturesDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_unlock_features, null);
        DialogUnlockFeaturesBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        return view;
    }

    public void onOkClicked(View v) {
        // No dismiss() follows, so the dialog stays on screen after the invite call returns.
        Utils.inviteFriends(getActivity());
    }
}
