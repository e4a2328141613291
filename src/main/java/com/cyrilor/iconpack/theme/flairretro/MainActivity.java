/*
 * Decides what the dashboard shows on each launch. Without a stored licence, only LicenseFragment
 * is shown and onCreate returns before the drawer, the wallpaper feed, intent handling or the
 * new-icons step. With a licence, the drawer is enabled, the feed is requested while
 * WallpaperHolder is empty, and the intent picks search results, the Icons page or Home.
 * onNewIntent sends later intents through the same handleIntent, but only once licensed. Static
 * fields give other classes the latest activity, the application context and a main-thread
 * Handler. An export shows progress through a second onStart call, and onComplete dismisses it and
 * mails the zip.
 */
package com.cyrilor.iconpack.theme.flairretro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.afollestad.materialdialogs.g;
import com.afollestad.materialdialogs.k;
import com.cyrilor.iconpack.theme.flairretro.core.icon.IconDatabase;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperHolder;
import com.cyrilor.iconpack.theme.flairretro.dialog.IconLoadTask;
import com.cyrilor.iconpack.theme.flairretro.dialog.MyGridView;
import com.cyrilor.iconpack.theme.flairretro.dialog.ProgressDialogFragment;
import com.cyrilor.iconpack.theme.flairretro.fragment.ExportCallback;
import com.cyrilor.iconpack.theme.flairretro.fragment.IconRequestFragment;
import com.cyrilor.iconpack.theme.flairretro.fragment.LicenseFragment;
import com.cyrilor.iconpack.theme.flairretro.fragment.drawer.DrawerActivity;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.IconOptions;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid.IconGridFragment;
import com.cyrilor.iconpack.theme.flairretro.util.ColumnPrefs;

import java.io.File;
import java.util.ArrayList;

/**
 * The dashboard. Until a licence is stored it runs the licence check; then it opens Home, or the Icons
 * page when a launcher asks for an icon, or the icons found by a search.
 */
public final class MainActivity extends DrawerActivity implements ExportCallback
{
    /**
     * Set in onCreate and again on each real onStart, and not cleared in onStop, so it names the
     * activity that started last.
     */
    public static Activity currentActivity;
    /**
     * IconLists.load reads this, so onCreate must have run before IconLists or IconBase are first
     * used.
     */
    public static Context appContext;
    private static Handler handler;
    private ProgressDialogFragment progress;
    /**
     * True from the real onStart until onStop. A further onStart call while it is true is taken as
     * an export starting, not as a lifecycle event.
     */
    private boolean started;

    /**
     * Made on the first call and bound to the main looper, so anything posted runs on the UI
     * thread, whichever thread asks.
     */
    public static Handler getHandler()
    {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        appContext = getApplicationContext();
        // The licence page replaces the container and nothing else runs, so an unlicensed user
        // sees no drawer and no dialogs.
        if (!ColumnPrefs.isLicensed(this))
        {
            fragmentManager.beginTransaction().replace(R.id.container, new LicenseFragment(), "license").commitAllowingStateLoss();
            return;
        }
        enableDrawer();
        // The feed is requested only while WallpaperHolder is empty. Once it holds entries, later
        // creations reuse them.
        if (WallpaperHolder.wallpapers.isEmpty())
            new com.c.a.a.a().a(getString(R.string.wallpaper_feed_url), new WallpaperJsonHandler());
        // When the activity is recreated, savedInstanceState is not null and the intent is not
        // routed again.
        if (savedInstanceState == null) handleIntent(getIntent());
        showNewIcons();
    }

