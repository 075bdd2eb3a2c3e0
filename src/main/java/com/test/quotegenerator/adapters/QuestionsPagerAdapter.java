/*
 * Shows quiz answers as pager pages in random order and tracks which one the user picked. All page
 * fragments are built up front. Tapping a page records its index, marks only that page as selected
 * and enables the activity's submit menu.
 */
package com.test.quotegenerator.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.test.quotegenerator.activities.QuizActivity;
import com.test.quotegenerator.fragments.QuizAnswerPageFragment;
import com.test.quotegenerator.model.QuizContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionsPagerAdapter extends FragmentStatePagerAdapter {

    private List<QuizAnswerPageFragment> answerPageFragments = new ArrayList<>();

    private List<QuizContent> answerQuotes;

    /**
     * Stays -1 until a page is tapped. getSelectedAnswer must not be called before then, since
     * ArrayList.get(-1) throws.
     */
    private int selectedAnswer = -1;

    public QuestionsPagerAdapter(final QuizActivity quizActivity, List<QuizContent> questions) {
        super(quizActivity.getSupportFragmentManager());

        // Shuffling a copy leaves the caller's list order untouched.
        this.answerQuotes = new ArrayList<>(questions);

        Collections.shuffle(answerQuotes);

        for (int i = 0; i < getCount(); i++) {
            final int currentIndex = i;
            QuizAnswerPageFragment quizAnswerPageFragment = QuizAnswerPageFragment.newInstance(answerQuotes.get(i));
            quizAnswerPageFragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAnswer(currentIndex);
                    quizActivity.updateSubmitMenu(true);
                }
            });
            answerPageFragments.add(quizAnswerPageFragment);
        }
    }

    private void selectAnswer(int selectedAnswer) {
        this.selectedAnswer = selectedAnswer;

        // Clears the highlight on every other page, so at most one answer looks selected.
        for (int i = 0; i < getCount(); i++) {
            answerPageFragments.get(i).setSelected(i == selectedAnswer);
        }
    }

    public QuizContent getSelectedAnswer() {
        return answerQuotes.get(selectedAnswer);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance that carries the click listener attached in the
        // constructor.
        return answerPageFragments.get(position);
    }

    @Override
    public int getCount() {
        return answerQuotes.size();
    }
}
