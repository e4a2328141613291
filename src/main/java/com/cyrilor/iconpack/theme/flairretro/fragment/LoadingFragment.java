/*
 * Shows a loading layout and keeps a reference to its progress spinner once the view exists.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.cyrilor.iconpack.theme.flairretro.R;

public final class LoadingFragment extends Fragment
{

    ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated with a null root, so the container is not used and the root's
        // layout_ attributes have no parent to apply to.
        return inflater.inflate(R.layout.fragment_loading, null, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // progressBar stays null until onViewCreated runs, which happens after onCreateView
        // returns.
        progressBar = (ProgressBar) view.findViewById(R.id.progressSpinner);
    }
}
