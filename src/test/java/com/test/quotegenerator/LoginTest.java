/*
 * Robolectric tests of the login screen. Picking French saves the language and recreates the
 * screen in that locale. The plain login path goes through the gender dialog to the tutorial. A
 * user already marked as logged in is sent straight to the main screen.
 */
package com.test.quotegenerator;

import android.support.v4.app.DialogFragment;

import com.test.quotegenerator.activities.LoginActivity;
import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.activities.TutorialActivity;
import com.test.quotegenerator.utils.PrefManager;

import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    @Test
    public void languageRestartsScreenThenLoginWithoutFacebookReachesTutorial() {
        LoginActivity login = start(LoginActivity.class);
        click(login.getWindow().getDecorView(), "Français");
        assertTrue(login.isFinishing());
        assertEquals(1, PrefManager.instance().getSelectedLanguage());
        assertEquals("fr", Locale.getDefault().getLanguage());

        // The language choice finishes the old screen and starts a fresh one, whose resources must
        // already be in French.
        LoginActivity restarted = next(LoginActivity.class);
        assertFalse(restarted.isFinishing());
        assertEquals("fr", restarted.getResources().getConfiguration().locale.getLanguage());
        click(restarted.getWindow().getDecorView(), "Login without Facebook");
        DialogFragment dialog = (DialogFragment) restarted.getSupportFragmentManager().findFragmentByTag("GenderChooseDialog");
        click(dialog.getDialog().getWindow().getDecorView(), "Female");

        // Female is stored as gender 1, and the user is marked as logged in.
        assertEquals(1, PrefManager.instance().getSelectedGender());
        assertTrue(PrefManager.instance().isUserLogin());
        assertTrue(restarted.isFinishing());
        next(TutorialActivity.class);
    }

    @Test
    public void loggedInUserGoesStraightToMainScreen() {
        // Setting the flag before the start makes the login screen finish at once.
        PrefManager.instance().setIsUserLogin(true);
        assertTrue(start(LoginActivity.class).isFinishing());
        next(MainActivity.class);
    }
}
