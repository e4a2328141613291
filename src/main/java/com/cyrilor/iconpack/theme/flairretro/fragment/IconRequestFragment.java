/*
 * Lists the device's apps as icon request cards and packs folders into zip files.
 * onActivityCreated takes the app list from AppLoader, builds one card and one AppEntry copy per
 * app, and hands the cards to an animated card list, hiding the activity's spinner when done. The
 * send menu item starts an ExportTask with this fragment. The static helpers pack or remove a
 * folder tree, and the two path constants name the request folder and its files subfolder on
 * external storage. The host activity must implement ExportCallback.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.util.AppEntry;
import com.cyrilor.iconpack.theme.flairretro.util.AppLoader;

import it.gmariotti.cardslib.library.view.CardListView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

/**
 * The path constants are computed once when the class loads, from the external storage root and
 * three folder names in string resources, so ThemeApp.getContext() must already be usable by then;
 * requestFilesFolder is iconRequestFolder plus "/files".
 */
public final class IconRequestFragment extends Fragment
{
    /**
     * Path to external storage
     */
    private static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Path to the files folder inside the icon request folder
     */
    final static String requestFilesFolder = IconRequestFragment.externalStorageRoot +
                                             "/" +
                                             ThemeApp.getContext().getResources().getString(
                                                     R.string.main_external_storage_folder) +
                                             "/" +
                                             ThemeApp.getContext().getResources().getString(
                                                     R.string.theme_external_storage_folder) +
                                             "/" +
                                             ThemeApp.getContext().getResources().getString(
                                                     R.string.iconrequest_external_storage_folder) +
                                             "/files";

    /**
     * Path to the icon request folder
     */
    public final static String iconRequestFolder = IconRequestFragment.externalStorageRoot +
                                                   "/" +
                                                   ThemeApp.getContext().getResources().getString(
                                                           R.string.main_external_storage_folder) +
                                                   "/" +
                                                   ThemeApp.getContext().getResources().getString(
                                                           R.string.theme_external_storage_folder) +
                                                   "/" +
                                                   ThemeApp.getContext().getResources().getString(
                                                           R.string.iconrequest_external_storage_folder);
    /**
     * Copies of the app entries shown as cards
     */
    ArrayList<AppEntry> cardItems = new ArrayList<>();
    /**
     * List of Android Apps from AppLoader
     */
    private ArrayList<AppEntry> icons = new ArrayList<>();

    /**
     * Progress spinner
     */
    public ProgressBar progressBar;

    /**
     * immediate parent callback
     */
    ExportCallback host;

    /**
     * page's action menu
     */
    public ActionMode actionMode;

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this the framework would not call onCreateOptionsMenu, and the send item would
        // never appear.
        setHasOptionsMenu(true);

