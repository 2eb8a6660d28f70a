/*
 * Robolectric tests of the launcher path and the drawer screen: the first start, choosing a
 * language, recreation, returning screens, right-to-left layout, later starts, the options menu
 * and closing. Most tests begin with AppTests.chooseLanguage, which launches, goes online and taps
 * a language row. They then inspect Main3Activity's views, the fragment in relativeLayoutPricipal3
 * and the static SplashActivity.AppConfig fields. Each test starts from freshProcess so that
 * static values left by an earlier test do not carry over.
 */
package com.obritra.chakour.hussein.mohamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Process;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The language picker, the drawer, the notification, the options menu and closing. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        AppTests.freshProcess();
    }

    @Test
    public void startShowsTheThemedListAsksPermissionsAndNotifies() {
        // Only the launch is performed: the title, list colour, permission request and
        // notification are all expected from the first start alone.
        Activity main = AppStart.launch();

        assertEquals("The Holy Quran", main.getTitle());
        ListView languages = (ListView) main.findViewById(R.id.listView1);
        // With no colour setting saved, the list is expected in green_fort.
        assertEquals(app.getColor(R.color.green_fort), ((ColorDrawable) languages.getBackground()).getColor());
        // Only the first entry of the last permission request is checked.
        assertEquals(Manifest.permission.ACCESS_NETWORK_STATE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("The Holy Quran", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("القرآن الكريم", notification.extras.getString(Notification.EXTRA_TEXT));
        // The intent saved in the notification's PendingIntent shows where a tap leads: back to
        // MainActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void choosingALanguageSavesItAndOpensTheDrawerScreenInIt() throws Exception {
        // Row 1 is English.
        Activity screen = AppTests.chooseLanguage(1);

        // Language.txt holds one character per language, with a 1 at the chosen row; row 1 gives
        // 0100000000, and languageIndex is the row plus one, here 2.
        assertEquals("0100000000", new String(Files.readAllBytes(new File(app.getFilesDir(), "Language.txt").toPath())));
        assertEquals(2, SplashActivity.AppConfig.languageIndex);
        assertTrue(screen instanceof Main3Activity);
        // English is laid out left to right; arabicLaysTheDrawerScreenRightToLeft checks the
        // opposite case.
        assertEquals(View.LAYOUT_DIRECTION_LTR, screen.getWindow().getDecorView().getLayoutDirection());
        assertEquals("The Holy Quran", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        Menu drawer = ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu();
        assertEquals("Listen", drawer.findItem(R.id.listeningfiles).getTitle());
        assertEquals("Exit", drawer.findItem(R.id.closeapplication).getTitle());
        assertEquals("Listen", screen.getTitle());
        // The drawer screen opens on the player fragment, and that item's title, Listen, is also
        // the activity title.
        assertTrue(screen.getFragmentManager().findFragmentById(R.id.relativeLayoutPricipal3) instanceof QuranPlayerFragment);

        // The notification opens the language list again: its folders stay where they were.
        String extraFolder = SplashActivity.AppConfig.extraAudioDirectory;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(extraFolder, SplashActivity.AppConfig.extraAudioDirectory);
    }

    @Test
    public void aRecreatedLanguageListKeepsTheSettingsInMemory() {
        AppStart.launch();
        // A second MainActivity is built after the launch, so that recreate runs on a screen whose
        // in-memory settings the test then alters.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SplashActivity.AppConfig.flagS = true;
        SplashActivity.AppConfig.languageIndex = 4;

        // Recreation must keep the values just set in memory; themeMode is expected to be 3
        // afterwards.
        main.recreate();

        assertTrue(SplashActivity.AppConfig.flagS);
        assertEquals(4, SplashActivity.AppConfig.languageIndex);
        assertEquals(3, SplashActivity.AppConfig.themeMode);
    }

    @Test
    public void anEarlierDrawerScreenServesItsDrawerAgainOnceALaterOneCloses() {
        Activity first = AppTests.chooseLanguage(1);
        // A second drawer screen runs its whole lifecycle and is destroyed; the first is then
        // resumed and must take its drawer back.
        Robolectric.buildActivity(Main3Activity.class).setup().pause().stop().destroy();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(first);
        DrawerLayout drawer = (DrawerLayout) first.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);

        // Picking an item on the first screen must swap its fragment, retitle its toolbar and
        // close the drawer opened above.
        AppTests.open(first, R.id.serversfiles);

        assertTrue(first.getFragmentManager().findFragmentById(R.id.relativeLayoutPricipal3) instanceof ServersFragment);
        assertEquals("Servers", ((Toolbar) first.findViewById(R.id.toolbar)).getTitle());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void arabicLaysTheDrawerScreenRightToLeft() {
        Activity screen = AppTests.chooseLanguage(0);

        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.getWindow().getDecorView().getLayoutDirection());
        assertEquals("القرآن الكريم", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        assertEquals("الاستماع", screen.getTitle());
    }

    @Test
    public void aLaterStartGoesStraightToTheDrawerScreen() {
        // Row 2 gives languageIndex 3.
        AppTests.chooseLanguage(2);

        // Once a language has been saved, the next launch skips the language list.
        assertTrue(AppStart.launch() instanceof Main3Activity);
        assertEquals(3, SplashActivity.AppConfig.languageIndex);
    }

    @Test
    public void aStartWhileAudioPlaysGoesToThePlayerOnce() {
        AppStart.launch();
        // The player keeps playing across the relaunch because SplashActivity reuses a non-null
        // mediaPlayer.
        AppTests.play("/sdcard/001.mp3");

        Activity screen = AppStart.launch();

        assertTrue(screen instanceof Main3Activity);
        // flagQ is cleared after the first jump to the player, and a third launch still lands on
        // Main3Activity.
        assertFalse(SplashActivity.AppConfig.flagQ);
        assertTrue(AppStart.launch() instanceof Main3Activity);
    }

    @Test
    public void drawerItemsOpenTheirScreensAndBackClosesTheDrawer() {
        Activity screen = AppTests.chooseLanguage(1);
        DrawerLayout drawer = (DrawerLayout) screen.findViewById(R.id.drawer_layout);
        NavigationView navigation = (NavigationView) screen.findViewById(R.id.nav_view);
        // Items and screens are paired by index; listeningfiles comes last, so the loop ends on
        // the player.
        int[] items = {R.id.downloadfiles, R.id.favoritesfiles, R.id.serversfiles, R.id.otherreaders,
                R.id.settingsmenu, R.id.sharingmenu, R.id.listeningfiles};
        Class<?>[] screens = {DownloadFragment.class, FavoriteFragment.class, ServersFragment.class, LinksFragment.class,
                SettingsFragment.class, ShareFragment.class, QuranPlayerFragment.class};

        for (int i = 0; i < items.length; i++) {
            // Each round opens the drawer with the toolbar button and picks the item through its
            // row, as a user would.
            navigationButton(screen).performClick();
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            MenuItem item = navigation.getMenu().findItem(items[i]);
            rowOf(navigation, item).performClick();
            AppTests.idle();

            Fragment shown = screen.getFragmentManager().findFragmentById(R.id.relativeLayoutPricipal3);
            assertEquals(screens[i], shown.getClass());
            assertTrue(item.isChecked());
            assertEquals(item.getTitle(), screen.getTitle());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }

        // The first Back closes the open drawer and keeps the activity; the second Back finishes
        // it.
        navigationButton(screen).performClick();
        screen.onBackPressed();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageOrSaysThereIsNoStore() {
        Activity screen = AppTests.chooseLanguage(1);

        shadowOf(screen).clickMenuItem(R.id.action_rate);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.obritra.chakour.hussein.mohamed"), store.getData());

        // checkActivities makes startActivity fail when no activity can handle the intent, so the
        // second tap takes the no-store path and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(screen).clickMenuItem(R.id.action_rate);
        assertEquals("Google Play are not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitAndTheCloseItemCancelTheNotificationAndEndTheProcess() {
        final Activity screen = AppTests.chooseLanguage(1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());

        // exitStatus refuses System.exit and reports the status that was asked for, so the test
        // keeps running after the exit item.
        Integer status = AppTests.exitStatus(() -> shadowOf(screen).clickMenuItem(R.id.action_exit));

        assertEquals(Integer.valueOf(1), status);
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // Cleared so that the second check proves the close drawer item kills the process on its
        // own.
        ShadowProcess.clearKilledProcesses();
        final NavigationView navigation = (NavigationView) screen.findViewById(R.id.nav_view);
        status = AppTests.exitStatus(() -> rowOf(navigation, navigation.getMenu().findItem(R.id.closeapplication)).performClick());
        assertEquals(Integer.valueOf(1), status);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * The toolbar's navigation icon is an ImageButton child; the first one found is used.
     */
    private static View navigationButton(Activity screen) {
        Toolbar toolbar = (Toolbar) screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    /**
     * Relies on the NavigationView's children lining up with its menu items by index.
     */
    private static View rowOf(NavigationView navigation, MenuItem item) {
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            if (navigation.getMenu().getItem(i) == item) return navigation.getChildAt(i);
        }
        throw new AssertionError("no row for " + item.getTitle());
    }
}
