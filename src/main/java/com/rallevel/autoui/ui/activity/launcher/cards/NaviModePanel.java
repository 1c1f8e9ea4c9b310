/*
 * Drives a launcher card with four bottom-bar buttons that switch the launcher's main widget and
 * show which widget kind is current. Button clicks and the initial initViews call post IntEvent
 * codes 1, 15 or 16 on the default EventBus. EventBus handlers on the main thread redraw icons on
 * PaperItemEvent or SizeEvent and update the speed and speed-unit texts. refreshMode reads the
 * activity's main widget kind on every call, so it can be re-run at any time. Many binding views
 * are null-checked, so layouts without the mode icon, label, container or speed texts still work.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import static com.rallevel.autoui.common.util.MiscUtils.equalsSafe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.binding.MusicPanelHolder;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent;
import com.rallevel.autoui.ui.activity.launcher.events.SizeEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyE;
import com.rallevel.autoui.ui.base.newUi2.NSubtitleSelectDialogs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only the two-argument constructor exists, so this view cannot be inflated from XML, and lint's
 * warning about missing standard View constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
public class NaviModePanel
        extends BaseItem<MusicPanelHolder>
        implements View.OnClickListener, View.OnLongClickListener {
    public NaviModePanel(Context context, CardHost cardHost) {
        super(context, cardHost);
        // Assigned after super, so this value replaces whatever the base constructor left in
        // itemType.
        this.itemType = LauncherItem.MODE;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // All four buttons share one handler; onClick tells them apart by comparing the clicked
        // view against each binding field.
        getItemViewBinding().carButton.setOnClickListener(this);
        getItemViewBinding().navButton.setOnClickListener(this);
        getItemViewBinding().paperButton.setOnClickListener(this);
        getItemViewBinding().appsButton.setOnClickListener(this);

        // Every button long-presses into onLongClick, but only navButton gets its own behaviour
        // there; the rest fall back to the panel's own long click.
        getItemViewBinding().carButton.setOnLongClickListener(this);
        getItemViewBinding().navButton.setOnLongClickListener(this);
        getItemViewBinding().paperButton.setOnLongClickListener(this);
        getItemViewBinding().appsButton.setOnLongClickListener(this);


        // Sets the initial unit name; the SettingEmptyE handler later rewrites it, so both places
        // must stay in step.
        if (getItemViewBinding().speedUnitText != null) {
            getItemViewBinding().speedUnitText.setText(SpeedUnit.getCurrent().getName());
        }
        // The car button is hidden here, yet refreshMode still sets its icon and background, so
        // those settings only show if this visibility changes.
        getItemViewBinding().appsButton.setVisibility(View.VISIBLE);
        getItemViewBinding().carButton.setVisibility(View.GONE);

        if (this.getItemViewBinding().appsLabel != null) {
            // Each label follows its button's visibility.
            this.getItemViewBinding().appsLabel.setVisibility(View.VISIBLE);
        }

        if (this.getItemViewBinding().carLabel != null) {
            this.getItemViewBinding().carLabel.setVisibility(View.GONE);
        }
        // The instanceof checks are also false when findViewById returns null, so a layout lacking
        // any of these ids is skipped instead of failing.
        if (DeviceInfo.needsFontPadding()) {
            if (getItemViewBinding().speedUnitText != null) {
                getItemViewBinding().speedUnitText.setIncludeFontPadding(true);
            }
            if (this.findViewById(R.id.tv_music_model_up) instanceof TextView) {
                ((TextView) this.findViewById(R.id.tv_music_model_up)).setIncludeFontPadding(true);
            }
            if (this.findViewById(R.id.tv_music_model_marquee) instanceof TextView) {
                ((TextView) this.findViewById(R.id.tv_music_model_marquee)).setIncludeFontPadding(true);
            }
            if (this.findViewById(R.id.tv_music_model_subtitle) instanceof TextView) {
                ((TextView) this.findViewById(R.id.tv_music_model_subtitle)).setIncludeFontPadding(true);
            }

            if (this.findViewById(R.id.tv_music_model_next) instanceof TextView) {
                ((TextView) this.findViewById(R.id.tv_music_model_next)).setIncludeFontPadding(true);
            }
        }

    }

    /**
     * Non-STRENGTHEN kinds return false without touching the engine. For STRENGTHEN, the result is
     * whether the engine info equals the activity's adjustBottomMargin() value under equalsSafe.
     */
    private boolean isStrengthened(final LauncherWidgetKind kind) {
        if (equalsSafe(kind, LauncherWidgetKind.STRENGTHEN)) {
            return equalsSafe(NavEngineManager.getInstance().getEngineInfo(), this.getActivity().adjustBottomMargin());
        }
        return false;
    }

    // Picks icons, label and highlighted slot for the current launcher widget kind.
    public void refreshMode() {
        // Read fresh on each call rather than cached, so the panel follows whatever kind the
        // activity reports at that moment.
        LauncherWidgetKind v = this.getActivity().getMainWidgetType();

        // PAPER maps to 1, and DUDU_AMAP, NAV or a matching STRENGTHEN engine map to 2. CAR3D maps
        // to 3, APPS maps to 4, and every other kind stays 0 and gets the default icon set.
        int type = 0;
        if (equalsSafe(v, LauncherWidgetKind.PAPER)) {
            type = 1;
        } else if (equalsSafe(v, LauncherWidgetKind.DUDU_AMAP) || equalsSafe(v, LauncherWidgetKind.NAV)
                || this.isStrengthened(v)) {
            type = 2;
        } else if (equalsSafe(v, LauncherWidgetKind.CAR3D)) {
            type = 3;
        } else if (equalsSafe(v, LauncherWidgetKind.APPS)) {
            type = 4;
        }

        // Each branch sets all four slot icons plus the optional mode icon and label. For example,
        // NAV gives type 2: navIcon gets icon_bottombar_kongtiao, paperIcon gets
        // icon_bottombar_dj, and modeLabel gets R.string.ao.
        if (type == 1) {
            this.getItemViewBinding().appsIcon.setImageResource(R.drawable.icon_bottombar_daohang);
            this.getItemViewBinding().carIcon.setImageResource(R.drawable.icon_bottombar_yinyue);
            this.getItemViewBinding().navIcon.setImageResource(R.drawable.icon_bottombar_dianhua);
            this.getItemViewBinding().paperIcon.setImageResource(R.drawable.icon_bottombar_yuyin);
            if (this.getItemViewBinding().modeIcon != null) {
                this.getItemViewBinding().modeIcon.setImageResource(R.drawable.icon_bottombar_shezhi);
            }
            if (this.getItemViewBinding().modeLabel != null) {
                this.getItemViewBinding().modeLabel.setText(R.string.aba);
            }
        } else {
            if (type == 2) {
                this.getItemViewBinding().appsIcon.setImageResource(R.drawable.icon_bottombar_daohang);
                this.getItemViewBinding().carIcon.setImageResource(R.drawable.icon_bottombar_yinyue);
                this.getItemViewBinding().navIcon.setImageResource(R.drawable.icon_bottombar_kongtiao);
                this.getItemViewBinding().paperIcon.setImageResource(R.drawable.icon_bottombar_dj);
                if (this.getItemViewBinding().modeIcon != null) {
                    this.getItemViewBinding().modeIcon.setImageResource(R.drawable.icon_bottombar_map_info);
                }
                if (this.getItemViewBinding().modeLabel != null) {
                    this.getItemViewBinding().modeLabel.setText(R.string.ao);
                }
            } else {
                if (type == 3) {
                    this.getItemViewBinding().appsIcon.setImageResource(R.drawable.icon_bottombar_daohang);
                    this.getItemViewBinding().carIcon.setImageResource(R.drawable.icon_bottombar_zhongkong);
                    this.getItemViewBinding().navIcon.setImageResource(R.drawable.icon_bottombar_dianhua);
                    this.getItemViewBinding().paperIcon.setImageResource(R.drawable.icon_bottombar_dj);
                    if (this.getItemViewBinding().modeIcon != null) {
                        this.getItemViewBinding().modeIcon.setImageResource(R.drawable.icon_bottombar_car3d);
                    }
                    if (this.getItemViewBinding().modeLabel != null) {
                        this.getItemViewBinding().modeLabel.setText(R.string.ajr);
                    }
                } else {
                    if (type == 4) {
                        this.getItemViewBinding().appsIcon.setImageResource(R.drawable.icon_bottombar_qiehuan2);
                        this.getItemViewBinding().carIcon.setImageResource(R.drawable.icon_bottombar_yinyue);
                        this.getItemViewBinding().navIcon.setImageResource(R.drawable.icon_bottombar_dianhua);
                        this.getItemViewBinding().paperIcon.setImageResource(R.drawable.icon_bottombar_dj);
                        if (this.getItemViewBinding().modeIcon != null) {
                            this.getItemViewBinding().modeIcon.setImageResource(R.drawable.icon_bottombar_other);
                        }
                        if (this.getItemViewBinding().modeLabel != null) {
                            this.getItemViewBinding().modeLabel.setText(R.string.za);
                        }
                    } else {
                        this.getItemViewBinding().appsIcon.setImageResource(R.drawable.icon_bottombar_daohang);
                        this.getItemViewBinding().carIcon.setImageResource(R.drawable.icon_bottombar_yinyue);
                        this.getItemViewBinding().navIcon.setImageResource(R.drawable.icon_bottombar_dianhua);
                        this.getItemViewBinding().paperIcon.setImageResource(R.drawable.icon_bottombar_dj);
                        if (this.getItemViewBinding().modeIcon != null) {
                            this.getItemViewBinding().modeIcon.setImageResource(R.drawable.icon_bottombar_car);
                        }
                        if (this.getItemViewBinding().modeLabel != null) {
                            this.getItemViewBinding().modeLabel.setText(R.string.b0);
                        }
                    }
                }
            }
        }
        // Button backgrounds are set only when the layout has no modeContainer. In that case
        // exactly one button gets a highlight drawable and the other three go black. For example,
        // APPS gives type 4 and highlights appsButton. The default type 0 highlights carButton
        // with R.drawable.bailin instead of sh_music_panel_bg.
        if (getItemViewBinding().modeContainer == null) {
            if (type == 1) {
                this.getItemViewBinding().appsButton.setBackgroundResource(R.color.black);
                this.getItemViewBinding().carButton.setBackgroundResource(R.color.black);
                this.getItemViewBinding().navButton.setBackgroundResource(R.color.black);
                this.getItemViewBinding().paperButton.setBackgroundResource(R.drawable.sh_music_panel_bg);
            } else {
                if (type == 2) {
                    this.getItemViewBinding().appsButton.setBackgroundResource(R.color.black);
                    this.getItemViewBinding().carButton.setBackgroundResource(R.color.black);
                    this.getItemViewBinding().navButton.setBackgroundResource(R.drawable.sh_music_panel_bg);
                    this.getItemViewBinding().paperButton.setBackgroundResource(R.color.black);
                } else {
                    if (type == 3) {
                        this.getItemViewBinding().appsButton.setBackgroundResource(R.color.black);
                        this.getItemViewBinding().carButton.setBackgroundResource(R.drawable.sh_music_panel_bg);
                        this.getItemViewBinding().navButton.setBackgroundResource(R.color.black);
                        this.getItemViewBinding().paperButton.setBackgroundResource(R.color.black);
                    } else {
                        if (type == 4) {
                            this.getItemViewBinding().appsButton.setBackgroundResource(R.drawable.sh_music_panel_bg);
                            this.getItemViewBinding().carButton.setBackgroundResource(R.color.black);
                            this.getItemViewBinding().navButton.setBackgroundResource(R.color.black);
                            this.getItemViewBinding().paperButton.setBackgroundResource(R.color.black);
                        } else {
                            this.getItemViewBinding().appsButton.setBackgroundResource(R.color.black);
                            this.getItemViewBinding().carButton.setBackgroundResource(R.drawable.bailin);
                            this.getItemViewBinding().navButton.setBackgroundResource(R.color.black);
                            this.getItemViewBinding().paperButton.setBackgroundResource(R.color.black);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean initViews() {
        // Uses the same grouping as refreshMode for PAPER and the navigation kinds, but CAR3D,
        // APPS and every other kind all post 15 here. For example, PAPER posts IntEvent(1) and NAV
        // posts IntEvent(16). The return value is always true.
        LauncherWidgetKind v = this.getActivity().getMainWidgetType();

        if (equalsSafe(v, LauncherWidgetKind.PAPER)) {
            EventBus.getDefault().post(new IntEvent(1));
        } else if (equalsSafe(v, LauncherWidgetKind.DUDU_AMAP) || equalsSafe(v, LauncherWidgetKind.NAV)
                || this.isStrengthened(v)) {
            EventBus.getDefault().post(new IntEvent(16));
        } else {
            EventBus.getDefault().post(new IntEvent(15));
        }
        return true;
    }

    /**
     * Main-thread delivery lets refreshMode touch views directly whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperItemEvent paperItemEvent) {
        this.refreshMode();
    }

    /**
     * A size change re-runs the same full icon and background pass as a paper change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SizeEvent sizeEvent) {
        this.refreshMode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(SpeedEvent event) {
        // The string concatenation turns whatever SpeedUnit.fromValue returns into text; layouts
        // without speedText ignore speed events.
        if (getItemViewBinding().speedText != null) {
            getItemViewBinding().speedText.setText("" + SpeedUnit.fromValue(event.speed));
        }
    }

    @Override
    public void onClick(View view) {
        // carButton and paperButton both post 16 and navButton posts 15. A view that matches none
        // of the four buttons posts nothing.
        if (equalsSafe(view, getItemViewBinding().carButton)) {
            EventBus.getDefault().post(new IntEvent(16));
        } else if (equalsSafe(view, getItemViewBinding().navButton)) {
            EventBus.getDefault().post(new IntEvent(15));
        } else if (equalsSafe(view, getItemViewBinding().paperButton)) {
            EventBus.getDefault().post(new IntEvent(16));
        } else if (equalsSafe(view, getItemViewBinding().appsButton)) {
            EventBus.getDefault().post(new IntEvent(1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(SettingEmptyE event) {
        // Re-reads the current unit name, so a settings change shows on the card without
        // re-initialising it.
        if (getItemViewBinding().speedUnitText != null) {
            getItemViewBinding().speedUnitText.setText(SpeedUnit.getCurrent().getName());
        }
    }


    @Override
    public boolean onLongClick(View v) {
        // Any button other than navButton forwards to the panel's own performLongClick, so the
        // card's general long-press handling runs instead.
        if (!equalsSafe(v, getItemViewBinding().navButton)) {
            performLongClick();
        } else if (RegionManager.isNormalRegion()) {
            NSubtitleSelectDialogs.showSelectWithSubtitle(StringResHelper.getString(R.string.a6m), new WidgetToggleAction() {
                @Override
                public boolean apply(NavType val) {
                    // Only type id 99 is intercepted. Trace: with both flags false, the selected
                    // flag is set, a toast shows, the picker opens and true is returned. A second
                    // choice of 99 then finds the flag set and goes to super.apply. If the force
                    // flag is true, the selected flag is cleared first on every call, so the
                    // picker opens each time.
                    if (val.getTypeId() == 99) {
                        if (SettingsCache.getBoolean("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false)) {
                            SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false);
                        }
                        if (!SettingsCache.getBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false)) {
                            SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);
                            ToastManager.getInstance().showResource(R.string.a4s);
                            // Runs only when the picker invokes it; it saves 99 as the navigation
                            // type and then asks the engine manager to refresh, in that order.
                            NaviChooser.showNaviPicker(() -> {
                                NavType.saveType(Integer.valueOf(99));
                                NavEngineManager.getInstance().refreshEngine();
                            });
                            // Returning true here skips super.apply for this selection, so the
                            // picker flow replaces the default toggle.
                            return true;
                        }
                    }
                    // Other type ids, and 99 once the selected flag is already set, take the base
                    // action's default handling.
                    return super.apply(val);
                }
            }, null);
        } else {
            NaviChooser.showNaviPicker(null);
        }
        // Always true, so every long press counts as consumed, including the forwarded and picker
        // paths.
        return true;
    }

    @Override
    protected MusicPanelHolder createItemBinding(LayoutInflater layoutInflater) {
        // Supplies the binding that getItemViewBinding returns throughout this class.
        return MusicPanelHolder.inflate(layoutInflater);
    }

    @Override
    public void apply() {
        super.apply();
        // This checks the same modeContainer that refreshMode checks. Layouts with the container
        // get padding here and no button backgrounds there; layouts without it get backgrounds and
        // no padding.
        if (getItemViewBinding().modeContainer != null) {
            // With SkinSettings.isOptionP, 15 dp is converted to pixels for this activity and
            // applied left and right. Otherwise all padding is reset to zero, so a skin change
            // clears any earlier padding.
            if (SkinSettings.isOptionP()) {
                int paddingPx = DensityUtils.dpToPx(this.getActivity(), 15.0f);
                getItemViewBinding().modeContainer.setPadding(paddingPx, 0, paddingPx, 0);
            } else {
                getItemViewBinding().modeContainer.setPadding(0, 0, 0, 0);
            }
        }
    }
}
