/*
 * Drives a prompt bar that shows either the time or an avatar, a battery bar with a percentage,
 * gear letter styles, a range text and status icons, all read from the current car protocol and
 * its dataStore. onInitViews hides the optional parts and picks time versus head, and
 * onViewsInitialized fills every part once. After that, EventBus handlers refresh single parts on
 * the main thread: DataChangedEvent by type, SettingIntR by value, TickEvent for the clock and
 * pulses, and DualFlagEvent for the avatar. Clicks open docked popups or post IntBundle and
 * IntEvent codes. The ivCarLeft and ivCarRight icons pulse by chaining a fade-in to a fade-out.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.setting.TopHeadOpenType;
import com.rallevel.autoui.common.setting.TopTimeOpenType;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.carinfo.event.DataChangedEvent;
import com.rallevel.autoui.manage.protocol.carinfo.model.MaintenanceInfo;
import com.rallevel.autoui.manage.scene.marker.IntBundle;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntR;
import com.rallevel.autoui.ui.popup.instant.prompt.MemberInfoPopup;
import com.rallevel.autoui.user.event.DualFlagEvent;
import com.rallevel.autoui.shortcut.edit.DockedPopup;
import com.rallevel.autoui.prompt.setting.PromptSwitchPage;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptDuduCarView extends BaseThemeView<PromptViewHolder> implements View.OnClickListener {
    public LPromptDuduCarView(Context context) {
        super(context);
    }


    @Override
    protected void onInitViews() {
        super.onInitViews();

        // vFuel and ivFuel are never made visible again in this class. vGear, vElec and
        // tvElecRange are shown later only when protocol data allows.
        getViewBinding().vFuel.setVisibility(GONE);

        // All three views share onClick, which tells them apart by comparing the clicked view with
        // each binding view.
        getViewBinding().vTime.setOnClickListener(this);
        getViewBinding().vHead.setOnClickListener(this);
        getViewBinding().ivCarSs.setOnClickListener(this);

        getViewBinding().vGear.setVisibility(View.GONE);
        getViewBinding().vElec.setVisibility(View.GONE);


        getViewBinding().ivFuel.setVisibility(View.GONE);

        getViewBinding().tvElecRange.setVisibility(View.GONE);

        // Picks which of vTime and vHead is visible before any data loads.
        updateTimeReplaceHead();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onViewsInitialized() {
        // With ZDATA_SKIN_MAKE on, sample values are written and all status icons are made
        // visible. The update calls at the end of this method still run and can overwrite these
        // from protocol data.
        if (SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false)) {
            getViewBinding().pbElec.setProgress(30);
            getViewBinding().tvElec.setText("100%");
            getViewBinding().tvElecRange.setText("1300km");

            getViewBinding().ivCarHwd.setVisibility(View.VISIBLE);
            getViewBinding().ivCarJg.setVisibility(View.VISIBLE);
            getViewBinding().ivCarSk.setVisibility(View.VISIBLE);
            getViewBinding().ivCarYg.setVisibility(View.VISIBLE);
            getViewBinding().ivCarLeft.setVisibility(View.VISIBLE);
            getViewBinding().ivCarRight.setVisibility(View.VISIBLE);
            getViewBinding().ivElec.setVisibility(View.VISIBLE);
            getViewBinding().ivCarSs.setVisibility(View.VISIBLE);
            getViewBinding().ivCarAutoHold.setVisibility(View.VISIBLE);


            // Alpha is set to 0 first so that the pulse starts from fully transparent. fadeInViewG
            // itself does nothing unless the icon is visible, which is why it runs after
            // setVisibility.
            getViewBinding().ivCarLeft.setAlpha(0f);
            fadeInViewG();

            getViewBinding().ivCarRight.setAlpha(0f);
            fadeInViewH();

            getViewBinding().tvGearLevelP.setTextAppearance(R.style.text_prompt_dark);
            getViewBinding().tvGearLevelD.setTextAppearance(R.style.text_prompt_normal);
            getViewBinding().tvGearLevelR.setTextAppearance(R.style.text_prompt_semi_light);
            getViewBinding().tvGearLevelN.setTextAppearance(R.style.text_prompt_semi_light_soft);

        }
        // Calls the DualFlagEvent handler directly so the avatar is set up once at start. The
        // first flag tells whether a local user exists.
        onEvent(new DualFlagEvent(AppEx.getInstance().getLocalUser() != null, false));

        // The 24-hour setting picks "HH:mm"; otherwise "hh:mm a" is used, so 14:05 shows as 02:05
        // with a PM marker.
        getViewBinding().tvTime.setText(DateUtils.formatDate(new Date(), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm a"));
        // vGear is shown only while the dataStore reports a fuel alert. DataChangedEvent type 4
        // repeats this check.
        getViewBinding().vGear.setVisibility(CarProtocolManager.getInstance().getProtocol().dataStore.isFuelAlert() ? VISIBLE : GONE);

        // ivCarSs follows the drive status. DataChangedEvent type 3 repeats this check.
        getViewBinding().ivCarSs.setVisibility(CarProtocolManager.getInstance().getProtocol().dataStore.getDriveStatus().isOn() ? VISIBLE : GONE);

        refreshTextAppearance();

        updateProgress();
        updateVisibility();
        updateDistance();
    }

    public LPromptDuduCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected PromptViewHolder createBinding(LayoutInflater inflater) {
        return PromptViewHolder.inflate(inflater);
    }

    @Override
    public void onClick(View v) {
        ContextHelper.init(AppEx.getInstance());
        // The clicked icon gets a cover background while PromptSwitchPage is open. The callback
        // given to setListener2 restores the transparent background, and updatePosition anchors
        // the popup at the clicked view.
        if (MiscUtils.equalsSafe(v, getViewBinding().ivCarSs)) {
            DockedPopup popup = new PromptSwitchPage();
            popup.setListener2(() -> getViewBinding().ivCarSs.setBackgroundResource(R.color.transparent));
            popup.updatePosition(v);
            popup.show();
            getViewBinding().ivCarSs.setBackgroundResource(R.drawable.bg_item_prompt_cover);
        } else if (MiscUtils.equalsSafe(v, getViewBinding().vTime)) {
            // A stored time-open type of 1 posts IntBundle 9999; any other value posts IntEvent
            // 11.
            if (TopTimeOpenType.stored() == 1) {
                EventBus.getDefault().post(new IntBundle(9999));
            } else {
                EventBus.getDefault().post(new IntEvent(11));
            }
        } else if (MiscUtils.equalsSafe(v, getViewBinding().vHead)) {
            // A stored head-open type of 1 opens the member popup; any other value posts IntBundle
            // 9998.
            if (TopHeadOpenType.stored() == 1) {
                Runnable clickHeadAction = () -> {
                    ContextHelper.init(AppEx.getInstance());
                    DockedPopup popup = new MemberInfoPopup(true);
                    popup.setListener2(() -> getViewBinding().vHead.setBackgroundResource(R.color.transparent));
                    popup.updatePosition(v);
                    popup.show();
                    getViewBinding().vHead.setBackgroundResource(R.drawable.bg_item_prompt_cover);
                };
                // Without a local user, the WeChat login is given clickHeadAction and the top
                // activity. If there is no top activity, a not-logged-in toast is shown instead.
                // An exception from the login is only printed, so no popup opens then.
                if (AppEx.getInstance().getLocalUser() == null) {
                    Activity act = ActivityTracker.getTopActivity();
                    if (act != null) {
                        try {
                            WeChatLogin.loginWithWeChat(act, clickHeadAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastManager.getInstance().showResource(R.string.not_login);
                    }
                } else {
                    clickHeadAction.run();
                }
            } else {
                EventBus.getDefault().post(new IntBundle(9998));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataChangedEvent e) {
        // Dispatch by type: 1 reloads progress, 2 restyles gear texts, 3 sets ivCarSs, 4 sets
        // vGear, 5 sets ivCarAutoHold, 6 or 7 refresh the status icons, and 8 refreshes the range
        // text. Any other type is ignored.
        if (e.type == 1) {
            updateProgress();
        } else if (e.type == 2) {
            refreshTextAppearance();
        } else if (e.type == 4) {
            getViewBinding().vGear.setVisibility(CarProtocolManager.getInstance().getProtocol().dataStore.isFuelAlert() ? VISIBLE : GONE);
        } else if (e.type == 3) {
            getViewBinding().ivCarSs.setVisibility(CarProtocolManager.getInstance().getProtocol().dataStore.getDriveStatus().isOn() ? VISIBLE : GONE);
        } else if (e.type == 5) {
            // ivCarAutoHold is set only here, from the ignition flag. Until a type 5 event
            // arrives, it keeps its inflated visibility, or the visible state from sample mode.
            getViewBinding().ivCarAutoHold.setVisibility(CarProtocolManager.getInstance().getProtocol().dataStore.isIgnitionOn() ? VISIBLE : GONE);
        } else if (e.type == 7 || e.type == 6) {
            updateVisibility();
        } else if (e.type == 8) {
            updateDistance();
        }
    }

    /**
     * Only display modes 10, 12, 13 and 14 restyle. Each of these gives one text its own style and
     * sets the other three light; e.g. mode 13 gives tvGearLevelD the normal style. Other modes keep
     * the previous styles.
     */
    private void refreshTextAppearance() {
        int displayMode = CarProtocolManager.getInstance().getProtocol().getDisplayMode();
        if (displayMode == 12 || displayMode == 13 || displayMode == 14 || displayMode == 10) {
            getViewBinding().tvGearLevelP.setTextAppearance(displayMode == 12 ? R.style.text_prompt_dark : R.style.text_prompt_light);
            getViewBinding().tvGearLevelD.setTextAppearance(displayMode == 13 ? R.style.text_prompt_normal : R.style.text_prompt_light);
            getViewBinding().tvGearLevelR.setTextAppearance(displayMode == 14 ? R.style.text_prompt_semi_light : R.style.text_prompt_light);
            getViewBinding().tvGearLevelN.setTextAppearance(displayMode == 10 ? R.style.text_prompt_semi_light_soft : R.style.text_prompt_light);
        }
    }

    /**
     * Without protocol data six status icons are hidden. With data each icon follows a flag: first
     * to ivCarSk, second to ivCarJg, third to ivCarLeft, fourth to ivCarRight, fifth to
     * ivCarYg. ivCarHwd is never shown here.
     */
    private void updateVisibility() {
        // Because the visibility check here is isMaintenanceDue, a false result hides the six
        // icons even if the maintenance flags were set earlier.
        boolean hasData = CarProtocolManager.getInstance().getProtocol().dataStore.isMaintenanceDue();


        if (!hasData) {
            getViewBinding().ivCarHwd.setVisibility(GONE);
            getViewBinding().ivCarJg.setVisibility(GONE);
            getViewBinding().ivCarSk.setVisibility(GONE);
            getViewBinding().ivCarYg.setVisibility(GONE);
            getViewBinding().ivCarLeft.setVisibility(GONE);
            getViewBinding().ivCarRight.setVisibility(GONE);
        }

        if (hasData) {
            MaintenanceInfo visibilityFlags = CarProtocolManager.getInstance().getProtocol().dataStore.getMaintenance();
            // Each icon is touched only when its wanted visibility differs from the current one. A
            // flag that stays true therefore changes nothing here.
            if (getViewBinding().ivCarSk.getVisibility() != (visibilityFlags.first ? VISIBLE : GONE)) {
                getViewBinding().ivCarSk.setVisibility(visibilityFlags.first ? VISIBLE : GONE);
            }
            if (getViewBinding().ivCarJg.getVisibility() != (visibilityFlags.second ? VISIBLE : GONE)) {
                getViewBinding().ivCarJg.setVisibility(visibilityFlags.second ? VISIBLE : GONE);

            }
            if (getViewBinding().ivCarYg.getVisibility() != (visibilityFlags.fifth ? VISIBLE : GONE)) {
                getViewBinding().ivCarYg.setVisibility(visibilityFlags.fifth ? VISIBLE : GONE);
            }

            if (getViewBinding().ivCarLeft.getVisibility() != (visibilityFlags.third ? VISIBLE : GONE)) {
                getViewBinding().ivCarLeft.setVisibility(visibilityFlags.third ? VISIBLE : GONE);
                // The pulse starts only on a change from hidden to visible. For example, if the
                // third flag goes true while ivCarLeft is gone, the icon appears at alpha 0 and
                // fades in. Later ticks keep it pulsing.
                if (visibilityFlags.third) {
                    getViewBinding().ivCarLeft.setAlpha(0f);
                    fadeInViewG();
                }
            }

            if (getViewBinding().ivCarRight.getVisibility() != (visibilityFlags.fourth ? VISIBLE : GONE)) {
                getViewBinding().ivCarRight.setVisibility(visibilityFlags.fourth ? VISIBLE : GONE);
                if (visibilityFlags.fourth) {
                    getViewBinding().ivCarRight.setAlpha(0f);
                    fadeInViewH();
                }
            }

        }
    }

    /**
     * Each tick refreshes the time text and replays the pulse on ivCarLeft and ivCarRight. One
     * pulse lasts 840 ms: 420 in, 420 out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent e) {
        getViewBinding().tvTime.setText(DateUtils.formatDate(new Date(), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm a"));
        fadeInViewG();
        fadeInViewH();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntR e) {
        // Value 1 re-picks vTime versus vHead and value 2 reloads progress. Other values
        // are ignored.
        if (e.value == 1) {
            updateTimeReplaceHead();
        } else if (e.value == 2) {
            updateProgress();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent e) {
        // Only events with enabled set change the avatar; other events leave ivHead as it is.
        if (e.enabled) {

            if (AppEx.getInstance().getLocalUser() != null) {
                // The image is cleared before loading. Glide shows the default avatar as
                // placeholder while loading and as the error image if the load fails.
                getViewBinding().ivHead.setImageResource(0);
                ContextHelper.init(getContext());
                Glide.with(getContext())
                        .load(UrlUtil.toFullUrl(AppEx.getInstance().getLocalUser().getUserPic()))
                        .error(R.drawable.vv_launch_none_avatar)
                        .placeholder(R.drawable.vv_launch_none_avatar)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The custom-image flag is set only after a successful load.
                                // Returning false lets Glide still put the drawable into ivHead.
                                getViewBinding().ivHead.setCustomImage(true);
                                return false;
                            }
                        })
                        .into(getViewBinding().ivHead);
            } else {
                // With no local user, the default avatar is shown and the custom-image flag is
                // cleared.
                getViewBinding().ivHead.setImageResource(R.drawable.vv_launch_none_avatar);
                getViewBinding().ivHead.setCustomImage(false);
            }
        }
    }

    /**
     * tvElecRange is visible only for non-empty distance text. When the text is empty the view is
     * hidden and keeps its old text.
     */
    private void updateDistance() {
        String distanceText = CarProtocolManager.getInstance().getProtocol().dataStore.getMileageText();
        if (MiscUtils.isNotEmpty(distanceText) && getViewBinding().tvElecRange.getVisibility() == GONE) {
            getViewBinding().tvElecRange.setVisibility(VISIBLE);
        } else if (MiscUtils.isEmpty(distanceText) && getViewBinding().tvElecRange.getVisibility() != GONE) {
            getViewBinding().tvElecRange.setVisibility(GONE);
        }

        if (MiscUtils.isNotEmpty(distanceText)) {
            getViewBinding().tvElecRange.setText(distanceText);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateProgress() {
        if (CarProtocolManager.getInstance().getProtocol() != null) {
            int value = CarProtocolManager.getInstance().getProtocol().getProgress();
            // For example, a value of 72 sets the bar to 72, the text to "72%" and shows vElec. A
            // negative value hides vElec, but the bar and text still receive that value.
            getViewBinding().pbElec.setProgress(value);
            getViewBinding().tvElec.setText(value + "%");
            getViewBinding().vElec.setVisibility(value >= 0 ? VISIBLE : GONE);
        }
    }

    /**
     * Exactly one of vTime and vHead is visible, chosen by the stored pref.
     */
    private void updateTimeReplaceHead() {
        // The pref defaults to false, so vHead is shown unless the time option has been stored as
        // true.
        if (PrefUtil.getBoolean("SDATA_PROMPT_USE_TIME_REPLACE_HEAD", false)) {
            getViewBinding().vTime.setVisibility(VISIBLE);
            getViewBinding().vHead.setVisibility(GONE);
        } else {
            getViewBinding().vTime.setVisibility(GONE);
            getViewBinding().vHead.setVisibility(VISIBLE);
        }

    }

    /**
     * Fades ivCarLeft back to alpha 0 over 420 ms. Hidden icons are skipped.
     */
    private void fadeOutViewG() {
        if (getViewBinding().ivCarLeft.getVisibility() != VISIBLE) {
            return;
        }
        getViewBinding().ivCarLeft
                .animate()
                .alpha(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(420);
    }

    // Fades the icon in, then back out once the animation ends
    private void fadeInViewG() {
        // Calling animate() again on the same view starts a new alpha animation from the current
        // alpha. A tick that arrives mid-pulse therefore fades in again from wherever the icon is.
        if (getViewBinding().ivCarLeft.getVisibility() != VISIBLE) {
            return;
        }
        getViewBinding().ivCarLeft
                .animate()
                .alpha(1)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(420).withEndAction(this::fadeOutViewG);
    }

    private void fadeOutViewH() {
        // Fades ivCarRight back to alpha 0 over 420 ms and skips an icon that is not visible. It
        // is reached only as the end action of fadeInViewH.
        if (getViewBinding().ivCarRight.getVisibility() != VISIBLE) {
            return;
        }
        getViewBinding().ivCarRight
                .animate()
                .alpha(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(420);
    }

    /**
     * Same pulse as fadeInViewG but for ivCarRight: 420 ms in, then fadeOutViewH.
     */
    private void fadeInViewH() {
        if (getViewBinding().ivCarRight.getVisibility() != VISIBLE) {
            return;
        }
        getViewBinding().ivCarRight
                .animate()
                .alpha(1)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(420).withEndAction(this::fadeOutViewH);
    }
}
