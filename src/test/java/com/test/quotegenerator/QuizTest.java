/*
 * Tests the quiz flow: the quiz list, a quiz, its results, and random quizzes opened from
 * settings. questions() waits until the quiz pager has an adapter and settles so its pages are
 * laid out. indicator() returns the resource id a row's check image was created from, so it can be
 * compared with R.drawable ids. Answers the user made and quizzes passed feed back into the list's
 * check marks and into which quiz a random start picks.
 */
package com.test.quotegenerator;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.activities.QuizActivity;
import com.test.quotegenerator.activities.QuizListActivity;
import com.test.quotegenerator.activities.SettingsActivity;
import com.test.quotegenerator.network.DataManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.test.platform.app.InstrumentationRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuizTest extends AppTest {

    /**
     * Other tests may reuse this, so it is package-private and static.
     */
    static ViewPager questions(final QuizActivity quiz) throws Exception {
        final ViewPager pager = quiz.findViewById(R.id.vp_questions);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return pager.getAdapter() != null;
            }
        });
        // Settling after the adapter appears lets the pager lay out its pages before they are
        // read.
        settle();
        return pager;
    }

    static int indicator(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_selected_indicator)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void quizFromTheListToItsResults() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.menu_quiz).performClick();
        final QuizListActivity list = next(QuizListActivity.class);
        final RecyclerView rows = list.findViewById(R.id.recycler_items);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getAdapter() != null && rows.getChildCount() == 3;
            }
        });
        assertEquals(Arrays.asList("I love you", "Thank you", "Happy birthday"), screenTexts(list).subList(1, 4));
        // No quiz is passed yet, so the first row shows the inactive check.
        assertEquals(R.drawable.ic_check_inactive, indicator(rows.getChildAt(0)));

        rows.getChildAt(0).performClick();
        QuizActivity quiz = next(QuizActivity.class);
        ViewPager pager = questions(quiz);
        assertEquals(3, pager.getAdapter().getCount());
        Toolbar toolbar = quiz.findViewById(R.id.toolbar);
        // Submit is disabled until an answer is chosen.
        assertFalse(toolbar.getMenu().findItem(R.id.action_submit).isEnabled());
        View page = pager.getChildAt(0);
        // The first text on the first page is the answer the click below selects.
        String chosen = texts(page).get(0);
        page.performClick();
        settle();
        click(toolbar, "Submit");
        settle();

        List<String> answers = Arrays.asList("I love you more every day.", "Life is sweeter with you.", "I love you to the moon and back.");
        ViewGroup results = quiz.findViewById(R.id.ll_results);
        assertEquals(3, results.getChildCount());
        for (int i = 0; i < 3; i++) {
            ViewGroup row = (ViewGroup) results.getChildAt(i);
            assertEquals(Arrays.asList(String.valueOf(i + 1), answers.get(i)), texts(row));
            // Of the three result rows, only the first shows its third child.
            assertEquals(i == 0, row.getChildAt(2).isShown());
            int background = ((ColorDrawable) row.getBackground()).getColor();
            // Only the row whose text matches the chosen answer has the quiz_selected background.
            assertEquals(answers.get(i).equals(chosen), background == quiz.getResources().getColor(R.color.quiz_selected));
        }
        // The answer's index picks its text id: for example "Life is sweeter with you." has index
        // 1, so the event must carry LOVE-7.
        event("QuizAnswer", "LOVE-" + Arrays.asList(3, 7, 13).get(answers.indexOf(chosen)));

        // Resuming the list redraws its check marks: the quiz just passed shows active and the
        // next one stays inactive.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        settle();
        assertEquals(R.drawable.ic_check_active, indicator(rows.getChildAt(0)));
        assertEquals(R.drawable.ic_check_inactive, indicator(rows.getChildAt(1)));
    }

    @Test
    public void randomQuizFromSettingsSkipsPassedOnesUntilAllArePassed() throws Exception {
        // With LOVE and THANKS already passed, the random quiz opened from settings must be
        // another one, which here has two questions and shows "Happy birthday".
        DataManager.saveQuizPassed("LOVE");
        DataManager.saveQuizPassed("THANKS");
        SettingsActivity settings = start(SettingsActivity.class);
        click(settings.getWindow().getDecorView(), "Quiz");
        QuizActivity quiz = next(QuizActivity.class);
        assertEquals(2, questions(quiz).getAdapter().getCount());
        assertTrue(screenTexts(quiz).contains("Happy birthday"));

        List<String> all = Arrays.asList("LOVE", "THANKS", "BDAY", "MISSU", "SORRY", "GNIGHT");
        // Marking all six intentions passed leaves nothing unpassed for a random pick.
        for (String id : all) {
            DataManager.saveQuizPassed(id);
        }
        questions(start(QuizActivity.class));
        int passed = 0;
        for (String id : all) {
            passed += DataManager.isQuizIntentionPassed(id) ? 1 : 0;
        }
        // Opening a quiz once all are passed must clear at least one passed mark.
        assertTrue(passed < all.size());
    }

    @Test
    public void quizWithoutTextsShowsNetworkError() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class);
        // MISSU has no texts, so the quiz shows the network error and the pager never gets an
        // adapter.
        intent.putExtra("intention_id", "MISSU");
        final QuizActivity quiz = start(QuizActivity.class, intent);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return screenTexts(quiz).contains(quiz.getString(R.string.network_error));
            }
        });
        assertNull(((ViewPager) quiz.findViewById(R.id.vp_questions)).getAdapter());
    }
}
