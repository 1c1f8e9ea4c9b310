/*
 * Mutable record of one timed entry: four Float values fl, fr, bl and br, and four Integer values
 * flt, frt, blt and brt. All fields are boxed, so any of them may be null. Setters return this for
 * chaining, and the no-argument constructor leaves every field null.
 */
package com.rallevel.autoui.repertory.db.entiy;

public class TyrePressure {
    private Long time;
    /**
     * The Float fields have no unit conversion or range check, so values are stored exactly as
     * given.
     */
    private Float fl;
    private Float fr;
    private Float bl;
    private Float br;
    private Integer flt;
    private Integer frt;
    private Integer blt;
    private Integer brt;

    /**
     * The arguments run time, then the four Float values, then the four Integer values. Two
     * arguments of the same type can be swapped and the code still compiles without warning.
     */
    public TyrePressure(Long time, Float fl, Float fr, Float bl, Float br, Integer flt, Integer frt, Integer blt, Integer brt) {
        this.time = time;

        this.fl = fl;
        this.fr = fr;
        this.bl = bl;
        this.br = br;

        this.flt = flt;
        this.frt = frt;
        this.blt = blt;
        this.brt = brt;
    }

    public Float getBl() {
        return bl;
    }

    public Integer getBlt() {
        return blt;
    }

    public Float getBr() {
        return br;
    }

    public Integer getBrt() {
        return brt;
    }

    public Float getFl() {
        return fl;
    }

    public Integer getFlt() {
        return flt;
    }

    public Float getFr() {
        return fr;
    }

    public Integer getFrt() {
        return frt;
    }

    public Long getTime() {
        return time;
    }

    public TyrePressure setBl(Float bl) {
        this.bl = bl;
        return this;
    }

    public TyrePressure setBlt(Integer blt) {
        this.blt = blt;
        return this;
    }

    public TyrePressure setBr(Float br) {
        this.br = br;
        return this;
    }

    public TyrePressure setBrt(Integer brt) {
        this.brt = brt;
        return this;
    }

    public TyrePressure setFl(Float fl) {
        this.fl = fl;
        return this;
    }

    public TyrePressure setFlt(Integer flt) {
        this.flt = flt;
        return this;
    }

    public TyrePressure setFr(Float fr) {
        this.fr = fr;
        return this;
    }

    public TyrePressure setFrt(Integer frt) {
        this.frt = frt;
        return this;
    }

    public TyrePressure setTime(Long time) {
        this.time = time;
        return this;
    }

    public TyrePressure() {
    }
}
