/*
 * Message with fixed code AA carrying a temperature and a pressure for each of four positions, lB,
 * lF, rB and rF. Temperatures are Integer and pressures Float, so any one of them can be left null
 * when its reading is missing; unboxing a null one into int or float throws NullPointerException.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CBNoticeCanTpms extends WarpMessage {
    public static final String CMD="AA";
    private Integer lBTemp;
    private Float lBTirePressure;
    private Integer lFTemp;
    private Float lFTirePressure;
    private Integer rBTemp;
    private Float rBTirePressure;
    private Integer rFTemp;
    private Float rFTirePressure;

    /**
     * Accessor names write the position as LB while the field is lBTemp, and the same spelling
     * pattern holds for all eight field and accessor pairs.
     */
    public Integer getLBTemp() {
        return lBTemp;
    }

    public Float getLBTirePressure() {
        return lBTirePressure;
    }

    public Integer getLFTemp() {
        return lFTemp;
    }

    public Float getLFTirePressure() {
        return lFTirePressure;
    }

    public Integer getRBTemp() {
        return rBTemp;
    }

    public Float getRBTirePressure() {
        return rBTirePressure;
    }

    public Integer getRFTemp() {
        return rFTemp;
    }

    public Float getRFTirePressure() {
        return rFTirePressure;
    }

    /**
     * Setters accept null and return this; for example setLFTemp(30).setLFTirePressure(null)
     * stores 30 and leaves that pressure null.
     */
    public S2CBNoticeCanTpms setLBTemp(Integer lBTemp) {
        this.lBTemp = lBTemp;
        return this;
    }

    public S2CBNoticeCanTpms setLBTirePressure(Float lBTirePressure) {
        this.lBTirePressure = lBTirePressure;
        return this;
    }

    public S2CBNoticeCanTpms setLFTemp(Integer lFTemp) {
        this.lFTemp = lFTemp;
        return this;
    }

    public S2CBNoticeCanTpms setLFTirePressure(Float lFTirePressure) {
        this.lFTirePressure = lFTirePressure;
        return this;
    }

    public S2CBNoticeCanTpms setRBTemp(Integer rBTemp) {
        this.rBTemp = rBTemp;
        return this;
    }

    public S2CBNoticeCanTpms setRBTirePressure(Float rBTirePressure) {
        this.rBTirePressure = rBTirePressure;
        return this;
    }

    public S2CBNoticeCanTpms setRFTemp(Integer rFTemp) {
        this.rFTemp = rFTemp;
        return this;
    }

    public S2CBNoticeCanTpms setRFTirePressure(Float rFTirePressure) {
        this.rFTirePressure = rFTirePressure;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
