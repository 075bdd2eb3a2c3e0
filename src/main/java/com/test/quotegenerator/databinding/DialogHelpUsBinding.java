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

import com.test.quotegenerator.R;
import com.test.quotegenerator.dialog.HelpUsDialog;

public class DialogHelpUsBinding extends ViewDataBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
     * Bits: 0x1 isDonateEnabled, 0x2 isAppsPromoteEnabled, 0x4 isAppRatingAdditionalEnabled, 0x8
     * isAppRateEnabled, 0x10 view model, 0x20 full invalidate. Nonzero means a rebind is pending.
     * All access goes through synchronized (this).
     */
    private long mDirtyFlags;
    
    static
    {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.promotion_container, 14);
    }
    
    public DialogHelpUsBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 4 is the number of observable slots, matching registration ids 0 to 3 used in
        // executeBindings.
        super(dataBindingComponent, view, 4);
        // Marks every bit dirty until invalidateAll below narrows this to the full-invalidate bit
        // 0x20, which on its own still satisfies every mask in executeBindings.
        this.mDirtyFlags = -1L;
        // 15 is the number of view slots. Slots 0 to 13 are found by binding tags in the layout.
        // Slot 14 comes from the id table built in the static block.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 15, DialogHelpUsBinding.sIncludes, DialogHelpUsBinding.sViewsWithIds);
        this.container = (LinearLayout)mapBindings[0];
        this.container.setTag((Object)null);
        this.mboundView1 = (LinearLayout)mapBindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView10 = (LinearLayout)mapBindings[10];
        this.mboundView10.setTag((Object)null);
        this.mboundView11 = (View)mapBindings[11];
        this.mboundView11.setTag((Object)null);
        this.mboundView12 = (TextView)mapBindings[12];
        this.mboundView12.setTag((Object)null);
        this.mboundView13 = (TextView)mapBindings[13];
        this.mboundView13.setTag((Object)null);
        this.mboundView7 = (LinearLayout)mapBindings[7];
        this.mboundView7.setTag((Object)null);
        this.mboundView8 = (LinearLayout)mapBindings[8];
        this.mboundView8.setTag((Object)null);
        this.mboundView9 = (LinearLayout)mapBindings[9];
        this.mboundView9.setTag((Object)null);
        // This view is looked up by id only, so it has no binding tag to clear.
        this.promotionContainer = (LinearLayout)mapBindings[14];
        this.star1 = (ImageView)mapBindings[2];
        this.star1.setTag((Object)null);
        this.star2 = (ImageView)mapBindings[3];
        this.star2.setTag((Object)null);
        this.star3 = (ImageView)mapBindings[4];
        this.star3.setTag((Object)null);
        this.star4 = (ImageView)mapBindings[5];
        this.star4.setTag((Object)null);
        this.star5 = (ImageView)mapBindings[6];
        this.star5.setTag((Object)null);
        // Must follow the field setup so the root view maps back to this binding.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x20 already forces every binding step.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including observable changes not yet applied.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        switch (n) {
            default:
                b = false;
                break;
            // 2 is the only variable id this layout accepts. Any other id returns false so the
            // caller knows it was not consumed.
            case 2:
                this.setViewModel((HelpUsDialog)o);
                break;
        }
        return b;
    }
    
    /**
     * Stores the model without a lock. Only the dirty bit is set under synchronization, and the
     * rebind then picks up the new reference.
     */
    public void setViewModel(@Nullable final HelpUsDialog mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }
    
    public HelpUsDialog getViewModel() {
        return this.mViewModel;
    }
    
    /**
     * n is the registration slot given to updateRegistration (0 to 3) and n2 is the field id
     * reported by the observable. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = true;
        switch (n) {
            case 0:
                b = this.onChangeIsDonateEnab((ObservableBoolean)o, n2);
                break;
            case 1:
                b = this.onChangeIsAppsPromot((ObservableBoolean)o, n2);
                break;
            case 2:
                b = this.onChangeIsAppRatingA((ObservableBoolean)o, n2);
                break;
            case 3:
                b = this.onChangeIsAppRateEna((ObservableBoolean)o, n2);
                break;
            default:
                b = false;
                break;
        }
        return b;
    }
    
    private boolean onChangeIsDonateEnab(final ObservableBoolean observableBoolean, final int n) {
        // Only field id 0, a change of the boolean's own value, marks the flag dirty. Other ids
        // are ignored.
        switch (n) {
            default:
                return false;
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
        }
    }
    
    private boolean onChangeIsAppsPromot(final ObservableBoolean observableBoolean, final int n) {
        switch (n) {
            default:
                return false;
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
        }
    }
    
    private boolean onChangeIsAppRatingA(final ObservableBoolean observableBoolean, final int n) {
        switch (n) {
            default:
                return false;
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
        }
    }
    
    private boolean onChangeIsAppRateEna(final ObservableBoolean observableBoolean, final int n) {
        switch (n) {
            default:
                return false;
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
                }
        }
    }
    
    /**
     * Applies only the changes recorded in the dirty bits. Bit 0x10 means the view model changed
     * and 0x20 means everything is invalid, so every mask below includes 0x30. One observable bit
     * (0x1 to 0x8) alone refreshes just that flag's views.
     */
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // The bits are copied and cleared under the lock. A change that arrives while binding runs
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HelpUsDialog viewModel = this.mViewModel;
        int n = 0;
        ObservableBoolean observableBoolean = null;
        boolean b = false;
        int n2 = 0;
        int n3 = 0;
        int n4 = 0;
        ObservableBoolean observableBoolean2 = null;
        boolean b2 = false;
        ObservableBoolean observableBoolean3 = null;
        boolean b3 = false;
        ObservableBoolean observableBoolean4 = null;
        boolean b4 = false;
        OnClickListenerImpl starClickListener = null;
        OnClickListenerImpl1 donateClickListener = null;
        OnClickListenerImpl2 rateClickListener = null;
        OnClickListenerImpl3 closeClickListener = null;
        OnClickListenerImpl4 shareClickListener = null;
        OnClickListenerImpl5 inviteClickListener = null;
        // 0x3F covers the six input bits. If none is set, nothing is read from the view model.
        final long n6 = mDirtyFlags & 0x3FL;
        if (n6 != 0L) {
            // Listeners depend only on the view model, so they are rebuilt only on a model change
            // or a full invalidate. With a null model they all stay null and the clicks are
            // removed further down.
            if ((mDirtyFlags & 0x30L) != 0x0L && viewModel != null) {
                OnClickListenerImpl starClickListener2;
                if ((starClickListener2 = this.mStarClickListener) == null) {
                    starClickListener2 = new OnClickListenerImpl();
                    this.mStarClickListener = starClickListener2;
                }
                // The listener object is cached and only its target is swapped. setValue returns
                // null for a null model, which clears the click handler.
                starClickListener = starClickListener2.setValue(viewModel);
                OnClickListenerImpl1 donateClickListener2;
                if ((donateClickListener2 = this.mDonateClickListener) == null) {
                    donateClickListener2 = new OnClickListenerImpl1();
                    this.mDonateClickListener = donateClickListener2;
                }
                donateClickListener = donateClickListener2.setValue(viewModel);
                OnClickListenerImpl2 rateClickListener2;
                if ((rateClickListener2 = this.mRateClickListener) == null) {
                    rateClickListener2 = new OnClickListenerImpl2();
                    this.mRateClickListener = rateClickListener2;
                }
                rateClickListener = rateClickListener2.setValue(viewModel);
                OnClickListenerImpl3 closeClickListener2;
                if ((closeClickListener2 = this.mCloseClickListener) == null) {
                    closeClickListener2 = new OnClickListenerImpl3();
                    this.mCloseClickListener = closeClickListener2;
                }
                closeClickListener = closeClickListener2.setValue(viewModel);
                OnClickListenerImpl4 shareClickListener2;
                if ((shareClickListener2 = this.mShareClickListener) == null) {
                    shareClickListener2 = new OnClickListenerImpl4();
                    this.mShareClickListener = shareClickListener2;
                }
                shareClickListener = shareClickListener2.setValue(viewModel);
                OnClickListenerImpl5 inviteClickListener2;
                if ((inviteClickListener2 = this.mInviteClickListener) == null) {
                    inviteClickListener2 = new OnClickListenerImpl5();
                    this.mInviteClickListener = inviteClickListener2;
                }
                inviteClickListener = inviteClickListener2.setValue(viewModel);
            }
            // Each observable block follows the same pattern: read the field, re-register it under
            // its slot, then turn the boolean into a visibility. Example: isDonateEnabled true
            // gives 0 (View.VISIBLE), false or missing gives 8 (View.GONE).
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                if (viewModel != null) {
                    observableBoolean = viewModel.isDonateEnabled;
                }
                // This must run even when the field is null. Registering null drops the listener
                // on the previous model's observable, so a stale model can no longer mark this
                // binding dirty.
                this.updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    b = observableBoolean.get();
                }
                if ((mDirtyFlags & 0x31L) != 0x0L) {
                    if (b) {
                        mDirtyFlags |= 0x80L;
                    }
                    else {
                        mDirtyFlags |= 0x40L;
                    }
                }
                // A null view model or a null field leaves b false, so the section is hidden
                // rather than shown.
                n = (b ? 0 : 8);
            }
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                if (viewModel != null) {
                    observableBoolean2 = viewModel.isAppsPromoteEnabled;
                }
                this.updateRegistration(1, observableBoolean2);
                if (observableBoolean2 != null) {
                    b2 = observableBoolean2.get();
                }
                if ((mDirtyFlags & 0x32L) != 0x0L) {
                    if (b2) {
                        mDirtyFlags |= 0x2000L;
                    }
                    else {
                        mDirtyFlags |= 0x1000L;
                    }
                }
                n2 = (b2 ? 0 : 8);
            }
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                if (viewModel != null) {
                    observableBoolean3 = viewModel.isAppRatingAdditionalEnabled;
                }
                this.updateRegistration(2, observableBoolean3);
                if (observableBoolean3 != null) {
                    b3 = observableBoolean3.get();
                }
                if ((mDirtyFlags & 0x34L) != 0x0L) {
                    if (b3) {
                        mDirtyFlags |= 0x200L;
                    }
                    else {
                        mDirtyFlags |= 0x100L;
                    }
                }
                n3 = (b3 ? 0 : 8);
            }
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                if (viewModel != null) {
                    observableBoolean4 = viewModel.isAppRateEnabled;
                }
                this.updateRegistration(3, observableBoolean4);
                if (observableBoolean4 != null) {
                    b4 = observableBoolean4.get();
                }
                if ((mDirtyFlags & 0x38L) != 0x0L) {
                    if (b4) {
                        mDirtyFlags |= 0x800L;
                    }
                    else {
                        mDirtyFlags |= 0x400L;
                    }
                }
                n4 = (b4 ? 0 : 8);
            }
        }
        // The setters below are grouped by the dirty bit that feeds them. Each view is written
        // only when its own input or the model changed.
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            this.mboundView1.setVisibility(n3);
        }
        // The five stars share one listener. The view passed to onStarSelected is how the model
        // can tell which star was tapped.
        if ((mDirtyFlags & 0x30L) != 0x0L) {
            this.mboundView10.setOnClickListener(rateClickListener);
            this.mboundView13.setOnClickListener(closeClickListener);
            this.mboundView7.setOnClickListener(donateClickListener);
            this.mboundView8.setOnClickListener(inviteClickListener);
            this.mboundView9.setOnClickListener(shareClickListener);
            this.star1.setOnClickListener(starClickListener);
            this.star2.setOnClickListener(starClickListener);
            this.star3.setOnClickListener(starClickListener);
            this.star4.setOnClickListener(starClickListener);
            this.star5.setOnClickListener(starClickListener);
        }
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            this.mboundView10.setVisibility(n4);
        }
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            this.mboundView11.setVisibility(n2);
            this.mboundView12.setVisibility(n2);
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            this.mboundView7.setVisibility(n);
        }
    }
    
    @NonNull
    public static DialogHelpUsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogHelpUsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, com.galderen.whatsapp.R.layout.dialog_help_us, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static DialogHelpUsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogHelpUsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(com.galderen.whatsapp.R.layout.dialog_help_us, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static DialogHelpUsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogHelpUsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root view of the layout carries this tag. Binding any other view fails fast here
        // rather than casting the wrong slots in the constructor.
        if (!"layout/dialog_help_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogHelpUsBinding(dataBindingComponent, view);
    }
    
    /**
     * Forwards star clicks to the view model. setValue must be called with a non-null model before
     * the listener is attached, or onClick would dereference null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private HelpUsDialog value;
        
        public OnClickListenerImpl setValue(final HelpUsDialog value) {
            this.value = value;
            // A null return lets the caller pass the result straight to setOnClickListener and so
            // detach the handler.
            if (value == null) {
                return null;
            }
            return this;
        }
        
        public void onClick(final View view) {
            this.value.onStarSelected(view);
        }
    }
    
    public static class OnClickListenerImpl1 implements View.OnClickListener
    {
        private HelpUsDialog value;
        
        public OnClickListenerImpl1 setValue(final HelpUsDialog value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        
        public void onClick(final View view) {
            this.value.menuDonate(view);
        }
    }
    
    public static class OnClickListenerImpl2 implements View.OnClickListener
    {
        private HelpUsDialog value;
        
        public OnClickListenerImpl2 setValue(final HelpUsDialog value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        
        public void onClick(final View view) {
            this.value.menuRate(view);
        }
    }
    
    public static class OnClickListenerImpl3 implements View.OnClickListener
    {
        private HelpUsDialog value;
        
        public OnClickListenerImpl3 setValue(final HelpUsDialog value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        
        public void onClick(final View view) {
            this.value.close(view);
        }
    }
    
    public static class OnClickListenerImpl4 implements View.OnClickListener
    {
        private HelpUsDialog value;
        
        public OnClickListenerImpl4 setValue(final HelpUsDialog value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        
        public void onClick(final View view) {
            this.value.menuShareFacebook(view);
        }
    }
    
    public static class OnClickListenerImpl5 implements View.OnClickListener
    {
        private HelpUsDialog value;
        
        public OnClickListenerImpl5 setValue(final HelpUsDialog value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        
        public void onClick(final View view) {
            this.value.menuInviteFriends(view);
        }
    }
}
