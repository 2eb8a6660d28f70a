package com.obritra.chakour.hussein.mohamed;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Language picker and startup screen. It initialises shared config (context, colours, paths,
 * market URIs, notification) and then forwards to Main3Activity.
 */
public class MainActivity extends  Activity {



    ListView listView;

    Intent intent;
    TaskStackBuilder stackBuilder;
    PendingIntent pendingIntent;
    NotificationCompat.Builder notificationBuilder;

    /**
     * Boxed copies of config values; they stay null until one of the lifecycle callbacks below
     * fills them in.
     */
    Integer savedThemeMode;
    Integer savedTextMode;
    Integer savedLanguageIndex;
    Boolean savedFlagS;
    Boolean savedFlagQ;

    String permissionName;

    static final Integer REQUEST_NETWORK_STATE = 1;
    static final Integer REQUEST_WRITE_STORAGE = 3;
    static final Integer REQUEST_READ_STORAGE = 4;

    String[] storageDirs;
    Integer storageCount;
    File downloadDir;
    File appDir;

    /**
     * Replaced by the string-array resource in onCreate before the adapter uses it.
     */
    String[] languages = {"", "", "", "", "", "", "", "", "", "",""};


    /**
     * Any new intent delivered to this activity terminates the process.
     */
    private void handleIntent(Intent intent) {

        killApplication();

    }//end of private void handleIntent(Intent intent) {


