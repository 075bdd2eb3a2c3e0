/*
 * Shows a dialog with two buttons and passes the choice to a caller-supplied listener as an int, 0
 * from onMaleClicked and 1 from onFemaleClicked, then closes. show() creates the dialog, puts the
 * listener in a plain field and shows it; the layout's click bindings reach the handlers through
 * the view model set in onCreateView.
 */
package com.test.quotegenerator.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogGenderChooseBinding;

public class GenderChooseDialog extends BaseDialog {
    private GenderChooseListener genderChooseListener;

    public static void show(FragmentManager supportFragmentManager, GenderChooseListener listener) {
        GenderChooseDialog genderChooseDialog = new GenderChooseDialog();
        // Only a field holds the listener, so an instance the framework recreates has none; the
        // handlers then just dismiss.
        genderChooseDialog.genderChooseListener = listener;
        genderChooseDialog.show(supportFragmentManager, GenderChooseDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_gender_choose, null);
        DialogGenderChooseBinding binding = DataBindingUtil.bind(v);
        binding.setViewModel(this);
        return v;
    }

    public void onMaleClicked(View view) {
        if (genderChooseListener != null) {
            genderChooseListener.onGenderChosen(0);
        }
        dismiss();
    }

    public void onFemaleClicked(View view) {
        if (genderChooseListener != null) {
            genderChooseListener.onGenderChosen(1);
        }
        dismiss();
    }

    public interface GenderChooseListener {
        void onGenderChosen(int newGender);
    }
}
