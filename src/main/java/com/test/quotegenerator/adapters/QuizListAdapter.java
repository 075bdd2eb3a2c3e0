/*
 * Lists quiz topics, each with an image, a caption and a passed or not-passed check icon, and
 * opens the quiz for the tapped topic. Each bind reads the row's Intention and asks DataManager
 * whether that intention's quiz was passed. It then loads the image with Glide and sets a click
 * that starts QuizActivity.
 */
package com.test.quotegenerator.adapters;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.QuizActivity;
import com.test.quotegenerator.databinding.ItemQuizSelectableBinding;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.network.DataManager;

import java.util.List;

public class QuizListAdapter extends RecyclerView.Adapter<QuizListAdapter.BindingHolder> {

    private Activity activity;

    private List<Intention> intentions;

    public QuizListAdapter(Activity activity, List<Intention> intentions) {
        this.activity = activity;
        this.intentions = intentions;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemQuizSelectableBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemQuizSelectableBinding getBinding() {
            return binding;
        }
    }

    @Override
    public QuizListAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View rowView = layoutInflater.inflate(R.layout.item_quiz_selectable, parent, false);

        return new QuizListAdapter.BindingHolder(rowView);
    }

    @Override
    public void onBindViewHolder(QuizListAdapter.BindingHolder holder, int position) {
        final Intention quizItem = intentions.get(position);

        ItemQuizSelectableBinding binding = holder.getBinding();

        // Passed state is read on every bind, so the icon shows DataManager's answer at the latest
        // bind and does not change until the row is bound again.
        binding.ivSelectedIndicator.setImageResource(DataManager.isQuizIntentionPassed(quizItem.getIntentionId())
                ? R.drawable.ic_check_active
                : R.drawable.ic_check_inactive);

        binding.tvCaption.setText(quizItem.getLabel());

        // Uses the activity as the Glide context, so the load follows that activity's lifecycle.
        Glide.with(activity)
                .load(quizItem.getMediaUrl())
                .crossFade()
                .into(binding.ivImage);

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the id and the label are passed, so the quiz screen receives the caption
                // shown in this row along with the id.
                Intent intent = new Intent(activity, QuizActivity.class);
                intent.putExtra("intention_id", quizItem.getIntentionId());
                intent.putExtra("intention_label", quizItem.getLabel());
                activity.startActivity(intent);
            }
        });

        // Applies pending bindings at once, so a recycled row does not briefly show old content.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return intentions.size();
    }
}