    /**
     * Both branches issue the same request, so a rationale is never shown. A toast appears only
     * when the permission is already granted.
     */
    private void requestPermission(String permission, Integer requestCode) {

        if (ContextCompat.checkSelfPermission(MainActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, permission)) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{permission}, requestCode);
            }//end of else {
        } else {
            Toast.makeText(MainActivity.this, permission + " is already granted.", Toast.LENGTH_SHORT).show();
        }//end of else {

    } //end of private void requestPermission(String permission, Integer requestCode) {


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // onCreate made the folders before this answer came; once storage may be written, make them again.
        if (requestCode == REQUEST_WRITE_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }

    } //end of public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


    // Collects the root paths of removable or secondary external storage.
    public static String[] getExternalStorageDirs() {

        String[] rawExternalDirs;
        String secondaryStorage = System.getenv("SECONDARY_STORAGE");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Each entry looks like <root>/Android/data/<pkg>/files; splitting on "/Android" keeps
            // the root. For example, /storage/ABCD-1234/Android/data/x/files gives
            // /storage/ABCD-1234. Entries can be null for an unmounted volume, and the catch
            // absorbs the resulting exception.
            File[] fsDirs = SplashActivity.AppConfig.context.getExternalFilesDirs(null);
            List<String> pathList = new ArrayList<>();
            for (File file : fsDirs) {
                String rootPath = null;
                try {
                    rootPath = file.getPath().split("/Android")[0];
                } catch (Exception ex) {
                    ex.printStackTrace();
                }//end of catch (Exception ex) {
                if (rootPath != null) {
                    // Only removable volumes, or volumes named in SECONDARY_STORAGE, are kept, so
                    // the primary internal storage is usually left out.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                            && Environment.isExternalStorageRemovable(file)) {
                        //sdcard
                        pathList.add(rootPath);
                    } else if (secondaryStorage != null && secondaryStorage.contains(rootPath)) {
                        //listed in SECONDARY_STORAGE
                        pathList.add(rootPath);
                    }//end of else if (secondaryStorage != null && secondaryStorage.contains(rootPath)) {
                }//end of if (rootPath != null) {
            }//end of for (File file : fsDirs) {
            rawExternalDirs = pathList.toArray(new String[]{});
        } else {
            // Before KitKat the only source is the SECONDARY_STORAGE variable, split on ':'; the
            // HashSet drops duplicate entries and loses their order.
            final Set<String> rv = new HashSet<>();
            if (!TextUtils.isEmpty(secondaryStorage)) {
                // All Secondary SD-CARDs split into list
                Collections.addAll(rv, secondaryStorage.split(File.pathSeparator));
            }//end of if (!TextUtils.isEmpty(secondaryStorage)) {
            rawExternalDirs = rv.toArray(new String[rv.size()]);
        }//end of else {

        return rawExternalDirs;

    } // getExternalStorageDirs


    public void openMain3Activity() {

        Intent main3Intent = new Intent(this, Main3Activity.class);
        startActivity(main3Intent);
        // Finishes itself so that back from Main3Activity does not return to the language list.
        MainActivity.this.finish();

    }//end of public void openMain3Activity() {



    protected void killApplication() {

        //force close the application:
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);

    }//protected void killApplication() {


    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // This copies values after the activity has started finishing, and the copies are instance
        // fields that die with it.
        savedThemeMode = SplashActivity.AppConfig.themeMode;
        savedTextMode = SplashActivity.AppConfig.textMode;
        savedLanguageIndex = SplashActivity.AppConfig.languageIndex;
        savedFlagS = SplashActivity.AppConfig.flagS;
        savedFlagQ = SplashActivity.AppConfig.flagQ;

    }//end of public void onBackPressed() {


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        SplashActivity.AppConfig.context = getApplicationContext();
        SplashActivity.AppConfig.blueGreyColor =  SplashActivity.AppConfig.context.getResources().getColor(R.color.blue_grey);
        SplashActivity.AppConfig.orangeColor =  SplashActivity.AppConfig.context.getResources().getColor(R.color.orange_medium);
        SplashActivity.AppConfig.greenColor =  SplashActivity.AppConfig.context.getResources().getColor(R.color.green_fort);


        // A recreated screen takes the settings back from the bundle that onSaveInstanceState
        // filled. Fresh starts load settings from file instead.
        if (savedInstanceState != null) {
            SplashActivity.AppConfig.themeMode = savedInstanceState.getInt("themeMode");
            SplashActivity.AppConfig.textMode = savedInstanceState.getInt("textMode");
            SplashActivity.AppConfig.languageIndex = savedInstanceState.getInt("languageIndex");
            SplashActivity.AppConfig.flagS = savedInstanceState.getBoolean("flagS");
            SplashActivity.AppConfig.flagQ = savedInstanceState.getBoolean("flagQ");
        } else {
            SettingsFiles.applySettings();
        }//end of if (savedInstanceState != null) {


        //Retrieve the application type:
        int applicationType = this.getResources().getInteger(R.integer.ApplicationTypee);
        // The integer resource selects the build variant; any value other than 1, 2 or 3 leaves
        // appType unchanged.
        if ( applicationType == 1){ SplashActivity.AppConfig.appType = "AppForDorosEnglish"; }
        if ( applicationType == 2){ SplashActivity.AppConfig.appType = "AppForDorosArabic"; }
        if ( applicationType == 3){ SplashActivity.AppConfig.appType = "AppForQuran"; }



        //Apply the titles and messages based on the selected language:
        LocalizedStrings.loadLabelStrings(getApplicationContext());
        LocalizedStrings.loadAdviceAndButtonStrings(getApplicationContext());


        // Make the screen orientation in portrait: --------------------------------------------------:
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);



        //Request runtime permissions: ---------------------------------------------------------------------:
        permissionName = "";

        // Runtime permission requests exist only on Marshmallow and later. They are asynchronous,
        // so the storage work below can run before the user answers; a grant of storage recreates
        // the screen to run it again. Read storage is asked for only once write storage is
        // granted, so that two storage requests are never pending at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            //if android M or newer:
            permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            if (ContextCompat.checkSelfPermission(MainActivity.this, permissionName) != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE_STORAGE);
            }//end of if (ContextCompat.checkSelfPermission(MainActivity.this, permissionName) != PackageManager.PERMISSION_GRANTED) {


            permissionName = Manifest.permission.READ_EXTERNAL_STORAGE;
            if (ContextCompat.checkSelfPermission(MainActivity.this, permissionName) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_READ_STORAGE);
            }//end of if (ContextCompat.checkSelfPermission(MainActivity.this, permissionName) != PackageManager.PERMISSION_GRANTED) {

            //Network state permission:
            permissionName  = Manifest.permission.ACCESS_NETWORK_STATE;
            if (ContextCompat.checkSelfPermission(MainActivity.this, permissionName) != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.ACCESS_NETWORK_STATE, REQUEST_NETWORK_STATE);
            }//end of if (ContextCompat.checkSelfPermission(MainActivity.this, permissionName) != PackageManager.PERMISSION_GRANTED) {

        } // if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        //Request runtime permissions: ------------------------------------------------------------------------------------:



        SplashActivity.AppConfig.context = getApplicationContext();
        // Scans the storage volumes twice; the count and the array could differ if a volume
        // changes in between.
        storageCount = getExternalStorageDirs().length;
        storageDirs = getExternalStorageDirs();

        // With no secondary storage found, storagePath keeps whatever value it had, which feeds
        // appDir below.
        if (storageCount >= 1){SplashActivity.AppConfig.storagePath = storageDirs[0];}



        downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + SplashActivity.AppConfig.appFolderName + File.separator);
        appDir =new File(SplashActivity.AppConfig.storagePath + File.separator + SplashActivity.AppConfig.appFolderName + File.separator);

        // mkdir creates only the last level, so a missing parent makes it fail. An empty path is
        // stored when the folder still does not exist afterwards.
        if (downloadDir.exists() == false) {
            downloadDir.mkdir();
        }// end of  if (downloadDir.exists() == false) {

        if (appDir.exists() == false) {
            appDir.mkdir();
        }// end of  if (appDir.exists() == false) {

        if (downloadDir.exists() == true) {
            SplashActivity.AppConfig.audioDirectory = downloadDir.toString() + File.separator;
        } else {
            SplashActivity.AppConfig.audioDirectory = "";
        }//end of else {


        if (appDir.exists() == true) {
            SplashActivity.AppConfig.extraAudioDirectory = appDir.toString() + File.separator;
        } else {
            SplashActivity.AppConfig.extraAudioDirectory = "";
        }//end of else {




                // If audio is still playing from an earlier session, go straight to the player
                // once; flagQ prevents repeating this until Main3Activity.onResume clears it.
                if (SplashActivity.AppConfig.mediaPlayer != null && SplashActivity.AppConfig.mediaPlayer.isPlaying() == true && SplashActivity.AppConfig.flagQ == false) {
                    SplashActivity.AppConfig.flagQ = true;
                    openMain3Activity();
                }//end of if (SplashActivity.AppConfig.mediaPlayer != null && SplashActivity.AppConfig.mediaPlayer.isPlaying() == true && SplashActivity.AppConfig.flagQ == false) {


        listView = (ListView) findViewById(R.id.listView1);
        if (SplashActivity.AppConfig.themeMode == 1) { listView.setBackgroundColor(SplashActivity.AppConfig.blueGreyColor);  }
        if (SplashActivity.AppConfig.themeMode == 2) { listView.setBackgroundColor(SplashActivity.AppConfig.orangeColor);  }
        if (SplashActivity.AppConfig.themeMode == 3) { listView.setBackgroundColor(SplashActivity.AppConfig.greenColor);  }



        languages = getResources().getStringArray(R.array.languages);

        if (listView != null) {
            listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, languages));
        }//end of  if (listView != null) {

         // Position n writes a ten-character flag string with a single 1 at offset n into
         // Language.txt and sets languageIndex to n+1. For example, position 0 writes "1000000000"
         // and sets index 1, which selects right-to-left. A position of 10 or more changes nothing
         // but still opens the next screen.
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 if (position == 0) {
                     SettingsFiles.writeTextFile("1000000000", "Language.txt");
                     SplashActivity.AppConfig.languageIndex = 1;
                 }//end of if (position == 0) {

                 if (position == 1) {
                     SettingsFiles.writeTextFile("0100000000", "Language.txt");
                     SplashActivity.AppConfig.languageIndex = 2;
                 }//end of if (position == 1) {

                 if (position == 2) {
                     SettingsFiles.writeTextFile("0010000000", "Language.txt");
                     SplashActivity.AppConfig.languageIndex = 3;
                 }//end of if (position == 2) {

                 if (position == 3) {
                     SettingsFiles.writeTextFile("0001000000", "Language.txt");
                     SplashActivity.AppConfig.languageIndex = 4;
                 }//end of if (position == 3) {

                 if (position == 4) {
                     SettingsFiles.writeTextFile("0000100000", "Language.txt");
                     SplashActivity.AppConfig.languageIndex = 5;
                 }//end of if (position == 4) {

                 if (position == 5) {
                     SettingsFiles.writeTextFile("0000010000", "Language.txt");
                     SplashActivity.AppConfig.languageIndex = 6;
                 }//end of if (position == 5) {

                 if (position == 6) {
                     SettingsFiles.writeTextFile("0000001000", "Language.txt");
                     SplashActivity.AppConfig.languageIndex = 7;
                 }//end of if (position == 6) {

                 if (position == 7) {
                     SettingsFiles.writeTextFile("0000000100", "Language.txt");
                     SplashActivity.AppConfig.languageIndex = 8;
                 }//end of if (position == 7) {

                 if (position == 8) {
                     SettingsFiles.writeTextFile("0000000010", "Language.txt");
                     SplashActivity.AppConfig.languageIndex = 9;
                 }//end of if (position == 8) {

                 if (position == 9) {
                     SettingsFiles.writeTextFile("0000000001", "Language.txt");
                     SplashActivity.AppConfig.languageIndex = 10;
                 }//end of if (position == 9) {



                 SplashActivity.AppConfig.openMain = false;
                 openMain3Activity();


             }//end of  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
         });//end of new AdapterView.OnItemClickListener() {






        //Package name, market links and connectivity manager:------------------------------------------:
        SplashActivity.AppConfig.packageName = getApplicationContext().getPackageName();
        // paidUri appends "paid" directly to the package name with no separator, e.g. com.x
        // becomes com.xpaid.
        SplashActivity.AppConfig.paidUri = Uri.parse("market://details?id=" + SplashActivity.AppConfig.packageName + "paid");
        SplashActivity.AppConfig.marketUri = Uri.parse("market://details?id=" + SplashActivity.AppConfig.packageName);
        SplashActivity.AppConfig.connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        //Package name, market links and connectivity manager:------------------------------------------:


        // Activity title: ---------------------------------------------------------------------------:
        setTitle("The Holy Quran");
        // Activity title: ---------------------------------------------------------------------------:


        notificationBuilder = new NotificationCompat.Builder(this).setSmallIcon(R.drawable.icon_notification).setContentTitle(getResources().getString(R.string.BigTitle)).setContentText(getResources().getString(R.string.titleA));
        intent = new Intent(this, MainActivity.class);
        stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);
        pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
        SplashActivity.AppConfig.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder.setAutoCancel(false);
        SplashActivity.AppConfig.notificationManager.notify(0, notificationBuilder.build());


        // openMain is false after a language choice or a previous pass, so later launches skip the
        // picker. null means no choice has been made yet.
        if (SplashActivity.AppConfig.openMain != null) {
            if (SplashActivity.AppConfig.openMain == false && SplashActivity.AppConfig.flagQ == false) {
                openMain3Activity();
                SplashActivity.AppConfig.openMain = false;
            }//end of if (SplashActivity.AppConfig.openMain == false && SplashActivity.AppConfig.flagQ == false) {
        }//end of if (SplashActivity.AppConfig.openMain != null) {






    }//end of protected void onCreate(Bundle savedInstanceState) {



    @Override
    protected void onNewIntent(Intent intent) {

        handleIntent(intent);

    } // onNewIntent

    @Override
    public void onPause() {
        super.onPause();

        // The same snapshot is taken in onPause, onResume and onSaveInstanceState; only
        // onSaveInstanceState also writes it to the Bundle.
        savedThemeMode = SplashActivity.AppConfig.themeMode;
        savedTextMode = SplashActivity.AppConfig.textMode;
        savedLanguageIndex = SplashActivity.AppConfig.languageIndex;
        savedFlagS = SplashActivity.AppConfig.flagS;
        savedFlagQ = SplashActivity.AppConfig.flagQ;
    } // onPause


    @Override
    public void onResume() {
        super.onResume();
        savedThemeMode = SplashActivity.AppConfig.themeMode;
        savedTextMode = SplashActivity.AppConfig.textMode;
        savedLanguageIndex = SplashActivity.AppConfig.languageIndex;
        savedFlagS = SplashActivity.AppConfig.flagS;
        savedFlagQ = SplashActivity.AppConfig.flagQ;
    } // onResume

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        // Keep the current settings in the activity's fields and in the bundle for onCreate
        super.onSaveInstanceState(savedInstanceState);
        savedThemeMode = SplashActivity.AppConfig.themeMode;
        savedTextMode = SplashActivity.AppConfig.textMode;
        savedLanguageIndex = SplashActivity.AppConfig.languageIndex;
        savedFlagS = SplashActivity.AppConfig.flagS;
        savedFlagQ = SplashActivity.AppConfig.flagQ;
        savedInstanceState.putInt("themeMode", savedThemeMode);
        savedInstanceState.putInt("textMode", savedTextMode);
        savedInstanceState.putInt("languageIndex", savedLanguageIndex);
        savedInstanceState.putBoolean("flagS", savedFlagS);
        savedInstanceState.putBoolean("flagQ", savedFlagQ);

    } // onSaveInstanceState

} // class MainActivity extends  Activity {
