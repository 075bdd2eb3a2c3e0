/*
 * Pager page showing one quiz answer as an image with scrollable text and a selected or unselected
 * check mark. newInstance hands in the question and setOnClickListener hands in the click
 * listener, both on the instance, and these must come before the view is created, since
 * onCreateView wires the listener to the root container once. Selection can change at any time:
 * setSelected stores the state and updates the indicator only when a binding exists, and
 * displayAnswer reapplies the stored state when the view is built.
 */
package com.test.quotegenerator.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentQuizAnswerPageBinding;
import com.test.quotegenerator.model.QuizContent;
import com.test.quotegenerator.widget.RoundedCornersTransformation;

public class QuizAnswerPageFragment extends Fragment {

    private FragmentQuizAnswerPageBinding binding;
    private Context context;

    private QuizContent question;
    private boolean isSelected;

    private View.OnClickListener onClickListener;

    /**
     * Must be called before onCreateView; a later call is not applied to the existing root
     * container.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static QuizAnswerPageFragment newInstance(QuizContent question) {
        QuizAnswerPageFragment quizQuestionFragment = new QuizAnswerPageFragment();
        quizQuestionFragment.question = question;
        return quizQuestionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quiz_answer_page, container, false);
        binding = DataBindingUtil.bind(rootView);

        // Lets long answer text scroll inside its view instead of being cut off.
        binding.tvAnswerText.setMovementMethod(new ScrollingMovementMethod());
        binding.rootContainer.setOnClickListener(onClickListener);

        // Application context for Glide, so the load is not bound to this fragment's lifecycle.
        context = getContext().getApplicationContext();
        displayAnswer();

        return rootView;
    }

    private void displayAnswer() {
        // Only runs when a context was obtained; otherwise the text, image and indicator stay
        // unset.
        if (context != null) {
            Glide.with(context)
                    .load(question.getImageUrl().getUrl())
                    .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, 15, 0, RoundedCornersTransformation.CornerType.TOP))
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Both outcomes just hide the spinner; false leaves placing the image
                            // or error to Glide.
                            binding.pbImageLoading.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache,
                                                       boolean isFirstResource) {
                            binding.pbImageLoading.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(binding.ivQuoteImage);

            binding.tvAnswerText.setText(question.getText().getContent());
            setSelected(isSelected);
        }
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        if (binding != null) {
            binding.ivSelectedIndicator.setImageResource(selected ? R.drawable.ic_check_active : R.drawable.ic_check_inactive);
        }
    }
}
