/*
 * Shows two sensor readings in a launcher tile and gates them behind a one-time reset step.
 * onEvent receives Dimensions on the main thread: width goes to tvFy/ivFy and negated height to
 * tvQx/ivQx. Until a persisted flag is set, refresh covers the tile with an overlay whose button
 * opens a confirmation dialog. Confirming writes two system properties, resets the protocol status
 * when it can, removes the overlay and stores the flag, so later refreshes show the info panel.
 * onExpandChanged switches both indicators, their text and the mark bar between a small and a
 * large layout.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.CarSensorInfoBinding;
import com.rallevel.autoui.binding.ResetBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.console.impl.duduos.model.Dimensions;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GSensorItemView extends MinimalismGBaseItemView<CarSensorInfoBinding> {

    private final int smallSize;
    private final int largeSize;
    private final int smallMargin;
    private final int largeMargin;
    private final int barWidth;

    /**
     * All sizes are converted from dp to pixels once here. Indicators are 150 dp small and 210 dp
     * large, and the bar base is 15 dp. The margins are stored negative (-10 dp and -30 dp), so
     * applying them pulls the indicator's neighbours in over it instead of pushing them away.
     */
    public GSensorItemView(Context context) {
        super(context);
        smallSize = DensityUtils.dpToPx(context, 150);
        largeSize = DensityUtils.dpToPx(context, 210);

        smallMargin = -DensityUtils.dpToPx(context, 10);
        largeMargin = -DensityUtils.dpToPx(context, 30);

        barWidth = DensityUtils.dpToPx(context, 15);

    }


    @Override
    protected CarSensorInfoBinding createBinding(LayoutInflater inflater) {
        return CarSensorInfoBinding.inflate(inflater);
    }

    @Override
    protected void onExpandChanged(boolean isLarge) {
        ContextHelper.init(getActivity());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getViewBinding().ivFy.getLayoutParams();
        int size = isLarge ? largeSize : smallSize;
        layoutParams.height = size;
        layoutParams.width = size;

        int margin = isLarge ? largeMargin : smallMargin;
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;

        getViewBinding().ivFy.requestLayout();

        getViewBinding().tvFy.setTextSize(isLarge ? 30 : 25);
        getViewBinding().tvFyn.setTextSize(isLarge ? 23 : 20);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) getViewBinding().ivQx.getLayoutParams();
        layoutParams2.height = isLarge ? largeSize : smallSize;
        layoutParams2.width = isLarge ? largeSize : smallSize;
        layoutParams2.topMargin = isLarge ? largeMargin : smallMargin;
        layoutParams2.bottomMargin = isLarge ? largeMargin : smallMargin;
        getViewBinding().ivQx.requestLayout();
        getViewBinding().tvQx.setTextSize(isLarge ? 30 : 25);
        getViewBinding().tvQxn.setTextSize(isLarge ? 23 : 20);


        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) getViewBinding().mark.getLayoutParams();
        layoutParams3.width = isLarge ? barWidth * 3 : barWidth;
        getViewBinding().mark.requestLayout();

        getViewBinding().ivFym.setVisibility(isLarge ? View.VISIBLE : View.GONE);
        getViewBinding().ivQxm.setVisibility(isLarge ? View.VISIBLE : View.GONE);

    }


    @Override
    public List<MinimalismMenu.MenuItem> getMenuItems() {
        List<MinimalismMenu.MenuItem> menuItemList = new ArrayList<>();
        menuItemList.add(new MinimalismMenu.MenuItem(2131231501, StringResHelper.getString(2131690917), this::showResetDialog));

        return menuItemList;
    }

    /**
     * Stays null until refresh first finds the flag unset. It is not cleared after the overlay is
     * removed, so a later refresh never adds the overlay again.
     */
    private ResetBinding resetBinding;

    @Override
    public void refresh() {
        super.refresh();
        boolean hasSet = SettingsCache.getBoolean("ZDATA_MINIM_SENSOR_HAS_SET", false);

        getViewBinding().info.setVisibility(hasSet ? View.VISIBLE : View.GONE);
        if (!hasSet && resetBinding == null) {
            resetBinding = ResetBinding.inflate(LayoutInflater.from(getActivity()));
            resetBinding.btnSet.setOnClickListener(view -> {
                showResetDialog();
            });
            // The overlay fills the whole tile.
            getViewBinding().getRoot().addView(resetBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Only the left button has a listener. It writes the same value to both properties, then calls
     * reset only when the protocol is a DuduosConsole with a non-null status, so other protocols
     * skip that step. The flag is stored last, after the overlay is gone and info is visible.
     */
    private void showResetDialog() {
        ButtonDialog buttonDialog = new ButtonDialog(4);
        buttonDialog.setTitle(StringResHelper.getString(2131690118));
        buttonDialog.setLeftTextRes(2131690466);
        buttonDialog.setLeftClickListener(v -> {
            v.dismiss();
            SystemPropertyUtil.setSystemProperty("persist.duduos.temp.sensor_last_y", "2147483647");
            SystemPropertyUtil.setSystemProperty("persist.duduos.temp.sensor_last_x", "2147483647");

            if (CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole
                    && ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getStatus() != null) {
                ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getStatus().reset();
            }
            ToastManager.getInstance().showResource(2131690119);
            if (resetBinding != null) {
                resetBinding.getRoot().setVisibility(View.GONE);
                getViewBinding().getRoot().removeView(resetBinding.getRoot());
            }
            getViewBinding().info.setVisibility(View.VISIBLE);
            SettingsCache.putBoolean("ZDATA_MINIM_SENSOR_HAS_SET", true);
        });
        buttonDialog.show();
    }


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Dimensions dimensions) {
        getViewBinding().tvFy.setText(dimensions.width + "");
        getViewBinding().tvQx.setText(-dimensions.height + "");

        getViewBinding().ivFy.setDirection(dimensions.width);
        getViewBinding().ivQx.setDirection(-dimensions.height);

    }
}
