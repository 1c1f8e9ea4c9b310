/*
 * A settings page for a floating console. It binds two app slots, one action choice each for click
 * and long click, switches for turning the console on and for launcher use, and a custom icon
 * path. updateStatus shows each app slot row only when one of the click actions points at it. It
 * runs at the end of setup and again after every action choice is applied.
 */
package com.rallevel.autoui.ui.activity.nset.content.alerts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.SuperConsoleBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.popup2.ClickAction;
import com.rallevel.autoui.popup2.FloatingPopup;
import com.rallevel.autoui.option.binding.AppListSource;
import com.rallevel.autoui.option.binding.BoolModeAction;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;

@SuppressLint("ViewConstructor")
public class SuperConsoleView extends BaseContentView<SuperConsoleBinding>
        implements View.OnClickListener {

    public SuperConsoleView(Activity activity) {
        super(activity);
    }
    /**
     * Row 1 is visible when the click or the long-click id is 3, and row 2 when either is 4. For
     * example, click 3 with long click 4 shows both rows, and click 3 with long click 3 shows only
     * row 1.
     */
    private void updateStatus() {
        getViewBinding().llScApp1.setVisibility(
                ClickAction.readLongClickId() == 3
                        || ClickAction.readClickId() == 3
                        ? VISIBLE : GONE);

        getViewBinding().llScApp2.setVisibility(
                ClickAction.readLongClickId() == 4
                        || ClickAction.readClickId() == 4
                        ? VISIBLE : GONE);
    }

    @Override
    protected void onViewsInitialized() {

        // Both slots pass null for the array argument and share one title string.
        NSetItemBinder2.bindValueSelectWithArray(getActivity(),
                StringResHelper.getString(2131692878),
                new AppListSource("SDATA_SUPER_CONSOLE_OPENAPP2", 1),
                null,
                getViewBinding().superConsoleOpenapp2Item);
        NSetItemBinder2.bindValueSelectWithArray(getActivity(),
                StringResHelper.getString(2131692878),
                new AppListSource("SDATA_SUPER_CONSOLE_OPENAPP1", 1),
                null,
                getViewBinding().superConsoleOpenapp1Item);

        // apply is overridden so the slot rows update as soon as a choice is applied; the base
        // result is passed on unchanged. false here is used for click, and true below for long
        // click.
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692847),
                new BoolModeAction(false) {
                    @Override
                    public boolean apply(ClickAction action) {
                        boolean ret = super.apply(action);
                        updateStatus();
                        return ret;
                    }
                },
                getViewBinding().superConsoleClickItem);

        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692813),
                new BoolModeAction(true) {
                    @Override
                    public boolean apply(ClickAction action) {
                        boolean ret = super.apply(action);
                        updateStatus();
                        return ret;
                    }
                },
                getViewBinding().superConsoleLclickItem);


        // Toggling in either direction calls FloatingPopup.init.
        NSetItemBinder2.bindCheck("SDATA_SUPER_CONSOLE_USE", false,
                getViewBinding().openSuperConsoleItem,
                (NSetItemBinder2.CheckChangeListener) b ->
                        FloatingPopup.getInstance().init());


        NSetItemBinder2.bindCheck("SDATA_SUPER_CONSOLE_LAUNCHER_USE", false,
                getViewBinding().launcherUseBaidianItem);


        getViewBinding().superConsoleIconItem.setOnClickListener(this);
        // A long press clears the stored path to an empty string, blanks the shown value and
        // reloads the icon. Returning true consumes the press.
        getViewBinding().superConsoleIconItem.setOnLongClickListener(v -> {
            PrefUtil.putString("ZDATA_SUPER_CONSOLE_ICON_PATH", "");
            getViewBinding().superConsoleIconItem.setValue("");
            FloatingPopup.getInstance().loadIcon();
            return true;
        });
        getViewBinding().superConsoleIconItem.setValue(
                PrefUtil.getString("ZDATA_SUPER_CONSOLE_ICON_PATH"));

        updateStatus();
    }

    @Override
    public void onClick(View v) {
        // Only a view whose id is R.id.setSuperConsoleIcon opens the picker, so the icon item
        // registered above must carry that id.
        if (v.getId() == R.id.setSuperConsoleIcon) {
            FilePickerDialog dialog = new FilePickerDialog(getActivity(), StringResHelper.getString(2131692844));
            // Only jpg, png, jpeg and bmp files are offered. The chosen path is saved, the icon is
            // reloaded, and then the path is shown on the row.
            dialog.withPathCallback(new String[]{"jpg", "png", "jpeg","bmp"}, path -> {
                PrefUtil.putString("ZDATA_SUPER_CONSOLE_ICON_PATH", path);
                FloatingPopup.getInstance().loadIcon();
                getViewBinding().superConsoleIconItem.setValue(path);
            });
            dialog.show();
        }
    }

    @Override
    protected SuperConsoleBinding createBinding(LayoutInflater inflater) {
        return SuperConsoleBinding.inflate(inflater);
    }
}
