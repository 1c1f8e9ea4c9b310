/*
 * Builds the home and navbar settings page. Its rows either open dialogs or push further pages
 * onto the NContentActivity through pushCell. onViewsInitialized hides or wires rows by screen
 * width, device type and the customize_style system property. It also fills the value labels from
 * the current launcher mode, navigation type and music type. onClick works out which row was
 * tapped, and dialog callbacks refresh the labels after a choice. NavbarSettingsViewHolder maps
 * the generated SettingsBinding3 children to the names this page uses.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsBinding3;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.IconBadgeOptions;
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.HomeMinimDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.pip.PipSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppPickerPage;
import com.rallevel.autoui.ui.activity.nnset.dialog.OptionSelectDialog;
import com.rallevel.autoui.ui.activity.nnset.blankpage.BlankSetPageOne;
import com.rallevel.autoui.ui.activity.nnset.blankpage.BlankSetPageThree;
import com.rallevel.autoui.ui.activity.nnset.blankpage.BlankSetPageTwo;
import com.rallevel.autoui.ui.activity.nnset.statebar.StateBarOverscanPage;
import com.rallevel.autoui.ui.activity.nnset.statebar.StateBarSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NSubtitleSelectDialogs;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

@SuppressLint("ViewConstructor")
public class NavbarSettingsPage extends NTitledIconView<NavbarSettingsPage.NavbarSettingsViewHolder>
        implements View.OnClickListener {
    public NavbarSettingsPage(NContentActivity activity) {
        super(activity);
    }

    /**
     * The base class gets the inner container as its content view, not the scroll root returned by
     * getRoot.
     */
    @Override
    protected View getContentView() {
        return contentView.contentContainer;
    }

    @Override
    public int getRightIcon() {
        return 2131231881;
    }

    @Override
    protected int getTitleIcon() {
        return 2131232135;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131691889);
    }

    @Override
    protected String getSummaryString() {
        return StringResHelper.getString(2131692938);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();



        // On ultra-wide screens the label bound as devLabel is hidden.
        if (ScreenMetrics.isUltraWide()) {
            contentView.devLabel.setVisibility(View.GONE);
        }


        contentView.launcherButton.setButtonClickListener(this);
        contentView.launcherButton.setValue(LauncherMode.current().getName());

        contentView.subPageButton.setButtonClickListener(this);

        // The property is read once here. Values 1 to 3 hide the style row and leave it without a
        // listener. Any other value, including the -1 default, keeps it clickable.
        int style = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.navbar.customize_style",-1);
        if(style == 1 || style == 2 || style == 3){
            contentView.navbarStyleButton.setVisibility(View.GONE);
        }else{
            contentView.navbarStyleButton.setButtonClickListener(this);
        }

        contentView.naviSettingButton.setButtonClickListener(this);

        // On these devices the hidden container is removed and the music row gets a second
        // summary. pageButton is never registered, so its branch in onClick cannot be reached
        // there.
        if (DeviceConfig.isDuduOsDevice()){
            contentView.hiddenContainer.setVisibility(View.GONE);
            contentView.musicButton.setSummary2(StringResHelper.getString(2131691769));
        }else {
            contentView.pageButton.setButtonClickListener(this);
        }

        contentView.naviClassButton.setButtonClickListener(this);
        contentView.naviClassButton.setValue(NavType.getCurrent().getName());
        //音乐组件
        contentView.musicButton.setButtonClickListener(this);
        contentView.musicButton.setValue(MusicType.getCurrent().getName());

        // Only type-two devices show and wire the extra container. Elsewhere extraButton has no
        // listener.
        if (DeviceConfig.isTypeTwo()) {
            contentView.extraContainer.setVisibility(View.VISIBLE);
            contentView.extraButton.setButtonClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(contentView.pageButton, v)) {
            getActivity().pushCell(new PaperSettingsPage(getActivity()));

        } else if (MiscUtils.equalsSafe(contentView.launcherButton, v)) {
            // In the launcher mode dialog, any selection schedules AppUtils.restartApp with a 300L
            // delay. The restart title string is read before the dialog is built.
            String restartTitle = StringResHelper.getString(2131691686);
            OptionSelectDialog<LauncherMode> dialog = new OptionSelectDialog<>(
                    StringResHelper.getString(2131690436),
                    new IconBadgeOptions());
            dialog.setOnSelectListener((t, position) -> {
                // 重启启动器
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });
            // Outside dev mode the dialog gets a RestartInfo built from the title and two texts.
            // With dev mode on, none is set.
            if (!SettingsCache.getBoolean("ZDATA_DEV_MODE", false)) {
                dialog.setRestartInfo(new RestartInfo(4, restartTitle,
                        StringResHelper.getString(2131692573),
                        StringResHelper.getString(2131691993)
                ));
            }
            dialog.show();
        } else if (MiscUtils.equalsSafe(contentView.subPageButton, v)) {
            getActivity().pushCell(new HomeDisplaySettingsContent(getActivity()));

        } else if (MiscUtils.equalsSafe(contentView.navbarStyleButton, v)) {
            // The style page is chosen by device type in this order, and the first matching check
            // wins. A device that matches none of them opens nothing.
            if(DeviceConfig.isTypeTwo()){
                getActivity().pushCell(new StateBarSettingsPage(getActivity()));
            }else if(DeviceConfig.isType10()){
                getActivity().pushCell(new StateBarOverscanPage(getActivity()));
            }else if(DeviceConfig.isMiniOrTypeThree()) {

                // The property is re-read at click time: 4 or 5 opens BlankSetPageOne, and
                // anything else opens BlankSetPageThree. Values 1 to 3 read at setup never give
                // the row a listener.
                int value = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.navbar.customize_style",-1);
                if(value == 4 || value == 5){
                    getActivity().pushCell(new BlankSetPageOne(getActivity()));
                }else{
                    getActivity().pushCell(new BlankSetPageThree(getActivity()));
                }

            }else if(DeviceConfig.isTypeThirteenOrSixteen()){
                getActivity().pushCell(new BlankSetPageTwo(getActivity()));
            }

        } else if (MiscUtils.equalsSafe(contentView.naviSettingButton, v)) {
            new HomeMinimDialog().show();

        } else if (MiscUtils.equalsSafe(contentView.extraButton, v)) {
            getActivity().pushCell(new PipSettingsPage(getActivity()));

        } else if (MiscUtils.equalsSafe(contentView.naviClassButton, v)) {
            NSubtitleSelectDialogs.showSelectWithSubtitle(
                    StringResHelper.getString(2131692822),
                    new WidgetToggleAction() {
                        @Override
                        public boolean apply(NavType navType) {
                            // Type id 99 needs a confirmation. If the force flag is set, the done
                            // flag is cleared first, so the prompt repeats every time. While the
                            // done flag is unset, the code sets it, shows a toast, opens the
                            // navigation picker on the main thread and returns false without
                            // calling super.apply. Once the flag is set, later picks of 99 go
                            // straight to the base apply.
                            if (navType.getTypeId() == 99) {
                                if (SettingsCache
                                        .getBoolean("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false)) {
                                    SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS",
                                            false);
                                }

                                if (!SettingsCache.getBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS",
                                        false)) {
                                    SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);
                                    ToastManager.getInstance()
                                            .showResource(2131691947);
                                    // Saving type 99, refreshing the engine and updating the label
                                    // happen only if the picker invokes this callback.
                                    ThreadManager.getInstance().postToMain(() ->
                                            NaviChooser.showNaviPicker(() -> {
                                                NavType.saveType(99);
                                                NavEngineManager.getInstance().refreshEngine();

                                                NavType navType1 = NavType.fromTypeId(99);
                                                contentView.naviClassButton.setValue(navType1.getName());
                                            }));
                                    return false;
                                }
                            }
                            return super.apply(navType);
                        }
                    },

                    type -> contentView.naviClassButton.setValue(type.getName()));

        } else if (MiscUtils.equalsSafe(contentView.musicButton, v)) {
            // The music label is updated only when the base onAppSelected accepts the choice.
            new AppPickerPage() {
                @Override
                public boolean onAppSelected(MusicType appInfo) {
                    boolean ret = super.onAppSelected(appInfo);
                    if (ret) {
                        contentView.musicButton.setValue(appInfo.getName());
                    }
                    return ret;
                }
            }.show();
        }

    }

    @Override
    protected NavbarSettingsViewHolder inflateContent(LayoutInflater layoutInflater) {
        // The generated binding is wrapped so this page can reach rows by its own field names.
        return new NavbarSettingsViewHolder(
                SettingsBinding3.inflate(layoutInflater));
    }

    /**
     * This holder exposes binding children under page-specific names. getRoot returns the scroll
     * view, while the page's getContentView uses contentContainer.
     */
    public static class NavbarSettingsViewHolder implements ViewBinding {
        private final ScrollViewEx2 scrollView;

        public final NSetButton2View navbarStyleButton;
        public final NSetButton2View launcherButton;
        public final NSetButton2View subPageButton;

        public final NSetButton2View naviSettingButton;

        public final NSetButton2View pageButton;

        public final NSetButton2View extraButton;

        public final NSetButton2View naviClassButton;

        public final NSetButton2View musicButton;

        public final LinearLayout contentContainer;

        public final DnSkinTextView devLabel;

        public final LinearLayout extraContainer;
        public final LinearLayout hiddenContainer;
        /**
         * The constructor is private, so only code in NavbarSettingsPage can build a holder, and
         * inflateContent does. The field names differ from the binding ids, so these assignments
         * must follow any layout change.
         */
        private NavbarSettingsViewHolder(SettingsBinding3 binding) {
            scrollView = binding.getRoot();
            subPageButton = binding.prompt;
            navbarStyleButton = binding.navbar;
            launcherButton = binding.setShowType;
            naviSettingButton = binding.setLayout;
            pageButton = binding.other;
            extraButton = binding.setItemPip;
            naviClassButton = binding.setNav;
            musicButton = binding.setMusic;

            contentContainer = binding.vRoot;

            devLabel = binding.titleView;

            extraContainer = binding.bydShow;

            hiddenContainer = binding.setLayout1;
        }

        @Override
        public ScrollViewEx2 getRoot() {
            return scrollView;
        }
    }
}
