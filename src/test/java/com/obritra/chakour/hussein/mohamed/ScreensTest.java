/*
 * Drives the app's servers, settings, other-readers and share screens under Robolectric. Each test
 * clicks views and checks the settings files saved, the static AppConfig values, the texts in the
 * chosen language and the intents each screen starts. Each test picks a language through
 * AppTests.chooseLanguage, where 0 gives Arabic, 1 English and 2 French, then opens a screen by
 * its menu item.
 */
package com.obritra.chakour.hussein.mohamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The servers, settings, other readers and share screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The Robolectric application context; its files directory is where saved() looks for the
     * settings files that the screens write.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        AppTests.freshProcess();
    }

    private String saved(String file) throws Exception {
        // Reads the whole file as text in the platform charset; it throws if the screen has not
        // written the file.
        return new String(Files.readAllBytes(new File(app.getFilesDir(), file).toPath()));
    }

    private static int background(View view) {
        // Throws ClassCastException if the view's background is not a plain colour drawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void aServerClickIsSavedUsedAndCounted() throws Exception {
        Activity screen = AppTests.chooseLanguage(1);
        AppTests.open(screen, R.id.serversfiles);
        RadioButton third = (RadioButton) screen.findViewById(R.id.radioButton3Blank);
        // With no Servers.txt saved, the first server is checked and all 114 surahs count as
        // available.
        assertTrue(((RadioButton) screen.findViewById(R.id.radioButton1Blank)).isChecked());
        assertEquals("Server 3", third.getText().toString());
        assertEquals("Available(114/114)", AppTests.text(screen, R.id.textViewMotawafira));
        assertTrue(AppTests.text(screen, R.id.TextViewBlanck).startsWith("Choose the server"));
        // Masking keeps only the horizontal bits, so the check ignores any vertical gravity;
        // English text is left-aligned.
        assertEquals(Gravity.LEFT, ((TextView) screen.findViewById(R.id.TextViewBlanck)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // One click must save the choice, switch the stream URL and recount availability, all
        // without leaving the screen.
        third.performClick();

        // The choice is saved one-hot: 001 marks the third server.
        assertEquals("001", saved("Servers.txt"));
        assertEquals(Integer.valueOf(3), SplashActivity.AppConfig.selectedServer);
        assertEquals("https://server3.example.com/quran/", SplashActivity.AppConfig.streamBaseUrl);
        // The count drops to 57, and the first radio button is cleared, so the buttons act as one
        // group.
        assertEquals("Available(57/114)", AppTests.text(screen, R.id.textViewMotawafira));
        assertFalse(((RadioButton) screen.findViewById(R.id.radioButton1Blank)).isChecked());
        AppTests.open(screen, R.id.listeningfiles);
        // Index 56 is the 57th row of the listening list, which shows the asterisk text once
        // server 3 is chosen.
        assertEquals("************", ((ListView) screen.findViewById(R.id.listViewSourat)).getAdapter().getItem(56));
    }

    @Test
    public void arabicServerTextIsRightAligned() {
        Activity screen = AppTests.chooseLanguage(0);
        AppTests.open(screen, R.id.serversfiles);

        assertTrue(AppTests.text(screen, R.id.TextViewBlanck).startsWith("اختر الخادم"));
        // Arabic text is right-aligned.
        assertEquals(Gravity.RIGHT, ((TextView) screen.findViewById(R.id.TextViewBlanck)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void settingsRecolourSaveAndApplyThroughTheMainScreen() throws Exception {
        Activity screen = AppTests.chooseLanguage(1);
        AppTests.open(screen, R.id.settingsmenu);
        int blueGrey = app.getColor(R.color.blue_grey);

        // The first colour option saves 100 and recolours this screen's layouts at once.
        screen.findViewById(R.id.radioButtonSettings1).performClick();
        assertEquals("100", saved("ColorN.txt"));
        assertEquals(blueGrey, background(screen.findViewById(R.id.relativeLayoutPricipal3)));
        assertEquals(blueGrey, background(screen.findViewById(R.id.FrameLayoutSetting)));

        ListView toggles = (ListView) screen.findViewById(R.id.listViewSettings);
        assertEquals("Hide the tips", toggles.getAdapter().getItem(0));
        // Each tap flips only its own position: taps on 0 and 2 give 101, then a tap on 1 gives
        // 111.
        toggles.performItemClick(null, 0, 0);
        toggles.performItemClick(null, 2, 2);
        assertEquals("101", saved("Settings.txt"));
        toggles.performItemClick(null, 1, 1);
        assertEquals("111", saved("Settings.txt"));
        // secondSettingFlag is still false after the toggles, so the taps write the file without
        // setting that static flag.
        assertFalse(SplashActivity.AppConfig.secondSettingFlag);

        Button apply = (Button) screen.findViewById(R.id.buttonS);
        assertEquals("Apply settings", apply.getText().toString());
        // Apply finishes the settings screen and asks for the main screen, which follow() then
        // starts from the queued intent.
        apply.performClick();
        assertTrue(screen.isFinishing());
        Activity back = AppStart.follow(screen);

        assertTrue(back instanceof Main3Activity);
        assertEquals(blueGrey, background(back.findViewById(R.id.relativeLayoutPricipal3)));
        // Hide the tips was switched on, so the tips layout is invisible on the rebuilt main
        // screen, which also keeps the saved colour.
        assertEquals(View.INVISIBLE, back.findViewById(R.id.ll_Advices).getVisibility());
    }

    @Test
    public void otherReadersListTheLinksAndOpenTheirStorePages() {
        Activity screen = AppTests.chooseLanguage(2);
        AppTests.open(screen, R.id.otherreaders);
        ListView links = (ListView) screen.findViewById(R.id.listView9);
        assertTrue(AppTests.text(screen, R.id.textview9).startsWith("Applications d'autres récitateurs"));
        // One row per entry of chouyoukhLinks.
        assertEquals(app.getResources().getStringArray(R.array.chouyoukhLinks).length, links.getAdapter().getCount());

        links.performItemClick(null, 1, 1);
        Intent store = shadowOf(screen).getNextStartedActivity();
        // Row 1 opens the store page for the second link.
        assertEquals(Uri.parse("market://details?id=" + app.getResources().getStringArray(R.array.chouyoukhLinks)[1]), store.getData());

        // From here Robolectric refuses to start any activity that nothing can handle, as on a
        // device without the store, so the app's fallback toast is checked.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        links.performItemClick(null, 0, 0);
        assertEquals("Google Play are not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStoreLinkAndRateOpensTheStorePage() {
        Activity screen = AppTests.chooseLanguage(1);
        AppTests.open(screen, R.id.sharingmenu);

        screen.findViewById(R.id.button444).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Share goes through a chooser whose EXTRA_INTENT holds the message with its subject and
        // store link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Listen to the Holy Quran with this app :(The Holy Quran)", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.obritra.chakour.hussein.mohamed", share.getStringExtra(Intent.EXTRA_TEXT));

        // Rate opens the app's own store page.
        screen.findViewById(R.id.button333).performClick();
        assertEquals(Uri.parse("market://details?id=com.obritra.chakour.hussein.mohamed"), shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void arabicShareScreenReadsArabic() {
        Activity screen = AppTests.chooseLanguage(0);
        AppTests.open(screen, R.id.sharingmenu);

        assertEquals("شارك التطبيق مع أصدقائك", AppTests.text(screen, R.id.textview9999));
        assertEquals("قيّم التطبيق", AppTests.text(screen, R.id.button333));
        assertEquals("مشاركة التطبيق", AppTests.text(screen, R.id.button444));
    }
}
