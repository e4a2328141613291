// Stand-in for the support library's ActionBarActivity: the support library's FragmentActivity, whose
// support action bar is the framework one (a Toolbar set with setActionBar).
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
