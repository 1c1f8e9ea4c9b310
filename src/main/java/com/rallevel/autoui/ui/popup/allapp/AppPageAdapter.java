/*
 * Serves a list of prebuilt AppPageView pages to a ViewPager. The popup fills and clears that list
 * directly through getPages, then calls notifyDataSetChanged.
 */
package com.rallevel.autoui.ui.popup.allapp;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppPageAdapter extends PagerAdapter {

    private final List<AppPageView> pages;

    AppPageAdapter() {
        pages = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    List<AppPageView> getPages() {
        return pages;
    }

    /**
     * A page can still sit in an old container, so it is detached before being added; initViews
     * then rebuilds its grid, and destroyItem's unload empties it again.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppPageView page = pages.get(position);
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        page.initViews();
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof AppPageView) {
            AppPageView page = (AppPageView) object;
            container.removeView(page);
            page.unload();
        }
    }

    /**
     * Pages still in the list keep their index; removed pages return POSITION_NONE, so the pager
     * discards them on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        if (object instanceof AppPageView) {
            int index = pages.indexOf(object);
            if (index >= 0) {
                return index;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
