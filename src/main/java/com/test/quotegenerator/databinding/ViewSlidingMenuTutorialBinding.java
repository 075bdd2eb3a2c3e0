/*
 * Binds the view_sliding_menu_tutorial layout, a single FrameLayout with no variables, so the
 * class only tracks whether a bind is pending. Instances come from inflate or bind; bind checks
 * the view's tag first, and the constructor requests one initial pass.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ViewSlidingMenuTutorialBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 is the only pending flag; -1 keeps it set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewSlidingMenuTutorialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root FrameLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewSlidingMenuTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<ViewSlidingMenuTutorialBinding>inflate(inflater, com.galderen.whatsapp.R.layout.view_sliding_menu_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSlidingMenuTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSlidingMenuTutorialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from this layout.
        if (!"layout/view_sliding_menu_tutorial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSlidingMenuTutorialBinding(bindingComponent, view);
    }
}
