/*
 * Picks one of two status bar layouts by the stored SDATA_STATE_BAR_SCALE value and exposes its
 * views through one set of public final fields. It ignores text direction, and it has a single
 * temperature readout with one up and one down button. inflate chooses the binding and passes it
 * to the matching private constructor, which assigns every field exactly once. Only acState6 and
 * acState7 are set to null, and only by the compact layout's constructor.
 */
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

public class StatebarLayoutHolder implements androidx.viewbinding.ViewBinding {

    private final StateBarViewBgLayout root;

    public final NbSkinStatebarAppIconImageView dockApp1;
    public final NbSkinStatebarAppIconImageView dockApp2;
    public final NbSkinStatebarAppIconImageView dockApp3;
    public final BydAcStateView acState1;
    public final BydAcStateView acState2;
    public final BydAcStateView acState3;
    public final BydAcStateView acState4;
    public final SkinImageView tmpUp;
    public final SkinImageView tmpDown;
    /**
     * In both layouts action1Button holds the back view, action0Button the home view and
     * action2Button the task view.
     */
    public final SkinImageView action1Button;
    public final SkinImageView action0Button;
    public final SkinImageView action2Button;
    public final SkinTextView temperatureText;
    public final LinearLayout expandLeft;
    public final LinearLayout expandRight;
    public final StateBarViewBgLinearLayout bgView;
    public final SkinView maskView;

    /**
     * There is no acState5 field; the larger layout's fifth and sixth state views land in acState6
     * and acState7.
     */
    public final BydAcStateView acState6;
    public final BydAcStateView acState7;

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
     * Compact layout: it has no views for acState6 and acState7.
     */
    private StatebarLayoutHolder(StatebarBinding binding) {
        root = binding.getRoot();

        dockApp1 = binding.btnDock1;
        dockApp2 = binding.btnDock2;
        dockApp3 = binding.btnDock3;
        acState1 = binding.ivAc1;
        acState2 = binding.ivAc2;

        // Final fields must be assigned in every constructor, so the views this layout lacks are
        // set to null here.
        acState6 = null;
        acState7 = null;

        acState3 = binding.ivAc3;

        acState4 = binding.ivAc4;
        tmpUp = binding.ivAcJia;
        tmpDown = binding.ivAcJian;
        action1Button = binding.ivBaseBack;
        action0Button = binding.ivBaseHome;
        action2Button = binding.ivBaseTask;

        temperatureText = binding.tvAcTemp;

        expandLeft = binding.vBtnLeft;
        expandRight = binding.vBtnRight;
        bgView = binding.vCenter;

        SkinView vJiange1 = binding.vJiange1;
        SkinView vJiange2 = binding.vJiange2;
        maskView = binding.ivTopLine;
    }

    /**
     * Layout for scales above 130; it fills every field.
     */
    private StatebarLayoutHolder(StateBarBinding2 binding) {
        root = binding.getRoot();

        dockApp1 = binding.btnDock1;
        dockApp2 = binding.btnDock2;
        dockApp3 = binding.btnDock3;
        acState1 = binding.ivAc1;
        acState2 = binding.ivAc2;

        // ivAc5 maps to acState6 and ivAc6 maps to acState7, one number above the binding's own
        // numbering.
        acState6 = binding.ivAc5;
        acState7 = binding.ivAc6;

        acState3 = binding.ivAc3;

        acState4 = binding.ivAc4;
        tmpUp = binding.ivAcJia;
        tmpDown = binding.ivAcJian;
        action1Button = binding.ivBaseBack;
        action0Button = binding.ivBaseHome;
        action2Button = binding.ivBaseTask;

        temperatureText = binding.tvAcTemp;

        expandLeft = binding.vBtnLeft;
        expandRight = binding.vBtnRight;
        bgView = binding.vCenter;

        SkinView vJiange1 = binding.vJiange1;
        SkinView vJiange2 = binding.vJiange2;
        maskView = binding.ivTopLine;
    }

    /**
     * Returns the root from whichever constructor ran, typed as StateBarViewBgLayout for callers.
     */
    @Override
    public StateBarViewBgLayout getRoot() {
        return root;
    }
}
