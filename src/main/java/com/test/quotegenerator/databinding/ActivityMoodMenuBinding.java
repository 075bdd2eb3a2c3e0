/*
 * Binds the mood menu layout's views to a MoodMenuChooseViewModel and keeps a progress bar's
 * visibility in step with the model's isDataLoading field. The constructor maps the layout's views
 * into an array by slot index and then schedules a full first pass. setViewModel and change
 * notifications from the observed field only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, reads the model,
 * re-registers its listener and applies the result to the progress bar.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class ActivityMoodMenuBinding extends ViewDataBinding {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Holds views that have an id but no binding expression, keyed by resource id to their slot in
     * the bindings array; slots 0 and 1 are found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_menu_items, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ProgressBar mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerMenuItems;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.test.quotegenerator.activities.MoodMenuActivity.MoodMenuChooseViewModel mViewModel;

    public ActivityMoodMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observable slots; the single slot 0 is isDataLoading,
        // which matches the one case in onFieldChange.
        super(bindingComponent, root, 1);
        // The count 4 covers slots 0 to 3, so bindings[0] to bindings[3] are the only indices read
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view once mapping is done; the two id-only views keep
        // theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerMenuItems = (android.support.v7.widget.RecyclerView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4, so the first executeBindings passes the 0x7 test and sets the
        // progress bar's visibility even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 2 alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including bits that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((com.test.quotegenerator.activities.MoodMenuActivity.MoodMenuChooseViewModel) variable);
                break;
            default:
                // Returning false tells the caller that this layout declares no variable with that
                // id.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.test.quotegenerator.activities.MoodMenuActivity.MoodMenuChooseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls inside the 0x7 mask, so a new model, including null, forces
            // isDataLoading to be read again and re-registered.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.test.quotegenerator.activities.MoodMenuActivity.MoodMenuChooseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one passed to updateRegistration in executeBindings, so only
                // changes from isDataLoading reach this case.
                return onChangeIsDataLoading((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsDataLoading(android.databinding.ObservableField<Boolean> isDataLoadingViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change notification sets bit 0 and asks for a rebind; any other
            // field id returns false.
            case BR._all: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags together under the lock. A change that arrives during
            // the rest of this pass sets fresh bits and causes another pass rather than being
            // lost.
            mDirtyFlags = 0;
        }
        int viewModelIsDataLoadingViewVisibleViewGone = 0;
        java.lang.Boolean isDataLoadingViewModelGet = null;
        com.test.quotegenerator.activities.MoodMenuActivity.MoodMenuChooseViewModel viewModel = mViewModel;
        android.databinding.ObservableField<Boolean> viewModelIsDataLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                // Moves the slot 0 listener onto the current field, or drops it when the model or
                // its field is null, so changes from a replaced model stop marking this binding
                // dirty.
                updateRegistration(0, viewModelIsDataLoading);


                if (viewModelIsDataLoading != null) {
                    // read viewModel.isDataLoading.get()
                    isDataLoadingViewModelGet = viewModelIsDataLoading.get();
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(isDataLoadingViewModelGet != null && isDataLoadingViewModelGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // When the field holds null the value stays 0, the numeric value of View.VISIBLE.
                // For example, get() returning true gives View.VISIBLE and false gives View.GONE.
                if (isDataLoadingViewModelGet != null) {
                    // read isDataLoadingViewModel.get() ? View.VISIBLE : View.GONE
                    viewModelIsDataLoadingViewVisibleViewGone = ((isDataLoadingViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelIsDataLoadingViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDataLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

    public static ActivityMoodMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoodMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice, and the result
        // is cast to this binding type.
        return DataBindingUtil.inflate(inflater,
                com.galderen.whatsapp.R.layout.activity_mood_menu, root, attachToRoot, bindingComponent);
    }

    public static ActivityMoodMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoodMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the root through bind for the
        // tag check.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.activity_mood_menu, null, false),
                bindingComponent);
    }

    public static ActivityMoodMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoodMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view is rejected with a RuntimeException
        // before construction.
        if (!"layout/activity_mood_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoodMenuBinding(bindingComponent, view);
    }
}
