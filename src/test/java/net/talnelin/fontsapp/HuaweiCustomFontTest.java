/*
 * Tests huwActivity's custom-font flow, which is gated by a purchase. Calling markBought on its
 * purchaseHelper unlocks the name dialog, which hands off to a folder chooser. Picking a TTF
 * writes a .hwt theme archive that HuaweiFileManager lists and opens in the theme manager. The
 * helpers tap chooser rows by the text they show and idle the main looper after each click so
 * posted dialogs appear.
 */
package net.talnelin.fontsapp;

import static net.talnelin.fontsapp.Phone.installThemeManager;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

/** The Huawei custom font: the purchase in force, the name dialog, the file chooser, the theme and the theme files. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiCustomFontTest {

    /**
     * Product id that markBought records as bought, which unlocks the add-font button.
     */
    private static final String SKU = "example.fonts.addttf";

    @Test
    public void unpaidTheAddButtonLeavesTheNameDialogClosed() {
        huwActivity activity = Robolectric.setupActivity(huwActivity.class);

        click(activity, R.id.add_font);
        // Unpaid, the click opens no dialog at all, so the latest dialog stays null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void boughtAnEmptyNameShowsTheToastAndOpensNothing() {
        huwActivity activity = Robolectric.setupActivity(huwActivity.class);
        activity.purchaseHelper.markBought(SKU);

        click(activity, R.id.add_font);
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.fill_edittext), ShadowToast.getTextOfLatestToast());
        // With an empty name the same dialog stays latest and still showing, so the positive
        // button does not close it.
        assertSame(nameDialog, ShadowDialog.getLatestDialog());
        assertTrue(nameDialog.isShowing());
    }

    @Test
    public void boughtANamedTtfBecomesAThemeThatTheFileManagerListsAndOpens() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        Path ttf = Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
        new File(storage, "Download").mkdirs();
        Files.copy(ttf, new File(storage, "Download/My Font.ttf").toPath());
        // A non-font file sits next to the TTF so the test can check that the chooser leaves it
        // out.
        Files.write(new File(storage, "Download/notes.txt").toPath(), new byte[]{1});
        huwActivity activity = Robolectric.setupActivity(huwActivity.class);
        activity.purchaseHelper.markBought(SKU);

        click(activity, R.id.add_font);
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        activity.fontNameEdit.setText("Mine");
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        ListView rows = chooser.findViewById(android.R.id.list);
        tap(rows, "Download");
        assertEquals(-1, row(rows, "notes.txt"));
        // Going up with .. and back down checks chooser navigation in both directions before the
        // font is picked.
        tap(rows, "..");
        tap(rows, "Download");
        tap(rows, "My Font.ttf");

        // The theme takes its name from the typed name Mine, not from the file name My Font.
        File theme = new File(storage, "Huawei/Themes/Mine.hwt");
        try (ZipFile zip = new ZipFile(theme)) {
            assertNotNull(zip.getEntry("description.xml"));
            assertArrayEquals(Files.readAllBytes(ttf), zip.getInputStream(zip.getEntry("fonts/DroidSansChinese.ttf")).readAllBytes());
        }

        installThemeManager();
        click(activity, R.id.huawei_files);
        // The activity is built from the intent that huawei_files started, so it sees whatever
        // extras that intent carries.
        HuaweiFileManager files = Robolectric.buildActivity(HuaweiFileManager.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView themes = files.findViewById(R.id.list_file_huawei);
        assertEquals(1, themes.getAdapter().getCount());
        assertEquals("Mine.hwt", themes.getAdapter().getItem(0));
        themes.performItemClick(null, 0, 0);
        assertEquals("com.huawei.android.thememanager", shadowOf(files).getNextStartedActivity().getComponent().getPackageName());
    }

    private static void click(huwActivity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The position of the chooser row that shows this name, or -1. */
    private static int row(ListView rows, String name) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Each row view is built fresh from the adapter with no view to recycle, so rows off
            // screen are found too. The label is read from the app's own text1 id, not Android's.
            TextView text = rows.getAdapter().getView(i, null, rows).findViewById(R.id.text1);
            if (text.getText().toString().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static void tap(ListView rows, String name) {
        int position = row(rows, name);
        // A missing row fails with its name instead of clicking position -1.
        if (position < 0) {
            fail("no row " + name);
        }
        rows.performItemClick(null, position, 0);
        // Idling after the click lets any work the click posted run before the next row lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
