/*
 * Shows a paged, pull-to-refresh grid of user themes fetched from UserThemeService, three columns
 * wide and 18 items per request. onAttached starts the first load, header and footer pulls reset
 * or advance pageNo, and loadPage applies each response on the main thread, using pageCount to
 * decide whether footer refresh stays enabled. Tapping a theme fetches its details, posts a
 * StartEvent on the default EventBus and opens a ThemeDetailPage. The nested adapter picks a
 * preview image from the launcher mode, marks installed or outdated themes from the local SkinInfo
 * table and shows the author or a default identity.
 */
package com.rallevel.autoui.ui.activity.nnskin.shop;

import com.rallevel.autoui.manage.skin2.SkinUtils;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ThemeHelper;
import com.rallevel.autoui.binding.AppUpdateItemBinding2;
import com.rallevel.autoui.binding.RefreshListBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.protocol.data.StartEvent;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.repertory.server.UserThemeService;
import com.rallevel.autoui.repertory.server.model.UserThemeItemDto;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnskin.browse.ThemeDetailPage;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TabbedPage;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class UserThemeFragment extends TabbedPage.TabContentView<RefreshListBinding2> {

    /**
     * Passed unchanged to UserThemeService.getPage as its first argument.
     */
    private final int type;
    /**
     * One-based page to request next; header refresh resets it to 1 and only a footer refresh
     * advances it.
     */
    private int pageNo = 1;
    /**
     * Stays -1 until a page arrives, so an early footer pull disables footer refresh rather than
     * loading.
     */
    private int pageCount = -1;
    private UserThemeAdapter adapter;

    public UserThemeFragment(int type) {
        this.type = type;
    }

    /**
     * Requests page pageNo and applies the result on the main thread, closing the overlay on both
     * outcomes.
     */
    private void loadPage() {
        rootDialog.showToast(StringResHelper.getString(2131691382));
        UserThemeService.getPage(type, pageNo, 18, (code, msg, data) -> {
            ThreadManager.getInstance().runOnMainThread(() -> {
                // A first-page load clears the list before checking the result, so a failure
                // leaves the grid empty with the error view shown.
                if (pageNo == 1) {
                    adapter.getItems().clear();
                    adapter.notifyDataSetChanged();
                }

                if (code == 0) {

                    // 18 items per page, round the page count up
                    if (data.getTotal() % 18 == 0) {
                        pageCount = (int) (data.getTotal() / 18);
                    } else {
                        pageCount = (int) (data.getTotal() / 18) + 1;
                    }

                    // For a total of 19, 19 % 18 is 1, so pageCount is 2; footer refresh stays on
                    // for page 1 and turns off once page 2 is shown.
                    getViewBinding().refresh.setAllowFootRefresh(pageNo < pageCount);

                    adapter.getItems().addAll(data.getRows());
                    adapter.notifyDataSetChanged();
                    getViewBinding().error.setVisibility(View.GONE);
                } else {
                    getViewBinding().error.setVisibility(View.VISIBLE);
                }
                // Both completion calls are made because either pull direction may have started
                // this load.
                getViewBinding().refresh.onHeaderRefreshComplete();
                getViewBinding().refresh.onFooterRefreshComplete();
                rootDialog.closeOverlay();
            });
        });
    }

    @Override
    protected void onInitViews() {
        // A tap loads the full theme by id, and the overlay is closed before the result code is
        // checked.
        adapter = new UserThemeAdapter(new ListClickAdapter.ItemClickListener<UserThemeItemDto>() {
            @Override
            public void onItemClick(UserThemeItemDto item, View view) {
                rootDialog.showToast(StringResHelper.getString(2131691382));
                UserThemeService.getInfo(item.getId(), (code, msg, data) -> {
                    rootDialog.closeOverlay();
                    if (code == 0) {
                        // The StartEvent is posted from the callback before the detail page is
                        // queued for display.
                        EventBus.getDefault().post(new StartEvent());
                        // The page is created and shown through postToMain, so it is built on the
                        // main thread whatever thread runs this callback.
                        ThreadManager.getInstance().postToMain(() -> {
                            new ThemeDetailPage(data).show();
                        });
                    } else {
                        ToastManager.getInstance().show(msg);
                    }
                });
            }
        });
        getViewBinding().lvList.setAdapter(adapter);
        getViewBinding().lvList.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        getViewBinding().refresh.setAllowFootRefresh(true);
        getViewBinding().refresh.setAllowHeadRefresh(true);
        getViewBinding().refresh.setOnHeaderRefreshListener((view) -> {
            pageNo = 1;
            loadPage();
        });
        // pageNo advances only while it is below pageCount; otherwise footer refresh is switched
        // off on the main thread.
        getViewBinding().refresh.setOnFooterRefreshListener(view -> {
            if (pageNo < pageCount) {
                pageNo += 1;
                loadPage();
            } else {
                ThreadManager.getInstance().runOnMainThread(() -> getViewBinding().refresh.setAllowFootRefresh(false));
            }
        });

        // Retries the current pageNo, so a failed footer load asks for the same page again.
        getViewBinding().error.setOnClickListener(view -> loadPage());
    }

    @Override
    protected void onAttached() {
        // Loads the first page when the tab is attached.
        loadPage();
    }

    @Override
    protected RefreshListBinding2 createBinding(LayoutInflater inflater) {
        return RefreshListBinding2.inflate(inflater);
    }

    /**
     * Binds each UserThemeItemDto into an AppUpdateItemBinding2 cell and reports taps through
     * ListClickAdapter's listener.
     */
    static class UserThemeAdapter extends ListClickAdapter<UserThemeItemDto, AppUpdateItemBinding2> {

        public UserThemeAdapter(ItemClickListener<UserThemeItemDto> listener) {
            super(AppEx.getInstance(), listener);
        }

        @Override
        protected AppUpdateItemBinding2 createBinding(LayoutInflater inflater) {
            return AppUpdateItemBinding2.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppUpdateItemBinding2> holder, UserThemeItemDto item, int position) {
            // The preview is chosen in order: the no-limit picture in car mode, then the simple
            // picture when the saved mode is 2 or 6, otherwise the theme picture; each is used
            // only when non-empty, and all three get the same fixed query suffix.
            if (MiscUtils.isNotEmpty(item.getNoLimitStylePic()) && LauncherMode.isCarMode()) {
                Glide.with(context)
                        .load(UrlUtil.toFullUrl(item.getNoLimitStylePic() + "?imageView2/2/w/400"))
                        .placeholder(R.drawable.ic_default)
                        .into(holder.binding.appIcon);
            } else if (MiscUtils.isNotEmpty(item.getSimpleStylePic()) &&
                    (LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6)) {
                Glide.with(context)
                        .load(UrlUtil.toFullUrl(item.getSimpleStylePic() + "?imageView2/2/w/400"))
                        .placeholder(R.drawable.ic_default)
                        .into(holder.binding.appIcon);
            } else {
                Glide.with(context)
                        .load(UrlUtil.toFullUrl(item.getThemePic() + "?imageView2/2/w/400"))
                        .placeholder(R.drawable.ic_default)
                        .into(holder.binding.appIcon);
            }
            holder.binding.nameText.setText(item.getThemeName());
            holder.binding.downloadCount.setText("" + item.getDownTime());

            // The installed record is found by package name; a non-null version shows the
            // installed text, and a lower stored version also shows the update icon, so a stored
            // version of 1 against item version 2 shows both.
            SkinInfo info = DbManage.self().get(SkinInfo.class, item.getApkPackage());

            if (info != null && info.getVersion() != null) {
                holder.binding.installText.setVisibility(View.VISIBLE);
                if (info.getVersion() < item.getVersion()) {
                    holder.binding.updateIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.updateIcon.setVisibility(View.GONE);
                }
            } else {
                holder.binding.updateIcon.setVisibility(View.GONE);
                holder.binding.installText.setVisibility(View.GONE);
            }

            // With a nickname, the author's picture is loaded and falls back to the default header
            // on error; without one, a default name and icon are used instead.
            if (MiscUtils.isNotEmpty(item.getNickName())) {
                holder.binding.unameText.setText(item.getNickName());
                Glide.with(context).load(UrlUtil.toFullUrl(item.getUserPic()))
                        .error(R.drawable.def_header_default)
                        .placeholder(R.drawable.def_header_default)
                        .into(holder.binding.picView);
            } else {
                // The default name text depends on whether the skin is in dark mode.
                if (SkinUtils.isDarkMode()) {
                    holder.binding.unameText.setText(StringResHelper.getString(2131693047));
                } else {
                    holder.binding.unameText.setText(StringResHelper.getString(2131693421));
                }
                // The default icon comes from ThemeHelper on devices where isMinimModel is true,
                // and from a fixed drawable on all others.
                if (DeviceConfig.isMinimModel()) {
                    ThemeHelper.setDefaultIcon(holder.binding.picView);
                } else {
                    holder.binding.picView.setImageResource(R.drawable.litteicon);
                }
            }

            // Labels come from markers in the style string, so "[1][2]" shows both, "[2]" shows
            // only miniText, and a null or empty value hides both.
            if (MiscUtils.isNotEmpty(item.getStyleType())) {
                holder.binding.mainText.setVisibility(item.getStyleType().contains("[1]") ? View.VISIBLE : View.GONE);
                holder.binding.miniText.setVisibility(item.getStyleType().contains("[2]") ? View.VISIBLE : View.GONE);
            } else {
                holder.binding.mainText.setVisibility(View.GONE);
                holder.binding.miniText.setVisibility(View.GONE);
            }
        }
    }
}
