/*
 * Binds one row of popular texts to a QuoteRecommendationViewModel: the quote text, two counter
 * texts, and a row shown only when rating is enabled. Setting the view model or invalidating
 * everything sets bits in mDirtyFlags and requests a rebind. Later, executeBindings takes and
 * clears those bits under the lock and pushes the view model's values into the views. The static
 * inflate and bind methods build instances, and bind refuses a view whose tag is not this
 * layout's.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.utils.BindingAdapters;
import com.test.quotegenerator.viewmodel.QuoteRecommendationViewModel;

public class ItemTextPopularBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView tvText;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private QuoteRecommendationViewModel mViewModel;
    /**
     * Pending-work bits: 0x1 means the view model changed, and 0x2 means a full invalidation,
     * which also reapplies the font. Starting at -1 marks everything pending until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTextPopularBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's five tagged views into an array indexed 0 to 4. Index 0 is the
        // container, 1 is the quote text and 2 to 4 are the unnamed bound views, matching the
        // casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvText = (TextView) bindings[1];
        this.tvText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the font and the empty defaults are applied before any view
        // model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet executeBindings tests the texts with mask 0x3, so a full
                // invalidation rebinds the texts and visibility as well as the font.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value of another type throws
     * ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case BR.viewModel : {
                    setViewModel((QuoteRecommendationViewModel) variable);
                    variableSet = true;
                }
                break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable QuoteRecommendationViewModel viewModel) {
        this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x1 rebinds the texts and visibility but not the font, which needs 0x2.
                mDirtyFlags |= 0x1L;
            }
        super.requestRebind();
    }
    @Nullable
    public QuoteRecommendationViewModel getViewModel() {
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
            // Snapshot and clear under the lock, so a change that lands while the views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean quoteRecommendationViewModelIsRatingEnabled = false;
        java.lang.String quoteRecommendationViewModelShared = null;
        java.lang.String quoteRecommendationViewModelQuoteText = null;
        int quoteRecommendationViewModelIsRatingEnabledAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String quoteRecommendationViewModelDisplayed = null;
        QuoteRecommendationViewModel viewModel = mViewModel;

        if ((((dirtyFlags & 0x3L) != 0))) {
                // With a null view model the defaults stay: rating is false, so the rating row
                // becomes GONE, and all three TextViews get null text.
                if (viewModel != null) {
                    quoteRecommendationViewModelIsRatingEnabled = viewModel.isRatingEnabled();
                    quoteRecommendationViewModelShared = viewModel.getShared();
                    quoteRecommendationViewModelQuoteText = viewModel.getQuoteText();
                    quoteRecommendationViewModelDisplayed = viewModel.getDisplayed();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (quoteRecommendationViewModelIsRatingEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: isRatingEnabled true gives View.VISIBLE; false gives View.GONE, which also
            // removes the row from the layout.
            quoteRecommendationViewModelIsRatingEnabledAndroidViewViewVISIBLEAndroidViewViewGONE = ((quoteRecommendationViewModelIsRatingEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView2.setVisibility(quoteRecommendationViewModelIsRatingEnabledAndroidViewViewVISIBLEAndroidViewViewGONE);
                this.mboundView3.setText(quoteRecommendationViewModelDisplayed);
                this.mboundView4.setText(quoteRecommendationViewModelShared);
                this.tvText.setText(quoteRecommendationViewModelQuoteText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The font is applied only on a full invalidation, using the name held in the
                // app_font string resource; after setViewModel alone (0x1) this step is skipped.
                BindingAdapters.setFont(this.tvText, getRoot().getResources().getString(R.string.app_font));
        }
    }
    @NonNull
    public static ItemTextPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTextPopularBinding>inflate(inflater, com.galderen.whatsapp.R.layout.item_text_popular, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTextPopularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout params apply, then validates and
        // binds the result.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.item_text_popular, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTextPopularBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextPopularBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it came from; a view from any other layout fails here,
        // with its tag in the message.
        if (!"layout/item_text_popular_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextPopularBinding(bindingComponent, view);
    }
}
