/*
 * Checks the plain-Java rules under the screens. SettingsFiles reads and seeds one-hot text files
 * and resolves audio paths, FormatUtils turns milliseconds into clock text and percents, and
 * ServerTable says which surah numbers each server holds. Before each test, the setup step points
 * the static AppConfig directories at fresh temporary folders, so no test sees files that another
 * made.
 */
package com.obritra.chakour.hussein.mohamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/** The rules that the screens rest on: settings files, audio paths, times and servers. */
public class RulesTest {

    /**
     * TemporaryFolder makes a new root before each test and deletes it afterwards, so files made
     * by one test are gone for the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String dir(String name) throws IOException {
        // The separator is appended because both the tests and the paths that getAudioPath returns
        // join directory and file name by plain concatenation.
        return folder.newFolder(name).getPath() + File.separator;
    }

    @Before
    public void folders() throws IOException {
        // These are static fields, so they must be reset here, before any SettingsFiles call, or a
        // test would point at the previous test's deleted folder.
        SplashActivity.AppConfig.appDirectory = dir("app");
        SplashActivity.AppConfig.audioDirectory = dir("downloads");
        SplashActivity.AppConfig.extraAudioDirectory = dir("extra");
    }

    private void touch(String path) throws IOException {
        // The boolean result is ignored; an empty file is enough for these checks, which look only
        // at which files exist.
        new File(path).createNewFile();
    }

    @Test
    public void oneHotFilesLetTheLastMarkWinAndSeedTheirDefaults() {
        // With no ColorN.txt yet, option 3 is reported and the file is seeded as 001, the one-hot
        // form of 3.
        assertEquals(Integer.valueOf(3), SettingsFiles.getColorSetting());
        assertEquals("001", SettingsFiles.readColorFile());
        SettingsFiles.writeTextFile("110", "ColorN.txt");
        // In 110 both the first and second marks are set, and the later one, 2, wins.
        assertEquals(Integer.valueOf(2), SettingsFiles.getColorSetting());

        SettingsFiles.writeTextFile("000", "Servers.txt");
        // A file with no mark falls back to option 1.
        assertEquals(Integer.valueOf(1), SettingsFiles.getServerSetting());

        assertEquals(Integer.valueOf(1), SettingsFiles.getLanguageSetting());
        SettingsFiles.writeTextFile("0000000001", "Language.txt");
        // A mark in the tenth place gives 10, so the file is read by position and is not limited
        // to three places.
        assertEquals(Integer.valueOf(10), SettingsFiles.getLanguageSetting());

        SettingsFiles.writeTextFile("010", "Settings.txt");
        // Setting n reads the nth character: 010 enables only setting 2, and setting 4 lies past
        // the string's end and counts as off.
        assertFalse(SettingsFiles.isSettingEnabled(1));
        assertTrue(SettingsFiles.isSettingEnabled(2));
        assertFalse(SettingsFiles.isSettingEnabled(4));
    }

    @Test
    public void favoritePathsArePaddedAndPreferTheExtraFolder() throws IOException {
        Arrays.fill(SplashActivity.AppConfig.favoriteFlags, true);
        touch(SplashActivity.AppConfig.appDirectory + "007.mp3");
        touch(SplashActivity.AppConfig.extraAudioDirectory + "007.mp3");
        touch(SplashActivity.AppConfig.audioDirectory + "042.mp3");
        touch(SplashActivity.AppConfig.audioDirectory + "105.mp3");

        // 007.mp3 exists in both the app folder and the extra folder, and the extra one is
        // returned; numbers are zero-padded to three digits.
        assertEquals(SplashActivity.AppConfig.extraAudioDirectory + "007.mp3", SettingsFiles.getAudioPath(7));
        assertEquals(SplashActivity.AppConfig.audioDirectory + "042.mp3", SettingsFiles.getAudioPath(42));
        assertEquals(SplashActivity.AppConfig.audioDirectory + "105.mp3", SettingsFiles.getAudioPath(105));
        // 0 and 115 lie outside 1 to 114 and give the empty string.
        assertEquals("", SettingsFiles.getAudioPath(0));
        assertEquals("", SettingsFiles.getAudioPath(115));
    }

    @Test
    public void markersAndDownloadsAreCounted() throws Exception {
        // With no markers written, the last index is 1.
        assertEquals(Integer.valueOf(1), SettingsFiles.findLastFileIndex());
        SettingsFiles.writeExistMarker("3.txt");
        SettingsFiles.writeExistMarker("7.txt");
        assertEquals(Integer.valueOf(7), SettingsFiles.findLastFileIndex());
        // No deletion outlives saveCurrentTrack to remove the marker that it writes after them.
        for (int round = 0; round < 10; round++) {
            SettingsFiles.writeExistMarker("3.txt");
            SettingsFiles.saveCurrentTrack(7);
            Thread.sleep(50);
            assertEquals(Integer.valueOf(7), SettingsFiles.findLastFileIndex());
        }

        // 000 and 115 sit just outside 1 to 114, and 009 and 099 test the padding; five files are
        // made but four are expected, so exactly one of them is not counted.
        for (String name : new String[]{"000.mp3", "009.mp3", "099.mp3", "114.mp3", "115.mp3"}) {
            touch(SplashActivity.AppConfig.audioDirectory + name);
        }
        assertEquals(Integer.valueOf(4), SettingsFiles.countAudioFiles());

        // 1, then 112 zeros, then 1 makes 114 characters, one per surah; the two marks give 2.
        SettingsFiles.writeFavorites("1" + "0".repeat(112) + "1");
        assertEquals(Integer.valueOf(2), SettingsFiles.countFavorites());
    }

    @Test
    public void timesAndPercentsWorkInWholeSeconds() {
        FormatUtils format = new FormatUtils();
        // 3723000 ms is 1 h 2 min 3 s: hours and minutes are unpadded, while seconds take two
        // digits.
        assertEquals("1:2:03", format.formatDuration(3723000));
        // 59999 ms is cut to 59 s, not rounded up to 1:00.
        assertEquals("0:59", format.formatDuration(59999));
        // 30 s of 120 s is 25 percent.
        assertEquals(25, format.computePercent(30000, 120000));
        // 12345 ms is cut to 12 whole seconds before taking half, giving 6 s rather than 6172 ms.
        assertEquals(6000, format.computeAmountFromPercent(50, 12345));
    }

    @Test
    public void serversHoldOnlyTheirSurahs() {
        // Server 1 holds the full range 1 to 114; 0 and 115 fall outside it.
        assertTrue(ServerTable.isServerAvailable(1, 1));
        assertTrue(ServerTable.isServerAvailable(1, 114));
        assertFalse(ServerTable.isServerAvailable(1, 0));
        assertFalse(ServerTable.isServerAvailable(1, 115));
        // Server 2 ends at 57, and 58 is held by server 3.
        assertTrue(ServerTable.isServerAvailable(2, 57));
        assertFalse(ServerTable.isServerAvailable(2, 58));
        assertTrue(ServerTable.isServerAvailable(3, 58));
        // An unknown server 4 and a null server both give false.
        assertFalse(ServerTable.isServerAvailable(4, 1));
        assertFalse(ServerTable.isServerAvailable(null, 1));
    }
}
