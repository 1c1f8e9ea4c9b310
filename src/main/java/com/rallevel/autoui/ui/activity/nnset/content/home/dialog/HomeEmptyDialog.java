/*
 * Reuses the shared NDSetDialogViewBinding layout for the all-apps page. Only the app widget
 * transparency button stays, bound with an EventOptions. The widget type, popup mode, column and
 * row rows are set to GONE so they take no space.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetDialogViewBinding;
import com.rallevel.autoui.option.binding.EventOptions;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class HomeEmptyDialog extends TitledPage<NDSetDialogViewBinding> {

    public HomeEmptyDialog() {
        super(12, StringResHelper.getString(R.string.set_allapp));
    }

    @Override
    protected void onBind() {
        super.onBind();
        // The title comes from set_appwidget_trans, and EventOptions and SettingBindings decide
        // what the button does.
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.set_appwidget_trans),
                new EventOptions(),
                (this.content).setOpenAppWidgetTrans);
        (this.content).setOpenAppWidgetType.setVisibility(View.GONE);
        (this.content).setAllappPopupMode.setVisibility(View.GONE);
        (this.content).setAppColumns.setVisibility(View.GONE);
        (this.content).setAppRows.setVisibility(View.GONE);
    }

    @Override
    protected NDSetDialogViewBinding createContent(LayoutInflater inflater) {
        return NDSetDialogViewBinding.inflate(inflater);
    }
}
