/*
 * Builds an icon request from the selected entries of IconRequestFragment's cardItems off the UI
 * thread. For each entry it adds a readable block to the report and an item line to the appfilter
 * text, and writes its icon as a PNG into requestFilesFolder. It then writes appfilter.xml, zips
 * that folder into iconRequestFolder and deletes the loose files. When the owner's host is set, it
 * is told on the UI thread before the work starts and is handed the report afterwards.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

final class ExportTask extends AsyncTask<Object, Object, Object>
{

	final IconRequestFragment owner;

	ExportTask(IconRequestFragment owner)
	{
		super();
		this.owner = owner;
	}

	protected final Object doInBackground(Object[] params)
	{
		return buildExportReport();
	}

	protected final void onPostExecute(Object result)
	{
		StringBuilder report = (StringBuilder)result;
		if(owner.host != null)
			owner.host.onComplete(report);
	}

	protected final void onPreExecute()
	{
		if(owner.host != null)
			owner.host.onStart();
	}

	private StringBuilder buildExportReport()
	{
		// When connected, DeviceInfoReporter starts on its own thread and is not waited for.
		if(WallpaperHelper.isConnected(owner.getActivity()))
			(new Thread(new DeviceInfoReporter(owner))).start();
		File filesFolder = new File(IconRequestFragment.requestFilesFolder);
		File requestFolder = new File(IconRequestFragment.iconRequestFolder + "/");
		// Deleting before mkdirs means both folders exist again before any file is written.
		IconRequestFragment.deleteRecursive(requestFolder);
		filesFolder.mkdirs();
		requestFolder.mkdirs();
		StringBuilder report = new StringBuilder();
		StringBuilder appFilterCode = new StringBuilder();
		int appIncluded = 0;
		report.append("I am using " + Build.DEVICE + " with Android version " + Build.VERSION.RELEASE + "\n\n");
		report.append("Please add these apps to your list of request :\n\n");
		for(int i = 0; i < owner.cardItems.size(); i++)
		{
			if(!owner.cardItems.get(i).selected)
				continue;
			appFilterCode.append("<!-- " + owner.cardItems.get(i).name + " -->\n");
			// The drawable name is lower-cased with spaces turned to underscores, then
			// HTML-encoded; for example, "My App" gives drawable "my_app" and file "my_app.png".
			appFilterCode.append("<item component=\"ComponentInfo{" + owner.cardItems.get(i).packageName + "/" + owner.cardItems.get(i).className + "}\" drawable=\"" + TextUtils.htmlEncode(owner.cardItems.get(i).name.replace(" ", "_").toLowerCase()) + "\"/>\n");
			report.append(owner.cardItems.get(i).name + "\n");
			report.append(owner.cardItems.get(i).packageName + "/" + owner.cardItems.get(i).className + "\n");
			report.append("https://play.google.com/store/apps/details?id=" + owner.cardItems.get(i).packageName + "\n");
			report.append("\n");
			report.append("\n");
			// icon must be a BitmapDrawable, or this cast throws ClassCastException.
			Bitmap bitmap = ((BitmapDrawable)owner.cardItems.get(i).icon).getBitmap();
			try
			{
				// Two selected apps whose names give the same lower-cased, underscored form write
				// to the same PNG, and the later one overwrites the earlier.
				FileOutputStream out = new FileOutputStream(IconRequestFragment.requestFilesFolder + "/" + owner.cardItems.get(i).name.replace(" ", "_").toLowerCase() + ".png");
				bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
				out.close();
			}
			catch (FileNotFoundException e) {}
			catch (IOException e1) {}
			// The count also includes entries whose PNG write failed, because those exceptions are
			// swallowed.
			appIncluded++;
		}

		// With nothing selected, only the header text is returned, and no appfilter.xml or zip is
		// made.
		if(appIncluded == 0)
		{
			return report;
		}
		try
		{
			FileWriter fstream = new FileWriter(IconRequestFragment.requestFilesFolder + "/appfilter.xml");
			BufferedWriter out = new BufferedWriter(fstream);
			out.write(appFilterCode.toString());
			out.close();
		}
		catch (Exception e)
		{
			// A failure here returns null, which onPostExecute passes on to the host as the
			// report.
			return null;
		}
		// The zip is named "<device>-<release>.zip" from Build.DEVICE and Build.VERSION.RELEASE,
		// so a later export on the same device reuses the name.
		IconRequestFragment.zipFolder(IconRequestFragment.requestFilesFolder, IconRequestFragment.iconRequestFolder + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
		IconRequestFragment.deleteRecursive(filesFolder);
		return report;
	}
}
