/*
 * Lists the feed wallpapers in a RecyclerView and opens a tapped one full-screen.
 * onActivityCreated takes the list object that WallpaperHolder holds at that moment, gives it to a
 * WallpaperAdapter and registers this fragment as the adapter's listener. onItemClick indexes that
 * same object. On large and xlarge screens a two-column grid replaces the single column.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.WallpaperFullActivity;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperHolder;
import com.cyrilor.iconpack.theme.flairretro.fragment.adapter.OnItemClickListener;
import com.cyrilor.iconpack.theme.flairretro.fragment.adapter.WallpaperAdapter;
import com.cyrilor.iconpack.theme.flairretro.fragment.drawer.DrawerActivity;
import com.cyrilor.iconpack.theme.flairretro.util.DeviceUtils;

import java.util.List;

/**
 * The wallpapers of the feed; a tap opens one in WallpaperFullActivity.
 */
public final class WallpaperFragment extends Fragment implements OnItemClickListener
{
    /**
     * This is the list the adapter shows, so a clicked position indexes it directly.
     */
    private List wallpapers;

    @Override
    public final void onStart()
    {
        super.onStart();
        // Sends the "&cd" value "wallpapers" to the tracker on every start.
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "wallpapers").a());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_wallpapers, container, false);
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        ((DrawerActivity) getActivity()).getSupportActionBar().setTitle("Wallpapers");
        wallpapers = WallpaperHolder.wallpapers;
        final RecyclerView list = (RecyclerView) getView().findViewById(R.id.wall_list);
        // Fixed size lets the RecyclerView skip measuring itself again when its items change.
        list.setHasFixedSize(true);
        // Two columns on large and xlarge screens.
        if (DeviceUtils.getScreenSize(getActivity()).contains("large")) list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        else list.setLayoutManager(new LinearLayoutManager(getActivity()));
        final WallpaperAdapter adapter = new WallpaperAdapter(getActivity(), wallpapers);
        adapter.listener = this;
        list.setAdapter(adapter);
    }

    @Override
    public final void onItemClick(int position)
    {
        // The entry is a Serializable WallpaperInfo, so it travels whole in the "wallpaper" extra
        // that WallpaperFullActivity reads.
        startActivity(new Intent(getActivity(), WallpaperFullActivity.class).putExtra("wallpaper", (java.io.Serializable) wallpapers.get(position)));
    }
}
