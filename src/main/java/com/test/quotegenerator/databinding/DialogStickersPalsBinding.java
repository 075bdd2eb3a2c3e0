/*
 * Connects the dialog_stickers_pals layout to a StickersPalsDialog: the first button calls
 * onYesClicked and the second calls onNoClicked. Assigning the view model sets bit 0x1 and
 * requests a rebind. executeBindings takes the flags under the lock and wires both buttons
 * together whenever that bit or the full-rebind bit 0x2 is set. Each button has its own listener
 * class, created once and reused across view model changes.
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
import com.test.quotegenerator.dialog.StickersPalsDialog;

public class DialogStickersPalsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private final Button mboundView2;
    private StickersPalsDialog mViewModel;
    /**
     * Reused listener for the first button (index 1); it stays null until a non-null view model is
     * first bound.
     */
    private OnClickListenerImpl mYesClickListener;
    /**
     * Reused listener for the second button (index 2), a separate class because it calls a
     * different dialog method.
     */
    private OnClickListenerImpl1 mNoClickListener;
    /**
     * Bit 0x1 records a new view model and 0x2 a full rebind. -1 is overwritten by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogStickersPalsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the LinearLayout root at 0 and the two buttons at 1 and 2, found through
        // their binding tags because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
            setViewModel((StickersPalsDialog) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(StickersPalsDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in the view model bit so that a full rebind already pending (0x2) still happens.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public StickersPalsDialog getViewModel() {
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a setViewModel call racing with this pass
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        StickersPalsDialog viewModel = mViewModel;
        View.OnClickListener viewModelOnYesClickedListener = null;
        View.OnClickListener viewModelOnNoClickedListener = null;
        // Example: flags 0x2 after construction give 0x2 & 0x3 = 0x2, so the buttons are wired
        // even before any view model arrives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelOnYesClickedListener = (mYesClickListener == null ? (mYesClickListener = new OnClickListenerImpl()) : mYesClickListener).setValue(viewModel);
                // Both listeners point at the same dialog, so the two buttons always act on one
                // view model.
                viewModelOnNoClickedListener = (mNoClickListener == null ? (mNoClickListener = new OnClickListenerImpl1()) : mNoClickListener).setValue(viewModel);
            }
            // When the view model is null both values are still null here, so both buttons lose
            // their click handlers together.
            this.mboundView1.setOnClickListener(viewModelOnYesClickedListener);
            this.mboundView2.setOnClickListener(viewModelOnNoClickedListener);
        }
    }

    public static DialogStickersPalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogStickersPalsBinding>inflate(inflater, R.layout.dialog_stickers_pals, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogStickersPalsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_stickers_pals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogStickersPalsBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private StickersPalsDialog value;

        public OnClickListenerImpl setValue(StickersPalsDialog value) {
            this.value = value;
            // Gives null for a null dialog, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on setValue having stored a non-null dialog; executeBindings attaches this
            // listener only in that case.
            this.value.onYesClicked(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private StickersPalsDialog value;

        public OnClickListenerImpl1 setValue(StickersPalsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Same pattern as the first listener, routed to the dialog's onNoClicked.
            this.value.onNoClicked(arg0);
        }
    }
}
