/*
 * Binds a gender-choice dialog layout to a GenderChooseDialog view model: a click on the first
 * frame calls onMaleClicked and a click on the second calls onFemaleClicked on that model.
 * Instances come from inflate or bind, and setViewModel or setVariable then supplies the view
 * model. Setters record a dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the instance lock and, when any bit is set, assigns both frame listeners together.
 * Two listener objects, one per frame, are created the first time they are needed and retargeted
 * on later passes.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.test.quotegenerator.BR;
import com.galderen.whatsapp.R;

public class DialogGenderChooseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three slots come from mapBindings' scan of the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout container;
    // variables
    private com.test.quotegenerator.dialog.GenderChooseDialog mViewModel;
    // listeners
    private OnClickListenerImpl mMaleClickListener;
    /**
     * Each frame has its own listener class because each calls a different view-model method. Both
     * fields persist so that later passes reuse them instead of allocating new ones.
     */
    private OnClickListenerImpl1 mFemaleClickListener;

    /**
     * Bit 0 (0x1) tracks the view model and bit 1 (0x2) a full invalidation. The initial -1 has
     * every bit set, which forces the first pass to assign both listeners.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.FrameLayout mboundView2;

    public DialogGenderChooseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the container at 0, the onMaleClicked frame at 1 and the onFemaleClicked
        // frame at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the click handlers are set even if no view model is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is left set. That is enough, because executeBindings treats bit 0 and
                // bit 1 alike under its 0x3 mask.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, the -1 start included, means executeBindings has not yet applied
            // the latest state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.viewModel yields false without changing state, while a wrong object
     * type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.test.quotegenerator.dialog.GenderChooseDialog) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.test.quotegenerator.dialog.GenderChooseDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Rebinding is requested on every call, even when the same view model is passed again.
        super.requestRebind();
    }
    public com.test.quotegenerator.dialog.GenderChooseDialog getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter running in parallel either lands
            // in this pass or leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.test.quotegenerator.dialog.GenderChooseDialog viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnMaleClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnFemaleClickedAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null view model, both listeners stay null, and the block below clears the click
                // handlers on both frames.
                if (viewModel != null) {
                    // read viewModel::onMaleClicked
                    viewModelOnMaleClickedAndroidViewViewOnClickListener = (((mMaleClickListener == null) ? (mMaleClickListener = new OnClickListenerImpl()) : mMaleClickListener).setValue(viewModel));
                    // read viewModel::onFemaleClicked
                    viewModelOnFemaleClickedAndroidViewViewOnClickListener = (((mFemaleClickListener == null) ? (mFemaleClickListener = new OnClickListenerImpl1()) : mFemaleClickListener).setValue(viewModel));
                }
        }
        // Both frames are updated in the same step, so they always point at the same view model,
        // or both lose their handlers when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnMaleClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnFemaleClickedAndroidViewViewOnClickListener);
        }
    }
    public static DialogGenderChooseBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogGenderChooseBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and returns this binding type
        // for its root.
        return DataBindingUtil.<DialogGenderChooseBinding>inflate(inflater, R.layout.dialog_gender_choose, root, attachToRoot, bindingComponent);
    }
    public static DialogGenderChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogGenderChooseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_gender_choose, null, false), bindingComponent);
    }
    public static DialogGenderChooseBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogGenderChooseBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view without the expected layout tag, including a view
        // whose tag is null, before any binding is built.
        if (!"layout/dialog_gender_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGenderChooseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.test.quotegenerator.dialog.GenderChooseDialog value;
        public OnClickListenerImpl setValue(com.test.quotegenerator.dialog.GenderChooseDialog value) {
            this.value = value;
            // A null argument gives back null, so executeBindings leaves the frame without a
            // listener rather than attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMaleClicked(arg0); 
        }
    }
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.dialog.GenderChooseDialog value;
        public OnClickListenerImpl1 setValue(com.test.quotegenerator.dialog.GenderChooseDialog value) {
            this.value = value;
            // Same contract as OnClickListenerImpl.setValue: null in, null out, otherwise this
            // same instance, now aimed at the new view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check, relying on setValue never letting a null-target
            // listener be attached.
            this.value.onFemaleClicked(arg0); 
        }
    }
}
