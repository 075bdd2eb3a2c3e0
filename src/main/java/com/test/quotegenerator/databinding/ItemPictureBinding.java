/*
 * Binds a picture item (a linear container, an image and two texts) to a PictureViewModel.
 * Instances come from inflate or bind. setViewModel or setVariable sets a change bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * instance lock, then copies the view model's image URL, rank and shared text onto the views. Only
 * the image view is public. Values inside the view model are not observed, so new values appear
 * only after setViewModel or invalidateAll is called again.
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

import com.test.quotegenerator.BR;
import com.test.quotegenerator.utils.BindingAdapters;
import com.test.quotegenerator.viewmodel.PictureViewModel;

public class ItemPictureBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView ivImage;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private PictureViewModel mViewModel;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. The initial -1 is overwritten by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four tagged views, root first. The image is at index 1 and the two texts at 2 and 3, the
        // same order in which executeBindings fills them.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass that fills every view, using nulls if no view model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 makes any earlier 0x1 unnecessary, because the full-rebind bit alone
            // passes the 0x3 test.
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
        switch (variableId) {
            // Only the viewModel id is handled; any other id returns false. A value that is not a
            // PictureViewModel fails at the cast.
            case BR.viewModel:
                setViewModel((PictureViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(PictureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORing keeps an already pending 0x2, so both requests are served by one pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public PictureViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags together, so a request made during this pass sets a new
            // bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureViewModel viewModel = mViewModel;
        String viewModelImageUrl = null;
        String viewModelRank = null;
        String viewModelShared = null;

        // After invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the
        // views refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves all three values null, and those nulls are written to the
            // views.
            if (viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelRank = viewModel.getRank();
                viewModelShared = viewModel.getShared();
            }
            BindingAdapters.loadImage(this.ivImage, viewModelImageUrl);
            this.mboundView2.setText(viewModelRank);
            this.mboundView3.setText(viewModelShared);
        }
    }

    public static ItemPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPictureBinding>inflate(inflater, com.galderen.whatsapp.R.layout.item_picture, root, attachToRoot, bindingComponent);
    }

    public static ItemPictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPictureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.item_picture, null, false), bindingComponent);
    }

    public static ItemPictureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPictureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. The constructor clears the root's tag,
        // so binding the same view twice throws.
        if (!"layout/item_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPictureBinding(bindingComponent, view);
    }
}
