/*
 * Shows a list of MoodMenuItem entries in a RecyclerView, giving each row a new
 * MoodMenuItemViewModel that carries its item and the shared selection listener.
 */
package com.test.quotegenerator.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemMoodMenuBinding;
import com.test.quotegenerator.model.MoodMenuItem;
import com.test.quotegenerator.viewmodel.MoodMenuItemViewModel;

import java.util.List;

public class MoodMenuAdapter extends RecyclerView.Adapter<MoodMenuAdapter.BindingHolder> {

    /**
     * Held by reference, so its size and order define the rows.
     */
    private List<MoodMenuItem> items;

    private MoodMenuItemViewModel.ItemSelectedListener listener;

    public MoodMenuAdapter(List<MoodMenuItem> items, MoodMenuItemViewModel.ItemSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemMoodMenuBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            // Binds to the row view that onCreateViewHolder inflates from item_mood_menu.
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemMoodMenuBinding getBinding() {
            return binding;
        }
    }

    @Override
    public MoodMenuAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mood_menu, parent, false);
        return new MoodMenuAdapter.BindingHolder(rowView);
    }

    @Override
    public void onBindViewHolder(MoodMenuAdapter.BindingHolder holder, int position) {
        // A fresh view model on each bind stops a recycled row from keeping the previous item.
        holder.getBinding().setViewModel(new MoodMenuItemViewModel(items.get(position), listener));
        // Applies the new values at once instead of on the next frame, so the row is drawn with
        // its current item.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
