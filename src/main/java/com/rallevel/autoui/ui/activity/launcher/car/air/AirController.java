package com.rallevel.autoui.ui.activity.launcher.car.air;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.rallevel.autoui.manage.car.CarStateManager;
import com.rallevel.autoui.manage.car.hw.hvac.HvacController;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.PanelVisibleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives an air panel's controls through the console's HvacController (from CarStateManager).
 * Ordered buttons hold HvacController keys; the fixed ids are 101/102 target temperature down/up,
 * 103 target temperature text, 104/105 fan down/up, 106 fan text, 107 power, 108 A/C and 109 the
 * cabin temperature text. The panel shows only while there is a controller.
 */
public abstract class AirController {

    private final PanelVisibleListener listener;
    private final List<AirControlItem> items = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HvacController bound;

    protected AirController(PanelVisibleListener listener) {
        this.listener = listener;
    }

    protected HvacController getHvac() {
        Object controller = CarStateManager.getInstance().getController();
        return controller instanceof HvacController ? (HvacController) controller : null;
    }

    public void clearItems() {
        for (AirControlItem item : items) {
            item.view.setOnClickListener(null);
        }
        items.clear();
    }

    public void addItem(AirControlItem item) {
        addItem(item, true);
    }

    /** clickable false: the view only shows a value. */
    public void addItem(AirControlItem item, boolean clickable) {
        items.add(item);
        if (clickable) {
            item.view.setOnClickListener(v -> onItemClick(item.id));
        }
        updateItem(item, getHvac());
    }

    public void start() {
        bound = getHvac();
        mainHandler.post(() -> {
            listener.onVisibleChanged(bound != null);
            refresh();
        });
    }

    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** True when the console behind the controls has changed since start, so they must rebind. */
    public boolean isShellControlled() {
        HvacController current = getHvac();
        if (current != bound) {
            start();
            return true;
        }
        return false;
    }

    protected void onItemClick(int id) {
        HvacController hvac = getHvac();
        if (hvac == null) return;
        switch (id) {
            case HvacController.KEY_POWER: case 107: hvac.togglePower(); break;
            case HvacController.KEY_AC: case 108: hvac.toggleAc(); break;
            case HvacController.KEY_AUTO: hvac.toggleAuto(); break;
            case HvacController.KEY_CYCLE: hvac.toggleCycle(); break;
            case HvacController.KEY_SYNC: hvac.setSynced(!hvac.isSynced()); break;
            case HvacController.KEY_QCS: hvac.toggleQcs(); break;
            case HvacController.KEY_HCS: hvac.toggleHcs(); break;
            case HvacController.KEY_WIND_MODE: hvac.setWindMode((hvac.getWindMode() + 1) % windModeCount()); break;
            case 101: hvac.setTargetTemp(hvac.getTargetTemp() - 1); break;
            case 102: hvac.setTargetTemp(hvac.getTargetTemp() + 1); break;
            case 104: hvac.decreaseRank(); break;
            case 105: hvac.increaseRank(); break;
            default: return;
        }
        refresh();
    }

    /** How many wind modes the wind-mode button cycles through. */
    protected int windModeCount() {
        return 4;
    }

    private void refresh() {
        HvacController hvac = getHvac();
        for (AirControlItem item : items) {
            updateItem(item, hvac);
        }
    }

    private void updateItem(AirControlItem item, HvacController hvac) {
        if (hvac == null) return;
        switch (item.id) {
            case HvacController.KEY_POWER: case 107: item.view.setSelected(hvac.isPowerOn()); break;
            case HvacController.KEY_AC: case 108: item.view.setSelected(hvac.isAcOn()); break;
            case HvacController.KEY_AUTO: item.view.setSelected(hvac.isAutoOn()); break;
            case HvacController.KEY_CYCLE: item.view.setSelected(hvac.isCycleActive()); break;
            case HvacController.KEY_SYNC: item.view.setSelected(hvac.isSynced()); break;
            case HvacController.KEY_QCS: item.view.setSelected(hvac.isQcsOn()); break;
            case HvacController.KEY_HCS: item.view.setSelected(hvac.isHcsOn()); break;
            case HvacController.KEY_WIND_MODE: item.view.setSelected(hvac.getWindMode() != 0); break;
            case 103: setText(item, hvac.getTargetTemp()); break;
            case 106: setText(item, hvac.getRank()); break;
            case 109: setText(item, hvac.getCurrentTemp()); break;
        }
    }

    private static void setText(AirControlItem item, int value) {
        if (item.view instanceof TextView) {
            ((TextView) item.view).setText(String.valueOf(value));
        }
    }
}
