/*
 * Hosts the main screen: a navigation drawer whose items each swap one fragment into the content
 * layout, plus an options menu to rate or exit the app. onCreate sets the layout direction from
 * languageIndex and loads localized strings. It then publishes the toolbar, drawer, content layout
 * and navigation view into SplashActivity.AppConfig, colors them by themeMode and titles the
 * drawer items. It opens the player fragment, then wires the drawer toggle and the item listener.
 * Item selection relies on the static fragmentManager and AppConfig.drawerLayout, which onCreate
 * and onResume both set.
 */
package com.obritra.chakour.hussein.mohamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * Implements the listener interface of each of the seven fragments the drawer can show, so this
 * activity is their host listener.
 */
public class Main3Activity extends Activity
        implements NavigationView.OnNavigationItemSelectedListener,
        FavoriteFragment.OnFragmentInteractionListener,
        QuranPlayerFragment.OnFragmentInteractionListener,
        LinksFragment.OnLinksInteractionListener,
        DownloadFragment.OnDownloadFragmentListener,
        SettingsFragment.OnSettingsInteractionListener,
        ShareFragment.OnShareFragmentListener,
        ServersFragment.OnServersFragmentListener {


    /**
     * Ties the drawer's open and close state to the toolbar's navigation button; kept as a field
     * so syncState can be called on it.
     */
    ActionBarDrawerToggle drawerToggle;

    /**
     * The navigation view's menu, not the options menu that onCreateOptionsMenu fills.
     */
    Menu menu;
    /**
     * Looked up once in onCreate so each item's title can be set in the chosen language.
     */
    MenuItem favoritesFilesItem;
    MenuItem listeningFilesItem;
    MenuItem downloadFilesItem;
    MenuItem serversFilesItem;
    MenuItem sharingItem;
    MenuItem settingsItem;
    MenuItem closeApplicationItem;

    /**
     * Leads to LinksFragment when selected.
     */
    MenuItem otherReadersItem;

    /**
     * Static and reassigned in each onCreate and onResume, so it refers to the manager of the
     * instance in front.
     */
    static FragmentManager fragmentManager;
    /**
     * Id of the last clicked drawer item; each selection overwrites it.
     */
    int selectedItemId;

    /**
     * Cancels every notification posted through the shared manager before ending the process, so
     * AppConfig.notificationManager must already be set.
     */
    protected void exitApp() {

        //Force close the application:
        SplashActivity.AppConfig.notificationManager.cancelAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);

    }//end of protected void exitApp() {

    /**
     * Checks the id against each known item in turn, and each branch replaces whatever sits in
     * relativeLayoutPricipal3, so one fragment is shown at a time. An unknown id changes no
     * fragment but is still checked and titled, and the drawer still closes. Returning true shows
     * the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {


        // Handle navigation view item clicks here.
        selectedItemId = item.getItemId();


        if (selectedItemId == R.id.listeningfiles) {
            // A new fragment instance on every click, so state of the previous one is not carried
            // over.
            fragmentManager.beginTransaction().replace(R.id.relativeLayoutPricipal3, new QuranPlayerFragment()).commit();
        }//end of if (selectedItemId == R.id.listeningfiles) {

        if (selectedItemId == R.id.downloadfiles) {
            fragmentManager.beginTransaction().replace(R.id.relativeLayoutPricipal3, new DownloadFragment()).commit();
        }//end of if (selectedItemId == R.id.downloadfiles) {

        if (selectedItemId == R.id.serversfiles) {
            fragmentManager.beginTransaction().replace(R.id.relativeLayoutPricipal3, new ServersFragment()).commit();
        }//end of if (selectedItemId == R.id.serversfiles) {


        if (selectedItemId == R.id.otherreaders) {
            fragmentManager.beginTransaction().replace(R.id.relativeLayoutPricipal3, new LinksFragment()).commit();
        }//end of if (selectedItemId == R.id.otherreaders) {


        if (selectedItemId == R.id.settingsmenu) {
            fragmentManager.beginTransaction().replace(R.id.relativeLayoutPricipal3, new SettingsFragment()).commit();
        }//end of  if (selectedItemId == R.id.settingsmenu) {

        if (selectedItemId == R.id.favoritesfiles) {
            fragmentManager.beginTransaction().replace(R.id.relativeLayoutPricipal3, new FavoriteFragment()).commit();
        }//end of if (selectedItemId == R.id.favoritesfiles) {


        if (selectedItemId == R.id.sharingmenu) {
            fragmentManager.beginTransaction().replace(R.id.relativeLayoutPricipal3, new ShareFragment()).commit();
        }//end of if (selectedItemId == R.id.sharingmenu) {


        // The process ends here, so the title and drawer steps below never run for this item.
        if (selectedItemId == R.id.closeapplication) {
            exitApp();
        }//end of if (selectedItemId == R.id.closeapplication) {



        // The window title follows the item; after onCreate's default call it becomes button1Text.
        item.setChecked(true);
        setTitle(item.getTitle());

        // Uses the shared drawer reference, which must point at this instance's drawer.
        SplashActivity.AppConfig.drawerLayout.closeDrawer(GravityCompat.START);

        return true;

    } // onNavigationItemSelected

    /**
     * The first Back closes an open drawer; only with the drawer shut does Back get the default
     * behavior.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }//end of  else {

    } // onBackPressed

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_main3);


        // Only index 1 gives right-to-left; every other value, including 0, falls to the
        // left-to-right branch below.
        if (SplashActivity.AppConfig.languageIndex == 1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }//end of if (SplashActivity.AppConfig.languageIndex == 1) {


        if (SplashActivity.AppConfig.languageIndex != 1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }//end of if (SplashActivity.AppConfig.languageIndex != 1) {


        // Runs before any AppConfig text is read for the toolbar and item titles.
        LocalizedStrings.loadLabelStrings(getApplicationContext());
        LocalizedStrings.loadAdviceAndButtonStrings(getApplicationContext());

        // Stored in the static config so fragments and other code can reach these views.
        SplashActivity.AppConfig.toolbar = (Toolbar) findViewById(R.id.toolbar);

        SplashActivity.AppConfig.toolbar.setTitle(SplashActivity.AppConfig.titleText);
        SplashActivity.AppConfig.toolbar.showContextMenu();

        SplashActivity.AppConfig.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        SplashActivity.AppConfig.contentLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPricipal3);
        SplashActivity.AppConfig.navigationView = (NavigationView) findViewById(R.id.nav_view);

        // Must be set before the default selection near the end of onCreate, which uses it.
        fragmentManager = getFragmentManager();

        // Modes 1 to 3 each paint the content, drawer and navigation view one color; any other
        // mode leaves the layout's own colors.
        if (SplashActivity.AppConfig.themeMode == 1) {
            SplashActivity.AppConfig.contentLayout.setBackgroundColor(SplashActivity.AppConfig.blueGreyColor );
            SplashActivity.AppConfig.drawerLayout.setBackgroundColor(SplashActivity.AppConfig.blueGreyColor);
            SplashActivity.AppConfig.navigationView.setBackgroundColor(SplashActivity.AppConfig.blueGreyColor);
        }//end of if (SplashActivity.AppConfig.themeMode == 1) {

        if (SplashActivity.AppConfig.themeMode == 2) {
            SplashActivity.AppConfig.contentLayout.setBackgroundColor(SplashActivity.AppConfig.orangeColor);
            SplashActivity.AppConfig.drawerLayout.setBackgroundColor(SplashActivity.AppConfig.orangeColor);
            SplashActivity.AppConfig.navigationView.setBackgroundColor(SplashActivity.AppConfig.orangeColor);
        }//end of if (SplashActivity.AppConfig.themeMode == 2) {


        if (SplashActivity.AppConfig.themeMode == 3) {
            SplashActivity.AppConfig.contentLayout.setBackgroundColor(SplashActivity.AppConfig.greenColor);
            SplashActivity.AppConfig.drawerLayout.setBackgroundColor(SplashActivity.AppConfig.greenColor);
            SplashActivity.AppConfig.navigationView.setBackgroundColor(SplashActivity.AppConfig.greenColor);
        }//end of if (SplashActivity.AppConfig.themeMode == 3) {

        menu = SplashActivity.AppConfig.navigationView.getMenu();

        // Each id must exist in the navigation menu, or findItem returns null and the setTitle
        // below throws.
        listeningFilesItem = menu.findItem(R.id.listeningfiles);
        downloadFilesItem = menu.findItem(R.id.downloadfiles);
        serversFilesItem = menu.findItem(R.id.serversfiles);
        otherReadersItem = menu.findItem(R.id.otherreaders);
        settingsItem = menu.findItem(R.id.settingsmenu);
        closeApplicationItem = menu.findItem(R.id.closeapplication);
        favoritesFilesItem = menu.findItem(R.id.favoritesfiles);
        sharingItem = menu.findItem(R.id.sharingmenu);


        //Apply the selected language in buttons, titles, etc.
        listeningFilesItem.setTitle(SplashActivity.AppConfig.button1Text);
        settingsItem.setTitle(SplashActivity.AppConfig.button6Text);
        downloadFilesItem.setTitle(SplashActivity.AppConfig.downloadSurahText);
        sharingItem.setTitle(SplashActivity.AppConfig.shareAppText);
        serversFilesItem.setTitle(SplashActivity.AppConfig.button2Text);
        otherReadersItem.setTitle(SplashActivity.AppConfig.button5Text);
        closeApplicationItem.setTitle(SplashActivity.AppConfig.exitApplicationText);
        favoritesFilesItem.setTitle(SplashActivity.AppConfig.favoriteSurahsText);

        // Opens the player fragment by default, once the items carry the chosen language's titles
        // (the window takes the item's title). This runs before the drawer is wired, so the
        // config drawerLayout must already be set at this point.
        onNavigationItemSelected(listeningFilesItem);


        // The two string resources describe the open and close actions for accessibility.
        drawerToggle = new ActionBarDrawerToggle(
                this,
                SplashActivity.AppConfig.drawerLayout,
                SplashActivity.AppConfig.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );

        // The toggle now gets the drawer's slide and open events to animate the toolbar icon.
        SplashActivity.AppConfig.drawerLayout.setDrawerListener(drawerToggle);
        // Aligns the toolbar indicator with the drawer's current state.
        drawerToggle.syncState();

        // Registered last; the default selection above was made by a direct call, not through this
        // listener.
        SplashActivity.AppConfig.navigationView.setNavigationItemSelectedListener(this);

    } // onCreate

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated main3 menu be displayed.
        getMenuInflater().inflate(R.menu.main3, menu);
        return true;
    } // onCreateOptionsMenu

    @Override
    public void onDestroy() {
        super.onDestroy();
    } // onDestroy







    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Opens the store page at AppConfig.marketUri, which must be set before this menu is used.
        if (id == R.id.action_rate) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, SplashActivity.AppConfig.marketUri);
            try
            {
                startActivity(intent);
            } catch(ActivityNotFoundException e)
            {
                // Thrown when no installed app handles the market link, so a message is shown
                // instead of crashing.
                Toast.makeText(this, "Google Play are not installed", Toast.LENGTH_LONG).show();
            }
        }//end of if (id == R.id.action_rate) {


        // Ends the process, so the call to super below is not reached for this item.
        if (id == R.id.action_exit) {
            exitApp();
        }//end of if (id == R.id.action_exit) {


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    } // onPause


    @Override
    public void onResume() {
        // Cleared on each resume; MainActivity opens this screen for playing audio only while
        // flagQ is false and sets it to true when it does.
        SplashActivity.AppConfig.flagQ = false;
        // An instance that comes back to the front takes back the manager and the shared views
        // that a later, now finished, instance replaced.
        fragmentManager = getFragmentManager();
        SplashActivity.AppConfig.toolbar = (Toolbar) findViewById(R.id.toolbar);
        SplashActivity.AppConfig.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        SplashActivity.AppConfig.contentLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPricipal3);
        SplashActivity.AppConfig.navigationView = (NavigationView) findViewById(R.id.nav_view);
        super.onResume();

    } // onResume

} // class Main3Activity
