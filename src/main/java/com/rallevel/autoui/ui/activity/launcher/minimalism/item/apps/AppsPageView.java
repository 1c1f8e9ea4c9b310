/*
 * Builds one page of an app grid from a shared entry list, given a page index, a column count and
 * a row count. loadView slices out the entries for its page and fills the base LinearLayout with
 * one weighted horizontal row per group of columns cells, padding missing cells with blank views.
 * unloadView empties the layout again. Each real cell is tagged with its index within the slice,
 * and the click and long-click handlers map that tag back to the entry and forward it to the
 * ItemListener.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.apps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.BaseLayoutBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.ui.base.BaseView;

import java.util.List;

/**
 * 应用 - 页面
 */
@SuppressLint("ViewConstructor")
public class AppsPageView extends BaseView<BaseLayoutBinding>
        implements View.OnClickListener, View.OnLongClickListener {

    private final ItemListener listener;
    /**
     * Full entry list for all pages; this view reads only its own slice of it.
     */
    private final List<AppInfo> items;
    private final int page;
    private final int rows;
    private final int columns;

    /**
     * Sublist of items for this page; it is null until loadView gets past its range check, and the
     * click handlers index into it.
     */
    private List<AppInfo> currentItems;

    public AppsPageView(Activity activity,
                        ItemListener listener,
                        List<AppInfo> originItems,
                        int columns,
                        int rows,
                        int page) {
        super(activity);
        this.items = originItems;
        this.listener = listener;
        this.rows = rows;
        this.columns = columns;
        this.page = page;
    }

    @Override
    protected BaseLayoutBinding createBinding(LayoutInflater inflater) {
        return BaseLayoutBinding.inflate(inflater);
    }

    public void loadView() {
        ContextHelper.init(getContext());
        String message = "loadView:" + page;

        getViewBinding().llBase.removeAllViews();

        int one_page_cnt = columns * rows;

        // A page that starts past the end of the list stays empty, and currentItems keeps its
        // previous value. For example, 5 entries on a 2x2 grid give 4 per page; page 2 starts at
        // 8, and 5 < 8 returns here. Page 1 passes, because 5 >= 4.
        if (items.size() < page * one_page_cnt) {
            return;
        }

        // The end index is the next page's start, clipped to the list size. With 10 entries and 3
        // columns by 2 rows, page 1 starts at 6 and ends at min(12, 10) = 10, giving four entries.
        int itemm_end = items.size() > (page + 1) * one_page_cnt
                ? (page + 1) * one_page_cnt
                : items.size();

        currentItems =
                items.subList(page * one_page_cnt, itemm_end);

        LinearLayout last_linearLayout = null;

        // The loop always runs one_page_cnt times, so a partial page keeps the full grid shape. A
        // new row starts at every multiple of columns, and every row gets equal weight.
        for (int i = 0; i < one_page_cnt; i++) {
            if (i % columns == 0) {
                last_linearLayout = new LinearLayout(getContext());
                last_linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
                layoutParams.weight = 1;
                getViewBinding().llBase.addView(last_linearLayout, layoutParams);
            }

            // Cells beyond the slice become blank placeholders.
            AppInfo gridModel = i < currentItems.size()
                    ? currentItems.get(i)
                    : null;

            View appView;
            if (gridModel != null) {
                AppsPageItemView appItemView = new AppsPageItemView(getContext());
                appView = appItemView;

                appItemView.setModel(gridModel);

                appItemView.setOnClickListener(this);
                appItemView.setOnLongClickListener(this);
                // The tag is the index within currentItems, not within the full list.
                appItemView.setTag(i);

            } else {
                View nullObj = new View(getContext());
                appView = nullObj;

                // -1 marks a placeholder, which also gets no click listeners.
                appView.setTag(-1);
            }

            // Width 0 with weight 1 splits each row evenly among its cells.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            last_linearLayout.addView(appView, layoutParams);
        }

    }

    /**
     * Only removes the cell views; currentItems is left as it was.
     */
    public void unloadView() {
        String message = "unloadView:" + page;

        getViewBinding().llBase.removeAllViews();
    }

    @Override
    public void onClick(View v) {
        Integer position = (Integer) v.getTag();

        // Rejects missing tags, placeholder tags and indexes outside the current slice before
        // looking up the entry.
        if (position == null
                || position < 0
                || position >= currentItems.size()) {
            return;
        }

        AppInfo appInfo = currentItems.get(position);
        if (listener != null) {
            listener.onItemClick(v, appInfo);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        Integer position = (Integer) v.getTag();

        if (position == null
                || position < 0
                || position >= currentItems.size()) {
            // Long clicks are reported as consumed even when nothing is forwarded, so Android does
            // not fire an ordinary click afterwards.
            return true;
        }

        AppInfo appInfo = currentItems.get(position);
        if (listener != null) {
            listener.onItemLongClick(v, appInfo);
        }
        return true;
    }

    /**
     * Receives the tapped cell view together with its entry.
     */
    public interface ItemListener {
        void onItemClick(View v, AppInfo appInfo);

        void onItemLongClick(View v, AppInfo appInfo);
    }
}
