/*
 * Lists feature entries on a titled page with an icon. Each row shows the name of its current
 * controller choice and a status button, and tapping a row opens its detail page.
 * DeviceConfig.isMinimLockEnabled selects one of two layouts: a reduced set of three rows (ty2,
 * obd2, adas2) or the full set of nine. onViewShown fills the rows of the active layout from their
 * managers, and each EventBus handler then re-reads only the status of the row tied to its event
 * type. Each status button is on when its manager reports running, connected, active or open; its
 * text takes one of two strings, or one of three for the DVR rows.
 */
package com.rallevel.autoui.ui.activity.nnset.fangkong.page;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsButton3Binding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.feature.dvr.DvrSwitchOption;
import com.rallevel.autoui.manage.forward.state.OpenState;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.flag.FlagSetter;
import com.rallevel.autoui.manage.hud.HudController;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud.events.BoolState;
import com.rallevel.autoui.manage.incar.ControllerOption;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.led.event.FlagBuilder;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.tyre.core.ControllerType;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.manage.menu2.FangkongController;
import com.rallevel.autoui.manage.menu.args.BoolArgs;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.ble.param.BooleanBuilder;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One listener serves every row, and rows that match across the two layouts open the same page.
 */
@SuppressLint("ViewConstructor")
public class SettingsListPage extends NTitledIconView<SettingsButton3Binding>
    implements View.OnClickListener {

  public SettingsListPage(NContentActivity activity) {
    super(activity);
  }

  @Override
  protected View getContentView() {
    return binding.vRootLayout;
  }

  @Override
  protected String getTitleString() {
    return StringResHelper.getString(2131691884);
  }

  @Override
  public int getRightIcon() {
    return R.drawable.ic_question_40dp;
  }

  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();


    // The minimal layout wires up only ty2, obd2 and adas2, while the full layout wires up the
    // other nine. Rows in the hidden layout never get a listener.
    if (DeviceConfig.isMinimLockEnabled()) {
      binding.dudu3HideLayout.setVisibility(View.GONE);
      binding.dudu3ShowLayout.setVisibility(View.VISIBLE);
      binding.ty2Button.setButtonClickListener(this);
      binding.obd2Button.setButtonClickListener(this);
      binding.adas2Button.setButtonClickListener(this);
    } else {
      binding.dudu3HideLayout.setVisibility(View.VISIBLE);
      binding.dudu3ShowLayout.setVisibility(View.GONE);
      binding.fkButton.setButtonClickListener(this);
      binding.tyButton.setButtonClickListener(this);
      binding.incarButton.setButtonClickListener(this);
      binding.obdButton.setButtonClickListener(this);
      binding.hudButton.setButtonClickListener(this);
      binding.fwdButton.setButtonClickListener(this);
      binding.fk2Button.setButtonClickListener(this);
      binding.adasButton.setButtonClickListener(this);
      binding.ledButton.setButtonClickListener(this);

      // The fk2 row appears only when SDATA_OPEN_FK2 is true, and the default is false.
      binding.vFk2Layout.setVisibility(PrefUtil.getBoolean("SDATA_OPEN_FK2", false) ? View.VISIBLE : View.GONE);
      // On these device types the adas row becomes INVISIBLE and keeps its space, but it keeps its
      // listener and is still filled in onViewShown.
      if (DeviceConfig.isTypeThirteenOrSixteen()) {
        binding.adasButton.setVisibility(View.INVISIBLE);
      }
    }


    // Calls onViewShown directly so that the rows are filled when the page is created.
    onViewShown();
  }

  @Override
  public void onViewShown() {
    if (DeviceConfig.isMinimLockEnabled()) {
      // This ControllerType is the tyre package's class. The other rows use fully qualified
      // ControllerType classes from their own packages.
      binding.ty2Button.setValue(ControllerType.loadCurrent().getName());
      binding.ty2Button.setLeftBottomButton(
          TyreManager.getInstance().isRunning(),
          StringResHelper.getString(
              TyreManager.getInstance().isRunning() ? 2131690279 : 2131693644));

      binding.obd2Button.setValue(com.rallevel.autoui.manage.obd.ControllerType.getCurrent().getName());
      binding.obd2Button.setLeftBottomButton(
          ProtocolManager.getInstance().isConnected(),
          StringResHelper.getString(
              ProtocolManager.getInstance().isConnected() ? 2131690279 : 2131693644));


      // The DVR status is true only when SDATA_OPEN_LS_DVR is set and DvrManager is ready. Its
      // text has three cases: ready, enabled but not ready, and disabled. For example, a true
      // preference with the manager not ready gives the middle string.
      boolean current = PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false) &&
          DvrManager.getInstance().isReady();
      binding.adas2Button.setValue(DvrSwitchOption.current().getName());
      binding.adas2Button.setLeftBottomButton(
          current,
          StringResHelper.getString(
              current ? 2131690279 :
                  PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false) ? 2131693644 :
                      2131691971));


    } else {
      binding.fkButton.setValue(com.rallevel.autoui.manage.remote.ControllerType.getCurrent().getName());
      binding.fkButton.setLeftBottomButton(
          RemoteManager.getInstance().isProtocolActive(),
          StringResHelper.getString(
              RemoteManager.getInstance().isProtocolActive() ? 2131690279 : 2131693644));

      binding.obdButton.setValue(com.rallevel.autoui.manage.obd.ControllerType.getCurrent().getName());
      binding.obdButton.setLeftBottomButton(
          ProtocolManager.getInstance().isConnected(),
          StringResHelper.getString(
              ProtocolManager.getInstance().isConnected() ? 2131690279 : 2131693644));

      binding.hudButton.setValue(HudController.current().getName());
      binding.hudButton.setLeftBottomButton(
          HudManager.getInstance().isActive(),
          StringResHelper.getString(HudManager.getInstance().isActive() ? 2131690279 : 2131693644));

      binding.fwdButton.setValue(com.rallevel.autoui.manage.forward.ControllerType.current().getName());
      binding.fwdButton.setLeftBottomButton(
          ForwardManager.getInstance().isProtocolActive(),
          StringResHelper.getString(
              ForwardManager.getInstance().isProtocolActive() ? 2131690279 : 2131693644));

      binding.incarButton.setValue(ControllerOption.getCurrent().getName());
      binding.incarButton.setLeftBottomButton(
          com.rallevel.autoui.manage.incar.ProtocolManager.getInstance().isRunning(),
          StringResHelper.getString(
              com.rallevel.autoui.manage.incar.ProtocolManager.getInstance().isRunning() ?
                  2131690279 :
                  2131693644));


      binding.tyButton.setValue(ControllerType.loadCurrent().getName());
      binding.tyButton.setLeftBottomButton(
          TyreManager.getInstance().isRunning(),
          StringResHelper.getString(
              TyreManager.getInstance().isRunning() ? 2131690279 : 2131693644));

      // fk2 reads menu2.ControllerType, the class Fk2Page loads its saved code from, and the row
      // is filled even when its layout is hidden.
      binding.fk2Button.setValue(com.rallevel.autoui.manage.menu2.ControllerType.loadController().getName());
      binding.fk2Button.setLeftBottomButton(
          FangkongController.getInstance().isRunning(),
          StringResHelper.getString(
              FangkongController.getInstance().isRunning() ? 2131690279 : 2131693644));

      // Uses the same three-way DVR status as the minimal layout.
      boolean current = PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false) && DvrManager.getInstance().isReady();
      binding.adasButton.setValue(DvrSwitchOption.current().getName());
      binding.adasButton.setLeftBottomButton(
          current,
          StringResHelper.getString(
              current ? 2131690279 :
                  PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false) ? 2131693644 :
                      2131691971));

      binding.ledButton.setValue(LedController.loadCurrent().getName());
      binding.ledButton.setLeftBottomButton(
          LedManager.getInstance().isOpen(),
          StringResHelper.getString(LedManager.getInstance().isOpen() ? 2131690279 : 2131693644));
    }


  }

  /**
   * Each branch builds a new page and passes it to pushCell. A view that matches none of the
   * buttons does nothing.
   */
  @Override
  public void onClick(View view) {
    if (MiscUtils.equalsSafe(binding.fkButton, view)) {
      getActivity().pushCell(new FangkongSettingsPage(getActivity()));
    } else if ( MiscUtils.equalsSafe(binding.tyButton,view)||MiscUtils.equalsSafe(binding.ty2Button, view)) {
      getActivity().pushCell(new TpmsSettingView(getActivity()));
    } else if (MiscUtils.equalsSafe(binding.incarButton, view)) {
      getActivity().pushCell(new InCarPage(getActivity()));
    } else if (MiscUtils.equalsSafe(binding.obdButton, view)||MiscUtils.equalsSafe(binding.obd2Button, view)) {
      getActivity().pushCell(new ObdSettingPage(getActivity()));
    } else if (MiscUtils.equalsSafe(binding.hudButton, view)) {
      getActivity().pushCell(new HudPage(getActivity()));
    } else if (MiscUtils.equalsSafe(binding.fwdButton, view)) {
      getActivity().pushCell(new ForwardPage(getActivity()));
    } else if(MiscUtils.equalsSafe(binding.fk2Button,view)){
      getActivity().pushCell(new Fk2Page(getActivity()));
    } else if(MiscUtils.equalsSafe(binding.adasButton,view)|| MiscUtils.equalsSafe(binding.adas2Button,view)){
      getActivity().pushCell(new LsDvrPage(getActivity()));
    } else if(MiscUtils.equalsSafe(binding.ledButton,view)){
      getActivity().pushCell(new LedSettingPage(getActivity()));
    }
  }

  @Override
  protected SettingsButton3Binding inflateContent(LayoutInflater inflater) {
    return SettingsButton3Binding.inflate(inflater);
  }

  /**
   * Every handler ignores the event's contents, and the event type only chooses which row's status
   * is read again. No handler refreshes a row's value text.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BooleanBuilder borderBuilder) {
    binding.fkButton.setLeftBottomButton(
        RemoteManager.getInstance().isProtocolActive(),
        StringResHelper.getString(
            RemoteManager.getInstance().isProtocolActive() ? 2131690279 : 2131693644));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(FlagParams flagParams) {
    binding.incarButton.setLeftBottomButton(
        com.rallevel.autoui.manage.incar.ProtocolManager.getInstance().isRunning(),
        StringResHelper.getString(
            com.rallevel.autoui.manage.incar.ProtocolManager.getInstance().isRunning() ?
                2131690279 :
                2131693644));
  }

  /**
   * This handler, like the TpmsReadyEvent and OpenState handlers, updates the row of the active
   * layout. The other handlers update only full-layout rows, which stay hidden while the minimal
   * layout is on.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(FeatureFlag featureFlag) {
    if (DeviceConfig.isMinimLockEnabled()) {
      binding.obd2Button.setLeftBottomButton(
          ProtocolManager.getInstance().isConnected(),
          StringResHelper.getString(
              ProtocolManager.getInstance().isConnected() ? 2131690279 : 2131693644));
    }else {
      binding.obdButton.setLeftBottomButton(
          ProtocolManager.getInstance().isConnected(),
          StringResHelper.getString(
              ProtocolManager.getInstance().isConnected() ? 2131690279 : 2131693644));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(FlagSetter flagSetter) {
    binding.fwdButton.setLeftBottomButton(
        ForwardManager.getInstance().isProtocolActive(),
        StringResHelper.getString(
            ForwardManager.getInstance().isProtocolActive() ? 2131690279 : 2131693644));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BoolState state) {
    binding.hudButton.setLeftBottomButton(
        HudManager.getInstance().isActive(),
        StringResHelper.getString(HudManager.getInstance().isActive() ? 2131690279 : 2131693644));
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(TpmsReadyEvent borderBuilder) {
    if (DeviceConfig.isMinimLockEnabled()) {
      binding.ty2Button.setLeftBottomButton(
          TyreManager.getInstance().isRunning(),
          StringResHelper.getString(
              TyreManager.getInstance().isRunning() ? 2131690279 : 2131693644));
    }else {
      binding.tyButton.setLeftBottomButton(
          TyreManager.getInstance().isRunning(),
          StringResHelper.getString(
              TyreManager.getInstance().isRunning() ? 2131690279 : 2131693644));
    }
  }

  /**
   * Fk2Page repaints its icon on the same BoolArgs events.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BoolArgs boolArgs){
    binding.fk2Button.setLeftBottomButton(
        FangkongController.getInstance().isRunning(),
        StringResHelper.getString(
            FangkongController.getInstance().isRunning() ? 2131690279 : 2131693644));

  }

  /**
   * Uses the same three-way DVR status as onViewShown, applied to the adas row of whichever layout
   * is active.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(OpenState openState) {
    boolean current = PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false) &&
        DvrManager.getInstance().isReady();
    if (DeviceConfig.isMinimLockEnabled()) {
      binding.adas2Button.setLeftBottomButton(
          current,
          StringResHelper.getString(
              current ? 2131690279 :
                  PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false) ? 2131693644 :
                      2131691971));


    } else {
      binding.adasButton.setLeftBottomButton(
          current,
          StringResHelper.getString(
              current ? 2131690279 :
                  PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false) ? 2131693644 :
                      2131691971));
    }


  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(FlagBuilder flagBuilder){
    binding.ledButton.setLeftBottomButton(
        LedManager.getInstance().isOpen(),
        StringResHelper.getString(LedManager.getInstance().isOpen() ? 2131690279 : 2131693644));
  }


}
