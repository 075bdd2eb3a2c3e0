/*
 * Gives direct access to the title text, value text and switch of a profile setting row. Those
 * three views are found by id, while the root container is found by its binding tag. The layout
 * binds no variables, so the flag only records that a first pass is pending, and executeBindings
 * does nothing beyond clearing it. Instances come from inflate or from bind on an already inflated
 * view; both paths check the root tag.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.test.quotegenerator.R;

public class ItemProfileSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to array slots. mapBindings puts the title at index 1, the value at 2 and
        // the switch at 3, after the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.setting_switch, 3);
    }

    public final SwitchCompat settingSwitch;
    public final TextView title;
    public final TextView value;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemProfileSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the tagged root plus the three views found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag to clear. The views found by id keep whatever tags
        // they had.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.value = (TextView) bindings[2];
        this.settingSwitch = (SwitchCompat) bindings[3];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough with no variables; any nonzero value means a pass is pending.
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
        // Refuses every variable id, so a caller setting one learns that this layout does not use
        // it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }

    public static ItemProfileSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProfileSettingBinding>inflate(inflater, com.galderen.whatsapp.R.layout.item_profile_setting, root, attachToRoot, bindingComponent);
    }

    public static ItemProfileSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind to check the root tag.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.item_profile_setting, null, false), bindingComponent);
    }

    public static ItemProfileSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag. The constructor nulls that tag,
        // so a second bind on the same view fails.
        if (!"layout/item_profile_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileSettingBinding(bindingComponent, view);
    }
}
