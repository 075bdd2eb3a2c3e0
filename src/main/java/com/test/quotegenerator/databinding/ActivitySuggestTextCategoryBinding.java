/*
 * Binds the text-category screen to a SuggestTextCategoryActivity view model, showing the progress
 * bar only while the model's isDataLoading field is true. Instances come from the static inflate
 * and bind methods, which require the root view's tag to name this layout. The constructor maps
 * four views and requests a full first pass through invalidateAll. setViewModel, onFieldChange and
 * invalidateAll record what changed as bits in mDirtyFlags under the instance lock.
 * executeBindings consumes those bits, re-registers the observed field and updates the bar.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.SuggestTextCategoryActivity;

public class ActivitySuggestTextCategoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the toolbar slot 2 and the container slot 3; slot 0 is the root and slot 1 the
     * progress bar driven by the binding.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    public final LinearLayout container;
    public final Toolbar toolbar;
    private final LinearLayout mboundView0;
    private final ProgressBar mboundView1;
    private SuggestTextCategoryActivity mViewModel;
    /**
     * Bit 0x1 is a change inside isDataLoading, 0x2 a new view model, 0x4 a full invalidation; -1
     * at start means all bits set.
     */
    private long mDirtyFlags = -1L;

    public ActivitySuggestTextCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // One observable field is watched, the one registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.container = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone suffices because the pass checks the 0x7 mask and redoes
            // everything on any bit.
            mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; a value of another type makes the cast throw
        // ClassCastException, and other ids return false.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((SuggestTextCategoryActivity) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(SuggestTextCategoryActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marked dirty even for null, in which case the next pass hides the bar.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public SuggestTextCategoryActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts only to slot 0 with BR._all, that is, the whole isDataLoading value changing;
        // other notifications return false and request no rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step lets changes made during the pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuggestTextCategoryActivity viewModel = mViewModel;
        ObservableField<Boolean> isDataLoading = null;
        Boolean isDataLoadingGet = null;

        // For example, 0x1 from a field change gives 0x1 & 0x7 = 1, so the bar is updated; only 0
        // skips the block.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                isDataLoading = viewModel.isDataLoading;
            }
            // Moves slot 0 to the current model's field, or clears it for null, so an old model's
            // field stops triggering rebinds.
            updateRegistration(0, isDataLoading);
            if (isDataLoading != null) {
                isDataLoadingGet = isDataLoading.get();
            }
            // Boolean.TRUE.equals treats null like false, so a missing model or unset value hides
            // the bar with GONE.
            this.mboundView1.setVisibility(Boolean.TRUE.equals(isDataLoadingGet) ? View.VISIBLE : View.GONE);
        }
    }

    public static ActivitySuggestTextCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuggestTextCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySuggestTextCategoryBinding>inflate(inflater, com.galderen.whatsapp.R.layout.activity_suggest_text_category, root, attachToRoot, bindingComponent);
    }

    public static ActivitySuggestTextCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuggestTextCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which validates its tag.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.activity_suggest_text_category, null, false), bindingComponent);
    }

    public static ActivitySuggestTextCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuggestTextCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag names another layout or is absent, with the tag shown in the
        // message.
        if (!"layout/activity_suggest_text_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuggestTextCategoryBinding(bindingComponent, view);
    }
}
