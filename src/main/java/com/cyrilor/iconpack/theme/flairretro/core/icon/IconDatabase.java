package com.cyrilor.iconpack.theme.flairretro.core.icon;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyrilor.iconpack.theme.flairretro.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The icons' names (R.array.icon_names; "Music Player" names drawable icon_music_player), in a table
 * made once per process: _id the drawable id, suggest_text_1 the name.
 */
public final class IconDatabase extends SQLiteOpenHelper
{
	private static SQLiteDatabase db;
	private final Context context;

	public IconDatabase(Context context)
	{
		super(context, null, null, 1);
		this.context = context;
		if (db == null || !db.isOpen()) db = getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase database)
	{
		database.execSQL("CREATE TABLE icons (_id INTEGER PRIMARY KEY, suggest_text_1 TEXT)");
		Resources resources = context.getResources();
		for (String name : resources.getStringArray(R.array.icon_names))
		{
			int id = resources.getIdentifier("icon_" + name.toLowerCase(Locale.US).replace(' ', '_'),
					"drawable", context.getPackageName());
			if (id != 0) database.execSQL("INSERT OR IGNORE INTO icons VALUES (?, ?)", new Object[]{id, name});
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
	{
	}

	/**
	 * The row of the icon, or null when it has no name.
	 */
	public static Cursor queryIcon(int resId)
	{
		Cursor cursor = db.rawQuery("SELECT suggest_text_1 FROM icons WHERE _id = ?", new String[]{String.valueOf(resId)});
		if (cursor.moveToFirst()) return cursor;
		cursor.close();
		return null;
	}

	/**
	 * The ids of the icons whose name holds the query, in any case, by name.
	 */
	public static ArrayList<Integer> searchIcons(String query)
	{
		ArrayList<Integer> found = new ArrayList<>();
		Cursor cursor = db.rawQuery("SELECT _id FROM icons WHERE instr(lower(suggest_text_1), lower(?)) > 0 ORDER BY suggest_text_1",
				new String[]{query});
		while (cursor.moveToNext()) found.add(cursor.getInt(0));
		cursor.close();
		return found;
	}
}
