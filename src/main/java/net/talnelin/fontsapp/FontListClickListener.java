/*
 * Turns a tap on a row of the font list into the launch of that font's preview screen. A listener
 * is built with a FontListFragment and twenty-eight FontItem objects. On each click, onItemClick
 * fetches the adapter item at the tapped position and compares it with every stored item in turn.
 * Each match starts the preview activity class paired with that item through the fragment. An item
 * that matches none of them starts nothing.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import net.talnelin.fontsapp.preview_fonts.AlJazeera;
import net.talnelin.fontsapp.preview_fonts.AlMateen_bold;
import net.talnelin.fontsapp.preview_fonts.AlMothnna;
import net.talnelin.fontsapp.preview_fonts.AlRiyadh;
import net.talnelin.fontsapp.preview_fonts.Alarabiya;
import net.talnelin.fontsapp.preview_fonts.Almohanad;
import net.talnelin.fontsapp.preview_fonts.AlmohanadMotdil;
import net.talnelin.fontsapp.preview_fonts.Almotlaq;
import net.talnelin.fontsapp.preview_fonts.Alothmani;
import net.talnelin.fontsapp.preview_fonts.Alyaquta;
import net.talnelin.fontsapp.preview_fonts.Arial;
import net.talnelin.fontsapp.preview_fonts.Cocon;
import net.talnelin.fontsapp.preview_fonts.Dubai;
import net.talnelin.fontsapp.preview_fonts.Geeza;
import net.talnelin.fontsapp.preview_fonts.GeezaBlod;
import net.talnelin.fontsapp.preview_fonts.Horra;
import net.talnelin.fontsapp.preview_fonts.Iphone;
import net.talnelin.fontsapp.preview_fonts.JellyBean;
import net.talnelin.fontsapp.preview_fonts.JellyBean_bold;
import net.talnelin.fontsapp.preview_fonts.Jozoor;
import net.talnelin.fontsapp.preview_fonts.Kufi;
import net.talnelin.fontsapp.preview_fonts.MarkerFleet;
import net.talnelin.fontsapp.preview_fonts.Naskh;
import net.talnelin.fontsapp.preview_fonts.Naskh_two;
import net.talnelin.fontsapp.preview_fonts.Rokaa_one;
import net.talnelin.fontsapp.preview_fonts.Rokaa_two;
import net.talnelin.fontsapp.preview_fonts.Rosenew;
import net.talnelin.fontsapp.preview_fonts.Tlfnzy;

/**
 * Holds no mutable state: every field is final and set once in the constructor, so handling a
 * click never changes the listener.
 */
class FontListClickListener implements AdapterView.OnItemClickListener {
    /**
     * Serves both as the Context for each Intent and as the object that starts it; startActivity
     * is called on the fragment, not on its activity.
     */
    final FontListFragment fragment;
    /**
     * Each FontItem field is a reference item that a clicked row is matched against. Matching goes
     * through FontItem's equals, so the adapter must hold items equal to these for a tap to open
     * anything.
     */
    final FontItem
            almohanadItem;
    final FontItem coconItem;
    final FontItem almotlaqItem;
    final FontItem markerFleetItem;
    final FontItem alJazeeraItem;
    final FontItem rokaaOneItem;
    final FontItem rokaaTwoItem;
    /**
     * Named without the Item suffix, unlike its neighbours; the branch for it in onItemClick
     * declares a local Intent with the same name.
     */
    final FontItem alyaquta;
    final FontItem rosenewItem;
    final FontItem iphoneItem;
    final FontItem tlfnzyItem;
    final FontItem naskhItem;
    final FontItem naskhTwoItem;
    final FontItem dubaiItem;
    final FontItem jozoorItem;
    final FontItem alMothnnaItem;
    final FontItem geezaBlodItem;
    final FontItem kufiItem;
    final FontItem arialItem;
    final FontItem jellyBeanItem;
    final FontItem jellyBeanBoldItem;
    final FontItem horraItem;
    final FontItem alRiyadhItem;
    final FontItem geezaItem;
    final FontItem alarabiyaItem;
    final FontItem alMateenBoldItem;
    final FontItem alothmaniItem;
    final FontItem almohanadMotdilItem;

