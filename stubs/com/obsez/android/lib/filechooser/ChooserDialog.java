// Stand-in for the file chooser dialog (android-file-chooser's ChooserDialog, with its Result). A dialog lists the folders and the files that pass the filter
// with the app's own FileListAdapter, ExtensionFileFilter and row layout; a tap on a folder goes into it, ".."
// goes up, a tap on a file closes the dialog and hands the file to the result.
package com.obsez.android.lib.filechooser;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ListView;

import app.file.ExtensionFileFilter;
import app.ui.FileListAdapter;
import net.talnelin.fontsapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ChooserDialog {

    public interface Result {
        void onChoosePath(String path, File file);
    }

    private Context context;
    private ExtensionFileFilter filter;
    private File dir;
    private int icon, title, cancel;
    private Result result;
    private ListView list;
    private AlertDialog dialog;

    /**
     * In the library, with and the other with... methods return the dialog so calls can be
     * chained; here they return nothing, so each call must be its own statement.
     */
    public void with(Context context) {
        this.context = context;
    }

    public void withFilter(boolean dirOnly, boolean allowHidden, String... suffixes) {
        filter = new ExtensionFileFilter(dirOnly, allowHidden, suffixes);
    }

    /** A path that is no folder starts in its parent. */
    public void withStartFile(String path) {
        dir = new File(path);
        if (!dir.isDirectory()) {
            dir = dir.getParentFile();
        }
    }

    public void withIcon(int icon) {
        this.icon = icon;
    }

    /** A tap picks the file, so there is no ok button. */
    public void withResources(int title, int ok, int cancel) {
        this.title = title;
        this.cancel = cancel;
    }

    public void withChosenListener(Result result) {
        this.result = result;
    }

    public void build() {
        list = new ListView(context);
        list.setId(android.R.id.list);
        list.setOnItemClickListener((parent, view, position, id) -> open((File) parent.getItemAtPosition(position)));
        dialog = new AlertDialog.Builder(context).setTitle(title).setIcon(icon).setView(list)
                .setNegativeButton(cancel, null).create();
        list(dir);
    }

    public void show() {
        dialog.show();
    }

    private void open(File file) {
        if (file.getName().equals("..")) {
            list(dir.getParentFile());
        } else if (file.isDirectory()) {
            list(file);
        } else {
            dialog.dismiss();
            result.onChoosePath(file.getPath(), file);
        }
    }

    /** Shows the folder: ".." when it has a parent, then its folders and files, folders first, by name. */
    private void list(File folder) {
        dir = folder;
        List<File> files = new ArrayList<>();
        if (folder.getParentFile() != null) {
            files.add(new File(folder, ".."));
        }
        File[] found = folder.listFiles(filter);
        if (found != null) {
            Arrays.sort(found, Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(f -> f.getName().toLowerCase()));
            files.addAll(Arrays.asList(found));
        }
        list.setAdapter(new FileListAdapter(context, files, R.layout.li_row_textview, null));
    }
}
