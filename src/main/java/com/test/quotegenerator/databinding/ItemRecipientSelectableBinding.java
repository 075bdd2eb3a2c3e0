/*
 * Binds a RecipientSelectableViewModel to the item_recipient_selectable layout: a title text, an
 * image loaded through BindingAdapters.loadImage, and a click on the container passed on to the
 * view model's onItemClicked. setViewModel and invalidateAll only set bits in mDirtyFlags (0x1 for
 * a new view model, 0x2 for a full invalidation) and request a rebind, and executeBindings then
 * pushes the current values to the views. The switch is only looked up by id and exposed;
 * executeBindings does not touch it.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.utils.BindingAdapters;
import com.test.quotegenerator.viewmodel.RecipientSelectableViewModel;

public class ItemRecipientSelectableBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the recipient_switch id to slot 3, so mapBindings finds that view by its id instead
        // of a binding tag; this is why its tag is not cleared like the others.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recipient_switch, 3);
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RoundedImageView recipientImage;
    @NonNull
    public final SwitchCompat recipientSwitch;
    @NonNull
    public final TextView recipientTitle;
    @Nullable
    private RecipientSelectableViewModel mViewModel;
    /**
     * Created on the first pass that has a view model, then reused on later passes with the new
     * view model swapped in.
     */
    private OnClickListenerImpl mOnClickListener;
    private long mDirtyFlags = -1L;

    public ItemRecipientSelectableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 views are found at indexes 0 to 3: three by tag and the switch by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recipientImage = (RoundedImageView) bindings[1];
        this.recipientImage.setTag(null);
        this.recipientSwitch = (SwitchCompat) bindings[3];
        this.recipientTitle = (TextView) bindings[2];
        this.recipientTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemRecipientSelectableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecipientSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then checks the layout tag through bind.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.item_recipient_selectable, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecipientSelectableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecipientSelectableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view that is not this layout's root, reporting the tag that was found.
        if (!"layout/item_recipient_selectable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecipientSelectableBinding(bindingComponent, view);
    }

    @NonNull
    public static ItemRecipientSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecipientSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecipientSelectableBinding>inflate(inflater, com.galderen.whatsapp.R.layout.item_recipient_selectable, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit, which matches the 0x3 mask in executeBindings, so
            // every bound view is refreshed.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel and returns false for other ids; a value of the wrong type
        // throws ClassCastException at the cast.
        switch (variableId) {
            case BR.viewModel: {
                setViewModel((RecipientSelectableViewModel) variable);
                variableSet = true;
            }
            break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RecipientSelectableViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Any bit in 0x3 makes the next pass reread the image URL, title and click target.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public RecipientSelectableViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the view model show only after another
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so that a request made during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipientSelectableViewModelImageUrl = null;
        RecipientSelectableViewModel viewModel = mViewModel;
        View.OnClickListener recipientSelectableViewModelOnItemClicked = null;
        java.lang.String recipientSelectableViewModelTitle = null;

        if (((dirtyFlags & 0x3L) != 0)) {


            if (((dirtyFlags & 0x3L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    recipientSelectableViewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel::onItemClicked
                    recipientSelectableViewModelOnItemClicked = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                    // read viewModel.title
                    recipientSelectableViewModelTitle = viewModel.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setOnClickListener(recipientSelectableViewModelOnItemClicked);
            BindingAdapters.loadImage(this.recipientImage, recipientSelectableViewModelImageUrl);
            this.recipientTitle.setText(recipientSelectableViewModelTitle);
        }
    }

    /**
     * Holds the current view model and passes each click on to its onItemClicked, with the clicked
     * view as the argument.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RecipientSelectableViewModel value;

        public OnClickListenerImpl setValue(RecipientSelectableViewModel value) {
            this.value = value;
            // Returns itself only when a view model is present, which lets the caller use the
            // result directly as the listener to install.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onItemClicked(arg0);
        }
    }
}
