/*
 * Shows one of five question-and-answer dialogs for the faq screen's list, picked by the tapped
 * row index: rows 0 to 4 map to question1/answer1 through question5/answer5. Each dialog is built
 * on the faq activity's context field and shown, and then its message view is restyled. Rows past
 * index 4 open nothing.
 */
package net.talnelin.fontsapp;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class FaqItemClickListener implements AdapterView.OnItemClickListener {
    final faq activity;
    FaqItemClickListener(faq faq)
    {
        activity=faq;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView textView6;
        // Every branch repeats the same pattern, so adding a question needs a new string pair and
        // a new branch with the same styling steps.
        if (position == 0) {
            AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(activity.context)
                    .setTitle(activity.getResources().getString(R.string.question1))
                    .setMessage(activity.getResources().getString(R.string.answer1))
                    .show();
            // The message view is looked up only after show(), because an AlertDialog creates its
            // content views when it is first shown; before that, the lookup would find nothing.
            textView6 = alertDialog.findViewById(android.R.id.message);
            // Size 17 is in scaled pixels. The line spacing adds 45 pixels with multiplier 1, and
            // the padding is 60 pixels left and right and 50 pixels top and bottom.
            textView6.setTextSize(17);
            textView6.setLineSpacing(45, 1);
            textView6.setPadding(60, 50, 60, 50);
        }
        if (position == 1) {
            AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(activity.context)
                    .setTitle(activity.getResources().getString(R.string.question2))
                    .setMessage(activity.getResources().getString(R.string.answer2))
                    .show();
            textView6 = alertDialog.findViewById(android.R.id.message);
            textView6.setTextSize(17);
            textView6.setLineSpacing(45, 1);
            textView6.setPadding(60, 50, 60, 50);
        }
        if (position == 2) {
            AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(activity.context)
                    .setTitle(activity.getResources().getString(R.string.question3))
                    .setMessage(activity.getResources().getString(R.string.answer3))
                    .show();
            textView6 = alertDialog.findViewById(android.R.id.message);
            textView6.setTextSize(17);
            textView6.setLineSpacing(45, 1);
            textView6.setPadding(60, 50, 60, 50);
        }
        if (position == 3) {
            AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(activity.context)
                    .setTitle(activity.getResources().getString(R.string.question4))
                    .setMessage(activity.getResources().getString(R.string.answer4))
                    .show();
            textView6 = alertDialog.findViewById(android.R.id.message);
            textView6.setTextSize(17);
            textView6.setLineSpacing(45, 1);
            textView6.setPadding(60, 50, 60, 50);
        }
        if (position == 4) {
            AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(activity.context)
                    .setTitle(activity.getResources().getString(R.string.question5))
                    .setMessage(activity.getResources().getString(R.string.answer5))
                    .show();
            textView6 = alertDialog.findViewById(android.R.id.message);
            textView6.setTextSize(17);
            textView6.setLineSpacing(45, 1);
            textView6.setPadding(60, 50, 60, 50);
        }
    }
}
