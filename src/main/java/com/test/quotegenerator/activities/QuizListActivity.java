/*
 * Lists quiz intentions. onCreate raises the loading flag and requests the intentions from
 * DataManager; the subscriber lowers the flag and attaches a QuizListAdapter. onResume redraws the
 * rows once that adapter exists.
 */
package com.test.quotegenerator.activities;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.adapters.QuizListAdapter;
import com.test.quotegenerator.databinding.ActivityQuizListBinding;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.network.DataManager;

import java.util.List;

import rx.functions.Action1;

public class QuizListActivity extends BaseActivity {

    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    /**
     * Kept as a field so onResume can reach the list after onCreate.
     */
    private ActivityQuizListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_list);
        binding.setViewModel(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recyclerItems.setLayoutManager(new LinearLayoutManager(this));

        // The request is not wrapped in a Callback, so the flag that the layout reads is set and
        // cleared by hand here.
        isDataLoading.set(true);
        DataManager.requestQuizIntentions().subscribe(new Action1<List<Intention>>() {
            @Override
            public void call(List<Intention> intentions) {
                isDataLoading.set(false);
                binding.recyclerItems.setAdapter(new QuizListAdapter(QuizListActivity.this, intentions));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // a quiz passed meanwhile gets its tick
        if (binding.recyclerItems.getAdapter() != null) {
            binding.recyclerItems.getAdapter().notifyDataSetChanged();
        }
    }
}
