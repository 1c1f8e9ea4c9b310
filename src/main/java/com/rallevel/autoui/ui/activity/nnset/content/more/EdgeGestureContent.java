/*
 * Settings page for edge gestures. It inflates the edge-gesture layout and binds a long-press-time
 * choice and an on/off switch to stored preferences. It also opens sub-pages for feature switches,
 * quick-panel docks and the gesture action of each edge. The switch stays on only while the
 * accessibility service is running; otherwise it is forced off and a dialog leads to the system
 * accessibility settings. Choices from the three action dialogs all pass through applyEdgeAction,
 * which stores the chosen model and posts a SettingIntF code on EventBus, and an EdgeGestureMarker
 * event re-reads the switch state from preferences.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.EdgeGestureBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.NavBarUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.option.StringOption;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.accesssibility.EgActionModel;
import com.rallevel.autoui.ui.activity.edgeGestureSet.EdgeGestureMarker;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.FeatureSwitchPage;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.QuickPanelDockPage;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntF;
import com.rallevel.autoui.ui.base.newUi2.MenuItemFactory;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.DualSelectPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.SingleSelectPage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class EdgeGestureContent extends NTitledView<EdgeGestureBinding> implements View.OnClickListener {
    public EdgeGestureContent(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131692933);
    }

    @Override
    public void onViewsInitialized() {
        super.onViewsInitialized();

        // Edge gestures depend on the accessibility service
        if (!AppUtils.isServiceRunning(getActivity(), "com.rallevel.autoui.service.DuduAccessibilityService")) {
            // This runs before the switch is bound below, so when the service is not running the
            // switch starts from false rather than a stale on state.
            PrefUtil.putBoolean("SDATA_OPEN_EDGE_GESTURE", false);
        }

        // Any saved launcher mode other than 1 adds a second summary line to the switch row.
        if (LauncherMode.loadSavedMode() != 1) {
            binding.edgeGestureSwitch.setSummary2(StringResHelper.getString(2131690861));
        }

        // Each option's list position is the value that gets stored, so the order of these three
        // entries fixes the stored values 0, 1 and 2.
        List<StringOption> options = new ArrayList<>();
        options.add(new StringOption(StringResHelper.getString(2131690856)));
        options.add(new StringOption(StringResHelper.getString(2131690846)));
        options.add(new StringOption(StringResHelper.getString(2131690845)));

        SettingBindings.bindItemButton(StringResHelper.getString(2131690744), new OptionsProvider<StringOption>() {
            @Override
            public boolean apply(StringOption item) {
                // Stores the option's position in the shared list. For example, picking the third
                // entry writes 2.
                PrefUtil.putInt("SDATA_EG_CHECK_LONG_TIME", options.indexOf(item));
                return true;
            }

            @Override
            public List<StringOption> values() {
                return options;
            }

            @Override
            public StringOption value() {
                // The default 2 selects the third option. A stored value of 3 or more is out of
                // range for the three entries and falls back to the first option.
                int m = PrefUtil.getInt("SDATA_EG_CHECK_LONG_TIME", 2);
                if (m < options.size()) {
                    return options.get(m);
                }
                return options.get(0);
            }
        }, binding.longPressTime);

        // Whenever the switch is toggled while the service is not running, the listener writes
        // false back and unchecks the switch, so neither the preference nor the UI stays on. The
        // dialog's left button dismisses it and opens the system accessibility settings.
        SettingBindings.bindBoolSettingWithListener("SDATA_OPEN_EDGE_GESTURE", false, binding.edgeGestureSwitch, checked -> {
            if (!AppUtils.isServiceRunning(getActivity(), "com.rallevel.autoui.service.DuduAccessibilityService")) {
                ButtonDialog buttonDialog = new ButtonDialog(1);
                buttonDialog.setTitle(StringResHelper.getString(2131690857));
                buttonDialog.setLeftText(StringResHelper.getString(2131690887));
                buttonDialog.setBottomTextRes(2131690465);
                buttonDialog.setLeftClickListener(dialog -> {
                    dialog.dismiss();
                    try {
                        // Starting the settings activity may throw; the exception is caught and a
                        // toast is shown instead.
                        startIntent(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                    } catch (Exception ignored) {
                        ToastManager.getInstance().showResource(2131689975);
                    }
                });
                buttonDialog.show();
                PrefUtil.putBoolean("SDATA_OPEN_EDGE_GESTURE", false);
                binding.edgeGestureSwitch.setCheck(false);
            } else {
                // With the service running, only SettingIntF(1) is posted here.
                EventBus.getDefault().post(new SettingIntF(1));
            }
        });

        binding.featureSwitch.setButtonClickListener(this);
        binding.edgeActionSet1.setButtonClickListener(this);
        // When isDuduOsDevice is true, only the first action set gets a click listener and the
        // group holding sets two and three is hidden.
        if (!DeviceConfig.isDuduOsDevice()) {
            binding.edgeActionSet2.setButtonClickListener(this);
            binding.edgeActionSet3.setButtonClickListener(this);
        } else {
            binding.extraActionGroup.setVisibility(GONE);
        }
        binding.quickPanelDock.setButtonClickListener(this);
        binding.quickPanelDockClass.setButtonClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the call in onDetachedFromWindow, so the activity's event delivery is
        // switched on only while this view sits in a window.
        getActivity().setEventsEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getActivity().setEventsEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is matched against each row with equalsSafe. A view matching none of
        // them does nothing.
        if (MiscUtils.equalsSafe(binding.quickPanelDock, view)) {
            new QuickPanelDockPage().show();
        } else if (MiscUtils.equalsSafe(binding.quickPanelDockClass, view)) {

            // Each entry pairs a label with the preference key that holds that dock's class.
            List<DualSelectPage.DualOption> cls = new ArrayList<>();
            cls.add(new DualSelectPage.DualOption(StringResHelper.getString(2131691598), "SDATA_QP_DOCK1_CLASS"));
            cls.add(new DualSelectPage.DualOption(StringResHelper.getString(2131691603), "SDATA_QP_DOCK2_CLASS"));
            cls.add(new DualSelectPage.DualOption(StringResHelper.getString(2131691609), "SDATA_QP_DOCK3_CLASS"));
            cls.add(new DualSelectPage.DualOption(StringResHelper.getString(2131691600), "SDATA_QP_DOCK4_CLASS"));
            cls.add(new DualSelectPage.DualOption(StringResHelper.getString(2131691596), "SDATA_QP_DOCK5_CLASS"));
            cls.add(new DualSelectPage.DualOption(StringResHelper.getString(2131691607), "SDATA_QP_DOCK6_CLASS"));
            // The dock count defaults to 6. A count of 7 adds the seventh entry, and 8 or more
            // adds both, so a count of 7 gives seven entries.
            if (PrefUtil.getInt("SDATA_QP_DOCK_NUM", 6) > 6) {
                cls.add(new DualSelectPage.DualOption(StringResHelper.getString(2131691605), "SDATA_QP_DOCK7_CLASS"));
            }
            if (PrefUtil.getInt("SDATA_QP_DOCK_NUM", 6) > 7) {
                cls.add(new DualSelectPage.DualOption(StringResHelper.getString(2131691594), "SDATA_QP_DOCK8_CLASS"));
            }

            DualSelectPage dualSelectPage =
                new DualSelectPage(StringResHelper.getString(2131689651), cls,
                    MenuItemFactory.buildMenuItems());
            dualSelectPage.show();
        } else if (MiscUtils.equalsSafe(binding.featureSwitch, view)) {
            new FeatureSwitchPage().show();
        } else if (MiscUtils.equalsSafe(binding.edgeActionSet1, view)) {

            // Keys 10 to 15 belong to the first action set. The int given with each option comes
            // back as whichKey in the select listener and chooses the setter in applyEdgeAction.
            List<SingleSelectPage.GenericOption<EgActionModel>> options = new ArrayList<>();

            options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131692616), 14,
                EgActionModel.getRightShortModel()));
            options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131692603), 15,
                EgActionModel.getRightLongModel()));
            // Left-edge choices are left out while the left navigation bar is shown.
            if (!NavBarUtils.isLeftNavBarShown()) {
                options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131691308), 12,
                    EgActionModel.getLeftShortModel()));
                options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131691297), 13,
                    EgActionModel.getLeftLongModel()));
            }

            // Bottom-edge choices are left out on type-two devices or when the navigation bar is
            // on the right. Right-edge choices are always offered.
            if (!(DeviceConfig.isTypeTwo() || NavBarUtils.isRightNavBar())) {
                options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131689833), 10,
                    EgActionModel.getBottomShortModel()));
                options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131689827), 11,
                    EgActionModel.getBottomLongModel()));
            }

            SingleSelectPage<EgActionModel> dialog =
                new SingleSelectPage<>(StringResHelper.getString(2131690855), options,
                    EgActionModel.getAllModels());
            dialog.setOnSelectListener((whichKey, model) -> {
                applyEdgeAction(whichKey, model);
            });
            dialog.show();

        } else if (MiscUtils.equalsSafe(binding.edgeActionSet2, view)) {

            // Same structure as the first set, using keys 16 to 21 and the second group of models.
            List<SingleSelectPage.GenericOption<EgActionModel>> options = new ArrayList<>();

            options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131692617), 20,
                EgActionModel.getRightShort2Model()));
            options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131692604), 21,
                EgActionModel.getRightLong2Model()));
            if (!NavBarUtils.isLeftNavBarShown()) {
                options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131691309), 18,
                    EgActionModel.getLeftShort2Model()));
                options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131691298), 19,
                    EgActionModel.getLeftLong2Model()));
            }

            if (!(DeviceConfig.isTypeTwo() || NavBarUtils.isRightNavBar())) {
                options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131689834), 16,
                    EgActionModel.getBottomShort2Model()));
                options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131689828), 17,
                    EgActionModel.getBottomLong2Model()));
            }

            SingleSelectPage<EgActionModel> dialog =
                new SingleSelectPage<>(StringResHelper.getString(2131690852), options,
                    EgActionModel.getAllModels());
            dialog.setOnSelectListener((whichKey, model) -> {
                applyEdgeAction(whichKey, model);
            });
            dialog.show();

        } else if (MiscUtils.equalsSafe(binding.edgeActionSet3, view)) {

            // Same structure again for the third set, with keys 22 to 27.
            List<SingleSelectPage.GenericOption<EgActionModel>> options = new ArrayList<>();

            options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131692618), 26,
                EgActionModel.getRightShort3Model()));
            options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131692605), 27,
                EgActionModel.getRightLong3Model()));
            if (!NavBarUtils.isLeftNavBarShown()) {
                options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131691310), 24,
                    EgActionModel.getLeftShort3Model()));
                options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131691299), 25,
                    EgActionModel.getLeftLong3Model()));
            }

            if (!(DeviceConfig.isTypeTwo() || NavBarUtils.isRightNavBar())) {
                options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131689835), 22,
                    EgActionModel.getBottomShort3Model()));
                options.add(new SingleSelectPage.GenericOption<>(StringResHelper.getString(2131689829), 23,
                    EgActionModel.getBottomLong3Model()));
            }

            SingleSelectPage<EgActionModel> dialog =
                new SingleSelectPage<>(StringResHelper.getString(2131690853), options,
                    EgActionModel.getAllModels());
            dialog.setOnSelectListener((whichKey, model) -> {
                applyEdgeAction(whichKey, model);
            });
            dialog.show();

        }
    }

    /**
     * Maps a dialog key to the matching EgActionModel setter and posts one SettingIntF code per
     * edge and set. Short and long actions on the same edge share a code: keys 12 and 13 both post
     * 2, and keys 22 and 23 both post 18. Keys outside 10 to 27 match no case and change nothing.
     */
    private void applyEdgeAction(int whichKey, EgActionModel model) {
        switch (whichKey) {
            case 10:
                EgActionModel.setBottomShort(model);
                EventBus.getDefault().post(new SettingIntF(4));
                break;
            case 11:
                EgActionModel.setBottomLong(model);
                EventBus.getDefault().post(new SettingIntF(4));
                break;
            case 12:
                EgActionModel.setLeftShort(model);
                EventBus.getDefault().post(new SettingIntF(2));
                break;
            case 13:
                EgActionModel.setLeftLong(model);
                EventBus.getDefault().post(new SettingIntF(2));
                break;
            case 14:
                EgActionModel.setRightShort(model);
                EventBus.getDefault().post(new SettingIntF(3));
                break;
            case 15:
                EgActionModel.setRightLong(model);
                EventBus.getDefault().post(new SettingIntF(3));
                break;
            case 16:
                EgActionModel.setBottomShort2(model);
                EventBus.getDefault().post(new SettingIntF(15));
                break;
            case 17:
                EgActionModel.setBottomLong2(model);
                EventBus.getDefault().post(new SettingIntF(15));
                break;
            case 18:
                EgActionModel.setLeftShort2(model);
                EventBus.getDefault().post(new SettingIntF(13));
                break;
            case 19:
                EgActionModel.setLeftLong2(model);
                EventBus.getDefault().post(new SettingIntF(13));
                break;
            case 20:
                EgActionModel.setRightShort2(model);
                EventBus.getDefault().post(new SettingIntF(14));
                break;
            case 21:
                EgActionModel.setRightLong2(model);
                EventBus.getDefault().post(new SettingIntF(14));
                break;
            case 22:
                EgActionModel.setBottomShort3(model);
                EventBus.getDefault().post(new SettingIntF(18));
                break;
            case 23:
                EgActionModel.setBottomLong3(model);
                EventBus.getDefault().post(new SettingIntF(18));
                break;
            case 24:
                EgActionModel.setLeftShort3(model);
                EventBus.getDefault().post(new SettingIntF(16));
                break;
            case 25:
                EgActionModel.setLeftLong3(model);
                EventBus.getDefault().post(new SettingIntF(16));
                break;
            case 26:
                EgActionModel.setRightShort3(model);
                EventBus.getDefault().post(new SettingIntF(17));
                break;
            case 27:
                EgActionModel.setRightLong3(model);
                EventBus.getDefault().post(new SettingIntF(17));
                break;
        }
    }

    @Override
    protected EdgeGestureBinding inflateContent(LayoutInflater inflater) {
        return EdgeGestureBinding.inflate(inflater);
    }

    /**
     * Runs on the main thread and reloads the stored switch value, so a change made elsewhere
     * shows up here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EdgeGestureMarker edgeGestureMarker) {
        binding.edgeGestureSwitch.setCheck(PrefUtil.getBoolean("SDATA_OPEN_EDGE_GESTURE", false));
    }

}
