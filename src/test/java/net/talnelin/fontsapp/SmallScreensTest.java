/*
 * Robolectric tests that build each small screen with setupActivity, act on one view and check
 * what follows. Buttons and list rows are checked through the next started activity intent, a FAQ
 * row through its alert dialog text, and the preview through its text after a spinner change.
 * clickRow is the shared path for the list screens: it clicks a row and returns the intent that
 * row started.
 */
package net.talnelin.fontsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The small screens the home screen opens: about, libraries, FAQ, contact and the font preview. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @Test
    public void aboutOpensTheLibrariesAndTheFaq() {
        aboutActivity about = Robolectric.setupActivity(aboutActivity.class);

        about.findViewById(R.id.libraries).performClick();
        // getNextStartedActivity removes the start it returns, so each assert must directly follow
        // its own click, in this order.
        assertEquals(LibraryUsed.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.faq).performClick();
        assertEquals(faq.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLibraryRowOpensItsPage() {
        LibraryUsed libraries = Robolectric.setupActivity(LibraryUsed.class);

        // Row 1 is checked against index 1 of lib_pages, so the list and that array must stay in
        // the same order.
        Intent page = clickRow(libraries, R.id.list_lib, 1);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(libraries.getResources().getStringArray(R.array.lib_pages)[1], page.getDataString());
    }

    @Test
    public void contactRowsOpenTheProfileAndAnEmail() {
        developer contact = Robolectric.setupActivity(developer.class);

        Intent profile = clickRow(contact, R.id.contact_list, 0);
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        assertEquals("https://twitter.com/example_dev", profile.getDataString());

        // The second row wraps the mailto intent in a chooser. The inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = clickRow(contact, R.id.contact_list, 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:feedback@fonts.example", email.getDataString());
    }

    @Test
    public void aFaqRowShowsItsAnswer() {
        faq questions = Robolectric.setupActivity(faq.class);
        ListView list = questions.findViewById(R.id.faq_list);

        // Position 2 is the third row, which is why answer3 is expected: positions count from
        // zero, the string names from one.
        list.performItemClick(list, 2, 2);
        // The cast needs the FAQ dialog to be a support-library AlertDialog. A framework one would
        // throw ClassCastException here.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(questions.getString(R.string.answer3), message.getText().toString());
    }

    @Test
    public void thePreviewSwitchesBetweenArabicAndEnglish() {
        Preview_font preview = Robolectric.setupActivity(Preview_font.class);
        Spinner language = preview.findViewById(R.id.preview_language);

        language.setSelection(1);
        // Idling lets the spinner's selection callback run before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(preview.getString(R.string.preview_en), preview.previewText.getText().toString());
        language.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(preview.getString(R.string.preview_ar), preview.previewText.getText().toString());
    }

    private static Intent clickRow(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // getChildAt indexes only laid-out child views, so this works for rows visible from the
        // top of the list. The position also serves as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }
}
