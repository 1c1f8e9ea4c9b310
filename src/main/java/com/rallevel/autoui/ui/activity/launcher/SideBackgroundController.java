/*
 * Builds two side background views for the launcher activity and drives their heights from live
 * readings. Each side's stored selector, read from LauncherAnimMode, decides which bus event feeds
 * it; a matching event's value is scaled to a percent and animated as a share of the usable screen
 * height. Events arrive on a background thread, so every view change is posted to the main thread,
 * where the per-side animators are replaced. The constructor registers with the default EventBus,
 * and unregisterEvents releases it.
 */
package com.rallevel.autoui.ui.activity.launcher;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.LauncherAnimMode;
import com.rallevel.autoui.manage.car.byd.stats.event.Point2;
import com.rallevel.autoui.manage.car.byd.stats.event.Range;
import com.rallevel.autoui.manage.car.byd.stats.event.Reading;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntJ;
import com.torlarex.libs.duduSkin.view.SkinView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SideBackgroundController {

    private final View leftView;
    private final View rightView;


    /**
     * Holds a source selector, not a percent: 2 and 3 follow Point2 keys 43 and 44, 4 follows
     * speed, 5 follows Reading key 21, and 6 to 9 follow Range keys 45 to 48; any other value
     * makes that side ignore every reading.
     */
    private int leftHeightPercent;
    private int rightHeightPercent;


    public SideBackgroundController(LauncherActivity activity) {

        ContextHelper.init(activity);

        leftView = new SkinView(activity);
        rightView = new SkinView(activity);

        // From here on the default bus keeps this controller until unregisterEvents is called.
        EventBus.getDefault().register(this);

        leftHeightPercent = LauncherAnimMode.storedLeft();
        rightHeightPercent = LauncherAnimMode.storedRight();

        applyLeftBackground();
        applyRightBackground();

    }

    private void applyLeftBackground() {

        // Colour mode builds a three-stop gradient from two transparent stops and the stored RGB
        // hex with alpha 0x66 prefixed, e.g. stored ff0000 parses "66ff0000" to 0x66ff0000.
        // RIGHT_LEFT places the colour at the left end, fading in over the left half.
        if (BydSharedPreUtil.getBoolean("SDATA_LAUNCHER_LEFT_USE_COLOR", false)) {
            int[] or = new int[]{
                    0,
                    0,
                    0,
            };

            try {
                or[2] = Integer.parseInt("66" + BydSharedPreUtil.getString("SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE", "ff0000"), 16);
            } catch (Exception e) {
                or[0] = 0;
                or[1] = 0;
                or[2] = 0x66ff0000;
                e.printStackTrace();
            }


            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColors(or);
            gradientDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);

            leftView.setBackground(gradientDrawable);
        } else {
            leftView.setBackgroundResource(2131234003);
        }
    }

    private void applyRightBackground() {

        if (BydSharedPreUtil.getBoolean("SDATA_LAUNCHER_RIGHT_USE_COLOR", false)) {
            int[] or = new int[]{
                    0,
                    0,
                    0,
            };

            try {
                or[2] = Integer.parseInt("66" + BydSharedPreUtil.getString("SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE", "ff0000"), 16);
            } catch (Exception e) {
                or[0] = 0;
                or[1] = 0;
                or[2] = 0x66ff0000;
                e.printStackTrace();
            }


            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColors(or);
            // Mirrored: LEFT_RIGHT puts the colour at the right end, fading in over the right
            // half.
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

            rightView.setBackground(gradientDrawable);
        } else {
            rightView.setBackgroundResource(2131234006);
        }
    }

    public View getLeftView() {
        return leftView;
    }

    public View getRightView() {
        return rightView;
    }

    /**
     * Runs on a bus background thread: code 6 only re-reads the selectors that later readings
     * consult, while 7 and 8 rebuild a background and so are posted to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SettingIntJ _e) {
        if (6 == _e.value) {
            leftHeightPercent = LauncherAnimMode.storedLeft();
            rightHeightPercent = LauncherAnimMode.storedRight();

        } else if (8 == _e.value) {
            ThreadManager.getInstance().postToMain(this::applyRightBackground);

        } else if (7 == _e.value) {
            ThreadManager.getInstance().postToMain(this::applyLeftBackground);

        }
    }

    private void animateLeftHeight(int newValue) {
        // Only an attached view is animated; a reading that arrives before the view has a parent
        // is dropped, not queued.
        if (leftView.getParent() != null) {
            ThreadManager.getInstance().postToMain(() -> {

                // Cancelling the previous animator stops it writing the height, so the newest
                // reading wins; the field is touched only on the main thread.
                if (leftAnimator != null) {
                    leftAnimator.cancel();
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftView.getLayoutParams();

                // Animates from the current height to newValue percent of the usable height minus
                // vertical margins, e.g. usable 720, margins 20 and 20, newValue 50 gives 680 * 50
                // / 100 = 340 px, with integer division rounding down.
                leftAnimator = ValueAnimator.ofInt(layoutParams.height, (ScreenSize.getUsableHeight() - layoutParams.topMargin - layoutParams.bottomMargin) * newValue / 100);
                leftAnimator.setDuration(100);
                leftAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Writes into the LayoutParams object the view already holds, so
                        // requestLayout applies it without calling setLayoutParams.
                        layoutParams.height = (int) animation.getAnimatedValue();
                        leftView.requestLayout();
                    }
                });
                leftAnimator.start();
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(Point2 _e) {
        // Point2's second value goes straight through as the percent, without scaling.
        if (_e.first == 43) {

            if (leftHeightPercent == 2) {
                animateLeftHeight(_e.second);
            }
            if (rightHeightPercent == 2) {
                animateRightHeight(_e.second);
            }

        } else if (_e.first == 44) {
            if (leftHeightPercent == 3) {
                animateLeftHeight(_e.second);
            }
            if (rightHeightPercent == 3) {
                animateRightHeight(_e.second);
            }
        }
    }


    private void animateRightHeight(int newValue) {
        if (rightView.getParent() != null) {

            ThreadManager.getInstance().postToMain(() -> {

                if (rightAnimator != null) {
                    rightAnimator.cancel();
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightView.getLayoutParams();

                rightAnimator = ValueAnimator.ofInt(layoutParams.height, (ScreenSize.getUsableHeight() - layoutParams.topMargin - layoutParams.bottomMargin) * newValue / 100);
                rightAnimator.setDuration(100);
                rightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        layoutParams.height = (int) animation.getAnimatedValue();
                        rightView.requestLayout();
                    }
                });

                rightAnimator.start();
            });
        }
    }

    /**
     * Last animator started for each side, kept so the next reading can cancel it.
     */
    private ValueAnimator leftAnimator;
    private ValueAnimator rightAnimator;


    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(Range _e) {
        // Range ends are scaled by full-scale values: keys 45 and 46 use 10000, so end 2500 gives
        // 25, and keys 47 and 48 use 300, so end 150 gives 50.
        if (_e.start == 45) {
            if (leftHeightPercent == 6) {
                animateLeftHeight(_e.end * 100 / 10000);
            }
            if (rightHeightPercent == 6) {
                animateRightHeight(_e.end * 100 / 10000);
            }
        } else if (_e.start == 46) {
            if (leftHeightPercent == 7) {
                animateLeftHeight(_e.end * 100 / 10000);
            }
            if (rightHeightPercent == 7) {
                animateRightHeight(_e.end * 100 / 10000);
            }
        } else if (_e.start == 47) {
            if (leftHeightPercent == 8) {
                animateLeftHeight(_e.end * 100 / 300);
            }
            if (rightHeightPercent == 8) {
                animateRightHeight(_e.end * 100 / 300);
            }
        } else if (_e.start == 48) {
            if (leftHeightPercent == 9) {
                animateLeftHeight(_e.end * 100 / 300);
            }
            if (rightHeightPercent == 9) {
                animateRightHeight(_e.end * 100 / 300);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(Reading _e) {

        // Only key 21 is used, scaled by 4000: second 3000 gives 75.
        if (_e.first == 21) {
            if (leftHeightPercent == 5) {
                animateLeftHeight(_e.second * 100 / 4000);
            }
            if (rightHeightPercent == 5) {
                animateRightHeight(_e.second * 100 / 4000);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SpeedEvent _e) {
        // Speed is scaled against 260, e.g. speed 130 gives 50 percent.
        if (leftHeightPercent == 4) {
            animateLeftHeight(_e.speed * 100 / 260);
        }
        if (rightHeightPercent == 4) {
            animateRightHeight(_e.speed * 100 / 260);
        }
    }

}
