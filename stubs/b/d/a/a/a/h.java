// Stand-in for the file chooser dialog (android-file-chooser's ChooserDialog, with its Result) under the
// minified names the code calls: h and h.d_2. A dialog lists the folders and the files that pass the filter
// with the app's own FileListAdapter, ExtensionFileFilter and row layout; a tap on a folder goes into it, ".."
// goes up, a tap on a file closes the dialog and hands the file to the result.
package b.d.a.a.a;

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

public class h {

    /** Result. */
    public interface d_2 {
        /** onChoosePath(path, file). */
        void a(String path, File file);
    }

    private Context context;
    private ExtensionFileFilter filter;
    private File dir;
    private int icon, title, cancel;
    private d_2 result;
    private ListView list;
    private AlertDialog dialog;

    /** with(context). */
    public void a(Context context) {
        this.context = context;
    }

    /** withFilter(dirOnly, allowHidden, suffixes). */
    public void a(boolean dirOnly, boolean allowHidden, String... suffixes) {
        filter = new ExtensionFileFilter(dirOnly, allowHidden, suffixes);
    }

    /** withStartFile(path): a path that is no folder starts in its parent. */
    public void a(String path) {
        dir = new File(path);
        if (!dir.isDirectory()) {
            dir = dir.getParentFile();
        }
    }

    /** withIcon(icon). */
    public void a(int icon) {
        this.icon = icon;
    }

    /** withResources(title, ok, cancel); a tap picks the file, so there is no ok button. */
    public void a(int title, int ok, int cancel) {
        this.title = title;
        this.cancel = cancel;
    }

    /** withChosenListener(result). */
    public void a(d_2 result) {
        this.result = result;
    }

    /** build(). */
    public void a() {
        list = new ListView(context);
        list.setId(android.R.id.list);
        list.setOnItemClickListener((parent, view, position, id) -> open((File) parent.getItemAtPosition(position)));
        dialog = new AlertDialog.Builder(context).setTitle(title).setIcon(icon).setView(list)
                .setNegativeButton(cancel, null).create();
        list(dir);
    }

    /** show(). */
    public void b() {
        dialog.show();
    }

    private void open(File file) {
        if (file.getName().equals("..")) {
            list(dir.getParentFile());
        } else if (file.isDirectory()) {
            list(file);
        } else {
            dialog.dismiss();
            result.a(file.getPath(), file);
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
