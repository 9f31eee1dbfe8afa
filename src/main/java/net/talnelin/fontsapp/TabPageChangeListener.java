package net.talnelin.fontsapp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

//switches the pager to the position of the chosen tab
class TabPageChangeListener implements TabLayout.c_2 {
    /**
     * Stored but not used by any callback below.
     */
    final MainActivity activity;
    final ViewPager pager;

    TabPageChangeListener(MainActivity activity, ViewPager pager) {
        this.activity = activity;
        this.pager = pager;
    }

    /**
     * Only c moves the pager; a and b are no-ops.
     */
    @Override
    public void a(TabLayout.f tab) {

    }

    @Override
    public void b(TabLayout.f tab) {

    }

    @Override
    public void c(TabLayout.f tab) {
        // tab.c() is taken as the page index, so tab order must match pager page order.
        pager.setCurrentItem(tab.c());
    }
}
