/*
 * Binds the stickers main screen's layout to a StickersMainActivity so that the progress bar is
 * visible only while the activity's isDataLoading flag is true. Changing the view model,
 * invalidating, or a change in the observed ObservableBoolean each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then consumes the bits, re-registers the listener on the
 * current flag and sets VISIBLE or GONE. Instances come from the static inflate and bind methods,
 * which check the root view's layout tag before mapping the toolbar, recycler, root and progress
 * bar.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import com.test.quotegenerator.activities.stickers.StickersMainActivity;

public class ActivityStickersMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar id to slot 2 and the recycler id to slot 3. Slots 0 and 1, the root and the
     * progress bar, are found by their binding tags.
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
    private StickersMainActivity mViewModel;
    /**
     * Bits of pending work: 0x1 means the observed flag changed, 0x2 means a new view model, and
     * 0x4 means a full invalidation. It is -1 until the constructor's invalidateAll sets it to
     * 0x4, and it is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;


    public ActivityStickersMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable slots; isDataLoading uses local field id 0.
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
            // Replaces any pending bits with 0x4, which the 0x7 mask in executeBindings still
            // treats as a reason to recompute everything.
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
                setViewModel((StickersMainActivity) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(StickersMainActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public StickersMainActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only slot registered in executeBindings, so other ids never mark anything
        // dirty.
        switch (localFieldId) {
            case 0:
                return onChangeIsDataLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsDataLoading(ObservableBoolean isDataLoading, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean notifies with BR._all when set to a different value, so setting
            // the same value again causes no rebind.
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
        // Reading and zeroing under one lock means a change made while views are being updated
        // leaves new bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDataLoadingGet = false;
        int isDataLoadingViewVISIBLEViewGONE = 0;
        com.test.quotegenerator.activities.stickers.StickersMainActivity viewModel = mViewModel;
        android.databinding.ObservableBoolean isDataLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    isDataLoading = viewModel.isDataLoading;
                }
                // Re-registering each pass keeps the listener on the flag of the current view
                // model, and a null flag removes the old registration.
                updateRegistration(0, isDataLoading);


                if (isDataLoading != null) {
                    // With no view model or no flag, isDataLoadingGet keeps its default false, so
                    // the bar ends up GONE.
                    isDataLoadingGet = isDataLoading.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isDataLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // the progress bar is shown while data is loading
            isDataLoadingViewVISIBLEViewGONE = (isDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any bit in 0x7 was set, so even a view model change that leaves the
            // flag unchanged reapplies the visibility.
            this.mboundView1.setVisibility(isDataLoadingViewVISIBLEViewGONE);
        }
    }

    public static ActivityStickersMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStickersMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under root according to attachToRoot and returns the binding DataBindingUtil
        // created for the layout.
        return android.databinding.DataBindingUtil.<ActivityStickersMainBinding>inflate(inflater, com.galderen.whatsapp.R.layout.activity_stickers_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityStickersMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStickersMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, and bind then checks its tag before building the
        // binding.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.activity_stickers_main, null, false), bindingComponent);
    }

    public static ActivityStickersMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStickersMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_stickers_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStickersMainBinding(bindingComponent, view);
    }
}
