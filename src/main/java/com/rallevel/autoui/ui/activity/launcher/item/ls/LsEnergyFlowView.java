/*
 * Shows an energy-flow graphic made of six looping Lottie arrows and a container whose height
 * tracks a level. Both are driven by byte messages received as Payload events. applyFlowData reads
 * one message, shows or hides each arrow through setFlowVisible, stores a percentage, and
 * updateFlowHeight scales the container to it. The layout is chosen once in createBinding from the
 * launcher mode and mini2 preference, and apply swaps every arrow between day and night animation
 * files. Data handling only happens while FeatureStub is enabled.
 */
package com.rallevel.autoui.ui.activity.launcher.item.ls;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rallevel.autoui.FeatureStub;
import com.rallevel.autoui.binding.BatteryAnimBinding2;
import com.rallevel.autoui.binding.BatteryAnimBinding4;
import com.rallevel.autoui.binding.BatteryAnimBinding6;
import com.rallevel.autoui.binding.FrameLottieBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.console.impl.duduos.model.Payload;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.torlarex.libs.duduSkin.Skinnable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LsEnergyFlowView extends BaseThemeView<LsEnergyFlowView.Binding> implements Skinnable {
    /**
     * Last level as 0 to 100; it is kept so updateFlowHeight can recompute the height from it.
     */
    private int flowPercent = 0;

    public LsEnergyFlowView(Context context) {
        super(context);
    }

    /**
     * The full height is 45 dp, or 29 dp for the mini2 layout. The container is then set to
     * flowPercent of that full height.
     */
    private void updateFlowHeight() {
        int dp = 45;
        if (initViews()) {
            // This is the same condition under which createBinding inflates BatteryAnimBinding4,
            // so the smaller base height goes with the smaller layout.
            if (LauncherMode.loadSavedMode() != 2 && !LauncherMode.isCarMode()
                    && ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                dp = 29;
            }
        }
        // The pixel height is scaled and then truncated by the int cast. For example, if dpToPx
        // returns 90 and flowPercent is 50, the height is 90 / 100 * 50 = 45 px. requestLayout is
        // needed for the change to take effect.
        getViewBinding().container.getLayoutParams().height = (int) (DensityUtils.dpToPx(getContext(), dp) / 100.0F * flowPercent);
        getViewBinding().container.requestLayout();

    }

    @Override
    protected void onStart() {
        // With the feature on and a NullConsole protocol active, a fixed four-byte message is
        // passed to handleData when the view starts.
        if (FeatureStub.isEnabled()) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                ((NullConsole) CarProtocolManager.getInstance().getProtocol()).handleData(new byte[]{(byte) 0x90, 0x02, 0x1F, 0x02});
            }
        }
    }


    /**
     * Every Payload is forwarded unfiltered; applyFlowData itself rejects messages that do not
     * match its length and type checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("DefaultLocale")
    public void onEvent(Payload payload) {
        if (FeatureStub.isEnabled()) {
            applyFlowData(payload.getData());
        }
    }

    @Override
    protected Binding createBinding(LayoutInflater inflater) {
        return createBinding(inflater, initViews());
    }


    /**
     * super.apply runs first, and then all six arrows get either the day or the night asset set
     * depending on DayNightManager. Setting a new animation replaces any that was loaded before.
     */
    @Override
    public void apply() {
        super.apply();
        if (!DayNightManager.getInstance().isNightMode()) {

            getViewBinding().frontToLeft.setAnimation("jsonAnim/dm_f2l.json");
            getViewBinding().frontToMiddle.setAnimation("jsonAnim/dm_f2m.json");
            getViewBinding().leftToMiddle.setAnimation("jsonAnim/dm_l2m.json");
            getViewBinding().middleToLeft.setAnimation("jsonAnim/dm_m2l.json");
            getViewBinding().middleToDrive.setAnimation("jsonAnim/dm_m2d.json");
            getViewBinding().driveToMiddle.setAnimation("jsonAnim/dm_d2m.json");
        } else {
            getViewBinding().frontToLeft.setAnimation("jsonAnim/dm_f2l_drak.json");
            getViewBinding().frontToMiddle.setAnimation("jsonAnim/dm_f2m_drak.json");
            getViewBinding().leftToMiddle.setAnimation("jsonAnim/dm_l2m_drak.json");
            getViewBinding().middleToLeft.setAnimation("jsonAnim/dm_m2l_drak.json");
            getViewBinding().middleToDrive.setAnimation("jsonAnim/dm_m2d_drak.json");
            getViewBinding().driveToMiddle.setAnimation("jsonAnim/dm_d2m_drak.json");

        }
    }


    public void applyFlowData(byte[] data) {
        // A message needs at least five bytes, because byte 4 is read; shorter arrays are ignored
        // entirely.
        if (data.length > 4) {
            if (data[1] == 0x1F) {
                // bits 5..0 of byte 4 switch the single flow animations, the low bits of byte 3 give the level
                byte bits = MiscUtils.getBit(data[4], 5);
                setFlowVisible(getViewBinding().leftToMiddle, bits == 1);
                byte bits2 = MiscUtils.getBit(data[4], 4);
                setFlowVisible(getViewBinding().driveToMiddle, bits2 == 1);
                byte bits3 = MiscUtils.getBit(data[4], 3);
                setFlowVisible(getViewBinding().frontToLeft, bits3 == 1);
                byte bits4 = MiscUtils.getBit(data[4], 2);
                setFlowVisible(getViewBinding().frontToMiddle, bits4 == 1);
                byte bits5 = MiscUtils.getBit(data[4], 1);
                setFlowVisible(getViewBinding().middleToLeft, bits5 == 1);
                byte bits6 = MiscUtils.getBit(data[4], 0);
                setFlowVisible(getViewBinding().middleToDrive, bits6 == 1);

                // For example, an extracted level of 4 gives 4 * 100 / 8.0 = 50, so the container
                // is drawn at half its full height.
                flowPercent = (int) (MiscUtils.extractBits(data[3], 3, 0) * 100 / 8.0F);
                updateFlowHeight();
            }
        }
    }

    /**
     * A visible arrow loops forever. A hidden one is set to GONE and paused rather than cancelled.
     */
    private void setFlowVisible(LottieAnimationView flowView, boolean flag) {
        if (flag) {
            flowView.setVisibility(VISIBLE);
            flowView.setRepeatCount(ValueAnimator.INFINITE);
            flowView.playAnimation();
        } else {
            flowView.setVisibility(GONE);
            flowView.pauseAnimation();
        }
    }

    /**
     * The flag selects between the three mode-specific layouts and the plain BatteryAnimBinding2
     * layout. Inside this class, initViews always passes true.
     */
    public static Binding createBinding(LayoutInflater inflater, boolean initViews) {
        if (initViews) {
            if (LauncherMode.loadSavedMode() == 2 ||
                    LauncherMode.isCarMode()) {
                return new Binding(FrameLottieBinding.inflate(inflater));
            } else if (ScreenMetrics.isLayout2()
                    && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                return new Binding(BatteryAnimBinding4.inflate(inflater));
            } else {
                return new Binding(BatteryAnimBinding6.inflate(inflater));
            }
        }
        return new Binding(BatteryAnimBinding2.inflate(inflater));
    }

    /**
     * Always returns true here. Both the layout choice and the mini2 height in updateFlowHeight
     * depend on it.
     */
    public boolean initViews() {
        return true;
    }

    /**
     * Maps four generated bindings with differently named views onto six shared arrow fields plus
     * the container. Each root has to be a FrameLayout to fit rootView.
     */
    protected static class Binding implements ViewBinding {
        public final View container;
        public final LottieAnimationView frontToLeft;
        public final LottieAnimationView frontToMiddle;
        public final LottieAnimationView middleToDrive;
        public final LottieAnimationView driveToMiddle;
        public final LottieAnimationView middleToLeft;
        public final LottieAnimationView leftToMiddle;
        private final FrameLayout rootView;

        private Binding(BatteryAnimBinding2 binding) {
            rootView = binding.getRoot();
            frontToLeft = binding.fdjToLtAnim;
            frontToMiddle = binding.fdjToMdAnim;
            middleToDrive = binding.mdToDcAnim;
            driveToMiddle = binding.dcToMdAnim;
            middleToLeft = binding.mdToLtAnim;
            leftToMiddle = binding.ltToMdAnim;
            container = binding.batteryView;
        }

        /**
         * In this layout the numbered animations are not in direction order; for example,
         * animFirst is the drive-to-middle arrow and animSecond is the front-to-left arrow.
         */
        private Binding(BatteryAnimBinding4 binding) {
            rootView = binding.getRoot();
            frontToLeft = binding.animSecond;
            frontToMiddle = binding.animThird;
            middleToDrive = binding.animFifth;
            driveToMiddle = binding.animFirst;
            middleToLeft = binding.animSixth;
            leftToMiddle = binding.animFourth;
            container = binding.batteryView;
        }

        private Binding(BatteryAnimBinding6 binding) {
            rootView = binding.getRoot();
            frontToLeft = binding.fdj2ltAnim;
            frontToMiddle = binding.fdj2mdAnim;
            middleToDrive = binding.md2dcAnim;
            driveToMiddle = binding.dc2mdAnim;
            middleToLeft = binding.md2ltAnim;
            leftToMiddle = binding.lt2mdAnim;
            container = binding.batteryView;
        }

        private Binding(FrameLottieBinding binding) {
            rootView = binding.getRoot();
            frontToLeft = binding.fdj2LtAnim;
            frontToMiddle = binding.fdj2MdAnim;
            middleToDrive = binding.md2DcAnim;
            driveToMiddle = binding.dc2MdAnim;
            middleToLeft = binding.md2LtAnim;
            leftToMiddle = binding.lt2MdAnim;
            container = binding.batteryView;
        }

        @Override
        public View getRoot() {
            return rootView;
        }
    }
}
