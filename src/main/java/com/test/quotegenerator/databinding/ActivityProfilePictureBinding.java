/*
 * Binds the profile picture screen: it shows the view model's user name in a text view, wires a
 * button to the model's onNextClicked, and exposes the Facebook profile picture widget as a field.
 * Setting the model sets bit 0x1 and schedules a pass. executeBindings then reads getUserName and
 * attaches one reused click listener that forwards clicks to the current model. Nothing is
 * observed, so a changed user name shows only after the model is set again or invalidateAll runs.
 * The nested listener holds the model and returns itself only when that model is non-null.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.login.widget.ProfilePictureView;

import com.test.quotegenerator.BR;
import com.galderen.whatsapp.R;
import com.test.quotegenerator.activities.social.ProfilePictureActivity;

public class ActivityProfilePictureBinding extends ViewDataBinding {
    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the picture widget is found by id, in slot 3; slots 1 and 2 are the text and the
        // button, found through their binding tags.
        sViewsWithIds.put(com.test.quotegenerator.R.id.fb_profile_picture, 3);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final Button mboundView2;
    public final ProfilePictureView fbProfilePicture;
    private ProfilePictureActivity mViewModel;
    /**
     * Built on the first pass that has a model and reused afterwards; each later pass only changes
     * which model it forwards to.
     */
    private OnClickListenerImpl mNextClickListener;
    /**
     * Bit 0x1 means a model was assigned, 0x2 a full invalidation; -1L starts with both set.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfilePictureBinding(DataBindingComponent bindingComponent, View root) {
        // No observer slots, since the user name is read through a plain getter.
        super(bindingComponent, root, 0);
        // Size 4: root, text, button, picture.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.fbProfilePicture = (ProfilePictureView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 only, which is still inside the 0x3 mask, so the next pass rewrites the
            // text and the listener.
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
        if (variableId == BR.viewModel) {
            setViewModel((ProfilePictureActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ProfilePictureActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs the model bit onto any bits already pending before scheduling the pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public ProfilePictureActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notification reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass works on one model.
        ProfilePictureActivity viewModel = mViewModel;
        String viewModelGetUserName = null;
        View.OnClickListener viewModelOnNextClickedListener = null;
        // With mask 0x3, invalidateAll (0x2) and setViewModel (0x1) each run the block.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both values stay null, so the text is set to null and the button's
            // listener is removed.
            if (viewModel != null) {
                viewModelGetUserName = viewModel.getUserName();
                // Creates the listener lazily, then setValue points it at this model and returns
                // it.
                viewModelOnNextClickedListener = (mNextClickListener == null ? (mNextClickListener = new OnClickListenerImpl()) : mNextClickListener).setValue(viewModel);
            }
            this.mboundView1.setText(viewModelGetUserName);
            this.mboundView2.setOnClickListener(viewModelOnNextClickedListener);
        }
    }

    public static ActivityProfilePictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates under root with the default component and returns the binding DataBindingUtil
        // creates.
        return DataBindingUtil.<ActivityProfilePictureBinding>inflate(inflater, R.layout.activity_profile_picture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfilePictureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, which would make the slot casts in the
        // constructor fail.
        if (!"layout/activity_profile_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfilePictureBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProfilePictureActivity value;

        public OnClickListenerImpl setValue(ProfilePictureActivity value) {
            this.value = value;
            // Returning null for a null model lets the caller detach the button's listener instead
            // of attaching one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model; value is set before this listener is ever
            // attached.
            this.value.onNextClicked(arg0);
        }
    }
}
