/*
 * Drives MainActivity from the manifest's launch intent through its tab pager, each fragment's
 * list and options menu, the home buttons, back handling, and EmojiActivity's install buttons.
 * Each test asserts on the activity an action starts. The helpers share one pattern: select a tab,
 * idle the main looper so the pager settles, then reach the fragment or its list.
 */
package net.talnelin.fontsapp;

import static net.talnelin.fontsapp.Phone.onApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import net.talnelin.fontsapp.preview_fonts.AlJazeera;
import net.talnelin.fontsapp.preview_fonts.AljazeerawithBauhaus;
import net.talnelin.fontsapp.preview_fonts.Bauhaus;
import net.talnelin.fontsapp.preview_fonts.Emoji121ios;
import net.talnelin.fontsapp.preview_fonts.Emoji11ios;
import net.talnelin.fontsapp.preview_fonts.EmojiOreo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: the home screen, its three lists, their menu, its buttons, and the emoji screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void theLauncherStartsOnTheArabicListAndATabSwitchesThePage() {
        MainActivity home = launch();
        TabLayout tabs = home.findViewById(R.id.tabs);
        ViewPager pager = home.findViewById(R.id.pager);

        // The test expects three tabs and the first page selected. The Arabic list's adapter
        // counts its 28 fonts plus one footer row, hence the minus one.
        assertEquals(3, tabs.getTabCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(28, list(home, 0).getAdapter().getCount() - 1); // and the footer
        tabs.getTabAt(2).select();
        // The looper is idled so whatever the tab selection posted runs before the pager position
        // is read.
        idle();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void aRowOfEachListOpensItsPreviewScreen() {
        MainActivity home = launch();
        assertEquals(AlJazeera.class.getName(), clickRow(home, 0, 4));
        assertEquals(Bauhaus.class.getName(), clickRow(home, 1, 0));
        assertEquals(AljazeerawithBauhaus.class.getName(), clickRow(home, 2, 0));
    }

    @Test
    public void aSearchNarrowsTheListAndAnEmptyOneRestoresIt() {
        MainActivity home = launch();
        FontListFragment arabic = (FontListFragment) page(home, 0);
        Menu menu = menu(home, arabic);
        // The search item is selected first, as a tap would do, before its action view is taken
        // and queried.
        arabic.onOptionsItemSelected(menu.findItem(R.id.action_search));
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // Setting the query without submitting drives the text-change path, and the Naskh title
        // matches two fonts.
        search.setQuery(home.getString(R.string.title_naskh_font), false);
        idle();
        assertEquals(2, arabic.adapter.getCount()); // Naskh and Naskh Two
        search.setQuery("", false);
        idle();
        // The fragment's own adapter has no footer, so the restored list counts 28, one fewer than
        // the list view's adapter.
        assertEquals(28, arabic.adapter.getCount());
    }

    @Test
    public void addOpensTheBuilderOnSamsungAndTheThemeMakerOnHuawei() {
        ShadowBuild.setManufacturer("samsung");
        // Each manufacturer value gets a fresh launch, and the menu comes from a different page
        // for each: page 1 for the first value, page 0 for the second.
        assertEquals(AddTTF.class.getName(), menuAction(launch(), 1, R.id.action_add));
        ShadowBuild.setManufacturer("HUAWEI");
        assertEquals(huwActivity.class.getName(), menuAction(launch(), 0, R.id.action_add));
    }

    @Test
    public void myFilesAsksForStorageThenOpensTheBuiltFonts() {
        ShadowBuild.setManufacturer("samsung");
        MainActivity home = launch();

        home.findViewById(R.id.my_files).performClick();
        // Without storage permission the click only requests it, with request code 7. Once
        // permission is granted, the same click starts FileTab.
        assertEquals(7, shadowOf(home).getLastRequestedPermission().requestCode);
        grantStorage();
        home.findViewById(R.id.my_files).performClick();
        assertEquals(FileTab.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeButtonsOpenAboutAndContact() {
        MainActivity home = launch();
        home.findViewById(R.id.about).performClick();
        assertEquals(aboutActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.developer).performClick();
        assertEquals(developer.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksAndTheExitButtonClosesTheApp() {
        MainActivity home = launch();
        // The back press shows a dialog whose positive button is clicked directly. The idle that
        // follows lets the resulting finish take effect before it is checked.
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theEmojiButtonsRouteByPermissionAndSystem() {
        EmojiActivity emoji = Robolectric.setupActivity(EmojiActivity.class);
        emoji.findViewById(R.id.preview_install_ios).performClick();
        // Before storage is granted, the iOS button requests it with code 7, while the Oreo button
        // shows a dialog titled per_need instead.
        assertEquals(7, shadowOf(emoji).getLastRequestedPermission().requestCode);
        emoji.findViewById(R.id.preview_install_oreo).performClick();
        TextView title = ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals(emoji.getString(R.string.per_need), title.getText().toString());

        grantStorage();
        emoji.findViewById(R.id.preview_install_ios).performClick();
        assertEquals(Emoji11ios.class.getName(), shadowOf(emoji).getNextStartedActivity().getComponent().getClassName());
        emoji.findViewById(R.id.preview_install_oreo).performClick();
        assertEquals(EmojiOreo.class.getName(), shadowOf(emoji).getNextStartedActivity().getComponent().getClassName());
        // The ios121 button is checked on two levels through onApi. At 26 it only shows the
        // emoji_os toast, and at 28 it opens Emoji121ios.
        onApi(26, () -> emoji.findViewById(R.id.preview_install_ios121).performClick());
        assertEquals(emoji.getString(R.string.emoji_os), ShadowToast.getTextOfLatestToast());
        onApi(28, () -> emoji.findViewById(R.id.preview_install_ios121).performClick());
        assertEquals(Emoji121ios.class.getName(), shadowOf(emoji).getNextStartedActivity().getComponent().getClassName());
    }

    private static MainActivity launch() {
        // Resolving the launcher intent through the package manager checks that the manifest names
        // MainActivity as the launcher before the activity is built with that intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static Fragment page(MainActivity home, int position) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(position).select();
        idle();
        ViewPager pager = home.findViewById(R.id.pager);
        // instantiateItem is asked for the page's fragment after selection and idling, so list can
        // read that fragment's view.
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    private static ListView list(MainActivity home, int position) {
        return page(home, position).getView().findViewById(R.id.listView);
    }

    private static String clickRow(MainActivity home, int page, int row) {
        ListView list = list(home, page);
        // getChildAt takes a visible child index, so the row must be laid out on screen. The same
        // index serves as both position and id.
        list.performItemClick(list.getChildAt(row), row, row);
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private static Menu menu(MainActivity home, Fragment fragment) {
        // A bare MenuBuilder filled by the fragment's onCreateOptionsMenu yields the menu items
        // without going through the activity's toolbar.
        Menu menu = new MenuBuilder(home);
        fragment.onCreateOptionsMenu(menu, home.getMenuInflater());
        return menu;
    }

    private static String menuAction(MainActivity home, int page, int item) {
        Fragment fragment = page(home, page);
        fragment.onOptionsItemSelected(menu(home, fragment).findItem(item));
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
