/*
 * Wires the five buttons of the print-and-send dialog to click handlers on a PrintAndSendDialog
 * view model. setViewModel stores the model and sets dirty bit 0x1. executeBindings points one
 * cached listener per button at the model and attaches it, or clears all five listeners when the
 * model is null. Each listener class forwards the clicked view to one handler method on the model.
 * The static inflate builds the binding from the layout, and bind checks the root tag before
 * constructing one.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.test.quotegenerator.BR;
import com.galderen.whatsapp.R;
import com.test.quotegenerator.dialog.PrintAndSendDialog;

public class DialogPrintAndSendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id; the six mapped views are the root and the five buttons,
     * in slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private final Button mboundView2;
    private final Button mboundView3;
    private final Button mboundView4;
    private final Button mboundView5;
    private PrintAndSendDialog mViewModel;
    /**
     * One cached listener per button, created on the first pass with a model and reused
     * afterwards; only its target model changes.
     */
    private OnClickListenerImpl mSendPostCardClickListener;
    private OnClickListenerImpl1 mSendFlowersClickListener;
    private OnClickListenerImpl2 mSendChocolatesClickListener;
    private OnClickListenerImpl3 mSendShirtClickListener;
    private OnClickListenerImpl4 mSendMugClickListener;
    private long mDirtyFlags = -1L;

    public DialogPrintAndSendBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields: the model is not watched, so only setViewModel or invalidateAll
        // cause a new pass.
        super(bindingComponent, root, 0);
        // The 6 covers the root layout in slot 0 and the buttons in slots 1 to 5, matching the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and 0x1 the new-model bit; the pass checks both
            // through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled; another type for it fails at the cast, and other ids
        // return false.
        if (variableId == BR.viewModel) {
            setViewModel((PrintAndSendDialog) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PrintAndSendDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Set even for a null model, so the next pass detaches all five buttons.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public PrintAndSendDialog getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setViewModel arriving mid-pass leaves its
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrintAndSendDialog viewModel = mViewModel;
        View.OnClickListener viewModelOnSendPostCardClickedListener = null;
        View.OnClickListener viewModelOnSendFlowersClickedListener = null;
        View.OnClickListener viewModelOnSendChocolatesClickedListener = null;
        View.OnClickListener viewModelOnSendShirtClickedListener = null;
        View.OnClickListener viewModelOnSendMugClickedListener = null;
        // For example, flags 0x1 after setViewModel give 0x1 & 0x3 = 1, so all five listeners are
        // rebuilt; 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Lazily creates each listener, then repoints it via setValue, which returns the
                // listener itself because the model is non-null here.
                viewModelOnSendPostCardClickedListener = (mSendPostCardClickListener == null ? (mSendPostCardClickListener = new OnClickListenerImpl()) : mSendPostCardClickListener).setValue(viewModel);
                viewModelOnSendFlowersClickedListener = (mSendFlowersClickListener == null ? (mSendFlowersClickListener = new OnClickListenerImpl1()) : mSendFlowersClickListener).setValue(viewModel);
                viewModelOnSendChocolatesClickedListener = (mSendChocolatesClickListener == null ? (mSendChocolatesClickListener = new OnClickListenerImpl2()) : mSendChocolatesClickListener).setValue(viewModel);
                viewModelOnSendShirtClickedListener = (mSendShirtClickListener == null ? (mSendShirtClickListener = new OnClickListenerImpl3()) : mSendShirtClickListener).setValue(viewModel);
                viewModelOnSendMugClickedListener = (mSendMugClickListener == null ? (mSendMugClickListener = new OnClickListenerImpl4()) : mSendMugClickListener).setValue(viewModel);
            }
            // With a null model the five locals stay null, so each button's listener is removed
            // rather than left on an old model.
            this.mboundView1.setOnClickListener(viewModelOnSendPostCardClickedListener);
            this.mboundView2.setOnClickListener(viewModelOnSendFlowersClickedListener);
            this.mboundView3.setOnClickListener(viewModelOnSendChocolatesClickedListener);
            this.mboundView4.setOnClickListener(viewModelOnSendShirtClickedListener);
            this.mboundView5.setOnClickListener(viewModelOnSendMugClickedListener);
        }
    }

    public static DialogPrintAndSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogPrintAndSendBinding>inflate(inflater, R.layout.dialog_print_and_send, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPrintAndSendBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_print_and_send_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPrintAndSendBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PrintAndSendDialog value;

        /**
         * A null model yields null, which executeBindings would hand to setOnClickListener to
         * detach the button.
         */
        public OnClickListenerImpl setValue(PrintAndSendDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Assumes value is non-null, as it is for every listener executeBindings attaches.
            this.value.onSendPostCardClicked(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PrintAndSendDialog value;

        /**
         * Same null-returning setValue contract; attached to the second button, mboundView2.
         */
        public OnClickListenerImpl1 setValue(PrintAndSendDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSendFlowersClicked(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PrintAndSendDialog value;

        /**
         * Same contract; serves the third button, mboundView3.
         */
        public OnClickListenerImpl2 setValue(PrintAndSendDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSendChocolatesClicked(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private PrintAndSendDialog value;

        /**
         * Same contract; serves the fourth button, mboundView4.
         */
        public OnClickListenerImpl3 setValue(PrintAndSendDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSendShirtClicked(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private PrintAndSendDialog value;

        /**
         * Same contract; serves the fifth button, mboundView5.
         */
        public OnClickListenerImpl4 setValue(PrintAndSendDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSendMugClicked(arg0);
        }
    }
}
