/*
 * Binds the choose-theme layout to a ChooseThemeActivity. It keeps the root and a progress bar
 * private, exposes the toolbar and the recycler, and shows the progress bar while the view model's
 * isDataLoading holds true, hiding it when false. Changes set bits in mDirtyFlags: 0x1 when the
 * observed field changes, 0x2 for a new view model and 0x4 for full invalidation. The setters
 * request a rebind, and executeBindings later reads and clears the bits, then sets the progress
 * bar's visibility.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.ChooseThemeActivity;

public class ActivityChooseThemeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 and 3 of the bindings array; slots 0 and 1 hold the root and the
     * progress bar, which have no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_menu_items, 3);
    }

    public final RecyclerView recyclerMenuItems;
    public final Toolbar toolbar;
    private final LinearLayout mboundView0;
    private final ProgressBar mboundView1;
    private ChooseThemeActivity mViewModel;
    /**
     * Starts at -1, so every bit is set, until invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseThemeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, id 0, which holds isDataLoading.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((ProgressBar) bindings[1]);
        this.mboundView1.setTag(null);
        this.recyclerMenuItems = ((RecyclerView) bindings[3]);
        this.toolbar = ((Toolbar) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the full-invalidation bit pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                // Only BR.viewModel is accepted; any other id returns false, so the caller knows
                // nothing was set.
                setViewModel((ChooseThemeActivity) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ChooseThemeActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks the view-model bit so the next executeBindings reads isDataLoading from the
            // new object.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public ChooseThemeActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered to isDataLoading in executeBindings.
                return onChangeIsDataLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsDataLoading(ObservableField<Boolean> isDataLoading, int fieldId) {
        switch (fieldId) {
            // Any change notification, reported as BR._all, sets bit 0x1; other field ids are
            // ignored.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes that arrive during the
            // binding pass set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDataLoadingGet = null;
        int isDataLoadingViewVISIBLEViewGONE = 0;
        com.test.quotegenerator.activities.ChooseThemeActivity viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> isDataLoading = null;

        // Any of the bits 0x1, 0x2 or 0x4 triggers a recompute. After setViewModel the flags hold
        // 0x2, and 0x2 & 0x7 is nonzero, so the visibility is set.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    isDataLoading = viewModel.isDataLoading;
                }
                // Registers slot 0 again on every pass, so after a view-model swap, changes are
                // tracked on the new field.
                updateRegistration(0, isDataLoading);

                if (isDataLoading != null) {
                    isDataLoadingGet = isDataLoading.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (java.lang.Boolean.TRUE.equals(isDataLoadingGet)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if (isDataLoadingGet != null) {
                isDataLoadingViewVISIBLEViewGONE = (isDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(isDataLoadingViewVISIBLEViewGONE);
        }
    }

    public static ActivityChooseThemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseThemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChooseThemeBinding>inflate(inflater, com.galderen.whatsapp.R.layout.activity_choose_theme, root, attachToRoot, bindingComponent);
    }

    public static ActivityChooseThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseThemeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks and binds the view through
        // bind.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.activity_choose_theme, null, false), bindingComponent);
    }

    public static ActivityChooseThemeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseThemeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects views not inflated from this layout and throws with the tag
        // actually found.
        if (!"layout/activity_choose_theme_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseThemeBinding(bindingComponent, view);
    }
}
