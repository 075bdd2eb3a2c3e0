/*
 * Binds the fragment_picture_end layout to an EndPictureFragment. Two of the fragment's
 * ObservableField<Boolean> values control whether a container row and a text view are shown, and
 * five views are routed to the fragment's click handlers. setViewModel sets bit 0x4. A change in
 * either observable reaches onFieldChange and sets bit 0x1 or 0x2. executeBindings reads and
 * clears all flags under the lock, then reruns only the sections whose bits are set.
 * updateRegistration keeps this binding listening to whichever observables the current view model
 * holds.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.fragments.EndPictureFragment;

public class FragmentPictureEndBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids map option views to slots 7 to 12; slots 0 to 6 are the root and its six bound
        // children, which are found by tag.
        sViewsWithIds.put(R.id.iv_option1, 7);
        sViewsWithIds.put(R.id.tv_option1, 8);
        sViewsWithIds.put(R.id.iv_option2, 9);
        sViewsWithIds.put(R.id.tv_option2, 10);
        sViewsWithIds.put(R.id.iv_option3, 11);
        sViewsWithIds.put(R.id.tv_option3, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final ImageView ivOption1;
    @NonNull
    public final TextView tvOption1;
    @NonNull
    public final ImageView ivOption2;
    @NonNull
    public final TextView tvOption2;
    @NonNull
    public final ImageView ivOption3;
    @NonNull
    public final TextView tvOption3;
    @Nullable
    private EndPictureFragment mViewModel;
    /**
     * One listener per clickable view, indexed the same as the views array in executeBindings;
     * created on the first bind and reused.
     */
    @Nullable
    private OnClickListenerImpl[] mClickListeners;
    /**
     * Bits: 0x1 isThemeEnabled changed, 0x2 isShowHelpUs changed, 0x4 new view model, 0x8 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentPictureEndBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, ids 0 and 1, which updateRegistration uses for
        // isThemeEnabled and isShowHelpUs.
        super(bindingComponent, root, 2);
        // 13 slots: indices 0 to 6 for the tagged views and 7 to 12 for the id-mapped option
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ivOption1 = (ImageView) bindings[7];
        this.tvOption1 = (TextView) bindings[8];
        this.ivOption2 = (ImageView) bindings[9];
        this.tvOption2 = (TextView) bindings[10];
        this.ivOption3 = (ImageView) bindings[11];
        this.tvOption3 = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit and matches every mask in executeBindings, so all three
            // sections run on the next pass.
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
            setViewModel((EndPictureFragment) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EndPictureFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view model bit. It is included in all three masks (0xD, 0xE, 0xC), so
            // a new view model refreshes both visibilities and all click listeners.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public EndPictureFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts only to whole-object change notices (BR._all) from the two registered
        // observables; any other id is ignored and returns false.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                // Maps the slot to its dirty bit: slot 0 gives 1L << 0 = 0x1 and slot 1 gives 1L
                // << 1 = 0x2.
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
            // Copying and clearing under the lock keeps a notification that arrives mid-pass from
            // being lost; it sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        EndPictureFragment viewModel = mViewModel;
        // 0xD is bits 0x1, 0x4 and 0x8. For example, an isShowHelpUs change alone (0x2) gives 0x2
        // & 0xD = 0, so this section is skipped.
        if ((dirtyFlags & 0xDL) != 0) {
            ObservableField<Boolean> isThemeEnabled = viewModel != null ? viewModel.isThemeEnabled : null;
            // Moves the observer in slot 0 to the current field. Passing null drops the
            // registration when there is no view model.
            updateRegistration(0, isThemeEnabled);
            // Visible only for a non-null field holding Boolean.TRUE; null, false or an unset
            // value all hide the row with GONE.
            this.mboundView2.setVisibility(isThemeEnabled != null && Boolean.TRUE.equals(isThemeEnabled.get()) ? View.VISIBLE : View.GONE);
        }
        // 0xE is bits 0x2, 0x4 and 0x8, so an isThemeEnabled change alone (0x1) leaves this
        // section untouched.
        if ((dirtyFlags & 0xEL) != 0) {
            ObservableField<Boolean> isShowHelpUs = viewModel != null ? viewModel.isShowHelpUs : null;
            updateRegistration(1, isShowHelpUs);
            // Shows the text only when the field holds Boolean.TRUE; otherwise GONE, which also
            // removes its space from the layout.
            this.mboundView6.setVisibility(isShowHelpUs != null && Boolean.TRUE.equals(isShowHelpUs.get()) ? View.VISIBLE : View.GONE);
        }
        // 0xC is bits 0x4 and 0x8, so changes in the observables never rebuild listeners; only a
        // new view model or a full rebind does.
        if ((dirtyFlags & 0xCL) != 0) {
            // Array position is the action code read by OnClickListenerImpl.onClick: 0 next, 1
            // help, 2 to 4 options 1 to 3. Reordering it would route clicks to the wrong handler.
            View[] views = {mboundView1, mboundView6, mboundView3, mboundView4, mboundView5};
            if (mClickListeners == null) {
                // Sized from the views array, so adding a view here also adds a listener.
                mClickListeners = new OnClickListenerImpl[views.length];
                for (int i = 0; i < views.length; i++) {
                    mClickListeners[i] = new OnClickListenerImpl(i);
                }
            }
            for (int i = 0; i < views.length; i++) {
                // setValue returns null when the view model is null, so every listed view loses
                // its click handler in that case.
                views[i].setOnClickListener(mClickListeners[i].setValue(viewModel));
            }
        }
    }

    @NonNull
    public static FragmentPictureEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentPictureEndBinding>inflate(inflater, com.galderen.whatsapp.R.layout.fragment_picture_end, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPictureEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPictureEndBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_picture_end_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPictureEndBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private final int action;
        private EndPictureFragment value;

        OnClickListenerImpl(int action) {
            this.action = action;
        }

        public OnClickListenerImpl setValue(EndPictureFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Action codes match positions in the views array of executeBindings. Any code above 3
            // falls to the default branch, so code 4 (mboundView5) reaches onOption3Clicked.
            switch (action) {
                case 0: value.onNextClicked(view); break;
                case 1: value.onHelpClicked(view); break;
                case 2: value.onOption1Clicked(view); break;
                case 3: value.onOption2Clicked(view); break;
                default: value.onOption3Clicked(view); break;
            }
        }
    }
}
