/*
 * Forwards a tap on a launcher row to the adapter's listener with the position given at bind time,
 * and does nothing while no listener is set.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.view.View;

final class LauncherClickListener implements View.OnClickListener {
    final int position;
    final LauncherAdapter adapter;

    LauncherClickListener(LauncherAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if(adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
