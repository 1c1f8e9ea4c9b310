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
import com.rallevel.autoui.manage.protocol.state.model.VisibilityFlags;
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

/**
 * Top prompt bar with an avatar or time frame, car status icons, progress and distance. It
 * refreshes on car data, tick, setting and login events.
 */
public class LPromptDuduCarView extends BaseThemeView<PromptViewHolder> implements View.OnClickListener {
    public LPromptDuduCarView(Context context) {
        super(context);
    }


    @Override
    protected void onInitViews() {
        super.onInitViews();

        // Nothing in this class shows the left panel again.
        getViewBinding().panelLeft.setVisibility(GONE);

        getViewBinding().frameRight.setOnClickListener(this);
        getViewBinding().frameLeft.setOnClickListener(this);

        // The container, right panel and distance text start hidden. loadData and the event
        // handlers show them from live protocol state.
        getViewBinding().container.setVisibility(View.GONE);
        getViewBinding().panelRight.setVisibility(View.GONE);


        getViewBinding().iconEleventh.setVisibility(View.GONE);

        getViewBinding().textFourth.setVisibility(View.GONE);

        // Picks which of frameRight and frameLeft is visible before any data loads.
        updateTimeReplaceHead();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onViewsInitialized() {
        // Skin-make mode fills sample values and shows all icons. Later steps in this method
        // overwrite much of it: updateVisibility hides the status icons again when the protocol
        // has no data, and updateProgress replaces the sample progress.
        if (SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false)) {
            getViewBinding().progressSecond.setProgress(30);
            getViewBinding().textThird.setText("100%");
            getViewBinding().textFourth.setText("1300km");

            getViewBinding().iconThird.setVisibility(View.VISIBLE);
            getViewBinding().iconFourth.setVisibility(View.VISIBLE);
            getViewBinding().iconEighth.setVisibility(View.VISIBLE);
            getViewBinding().iconSeventh.setVisibility(View.VISIBLE);
            getViewBinding().iconFifth.setVisibility(View.VISIBLE);
            getViewBinding().iconSixth.setVisibility(View.VISIBLE);
            getViewBinding().iconSecond.setVisibility(View.VISIBLE);
            getViewBinding().iconFirst.setVisibility(View.VISIBLE);
            getViewBinding().iconTenth.setVisibility(View.VISIBLE);


            // Alpha starts at 0 so the fade pulse begins from invisible.
            getViewBinding().iconFifth.setAlpha(0f);
            fadeInViewG();

            getViewBinding().iconSixth.setAlpha(0f);
            fadeInViewH();

            getViewBinding().textFifth.setTextAppearance(R.style.text_prompt_dark);
            getViewBinding().textEighth.setTextAppearance(R.style.text_prompt_normal);
            getViewBinding().textSixth.setTextAppearance(R.style.text_prompt_semi_light);
            getViewBinding().textSeventh.setTextAppearance(R.style.text_prompt_semi_light_soft);

        }
        // Runs the avatar handler once so the head image matches the current login state.
        onEvent(new DualFlagEvent(AppEx.getInstance().getUser() != null, false));

        // 24-hour mode shows e.g. "14:05", otherwise "02:05 PM".
        getViewBinding().textNinth.setText(DateUtils.formatDate(new Date(), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm a"));
        getViewBinding().container.setVisibility(CarProtocolManager.getInstance().getProtocol().isSupported() ? VISIBLE : GONE);

        getViewBinding().iconFirst.setVisibility(CarProtocolManager.getInstance().getProtocol().getSignalState().isOn() ? VISIBLE : GONE);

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
        // Popups are built against the application context.
        ContextHelper.init(AppEx.getInstance());
        if (MiscUtils.equalsSafe(v, getViewBinding().iconFirst)) {
            DockedPopup popup = new PromptSwitchPage();
            // The cover background marks the tapped view while its popup is open. The listener
            // puts the transparent background back.
            popup.setListener2(() -> getViewBinding().iconFirst.setBackgroundResource(R.color.transparent));
            popup.updatePosition(v);
            popup.show();
            getViewBinding().iconFirst.setBackgroundResource(R.drawable.bg_item_prompt_cover);
        } else if (MiscUtils.equalsSafe(v, getViewBinding().frameRight)) {
            // Stored open type 1 posts an IntBundle and any other value posts an IntEvent. The
            // receivers decide what opens.
            if (TopTimeOpenType.stored() == 1) {
                EventBus.getDefault().post(new IntBundle(9999));
            } else {
                EventBus.getDefault().post(new IntEvent(11));
            }
        } else if (MiscUtils.equalsSafe(v, getViewBinding().frameLeft)) {
            if (TopHeadOpenType.stored() == 1) {
                Runnable clickHeadAction = () -> {
                    ContextHelper.init(AppEx.getInstance());
                    DockedPopup popup = new MemberInfoPopup(true);
                    popup.setListener2(() -> getViewBinding().frameLeft.setBackgroundResource(R.color.transparent));
                    popup.updatePosition(v);
                    popup.show();
                    getViewBinding().frameLeft.setBackgroundResource(R.drawable.bg_item_prompt_cover);
                };
                // When logged out with a current activity, the popup action is handed to the
                // WeChat login as its callback. Exceptions from the login are printed and
                // swallowed. With no current activity, only a toast is shown.
                if (AppEx.getInstance().getUser() == null) {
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

    /**
     * Each code refreshes one part, with 6 and 7 sharing updateVisibility. Unknown codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataChangedEvent e) {
        if (e.type == 1) {
            updateProgress();
        } else if (e.type == 2) {
            refreshTextAppearance();
        } else if (e.type == 4) {
            getViewBinding().container.setVisibility(CarProtocolManager.getInstance().getProtocol().isSupported() ? VISIBLE : GONE);
        } else if (e.type == 3) {
            getViewBinding().iconFirst.setVisibility(CarProtocolManager.getInstance().getProtocol().getSignalState().isOn() ? VISIBLE : GONE);
        } else if (e.type == 5) {
            getViewBinding().iconTenth.setVisibility(CarProtocolManager.getInstance().getProtocol().isChipVisible() ? VISIBLE : GONE);
        } else if (e.type == 7 || e.type == 6) {
            updateVisibility();
        } else if (e.type == 8) {
            updateDistance();
        }
    }

    /**
     * Only display modes 10, 12, 13 and 14 restyle. Each of these gives one text its own style and
     * sets the other three light; e.g. mode 13 gives textEighth the normal style. Other modes keep
     * the previous styles.
     */
    private void refreshTextAppearance() {
        int displayMode = CarProtocolManager.getInstance().getProtocol().getDisplayMode();
        if (displayMode == 12 || displayMode == 13 || displayMode == 14 || displayMode == 10) {
            getViewBinding().textFifth.setTextAppearance(displayMode == 12 ? R.style.text_prompt_dark : R.style.text_prompt_light);
            getViewBinding().textEighth.setTextAppearance(displayMode == 13 ? R.style.text_prompt_normal : R.style.text_prompt_light);
            getViewBinding().textSixth.setTextAppearance(displayMode == 14 ? R.style.text_prompt_semi_light : R.style.text_prompt_light);
            getViewBinding().textSeventh.setTextAppearance(displayMode == 10 ? R.style.text_prompt_semi_light_soft : R.style.text_prompt_light);
        }
    }

    /**
     * Without protocol data six status icons are hidden. With data each icon follows a flag: first
     * to iconEighth, second to iconFourth, third to iconFifth, fourth to iconSixth, fifth to
     * iconSeventh. iconThird is never shown here.
     */
    private void updateVisibility() {
        boolean hasData = CarProtocolManager.getInstance().getProtocol().hasData();


        if (!hasData) {
            getViewBinding().iconThird.setVisibility(GONE);
            getViewBinding().iconFourth.setVisibility(GONE);
            getViewBinding().iconEighth.setVisibility(GONE);
            getViewBinding().iconSeventh.setVisibility(GONE);
            getViewBinding().iconFifth.setVisibility(GONE);
            getViewBinding().iconSixth.setVisibility(GONE);
        }

        if (hasData) {
            VisibilityFlags visibilityFlags = CarProtocolManager.getInstance().getProtocol().getVisibilityFlags();
            // Comparing before setting means the fade restarts only when an icon actually changes
            // to visible.
            if (getViewBinding().iconEighth.getVisibility() != (visibilityFlags.first ? VISIBLE : GONE)) {
                getViewBinding().iconEighth.setVisibility(visibilityFlags.first ? VISIBLE : GONE);
            }
            if (getViewBinding().iconFourth.getVisibility() != (visibilityFlags.second ? VISIBLE : GONE)) {
                getViewBinding().iconFourth.setVisibility(visibilityFlags.second ? VISIBLE : GONE);

            }
            if (getViewBinding().iconSeventh.getVisibility() != (visibilityFlags.fifth ? VISIBLE : GONE)) {
                getViewBinding().iconSeventh.setVisibility(visibilityFlags.fifth ? VISIBLE : GONE);
            }

            if (getViewBinding().iconFifth.getVisibility() != (visibilityFlags.third ? VISIBLE : GONE)) {
                getViewBinding().iconFifth.setVisibility(visibilityFlags.third ? VISIBLE : GONE);
                // A newly shown icon starts transparent and pulses in.
                if (visibilityFlags.third) {
                    getViewBinding().iconFifth.setAlpha(0f);
                    fadeInViewG();
                }
            }

            if (getViewBinding().iconSixth.getVisibility() != (visibilityFlags.fourth ? VISIBLE : GONE)) {
                getViewBinding().iconSixth.setVisibility(visibilityFlags.fourth ? VISIBLE : GONE);
                if (visibilityFlags.fourth) {
                    getViewBinding().iconSixth.setAlpha(0f);
                    fadeInViewH();
                }
            }

        }
    }

    /**
     * Each tick refreshes the time text and replays the pulse on iconFifth and iconSixth. One
     * pulse lasts 840 ms: 420 in, 420 out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent e) {
        getViewBinding().textNinth.setText(DateUtils.formatDate(new Date(), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm a"));
        fadeInViewG();
        fadeInViewH();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntR e) {
        // Value 1 re-picks frameRight versus frameLeft and value 2 reloads progress. Other values
        // are ignored.
        if (e.value == 1) {
            updateTimeReplaceHead();
        } else if (e.value == 2) {
            updateProgress();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent e) {
        // Events with enabled false change nothing.
        if (e.enabled) {

            if (AppEx.getInstance().getUser() != null) {
                // Clearing first keeps the previous image from showing while the new one loads.
                getViewBinding().customImage.setImageResource(0);
                ContextHelper.init(getContext());
                Glide.with(getContext())
                        .load(UrlUtil.toFullUrl(AppEx.getInstance().getUser().getUserPic()))
                        .error(R.drawable.vv_launch_none_avatar)
                        .placeholder(R.drawable.vv_launch_none_avatar)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide handle the failure itself.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Marks the image as custom. Returning false lets Glide still set
                                // the drawable on the view.
                                getViewBinding().customImage.setCustomImage(true);
                                return false;
                            }
                        })
                        .into(getViewBinding().customImage);
            } else {
                getViewBinding().customImage.setImageResource(R.drawable.vv_launch_none_avatar);
                getViewBinding().customImage.setCustomImage(false);
            }
        }
    }

    /**
     * textFourth is visible only for non-empty distance text. When the text is empty the view is
     * hidden and keeps its old text.
     */
    private void updateDistance() {
        String distanceText = CarProtocolManager.getInstance().getProtocol().getDistanceText();
        if (MiscUtils.isNotEmpty(distanceText) && getViewBinding().textFourth.getVisibility() == GONE) {
            getViewBinding().textFourth.setVisibility(VISIBLE);
        } else if (MiscUtils.isEmpty(distanceText) && getViewBinding().textFourth.getVisibility() != GONE) {
            getViewBinding().textFourth.setVisibility(GONE);
        }

        if (MiscUtils.isNotEmpty(distanceText)) {
            getViewBinding().textFourth.setText(distanceText);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateProgress() {
        // With a null protocol the progress views stay unchanged.
        if (CarProtocolManager.getInstance().getProtocol() != null) {
            int value = CarProtocolManager.getInstance().getProtocol().getProgress();
            getViewBinding().progressSecond.setProgress(value);
            getViewBinding().textThird.setText(value + "%");
            // A negative value hides the right panel, though the text is still set.
            getViewBinding().panelRight.setVisibility(value >= 0 ? VISIBLE : GONE);
        }
    }

    /**
     * Exactly one of frameRight and frameLeft is visible, chosen by the stored pref.
     */
    private void updateTimeReplaceHead() {
        if (PrefUtil.getBoolean("SDATA_PROMPT_USE_TIME_REPLACE_HEAD", false)) {
            getViewBinding().frameRight.setVisibility(VISIBLE);
            getViewBinding().frameLeft.setVisibility(GONE);
        } else {
            getViewBinding().frameRight.setVisibility(GONE);
            getViewBinding().frameLeft.setVisibility(VISIBLE);
        }

    }

    /**
     * Fades iconFifth back to alpha 0 over 420 ms. Hidden icons are skipped.
     */
    private void fadeOutViewG() {
        if (getViewBinding().iconFifth.getVisibility() != VISIBLE) {
            return;
        }
        getViewBinding().iconFifth
                .animate()
                .alpha(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(420);
    }

    // Fades the icon in, then back out once the animation ends
    private void fadeInViewG() {
        // A hidden icon gets no animation, which also ends the pulse chain.
        if (getViewBinding().iconFifth.getVisibility() != VISIBLE) {
            return;
        }
        getViewBinding().iconFifth
                .animate()
                .alpha(1)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(420).withEndAction(this::fadeOutViewG);
    }

    private void fadeOutViewH() {
        if (getViewBinding().iconSixth.getVisibility() != VISIBLE) {
            return;
        }
        getViewBinding().iconSixth
                .animate()
                .alpha(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(420);
    }

    /**
     * Same pulse as fadeInViewG but for iconSixth: 420 ms in, then fadeOutViewH.
     */
    private void fadeInViewH() {
        if (getViewBinding().iconSixth.getVisibility() != VISIBLE) {
            return;
        }
        getViewBinding().iconSixth
                .animate()
                .alpha(1)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(420).withEndAction(this::fadeOutViewH);
    }
}
