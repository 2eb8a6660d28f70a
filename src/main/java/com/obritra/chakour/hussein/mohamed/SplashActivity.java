/*
 * Launch activity that sets up process-wide static state and hands over to MainActivity. AppConfig
 * is a holder of public static fields that every screen reads and writes: settings, server choice,
 * folder paths, favourites, shared views and localized strings. onCreate fills only the folder
 * name, the storage path, the private files directory and the media player, then starts
 * MainActivity and finishes. Later screens fill the remaining fields. Because the fields are
 * static, their values outlive any one activity and last as long as the process.
 */
package com.obritra.chakour.hussein.mohamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import java.io.File;

/**
 * Launcher. It prepares the shared config (folders and the one media player) and opens
 * MainActivity.
 */
public class SplashActivity extends Activity {

    /**
     * The app's shared state: settings, localized texts, paths and the views that other screens
     * reach.
     */
    public static class AppConfig {

        public static Context context;
        public static String appType;
        public static String packageName;
        public static Uri marketUri;
        public static Uri paidUri;
        public static ConnectivityManager connectivityManager;
        public static NotificationManager notificationManager;
        /**
         * The single player that the screens control. onCreate creates it only when it is null, so
         * audio already playing survives a relaunch within the same process.
         */
        public static MediaPlayer mediaPlayer;

        // Settings
        public static int themeMode;
        public static int textMode;
        public static int languageIndex;
        public static boolean flagS;
        public static boolean flagQ;
        /**
         * openMain and secondSettingFlag are boxed, so unlike the primitive flags they can also be
         * null; the tests reset openMain to null to mimic a new process.
         */
        public static Boolean openMain;
        public static boolean returningFromSettings;
        public static boolean firstSettingEnabled;
        public static Boolean secondSettingFlag;
        public static boolean thirdSettingEnabled;
        public static int blueGreyColor;
        public static int orangeColor;
        public static int greenColor;

        // Servers
        public static Integer selectedServer;
        public static String streamBaseUrl;
        public static boolean server1Checked;
        public static boolean server2Checked;
        public static boolean server3Checked;
        public static RadioButton server1Radio;
        public static RadioButton server2Radio;
        public static RadioButton server3Radio;

        // Folders: appDirectory holds the settings files and N.txt, the others hold NNN.mp3
        public static String appFolderName;
        public static String storagePath;
        public static String appDirectory;
        public static String audioDirectory;
        public static String extraAudioDirectory;

        // Favourites
        public static boolean[] favoriteFlags = new boolean[114];
        public static String favoritesText;
        public static String favoriteString;

        // Views
        public static Toolbar toolbar;
        public static DrawerLayout drawerLayout;
        public static RelativeLayout contentLayout;
        public static NavigationView navigationView;
        public static FrameLayout frameLayout;

        // Texts of the chosen language (LocalizedStrings)
        public static String[] surahNames;
        public static String[] settingsItems;
        public static String titleText, button1Text, button2Text, button5Text, button6Text, button7Text, button11Text;
        public static String adviceText1, adviceText2, adviceText3, adviceText4;
        public static String downloadSurahText, favoriteSurahsText, shareAppText, exitApplicationText;
        public static String addToFavoriteText, numberFavoriteText, changeLanguageText, buyFullVersionText;
        public static String colorName1, colorName2, colorName3, changeThemeColorText;
        public static String ttText1, ttText2, ttText3, ttText4, ttText5, ttText6, ttText7, ttText5Copy;
        public static String text00, text000, text3, text4, text5, text6, text12, text44, text55, text008, text009;
        public static String volumeText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Download destinations are built from this name, e.g. Downloads/HolyQuran/018.mp3 in
        // DownloadFragment.
        AppConfig.appFolderName = "HolyQuran";
        AppConfig.storagePath = Environment.getExternalStorageDirectory().getPath();
        // Ends with a separator so a settings file name can be appended directly.
        AppConfig.appDirectory = getFilesDir().getPath() + File.separator;
        // Reusing an existing player keeps audio that is already playing when the launcher runs
        // again in the same process.
        if (AppConfig.mediaPlayer == null) {
            AppConfig.mediaPlayer = new MediaPlayer();
        }

        // finish removes the splash screen from the back stack, so Back from MainActivity does not
        // return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
