/*
 * Boots the app's launcher activity under Robolectric and prints its visible text, one TextView
 * per line. start asks the package manager for the launch intent and loads the class that intent
 * names. It then runs the activity's setup with that intent and walks the decor view tree through
 * print. print skips hidden or off-screen views together with all their children.
 */
package net.talnelin.fontsapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * The app's start in its host: launches the launcher activity as the launcher would and prints what it shows.
 * Run by the README's start command (mvn test -Dtest=StartApp, -Ddevice=HUAWEI for a Huawei phone; a Samsung one
 * by default); the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The device system property picks the manufacturer. Without it, the default string is
        // used.
        ShadowBuild.setManufacturer(System.getProperty("device", "samsung"));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("== " + screen.getName());
        print(activity.getWindow().getDecorView().getRootView(), "");
    }

    private static void print(View view, String indent) {
        // A false result from getGlobalVisibleRect means no part of the view is on screen. In that
        // case its whole subtree is skipped, not only the view itself.
        if (view.getVisibility() == View.GONE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent is passed down unchanged, so every line prints at the same depth and
                // nesting is not shown.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
