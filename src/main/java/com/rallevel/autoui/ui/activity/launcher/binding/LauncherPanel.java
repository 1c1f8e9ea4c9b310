/*
 * Wraps one of five generated car info bindings behind a single type with six text slots and two
 * container views, so launcher code can update the car panel whichever layout is active. The
 * static inflate method selects the binding from the saved launcher mode, car mode, the screen
 * layout checks and launcher preferences, and inflates it. A private constructor copies that
 * binding's root, text views and containers into the public fields. The layouts split into two
 * groups that fill the text slots in different orders, so the meaning of each slot depends on
 * which binding was chosen.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.binding.CarDetailItemBinding;
import com.rallevel.autoui.binding.CarInfoBinding5;
import com.rallevel.autoui.binding.CarInfoBinding8;
import com.rallevel.autoui.binding.LeftRightTextItemBinding;
import com.rallevel.autoui.binding.TyrePressureBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class LauncherPanel implements ViewBinding {
    private final SkinFrameLayout root;
    public final SkinTextView textOne;
    public final SkinTextView textTwo;
    public final SkinTextView textThree;
    public final SkinTextView textFour;
    public final SkinTextView textFive;
    public final SkinTextView textSix;
    /**
     * relativeContainer takes each binding's content view and frameContainer its not-connected
     * view, in every constructor.
     */
    public final RelativeLayout relativeContainer;
    public final FrameLayout frameContainer;

    /**
     * Slot order here and in the CarInfoBinding5 and TyrePressureBinding constructors: left
     * bottom, its dw view, left top, its dw view, then the two message views.
     */
    private LauncherPanel(CarInfoBinding8 v) {
        this.root = v.getRoot();
        this.textOne = v.tvLb;
        this.textTwo = v.tvLbDw;
        this.textThree = v.tvLf;
        this.textFour = v.tvLfDw;
        this.textFive = v.tvMsg;
        this.textSix = v.tvMsg2;
        FrameLayout carView = v.car;
        this.relativeContainer = v.content;
        this.frameContainer = v.notConnect;
    }

    private LauncherPanel(CarInfoBinding5 v) {
        this.root = v.getRoot();
        this.textOne = v.leftBottomText;
        this.textTwo = v.leftBottomDwText;
        this.textThree = v.leftTopText;
        this.textFour = v.leftTopDwText;
        this.textFive = v.msgText;
        this.textSix = v.msg2Text;
        FrameLayout carView = v.carLayout;
        this.relativeContainer = v.contentLayout;
        this.frameContainer = v.notConnectLayout;
    }

    /**
     * This constructor and the CarDetailItemBinding one use a different slot order: left bottom,
     * left top, the two message views, then right bottom and right top. Writing to textThree, for
     * example, reaches a left-top view in the other group but a message view here, so callers must
     * know which layout inflate chose.
     */
    private LauncherPanel(LeftRightTextItemBinding v) {
        this.root = v.getRoot();
        this.textOne = v.leftBottomText;
        this.textTwo = v.leftTopText;
        this.textThree = v.msgText;
        this.textFour = v.msgText2;
        this.textFive = v.rightBottomText;
        this.textSix = v.rightTopText;
        FrameLayout carView = v.carContainer;
        this.relativeContainer = v.contentView;
        this.frameContainer = v.notConnectView;
    }

    private LauncherPanel(TyrePressureBinding v) {
        this.root = v.getRoot();
        this.textOne = v.tvLb;
        this.textTwo = v.tvLbDw;
        this.textThree = v.tvLf;
        this.textFour = v.tvLfDw;
        this.textFive = v.tvMsg;
        this.textSix = v.tvMsg2;
        FrameLayout carView = v.vCar;
        this.relativeContainer = v.vContent;
        this.frameContainer = v.vNotConnect;
    }

    private LauncherPanel(CarDetailItemBinding v) {
        this.root = v.getRoot();
        this.textOne = v.leftBottomText;
        this.textTwo = v.leftTopText;
        this.textThree = v.msgText;
        this.textFour = v.msgText2;
        this.textFive = v.rightBottomText;
        this.textSix = v.rightTopText;
        FrameLayout carView = v.carView;
        this.relativeContainer = v.contentView;
        this.frameContainer = v.notConnectView;
    }

    /**
     * The first matching branch wins. Example: not mode 4 or 2 and car mode off, isLayout2 false,
     * isDaiyuLayout false, and SDATA_LAUNCHER_DLAYOUT_USE_MINI stored as true gives
     * LeftRightTextItemBinding. With that preference at its default false, CarDetailItemBinding is
     * inflated instead.
     */
    public static LauncherPanel inflate(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 4) {
            return new LauncherPanel(LeftRightTextItemBinding.inflate(inflater));
        } else if (LauncherMode.loadSavedMode() == 2) {
            return new LauncherPanel(TyrePressureBinding.inflate(inflater));
        } else if (LauncherMode.isCarMode()) {
            return new LauncherPanel(CarInfoBinding8.inflate(inflater));
        } else {
            if (ScreenMetrics.isLayout2()) {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                    return new LauncherPanel(CarInfoBinding5.inflate(inflater));
                } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                    return new LauncherPanel(LeftRightTextItemBinding.inflate(inflater));
                } else {
                    return new LauncherPanel(CarDetailItemBinding.inflate(inflater));
                }
            } else if (ScreenMetrics.isDaiyuLayout()) {
                return new LauncherPanel(CarDetailItemBinding.inflate(inflater));
            } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
                return new LauncherPanel(LeftRightTextItemBinding.inflate(inflater));
            } else {
                return new LauncherPanel(CarDetailItemBinding.inflate(inflater));
            }
        }
    }

    /**
     * Returns the root of whichever binding inflate chose.
     */
    @Override
    public SkinFrameLayout getRoot() {
        return this.root;
    }
}
