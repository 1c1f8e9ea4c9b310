/*
 * Holds eight int settings on top of BaseModel, with setters that return this so calls can be
 * chained. Two instances are treated as equal by their mark alone.
 */
package com.rallevel.autoui.manage.model2;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.store.BaseModel;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok supplies the getters and a toString that includes the superclass fields. The hand-written
 * setters take the place of generated ones.
 */
@Setter
@Getter
@ToString(callSuper = true)
public class SFwdModel extends BaseModel {

    private int type;

    private int mod;
    private int modSpeed;
    private int col;
    private int bri;
    private int col2;
    private int bri2;
    private int lvdong;

    public SFwdModel setBri(int bri) {
        this.bri = bri;
        return this;
    }

    public SFwdModel setBri2(int bri2) {
        this.bri2 = bri2;
        return this;
    }

    public SFwdModel setCol(int col) {
        this.col = col;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the marks are compared; the eight int fields play no part, so two models with
        // different colours are equal when their marks match.
        if (obj instanceof SFwdModel) {
            return MiscUtils.equalsSafe(getMark(), ((SFwdModel) obj).getMark());
        }
        return super.equals(obj);
    }

    public SFwdModel setMod(int mod) {
        this.mod = mod;
        return this;
    }

    public SFwdModel setModSpeed(int modSpeed) {
        this.modSpeed = modSpeed;
        return this;
    }

    /**
     * Delegates to BaseModel and returns BaseModel, so chaining into SFwdModel setters after this
     * needs a cast.
     */
    @Override
    public BaseModel setPtype(Integer ptype) {
        super.setPtype(ptype);
        return this;
    }

    public SFwdModel setCol2(int col2) {
        this.col2 = col2;
        return this;
    }

    public SFwdModel setLvdong(int lvdong) {
        this.lvdong = lvdong;
        return this;
    }

    public SFwdModel setType(int type) {
        this.type = type;
        return this;
    }
}
