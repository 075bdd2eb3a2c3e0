/*
 * Checks the analytics that a fresh install sends at startup. It then runs Application.onCreate
 * again and expects only an AppLaunch event, marked as not a new install.
 */
package com.test.quotegenerator;

import android.app.Application;

import com.test.quotegenerator.utils.PrefManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;

public class StartupTest extends AppTest {

    @Test
    public void newInstallSendsFirstLaunchEventsOnceThenAppLaunchOnly() throws Exception {
        // Waiting for the Location event and then settling lets startup finish before each of the
        // five actions is required to appear exactly once.
        BackendStandIn.clearEvents();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return events("Location").size() > 0;
            }
        });
        settle();
        // The experiment id and variation 2 must be stored from startup.
        assertEquals("EXP-TILES", PrefManager.instance().getExperimentId());
        assertEquals(2, PrefManager.instance().getVariationId());
        for (String action : new String[]{"FirstLaunch", "AppLaunch", "ReadVariation", "Language", "Location"}) {
            assertEquals(action, 1, events(action).size());
        }
        assertEquals("EXP-TILES", events("FirstLaunch").get(0).get("ExperimentId"));
        assertEquals("FR", events("Location").get(0).get("TargetId"));
        assertEquals("FR", PrefManager.instance().getUserCountry());

        BackendStandIn.clearEvents();
        Application app = RuntimeEnvironment.getApplication();
        // A second onCreate in the same process acts as the next launch. Afterwards exactly one
        // event may arrive, and its IsNewInstall field must be "false".
        app.onCreate();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return events("AppLaunch").size() > 0;
            }
        });
        settle();
        assertEquals(1, BackendStandIn.events().size());
        assertEquals("false", events("AppLaunch").get(0).get("IsNewInstall"));
    }
}
