/*
 * Robolectric tests of the favourites and download screens, each reached by choosing English, row
 * 1, in the language list. The favourites test follows the marks through Favorite.txt, a
 * 114-character string of 0s and 1s with one position per surah, and then into the player's
 * favourite button. The download test checks the DownloadManager request built from the chosen
 * server, then that the player finds and plays the file at its destination. The offline test
 * checks that a tap only shows a toast.
 */
package com.obritra.chakour.hussein.mohamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

/** The favourites and download screens, reached through the language list in English. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesAndDownloadTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        AppTests.freshProcess();
    }

    /**
     * The file is re-read on every call, so each assertion sees what the screen last wrote to
     * disk.
     */
    private String favorites() throws Exception {
        return new String(Files.readAllBytes(new File(app.getFilesDir(), "Favorite.txt").toPath()));
    }

    @Test
    public void favoritesShowTheSavedMarksAndSaveEachTap() throws Exception {
        Activity screen = AppTests.chooseLanguage(1);
        AppTests.open(screen, R.id.favoritesfiles);

        ListView list = (ListView) screen.findViewById(R.id.listViewFavorites);
        TextView count = (TextView) screen.findViewById(R.id.textViewFavorite);
        assertEquals(114, list.getAdapter().getCount());
        // Opening the screen with no saved marks already writes the file: 114 characters, none of
        // them a 1.
        assertEquals(114, favorites().length());
        assertFalse(favorites().contains("1"));
        assertEquals("Favorites=0", count.getText().toString());

        // Rows are zero-based, so rows 2 and 4 are surahs 3 and 5, and the first ten characters
        // become 0010100000.
        list.performItemClick(null, 2, 2);
        list.performItemClick(null, 4, 4);
        assertEquals("0010100000", favorites().substring(0, 10));
        assertEquals("Favorites=2", count.getText().toString());

        // Unchecking a row does not save by itself; the AddToFavorite button writes the current
        // checks and clears position 4.
        list.setItemChecked(4, false);
        screen.findViewById(R.id.AddToFavorite).performClick();
        assertEquals("0010000000", favorites().substring(0, 10));

        // Reopening the screen rebuilds the list from the file, so its checks must match what was
        // saved.
        AppTests.open(screen, R.id.favoritesfiles);
        list = (ListView) screen.findViewById(R.id.listViewFavorites);
        assertTrue(list.isItemChecked(2));
        assertFalse(list.isItemChecked(4));

        // With one mark left, at surah 3, the player's favourite button must load 003.mp3 from
        // server 1. The URL has to be registered with Robolectric's player first.
        AppTests.knownMedia("https://server1.example.com/quran/003.mp3");
        AppTests.open(screen, R.id.listeningfiles);
        screen.findViewById(R.id.btnFavorite).performClick();
        assertEquals("Favorites=1", ShadowToast.getTextOfLatestToast());
        assertEquals(DataSource.toDataSource("https://server1.example.com/quran/003.mp3"), shadowOf(SplashActivity.AppConfig.mediaPlayer).getDataSource());
    }

    @Test
    public void aTapDownloadsTheSurahFromTheSelectedServerIntoTheAppsDownloads() throws Exception {
        // "010" selects the second server, so the request must go to server2's base URL.
        Files.write(new File(app.getFilesDir(), "Servers.txt").toPath(), "010".getBytes());
        Activity screen = AppTests.chooseLanguage(1);
        AppTests.open(screen, R.id.downloadfiles);
        ListView list = (ListView) screen.findViewById(R.id.listViewDownload);
        assertEquals("Al-Kahf", list.getAdapter().getItem(17));

        // Row 17 is surah 18, so the file is 018.mp3.
        list.performItemClick(null, 17, 17);

        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(Uri.parse("https://server2.example.com/quran/018.mp3"), request.getUri());
        assertEquals("Al-Kahf", request.getTitle());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "HolyQuran/018.mp3");
        // The destination is HolyQuran/018.mp3 inside the public Downloads folder that
        // AppTests.freshProcess creates.
        assertEquals(Uri.fromFile(saved), request.getDestination());

        // The download lands; the player counts it and plays it from there.
        saved.createNewFile();
        AppTests.knownMedia(saved.getPath());
        AppTests.open(screen, R.id.listeningfiles);
        assertEquals("Tip: download the surahs to listen offline", AppTests.text(screen, R.id.TextViewAdvices1));
        // Offline, the tap can only play from the local file, so the data source must be its path.
        AppTests.offline();
        ((ListView) screen.findViewById(R.id.listViewSourat)).performItemClick(null, 17, 17);
        assertEquals(DataSource.toDataSource(saved.getPath()), shadowOf(SplashActivity.AppConfig.mediaPlayer).getDataSource());
        // After two seconds the advice shows the download count, which now includes this one file.
        AppTests.passTime(2000);
        assertEquals("Downloaded files = 1", AppTests.text(screen, R.id.TextViewAdvices1));
    }

    @Test
    public void offlineTheDownloadScreenSaysSoAndAsksForNothing() {
        Activity screen = AppTests.chooseLanguage(1);
        AppTests.open(screen, R.id.downloadfiles);
        // Going offline after the screen is already open exercises the per-tap network check in
        // DownloadFragment.
        AppTests.offline();

        ((ListView) screen.findViewById(R.id.listViewDownload)).performItemClick(null, 0, 0);

        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }
}
