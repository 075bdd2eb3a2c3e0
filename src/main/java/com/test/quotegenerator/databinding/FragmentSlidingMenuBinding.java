/*
 * Binds the sliding menu layout to a SlidingMenuFragment view model. Five observables decide which
 * menu entries are visible, and all nine entries send their clicks to menuOptionSelected.
 * setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears the bits and reruns each block whose mask overlaps them. Bits 0x1 to 0x10 are
 * local fields 0 to 4 (isTestMode, isRecipientsEnabled, isFacebookEnabled, isPopularEnabled,
 * isExpertModeEnabled), 0x20 is the view model and 0x40 is full invalidation. The two containers
 * found by id are exposed but never bound.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.fragments.SlidingMenuFragment;

public class FragmentSlidingMenuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 9 hold the tagged menu entries, so the id-mapped containers take slots 10 and
        // 11 and mapBindings gets 12 slots.
        sViewsWithIds.put(R.id.intentions_container, 10);
        sViewsWithIds.put(R.id.promotion_container, 11);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView menuSettings;
    @NonNull
    public final TextView menuChooseRecipient;
    @NonNull
    public final TextView menuChooseTheme;
    @NonNull
    public final TextView menuPopularImages;
    @NonNull
    public final TextView menuPopularTexts;
    @NonNull
    public final TextView menuQuiz;
    @NonNull
    public final TextView menuSuggestText;
    @NonNull
    public final TextView menuInviteFacebook;
    @NonNull
    public final TextView menuExpertMode;
    @NonNull
    public final LinearLayout intentionsContainer;
    @NonNull
    public final LinearLayout promotionContainer;
    @Nullable
    private SlidingMenuFragment mViewModel;
    @Nullable
    private OnClickListenerImpl mMenuOptionSelectedListener;
    private long mDirtyFlags = -1L;

    public FragmentSlidingMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots are reserved, local fields 0 to 4, one for each flag read in
        // executeBindings.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.menuSettings = (TextView) bindings[1];
        this.menuChooseRecipient = (TextView) bindings[2];
        this.menuChooseTheme = (TextView) bindings[3];
        this.menuPopularImages = (TextView) bindings[4];
        this.menuPopularTexts = (TextView) bindings[5];
        this.menuQuiz = (TextView) bindings[6];
        this.menuSuggestText = (TextView) bindings[7];
        this.menuInviteFacebook = (TextView) bindings[8];
        this.menuExpertMode = (TextView) bindings[9];
        // Clears the tags on slots 1 to 9, the entries located by tag. The containers in slots 10
        // and 11 were found by id and keep their tags.
        for (int i = 1; i <= 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.intentionsContainer = (LinearLayout) bindings[10];
        this.promotionContainer = (LinearLayout) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
            setViewModel((SlidingMenuFragment) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SlidingMenuFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Nullable
    public SlidingMenuFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each of the five local fields sets the bit at its own index. For example, field 3
        // (isPopularEnabled) sets 1 << 3 = 0x8.
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the field in the given slot before reading it, so later changes come back through
     * onFieldChange. A null field, a null value or false gives GONE; only true gives VISIBLE.
     */
    private int visibility(int localFieldId, ObservableField<Boolean> field) {
        updateRegistration(localFieldId, field);
        return field != null && Boolean.TRUE.equals(field.get()) ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so every block below sees the same instance.
        SlidingMenuFragment viewModel = mViewModel;
        // Each mask is 0x60 (view model plus full invalidation) plus one field bit, here 0x1 for
        // isTestMode. A change to isFacebookEnabled alone, for example, skips this block.
        if ((dirtyFlags & 0x61L) != 0) {
            // One flag controls two entries, the quiz item and the suggest-text item.
            int testMode = visibility(0, viewModel != null ? viewModel.isTestMode : null);
            this.menuQuiz.setVisibility(testMode);
            this.menuSuggestText.setVisibility(testMode);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.menuChooseRecipient.setVisibility(visibility(1, viewModel != null ? viewModel.isRecipientsEnabled : null));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.menuInviteFacebook.setVisibility(visibility(2, viewModel != null ? viewModel.isFacebookEnabled : null));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // As with isTestMode, isPopularEnabled drives two entries with one computed value.
            int popular = visibility(3, viewModel != null ? viewModel.isPopularEnabled : null);
            this.menuPopularImages.setVisibility(popular);
            this.menuPopularTexts.setVisibility(popular);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // isExpertModeEnabled is an ObservableBoolean rather than an ObservableField<Boolean>,
            // so it can't go through visibility and is registered in slot 4 and read here instead.
            ObservableBoolean isExpertModeEnabled = viewModel != null ? viewModel.isExpertModeEnabled : null;
            updateRegistration(4, isExpertModeEnabled);
            this.menuExpertMode.setVisibility(isExpertModeEnabled != null && isExpertModeEnabled.get() ? View.VISIBLE : View.GONE);
        }
        // The listeners depend on no observable, so only bits 0x20 and 0x40 rerun this block.
        if ((dirtyFlags & 0x60L) != 0) {
            OnClickListenerImpl listener = null;
            if (viewModel != null) {
                // One listener instance is created lazily and shared by all nine entries;
                // menuOptionSelected receives the clicked view.
                listener = (mMenuOptionSelectedListener == null ? (mMenuOptionSelectedListener = new OnClickListenerImpl()) : mMenuOptionSelectedListener).setValue(viewModel);
            }
            // With a null view model the listener is null, and each setOnClickListener call below
            // removes any earlier listener.
            this.menuSettings.setOnClickListener(listener);
            this.menuChooseRecipient.setOnClickListener(listener);
            this.menuChooseTheme.setOnClickListener(listener);
            this.menuPopularImages.setOnClickListener(listener);
            this.menuPopularTexts.setOnClickListener(listener);
            this.menuQuiz.setOnClickListener(listener);
            this.menuSuggestText.setOnClickListener(listener);
            this.menuInviteFacebook.setOnClickListener(listener);
            this.menuExpertMode.setOnClickListener(listener);
        }
    }

    @NonNull
    public static FragmentSlidingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentSlidingMenuBinding>inflate(inflater, com.galderen.whatsapp.R.layout.fragment_sliding_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSlidingMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSlidingMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sliding_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSlidingMenuBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private SlidingMenuFragment value;

        public OnClickListenerImpl setValue(SlidingMenuFragment value) {
            this.value = value;
            // A null value returns null, so the caller clears the listeners rather than attaching
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.menuOptionSelected(view);
        }
    }
}
