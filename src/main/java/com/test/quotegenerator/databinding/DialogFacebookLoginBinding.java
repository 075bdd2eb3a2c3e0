/*
 * Connects a dialog layout holding a Facebook login button and a text view to a
 * LoginFacebookDialog view model, whose onCancelClicked method handles clicks on that text view.
 * Callers get an instance from inflate or bind and then pass the view model through setViewModel
 * or setVariable. Each setter sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears those bits under the instance lock and, if either bit was set, installs
 * or removes the click listener. One OnClickListenerImpl is kept across rebinds and pointed at the
 * newest view model.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class DialogFacebookLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the login button is found by id, and it lands in slot 2 of the array mapBindings
        // returns. The container and the text view fill slots 0 and 1, and the constructor clears
        // their tags.
        sViewsWithIds.put(R.id.btn_facebook_login, 2);
    }
    // views
    public final com.facebook.login.widget.LoginButton btnFacebookLogin;
    public final android.widget.LinearLayout container;
    // variables
    private com.test.quotegenerator.dialog.LoginFacebookDialog mViewModel;
    // listeners
    private OnClickListenerImpl mCancelClickListener;

    /**
     * Bit 0 (0x1) marks a changed view model and bit 1 (0x2) a full invalidation. Starting at -1
     * sets every bit, so the first executeBindings sets the listener even if no setter has run.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView mboundView1;

    public DialogFacebookLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 matches the three slots read below: container at 0, text view at 1, login
        // button at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnFacebookLogin = (com.facebook.login.widget.LoginButton) bindings[2];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops bit 0, which is harmless here because the 0x3
                // mask in executeBindings does the same work for either bit.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 starting value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller learns that this layout has
     * no such variable. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.test.quotegenerator.dialog.LoginFacebookDialog) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.test.quotegenerator.dialog.LoginFacebookDialog ViewModel) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.test.quotegenerator.dialog.LoginFacebookDialog getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.test.quotegenerator.dialog.LoginFacebookDialog viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnCancelClickedAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the listener null, so the block below removes the click
                // handler.
                if (viewModel != null) {
                    // read viewModel::onCancelClicked
                    viewModelOnCancelClickedAndroidViewViewOnClickListener = (((mCancelClickListener == null) ? (mCancelClickListener = new OnClickListenerImpl()) : mCancelClickListener).setValue(viewModel));
                }
        }
        // When bit 0 or bit 1 is set, the listener is always reassigned, so a handler left over
        // from an earlier view model is replaced or removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnCancelClickedAndroidViewViewOnClickListener);
        }
    }
    public static DialogFacebookLoginBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogFacebookLoginBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogFacebookLoginBinding>inflate(inflater, com.galderen.whatsapp.R.layout.dialog_facebook_login, root, attachToRoot, bindingComponent);
    }
    public static DialogFacebookLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogFacebookLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's tag is checked.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.dialog_facebook_login, null, false), bindingComponent);
    }
    public static DialogFacebookLoginBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogFacebookLoginBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view whose tag is not the expected layout tag, including a
        // view with no tag at all.
        if (!"layout/dialog_facebook_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFacebookLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.test.quotegenerator.dialog.LoginFacebookDialog value;
        public OnClickListenerImpl setValue(com.test.quotegenerator.dialog.LoginFacebookDialog value) {
            this.value = value;
            // Returning null for a null target means executeBindings never attaches a listener
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0); 
        }
    }
}
