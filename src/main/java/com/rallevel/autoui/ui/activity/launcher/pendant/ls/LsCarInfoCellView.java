/*
 * Shows one labelled value cell for a numeric car-info id, filling it once from shared singletons
 * and then rewriting the value text as EventBus events arrive. setCarInfo stores the id in infoId
 * and builds the first text from ProtocolManager, one of two TripStats classes, or StateManager.
 * Each @Subscribe handler then reads infoId to decide whether the event concerns this cell and
 * which field to format, and runs on the main thread. A reading equal to its field's sentinel (-1,
 * -40, 0.0 or -65.0f) shows "--". An id of 0 leaves the cell blank and matches no handler branch.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant.ls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ValueLineItemBinding;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.NumberUtils;
import com.rallevel.autoui.common.data.EngineData;
import com.rallevel.autoui.manage.console.impl.duduos.state.StateManager;
import com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelConfig;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.TyrePressureData;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.stats.event.TripStatsEvent;
import com.rallevel.autoui.manage.trip.TripResetEvent;
import com.rallevel.autoui.manage.trip.TripStats;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;
import com.rallevel.autoui.ui.base.BaseView;

import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LsCarInfoCellView extends BaseView<ValueLineItemBinding> {

    /**
     * Id of the item this cell shows; 0 means empty. Every event handler branches on it, so it
     * must be set through setCarInfo before events can update the cell.
     */
    private int infoId = 0;

    public LsCarInfoCellView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        // The superclass setup runs first, then the unit text is hidden, because each case below
        // appends its unit directly to the value text.
        super.onInitViews();
        getViewBinding().unitText.setVisibility(GONE);
    }

    /**
     * Hides the separator line. LsCarInfoListView calls this only on the last cell it adds, so the
     * list ends without a trailing line.
     */
    public void initViews() {
        getViewBinding().lineView.setVisibility(GONE);
    }

    @Override
    protected ValueLineItemBinding createBinding(LayoutInflater inflater) {
        return ValueLineItemBinding.inflate(inflater);
    }

    /**
     * Refreshes the value of a DuduOs-type id from StateManager when a ChannelConfig arrives. An
     * empty name keeps whatever text is already shown.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEvent(ChannelConfig event) {
        if (infoId != 0 && CarInfoItem.isDuduOsId(infoId)) {
            String name = StateManager.getInstance().getName(infoId);
            if (MiscUtils.isNotEmpty(name)) {
                getViewBinding().valueText.setText(name);
            }
        }
    }

    /**
     * Binds the cell to an id, sets the label and writes the current value once; later changes
     * come through the onEvent handlers. Ids with no case, such as 1900, keep the "--" set below
     * until their event arrives.
     */
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void setCarInfo(int infoId) {
        this.infoId = infoId;
        // The item is created before the 0 check, but its label is only read for non-zero ids.
        CarInfoItem carInfoItem = CarInfoItem.createItem(infoId);

        // Id 0 clears both texts and stops, so nothing from a previously bound id stays visible.
        if (infoId == 0) {
            getViewBinding().titleText.setText("");
            getViewBinding().valueText.setText("");
            return;
        }

        getViewBinding().titleText.setText(carInfoItem.label);
        // Placeholder written before the lookup, so any branch that sets no text leaves "--"
        // rather than the old value.
        getViewBinding().valueText.setText("--");
        // DuduOs-type ids take their text only from StateManager and never reach the switch; an
        // empty name keeps the "--" placeholder.
        if (CarInfoItem.isDuduOsId(infoId)) {
            String name = StateManager.getInstance().getName(infoId);
            if (MiscUtils.isNotEmpty(name)) {
                getViewBinding().valueText.setText(name);
            }
            return;
        }

        // Cases 1002 to 1005 read ProtocolManager's car info and cases 1006 to 1016 read its run
        // data, using the same sentinels and formats as the CarStatusData and TyrePressureData
        // handlers, so the first value and live updates look alike.
        switch (infoId) {
            case 1002:
                final EngineData engineData = ProtocolManager.getInstance().getCarInfo();
                if (engineData.getRpm() != -1) {
                    getViewBinding().valueText.setText((engineData.getRpm() + "RPM"));
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1003:
                final EngineData electroniceData = ProtocolManager.getInstance().getCarInfo();
                // A voltage of exactly 0.0 is treated as no reading.
                if (electroniceData.getVoltage() != 0.0) {
                    getViewBinding().valueText.setText(NumberUtils.formatOneDecimal(electroniceData.getVoltage()) + "V");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1004:
                final EngineData temperatureData = ProtocolManager.getInstance().getCarInfo();
                if (temperatureData.getTemperature() != -40) {
                    getViewBinding().valueText.setText(TemperatureUnit.format(temperatureData.getTemperature()));
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1005:
                final EngineData oilShowData = ProtocolManager.getInstance().getCarInfo();
                if (oilShowData.getOilPercent() != -1) {
                    getViewBinding().valueText.setText(oilShowData.getOilPercent() + "%");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1006:
                final TyrePressureData leftFront = ProtocolManager.getInstance().getRunData();
                if (leftFront.lfPressure != -1) {
                    getViewBinding().valueText.setText(leftFront.lfPressure + "");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1007:
                final TyrePressureData rightFront = ProtocolManager.getInstance().getRunData();
                if (rightFront.rfPressure != -1) {
                    getViewBinding().valueText.setText(rightFront.rfPressure + "");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1008:
                final TyrePressureData leftFrontTemperature = ProtocolManager.getInstance().getRunData();
                if (leftFrontTemperature.lfTemperature != -40) {
                    getViewBinding().valueText.setText(TemperatureUnit.format(leftFrontTemperature.lfTemperature));
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;
            case 1009:
                final TyrePressureData leftBackPressure = ProtocolManager.getInstance().getRunData();
                if (leftBackPressure.lbPressure != -1) {
                    getViewBinding().valueText.setText(leftBackPressure.lbPressure + "kPa");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1011:
                final TyrePressureData rightFrontTemperature = ProtocolManager.getInstance().getRunData();
                if (rightFrontTemperature.rfTemperature != -1) {
                    getViewBinding().valueText.setText(rightFrontTemperature.rfTemperature + "kPa");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;
            case 1010:
                final TyrePressureData rightBackPressure = ProtocolManager.getInstance().getRunData();
                if (rightBackPressure.rbPressure != -1) {
                    // Divides by 1000 and prints one decimal with an "L" suffix, using the default
                    // locale's decimal separator; a raw 2500 shows "2.5L".
                    getViewBinding().valueText.setText(String.format(Locale.getDefault(), "%.1fL", rightBackPressure.rbPressure / 1000f));
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1012:
                final TyrePressureData rightBackTemperature = ProtocolManager.getInstance().getRunData();
                if (rightBackTemperature.rbTemperature != -40) {
                    getViewBinding().valueText.setText(TemperatureUnit.format(rightBackTemperature.rbTemperature));
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;
            case 1013:
                final TyrePressureData alarmThresholdData = ProtocolManager.getInstance().getRunData();
                // Float sentinel compared exactly; any other value is printed with Java's float
                // text plus a degree sign, so 3 shows "3.0°".
                if (alarmThresholdData.alarmThreshold != -65.0f) {
                    getViewBinding().valueText.setText(alarmThresholdData.alarmThreshold + "°");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1014:
                final TyrePressureData leftFrontAlarm = ProtocolManager.getInstance().getRunData();
                if (leftFrontAlarm.lfAlarm != -1) {
                    getViewBinding().valueText.setText(leftFrontAlarm.lfAlarm + "%");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1015:
                final TyrePressureData leftBackAlarm = ProtocolManager.getInstance().getRunData();
                if (leftBackAlarm.lbAlarm != -1) {
                    getViewBinding().valueText.setText(leftBackAlarm.lbAlarm + "kPa");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1016:
                final TyrePressureData rightFrontAlarm = ProtocolManager.getInstance().getRunData();
                if (rightFrontAlarm.rfAlarm != -1) {
                    getViewBinding().valueText.setText(rightFrontAlarm.rfAlarm + "%");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            // Cases 1902 to 1905 and 1911 read the imported TripStats, which the TripUpdatedEvent
            // handler refreshes; cases 1906 to 1910 read the limits TripStats, which the
            // TripStatsEvent handler refreshes.
            case 1902:
                getViewBinding().valueText.setText((TripStats.getInstance().getDistance() / 1000) + "km");
                break;
            case 1903:
                // A start time of 0 or less shows "--" instead of a clock time; any positive start
                // is formatted as hours and minutes only.
                if (TripStats.getInstance().getStartTime() > 0) {
                    getViewBinding().valueText.setText(DateUtils.formatDate(new Date(TripStats.getInstance().getStartTime()), "HH:mm"));
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1904:
                getViewBinding().valueText.setText(SpeedUnit.formatWithUnit(TripStats.getInstance().getMaxSpeed()));
                break;

            case 1905:
                getViewBinding().valueText.setText(SpeedUnit.formatWithUnit(TripStats.getInstance().getAverageSpeed()));
                break;


            // The fully qualified name picks the limits TripStats, not the imported trip one.
            case 1906:
                getViewBinding().valueText.setText((com.rallevel.autoui.manage.limits.TripStats.getInstance().getDistance() / 1000) + "km");
                break;

            case 1907:
                // getDtime is divided by 60.0 and shown in hours with one decimal once it passes
                // 60, otherwise as whole minutes. For example, 5400 gives 90, which prints "1.5"
                // plus the bs_hour string, and 1800 gives 30, which prints "30" plus bs_minuta.
                double time = com.rallevel.autoui.manage.limits.TripStats.getInstance().getDtime() / 60.0;

                if (time > 60) {
                    getViewBinding().valueText.setText(String.format(Locale.getDefault(), "%.1f", time / 60) + StringResHelper.getString(R.string.bs_hour));
                } else {
                    getViewBinding().valueText.setText(((int) time) + StringResHelper.getString(R.string.bs_minuta));
                }
                break;

            case 1908:
                getViewBinding().valueText.setText((com.rallevel.autoui.manage.limits.TripStats.getInstance().getAvgDistance() / 1000) + "km");
                break;

            case 1909:
                // Same split as the 1907 case, but with the obdg75 and time_mins strings as
                // suffixes.
                double atime = com.rallevel.autoui.manage.limits.TripStats.getInstance().getAvgDtime() / 60.0;
                if (atime > 60) {
                    getViewBinding().valueText.setText(String.format(Locale.getDefault(), "%.1f", atime / 60) + StringResHelper.getString(R.string.obdg75));
                } else {
                    getViewBinding().valueText.setText(((int) atime) + StringResHelper.getString(R.string.time_mins));
                }
                break;

            case 1910:
                getViewBinding().valueText.setText((com.rallevel.autoui.manage.limits.TripStats.getInstance().getTripCount()) + StringResHelper.getString(R.string.cl_trips));
                break;

            case 1911:
                // Elapsed time is the wall clock minus the trip start time, in milliseconds.
                // 5,400,000 ms is 90 minutes, which shows "1.5" hours, while 600,000 ms shows "10"
                // minutes.
                if (TripStats.getInstance().getStartTime() > 0) {
                    long passed = System.currentTimeMillis() - TripStats.getInstance().getStartTime();
                    // If the clock reads at or before the start time, no text is set and the "--"
                    // placeholder stays.
                    if (passed > 0) {
                        float minutes = (passed / 1000f) / 60;
                        if (minutes > 60) {
                            getViewBinding().valueText.setText(String.format(Locale.getDefault(), "%.1f", minutes / 60.0) + StringResHelper.getString(R.string.bs_hour));
                        } else {
                            getViewBinding().valueText.setText(((int) minutes) + StringResHelper.getString(R.string.bs_minuta));
                        }
                    }
                } else {
                    // With no start time, the hour suffix is still appended after "--".
                    getViewBinding().valueText.setText("--" + StringResHelper.getString(R.string.bs_hour));
                }
                break;


            default:
                break;
        }
    }

    /**
     * Live updates for ids 1002 to 1005 taken from the event itself rather than from
     * ProtocolManager. Other ids fall to default and keep their text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void onEvent(CarStatusData event) {

        // Empty and DuduOs-type cells are left alone, so a car status update never overwrites a
        // StateManager name.
        if (infoId == 0 || CarInfoItem.isDuduOsId(infoId)) {
            return;
        }

        switch (infoId) {
            case 1002:
                if (event.getRpm() != -1) {
                    getViewBinding().valueText.setText((event.getRpm() + "RPM"));
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1003:
                if (event.getVoltage() != 0.0) {
                    getViewBinding().valueText.setText(NumberUtils.formatOneDecimal(event.getVoltage()) + "V");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1004:
                if (event.getTemperature() != -40) {
                    getViewBinding().valueText.setText(TemperatureUnit.format(event.getTemperature()));
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1005:
                if (event.getOilPercent() != -1) {
                    getViewBinding().valueText.setText(event.getOilPercent() + "%");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Live updates for ids 1006 to 1016 taken from the event's fields, with the same sentinels and
     * suffixes as setCarInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    public void onEvent(TyrePressureData event) {
        if (infoId == 0 || CarInfoItem.isDuduOsId(infoId)) {
            return;
        }

        switch (infoId) {
            case 1006:
                if (event.lfPressure != -1) {
                    getViewBinding().valueText.setText(event.lfPressure + "");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1007:
                if (event.rfPressure != -1) {
                    getViewBinding().valueText.setText(event.rfPressure + "");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1008:
                if (event.lfTemperature != -40) {
                    getViewBinding().valueText.setText(TemperatureUnit.format(event.lfTemperature));
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;
            case 1009:
                if (event.lbPressure != -1) {
                    getViewBinding().valueText.setText(event.lbPressure + "kPa");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1011:
                if (event.rfTemperature != -1) {
                    getViewBinding().valueText.setText(event.rfTemperature + "kPa");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;
            case 1010:
                if (event.rbPressure != -1) {
                    getViewBinding().valueText.setText(String.format(Locale.getDefault(), "%.1fL", event.rbPressure / 1000f));
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1012:
                if (event.rbTemperature != -40) {
                    getViewBinding().valueText.setText(TemperatureUnit.format(event.rbTemperature));
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;
            case 1013:
                if (event.alarmThreshold != -65.0f) {

                    getViewBinding().valueText.setText(event.alarmThreshold+"°");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1014:
                if (event.lfAlarm != -1) {
                    getViewBinding().valueText.setText(event.lfAlarm + "%");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1015:
                if (event.lbAlarm != -1) {
                    getViewBinding().valueText.setText(event.lbAlarm + "kPa");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;

            case 1016:
                if (event.rfAlarm != -1) {
                    getViewBinding().valueText.setText(event.rfAlarm + "%");
                } else {
                    getViewBinding().valueText.setText("--");
                }
                break;


            default:
                break;
        }
    }

    /**
     * Resets the trip ids 1902 to 1905 and 1911 to "--" on any BooleanFlag, without reading the
     * flag's content; all other cells are untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final BooleanFlag event) {
        if (infoId == 1902) {
            getViewBinding().valueText.setText("--");
        } else if (infoId == 1903) {
            getViewBinding().valueText.setText("--");
        } else if (infoId == 1904) {

            getViewBinding().valueText.setText("--");
        } else if (infoId == 1905) {

            getViewBinding().valueText.setText("--");
        } else if (infoId == 1911) {
            getViewBinding().valueText.setText("--");
        }
    }

    /**
     * A reset is handled as an update, so the affected cells are redrawn from whatever TripStats
     * holds at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripResetEvent event) {
        onEvent(new TripUpdatedEvent());
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripUpdatedEvent event) {
        if (infoId == 1902) {
            getViewBinding().valueText.setText((TripStats.getInstance().getDistance() / 1000) + "km");
        } else if (infoId == 1903) {
            if (TripStats.getInstance().getStartTime() > 0) {
                getViewBinding().valueText.setText(DateUtils.formatDate(new Date(TripStats.getInstance().getStartTime()), "HH:mm"));
            } else {
                getViewBinding().valueText.setText("--");
            }
        } else if (infoId == 1904) {
            getViewBinding().valueText.setText(SpeedUnit.formatWithUnit(TripStats.getInstance().getMaxSpeed()));
        } else if (infoId == 1905) {

            getViewBinding().valueText.setText(SpeedUnit.formatWithUnit(TripStats.getInstance().getAverageSpeed()));
        } else if (infoId == 1911) {
            if (TripStats.getInstance().getStartTime() > 0) {
                long passed = System.currentTimeMillis() - TripStats.getInstance().getStartTime();
                if (passed > 0) {
                    float minutes = (passed / 1000f) / 60;
                    if (minutes > 60) {
                        getViewBinding().valueText.setText(String.format(Locale.getDefault(), "%.1f", minutes / 60.0) + StringResHelper.getString(R.string.bs_hour));
                    } else {
                        getViewBinding().valueText.setText(((int) minutes) + StringResHelper.getString(R.string.bs_minuta));
                    }
                }
            } else {
                getViewBinding().valueText.setText("--" + StringResHelper.getString(R.string.bs_hour));
            }
        }
    }


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripStatsEvent event) {
        if (infoId == 1906) {
            getViewBinding().valueText.setText((com.rallevel.autoui.manage.limits.TripStats.getInstance().getDistance() / 1000) + "km");
        } else if (infoId == 1907) {
            double time = com.rallevel.autoui.manage.limits.TripStats.getInstance().getDtime() / 60.0;
            if (time > 60) {
                getViewBinding().valueText.setText(String.format(Locale.getDefault(), "%.1f", time / 60) + StringResHelper.getString(R.string.bs_hour));
            } else {
                getViewBinding().valueText.setText(((int) time) + StringResHelper.getString(R.string.bs_minuta));
            }
        } else if (infoId == 1908) {
            getViewBinding().valueText.setText((com.rallevel.autoui.manage.limits.TripStats.getInstance().getAvgDistance() / 1000) + "km");
        } else if (infoId == 1909) {
            double atime = com.rallevel.autoui.manage.limits.TripStats.getInstance().getAvgDtime() / 60.0;
            if (atime > 60) {
                getViewBinding().valueText.setText(String.format(Locale.getDefault(), "%.1f", atime / 60) + StringResHelper.getString(R.string.obdg75));
            } else {
                getViewBinding().valueText.setText(((int) atime) + StringResHelper.getString(R.string.time_mins));
            }
        } else if (infoId == 1910) {
            getViewBinding().valueText.setText((com.rallevel.autoui.manage.limits.TripStats.getInstance().getTripCount()) + StringResHelper.getString(R.string.cl_trips));
        }


    }

    /**
     * Id 1900 has no setCarInfo case, so this handler is the only place its value is written.
     * Negative speeds show "--", and zero is formatted as a speed.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEvent(SpeedEvent event) {
        if (infoId == 1900) {
            if (event.speed >= 0) {
                getViewBinding().valueText.setText(SpeedUnit.formatWithUnit(event.speed));
            } else {
                getViewBinding().valueText.setText("--");
            }
        }
    }
}
