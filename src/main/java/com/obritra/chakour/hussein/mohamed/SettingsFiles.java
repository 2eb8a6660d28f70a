/*
 * Keeps app settings as small text files in AppConfig.appDirectory and turns them into values in
 * the shared SplashActivity.AppConfig. Each settings file holds a string of '0' and '1'
 * characters. Its read method writes a default when the file is missing and joins all lines, and a
 * getter turns the positions holding '1' into an index or flag. applySettings chains these getters
 * to fill colours, theme, server, stream URL, language and three flags. Other helpers track one
 * current item as a marker file n.txt, load favourite flags from Favorite.txt, build an audio path
 * for items 1 to 114, and load a stream into a TextView.
 */
package com.obritra.chakour.hussein.mohamed;

import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds only static methods and keeps no state of its own; all state lives in files and in
 * SplashActivity.AppConfig.
 */
public class SettingsFiles {


    /**
     * Type 1, 2 or 3 reads the matching character of Settings.txt; any other type returns false.
     * The file is created as "000" if missing. An empty file gives false; otherwise it must hold at
     * least three characters or charAt throws.
     */
    public static Boolean isSettingEnabled(int type) {
        // readSettingsFile joins lines with no separator, so a file holding "1", "0" and "1" on
        // three lines reads as "101".
        final String s = readSettingsFile();
        Boolean temp = false;
        if (!s.equals("")) {
            char currentLocation1 = s.charAt(0);
            char currentLocation2 = s.charAt(1);
            char currentLocation3 = s.charAt(2);
            if (type == 1) {
                if (Character.toString(currentLocation1).equals("1")) temp = true; else temp = false;
            }
            if (type == 2) {
                if (Character.toString(currentLocation2).equals("1")) temp = true; else temp = false;
            }
            if (type == 3) {
                if (Character.toString(currentLocation3).equals("1")) temp = true; else temp = false;
            }
        }
        return temp ;
    }


    public static Boolean fileExists(final String filePath) {
        final File file = new File(filePath);
        return file.exists();
    }

    /**
     * Scans 1.txt to 114.txt and keeps the highest number found, e.g. with 3.txt and 40.txt
     * present it returns 40. With no marker file at all it also returns 1, so that case looks the
     * same as 1.txt alone.
     */
    public static Integer findLastFileIndex() {
        String nextFile = "" ;
        Integer indexNext = 1;
        for (int i = 1; i < 115; i ++) {
            nextFile = String.valueOf(i) + ".txt";
            if (fileExists(SplashActivity.AppConfig.appDirectory + nextFile)) indexNext = i ;
        }
        return indexNext  ;
    }

    /**
     * The buffer is sized by available() and filled by one read, and the bytes are decoded with
     * the platform default charset. Any exception replaces the text with an error message instead
     * of propagating.
     */
    static void loadStreamIntoView(TextView target, InputStream source) {
        try {
            byte[] buffer = new byte[source.available()];
            source.read(buffer);
            target.setText(new String(buffer));
        } catch (final Exception e) {
            target.setText("Error: can't load file to TextView");
        }
    }

    /**
     * Removes every 1.txt to 114.txt, then writes only track.txt. After that, findLastFileIndex
     * returns track when track is between 1 and 114.
     */
    public static void saveCurrentTrack(Integer track) {
        String nextFile = "" ;
        for (int i = 1; i < 115; i ++) {
            nextFile = String.valueOf(i) + ".txt";
            // deleteFile waits for each removal to finish, so once the loop ends none of the old
            // markers remain.
            if (fileExists(SplashActivity.AppConfig.appDirectory + nextFile)) deleteFile(SplashActivity.AppConfig.appDirectory + nextFile);
        }
        // The file's content is "exist"; only its presence matters to findLastFileIndex.
        writeExistMarker(track + ".txt");
    }

