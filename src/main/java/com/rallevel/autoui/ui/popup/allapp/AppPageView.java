/*
 * Builds one page of the app grid: it takes the slice of a shared app list that belongs to its
 * page index and lays it out as rows of equally weighted cells, padding a short page with blank
 * views. The grid is built in initViews when the adapter instantiates the page and emptied by
 * unload when the page is destroyed. Cell clicks map the cell's index tag back into the page slice
 * and are forwarded to an ItemClickListener. While attached to a window, the page is registered
 * for skin changes and re-applies its icons.
 */
package com.rallevel.autoui.ui.popup.allapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.BaseLinearBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.ui.base.BaseView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class AppPageView extends BaseView<BaseLinearBinding>
        implements View.OnClickListener, View.OnLongClickListener, Skinnable {

    /**
     * The full list shared by every page; pageItems is the subList slice for this page, set by
     * initViews and read by the click handlers.
     */
    private final List<AppInfo> allItems;
    private List<AppInfo> pageItems;
    private final int rows;
    private final int columns;
    private final int pageIndex;

    public AppPageView(Context context, List<AppInfo> allItems, int columns, int rows, int pageIndex) {
        super(context);
        this.allItems = allItems;
        this.rows = rows;
        this.columns = columns;
        this.itemViews = new HashMap<>();
        this.pageIndex = pageIndex;
    }

    /**
     * Maps each app on this page to its icon view, so refresh can re-apply icons without
     * rebuilding the grid; cleared on each initViews.
     */
    private final Map<AppInfo, ImageView> itemViews;

    @Override
    public void refresh() {
        for (AppInfo app : itemViews.keySet()) {
            ImageView iconView = itemViews.get(app);
            if (iconView != null) {
                if (SkinSettings.isOptionE()) {
                    AppIconManager.getInstance().applyIconWithCustom(iconView, app);
                } else {
                    AppIconManager.getInstance().applyIcon(iconView, app);
                }
            }
        }
    }

    public void initViews() {
        ContextHelper.init(getContext());

        itemViews.clear();
        getViewBinding().baseLayout.removeAllViews();

        // The early return leaves the page empty when the list is too short to reach this page's
        // first item.
        int itemPerPage = columns * rows;
        if (allItems.size() < pageIndex * itemPerPage) {//实际条目小于当前页启始index
            return;
        }

        // The slice ends at the list end or at the next page's start, whichever is smaller. For
        // example, 40 apps, 18 per page and page index 2 give the range 36 to min(40, 54) = 40: 4
        // apps and 14 blank cells.
        int to = allItems.size();
        if (to > (pageIndex + 1) * itemPerPage) {
            to = (pageIndex + 1) * itemPerPage;
        }
        pageItems = allItems.subList(pageIndex * itemPerPage, to);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        LinearLayout rowLayout = null;
        // All itemPerPage cells are created so the rows keep equal sizes. A new horizontal row
        // starts every columns cells, and each row and each cell has weight 1 so the space is
        // split evenly.
        for (int i = 0; i < itemPerPage; i++) {
            if (i % columns == 0) {
                rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                params.weight = 1;
                getViewBinding().baseLayout.addView(rowLayout, params);
            }

            AppInfo model = i < pageItems.size() ? pageItems.get(i) : null;

            View itemView;
            if (model != null) {
                AppItemHolder itemHolder = AppItemHolder.create(inflater, rows);
                itemHolder.title.setText(model.name);

                if (SkinSettings.isOptionE()) {
                    AppIconManager.getInstance().applyIconWithCustom(itemHolder.icon, model);
                } else {
                    AppIconManager.getInstance().applyIcon(itemHolder.icon, model);
                }

                itemHolder.getRoot().setOnClickListener(this);
                itemHolder.getRoot().setOnLongClickListener(this);
                // The tag is the cell's index within pageItems, which onClick and onLongClick use
                // to find the app.
                itemHolder.getRoot().setTag(i);
                itemView = itemHolder.getRoot();
                itemViews.put(model, itemHolder.icon);
            } else {
                itemView = new View(getContext());
                // Blank cells are tagged -1 and get no listeners; the range checks in the click
                // handlers also reject that value.
                itemView.setTag(-1);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            rowLayout.addView(itemView, params);
        }
    }

    /**
     * Removes the page's cell views; the icon map and the slice stay until the next initViews.
     */
    public void unload() {
        String currentLog = "unloadView:" + pageIndex;
        getViewBinding().baseLayout.removeAllViews();
    }

    @Override
    protected BaseLinearBinding createBinding(LayoutInflater inflater) {
        return BaseLinearBinding.inflate(inflater);
    }

    private ItemClickListener itemListener;

    /**
     * Skin registration follows window attachment, so only pages the pager currently holds receive
     * refresh calls.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinRegistry.getInstance().removeListener(this);
    }

    /**
     * A tag outside 0 to pageItems.size() - 1 is ignored, and so is a click when no listener is
     * set.
     */
    @Override
    public void onClick(View v) {

        Integer tag = (Integer) v.getTag();
        if (tag != null && tag >= 0 && tag < pageItems.size()) {
            AppInfo model = pageItems.get(tag);
            if (itemListener != null) {
                itemListener.onItemClick(model, v);
            }
        }
    }

    /**
     * Returns true in every case, so the long press is consumed and no click is delivered after
     * it.
     */
    @Override
    public boolean onLongClick(View v) {

        Integer tag = (Integer) v.getTag();
        if (tag != null && tag >= 0 && tag < pageItems.size()) {
            AppInfo model = pageItems.get(tag);
            if (itemListener != null) {
                itemListener.onItemLongClick(model, v);
            }
        }

        return true;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        itemListener = itemClickListener;
    }

    /**
     * Implemented by AllAppPopup, which launches the app on click and opens the app menu on long
     * click.
     */
    public interface ItemClickListener {
        void onItemLongClick(AppInfo model, View view);

        void onItemClick(AppInfo model, View view);
    }
}
