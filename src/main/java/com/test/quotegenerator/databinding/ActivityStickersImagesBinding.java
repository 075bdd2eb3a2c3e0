/*
 * Binds the stickers images screen's layout to a StickersImagesActivity so that the progress bar's
 * visibility follows the activity's isDataLoading field. The constructor maps the layout's four
 * views and then marks everything dirty. setViewModel, invalidateAll and changes to the observed
 * field each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * those bits, re-registers the listener on the current field and applies VISIBLE or GONE. The
 * static inflate and bind methods build an instance from a layout resource or from an already
 * inflated view.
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
import com.test.quotegenerator.activities.stickers.StickersImagesActivity;

public class ActivityStickersImagesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: toolbar to 2 and recycler to 3. Slots 0 and 1
     * are the root and the progress bar, which mapBindings finds by their binding tags.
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
    private StickersImagesActivity mViewModel;
    /**
     * Bits of pending work: 0x1 means the observed loading field changed, 0x2 means a new view
     * model was set, and 0x4 means a full invalidation. It starts with all bits set, and the
     * constructor's invalidateAll resets it to 0x4. Every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;


    public ActivityStickersImagesBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which holds isDataLoading.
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
            // This assigns rather than ORs, so bits already set are dropped, but 0x4 alone is
            // still inside the 0x7 mask, so the next pass re-reads everything.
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
                setViewModel((StickersImagesActivity) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(StickersImagesActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public StickersImagesActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsDataLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsDataLoading(ObservableField<Boolean> isDataLoading, int fieldId) {
        switch (fieldId) {
            // ObservableField reports its own set through BR._all, so that is the only property id
            // that marks the field dirty.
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
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDataLoadingGet = null;
        int isDataLoadingViewVISIBLEViewGONE = 0;
        com.test.quotegenerator.activities.stickers.StickersImagesActivity viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> isDataLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    isDataLoading = viewModel.isDataLoading;
                }
                // Registering on every pass moves the listener to the field of the current view
                // model. Passing null when there is no view model detaches it from the old one.
                updateRegistration(0, isDataLoading);


                if (isDataLoading != null) {
                    isDataLoadingGet = isDataLoading.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                // TRUE.equals handles a null value without unboxing, and null takes the 0x8
                // branch.
                if (java.lang.Boolean.TRUE.equals(isDataLoadingGet)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // the progress bar is shown while data is loading
            if (isDataLoadingGet != null) {
                // If the view model, its field or the field's value is null, this step is skipped
                // and the value stays 0, which is View.VISIBLE, so the bar shows. A held true
                // gives VISIBLE, and a held false gives GONE.
                isDataLoadingViewVISIBLEViewGONE = (isDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(isDataLoadingViewVISIBLEViewGONE);
        }
    }

    public static ActivityStickersImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStickersImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, honours attachToRoot, and returns the
        // binding attached to the result.
        return android.databinding.DataBindingUtil.<ActivityStickersImagesBinding>inflate(inflater, com.galderen.whatsapp.R.layout.activity_stickers_images, root, attachToRoot, bindingComponent);
    }

    public static ActivityStickersImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStickersImagesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.activity_stickers_images, null, false), bindingComponent);
    }

    public static ActivityStickersImagesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStickersImagesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted. Any other tag, including null,
        // throws RuntimeException before any view is mapped.
        if (!"layout/activity_stickers_images_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStickersImagesBinding(bindingComponent, view);
    }
}