    /**
     * Takes the items in a fixed positional order. All twenty-eight parameters share one type, so
     * swapping two arguments at the call site still compiles and sends those two rows to each
     * other's preview screens.
     */
    FontListClickListener(FontListFragment fragment, FontItem almohanadItem, FontItem coconItem, FontItem almotlaqItem,
                          FontItem markerFleetItem, FontItem alJazeeraItem, FontItem rokaaOneItem,
                          FontItem rokaaTwoItem, FontItem alyaquta, FontItem rosenewItem,
                          FontItem iphoneItem, FontItem tlfnzyItem, FontItem naskhItem,
                          FontItem naskhTwoItem, FontItem dubaiItem, FontItem jozoorItem,
                          FontItem alMothnnaItem, FontItem geezaBlodItem, FontItem kufiItem,
                          FontItem arialItem, FontItem jellyBeanItem, FontItem jellyBeanBoldItem,
                          FontItem horraItem, FontItem alRiyadhItem, FontItem geezaItem,
                          FontItem alarabiyaItem, FontItem alMateenBoldItem, FontItem alothmaniItem,
                          FontItem almohanadMotdilItem) {
        // The fragment is stored first and the items follow in parameter order; the order of these
        // assignments has no effect, as nothing reads the fields until a click arrives.
        this.fragment = fragment;
        this.almohanadItem = almohanadItem;
        this.coconItem = coconItem;
        this.almotlaqItem = almotlaqItem;
        this.markerFleetItem = markerFleetItem;
        this.alJazeeraItem = alJazeeraItem;
        this.rokaaOneItem = rokaaOneItem;
        this.rokaaTwoItem = rokaaTwoItem;
        this.alyaquta = alyaquta;
        this.rosenewItem = rosenewItem;
        this.iphoneItem = iphoneItem;
        this.tlfnzyItem = tlfnzyItem;
        this.naskhItem = naskhItem;
        this.naskhTwoItem = naskhTwoItem;
        this.dubaiItem = dubaiItem;
        this.jozoorItem = jozoorItem;
        this.alMothnnaItem = alMothnnaItem;
        this.geezaBlodItem = geezaBlodItem;
        this.kufiItem = kufiItem;
        this.arialItem = arialItem;
        this.jellyBeanItem = jellyBeanItem;
        this.jellyBeanBoldItem = jellyBeanBoldItem;
        this.horraItem = horraItem;
        this.alRiyadhItem = alRiyadhItem;
        this.geezaItem = geezaItem;
        this.alarabiyaItem = alarabiyaItem;
        this.alMateenBoldItem = alMateenBoldItem;
        this.alothmaniItem = alothmaniItem;
        this.almohanadMotdilItem = almohanadMotdilItem;
    }

