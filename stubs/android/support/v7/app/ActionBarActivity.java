// Stand-in for the support library's ActionBarActivity: a framework activity whose support action bar is
// the framework one (a Toolbar set with setActionBar).
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class ActionBarActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
