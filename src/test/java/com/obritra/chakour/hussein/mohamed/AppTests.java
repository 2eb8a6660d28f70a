package com.obritra.chakour.hussein.mohamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.security.Permission;
import java.time.Duration;

/** Shared by the tests. */
class AppTests {

    /** The app's static state as a new process has it. */
    static void freshProcess() {
        // Statics keep their values from an earlier test unless they are reset here.
        SplashActivity.AppConfig.openMain = null;
        SplashActivity.AppConfig.flagQ = false;
        // Nulled so SplashActivity builds a new player instead of reusing one an earlier test left
        // playing.
        SplashActivity.AppConfig.mediaPlayer = null;
        // A device has a public Downloads folder; Robolectric's new storage does not.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
    }

    /** Robolectric's networks have no type name; a device's have one. */
    static void online() {
        // WIFI is up and MOBILE is down. offline() sets both down.
        network(ConnectivityManager.TYPE_WIFI, "WIFI", true);
        network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false);
    }

    static void offline() {
        network(ConnectivityManager.TYPE_WIFI, "WIFI", false);
        network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false);
    }

    private static void network(int type, String name, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // Written to the private field because newInstance takes no type name.
        ReflectionHelpers.setField(info, "mTypeName", name);
        // Acts on the manager the app stored, so call this only after the app has started.
        shadowOf(SplashActivity.AppConfig.connectivityManager).setNetworkInfo(type, info);
    }

    /** Starts the app, taps the language at that row and returns the screen it leads to. */
    static Activity chooseLanguage(int row) {
        Activity main = AppStart.launch();
        online();
        ListView languages = (ListView) main.findViewById(R.id.listView1);
        // The view is null, and the row number also serves as the id.
        languages.performItemClick(null, row, row);
        // The tap starts another activity, and follow returns it.
        return AppStart.follow(main);
    }

    /** The host's part: Robolectric's player plays a source only when told its length. */
    static void knownMedia(String source) {
        // 60000 ms long with no preparation delay. The player tests' 61000 ms waits rely on this
        // length to reach completion.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Plays the source on the app's player, as a running session would. */
    static void play(String source) {
        knownMedia(source);
        try {
            SplashActivity.AppConfig.mediaPlayer.setDataSource(source);
            // Works only because knownMedia registered the source first.
            SplashActivity.AppConfig.mediaPlayer.prepare();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        SplashActivity.AppConfig.mediaPlayer.start();
    }

    /** Picks that drawer item, as a tap on it does, and lets the screen come up. */
    static void open(Activity screen, int item) {
        ((Main3Activity) screen).onNavigationItemSelected(((NavigationView) screen.findViewById(R.id.nav_view)).getMenu().findItem(item));
        // Fragment changes are posted, so idling the main looper lets the new screen attach before
        // the caller looks at it.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void passTime(int millis) {
        // Moves the clock forward and runs whatever falls due, such as advice turns and playback
        // progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Runs the action with System.exit refused; returns the status it asked for, or null. */
    @SuppressWarnings("removal")
    static Integer exitStatus(Runnable action) {
        // An array, so the anonymous manager can record the code.
        final Integer[] status = {null};
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing here stops System.exit, so the test JVM keeps running.
                throw new SecurityException("exit refused in tests");
            }
        });
        try {
            action.run();
        } catch (SecurityException refused) {
            // the exit that was asked for
        } finally {
            // Restored in finally, so later tests get the earlier manager back even when the
            // action throws.
            System.setSecurityManager(before);
        }
        // null when the action never asked to exit.
        return status[0];
    }
}
