/*
 * Color and brightness settings on BaseModel, with chainable setters.
 */
package com.rallevel.autoui.manage.model2;

import com.rallevel.autoui.manage.store.BaseModel;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SLedModel extends BaseModel {

    private int color;
    private int brightness;

    public SLedModel setColor(int color) {
        this.color = color;
        return this;
    }

    public SLedModel setBrightness(int brightness) {
        this.brightness = brightness;
        return this;
    }

    @Override
    public String toString() {
        // Prints the mark and brightness only; color is left out.
        return "SLedModel{" + getMark() + "  " + getBrightness() + "}";
    }


    @Override
    public BaseModel setPtype(Integer ptype) {
        super.setPtype(ptype);
        return this;
    }
}
