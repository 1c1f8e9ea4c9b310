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
 * the layout. The two small layouts leave acState4, acState5, appIcon4 and appIcon5 null. The two
 * middle layouts fill acState4 and acState5 but not the extra dock icons. The two large layouts
 * fill every field.
 */
public class StatebarBindingHolder implements androidx.viewbinding.ViewBinding {

    private final StateBarViewBgLayout root;

    public final NbSkinStatebarAppIconImageView appIcon1;
    public final NbSkinStatebarAppIconImageView appIcon2;
    public final NbSkinStatebarAppIconImageView appIcon3;
    public final BydAcStateView acState1;
    public final BydAcStateView acState2;
    public final BydAcStateView acState3;
    public final BydAcStateView acState4;
    public final SkinImageView image1;
    public final SkinImageView image2;
    public final SkinImageView image3;
    public final SkinImageView image4;
    public final SkinImageView image5;
    public final SkinImageView image6;
    public final SkinImageView image7;
    public final SkinTextView timeText1;
    public final SkinTextView timeText2;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final StateBarViewBgLinearLayout bgLayout;
    public final SkinView skinView;

    /**
     * Set only by the middle and large layouts; null for the small ones.
     */
    public final BydAcStateView acState5;

    /**
     * Set only by the two large layouts; null otherwise.
     */
    public final NbSkinStatebarAppIconImageView appIcon4;
    public final NbSkinStatebarAppIconImageView appIcon5;


