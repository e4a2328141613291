/*
 * When its layout height is wrap_content, measures with an AT_MOST height large enough for every
 * row, so the grid grows to its full content height; other heights are passed through unchanged.
 */
package com.cyrilor.iconpack.theme.flairretro.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView
{

	public MyGridView(Context context)
	{
		super(context);
	}

	public MyGridView(Context c, AttributeSet attrs)
	{
		super(c, attrs);
	}

	public MyGridView(Context c, AttributeSet attrs, int defStyle)
	{
		super(c, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int expandSpec;
		// The parent must already have set layout params, because null params throw here.
		if (getLayoutParams().height == LayoutParams.WRAP_CONTENT)
			expandSpec =MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		else        
			expandSpec = heightMeasureSpec;
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
