/*
 * Turns the names in the icon_pack_new string array into drawable ids off the UI thread, then
 * shows them in a grid. doInBackground fills iconIds and skips names that have no drawable.
 * onPostExecute runs on the UI thread: it hides the dialog_progress view inside the given dialog
 * and attaches an IconGridAdapter over the ids to the grid.
 */
package com.cyrilor.iconpack.theme.flairretro.dialog;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.GridView;

import com.afollestad.materialdialogs.g;
import com.cyrilor.iconpack.theme.flairretro.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

public final class IconLoadTask extends AsyncTask<Object, Object, Object>
{
	private final String tag = "AsyncTaskIconsNew";
	private GridView gridView;
	public ArrayList<Integer> iconIds;
	private g dialog;
	public Activity activity;

	protected final void onPreExecute()
	{
	}

	protected final Object doInBackground(Object[] params)
	{
		iconIds = new ArrayList<>();

		// The caller must set activity before execute, because the constructor does not set it.
		String[] array = activity.getResources().getStringArray(R.array.icon_pack_new);
		for(int i = 0; i < array.length; ++i)
		{
			String drawableName = "drawable/" + array[i];
			// With a null type the name must carry its type, hence the "drawable/" prefix; for
			// example, entry "clock" looks up "drawable/clock", and an unknown name gives 0.
			int resId = activity.getResources().getIdentifier(drawableName, null,
					activity.getPackageName());
			if(resId != 0)
			{
				iconIds.add(resId);
			}
		}
		
		return iconIds;
	}

	protected final void onProgressUpdate(Object[] values)
	{
	}

	protected final void onPostExecute(Object result)
	{
		// result is the iconIds list returned by doInBackground, so the cast holds.
		ArrayList<Integer> list = (ArrayList<Integer>) result;
		// The view returned by the dialog's f() must contain dialog_progress.
		CircularProgressBar p = (CircularProgressBar) dialog.f().findViewById(R.id.dialog_progress);
		p.setVisibility(View.GONE);
		IconGridAdapter mAdapter = new IconGridAdapter(activity, list);
		gridView.setAdapter(mAdapter);
	}

	public IconLoadTask(GridView view, g d)
	{
		gridView = view;
		dialog = d;
	}
}
