package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DockSettingsBinding;
import com.rallevel.autoui.binding.ExpendSettingsBinding;
import com.rallevel.autoui.binding.NSetExpendBinding;
import com.rallevel.autoui.binding.NSetListBinding;
import com.rallevel.autoui.binding.NnSetBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.IconBadgeOptions;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.DisplayItemsPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.LauncherOptionsDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.pip.PipSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.dialog.OptionSelectDialog;
import com.rallevel.autoui.ui.activity.nnset.blankpage.BlankSetPageOne;
import com.rallevel.autoui.ui.activity.nnset.blankpage.BlankSetPageThree;
import com.rallevel.autoui.ui.activity.nnset.blankpage.BlankSetPageTwo;
import com.rallevel.autoui.ui.activity.nnset.statebar.StateBarOverscanPage;
import com.rallevel.autoui.ui.activity.nnset.statebar.StateBarSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.statebar.StateBarSkinPage;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.model.ConfirmDialogInfo;
import com.rallevel.autoui.ui.activity.set.event.SettingIntN;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;
import com.rallevel.autoui.ui.dialog.panel.SortableAppDialog;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * Home settings hub. createBinding picks a layout per device, and HomeBinding gives every variant
 * the same fields.
 */
@SuppressLint("ViewConstructor")
public class HomeSettingsPage extends NTitledIconView<HomeSettingsPage.HomeBinding> implements View.OnClickListener {
   public HomeSettingsPage(NContentActivity activity) {
      super(activity);
   }

   @Override
   protected String getSummaryString() {
      return StringResHelper.getString7(2131692938);
   }

   @Override
   protected String getTitleString() {
      return StringResHelper.getString7(2131691889);
   }

   @Override
   protected void initView() {
      super.initView();
      // On ultra-wide screens the title is hidden.
      if (ScreenMetrics.isUltraWide()) {
         ((HomeBinding) this.contentView).titleView.setVisibility(8);
      }
      ((HomeBinding) this.contentView).modeItem.setButtonClickListener(this);
      ((HomeBinding) this.contentView).modeItem.setValue(LauncherMode.current().getName());
      ((HomeBinding) this.contentView).generalItem.setButtonClickListener(this);
      // navbarItem, launcherItem, optionsItem and pipItem are null in some layout variants, so
      // they are guarded. modeItem, generalItem, bydItem, sortableItem, displayItem and paperItem
      // are used unguarded, so every variant must supply them.
      if (((HomeBinding) this.contentView).navbarItem != null) {
         ((HomeBinding) this.contentView).navbarItem.setButtonClickListener(this);
      }
      if (((HomeBinding) this.contentView).launcherItem != null) {
         ((HomeBinding) this.contentView).launcherItem.setButtonClickListener(this);
      }
      ((HomeBinding) this.contentView).bydItem.setButtonClickListener(this);
      ((HomeBinding) this.contentView).sortableItem.setButtonClickListener(this);
      if (((HomeBinding) this.contentView).optionsItem != null) {
         ((HomeBinding) this.contentView).optionsItem.setButtonClickListener(this);
      }
      if (((HomeBinding) this.contentView).pipItem != null) {
         ((HomeBinding) this.contentView).pipItem.setButtonClickListener(this);
      }
      // Toggling posts SettingIntN(1) and animates paperItem in or out to match the new state.
      SettingBindings.bindBoolSettingWithListener("SDATA_UN_CAN_GO_NEXT", false, ((HomeBinding) this.contentView).displayItem, (SettingBindings.BoolCallback) checked -> {
         EventBus.getDefault().post(new SettingIntN(1));
         ViewAnimUtil.animateHorizontalWithContext(((HomeBinding) this.contentView).paperItem, checked, true);
      });
      ((HomeBinding) this.contentView).displayItem.setButtonClickListener(this);
      ((HomeBinding) this.contentView).paperItem.setVisibility(PrefUtil.getBoolean("SDATA_UN_CAN_GO_NEXT", false) ? 0 : 4);
      ((HomeBinding) this.contentView).paperItem.setButtonClickListener(this);
   }

