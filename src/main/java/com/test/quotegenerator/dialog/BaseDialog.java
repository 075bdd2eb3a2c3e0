package com.test.quotegenerator.dialog;

import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;

/**
 * The base of the app's dialogs: their windows take the screen's width and wrap their height.
 */
public class BaseDialog extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
