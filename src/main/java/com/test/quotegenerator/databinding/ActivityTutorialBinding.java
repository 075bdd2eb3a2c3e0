/*
 * Connects the tutorial layout to a TutorialViewModel, whose only bound behaviour is the next
 * button's click handler. setViewModel and invalidateAll each set a bit in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock and, if either is set,
 * attaches a listener that forwards clicks to the current view model. The pager, its indicator and
 * the hint text are exposed for the screen's own code and are not bound here.
 */
package com.test.quotegenerator.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class ActivityTutorialBinding extends android.databinding.ViewDataBinding {

  /**
   * There are no included layouts. The pager, indicator and hint are found by resource id into
   * slots 2 to 4, after the tagged root in slot 0 and the button in slot 1.
   */
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.vp_tutorial, 2);
    sViewsWithIds.put(R.id.vp_tutorial_indicator, 3);
    sViewsWithIds.put(R.id.tv_btn_next_hint, 4);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout btnNext;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView tvBtnNextHint;
  @NonNull
  public final android.support.v4.view.ViewPager vpTutorial;
  @NonNull
  public final com.viewpagerindicator.CirclePageIndicator vpTutorialIndicator;
  // variables
  @Nullable
  private com.test.quotegenerator.activities.TutorialActivity.TutorialViewModel mViewModel;
  // listeners
  @Nullable
  private com.test.quotegenerator.databinding.ActivityTutorialBinding.OnClickListenerImpl btnNextClickListenerImpl;
  // Control Flags
  private long mDirtyFlags = -1L;
  /**
   * No observable fields are watched, which matches onFieldChange always returning false. Only the
   * two tagged views have their tags cleared; the id-only views keep theirs. invalidateAll makes
   * the first pass attach the click listener.
   */
  public ActivityTutorialBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.btnNext = (android.widget.FrameLayout) bindings[1];
    this.btnNext.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvBtnNextHint = (android.widget.TextView) bindings[4];
    this.vpTutorial = (android.support.v4.view.ViewPager) bindings[2];
    this.vpTutorialIndicator = (com.viewpagerindicator.CirclePageIndicator) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit and 0x1 marks a new view model; executeBindings treats
        // both the same through its 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings clears the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any id other than BR.viewModel and leaves the binding unchanged.
      switch (variableId) {
          case BR.viewModel :
              setViewModel((com.test.quotegenerator.activities.TutorialActivity.TutorialViewModel) variable);
              break;
          default:
              variableSet = false;
              break;
          }
    return variableSet;
  }

  /**
   * Stores the view model before setting bit 0x1, so the scheduled pass reads the new instance.
   */
  public void setViewModel(@Nullable  com.test.quotegenerator.activities.TutorialActivity.TutorialViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }
  @Nullable
  public com.test.quotegenerator.activities.TutorialActivity.TutorialViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered as observed, so every field change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps a change made during this pass for a later pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        android.view.View.OnClickListener viewModelOnBtnNextClickedAndroidViewViewOnClickListener = null;
        com.test.quotegenerator.activities.TutorialActivity.TutorialViewModel viewModel = mViewModel;

        // With a null view model no wrapper is created and the listener stays null, so btnNext is
        // left without a click handler. Otherwise the cached wrapper is reused and pointed at the
        // current view model.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            // read viewModel::onBtnNextClicked
            viewModelOnBtnNextClickedAndroidViewViewOnClickListener = (((btnNextClickListenerImpl == null) ? (btnNextClickListenerImpl = new com.test.quotegenerator.databinding.ActivityTutorialBinding.OnClickListenerImpl()) : btnNextClickListenerImpl).setValue(viewModel));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNext.setOnClickListener(viewModelOnBtnNextClickedAndroidViewViewOnClickListener);
        }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.test.quotegenerator.activities.TutorialActivity.TutorialViewModel value;
        /**
         * Returns null for a null view model, so the button gets no listener instead of one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.test.quotegenerator.activities.TutorialActivity.TutorialViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onBtnNextClicked on the view model stored by the last
            // setValue.
            this.value.onBtnNextClicked(arg0); 
        }
    }
  /**
   * Fills in DataBindingUtil's default component and keeps the usual LayoutInflater attach rule.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityTutorialBinding)android.databinding.DataBindingUtil.<ActivityTutorialBinding>inflate(inflater, com.galderen.whatsapp.R.layout.activity_tutorial, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and then runs the tag check in bind.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.galderen.whatsapp.R.layout.activity_tutorial, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityTutorialBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Rejects a root view whose tag is not this layout's tag string, throwing a RuntimeException
   * before any view is cast.
   */
  @NonNull
  public static ActivityTutorialBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/activity_tutorial_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTutorialBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
