package net.talnelin.fontsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** What the tests do to the phone: its Android version, its dialogs, an installed Huawei theme manager. */
public final class Phone {

    private Phone() {
    }

    /** Runs the step as if on that Android version, then lets the main looper run. */
    public static void onApi(int api, Runnable step) {
        int real = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", api);
        try {
            step.run();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", real);
        }
    }

    /** Clicks a button of the dialog the step opened, if it opened one. */
    public static void clickLatestDialog(int which) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        } else if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs the Huawei theme manager, so that its launch intent can be had. */
    public static void installThemeManager() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.huawei.android.thememanager");
        ResolveInfo manager = new ResolveInfo();
        manager.activityInfo = new ActivityInfo();
        manager.activityInfo.packageName = "com.huawei.android.thememanager";
        manager.activityInfo.name = "com.huawei.android.thememanager.HwThemeManagerActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launch, manager);
    }

    /** FileProvider keeps the roots it first read for good, but each test has an external storage folder of its own. */
    public static void forgetFileProviderRoots() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** The intent hands over a content link that it grants read access to, and the link reads as the file. */
    public static void assertGrantsReadOf(File file, Uri uri, Intent intent) {
        assertEquals("content", uri.getScheme());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), IOUtils.toByteArray(in));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
