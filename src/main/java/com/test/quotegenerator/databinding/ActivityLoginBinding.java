/*
 * Binds the login layout, exposing its language container and its button to log in without
 * Facebook as fields, and accepts a view model variable. The constructor uses the static table to
 * place views in slots, copies them into fields, registers itself on the root and schedules a
 * first pass. The view model only comes in through setVariable or setViewModel and goes back out
 * through getViewModel. Nothing is observed and executeBindings writes nothing to the views, so
 * the flags just record whether a pass is still pending.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.LoginActivity;

public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two id-mapped views take slots 1 and 2.
        sViewsWithIds.put(R.id.container_language, 1);
        sViewsWithIds.put(R.id.btn_login_without_facebook, 2);
    }

    public final LinearLayout containerLanguage;
    public final Button btnLoginWithoutFacebook;
    private final LinearLayout mboundView0;
    private LoginActivity.LoginActivityViewModel mViewModel;
    /**
     * All bits set at the start, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observer slots, which matches onFieldChange accepting no change.
        super(bindingComponent, root, 0);
        // Array size 3: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.containerLanguage = (LinearLayout) bindings[1];
        this.btnLoginWithoutFacebook = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the only bit this class ever sets; any nonzero value counts as pending.
            mDirtyFlags = 2L;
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
        // Only the viewModel id is accepted; a value of another type fails the cast with
        // ClassCastException, while null passes through.
        if (variableId == BR.viewModel) {
            setViewModel((LoginActivity.LoginActivityViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LoginActivity.LoginActivityViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so assigning it
        // schedules no pass on its own.
        this.mViewModel = ViewModel;
    }

    public LoginActivity.LoginActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags only; the views keep whatever the layout inflated them with.
            mDirtyFlags = 0;
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; DataBindingUtil returns the binding
        // created for the inflated view.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.galderen.whatsapp.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the tag and binds the result.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view inflated from some other layout, which would make the slot casts in the
        // constructor fail.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
