/*
 * Picks one of six generated status bar layouts and copies its views into one fixed set of public
 * fields, so the rest of the status bar code can drive any layout through the same names. inflate
 * reads the text direction from DeviceConfig and the stored scale under SDATA_STATE_BAR_SCALE. It
 * then inflates the matching binding and passes it to the constructor overload for that binding
 * type. Each private constructor assigns every final field once and uses null for views its layout
 * lacks, so callers must null-check acState4, acState5, dockApp4 and dockApp5 before use. getRoot
 * hands back the inflated layout's root view.
 */
package com.rallevel.autoui.ui.statebar.newStatebar.holder;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.StateBarBinding3;
import com.rallevel.autoui.binding.StateBarDockBinding;
import com.rallevel.autoui.binding.StateBarViewBinding;
import com.rallevel.autoui.binding.StatebarBinding2;
import com.rallevel.autoui.binding.StatebarBinding3;
import com.rallevel.autoui.binding.StatebarBinding4;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.statebar.NbSkinStatebarAppIconImageView;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLayout;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLinearLayout;
import com.rallevel.autoui.ui.statebar.newStatebar.view.BydAcStateView;
import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;
import com.torlarex.libs.duduSkin2.view.SkinView;

/**
 * Wraps one of six status bar layouts behind one set of fields. Which fields are null depends on
 * the layout. The two small layouts leave acState4, acState5, dockApp4 and dockApp5 null. The two
 * middle layouts fill acState4 and acState5 but not the extra dock icons. The two large layouts
 * fill every field.
 */
public class StatebarBindingHolder implements androidx.viewbinding.ViewBinding {

    /**
     * Root of whichever layout was inflated; each of the six bindings' getRoot returns this type,
     * since the field takes it directly.
     */
    private final StateBarViewBgLayout root;

    /**
     * Every constructor assigns these fields and the others down to bgOverlay from a binding view;
     * only acState4, acState5, dockApp4 and dockApp5 are ever set to null.
     */
    public final NbSkinStatebarAppIconImageView dockApp1;
    public final NbSkinStatebarAppIconImageView dockApp2;
    public final NbSkinStatebarAppIconImageView dockApp3;
    public final BydAcStateView acState1;
    public final BydAcStateView acState2;
    public final BydAcStateView acState3;
    public final BydAcStateView acState4;
    public final SkinImageView leftTempUp;
    public final SkinImageView rightTempUp;
    public final SkinImageView leftTempDown;
    public final SkinImageView rightTempDown;
    /**
     * In every layout navKey1Button takes the back view, navKey0Button the home view and
     * navKey2Button the task view.
     */
    public final SkinImageView navKey1Button;
    public final SkinImageView navKey0Button;
    public final SkinImageView navKey2Button;
    /**
     * In every layout the temperature views numbered 1 go to the left fields and those numbered 2
     * go to the right, so leftTempText pairs with leftTempUp and leftTempDown.
     */
    public final SkinTextView leftTempText;
    public final SkinTextView rightTempText;
    public final LinearLayout expandLeft;
    public final LinearLayout expandRight;
    public final StateBarViewBgLinearLayout bgView;
    public final SkinView bgOverlay;

    public final BydAcStateView acState5;

    public final NbSkinStatebarAppIconImageView dockApp4;
    public final NbSkinStatebarAppIconImageView dockApp5;


