/*
 * Titled page that switches the paper widget's pendant on or off and opens the ordering page for
 * its left and right pendant groups. The switch's listener animates the cells layout and posts
 * SettingIntB(8). The page itself is the click listener for both group buttons.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.PaperPendantBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class PaperPendantDialog extends TitledPage<PaperPendantBinding> implements View.OnClickListener {

    public PaperPendantDialog() {
        super(12, StringResHelper.getString(R.string.set_widget_shorthand));
    }

    @Override
    protected void onBind() {
        super.onBind();

        SettingBindings.bindBoolSettingWithListener("SDATA_PAPER_USE_PENDANT", true,
                content.usePendantView, value -> {
                    ViewAnimUtil.animateVisibilityWithFlag(content.cellsLayout, value, true);
                    EventBus.getDefault().post(new SettingIntB(8));
                });

        content.paperPendantLeftView.setButtonClickListener(this);
        content.paperPendantRightView.setButtonClickListener(this);


        // Reads the same key with the same default as the switch above, so the cells start in step
        // with it. INVISIBLE keeps their space reserved while the pendant is disabled.
        boolean enable = PrefUtil.getBoolean("SDATA_PAPER_USE_PENDANT", true);
        content.cellsLayout.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public void onClick(View v) {
        // Left opens group 1 and right opens group 2. Each click builds a fresh
        // QuickAppOrderDialog, which loads that group's saved order when it is constructed.
        if (MiscUtils.equalsSafe(v, content.paperPendantLeftView)) {
            (new QuickAppOrderDialog(1)).show();
        } else if (MiscUtils.equalsSafe(v, content.paperPendantRightView)) {
            (new QuickAppOrderDialog(2)).show();
        }
    }

    @Override
    protected PaperPendantBinding createContent(LayoutInflater inflater) {
        return PaperPendantBinding.inflate(inflater);
    }
}
