/*
 * Builds the wallpaper settings page over ThemeSetBinding. onViewsInitialized binds toggles to
 * boolean preferences that post SettingIntB or WidgetOpacityChangeEvent on change, and registers
 * this page as the click listener of several rows. onClick opens the skin activity, the opacity
 * dialog, or a panel for the pendant or auto-change option. When a panel ends, its callback
 * rereads the stored preference so the matching check shows what the panel saved.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ThemeSetBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.ThemeRefreshAction;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.PaperOpacityDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.PaperPendantDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.PaperWidgetDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnskin.NNSkinActivity;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.activity.set.event.WidgetOpacityChangeEvent;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class PaperSettingsPage extends NTitledView<ThemeSetBinding> implements View.OnClickListener {

  public PaperSettingsPage(NContentActivity activity) {
    super(activity);
  }

  @Override
  protected String getTitleString() {
    return StringResHelper.getString(2131692952);
  }

  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();
    if(DeviceConfig.isDuduOsDevice()){
      contentView.paperButton.setSummary2(StringResHelper.getString(2131693766));
    }

    // The opacity and pendant toggles exist only when the saved launcher mode is 1; otherwise the
    // whole mainSetLayout block is hidden. The opacity, refresh, wallpaper and auto-change rows
    // are wired in every mode.
    if (LauncherMode.loadSavedMode() == 1) {
      SettingBindings.bindBoolSettingWithListener(
          "SDATA_WIDGET_PAPER_USE_ITEM_OPACITY",
          false,
          contentView.blurCheck,
          (SettingBindings.BoolCallback)
              checked -> EventBus.getDefault().post(new WidgetOpacityChangeEvent()));

      SettingBindings.bindBoolSettingWithListener(
          "SDATA_PAPER_USE_PENDANT",
          true,
          contentView.pendantCheck,
          (SettingBindings.BoolCallback)
              checked -> EventBus.getDefault().post(new SettingIntB(8)));
      // Clicking the pendant row opens PaperPendantDialog, in addition to the toggle bound above.
      contentView.pendantCheck.setButtonClickListener(this);
    } else {
      contentView.mainSetLayout.setVisibility(View.GONE);
    }

    contentView.opacityButton.setButtonClickListener(this);
    // transButton runs ThemeRefreshAction under its label instead of opening a page.
    SettingBindings.bindItemButton(
        StringResHelper.getString(2131692853),
        new ThemeRefreshAction(),
        contentView.transButton);

    contentView.paperButton.setButtonClickListener(this);
    // Auto-change defaults to true. Toggling it posts SettingIntB(5), and a click on the row opens
    // PaperWidgetDialog.
    SettingBindings.bindBoolSettingWithListener(
        "SDATA_WIDGET_PAPER_AUTO_CHANGE",
        true,
        contentView.autoChangeCheck,
        (SettingBindings.BoolCallback)
            checked -> EventBus.getDefault().post(new SettingIntB(5)));
    contentView.autoChangeCheck.setButtonClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (MiscUtils.equalsSafe(contentView.paperButton, v)) {
      // Starts NNSkinActivity with the fixed GO_VIEW_ID extra 60000 for that activity to read.
      Intent intent = new Intent(getActivity(), NNSkinActivity.class);
      intent.putExtra("GO_VIEW_ID", 60000);
      getActivity().startActivity(intent);
    } else if (MiscUtils.equalsSafe(contentView.opacityButton, v)) {
      new PaperOpacityDialog().show();
    } else if (MiscUtils.equalsSafe(contentView.pendantCheck, v)) {
      final AnimatedPanel dialog = new PaperPendantDialog();
      // Rereads with the binding's default true, so once the panel closes the check shows the
      // value it stored.
      dialog.setEndCallback(()->contentView.pendantCheck.setCheck(PrefUtil.getBoolean("SDATA_PAPER_USE_PENDANT",true)));
      dialog.show();
    } else if (MiscUtils.equalsSafe(contentView.autoChangeCheck, v)) {
      final AnimatedPanel dialog = new PaperWidgetDialog();
      // The same resync as the pendant panel, for SDATA_WIDGET_PAPER_AUTO_CHANGE.
      dialog.setEndCallback(()->contentView.autoChangeCheck.setCheck(PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE",true)));
      dialog.show();
    }
  }

  @Override
  protected ThemeSetBinding inflateContent(LayoutInflater inflater) {
    return ThemeSetBinding.inflate(inflater);
  }
}
