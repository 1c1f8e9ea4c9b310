/*
 * Serves a ViewPager from a list of prebuilt page views that callers fill through getPages, adding
 * a page to the container when it is shown and removing it when destroyed, with the page view
 * itself used as the page key.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.apps;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppPagerAdapter extends PagerAdapter {

    /**
     * Callers change this list directly, so they must call notifyDataSetChanged afterwards as
     * PagerAdapter requires.
     */
    private final List<View> pages = new ArrayList<>();

    @Override
    public int getCount() {
        return pages.size();
    }

    public List<View> getPages() {
        return pages;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        // A view can have only one parent, so a page still held by another container is detached
        // first; addView would otherwise throw.
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup)page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View)object);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages still in the list keep their current index, while removed ones report
        // POSITION_NONE so the pager destroys them on the next notifyDataSetChanged.
        if (object instanceof View) {
            int index = pages.indexOf(object);
            if (index >= 0) return index;
        }
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
