/*
 * Shows a fixed-width dialog of four on/off switches, each tied through NSetItemBinder2.bindCheck
 * to a stored setting key with its own default value. The layout comes from createContentView, and
 * the switches are wired once the base dialog reports the view attached.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NavSetBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

public class AmapSettingDialog extends TitledContentDialog<NavSetBinding> {
    public AmapSettingDialog(Activity activity) {
        super(activity, StringResHelper.getString(2131691839));
        width = DensityUtils.dpToPx(activity, 500.0F);
    }

    @Override
    protected void onAttachedReady() {
        // Only this first key defaults to off; the other three default to on when nothing is
        // stored yet.
        NSetItemBinder2.bindCheck("SDATA_DUDU_AMAP_SET_BZGS", false, getContentBinding().bzgs);
        NSetItemBinder2.bindCheck("SDATA_DUDU_AMAP_SET_GSYX", true, getContentBinding().gsyx);
        NSetItemBinder2.bindCheck("SDATA_DUDU_AMAP_SET_BMSF", true, getContentBinding().bmsf);
        NSetItemBinder2.bindCheck("SDATA_DUDU_AMAP_SET_DBYD", true, getContentBinding().dbyd);
    }

    @Override
    protected NavSetBinding createContentView(LayoutInflater inflater) {
        return NavSetBinding.inflate(inflater);
    }
}