    /**
     * 根据状态栏缩放选择布局
     */
    public static StatebarBindingHolder inflate(LayoutInflater inflater) {
        // Both branches read the same scale key with the same default of 150 and the same cut
        // points of 86 and 172; only the set of bindings changes with direction.
        if (DeviceConfig.isLeftToRight()) {
            //设置大小
            int size1 = PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150);
            // Example for left-to-right: a stored 80 gives StateBarViewBinding, the default 150
            // gives StateBarDockBinding, and 200 gives StatebarBinding4. The bounds are inclusive,
            // so 86 and 172 still pick the smaller layout.
            if (size1 <= 86) {
                return new StatebarBindingHolder(StateBarViewBinding.inflate(inflater));
            } else if (size1 <= 172) {
                return new StatebarBindingHolder(StateBarDockBinding.inflate(inflater));
            } else {
                return new StatebarBindingHolder(StatebarBinding4.inflate(inflater));
            }
        } else {
            //设置大小
            int size2 = PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150);
            // Example for the other direction: 80 gives StatebarBinding2, 150 gives
            // StateBarBinding3 and 200 gives StatebarBinding3. The last two class names differ
            // only in the case of the B in Bar, so the two overloads must not be swapped.
            if (size2 <= 86) {
                return new StatebarBindingHolder(StatebarBinding2.inflate(inflater));
            } else if (size2 <= 172) {
                return new StatebarBindingHolder(StateBarBinding3.inflate(inflater));
            } else {
                return new StatebarBindingHolder(StatebarBinding3.inflate(inflater));
            }
        }
    }

    /**
     * Small layout used when the direction is not left-to-right.
     */
    private StatebarBindingHolder(StatebarBinding2 binding) {
        root = binding.getRoot();

        dockApp1 = binding.btnDock1;
        dockApp2 = binding.btnDock2;
        dockApp3 = binding.btnDock3;
        acState1 = binding.ivAc1;
        acState2 = binding.ivAc2;

        acState3 = binding.ivAc3;

        leftTempUp = binding.ivAcJia1;
        rightTempUp = binding.ivAcJia2;
        leftTempDown = binding.ivAcJian1;
        rightTempDown = binding.ivAcJian2;
        navKey1Button = binding.ivBaseBack;
        navKey0Button = binding.ivBaseHome;
        navKey2Button = binding.ivBaseTask;

        leftTempText = binding.tvAcTemp1;
        rightTempText = binding.tvAcTemp2;

        expandLeft = binding.vBtnLeft;
        expandRight = binding.vBtnRight;
        bgView = binding.vCenter;

        SkinView vJiange1 = binding.vJiange1;
        SkinView vJiange2 = binding.vJiange2;

        bgOverlay = binding.ivTopLine;

        // This layout has none of these views, and Java requires every final field to be assigned
        // in each constructor, so they are set to null explicitly.
        acState4 = null;
        acState5 = null;
        dockApp5 = null;
        dockApp4 = null;
    }

    /**
     * Small layout used in left-to-right mode; it leaves the same four fields null as the
     * StatebarBinding2 overload.
     */
    private StatebarBindingHolder(StateBarViewBinding binding) {
        root = binding.getRoot();

        dockApp1 = binding.dock1Icon;
        dockApp2 = binding.dock2Icon;
        dockApp3 = binding.dock3Icon;
        acState1 = binding.ac1View;
        acState2 = binding.ac2View;

        acState4 = null;
        acState5 = null;

        acState3 = binding.ac3View;

        leftTempUp = binding.acPlus1Image;
        rightTempUp = binding.acPlus2Image;
        leftTempDown = binding.acMinus1Image;
        rightTempDown = binding.acMinus2Image;
        navKey1Button = binding.backImage;
        navKey0Button = binding.homeImage;
        navKey2Button = binding.taskImage;

        leftTempText = binding.tempAc1Text;
        rightTempText = binding.tempAc2Text;

        expandLeft = binding.btnLeftLayout;
        expandRight = binding.btnRightLayout;
        bgView = binding.centerLayout;

        SkinView vJiange1 = binding.jiange1View;
        SkinView vJiange2 = binding.jiange2View;

        dockApp4 = null;
        dockApp5 = null;

        bgOverlay = binding.topLineView;
    }

    /**
     * Middle layout for the non-left-to-right direction; it fills acState4 and acState5 from ivAc4
     * and ivAc5 but has no extra dock views.
     */
    private StatebarBindingHolder(StateBarBinding3 binding) {
        root = binding.getRoot();

        dockApp1 = binding.btnDock1;
        dockApp2 = binding.btnDock2;
        dockApp3 = binding.btnDock3;
        acState1 = binding.ivAc1;
        acState2 = binding.ivAc2;

        acState5 = binding.ivAc5;
        acState4 = binding.ivAc4;

        acState3 = binding.ivAc3;

        leftTempUp = binding.ivAcJia1;
        rightTempUp = binding.ivAcJia2;
        leftTempDown = binding.ivAcJian1;
        rightTempDown = binding.ivAcJian2;
        navKey1Button = binding.ivBaseBack;
        navKey0Button = binding.ivBaseHome;
        navKey2Button = binding.ivBaseTask;

        leftTempText = binding.tvAcTemp1;
        rightTempText = binding.tvAcTemp2;

        expandLeft = binding.vBtnLeft;
        expandRight = binding.vBtnRight;
        bgView = binding.vCenter;

        SkinView vJiange1 = binding.vJiange1;
        SkinView vJiange2 = binding.vJiange2;

        dockApp4 = null;
        dockApp5 = null;

        bgOverlay = binding.ivTopLine;
    }

    /**
     * Middle layout for left-to-right; it covers the same fields as the StateBarBinding3 overload.
     */
    private StatebarBindingHolder(StateBarDockBinding binding) {
        root = binding.getRoot();

        dockApp1 = binding.dockButton1;
        dockApp2 = binding.dockButton2;
        dockApp3 = binding.dockButton3;
        acState1 = binding.acState1;
        acState2 = binding.acState2;

        acState4 = binding.acState4;
        acState5 = binding.acState5;

        acState3 = binding.acState3;

        leftTempUp = binding.acPlus1;
        rightTempUp = binding.acPlus2;
        leftTempDown = binding.acMinus1;
        rightTempDown = binding.acMinus2;
        navKey1Button = binding.baseBack;
        navKey0Button = binding.baseHome;
        navKey2Button = binding.baseTask;

        leftTempText = binding.tempText1;
        rightTempText = binding.tempText2;

        expandLeft = binding.leftButton;
        expandRight = binding.rightButton;
        bgView = binding.centerLayout;

        SkinView vJiange1 = binding.jiangeOne;
        SkinView vJiange2 = binding.jiangeTwo;

        dockApp4 = null;
        dockApp5 = null;

        bgOverlay = binding.topLine;
    }

    /**
     * Large layout for the non-left-to-right direction; it fills every field, including all five
     * dock buttons and all five state views.
     */
    private StatebarBindingHolder(StatebarBinding3 binding) {
        root = binding.getRoot();

        dockApp1 = binding.dockBtn1;
        dockApp2 = binding.dockBtn2;
        dockApp3 = binding.dockBtn3;
        // dockApp5 takes the fourth dock button and dockApp4 the fifth. The StatebarBinding4
        // constructor maps them the same way.
        dockApp5 = binding.dockBtn4;
        dockApp4 = binding.dockBtn5;

        acState1 = binding.ac1;
        acState2 = binding.ac2;

        acState3 = binding.ac3;
        acState4 = binding.ac4;
        acState5 = binding.ac5;

        leftTempUp = binding.acPlus1;
        rightTempUp = binding.acPlus2;
        leftTempDown = binding.acMinus1;
        rightTempDown = binding.acMinus2;
        navKey1Button = binding.baseBack;
        navKey0Button = binding.baseHome;
        navKey2Button = binding.baseTask;

        leftTempText = binding.acTemp1;
        rightTempText = binding.acTemp2;

        expandLeft = binding.btnLeft;
        expandRight = binding.btnRight;
        bgView = binding.center;

        SkinView vJiange1 = binding.jiange1;
        SkinView vJiange2 = binding.jiange2;

        bgOverlay = binding.topLine;
    }

    /**
     * Large layout for left-to-right; it covers the same fields as the StatebarBinding3 overload.
     */
    private StatebarBindingHolder(StatebarBinding4 binding) {
        root = binding.getRoot();

        dockApp1 = binding.btnDock1;
        dockApp2 = binding.btnDock2;
        dockApp3 = binding.btnDock3;
        // Same crossing as the StatebarBinding3 constructor: fourth button to dockApp5, fifth to
        // dockApp4.
        dockApp5 = binding.btnDock4;
        dockApp4 = binding.btnDock5;

        acState1 = binding.acState1;
        acState2 = binding.acState2;

        acState3 = binding.acState3;
        acState4 = binding.acState4;
        acState5 = binding.acState5;

        leftTempUp = binding.acPlusImage1;
        rightTempUp = binding.acPlusImage2;
        leftTempDown = binding.acMinusImage1;
        rightTempDown = binding.acMinusImage2;
        navKey1Button = binding.baseBackImage;
        navKey0Button = binding.baseHomeImage;
        navKey2Button = binding.baseTaskImage;

        leftTempText = binding.acTempText1;
        rightTempText = binding.acTempText2;

        expandLeft = binding.btnLeft;
        expandRight = binding.btnRight;
        bgView = binding.centerLayout;

        SkinView vJiange1 = binding.gapView1;
        SkinView vJiange2 = binding.gapView2;

        bgOverlay = binding.topLineView;
    }


    /**
     * Returns the root captured by whichever constructor ran. The narrower return type than the
     * interface's View lets callers use the StateBarViewBgLayout directly.
     */
    @Override
    public StateBarViewBgLayout getRoot() {
        return root;
    }
}
