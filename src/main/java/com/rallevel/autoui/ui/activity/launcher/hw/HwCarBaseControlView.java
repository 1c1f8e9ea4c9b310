/*
 * Base for a launcher tile that shows and toggles one car control picked by id. setCarControl
 * stores the id, sets the item's icon and, on a type 7 device whose protocol is FeatureModuleH,
 * reads the control's present state; on any other device the tile is shown unselected.
 * performControl sends the matching toggle but does not change the display itself; the new state
 * arrives later as a LevelHolder or LevelEnabledHolder event on the main thread and passes through
 * setSelect and updateState to the subclass's applyState. Subclasses supply setIcon, applyState
 * and the onClick handler.
 */
package com.rallevel.autoui.ui.activity.launcher.hw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.car.desay.FeatureModuleH;
import com.rallevel.autoui.manage.protocol.car.desay.model.LevelEnabledHolder;
import com.rallevel.autoui.manage.protocol.car.desay.model.LevelHolder;
import com.rallevel.autoui.ui.base.BaseView;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class HwCarBaseControlView<BV extends ViewBinding> extends BaseView<BV>
        implements View.OnClickListener {

    /**
     * Last state passed to applyState; updateState compares against it to skip redundant redraws.
     */
    protected boolean selected = false;
    /**
     * Id from CarControlItem, or -1 for an empty slot; every event handler and toggle keys on it.
     */
    protected int controlId;

    public HwCarBaseControlView(Context context) {
        super(context);
    }

    public HwCarBaseControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void setIcon(int iconId);

    /**
     * Empty by default; only the id 5 branch of the LevelHolder handler calls it, and a subclass
     * overrides it to show that title.
     */
    protected void setName(String name) {

    }

    protected abstract void applyState(boolean select, CarControlItem controlItem);

    /**
     * force makes applyState run even when the state is unchanged, which setCarControl needs: a
     * tile switched from a selected id 1 to a selected id 2 would otherwise keep item 1's look,
     * since selected is already true.
     */
    public void updateState(boolean select, boolean force) {

        if (this.selected != select || force) {
            this.selected = select;
            applyState(select, CarControlItem.fromId(controlId));
        }
    }

    @Override
    protected void onInitViews() {
        // The view listens to its own clicks; as the class is abstract, the onClick method comes
        // from a subclass.
        setOnClickListener(this);
    }

    protected void performControl() {

        // while making a skin only the displayed state is toggled
        if (SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false)) {
            setSelect(!selected);
            return;
        }

        // Only a type 7 device with a FeatureModuleH protocol can send toggles; an id with no
        // case, such as -1, does nothing here.
        if (DeviceConfig.isType7()
                && CarProtocolManager.getInstance().getProtocol() instanceof FeatureModuleH) {
            FeatureModuleH fmh = (FeatureModuleH) CarProtocolManager.getInstance().getProtocol();
            switch (controlId) {
                case 1:
                    fmh.toggleAirPurifier();
                    break;
                case 2:
                    fmh.toggleTemperatureSync();
                    break;
                case 3:
                    fmh.toggleSteeringHeating();
                    break;
                case 5:
                    fmh.toggleRearSeatVentilation();
                    break;
                case 6:
                    fmh.toggleSeatVentilation();
                    break;
                case 7:
                    fmh.toggleRearSeatHeating();
                    break;
                case 8:
                    fmh.toggleSeatHeating();
                    break;
                case 9:
                    fmh.toggleSeatBeltAlarm();
                    break;
                case 10:
                    fmh.toggleWindowHeating();
                    break;
                case 11:
                    fmh.toggleHeater();
                    break;
            }
        } else {
            ToastManager.getInstance().show(StringResHelper.getString(R.string.unsupported_feature_alert));
        }
    }

    /**
     * Levels 1 to 5 here map in order to ids 7 to 11, and the event's enabled flag becomes the
     * selection; other levels, and tiles for other ids, ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LevelEnabledHolder event) {
        switch (event.level) {
            case 1:
                if (7 == controlId) {
                    setSelect(event.enabled);
                }
                break;
            case 2:
                if (8 == controlId) {
                    setSelect(event.enabled);
                }
                break;
            case 3:
                if (9 == controlId) {
                    setSelect(event.enabled);
                }
                break;
            case 4:
                if (10 == controlId) {
                    setSelect(event.enabled);
                }
                break;
            case 5:
                if (11 == controlId) {
                    setSelect(event.enabled);
                }
                break;
        }
    }

    /**
     * Levels come in pairs, one pair per control: 1/2 for id 1, 5/6 for id 6, 12/13 for id 3 and
     * 16/17 for id 2, where the lower value means on. For example, level 12 selects a tile showing
     * id 3 and level 13 clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LevelHolder event) {
        switch (event.level) {
            case 1:
            case 2:
        
                if (1 == controlId) {
                    setSelect(event.level == 1);
                }
                break;
            case 3:
            case 4:
                // The 3/4 pair for id 5 runs the other way, so 4 selects it; it also swaps the
                // label and icon, shortTitle with the off icon at 3 and altTitle with the on icon
                // at 4, and only while the protocol is FeatureModuleH.
                if (5 == controlId) {
                    if (CarProtocolManager.getInstance().getProtocol() instanceof FeatureModuleH) {
                        FeatureModuleH fmh = (FeatureModuleH) CarProtocolManager.getInstance().getProtocol();
                        setSelect(event.level == 4);
                        if (event.level == 3) {
                            setName(CarControlItem.fromId(controlId).getShortTitle());
                            setIcon(R.drawable.td_6_byd_control_rear_ventilation_seat_off);
                        } else {
                            setName(CarControlItem.fromId(controlId).getAltTitle());
                            setIcon(R.drawable.td_6_byd_control_rear_ventilation_seat_on);
                        }
                    }
                }
                break;
            case 5:
            case 6:
                if (6 == controlId) {
                    setSelect(event.level == 5);
                }
                break;
            case 12:
            case 13:
                if (3 == controlId) {
                    setSelect(event.level == 12);
                }
                break;
            case 16:
            case 17:
                if (2 == controlId) {
                    setSelect(event.level == 16);
                }
                break;
        }
    }

    /**
     * Must be called before the tile reacts to anything, because controlId starts at 0, which no
     * handler or toggle matches.
     */
    public void setCarControl(int carControl) {

        controlId = carControl;

        // -1 clears the tile by forcing an unselected state; the icon is left as it was, and
        // applyState receives the no_control placeholder from fromId.
        if (carControl == -1) {
            updateState(false, true);
            return;
        }

        CarControlItem controlItem = CarControlItem.fromId(carControl);

        setIcon(controlItem.getIconRes());

        // Each case forces the state so applyState repaints for the new id; an id with no case,
        // such as 4, gets only the icon and no applyState call.
        if (DeviceConfig.isType7()
                && CarProtocolManager.getInstance().getProtocol() instanceof FeatureModuleH) {
            FeatureModuleH fmh = (FeatureModuleH) CarProtocolManager.getInstance().getProtocol();
            switch (carControl) {
                case 1:
                    updateState(fmh.hasAirPurifier(), true);
                    break;
                case 2:
                    updateState(fmh.hasTemperatureSync(), true);
                    break;
                case 3:
                    updateState(fmh.hasSteeringHeating(), true);
                    break;
                case 5:
                    updateState(fmh.hasRearSeatVentilation(), true);
                    // Id 5 also picks its off or on icon from the state, overriding the icon set
                    // above, to match the LevelHolder handler.
                    if (!fmh.hasRearSeatVentilation()) {
                        setIcon(R.drawable.td_6_byd_control_rear_ventilation_seat_off);
                    } else {
                        setIcon(R.drawable.td_6_byd_control_rear_ventilation_seat_on);
                    }
                    break;
                case 6:
                    updateState(fmh.hasSeatVentilation(), true);
                    break;
                case 7:
                    updateState(fmh.hasRearSeatHeating(), true);
                    break;
                case 8:
                    updateState(fmh.hasSeatHeating(), true);
                    break;
                case 9:
                    updateState(fmh.hasSeatBeltAlarm(), true);
                    break;
                case 10:
                    updateState(fmh.hasWindowHeating(), true);
                    break;
                case 11:
                    updateState(fmh.hasHeater(), true);
                    break;
            }
        } else {
            updateState(false, true);
        }

    }

    /**
     * Not forced, so repeated events carrying the same state cause no redraw.
     */
    protected void setSelect(boolean select) {
        updateState(select, false);
    }
}
