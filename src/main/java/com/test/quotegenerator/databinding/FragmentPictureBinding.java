/*
 * Keeps typed references to the views of the fragment_picture layout: a FrameLayout root holding
 * an ImageView, a ProgressBar and an error TextView. Callers drive these views directly because
 * the binding has no variables. The constructor resolves the views by id through mapBindings and
 * marks the binding dirty. executeBindings only clears that mark.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.test.quotegenerator.R;

public class FragmentPictureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 of the mapped array go to the image, progress bar and error text; slot 0 is
        // the root FrameLayout.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.pb_image_loading, 2);
        sViewsWithIds.put(R.id.tv_error_message, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ProgressBar pbImageLoading;
    @NonNull
    public final TextView tvErrorMessage;
    private long mDirtyFlags = -1L;

    public FragmentPictureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 must cover the highest index used above (3) plus one; a smaller count would
        // leave views out.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root has its tag cleared here; the three id-mapped views are found by id, not
        // by a binding tag.
        this.mboundView0.setTag(null);
        this.ivImage = (ImageView) bindings[1];
        this.pbImageLoading = (ProgressBar) bindings[2];
        this.tvErrorMessage = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1L is the only flag, and it keeps hasPendingBindings true until
            // executeBindings runs.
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
        // Every variable id is refused with false because the layout declares none.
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
    public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentPictureBinding>inflate(inflater, com.galderen.whatsapp.R.layout.fragment_picture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPictureBinding bind(@NonNull View view) {
        // Convenience overload that uses the default DataBindingComponent, like inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPictureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag; any other view fails here.
        if (!"layout/fragment_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPictureBinding(bindingComponent, view);
    }
}
