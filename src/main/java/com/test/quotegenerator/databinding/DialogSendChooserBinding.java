/*
 * Keeps typed references to the views of the dialog_send_chooser layout: a ScrollView root and a
 * LinearLayout exposed as container, which callers fill in themselves because the binding declares
 * no variables. The constructor maps the view tree into an array once, keeps both views and marks
 * the binding dirty. executeBindings then only clears that flag, since there is nothing to bind.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galderen.whatsapp.R;

public class DialogSendChooserBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts the view with id container in slot 1 of the array that mapBindings returns; slot 0
        // is always the root.
        sViewsWithIds.put(com.test.quotegenerator.R.id.container, 1);
    }

    private final ScrollView mboundView0;
    public final LinearLayout container;
    private long mDirtyFlags = -1L;

    public DialogSendChooserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 sizes the array: index 0 holds the root ScrollView and index 1 holds
        // container.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.container = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the only flag this binding uses. It keeps hasPendingBindings true until
            // executeBindings runs.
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
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static DialogSendChooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogSendChooserBinding>inflate(inflater, R.layout.dialog_send_chooser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSendChooserBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated as this layout's root carries this tag; any other view fails here
        // instead of producing a mismatched binding.
        if (!"layout/dialog_send_chooser_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSendChooserBinding(bindingComponent, view);
    }
}
