/*
 * Binds a mood menu item (a frame, an image and a text) to a MoodMenuItemViewModel, and builds
 * that binding from a new or an existing view. A caller gets an instance from inflate or bind,
 * then passes a view model through setViewModel or setVariable. Each of those sets a bit in
 * mDirtyFlags and asks the base class for a rebind. When the rebind runs, executeBindings takes
 * and clears the flags under the instance lock and copies the view model's click handler, image
 * URL and title onto the three views. Nothing inside the view model is observed, so later changes
 * to it reach the views only after another setViewModel or invalidateAll.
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
import android.widget.TextView;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.utils.BindingAdapters;
import com.test.quotegenerator.viewmodel.MoodMenuItemViewModel;

public class ItemMoodMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private MoodMenuItemViewModel mViewModel;
    private OnClickListenerImpl mOnClickListener;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means every view must be rebound. The
     * starting value of -1 is replaced by 0x2 in the constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMoodMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views into an array in tag order, with the root at index 0; no
        // view here is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears each captured view's binding tag. The view at index 0 is the root, so afterwards
        // its tag no longer matches the check in bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full pass even if no view model is ever set; in that case the views
        // receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x2 already makes executeBindings refresh every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a change request until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type fails at the cast
        // with ClassCastException.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((MoodMenuItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(MoodMenuItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORing keeps a pending 0x2 from invalidateAll. For example, invalidateAll followed by
            // setViewModel before the next pass gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public MoodMenuItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A change requested while the pass
            // runs then sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoodMenuItemViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnItemClicked = null;
        String viewModelImageUrl = null;
        String viewModelTitle = null;

        // The mask 0x3 covers both bits. After setViewModel alone the flags are 0x1, and 0x1 & 0x3
        // = 1, so all three views are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the locals stay null, so the frame loses its click listener
            // and the image and text receive null.
            if (viewModel != null) {
                // One listener object is created on first use and then reused. setValue points it
                // at the current view model and returns it, so a new view model does not allocate
                // a new listener.
                viewModelOnItemClicked = ((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel);
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelTitle = viewModel.getTitle();
            }
            this.mboundView0.setOnClickListener(viewModelOnItemClicked);
            BindingAdapters.loadImage(this.mboundView1, viewModelImageUrl);
            this.mboundView2.setText(viewModelTitle);
        }
    }

    /**
     * Click listener that forwards each click to the view model it currently points to.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MoodMenuItemViewModel value;

        public OnClickListenerImpl setValue(MoodMenuItemViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller remove the view's listener rather
            // than install one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onItemClicked(arg0);
        }
    }

    /**
     * Inflates with the default binding component. The root argument and attachToRoot are passed
     * on to DataBindingUtil.
     */
    public static ItemMoodMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMoodMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMoodMenuBinding>inflate(inflater, com.galderen.whatsapp.R.layout.item_mood_menu, root, attachToRoot, bindingComponent);
    }

    public static ItemMoodMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMoodMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and wraps the result through bind.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.item_mood_menu, null, false), bindingComponent);
    }

    public static ItemMoodMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMoodMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected. Because the constructor
        // nulls the root's tag, calling bind a second time on the same view also throws here.
        if (!"layout/item_mood_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoodMenuBinding(bindingComponent, view);
    }
}
