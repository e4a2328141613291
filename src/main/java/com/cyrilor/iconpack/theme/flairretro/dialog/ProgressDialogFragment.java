package com.cyrilor.iconpack.theme.flairretro.dialog;

import android.app.ProgressDialog;
import android.support.v4.app.x;

public final class ProgressDialogFragment extends x
{

	public ProgressDialog progressDialog;

	public final android.app.Dialog b()
	{
		progressDialog = new ProgressDialog(D);
		progressDialog.setMessage("Getting Icons Ready for Send");
		// Style 0 is the spinner style. Back presses and outside touches cannot cancel it, so the
		// caller has to dismiss it.
		progressDialog.setProgressStyle(0);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		return progressDialog;
	}
}
