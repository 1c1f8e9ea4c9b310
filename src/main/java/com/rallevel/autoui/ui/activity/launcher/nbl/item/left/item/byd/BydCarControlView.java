/*
 * Builds the BYD control list as a vertical stack of sections, chosen from OnSizeTask's enabled
 * entries by type: 4 adds a toggle and a two-button group, 1 adds a three-button group and a
 * mirror button, 2 adds a lock button, and 3 adds the slider and mode section. Each control checks
 * when it is used that the device is BYD, the API level is at least 26 and the car API is a
 * BydConsoleService. It then sends a numeric command, or otherwise shows a toast with a tag. After
 * a rebuild, a posted task reads back the toggle and lock states. While the view is attached,
 * event-bus events rebuild the list, update the toggle or rebuild only the slider section. Most
 * headers and controls share one long-press listener that opens a menu leading to the BYD settings
 * page.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.byd;

import android.annotation.SuppressLint;
import com.rallevel.autoui.manage.limits.ScreenSize;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ScreenTapper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.EventBusHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.impl.byd.event.CheckStateEvent;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.manage.shellManage.event.ShellEvent;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.BaseCarInfoRootView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console.CheckToggleView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console.ConsoleButton;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console.GroupButtonView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console.LauncherHeaderView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console.NumberSlider;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console.OptionSelector;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.console.PlainHeaderView;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.BydSettingsPage;
import com.rallevel.autoui.ui.activity.set.event.SettingIntY;
import com.rallevel.autoui.ui.activity.set.event.SystemSettingEvent;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so the mirror and lock buttons share one onClick, which tells them
 * apart by identity.
 */
