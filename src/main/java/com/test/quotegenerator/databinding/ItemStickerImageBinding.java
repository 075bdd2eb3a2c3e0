/*
 * Gives a sticker item's image view to callers as a public field. The image is found by id inside
 * a root frame that is found by its binding tag. The layout binds no variables, so setVariable
 * refuses every id and executeBindings only clears the pending flag. Callers obtain the binding
 * from inflate or bind and then work with ivImage directly.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.test.quotegenerator.R;

public class ItemStickerImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the image id to slot 1, after the root frame at slot 0.
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    public final ImageView ivImage;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemStickerImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the tagged frame and the image found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Nulls the frame's binding tag, so the tag check in bind rejects this view afterwards.
        this.mboundView0.setTag(null);
        // The image was found by id and had no binding tag, so its tag is left alone.
        this.ivImage = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark the first pass as pending.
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
        // No variable ids are recognised; false tells the caller the variable is not used here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to copy into the views; clearing the flag makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ItemStickerImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStickerImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStickerImageBinding>inflate(inflater, com.galderen.whatsapp.R.layout.item_sticker_image, root, attachToRoot, bindingComponent);
    }

    public static ItemStickerImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStickerImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then wraps the view through bind, which checks the tag.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.item_sticker_image, null, false), bindingComponent);
    }

    public static ItemStickerImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStickerImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. A second bind on the same view throws
        // because its tag was cleared.
        if (!"layout/item_sticker_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStickerImageBinding(bindingComponent, view);
    }
}
