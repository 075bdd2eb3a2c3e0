/*
 * Gives a quiz answer item's container, image, selection indicator and caption to callers as
 * public fields, without binding any variables. The container is the root, found by its binding
 * tag; the other three are found by id. Callers get an instance from inflate or bind, and must
 * read or change these views themselves, because executeBindings only clears the pending flag.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.test.quotegenerator.R;

public class ItemQuizSelectableBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings places the image at index 1, the selection indicator at 2 and the caption at
        // 3; the root takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.iv_selected_indicator, 2);
        sViewsWithIds.put(R.id.tv_caption, 3);
    }

    public final LinearLayout container;
    public final ImageView ivImage;
    public final ImageView ivSelectedIndicator;
    public final TextView tvCaption;
    private long mDirtyFlags = -1L;

    public ItemQuizSelectableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the tagged root plus three views found through the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Nulls the root's binding tag. The tag check in bind then fails for this view from now
        // on.
        this.container.setTag(null);
        this.ivImage = (ImageView) bindings[1];
        // Views found by id have no binding tag, so their tags are left as they are.
        this.ivSelectedIndicator = (ImageView) bindings[2];
        this.tvCaption = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single pending bit, since there is no variable to track separately.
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
        // Every variable id is refused because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    public static ItemQuizSelectableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuizSelectableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemQuizSelectableBinding>inflate(inflater, com.galderen.whatsapp.R.layout.item_quiz_selectable, root, attachToRoot, bindingComponent);
    }

    public static ItemQuizSelectableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuizSelectableBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the root through bind.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.item_quiz_selectable, null, false), bindingComponent);
    }

    public static ItemQuizSelectableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuizSelectableBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Binding the same view twice throws,
        // because its tag was cleared.
        if (!"layout/item_quiz_selectable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuizSelectableBinding(bindingComponent, view);
    }
}