    /**
     * FileWriter opened without the append flag replaces the whole file, so after a successful
     * call the file holds exactly text. An IOException is printed and swallowed, so callers cannot
     * tell that a write failed.
     */
    public static void writeTextFile(String text, String file) {
        try {
            final File outputFile;
            outputFile = new File(SplashActivity.AppConfig.appDirectory, file);
            final FileWriter writer = new FileWriter(outputFile);
            writer.append(text);
            writer.flush();
            writer.close();
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    public static String readFavorites() {
        final File file = new File(SplashActivity.AppConfig.appDirectory, "Favorite.txt");
        // A missing Favorite.txt is first created as a run of '0' characters, so every item starts
        // as not a favourite.
        if (!file.exists()) writeFavorites("000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
        StringBuilder text = new StringBuilder();
        try {
            final BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            // Unlike the other readers, this one appends '\n' after every line, so the returned
            // text ends with a newline.
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();
        }
        catch (IOException e) {
            //You'll need to add proper error handling here
        }
        return text.toString();
    }

    /**
     * Names are zero-padded to three digits: 7 gives 007.mp3, 42 gives 042.mp3 and 105 gives
     * 105.mp3. The candidates are checked in the order audioDirectory, appDirectory,
     * extraAudioDirectory, and a later existing file replaces an earlier match. streamBaseUrl is
     * used only when none of the three files exists and the network is connected. Every branch
     * also needs favoriteFlags[selected - 1], so an item that is not a favourite, or a number
     * outside 1 to 114, returns an empty string.
     */
    public static String getAudioPath(Integer selected) {
        String path = "" ;
        if (selected < 115 && selected > 0) {
            if (selected < 10) {
                path = "";
                if (fileExists(SplashActivity.AppConfig.audioDirectory + "00" + selected.toString() + ".mp3") && SplashActivity.AppConfig.favoriteFlags[selected - 1]) path = SplashActivity.AppConfig.audioDirectory + "00" + selected.toString() + ".mp3";
                if (fileExists(SplashActivity.AppConfig.appDirectory + "00" + selected.toString() + ".mp3") && SplashActivity.AppConfig.favoriteFlags[selected - 1]) path = SplashActivity.AppConfig.appDirectory + "00" + selected.toString() + ".mp3";
                if (fileExists(SplashActivity.AppConfig.extraAudioDirectory + "00" + selected.toString() + ".mp3") && SplashActivity.AppConfig.favoriteFlags[selected - 1]) path = SplashActivity.AppConfig.extraAudioDirectory + "00" + selected.toString() + ".mp3";
                if (path == "" && NetworkUtils.isNetworkConnected() && SplashActivity.AppConfig.favoriteFlags[selected - 1]) path = SplashActivity.AppConfig.streamBaseUrl + "00" + selected.toString() + ".mp3";

            }
            if (selected > 9 && selected < 100) {
                path = "";
                if (fileExists(SplashActivity.AppConfig.audioDirectory + "0" + selected.toString() + ".mp3") && SplashActivity.AppConfig.favoriteFlags[selected - 1]) path = SplashActivity.AppConfig.audioDirectory + "0" + selected.toString() + ".mp3";
                if (fileExists(SplashActivity.AppConfig.appDirectory + "0" + selected.toString() + ".mp3") && SplashActivity.AppConfig.favoriteFlags[selected - 1]) path = SplashActivity.AppConfig.appDirectory + "0" + selected.toString() + ".mp3";
                if (fileExists(SplashActivity.AppConfig.extraAudioDirectory + "0" + selected.toString() + ".mp3") && SplashActivity.AppConfig.favoriteFlags[selected - 1]) path = SplashActivity.AppConfig.extraAudioDirectory + "0" + selected.toString() + ".mp3";
                if (path == "" && NetworkUtils.isNetworkConnected() && SplashActivity.AppConfig.favoriteFlags[selected - 1]) path = SplashActivity.AppConfig.streamBaseUrl + "0" + selected.toString() + ".mp3";
            }
            if (selected > 99) {
                path = "";
                if (fileExists(SplashActivity.AppConfig.audioDirectory + selected.toString() + ".mp3") && SplashActivity.AppConfig.favoriteFlags[selected - 1]) path = SplashActivity.AppConfig.audioDirectory + selected.toString() + ".mp3";
                if (fileExists(SplashActivity.AppConfig.appDirectory + selected.toString() + ".mp3") && SplashActivity.AppConfig.favoriteFlags[selected - 1]) path = SplashActivity.AppConfig.appDirectory + selected.toString() + ".mp3";
                if (fileExists(SplashActivity.AppConfig.extraAudioDirectory + selected.toString() + ".mp3") && SplashActivity.AppConfig.favoriteFlags[selected - 1]) path = SplashActivity.AppConfig.extraAudioDirectory + selected.toString() + ".mp3";
                if (path == "" && NetworkUtils.isNetworkConnected() && SplashActivity.AppConfig.favoriteFlags[selected - 1]) path = SplashActivity.AppConfig.streamBaseUrl + selected.toString() + ".mp3";
            }
        }
        return path;
    }

    /**
     * Creates or overwrites the named file in appDirectory with the fixed text "exist"; an
     * IOException is printed and swallowed.
     */
    public static void writeExistMarker(String file) {
        try {
            final File outputFile;
            outputFile = new File(SplashActivity.AppConfig.appDirectory, file);
            final FileWriter writer = new FileWriter(outputFile);
            writer.append("exist");
            writer.flush();
            writer.close();
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes favoritesText from disk, then sets favoriteFlags[i] true only where position i
     * holds '1'. The text must have at least 114 characters, or charAt throws.
     */
    public static void loadFavoriteFlags() {
        SplashActivity.AppConfig.favoritesText = SettingsFiles.readFavorites();
        for (int i= 0; i < 114; i++) {
            char currentLocation = SplashActivity.AppConfig.favoritesText.charAt(i);
            if (Character.toString(currentLocation).equals("1")) SplashActivity.AppConfig.favoriteFlags[i] = true; else SplashActivity.AppConfig.favoriteFlags[i] = false;
        }
    }

    /**
     * Runs only if the path exists, and waits for the process, so the file is gone when this
     * returns. Failure to start the process is ignored.
     */
    public static void deleteFile(String name)  {
        File file = new File(name);
        if(file.exists()) {
            // Runtime.exec with a single string splits the command on whitespace, so a name that
            // contains spaces reaches rm as several arguments.
            String deleteCmd = "rm -r " + name;
            Runtime runtime = Runtime.getRuntime();
            try {
                Process process = runtime.exec(deleteCmd);
                // waitFor blocks until rm exits, so saveCurrentTrack can write its new marker
                // straight after its deletions.
                process.waitFor();
                process.destroy();
            } catch (IOException | InterruptedException ignored) {
            }
        }
    }

    public static Integer countFavorites() {
        // Reloads the flags from the file first, so the count reflects what is saved. For example,
        // text starting "1101" with zeros after it gives 3.
        loadFavoriteFlags();
        Integer count = 0;
        for (int i = 0; i < 114; i ++) if (SplashActivity.AppConfig.favoriteFlags[i]) count ++;
        return count ;
    }

    /**
     * Replaces the whole of Favorite.txt with text; an IOException is printed and swallowed.
     */
    public static void writeFavorites(String text) {
        try {
            final File outputFile;
            outputFile = new File(SplashActivity.AppConfig.appDirectory, "Favorite.txt");
            final FileWriter writer = new FileWriter(outputFile);
            writer.append(text);
            writer.flush();
            writer.close();
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    public static String readColorFile () {
        final File file = new File(SplashActivity.AppConfig.appDirectory, "ColorN.txt");
        // A missing file is created as "001", which getColorSetting reads as theme 3.
        if (!file.exists()) writeTextFile("001", "ColorN.txt");
        StringBuilder text = new StringBuilder();
        try {
            final BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined with no separator, so only the concatenated characters are seen
                // by getColorSetting.
                text.append(line);
            }
            br.close();
        }
        catch (IOException e) {
            //You'll need to add proper error handling here
        }
        return text.toString();
    }

    /**
     * Later positions win if several are '1'. "000" and an empty text keep the default 3, and
     * "010" gives 2. Any other text needs at least three characters.
     */
    public static Integer getColorSetting() {
        Integer num = 3 ;
        String colorStatus = readColorFile();
        if (!colorStatus.equals("")) {
            if (Character.toString(colorStatus.charAt(0)).equals("1")) num = 1;
            if (Character.toString(colorStatus.charAt(1)).equals("1")) num = 2;
            if (Character.toString(colorStatus.charAt(2)).equals("1")) num = 3;
        }
        return num ;
    }

    public static String readSettingsFile () {
        final File file = new File(SplashActivity.AppConfig.appDirectory, "Settings.txt");
        // The default "000" turns all three settings off.
        if (!file.exists()) writeTextFile("000", "Settings.txt");
        StringBuilder text = new StringBuilder();
        try {
            final BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
            }
            br.close();
        }
        catch (IOException e) {
            //You'll need to add proper error handling here
        }
        return text.toString();
    }

    public static String readServersFile () {
        final File file = new File(SplashActivity.AppConfig.appDirectory, "Servers.txt");
        // The default "100" selects server 1.
        if (!file.exists()) writeTextFile("100", "Servers.txt");
        StringBuilder text = new StringBuilder();
        try {
            final BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
            }
            br.close();
        }
        catch (IOException e) {
            //You'll need to add proper error handling here
        }
        return text.toString();
    }

    /**
     * Works like getColorSetting but starts from 1: the last position holding '1' wins, so "011"
     * gives 3 and "000" or an empty text gives 1. A non-empty text shorter than three characters
     * makes charAt throw.
     */
    public static Integer getServerSetting() {
        Integer num = 1 ;
        String serverStatus = readServersFile();
        if (!serverStatus.equals("")) {
            if (Character.toString(serverStatus.charAt(0)).equals("1")) num = 1;
            if (Character.toString(serverStatus.charAt(1)).equals("1")) num = 2;
            if (Character.toString(serverStatus.charAt(2)).equals("1")) num = 3;
        }
        return num ;
    }

    public static String readLanguageFile () {
        final File file = new File(SplashActivity.AppConfig.appDirectory, "Language.txt");
        // The default has ten positions, one per language index 1 to 10, with only the first set,
        // so language 1 is selected.
        if (!file.exists()) writeTextFile("1000000000", "Language.txt");
        StringBuilder text = new StringBuilder();
        try {
            final BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
            }
            br.close();
        }
        catch (IOException e) {
            //You'll need to add proper error handling here
        }
        return text.toString();
    }

    /**
     * The last '1' wins. "0010000000" gives 3, and all zeros or an empty text keeps 1. One to
     * nine characters throws.
     */
    public static Integer getLanguageSetting() {
        Integer num = 1 ;
        String languageStatus = readLanguageFile();
        if (!languageStatus.equals("")) {
            if (Character.toString(languageStatus.charAt(0)).equals("1")) num = 1;
            if (Character.toString(languageStatus.charAt(1)).equals("1")) num = 2;
            if (Character.toString(languageStatus.charAt(2)).equals("1")) num = 3;
            if (Character.toString(languageStatus.charAt(3)).equals("1")) num = 4;
            if (Character.toString(languageStatus.charAt(4)).equals("1")) num = 5;
            if (Character.toString(languageStatus.charAt(5)).equals("1")) num = 6;
            if (Character.toString(languageStatus.charAt(6)).equals("1")) num = 7;
            if (Character.toString(languageStatus.charAt(7)).equals("1")) num = 8;
            if (Character.toString(languageStatus.charAt(8)).equals("1")) num = 9;
            if (Character.toString(languageStatus.charAt(9)).equals("1")) num = 10;
        }
        return num ;
    }

    /**
     * Loads colours and all indices into the shared AppConfig. Resources are read through
     * context, so it must be set before this runs.
     */
    public static void applySettings() {
        SplashActivity.AppConfig.blueGreyColor = SplashActivity.AppConfig.context.getResources().getColor(R.color.blue_grey);
        SplashActivity.AppConfig.orangeColor = SplashActivity.AppConfig.context.getResources().getColor(R.color.orange_medium);
        SplashActivity.AppConfig.greenColor = SplashActivity.AppConfig.context.getResources().getColor(R.color.green_fort);
        // The server index must be set before serverUrl is called on it, so the stream URL follows
        // the stored server.
        SplashActivity.AppConfig.themeMode = SettingsFiles.getColorSetting();
        SplashActivity.AppConfig.selectedServer = SettingsFiles.getServerSetting();
        SplashActivity.AppConfig.streamBaseUrl = ServerTable.serverUrl(SplashActivity.AppConfig.selectedServer);
        SplashActivity.AppConfig.languageIndex = SettingsFiles.getLanguageSetting();
        // Each flag reads the file again, so Settings.txt is read three times here.
        if (SettingsFiles.isSettingEnabled(1)) SplashActivity.AppConfig.firstSettingEnabled = true;else SplashActivity.AppConfig.firstSettingEnabled = false;
        // The second flag is stored inverted: a '1' in position 2 makes secondSettingFlag false.
        if (SettingsFiles.isSettingEnabled(2)) SplashActivity.AppConfig.secondSettingFlag = false;else SplashActivity.AppConfig.secondSettingFlag = true;
        if (SettingsFiles.isSettingEnabled(3)) SplashActivity.AppConfig.thirdSettingEnabled = true;else SplashActivity.AppConfig.thirdSettingEnabled = false;
    }

    /**
     * Checks only audioDirectory, with the same three-digit names as getAudioPath, covering
     * 000.mp3 through 114.mp3, and returns how many exist.
     */
    public static Integer countAudioFiles () {
        Integer count = 0 ;
        for (Integer j = 0; j < 10; j ++) if (fileExists(SplashActivity.AppConfig.audioDirectory + "00" + j.toString() + ".mp3")) count ++ ;
        for (Integer j = 10; j < 100; j ++) if (fileExists(SplashActivity.AppConfig.audioDirectory + "0" + j.toString() + ".mp3")) count ++ ;
        for (Integer j = 100; j < 115; j ++) if (fileExists(SplashActivity.AppConfig.audioDirectory + j.toString() + ".mp3")) count ++ ;
        return count ;
    }

}