    @Override
    protected final void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
        // Before licensing, a new intent is kept but not routed, so the licence page stays in
        // place.
        if (ColumnPrefs.isLicensed(this)) handleIntent(intent);
    }

    /**
     * A search shows its results. Any action ending in PICK_ICON opens page 1 in picking mode. Any
     * other action, null included, opens page 0.
     */
    private void handleIntent(Intent intent)
    {
        String action = intent.getAction();
        if (Intent.ACTION_SEARCH.equals(action))
            showSearch(intent.getStringExtra(SearchManager.QUERY));
        else if (action != null && action.endsWith("PICK_ICON"))
        {
            // A launcher asks for an icon: taps on the Icons page hand it back.
            IconOptions.setEnabled(true);
            selectItem(1);
        } else selectItem(0);
    }

    private void showSearch(String query)
    {
        // Creating the helper opens the shared table, building it on first use, which the static
        // searchIcons then reads. It must come first.
        new IconDatabase(this);
        ArrayList<Integer> found = IconDatabase.searchIcons(query);
        // With no match, the current page stays and only the notice appears.
        if (found.isEmpty())
        {
            com.nispok.snackbar.Snackbar notice = com.nispok.snackbar.Snackbar.with(this);
            notice.type(com.nispok.snackbar.enums.SnackbarType.MULTI_LINE);
            notice.text("No icon found for " + query + "!");
            com.nispok.snackbar.SnackbarManager.show(notice);
            return;
        }
        setTitle(query);
        toolbar.setTitle(query);
        Bundle args = new Bundle();
        // ArrayList is Serializable, so the ids travel whole as the grid's "icons_base" argument.
        args.putSerializable("icons_base", found);
        IconGridFragment results = new IconGridFragment();
        results.setArguments(args);
        fragmentManager.beginTransaction().replace(R.id.container, results, "search").commitAllowingStateLoss();
    }

    /**
     * Shows the new icons once for each app version.
     */
    private void showNewIcons()
    {
        int version;
        try
        {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e)
        {
            // If the package version cannot be read, the new-icons step is skipped for this
            // launch.
            return;
        }
        // The version is stored before anything shows, so each versionCode triggers this at most
        // once. For example, stored 12 and installed 13 shows it and stores 13.
        if (ColumnPrefs.getNewIconsVersion(this) == version) return;
        ColumnPrefs.setNewIconsVersion(this, version);
        g dialog = new k(this).a("New icons").c(R.layout.dialog_new_icons).c("Close").g();
        // The task gets the new_icons_grid view and the dialog. Its activity field is set before
        // execute is called.
        IconLoadTask task = new IconLoadTask((MyGridView) dialog.f().findViewById(R.id.new_icons_grid), dialog);
        task.activity = this;
        dialog.show();
        task.execute();
    }

    /**
     * The dialog cannot be cancelled, so the button is the only way on. Any id other than 1 gets
     * the refused texts, and the listener is told whether this is the retry case.
     */
    @Override
    protected final Dialog onCreateDialog(int id)
    {
        // 0: the server refused the licence; 1: it could not be reached.
        return new AlertDialog.Builder(this).setCancelable(false)
                .setTitle(id == 1 ? R.string.license_retry_title : R.string.license_refused_title)
                .setMessage(id == 1 ? R.string.license_retry : R.string.license_refused)
                .setPositiveButton(id == 1 ? R.string.license_retry_button : R.string.license_buy,
                        new LicenseDialogListener(this, id == 1)).create();
    }

    /**
     * Both the activity's start and, while it is started, ExportCallback's: an export begins, so the
     * progress shows.
     */
    @Override
    public final void onStart()
    {
        // In this branch super.onStart is not called and started stays true. Each export makes a
        // new progress fragment and overwrites the field.
        if (started)
        {
            progress = new ProgressDialogFragment();
            progress.show(getSupportFragmentManager(), "progress");
            return;
        }
        super.onStart();
        started = true;
        currentActivity = this;
    }

    @Override
    protected final void onStop()
    {
        super.onStop();
        // Clearing the flag makes the next onStart run as a real lifecycle start.
        started = false;
    }

    /**
     * Sends the zipped request and its report by e-mail; a null report means appfilter.xml was not
     * written.
     */
    @Override
    public final void onComplete(StringBuilder exportReport)
    {
        // progress is null if no export began through onStart, so the check guards the dismiss.
        if (progress != null) progress.dismissAllowingStateLoss();
        if (exportReport == null)
        {
            com.nispok.snackbar.Snackbar notice = com.nispok.snackbar.Snackbar.with(this);
            notice.type(com.nispok.snackbar.enums.SnackbarType.MULTI_LINE);
            notice.text("The request could not be written, please try again!");
            com.nispok.snackbar.SnackbarManager.show(notice);
            return;
        }
        // The name is built from device and release. For example, device "hammerhead" on release
        // "5.0" gives "hammerhead-5.0.zip" inside iconRequestFolder.
        File zip = new File(IconRequestFragment.iconRequestFolder, Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
        // The report becomes the mail body and the zip the attachment, sent to the address in
        // R.string.icon_request_email.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("application/zip")
                .putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.icon_request_email)})
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Icon Request")
                .putExtra(Intent.EXTRA_TEXT, exportReport.toString())
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(zip));
        startActivity(intent);
    }
}
