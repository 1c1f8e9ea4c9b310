/*
 * Binds one car-info item, looked up by id, to a card. It fills in the item's name and unit, shows
 * "--", and then pulls the current value through CardValueDispatcher.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind;

import android.widget.TextView;

import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.BaseInfoCard;

public class LauncherCard extends BaseInfoCard {

    private final CarInfoItem item;

    public LauncherCard(int id, TextView descriptionTextView, TextView textView, TextView titleTextView) {
        super(id, descriptionTextView, textView, titleTextView);
        // Must be set before getDefaultText or getTitle is called below.
        this.item = CarInfoItem.fromId(id);
        setValue(getTitle());
        setSubtitle(getDefaultText());
        setTexts("--", getDefaultText());
        onStart();
    }

    @Override
    public String getDefaultText() {
        // Card 1900 receives speed values, so its unit follows the speed unit setting instead of
        // the item's fixed unit.
        if (item.id == 1900) {
            return SpeedUnit.getCurrent().getName();
        }
        return item.unit;
    }

    @Override
    public void onStart() {
        if (CarInfoItem.isCarInfoItem(id)) {
            CardValueDispatcher.dispatchValue(id, getDefaultText(), this::setTexts);
        }
    }

    public String getTitle() {
        return item.shortName;
    }

}
