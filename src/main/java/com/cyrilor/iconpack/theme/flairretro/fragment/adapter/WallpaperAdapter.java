/*
 * RecyclerView adapter for wallpapers. Each row loads its thumbnail from thumbUrl with the shared
 * ImageLoader, reports a row tap to listener through WallpaperClickListener, and starts a full
 * download through WallpaperDownloadListener when its apply button is pressed. The bitmap, dialog
 * and context fields are shared with those helpers: WallpaperLoadCallback shows and dismisses
 * dialog, then stores the downloaded image in bitmap before starting ApplyWallpaperTask.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.afollestad.materialdialogs.ae;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperInfo;
import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public OnItemClickListener listener;
    private final String logTag = "WallCatAdapter";
    /**
     * Untyped list; each element is cast to WallpaperInfo when bound, so an element of any other
     * type fails at bind time.
     */
    private final List wallpapers;

    /**
     * Holds the most recent downloaded full image, with one field for the whole adapter, so a
     * second download replaces it.
     */
    Bitmap bitmap;
    /**
     * The current loading dialog, set when a download starts; only one is tracked at a time.
     */
    com.afollestad.materialdialogs.g dialog;
    Context context;

    public WallpaperAdapter(Context context, List wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public final int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_wall_list_item, parent, false);
        WallpaperViewHolder holder = new WallpaperViewHolder(v);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        WallpaperViewHolder itemHolder = (WallpaperViewHolder) holder;
        itemHolder.itemView.setOnClickListener(new WallpaperClickListener(this, position));
        final WallpaperInfo wallpaper = (WallpaperInfo) wallpapers.get(position);
        final ImageLoader imageLoader = ImageLoader.getInstance();
        // The apply listener and the image listener are made on every bind, for the current item
        // and holder.
        itemHolder.applyButton.setOnClickListener(new WallpaperDownloadListener(this, imageLoader, wallpaper, itemHolder));
        String wallpaperUrl = wallpaper.thumbUrl;
        ImageView wallpaperThumb = itemHolder.thumb;
        WallpaperImageListener wallpaperLoadListener = new WallpaperImageListener(this, itemHolder, wallpaper);
        // Wrapping the ImageView in an ImageViewAware lets the loader drop an earlier load for the
        // same recycled view; with null options, the loader's default display options apply.
        imageLoader.displayImage(wallpaperUrl, new ImageViewAware(wallpaperThumb), null, wallpaperLoadListener, null);
    }

    // Dialog theme matching the app's light or dark mode.
    int getDialogTheme() {
        // ThemeUtils value 0 selects ae.a; any other value selects ae.b.
        return ThemeUtils.getAppTheme(context) == 0 ? ae.a : ae.b;
    }
}
