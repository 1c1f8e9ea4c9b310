/*
 * Builds the settings page for the controller behind FangkongController, with its content inflated
 * from FkSettingsBinding. On set-up it reads the saved ControllerType code and shows the state
 * row, the Bluetooth selector and the settings layout only when the code is not 10000. A bound
 * item button repeats that decision, with animation, each time a new option is applied. The chosen
 * device is kept in preferences under SDATA_FK2_NAME and SDATA_FK2_ADDRESS: the picker in onClick
 * writes them and the unbind dialog clears them. BoolArgs events repaint the running icon.
 */
package com.rallevel.autoui.ui.activity.nnset.fangkong.page;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.FkSettingsBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.menu2.ControllerType;
import com.rallevel.autoui.manage.menu2.FangkongController;
import com.rallevel.autoui.manage.menu.args.BoolArgs;
import com.rallevel.autoui.option.binding.ScreenOffAction;
import com.rallevel.autoui.ui.activity.nnset.dialog.BluetoothDeviceDialog;
import com.rallevel.autoui.ui.activity.nnset.carpages.FangkongKeyPage;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.base.newUi2.MenuItemFactory;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.DualSelectPage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page is the click listener for three button rows, and onClick tells them apart by comparing
 * the clicked view with each binding field.
 */
@SuppressLint("ViewConstructor")
public class Fk2Page extends NTitledView<FkSettingsBinding> implements View.OnClickListener {

  public Fk2Page(NContentActivity activity) {
    super(activity);
  }

  @Override
  protected String getTitleString() {
    return StringResHelper.getString(2131693363);
  }

  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();

    // The page reacts only when the base apply accepts the option, and then the three controls
    // follow the new code. Any code other than 10000 shows the state row, slides the selector in
    // and shows the settings layout, while 10000 hides them all. The flag is returned unchanged.
    SettingBindings.bindItemButton(StringResHelper.getString(2131692871), new ScreenOffAction() {
      @Override
      public boolean apply(ControllerType option) {
        boolean a = super.apply(option);
        if (a) {
          binding.fkView.setStateShow(option.getCode() != 10000);
          ViewAnimUtil.animateHorizontal(getActivity(), binding.fkBtSelectView,
              option.getCode() != 10000,
              true);
          ViewAnimUtil.animateVisibilityWithContext(getActivity(), binding.fkSetLayout,
              option.getCode() != 10000);
        }
        return a;
      }
    }, binding.fkView);

    // This matches the apply callback but uses no animation. For example, a saved 10000 leaves the
    // settings layout GONE and the selector INVISIBLE, so the selector still keeps its space.
    int ava = ControllerType.loadSavedCode();
    binding.fkView.setStateShow(ava != 10000);
    binding.fkSetLayout.setVisibility(ava != 10000 ? View.VISIBLE : View.GONE);
    binding.fkBtSelectView.setVisibility(ava != 10000 ? View.VISIBLE : View.INVISIBLE);
    binding.fkBtSelectView.setRightTopButton(StringResHelper.getString(2131690411));
    // Only the left button of this dialog unbinds: it stops the controller, clears both stored
    // device preferences, hides this button and empties the shown value.
    binding.fkBtSelectView.setRightTopButtonClickListener(v -> {
      ButtonDialog dialog = new ButtonDialog(4);
      dialog.setTitle(StringResHelper.getString(2131690420));
      dialog.setLeftText(StringResHelper.getString(2131690411));
      dialog.setBottomTextRes(2131690465);
      dialog.setLeftClickListener(buttonDialog -> {
        buttonDialog.dismiss();
        FangkongController.getInstance().stop();
        PrefUtil.putString("SDATA_FK2_NAME", null);
        PrefUtil.putString("SDATA_FK2_ADDRESS", null);
        binding.fkBtSelectView.setRightTopButtonShow(false);
        binding.fkBtSelectView.setValue(null);
      });
      dialog.setBottomText(StringResHelper.getString(2131690465));
      dialog.show();
    });
    // Shows the stored device label, or a default string when none is stored.
    binding.fkBtSelectView.setValue(
        PrefUtil.getString("SDATA_FK2_NAME", StringResHelper.getString(2131693654)));
    binding.fkBtSelectView.setButtonClickListener(this);
    // The unbind button is shown only when an address is stored, so it stays hidden until a device
    // is picked in onClick.
    binding.fkBtSelectView.setRightTopButtonShow(MiscUtils.isNotEmpty(
        PrefUtil.getString("SDATA_FK2_ADDRESS")
    ));


