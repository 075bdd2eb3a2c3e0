/*
 * Binds a QuoteViewModel to the item_quote layout. It sets the position and content text, loads an
 * image with rounded corners, shows or hides a marker view by the isHighlighted flag, and colours
 * the container background by the isSelected flag. Setters and observable-field callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and refreshes just the views whose inputs changed. Bit 0x1 marks an isHighlighted
 * change, 0x2 an isSelected change, 0x4 a new view model and 0x8 a full invalidation. Instances
 * come from the inflate and bind factories, which check the root view's layout tag.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.utils.BindingAdapters;
import com.test.quotegenerator.viewmodel.QuoteViewModel;

public class ItemQuoteBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Read once at the start of each executeBindings pass; when null, the texts and image URL are
     * bound as null.
     */
    @Nullable
    private QuoteViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemQuoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed-field slots: id 0 for isHighlighted and id 1 for isSelected,
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings gathers the layout's 5 tagged views into an array indexed 0 to 4, and each
        // setTag(null) below clears the tag that was used to find that view.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, then schedules a first full pass so the views are
        // filled even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone already matches every mask (0xc,
                // 0xd, 0xe) in executeBindings, so every view gets refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, whether from a setter, a field change or invalidateAll, means a
            // pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true only for BR.viewModel; any other id is ignored and reported as false,
            // and a non-null value of another type throws ClassCastException at the cast.
            switch (variableId) {
                case BR.viewModel : {
                    setViewModel((QuoteViewModel) variable);
                    variableSet = true;
                }
                break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable QuoteViewModel viewModel) {
        this.mViewModel = viewModel;
            synchronized(this) {
                // For example, with mDirtyFlags at 0, this leaves 0x4, which matches masks 0xc,
                // 0xd and 0xe, so the text, the image, the marker visibility and the background
                // are all rebound.
                mDirtyFlags |= 0x4L;
            }
        super.requestRebind();
    }
    @Nullable
    public QuoteViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other id is not observed and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsHighlighted((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsHighlighted(ObservableField<Boolean> isHighlighted, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the field dirty and returns true, which
            // makes the base class schedule a rebind; other property ids are ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsSelected(ObservableField<Boolean> isSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change flagged while this pass runs
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean quoteViewModelIsHighlightedGet = null;
        java.lang.Boolean quoteViewModelIsSelectedGet = null;
        ObservableField<java.lang.Boolean> quoteViewModelIsHighlighted = null;
        int androidViewViewGONEAndroidViewViewVISIBLEQuoteViewModelIsHighlightedGet = 0;
        ObservableField<java.lang.Boolean> quoteViewModelIsSelected = null;
        java.lang.String quoteViewModelPosition = null;
        QuoteViewModel viewModel = mViewModel;
        int quoteViewModelIsSelectedColor = 0;
        java.lang.String quoteViewModelImageUrl = null;
        java.lang.String quoteViewModelContent = null;

        if (((dirtyFlags & 0xfL) != 0)) {


                // Mask 0xc means a new view model or a full invalidation; a change in an observed
                // field alone (0x1 or 0x2) does not reread the text and image values.
                if (((dirtyFlags & 0xcL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            quoteViewModelImageUrl = viewModel.getImageUrl();
                            // read viewModel.content
                            quoteViewModelContent = viewModel.getContent();
                            // read viewModel.position
                            quoteViewModelPosition = viewModel.getPosition();
                        }
                }
                if (((dirtyFlags & 0xdL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.isHighlighted
                            quoteViewModelIsHighlighted = viewModel.isHighlighted;
                        }
                        // Points slot 0 at the current view model's isHighlighted field so its
                        // next change reaches onChangeIsHighlighted; with no view model it passes
                        // null, which drops the old registration.
                        updateRegistration(0, quoteViewModelIsHighlighted);


                        if (quoteViewModelIsHighlighted != null) {
                            // read viewModel.isHighlighted.get()
                            quoteViewModelIsHighlightedGet = quoteViewModelIsHighlighted.get();
                        }


                        // Sets 0x20 or 0x10 only in the local copy, to record which branch of the
                        // visibility choice applied in this pass.
                        if (((dirtyFlags & 0xdL) != 0)) {
                            if (java.lang.Boolean.TRUE.equals(quoteViewModelIsHighlightedGet)) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }

                        // When get() returns null the value stays 0, which is View.VISIBLE, so a
                        // missing flag leaves the marker shown.
                        if (quoteViewModelIsHighlightedGet != null) {
                                // read viewModel.isHighlighted.get() ? View.VISIBLE : View.GONE
                                androidViewViewGONEAndroidViewViewVISIBLEQuoteViewModelIsHighlightedGet = quoteViewModelIsHighlightedGet ? View.VISIBLE : View.GONE;
                        }
                }
                if (((dirtyFlags & 0xeL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.isSelected
                            quoteViewModelIsSelected = viewModel.isSelected;
                        }
                        updateRegistration(1, quoteViewModelIsSelected);


                        if (quoteViewModelIsSelected != null) {
                            // read viewModel.isSelected.get()
                            quoteViewModelIsSelectedGet = quoteViewModelIsSelected.get();
                        }


                        if (((dirtyFlags & 0xeL) != 0)) {
                                if (java.lang.Boolean.TRUE.equals(quoteViewModelIsSelectedGet)) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }

                        // When get() returns null the colour stays 0, which is fully transparent,
                        // so the background is cleared instead of being set to either colour.
                        if (quoteViewModelIsSelectedGet != null) {
                                // read viewModel.isSelected.get() ? @color/quiz_selected : @color/white
                                quoteViewModelIsSelectedColor = (quoteViewModelIsSelectedGet) ? (getRoot().getResources().getColor(R.color.quiz_selected)) : (getRoot().getResources().getColor(com.galderen.whatsapp.R.color.white));
                        }
                }
        }
        // Example: only isSelected changed, so the flags are 0x2; 0x2 & 0xe is nonzero while 0x2 &
        // 0xc and 0x2 & 0xd are zero, so only the background is updated.
        if ((dirtyFlags & 0xeL) != 0) {

                ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(quoteViewModelIsSelectedColor));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView1.setText(quoteViewModelPosition);
                // With no view model, this receives a null URL, as the text setters receive null.
                BindingAdapters.loadImageWithRoundCorners(this.mboundView2, quoteViewModelImageUrl);
                this.mboundView4.setText(quoteViewModelContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.mboundView3.setVisibility(androidViewViewGONEAndroidViewViewVISIBLEQuoteViewModelIsHighlightedGet);
        }
    }
    @NonNull
    public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding created for it.
        return DataBindingUtil.<ItemQuoteBinding>inflate(inflater, com.galderen.whatsapp.R.layout.item_quote, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind so the layout tag is
        // still checked.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.item_quote, null, false), bindingComponent);
    }
    @NonNull
    public static ItemQuoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws, with the tag it
        // actually had in the message.
        if (!"layout/item_quote_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuoteBinding(bindingComponent, view);
    }
}
