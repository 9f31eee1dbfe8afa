/*
 * Robolectric tests of building a font package from a TTF and of listing, installing, sharing and
 * deleting the built packages. setUp grants both storage permissions and makes AsyncTask work run
 * inline, so the background work of each click has finished before the next assertion. Each test
 * drives the screens by clicks and dialog buttons, then inspects the started intents and the
 * files. assertInstalls checks the installer intent and its read grant, tablePackage reads the
 * package name out of the built resource table, and read pulls jar entries whole.
 */
package net.talnelin.fontsapp;

import static net.talnelin.fontsapp.Phone.onApi;
import static net.talnelin.fontsapp.Phone.assertGrantsReadOf;
import static net.talnelin.fontsapp.Phone.clickLatestDialog;
import static net.talnelin.fontsapp.Phone.forgetFileProviderRoots;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Custom fonts on Samsung: AddTTF makes an installable, signed font package of a TTF, and FileTab lists the
 * packages made, to install, share and delete them.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomFontTest {

    /**
     * The MIME type the install intent must carry.
     */
    private static final String APK = "application/vnd.android.package-archive";
    /**
     * The folder under external storage where built packages are expected and where the second
     * test writes its files.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "AFonts/CustomFont");

    @Before
    public void setUp() {
        forgetFileProviderRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // With an executor that runs each Runnable on the calling thread, AsyncTask work completes
        // inside the click that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Code that branches on Build.MANUFACTURER sees this value.
        ShadowBuild.setManufacturer("samsung");
    }

    @Test
    public void aTtfBecomesASignedFontPackageThatInstalls() throws Exception {
        // The source TTF is placed in the public Downloads folder of the test's external storage,
        // copied from a system font file.
        File ttf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Mono.ttf");
        ttf.getParentFile().mkdirs();
        Files.copy(Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf"), ttf.toPath());
        AddTTF activity = Robolectric.setupActivity(AddTTF.class);
        ((EditText) activity.findViewById(R.id.font_name)).setText("My Font");
        activity.findViewById(R.id.bt_build).performClick();
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);

        File apk = new File(folder, "My Font.apk");
        // Opening with verification on makes JarFile check the signatures as entries are read.
        try (JarFile jar = new JarFile(apk, true)) {
            for (JarEntry entry : Collections.list(jar.entries())) {
                // Code signers are known only after the entry has been read to the end, so read
                // comes before getCodeSigners.
                read(jar, entry); // verifies it
                // Files under META-INF hold the signature itself and are not signed entries.
                if (!entry.getName().startsWith("META-INF/")) {
                    assertNotNull(entry.getName() + " is signed", entry.getCodeSigners());
                }
            }
            // The font asset must match the TTF byte for byte.
            assertArrayEquals(Files.readAllBytes(ttf.toPath()), read(jar, jar.getJarEntry("assets/fonts/custom.ttf")));
            // The name My Font is expected to become this package name, both in the resource table
            // and in the package info the platform parses.
            assertEquals("talnelin.android.custommyfont", tablePackage(read(jar, jar.getJarEntry("resources.arsc"))));
        }
        PackageInfo info = activity.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        assertEquals("talnelin.android.custommyfont", info.packageName);
        assertEquals("My Font", info.applicationInfo.nonLocalizedLabel.toString());

        // The install is repeated for three API levels; assertInstalls clicks through a note
        // dialog before it checks the intent.
        for (int api : new int[]{24, 26, 28}) {
            onApi(api, () -> {
                activity.findViewById(R.id.bt_install).performClick();
                clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
            });
            assertInstalls(activity, apk);
        }
    }

    @Test
    public void fileTabListsInstallsSharesAndDeletesThePackages() throws Exception {
        folder.mkdirs();
        // The files only need to exist. Their content is just their own name, since the test
        // inspects intents and not real installs.
        for (String name : new String[]{"One.apk", "Two.apk"}) {
            Files.write(new File(folder, name).toPath(), name.getBytes(StandardCharsets.UTF_8));
        }
        FileTab activity = Robolectric.setupActivity(FileTab.class);
        ListView list = activity.findViewById(R.id.list_file);
        assertEquals(2, list.getAdapter().getCount());
        // The adapter items are file names, resolved against the folder.
        File first = new File(folder, (String) list.getAdapter().getItem(0));

        for (int api : new int[]{24, 26, 28}) {
            onApi(api, () -> {
                list.performItemClick(null, 0, 0);
                chooseOption(0);
                clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
            });
            assertInstalls(activity, first);
        }

        list.performItemClick(null, 0, 0);
        chooseOption(1);
        // The share goes out wrapped in another intent, and the SEND intent is taken from its
        // EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertGrantsReadOf(first, share.getParcelableExtra(Intent.EXTRA_STREAM), share);

        list.performItemClick(null, 0, 0);
        chooseOption(2);
        // Option 2 removes the file and refreshes the list to one entry.
        assertFalse(first.exists());
        assertEquals(1, ((ListView) activity.findViewById(R.id.list_file)).getAdapter().getCount());

        // The menu action deletes the rest once its dialog is confirmed, leaving the folder empty.
        shadowOf(activity).clickMenuItem(R.id.action_delete_file);
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, folder.list().length);
    }

    /** The last started activity is the package installer on file; a note dialog before it is continued. */
    private static void assertInstalls(Activity activity, File file) {
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
        assertGrantsReadOf(file, install.getData(), install);
    }

    /** The name of the first package in a resource table. */
    private static String tablePackage(byte[] table) {
        // The resource table is stored little-endian.
        ByteBuffer in = ByteBuffer.wrap(table).order(ByteOrder.LITTLE_ENDIAN);
        // The table header is 12 bytes and the string pool chunk follows it. The pool's 32-bit
        // size sits 4 bytes into that chunk, at offset 16, so adding it lands on the next chunk.
        int pkg = 12 + in.getInt(12 + 4); // after the table header and the string pool
        // 0x0200 is the chunk type of a package in the resource table format.
        assertEquals(0x0200, in.getShort(pkg));
        // The package chunk has a type, a header size, a chunk size and an id before the name, 12
        // bytes in all; the name field is 128 UTF-16 units, which is 256 bytes.
        String name = new String(table, pkg + 12, 256, StandardCharsets.UTF_16LE);
        // The name is padded with NUL characters, so the text ends at the first one.
        return name.substring(0, name.indexOf('\0'));
    }

    private static byte[] read(JarFile jar, JarEntry entry) throws Exception {
        // try-with-resources closes the entry stream after it has been read whole.
        try (InputStream in = jar.getInputStream(entry)) {
            return in.readAllBytes();
        }
    }

    /** Picks an entry of the options dialog of a listed file. */
    private static void chooseOption(int which) {
        // Idling first lets the dialog from the click show; idling afterwards runs whatever the
        // item click posts.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
