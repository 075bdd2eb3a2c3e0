/*
 * Tests of the stickers pals flow. The first follows the pals tile, whose Yes leads to the
 * Facebook login dialog, which Cancel closes. The second checks that the profile picture screen
 * shows the current Facebook profile's name and finishes after its thanks dialog.
 */
package com.test.quotegenerator;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.facebook.Profile;
import com.test.quotegenerator.activities.social.ProfilePictureActivity;
import com.test.quotegenerator.activities.stickers.StickersMainActivity;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StickersPalsTest extends AppTest {

    /**
     * Clears the shared current Facebook Profile after every test, so a profile set in one test
     * cannot leak into the next.
     */
    @After
    public void signOut() {
        Profile.setCurrentProfile(null);
    }

    @Test
    public void palsTileOpensTheFacebookLoginAndCancelClosesIt() throws Exception {
        // Forces test mode through its static field, because the Stickers pals tile appears in the
        // menu only in test mode (as SettingsTest shows).
        setStatic(AppConfiguration.class, "sIsTestMode", true);
        StickersMainActivity main = start(StickersMainActivity.class);
        StickersTest.clickTile(StickersTest.list(main, 1), "Stickers pals");
        FragmentManager fragments = main.getSupportFragmentManager();
        // Yes must replace the pals dialog with the Facebook login dialog.
        click(fragments.findFragmentByTag("StickersPalsDialog").getView(), "Yes");
        settle();
        assertNull(fragments.findFragmentByTag("StickersPalsDialog"));
        DialogFragment login = (DialogFragment) fragments.findFragmentByTag("LoginFacebookDialog");
        assertTrue(texts(login.getView()).contains("Continue with Facebook"));
        click(login.getView(), "Cancel");
        settle();
        assertNull(fragments.findFragmentByTag("LoginFacebookDialog"));
    }

    @Test
    public void profilePictureShowsTheNameAndNextThanksAndCloses() throws Exception {
        // Installs a current profile so the screen has a name to show. The full name is the fifth
        // argument of the Profile constructor.
        Profile.setCurrentProfile(new Profile("100000000000099", "Jane", null, "Doe", "Jane Doe", null));
        ProfilePictureActivity profile = start(ProfilePictureActivity.class);
        assertTrue(screenTexts(profile).contains("Jane Doe"));
        click(profile.getWindow().getDecorView(), "Next");
        settle();
        DialogFragment thanks = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("ThankYouDialog");
        assertNotNull(thanks);
        click(thanks.getView(), "OK");
        // OK on the thanks dialog must finish the activity.
        assertTrue(profile.isFinishing());
    }
}
