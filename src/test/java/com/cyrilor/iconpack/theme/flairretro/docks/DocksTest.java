/*
 * Starts the Docks activity and checks that its grid shows two items whose adapter values are the
 * classic and glass dock drawable ids, in that order.
 */
package com.cyrilor.iconpack.theme.flairretro.docks;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.cyrilor.iconpack.theme.flairretro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocksTest
{
    @Test
    public void showsTheDockIcons()
    {
        GridView grid = (GridView) Robolectric.buildActivity(Docks.class).setup().get().findViewById(R.id.dock_grid);
        // getChildCount counts laid-out children only, so both items must fit on screen.
        assertEquals(2, grid.getChildCount());
        assertEquals(R.drawable.dock_classic, grid.getAdapter().getItem(0));
        assertEquals(R.drawable.dock_glass, grid.getAdapter().getItem(1));
    }
}
