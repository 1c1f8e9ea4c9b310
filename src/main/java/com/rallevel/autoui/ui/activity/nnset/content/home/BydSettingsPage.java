/*
 * Builds a settings page from BydSettingsBinding2 and decides which items to show and how to bind
 * them from DeviceConfig checks. The right-side selector maps its choice onto two stored booleans,
 * SDATA_UN_RIGHT_REPLACE_XF and SDATA_UN_RIGHT_REPLACE_MAP. After each write it posts
 * ShortcutModeEvent(2) and ModeChangeEvent(2). Two item buttons read and store UnboundedItem codes
 * under the stop-car and run-car keys through anonymous AbstractLauncherOptions. Boolean switches
 * are bound straight to stored keys, and some of them post SettingChangedEvent(3) when they
 * change. The page shares state with the rest of the app through PrefStore and the EventBus.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.BydSettingsBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.option.binding.AbstractLauncherOptions;
import com.rallevel.autoui.option.binding.EventOptions;
import com.rallevel.autoui.option.binding.ExtraSelector;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedItem;
import com.rallevel.autoui.ui.activity.launcher.unbounded.model.SettingChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.model.ShortcutModeEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.model.ModeChangeEvent;
import com.rallevel.autoui.ui.activity.nnset.setview.SelectBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class BydSettingsPage extends NTitledView<BydSettingsBinding2> {
   public BydSettingsPage(NContentActivity activity) {
      super(activity);
   }

   @Override
   protected String getTitleString() {
      return StringResHelper.getString(2131693357);
   }

   @Override
   protected void onViewsInitialized() {
      super.onViewsInitialized();
      // On devices matched by the first check the selector is hidden and nothing is bound to it.
      if (DeviceConfig.isDuduOsDevice()) {
         this.contentView.setRight.setVisibility(View.GONE);
      } else if (DeviceConfig.isTypeTwo() || DeviceConfig.isExtendedModel()) {
         // Derives a three-way index from two flags, and XF takes priority. If XF is true the
         // index is 2 whatever MAP holds. If XF is false and MAP is true the index is 1. If both
         // are false the index is 0.
         int val = PrefStore.getBoolean2("SDATA_UN_RIGHT_REPLACE_XF", false) ? 2 : PrefStore.getBoolean2("SDATA_UN_RIGHT_REPLACE_MAP", false) ? 1 : 0;
         // The option labels are in index order 0, 1, 2. That order has to match both the mapping
         // in val and the branches of the callback.
         SettingBindings.bindSelectSetting(new String[]{StringResHelper.getString(2131692328), StringResHelper.getString(2131691552), StringResHelper.getString(2131690742)}, val, this.contentView.setRight, (SettingBindings.IndexCallback) index -> {
            // Every branch writes both flags, so at most one is true after a pick. For example,
            // picking 1 stores MAP true and XF false, and reopening the page derives val 1 again.
            if (index == 2) {
               PrefStore.putBoolean2("SDATA_UN_RIGHT_REPLACE_XF", true);
               PrefStore.putBoolean2("SDATA_UN_RIGHT_REPLACE_MAP", false);
            } else if (index == 1) {
               PrefStore.putBoolean2("SDATA_UN_RIGHT_REPLACE_MAP", true);
               PrefStore.putBoolean2("SDATA_UN_RIGHT_REPLACE_XF", false);
            } else {
               PrefStore.putBoolean2("SDATA_UN_RIGHT_REPLACE_MAP", false);
               PrefStore.putBoolean2("SDATA_UN_RIGHT_REPLACE_XF", false);
            }
            // Both events are posted after the flag writes, so a subscriber that reads the flags
            // sees the new pair.
            EventBus.getDefault().post(new ShortcutModeEvent(2));
            EventBus.getDefault().post(new ModeChangeEvent(2));
         });
      } else {
         // Two options only: index 0 means MAP is true, so a stored true gives 0 and a false or
         // absent value gives 1. XF is neither read nor written on this path.
         SettingBindings.bindSelectSetting(new String[]{StringResHelper.getString(2131691552), StringResHelper.getString(2131690742)}, !PrefStore.getBoolean2("SDATA_UN_RIGHT_REPLACE_MAP", false) ? 1 : 0, this.contentView.setRight, (SettingBindings.IndexCallback) index -> {
            PrefStore.putBoolean2("SDATA_UN_RIGHT_REPLACE_MAP", index == 0);
            EventBus.getDefault().post(new ShortcutModeEvent(2));
            EventBus.getDefault().post(new ModeChangeEvent(2));
         });
      }

      // The extra selector item is shown and bound with ExtraSelector only when isTypeTwo is true;
      // otherwise it is hidden.
      if (DeviceConfig.isTypeTwo()) {
         this.contentView.bydItem.setVisibility(View.VISIBLE);
         SettingBindings.bindSelectList(new ExtraSelector(), this.contentView.bydItem);
      } else {
         this.contentView.bydItem.setVisibility(View.GONE);
      }

      // value() falls back to code 0 when UnboundedItem.isAvailable rejects the stored code, so an
      // unknown stored code displays as item 0. apply() stores item.code and always returns true.
      SettingBindings.bindItemButton(StringResHelper.getString(2131692864), new AbstractLauncherOptions() {
         @Override
         public UnboundedItem value() {
            int pro = PrefStore.getInt2("SDATA_UN_STOP_CAR_ITEM", 0);
            pro = UnboundedItem.isAvailable(pro) ? pro : 0;
            return UnboundedItem.fromCode(Integer.valueOf(pro));
         }

         @Override
         public boolean apply(UnboundedItem item) {
            PrefStore.putInt2("SDATA_UN_STOP_CAR_ITEM", item.code);
            return true;
         }
      }, this.contentView.setStopCar);
      // Same pattern as the stop-car button, but for the run-car key; both buttons use the same
      // title string.
      SettingBindings.bindItemButton(StringResHelper.getString(2131692864), new AbstractLauncherOptions() {
         @Override
         public UnboundedItem value() {
            int pro = PrefStore.getInt2("SDATA_UN_RUN_CAR_ITEM", 0);
            pro = UnboundedItem.isAvailable(pro) ? pro : 0;
            return UnboundedItem.fromCode(Integer.valueOf(pro));
         }

         @Override
         public boolean apply(UnboundedItem item) {
            PrefStore.putInt2("SDATA_UN_RUN_CAR_ITEM", item.code);
            return true;
         }
      }, this.contentView.setRunCar);
      // Off by default when nothing is stored.
      SelectBinder.bindBoolSetting("SDATA_UN_LOST_GPS_TO_STOP_CAR", false, this.contentView.setLoseGps);
      SettingBindings.bindItemButton(StringResHelper.getString(2131692825), new EventOptions(), this.contentView.checkPermissionItem);
      // The extra layout and its four switches are made visible and bound only when isTypeTwo is
      // true.
      if (DeviceConfig.isTypeTwo()) {
         this.contentView.bydLayout.setVisibility(View.VISIBLE);
         SelectBinder.bindBoolSetting("SDATA_UN_BYD_WIN_FOLLOW", false, this.contentView.setWinFollow);
         // Each of these three switches posts SettingChangedEvent(3) on every toggle; the
         // window-follow switch above posts nothing.
         SelectBinder.bindBoolSettingWithListener("SDATA_UN_CAR_BYD_HBX", true, this.contentView.setHbxControl, checked -> EventBus.getDefault().post(new SettingChangedEvent(3)));
         SelectBinder.bindBoolSettingWithListener("SDATA_UN_CAR_BYD_TC", true, this.contentView.setTcControl, checked -> EventBus.getDefault().post(new SettingChangedEvent(3)));
         SelectBinder.bindBoolSettingWithListener("SDATA_UN_CAR_BYD_SHOW_CONTROL", true, this.contentView.setSwitchOpen, checked -> EventBus.getDefault().post(new SettingChangedEvent(3)));
      }
   }

   @Override
   protected BydSettingsBinding2 inflateContent(LayoutInflater inflater) {
      return BydSettingsBinding2.inflate(inflater);
   }
}
