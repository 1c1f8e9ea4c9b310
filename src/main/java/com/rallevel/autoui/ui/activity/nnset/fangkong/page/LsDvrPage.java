/*
 * Shows the settings page for the feature behind DvrSwitchOption and DvrManager, with its content
 * inflated from AppSetBinding. A bound ScreenToggleAction shows or hides appButton when the switch
 * state changes. refreshDvrStatus fills that button with text chosen by which of two packages are
 * installed, and a click in switch state 1 launches an app, offers a download or shows a message.
 * The state icon is open only when the SDATA_OPEN_LS_DVR preference is true and DvrManager reports
 * ready, and OpenState events repaint it.
 */
package com.rallevel.autoui.ui.activity.nnset.fangkong.page;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppSetBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.holder.TextHolder;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.feature.dvr.DvrSwitchOption;
import com.rallevel.autoui.manage.forward.state.OpenState;
import com.rallevel.autoui.option.binding.ScreenToggleAction;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DownloadItemDao;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.repertory.server.AppEntityService;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.store.UrlCache;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page is the click listener only for appButton, so onClick does not check which view was
 * clicked.
 */
@SuppressLint("ViewConstructor")
public class LsDvrPage extends NTitledView<AppSetBinding> implements View.OnClickListener {

  public LsDvrPage(NContentActivity activity) {
    super(activity);
  }

  @Override
  protected String getTitleString() {
    return StringResHelper.getString(2131689718);
  }

  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();

    // The page reacts only when the base apply accepts the option. Any code other than 0 shows the
    // state row and slides appButton in, while code 0 hides them. The button text is then
    // recomputed, because refreshDvrStatus depends on the switch state.
    SettingBindings.bindItemButton(StringResHelper.getString(2131692799), new ScreenToggleAction() {
      @Override
      public boolean apply(DvrSwitchOption option) {
        boolean a = super.apply(option);
        if (a) {
          binding.useButton.setStateShow(option.getCode() != 0);
          ViewAnimUtil.animateHorizontal(getActivity(), binding.appButton, option.getCode() != 0, true);
          refreshDvrStatus();
        }
        return a;
      }
    }, binding.useButton);

    // Sets the first layout from the stored state without animation, and INVISIBLE keeps
    // appButton's space when the state is 0.
    int useState = DvrSwitchOption.readSwitchState();
    binding.useButton.setStateShow(useState != 0);
    binding.appButton.setVisibility(useState!=0?View.VISIBLE:View.INVISIBLE);
    binding.appButton.setButtonClickListener(this);

    refreshDvrStatus();

