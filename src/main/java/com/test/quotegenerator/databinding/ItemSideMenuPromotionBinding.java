/*
 * Gives the container, icon and title of a side menu promotion item to callers as public fields,
 * with no bound variables. The container is the root, found by its binding tag, while the icon and
 * title are found through the id map. executeBindings only clears the flag, so callers must set
 * the icon and title on the views directly.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galderen.whatsapp.R;

public class ItemSideMenuPromotionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map is created here and filled in the static block below: icon at index 1, title at 2,
     * root at 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.test.quotegenerator.R.id.promotion_icon, 1);
        sViewsWithIds.put(com.test.quotegenerator.R.id.promotion_title, 2);
    }

    public final LinearLayout container;
    public final ImageView promotionIcon;
    public final TextView promotionTitle;
    private long mDirtyFlags = -1L;

    public ItemSideMenuPromotionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the tagged root plus the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared, so binding this view a second time fails the
        // check in bind.
        this.container.setTag(null);
        this.promotionIcon = (ImageView) bindings[1];
        this.promotionTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2. With no variables and a pass that ignores the value, any nonzero flag
            // just means a pass is pending.
            mDirtyFlags = 0x2L;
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has no views to update; it only clears the flag.
            mDirtyFlags = 0;
        }
    }

    public static ItemSideMenuPromotionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemSideMenuPromotionBinding>inflate(inflater, R.layout.item_side_menu_promotion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSideMenuPromotionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag. A root already bound has a null
        // tag and is rejected.
        if (!"layout/item_side_menu_promotion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSideMenuPromotionBinding(bindingComponent, view);
    }
}
