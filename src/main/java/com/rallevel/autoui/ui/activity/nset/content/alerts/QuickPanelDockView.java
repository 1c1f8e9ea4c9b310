/*
 * A settings page for the quick panel dock. Eight slots each pick an app through an AppListSource,
 * with its own key SDATA_QP_DOCKn_CLASS and argument 1. Further rows set the number of apps shown,
 * the icon style and the auto-close timeout. In starter mode one layout is hidden.
 */
package com.rallevel.autoui.ui.activity.nset.content.alerts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetDockBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.AppListSource;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.ViewVisibilityUtil;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

@SuppressLint("ViewConstructor")
public class QuickPanelDockView extends BaseContentView<NSetDockBinding> {


    public QuickPanelDockView(Activity activity) {
        super(activity);
    }

    @Override
    public void onViewsInitialized() {
        // Each slot's key follows its slot number, for example dock3Item goes with
        // SDATA_QP_DOCK3_CLASS, while every slot has its own title string.
        NSetItemBinder2.bindValueSelect(getActivity(),
                StringResHelper.getString(2131691599),
                new AppListSource("SDATA_QP_DOCK1_CLASS", 1),
                getViewBinding().dock1Item);
        NSetItemBinder2.bindValueSelect(getActivity(),
                StringResHelper.getString(2131691604),
                new AppListSource("SDATA_QP_DOCK2_CLASS", 1),
                getViewBinding().dock2Item);

        NSetItemBinder2.bindValueSelect(getActivity(),
                StringResHelper.getString(2131691610),
                new AppListSource("SDATA_QP_DOCK3_CLASS", 1),
                getViewBinding().dock3Item);
        NSetItemBinder2.bindValueSelect(getActivity(),
                StringResHelper.getString(2131691601),
                new AppListSource("SDATA_QP_DOCK4_CLASS", 1),
                getViewBinding().dock4Item);

        NSetItemBinder2.bindValueSelect(getActivity(),
                StringResHelper.getString(2131691597),
                new AppListSource("SDATA_QP_DOCK5_CLASS", 1),
                getViewBinding().dock5Item);
        NSetItemBinder2.bindValueSelect(getActivity(),
                StringResHelper.getString(2131691608),
                new AppListSource("SDATA_QP_DOCK6_CLASS", 1),
                getViewBinding().dock6Item);

        NSetItemBinder2.bindValueSelect(getActivity(),
                StringResHelper.getString(2131691606),
                new AppListSource("SDATA_QP_DOCK7_CLASS", 1),
                getViewBinding().dock7Item);
        NSetItemBinder2.bindValueSelect(getActivity(),
                StringResHelper.getString(2131691595),
                new AppListSource("SDATA_QP_DOCK8_CLASS", 1),
                getViewBinding().dock8Item);


        // The count defaults to 6, although all eight slots above are bound.
        NSetItemBinder2.bindNum("SDATA_QP_DOCK_NUM", 6,
                getViewBinding().appNumItem);


        // A boolean is stored as a two-entry choice. False shows index 0 and true shows index 1,
        // and picking index 1 stores true while picking index 0 stores false.
        NSetItemBinder2.bindArraySelect(
                new String[]{StringResHelper.getString(2131692092),
                        StringResHelper.getString(2131693709),
                },
                PrefUtil.getBoolean("SDATA_QUICK_PANEL_DOCK_ICON_USE_SKIN", false) ? 1 : 0,
                getViewBinding().appIconTypeItem,
                index -> PrefUtil.putBoolean("SDATA_QUICK_PANEL_DOCK_ICON_USE_SKIN", index == 1)
        );

        // The timeout defaults to 0 when the key has no stored value.
        NSetItemBinder2.bindNum("SDATA_QP_AUTO_CLOSE_TIME_OUT", 0,
                getViewBinding().autoCloseTimeoutItem);

        // Starter mode is read once here, so a later change to the preference takes effect only
        // when the page is built again.
        boolean starterMode = PrefUtil.getBoolean("SDATA_SETTING_MODE_STARTER", false);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().starterModelLayout, starterMode);
    }

    @Override
    protected NSetDockBinding createBinding(LayoutInflater inflater) {
        return NSetDockBinding.inflate(inflater);
    }
}