    binding.appCustomizeView.setButtonClickListener(this);
    binding.keyCustomizeView.setButtonClickListener(this);

    // This page always hides the bydLayout section.
    binding.bydLayout.setVisibility(View.GONE);

    // The icon is painted once here, and later changes come through onEvent.
    binding.fkView.setStateIcon(
        FangkongController.getInstance().isRunning() ? R.drawable.ic_state_open :
            R.drawable.ic_state_close);
  }

  @Override
  public void onClick(View view) {
    if (MiscUtils.equalsSafe(binding.keyCustomizeView, view)) {
      new FangkongKeyPage().show();
    } else if (MiscUtils.equalsSafe(binding.fkBtSelectView, view)) {
      // On a pick, the address and a label of the form name(address) are stored and the label is
      // shown. For example, name Remote with address AA:BB gives Remote(AA:BB). The unbind button
      // is then revealed.
      BluetoothDeviceDialog dialog = new BluetoothDeviceDialog(true,
          bluetoothDeviceBaseInfo -> {

            PrefUtil.putString("SDATA_FK2_ADDRESS", bluetoothDeviceBaseInfo.getAddress());
            PrefUtil.putString("SDATA_FK2_NAME",
                bluetoothDeviceBaseInfo.getName() + "(" + bluetoothDeviceBaseInfo.getAddress() + ")");
            binding.fkBtSelectView.setValue(
                bluetoothDeviceBaseInfo.getName() + "(" + bluetoothDeviceBaseInfo.getAddress() + ")");
            binding.fkBtSelectView.setRightTopButtonShow(true);
            return true;
          });

      // If the dialog reports that it is unavailable, a message dialog appears instead of the
      // picker.
      if (dialog.isAvailable()) {
        dialog.show();
      } else {
        ToastManager.getInstance().showDialog(StringResHelper.getString(2131689878), 1);
      }
    } else if (MiscUtils.equalsSafe(binding.appCustomizeView, view)) {
      // Four app slots, each pairing a label with an app key and a matching _NAME key, are passed
      // to DualSelectPage along with the menu items.
      List<DualSelectPage.DualOption> options = new ArrayList<>();
      options.add(
          new DualSelectPage.DualOption(StringResHelper.getString(2131692108),
              "SDATA_FK2_STUDY_OPEN_APP1", "SDATA_FK2_STUDY_OPEN_APP1_NAME"));
      options.add(
          new DualSelectPage.DualOption(StringResHelper.getString(2131692112),
              "SDATA_FK2_STUDY_OPEN_APP2", "SDATA_FK2_STUDY_OPEN_APP2_NAME"));
      options.add(
          new DualSelectPage.DualOption(StringResHelper.getString(2131692114),
              "SDATA_FK2_STUDY_OPEN_APP3", "SDATA_FK2_STUDY_OPEN_APP3_NAME"));
      options.add(
          new DualSelectPage.DualOption(StringResHelper.getString(2131692110),
              "SDATA_FK2_STUDY_OPEN_APP4", "SDATA_FK2_STUDY_OPEN_APP4_NAME"));
      DualSelectPage page = new DualSelectPage(StringResHelper.getString(2131689651),
          options, MenuItemFactory.buildMenuItems());
      page.show();
    }
  }

  /**
   * The event's contents are ignored, and only the controller's running flag is read again.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BoolArgs event) {
    binding.fkView.setStateIcon(
        FangkongController.getInstance().isRunning() ? R.drawable.ic_state_open :
            R.drawable.ic_state_close);
  }


  @Override
  protected FkSettingsBinding inflateContent(LayoutInflater inflater) {
    return FkSettingsBinding.inflate(inflater);
  }


}
