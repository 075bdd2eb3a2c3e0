/*
 * Binds the dialog_thank_you layout to a ThankYouDialog, whose onOkClicked runs when the layout's
 * single button is pressed. setViewModel stores the dialog, sets bit 0x1 and requests a rebind. On
 * the next executeBindings pass the button gets a listener pointing at that dialog, or no listener
 * if the dialog is null. The listener object is created lazily and kept for later view models.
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
import com.test.quotegenerator.dialog.ThankYouDialog;

public class DialogThankYouBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private ThankYouDialog mViewModel;
    private OnClickListenerImpl mOkClickListener;
    /**
     * Bit 0x1 stands for a new view model and bit 0x2 for a full rebind. The constructor resets -1
     * to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogThankYouBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout at 0 and the button at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Goes through requestRebind instead of binding directly, so the work is done on the next
        // executeBindings pass.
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
        if (variableId == BR.viewModel) {
            setViewModel((ThankYouDialog) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ThankYouDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps any pending full-rebind bit, so a later flag check still sees 0x2 where
            // it was set.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public ThankYouDialog getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a concurrent
            // setViewModel from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThankYouDialog viewModel = mViewModel;
        View.OnClickListener viewModelOnOkClickedListener = null;
        // Runs if either bit in 0x3 is set. For example, flags of 0x1 from setViewModel give 0x1 &
        // 0x3 = 0x1, so the listener is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Creates the listener on first use; later passes only change its target through
                // setValue.
                viewModelOnOkClickedListener = (mOkClickListener == null ? (mOkClickListener = new OnClickListenerImpl()) : mOkClickListener).setValue(viewModel);
            }
            // A null view model leaves the listener null, which clears the button's click handler.
            this.mboundView1.setOnClickListener(viewModelOnOkClickedListener);
        }
    }

    public static DialogThankYouBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogThankYouBinding>inflate(inflater, R.layout.dialog_thank_you, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogThankYouBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_thank_you_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogThankYouBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ThankYouDialog value;

        public OnClickListenerImpl setValue(ThankYouDialog value) {
            this.value = value;
            // Returning null for a null dialog lets one call both update the target and decide
            // whether any handler is set.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, because executeBindings attaches this listener only after
            // setValue received a dialog.
            this.value.onOkClicked(arg0);
        }
    }
}
