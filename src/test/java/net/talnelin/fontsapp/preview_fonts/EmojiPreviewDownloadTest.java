/*
 * Checks that each emoji preview screen, on API 28, downloads its file through DownloadService and
 * then offers to install it. setUp writes one small file for each of the screen's paths into
 * SERVED, and the host started once for the class serves them. Each test builds the screen and
 * clicks the down button under onApi(28, ...), then runRunStartedService does the work that click
 * queued before the file and button label are checked. A second click, confirmed in the dialog,
 * must start the package installer for the apk or the theme manager. The other tests cover a path
 * the host lacks and the help toast.
 */
package net.talnelin.fontsapp.preview_fonts;

import static net.talnelin.fontsapp.Phone.onApi;
import static net.talnelin.fontsapp.Phone.assertGrantsReadOf;
import static net.talnelin.fontsapp.Phone.clickLatestDialog;
import static net.talnelin.fontsapp.Phone.forgetFileProviderRoots;
import static net.talnelin.fontsapp.Phone.installThemeManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;

import net.talnelin.fontsapp.DownloadHostProcess;
import net.talnelin.fontsapp.DownloadService;
import net.talnelin.fontsapp.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;

/**
 * The emoji previews download through DownloadService: the started service runs against the download stand-in,
 * the file lands, the button turns to install and install opens the package installer or the theme manager.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class EmojiPreviewDownloadTest {

    /** A screen, the path of its Pie package and of its Huawei theme on the download host. */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row gives the test label, the screen class, the Pie apk path and the theme path, in
        // the order the constructor takes them.
        return Arrays.asList(new Object[][]{
                {"Emoji11ios", Emoji11ios.class, "/emojisios11_pie.apk", "/Emojisios11.hwt"},
                {"Emoji121ios", Emoji121ios.class, "/s/hwjoa6ehzezwfm6/emojiios121_pie.apk", "/s/1gykxz4vkh3tmr2/Emojiios121.hwt"},
                {"EmojiOreo", EmojiOreo.class, "/s/b8vtrjyvre9bctt/emojioreo_pie.apk", "/s/5soipiuh3sflhw6/Emojioreo.hwt"},
        });
    }

    /**
     * The path is relative to the working directory, and setUp writes the served files here before
     * each test.
     */
    private static final File SERVED = new File("target/served");

    /**
     * The screen class that each test builds fresh with Robolectric.
     */
    private final Class<? extends Activity> screen;
    private final String pie, theme;

    public EmojiPreviewDownloadTest(String name, Class<? extends Activity> screen, String pie, String theme) {
        this.screen = screen;
        this.pie = pie;
        this.theme = theme;
    }

    @BeforeClass
    public static void startHost() throws Exception {
        // Runs once for the class, before any setUp, so the host is up before the first download.
        DownloadHostProcess.start(SERVED);
    }

    @Before
    public void setUp() throws Exception {
        // Each test has its own external storage folder, so FileProvider's cached roots from an
        // earlier test have to be dropped first.
        forgetFileProviderRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The content is "emoji file " plus the path, so each served file differs and the byte
        // comparison in assertGrantsReadOf proves the right one was handed over.
        for (String path : new String[]{pie, theme}) {
            File file = new File(SERVED, path);
            // mkdirs creates nested folders such as the "/s/..." ones that some rows use.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), ("emoji file " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void samsungPieDownloadsThePackageThenInstallsIt() {
        ShadowBuild.setManufacturer("samsung");
        // The expected target is AFonts under external storage plus the last path segment, so
        // "/emojisios11_pie.apk" becomes AFonts/emojisios11_pie.apk.
        File apk = new File(Environment.getExternalStorageDirectory(), "AFonts/" + name(pie));
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Button down = activity.findViewById(R.id.down);

        // On API 28 the click only queues a DownloadService start, so nothing is downloaded until
        // runStartedService runs it.
        onApi(28, down::performClick);
        runStartedService(activity);
        assertTrue(apk.isFile());
        assertEquals(activity.getString(R.string.install_emoji), down.getText().toString());

        // The second click is made with the button showing the install label, and
        // clickLatestDialog confirms the dialog if the click opened one.
        onApi(28, () -> {
            down.performClick();
            clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        });
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertGrantsReadOf(apk, install.getData(), install);
    }

    @Test
    public void aFailedDownloadIsNotOfferedForInstall() {
        ShadowBuild.setManufacturer("samsung");
        // With the Pie file gone the host has nothing at that path, so the download must fail.
        new File(SERVED, pie).delete();
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Button down = activity.findViewById(R.id.down);

        onApi(28, down::performClick);
        runStartedService(activity);
        assertEquals(activity.getString(R.string.down_emoji), down.getText().toString());
        // This expects that the screen opened a dialog, and that it was closed once the download
        // failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void huaweiDownloadsTheThemeThenOpensTheThemeManager() {
        ShadowBuild.setManufacturer("HUAWEI");
        installThemeManager();
        // On the "HUAWEI" maker the file is expected under Huawei/Themes rather than AFonts.
        File themeFile = new File(Environment.getExternalStorageDirectory(), "Huawei/Themes/" + name(theme));
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Button down = activity.findViewById(R.id.down);

        onApi(28, down::performClick);
        runStartedService(activity);
        assertTrue(themeFile.isFile());
        assertEquals(activity.getString(R.string.install_emoji), down.getText().toString());

        onApi(28, () -> {
            down.performClick();
            clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        });
        assertEquals("com.huawei.android.thememanager", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void theHelpButtonTellsHowToApplyIt() {
        ShadowBuild.setManufacturer("HUAWEI");
        Activity activity = Robolectric.buildActivity(screen).setup().get();

        // This test has no download step, so only the toast chosen for the "HUAWEI" maker is
        // checked.
        activity.findViewById(R.id.help).performClick();
        assertEquals(activity.getString(R.string.HuaweiThemeMessage), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Runs the service the screen started. Its work runs on this (the main) thread, not on the service's own one,
     * because Robolectric's ResultReceiver delivers the progress on the sender's thread and the screens touch views.
     */
    private static void runStartedService(Activity activity) {
        // getNextStartedService removes the intent it returns, so each call handles one start, and
        // it must target DownloadService.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, started).create();
        // Calling onHandleIntent directly does the whole download on this thread with the very
        // intent the screen built.
        ReflectionHelpers.callInstanceMethod(service.get(), "onHandleIntent", ClassParameter.from(Intent.class, started));
        service.destroy();
        // Idling after destroy delivers the progress and result that were posted to the main
        // looper, so the screen's button label is up to date for the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This keeps the text after the last '/', or the whole string if there is none, because
     * lastIndexOf returns -1 and the substring then starts at 0.
     */
    private static String name(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
