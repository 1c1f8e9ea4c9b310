/*
 * Sets up the wallpaper settings page, where the saved launcher mode decides which rows appear.
 * Mode 1 gets the default-widget, pendant, blur and opacity controls, and every other mode hides
 * them. Each control is bound through NSetItemBinder2 to a PrefUtil key with a default value, and
 * changes are posted on the EventBus as events. After binding, applyLayoutVisibility picks which
 * pendant rows show from the layout preferences, and applySettingModeVisibility runs last to trim
 * rows in starter mode.
 */
package com.rallevel.autoui.ui.activity.nset.content.paper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetPaperBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.ThemeRefreshAction;
import com.rallevel.autoui.launcher.widget.option.WidgetOption;
import com.rallevel.autoui.shortcut.edit.ReorderListPage;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.PendantModel;
import com.rallevel.autoui.ui.activity.nnskin.NNSkinActivity;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.ViewVisibilityUtil;
import com.rallevel.autoui.ui.activity.set.event.PaperItemOpacityEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 壁纸设置内容视图
 */
@SuppressLint("ViewConstructor")
public class PaperSettingsView extends BaseContentView<NSetPaperBinding> {

    public PaperSettingsView(Activity activity) {
        super(activity);
    }

    @Override
    protected NSetPaperBinding createBinding(LayoutInflater inflater) {
        return NSetPaperBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {

        // Only the summary text changes on this device type; the row still opens the same
        // activity.
        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().goPaper.setSummary(StringResHelper.getString(2131693766));
        }

        // Any mode other than 1 gets the alternate title and hides four blocks. The listeners in
        // the else branch are never attached in that case.
        if (LauncherMode.loadSavedMode() != 1) {
            getViewBinding().title.setText(2131693851);
            getViewBinding().paperSetDefault.setVisibility(View.GONE);
            getViewBinding().pendantLayout.setVisibility(View.GONE);
            getViewBinding().useBlur.setVisibility(View.GONE);
            getViewBinding().itemOpacityLayout.setVisibility(View.GONE);
        } else {
            getViewBinding().title.setText(2131693852);
            getViewBinding().paperSetDefault.setOnClickListener(v -> {
                WidgetOption currentOption = WidgetOption.current();
                // 9 is the value the dialog would save, so when the current value is already 9 the
                // code only shows a toast instead of asking again.
                if (currentOption.getValue() == 9) {
                    ToastManager.getInstance().showResource(2131690313);
                    return;
                }

                MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                // The dialog title is formatted with the current option's name.
                messageDialog.setTitle(StringResHelper.getFormattedString(2131692937, currentOption.getName()));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveTextRes(2131690451);
                messageDialog.setPositiveListener(d -> {
                    // The dialog is dismissed explicitly before mode 9 is saved.
                    d.dismiss();
                    WidgetOption.saveMode(9);
                    ToastManager.getInstance().showResource(2131692963);
                });
                messageDialog.show();
            });

            // Each binder stores its key and posts an event code saying which setting changed:
            // SettingIntB 8 pendant, 4 item opacity, 5 auto change, 2 change time, 9 night
            // mask, 10 video next.
            NSetItemBinder2.bindCheck("SDATA_WIDGET_PAPER_USE_ITEM_OPACITY", false, getViewBinding().useBlur, isChecked -> EventBus.getDefault().post(new PaperItemOpacityEvent()));

            NSetItemBinder2.bindCheck("SDATA_PAPER_USE_PENDANT", true, getViewBinding().usePendant, isChecked -> EventBus.getDefault().post(new SettingIntB(8)));
            // Runs only in mode 1, after the pendant switch is bound.
            applyLayoutVisibility();

            getViewBinding().paperPendantLeft.setOnClickListener(v -> new ReorderListPage(1).show());
            getViewBinding().paperPendantRight.setOnClickListener(v -> new ReorderListPage(2).show());

            // Item opacity defaults to 10 and pendant opacity to 30. Pendant opacity posts
            // SettingIntPairC(2) rather than a SettingIntB.
            NSetItemBinder2.bindNum("SDATA_WIDGET_PAPER_ITEM_OPACITY", 10, getViewBinding().itemOpacity, value -> EventBus.getDefault().post(new SettingIntB(4)));
            NSetItemBinder2.bindNum("SDATA_WIDGET_PAPER_PENDANT_OPACITY", 30, getViewBinding().pendantOpacity, value -> EventBus.getDefault().post(new SettingIntPairC(2)));
        }

        // Read once to set the starting visibility of the two dependent rows; later toggles update
        // them in the listener.
        boolean autoChange = PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true);
        NSetItemBinder2.bindCheck("SDATA_WIDGET_PAPER_AUTO_CHANGE", true, getViewBinding().autoChange, isChecked -> {
            EventBus.getDefault().post(new SettingIntB(5));
            // The change-time and video-next rows are shown only while auto change is on.
            getViewBinding().changeTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            getViewBinding().videoCompleteAutoGoNext.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        getViewBinding().changeTime.setVisibility(autoChange ? View.VISIBLE : View.GONE);
        getViewBinding().videoCompleteAutoGoNext.setVisibility(autoChange ? View.VISIBLE : View.GONE);

        // Binds the transition row with a ThemeRefreshAction and a title taken from resources.
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692853), new ThemeRefreshAction(), getViewBinding().changeTrans);

