/*
 * Tests the personality-type screen and the user lookup behind it. With a signed-in token and the
 * country read as FR, answering "Yes" and choosing a type shows a thank-you line and a list of
 * users of that type. The chosen group is stored when the activity stops and is marked when the
 * screen opens again. "No" leads to a test hint that back undoes. The @After step clears the token
 * so later tests start signed out.
 */
package com.test.quotegenerator;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.test.quotegenerator.activities.MyersBriggsActivity;
import com.test.quotegenerator.activities.SettingsActivity;
import com.test.quotegenerator.network.DataManager;
import com.test.quotegenerator.utils.PrefManager;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.test.platform.app.InstrumentationRegistry;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MyersBriggsTest extends AppTest {

    @After
    public void signOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Polls until the stored user country reads "FR"; the tests that depend on the country call
     * this before going on.
     */
    static void inFrance() throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "FR".equals(PrefManager.instance().getUserCountry());
            }
        });
    }

    @Test
    public void yesThenAGroupShowsItsUsersAndTheGroupIsKept() throws Exception {
        // The token carries only a token string, an application id and a user id; the remaining
        // fields are null.
        AccessToken.setCurrentAccessToken(new AccessToken("token", "1", "100000000000099", null, null, null, null, null, null));
        inFrance();
        SettingsActivity settings = start(SettingsActivity.class);
        click(settings.getWindow().getDecorView(), "Personality type");
        MyersBriggsActivity mbti = next(MyersBriggsActivity.class);
        View screen = mbti.getWindow().getDecorView();
        click(screen, "Yes");
        click(screen, "INTJ");
        assertTrue(screenTexts(mbti).contains("Thank you! Your type is INTJ."));
        final RecyclerView users = mbti.findViewById(R.id.recycler_view_users);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return users.getAdapter() != null;
            }
        });
        // The adapter is attached only once the user request has answered, hence the wait above;
        // two users are expected for INTJ.
        assertEquals(2, users.getAdapter().getItemCount());

        // The group is saved when the activity stops, so the stored value is checked only after
        // this call; INTJ is stored as group 0.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(mbti);
        assertEquals(0, PrefManager.instance().getMbtiGroup());
        MyersBriggsActivity again = start(MyersBriggsActivity.class);
        click(again.getWindow().getDecorView(), "Yes");
        ViewGroup rows = again.findViewById(R.id.container_mbti);
        // Index 2 of the compound drawables is the right-hand one; only the row of the saved group
        // carries it.
        assertNotNull(((TextView) rows.getChildAt(0)).getCompoundDrawables()[2]);
        assertNull(((TextView) rows.getChildAt(1)).getCompoundDrawables()[2]);
    }

    @Test
    public void noShowsTheTestHint() throws Exception {
        MyersBriggsActivity mbti = start(MyersBriggsActivity.class);
        click(mbti.getWindow().getDecorView(), "No");
        assertTrue(screenTexts(mbti).contains(mbti.getString(R.string.mbti_test_hint)));
        // Back from the hint returns to the question instead of closing the screen.
        mbti.onBackPressed();
        settle();
        assertTrue(screenTexts(mbti).contains(mbti.getString(R.string.mbti_question)));
        assertFalse(mbti.isFinishing());
    }

    @Test
    public void usersOfAnyCountryWhenNoneInTheUsersOwn() throws Exception {
        inFrance();
        final List<String> users = new ArrayList<>();
        // The ids arrive through the subscription; the wait below succeeds once two ids have been
        // collected.
        DataManager.requestMBTIUsers("INFP").subscribe(new Action1<List<String>>() {
            public void call(List<String> ids) {
                users.addAll(ids);
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return users.size() == 2;
            }
        });
    }
}
