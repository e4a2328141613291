/*
 * Wraps a spinner ProgressDialog with a fixed message that neither back nor an outside touch can
 * close, so the caller must dismiss it.
 */
package com.cyrilor.iconpack.theme.flairretro.dialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public final class ProgressDialogFragment extends DialogFragment
{

	/**
	 * Null until the framework calls onCreateDialog.
	 */
	public ProgressDialog progressDialog;

	public final android.app.Dialog onCreateDialog(Bundle savedInstanceState)
	{
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("Getting Icons Ready for Send");
		// 0 is ProgressDialog.STYLE_SPINNER.
		progressDialog.setProgressStyle(0);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		return progressDialog;
	}
}
