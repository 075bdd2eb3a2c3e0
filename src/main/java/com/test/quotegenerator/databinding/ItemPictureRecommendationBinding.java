/*
 * Wraps a recommendation picture layout whose only captured view is the root image, exposed as
 * ivImage. The layout has no variables, so setVariable always returns false and executeBindings
 * only clears the pending flag.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ItemPictureRecommendationBinding extends ViewDataBinding {

    public final ImageView ivImage;
    private long mDirtyFlags = -1L;

    public ItemPictureRecommendationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One tagged view and no include or id map, so the array holds just the image at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.ivImage = (ImageView) bindings[0];
        this.ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable whose change needs its own bit.
            mDirtyFlags = 0x1L;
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
        // No variable exists, so every id, including BR.viewModel, is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the view. Clearing the flag ends the pending state
            // reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    public static ItemPictureRecommendationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemPictureRecommendationBinding>inflate(inflater, com.galderen.whatsapp.R.layout.item_picture_recommendation, root, attachToRoot);
    }

    public static ItemPictureRecommendationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root. A root already bound here has a null
        // tag and is rejected too.
        if (!"layout/item_picture_recommendation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPictureRecommendationBinding(bindingComponent, view);
    }
}
