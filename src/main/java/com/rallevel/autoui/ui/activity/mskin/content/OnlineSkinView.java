/*
 * Shows a paged, pull-to-refresh grid of online themes split into three type tabs, and opens a
 * detail dialog for a tapped theme. onViewsInitialized builds the tabs, the adapter, the grid
 * sizing and the refresh listeners, and onAttached starts the first load. loadThemes is the single
 * fetch path. Tab changes, header pulls, footer pulls and the error view all adjust the shared
 * selectedType, page and pageCount fields before calling it. Its main-thread callback then
 * replaces or extends the adapter's items and updates the refresh and error views.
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
import com.rallevel.autoui.binding.AppDownloadItemBinding;
import com.rallevel.autoui.binding.RefreshListBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ThemeHelper;
import com.rallevel.autoui.manage.protocol.data.StartEvent;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.repertory.server.UserThemeService;
import com.rallevel.autoui.repertory.server.model.UserThemeItemDto;
import com.rallevel.autoui.ui.activity.mskin.meter.ThemeDetailDialog;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

public class OnlineSkinView extends BaseContentView<RefreshListBinding> {
    private SkinAdapter adapter;
    /**
     * Holds the theme type sent to the server, not a tab index. Tab positions are mapped to types
     * in onTabSelected.
     */
    private int selectedType;
    /**
     * Total pages from the last successful load. It is -1 until then, so a footer pull before any
     * result fails the page < pageCount test and only turns footer refresh off.
     */
    private int pageCount = -1;
    /**
     * One-based page to request. A value of 1 makes the load replace the list instead of appending
     * to it.
     */
    private int page = 1;

    private void loadThemes() {
        setTitle(StringResHelper.getString(R.string.ui_5_0_45));
        // Requests 18 items per page. The same 18 turns the total into a page count below, so the
        // two must change together.
        UserThemeService.getPage(selectedType, page, 18, (code, msg, data) -> ThreadManager.getInstance().runOnMainThread(() -> {
            // The list is cleared before the result code is checked, so a failed first-page load
            // leaves the list empty with the error view shown.
            if (page == 1) {
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
            }
            if (code == 0) {
                // Rounds up when dividing the total by 18. A total of 37 gives 2 + 1 = 3 pages,
                // and a total of 36 gives exactly 2.
                if (data.getTotal() % 18 == 0) {
                    pageCount = (int) (data.getTotal() / 18);
                } else {
                    pageCount = (int) (data.getTotal() / 18) + 1;
                }
                // Footer pulls stay enabled only while pages remain. On page 3 of 3 this turns
                // them off.
                getViewBinding().gvOnlineRefresh.setAllowFootRefresh(page < pageCount);

                adapter.getItems().addAll(data.getRows());
                adapter.notifyDataSetChanged();
                getViewBinding().error.setVisibility(View.GONE);
            } else {
                getViewBinding().error.setVisibility(View.VISIBLE);
            }
            // Both indicators are ended whatever started the load, including a tab change or the
            // error view.
            getViewBinding().gvOnlineRefresh.onHeaderRefreshComplete();
            getViewBinding().gvOnlineRefresh.onFooterRefreshComplete();
            initViews();
        }));
    }

    @Override
    protected void onInitViews() {
        // Type 1 is what tab position 0 maps to, so selecting the first tab finds no change and
        // starts no extra load.
        selectedType = 1;
    }

    @Override
    protected void onViewsInitialized() {
        getViewBinding().menu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // the first two tabs swap their theme type values
                int themeType = 0;
                if (tab.getPosition()==0){
                    themeType=1;
                }else if (tab.getPosition()==1){
                    themeType=0;
                }else{
                    themeType=2;
                }
                // Only a real type change resets paging and reloads. Reselecting a tab does
                // nothing, because onTabReselected is empty.
                if (selectedType != themeType) {
                    selectedType = themeType;
                    page = 1;
                    // pageCount is reset so that a footer pull during the new load cannot request
                    // a page counted for the previous type.
                    pageCount = -1;
                    loadThemes();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The order of these titles must match the position-to-type mapping in onTabSelected.
        String[] titles = new String[]{StringResHelper.getString(R.string.ui_7_0_112)
                , StringResHelper.getString(R.string.ui_2_0_18)
                , StringResHelper.getString(R.string.ui_5_0_109)};
        for (int i = 0; i < 3; i++) {
            String title = titles[i];
            TabLayout.Tab tab = getViewBinding().menu.newTab();
            View tabView = inflater.inflate(R.layout.view_online_tab_title, null);
            TextView textView = tabView.findViewById(R.id.title_view);
            textView.setText(title);
            tab.setCustomView(tabView);
            getViewBinding().menu.addTab(tab);
        }

        adapter = new SkinAdapter(getActivity(), new ListClickAdapter.ItemClickListener<UserThemeItemDto>() {
            @Override
            public void onItemClick(UserThemeItemDto model, View view) {
                setTitle(StringResHelper.getString(R.string.ui_5_0_45));
                // The theme is fetched again by id, and the dialog gets that result rather than
                // the list row. initViews runs first, whatever the result.
                UserThemeService.getInfo(model.getId(), (code, msg, data) -> {
                    initViews();
                    if (code != 0) {
                        ToastManager.getInstance().show(msg);
                        return;
                    }
                    // On success a StartEvent is posted on the default EventBus before the dialog
                    // is queued to the main thread.
                    EventBus.getDefault().post(new StartEvent());
                    ThreadManager.getInstance().postToMain(() -> {
                        new ThemeDetailDialog(getActivity(), data).show();
                    });
                });
            }
        });
        getViewBinding().list.setAdapter(adapter);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs once, at the first layout with a real width. Columns are (width - 50dp) /
                // 230dp. For example, 1000px at density 1 gives 4. A width under 280dp still
                // gets 1 column.
                if (getWidth() > 0) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    getViewBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, (getWidth() - DensityUtils.dpToPx(getActivity(), 50.0f)) / DensityUtils.dpToPx(getActivity(), 230.0f))));
                }
            }
        });

        getViewBinding().gvOnlineRefresh.setAllowFootRefresh(true);
        getViewBinding().gvOnlineRefresh.setAllowHeadRefresh(true);
        getViewBinding().gvOnlineRefresh.setOnHeaderRefreshListener(v -> {
            page = 1;
            loadThemes();
        });
        getViewBinding().gvOnlineRefresh.setOnFooterRefreshListener(v -> {
            // Footer pulls advance one page at a time. Past the last page, or before any count is
            // known, they disable footer refresh instead.
            if (page < pageCount) {
                page++;
                loadThemes();
            } else {
                ThreadManager.getInstance().runOnMainThread(() -> getViewBinding().gvOnlineRefresh.setAllowFootRefresh(false));
            }
        });

        // Retries with the current type and page. After a failed footer load, page has already
        // been advanced, so the retry requests that same page again.
        getViewBinding().error.setOnClickListener(v -> {
            loadThemes();
        });
    }

    @Override
    protected void onAttached() {
        // The first fetch waits for attachment. The callback uses the adapter and the refresh
        // views, so they must already exist by then.
        loadThemes();
    }

    public OnlineSkinView(Context context) {
        super(context);
    }

    @Override
    protected RefreshListBinding createBinding(LayoutInflater inflater) {
        return RefreshListBinding.inflate(inflater);
    }


    /**
     * Binds each theme row: preview image, name, download count, an install-state badge from the
     * local database, author, and layout markers.
     */
    static class SkinAdapter extends ListClickAdapter<UserThemeItemDto, AppDownloadItemBinding> {

        public SkinAdapter(Context context, ItemClickListener<UserThemeItemDto> itemClickListener) {
            super(context, itemClickListener);
        }

        @Override
        protected AppDownloadItemBinding createBinding(LayoutInflater inflater) {
            return AppDownloadItemBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppDownloadItemBinding> holder, UserThemeItemDto item, int position) {
            // A thumbnail request at a tenth of the size is shown first, and the guide background
            // stands in until any image arrives.
            Glide.with(this.context).load(UrlUtil.toFullUrl(item.getThemePic() + "?imageView2/2/w/400")).thumbnail(0.1f).placeholder(R.drawable.guide_bg).into(holder.binding.pic);
            holder.binding.name.setText(item.getThemeName());
            holder.binding.xiazaiNum.setText(item.getDownTime() + "");
            // Looks up the local record keyed by the theme's package name. A missing record, or
            // one without a version, hides the badge.
            CarMeterInfo info = DbManage.self().get(CarMeterInfo.class, item.getApkPackage());
            if (info != null && info.getVersion() != null) {
                holder.binding.ivMark.setVisibility(View.VISIBLE);
                // A local version lower than the server's shows the update badge. An equal or
                // higher one shows the installed badge. Each badge has a Chinese drawable and an
                // other-language drawable.
                if (info.getVersion() < item.getVersion()) {
                    if (LanguageManager.isChinese()) {
                        holder.binding.ivMark.setImageResource(R.drawable.mark_update);
                    } else {
                        holder.binding.ivMark.setImageResource(R.drawable.mark_update_en);
                    }
                } else {
                    if (LanguageManager.isChinese()) {
                        holder.binding.ivMark.setImageResource(R.drawable.mark_yinstall);
                    } else {
                        holder.binding.ivMark.setImageResource(R.drawable.mark_yincom_en);
                    }
                }
            } else {
                holder.binding.ivMark.setVisibility(View.GONE);
            }
            // A theme without a nickname gets a fallback name and the default face. On minim-model
            // devices the fallback is chosen by ThemeHelper first, then by region.
            if (MiscUtils.isNotEmpty(item.getNickName())) {
                holder.binding.uname.setText(item.getNickName());
                Glide.with(context).load(UrlUtil.toFullUrl(item.getUserPic())).error(R.drawable.user_face_def).placeholder(R.drawable.user_face_def).into(holder.binding.upic);
            } else {
                String defaultName = StringResHelper.getString(R.string.ui_7_4_50);
                if (DeviceConfig.isMinimModel()) {
                    if (ThemeHelper.isEnabled()) {
                        defaultName = StringResHelper.getString(R.string.ui_7_4_48);
                    } else if (RegionManager.isDefaultRegion()) {
                        defaultName = StringResHelper.getString(R.string.ui_7_4_49);
                    }
                }
                holder.binding.uname.setText(defaultName);
                holder.binding.upic.setImageResource(R.drawable.user_face_def);
            }
            // styleType is matched by substring, so a value containing both [1] and [2] shows both
            // layout icons. Rows are recycled, so every branch sets both visibilities.
            if (MiscUtils.isNotEmpty(item.getStyleType())) {
                holder.binding.ivLayoutMain.setVisibility(item.getStyleType().contains("[1]") ? View.VISIBLE : View.GONE);
                holder.binding.ivLayoutMinim.setVisibility(item.getStyleType().contains("[2]") ? View.VISIBLE : View.GONE);
            } else {
                holder.binding.ivLayoutMain.setVisibility(View.GONE);
                holder.binding.ivLayoutMinim.setVisibility(View.GONE);
            }
        }
    }
}
