/*
 * Holds typed references to the five views of the quiz answer page layout so callers can reach
 * them without lookups, and it binds no variables or observables. The static inflate and bind
 * methods create an instance. The constructor maps the view tree into a five-slot array and copies
 * the slots into public fields. The rebind cycle only sets and clears one dirty bit, so any
 * content for these views has to be set through the exposed fields.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.test.quotegenerator.R;

public class FragmentQuizAnswerPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so the
     * ids take slots 1 to 4 and the slot count passed to mapBindings is 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_quote_image, 1);
        sViewsWithIds.put(R.id.pb_image_loading, 2);
        sViewsWithIds.put(R.id.tv_answer_text, 3);
        sViewsWithIds.put(R.id.iv_selected_indicator, 4);
    }
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final ImageView ivQuoteImage;
    @NonNull
    public final ProgressBar pbImageLoading;
    @NonNull
    public final TextView tvAnswerText;
    @NonNull
    public final ImageView ivSelectedIndicator;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1,
     * the only bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuizAnswerPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The last argument of super, 0, reserves no observable slots, which matches onFieldChange
        // always returning false.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootContainer = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the four child views are found by id through
        // sViewsWithIds.
        this.rootContainer.setTag(null);
        this.ivQuoteImage = (ImageView) bindings[1];
        this.pbImageLoading = (ProgressBar) bindings[2];
        this.tvAnswerText = (TextView) bindings[3];
        this.ivSelectedIndicator = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only marks the binding clean, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentQuizAnswerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentQuizAnswerPageBinding>inflate(inflater, com.galderen.whatsapp.R.layout.fragment_quiz_answer_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuizAnswerPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuizAnswerPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string and throws a
        // RuntimeException that shows the actual tag. For example, a view inflated from a
        // different layout fails here, before the constructor's casts run.
        if (!"layout/fragment_quiz_answer_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQuizAnswerPageBinding(bindingComponent, view);
    }
}
