/*
 * A settings page that lays out a set of option buttons and sends each tap to a dialog, to a
 * sub-page pushed onto the hosting NContentActivity, or to an app restart. inflateContent wraps
 * the generated NSetOptionsBinding in ContentBinding, which exposes the generated views under the
 * field names this class compares against. getContentView hands only the right-hand layout to the
 * base class. onViewsInitialized attaches this object as the click listener of each button and
 * sets visibility per device family, so no tap reaches onClick before it has run. onClick finds
 * the tapped button by comparing the view with each binding field through MiscUtils.equalsSafe,
 * and the first match wins.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import androidx.viewbinding.ViewBinding;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetOptionsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.option.binding.IconBadgeOptions;
import com.rallevel.autoui.shortcut.edit.LauncherSortDialog;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.HomeShuDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.LauncherOptionsDialog;
import com.rallevel.autoui.ui.activity.nnset.dialog.OptionSelectDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.ui.base.newUi2.MenuItemFactory;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;
import com.rallevel.autoui.ui.base.newUi2.dialog.DualSelectPage;
import com.rallevel.autoui.ui.dialog.panel.AppOrderDialog;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class AppShortcutsContent extends NTitledIconView<AppShortcutsContent.ContentBinding> implements View.OnClickListener {
    public AppShortcutsContent(NContentActivity context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        // Only rightLayout is given to the base class as the content; leftLayout is handled
        // separately and is removed on DuduOs devices in onViewsInitialized.
        return contentView.rightLayout;
    }

    @Override
    protected String getSummaryString() {
        return StringResHelper.getString(2131692938);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131691889);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        if (contentView.launcherButton != null) {
            contentView.launcherButton.setButtonClickListener(this);
            contentView.launcherButton.setValue(LauncherMode.current().getName());
        }

        contentView.musicButton.setButtonClickListener(this);
        contentView.updateButton.setButtonClickListener(this);



        // Three device cases set the widget button, the divider and the navigation button. DuduOs
        // devices show the widget button and remove both the navigation button and the whole left
        // column. Legacy-group devices running legacy Android show both the widget and the
        // navigation buttons. All others keep the widget button's slot but hide it, because
        // INVISIBLE keeps layout space while GONE collapses it.
        if (DeviceConfig.isDuduOsDevice()) {
            contentView.widgetButton.setVisibility(View.VISIBLE);
            contentView.divider.setVisibility(View.INVISIBLE);
            contentView.naviButton.setVisibility(View.GONE);
            contentView.leftLayout.setVisibility(View.GONE);
        } else if (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid()) {
            contentView.widgetButton.setVisibility(View.VISIBLE);
            contentView.divider.setVisibility(View.GONE);
            contentView.naviButton.setVisibility(View.VISIBLE);
        } else {
            contentView.widgetButton.setVisibility(View.INVISIBLE);
            contentView.divider.setVisibility(View.GONE);
            contentView.naviButton.setVisibility(View.VISIBLE);
        }

        // The listener is attached whatever the visibility; the widget branch in onClick repeats
        // the same device test, so its picker opens only in the two cases that made the button
        // visible.
        contentView.widgetButton.setButtonClickListener(this);
        contentView.appButton.setButtonClickListener(this);
        contentView.centerButton.setButtonClickListener(this);
        // The center button is wired but hidden at once; INVISIBLE keeps its slot, so the
        // neighbouring buttons do not shift.
        contentView.centerButton.setVisibility(View.INVISIBLE);
        contentView.extraButton.setButtonClickListener(this);
        contentView.videoButton.setButtonClickListener(this);

        // On DuduOs devices the date button is hidden and never gets a listener, so its branch in
        // onClick cannot fire there.
        if (DeviceConfig.isDuduOsDevice()) {
            contentView.dateButton.setVisibility(View.INVISIBLE);
        } else {
            contentView.dateButton.setButtonClickListener(this);
        }

        contentView.layoutButton.setButtonClickListener(this);
    }

    @Override
    protected ContentBinding inflateContent(LayoutInflater inflater) {
        // The generated binding is inflated first and then wrapped, so every field in
        // ContentBinding refers to a view of this inflated tree.
        NSetOptionsBinding rc = NSetOptionsBinding.inflate(inflater);
        return new ContentBinding(rc);
    }

    @Override
    public int getRightIcon() {
        return 2131231881;
    }

    @Override
    protected int getTitleIcon() {
        return 2131232135;
    }

    /**
     * Each branch compares v with one binding field; equalsSafe is used so that a null field does
     * not throw, and a view that matches no field is ignored.
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(contentView.launcherButton, v)) {
            String title = StringResHelper.getString(2131691686);
            // Picking an option in this dialog schedules AppUtils.restartApp 300 ms later through
            // ThreadManager rather than restarting straight away.
            OptionSelectDialog<LauncherMode> selectDialog = new OptionSelectDialog<>(StringResHelper.getString(2131690436), new IconBadgeOptions());
            selectDialog.setOnSelectListener((option, dialog) -> ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L));
            selectDialog.setUseShu(true);
            // Restart info with code 4 is attached only when ZDATA_DEV_MODE is false, which is
            // also its value when unset; in dev mode the dialog shows without it.
            if (!SettingsCache.getBoolean("ZDATA_DEV_MODE", false)) {
                selectDialog.setRestartInfo(new RestartInfo(4, title, StringResHelper.getString(2131692573), StringResHelper.getString(2131691993)));
            }
            selectDialog.show();
        } else if (MiscUtils.equalsSafe(contentView.musicButton, v)) {
            getActivity().pushCell(new HomeDisplaySettingsContent(getActivity()));
        } else if (MiscUtils.equalsSafe(contentView.updateButton, v)) {
            // Non-global builds on Android 7.0 (API 24) or newer get LauncherSortDialog; global
            // builds or older systems get AppOrderDialog. For example, a non-global device on API
            // 23 opens AppOrderDialog.
            if (!DeviceInfo.isGlobalVersion() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                new LauncherSortDialog().show();
            } else {
                new AppOrderDialog().show();
            }
        } else if (MiscUtils.equalsSafe(contentView.widgetButton, v)) {

            // This is the same condition that made the widget button visible in
            // onViewsInitialized.
            if (DeviceConfig.isDuduOsDevice() || (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid())) {
                // These package names are left out of the app menu built for the dual picker
                // below.
                String[] EXCLUDED_APPS = {
                        "com.valdetra.music",
                        "com.valdetra.eq",
                        "com.valdetra.gallery",
                        "com.torlarex.lshelp",
                        "com.torlarex.fyt7862.duduos_market",
                        "com.valdetra.steer",
                        "com.valdetra.video",
                        "com.valdetra.bt",
                        "com.valdetra.filemanager",
                        "com.torlarex.fyt7862.duduos_carui",
                        "com.valdetra.settings",
                        "com.torlarex.lstaiya",
                        "com.duduos.ota_update",
                        "com.rallevel.localradio",
                        "com.rallevel.btmusic",
                        "com.rallevel.expoShow",
                        "com.valdetra.radio",
                        "com.valdetra.doublecamera",
                        "com.android.vending",
                        "com.google.android.googlequicksearchbox",
                        "com.valdetra.fourcamera2",
                        "com.valdetra.media",
                };
                // Each option pairs a label with a preference key (default app, app 2, app 3), and
                // DualSelectPage receives the three pairs together with the filtered app menu.
                List<DualSelectPage.DualOption> options = new ArrayList<>();
                options.add(new DualSelectPage.DualOption(StringResHelper.getString(2131692361), "SDATA_WIDGET_HZH_DEFAULT_APP"));
                options.add(new DualSelectPage.DualOption(StringResHelper.getString(2131692362), "SDATA_WIDGET_HZH_APP2"));
                options.add(new DualSelectPage.DualOption(StringResHelper.getString(2131692363), "SDATA_WIDGET_HZH_APP3"));
                DualSelectPage dualPage = new DualSelectPage(StringResHelper.getString(2131689651), options, MenuItemFactory.buildMenuItemsExcluding(EXCLUDED_APPS));
                // After a choice, SettingIntQ(4) is posted on the default EventBus. A toast
                // follows only when PluginAppList.isPipAvailable() is false, and the choice itself
                // is kept in either case.
                dualPage.setListener((left, right) -> {
                    EventBus.getDefault().post(new SettingIntQ(4));

                    if (!PluginAppList.isPipAvailable()) {
                        ToastManager.getInstance().showResource(2131690062);
                    }
                });
                dualPage.show();
            }
        } else if (MiscUtils.equalsSafe(contentView.appButton, v)) {
            getActivity().pushCell(new PaperSettingsPage(getActivity()));
        } else if (MiscUtils.equalsSafe(contentView.centerButton, v)) {
            getActivity().pushCell(new Car3dSettingsPage(getActivity()));
        } else if (MiscUtils.equalsSafe(contentView.extraButton, v)) {
            getActivity().pushCell(new MediaSettingsPage(getActivity()));
        } else if (MiscUtils.equalsSafe(contentView.videoButton, v)) {
            getActivity().pushCell(new NavSettingsContent(getActivity()));
        } else if (MiscUtils.equalsSafe(contentView.dateButton, v)) {
            new LauncherOptionsDialog().show();
        } else if (MiscUtils.equalsSafe(contentView.layoutButton, v)) {
            new HomeShuDialog().show();
        }
    }

    /**
     * Adapts NSetOptionsBinding to ViewBinding under the names this class uses. Most fields map to
     * generated views with other names (musicButton is promptButton, extraButton is layoutButton,
     * layoutButton is voiceButton), so the layout ids do not match the labels used here.
     */
    public static class ContentBinding implements ViewBinding {
        private final ScrollViewEx2 scrollView;
        public final NSetButton2View launcherButton;
        public final NSetButton2View musicButton;
        public final NSetButton2View updateButton;
        public final NSetButton2View widgetButton;
        public final NSetButton2View appButton;
        public final NSetButton2View centerButton;
        public final NSetButton2View naviButton;
        public final NSetButton2View extraButton;
        public final NSetButton2View videoButton;
        public final NSetButton2View dateButton;
        public final NSetButton2View layoutButton;
        public final View divider;

        /**
         * leftLayout is the column removed on DuduOs devices; rightLayout is what getContentView
         * returns.
         */
        public final LinearLayout leftLayout;
        public final LinearLayout rightLayout;

        private ContentBinding(NSetOptionsBinding rc) {
            // No generated view backs launcherButton, so it is set to null; this is why
            // onViewsInitialized checks it before use.
            launcherButton = null;
            scrollView = rc.getRoot();
            musicButton = rc.promptButton;
            updateButton = rc.sortButton;
            widgetButton = rc.pipButton;
            NSetButton2View hideButton = rc.autoButton;
            appButton = rc.paperButton;
            centerButton = rc.car3dButton;
            naviButton = rc.consoleButton;
            extraButton = rc.layoutButton;
            videoButton = rc.itemButton;
            dateButton = rc.otherButton;
            layoutButton = rc.voiceButton;
            divider = rc.mark1View;
            leftLayout = rc.lineView;
            rightLayout = rc.rootLayout;
        }

        @Override
        public ScrollViewEx2 getRoot() {
            return scrollView;
        }
    }
}
