/*
 * Connects the main screen's views to a MainActivityViewModel. It looks the views up once, watches
 * six observable fields of the view model, and pushes their values into view visibility, one text
 * view and four click listeners. Each change is recorded as a bit in mDirtyFlags under the
 * object's lock, and requestRebind leads to executeBindings. That method takes and clears the bits
 * and updates only the views whose masks match. Bits 1 to 32 stand for the six observed fields
 * (local ids 0 to 5), 64 for a newly set view model and 128 for a full refresh.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.viewmodel.MainActivityViewModel;
import com.viewpagerindicator.CirclePageIndicator;

public class ActivityMainBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views, which have no bound expressions, to slots 8 to 17 of the bindings array.
     * Slots 0 to 7 are the views that carry bindings, and the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.top_panel, 9);
        sViewsWithIds.put(R.id.vp_photos, 10);
        sViewsWithIds.put(R.id.vp_photos_page_indicator, 11);
        sViewsWithIds.put(R.id.image_fab_menu, 12);
        sViewsWithIds.put(R.id.bottom_panel, 13);
        sViewsWithIds.put(R.id.vp_quotes, 14);
        sViewsWithIds.put(R.id.iv_main_action, 15);
        sViewsWithIds.put(R.id.vp_quotes_page_indicator, 16);
        sViewsWithIds.put(R.id.text_fab_menu, 17);
    }

    public final FrameLayout bottomPanel;
    public final FrameLayout btnSelectCategory;
    public final LinearLayout container;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton fabMoodMenu;
    public final FloatingActionMenu imageFabMenu;
    public final ImageView ivMainAction;
    /**
     * The four listener holders are created lazily in executeBindings and then reused, with
     * setValue retargeting them at the current view model on each rebind.
     */
    private OnClickListenerImpl mMoodMenuListener;
    private OnClickListenerImpl1 mShareListener;
    private OnClickListenerImpl2 mExpertModeListener;
    private OnClickListenerImpl3 mMainMenuListener;
    private MainActivityViewModel mViewModel;
    /**
     * Pending-change bits, read and written only inside synchronized blocks. executeBindings adds
     * higher branch bits (such as 2048) only to its local copy.
     */
    private long mDirtyFlags;
    /**
     * These bound views have no id, so this binding is the only handle to them.
     */
    private final ProgressBar photoLoadingProgress;
    private final TextView selectedIntentionTextView;
    private final FrameLayout shareButton;
    private final ProgressBar quotesLoadingProgress;
    private final ImageView expertModeIcon;
    public final FloatingActionMenu textFabMenu;
    public final FrameLayout topPanel;
    public final ViewPager vpPhotos;
    public final CirclePageIndicator vpPhotosPageIndicator;
    public final ViewPager vpQuotes;
    public final CirclePageIndicator vpQuotesPageIndicator;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots and matches localFieldId cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Starts with every bit set; the invalidateAll call at the end narrows this to the single
        // full-refresh bit.
        this.mDirtyFlags = -1;
        // The 18 slots are 0 to 7 for bound views plus 8 to 17 from sViewsWithIds. Slot 0 is the
        // root DrawerLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bottomPanel = (FrameLayout) bindings[13];
        this.btnSelectCategory = (FrameLayout) bindings[2];
        // Clears the binding tag once the view is captured, so the tag does not remain on the
        // view.
        this.btnSelectCategory.setTag(null);
        this.container = (LinearLayout) bindings[8];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.fabMoodMenu = (FloatingActionButton) bindings[6];
        this.fabMoodMenu.setTag(null);
        this.imageFabMenu = (FloatingActionMenu) bindings[12];
        this.ivMainAction = (ImageView) bindings[15];
        this.photoLoadingProgress = (ProgressBar) bindings[1];
        this.photoLoadingProgress.setTag(null);
        this.selectedIntentionTextView = (TextView) bindings[3];
        this.selectedIntentionTextView.setTag(null);
        this.shareButton = (FrameLayout) bindings[4];
        this.shareButton.setTag(null);
        this.quotesLoadingProgress = (ProgressBar) bindings[5];
        this.quotesLoadingProgress.setTag(null);
        this.expertModeIcon = (ImageView) bindings[7];
        this.expertModeIcon.setTag(null);
        this.textFabMenu = (FloatingActionMenu) bindings[17];
        this.topPanel = (FrameLayout) bindings[9];
        this.vpPhotos = (ViewPager) bindings[10];
        this.vpPhotosPageIndicator = (CirclePageIndicator) bindings[11];
        this.vpQuotes = (ViewPager) bindings[14];
        this.vpQuotesPageIndicator = (CirclePageIndicator) bindings[16];
        // Tags the root with this binding so the binding can later be found from the view.
        this.setRootTag(root);
        // Schedules the first full pass so every bound view gets its initial state without waiting
        // for a field change.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 128, so this value makes every view be
            // recomputed. It replaces the bits rather than adding to them because a full pass
            // covers them all.
            this.mDirtyFlags = 128;
        }
        this.requestRebind();
    }

    /**
     * Returns true while any change bit is pending, including the full-refresh bit set at
     * construction.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any id other than BR.viewModel, so a caller can tell the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
            {
                this.setViewModel((MainActivityViewModel) variable);
                break;
            }
            default:
            {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setViewModel(MainActivityViewModel ViewModel) {
        // Bit 64 is part of every mask, so a new view model reruns all reads, re-registers all
        // observed fields and retargets the listeners.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        super.requestRebind();
    }

    public MainActivityViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Returning true asks
     * for a rebind, and an unknown slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsPhotoLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsSharingEnabled((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeIsQuotesLoading((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeIsMoodMenuEnabled((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeIsExpertModeEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSelectedIntentionText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0: marks the photo-loading progress bar for recompute (bit 1). It reacts only to a
     * whole-object change (BR._all), which is how an ObservableField reports set().
     */
    private boolean onChangeIsPhotoLoading(ObservableField<Boolean> IsPhotoLoadingViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1: bit 2. Sharing feeds three masks (194, 202, 210), so this change refreshes the share
     * button, the mood FAB and the expert-mode icon.
     */
    private boolean onChangeIsSharingEnabled(ObservableField<Boolean> IsSharingEnabledViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: bit 4, which only affects the quotes progress bar (mask 196).
     */
    private boolean onChangeIsQuotesLoading(ObservableField<Boolean> IsQuotesLoadingViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3: bit 8, which falls in masks 202 and 218, so sharing is re-read before the mood FAB
     * visibility is recomputed.
     */
    private boolean onChangeIsMoodMenuEnabled(ObservableField<Boolean> IsMoodMenuEnabledViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4: bit 16, which falls in masks 210 and 218, so sharing is re-read before the
     * expert-mode icon visibility is recomputed.
     */
    private boolean onChangeIsExpertModeEnabled(ObservableBoolean IsExpertModeEnabledViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5: bit 32, which only affects the selected-intention text (mask 224).
     */
    private boolean onChangeSelectedIntentionText(ObservableField<String> SelectedIntentionTextViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Computes all values into locals first and then writes to the views at the end. A view is
     * touched only when its mask matches, so unchanged views keep their state.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock. A change that arrives while this runs
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<Boolean> IsPhotoLoadingViewModel = null;
        OnClickListenerImpl AndroidViewViewOnClickListenerMoodMenuViewModel = null;
        int IsSharingEnabledShareButtonAndroidViewVISIBLEAndroidViewGONE = 0;
        ObservableField<Boolean> IsSharingEnabledViewModel = null;
        OnClickListenerImpl1 AndroidViewViewOnClickListenerMainShareActionViewModel = null;
        ObservableField<Boolean> IsQuotesLoadingViewModel = null;
        MainActivityViewModel ViewModel = this.mViewModel;
        Boolean IsPhotoLoadingViewModelGet = null;
        String SelectedIntentionTextViewModelGet = null;
        int expertModeIconAndroidViewVISIBLEAndroidViewGONE = 0;
        int IsSharingAndMoodMenuEnabledIsMoodMenuEnabledMoodMenuAndroidViewVISIBLEAndroidViewGONE = 0;
        int photoLoadingProgressAndroidViewVISIBLEAndroidViewGONE = 0;
        int quotesLoadingProgressAndroidViewVISIBLEAndroidViewGONE = 0;
        OnClickListenerImpl2 AndroidViewViewOnClickListenerExpertModeViewModel = null;
        OnClickListenerImpl3 AndroidViewViewOnClickListenerMainMenuViewModel = null;
        ObservableField<Boolean> IsMoodMenuEnabledViewModel = null;
        ObservableBoolean IsExpertModeEnabledViewModel = null;
        Boolean IsMoodMenuEnabledViewModelGet = null;
        boolean IsExpertModeEnabledViewModelGet = false;
        boolean IsSharingAndMoodMenuEnabledIsMoodMenuEnabled = false;
        boolean IsSharingEnabledIsExpertModeEnabled = false;
        Boolean IsQuotesLoadingViewModelGet = null;
        ObservableField<String> SelectedIntentionTextViewModel = null;
        Boolean IsSharingEnabledViewModelGet = null;
        if ((dirtyFlags & 255) != 0) {

            // 193 is 128, 64 and 1: a full refresh, a new view model, or a photo-loading change.
            if ((dirtyFlags & 193) != 0) {

                if (ViewModel != null) {
                    IsPhotoLoadingViewModel = ViewModel.isPhotoLoading;
                }
                // Listens to the current field as slot 0 and drops any earlier one. Passing null,
                // when there is no view model, stops observing.
                updateRegistration(0, IsPhotoLoadingViewModel);

                if (IsPhotoLoadingViewModel != null) {
                    IsPhotoLoadingViewModelGet = IsPhotoLoadingViewModel.get();
                }
                if ((dirtyFlags & 193) != 0) {
                    if (Boolean.TRUE.equals(IsPhotoLoadingViewModelGet)) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }

                // If the field or its value is null, the visibility stays 0, which is
                // View.VISIBLE, so the progress bar shows.
                if (IsPhotoLoadingViewModelGet != null) {
                    // read IsPhotoLoadingViewModel.get() ? View.VISIBLE : View.GONE
                    photoLoadingProgressAndroidViewVISIBLEAndroidViewGONE = ((IsPhotoLoadingViewModelGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Listeners depend only on which view model is set, so they are rebuilt only on a full
            // refresh or a new view model (mask 192).
            if ((dirtyFlags & 192) != 0) {

                if (ViewModel != null) {
                    if (this.mMoodMenuListener == null) {
                        this.mMoodMenuListener = new OnClickListenerImpl();
                    }
                    // When ViewModel is null these locals stay null, and the listener writes below
                    // clear the clicks.
                    AndroidViewViewOnClickListenerMoodMenuViewModel = this.mMoodMenuListener.setValue(ViewModel);
                }

                if (ViewModel != null) {
                    if (this.mShareListener == null) {
                        this.mShareListener = new OnClickListenerImpl1();
                    }
                    AndroidViewViewOnClickListenerMainShareActionViewModel = this.mShareListener.setValue(ViewModel);
                }

                if (ViewModel != null) {
                    if (this.mExpertModeListener == null) {
                        this.mExpertModeListener = new OnClickListenerImpl2();
                    }
                    AndroidViewViewOnClickListenerExpertModeViewModel = this.mExpertModeListener.setValue(ViewModel);
                }

                if (ViewModel != null) {
                    if (this.mMainMenuListener == null) {
                        this.mMainMenuListener = new OnClickListenerImpl3();
                    }
                    AndroidViewViewOnClickListenerMainMenuViewModel = this.mMainMenuListener.setValue(ViewModel);
                }
            }
            // 218 is 128, 64, 16, 8 and 2. Sharing is read whenever it, mood menu or expert mode
            // changes, because both combined visibilities depend on it.
            if ((dirtyFlags & 218) != 0) {

                if (ViewModel != null) {
                    IsSharingEnabledViewModel = ViewModel.isSharingEnabled;
                }
                updateRegistration(1, IsSharingEnabledViewModel);

                if (IsSharingEnabledViewModel != null) {
                    IsSharingEnabledViewModelGet = IsSharingEnabledViewModel.get();
                }
                if ((dirtyFlags & 194) != 0) {
                    if (Boolean.TRUE.equals(IsSharingEnabledViewModelGet)) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // Bit 2048 is set only when sharing is TRUE. The mood-menu field is then read
                // below; otherwise it is skipped because the result is false anyway.
                if ((dirtyFlags & 202) != 0) {
                    if (Boolean.TRUE.equals(IsSharingEnabledViewModelGet)) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // Bit 2097152 gates the read of the expert-mode field in the same way.
                if ((dirtyFlags & 210) != 0) {
                    if (Boolean.TRUE.equals(IsSharingEnabledViewModelGet)) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }

                // A null sharing value leaves 0 (View.VISIBLE) for the share button.
                if ((dirtyFlags & 194) != 0 && IsSharingEnabledViewModelGet != null) {
                    // read IsSharingEnabledViewModel.get() ? View.VISIBLE : View.GONE
                    IsSharingEnabledShareButtonAndroidViewVISIBLEAndroidViewGONE = ((IsSharingEnabledViewModelGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // 196 is 128, 64 and 4.
            if ((dirtyFlags & 196) != 0) {

                if (ViewModel != null) {
                    IsQuotesLoadingViewModel = ViewModel.isQuotesLoading;
                }
                updateRegistration(2, IsQuotesLoadingViewModel);

                if (IsQuotesLoadingViewModel != null) {
                    IsQuotesLoadingViewModelGet = IsQuotesLoadingViewModel.get();
                }
                if ((dirtyFlags & 196) != 0) {
                    if (Boolean.TRUE.equals(IsQuotesLoadingViewModelGet)) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }

                if (IsQuotesLoadingViewModelGet != null) {
                    // read IsQuotesLoadingViewModel.get() ? View.VISIBLE : View.GONE
                    quotesLoadingProgressAndroidViewVISIBLEAndroidViewGONE = ((IsQuotesLoadingViewModelGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // 224 is 128, 64 and 32. A null view model or a null value sets the text to null.
            if ((dirtyFlags & 224) != 0) {

                if (ViewModel != null) {
                    SelectedIntentionTextViewModel = ViewModel.selectedIntentionText;
                }
                updateRegistration(5, SelectedIntentionTextViewModel);

                if (SelectedIntentionTextViewModel != null) {
                    SelectedIntentionTextViewModelGet = SelectedIntentionTextViewModel.get();
                }
            }
        }
        // Example: sharing is TRUE and mood menu changes to TRUE. The dirty bits are 8; 8 & 218
        // reads sharing, and 8 & 202 sets 2048, so this block reads mood menu as TRUE. The block
        // at 425 then computes VISIBLE.
        if ((dirtyFlags & 2048) != 0) {

            if (ViewModel != null) {
                IsMoodMenuEnabledViewModel = ViewModel.isMoodMenuEnabled;
            }
            updateRegistration(3, IsMoodMenuEnabledViewModel);

            if (IsMoodMenuEnabledViewModel != null) {
                IsMoodMenuEnabledViewModelGet = IsMoodMenuEnabledViewModel.get();
            }
        }
        // Runs only when sharing is TRUE, so the expert-mode field is read and registered only in
        // that case. ObservableBoolean.get() yields a primitive, so no null check is needed on the
        // value.
        if ((dirtyFlags & 2097152) != 0) {

            if (ViewModel != null) {
                IsExpertModeEnabledViewModel = ViewModel.isExpertModeEnabled;
            }
            updateRegistration(4, IsExpertModeEnabledViewModel);

            if (IsExpertModeEnabledViewModel != null) {
                IsExpertModeEnabledViewModelGet = IsExpertModeEnabledViewModel.get();
            }
        }
        // Mood FAB is visible only when sharing and mood menu are both on. A null sharing value
        // leaves the combination false, which gives GONE.
        if ((dirtyFlags & 202) != 0) {

            if (IsSharingEnabledViewModelGet != null) {
                // read IsSharingEnabledViewModel.get() ? IsMoodMenuEnabledViewModel.get() : false
                IsSharingAndMoodMenuEnabledIsMoodMenuEnabled = ((IsSharingEnabledViewModelGet) ? (IsMoodMenuEnabledViewModelGet) : (false));
            }
            if ((dirtyFlags & 202) != 0) {
                if (IsSharingAndMoodMenuEnabledIsMoodMenuEnabled) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }

            // read IsSharingAndMoodMenuEnabledIsMoodMenuEnabled ? View.VISIBLE : View.GONE
            IsSharingAndMoodMenuEnabledIsMoodMenuEnabledMoodMenuAndroidViewVISIBLEAndroidViewGONE = ((IsSharingAndMoodMenuEnabledIsMoodMenuEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // Expert icon is visible only when sharing and expert mode are both on. For example,
        // sharing FALSE gives false and then GONE, whatever the expert flag is.
        if ((dirtyFlags & 210) != 0) {

            if (IsSharingEnabledViewModelGet != null) {
                // read IsSharingEnabledViewModel.get() ? IsExpertModeEnabledViewModel.get() : false
                IsSharingEnabledIsExpertModeEnabled = ((IsSharingEnabledViewModelGet) ? (IsExpertModeEnabledViewModelGet) : (false));
            }
            if ((dirtyFlags & 210) != 0) {
                if (IsSharingEnabledIsExpertModeEnabled) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }

            // read IsSharingEnabledIsExpertModeEnabled ? View.VISIBLE : View.GONE
            expertModeIconAndroidViewVISIBLEAndroidViewGONE = ((IsSharingEnabledIsExpertModeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Sets all four listeners together. A null listener from a missing view model removes the
        // click handling.
        if ((dirtyFlags & 192) != 0) {
            this.btnSelectCategory.setOnClickListener(AndroidViewViewOnClickListenerMainMenuViewModel);
            this.fabMoodMenu.setOnClickListener(AndroidViewViewOnClickListenerMoodMenuViewModel);
            this.shareButton.setOnClickListener(AndroidViewViewOnClickListenerMainShareActionViewModel);
            this.expertModeIcon.setOnClickListener(AndroidViewViewOnClickListenerExpertModeViewModel);
        }
        if ((dirtyFlags & 202) != 0) {
            // Mood FAB visibility depends on the sharing and mood bits, so it is written on mask
            // 202.
            this.fabMoodMenu.setVisibility(IsSharingAndMoodMenuEnabledIsMoodMenuEnabledMoodMenuAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 193) != 0) {
            this.photoLoadingProgress.setVisibility(photoLoadingProgressAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 224) != 0) {
            this.selectedIntentionTextView.setText(SelectedIntentionTextViewModelGet);
        }
        if ((dirtyFlags & 194) != 0) {
            this.shareButton.setVisibility(IsSharingEnabledShareButtonAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 196) != 0) {
            this.quotesLoadingProgress.setVisibility(quotesLoadingProgressAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 210) != 0) {
            // Expert icon visibility is written on mask 210, which covers the sharing and expert
            // bits.
            this.expertModeIcon.setVisibility(expertModeIconAndroidViewVISIBLEAndroidViewGONE);
        }
    }

    /**
     * Inflates with the default DataBindingComponent; the overloads below take an explicit
     * component.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, so the result is typed
        // without a tag check here.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.galderen.whatsapp.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's marker, so a binding is never built
        // over the wrong hierarchy.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /**
     * Click adapter that forwards to the view model's expert-mode handler; the instance is held
     * per binding and retargeted by setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MainActivityViewModel value;
        public OnClickListenerImpl2 setValue(MainActivityViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener instead of
            // one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model that was current at the last rebind.
            this.value.onExpertModeClicked(arg0);
        }
    }
    /**
     * Forwards the category button click to onMainMenuClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MainActivityViewModel value;
        public OnClickListenerImpl3 setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMainMenuClicked(arg0);
        }
    }
    /**
     * Forwards the mood FAB click to onMoodMenuClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainActivityViewModel value;
        public OnClickListenerImpl setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoodMenuClicked(arg0);
        }
    }
    /**
     * Forwards the share button click to onMainShareActionClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MainActivityViewModel value;
        public OnClickListenerImpl1 setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMainShareActionClicked(arg0);
        }
    }
}