   @Override
   public void onClick(View view) {
      if (MiscUtils.equalsSafe(((HomeBinding) this.contentView).modeItem, view)) {
         String title = StringResHelper.getString7(2131691686);
         OptionSelectDialog modeDialog = new OptionSelectDialog<>(StringResHelper.getString7(2131690436), new IconBadgeOptions());
         // Any selection schedules an app restart 300 ms later.
         modeDialog.setOnSelectListener((OptionSelectDialog.OnOptionSelectListener<LauncherMode>) (mode, index) -> ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L));
         // Only outside dev mode does a ConfirmDialogInfo get attached; in dev mode none is set.
         if (!SettingsCache.getBoolean("ZDATA_DEV_MODE", false)) {
            modeDialog.setConfirmInfo(new ConfirmDialogInfo(4, title, StringResHelper.getString7(2131692573), StringResHelper.getString7(2131691993)));
         }
         modeDialog.show();
      } else if (MiscUtils.equalsSafe(((HomeBinding) this.contentView).generalItem, view)) {
         getActivity().pushCell(new GeneralSettingsPage(getActivity()));
      } else if (MiscUtils.equalsSafe(((HomeBinding) this.contentView).navbarItem, view)) {
         // The first matching device type picks the navbar page. A device matching none of them
         // gets no page on click.
         if (DeviceConfig.isTypeTwo()) {
            getActivity().pushCell(new StateBarSettingsPage(getActivity()));
         } else if (DeviceConfig.isType10()) {
            getActivity().pushCell(new StateBarOverscanPage(getActivity()));
         } else if (DeviceConfig.isType7()) {
            getActivity().pushCell(new StateBarSkinPage(getActivity()));
         } else if (DeviceConfig.isMiniOrTypeThree()) {
            // A missing property reads as -1. Styles 4 and 5 open BlankSetPageOne, and any other
            // value, -1 included, opens BlankSetPageThree.
            int pro = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.navbar.customize_style", -1);
            if (pro == 4 || pro == 5) {
               getActivity().pushCell(new BlankSetPageOne(getActivity()));
            } else {
               getActivity().pushCell(new BlankSetPageThree(getActivity()));
            }
         } else if (DeviceConfig.isTypeThirteenOrSixteen()) {
            getActivity().pushCell(new BlankSetPageTwo(getActivity()));
         }
      } else if (MiscUtils.equalsSafe(((HomeBinding) this.contentView).launcherItem, view)) {
         getActivity().pushCell(new LauncherSettingsPage(getActivity()));
      } else if (MiscUtils.equalsSafe(((HomeBinding) this.contentView).bydItem, view)) {
         getActivity().pushCell(new BydSettingsPage(getActivity()));
      } else if (MiscUtils.equalsSafe(((HomeBinding) this.contentView).sortableItem, view)) {
         new SortableAppDialog().show();
      } else if (MiscUtils.equalsSafe(((HomeBinding) this.contentView).pipItem, view)) {
         getActivity().pushCell(new PipSettingsPage(getActivity()));
      } else if (MiscUtils.equalsSafe(((HomeBinding) this.contentView).optionsItem, view)) {
         new LauncherOptionsDialog().show();
      } else if (MiscUtils.equalsSafe(((HomeBinding) this.contentView).displayItem, view)) {
         new DisplayItemsPage().show();
      } else if (MiscUtils.equalsSafe(((HomeBinding) this.contentView).paperItem, view)) {
         getActivity().pushCell(new PaperSettingsPage(getActivity()));
      }
   }

   @Override
   protected HomeBinding createBinding(LayoutInflater inflater) {

      // The order of these checks decides the layout when a device matches several: typeTwo, then
      // 7/10, then legacy, then DuduOs, then the fallback.
      if (DeviceConfig.isTypeTwo()) {
         return new HomeBinding(NnSetBinding.inflate(inflater));
      }

      if (DeviceConfig.isType7() || DeviceConfig.isType10()) {
         return new HomeBinding(DockSettingsBinding.inflate(inflater));
      }

      if (DeviceConfig.isLegacyGroup()) {
         // Legacy devices with a split layout get the list variant; all other legacy devices get
         // the expend variant.
         if (ScreenMetrics.isSplitLayout()) {
            return new HomeBinding(NSetListBinding.inflate(inflater));
         }

         return new HomeBinding(NSetExpendBinding.inflate(inflater));
      }

      if (DeviceConfig.isDuduOsDevice()) {
         // Styles 1 to 3 get the expend layout, which has no navbar item. Any other value,
         // including an unset -1, gets the list layout.
         int pro = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.navbar.customize_style", -1);
         if (pro == 1 || pro == 2 || pro == 3) {
            return new HomeBinding(NSetExpendBinding.inflate(inflater));
         }
         return new HomeBinding(NSetListBinding.inflate(inflater));
      }

      return new HomeBinding(ExpendSettingsBinding.inflate(inflater));
   }

   @Override
   protected View getContentView() {
      // The content is the inner rootLayout, not the ScrollViewEx2 that getRoot returns.
      return ((HomeBinding) this.contentView).rootLayout;
   }

   @Override
   public int getRightIcon() {
      return 2131231881;
   }

   @Override
   protected int getTitleIcon() {
      return 2131232135;
   }

   // Common view of the layout variants; items a variant lacks are null
   public static class HomeBinding implements ViewBinding {
      /**
       * scrollView is the root in every variant and is what getRoot returns.
       */
      private final ScrollViewEx2 scrollView;
      public final NSetButton2View optionsItem;
      public final NSetButton2CheckView displayItem;
      public final NSetButton2View navbarItem;
      public final NSetButton2View launcherItem;
      public final NSetButton2View paperItem;
      public final NSetButton2View generalItem;
      public final NSetButton2View bydItem;
      public final NSetButton2View pipItem;
      public final NSetButton2View sortableItem;
      public final NSetButton2View modeItem;
      public final DnSkinTextView titleView;
      public final LinearLayout rootLayout;

      @Override
      public ScrollViewEx2 getRoot() {

         return this.scrollView;
      }

      /**
       * NnSet variant: the only one with pipItem; optionsItem is null.
       */
      private HomeBinding(NnSetBinding binding) {
         this.scrollView = binding.getRoot();
         this.optionsItem = null;
         this.displayItem = binding.expendCheckView;
         this.navbarItem = binding.navbarView;
         this.launcherItem = binding.otherView;
         this.paperItem = binding.paperView;
         this.generalItem = binding.promptView;
         this.bydItem = binding.setItemView;
         this.pipItem = binding.setItemPipView;
         this.sortableItem = binding.setItemSortView;
         this.modeItem = binding.setShowTypeView;
         this.titleView = binding.titleTextView;
         this.rootLayout = binding.rootLayout;

      }

        /**
         * NSetList variant: launcherItem, pipItem and optionsItem are null.
         */
        private HomeBinding(NSetListBinding binding) {
            this.scrollView = binding.getRoot();
            this.optionsItem = null;
            this.displayItem = binding.expendButton;
            this.navbarItem = binding.navbarButton;
            this.launcherItem = null;
            this.paperItem = binding.paperButton;
            this.generalItem = binding.promptButton;
            this.bydItem = binding.itemButton;
            this.pipItem = null;
            this.sortableItem = binding.itemSortButton;
            this.modeItem = binding.showTypeButton;
            this.titleView = binding.titleView;
            this.rootLayout = binding.rootLayout;
        }

        /**
         * NSetExpend variant: navbarItem, launcherItem, pipItem and optionsItem are all null.
         */
        private HomeBinding(NSetExpendBinding binding) {
            this.scrollView = binding.getRoot();
            this.optionsItem = null;
            this.displayItem = binding.expendCheck;
            this.navbarItem = null;
            this.launcherItem = null;
            this.paperItem = binding.paperButton;
            this.generalItem = binding.promptButton;
            this.bydItem = binding.itemButton;
            this.pipItem = null;
            this.sortableItem = binding.itemSortButton;
            this.modeItem = binding.showTypeButton;
            this.titleView = binding.titleView;
            this.rootLayout = binding.rootLayout;
        }

        /**
         * Dock variant: pipItem and optionsItem are null, and rootLayout comes from vRoot.
         */
        private HomeBinding(DockSettingsBinding binding) {
            this.scrollView = binding.getRoot();
            this.optionsItem = null;
            this.displayItem = binding.expend;
            this.navbarItem = binding.navbar;
            this.launcherItem = binding.other;
            this.paperItem = binding.paper;
            this.generalItem = binding.prompt;
            this.bydItem = binding.setItem;
            this.pipItem = null;
            this.sortableItem = binding.setItemSort;
            this.modeItem = binding.setShowType;
            this.titleView = binding.titleView;
            this.rootLayout = binding.vRoot;
        }

        private HomeBinding(ExpendSettingsBinding binding) {
            this.scrollView = binding.getRoot();
            // ExpendSettings variant: the only one with optionsItem, taken from the binding's root
            // field, which is not the view getRoot returns. navbarItem and pipItem are null.
            this.optionsItem = binding.root;
            this.displayItem = binding.expend;
            this.navbarItem = null;
            this.launcherItem = binding.other;
            this.paperItem = binding.paper;
            this.generalItem = binding.prompt;
            this.bydItem = binding.setItem;
            this.pipItem = null;
            this.sortableItem = binding.setItemSort;
            this.modeItem = binding.setShowType;
            this.titleView = binding.titleView;
            this.rootLayout = binding.rootLayout;
        }
    }
}
