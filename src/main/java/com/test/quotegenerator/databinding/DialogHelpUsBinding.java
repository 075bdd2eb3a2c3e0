/*
 * Connects the views of the dialog_help_us layout to a HelpUsDialog view model. It shows or hides
 * sections from four ObservableBoolean fields and sends clicks to the model's methods. The
 * constructor maps the inflated views into fields and marks everything dirty. setViewModel and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and applies just the parts they cover. Bits 0x1, 0x2, 0x4 and 0x8
 * track the four observables, 0x10 tracks the view model and 0x20 tracks a full invalidation.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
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
import com.test.quotegenerator.dialog.HelpUsDialog;

public class DialogHelpUsBinding extends ViewDataBinding
{
    /**
     * Always null because this layout includes no other binding layouts; it is passed to
     * mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by id rather than by binding tag, each with the slot it takes in the
     * mapBindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final LinearLayout promotionContainer;
    @Nullable
    private OnClickListenerImpl mStarClickListener;
    @Nullable
    private OnClickListenerImpl1 mDonateClickListener;
    @Nullable
    private OnClickListenerImpl2 mRateClickListener;
    @Nullable
    private OnClickListenerImpl3 mCloseClickListener;
    @Nullable
    private OnClickListenerImpl4 mShareClickListener;
    @Nullable
    private OnClickListenerImpl5 mInviteClickListener;
    /**
     * Each star is filled from a bindings slot in the constructor and receives the same star click
     * listener in executeBindings.
     */
    @Nullable
    public final ImageView star1;
    @Nullable
    public final ImageView star2;
    @Nullable
    public final ImageView star3;
    @Nullable
    public final ImageView star4;
    @Nullable
    public final ImageView star5;
    // variables
    @Nullable
    private HelpUsDialog mViewModel;
    
    /**
     * Pending-work bit set, read and written under synchronized(this) outside the constructor;
     * 0x3F covers all six meaningful bits.
     */
    private long mDirtyFlags;
    
    /**
     * promotion_container has no binding expression, so it is mapped by id into slot 14. It is the
     * only mapped view whose tag the constructor leaves untouched.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promotion_container, 14);
    }
    
    public DialogHelpUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable registration slots, matching the slots 0 to 3 that
        // executeBindings passes to updateRegistration.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1L;
        // Fifteen slots, 0 to 14: slots 0 to 13 come from the binding tags in the layout and slot
        // 14 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.promotionContainer = (LinearLayout) bindings[14];
        this.star1 = (ImageView) bindings[2];
        this.star1.setTag(null);
        this.star2 = (ImageView) bindings[3];
        this.star2.setTag(null);
        this.star3 = (ImageView) bindings[4];
        this.star3.setTag(null);
        this.star4 = (ImageView) bindings[5];
        this.star4.setTag(null);
        this.star5 = (ImageView) bindings[6];
        this.star5.setTag(null);
        this.setRootTag(root);
        // Forces the first executeBindings to compute every visibility and install every listener,
        // whether or not a view model has been set yet.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x20 rather than adding to them. 0x20 lies inside every mask
        // executeBindings tests (0x3F, 0x30, 0x31, 0x32, 0x34, 0x38), so each block runs; for
        // example 0x20 & 0x31 = 0x20.
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which is from invalidateAll or a change until
            // executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
            // viewModel is the only variable this layout accepts. Any other id returns false so the
            // caller knows it was not consumed.
            case BR.viewModel:
                this.setViewModel((HelpUsDialog) variable);
                break;
        }
        return variableSet;
    }
    
    /**
     * Bit 0x10 also falls inside every block mask, so a new model re-registers all four
     * observables and rebinds all six listeners. Passing null leaves every section GONE and
     * removes the click listeners.
     */
    public void setViewModel(@Nullable HelpUsDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }
    
    public HelpUsDialog getViewModel() {
        return this.mViewModel;
    }
    
    /**
     * localFieldId is the registration slot given to updateRegistration (0 to 3) and fieldId is
     * the field id reported by the observable. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeIsDonateEnabled((ObservableBoolean) object, fieldId);
                break;
            case 1:
                changed = this.onChangeIsAppsPromoteEnabled((ObservableBoolean) object, fieldId);
                break;
            case 2:
                changed = this.onChangeIsAppRatingAdditionalEnabled((ObservableBoolean) object, fieldId);
                break;
            case 3:
                changed = this.onChangeIsAppRateEnabled((ObservableBoolean) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }
    
    /**
     * Only BR._all marks this observable dirty, as bit 0x1; any other fieldId returns false, so
     * onFieldChange asks for no rebind. The next three handlers work the same way with bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeIsDonateEnabled(ObservableBoolean isDonateEnabled, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
        }
    }
    
    /**
     * Sets bit 0x2, which only the 0x32 masks in executeBindings test, so the promotion views
     * update alone.
     */
    private boolean onChangeIsAppsPromoteEnabled(ObservableBoolean isAppsPromoteEnabled, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
        }
    }
    
    /**
     * Sets bit 0x4, read by the 0x34 masks that drive mboundView1.
     */
    private boolean onChangeIsAppRatingAdditionalEnabled(ObservableBoolean isAppRatingAdditionalEnabled, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
        }
    }
    
    /**
     * Sets bit 0x8, read by the 0x38 masks that drive mboundView10's visibility.
     */
    private boolean onChangeIsAppRateEnabled(ObservableBoolean isAppRateEnabled, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
                }
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every block in this pass works from the same model even if setViewModel
        // runs meanwhile.
        HelpUsDialog viewModel = this.mViewModel;
        int donateVisibility = 0;
        ObservableBoolean isDonateEnabled = null;
        boolean donateEnabled = false;
        int appsPromoteVisibility = 0;
        int appRatingAdditionalVisibility = 0;
        int appRateVisibility = 0;
        ObservableBoolean isAppsPromoteEnabled = null;
        boolean appsPromoteEnabled = false;
        ObservableBoolean isAppRatingAdditionalEnabled = null;
        boolean appRatingAdditionalEnabled = false;
        ObservableBoolean isAppRateEnabled = null;
        boolean appRateEnabled = false;
        OnClickListenerImpl starClickListener = null;
        OnClickListenerImpl1 donateClickListener = null;
        OnClickListenerImpl2 rateClickListener = null;
        OnClickListenerImpl3 closeClickListener = null;
        OnClickListenerImpl4 shareClickListener = null;
        OnClickListenerImpl5 inviteClickListener = null;
        // The compute phase: each block below recomputes only values whose bits are set; the apply
        // phase after it pushes them into views.
        if ((dirtyFlags & 0x3FL) != 0) {
            // Listeners change only when the model changes (0x10) or on full invalidation (0x20).
            // Each listener object is created once and reused, and setValue only swaps the model
            // it forwards to. With a null model the locals stay null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                if (this.mStarClickListener == null) {
                    this.mStarClickListener = new OnClickListenerImpl();
                }
                starClickListener = this.mStarClickListener.setValue(viewModel);
                if (this.mDonateClickListener == null) {
                    this.mDonateClickListener = new OnClickListenerImpl1();
                }
                donateClickListener = this.mDonateClickListener.setValue(viewModel);
                if (this.mRateClickListener == null) {
                    this.mRateClickListener = new OnClickListenerImpl2();
                }
                rateClickListener = this.mRateClickListener.setValue(viewModel);
                if (this.mCloseClickListener == null) {
                    this.mCloseClickListener = new OnClickListenerImpl3();
                }
                closeClickListener = this.mCloseClickListener.setValue(viewModel);
                if (this.mShareClickListener == null) {
                    this.mShareClickListener = new OnClickListenerImpl4();
                }
                shareClickListener = this.mShareClickListener.setValue(viewModel);
                if (this.mInviteClickListener == null) {
                    this.mInviteClickListener = new OnClickListenerImpl5();
                }
                inviteClickListener = this.mInviteClickListener.setValue(viewModel);
            }
            // Each observable block follows the same pattern: read the field, re-register it under
            // its slot, then turn the boolean into a visibility. Example: isDonateEnabled true
            // gives View.VISIBLE, false or missing gives View.GONE.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    isDonateEnabled = viewModel.isDonateEnabled;
                }
                // Slot 0 matches case 0 in onFieldChange. Registering again on every pass follows
                // the model to a new ObservableBoolean instance and replaces whatever that slot
                // watched before.
                this.updateRegistration(0, isDonateEnabled);
                if (isDonateEnabled != null) {
                    donateEnabled = isDonateEnabled.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (donateEnabled) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // A null view model or a null field leaves donateEnabled false, so the section is
                // hidden rather than shown.
                donateVisibility = (donateEnabled ? View.VISIBLE : View.GONE);
            }
            // 0x32 is bit 0x2 plus 0x30. Example: a change to isAppsPromoteEnabled alone sets 0x2,
            // and 0x2 & 0x31 = 0, so the donate, rating and rate blocks are skipped.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    isAppsPromoteEnabled = viewModel.isAppsPromoteEnabled;
                }
                this.updateRegistration(1, isAppsPromoteEnabled);
                if (isAppsPromoteEnabled != null) {
                    appsPromoteEnabled = isAppsPromoteEnabled.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (appsPromoteEnabled) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                appsPromoteVisibility = (appsPromoteEnabled ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    isAppRatingAdditionalEnabled = viewModel.isAppRatingAdditionalEnabled;
                }
                this.updateRegistration(2, isAppRatingAdditionalEnabled);
                if (isAppRatingAdditionalEnabled != null) {
                    appRatingAdditionalEnabled = isAppRatingAdditionalEnabled.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (appRatingAdditionalEnabled) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                appRatingAdditionalVisibility = (appRatingAdditionalEnabled ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    isAppRateEnabled = viewModel.isAppRateEnabled;
                }
                this.updateRegistration(3, isAppRateEnabled);
                if (isAppRateEnabled != null) {
                    appRateEnabled = isAppRateEnabled.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (appRateEnabled) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                appRateVisibility = (appRateEnabled ? View.VISIBLE : View.GONE);
            }
        }
        // Each apply check uses the same mask as the block that computed its value, so a view is
        // touched only when its value was recomputed this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView1.setVisibility(appRatingAdditionalVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // mboundView10 takes both the rate listener here and the appRate visibility below, so
            // one row is clickable and hideable independently.
            this.mboundView10.setOnClickListener(rateClickListener);
            this.mboundView13.setOnClickListener(closeClickListener);
            this.mboundView7.setOnClickListener(donateClickListener);
            this.mboundView8.setOnClickListener(inviteClickListener);
            this.mboundView9.setOnClickListener(shareClickListener);
            // All five stars share one listener; the clicked view is what reaches onStarSelected.
            this.star1.setOnClickListener(starClickListener);
            this.star2.setOnClickListener(starClickListener);
            this.star3.setOnClickListener(starClickListener);
            this.star4.setOnClickListener(starClickListener);
            this.star5.setOnClickListener(starClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView10.setVisibility(appRateVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The two promotion views share one visibility, so they always appear and disappear
            // together.
            this.mboundView11.setVisibility(appsPromoteVisibility);
            this.mboundView12.setVisibility(appsPromoteVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView7.setVisibility(donateVisibility);
        }
    }
    
    @NonNull
    public static DialogHelpUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogHelpUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_help_us and builds this binding class for it; with
        // attachToRoot false the parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, com.galderen.whatsapp.R.layout.dialog_help_us, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static DialogHelpUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogHelpUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds, so the returned root view is
        // detached.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.dialog_help_us, null, false), bindingComponent);
    }
    
    @NonNull
    public static DialogHelpUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogHelpUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of dialog_help_us carries the tag layout/dialog_help_us_0. Any other view,
        // including one with a null tag, throws before a binding is built.
        if (!"layout/dialog_help_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor's mapBindings call then clears that tag and replaces it via setRootTag.
        return new DialogHelpUsBinding(bindingComponent, view);
    }
    
    /**
     * Forwards clicks to onStarSelected. setValue stores the model and returns this, or null for a
     * null model, so setOnClickListener then clears the listener. onClick uses the stored model
     * directly, and executeBindings installs a listener only after setValue got a non-null model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private HelpUsDialog value;
        
        public OnClickListenerImpl setValue(HelpUsDialog value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        
        public void onClick(View view) {
            this.value.onStarSelected(view);
        }
    }
    
    /**
     * Same pattern as OnClickListenerImpl, bound to mboundView7 and forwarding to menuDonate.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener
    {
        private HelpUsDialog value;
        
        public OnClickListenerImpl1 setValue(HelpUsDialog value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        
        public void onClick(View view) {
            this.value.menuDonate(view);
        }
    }
    
    /**
     * Same pattern, bound to mboundView10 and forwarding to menuRate.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener
    {
        private HelpUsDialog value;
        
        public OnClickListenerImpl2 setValue(HelpUsDialog value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        
        public void onClick(View view) {
            this.value.menuRate(view);
        }
    }
    
    /**
     * Same pattern, bound to mboundView13 and forwarding to close.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener
    {
        private HelpUsDialog value;
        
        public OnClickListenerImpl3 setValue(HelpUsDialog value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        
        public void onClick(View view) {
            this.value.close(view);
        }
    }
    
    /**
     * Same pattern, bound to mboundView9 and forwarding to menuShareFacebook.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener
    {
        private HelpUsDialog value;
        
        public OnClickListenerImpl4 setValue(HelpUsDialog value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        
        public void onClick(View view) {
            this.value.menuShareFacebook(view);
        }
    }
    
    /**
     * Same pattern, bound to mboundView8 and forwarding to menuInviteFriends.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener
    {
        private HelpUsDialog value;
        
        public OnClickListenerImpl5 setValue(HelpUsDialog value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        
        public void onClick(View view) {
            this.value.menuInviteFriends(view);
        }
    }
}
