package com.rallevel.autoui.ui.statebar.newStatebar.holder;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.StatebarBinding;
import com.rallevel.autoui.binding.StateBarBinding2;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.statebar.NbSkinStatebarAppIconImageView;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLayout;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLinearLayout;
import com.rallevel.autoui.ui.statebar.newStatebar.view.BydAcStateView;
import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;
import com.torlarex.libs.duduSkin2.view.SkinView;

/**
 * Holds the views of one of two status bar layouts under shared field names, so callers need not
 * know which binding was inflated.
 */
public class StatebarLayoutHolder implements androidx.viewbinding.ViewBinding {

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
    public final SkinTextView timeText;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final StateBarViewBgLinearLayout bgLayout;
    public final SkinView skinView;

    /**
     * These are null when the dock layout is used. Only StateBarBinding2 supplies them, so callers
     * must null-check both.
     */
    public final BydAcStateView acState5;
    public final BydAcStateView acState6;

    /**
     * A scale of 130 or below picks the dock layout, and anything larger picks StateBarBinding2.
     * Example: 130 gives StatebarBinding, while 131 and the default 150 give
     * StateBarBinding2.
     */
    public static StatebarLayoutHolder inflate(LayoutInflater inflater) {

        //设置大小
        int size1 = PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150);
        if (size1 <= 130) {
            return new StatebarLayoutHolder(StatebarBinding.inflate(inflater));
        } else {
            return new StatebarLayoutHolder(StateBarBinding2.inflate(inflater));
        }
    }


    /**
     * Compact layout: it has no views for acState5 and acState6.
     */
    private StatebarLayoutHolder(StatebarBinding binding) {
        root = binding.b();

        appIcon1 = binding.btnDock1;
        appIcon2 = binding.btnDock2;
        appIcon3 = binding.btnDock3;
        acState1 = binding.ivAc1;
        acState2 = binding.ivAc2;

        acState5 = null;
        acState6 = null;

        acState3 = binding.ivAc3;

        acState4 = binding.ivAc4;
        image1 = binding.ivAcJia;
        image2 = binding.ivAcJian;
        image3 = binding.ivBaseBack;
        image4 = binding.ivBaseHome;
        image5 = binding.ivBaseTask;

        timeText = binding.tvAcTemp;

        linearLayout1 = binding.vBtnLeft;
        linearLayout2 = binding.vBtnRight;
        bgLayout = binding.vCenter;

        SkinView vJiange1 = binding.vJiange1;
        SkinView vJiange2 = binding.vJiange2;
        skinView = binding.ivTopLine;
    }

    private StatebarLayoutHolder(StateBarBinding2 binding) {
        root = binding.getRoot();

        appIcon1 = binding.btnDock1;
        appIcon2 = binding.btnDock2;
        appIcon3 = binding.btnDock3;
        acState1 = binding.ivAc1;
        acState2 = binding.ivAc2;

        acState5 = binding.ivAc5;
        acState6 = binding.ivAc6;

        acState3 = binding.ivAc3;

        acState4 = binding.ivAc4;
        image1 = binding.ivAcJia;
        image2 = binding.ivAcJian;
        image3 = binding.ivBaseBack;
        image4 = binding.ivBaseHome;
        image5 = binding.ivBaseTask;

        timeText = binding.tvAcTemp;

        linearLayout1 = binding.vBtnLeft;
        linearLayout2 = binding.vBtnRight;
        bgLayout = binding.vCenter;

        SkinView vJiange1 = binding.vJiange1;
        SkinView vJiange2 = binding.vJiange2;
        skinView = binding.ivTopLine;
    }

    @Override
    public StateBarViewBgLayout getRoot() {
        return root;
    }
}