    // Both conditions must hold: a stored true preference while DvrManager is not ready still
    // gives the closed icon. onEvent(OpenState) uses the same formula.
    boolean current = PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false) &&
      DvrManager.getInstance().isReady();

    binding.useButton.setStateIcon(current ? R.drawable.ic_state_open : R.drawable.ic_state_close);


  }

  /**
   * Only switch state 1 checks the packages, and any other state gets the same text as the case
   * where neither package is installed. In state 1 there are four cases: neither package, cardvr
   * only, lsdvr only, and both. For example, lsdvr present and cardvr absent picks the third
   * branch. Package presence is read from AppUtils here, while onClick asks LauncherAppManager.
   */
  private void refreshDvrStatus() {


    if(DvrSwitchOption.readSwitchState()==1){
      boolean hasLsdvr = AppUtils.isPackageInstalled("com.rallevel.lsdvr");
      boolean hasCardvr = AppUtils.isPackageInstalled("com.zallalor.cardvr");
      String pkg = "!!!!!!!!!!!!" + hasCardvr + "  " + hasLsdvr;
      if (!hasLsdvr && !hasCardvr) {
        binding.appButton.setValue(StringResHelper.getString(2131689701));
      } else if (!hasLsdvr) {
        binding.appButton.setValue(StringResHelper.getString(2131691966));
      } else if (!hasCardvr) {
        binding.appButton.setValue(StringResHelper.getString(2131691967));
      } else {
        binding.appButton.setValue(StringResHelper.getString(2131690940));
      }

    }else{
      binding.appButton.setValue(StringResHelper.getString(2131689701));
    }


  }

  @Override
  public void onClick(View v) {
    int useState = DvrSwitchOption.readSwitchState();
    // Acts only in switch state 1. If com.rallevel.lsdvr is missing, DuduOS devices get a toast and
    // others get a download offer with a region-dependent app id. If only com.zallalor.cardvr is
    // missing, lsdvr is launched after a toast. With both present a click does nothing.
    if (useState == 1) {
      boolean app1 = LauncherAppManager.getInstance().containsPackage("com.rallevel.lsdvr");
      boolean app2 = LauncherAppManager.getInstance().containsPackage("com.zallalor.cardvr");
      if (!app1) {
        if (DeviceConfig.isDuduOsDevice()) {
          ToastManager.getInstance().showResource(2131689702);
        } else {
          // The app id is 10167 in the default region and 10220 in any other.
          showDownloadDialog(StringResHelper.getString(2131691474), RegionManager.isDefaultRegion() ? 10167L : 10220L);
        }
      } else if (!app2) {
        ToastManager.getInstance().showResource(2131692147);
        LauncherAppManager.getInstance().launchApp("com.rallevel.lsdvr");
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(OpenState openState) {
    boolean current = PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false) &&
        DvrManager.getInstance().isReady();
    binding.useButton.setStateIcon(current ? R.drawable.ic_state_open : R.drawable.ic_state_close);
  }

  /**
   * This runs on a background thread, so the refresh is posted to the main thread 1000 ms later
   * before any views are touched. The holder itself is never read.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(TextHolder holder){
    ThreadManager.getInstance().postToMainDelayed(() -> refreshDvrStatus(),1000);
  }


  /**
   * On the left button the dialog is dismissed, showPage is called with a message, and app info
   * for appId is requested. The callback first calls initViews, then on code 0 caches the url
   * under the response id and chooses how to get the package. A stored DownloadItem for that url
   * in state 3 is installed from its file path joined with its file name. A stored item in any
   * other state is downloaded again, and with no stored item a new download is created. Any other
   * code shows a toast.
   */
  private void showDownloadDialog(String appName, long appId) {
    ButtonDialog buttonDialog = new ButtonDialog(4);
    buttonDialog.setTitle(StringResHelper.getFormattedString(2131693893, appName));
    buttonDialog.setLeftText(StringResHelper.getString(2131690523));
    buttonDialog.setBottomTextRes(2131690465);
    buttonDialog.setLeftClickListener(buttonDialog2 -> {
      buttonDialog2.dismiss();
      showPage(StringResHelper.getString(2131691381));
      AppEntityService.getAppInfo(appId, DeviceConfig.getDebugCheckState(), (code, msg, aEInfoResponse) -> {
        initViews();
        if (code == 0) {
          UrlCache.urlCache.put(aEInfoResponse.getId(), aEInfoResponse.getUrl());
          // A count above zero means a record for this url exists, and get then fetches it using
          // the url.
          if (DbManage.self().getSession().queryBuilder(DownloadItem.class)
              .where(DownloadItemDao.Properties.Url.eq(aEInfoResponse.getUrl())).buildCount().count() > 0) {
            DownloadItem downloadItem = DbManage.self().get(DownloadItem.class, aEInfoResponse.getUrl());
            if (downloadItem != null && downloadItem.getState().intValue() == 3) {
              AppUtils.installApk(AppEx.getInstance(), downloadItem.getFilePath() + downloadItem.getFileName(), StringResHelper.getString(2131690712), null);
            } else {
              DownloadManager.getInstance().download(new DownloadTask(DbManage.self().get(DownloadItem.class, aEInfoResponse.getUrl())), true);
            }
          } else {
            // getVersion() is unboxed by intValue, so the response must carry a version on this
            // path.
            DownloadHelper.createDownload(aEInfoResponse.getIcon(), aEInfoResponse.getSname(), aEInfoResponse.getFname(), aEInfoResponse.getVersion().intValue(), aEInfoResponse.getUrl());
          }
        } else {
          ToastManager.getInstance().showResource(2131689964);
        }
      });
    });
    buttonDialog.show();
  }

  @Override
  protected AppSetBinding inflateContent(LayoutInflater inflater) {
    return AppSetBinding.inflate(inflater);
  }
}
