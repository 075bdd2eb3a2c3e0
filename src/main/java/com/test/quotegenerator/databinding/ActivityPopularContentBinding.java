/*
 * Binds the popular content screen: a toolbar and an item list as fields, plus a progress bar
 * whose visibility follows the view model's isDataLoading field. Assigning the view model sets a
 * dirty bit and schedules executeBindings, which observes that field in local slot 0 and shows the
 * bar for TRUE and hides it otherwise. Later sets on the field come back through onFieldChange as
 * bit 0x1 and cause another pass, so the model only needs to be supplied once.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.PopularContentActivity;

public class ActivityPopularContentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 go to the root and the tagged progress bar, so these ids use 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_items, 3);
    }

    public final Toolbar toolbar;
    public final RecyclerView recyclerItems;
    private final ProgressBar mboundView1;
    private PopularContentActivity mViewModel;
    /**
     * Bits: 0x1 field changed, 0x2 model assigned, 0x4 everything invalid; all set at the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityPopularContentBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observer slot for the loading field.
        super(bindingComponent, root, 1);
        // Size 4: root, progress bar, toolbar, list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.recyclerItems = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough for the next pass to redo the bar, because the mask below
            // includes it.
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
        if (variableId == BR.viewModel) {
            setViewModel((PopularContentActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PopularContentActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Keeps any pending bits and adds the model bit.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public PopularContentActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot or field id is ignored and returns false, so no pass is scheduled.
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
            // Copy and clear under the same lock, so bits set by a concurrent notification survive
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> isDataLoading = null;
        // A field change alone gives 0x1, which still falls inside the 0x7 mask and rebinds the
        // bar.
        if ((dirtyFlags & 0x7L) != 0) {
            if (mViewModel != null) {
                isDataLoading = mViewModel.isDataLoading;
            }
            // Re-registering on each pass means that replacing the model also moves the observer
            // onto the new model's field.
            updateRegistration(0, isDataLoading);
            // Boolean.TRUE.equals also handles a field whose value is null, treating it as not
            // loading.
            boolean loading = isDataLoading != null && Boolean.TRUE.equals(isDataLoading.get());
            this.mboundView1.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public static ActivityPopularContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check makes sure the slot casts in the constructor match this layout.
        if (!"layout/activity_popular_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPopularContentBinding(bindingComponent, view);
    }
}
