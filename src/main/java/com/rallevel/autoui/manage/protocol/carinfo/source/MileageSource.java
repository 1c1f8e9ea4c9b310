/*
 * Derives a range value and a display text from separate inputs. The int inputs use -1 to mean no
 * value: rangeValue comes from PercentRange events and fuelPercent from CarStatusData.
 * refreshRange merges them according to a preference, lets overrideValue win when it is 0 or more,
 * and posts type code 1 on every recompute, even when nothing changed. setMileageKm feeds
 * refreshText, which posts type code 8 only when the shown text actually changes.
 */
package com.rallevel.autoui.manage.protocol.carinfo.source;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.protocol.carinfo.event.DataChangedEvent;
import com.rallevel.autoui.manage.protocol.data.PercentRange;
import com.rallevel.autoui.manage.protocol.data.ReverseStateEvent;

import org.greenrobot.eventbus.EventBus;

public class MileageSource {

    private String mileageText = null;
    private String mileageKmText = null;
    private String displayText = "";
    private int rangeValue = -1;
    private int fuelPercent = -1;
    private int overrideValue = -1;
    private int rangeResult = -1;

    public MileageSource() {
        // With the foreground count above 3, range is recomputed (giving -1 when every input is
        // unset), the display text is set to null, and type code 8 is posted.
        if (AppEx.getInstance().getForegroundCount() > 3L) {
            refreshRange();
            displayText = null;
            EventBus.getDefault().post(new DataChangedEvent(8));
        }
    }

    // 续航
    private void refreshText() {
        // Later non-null assignments win, so the km text replaces mileageText whenever both are
        // set.
        String mergedText = "";
        if (mileageText != null) {
            mergedText = mileageText;
        }
        if (mileageKmText != null) {
            mergedText = mileageKmText;
        }
        // Only a real change in the shown text triggers a post, so repeating the same km value
        // sends nothing.
        if (MiscUtils.notEquals(displayText, mergedText)) {
            displayText = mergedText;
            EventBus.getDefault().post(new DataChangedEvent(8));
        }
    }

    private void refreshRange() {
        int mergedRange = -1;
        // The last assignment sets priority. With the preference on, fuelPercent wins over
        // rangeValue; with it off, rangeValue wins. Example: rangeValue 40 and fuelPercent 55 give
        // 55 with the preference on and 40 with it off. If only one input is 0 or more, that one
        // is used; if neither is, the result is -1.
        if (PrefUtil.getBoolean("SDATA_LS_PROMPT_CAR_OBD_FIRST", false)) {
            if (rangeValue >= 0) {
                mergedRange = rangeValue;
            }
            if (fuelPercent >= 0) {
                mergedRange = fuelPercent;
            }
        } else {
            if (fuelPercent >= 0) {
                mergedRange = fuelPercent;
            }
            if (rangeValue >= 0) {
                mergedRange = rangeValue;
            }
        }
        // A non-negative override beats both inputs, and the post happens even when rangeResult is
        // unchanged.
        rangeResult = overrideValue >= 0 ? overrideValue : mergedRange;
        EventBus.getDefault().post(new DataChangedEvent(1));
    }

    public int getRange() {
        return rangeResult;
    }

    public String getMileageText() {
        return displayText;
    }

    public void onFuelEvent(CarStatusData event) {
        // Out-of-range values such as -1 or 120 are dropped without a recompute, so the previous
        // fuelPercent stays in use.
        if (event.getFuelPercent() >= 0 && event.getFuelPercent() <= 100) {
            fuelPercent = event.getFuelPercent();
            refreshRange();
        }
    }

    public void onPowerEvent(FeatureFlag event) {
        // An enabled flag keeps fuelPercent but still recomputes, so every FeatureFlag posts type
        // code 1.
        if (!event.getEnabled()) {
            fuelPercent = -1;
        }
        refreshRange();
    }

    public void setMileageKm(int data) {
        // 250 becomes "250km"; if that text is already stored, refreshText is skipped.
        if (data > 0) {
            String newText = data + "km";
            if (MiscUtils.notEquals(mileageKmText, newText)) {
                mileageKmText = newText;
                refreshText();
            }
        }
    }

    public void onRangeEvent(PercentRange event) {
        // The same 0 to 100 check as for fuel applies; rejected values leave rangeValue and
        // rangeResult untouched.
        if (event.getValue() >= 0 && event.getValue() <= 100) {
            rangeValue = event.getValue();
            refreshRange();
        }
    }

    public void onReverseEvent(ReverseStateEvent event) {
        // A reverse value of true keeps the previous rangeValue and only recomputes.
        if (!event.reverse) {
            rangeValue = -1;
        }
        refreshRange();
    }

}
