/*
 * Robolectric tests of the player screen, each reached through the English row of the language
 * list. Before each test, every surah URL on server 1 is registered with Robolectric's MediaPlayer
 * as a one-minute track, so streaming needs no real network. Helpers write settings files into the
 * files directory, create empty local NNN.mp3 files and register them, and tap list rows by surah
 * number. Assertions read the shared player from SplashActivity.AppConfig and the screen's labels,
 * while simulated main-looper time drives progress, completion and the rotating advice.
 */
package com.obritra.chakour.hussein.mohamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The player screen, reached through the language list in English. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private Activity screen;

    @Before
    public void freshProcess() {
        AppTests.freshProcess();
        // MediaInfo(60000, 0) makes each track one minute long, which the completion tests rely on
        // when they pass 61000 ms.
        for (int surah = 1; surah <= 114; surah++) {
            AppTests.knownMedia(ServerTable.serverUrl(1) + String.format("%03d", surah) + ".mp3");
        }
    }

    private void openPlayer() {
        screen = AppTests.chooseLanguage(1);
    }

    private void saveSetting(String file, String text) throws IOException {
        Files.write(new File(app.getFilesDir(), file).toPath(), text.getBytes());
    }

    /**
     * The file is empty; knownMedia gives it a one-minute length so the player can prepare it.
     */
    private String mediaFile(String folder, int surah) throws IOException {
        File file = new File(folder, String.format("%03d", surah) + ".mp3");
        file.createNewFile();
        AppTests.knownMedia(file.getPath());
        return file.getPath();
    }

    private MediaPlayer player() {
        return SplashActivity.AppConfig.mediaPlayer;
    }

    private DataSource playing() {
        return shadowOf(player()).getDataSource();
    }

    private String text(int id) {
        return AppTests.text(screen, id);
    }

    /**
     * Surah numbers are one-based and list rows zero-based, so surah 2 is row 1.
     */
    private void tapSurah(int surah) {
        ListView list = (ListView) screen.findViewById(R.id.listViewSourat);
        list.performItemClick(null, surah - 1, surah - 1);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    @Test
    public void listShowsTheChosenLanguageAndMasksWhatTheServerLacks() throws Exception {
        // "001" selects server 3, which holds only surahs 58 to 114, so rows 0 to 56 show the mask
        // and row 57 shows Al-Mujadilah.
        saveSetting("Servers.txt", "001");
        openPlayer();

        ListView list = (ListView) screen.findViewById(R.id.listViewSourat);
        assertEquals(114, list.getAdapter().getCount());
        assertEquals("************", list.getAdapter().getItem(0));
        assertEquals("Al-Mujadilah", list.getAdapter().getItem(57));
        assertEquals("An-Nas", list.getAdapter().getItem(113));
    }

    @Test
    public void tapPlaysTheLastFolderThatHoldsItAndFollowsThePosition() throws Exception {
        openPlayer();
        // The same surah exists in both folders, and the player must take the copy in the extra
        // folder.
        mediaFile(SplashActivity.AppConfig.audioDirectory, 2);
        String extra = mediaFile(SplashActivity.AppConfig.extraAudioDirectory, 2);

        tapSurah(2);
        // After 30 of 60 seconds the labels read 0:30 and 1:00, and the progress bar is at 50
        // percent.
        AppTests.passTime(30000);

        assertEquals(DataSource.toDataSource(extra), playing());
        assertTrue(player().isPlaying());
        assertEquals("Surah : Al-Baqarah", text(R.id.textView2));
        assertEquals("0:30", text(R.id.songCurrentDurationLabel));
        assertEquals("1:00", text(R.id.songTotalDurationLabel));
        assertEquals(50, ((SeekBar) screen.findViewById(R.id.songProgressBar)).getProgress());
        // Playing surah 2 leaves a 2.txt file in the files directory.
        assertTrue(new File(app.getFilesDir(), "2.txt").exists());
    }

    @Test
    public void withoutAFileItStreamsAndOfflineItMovesOnToThePlayableOne() throws Exception {
        openPlayer();
        // A 3000 ms preparation delay lets the test show that the tap returns without waiting: the
        // clock has not moved after it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://server1.example.com/quran/003.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 3000));

        long before = SystemClock.uptimeMillis();
        tapSurah(3);
        assertEquals(before, SystemClock.uptimeMillis());
        assertEquals(DataSource.toDataSource("https://server1.example.com/quran/003.mp3"), playing());
        AppTests.passTime(3000);
        // Once the delay has passed, the stream is playing.
        assertTrue(player().isPlaying());

        String local = mediaFile(SplashActivity.AppConfig.audioDirectory, 5);
        AppTests.offline();
        // Offline, with no file for surah 4, the player shows the no-internet toast and moves on
        // to surah 5, which has a local file.
        tapSurah(4);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(DataSource.toDataSource(local), playing());
        assertEquals("Surah : Al-Ma'idah", text(R.id.textView2));
    }

    @Test
    public void playPauseStopNextPreviousSeekAndVolume() throws Exception {
        openPlayer();
        tapSurah(2);
        AppTests.passTime(10000);

        // Pausing for 5 s and resuming must leave the position at about 10 s, within 100 ms.
        click(R.id.btnPlay);
        assertFalse(player().isPlaying());
        AppTests.passTime(5000);
        click(R.id.btnPlay);
        assertTrue(player().isPlaying());
        assertEquals(10000, player().getCurrentPosition(), 100);

        SeekBar progress = (SeekBar) screen.findViewById(R.id.songProgressBar);
        // setProgress alone does not seek; onStopTrackingTouch applies it, and 50 percent of 60 s
        // is 30000 ms.
        progress.setProgress(50);
        ((QuranPlayerFragment) screen.getFragmentManager().findFragmentById(R.id.relativeLayoutPricipal3)).onStopTrackingTouch(progress);
        AppTests.idle();
        assertEquals(30000, player().getCurrentPosition(), 100);

        click(R.id.btnNext);
        assertEquals("Surah : Al-Imran", text(R.id.textView2));
        click(R.id.btnPrevious);
        assertEquals("Surah : Al-Baqarah", text(R.id.textView2));
        AppTests.idle();

        // Stop resets the title, the time label and the progress bar; the following Next then
        // starts from surah 1.
        click(R.id.btnStop);
        assertFalse(player().isPlaying());
        assertEquals("...", text(R.id.textView2));
        assertEquals("0:00", text(R.id.songCurrentDurationLabel));
        assertEquals(0, progress.getProgress());
        click(R.id.btnNext);
        assertEquals("Surah : Al-Fatihah", text(R.id.textView2));
        AppTests.idle();
        // Play after Stop restarts the surah last shown, here surah 1.
        click(R.id.btnStop);
        click(R.id.btnPlay);
        AppTests.idle();
        assertTrue(player().isPlaying());
        assertEquals("Surah : Al-Fatihah", text(R.id.textView2));

        ((SeekBar) screen.findViewById(R.id.seekBarAA1)).setProgress(5);
        assertEquals(5, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void completionAdvancesRepeatsShufflesAndEndsAfterTheLast() throws Exception {
        openPlayer();
        tapSurah(2);
        // 61 s passes the one-minute end, so completion moves on to surah 3.
        AppTests.passTime(61000);
        assertEquals("Surah : Al-Imran", text(R.id.textView2));

        // With repeat on, completion replays the same surah.
        click(R.id.btnRepeat);
        assertEquals("Repeat on", ShadowToast.getTextOfLatestToast());
        AppTests.passTime(61000);
        assertEquals("Surah : Al-Imran", text(R.id.textView2));
        assertTrue(player().isPlaying());

        // After repeat is pressed, the next shuffle tap reports Shuffle on again, and the tap
        // after that reports Shuffle off.
        click(R.id.btnShuffle);
        assertEquals("Shuffle on", ShadowToast.getTextOfLatestToast());
        click(R.id.btnRepeat);
        assertEquals("Repeat on", ShadowToast.getTextOfLatestToast());
        click(R.id.btnShuffle);
        assertEquals("Shuffle on", ShadowToast.getTextOfLatestToast());
        click(R.id.btnShuffle);
        assertEquals("Shuffle off", ShadowToast.getTextOfLatestToast());
        click(R.id.btnShuffle);
        AppTests.passTime(61000);
        assertTrue(player().isPlaying());
        assertTrue(text(R.id.textView2).startsWith("Surah : "));
        QuranPlayerFragment fragment = (QuranPlayerFragment) screen.getFragmentManager().findFragmentById(R.id.relativeLayoutPricipal3);
        boolean lastTwo = false;
        // Shuffle picks at random, so completion is fired up to 2000 times until the title lands
        // on one of the last two surahs; the bound keeps the loop finite.
        for (int completions = 0; completions < 2000 && !lastTwo; completions++) {
            fragment.onCompletion(player());
            lastTwo = text(R.id.textView2).equals("Surah : Al-Falaq") || text(R.id.textView2).equals("Surah : An-Nas");
        }
        assertTrue(lastTwo);

        // Shuffle is off again, so finishing surah 114 ends the list instead of picking another
        // surah.
        click(R.id.btnShuffle);
        tapSurah(114);
        AppTests.passTime(61000);
        assertEquals("End of the list", text(R.id.textView2));
    }

    @Test
    public void favoriteButtonPlaysOnlyTheMarkedSurahs() throws Exception {
        // Positions 3 and 5 are marked, so the favourite button plays Al-Imran and then
        // Al-Ma'idah, skipping surah 4.
        StringBuilder marks = new StringBuilder("0010100000");
        while (marks.length() < 114) marks.append('0');
        saveSetting("Favorite.txt", marks.toString());
        openPlayer();

        click(R.id.btnFavorite);
        assertEquals("Favorites=2", ShadowToast.getTextOfLatestToast());
        assertEquals("Surah : Al-Imran", text(R.id.textView2));
        AppTests.passTime(61000);
        assertEquals("Surah : Al-Ma'idah", text(R.id.textView2));
    }

    @Test
    public void adviceTurnsThroughItsFiveMessages() throws Exception {
        openPlayer();
        mediaFile(SplashActivity.AppConfig.audioDirectory, 7);
        TextView advice = (TextView) screen.findViewById(R.id.TextViewAdvices1);

        assertEquals("Tip: download the surahs to listen offline", advice.getText().toString());
        // The advice changes every 2000 ms through five texts; the count shows 1 because one local
        // file exists.
        AppTests.passTime(2000);
        assertEquals("Downloaded files = 1", advice.getText().toString());
        AppTests.passTime(2000);
        assertEquals("Server: Server 1", advice.getText().toString());
        AppTests.passTime(2000);
        assertEquals("You can change the server in Servers", advice.getText().toString());
        AppTests.passTime(2000);
        assertEquals("May Allah accept from us and from you", advice.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_Advices).getVisibility());
        assertEquals(R.drawable.logoapp3, shadowOf(((ImageView) screen.findViewById(R.id.imageViewTablawi)).getDrawable()).getCreatedFromResId());
        assertEquals(app.getColor(R.color.green_fort), ((ColorDrawable) screen.findViewById(R.id.FirstFragmentFrameLayout1).getBackground()).getColor());
    }

    @Test
    public void settingsHideTheAdviceShowTheReciterAndColourTheFrame() throws Exception {
        // Settings.txt "110" hides the advice and shows the reciter image; ColorN.txt "100" gives
        // the frame blue_grey.
        saveSetting("Settings.txt", "110");
        saveSetting("ColorN.txt", "100");
        openPlayer();

        assertEquals(View.INVISIBLE, screen.findViewById(R.id.ll_Advices).getVisibility());
        assertEquals(R.drawable.tablawi, shadowOf(((ImageView) screen.findViewById(R.id.imageViewTablawi)).getDrawable()).getCreatedFromResId());
        assertEquals(app.getColor(R.color.blue_grey), ((ColorDrawable) screen.findViewById(R.id.FirstFragmentFrameLayout1).getBackground()).getColor());
    }

    @Test
    public void theViewRebuiltDuringPlaybackShowsThePlayingTrack() {
        openPlayer();
        tapSurah(9);

        // Reopening the player while audio plays rebuilds its view, which must show the surah that
        // is playing, not the idle text.
        AppTests.open(screen, R.id.listeningfiles);

        assertTrue(player().isPlaying());
        assertEquals("Surah : At-Tawbah", text(R.id.textView2));
    }
}
