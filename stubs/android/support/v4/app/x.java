// Stand-in for the support library's dialog fragment: b() makes the dialog; D is the activity.
package android.support.v4.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

public class x extends android.app.DialogFragment {
    public Activity D;

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        D = activity;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        return b();
    }

    public Dialog b() {
        return super.onCreateDialog(null);
    }
}
