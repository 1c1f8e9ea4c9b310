/*
 * Shows online icon packages in a paged grid, with three tabs that choose the list type sent to
 * the server. Switching tabs, pulling down and pulling up each set tabType and pageNo and then
 * call loadIcons. loadIcons fetches 18 items for that page from UserIconPackageService; on the
 * main thread it clears the list for page 1, and on success it appends the rows, recomputes
 * totalPages and allows pull-up only while more pages remain. Tapping an item does nothing.
 */
package com.rallevel.autoui.ui.activity.mskin.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppDownloadItemBinding;
import com.rallevel.autoui.binding.RefreshListBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.repertory.server.UserIconPackageService;
import com.rallevel.autoui.repertory.server.model.UserIconPackageItemDto;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.google.android.material.tabs.TabLayout;

public class OnlineIconView extends BaseContentView<RefreshListBinding> {

    /**
     * Stays -1 until the first successful response, so an early pull-up fails the pageNo <
     * totalPages test and just disables itself.
     */
    private int totalPages = -1;
    private int pageNo = 1;
    /**
     * Server list type for the current tab; the starting value 1 matches the first tab.
     */
    private int tabType = 1;

    public OnlineIconView(Context context) {
        super(context);
    }

    private IconAdapter adapter;

    @Override
    protected void onViewsInitialized() {
        getViewBinding().menu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0, 1 and 2 map to types 1, 0 and 2; a new type restarts at page 1,
                // and selecting a tab with the same type does not reload.
                int tp = tab.getPosition() == 0 ? 1 : (tab.getPosition() == 1 ? 0 : 2);
                if (tp != tabType) {
                    tabType = tp;
                    pageNo = 1;
                    loadIcons();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        LayoutInflater _inflater = LayoutInflater.from(getContext());

        // Three tabs are added in this order, each with the custom tab_layout_view so its title
        // uses that layout.
        for (String t : new String[]{StringResHelper.getString(R.string.my_test_441), StringResHelper.getString(R.string.my_test_256), StringResHelper.getString(R.string.my_test_100)}) {
            TabLayout.Tab tab = getViewBinding().menu.newTab();
            View tabView = _inflater.inflate(R.layout.tab_layout_view, null);
            TextView titleView = tabView.findViewById(R.id.tab_title_text);
            titleView.setText(t);
            tab.setCustomView(tabView);
            getViewBinding().menu.addTab(tab);
        }

        adapter = new IconAdapter(getActivity(), new ListClickAdapter.ItemClickListener<UserIconPackageItemDto>() {
            @Override
            public void onItemClick(UserIconPackageItemDto userData, View view) {

            }
        });

        getViewBinding().list.setAdapter(adapter);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getWidth() > 0) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Computed once, like in MySkinView; example where 1 dp is 1 px: (1000 - 50) /
                    // 230 = 4 columns, and anything under 1 is raised to 1.
                    int w = (getWidth() - DensityUtils.dpToPx(getActivity(), 50.f)) / DensityUtils.dpToPx(getActivity(), 230.f);
                    getViewBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, w)));
                }

            }
        });

        getViewBinding().gvOnlineRefresh.setAllowFootRefresh(true);
        getViewBinding().gvOnlineRefresh.setAllowHeadRefresh(true);
        // Pull-down resets to page 1, which makes loadIcons clear the list before it adds the new
        // rows.
        getViewBinding().gvOnlineRefresh.setOnHeaderRefreshListener(view -> {
            pageNo = 1;
            loadIcons();
        });
        getViewBinding().gvOnlineRefresh.setOnFooterRefreshListener(view -> {

            // The page advances only while pages remain; on the last page pull-up is switched off
            // instead of loading again.
            if (pageNo < totalPages) {
                pageNo++;
                loadIcons();
            } else {
                ThreadManager.getInstance().runOnMainThread(() -> {
                    getViewBinding().gvOnlineRefresh.setAllowFootRefresh(false);
                });
            }
        });
    }

    @Override
    protected void onAttached() {
        loadIcons();
    }

    private void loadIcons() {
        setTitle(StringResHelper.getString(R.string.my_test_146));
        // The page size 18 must match the divisor used below to count pages.
        UserIconPackageService.getPage(tabType, pageNo, 18, (code, hint, response) -> {

            ThreadManager.getInstance().runOnMainThread(() -> {
                // The list is cleared for page 1 even when the request fails.
                if (pageNo == 1) {
                    adapter.getItems().clear();
                    adapter.notifyDataSetChanged();
                }

                if (code == 0) {
                    // Rounds up: a total of 36 gives 2 pages, and 37 gives 37 / 18 = 2 plus 1 for
                    // the remainder, so 3.
                    if ((response.getTotal() % 18) == 0) {
                        totalPages = (int) (response.getTotal() / 18);
                    } else {
                        totalPages = (int) (response.getTotal() / 18) + 1;
                    }

                    getViewBinding().gvOnlineRefresh.setAllowFootRefresh(pageNo < totalPages);

                    adapter.getItems().addAll(response.getRows());
                    adapter.notifyDataSetChanged();
                }

                // Both refresh indicators are finished whatever the result code, so a failed
                // request does not leave a spinner running.
                getViewBinding().gvOnlineRefresh.onHeaderRefreshComplete();
                getViewBinding().gvOnlineRefresh.onFooterRefreshComplete();
                initViews();
            });


        });
    }

    @Override
    protected RefreshListBinding createBinding(LayoutInflater inflater) {
        return RefreshListBinding.inflate(inflater);
    }

    static class IconAdapter extends ListClickAdapter<UserIconPackageItemDto, AppDownloadItemBinding> {

        public IconAdapter(Context context, ListClickAdapter.ItemClickListener<UserIconPackageItemDto> listener) {
            super(context, listener);
        }

        @Override
        protected AppDownloadItemBinding createBinding(LayoutInflater inflater) {
            return AppDownloadItemBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppDownloadItemBinding> holder, UserIconPackageItemDto data, int position) {
            // The suffix is added to the cover path before UrlUtil.toFullUrl builds the full
            // address.
            Glide.with(context)
                    .load(UrlUtil.toFullUrl(data.getCoverImg() + "?imageView2/2/w/400"))
                    .thumbnail(0.1f)
                    .placeholder(R.mipmap.ms_err_cache)
                    .into(holder.binding.pic);

            holder.binding.name.setText(data.getIconName());
        }
    }
}
