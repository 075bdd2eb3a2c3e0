/*
 * Binds the dialog_stickers_donation layout to a StickersDonationsDialog so that its single button
 * calls the dialog's onCloseClicked. setViewModel, or setVariable with BR.viewModel, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later reads and clears the flags under the lock
 * and then attaches or removes the button's listener. One OnClickListenerImpl is created on first
 * need and pointed at each new view model.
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
import com.test.quotegenerator.dialog.StickersDonationsDialog;

public class DialogStickersDonationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private StickersDonationsDialog mViewModel;
    private OnClickListenerImpl mCloseClickListener;
    /**
     * Bit 0x1 marks a view model change and bit 0x2 marks a full rebind. The constructor's
     * invalidateAll replaces the starting value -1.
     */
    private long mDirtyFlags = -1L;

    public DialogStickersDonationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so only setRootTag's value stays
        // on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to wire the button even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (variableId == BR.viewModel) {
            setViewModel((StickersDonationsDialog) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(StickersDonationsDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Uses OR instead of assignment so that a pending full rebind (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public StickersDonationsDialog getViewModel() {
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
            // Copies and resets the flags in one locked step. A change made while binding then
            // sets fresh bits and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickersDonationsDialog viewModel = mViewModel;
        View.OnClickListener viewModelOnCloseClickedListener = null;
        // The mask 0x3 covers both bits. After construction the flags are 0x2 and after
        // setViewModel they include 0x1, so either case refreshes the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Creates the listener only on first use, then repoints the same instance at the
                // current view model through setValue.
                viewModelOnCloseClickedListener = (mCloseClickListener == null ? (mCloseClickListener = new OnClickListenerImpl()) : mCloseClickListener).setValue(viewModel);
            }
            // With a null view model the listener stays null, which removes any earlier click
            // handler from the button.
            this.mboundView1.setOnClickListener(viewModelOnCloseClickedListener);
        }
    }

    public static DialogStickersDonationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogStickersDonationBinding>inflate(inflater, R.layout.dialog_stickers_donation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogStickersDonationBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_stickers_donation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogStickersDonationBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private StickersDonationsDialog value;

        public OnClickListenerImpl setValue(StickersDonationsDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the caller pass the result straight to
            // setOnClickListener and clear the handler in one step.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCloseClicked(arg0);
        }
    }
}
