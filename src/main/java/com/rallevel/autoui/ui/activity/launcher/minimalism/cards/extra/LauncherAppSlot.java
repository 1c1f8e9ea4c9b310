/*
 * Shows one launcher info card whose id selects a CarInfoItem that supplies its title and its list
 * of units. The constructor shows the title as the value, then a "--" placeholder, then calls
 * onStart() for live data, which arrives through setTexts(). setTexts() splits a unit off the end
 * of the incoming value and keeps it in suffix, which setSubtitle() and getDefaultText() share, so
 * the unit stored last becomes the default text for later calls.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.cards.extra;

import android.widget.TextView;

import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.console.impl.duduos.state.StateManager;
import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.BaseInfoCard;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind.CardValueDispatcher;

public class LauncherAppSlot extends BaseInfoCard {
    private final CarInfoItem appInfo;
    private String suffix = null;

    public LauncherAppSlot(int id, TextView valueTv, TextView subtitleTv, TextView desTv) {
        super(id, valueTv, subtitleTv, desTv);
        this.appInfo = CarInfoItem.createItem(Integer.valueOf(id));
        // destroy() only returns the item title, so the card starts with the title as its value.
        setValue(destroy());
        setSubtitle(getDefaultText());
        setTexts("--", getDefaultText());
        onStart();
    }

    @Override
    public void setSubtitle(String subTitleText) {
        super.setSubtitle(subTitleText);
        this.suffix = subTitleText;
    }

    @Override
    public void setTexts(String valueText, String subTitleText) {
        if (valueText == null) {
            valueText = "";
        }

        // For items that pass this check, subTitleText becomes the unit and the value is shown as given,
        // with nothing stripped.
        if (com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem.isValidItem(Integer.valueOf(this.appInfo.id))) {
            this.suffix = subTitleText;
            setSubtitle(subTitleText);
        } else if (MiscUtils.isNotEmpty(subTitleText)) {
            // Strip a known unit from the end of the value and show it as the subtitle
            if (valueText.toLowerCase().endsWith(subTitleText.toLowerCase())) {
                // Matching ignores case, and the value comes back lower-cased with every
                // occurrence of the unit removed, e.g. "12.5 KM" with subtitle "km" gives "12.5".
                valueText = valueText.toLowerCase().replace(subTitleText.toLowerCase(), "").trim();
            } else {
                String[] units = this.appInfo.units;
                // Only items with two or more units are searched, and the first unit the value
                // ends with wins, e.g. units {"km/h", "mph"} and "80 mph" give suffix "mph" and
                // value "80"; with no match, suffix and value stay as they were.
                if (!(units == null || units.length <= 1)) {
                    int length = units.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }

                        String unit = units[i];
                        String debugText = "nval:" + valueText + "  dd:" + unit;
                        if (valueText.toLowerCase().endsWith(unit.toLowerCase())) {
                            this.suffix = unit;
                            setSubtitle(unit);
                            valueText = valueText.toLowerCase().replace(unit.toLowerCase(), "").trim();
                            break;
                        }

                        i += 1;
                    }
                }
            }
        }

        // The stored suffix is passed rather than the subtitle argument, so a value with no
        // recognised unit keeps the previous unit.
        super.setTexts(valueText, this.suffix);
    }

    @Override
    public void onStart() {
        // Items known to the carinfo table get their value pushed through the dispatcher into
        // setTexts(); others take a name from StateManager and stay unchanged when it is empty.
        if (com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem.isCarInfoItem(Integer.valueOf(this.id))) {
            CardValueDispatcher.dispatchValue(this.id, getDefaultText(), this::setTexts);
        } else {
            String uuid = StateManager.getInstance().getName(this.id);
            if (MiscUtils.isNotEmpty(uuid)) {
                setTexts(uuid, getDefaultText());
            }
        }
    }

    public String destroy() {
        return this.appInfo.title;
    }

    @Override
    public String getDefaultText() {
        // Item 1900 takes its unit from the current speed unit setting and leaves suffix
        // untouched.
        if (this.appInfo.id == 1900) {
            return SpeedUnit.getCurrent().getName();
        } else {
            // Seeds suffix with the first unit, or "" when there are none; once set, this returns
            // whatever unit setTexts() or setSubtitle() stored last.
            if (this.suffix == null) {
                String[] strArr = this.appInfo.units;
                if (strArr == null || strArr.length <= 0) {
                    this.suffix = "";
                } else {
                    this.suffix = strArr[0];
                }
            }
            return this.suffix;
        }
    }
}
