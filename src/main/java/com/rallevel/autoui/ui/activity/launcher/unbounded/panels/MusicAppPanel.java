/*
 * Shows a three-column grid of music source items and acts on the one the user taps. A tap on an
 * ordinary item either saves its MusicType and restarts the player, or, for types that need a
 * notice, shows a dialog leading to listener settings. When isDuduOsDevice() is true, items with
 * type id 10 carry an action code that is forwarded to the NullConsole protocol. The adapter is
 * created in onInitViews, attached in setupViews, and filled in onViewsInitialized after
 * super.onViewsInitialized() has run setupViews. Any touch resets the root panel, and each click
 * ends with closePanel exactly once.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.panels;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.RecyclerBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedController;
import com.rallevel.autoui.ui.activity.launcher.unbounded.picker.MusicAppAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class MusicAppPanel extends BasePanel<RecyclerBinding> {

  /**
   * The item list is rebuilt on each call to onViewsInitialized, and clicks read each item's type
   * and action code.
   */
  private MusicAppAdapter adapter;
  /**
   * Starts true when the saved type id is not 10. A non-10 click sets it to true, and a handled
   * action click sets it to false. While it is true, a type-10 click calls onTimeout on
   * NullConsole before the action runs.
   */
  private boolean manualSwitch;

  public MusicAppPanel(final UnboundedController rootView) {
    super(rootView);
  }

  @Override
  public boolean dispatchTouchEvent(final MotionEvent ev) {

    // Runs on every touch event that reaches this panel, including moves, before the normal
    // dispatch.
    rootView.resetPanel();

    return super.dispatchTouchEvent(ev);
  }

  @Override
  public void refresh() {
    super.refresh();
    // Sets the panel background to a skin colour each time refresh runs.
    setBackgroundColor(SkinResources.getSkinColor(2131100138));
  }
  @Override
  protected void onInitViews() {
    super.onInitViews();

    adapter = new MusicAppAdapter(getActivity(), new ListClickAdapter.ItemClickListener<MusicAppAdapter.MusicAppItem>() {
      @Override
      public void onItemClick(final MusicAppAdapter.MusicAppItem item, final View view) {
        if (DeviceConfig.isDuduOsDevice() && item.type.getId() == 10) {
          // The type is saved and the player restarted only when the saved id is not already 10,
          // so repeated action clicks do not re-initialise the player.
          if (MusicType.getSavedTypeId() != 10) {
            MusicType.saveSelected(item.type);
            MusicController.getInstance().initPlayer();
          }
          if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole
              && manualSwitch) {
            ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onTimeout();
          }
          // Action codes 1001, 1004, 1002 and 1003 each call a different NullConsole method, and
          // only when NullConsole is the current protocol. Any other code leaves manualSwitch
          // unchanged.
          int action = item.typeId;
          if (action == 1001) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
              ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onFinish();
            }
            manualSwitch = false;
          } else if (action == 1004) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
              ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onCancel();
            }
            manualSwitch = false;
          } else if (action == 1002) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
              ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onResume();
            }
            manualSwitch = false;
          } else if (action == 1003) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
              ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onRetry();
            }
            manualSwitch = false;
          }
        } else {
          // manualSwitch becomes true even when the dialog path below returns without saving the
          // type.
          manualSwitch = true;
          if (MusicType.shouldShowNotice(item.type)
              || MusicType.needsDisplayFix(item.type)) {
            ActivityTracker.runWithActivity(activity -> {
              ButtonDialog buttonDialog = new ButtonDialog(3);

              buttonDialog.setMessage(StringResHelper.getString(2131693911));

              buttonDialog.setTitle(StringResHelper.getString(
                  DeviceConfig.isType1() ? 2131691768 : 2131691767));
              buttonDialog.setBottomText(StringResHelper.getString(2131691031));
              buttonDialog.setLeftText(StringResHelper.getString(2131689735));
              buttonDialog.setLeftClickListener(buttonDialog1 -> {
                buttonDialog1.dismiss();
                // The left button closes the dialog, then opens notification-listener settings
                // when needsDisplayFix is true and music-listener settings otherwise.
                if (MusicType.needsDisplayFix(item.type)) {
                  PermissionUtils.openNotificationListenerSettings(activity);
                } else {
                  PermissionUtils.openMusicListenerSettings(activity);
                }
              });

              buttonDialog.show();
            });
            // This path leaves without saving the type or restarting the player. The return also
            // skips the closePanel call at the end.
            rootView.closePanel();
            return;
          } else {
            MusicType.saveSelected(item.type);
            MusicController.getInstance().initPlayer();
          }
        }
        rootView.closePanel();
      }
    });
  }

  @Override
  protected void setupViews() {
    super.setupViews();
    // The 10dp top and bottom padding is converted to pixels for this display.
    int padding10dp = DensityUtils.dpToPx(getActivity(), 10.0F);
    setPadding(0, padding10dp, 0, padding10dp);
    getViewBinding().getRoot().setLayoutManager(new GridLayoutManager(getActivity(), 3));
    getViewBinding().getRoot().setAdapter(adapter);
  }

  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();
    List<MusicType> items = MusicType.getAvailableTypes();
    List<MusicAppAdapter.MusicAppItem> data = new ArrayList<>();
    // The item with type id 99 is added first. Type 10 is skipped in the loop and added only in
    // the device-specific block further down.
    data.add(new MusicAppAdapter.MusicAppItem(MusicType.fromId(99)));
    for (MusicType itemAll : items) {
      if (itemAll.getId() == 10) {
        continue;
      }

      String packageName = MusicType.getPackageName(itemAll.getId());
      // On type-1 devices, this one package is listed when it is installed. Every other type needs
      // a non-empty package name that LauncherAppManager knows.
      if (DeviceConfig.isType1()
          && MiscUtils.equalsSafe("com.spotify.music", packageName)) {
        if (AppUtils.hasPackage(packageName)) {
          data.add(new MusicAppAdapter.MusicAppItem(itemAll));
        }
      } else if (MiscUtils.isNotEmpty(packageName) && LauncherAppManager.getInstance()
          .containsPackage(packageName)) {
        // Type 1 is put at index 0, ahead of the id-99 item.
        if (itemAll.getId() == 1) {
          data.add(0, new MusicAppAdapter.MusicAppItem(itemAll));
        } else {
          data.add(new MusicAppAdapter.MusicAppItem(itemAll));
        }
      }
    }

    // Inserting at index 0 reverses the add order. The final list starts 1001, 1002, then 1004
    // when its condition holds, followed by type 1 if present, id 99, and the rest.
    if (DeviceConfig.isDuduOsDevice()) {
      MusicType as2 = MusicType.fromId(10);
      if (DeviceConfig.isMiniOrTypeThree() && !DeviceConfig.checkCarPageFallback()) {
        data.add(0, new MusicAppAdapter.MusicAppItem(as2, 1004));
      }
      data.add(0, new MusicAppAdapter.MusicAppItem(as2, 1002));
      data.add(0, new MusicAppAdapter.MusicAppItem(as2, 1001));
    }

    adapter.setItems(data);
    // The selected item id comes from NullConsole.getTimeout() when NullConsole is the protocol,
    // and is 1000 otherwise.
    if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
      adapter.setSelectedItemId(
          ((NullConsole) CarProtocolManager.getInstance().getProtocol()).getTimeout());
    } else {
      adapter.setSelectedItemId(1000);
    }
    adapter.setSelectedTypeId(MusicType.getSavedTypeId());
    adapter.notifyDataSetChanged();
    manualSwitch = MusicType.getSavedTypeId() != 10;
  }

  @Override
  public int initViews() {
    ContextHelper.init(getActivity());
    // The panel is 300dp when minisize is enabled and 400dp otherwise, converted with the
    // activity's display density.
    return DensityUtils.dpToPx(getActivity(), DeviceConfig.isMinisizeEnabled() ? 300.0F : 400.0F);
  }

  @Override
  protected RecyclerBinding createBinding(final LayoutInflater inflater) {
    return RecyclerBinding.inflate(inflater);
  }
}
