/*
 * Runs a quiz for one intention. Questions come from getQuizQuestions when an "intention_id" extra
 * is given, or else from DataManager.requestQuizContent, whose first item then supplies the
 * intention id and title. showQuestions hands them to a QuestionsPagerAdapter and rebuilds the
 * menu. submit records the pass, logs the chosen text and replaces the pager with one result row
 * per question. The submit menu item is visible only while questionsAdapter is set, and it is
 * enabled through updateSubmitMenu.
 */
package com.test.quotegenerator.activities;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.adapters.QuestionsPagerAdapter;
import com.test.quotegenerator.databinding.ActivityQuizBinding;
import com.test.quotegenerator.databinding.ItemQuoteBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.model.QuizContent;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.network.Callback;
import com.test.quotegenerator.network.DataManager;
import com.test.quotegenerator.utils.UtilsUI;
import com.test.quotegenerator.viewmodel.QuoteViewModel;

import java.util.List;

import rx.functions.Action1;

/**
 * The texts of one intention's quiz, one per page; submit shows them all with the popular one marked.
 */
public class QuizActivity extends BaseActivity {

    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    private ActivityQuizBinding binding;
    private String intentionId;
    private List<QuizContent> questions;
    private QuestionsPagerAdapter questionsAdapter;
    /**
     * Set only through updateSubmitMenu and read when the options menu is rebuilt.
     */
    private boolean submitEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz);
        binding.setViewModel(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        intentionId = getIntent().getStringExtra("intention_id");
        if (intentionId != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("intention_label"));
            ApiClient.getInstance().getCoreApiService().getQuizQuestions(AppConfiguration.getAppAreaIdSpecial(), intentionId,
                    new Callback<List<QuizContent>>(this, isDataLoading) {
                        @Override
                        public void onDataLoaded(@Nullable List<QuizContent> data) {
                            showQuestions(data);
                        }
                    });
        } else {
            // This path has no Callback, so the loading flag is raised here and lowered first
            // thing in the subscriber.
            isDataLoading.set(true);
            DataManager.requestQuizContent().subscribe(new Action1<List<QuizContent>>() {
                @Override
                public void call(List<QuizContent> data) {
                    isDataLoading.set(false);
                    if (data != null && data.size() > 0) {
                        // With null or empty data, intentionId stays null and showQuestions
                        // reports the error.
                        intentionId = data.get(0).getText().getIntentionId();
                        getSupportActionBar().setTitle(data.get(0).getText().getIntentionLabel());
                    }
                    showQuestions(data);
                }
            });
        }
    }

    private void showQuestions(List<QuizContent> data) {
        // Null or empty data leaves questionsAdapter null, so the submit item stays hidden.
        if (data == null || data.isEmpty()) {
            UtilsUI.showErrorInSnackBar(this, getString(R.string.network_error));
            return;
        }
        questions = data;
        questionsAdapter = new QuestionsPagerAdapter(this, data);
        binding.vpQuestions.setAdapter(questionsAdapter);
        // Rebuilds the menu so the submit item appears now that an adapter exists.
        supportInvalidateOptionsMenu();
    }

    /**
     * Stores the flag, then rebuilds the menu, because onCreateOptionsMenu reads submitEnabled
     * only when it runs.
     */
    public void updateSubmitMenu(boolean enabled) {
        submitEnabled = enabled;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quiz, menu);
        // The menu is inflated fresh on each invalidation, so its visibility and enabled state
        // follow the current fields.
        menu.findItem(R.id.action_submit).setVisible(questionsAdapter != null).setEnabled(submitEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_submit:
                submit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void submit() {
        // Expects a selection: chosen is used without a null check.
        QuizContent chosen = questionsAdapter.getSelectedAnswer();
        DataManager.saveQuizPassed(intentionId);
        AnalyticsHelper.sendEvent("Text", "QuizAnswer", "QuizActivity", chosen.getText().getTextId());

        // backend order: the first text is the popular answer
        for (int i = 0; i < questions.size(); i++) {
            QuizContent answer = questions.get(i);
            // Each row is attached to llResults as it is inflated, in question order.
            ItemQuoteBinding row = ItemQuoteBinding.inflate(getLayoutInflater(), binding.llResults, true);
            // Rows are numbered from 1. With three questions and the second chosen, row "1" is
            // marked popular and row "2" is marked chosen; chosen is matched by reference.
            row.setViewModel(new QuoteViewModel(String.valueOf(i + 1), answer.getImageUrl().getUrl(),
                    answer.getText().getContent(), i == 0, answer == chosen));
        }
        binding.vpQuestions.setVisibility(View.GONE);
        binding.svResults.setVisibility(View.VISIBLE);
        getSupportActionBar().setSubtitle(R.string.quiz_results);
        // Clearing the adapter hides the submit item on the next menu build, so results cannot be
        // submitted twice.
        questionsAdapter = null;
        supportInvalidateOptionsMenu();
    }
}
