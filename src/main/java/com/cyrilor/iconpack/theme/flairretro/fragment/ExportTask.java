package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperHelper;
import com.cyrilor.iconpack.theme.flairretro.util.AppEntry;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Builds an icon request: a text report, one PNG per selected app and appfilter.xml, all zipped
 * into iconRequestFolder.
 */
final class ExportTask extends AsyncTask<Object, Object, Object>
{

	final IconRequestFragment owner;

	private ExportTask(IconRequestFragment iconrequestfragment)
	{
		super();
		owner = iconrequestfragment;
	}

	ExportTask(IconRequestFragment iconrequestfragment, byte byte0)
	{
		this(iconrequestfragment);
	}

	protected final Object doInBackground(Object[] params)
	{
		return buildExportReport();
	}

	protected final void onPostExecute(Object result)
	{
		StringBuilder e_report = (StringBuilder)result;
		// With no host set, the report is dropped.
		if(owner.host != null)
			owner.host.onComplete(e_report);
	}

	protected final void onPreExecute()
	{
		if(owner.host != null)
			owner.host.onStart();
	}

	private StringBuilder buildExportReport()
	{
		// Device info is sent on its own thread and only when connected; the export does not wait
		// for it.
		if(WallpaperHelper.isConnected(owner.getActivity()))
			(new Thread(new DeviceInfoReporter(owner))).start();
		File file = new File(IconRequestFragment.requestFilesFolder);
		File file1 = new File((new StringBuilder()).append(IconRequestFragment.iconRequestFolder).append("/").toString());
		// Old output is deleted first, so the mkdirs calls must come after the delete to recreate
		// both folders.
		IconRequestFragment.deleteRecursive(file1);
		file.mkdirs();
		file1.mkdirs();
		StringBuilder e_report = new StringBuilder();
		StringBuilder appFilterCode = new StringBuilder();
		int appIncluded = 0;
		e_report.append((new StringBuilder()).append("I am using ").append(Build.DEVICE).append(" with Android version ").append(Build.VERSION.RELEASE).append("\n\n").toString());
		e_report.append("Please add these apps to your list of request :\n\n");
		for(int i = 0; i < owner.cardItems.size(); i++)
		{
			if(!((AppEntry)owner.cardItems.get(i)).selected)
				continue;
			appFilterCode.append((new StringBuilder()).append("<!-- ").append(((AppEntry)owner.cardItems.get(i)).name).append(" -->\n").toString());
			// For example, name "My App" gives drawable "my_app". Only spaces become underscores,
			// so apps with the same name share one PNG file.
			appFilterCode.append((new StringBuilder()).append("<item component=\"ComponentInfo{").append(((AppEntry)owner.cardItems.get(i)).packageName).append("/").append(((AppEntry)owner.cardItems.get(i)).className).append("}\" drawable=\"").append(TextUtils.htmlEncode(((AppEntry)owner.cardItems.get(i)).name.replace(" ", "_").toLowerCase())).append("\"").append("/>\n").toString());
			e_report.append((new StringBuilder()).append(((AppEntry)owner.cardItems.get(i)).name).append("\n").toString());
			e_report.append((new StringBuilder()).append(((AppEntry)owner.cardItems.get(i)).packageName).append("/").append(((AppEntry)owner.cardItems.get(i)).className).append("\n").toString());
			e_report.append((new StringBuilder()).append("https://play.google.com/store/apps/details?id=").append(((AppEntry)owner.cardItems.get(i)).packageName).append("\n").toString());
			e_report.append("\n");
			e_report.append("\n");
			// The icon must be a BitmapDrawable, or this cast throws.
			Bitmap bitmap = ((BitmapDrawable)((AppEntry)owner.cardItems.get(i)).icon).getBitmap();
			try
			{
				FileOutputStream out = new FileOutputStream((new StringBuilder()).append(IconRequestFragment.requestFilesFolder).append("/").append(((AppEntry)owner.cardItems.get(i)).name.replace(" ", "_").toLowerCase()).append(".png").toString());
				bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
				out.close();
			}
			catch (FileNotFoundException e) {}
			catch (IOException e1) {}
			appIncluded++;
		}

		// With nothing selected, no files are written and the report holds only the header lines.
		if(appIncluded == 0)
		{
			return e_report;
		}
		try
		{
			FileWriter fstream = new FileWriter((new StringBuilder()).append(IconRequestFragment.requestFilesFolder).append("/").append("appfilter.xml").toString());
			BufferedWriter out = new BufferedWriter(fstream);
			out.write(appFilterCode.toString());
			out.close();
		}
		catch (Exception e)
		{
			// Null tells the host that appfilter.xml failed, and no zip is made.
			return null;
		}
		// For example, device "hammerhead" on release "5.0" gives "hammerhead-5.0.zip" inside
		// iconRequestFolder.
		IconRequestFragment.zipFolder(IconRequestFragment.requestFilesFolder, (new StringBuilder()).append(IconRequestFragment.iconRequestFolder).append("/").append(Build.DEVICE).append("-").append(Build.VERSION.RELEASE).append(".").append("zip").toString());
		// The loose files are removed once zipped, leaving only the archive.
		IconRequestFragment.deleteRecursive(file);
		return e_report;
	}
}