        getViewBinding().goPaper.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), NNSkinActivity.class);
            // The activity is started from the activity context, so no NEW_TASK flag is needed.
            intent.putExtra("GO_VIEW_ID", 60000);
            getActivity().startActivity(intent);
        });

        // Change time defaults to 30, night mask to 40, and video auto-next to off.
        NSetItemBinder2.bindNum("SDATA_WIDGET_PAPER_CHANGE_TIME", 30, getViewBinding().changeTime, value -> EventBus.getDefault().post(new SettingIntB(2)));
        NSetItemBinder2.bindNum("SDATA_WIDGET_PAPER_NIGHT_MASK", 40, getViewBinding().nightMask, value -> EventBus.getDefault().post(new SettingIntB(9)));
        NSetItemBinder2.bindCheck("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false, getViewBinding().videoCompleteAutoGoNext, isChecked -> EventBus.getDefault().post(new SettingIntB(10)));
        // Runs last so its changes come after the auto-change lines above, which would otherwise
        // set changeTime and videoCompleteAutoGoNext visible again.
        applySettingModeVisibility();
    }

    /**
     * Chooses the pendant rows to show. Without the 2K layout, left-to-right shows only the left
     * row, otherwise only the right. With the 2K layout, pendant model 1 shows only the right row,
     * model 2 only the left, and any other model both. Example: 2K layout with model 3 gives both
     * rows visible.
     */
    private void applyLayoutVisibility() {
        boolean is2K = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true);
        boolean leftToRight = PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false);
        if (!is2K) {
            if (leftToRight) {
                getViewBinding().paperPendantLeft.setVisibility(View.VISIBLE);
                getViewBinding().paperPendantRight.setVisibility(View.GONE);
            } else {
                getViewBinding().paperPendantLeft.setVisibility(View.GONE);
                getViewBinding().paperPendantRight.setVisibility(View.VISIBLE);
            }
        } else {
            int pendantModel = PendantModel.loadPendantModel();
            if (pendantModel != 1) {
                if (pendantModel == 2) {
                    getViewBinding().paperPendantLeft.setVisibility(View.VISIBLE);
                    getViewBinding().paperPendantRight.setVisibility(View.GONE);
                } else {
                    getViewBinding().paperPendantLeft.setVisibility(View.VISIBLE);
                    getViewBinding().paperPendantRight.setVisibility(View.VISIBLE);
                }
            } else {
                getViewBinding().paperPendantLeft.setVisibility(View.GONE);
                getViewBinding().paperPendantRight.setVisibility(View.VISIBLE);
            }
        }
    }

    private void applySettingModeVisibility() {
        boolean isStarterMode = PrefUtil.getBoolean("SDATA_SETTING_MODE_STARTER", false);
        // Each listed view is passed to hideIfVisible with the starter flag, which defaults to
        // false. The list includes pendant rows even when the mode is not 1.
        ViewVisibilityUtil.hideIfVisible(getViewBinding().paperPendantTitle, isStarterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().usePendant, isStarterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().paperPendantLayout, isStarterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().exchangeTitle, isStarterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().autoChange, isStarterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().videoCompleteAutoGoNext, isStarterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().changeTime, isStarterMode);
    }
}
