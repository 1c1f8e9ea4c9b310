/*
 * Wraps one of five generated name/value view bindings behind a single type with ten text slots,
 * so launcher code can fill an info grid the same way whichever layout is active. Only the static
 * inflate method creates instances. It picks a binding from the saved launcher mode, car mode, the
 * screen layout checks and launcher preferences, inflates it, and passes it to the matching
 * private constructor, which copies the root and text views into the shared fields. The same
 * selection order is used for the clock, item and car panels, so each mode and preference
 * combination yields a matching set of panels.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.binding.DetailBinding;
import com.rallevel.autoui.binding.InfoItemBinding;
import com.rallevel.autoui.binding.LauncherInfoGridBinding;
import com.rallevel.autoui.binding.NameValueBinding;
import com.rallevel.autoui.binding.NameValueBinding2;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class LauncherGridPanel implements ViewBinding {
    private final SkinFrameLayout root;
    /**
     * textOne to textFive take the bound name views 1 to 5 in order, and textSix to textTen take
     * value views 1 to 5. textOne therefore pairs with textSix, textTwo with textSeven, and so on.
     */
    public final SkinTextView textOne;
    public final SkinTextView textTwo;
    public final SkinTextView textThree;
    public final SkinTextView textFour;
    public final SkinTextView textFive;
    public final SkinTextView textSix;
    public final SkinTextView textSeven;
    public final SkinTextView textEight;
    public final SkinTextView textNine;
    public final SkinTextView textTen;

    private LauncherGridPanel(DetailBinding v) {
        this.root = v.getRoot();
        this.textOne = v.name1Text;
        this.textTwo = v.name2Text;
        this.textThree = v.name3Text;
        this.textFour = v.name4Text;
        this.textFive = v.name5Text;
        this.textSix = v.value1Text;
        this.textSeven = v.value2Text;
        this.textEight = v.value3Text;
        this.textNine = v.value4Text;
        this.textTen = v.value5Text;
    }

    private LauncherGridPanel(LauncherInfoGridBinding v) {
        this.root = v.getRoot();
        this.textOne = v.nameView1;
        this.textTwo = v.nameView2;
        this.textThree = v.nameView3;
        this.textFour = v.nameView4;
        this.textFive = v.nameView5;
        this.textSix = v.valueView1;
        this.textSeven = v.valueView2;
        this.textEight = v.valueView3;
        this.textNine = v.valueView4;
        this.textTen = v.valueView5;
    }

    /**
     * Three-row layout: textFour, textFive, textNine and textTen stay null here and in the
     * NameValueBinding2 and InfoItemBinding constructors. Code filling the grid must skip those
     * slots when they are null.
     */
    private LauncherGridPanel(NameValueBinding v) {
        this.root = v.getRoot();
        this.textOne = v.name1Text;
        this.textTwo = v.name2Text;
        this.textThree = v.name3Text;
        this.textFour = null;
        this.textFive = null;
        this.textSix = v.value1Text;
        this.textSeven = v.value2Text;
        this.textEight = v.value3Text;
        this.textNine = null;
        this.textTen = null;
    }

    private LauncherGridPanel(NameValueBinding2 v) {
        this.root = v.getRoot();
        this.textOne = v.nameText1;
        this.textTwo = v.nameText2;
        this.textThree = v.nameText3;
        this.textFour = null;
        this.textFive = null;
        this.textSix = v.valueText1;
        this.textSeven = v.valueText2;
        this.textEight = v.valueText3;
        this.textNine = null;
        this.textTen = null;
    }

    private LauncherGridPanel(InfoItemBinding v) {
        this.root = v.getRoot();
        this.textOne = v.tvName1;
        this.textTwo = v.tvName2;
        this.textThree = v.tvName3;
        this.textFour = null;
        this.textFive = null;
        this.textSix = v.tvValue1;
        this.textSeven = v.tvValue2;
        this.textEight = v.tvValue3;
        this.textNine = null;
        this.textTen = null;
    }

    /**
     * The first matching branch wins. Example: the saved mode is neither 4 nor 2, car mode is off,
     * isLayout2 is false and isDaiyuLayout is true. DetailBinding is then inflated before
     * SDATA_LAUNCHER_DLAYOUT_USE_MINI is read, so that preference only matters when both screen
     * checks are false.
     */
    public static LauncherGridPanel inflate(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 4) {
            return new LauncherGridPanel(LauncherInfoGridBinding.inflate(inflater));
        } else if (LauncherMode.loadSavedMode() == 2) {
            return new LauncherGridPanel(InfoItemBinding.inflate(inflater));
        } else if (LauncherMode.isCarMode()) {
            return new LauncherGridPanel(NameValueBinding2.inflate(inflater));
        } else {
            if (ScreenMetrics.isLayout2()) {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                    return new LauncherGridPanel(NameValueBinding.inflate(inflater));
                } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                    return new LauncherGridPanel(LauncherInfoGridBinding.inflate(inflater));
                } else {
                    return new LauncherGridPanel(DetailBinding.inflate(inflater));
                }
            } else if (ScreenMetrics.isDaiyuLayout()) {
                return new LauncherGridPanel(DetailBinding.inflate(inflater));
            } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
                return new LauncherGridPanel(LauncherInfoGridBinding.inflate(inflater));
            } else {
                return new LauncherGridPanel(DetailBinding.inflate(inflater));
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
