/*
 * Lets the user browse installed launcher skins, installed app icon packages and a paged list of
 * online user themes, and choose day and night selections among them. displayMode decides what the
 * local grid shows: loadSkins reads the database on a worker thread, then swaps the grid's adapter
 * and fills it on the main thread. Day and night choices are stored in preferences and copied into
 * adapter fields, so each bind can flag the chosen rows. The paging fields currentPage, totalPages
 * and filterType are shared by the tab listener, the refresh listeners and the filter buttons, and
 * loadOnlineThemes reads them. loadSkins dereferences skinAdapter and appIconAdapter, so
 * onViewReady must assign both before any load runs.
 */
package com.rallevel.autoui.ui.activity.skin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.binding.UserProfileBinding;
import com.rallevel.autoui.binding.SkinActivityBinding;
import com.rallevel.autoui.binding.SkinItemBinding;
import com.rallevel.autoui.binding.ThemeItemBinding;
import com.rallevel.autoui.permission.ThemePackageImporter;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.event.SkinChangeEvent;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DownloadItemDao;
import com.rallevel.autoui.repertory.db.SkinInfoDao;
import com.rallevel.autoui.repertory.db.entiy.AppIconPackage;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.repertory.server.UserThemeService;
import com.rallevel.autoui.repertory.server.model.MSUpdateResponse;
import com.rallevel.autoui.repertory.server.model.UserThemeItemDto;
import com.rallevel.autoui.ui.activity.download.DownloadActivity;
import com.rallevel.autoui.ui.activity.launcher.events.ThemeEvent;
import com.rallevel.autoui.ui.activity.mskin.meter.ThemeDetailDialog;
import com.rallevel.autoui.ui.base.BaseActivity;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;
import com.rallevel.autoui.ui.dialog.ItemChoiceDialog;
import com.rallevel.autoui.ui.dialog.MenuDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onClick serves every button registered in onViewReady and tells them apart by view id.
 */
