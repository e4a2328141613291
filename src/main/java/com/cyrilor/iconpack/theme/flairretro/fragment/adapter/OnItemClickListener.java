/*
 * Callback for a tap on a list row, given the adapter position.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

public interface OnItemClickListener {
    public void onItemClick(int position);
}
