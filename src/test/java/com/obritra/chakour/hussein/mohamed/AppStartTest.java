/*
 * Checks the first start: launching through AppStart lands on MainActivity, whose language list
 * holds ten entries, Arabic first and Italian last. freshProcess runs first so that static
 * AppConfig state from other tests does not leak in.
 */
package com.obritra.chakour.hussein.mohamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void freshProcess() {
        AppTests.freshProcess();
    }

    @Test
    public void startsFromSplashAndRestsOnTheTenLanguages() {
        Activity activity = AppStart.launch();

        assertTrue(activity instanceof MainActivity);
        ListView languages = (ListView) activity.findViewById(R.id.listView1);
        assertEquals(10, languages.getAdapter().getCount());
        assertEquals("العربية", languages.getAdapter().getItem(0));
        assertEquals("Italiano", languages.getAdapter().getItem(9));
    }
}
