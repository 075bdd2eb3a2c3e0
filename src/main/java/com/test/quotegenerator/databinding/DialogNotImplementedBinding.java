/*
 * Wires the three buttons of the not-implemented dialog to click handlers on a
 * NotImplementedServiceDialog view model. setViewModel stores the model and sets dirty bit 0x1.
 * executeBindings then points one cached listener object per button at the model and attaches it,
 * or detaches all three when the model is null. Each listener's onClick passes the clicked view to
 * one handler method on the model.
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
import com.test.quotegenerator.dialog.NotImplementedServiceDialog;

public class DialogNotImplementedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; only the four views in bindings[0] to bindings[3]
     * are mapped.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private final Button mboundView2;
    private final Button mboundView3;
    private NotImplementedServiceDialog mViewModel;
    /**
     * Cached for the life of the binding and reused across passes; setValue only repoints them at
     * the current model.
     */
    private OnClickListenerImpl mPopularTextClickListener;
    private OnClickListenerImpl1 mPopularImageClickListener;
    private OnClickListenerImpl2 mCloseClickListener;
    private long mDirtyFlags = -1L;

    public DialogNotImplementedBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields: the model is read once per pass, not watched, so changes inside it
        // do not trigger a rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, separate from 0x1 for a new model; executeBindings
            // tests both with the 0x3 mask.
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
        // Any other id returns false; a value of the wrong type for BR.viewModel throws
        // ClassCastException at the cast.
        if (variableId == BR.viewModel) {
            setViewModel((NotImplementedServiceDialog) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(NotImplementedServiceDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public NotImplementedServiceDialog getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset in one locked step so a setViewModel during the pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotImplementedServiceDialog viewModel = mViewModel;
        View.OnClickListener viewModelOnPopularTextClickedListener = null;
        View.OnClickListener viewModelOnPopularImageClickedListener = null;
        View.OnClickListener viewModelOnCloseClickedListener = null;
        // Either bit re-runs the block: 0x1 after setViewModel or 0x2 after invalidateAll each
        // give a nonzero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Creates each listener on first use, then reuses it; setValue returns the
                // listener itself for a non-null model.
                viewModelOnPopularTextClickedListener = (mPopularTextClickListener == null ? (mPopularTextClickListener = new OnClickListenerImpl()) : mPopularTextClickListener).setValue(viewModel);
                viewModelOnPopularImageClickedListener = (mPopularImageClickListener == null ? (mPopularImageClickListener = new OnClickListenerImpl1()) : mPopularImageClickListener).setValue(viewModel);
                viewModelOnCloseClickedListener = (mCloseClickListener == null ? (mCloseClickListener = new OnClickListenerImpl2()) : mCloseClickListener).setValue(viewModel);
            }
            // When the model is null the three locals stay null, so each button's click listener
            // is cleared rather than left pointing at an old model.
            this.mboundView1.setOnClickListener(viewModelOnPopularTextClickedListener);
            this.mboundView2.setOnClickListener(viewModelOnPopularImageClickedListener);
            this.mboundView3.setOnClickListener(viewModelOnCloseClickedListener);
        }
    }

    public static DialogNotImplementedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogNotImplementedBinding>inflate(inflater, R.layout.dialog_not_implemented, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNotImplementedBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_not_implemented_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogNotImplementedBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private NotImplementedServiceDialog value;

        /**
         * Returning null for a null model lets executeBindings pass the result straight to
         * setOnClickListener, detaching the button instead of attaching a listener with no target.
         */
        public OnClickListenerImpl setValue(NotImplementedServiceDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on value being set, which holds for any listener executeBindings attaches.
            this.value.onPopularTextClicked(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private NotImplementedServiceDialog value;

        /**
         * Same null-returning contract as OnClickListenerImpl; this one is attached to the second
         * button.
         */
        public OnClickListenerImpl1 setValue(NotImplementedServiceDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPopularImageClicked(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private NotImplementedServiceDialog value;

        /**
         * Same contract again; this one serves the third button, mboundView3.
         */
        public OnClickListenerImpl2 setValue(NotImplementedServiceDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCloseClicked(arg0);
        }
    }
}
