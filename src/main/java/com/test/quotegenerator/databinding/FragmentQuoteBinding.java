/*
 * Binds the quote layout's single text view to the quoteText observable of a QuotePageFragment
 * held as the view model. setViewModel, or a change to the registered quoteText, sets a dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits, re-registers the current
 * quoteText and copies its value into tvQuote. The bits are 0x1 for a quoteText change, 0x2 for a
 * replaced view model and 0x4 for full invalidation.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.fragments.QuotePageFragment;

public class FragmentQuoteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView tvQuote;
    @Nullable
    private QuotePageFragment mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentQuoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, reserves one observable slot, which is used as local field 0 for
        // quoteText.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuote = (TextView) bindings[1];
        // Both bound views have their tags cleared, since sViewsWithIds is null here and neither
        // view is found by id.
        this.tvQuote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows the value was not applied. A value of the wrong type fails with a
        // ClassCastException.
        if (variableId == BR.viewModel) {
            setViewModel((QuotePageFragment) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable QuotePageFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public QuotePageFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) on local field 0 mark the binding dirty. Any
        // other property id is ignored and returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A set bit among the three triggers the refresh, so mask 0x7 covers them all. For
        // example, after setViewModel the flags are 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> quoteText = mViewModel != null ? mViewModel.quoteText : null;
            // Re-registering on every pass moves the listener to the current view model's field,
            // or drops it when the model or the field is null.
            updateRegistration(0, quoteText);
            // With no view model or no field, the text is set to null, which clears the view.
            this.tvQuote.setText(quoteText != null ? quoteText.get() : null);
        }
    }

    @NonNull
    public static FragmentQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentQuoteBinding>inflate(inflater, com.galderen.whatsapp.R.layout.fragment_quote, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_quote_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQuoteBinding(bindingComponent, view);
    }
}