        setMenuVisibility(true);
    }

    /**
     * Removes files and folders recursively
     *
     * @param dir the folder to delete
     *
     * @return true if the folder itself was deleted
     */
    public static boolean deleteRecursive(final File dir)
    {
        // A missing folder skips the listing and falls through to delete, which then returns
        // false.
        if (dir.exists())
        {
            final File[] files = dir.listFiles();
            // Subfolders are emptied by the recursive call before their parent is deleted at the
            // end; the children's results are ignored, so the return value reports only whether
            // dir itself was removed.
            for (int i = 0; i < files.length; i++)
            {
                if (files[i].isDirectory())
                {
                    deleteRecursive(files[i]);
                } else
                {
                    files[i].delete();
                }
            }
        }
        return (dir.delete());
    }

    /**
     * Zips the given folder into a zip file at the given path
     *
     * @param srcFolder  the folder to zip
     * @param outZipPath the path we're writing to
     *
     * @return true if successful
     */
    public static boolean zipFolder(final String srcFolder, final String outZipPath)
    {
        // Stays false when the folder is not both readable and writable, or when opening or
        // writing the zip throws.
        boolean result = false;

        final File packageFolder = new File(srcFolder);

        if (packageFolder.canRead() && packageFolder.canWrite())
        {
            try
            {
                // Writes through a 2048-byte buffer to outZipPath, creating or overwriting that
                // file.
                final ZipOutputStream zip = new ZipOutputStream(
                        new BufferedOutputStream(new FileOutputStream(outZipPath), 2048));
                try
                {
                    // An empty relative path makes entries start with the source folder's own
                    // name; for example, zipping a folder "files" that holds a.png stores the
                    // entry "files/a.png".
                    addToZip(srcFolder, zip, "");
                } finally
                {
                    // Closing in finally releases the output file even when addToZip throws,
                    // before the catch blocks below run.
                    zip.close();
                }

                result = true;
            } catch (final FileNotFoundException e)
            {
                com.b.a.d.a(e);
            } catch (final IOException e)
            {
                com.b.a.d.a(e);
            }
        }

        return result;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_icon_request_list, container, false);

        if (view != null)
        {
            // The spinner belongs to the activity's layout, not to the inflated view, and stays
            // shown until onActivityCreated has built the cards.
            progressBar = (ProgressBar) getActivity().findViewById(R.id.base_progressSpinner);
            progressBar.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // get the list of apps
        icons = AppLoader.getApps();

        final ArrayList<IconRequestCard> cards = new ArrayList<>();

        // Each app yields a card for display and an AppEntry copy in cardItems at the same index,
        // with true as the copy's last constructor argument.
        for (int i = 0; i < icons.size(); i++)
        {
            final IconRequestCard thisCard = new IconRequestCard(this, getActivity());
            thisCard.text = icons.get(i).name;
            thisCard.packageName = icons.get(i).packageName;
            thisCard.label = icons.get(i).className;
            final AppEntry entry = new AppEntry(icons.get(i).name,
                                                icons.get(i).packageName,
                                                icons.get(i).className,
                                                icons.get(i).icon,
                                                true);
            cardItems.add(entry);

            // The list index, as a string, is given to the card before setupCard runs.
            thisCard.a(String.valueOf(i));

            thisCard.setupCard();
            cards.add(thisCard);
        }

        final it.gmariotti.cardslib.library.a.f cardArrayAdapter = new it.gmariotti.cardslib.library.a.f(getActivity(), cards);
        cardArrayAdapter.b();

        final CardListView listView = (CardListView) getActivity().findViewById(R.id.icon_request_card_listview);

        // The card adapter is wrapped in an alpha-in animation adapter bound to the list view, and
        // both adapters are then passed to the list.
        final com.nhaarman.listviewanimations.appearance.AnimationAdapter animCardArrayAdapter = new com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter(cardArrayAdapter);
        animCardArrayAdapter.setAbsListView(listView);

        listView.a(animCardArrayAdapter, cardArrayAdapter);

        // Hidden only after the whole list is built on this thread, so the app list load above
        // always finishes first.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Adds the contents of a path to a Zip stream
     */
    private static void addToZip(final String path,
                                 final ZipOutputStream zip,
                                 final String relativePath) throws IOException
    {
        // The file or directory to add
        final File folder = new File(path);

        // A missing path adds nothing. A file becomes one entry named relativePath plus its name,
        // and a directory recurses into each child, so an empty directory leaves no entry at all.
        if (folder.exists())
        {
            // File bytes are copied through a 1024-byte buffer, one read at a time, until read
            // reports no more bytes.
            final byte[] buf = new byte[1024];
            final String[] files = folder.list();

            if (folder.isFile())
            {
                final FileInputStream in = new FileInputStream(folder.getAbsolutePath());

                try
                {
                    zip.putNextEntry(new ZipEntry(relativePath + folder.getName()));

                    int len;
                    while ((len = in.read(buf)) > 0)
                    {
                        zip.write(buf, 0, len);
                    }

                    zip.closeEntry();
                    in.close();
                } catch (final ZipException e)
                {
                    com.b.a.d.a(e);
                } finally
                {
                    if (zip != null)
                    {
                        zip.closeEntry();
                    }
                    in.close();
                }
            } else if (files.length > 0)
            {
                // Recurse into the directory's children, keeping the folder structure
                for (final String file : files)
                {
                    // The child path is joined with "/" and relativePath grows by this folder's
                    // name; for example, source a holding b/c.png yields relative paths "", "a/",
                    // "a/b/" and the entry "a/b/c.png".
                    addToZip(path + "/" + file, zip, relativePath + folder.getName() + "/");
                }
            }
        }
    }

    @Override
    public final void onAttach(final Activity activity)
    {
        super.onAttach(activity);
        // The cast throws ClassCastException if the activity does not implement ExportCallback, so
        // any host activity must implement it.
        host = (ExportCallback) activity;
    }

    @Override
    public final void onDetach()
    {
        super.onDetach();

        if (actionMode != null)
        {
            // An open action mode is finished on detach so it does not outlive the fragment, and
            // host is cleared so the activity is no longer held.
            actionMode.finish();
        }

        host = null;
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater)
    {
        // The menu is inflated with the activity's inflater rather than the one passed in, and the
        // send item is forced to always show as an action.
        getActivity().getMenuInflater().inflate(R.menu.icon_request, menu);

        menu.findItem(R.id.menu_send).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
        final boolean result;

        switch (item.getItemId())
        {
            case R.id.menu_send:
                // Each tap on send starts a new ExportTask with this fragment and reports the item
                // as handled.
                new ExportTask(this).execute();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
