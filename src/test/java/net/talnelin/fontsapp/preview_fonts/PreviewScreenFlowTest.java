/*
 * Drives each font preview screen from screens() through download, install, uninstall, delete and
 * an unsupported-system case under Robolectric. setUp writes one small file for each of the
 * screen's four paths into SERVED, which the host started once for the class serves, and makes
 * AsyncTask work run inline, so a click under onApi has finished its download when it returns.
 * Each test sets the maker with ShadowBuild and builds a fresh screen with start(). It clicks,
 * then checks the started intents through lastStarted or the latest dialog. The maker and API
 * level chosen decide which path the screen fetches and which folder the file lands in.
 */
package net.talnelin.fontsapp.preview_fonts;

import static net.talnelin.fontsapp.Phone.onApi;
import static net.talnelin.fontsapp.Phone.assertGrantsReadOf;
import static net.talnelin.fontsapp.Phone.clickLatestDialog;
import static net.talnelin.fontsapp.Phone.forgetFileProviderRoots;
import static net.talnelin.fontsapp.Phone.installThemeManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;

import net.talnelin.fontsapp.DownloadHostProcess;
import net.talnelin.fontsapp.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;

/**
 * Drives every preview screen through the flow they share: download from the stand-in host, install,
 * uninstall and delete on Samsung (Android 7, 8 and 9), the theme on Huawei, and an unsupported system.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PreviewScreenFlowTest {

    /**
     * A screen, its font package, the paths of its Nougat, Oreo and Pie packages and its Huawei theme, and the
     * maker whose phones it tells are not supported (HUAWEI: before Android 8; OTHER: any but Samsung and Huawei).
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Every row is built by screen(), so all rows have the same eight-element shape that the
        // constructor expects.
        return Arrays.asList(new Object[][]{
                screen(AlJazeera.class, "talnelin.android.aljazeera", "/NougatFonts/alJazeera.apk",
                        "/OreoFonts/alJazeera_oreo.apk", "/PieFonts/alJazeera_pie.apk", "/HuaweiFonts/AlJazeera.hwt", HUAWEI),

                // group 1
                screen(AlMateen_bold.class, "com.example.mateenbold", "/NougatFonts/almateenbold.apk",
                        "/OreoFonts/almateenbold_oreo.apk", "/PieFonts/almateenbold_pie.apk", "/HuaweiFonts/Almateenbold.hwt", HUAWEI),
                screen(AlMothnna.class, "example.android.almothnna", "/NougatFonts/almothnna.apk",
                        "/OreoFonts/almothnna_oreo.apk", "/PieFonts/almothnna_pie.apk", "/HuaweiFonts/Almothnna.hwt", HUAWEI),
                screen(AlRiyadh.class, "fontmaker.android.alriyadh", "/NougatFonts/alriyadh.apk",
                        "/OreoFonts/alriyadh_oreo.apk", "/PieFonts/alriyadh_pie.apk", "/HuaweiFonts/Alriyadh.hwt", HUAWEI),
                screen(AljazeerawithBauhaus.class, "talnelin.android.aljazeera_bauhaus", "/NougatFonts/aljazeera_bauhaus.apk",
                        "/OreoFonts/aljazeera_bauhaus_oreo.apk", "/PieFonts/aljazeera_bauhaus_pie.apk", "/HuaweiFonts/Aljazeera_bauhaus.hwt", HUAWEI),
                screen(Almohanad.class, "com.example.android.almohanad", "/NougatFonts/almohanad.apk",
                        "/OreoFonts/almohanad_oreo.apk", "/PieFonts/almohanad_pie.apk", "/HuaweiFonts/Almohanad.hwt", HUAWEI),
                screen(Almohanad_number.class, "talnelin.android.almohanad_number_en", "/NougatFonts/almohanad_number_en.apk",
                        "/OreoFonts/almohanad_number_en_oreo.apk", "/PieFonts/almohanad_number_en_pie.apk", "/HuaweiFonts/Almohanad_number_en.hwt", HUAWEI),
                screen(Almotlaq.class, "example.android.almotlaq", "/NougatFonts/almotlaq.apk",
                        "/OreoFonts/almotlaq_oreo.apk", "/PieFonts/almotlaq_pie.apk", "/HuaweiFonts/Almotlaq.hwt", HUAWEI),
                screen(Alothmani.class, "example.android.alothmani", "/NougatFonts/alothmani.apk",
                        "/OreoFonts/alothmani_oreo.apk", "/PieFonts/alothmani_pie.apk", "/HuaweiFonts/Alothmani.hwt", HUAWEI),
                screen(Alyaquta.class, "fontmaker.android.alyaquta", "/NougatFonts/alyaquta.apk",
                        "/OreoFonts/alyaquta_oreo.apk", "/PieFonts/alyaquta_pie.apk", "/HuaweiFonts/Alyaquta.hwt", HUAWEI),

                // group 1, written screens
                screen(Alarabiya.class, "talnelin.android.alarabiya", "/NougatFonts/alarabiya.apk",
                        "/OreoFonts/alarabiya_oreo.apk", "/PieFonts/alarabiya_pie.apk", "/HuaweiFonts/Alarabiya.hwt", HUAWEI),
                screen(AlmohanadMotdil.class, "com.example.android.almohanadmotdil", "/NougatFonts/almohanadmotdil.apk",
                        "/OreoFonts/almohanadmotdil_oreo.apk", "/PieFonts/almohanadmotdil_pie.apk", "/HuaweiFonts/Almohanadmotdil.hwt", HUAWEI),
                screen(Almotlaq_number.class, "talnelin.android.almotlaq_number_en", "/NougatFonts/almotlaq_number_en.apk",
                        "/OreoFonts/almotlaq_number_en_oreo.apk", "/PieFonts/almotlaq_number_en_pie.apk", "/HuaweiFonts/Almotlaq_number_en.hwt", HUAWEI),
                screen(Aljazeera_number.class, "talnelin.android.aljazeera_number_en", "/NougatFonts/alJazeera_number_en.apk",
                        "/OreoFonts/alJazeera_number_en_oreo.apk", "/PieFonts/alJazeera_number_en_pie.apk", "/HuaweiFonts/AlJazeera_number_en.hwt", HUAWEI),
                screen(Arial.class, "fontmaker.android.arial", "/NougatFonts/arial.apk",
                        "/OreoFonts/arial_oreo.apk", "/PieFonts/arial_pie.apk", "/HuaweiFonts/Arial.hwt", HUAWEI),
                screen(American.class, "talnelin.android.american", "/NougatFonts/american.apk",
                        "/OreoFonts/american_oreo.apk", "/PieFonts/american_pie.apk", "/HuaweiFonts/American.hwt", OTHER),

                // group 2
                screen(Bauhaus.class, "talnelin.android.bauhaus", "/NougatFonts/bauhaus.apk",
                        "/OreoFonts/bauhaus_oreo.apk", "/PieFonts/bauhaus_pie.apk", "/HuaweiFonts/Bauhaus.hwt", OTHER),
                screen(Clubtype.class, "example.android.clubtype", "/NougatFonts/clubtype.apk",
                        "/OreoFonts/clubtype_oreo.apk", "/PieFonts/clubtype_pie.apk", "/HuaweiFonts/Clubtype.hwt", OTHER),
                screen(Cocon.class, "talnelin.android.cocan", "/NougatFonts/cocan.apk",
                        "/OreoFonts/cocan_oreo.apk", "/PieFonts/cocan_pie.apk", "/HuaweiFonts/Cocan.hwt", HUAWEI),
                screen(Dubai.class, "example.android.dubai", "/NougatFonts/Dubai.apk",
                        "/OreoFonts/Dubai_oreo.apk", "/PieFonts/Dubai_pie.apk", "/HuaweiFonts/Dubai.hwt", HUAWEI),
                screen(Fordsfolly.class, "talnelin.android.fordsfolly", "/NougatFonts/fordsfolly.apk",
                        "/OreoFonts/fordsfolly_oreo.apk", "/PieFonts/fordsfolly_pie.apk", "/HuaweiFonts/Fordsfolly.hwt", OTHER),
                screen(Geeza.class, "fontstudio.android.geeza", "/NougatFonts/geeza.apk",
                        "/OreoFonts/geeza_oreo.apk", "/PieFonts/geeza_pie.apk", "/HuaweiFonts/Geeza.hwt", HUAWEI),
                screen(GeezaBlod.class, "talnelin.android.geezabold", "/NougatFonts/geezabold.apk",
                        "/OreoFonts/geezabold_oreo.apk", "/PieFonts/geezabold_pie.apk", "/HuaweiFonts/Geezabold.hwt", HUAWEI),
                screen(Horra.class, "example.android.horra", "/NougatFonts/horra.apk",
                        "/OreoFonts/horra_oreo.apk", "/PieFonts/horra_pie.apk", "/HuaweiFonts/Horra.hwt", HUAWEI),

                // group 3
                screen(Iphone.class, "examplefonts.android.iphone", "/NougatFonts/iphone.apk",
                        "/OreoFonts/iphone_oreo.apk", "/PieFonts/iphone_pie.apk", "/HuaweiFonts/Iphone.hwt", HUAWEI),
                screen(JellyBean.class, "com.example.android.jellybean", "/NougatFonts/jellybean.apk",
                        "/OreoFonts/jellybean_oreo.apk", "/PieFonts/jellybean_pie.apk", "/HuaweiFonts/Jellybean.hwt", HUAWEI),
                screen(Jozoor.class, "com.example.fonts.jozoor", "/NougatFonts/Jozoor.apk",
                        "/OreoFonts/Jozoor_oreo.apk", "/PieFonts/Jozoor_pie.apk", "/HuaweiFonts/Jozoor.hwt", HUAWEI),
                screen(MarkerFleet.class, "example.android.markerfleet", "/NougatFonts/markerfleet.apk",
                        "/OreoFonts/markerfleet_oreo.apk", "/PieFonts/markerfleet_pie.apk", "/HuaweiFonts/Markerfleet.hwt", HUAWEI),
                screen(Middletonbrush.class, "example.fontpack.middletonbrush", "/NougatFonts/middletonbrush.apk",
                        "/OreoFonts/middletonbrush_oreo.apk", "/PieFonts/middletonbrush_pie.apk", "/HuaweiFonts/Middletonbrush.hwt", OTHER),
                screen(Naskh.class, "example.android.naskh", "/NougatFonts/naskh.apk",
                        "/OreoFonts/naskh_oreo.apk", "/PieFonts/naskh_pie.apk", "/HuaweiFonts/Naskh.hwt", HUAWEI),
                screen(Naskh_two.class, "example.android.naskhtwo", "/NougatFonts/naskhtwo.apk",
                        "/OreoFonts/naskhtwo_oreo.apk", "/PieFonts/naskhtwo_pie.apk", "/HuaweiFonts/Naskhtwo.hwt", HUAWEI),
                screen(Rokaa_one.class, "com.example.fonts.rokaa_one", "/NougatFonts/rokaa_one.apk",
                        "/OreoFonts/rokaa_one_oreo.apk", "/PieFonts/rokaa_one_pie.apk", "/HuaweiFonts/Rokaa_one.hwt", HUAWEI),

                // group 3, written screens
                screen(JellyBean_bold.class, "com.example.android.jellybean_bold", "/NougatFonts/jellybean_bold.apk",
                        "/OreoFonts/jellybean_bold_oreo.apk", "/PieFonts/jellybean_bold_pie.apk", "/HuaweiFonts/Jellybean_bold.hwt", HUAWEI),
                screen(Kabel.class, "example.android.kabel", "/NougatFonts/kabel.apk",
                        "/OreoFonts/kabel_oreo.apk", "/PieFonts/kabel_pie.apk", "/HuaweiFonts/Kabel.hwt", OTHER),
                screen(Kufi.class, "example.android.kufi", "/NougatFonts/kufi.apk",
                        "/OreoFonts/kufi_oreo.apk", "/PieFonts/kufi_pie.apk", "/HuaweiFonts/Kufi.hwt", HUAWEI),
                screen(Rokaa_two.class, "com.example.fonts.rokaa_two", "/NougatFonts/rokaa_two.apk",
                        "/OreoFonts/rokaa_two_oreo.apk", "/PieFonts/rokaa_two_pie.apk", "/HuaweiFonts/Rokaa_two.hwt", HUAWEI),

                // group 4
                screen(Rosenew.class, "com.example.rosenew", "/NougatFonts/rosenew.apk",
                        "/OreoFonts/rosenew_oreo.apk", "/PieFonts/rosenew_pie.apk", "/HuaweiFonts/Rosenew.hwt", HUAWEI),
                screen(Schusshand.class, "example.android.schuss", "/NougatFonts/schuss.apk",
                        "/OreoFonts/schuss_oreo.apk", "/PieFonts/schuss_pie.apk", "/HuaweiFonts/Schuss.hwt", OTHER),
                screen(Syndor.class, "fontmaker.android.syndor", "/NougatFonts/syndor.apk",
                        "/OreoFonts/syndor_oreo.apk", "/PieFonts/syndor_pie.apk", "/HuaweiFonts/Syndor.hwt", OTHER),
                screen(Tetra.class, "example.android.tetra", "/NougatFonts/tetra.apk",
                        "/OreoFonts/tetra_oreo.apk", "/PieFonts/tetra_pie.apk", "/HuaweiFonts/Tetra.hwt", OTHER),
                screen(Tlfnzy.class, "example.android.tlfnzy", "/NougatFonts/tlfnzy.apk",
                        "/OreoFonts/tlfnzy_oreo.apk", "/PieFonts/tlfnzy_pie.apk", "/HuaweiFonts/Tlfnzy.hwt", HUAWEI),

        });
    }

    /**
     * HUAWEI is the maker string the screens treat specially, and OTHER is any maker other than
     * "samsung" or "HUAWEI". A row's last value picks one of the two for
     * anUnsupportedPhoneIsToldSo.
     */
    private static final String HUAWEI = "HUAWEI", OTHER = "Xiaomi";

    /**
     * Packs one parameter row in constructor order, adding the screen's simple name first.
     */
    private static Object[] screen(Class<? extends Activity> screen, String fontPackage, String nougat, String oreo,
                                   String pie, String theme, String unsupported) {
        // The leading simple name is only the {0} label that @Parameters uses for test names, and
        // the constructor ignores it.
        return new Object[]{screen.getSimpleName(), screen, fontPackage, nougat, oreo, pie, theme, unsupported};
    }

    /** The stand-in host's folder; one host serves the whole run. */
    private static final File SERVED = new File("target/served");

    /**
     * The screen class; start() builds a new instance of it on each call.
     */
    private final Class<? extends Activity> screen;
    /**
     * The package name the screen should ask to remove; samsungUninstallsAnInstalledFontPackage
     * registers it as installed.
     */
    private final String fontPackage;
    /**
     * These are host paths for each system version and the theme, and unsupported is HUAWEI or
     * OTHER. name() turns a path into the file name expected on the phone.
     */
    private final String nougat, oreo, pie, theme, unsupported;

    public PreviewScreenFlowTest(String name, Class<? extends Activity> screen, String fontPackage,
                                 String nougat, String oreo, String pie, String theme, String unsupported) {
        this.screen = screen;
        this.fontPackage = fontPackage;
        this.nougat = nougat;
        this.oreo = oreo;
        this.pie = pie;
        this.theme = theme;
        this.unsupported = unsupported;
    }

    @BeforeClass
    public static void startHost() throws Exception {
        // Runs once for the class, before any setUp, so every parameter row shares the same host.
        DownloadHostProcess.start(SERVED);
    }

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the roots it read first, and each test's external storage folder is
        // different, so the cache is cleared before anything shares a file.
        forgetFileProviderRoots();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Any AsyncTask the screen starts runs its background work on the calling thread at once,
        // so a download has finished by the time onApi returns. That is why these tests need no
        // step like runStartedService.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // All four paths are written even though a test fetches at most one of them per screen, so
        // whichever path the chosen API level leads to is there to serve.
        for (String path : new String[]{nougat, oreo, pie, theme}) {
            File file = new File(SERVED, path);
            file.getParentFile().mkdirs();
            // Each file's content is "font file " plus its path, so every file differs and
            // assertGrantsReadOf can tell a wrong file from the right one.
            Files.write(file.toPath(), ("font file " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void samsungDownloadsThenInstallsEachSystemsPackage() {
        ShadowBuild.setManufacturer("samsung");
        // Each pair is an API level, as text, and the path the screen should fetch on it. For
        // example {"24", nougat} for AlJazeera expects AFonts/alJazeera.apk after the click.
        String[][] cases = {{"24", nougat}, {"26", oreo}, {"28", pie}};
        for (String[] c : cases) {
            File downloaded = new File(fonts(), name(c[1]));
            // Each case builds a fresh screen, so its button starts on the download label and does
            // not carry over state from the previous level.
            Activity activity = start();
            Button down = activity.findViewById(R.id.down);
            assertEquals(activity.getString(R.string.down_font), down.getText().toString());

            // The click runs as the case's Android version, and because AsyncTasks run inline, the
            // file must already exist when the assertion below runs.
            onApi(Integer.parseInt(c[0]), down::performClick);
            assertTrue(c[0] + ": downloaded " + downloaded, downloaded.isFile());
            assertEquals(activity.getString(R.string.install_font), down.getText().toString());

            // This drops the restart intent, so the restart does not count as the install intent
            // read further down.
            shadowOf(activity).getNextStartedActivity(); // the screen restarts itself after the download
            onApi(Integer.parseInt(c[0]), () -> {
                down.performClick();
                clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
            });
            // lastStarted drains every started activity and keeps the last one, which must be the
            // ACTION_VIEW installer intent.
            Intent install = lastStarted(activity);
            assertEquals(c[0], Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertGrantsReadOf(downloaded, install.getData(), install);
            // The file is removed before the next API level's screen is built and its download
            // label checked.
            downloaded.delete();
        }
    }

    @Test
    public void aDownloadTheHostRefusesLeavesNoFileToInstall() {
        ShadowBuild.setManufacturer("samsung");
        // Removing the Pie file leaves the host nothing to serve at that path when the click runs
        // on API 28.
        new File(SERVED, pie).delete();
        Activity activity = start();

        onApi(28, activity.findViewById(R.id.down)::performClick);
        // A refused download must leave no partial file under AFonts.
        assertFalse(new File(fonts(), name(pie)).exists());
        // A second, freshly built screen still shows the download label, so the failure was not
        // recorded as a finished download.
        assertEquals(activity.getString(R.string.down_font), ((Button) start().findViewById(R.id.down)).getText().toString());
    }

    @Test
    public void samsungUninstallsAnInstalledFontPackage() {
        ShadowBuild.setManufacturer("samsung");
        PackageInfo info = new PackageInfo();
        info.packageName = fontPackage;
        // Registering the package with the shadow package manager lets the screen find it
        // installed, which it must do before the uninstall button acts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        Activity activity = start();

        activity.findViewById(R.id.uninstall_font).performClick();
        Intent uninstall = lastStarted(activity);
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The uninstall request names the package as a "package:" URI, for example
        // "package:talnelin.android.aljazeera".
        assertEquals("package:" + fontPackage, uninstall.getDataString());
    }

    @Test
    public void deleteFromTheMenuRemovesTheDownloadedPackage() throws Exception {
        ShadowBuild.setManufacturer("samsung");
        // A one-byte file with the Nougat name is placed under AFonts to stand for a download that
        // already happened, and the menu action runs under API 24 to match that name.
        File downloaded = new File(fonts(), name(nougat));
        downloaded.getParentFile().mkdirs();
        Files.write(downloaded.toPath(), new byte[]{1});
        Activity activity = start();

        onApi(24, () -> {
            // The delete action is sent straight to onOptionsItemSelected with a RoboMenuItem, so
            // no real menu has to be inflated, and the dialog is then confirmed.
            activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_file_font));
            clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        });
        assertFalse(downloaded.exists());
    }

    @Test
    public void huaweiDownloadsTheThemeAndOpensTheThemeManager() {
        ShadowBuild.setManufacturer("HUAWEI");
        // Without this resolve entry the package manager would find no launcher for the theme
        // manager, so there would be no intent for it to start.
        installThemeManager();
        File themeFile = new File(Environment.getExternalStorageDirectory(), "Huawei/Themes/" + name(theme));
        Activity activity = start();
        Button down = activity.findViewById(R.id.down);

        onApi(28, down::performClick);
        assertTrue(themeFile.isFile());
        assertEquals(activity.getString(R.string.install_font), down.getText().toString());

        // This drops the restart that follows the download, as in the "samsung" test, so
        // lastStarted sees only what the install click started.
        shadowOf(activity).getNextStartedActivity();
        onApi(28, () -> {
            down.performClick();
            clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        });
        assertEquals("com.huawei.android.thememanager", lastStarted(activity).getComponent().getPackageName());
    }

    @Test
    public void anUnsupportedPhoneIsToldSo() {
        ShadowBuild.setManufacturer(unsupported);
        Activity activity = start();

        // A HUAWEI row is unsupported only before Android 8, so it clicks on API 24. An OTHER row
        // is unsupported on any version, so API 28 is used.
        onApi(unsupported.equals(HUAWEI) ? 24 : 28, () -> activity.findViewById(R.id.down).performClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // A framework AlertDialog's title is read through its shadow, while a support library
        // dialog's title is read from its alertTitle TextView.
        CharSequence title = dialog instanceof android.app.AlertDialog ? shadowOf((android.app.AlertDialog) dialog).getTitle()
                : ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText();
        assertEquals(activity.getString(R.string.os_not_supported), title.toString());
        // Being told the system is unsupported must also mean that no theme file was written.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Huawei/Themes/" + name(theme)).exists());
    }

    private Activity start() {
        // setup() takes the screen through creation to a resumed, visible state, so its views and
        // click handlers are ready.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        return controller.get();
    }

    /**
     * This is the AFonts folder under the current external storage, and it changes from test to
     * test, so it is looked up again on each call.
     */
    private static File fonts() {
        return new File(Environment.getExternalStorageDirectory(), "AFonts");
    }

    private static String name(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The title of a support library or a framework alert dialog. */
    private static Intent lastStarted(Activity activity) {
        // Pops started intents until the queue is empty, keeping the last one. After a restart and
        // an installer launch, for example, it returns the installer intent. An empty queue fails
        // the assertion.
        Intent last = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            last = next;
        }
        assertNotNull("an activity was started", last);
        return last;
    }
}
