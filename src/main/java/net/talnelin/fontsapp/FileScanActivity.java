/*
 * Fragment that lists the files found in the AFonts/CustomFont folder on external storage and lets
 * the user install, share or delete them. onCreateView reads the folder through ApkFileFilter into
 * fileNames and wraps that list in an ArrayAdapter. CustomFontClickListener, FontOptionsListener
 * and DeleteAllListener later read and change fileNames and adapter directly, so these
 * package-private fields are shared state. The menu's delete action asks for confirmation before
 * DeleteAllListener removes every listed file. context is set in onAttach and cleared in onDetach,
 * so the listeners rely on the fragment being attached.
 */
package net.talnelin.fontsapp;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")

public class FileScanActivity extends Fragment {
    File fontDir;
    /**
     * Set in onAttach and reset to null in onDetach; the dialogs and toasts built here and in the
     * listeners use it.
     */
    Context context;
    /**
     * Bare file names, relative to fontDirPath; the adapter is backed by this same list, so
     * removals by the listeners show once notifyDataSetChanged runs.
     */
    List<String> fileNames;
    /**
     * Only assigned when the folder listing succeeds, so it can be null; onOptionsItemSelected
     * checks for that before use.
     */
    ArrayAdapter<String> adapter;
    String fontDirPath = Environment.getExternalStorageDirectory() + "/AFonts/CustomFont";

    ListView listView;
    /**
     * Read through getLogTag by the unknown-sources listeners when the installer intent cannot be
     * started.
     */
    private static String logTag = "CustomFontFragment";

    static String getLogTag() {
        return logTag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.item_font, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is not invoked and the delete item never appears.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_custom_font, container, false);

        TextView emptyView = view.findViewById(R.id.list_empty_file);
        listView = view.findViewById(R.id.list_file);

        fileNames = new ArrayList<>();
        //get dir
        fontDir = new File(fontDirPath);
        //return listed apk files
        File[] directoryListing = fontDir.listFiles(new ApkFileFilter(this));
        //create adapter
        if (directoryListing != null) {

            for (File child : directoryListing) {
                fileNames.add(child.getName());
            }
            adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, android.R.id.text1, fileNames);
        }


        // checking the custom font dir
        if (!(new File(Environment.getExternalStorageDirectory() + "/AFonts/CustomFont")).exists()) {
            emptyView.setText(getResources().getString(R.string.dir__cu_no_found));
        } else
            listView.setAdapter(adapter);

        // A zero count swaps in emptyView with the no-file text; a positive count sets the adapter
        // again.
        if (adapter != null) {
            int count = adapter.getCount();
            if (count > 0)
                listView.setAdapter(adapter);
            else {
                listView.setEmptyView(emptyView);
                emptyView.setText(R.string.no_file);
            }
        }

        // Tapping a row opens the install, share and delete dialog for that row's position.
        listView.setOnItemClickListener(new CustomFontClickListener(this));

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A missing folder shows the not-found toast, an empty list shows the no-file toast, and
        // only a non-empty list opens the confirmation dialog; a null adapter does nothing.
        if (id == R.id.action_delete_file) {
            //check custom font dir
            if (!(new File(Environment.getExternalStorageDirectory() + "/AFonts/CustomFont")).exists()) {
                Toast.makeText(context, R.string.dir__cu_no_found, Toast.LENGTH_SHORT).show();
            } else {
                if (adapter != null) {
                    //delete all files
                    if (adapter.getCount() > 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);

                        builder.setTitle(getResources().getString(R.string.delete));
                        builder.setMessage(getResources().getString(R.string.delete_info));
                        builder.setCancelable(true);
                        builder.setPositiveButton
                                (
                                        getResources().getString(R.string.continue_f),
                                        new DeleteAllListener(this)
                                );

                        builder.setNegativeButton
                                (
                                        getResources().getString(R.string.close),
                                        new CancelListener(this)
                                );
                        AlertDialog alertDialog = builder.create();

                        // show it
                        alertDialog.show();
                    } else
                        Toast.makeText(context, getResources().getString(R.string.no_file), Toast.LENGTH_SHORT).show();
                }
            }

        }

        // Every item, delete included, returns the superclass result instead of true.
        return super.onOptionsItemSelected(item);
    }

}
