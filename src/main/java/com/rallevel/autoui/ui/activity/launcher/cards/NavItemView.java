/*
 * Launcher card that mirrors the navigation engine's state and forwards taps to it as engine
 * commands. NavEngineManager is both the data source and the command target. onViewsInitialized
 * replays the engine's current snapshots through the same onEvent overloads that EventBus delivers
 * on the main thread, so a new card and a live one render through one path. updateLayoutVisibility
 * swaps between two panel sets based on the engine's nav type and the host slot, and the navHidden
 * field remembers the last decision. Most handlers null-check the views they touch, so a layout
 * variant that lacks a view just skips that part.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavIconResolver;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.EmptyInfo;
import com.rallevel.autoui.manage.navi.event.FlagHolder;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.NavStateCounter;
import com.rallevel.autoui.manage.navi.event.NavStateFlags;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.permission.Debouncer;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent;
import com.rallevel.autoui.ui.activity.launcher.events.SizeEvent;
import com.rallevel.autoui.ui.activity.launcher.item.nav.NavLukuangView;
import com.rallevel.autoui.ui.activity.launcher.binding.NavPanelHolder;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyE;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAC;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class NavItemView extends BaseItem<NavPanelHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Last decision applied by updateLayoutVisibility. It starts false, so if the first computed
     * value is also false no views are touched and the inflated layout's own visibilities stay in
     * effect.
     */
    private boolean navHidden = false;

    public NavItemView(Context context, CardHost cardHost) {
        super(context, cardHost);
        this.itemType = LauncherItem.NAV;
    }

    /**
     * Chooses one of two drawables from NavEngineManager.isEnabled(). It is rerun on every
     * FlagHolder event, so the icon follows toggles made here or elsewhere.
     */
    private void refreshPlayIcon() {
        if (getItemViewBinding().image3 != null) {
            getItemViewBinding().image3.setImageResource(NavEngineManager.getInstance().isEnabled() ? 2131233854 : 2131233846);
        }
    }

    /**
     * The engine's route summary is shown only when the title preference is on (default true) and
     * the stored NavType is not 2. Every other case falls back to the fixed string resource.
     */
    private void updateTitle() {
        if (getItemViewBinding().text6 != null) {
            if (PrefUtil.getBoolean("SDATA_ITEM_NAV_TITLE_USE_APPNAME", true)) {
                if (NavType.loadType() == 2) {
                    getItemViewBinding().text6.setText(2131691794);
                } else {
                    getItemViewBinding().text6.setText(NavEngineManager.getInstance().getRouteSummary());
                }
            } else {
                getItemViewBinding().text6.setText(2131691794);
            }
        }
    }

    /**
     * If any of the six views is missing, the method returns before navHidden is recomputed.
     * Example: with nav type 1 and force-show at its default true, newNavHidden is true. With
     * force-show off and a STRENGTHEN card at index 11, it is false. Any nav type other than 1
     * gives false.
     */
    private void updateLayoutVisibility() {
        NavPanelHolder binding = getItemViewBinding();

        if (binding.frame1 == null || binding.layout3 == null || binding.frame2 == null || binding.layout1 == null || binding.layout2 == null || binding.view3 == null) {
            return;
        }

        // Guidance layout is shown unless this card is the nav slot and forced display is off
        boolean newNavHidden = NavEngineManager.getInstance().getNavType() == 1
                && !(host != null
                && (MiscUtils.equalsSafe(host.getCardConfig(), LauncherWidgetKind.NAV)
                || MiscUtils.equalsSafe(host.getCardConfig(), LauncherWidgetKind.STRENGTHEN)
                && (host.getCardIndex() == 1 || host.getCardIndex() == 11))
                && !PrefUtil.getBoolean("SDATA_NAV_ITEM_FORCE_SHOW", true));

        // Views switch only when the flag flips, and each direction also requires frame1 to be in
        // the opposite state. If frame1 is INVISIBLE, neither branch runs, yet navHidden is still
        // updated.
        if (navHidden != newNavHidden) {
            navHidden = newNavHidden;
            if (binding.frame1.getVisibility() == View.VISIBLE && navHidden) {
                binding.frame1.setVisibility(View.GONE);
                binding.layout3.setVisibility(View.VISIBLE);
                binding.frame2.setVisibility(View.VISIBLE);
                binding.layout1.setVisibility(View.GONE);
                binding.layout2.setVisibility(View.VISIBLE);
            } else if (binding.frame1.getVisibility() == View.GONE && !navHidden) {
                binding.frame1.setVisibility(View.VISIBLE);
                binding.layout3.setVisibility(View.GONE);
                binding.frame2.setVisibility(View.GONE);
                binding.layout1.setVisibility(View.VISIBLE);
                binding.layout2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Base styling is applied first. Then layout1 gets 15dp horizontal padding under skin option
     * N, and zero otherwise, so switching skins back clears it.
     */
    @Override
    public void apply() {
        super.apply();
        if (getItemViewBinding().layout1 != null) {
            if (SkinSettings.isOptionN()) {
                int paddingPx = DensityUtils.dpToPx(getActivity(), 15.0F);
                getItemViewBinding().layout1.setPadding(paddingPx, 0, paddingPx, 0);
            } else {
                getItemViewBinding().layout1.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * view1 gets both a click and a long-click listener. Its long click returns true, so a long
     * press refreshes the route without also triggering exitGuidance.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        NavPanelHolder holder = getItemViewBinding();
        if (holder.image1 != null) {
            holder.image1.setOnClickListener(this);
        }
        holder.view2.setOnClickListener(this);
        holder.view1.setOnClickListener(this);
        if (holder.image2 != null) {
            holder.image2.setOnClickListener(this);
        }
        if (holder.image3 != null) {
            holder.image3.setOnClickListener(this);
        }
        if (holder.text6 != null) {
            holder.text6.setOnClickListener(this);
        }

        if (holder.view1 != null) {
            holder.view1.setOnLongClickListener(this);
        }

        if (holder.lukuang != null) {
            holder.lukuang.setLineHeight(DensityUtils.dpToPx(getActivity(), 2.0F));
            holder.lukuang.setMark(2131235128);
        }

        if (holder.text9 != null) {
            holder.text9.setText(SpeedUnit.getCurrent().getName());
        }
        updateTitle();

        if (DeviceConfig.isType7()) {
            if (getItemViewBinding().text9 != null) {
                getItemViewBinding().text9.setIncludeFontPadding(true);
            }
            if (getItemViewBinding().text8 != null) {
                getItemViewBinding().text8.setIncludeFontPadding(true);
            }
            if (getItemViewBinding().text7 != null) {
                getItemViewBinding().text7.setIncludeFontPadding(true);
            }
        }
    }

    /**
     * Pulls current state instead of waiting for events. Layout visibility and the play icon come
     * first, then the nav, detail and scene snapshots run through their matching onEvent
     * overloads.
     */
    @Override
    public void onViewsInitialized() {
        updateLayoutVisibility();
        refreshPlayIcon();
        onEvent(NavEngineManager.getInstance().getNavInfo());
        onEvent(NavEngineManager.getInstance().getDetailInfo());
        onEvent(NavEngineManager.getInstance().getSceneInfo());
    }

    @Override
    public void onClick(View v) {
        // The first branch compares a fixed view id; every later branch compares binding
        // references, and each view maps to exactly one engine call.
        if (v.getId() == 2131296462) {
            NavEngineManager.getInstance().pauseGuidance();
        } else if (v == getItemViewBinding().image1) {
            NavEngineManager.getInstance().startGuidance();
        } else if (v == getItemViewBinding().image3) {
            NavEngineManager.getInstance().toggleEnabled();
        } else if (v == getItemViewBinding().view1) {
            NavEngineManager.getInstance().exitGuidance();
        } else if (v == getItemViewBinding().image2) {
            NavEngineManager.getInstance().stopEngine();
        } else if (v == getItemViewBinding().text6) {
            String pkg = NavEngineManager.getInstance().getEngineInfo();
            if (MiscUtils.isNotEmpty(pkg)) {
                if (LauncherAppManager.getInstance().containsPackage(pkg)) {
                    Debouncer.postOnce(() -> {
                        // The package is read again when the posted task runs, so it reflects the
                        // engine at launch time; a false return shows a failure toast.
                        if (!LauncherAppManager.getInstance().launchAppByKey(NavEngineManager.getInstance().getEngineInfo(), NavItemView.this)) {
                            ToastManager.getInstance().show(StringResHelper.getString(2131689978));
                        }
                    });
                } else {
                    ToastManager.getInstance().show(String.format(StringResHelper.getString(2131691116), NavEngineManager.getInstance().getRouteSummary()));
                }
            } else {
                ToastManager.getInstance().showResource(2131691055);
            }
        }
    }

    /**
     * Acts as a general refresh: it re-renders the detail and scene snapshots and the title, but
     * not the nav info or the layout visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(EmptyInfo emptyInfo) {
        onEvent(NavEngineManager.getInstance().getDetailInfo());
        onEvent(NavEngineManager.getInstance().getSceneInfo());
        updateTitle();
    }

    /**
     * Only view1 consumes the long press; other views return false so normal handling continues.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v == getItemViewBinding().view1) {
            NavEngineManager.getInstance().refreshRoute();
            return true;
        }
        return false;
    }

    @Override
    protected NavPanelHolder createItemBinding(LayoutInflater inflater) {
        return NavPanelHolder.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SettingIntAC event) {
        // Of the integer settings, only value 4 affects this card, and it only re-evaluates the
        // title.
        if (event.getValue() == 4) {
            updateTitle();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SettingEmptyE event) {
        if (getItemViewBinding().text9 != null) {
            getItemViewBinding().text9.setText(SpeedUnit.getCurrent().getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SpeedEvent event) {
        if (getItemViewBinding().text5 != null) {
            // Converted to the current unit by SpeedUnit and shown as a bare number; the unit name
            // sits in text9.
            getItemViewBinding().text5.setText(SpeedUnit.convertSpeed(event.speed) + "");
        }
    }

    /**
     * The count itself is not displayed; it only triggers a visibility recheck.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder countHolder) {
        updateLayoutVisibility();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChedaoListInfo chedaoListInfo) {
        if (getItemViewBinding().lukuang == null) return;
        // The lane bar shows only when the event is enabled and nav type is 1. Each ChedaoRect
        // maps right to distance, left to status and top to number. The new list replaces the
        // bar's contents, and an empty list still leaves the bar visible.
        if (chedaoListInfo.enabled && NavEngineManager.getInstance().getNavType() == 1) {
            getItemViewBinding().lukuang.setVisibility(View.VISIBLE);
            List<NavLukuangView.LukuangModel> s = new ArrayList<>();
            for (ChedaoRect rect : chedaoListInfo.getChedaos()) {
                NavLukuangView.LukuangModel data = new NavLukuangView.LukuangModel();
                data.setDistance(rect.right);
                data.setStatus(rect.left);
                data.setNumber(rect.top);
                s.add(data);
                int right = rect.right;
                int left = rect.left;
            }
            getItemViewBinding().lukuang.setLukuangs(s);
        } else {
            getItemViewBinding().lukuang.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NavRouteInfo routeInfo) {
        // The event is dropped unless all six route views exist and nav type is 1, so the previous
        // texts stay. The turn icon is replaced only for a positive resource id, so an unresolved
        // maneuver keeps the last icon.
        NavPanelHolder holder = getItemViewBinding();
        if (holder.image4 == null || holder.text3 == null || holder.text4 == null || holder.text1 == null || holder.text2 == null || holder.view3 == null) {
            return;
        }
        if (NavEngineManager.getInstance().getNavType() != 1) {
            return;
        }
        int iconRes = NavIconResolver.getTurnIconResId(
                routeInfo.getType(), routeInfo.getCount(), routeInfo.getLevel()
        );
        if (iconRes > 0) holder.image4.setImageResource(iconRes);
        String roadName = routeInfo.getDescription();
        if (MiscUtils.isNotEmpty(routeInfo.getLength())) {
            String val;
            // Lengths up to 10 use a template with an empty argument. Lengths above 1000 are shown
            // in kilometres rounded half-up to one decimal: 1250 gives 1.3, and 1049 gives 1.0
            // with its .0 kept. Anything in between goes raw into a third template.
            if (routeInfo.getLength() <= 10) {
                val = String.format(Locale.getDefault(), StringResHelper.getString(2131692003), "");
            } else if (routeInfo.getLength() > 1000) {
                val = BigDecimal.valueOf(routeInfo.getLength() / 1000.0).setScale(1, RoundingMode.HALF_UP).doubleValue() + StringResHelper.getString(2131693098) + "";
            } else {
                val = String.format(StringResHelper.getString(2131693100), "", routeInfo.getLength());
            }
            holder.text3.setText(val);
        }
        if (MiscUtils.isNotEmpty(routeInfo.getDetail())) {
            // A detail equal to the literal 目的地 selects one template, and any other detail selects
            // another; both get the road name from getDescription().
            String val = "目的地".equals(routeInfo.getDetail()) ? String.format(StringResHelper.getString(2131693480),
                    roadName, routeInfo.getDetail()) : String.format(StringResHelper.getString(2131693481),
                    roadName, routeInfo.getDetail());

            holder.text4.setText(val);
        }
        // A -1 in time or distance skips the block, leaving text1 and text2 unchanged. A zero in
        // either shows fixed text and hides text2 and view3, which the nonzero branch makes
        // visible again.
        if (routeInfo.getTime() > -1 && routeInfo.getDistance() > -1) {
            if (routeInfo.getTime() != 0 && routeInfo.getDistance() != 0) {
                // Divided by 1000 and rounded half-up to one decimal, then a trailing .0 is
                // dropped: 12000 shows 12, and 12340 shows 12.3.
                String dist = BigDecimal.valueOf(routeInfo.getDistance() / 1000.0).setScale(1, RoundingMode.HALF_UP).doubleValue() + "";
                if (dist.endsWith(".0")) {
                    dist = dist.substring(0, dist.length() - 2);
                }
                holder.text1.setText(String.format(StringResHelper.getString(2131693096), dist + ""));
                // Time is split as seconds. 3725 gives 1 hour and 62 % 60 = 2 minutes in the hours
                // template. 1500 has zero hours and shows 25 minutes alone. Anything under 60
                // shows 0 minutes.
                if (routeInfo.getTime() / 60 / 60 > 0) {
                    holder.text2.setText(String.format(StringResHelper.getString(2131693091),
                            routeInfo.getTime() / 60 / 60,
                            routeInfo.getTime() / 60 % 60));
                } else {
                    holder.text2.setText(String.format(StringResHelper.getString(2131693104),
                            routeInfo.getTime() / 60 % 60));
                }
                holder.text2.setVisibility(View.VISIBLE);
                holder.view3.setVisibility(View.VISIBLE);
            } else {
                holder.text1.setText(StringResHelper.getString(2131689716));
                holder.text2.setVisibility(View.GONE);
                holder.view3.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder flagHolder) {
        refreshPlayIcon();
    }

    /**
     * Paging and resizing re-run the visibility check against the host's current card config and
     * index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperItemEvent event) {
        updateLayoutVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SizeEvent event) {
        updateLayoutVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(NavStateFlags navStateFlags) {
        // text8 shows a distance only when NavType is 2 and the event is non-null and enabled;
        // otherwise it gets the fixed default text. Counts above 1000 become %.1f km with the
        // locale's decimal separator, so 2500 shows 2.5 km. A count of 1000 or less stays in
        // metres, so 800 shows 800m.
        if (NavType.loadType() != 2 || navStateFlags == null) {
            if (getItemViewBinding().text8 != null) {
                getItemViewBinding().text8.setText(2131690881);
            }
            return;
        }
        if (getItemViewBinding().text8 != null) {
            if (navStateFlags.enabled) {
                if (navStateFlags.count > 1000) {
                    getItemViewBinding().text8.setText(String.format(Locale.getDefault(), "%.1f km", navStateFlags.count / 1000f));
                } else {
                    getItemViewBinding().text8.setText(navStateFlags.count + "m");
                }
            } else {
                getItemViewBinding().text8.setText(2131690881);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(NavStateCounter navStateCounter) {
        // Same formatting as the NavStateFlags handler, but for text7, which is also made visible
        // when enabled. The default-text cases do not hide it.
        if (NavType.loadType() != 2 || navStateCounter == null) {
            if (getItemViewBinding().text7 != null) {
                getItemViewBinding().text7.setText(2131690882);
            }
            return;
        }
        if (getItemViewBinding().text7 != null) {
            if (navStateCounter.enabled) {
                getItemViewBinding().text7.setVisibility(View.VISIBLE);
                if (navStateCounter.count > 1000) {
                    getItemViewBinding().text7.setText(String.format(Locale.getDefault(), "%.1f km", navStateCounter.count / 1000f));
                } else {
                    getItemViewBinding().text7.setText(navStateCounter.count + "m");
                }
            } else {
                getItemViewBinding().text7.setText(2131690882);
            }
        }
    }
}