    /**
     * 根据状态栏缩放选择布局
     */
    public static StatebarBindingHolder inflate(LayoutInflater inflater) {
        // The isLeftToRight result picks one family of three layouts, then the scale picks the
        // size within it. Both branches use the same thresholds, so a scale maps to the same size
        // class either way.
        if (DeviceConfig.isLeftToRight()) {
            //设置大小
            int size1 = PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150);
            // Up to 86 is small, 87 to 172 is middle, and above 172 is large. The default 150
            // lands on the middle layout, e.g. StateBarDockBinding in this branch.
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
     * Small layout for the non-isLeftToRight branch, with no fourth or fifth AC or dock view.
     */
    private StatebarBindingHolder(StatebarBinding2 binding) {
        root = binding.b();

        appIcon1 = binding.btnDock1;
        appIcon2 = binding.btnDock2;
        appIcon3 = binding.btnDock3;
        acState1 = binding.ivAc1;
        acState2 = binding.ivAc2;

        acState3 = binding.ivAc3;

        image1 = binding.ivAcJia1;
        image2 = binding.ivAcJia2;
        image3 = binding.ivAcJian1;
        image4 = binding.ivAcJian2;
        image5 = binding.ivBaseBack;
        image6 = binding.ivBaseHome;
        image7 = binding.ivBaseTask;

        timeText1 = binding.tvAcTemp1;
        timeText2 = binding.tvAcTemp2;

        linearLayout1 = binding.vBtnLeft;
        linearLayout2 = binding.vBtnRight;
        bgLayout = binding.vCenter;

        SkinView vJiange1 = binding.vJiange1;
        SkinView vJiange2 = binding.vJiange2;

        skinView = binding.ivTopLine;

        acState4 = null;
        acState5 = null;
        appIcon5 = null;
        appIcon4 = null;
    }

    /**
     * Small isLeftToRight layout. It has the same nulls as the StatebarBinding2 variant but its
     * own view ids.
     */
    private StatebarBindingHolder(StateBarViewBinding binding) {
        root = binding.getRoot();

        appIcon1 = binding.dock1Icon;
        appIcon2 = binding.dock2Icon;
        appIcon3 = binding.dock3Icon;
        acState1 = binding.ac1View;
        acState2 = binding.ac2View;

        acState4 = null;
        acState5 = null;

        acState3 = binding.ac3View;

        image1 = binding.acPlus1Image;
        image2 = binding.acPlus2Image;
        image3 = binding.acMinus1Image;
        image4 = binding.acMinus2Image;
        image5 = binding.backImage;
        image6 = binding.homeImage;
        image7 = binding.taskImage;

        timeText1 = binding.tempAc1Text;
        timeText2 = binding.tempAc2Text;

        linearLayout1 = binding.btnLeftLayout;
        linearLayout2 = binding.btnRightLayout;
        bgLayout = binding.centerLayout;

        SkinView vJiange1 = binding.jiange1View;
        SkinView vJiange2 = binding.jiange2View;

        appIcon4 = null;
        appIcon5 = null;

        skinView = binding.topLineView;
    }

    /**
     * Middle layout for the other branch, with five AC views but only three dock icons.
     */
    private StatebarBindingHolder(StateBarBinding3 binding) {
        root = binding.getRoot();

        appIcon1 = binding.btnDock1;
        appIcon2 = binding.btnDock2;
        appIcon3 = binding.btnDock3;
        acState1 = binding.ivAc1;
        acState2 = binding.ivAc2;

        acState5 = binding.ivAc5;
        acState4 = binding.ivAc4;

        acState3 = binding.ivAc3;

        image1 = binding.ivAcJia1;
        image2 = binding.ivAcJia2;
        image3 = binding.ivAcJian1;
        image4 = binding.ivAcJian2;
        image5 = binding.ivBaseBack;
        image6 = binding.ivBaseHome;
        image7 = binding.ivBaseTask;

        timeText1 = binding.tvAcTemp1;
        timeText2 = binding.tvAcTemp2;

        linearLayout1 = binding.vBtnLeft;
        linearLayout2 = binding.vBtnRight;
        bgLayout = binding.vCenter;

        SkinView vJiange1 = binding.vJiange1;
        SkinView vJiange2 = binding.vJiange2;

        appIcon4 = null;
        appIcon5 = null;

        skinView = binding.ivTopLine;
    }

    /**
     * Middle isLeftToRight layout; its field coverage matches StateBarBinding3.
     */
    private StatebarBindingHolder(StateBarDockBinding binding) {
        root = binding.getRoot();

        appIcon1 = binding.dockButton1;
        appIcon2 = binding.dockButton2;
        appIcon3 = binding.dockButton3;
        acState1 = binding.acState1;
        acState2 = binding.acState2;

        acState4 = binding.acState4;
        acState5 = binding.acState5;

        acState3 = binding.acState3;

        image1 = binding.acPlus1;
        image2 = binding.acPlus2;
        image3 = binding.acMinus1;
        image4 = binding.acMinus2;
        image5 = binding.baseBack;
        image6 = binding.baseHome;
        image7 = binding.baseTask;

        timeText1 = binding.tempText1;
        timeText2 = binding.tempText2;

        linearLayout1 = binding.leftButton;
        linearLayout2 = binding.rightButton;
        bgLayout = binding.centerLayout;

        SkinView vJiange1 = binding.jiangeOne;
        SkinView vJiange2 = binding.jiangeTwo;

        appIcon4 = null;
        appIcon5 = null;

        skinView = binding.topLine;
    }

    /**
     * Large layout in which every field is non-null.
     */
    private StatebarBindingHolder(StatebarBinding3 binding) {
        root = binding.b();

        appIcon1 = binding.dockBtn1;
        appIcon2 = binding.dockBtn2;
        appIcon3 = binding.dockBtn3;
        // appIcon5 takes the fourth dock button and appIcon4 the fifth. The StatebarBinding4
        // constructor maps them the same way.
        appIcon5 = binding.dockBtn4;
        appIcon4 = binding.dockBtn5;

        acState1 = binding.ac1;
        acState2 = binding.ac2;

        acState3 = binding.ac3;
        acState4 = binding.ac4;
        acState5 = binding.ac5;

        image1 = binding.acPlus1;
        image2 = binding.acPlus2;
        image3 = binding.acMinus1;
        image4 = binding.acMinus2;
        image5 = binding.baseBack;
        image6 = binding.baseHome;
        image7 = binding.baseTask;

        timeText1 = binding.acTemp1;
        timeText2 = binding.acTemp2;

        linearLayout1 = binding.btnLeft;
        linearLayout2 = binding.btnRight;
        bgLayout = binding.center;

        SkinView vJiange1 = binding.jiange1;
        SkinView vJiange2 = binding.jiange2;

        skinView = binding.topLine;
    }

    private StatebarBindingHolder(StatebarBinding4 binding) {
        root = binding.getRoot();

        appIcon1 = binding.btnDock1;
        appIcon2 = binding.btnDock2;
        appIcon3 = binding.btnDock3;
        // Same crossing as the StatebarBinding3 constructor: fourth button to appIcon5, fifth to
        // appIcon4.
        appIcon5 = binding.btnDock4;
        appIcon4 = binding.btnDock5;

        acState1 = binding.acState1;
        acState2 = binding.acState2;

        acState3 = binding.acState3;
        acState4 = binding.acState4;
        acState5 = binding.acState5;

        image1 = binding.acPlusImage1;
        image2 = binding.acPlusImage2;
        image3 = binding.acMinusImage1;
        image4 = binding.acMinusImage2;
        image5 = binding.baseBackImage;
        image6 = binding.baseHomeImage;
        image7 = binding.baseTaskImage;

        timeText1 = binding.acTempText1;
        timeText2 = binding.acTempText2;

        linearLayout1 = binding.btnLeft;
        linearLayout2 = binding.btnRight;
        bgLayout = binding.centerLayout;

        SkinView vJiange1 = binding.gapView1;
        SkinView vJiange2 = binding.gapView2;

        skinView = binding.topLineView;
    }


    @Override
    public StateBarViewBgLayout getRoot() {
        return root;
    }
}