public class BydCarControlView extends BaseCarInfoRootView
        implements View.OnClickListener
{
    /**
     * The slider and mode section currently built, kept so a later rebuild can detach it first;
     * null before the first build.
     */
    private LinearLayout controlContainer;
    /**
     * Set once in init; it picks LauncherHeaderView or PlainHeaderView for every header.
     */
    private boolean isInLauncher;
    public BydCarControlView(Context context) {
        super(context);
        // init runs from the constructor, so the first build happens before attach, while the view
        // is not yet on the event bus.
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscriptions live only while attached; events sent while detached are missed, and
        // attaching does not rebuild.
        EventBusHelper.registerSubscriber(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregisterSubscriber(this);
    }

    /**
     * Builds the slider and mode section. It is skipped when the service is unavailable, below API
     * 26, when the car API is not BydConsoleService, or unless the model type is 2 or 3 with settings
     * available.
     */
    private void rebuildControls() {
        // When the SDK is missing, the method returns before touching the old container, so any
        // existing section stays.
        if (!BydSdkChecker.isBydSdkPresent())
        {
            return;
        }
        if(controlContainer != null){
            // Detaches the previous section so repeated rebuilds do not stack copies.
            DensityUtils.removeFromParent(controlContainer);
            controlContainer = null;
        }
        controlContainer = new LinearLayout(getContext());
        controlContainer.setOrientation(LinearLayout.VERTICAL);
        if (DeviceInfo.isByd()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!(CarServiceManager.getInstance().getCarApi() instanceof BydConsoleService))
                {
                    return;
                }
                BydConsoleService bydControlApi = (BydConsoleService) CarServiceManager.getInstance().getCarApi();
                Integer m = bydControlApi.getModelType();
                // The section is built only for model type 2 or 3, and only when settings are
                // available.
                if ((MiscUtils.equalsSafe(m, 3) || MiscUtils.equalsSafe(m, 2)) && bydControlApi.isSettingAvailable()) {
                    if(isInLauncher){
                        controlContainer.addView(new LauncherHeaderView(getContext(), StringResHelper.getString(2131692682), menuLongClickListener), LauncherHeaderView.createLayoutParams(getContext()));
                    }else{
                        controlContainer.addView(new PlainHeaderView(getContext(), StringResHelper.getString(2131692682), menuLongClickListener), LauncherHeaderView.createLayoutParams(getContext()));
                    }
                    // Option index 0 corresponds to mode 2 and index 1 to mode 1; see the mapping
                    // below.
                    OptionSelector optionSelector = new OptionSelector(getContext(), new String[]{StringResHelper.getString(2131691731), StringResHelper.getString(2131691258)}, menuLongClickListener);
                    controlContainer.addView(optionSelector, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    NumberSlider numberSlider = new NumberSlider(getContext(), 70 - level, level);
                    numberSlider.setNumTextConvert(aInt -> aInt + "%");
                    controlContainer.addView(numberSlider, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The assignment also stores the lower bound in level: model 3 gives 15..70
                    // and model 2 gives 25..70.
                    numberSlider.setRange(level = MiscUtils.equalsSafe(m, 3) ? 15 : 25, 70);
                    Integer n = bydControlApi.getPercentValue();
                    if (n != null) {
                        // A known value is applied in a posted main-thread task; a null reading
                        // hides the slider instead.
                        ThreadManager.getInstance().postToMain(() -> numberSlider.setVal(n));
                    } else {
                        numberSlider.setVisibility(GONE);
                    }
                    // Each slider change is written straight to the service as the new percent.
                    numberSlider.setOnNumChangeListener((slider, aInt) -> bydControlApi.setPercentValue(aInt));
                    Integer t = bydControlApi.getSelectMode();
                    if (t != null) {
                        // Mode 1 selects index 1 and mode 2 selects index 0; any other value keeps
                        // the default selection but still gets the listener.
                        if (t == 1) {
                            optionSelector.setSelect(1);
                        } else if (t == 2) {
                            optionSelector.setSelect(0);
                        }
                        // The reverse mapping: index 0 sends mode 2 and any other index sends mode
                        // 1.
                        optionSelector.setOnSelectChangeListener((v, index) -> {
                            if (index == 0) {
                                bydControlApi.setSelectMode(2);
                            } else {
                                bydControlApi.setSelectMode(1);
                            }
                        });

                    } else {
                        optionSelector.setVisibility(GONE);
                    }
                    // addView appends, so a section rebuilt after a SystemSettingEvent ends up
                    // below the other sections.
                    addView(controlContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }

    /**
     * Built in init and handed to headers and controls; refresh also calls it directly.
     */
    private View.OnLongClickListener menuLongClickListener;

    /**
     * Full rebuild: every child is removed, and the switch, mirror and lock references are
     * cleared before the sections are re-added.
     */
    private void reloadItems() {
        removeAllViews();
        switchItem = null;
        mirrorButton = null;
        lockButton = null;
        // Entry order sets section order. Disabled entries are skipped, and types other than 1 to
        // 4 add nothing.
        List<OnSizeTask.Entry> entries = OnSizeTask.getEntries();
        for (OnSizeTask.Entry entry : entries) {
            if (entry.enabled) {
                addItem(entry.item.getType());
            }
        }
        // The state queries run after the synchronous build, and only for sections that exist:
        // query 32 feeds OnEventTask and query 36 feeds OnReadyTask, each given this view.
        ThreadManager.getInstance().postToMain(
                () -> {
                    if (DeviceInfo.isByd()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (!(CarServiceManager.getInstance().getCarApi() instanceof BydConsoleService))
                            {
                                return;
                            }
                            BydConsoleService controlApi =
                                    (BydConsoleService) CarServiceManager.getInstance().getCarApi();
                            if (switchItem != null) {
                                controlApi.query(32).get(new OnEventTask(this));
                            }
                            if (lockButton != null) {
                                controlApi.query(36).get(new OnReadyTask(this));
                            }
                        }
                    }
                });
    }

    /**
     * Package-private, unlike mirrorButton; null when no section of its type was added in the last
     * rebuild.
     */
    ConsoleButton lockButton;
    private ConsoleButton mirrorButton;
    CheckToggleView switchItem;
    /**
     * Lower bound of the slider range, set by rebuildControls; it is 0 until the first build.
     */
    private int level = 0;

    protected void init() {
        setOrientation(VERTICAL);

        // Header style depends on whether the hosting context is the launcher activity.
        isInLauncher = getContext() instanceof LauncherActivity;

        menuLongClickListener = (v) -> {
            List<OptionListPage.ListDialogItem> popupMenuItems = new ArrayList<>();
            popupMenuItems.add(
                        new OptionListPage.ListDialogItem(
                                2131558567,
                                StringResHelper.getString(2131691875),
                                1));
            // A new one-item option page is built and shown on every long press.
            new OptionListPage(
                        StringResHelper.getString(2131692696),
                        popupMenuItems,
                        true,
                        popupMenuItem -> {
                            // The menu's only entry, id 1, opens the BYD settings page.
                            if (popupMenuItem.getId() == 1) {
                                new BydSettingsPage().show();
                            }
                        })
                        .show();
            // Returning true consumes the long press.
            return true;
        };
        // Populates the view during construction.
        reloadItems();
    }

    @Override
    public void onClick(View v) {
        // Mirror taps the screen centre using integer halves: a real size of 1920x720 taps (960,
        // 360).
        if(MiscUtils.equalsSafe(v, mirrorButton)){
            ScreenTapper.tap(ScreenSize.getRealWidth() / 2, ScreenSize.getRealHeight() / 2);
        }else if(MiscUtils.equalsSafe(v, lockButton)){
            if (!(CarServiceManager.getInstance().getCarApi() instanceof BydConsoleService))
            {
                // Each control uses its own tag (NL1 to NL4) in this toast, so the message shows
                // which control failed.
                ToastManager.getInstance().showFormatted(2131692205, "NL4");
                return;
            }
            BydConsoleService bydControlApi = (BydConsoleService) CarServiceManager.getInstance().getCarApi();
            bydControlApi.query(36).get(new ValueCallback()
            {
                @Override
                public void onValue(int[] index)
                {
                    // The result must hold at least six entries, and shorter arrays do nothing. A
                    // positive sixth entry sends command 54 at once; otherwise a dialog appears
                    // first.
                    if (index.length >= 6)
                    {
                        boolean isLock = index[5] > 0;
                        if (isLock)
                        {
                            bydControlApi.sendCommand(54);
                        }
                        else
                        {
                            ButtonDialog dialogBuilder = new ButtonDialog(4);
                            dialogBuilder.setTitle(StringResHelper.getString(2131691723));
                            dialogBuilder.setMessage(StringResHelper.getString(2131692404));
                            dialogBuilder.setBottomText(StringResHelper.getString(2131690545));
                            // The left button dismisses the dialog and then sends the same command
                            // 54; closing it any other way sends nothing.
                            dialogBuilder.setLeftClickListener(dialogss -> {
                                dialogss.dismiss();
                                bydControlApi.sendCommand(54);
                            });
                            dialogBuilder.show();
                        }
                    }
                }
            });
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntY event) {
        // Any SettingIntY triggers a full rebuild on the main thread.
        reloadItems();
    }

    @Override
    public void refresh() {
        // Opens the same menu as a long press, passing this view as the source.
        menuLongClickListener.onLongClick(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckStateEvent event) {
        if (switchItem != null) {
            // Updates only the toggle display; ignored when no type-4 section exists.
            switchItem.setCheck(event.checked);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShellEvent event) {
        reloadItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SystemSettingEvent event) {
        // Only value 1 reacts, and it rebuilds only the slider section.
        if (event.value == 1) {
            rebuildControls();
        }
    }

    public void addItem(int type) {
        // Called for every added item with this view's context.
        ContextHelper.init(this.getContext());
        if (type == 4) {
            if(isInLauncher) {
                addView(new LauncherHeaderView(getContext(), StringResHelper.getString(2131690051), menuLongClickListener), LauncherHeaderView.createLayoutParams(getContext()));
            }else{
                addView(new PlainHeaderView(getContext(), StringResHelper.getString(2131690051), menuLongClickListener), LauncherHeaderView.createLayoutParams(getContext()));
            }
            // If type 4 appears twice among the entries, only the last toggle stays referenced for
            // queries and updates.
            switchItem = new CheckToggleView(getContext(), StringResHelper.getString(2131690160), menuLongClickListener);
            switchItem.setOnLongClickListener(menuLongClickListener);
            addView(switchItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Command 70 is sent for either new state; the checked value is not passed to the
            // service.
            switchItem.setOnCheckChangeListener(
                    (checkToggleView, aBoolean) -> {
                        if (DeviceInfo.isByd()
                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                && CarServiceManager.getInstance().getCarApi() instanceof BydConsoleService) {
                            BydConsoleService controlApi =
                                    (BydConsoleService) CarServiceManager.getInstance().getCarApi();
                            controlApi.sendCommand(70);
                        } else {
                            ToastManager.getInstance().showFormatted(2131692205, "NL1");
                        }
                    });
            String[] groupButtons =
                    new String[]{
                            StringResHelper.getString(2131692406),
                            StringResHelper.getString(2131690273)
                    };
            GroupButtonView groupButtonView =
                    new GroupButtonView(
                            getContext(), groupButtons, menuLongClickListener);
            addView(groupButtonView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Index 0 sends 85 and index 1 sends 84; other indexes send nothing.
            groupButtonView.setOnGroupButtonListener(
                    (v, index) -> {
                        if (DeviceInfo.isByd()
                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                && CarServiceManager.getInstance().getCarApi() instanceof BydConsoleService) {
                            BydConsoleService controlApi =
                                    (BydConsoleService) CarServiceManager.getInstance().getCarApi();
                            if (index == 0) {
                                controlApi.sendCommand(85);
                            } else if (index == 1) {
                                controlApi.sendCommand(84);
                            }
                        } else {
                            ToastManager.getInstance().showFormatted(2131692205, "NL2");
                        }
                    });
            groupButtonView.setOnLongClickListener(menuLongClickListener);
        } else if (type == 1) {
            if(isInLauncher) {
                addView(new LauncherHeaderView(getContext(), StringResHelper.getString(2131694316), menuLongClickListener), LauncherHeaderView.createLayoutParams(getContext()));
            }else{
                addView(new PlainHeaderView(getContext(), StringResHelper.getString(2131694316), menuLongClickListener), LauncherHeaderView.createLayoutParams(getContext()));
            }
            String[] groupButtons =
                    new String[]{
                            StringResHelper.getString(2131689613),
                            StringResHelper.getString(2131689608),
                            StringResHelper.getString(2131694102)
                    };
            GroupButtonView groupButtonView =
                    new GroupButtonView(
                            getContext(), groupButtons, menuLongClickListener);
            addView(groupButtonView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Index 0 sends 60, index 1 sends 57 and index 2 sends 78.
            groupButtonView.setOnGroupButtonListener(
                    (v, index) -> {
                        if (DeviceInfo.isByd()
                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                && CarServiceManager.getInstance().getCarApi() instanceof BydConsoleService) {
                            BydConsoleService controlApi =
                                    (BydConsoleService) CarServiceManager.getInstance().getCarApi();
                            if (index == 0) {
                                controlApi.sendCommand(60);
                            } else if (index == 1) {
                                controlApi.sendCommand(57);
                            } else if (index == 2) {
                                controlApi.sendCommand(78);
                            }
                        } else {
                            ToastManager.getInstance().showFormatted(2131692205, "NL3");
                        }
                    });
            // Clicks go to onClick, which matches this button by identity.
            mirrorButton = new ConsoleButton(getContext(), StringResHelper.getString(2131690131), menuLongClickListener);
            mirrorButton.setButtonClickListener(this);
            addView(mirrorButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (type == 3) {
            // Type 3 delegates to rebuildControls, which may add nothing when its checks fail.
            rebuildControls();
        } else if (type == 2) {
            if(isInLauncher) {
                addView(new LauncherHeaderView(getContext(), StringResHelper.getString(2131690149), menuLongClickListener), LauncherHeaderView.createLayoutParams(getContext()));
            }else{
                addView(new PlainHeaderView(getContext(), StringResHelper.getString(2131690149), menuLongClickListener), LauncherHeaderView.createLayoutParams(getContext()));
            }
            // Its state is queried after a rebuild, and its click path reads that state again
            // before sending.
            lockButton =
                    new ConsoleButton(getContext(), StringResHelper.getString(2131692352), menuLongClickListener);
            lockButton.setButtonClickListener(this);
            addView(lockButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
