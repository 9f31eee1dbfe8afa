/*
 * Turns a tap on the developer screen's contact list into an outgoing intent. Row 0 opens a web
 * link in a viewer, and row 1 builds an email draft with device details; any other position does
 * nothing.
 */
package net.talnelin.fontsapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final developer activity;

    ContactItemClickListener(developer developer)
    {
        activity = developer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are matched by index, so the list's row order must match these two positions.
        if (position == 0) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_dev"));
            activity.startActivity(browserIntent);
        }
        if (position == 1) {
            Intent Email = new Intent(Intent.ACTION_SENDTO);
            Email.setData(Uri.parse("mailto:feedback@fonts.example"));
            // The body is the localized message, three blank lines, then the device model, the OS
            // release and a fixed version string, each separated by CRLF line breaks.
            Email.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.mes_email) + "\n\n\n" + Build.MODEL + "\r\n " + Build.VERSION.RELEASE + "\r\n 4.5");
            // A chooser wraps the intent; if no app can take it, a short toast replaces the
            // ActivityNotFoundException.
            try {
                activity.startActivity(Intent.createChooser(Email, activity.getResources().getString(R.string.mail1)));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, activity.getResources().getString(R.string.noapp), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
