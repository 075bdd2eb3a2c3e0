/*
 * Gives typed access to the tutorial page layout's root, image and text views without binding any
 * variables or observables. inflate or bind creates the instance, and the constructor fills a
 * three-slot array through mapBindings and copies it into fields. invalidateAll and
 * executeBindings only set and clear one dirty bit, so ivTutorial and tvTutorial get their content
 * from callers directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.test.quotegenerator.R;

public class FragmentTutorialPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image and text views are found by id in slots 1 and 2; slot 0 is the root, whose tag the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_tutorial, 1);
        sViewsWithIds.put(R.id.tv_tutorial, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivTutorial;
    @NonNull
    public final TextView tvTutorial;
    private long mDirtyFlags = -1L;

    public FragmentTutorialPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots are reserved, which matches an onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivTutorial = (ImageView) bindings[1];
        this.tvTutorial = (TextView) bindings[2];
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
        // No variables are declared, so every id is refused with false.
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
    public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentTutorialPageBinding>inflate(inflater, com.galderen.whatsapp.R.layout.fragment_tutorial_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTutorialPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTutorialPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passing a view from another layout throws here, before any cast in the constructor could
        // fail.
        if (!"layout/fragment_tutorial_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTutorialPageBinding(bindingComponent, view);
    }
}
