/*
 * Holds one apply method per launcher, each building that launcher's intent with this package in
 * the extra the launcher reads, then passing it to apply. apply checks whether the launcher
 * package is installed: if not it opens the store page, if there is no apply intent it opens the
 * launcher and shows a notice, and a failed start becomes a notice instead of an exception. GO and
 * Next also get a broadcast after the launcher opens.
 */
package com.cyrilor.iconpack.theme.flairretro.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cyrilor.iconpack.theme.flairretro.R;

/**
 * Whether a launcher is installed, and the apply call of each launcher: its apply intent for icon
 * packs, carrying this package; its store page when it is not installed.
 */
public final class LauncherIntents
{
    /**
     * The returned text is also the install test in apply, which compares it to "Installed", so
     * both strings must stay in step.
     */
    public static String getInstallStatus(Context context, String packageName)
    {
        try
        {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return "Installed";
        } catch (PackageManager.NameNotFoundException e)
        {
            return "Not Installed";
        }
    }

    public static void applyAction(Context c)
    {
        // Action Launcher is opened through its launcher activity, with the pack name as an extra,
        // rather than through a theme action.
        apply(c, "com.actionlauncher.playstore", launch("com.actionlauncher.playstore").putExtra("apply_icon_pack", c.getPackageName()));
    }

    public static void applyAdw(Context c)
    {
        apply(c, "org.adw.launcher", theme(c, "org.adw.launcher.SET_THEME", "org.adw.launcher.theme.NAME"));
    }

    public static void applyAdwEx(Context c)
    {
        apply(c, "org.adwfreak.launcher", theme(c, "org.adwfreak.launcher.SET_THEME", "org.adwfreak.launcher.theme.NAME"));
    }

    public static void applyApex(Context c)
    {
        apply(c, "com.anddoes.launcher", theme(c, "com.anddoes.launcher.SET_THEME", "com.anddoes.launcher.THEME_PACKAGE_NAME"));
    }

    public static void applyAtom(Context c)
    {
        apply(c, "com.dlto.atom.launcher", theme(c, "com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS", "packageName"));
    }

    public static void applyAviate(Context c)
    {
        apply(c, "com.tul.aviate", theme(c, "com.tul.aviate.SET_THEME", "THEME_PACKAGE"));
    }

    public static void applyGo(Context c)
    {
        myThemes(c, "com.gau.go.launcherex");
    }

    public static void applyInspire(Context c)
    {
        apply(c, "com.bam.android.inspirelauncher", theme(c, "com.bam.android.inspirelauncher.action.ACTION_SET_THEME", "icon_pack_name"));
    }

    public static void applyKkLauncher(Context c)
    {
        // KK also takes the pack's display name from app_name.
        apply(c, "com.kk.launcher", theme(c, "com.kk.launcher.APPLY_ICON_THEME", "com.kk.launcher.theme.EXTRA_PKG")
                .putExtra("com.kk.launcher.theme.EXTRA_NAME", c.getString(R.string.app_name)));
    }

    public static void applyLucid(Context c)
    {
        apply(c, "com.powerpoint45.launcher", theme(c, "com.powerpoint45.action.APPLY_THEME", "icontheme"));
    }

    public static void applyNext(Context c)
    {
        myThemes(c, "com.gtp.nextlauncher");
    }

    public static void applyNine(Context c)
    {
        // Null asks apply to open the launcher and tell the user to pick the pack there.
        apply(c, "com.gidappsinc.launcher", null);
    }

    public static void applyNova(Context c)
    {
        // Nova's icon theme type extra is set to "GO" on top of the package extra.
        apply(c, "com.teslacoilsw.launcher", theme(c, "com.teslacoilsw.launcher.APPLY_ICON_THEME", "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE")
                .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO"));
    }

    public static void applySolo(Context c)
    {
        apply(c, "home.solo.launcher.free", theme(c, "home.solo.launcher.free.APPLY_THEME", "EXTRA_PACKAGENAME")
                .putExtra("EXTRA_THEMENAME", c.getString(R.string.app_name)));
    }

    public static void applySmart(Context c)
    {
        apply(c, "ginlemon.flowerfree", theme(c, "ginlemon.smartlauncher.setGSLTHEME", "package"));
    }

    public static void applyThemer(Context c)
    {
        apply(c, "com.mycolorscreen.themer", null);
    }

    public static void applyTsf(Context c)
    {
        apply(c, "com.tsf.shell", null);
    }

    public static void applyUnicon(Context c)
    {
        apply(c, "sand.satisfied.unicon", null);
    }

    /** GO and Next take the pack from the "My Themes" broadcast, then open. */
    private static void myThemes(Context c, String launcher)
    {
        // The broadcast is sent only when apply found the launcher installed; Next is sent the
        // same GO action and extra names.
        if (apply(c, launcher, launch(launcher)))
            c.sendBroadcast(theme(c, "com.gau.go.launcherex.MyThemes.mythemeaction", "pkgname").putExtra("type", 1));
    }

    private static Intent theme(Context c, String action, String packageExtra)
    {
        return new Intent(action).putExtra(packageExtra, c.getPackageName());
    }

    /**
     * A main launcher entry limited to one package, so it resolves only to that package's launcher
     * activity.
     */
    private static Intent launch(String launcher)
    {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(launcher);
    }

    /**
     * Installed launcher: starts its apply intent (none: opens it and tells how to choose the pack)
     * and returns true. Otherwise its store page.
     */
    private static boolean apply(Context c, String launcher, Intent intent)
    {
        // Decided once here, both to choose the intent and to word any failure notice.
        final boolean installed = getInstallStatus(c, launcher).equals("Installed");
        if (!installed)
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + launcher));
        else if (intent == null)
        {
            intent = launch(launcher);
            notice(c, "Choose " + c.getString(R.string.app_name) + " in the launcher's theme settings");
        }
        try
        {
            c.startActivity(intent);
        } catch (final ActivityNotFoundException e)
        {
            // A missing store app and a launcher that rejects the intent both end here, so no
            // exception reaches the caller.
            notice(c, installed ? "The launcher could not take the icon pack" : "Cannot Find Play Store to open");
        }
        // Reports installation, not success: an installed launcher whose start failed still
        // returns true, and myThemes then still broadcasts.
        return installed;
    }

    private static void notice(Context context, String text)
    {
        // A multi-line snackbar is used so longer messages such as the theme-settings hint are not
        // cut to one line.
        com.nispok.snackbar.Snackbar notice = com.nispok.snackbar.Snackbar.with(context);
        notice.type(com.nispok.snackbar.enums.SnackbarType.MULTI_LINE);
        notice.text(text);
        com.nispok.snackbar.SnackbarManager.show(notice);
    }
}