public class SkinActivity extends BaseActivity<SkinActivityBinding>
    implements View.OnClickListener {

  /**
   * Grid adapter for skins; the two built-in day and night themes from SkinManager get fixed image
   * and text resources, while installed skins load their pictures from file paths stored in the
   * SkinInfo.
   */
  static class SkinAdapter extends ListClickAdapter<SkinInfo, SkinItemBinding> {

    /**
     * Mark of the skin chosen for day mode. loadSkins writes it on its worker thread before
     * posting the list, and the menu handler writes it when the user picks a skin.
     */
    String dayMark;
    String nightMark;

    public SkinAdapter(Context context,
        ItemClickListener<SkinInfo> listener) {
      super(context, listener);
    }

    @Override
    protected SkinItemBinding createBinding(LayoutInflater inflater) {
      return SkinItemBinding.inflate(inflater);
    }

    @Override
    protected void bindItem(final BaseRvAdapter.RvViewHolder<SkinItemBinding> holder, SkinInfo item, int position) {
      // loadSkins inserts the built-in themes at positions 0 and 1, so those rows take these first
      // two branches instead of loading files.
      if (item.equals(SkinManager.getInstance().getDayTheme())) {
        holder.binding.cover.setImageResource(2131231213);
        holder.binding.authorPic.setImageResource(2131558470);
        holder.binding.author.setText(context.getResources().getString(2131691146));
        holder.binding.name.setText(context.getResources().getString(2131689864));
      } else if (item.equals(SkinManager.getInstance().getNightTheme())) {
        holder.binding.cover.setImageResource(2131231211);
        holder.binding.authorPic.setImageResource(2131558470);
        holder.binding.author.setText(context.getResources().getString(2131691146));
        holder.binding.name.setText(context.getResources().getString(2131690560));
      } else {
        // Glide shows a 0.1 scale thumbnail first, keeps decoded results only in the disk cache
        // and skips the memory cache. The placeholder appears until the file decodes.
        com.bumptech.glide.Glide.with(context).load(new File(item.getCover())).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).thumbnail(0.1f)
            .placeholder(2131558556)
            .into(holder.binding.cover);
        com.bumptech.glide.Glide.with(context).load(new File(item.getAuthorPic())).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).thumbnail(0.1f)
            .placeholder(2131558556)
            .into(holder.binding.authorPic);
        holder.binding.author.setText(item.getAuthor());
        holder.binding.name.setText(item.getName());
      }
      // Both flags are computed on every bind, so a recycled holder never keeps a flag from its
      // previous item. The setter runs only when the value actually differs.
      int dayVisibility = MiscUtils.equalsSafe(dayMark, item.getMark()) ? View.VISIBLE : View.GONE;
      if (holder.binding.dayFlag.getVisibility() != dayVisibility) {
        holder.binding.dayFlag.setVisibility(dayVisibility);
      }
      int nightVisibility = MiscUtils.equalsSafe(nightMark, item.getMark()) ? View.VISIBLE : View.GONE;
      if (holder.binding.nightFlag.getVisibility() != nightVisibility) {
        holder.binding.nightFlag.setVisibility(nightVisibility);
      }
    }
  }

  /**
   * Adapter for icon packages; each bind reads the day and night selections straight from
   * preferences and compares them with the package path, so notifyDataSetChanged after a
   * preference write is enough to move the markers.
   */
  static class AppIconAdapter extends
      ListClickAdapter<AppIconPackage, UserProfileBinding> {

    public AppIconAdapter(Context context,
        ItemClickListener<AppIconPackage> listener) {
      super(context, listener);
    }

    @Override
    protected UserProfileBinding createBinding(LayoutInflater inflater) {
      return UserProfileBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<UserProfileBinding> holder, AppIconPackage item, int position) {
      holder.binding.name.setText(item.getTitle());
      holder.binding.uname.setText(item.getAuthor());
      // The version is inserted into a format string resource, so that resource must contain a
      // placeholder matching the version value.
      holder.binding.version.setText(String.format(context.getResources().getString(
          2131691319), item.getVersion()));

      holder.binding.ivSelect.setVisibility(
          MiscUtils.equalsSafe(PrefUtil.getString("SDATA_APP_ICON_DAY"), item.getPath())
              ? View.VISIBLE : View.GONE);
      holder.binding.ivNight.setVisibility(
          MiscUtils.equalsSafe(PrefUtil.getString("SDATA_APP_ICON_NIGHT"), item.getPath())
              ? View.VISIBLE : View.GONE);
      com.bumptech.glide.Glide.with(context).load(AppIconManager.getPreviewFile(item)).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).skipMemoryCache(true)
          .into(holder.binding.pic);
    }
  }

  /**
   * Adapter for themes from the online service, which compares each theme with the locally stored
   * meter info of the same package.
   */
  static class UserThemeAdapter extends
      ListClickAdapter<UserThemeItemDto, ThemeItemBinding> {

    // 构造函数
    public UserThemeAdapter(Context context,
        ItemClickListener<UserThemeItemDto> listener) {
      super(context, listener);
    }

    @Override
    protected ThemeItemBinding createBinding(LayoutInflater inflater) {
      return ThemeItemBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<ThemeItemBinding> holder, UserThemeItemDto item, int position) {
      // 设置主题图片
      com.bumptech.glide.Glide
          .with(context)
          .load(item.getThemePic() + "?imageView2/2/w/400").thumbnail(0.1f)
          .placeholder(2131558556)
          .into(holder.binding.themePic);

      holder.binding.themeName.setText(item.getThemeName());

      // Appending an empty string turns the download count into text for setText.
      holder.binding.downTime.setText(item.getDownTime() + "");

      // The theme's apk package is the lookup key. No stored row, or a row without a version,
      // hides the status icon. Otherwise one image shows when the installed version is lower than
      // the online one (installed 3, online 5), and the other image shows when it is equal or
      // higher.
      CarMeterInfo carMeterInfo = DbManage.self()
          .get(CarMeterInfo.class, item.getApkPackage());

      if (carMeterInfo == null || carMeterInfo.getVersion() == null) {
        holder.binding.status.setVisibility(View.GONE);
      } else {
        holder.binding.status.setVisibility(View.VISIBLE);
        if (carMeterInfo.getVersion() < item.getVersion()) {
          holder.binding.status.setImageResource(2131558549);
        } else {
          holder.binding.status.setImageResource(2131558550);
        }
      }

      // Without a nickname, the fallback text and default picture are set explicitly, so a
      // recycled holder does not keep the previous user's name or picture.
      if (MiscUtils.isNotEmpty(item.getNickName())) {
        holder.binding.nickName.setText(item.getNickName());
        com.bumptech.glide.Glide.with(context)
            .load(item.getUserPic())
            .error(2131558556)
            .placeholder(2131558470)
            .into(holder.binding.userPic);
      } else {
        holder.binding.nickName
            .setText(context.getResources().getString(2131689923));
        holder.binding.userPic.setImageResource(2131558470);
      }
    }
  }

  /**
   * 0 shows skins and 1 shows icon packages. It is written on the main thread in onClick and read
   * on the worker thread inside loadSkins.
   */
  private int displayMode = 0;
  private UserThemeAdapter themeAdapter;
  private AppIconAdapter appIconAdapter;
  private SkinAdapter skinAdapter;
  /**
   * -1 means the online list has never loaded. The tab listener loads it only while the value is
   * still negative, so the first visit to the online tab triggers the first page.
   */
  private int totalPages = -1;
  /**
   * 1-based page number. Header refresh and the filter buttons reset it to 1, which also makes
   * loadOnlineThemes clear the list before adding rows.
   */
  private int currentPage = 1;
  /**
   * onClick maps the buttons to values: latest is 1, all is 0 and hot is 2. The value is passed as
   * the first argument of UserThemeService.getPage.
   */
  private int filterType = 1;
  /**
   * Position of the last tab whose content was actually shown; redirected tab changes do not
   * update it.
   */
  private int tabIndex;

  @Override
  protected SkinActivityBinding createBinding(LayoutInflater layoutInflater) {
    return SkinActivityBinding.inflate(layoutInflater);
  }

  @Override
  public void onDataLoaded(Bundle savedInstanceState) {
    // The first load is the only caller that passes true, so only this load can start the daily
    // update check.
    loadSkins(true);
  }

  /**
   * Runs its body on ThreadManager after a 200 ms delay. Any list mutation and setAdapter call is
   * posted back to the main thread.
   */
  private void loadSkins(final boolean checkUpdate) {
    showToast(getResources().getString(2131689845));
    ThreadManager.getInstance().schedule(() -> {
      if (displayMode == 0) {
        List<SkinInfo> installs = DbManage.self()
            .getAll(SkinInfo.class);
        //判断是否是第一次安装主题
        if (installs.size() == 0 && PrefUtil.getBoolean("ZDATA_FRIST_OPEN_SKIN", true)) {
          PrefUtil.putBoolean("ZDATA_FRIST_OPEN_SKIN", false);
          loadLocalSkins();
          return;
        }
        // Marks are collected before the built-in themes are added, so the update query covers
        // installed skins only.
        final List<String> marks = new ArrayList<>();
        if (installs.size() > 0) {
          for (SkinInfo install : installs) {
            marks.add(install.getMark());
          }
        }
        // The list returned by getAll must be mutable, because the two built-in themes are
        // inserted at indexes 0 and 1.
        installs.add(0, SkinManager.getInstance().getDayTheme());
        installs.add(1, SkinManager.getInstance().getNightTheme());
        String day = PrefUtil.getString("SDATA_APP_SKIN_DAY");
        // A stored day mark that is neither built-in nor an installed SkinInfo mark falls back to
        // the built-in day mark for display only. For example, if a stored mark's row was deleted,
        // the adapter flags the built-in theme while the preference keeps the old mark.
        if ((!MiscUtils.equalsSafe(day, "com.torlarex.carlauncher.theme"))
            && (!MiscUtils.equalsSafe(day, "com.torlarex.carlauncher.dtheme"))
            && (!DbManage.self()
            .exist(SkinInfo.class,
                SkinInfoDao.Properties.Mark.eq(day)))) {
          skinAdapter.dayMark = "com.torlarex.carlauncher.theme";
        } else {
          skinAdapter.dayMark = day;
        }
        String night = PrefUtil.getString("SDATA_APP_SKIN_NIGHT");

        // The night selection follows the same rule, but it falls back to the other built-in mark.
        if ((!MiscUtils.equalsSafe(night, "com.torlarex.carlauncher.theme"))
            && (!MiscUtils.equalsSafe(night, "com.torlarex.carlauncher.dtheme"))
            && (!DbManage.self()
            .exist(SkinInfo.class,
                SkinInfoDao.Properties.Mark.eq(night)))) {
          skinAdapter.nightMark = "com.torlarex.carlauncher.dtheme";
        } else {
          skinAdapter.nightMark = night;
        }
        // setAdapter rebinds the grid to the skin adapter in place of notifyDataSetChanged, and
        // the icon list is emptied while it is hidden.
        ThreadManager.getInstance().postToMain(() -> {
          skinAdapter.getItems().clear();
          skinAdapter.getItems().addAll(installs);
          getBinding().localList.setAdapter(skinAdapter);
          appIconAdapter.getItems().clear();
        });
        closeHost();

        // 每天最多检查一次皮肤更新
        if (checkUpdate && System
            .currentTimeMillis() - PrefUtil
            .getLong("SDATA_LAST_CHECK_SKIN_UPDATE_TIME", -1L) > 24 * 60 * 60 * 1000) {
          PrefUtil.putLong("SDATA_LAST_CHECK_SKIN_UPDATE_TIME", System.currentTimeMillis());
          // The request starts 1000 ms after scheduling. The callback runs outside the main thread
          // as far as this code assumes, which is why the dialog is posted later.
          ThreadManager.getInstance().schedule(() -> UserThemeService
              .getUpdates(marks, (code, msg, msUpdateDtos) -> {
                if ((msUpdateDtos != null)
                    && (msUpdateDtos.size() > 0)) {
                  // markMap indexes the server results by apk package for lookup against installed
                  // marks. urlList selects the stored DownloadItem rows that share those download
                  // URLs.
                  final List<UpdateDialog.UpdateItem> upgrades = new ArrayList<>();
                  final Map<String, MSUpdateResponse.MSUpdateDto> markMap = new HashMap<>();
                  final List<String> urlList = new ArrayList<>();
                  for (MSUpdateResponse.MSUpdateDto msUpdateDto : msUpdateDtos) {
                    markMap.put(msUpdateDto.getApkPackage(), msUpdateDto);
                    urlList.add(msUpdateDto.getUrl());
                  }
                  final Map<String, DownloadItem> dItems = new HashMap<>();
                  List<DownloadItem> downloads = DbManage
                      .self().getSession()
                      .queryBuilder(DownloadItem.class)
                      .where(DownloadItemDao.Properties.Url
                          .in(urlList)).build()
                      .list();
                  for (DownloadItem download : downloads) {
                    dItems.put(download.getUrl(), download);
                  }
                  Map<String, DownloadTask> tasks =
                      DownloadManager.getInstance()
                          .getTasks();
                  for (SkinInfo install : installs) {
                    MSUpdateResponse.MSUpdateDto msUpdateDto = markMap
                        .get(install.getMark());
                    // A skin is offered for upgrade only when the server version is strictly
                    // higher. For example, installed 2 and server 3 qualifies, while 3 and 3 does
                    // not.
                    if ((msUpdateDto != null) && (
                        msUpdateDto.getVersion() != null)
                        && (msUpdateDto.getVersion()
                        .intValue() > install
                        .getVersion()
                        .intValue())) {
                      DownloadItem downloadItem = dItems
                          .get(msUpdateDto.getUrl());
                      DownloadTask downloadTask = tasks
                          .get(msUpdateDto.getUrl());
                      // With no running task but a stored download record, a task is rebuilt from
                      // the record, and its loaded size is set from the partial file on disk so
                      // progress continues from there. If neither exists, the item carries a null
                      // task.
                      if ((downloadTask == null)
                          && (downloadItem != null)) {
                        downloadTask =
                            new DownloadTask(
                                downloadItem);
                        File file = new File(
                            downloadTask.getFullPath());
                        if (file.exists()) {
                          downloadTask.setLoadedSize(Long.valueOf(
                              file.length()));
                        }
                      }
                      upgrades
                          .add(new UpdateDialog.UpdateItem(
                              install,
                              msUpdateDto.getId(),
                              msUpdateDto
                                  .getVersion(),
                              msUpdateDto.getUrl(),
                              downloadTask));
                    }
                  }
                  // The activity may have finished during the network round trip, so the dialog is
                  // shown only if it is still alive and at least one upgrade was found.
                  if ((upgrades.size() > 0)
                      && (!SkinActivity.this.isFinishing())) {
                    ThreadManager.getInstance().postToMain(() -> new UpdateDialog(SkinActivity.this, upgrades).show());
                  }
                }
              }), 1000);
        }
      } else {
        // Icon package mode lists every stored AppIconPackage and empties the hidden skin list.
        List<AppIconPackage> items = DbManage.self()
            .getAll(AppIconPackage.class);
        closeHost();
        ThreadManager.getInstance().postToMain(() -> {
          appIconAdapter.getItems().clear();
          appIconAdapter.getItems().addAll(items);
          getBinding().localList.setAdapter(appIconAdapter);
          skinAdapter.getItems().clear();
        });
        closeHost();
      }
    }, 200);
  }

  /**
   * Rebuilds the skin table from installed packages: it deletes every SkinInfo row, imports each
   * installed package whose name starts with the theme prefix, then reloads the list without an
   * update check.
   */
  private void loadLocalSkins() {

    showToast(getResources().getString(2131689853));
    ThreadManager.getInstance().execute(() -> {
      DbManage.self().deleteAll(SkinInfo.class);
      for (PackageInfo packageInfo : this.getApplication()
          .getPackageManager()
          .getInstalledPackages(0)) {
        if (packageInfo.packageName.startsWith("com.rallevel.autoui.theme")) {
          ThemePackageImporter.importPackage(packageInfo, SkinActivity.this, false);
        }
      }
      loadSkins(false);
    });
  }

  /**
   * Requests page currentPage of filterType with 18 rows per page. The result is handled on the
   * main thread.
   */
  private void loadOnlineThemes() {
    showToastWithCallback(getResources().getString(2131690307), null);
    UserThemeService.getPage(filterType, currentPage, 18,
        (code, message, response) -> ThreadManager.getInstance().runOnMainThread(() -> {
          // Page 1 clears the list even when the request fails, so a failed refresh leaves the
          // list empty.
          if (currentPage == 1) {
            themeAdapter.getItems().clear();
          }
          if (code == 0) {
            // Rounds the page count up: a total of 37 gives 37 / 18 = 2 plus 1 for the remainder,
            // which is 3 pages, while a total of 36 gives exactly 2.
            if (response.getTotal() % 18 == 0) {
              totalPages = (int) (response.getTotal() / 18);
            } else {
              totalPages = (int) (response.getTotal() / 18) + 1;
            }
            getBinding().refreshView.setAllowFootRefresh(currentPage < totalPages);
            themeAdapter.getItems().addAll(response.getRows());
            themeAdapter.notifyDataSetChanged();
          }
          // Both refresh indicators are completed whatever the result code, so neither spinner
          // stays open after an error.
          getBinding().refreshView.onHeaderRefreshComplete();
          getBinding().refreshView.onFooterRefreshComplete();
          SkinActivity.this.closeHost();
        }));
  }

  @Override
  public void onViewReady(Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);
    // Offers three choices: toggle day, toggle night and delete. The first two labels change
    // depending on whether the package is already selected.
    appIconAdapter = new AppIconAdapter(this, new ListClickAdapter.ItemClickListener<AppIconPackage>() {
      @Override
      public void onItemClick(final AppIconPackage item, View view) {
        ItemChoiceDialog dialog = new ItemChoiceDialog(SkinActivity.this,
            item.getTitle(), new String[]{
            MiscUtils
                .equalsSafe(PrefUtil.getString("SDATA_APP_ICON_DAY"), item.getPath()) ?
                getResources().getString(2131689719) :
                getResources()
                    .getString(2131690983),
            MiscUtils
                .equalsSafe(PrefUtil.getString("SDATA_APP_ICON_NIGHT"), item.getPath()) ?
                getResources().getString(2131689720) :
                getResources()
                    .getString(2131690987),
            getResources().getString(2131689874)}, index -> {
          // Choosing an already-selected package clears the preference to an empty string, and
          // choosing any other package stores its path. AppIconManager then reloads so the new
          // selection takes effect.
          if (index == 0) {
            if (MiscUtils
                .equalsSafe(PrefUtil.getString("SDATA_APP_ICON_DAY"), item.getPath())) {
              PrefUtil.putString("SDATA_APP_ICON_DAY", "");
            } else {
              PrefUtil
                  .putString("SDATA_APP_ICON_DAY", item.getPath());
            }
            appIconAdapter.notifyDataSetChanged();
            AppIconManager
                .getInstance().reloadCurrentPackage();
          } else if (index == 1) {
            if (MiscUtils
                .equalsSafe(PrefUtil
                    .getString("SDATA_APP_ICON_NIGHT"), item
                    .getPath())) {
              PrefUtil.putString("SDATA_APP_ICON_NIGHT", "");
            } else {
              PrefUtil
                  .putString("SDATA_APP_ICON_NIGHT", item.getPath());
            }
            appIconAdapter.notifyDataSetChanged();
            AppIconManager
                .getInstance().reloadCurrentPackage();
          } else if (index == 2) {
            MessageDialog confirmDialog = new MessageDialog(
                SkinActivity.this, 4);
            confirmDialog.setMessage(getResources()
                .getString(2131690376));
            confirmDialog.setPositiveText(getResources()
                .getString(2131689799));
            confirmDialog.setPositiveListener(sourceDialog -> {
              sourceDialog.dismissWithAnimation();
              showToast(getResources()
                  .getString(2131690126));
              // Day and night preferences that point at this package are cleared before it is
              // deleted, so neither preference keeps the path of a removed package.
              if (MiscUtils
                  .equalsSafe(PrefUtil.getString("SDATA_APP_ICON_DAY"), item.getPath())) {
                PrefUtil.putString("SDATA_APP_ICON_DAY", "");
              }
              if (MiscUtils
                  .equalsSafe(PrefUtil.getString("SDATA_APP_ICON_NIGHT"), item.getPath())) {
                PrefUtil.putString("SDATA_APP_ICON_NIGHT", "");
              }
              AppIconManager
                  .getInstance().deletePackage(item, () -> {
                    closeHost();
                    ThreadManager.getInstance().postToMain(() -> {
                      appIconAdapter.getItems().remove(item);
                      appIconAdapter.notifyDataSetChanged();
                    });
                    ToastManager.getInstance().show(
                        getResources()
                            .getString(2131689876));
                  });
            });
            confirmDialog.show();
          }
        });
        dialog.show();
      }
    });
    skinAdapter = new SkinAdapter(this, new ListClickAdapter.ItemClickListener<SkinInfo>() {

      @Override
      public void onItemClick(SkinInfo item, View view) {
        MenuDialog.MenuItem[] menus;
        // The built-in themes cannot be uninstalled, so only installed skins get the third menu
        // entry, with id 3.
        if ((MiscUtils
            .notEquals(SkinManager.getInstance().getDayTheme(), item))
            && (MiscUtils
            .notEquals(SkinManager.getInstance().getNightTheme(), item))) {
          menus = new MenuDialog.MenuItem[]{
              new MenuDialog.MenuItem(2131558483,
                  getResources().getString(2131690985), 1,
                  false),
              new MenuDialog.MenuItem(2131558492,
                  getResources().getString(2131690988), 2,
                  false),
              new MenuDialog.MenuItem(2131558488,
                  getResources().getString(2131691274), 3,
                  true)
          };
        } else {
          menus = new MenuDialog.MenuItem[]{
              new MenuDialog.MenuItem(2131558483,
                  getResources().getString(2131690985), 1,
                  false),
              new MenuDialog.MenuItem(2131558492,
                  getResources().getString(2131690988), 2,
                  false)

          };
        }

        MenuDialog menuDialog = new MenuDialog(SkinActivity.this);
        menuDialog.setItems(menus);
        menuDialog.setHeader(ContextCompat.getDrawable(SkinActivity.this,
            2131558470), item.getName());
        menuDialog.setOnItemClickListener((dialog, menuItem) -> {
          if (menuItem == null) {
            return;
          }
          switch (menuItem.getId()) {
            case 1:
              // Saves the mark, tells SkinManager the skin changed, then updates the adapter field
              // so the day flag moves without reloading the list.
              PrefUtil.putString("SDATA_APP_SKIN_DAY",
                  item.getMark());
              SkinManager.getInstance().postSkinChanged();
              skinAdapter.dayMark = item.getMark();
              skinAdapter.notifyDataSetChanged();
              break;
            case 2:
              PrefUtil.putString("SDATA_APP_SKIN_NIGHT",
                  item.getMark());
              SkinManager.getInstance().postSkinChanged();
              skinAdapter.nightMark = item.getMark();
              skinAdapter.notifyDataSetChanged();
              break;
            case 3:
              // Below API 26 the uninstall screen is requested for the skin's package. From API 26
              // on, the system app details screen for that package opens instead.
              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DELETE);
                intent.setData(
                    Uri.parse(
                        "package:" + item.getMark()));
                SkinActivity.this.startActivity(intent);
              } else {
                Uri packageUri = Uri.parse(
                    "package:" + item.getMark());
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    packageUri);
                SkinActivity.this.startActivity(intent);
              }
              break;
          }
        });
        menuDialog.show();
      }
    });
    getBinding().localList.setAdapter(skinAdapter);
    // The span count uses integer division. For example, with 1920 px usable at density 1.5, 170
    // dp is 255 px and 230 dp is 345 px, so (1920 - 255) / 345 gives 4 columns.
    getBinding().localList.setLayoutManager(
        new GridLayoutManager(this, (ScreenSize.getUsableWidth() - DensityUtils.dpToPx(this, 170f))
            / DensityUtils.dpToPx(this, 230f)));
    themeAdapter = new UserThemeAdapter(this, new ListClickAdapter.ItemClickListener<UserThemeItemDto>() {
      @Override
      public void onItemClick(UserThemeItemDto item, View view) {
        showToastWithCallback(getResources().getString(2131690307), null);
        // closeHost runs before the result code is checked, so it happens on success and on
        // failure. On success a SkinChangeEvent for the theme's package is posted, and the detail
        // dialog opens on the main thread.
        UserThemeService.getInfo(item.getId(), (code, message, response) -> {
          SkinActivity.this.closeHost();
          if (code == 0) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new SkinChangeEvent(response.getApkPackage()));
            ThreadManager.getInstance().postToMain(() -> new ThemeDetailDialog(SkinActivity.this, response).show());
          } else {
            ToastManager.getInstance().show(message);
          }
        });
      }
    });
    getBinding().onlineList.setAdapter(themeAdapter);
    getBinding().onlineList.setLayoutManager(
        new GridLayoutManager(this, (ScreenSize.getUsableWidth() - DensityUtils.dpToPx(this, 170f))
            / DensityUtils.dpToPx(this, 230f)));
    getBinding().onlineList
        .setEmptyView(getBinding().emptyView);
    getBinding().back
        .setOnClickListener(this);
    getBinding().installDownload
        .setOnClickListener(this);
    getBinding().appIconInstall.setOnClickListener(this);
    getBinding().tabLayout.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {
          @SuppressLint("ResourceType")
          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            // Tab 0 shows local content. Tab 1 requires a logged-in local user, and tab 2 only
            // shows a message.
            if (tab.getPosition() == 0) {
              getBinding().onlineLayout
                  .setVisibility(View.GONE);
              getBinding().localLayout
                  .setVisibility(View.VISIBLE);
              getBinding().appIconInstall
                  .show();
              tabIndex = tab.getPosition();
            } else if (tab.getPosition() == 1) {
              // Without a user, the selection is reverted to tab 0 by a call posted 100 ms later
              // instead of inside this callback, and a login prompt opens.
              if (AppEx.getInstance().getLocalUser() == null) {
                ThreadManager.getInstance().postToMainDelayed(() -> {
                  TabLayout.Tab tab1 = getBinding()
                      .tabLayout.getTabAt(0);
                  if (tab1 != null) {
                    tab1.select();
                  }
                }, 100);

                MessageDialog dialog = new MessageDialog(
                    SkinActivity.this, 3);
                dialog.setTitle(getResources()
                    .getString(2131691357));
                dialog.setMessage(getResources()
                    .getString(2131690644));
                dialog
                    .setCancelText(getResources()
                        .getString(2131689717));
                dialog.setPositiveText(getResources()
                    .getString(2131690320));
                dialog.setPositiveListener(sourceDialog -> {
                  sourceDialog.dismissWithAnimation();

                  WeChatLogin.loginWithWeChat(SkinActivity.this, null);
                });
                dialog.show();
              } else {
                getBinding().appIconInstall
                    .hide();
                getBinding().onlineLayout
                    .setVisibility(View.VISIBLE);
                getBinding().localLayout
                    .setVisibility(View.GONE);
                // The first online page loads only on the first visit. Later visits keep the list
                // until a refresh or a filter change.
                if (totalPages < 0) {
                  SkinActivity.this.loadOnlineThemes();
                }
                tabIndex = tab.getPosition();
              }

            } else if (tab.getPosition() == 2) {
              ToastManager.getInstance().show("暂未开放");
              ThreadManager.getInstance().postToMainDelayed(() -> {
                TabLayout.Tab tab12 = getBinding()
                    .tabLayout.getTabAt(0);
                if (tab12 != null) {
                  tab12.select();
                }
              }, 100);
            }
            // The selected tab's title gets one text appearance, and onTabUnselected restores the
            // other.
            if (tab.getCustomView() != null) {
              ((DnSkinTextView) tab.getCustomView()
                  .findViewById(R.id.menu_title))
                  .setTextAppearance(2131755245);
            }

          }

          @SuppressLint("ResourceType")
          @Override
          public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() != null) {
              ((DnSkinTextView) tab.getCustomView()
                  .findViewById(R.id.menu_title))
                  .setTextAppearance(2131755246);
            }
          }

          @Override
          public void onTabReselected(TabLayout.Tab tab) {
          }
        });
    getBinding().refreshView
        .setAllowFootRefresh(true);
    getBinding().refreshView
        .setAllowHeadRefresh(true);
    getBinding().refreshView
        .setOnHeaderRefreshListener(view -> {
          // A header refresh always restarts from page 1, which clears the current rows.
          currentPage = 1;
          loadOnlineThemes();
        });
    getBinding().refreshView
        .setOnFooterRefreshListener(view -> {
          // Loads the next page while pages remain. Otherwise it turns off footer refresh on the
          // main thread.
          if (currentPage < totalPages) {
            ++currentPage;
            loadOnlineThemes();
          } else {
            ThreadManager.getInstance().runOnMainThread(() -> getBinding().refreshView
                .setAllowFootRefresh(false));
          }
        });
    getBinding().latest.setOnClickListener(this);
    getBinding().all.setOnClickListener(this);
    getBinding().hot.setOnClickListener(this);
    getBinding().appIcon.setOnClickListener(this);
    getBinding().appSkin.setOnClickListener(this);
  }

  @SuppressLint("ResourceType")
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.back) {
      finish();
    } else if (view.getId() == R.id.install_download) {
      startActivity(new Intent(this, DownloadActivity.class));
    } else if (view.getId() == R.id.app_icon_install) {
      // The same button imports a zip icon package in icon mode and rescans installed theme
      // packages in skin mode.
      if (displayMode == 1) {
        FilePickerDialog dialog = new FilePickerDialog(this,
            getResources().getString(2131690927));
        dialog.withPathCallback(new String[]{"zip"}, (path) -> {
          showToast(getResources().getString(2131690309));
          AppIconManager.getInstance()
              .importPackage(path, () -> {
                closeHost();
                loadSkins(false);
              });
        });
        dialog.show();

      } else if (displayMode == 0) {
        loadLocalSkins();
      }
    } else if (view.getId() == R.id.latest || view.getId() == R.id.all
        || view.getId() == R.id.hot) {
      // Each filter button highlights itself, resets the other two, sets filterType, then reloads
      // from page 1.
      if (view.getId() == R.id.latest) {
        getBinding().latest
            .setBackgroundResource(2131099757);
        getBinding().latest
            .setTextAppearance(2131755245);
        this.filterType = 1;
        getBinding().all
            .setBackgroundResource(2131100327);
        getBinding().all
            .setTextAppearance(2131755246);
        getBinding().hot
            .setBackgroundResource(2131100327);
        getBinding().hot
            .setTextAppearance(2131755246);
      } else if (view.getId() == R.id.all) {
        getBinding().all
            .setBackgroundResource(2131099757);
        getBinding().all
            .setTextAppearance(2131755245);
        this.filterType = 0;
        getBinding().latest
            .setBackgroundResource(2131100327);
        getBinding().latest
            .setTextAppearance(2131755246);
        getBinding().hot
            .setBackgroundResource(2131100327);
        getBinding().hot
            .setTextAppearance(2131755246);
      } else if (view.getId() == R.id.hot) {
        getBinding().hot
            .setBackgroundResource(2131099757);
        getBinding().hot
            .setTextAppearance(2131755245);
        this.filterType = 2;
        getBinding().latest
            .setBackgroundResource(2131100327);
        getBinding().latest
            .setTextAppearance(2131755246);
        getBinding().all
            .setBackgroundResource(2131100327);
        getBinding().all
            .setTextAppearance(2131755246);
      }

      this.currentPage = 1;
      loadOnlineThemes();
    } else if (view.getId() == R.id.app_icon || view.getId() == R.id.app_skin) {
      // Switching modes changes the install button's image and reloads the local grid without an
      // update check.
      if (view.getId() == R.id.app_icon) {
        getBinding().appIcon
            .setBackgroundResource(2131099757);
        getBinding().appIcon
            .setTextAppearance(2131755245);
        getBinding().appSkin
            .setBackgroundResource(2131100327);
        getBinding().appSkin
            .setTextAppearance(2131755246);

        getBinding().appIconInstall
            .setImageResource(2131558463);

        this.displayMode = 1;
        loadSkins(false);
      } else if (view.getId() == R.id.app_skin) {
        getBinding().appSkin
            .setBackgroundResource(2131099757);
        getBinding().appSkin
            .setTextAppearance(2131755245);
        getBinding().appIcon
            .setBackgroundResource(2131100327);
        getBinding().appIcon
            .setTextAppearance(2131755246);

        getBinding().appIconInstall
            .setImageResource(2131558530);

        this.displayMode = 0;
        loadSkins(false);
      }
    }
  }

  /**
   * Delivered on a background thread. The list reloads only while skins are displayed, and
   * loadSkins posts its own UI changes to the main thread.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(ThemeEvent event) {
    if (this.displayMode == 0) {
      loadSkins(false);
    }
  }
}
