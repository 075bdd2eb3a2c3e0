/*
 * Binds a QuoteRecommendationViewModel to the item_quote_recommendation layout: the quote text,
 * the displayed and shared labels, and a rating row that is shown only when rating is enabled. No
 * fields are observed, so the views change only when setViewModel or invalidateAll sets a bit in
 * mDirtyFlags and executeBindings runs. Bit 0x1 means a new view model and 0x2 a full
 * invalidation. The app font is applied to the quote text only on a full invalidation.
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

public class ItemQuoteRecommendationBinding extends ViewDataBinding {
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
     * Bit 0x1 is set by setViewModel and 0x2 by invalidateAll; the initial all-ones value is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemQuoteRecommendationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, so onFieldChange never has anything to handle and view model
        // property changes are only shown after another setViewModel or invalidateAll.
        super(bindingComponent, root, 0);
        // The 5 tagged views land at indexes 0 to 4; tvText sits at index 1 even though it is
        // assigned last.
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
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both the 0x3 mask for the text views and the 0x2 mask that applies
                // the font.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
            // throws ClassCastException at the cast.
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
                // Example: from 0, this leaves 0x1, so 0x1 & 0x3 rebinds the texts and the rating
                // row, while 0x1 & 0x2 is zero and the font is not reapplied.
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
        // Nothing is registered for observation here, so every callback is reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so a request made during the pass sets a
        // new bit for the next pass.
        synchronized(this) {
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
                // With no view model, the three strings stay null and rating stays false, so the
                // labels are cleared and the rating row is hidden.
                if (viewModel != null) {
                    // read viewModel.isRatingEnabled
                    quoteRecommendationViewModelIsRatingEnabled = viewModel.isRatingEnabled();
                    // read viewModel.shared
                    quoteRecommendationViewModelShared = viewModel.getShared();
                    // read viewModel.quoteText
                    quoteRecommendationViewModelQuoteText = viewModel.getQuoteText();
                    // read viewModel.displayed
                    quoteRecommendationViewModelDisplayed = viewModel.getDisplayed();
                }
            // Records in the local copy only which visibility branch applied (0x8 enabled, 0x4
            // disabled).
            if ((dirtyFlags & 0x3L) != 0) {
                if (quoteRecommendationViewModelIsRatingEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read viewModel.isRatingEnabled ? View.VISIBLE : View.GONE
            quoteRecommendationViewModelIsRatingEnabledAndroidViewViewVISIBLEAndroidViewViewGONE = ((quoteRecommendationViewModelIsRatingEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView2.setVisibility(quoteRecommendationViewModelIsRatingEnabledAndroidViewViewVISIBLEAndroidViewViewGONE);
                this.mboundView3.setText(quoteRecommendationViewModelDisplayed);
                this.mboundView4.setText(quoteRecommendationViewModelShared);
                this.tvText.setText(quoteRecommendationViewModelQuoteText);
        }
        // True only after invalidateAll, such as the one from the constructor, not after a plain
        // setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

                // Looks up the app_font string resource and passes it to BindingAdapters.setFont
                // for the quote text.
                BindingAdapters.setFont(this.tvText, getRoot().getResources().getString(R.string.app_font));
        }
    }
    @NonNull
    public static ItemQuoteRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuoteRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemQuoteRecommendationBinding>inflate(inflater, com.galderen.whatsapp.R.layout.item_quote_recommendation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemQuoteRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuoteRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then routes through bind for the layout tag
        // check.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.item_quote_recommendation, null, false), bindingComponent);
    }
    @NonNull
    public static ItemQuoteRecommendationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuoteRecommendationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout by throwing, with the found tag in
        // the message.
        if (!"layout/item_quote_recommendation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuoteRecommendationBinding(bindingComponent, view);
    }
}
