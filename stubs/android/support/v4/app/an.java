// Stand-in for the support library's fragment pager adapter: a(position) makes a page, b(position) titles it;
// each page's fragment is added to the pager through the fragment manager and removed when the pager drops it.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class an extends PagerAdapter {
    public final ag manager;

    public an(ag manager) {
        this.manager = manager;
    }

    public abstract Fragment a(int position);

    public CharSequence b(int position) {
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return b(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment page = a(position);
        manager.manager.beginTransaction().add(container.getId(), page, "page:" + container.getId() + ":" + position)
                .commitNowAllowingStateLoss();
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        manager.manager.beginTransaction().remove((Fragment) page).commitNowAllowingStateLoss();
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return ((Fragment) page).getView() == view;
    }
}
