/*
 * Binds the Myers-Briggs layout to a MyersBriggsActivity that serves as its view model, driving
 * the visibility of four containers, a login button and a progress bar, plus the text of one
 * message, from six observable fields on it. The constructor maps twelve view slots and schedules
 * a full pass. Each observable owns one dirty bit from 0x1 to 0x20, while the model reference owns
 * 0x40 and a full invalidation owns 0x80. Change callbacks and setViewModel only set bits and
 * request a rebind. executeBindings groups its work by those bits, so a change to one observable
 * recomputes and applies only the views that depend on it.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class ActivityMyersBriggsBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Views reached only by resource id, mapped to slots 8 to 11; slots 0 to 7 are found through
     * their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.container_mbti, 9);
        sViewsWithIds.put(R.id.tv_mbti_answer_text, 10);
        sViewsWithIds.put(R.id.recycler_view_users, 11);
    }
    // views
    public final com.facebook.login.widget.LoginButton btnFacebookLogin;
    /**
     * Exposed for the activity's own use; no binding expression in this class reads or writes it.
     */
    public final android.widget.LinearLayout containerMbti;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ScrollView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ProgressBar mboundView7;
    public final android.support.v7.widget.RecyclerView recyclerViewUsers;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvMbtiAnswerText;
    // variables
    private com.test.quotegenerator.activities.MyersBriggsActivity mViewModel;

    public ActivityMyersBriggsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six observable slots, numbered 0 to 5 in the same order that onFieldChange dispatches
        // them.
        super(bindingComponent, root, 6);
        // Twelve view slots, indices 0 to 11. Index 6 is the login button and index 7 is the
        // progress bar, both of which have their visibility bound.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnFacebookLogin = (com.facebook.login.widget.LoginButton) bindings[6];
        // Each bound view has its tag reset to null after mapping; the id-only views at slots 8 to
        // 11 are left as they are.
        this.btnFacebookLogin.setTag(null);
        this.containerMbti = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerViewUsers = (android.support.v7.widget.RecyclerView) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        this.tvMbtiAnswerText = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Leaves mDirtyFlags at 0x80. Every group mask in executeBindings includes 0xc0, so the
        // first pass computes and sets all six bound outputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 7 alone already selects every group.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is still waiting to be applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((com.test.quotegenerator.activities.MyersBriggsActivity) variable);
                break;
            default:
                // Returning false tells the caller that this layout has no variable with that id.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.test.quotegenerator.activities.MyersBriggsActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is part of every group mask. A new model, or null, re-reads all six
            // observables and moves each listener registration to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }
    public com.test.quotegenerator.activities.MyersBriggsActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids equal the slot numbers given to updateRegistration: 0 facebookConnected,
        // 1 showTestHintView, 2 showWelcomeView, 3 showChooseMbtiView, 4 showFacebookUsersView, 5
        // isDataLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeFacebookConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowTestHintView((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShowWelcomeView((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowChooseMbtiView((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeShowFacebookUsersView((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIsDataLoading((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFacebookConnected(android.databinding.ObservableBoolean facebookConnectedViewModel, int fieldId) {
        switch (fieldId) {
            // Each handler maps its slot to one dirty bit, 1 shifted left by the slot number; here
            // slot 0 gives 0x1 and slot 5 below gives 0x20. A notification for any field id other
            // than _all returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowTestHintView(android.databinding.ObservableBoolean showTestHintViewViewModel, int fieldId) {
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
    private boolean onChangeShowWelcomeView(android.databinding.ObservableBoolean showWelcomeViewViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowChooseMbtiView(android.databinding.ObservableBoolean showChooseMbtiViewViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowFacebookUsersView(android.databinding.ObservableBoolean showFacebookUsersViewViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsDataLoading(android.databinding.ObservableField<Boolean> isDataLoadingViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags together under the lock, so a change arriving mid-pass
            // sets new bits and leads to another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String facebookUsersMessage = null;
        boolean viewModelShowTestHintViewGet = false;
        boolean viewModelShowChooseMbtiViewGet = false;
        int viewModelShowWelcomeViewVisibility = 0;
        java.lang.Boolean isDataLoadingViewModelGet = null;
        int viewModelFacebookConnectedFalseViewGone = 0;
        com.test.quotegenerator.activities.MyersBriggsActivity viewModel = mViewModel;
        boolean viewModelShowFacebookUsersViewGet = false;
        boolean viewModelShowWelcomeViewGet = false;
        boolean viewModelFacebookConnectedFalse = false;
        android.databinding.ObservableBoolean viewModelShowTestHintView = null;
        int viewModelIsDataLoadingViewVisibleViewGone = 0;
        android.databinding.ObservableBoolean viewModelShowChooseMbtiView = null;
        int viewModelShowTestHintViewVisibility = 0;
        android.databinding.ObservableBoolean viewModelShowWelcomeView = null;
        android.databinding.ObservableBoolean viewModelShowFacebookUsersView = null;
        int viewModelShowChooseMbtiViewVisibility = 0;
        boolean viewModelFacebookConnectedGet = false;
        android.databinding.ObservableField<Boolean> viewModelIsDataLoading = null;
        int viewModelShowFacebookUsersViewVisibility = 0;
        android.databinding.ObservableBoolean viewModelFacebookConnected = null;

        // The 0xff test spans bits 0 to 7, but only the facebookConnected block sits inside it;
        // that block's own 0xc1 test decides whether it runs.
        if ((dirtyFlags & 0xffL) != 0) {


                // Runs for a facebookConnected change, a new model or a full invalidation; a dirty
                // value of 0x2 alone skips it.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.facebookConnected
                        viewModelFacebookConnected = viewModel.facebookConnected;
                    }
                    // Points slot 0's listener at the current field, or removes it when the model
                    // or field is null.
                    updateRegistration(0, viewModelFacebookConnected);


                    // A null field or model leaves the value false, so that case shows the login
                    // button and the login prompt text.
                    if (viewModelFacebookConnected != null) {
                            // read viewModel.facebookConnected.get()
                            viewModelFacebookConnectedGet = viewModelFacebookConnected.get();
                    }
                    // read !viewModel.facebookConnected.get()
                    viewModelFacebookConnectedFalse = !viewModelFacebookConnectedGet;
                    // For example, when connected is true the login button gets View.GONE and the
                    // text is list_facebook_users; when it is false the button gets View.VISIBLE
                    // and the text is please_login_facebook_mbti.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelFacebookConnectedGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelFacebookConnectedFalse) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModel.facebookConnected.get() ? @string/list_facebook_users : @string/please_login_facebook_mbti
                    facebookUsersMessage = ((viewModelFacebookConnectedGet) ? (getRoot().getResources().getString(R.string.list_facebook_users)) : (getRoot().getResources().getString(R.string.please_login_facebook_mbti)));
                    // read (!viewModel.facebookConnected.get()) ? View.VISIBLE : View.GONE
                    viewModelFacebookConnectedFalseViewGone = ((viewModelFacebookConnectedFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Recomputes the test hint container only when bit 0x2, 0x40 or 0x80 is set; for example,
        // 0x4 alone skips this block.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showTestHintView
                    viewModelShowTestHintView = viewModel.showTestHintView;
                }
                // Slot 1 listener; a later showTestHintView change comes back through
                // onChangeShowTestHintView as bit 0x2.
                updateRegistration(1, viewModelShowTestHintView);


                // ObservableBoolean yields a primitive, so a null field or model leaves false and
                // the container gets View.GONE.
                if (viewModelShowTestHintView != null) {
                    // read viewModel.showTestHintView.get()
                    viewModelShowTestHintViewGet = viewModelShowTestHintView.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelShowTestHintViewGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.showTestHintView.get() ? View.VISIBLE : View.GONE
                viewModelShowTestHintViewVisibility = ((viewModelShowTestHintViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Welcome container group, selected by bit 0x4, 0x40 or 0x80; it feeds mboundView1.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showWelcomeView
                    viewModelShowWelcomeView = viewModel.showWelcomeView;
                }
                // Slot 2 listener, reported back as bit 0x4.
                updateRegistration(2, viewModelShowWelcomeView);


                if (viewModelShowWelcomeView != null) {
                    // read viewModel.showWelcomeView.get()
                    viewModelShowWelcomeViewGet = viewModelShowWelcomeView.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelShowWelcomeViewGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.showWelcomeView.get() ? View.VISIBLE : View.GONE
                viewModelShowWelcomeViewVisibility = ((viewModelShowWelcomeViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // MBTI choice group, selected by bit 0x8, 0x40 or 0x80; it feeds the ScrollView in
        // mboundView2.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showChooseMbtiView
                    viewModelShowChooseMbtiView = viewModel.showChooseMbtiView;
                }
                // Slot 3 listener, reported back as bit 0x8.
                updateRegistration(3, viewModelShowChooseMbtiView);


                if (viewModelShowChooseMbtiView != null) {
                    // read viewModel.showChooseMbtiView.get()
                    viewModelShowChooseMbtiViewGet = viewModelShowChooseMbtiView.get();
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelShowChooseMbtiViewGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.showChooseMbtiView.get() ? View.VISIBLE : View.GONE
                viewModelShowChooseMbtiViewVisibility = ((viewModelShowChooseMbtiViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Facebook users group, selected by bit 0x10, 0x40 or 0x80; it feeds mboundView4.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showFacebookUsersView
                    viewModelShowFacebookUsersView = viewModel.showFacebookUsersView;
                }
                // Slot 4 listener, reported back as bit 0x10.
                updateRegistration(4, viewModelShowFacebookUsersView);


                if (viewModelShowFacebookUsersView != null) {
                    // read viewModel.showFacebookUsersView.get()
                    viewModelShowFacebookUsersViewGet = viewModelShowFacebookUsersView.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowFacebookUsersViewGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.showFacebookUsersView.get() ? View.VISIBLE : View.GONE
                viewModelShowFacebookUsersViewVisibility = ((viewModelShowFacebookUsersViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Loading indicator group, selected by bit 0x20, 0x40 or 0x80; it feeds the progress bar.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                // Slot 5 listener, reported back as bit 0x20.
                updateRegistration(5, viewModelIsDataLoading);


                if (viewModelIsDataLoading != null) {
                    // read viewModel.isDataLoading.get()
                    isDataLoadingViewModelGet = viewModelIsDataLoading.get();
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(isDataLoadingViewModelGet != null && isDataLoadingViewModelGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // Unlike the ObservableBoolean groups, this one reads a boxed Boolean. A null
                // value leaves the result at 0, the numeric value of View.VISIBLE, while false
                // gives View.GONE.
                if (isDataLoadingViewModelGet != null) {
                    // read isDataLoadingViewModel.get() ? View.VISIBLE : View.GONE
                    viewModelIsDataLoadingViewVisibleViewGone = ((isDataLoadingViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each setter uses the same mask as the block that computed its value, so values left at
        // their defaults by skipped blocks are never written. For example, a dirty value of 0x4
        // passes only the 0xc4 guard, and only mboundView1 changes.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnFacebookLogin.setVisibility(viewModelFacebookConnectedFalseViewGone);
            // The message comes from string resources fetched through the root view's Resources
            // each time this group runs.
            this.mboundView5.setText(facebookUsersMessage);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Welcome container visibility, driven by showWelcomeView.
            this.mboundView1.setVisibility(viewModelShowWelcomeViewVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // MBTI choice ScrollView visibility, driven by showChooseMbtiView.
            this.mboundView2.setVisibility(viewModelShowChooseMbtiViewVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Test hint container visibility, driven by showTestHintView.
            this.mboundView3.setVisibility(viewModelShowTestHintViewVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Facebook users container visibility, driven by showFacebookUsersView.
            this.mboundView4.setVisibility(viewModelShowFacebookUsersViewVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Progress bar visibility, driven by isDataLoading.
            this.mboundView7.setVisibility(viewModelIsDataLoadingViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.facebookConnected
        flag 1 (0x2L): viewModel.showTestHintView
        flag 2 (0x4L): viewModel.showWelcomeView
        flag 3 (0x8L): viewModel.showChooseMbtiView
        flag 4 (0x10L): viewModel.showFacebookUsersView
        flag 5 (0x20L): viewModel.isDataLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showFacebookUsersView.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showFacebookUsersView.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.facebookConnected.get() ? @string/list_facebook_users : @string/please_login_facebook_mbti
        flag 11 (0x800L): viewModel.facebookConnected.get() ? @string/list_facebook_users : @string/please_login_facebook_mbti
        flag 12 (0x1000L): viewModel.showTestHintView.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showTestHintView.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showWelcomeView.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.showWelcomeView.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): (!viewModel.facebookConnected.get()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): (!viewModel.facebookConnected.get()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.showChooseMbtiView.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.showChooseMbtiView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

    public static ActivityMyersBriggsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyersBriggsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice, and the result
        // is cast to this binding type.
        return DataBindingUtil.inflate(inflater,
                com.galderen.whatsapp.R.layout.activity_myers_briggs, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyersBriggsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyersBriggsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the root through bind so the
        // tag is checked.
        return bind(inflater.inflate(com.galderen.whatsapp.R.layout.activity_myers_briggs, null, false),
                bindingComponent);
    }

    public static ActivityMyersBriggsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyersBriggsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A view from any other layout is rejected
        // with a RuntimeException before any field is mapped.
        if (!"layout/activity_myers_briggs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyersBriggsBinding(bindingComponent, view);
    }
}
