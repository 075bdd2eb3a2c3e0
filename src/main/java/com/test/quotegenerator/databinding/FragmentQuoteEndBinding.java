/*
 * Binds the quote end layout to an EndQuoteFragment view model. One observable decides whether a
 * container is shown, another hides a text view, and that text view forwards clicks to
 * onNextClicked. Changes arrive through setViewModel or onFieldChange, which set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears the bits and refreshes only
 * the views whose masks match. The bits are 0x1 for isSwitchIntentionEnabled, 0x2 for
 * isDisableRefreshButton, 0x4 for the view model and 0x8 for full invalidation, and one click
 * listener instance is reused across rebinds.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.fragments.EndQuoteFragment;

public class FragmentQuoteEndBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the intentions container is found by id, and it takes slot 3. Slots 0 to 2 are the
        // views mapBindings locates by tag, whose tags the constructor clears.
        sViewsWithIds.put(R.id.intentions_switch_container, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout intentionsSwitchContainer;
    @Nullable
    private EndQuoteFragment mViewModel;
    @Nullable
    private OnClickListenerImpl mNextClickListener;
    private long mDirtyFlags = -1L;

    public FragmentQuoteEndBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are reserved: 0 for isSwitchIntentionEnabled and 1 for
        // isDisableRefreshButton.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.intentionsSwitchContainer = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (variableId == BR.viewModel) {
            setViewModel((EndQuoteFragment) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EndQuoteFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public EndQuoteFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                // The local field id doubles as the bit index, so field 0 sets 0x1 and field 1
                // sets 0x2.
                mDirtyFlags |= 1L << localFieldId;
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
        // The view model is read once into a local so all three blocks below work on the same
        // instance.
        EndQuoteFragment viewModel = mViewModel;
        // 0xD is 0x1 | 0x4 | 0x8. The container refreshes when its own observable, the view model
        // or everything changed, but not for a change to field 1 alone.
        if ((dirtyFlags & 0xDL) != 0) {
            ObservableField<Boolean> isSwitchIntentionEnabled = viewModel != null ? viewModel.isSwitchIntentionEnabled : null;
            updateRegistration(0, isSwitchIntentionEnabled);
            // A null field, or a null or false value, counts as false, so the container is GONE
            // unless the value is exactly true.
            boolean visible = isSwitchIntentionEnabled != null && Boolean.TRUE.equals(isSwitchIntentionEnabled.get());
            this.mboundView2.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // 0xE is 0x2 | 0x4 | 0x8, the same pattern for the refresh flag in bit 0x2.
        if ((dirtyFlags & 0xEL) != 0) {
            ObservableField<Boolean> isDisableRefreshButton = viewModel != null ? viewModel.isDisableRefreshButton : null;
            updateRegistration(1, isDisableRefreshButton);
            boolean disabled = isDisableRefreshButton != null && Boolean.TRUE.equals(isDisableRefreshButton.get());
            // This is the inverse of the block above: true hides the text view, while null or
            // false shows it.
            this.mboundView1.setVisibility(disabled ? View.GONE : View.VISIBLE);
        }
        // 0xC covers only the view model and full invalidation, since the listener depends on no
        // observable.
        if ((dirtyFlags & 0xCL) != 0) {
            OnClickListenerImpl nextClickListener = null;
            if (viewModel != null) {
                // The listener is created on first use and reused after that, with setValue
                // pointing it at the current view model.
                nextClickListener = (mNextClickListener == null ? (mNextClickListener = new OnClickListenerImpl()) : mNextClickListener).setValue(viewModel);
            }
            // A null view model leaves nextClickListener null, so this call removes any earlier
            // click listener.
            this.mboundView1.setOnClickListener(nextClickListener);
        }
    }

    @NonNull
    public static FragmentQuoteEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentQuoteEndBinding>inflate(inflater, com.galderen.whatsapp.R.layout.fragment_quote_end, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuoteEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuoteEndBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_quote_end_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQuoteEndBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private EndQuoteFragment value;

        public OnClickListenerImpl setValue(EndQuoteFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listener in one expression
            // instead of attaching one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onNextClicked(view);
        }
    }
}
