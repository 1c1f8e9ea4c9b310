/*
 * Shows one app inside a launcher picture-in-picture card, or a message card with a setup prompt
 * when that can't be done. updatePipState chooses among three states using the
 * ZDATA_BYD_USE_PIP_MANAGE preference and the ShellManager connection. It creates the
 * BydPipTextureView once and points it at appClazz. launchAppClazz sets the target and onResume
 * reopens it. onPause and onResume share timing fields that count rapid switches away and back,
 * and too many of them clear the target.
 */
package com.rallevel.autoui.ui.activity.launcher.dpip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MessageCardBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.amap.AmapBroadcastSender;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.shellManage.ShellManager;
import com.rallevel.autoui.manage.shellManage.stub.PlaceholderHolder;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.view.BasePipView;
import com.rallevel.autoui.ui.activity.launcher.widget.pip.BydPipTextureView;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class DPipBydView extends BasePipView<MessageCardBinding2> implements View.OnClickListener {

  /**
   * Package shown in the pip. onResume sets it to null when quick switching is detected, and
   * launchAppClazz only ever stores non-empty names.
   */
  private String appClazz;
  /**
   * Created lazily by updatePipState once the shell service is connected. While it is null, the
   * lifecycle methods skip their pip work.
   */
  private BydPipTextureView pipView;
  /**
   * Delayed top-app check queued by onPause. onResume, onHide and the next onPause cancel it, so
   * at most one is outstanding.
   */
  private ScheduledFuture<?> pendingTask;
  /**
   * Set only by setEditMode; the night-mode handler nudges the layout only while it is true.
   */
  private boolean pipVisible;
  private long lastRefreshTime=0;
  /**
   * 上次onResume时间
   */
  private long lastResumeTime = -1;
  /**
   * Counts consecutive pauses that came within 3000 ms of the previous resume while the app was on
   * top. It is reset by any slower pause, by setEditMode and by onResume.
   */
  private int quickResumeCount = 0;
  /**
   * Time of the last counted quick pause, or 0 after a reset. Since onResume uses a 30000 ms
   * window, a value of 0 always makes it reset the count.
   */
  private long lastPauseTime = 0;
  /**
   * Result of the 1000 ms check after a pause: whether ShellManager's top class equals appClazz.
   */
  private boolean isAppTop=false;

  public DPipBydView(Context context) {
    this(context, null);
  }

  public DPipBydView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected MessageCardBinding2 createBinding(LayoutInflater inflater) {
    return MessageCardBinding2.inflate(inflater);
  }

  /**
   * On a day/night change, forces a relayout of the pip, but only when a pip exists, the saved
   * launcher mode is 6 and pipVisible is set.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(NightModeEvent ev) {
    if (pipView != null && LauncherMode.loadSavedMode() == 6 && pipVisible) {
      pipView.nudgeLayout();
    }
  }

  /**
   * Swaps the message card for the pip and re-targets appClazz. Unlike updatePipState, it skips
   * the preference and connection checks.
   */
  private void reopenApp(){
    if(pipView==null)return;
    String logTag="PipBydView"+tag;
    String logMsg="reOpenApp！！！！！！！！！"+lastRefreshTime;
    getViewBinding().msgLayout.setVisibility(GONE);
    getViewBinding().pipLayout.setVisibility(VISIBLE);
    pipView.setTargetPackage(appClazz);
    lastRefreshTime=System.currentTimeMillis();
  }

  /**
   * Starts from the message card with the pip and prompt hidden, then picks one of three outcomes.
   * If the preference is off, it shows the prompt. If the preference is on but the shell service
   * is disconnected, it shows the prompt with the shell-manager message. Otherwise it shows the
   * pip targeted at appClazz.
   */
  private void updatePipState() {
    ContextHelper.init(getContext());
    getViewBinding().msgLayout.setVisibility(VISIBLE);
    getViewBinding().pipLayout.setVisibility(GONE);
    getViewBinding().openPipView.setVisibility(GONE);

    if (BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false)) {
      if (ShellManager.getInstance().isServiceConnected()) {

        // Built once and kept, so later calls only re-target it.
        if (pipView == null) {
          // The message card hides while the pip is shown and comes back when the pip resets.
          pipView = new BydPipTextureView(getContext(), false) {
            @Override
            public void onPipShown() {
              getViewBinding().msgLayout.setVisibility(GONE);
            }

            @Override
            public void onPipReset() {
              getViewBinding().msgLayout.setVisibility(VISIBLE);
            }
          };
          // Enabled only while the car protocol is connected; setEditMode overrides this later.
          pipView.setPipEnabled(CarProtocolManager.getInstance().isConnected());
          // Radius is the skin option converted from dp to px, plus 1. For example, 8 dp at
          // density 2 gives 17 px.
          pipView.setRadius(DensityUtils.dpToPx(getContext(), SkinSettings.getIntOptionF()) + 1);
          // The pip view fills pipLayout in both directions.
          getViewBinding().pipLayout.addView(pipView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        getViewBinding().msgLayout.setVisibility(GONE);
        getViewBinding().pipLayout.setVisibility(VISIBLE);

        pipView.setTargetPackage(appClazz);
        lastRefreshTime=System.currentTimeMillis();
        String logTag="PipBydView"+tag;
        String logMsg="refreshStrengthen！！！！！！！！！"+lastRefreshTime;
      } else {
        getViewBinding().openPipView.setVisibility(VISIBLE);
        getViewBinding().iconImage.setImageResource(R.drawable.ic_app_2);
        getViewBinding().msgTextView.setText(StringResHelper.getString(R.string.pip_touch_to_settings_shellmanager));
      }

    } else {
      getViewBinding().openPipView.setVisibility(VISIBLE);
      getViewBinding().iconImage.setImageResource(R.drawable.ic_app_2);
      getViewBinding().msgTextView.setText(StringResHelper.getString(R.string.pip_touch_to_settings));
    }
  }

  @Override
  public void launchAppClazz(String appClazz) {
    // Every call, even one ignored below, discards the previous top-app result.
    isAppTop=false;
    if (MiscUtils.isNotEmpty(appClazz) && MiscUtils.notEquals(appClazz, this.appClazz)) {
      this.appClazz = appClazz;

      getViewBinding().msgLayout.setVisibility(VISIBLE);

      if (MiscUtils.isNotEmpty(this.appClazz) && LauncherAppManager.getInstance().containsPackage(this.appClazz)) {
        getViewBinding().iconImage.setImageResource(R.drawable.ic_app_2);
        getViewBinding().msgTextView.setText(R.string.touch_to_settings);
      } else {
        getViewBinding().iconImage.setImageResource(R.drawable.ic_open_app);
        getViewBinding().msgTextView.setText(R.string.select_app);
      }

      updatePipState();
    }
  }

  @Override
  public String getAppClazz() {
    return appClazz;
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();
    getViewBinding().msgLayout.setOnClickListener(this);
    getViewBinding().openPipView.setOnClickListener(this);

    setAppClazz(AmapBroadcastSender.getAmapPackage());
  }

  @Override
  public void onClick(View v) {
    if (MiscUtils.equalsSafe(v, getViewBinding().msgLayout)) {

      if (pipView != null) {
        onAppClazzChanged(appClazz);
      }

    } else if (MiscUtils.equalsSafe(v, getViewBinding().openPipView)) {
      if (getContext() instanceof LauncherActivity && !BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false)) {
        ButtonDialog dialog = new ButtonDialog(4);
        dialog.setTitle(StringResHelper.getString(R.string.open_project_switch));
        dialog.setBottomText(StringResHelper.getString(R.string.pip_need_device_reboot));
        dialog.setLeftText(StringResHelper.getString(R.string.restart_now));

        dialog.setLeftClickListener(ignored -> {
          // The flag is saved before the restart runs 100 ms later, so the restarted app reads it
          // as on.
          BydSharedPreUtil.saveBoolean("ZDATA_BYD_USE_PIP_MANAGE", true);
          ThreadManager.getInstance().schedule(AppUtils::restartApp, 100);
        });

        dialog.show();
      } else {
        Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
        // The activity is started from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("GO_VIEW_ID", 70103);
        AppEx.getInstance().startActivity(intent);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(PlaceholderHolder holder) {
    updatePipState();
  }

  @Override
  public void onPause() {

    if (pipView == null) {
      return ;
    }


    if (pendingTask != null) {
      pendingTask.cancel(true);
      pendingTask = null;
    }
    //短时间内重复切换时累计次数
    String logTag="PipBydView"+tag;
    if(System.currentTimeMillis() - lastResumeTime < 3000 && isAppTop  ){
      quickResumeCount++;
      lastPauseTime = System.currentTimeMillis();
      String logMsg="PipBydView"+tag;
    }else {
      quickResumeCount = 0;
      lastPauseTime=0;
    }

    if(!isAppTop) {
      //延时确认app是否已在顶部
      pendingTask = ThreadManager.getInstance().schedule(()-> {
        pendingTask = null;
        isAppTop = MiscUtils.equalsSafe(ShellManager.getInstance().getTopClazz(), appClazz);
      }, 1000);
    }

  }

  @Override
  public void onResume() {
    if (pipView != null) {
      if (pendingTask != null) {
        pendingTask.cancel(true);
        pendingTask = null;
      }

      //30秒内切换次数过多时，清空当前应用
      if (System.currentTimeMillis() - lastPauseTime >= 30000) {
        quickResumeCount = 0;
        lastPauseTime = 0;
      } else {
        if (quickResumeCount > 6) {
          ToastManager.getInstance().showResource(R.string.huawei_map_remap_edit_tip);
          appClazz = null;
          quickResumeCount = 0;
          lastPauseTime = 0;
          getViewBinding().msgLayout.setVisibility(VISIBLE);
          getViewBinding().iconImage.setImageResource(R.drawable.ic_open_app);
          getViewBinding().msgTextView.setText(R.string.select_app);
        }
      }

      if (appClazz != null) {
        reopenApp();
      }
    } else {
      updatePipState();
    }
    lastResumeTime = System.currentTimeMillis();
  }

  @Override
  public void onShow() {

    if (pipView != null) {
      pipView.setRadius(DensityUtils.dpToPx(getContext(), SkinSettings.getIntOptionF()) + 1);
    }
  }

  @Override
  public void onHide() {
    if (pendingTask != null) {
      pendingTask.cancel(true);
      pendingTask = null;
    }
  }

  @Override
  public void setEditMode(boolean ed) {
    pipVisible = ed;

    if (pipView != null) {
        pipView.setPipEnabled(ed);
    } else {
      updatePipState();
    }

    quickResumeCount = 0;
    lastPauseTime = 0;
  }
}
