// Stand-in for the support library's Fragment: the framework Fragment, with the support library's short
// callback names (a(Bundle) create, a(inflater..) view, c(Bundle) activity created, c() start, n() resume,
// o() pause, d() stop, p() destroy, a(Activity) attach, a() detach, a(Menu) menu, a(MenuItem) item).
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** The activity, the fragment's view, and the manager this fragment sits in. */
    public Activity D;
    public View S;
    public ag C;

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        D = activity;
        C = new ag(getFragmentManager(), getId());
        a(activity);
    }
    @Override public void onCreate(Bundle b) { super.onCreate(b); a(b); }
    @Override public View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) { return a(i, c, b); }
    @Override public void onViewCreated(View view, Bundle b) { super.onViewCreated(view, b); S = view; }
    @Override public void onActivityCreated(Bundle b) { super.onActivityCreated(b); S = getView(); c(b); }
    @Override public void onStart() { super.onStart(); c(); }
    @Override public void onResume() { super.onResume(); n(); }
    @Override public void onPause() { super.onPause(); o(); }
    @Override public void onStop() { super.onStop(); d(); }
    @Override public void onDestroy() { super.onDestroy(); p(); }
    @Override public void onDetach() { super.onDetach(); a(); }
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) { a(menu); }
    @Override public boolean onOptionsItemSelected(MenuItem item) { return a(item); }

    public void a(Activity activity) {}
    public void a(Bundle savedInstanceState) {}
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void c(Bundle savedInstanceState) {}
    public void c() {}
    public void n() {}
    public void o() {}
    public void d() {}
    public void p() {}
    public void a() {}
    public void a(Menu menu) {}
    public boolean a(MenuItem item) { return false; }

    /** Has an options menu. */
    public final void k() { setHasOptionsMenu(true); }
    /** Its menu items show. */
    public final void j() { setMenuVisibility(true); }
    public final void e(Bundle args) { setArguments(args); }
    public final Resources f() { return getResources(); }
    /** The manager of this fragment's children. */
    public final ag g() { return new ag(getChildFragmentManager(), 0); }
    public final String a(int resId) { return getString(resId); }
    public final void a(Intent intent) { startActivity(intent); }
}
