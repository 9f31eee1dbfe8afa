package net.talnelin.fontsapp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

//switches the pager to the position of the chosen tab
class TabPageChangeListener implements TabLayout.OnTabSelectedListener {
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
     * Only onTabSelected moves the pager; the other two are no-ops.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // tab.getPosition() is taken as the page index, so tab order must match pager page order.
        pager.setCurrentItem(tab.getPosition());
    }
}
