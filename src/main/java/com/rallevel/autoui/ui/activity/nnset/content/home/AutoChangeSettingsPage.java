/*
 * Builds a settings page from AutoChangeBinding and wires its items once the views exist.
 * onViewsInitialized binds a theme-refresh button, ties the auto-change switch to the stored flag
 * "SDATA_WIDGET_PAPER_AUTO_CHANGE", and sends clicks on two items to onClick. onClick either opens
 * NNSkinActivity or shows a PaperWidgetDialog. When that dialog ends, the switch is re-read from
 * the stored flag, so whatever the dialog saved shows up on the page.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AutoChangeBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.ThemeRefreshAction;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.PaperWidgetDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnskin.NNSkinActivity;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class AutoChangeSettingsPage extends NTitledView<AutoChangeBinding> implements View.OnClickListener {
   public AutoChangeSettingsPage(NContentActivity activity) {
      super(activity);
   }

   @Override
   protected String getTitleString() {
      return StringResHelper.getString(2131692952);
   }

   @Override
   protected void onViewsInitialized() {
      super.onViewsInitialized();
      // The paper item gets a second summary line only on devices matched by this DeviceConfig
      // check; on other devices it keeps its layout text.
      if (DeviceConfig.isDuduOsDevice()) {
         this.contentView.goPaper.setSummary2(StringResHelper.getString(2131693766));
      }
      SettingBindings.bindItemButton(StringResHelper.getString(2131692853), new ThemeRefreshAction(), this.contentView.changeTrans);
      this.contentView.goPaper.setButtonClickListener(this);
      // With no stored value the switch starts on, because the default is true. Each toggle posts
      // SettingIntB(5) on the default EventBus so subscribers can react.
      SettingBindings.bindBoolSettingWithListener("SDATA_WIDGET_PAPER_AUTO_CHANGE", true, this.contentView.autoChange, (SettingBindings.BoolCallback) checked -> EventBus.getDefault().post(new SettingIntB(5)));
      // A tap on this item's button also goes to onClick, which opens the paper widget dialog.
      this.contentView.autoChange.setButtonClickListener(this);
   }

   @Override
   public void onClick(View view) {
      // equalsSafe compares the clicked view with each bound item in turn; a view that matches
      // neither does nothing.
      if (MiscUtils.equalsSafe(this.contentView.goPaper, view)) {
         Intent intent = new Intent(getActivity(), NNSkinActivity.class);
         intent.putExtra("GO_VIEW_ID", 60000);
         getActivity().startActivity(intent);
      } else if (MiscUtils.equalsSafe(this.contentView.autoChange, view)) {
         // A fresh dialog is built for each click, and the end callback below is attached before
         // show so it is in place when the dialog closes.
         AnimatedPanel panel = new PaperWidgetDialog();
         // Re-read the stored value once the dialog closes
         panel.setEndCallback(() -> this.contentView.autoChange.setCheck(PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true)));
         panel.show();
      }
   }

   @Override
   protected AutoChangeBinding inflateContent(LayoutInflater inflater) {
      return AutoChangeBinding.inflate(inflater);
   }
}
