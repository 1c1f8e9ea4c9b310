/*
 * Serves a list of prebuilt AppsPageView pages to a ViewPager. Callers fill the list through
 * getPages. Each page builds its grid when the pager instantiates it and clears it when the page
 * is destroyed. getItemPosition reports a page's current index in the list, or POSITION_NONE once
 * it has left the list, so the pager can follow changes after notifyDataSetChanged.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.apps;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppsPagerAdapter extends PagerAdapter {

    private final List<AppsPageView> pages = new ArrayList<>();

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Returns the live backing list, which getCount reads directly.
     */
    public List<AppsPageView> getPages() {
        return pages;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AppsPageView page = pages.get(position);
        // The page may still sit in an old parent, and addView would throw for a view that already
        // has one, so the page is detached first.
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        page.loadView();
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof AppsPageView) {
            AppsPageView page = (AppsPageView) object;
            container.removeView(page);
            page.unloadView();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof AppsPageView) {
            int i = pages.indexOf(object);
            return i >= 0 ? i : POSITION_NONE;
        }
        return POSITION_NONE;
    }
}
