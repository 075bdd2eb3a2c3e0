/*
 * Connects a quote-recommendation screen layout to a QuoteRecommendationViewModel. It looks up the
 * layout's views once. On each rebind it copies the view model's image asset, two click handlers,
 * and the visibility of a loading spinner and two action panels onto those views. Changes arrive
 * through setViewModel, invalidateAll or the two observed Boolean fields, and each ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, updates only the views that depend on them, and registers both observables so their later
 * changes return through onFieldChange.
 */
package com.test.quotegenerator.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class ActivityTextRecommendationBinding extends android.databinding.ViewDataBinding {

  /**
   * There are no included sub-layouts. sViewsWithIds lists views found only by resource id, and
   * puts them in slots 7 and 8 of the array mapBindings fills, after the tagged views in slots 0
   * through 6.
   */
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recycler_quotes, 7);
    sViewsWithIds.put(R.id.iv_main_action, 8);
  }
  // views
  @NonNull
  public final android.widget.ImageView ivMainAction;
  @NonNull
  public final com.test.quotegenerator.widget.SquareImageView ivQuote;
  @NonNull
  private final android.widget.FrameLayout flRoot;
  @NonNull
  private final android.widget.ImageView ivBack;
  @NonNull
  private final android.widget.FrameLayout flTextEnabled;
  @NonNull
  private final android.widget.TextView tvHint;
  @NonNull
  private final android.widget.ProgressBar pbLoading;
  @NonNull
  private final android.widget.FrameLayout flSendWithoutText;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerQuotes;
  // variables
  @Nullable
  private com.test.quotegenerator.activities.TextsRecommendationActivity.QuoteRecommendationViewModel mViewModel;
  // listeners
  @Nullable
  private com.test.quotegenerator.databinding.ActivityTextRecommendationBinding.OnClickListenerImpl backClickListenerImpl;
  /**
   * Both click-listener wrappers are created on the first rebind that has a view model and are
   * reused afterwards; each later pass only changes the view model they forward to.
   */
  @Nullable
  private com.test.quotegenerator.databinding.ActivityTextRecommendationBinding.OnClickListenerImpl1 sendWithoutTextClickListenerImpl;
  // Control Flags
  private long mDirtyFlags = -1L;
  /**
   * Passing 2 to the base class allows two observable fields to be watched, which are ids 0 and 1
   * in onFieldChange. mapBindings fills 9 slots. Each tagged view has its tag cleared after
   * lookup, while ivMainAction and recyclerQuotes are taken by id and keep their tags. The
   * constructor ends with invalidateAll so the first pass binds everything.
   */
  public ActivityTextRecommendationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.ivMainAction = (android.widget.ImageView) bindings[8];
    this.ivQuote = (com.test.quotegenerator.widget.SquareImageView) bindings[1];
    this.ivQuote.setTag(null);
    this.flRoot = (android.widget.FrameLayout) bindings[0];
    this.flRoot.setTag(null);
    this.ivBack = (android.widget.ImageView) bindings[2];
    this.ivBack.setTag(null);
    this.flTextEnabled = (android.widget.FrameLayout) bindings[3];
    this.flTextEnabled.setTag(null);
    this.tvHint = (android.widget.TextView) bindings[4];
    this.tvHint.setTag(null);
    this.pbLoading = (android.widget.ProgressBar) bindings[5];
    this.pbLoading.setTag(null);
    this.flSendWithoutText = (android.widget.FrameLayout) bindings[6];
    this.flSendWithoutText.setTag(null);
    this.recyclerQuotes = (android.support.v7.widget.RecyclerView) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidate bit and falls inside every mask executeBindings tests (0xf,
        // 0xe and 0xc), so the next pass recomputes every bound view property.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including one set by a field change, means executeBindings has not
        // yet consumed the change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
      // false, so callers can tell the variable does not belong to this layout.
      switch (variableId) {
          case BR.viewModel :
              setViewModel((com.test.quotegenerator.activities.TextsRecommendationActivity.QuoteRecommendationViewModel) variable);
              break;
          default:
              variableSet = false;
              break;
          }
    return variableSet;
  }

  /**
   * Stores the view model before setting bit 0x4, so the pass that requestRebind schedules reads
   * the new instance.
   */
  public void setViewModel(@Nullable  com.test.quotegenerator.activities.TextsRecommendationActivity.QuoteRecommendationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }
  @Nullable
  public com.test.quotegenerator.activities.TextsRecommendationActivity.QuoteRecommendationViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
    // isTextEnabled and 1 for isDataLoading; any other id is ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeIsTextEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeIsDataLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object notification (BR._all, which ObservableField.set sends) marks bit 0x1;
   * returning true tells the base class to schedule a rebind.
   */
  private boolean onChangeIsTextEnabled(android.databinding.ObservableField<java.lang.Boolean> isTextEnabledViewModel, int fieldId) {
    switch (fieldId) {
        case BR._all: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Follows the same rule, marking bit 0x2 so the spinner and both panels are recomputed.
   */
  private boolean onChangeIsDataLoading(android.databinding.ObservableField<java.lang.Boolean> isDataLoadingViewModel, int fieldId) {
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
    // Bits are copied and cleared under the lock, so a change arriving while views are being
    // updated sets fresh bits and gets its own later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.Boolean isTextEnabledViewModelGet = null;
        java.lang.Boolean isDataLoadingViewModelGet = null;
        java.lang.Boolean isTextEnabledAndNotDataLoading = null;
        java.lang.String viewModelGetImageAsset = null;
        com.test.quotegenerator.activities.TextsRecommendationActivity.QuoteRecommendationViewModel viewModel = mViewModel;
        java.lang.Boolean isNotDataLoading = null;
        int isNotTextEnabledAndNotDataLoadingVisibility = 0;
        java.lang.Boolean isNotTextEnabled = null;
        int isDataLoadingViewModelVisibleInt = 0;
        java.lang.Boolean isNotTextEnabledAndNotDataLoading = null;
        android.view.View.OnClickListener viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        int isTextEnabledAndNotDataLoadingVisibility = 0;
        android.databinding.ObservableField<java.lang.Boolean> isTextEnabledViewModel = null;
        android.view.View.OnClickListener viewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> isDataLoadingViewModel = null;

        // The mask 0xf covers bits 0x1 to 0x8, so this block runs on any change. Bits from 0x10
        // upward are ORed only into the local copy to record which branch each Boolean took; they
        // steer the later blocks and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0xfL) != 0) {
            // The image and the click handlers depend only on the view model reference, so they
            // are read on bit 0x4 (new view model) or 0x8 (invalidate), and not when only an
            // observable flipped.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                // read viewModel.imageAsset
                viewModelGetImageAsset = viewModel.getImageAsset();
                // read viewModel::onBackClicked
                viewModelOnBackClickedAndroidViewViewOnClickListener = (((backClickListenerImpl == null) ? (backClickListenerImpl = new com.test.quotegenerator.databinding.ActivityTextRecommendationBinding.OnClickListenerImpl()) : backClickListenerImpl).setValue(viewModel));
                // read viewModel::onSendWithoutTextClicked
                viewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener = (((sendWithoutTextClickListenerImpl == null) ? (sendWithoutTextClickListenerImpl = new com.test.quotegenerator.databinding.ActivityTextRecommendationBinding.OnClickListenerImpl1()) : sendWithoutTextClickListenerImpl).setValue(viewModel));
            }
            if (viewModel != null) {
                // read viewModel.isTextEnabled
                isTextEnabledViewModel = viewModel.isTextEnabled;
            }
            // Registering slot 0 makes a later set on isTextEnabled come back through
            // onFieldChange with id 0; repeating it on each pass lets a replaced view model's
            // field take the place of the old one.
            updateRegistration(0, isTextEnabledViewModel);

            if (isTextEnabledViewModel != null) {
                // read viewModel.isTextEnabled.get()
                isTextEnabledViewModelGet = isTextEnabledViewModel.get();
            }
            // Exactly one of 0x20 or 0x10 is set here, and one of 0x800 or 0x400 below. Because a
            // true value sets 0x20 and a false value sets 0x800, the 0x820 test further down holds
            // whenever this block ran.
            if((dirtyFlags & 0xfL) != 0) {
                if(isTextEnabledViewModelGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read !viewModel.isTextEnabled.get()
            isNotTextEnabled = !isTextEnabledViewModelGet;
            if((dirtyFlags & 0xfL) != 0) {
                if(isNotTextEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The spinner's visibility needs isDataLoading, so it is read on bits 0x2, 0x4 or 0x8,
            // but not on 0x1 alone.
            if((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    isDataLoadingViewModel = viewModel.isDataLoading;
                }
                updateRegistration(1, isDataLoadingViewModel);

                if (isDataLoadingViewModel != null) {
                    // read viewModel.isDataLoading.get()
                    isDataLoadingViewModelGet = isDataLoadingViewModel.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(isDataLoadingViewModelGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
                isDataLoadingViewModelVisibleInt = ((isDataLoadingViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isDataLoading is read again because the panels need its negation even when only
        // isTextEnabled changed, which is bit 0x1, a case the 0xe block skips. Example: with only
        // 0x1 dirty and isTextEnabled now false, 0x800 is set, this block runs, and
        // isNotDataLoading comes from the field's current value.
        if ((dirtyFlags & 0x820L) != 0) {
            if (viewModel != null) {
                // read viewModel.isDataLoading
                isDataLoadingViewModel = viewModel.isDataLoading;
            }
            updateRegistration(1, isDataLoadingViewModel);

            if (isDataLoadingViewModel != null) {
                // read viewModel.isDataLoading.get()
                isDataLoadingViewModelGet = isDataLoadingViewModel.get();
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(isDataLoadingViewModelGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read !viewModel.isDataLoading.get()
            isNotDataLoading = !isDataLoadingViewModelGet;
        }
        // The text-enabled panel and hint show only when text is enabled and nothing is loading,
        // and the send-without-text panel shows only when text is disabled and nothing is loading.
        // Example: enabled=true and loading=false give VISIBLE and GONE, while loading=true gives
        // GONE for both whatever the text flag is.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.isTextEnabled.get() ? !viewModel.isDataLoading.get() : false
            isTextEnabledAndNotDataLoading = ((isTextEnabledViewModelGet) ? (isNotDataLoading) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(isTextEnabledAndNotDataLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read !viewModel.isTextEnabled.get() ? !viewModel.isDataLoading.get() : false
            isNotTextEnabledAndNotDataLoading = ((isNotTextEnabled) ? (isNotDataLoading) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(isNotTextEnabledAndNotDataLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden panel takes no space in the layout.
            isTextEnabledAndNotDataLoadingVisibility = ((isTextEnabledAndNotDataLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            isNotTextEnabledAndNotDataLoadingVisibility = ((isNotTextEnabledAndNotDataLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // These are applied only on 0x4 or 0x8, so flipping an observable neither reloads the
        // image through loadImage nor reattaches listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            com.test.quotegenerator.utils.BindingAdapters.loadImage(this.ivQuote, viewModelGetImageAsset);
            this.ivBack.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
            this.flTextEnabled.setOnClickListener(viewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener);
            this.flSendWithoutText.setOnClickListener(viewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener);
        }
        // tvHint shares flTextEnabled's visibility, so the hint appears and disappears together
        // with that panel.
        if ((dirtyFlags & 0xfL) != 0) {
            this.flTextEnabled.setVisibility(isTextEnabledAndNotDataLoadingVisibility);
            this.tvHint.setVisibility(isTextEnabledAndNotDataLoadingVisibility);
            this.flSendWithoutText.setVisibility(isNotTextEnabledAndNotDataLoadingVisibility);
        }
        // The spinner updates only under 0xe, so a change to isTextEnabled alone leaves it as it
        // was.
        if ((dirtyFlags & 0xeL) != 0) {
            this.pbLoading.setVisibility(isDataLoadingViewModelVisibleInt);
        }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.test.quotegenerator.activities.TextsRecommendationActivity.QuoteRecommendationViewModel value;
        /**
         * Returns null instead of this when given null, so the view receives no listener rather
         * than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.test.quotegenerator.activities.TextsRecommendationActivity.QuoteRecommendationViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onBackClicked on whichever view model the last setValue
            // stored.
            this.value.onBackClicked(arg0); 
        }
    }
  /**
   * Follows the same pattern as OnClickListenerImpl, but forwards to onSendWithoutTextClicked.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.activities.TextsRecommendationActivity.QuoteRecommendationViewModel value;
        public OnClickListenerImpl1 setValue(com.test.quotegenerator.activities.TextsRecommendationActivity.QuoteRecommendationViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendWithoutTextClicked(arg0); 
        }
    }
  /**
   * Fills in DataBindingUtil's default component; attachToRoot follows the usual LayoutInflater
   * rule of adding the inflated root to the given parent.
   */
  @NonNull
  public static ActivityTextRecommendationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Delegates both inflation and binding to DataBindingUtil, passing the optional component along.
   */
  @NonNull
  public static ActivityTextRecommendationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityTextRecommendationBinding)android.databinding.DataBindingUtil.<ActivityTextRecommendationBinding>inflate(inflater, com.galderen.whatsapp.R.layout.activity_text_recommendation, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTextRecommendationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent (null, false), so no container's layout params are applied, and then
   * binds the result through the tag check.
   */
  @NonNull
  public static ActivityTextRecommendationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.galderen.whatsapp.R.layout.activity_text_recommendation, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityTextRecommendationBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The root must carry this layout's tag string; a view inflated from any other layout fails here
   * with a RuntimeException instead of producing wrong casts in mapBindings.
   */
  @NonNull
  public static ActivityTextRecommendationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/activity_text_recommendation_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTextRecommendationBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isTextEnabled
      flag 1 (0x2L): viewModel.isDataLoading
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.isTextEnabled.get() is false
      flag 5 (0x20L): viewModel.isTextEnabled.get() is true
      flag 6 (0x40L): !isTextEnabled && !isDataLoading is false
      flag 7 (0x80L): !isTextEnabled && !isDataLoading is true
      flag 8 (0x100L): viewModel.isDataLoading.get() is false
      flag 9 (0x200L): viewModel.isDataLoading.get() is true
      flag 10 (0x400L): !viewModel.isTextEnabled.get() is false
      flag 11 (0x800L): !viewModel.isTextEnabled.get() is true
      flag 12 (0x1000L): isTextEnabled && !isDataLoading is false
      flag 13 (0x2000L): isTextEnabled && !isDataLoading is true
    flag mapping end*/
}
