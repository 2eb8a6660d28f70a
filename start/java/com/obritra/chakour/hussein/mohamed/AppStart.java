package com.obritra.chakour.hussein.mohamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: SplashActivity, then each activity that the app
 * starts in turn, until it rests on a screen; prints that screen's title and visible texts and
 * writes a PNG of it. Run by `mvn -q test-compile exec:exec@start`; not a test.
 */
public class AppStart {

    /**
     * args[0] is the picture path. Exits with 1 when the screen run fails, so the calling command
     * fails too.
     */
    public static void main(String[] args) {
        // The screen runs in Robolectric's own class loader, which sees system properties only.
        System.setProperty("start.picture", args[0]);
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Launches SplashActivity and follows every activity start; returns the screen it rests on. */
    public static Activity launch() {
        return follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Starts, in turn, each activity that the app has asked for; returns the last one. */
    public static Activity follow(Activity activity) {
        Intent next;
        // Each poll takes one queued start. Setting up a new activity may queue more, so the loop
        // stops only once no start is left.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // The system's own screens, such as the permission dialog, are not the app's.
            if (next.getComponent() == null) continue;
            try {
                // A started class that is not an Activity throws ClassCastException here.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The intent goes along so the activity sees its extras.
                activity = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs the work posted to the main looper so the screen has settled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void printTexts(View view) {
        // isShown is false when this view or any ancestor is hidden, so whole hidden branches are
        // skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * NATIVE graphics make draw paint real pixels, which the PNG needs.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {

        @Test
        public void start() throws Exception {
            Activity activity = launch();
            View decor = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            System.out.println("Title: " + activity.getTitle());
            System.out.println("Visible texts:");
            printTexts(decor);
            // createBitmap throws if the decor has a zero width or height.
            Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(picture));
            String picturePath = System.getProperty("start.picture");
            try (FileOutputStream out = new FileOutputStream(picturePath)) {
                // PNG is lossless, so the quality of 100 is ignored.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + picturePath);
        }
    }
}