    /**
     * Runs the checks as independent ifs rather than an else-if chain, so all twenty-eight
     * comparisons are evaluated on each click, even after a match. If two fields were equal to
     * each other, one tap would start both preview activities, one after the other in field order.
     * The view and id arguments go unused; position serves only to look up the item.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Calls equals on the adapter's item, not on the field, so a null item at this position
        // throws NullPointerException here before any activity starts.
        if (parent.getItemAtPosition(position).equals(almohanadItem)) {
            // Send to almohanad font
            Intent almohanad = new Intent(fragment.getActivity(), Almohanad.class);
            // Fragment.startActivity needs the fragment to be attached to an activity and throws
            // IllegalStateException when it is not.
            fragment.startActivity(almohanad);
        }

        // Checked even when the almohanad branch has already started its screen, since no branch
        // returns after a match.
        if (parent.getItemAtPosition(position).equals(coconItem)) {
            // Send to cocon font
            Intent cocon = new Intent(fragment.getActivity(), Cocon.class);
            fragment.startActivity(cocon);
        }

        if (parent.getItemAtPosition(position).equals(almotlaqItem)) {
            // Send to almotlaq font
            Intent almotlaq = new Intent(fragment.getActivity(), Almotlaq.class);
            fragment.startActivity(almotlaq);
        }

        if (parent.getItemAtPosition(position).equals(markerFleetItem)) {
            // Send to markerFleet font
            Intent markerFleet = new Intent(fragment.getActivity(), MarkerFleet.class);
            fragment.startActivity(markerFleet);
        }

        if (parent.getItemAtPosition(position).equals(alJazeeraItem)) {
            // Send to alJazeera font
            Intent alJazeera = new Intent(fragment.getActivity(), AlJazeera.class);
            fragment.startActivity(alJazeera);
        }

        // Rokaa_one and Rokaa_two are separate activity classes, each reached only through its own
        // item field.
        if (parent.getItemAtPosition(position).equals(rokaaOneItem)) {
            // Send to rokaaOne font
            Intent rokaaOne = new Intent(fragment.getActivity(), Rokaa_one.class);
            fragment.startActivity(rokaaOne);
        }

        if (parent.getItemAtPosition(position).equals(rokaaTwoItem)) {
            // Send to rokaaTwo font
            Intent rokaaTwo = new Intent(fragment.getActivity(), Rokaa_two.class);
            fragment.startActivity(rokaaTwo);
        }

        // The condition reads the alyaquta field. The local Intent declared inside the block has
        // the same name and shadows the field only from its declaration to the closing brace.
        if (parent.getItemAtPosition(position).equals(alyaquta)) {
            // Send to alyaquta font
            Intent alyaquta = new Intent(fragment.getActivity(), Alyaquta.class);
            // Refers to the local Intent, not the FontItem field, because the local declared just
            // above shadows the field.
            fragment.startActivity(alyaquta);
        }

        if (parent.getItemAtPosition(position).equals(rosenewItem)) {
            // Send to rosenewItem font
            Intent rosenew = new Intent(fragment.getActivity(), Rosenew.class);
            // The Intent names its target class explicitly, so no intent filter is involved; the
            // launch only needs the activity to be declared in the manifest, or startActivity
            // throws ActivityNotFoundException.
            fragment.startActivity(rosenew);
        }

        // Each branch builds a fresh explicit Intent with no extras, so a preview activity knows
        // which font to show only from its own class.
        if (parent.getItemAtPosition(position).equals(iphoneItem)) {
            // Send to iPhoneItem font
            Intent iphone = new Intent(fragment.getActivity(), Iphone.class);
            fragment.startActivity(iphone);
        }

        if (parent.getItemAtPosition(position).equals(tlfnzyItem)) {
            // Send to tlfnzyItem font
            Intent tlfnzy = new Intent(fragment.getActivity(), Tlfnzy.class);
            fragment.startActivity(tlfnzy);
        }

        if (parent.getItemAtPosition(position).equals(naskhItem)) {
            // Send to naskhItem font
            Intent naskh = new Intent(fragment.getActivity(), Naskh.class);
            fragment.startActivity(naskh);
        }

        // Naskh and Naskh_two are separate activity classes; each of the two items starts only its
        // own.
        if (parent.getItemAtPosition(position).equals(naskhTwoItem)) {
            // Send to naskhTwoItem font
            Intent naskh_two = new Intent(fragment.getActivity(), Naskh_two.class);
            fragment.startActivity(naskh_two);
        }

        if (parent.getItemAtPosition(position).equals(dubaiItem)) {
            // Send to DubaiItem font
            Intent dubai = new Intent(fragment.getActivity(), Dubai.class);
            fragment.startActivity(dubai);
        }

        if (parent.getItemAtPosition(position).equals(jozoorItem)) {
            // Send to JozoorItem font
            Intent jozoor = new Intent(fragment.getActivity(), Jozoor.class);
            fragment.startActivity(jozoor);
        }

        if (parent.getItemAtPosition(position).equals(alMothnnaItem)) {
            // Send to AlMothnnaItem font
            Intent mothnna = new Intent(fragment.getActivity(), AlMothnna.class);
            fragment.startActivity(mothnna);
        }

        // The field and class are both spelled GeezaBlod; the plain geezaItem further down leads
        // to the separate Geeza class.
        if (parent.getItemAtPosition(position).equals(geezaBlodItem)) {
            // Send to geezaBlodItem font
            Intent geezaBlod = new Intent(fragment.getActivity(), GeezaBlod.class);
            fragment.startActivity(geezaBlod);
        }

        if (parent.getItemAtPosition(position).equals(kufiItem)) {
            // Send to kufiItem font
            Intent kufi = new Intent(fragment.getActivity(), Kufi.class);
            fragment.startActivity(kufi);
        }

        if (parent.getItemAtPosition(position).equals(arialItem)) {
            // Send to arialItem font
            Intent arial = new Intent(fragment.getActivity(), Arial.class);
            fragment.startActivity(arial);
        }

        // jellyBeanItem and jellyBeanBoldItem are compared separately, so two rows open different
        // classes whenever they hold items that are not equal.
        if (parent.getItemAtPosition(position).equals(jellyBeanItem)) {
            // Send to jellyBeanItem font
            Intent jellyBean = new Intent(fragment.getActivity(), JellyBean.class);
            fragment.startActivity(jellyBean);
        }

        if (parent.getItemAtPosition(position).equals(jellyBeanBoldItem)) {
            // Send to jellyBeanBoldItem font
            Intent jellyBeanBold = new Intent(fragment.getActivity(), JellyBean_bold.class);
            fragment.startActivity(jellyBeanBold);
        }

        if (parent.getItemAtPosition(position).equals(horraItem)) {
            // Send to horraItem font
            Intent horra = new Intent(fragment.getActivity(), Horra.class);
            fragment.startActivity(horra);
        }

        if (parent.getItemAtPosition(position).equals(alRiyadhItem)) {
            // Send to alRiyadhItem font
            Intent alRiyadh = new Intent(fragment.getActivity(), AlRiyadh.class);
            fragment.startActivity(alRiyadh);
        }

        // The local here is named geezaPreview rather than the bare font name used in most
        // branches; local names play no part in matching.
        if (parent.getItemAtPosition(position).equals(geezaItem)) {
            // Send to geezaItem font
            Intent geezaPreview = new Intent(fragment.getActivity(), Geeza.class);
            fragment.startActivity(geezaPreview);
        }

        if (parent.getItemAtPosition(position).equals(alarabiyaItem)) {
            // Send to alarabiyaItem font
            Intent alarabiya = new Intent(fragment.getActivity(), Alarabiya.class);
            fragment.startActivity(alarabiya);
        }

        // The local is spelled alMaeenBold, while the field and class use AlMateen; only the class
        // literal decides which screen opens.
        if (parent.getItemAtPosition(position).equals(alMateenBoldItem)) {
            // Send to alMateenBoldItem font
            Intent alMaeenBold = new Intent(fragment.getActivity(), AlMateen_bold.class);
            fragment.startActivity(alMaeenBold);
        }

        if (parent.getItemAtPosition(position).equals(alothmaniItem)) {
            // Send to alothmaniItem font
            Intent alothmaniPreview = new Intent(fragment.getActivity(), Alothmani.class);
            fragment.startActivity(alothmaniPreview);
        }

        // Last of the twenty-eight checks; a click whose item has matched nothing by now ends with
        // no effect and no feedback.
        if (parent.getItemAtPosition(position).equals(almohanadMotdilItem)) {
            // Send to almohanadMotdil font
            Intent almohanadMotdilPreview = new Intent(fragment.getActivity(), AlmohanadMotdil.class);
            // Follows the same pattern as the plain almohanad branch at the top, but is bound to
            // its own item and the AlmohanadMotdil class, so the two rows open different screens.
            fragment.startActivity(almohanadMotdilPreview);
        }

    }

}
