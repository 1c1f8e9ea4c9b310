/*
 * Builds one page of an app launcher grid from a shared list of AppInfo entries. The constructor
 * stores the grid size and page number, then cuts this page's share of the list and lays it out as
 * weighted rows of equal cells, filling unused slots with blank views so every row keeps the same
 * spacing. Each filled cell carries its index within the page slice as a tag, and the click and
 * long-click handlers map that tag back to the entry and forward it to the ItemActionListener.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.apps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.LinearBaseBinding;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.ui.base.BaseView;

import java.util.List;

@SuppressLint("ViewConstructor")
public class AppGridPage extends BaseView<LinearBaseBinding> implements View.OnClickListener, View.OnLongClickListener {
    private final List<AppInfo> items;
    private final ItemActionListener listener;
    private final int rowCount;
    private final int columnCount;
    private final int pageIndex;

    public interface ItemActionListener {
        void onItemClick(View view, AppInfo item);

        void onItemLongClick(View view, AppInfo item);
    }

    /**
     * Slice of items shown on this page; it stays null when the list is null or the page starts
     * past the list end, and cell tags index into it.
     */
    private List<AppInfo> pageItems;

    public AppGridPage(Activity context, ItemActionListener listener, List<AppInfo> items, int columnCount, int rowCount, int pageIndex) {
        super(context);
        this.listener = listener;
        this.items = items;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.pageIndex = pageIndex;
        // A null list leaves the page with no rows or cells.
        if (items != null){
            initViews();
        }
    }

    private void initViews() {
        getViewBinding().baseLayout.removeAllViews();

        // Cells per page: with 2 rows and 4 columns a page holds 8, so page 1 covers indices 8 to
        // 15, and with 11 apps toIndex is clamped to 11 and the slice holds apps 8, 9 and 10.
        int itemCount = rowCount * columnCount;

        int fromIndex = pageIndex * itemCount;
        int toIndex = (pageIndex + 1) * itemCount;
        // A page starting exactly at the list end still builds, giving an empty slice and a page
        // of blank cells.
        if (items.size() < fromIndex) return;
        if (items.size() <= toIndex) {
            toIndex = items.size();
        }

        // subList returns a view backed by items, not a copy.
        pageItems = items.subList(pageIndex * itemCount, toIndex);

        LinearLayout currentLayout = null;
        // The loop always creates a full page of cells, so the last page still shows complete
        // rows.
        for (int i = 0; i < itemCount; i++) {
            // start a new row every columnCount cells
            if (i % columnCount == 0) {
                currentLayout = new LinearLayout(getContext());
                currentLayout.setOrientation(LinearLayout.HORIZONTAL);

                // Height 0 with weight 1 splits the page height evenly among rows; cells below do
                // the same for width.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                lp.weight = 1;
                getViewBinding().baseLayout.addView(currentLayout, lp);
            }

            View rowItemView = null;
            AppInfo model = i < pageItems.size() ? pageItems.get(i) : null;
            if (model != null) {
                // rowCount is passed here, and AppIconViews.create uses it with the screen height
                // to pick the cell layout.
                AppIconCell itemView = new AppIconCell(getContext(), rowCount);
                rowItemView = itemView;
                itemView.setModel(model);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
                // The tag is the position in pageItems that onClick and onLongClick read back.
                rowItemView.setTag(i);

            } else {
                rowItemView = new View(getContext());
                // Filler cells are tagged -1 and get no listeners, so they never reach the
                // ItemActionListener.
                rowItemView.setTag(-1);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            currentLayout.addView(rowItemView, lp);
        }
    }

    @Override
    public void onClick(View v) {
        Integer selectedIndex = (Integer)v.getTag();
        // The range check rejects filler tags and any index outside the current slice.
        if (selectedIndex != null && selectedIndex >= 0 && selectedIndex < pageItems.size()) {
            AppInfo selectedItem = pageItems.get(selectedIndex);
            if (listener != null) {
                listener.onItemClick(v, selectedItem);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        Integer selectedIndex = (Integer)v.getTag();
        if (selectedIndex != null && selectedIndex >= 0 && selectedIndex < pageItems.size()) {
            AppInfo selectedItem = pageItems.get(selectedIndex);
            if (listener != null) {
                listener.onItemLongClick(v, selectedItem);
            }
        }
        // Returning true consumes the long press, so no click is also delivered for the same
        // touch.
        return true;
    }

    @Override
    protected LinearBaseBinding createBinding(LayoutInflater inflater) {
        return LinearBaseBinding.inflate(inflater);
    }
}
