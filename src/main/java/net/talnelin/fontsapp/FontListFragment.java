/*
 * Shows the built-in font list with a search box and menu actions. onCreateView builds 28 FontItem
 * entries from title strings, all with the same launcher icon, and hands them to a FontAdapter and
 * to a FontListClickListener that receives the same objects. The options menu opens the search
 * view, an add screen chosen by manufacturer, the font preview or the emoji screen. The menu is
 * enabled in onCreateView, which also sets the manufacturer field that the add action reads.
 */
package net.talnelin.fontsapp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

public class FontListFragment extends Fragment {

    public FontAdapter adapter;
    /**
     * Set in onAttach and cleared in onDetach, so it holds the host only while the fragment is
     * attached.
     */
    Context context;
    /**
     * Filled in onCreateView from Build.MANUFACTURER; the add action compares it with exact
     * equals.
     */
    String manufacturer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    //create on option menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only start_menu is inflated; super is not called here.
        inflater.inflate(R.menu.start_menu, menu);
    }

    //MENU
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int action_search = R.id.action_search;
        int action_add = R.id.action_add;
        int action_preview = R.id.action_preview;
        int action_emoji = R.id.action_emoji;

        //search action
        if (item.getItemId() == action_search) {
            // The search view is expanded and non-iconified, then clearFocus drops focus from its
            // query field; queries then go to SearchQueryListener, which gets this fragment.
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setActivated(true);
            searchView.setQueryHint(getResources().getString(R.string.ar_fonts));
            searchView.onActionViewExpanded();
            searchView.setIconified(false);
            searchView.clearFocus();
            searchView.setOnQueryTextListener(new SearchQueryListener(FontListFragment.this));
        }
        // A maker other than "samsung" or "HUAWEI" opens nothing, yet the tap is still reported as
        // handled by returning true.
        if (item.getItemId() == action_add) {
            if (manufacturer.equals("samsung")) {
                startActivity(new Intent(getActivity(), AddTTF.class));
            } else if (manufacturer.equals("HUAWEI")) {
                Intent i = new Intent(getActivity(), huwActivity.class);
                startActivity(i);
            }
            return true;
        }
        if (item.getItemId() == action_preview) {
            startActivity(new Intent(getActivity(), Preview_font.class));
            return true;
        }
        // The search branch has no return, so its tap falls through these checks and ends in the
        // super call.
        if(item.getItemId()== action_emoji){
            startActivity(new Intent(getActivity(), EmojiActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu is turned on here, so its items appear only once the view exists and
        // manufacturer has been set.
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.fragment_arabic, container, false);
        manufacturer = Build.MANUFACTURER;
        ListView lv = v.findViewById(R.id.listView);
        LayoutInflater ix = this.getLayoutInflater();
        //noinspection ConstantConditions
        View footer = ix.inflate(R.layout.listview_footer, null, false);
        lv.addFooterView(footer, null, false);
        //add items
        final ArrayList<FontItem> list = new ArrayList<>();
        FontItem mohanad = new FontItem(getString(R.string.title_mohanad_font), R.mipmap.ic_launcher_foreground);
        FontItem cocon = new FontItem(getString(R.string.title_cocon_font), R.mipmap.ic_launcher_foreground);
        FontItem motlaq = new FontItem(getString(R.string.title_motlaq_font), R.mipmap.ic_launcher_foreground);
        FontItem markerFleet = new FontItem(getString(R.string.title_markerfleet_font), R.mipmap.ic_launcher_foreground);
        FontItem aljazeera = new FontItem(getString(R.string.title_aljazeera_font), R.mipmap.ic_launcher_foreground);
        FontItem rokaaOne = new FontItem(getString(R.string.title_rokaa_one_font), R.mipmap.ic_launcher_foreground);
        FontItem rokaaTwo = new FontItem(getString(R.string.title_rokaa_two_font), R.mipmap.ic_launcher_foreground);
        FontItem alyaquta = new FontItem(getString(R.string.title_alyaquta_font), R.mipmap.ic_launcher_foreground);
        FontItem rosenew = new FontItem(getString(R.string.title_rosenew_font), R.mipmap.ic_launcher_foreground);
        FontItem iphone = new FontItem(getString(R.string.title_iphone_font), R.mipmap.ic_launcher_foreground);
        FontItem tlfnzy = new FontItem(getString(R.string.title_tlfnzy_font), R.mipmap.ic_launcher_foreground);
        FontItem naskh = new FontItem(getString(R.string.title_naskh_font), R.mipmap.ic_launcher_foreground);
        FontItem naskhtwo = new FontItem(getString(R.string.title_naskhtwo_font), R.mipmap.ic_launcher_foreground);
        FontItem dubai = new FontItem(getString(R.string.title_dubai_font), R.mipmap.ic_launcher_foreground);
        FontItem jozoor = new FontItem(getString(R.string.title_jozoor_font), R.mipmap.ic_launcher_foreground);
        FontItem almothnna = new FontItem(getString(R.string.title_almothnna_font), R.mipmap.ic_launcher_foreground);
        FontItem geezabold = new FontItem(getString(R.string.title_geezabold_font), R.mipmap.ic_launcher_foreground);
        FontItem kufi = new FontItem(getString(R.string.title_kufi_font), R.mipmap.ic_launcher_foreground);
        FontItem arial = new FontItem(getString(R.string.title_arial_font), R.mipmap.ic_launcher_foreground);
        FontItem jellybean = new FontItem(getString(R.string.title_jellybean_font), R.mipmap.ic_launcher_foreground);
        FontItem jellybeanBold = new FontItem(getString(R.string.title_jellybean_bold_font), R.mipmap.ic_launcher_foreground);
        FontItem horra = new FontItem(getString(R.string.title_horra_font), R.mipmap.ic_launcher_foreground);
        FontItem alriyadh = new FontItem(getString(R.string.title_alriyadh_font), R.mipmap.ic_launcher_foreground);
        FontItem geeza = new FontItem(getString(R.string.title_geeza_font), R.mipmap.ic_launcher_foreground);
        FontItem alarabiya = new FontItem(getString(R.string.title_alarabiya_font), R.mipmap.ic_launcher_foreground);
        FontItem almateenbold = new FontItem(getString(R.string.title_almateenbold_font), R.mipmap.ic_launcher_foreground);
        FontItem othmani = new FontItem(getString(R.string.title_othmani_font), R.mipmap.ic_launcher_foreground);
        FontItem mohanadmotdil = new FontItem(getString(R.string.title_mohanadmotdil_font), R.mipmap.ic_launcher_foreground);


        // The order of these adds is the order the rows appear in, and it is also the order the
        // filter keeps for matches.
        list.add(mohanad);
        list.add(cocon);
        list.add(motlaq);
        list.add(markerFleet);
        list.add(aljazeera);
        list.add(rokaaOne);
        list.add(rokaaTwo);
        list.add(alyaquta);
        list.add(rosenew);
        list.add(iphone);
        list.add(tlfnzy);
        list.add(naskh);
        list.add(naskhtwo);
        list.add(dubai);
        list.add(jozoor);
        list.add(almothnna);
        list.add(geezabold);
        list.add(kufi);
        list.add(arial);
        list.add(jellybean);
        list.add(jellybeanBold);
        list.add(horra);
        list.add(alriyadh);
        list.add(geeza);
        list.add(alarabiya);
        list.add(almateenbold);
        list.add(othmani);
        list.add(mohanadmotdil);
        // The item_list id goes only to ArrayAdapter's super constructor, since
        // FontAdapter.getView inflates fonts_item_list itself.
        adapter = new FontAdapter(getActivity(), R.layout.item_list, list);
        lv.setAdapter(adapter);
        //item listner
        lv.setOnItemClickListener(new FontListClickListener(this, mohanad, cocon,
                motlaq, markerFleet, aljazeera, rokaaOne,
                rokaaTwo, alyaquta, rosenew, iphone,
                tlfnzy, naskh, naskhtwo,
                dubai, jozoor, almothnna,
                geezabold, kufi, arial, jellybean,
                jellybeanBold, horra,
                alriyadh, geeza, alarabiya,
                almateenbold, othmani, mohanadmotdil));

        return v;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the host after it is detached.
        context = null;
    }
}
