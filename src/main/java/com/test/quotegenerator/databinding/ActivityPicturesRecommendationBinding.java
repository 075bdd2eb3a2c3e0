/*
 * Binds the picture recommendation screen and drives its progress bar from the view model's
 * isDataLoading field. setViewModel sets bit 0x2 and schedules a pass. executeBindings reads the
 * field, registers this binding as its observer in local slot 0, and shows the bar only while the
 * field holds TRUE. When the field is set later, onFieldChange sets bit 0x1, which leads to
 * another pass, so the bar keeps following the field with no further calls. invalidateAll sets bit
 * 0x4 to force a full pass.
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
import android.widget.TextView;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.PicturesRecommendationActivity;

public class ActivityPicturesRecommendationBinding extends ViewDataBinding {

    /**
     * The root is slot 0 and the progress bar slot 1 through its binding tag, so these ids take 2
     * to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_pictures, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
    }

    public final Toolbar toolbar;
    public final RecyclerView recyclerPictures;
    public final TextView tvText;
    private final ProgressBar mboundView1;
    private PicturesRecommendationActivity mViewModel;
    /**
     * Bit 0x1 means the observed field changed, 0x2 a new view model, 0x4 a full invalidation; -1L
     * starts with all of them set.
     */
    private long mDirtyFlags = -1L;

    public ActivityPicturesRecommendationBinding(DataBindingComponent bindingComponent, View root) {
        // One local observer slot, index 0, which holds the isDataLoading field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        // Clears the binding tag now that mapBindings has placed the bar.
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.recyclerPictures = (RecyclerView) bindings[3];
        this.tvText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped, but 0x4 alone still passes the
            // 0x7 mask and rebinds everything.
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
            setViewModel((PicturesRecommendationActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PicturesRecommendationActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs so that bits already waiting are kept.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public PicturesRecommendationActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable, and BR._all is the id an ObservableField reports when its
        // value is set, so any set marks bit 0x1; returning true makes the base class schedule a
        // pass.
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
            // Snapshot and reset happen together under the lock, so a change arriving during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> isDataLoading = null;
        // 0x7 covers all three bits; after setViewModel alone the flags are 0x2, and 0x2 & 0x7 =
        // 0x2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if (mViewModel != null) {
                isDataLoading = mViewModel.isDataLoading;
            }
            // Moves the slot 0 observer onto the current field; with a null model this passes null
            // and drops the earlier listener.
            updateRegistration(0, isDataLoading);
            // A null model, a null value or FALSE all hide the bar; only TRUE shows it.
            boolean loading = isDataLoading != null && Boolean.TRUE.equals(isDataLoading.get());
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            this.mboundView1.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public static ActivityPicturesRecommendationBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_pictures_recommendation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPicturesRecommendationBinding(bindingComponent, view);
    }
}
