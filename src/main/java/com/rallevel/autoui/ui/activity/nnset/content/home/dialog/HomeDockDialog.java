/*
 * Dock settings page. The constructor seeds the on/off state in the checked field rather than
 * reading it from preferences, and the toggle updates that field while animating the cells in or
 * out. An icon-count selector maps indexes 0 to 2 onto stored counts 5 to 7 under
 * SDATA_DOCK_ICON_NUM and posts DockSettingEvent 3 after each choice.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetDockBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.DockSettingEvent;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class HomeDockDialog extends TitledPage<SetDockBinding> {

    /**
     * Current dock toggle state. The constructor sets it and the check listener overwrites it, and
     * it sets the cells' starting visibility at the end of onBind.
     */
    protected boolean checked;

    public HomeDockDialog(boolean b3d) {
        super(12, StringResHelper.getString(R.string.set_lans));
        this.checked = b3d;
    }

    @Override
    protected void onBind() {
        super.onBind();

        (this.content).setDockUse.setCheck(this.checked);
        (this.content).setDockUse.setOnCheckChangeListener((checkableView, check) -> {
            this.checked = check;
            ViewAnimUtil.animateVisibilityWithFlag((this.content).cells, check, true);
        });
        (this.content).setDockIconNum.setVisibility(View.VISIBLE);
        (this.content).setDockIconNum.setSelectArray(new String[]{StringResHelper.getString(R.string.s5), StringResHelper.getString(R.string.s6), StringResHelper.getString(R.string.s7)});
        (this.content).setDockIconNum.setSelect(PrefUtil.getInt("SDATA_DOCK_ICON_NUM", 5) - 5);
        (this.content).setDockIconNum.setOnSelectChangeListener((selectView, index) -> {
            // This reverses the mapping above, so picking index 1 stores 6.
            PrefUtil.putInt("SDATA_DOCK_ICON_NUM", index + 5);
            EventBus.getDefault().post(new DockSettingEvent(3));
        });
        (this.content).cells.setVisibility(!this.checked ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected SetDockBinding createContent(LayoutInflater inflater) {
        return SetDockBinding.inflate(inflater);
    }
}
