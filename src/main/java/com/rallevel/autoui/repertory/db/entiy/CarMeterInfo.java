/*
 * Describes one car meter entry by mark, name, cover, version and five Integer support values, and
 * exposes its name through the NamedItem interface. Every field is a boxed type and is set either
 * all at once through the full constructor or one at a time through chaining setters, so any field
 * left unset reads as null.
 */
package com.rallevel.autoui.repertory.db.entiy;

import com.rallevel.autoui.launcher.widget.model.NamedItem;

public class CarMeterInfo implements NamedItem {


    /**
     * All fields are boxed, so any of them can be null when an object is built with the
     * no-argument constructor and only partly filled.
     */
    private String mark;
    private String name;
    private String cover;
    private Integer version;
    /**
     * The support values are Integer rather than boolean. Reading one into an int or boolean
     * without a null check throws NullPointerException when it is unset.
     */
    private Integer supportObd;
    private Integer supportMusic;
    private Integer supportNav;
    private Integer supportTy;
    private Integer supportSet;

    /**
     * Parameters follow the field declaration order, with the five support values last: Obd,
     * Music, Nav, Ty, Set.
     */
    public CarMeterInfo(String mark, String name, String cover, Integer version, Integer supportObd, Integer supportMusic, Integer supportNav, Integer supportTy, Integer supportSet) {
        this.mark = mark;
        this.name = name;
        this.cover = cover;
        this.version = version;
        this.supportObd = supportObd;
        this.supportMusic = supportMusic;
        this.supportNav = supportNav;
        this.supportTy = supportTy;
        this.supportSet = supportSet;
    }

    public String getCover() {
        return cover;
    }

    public String getMark() {
        return mark;
    }

    /**
     * The NamedItem getName returns this entry's name field.
     */
    @Override
    public String getName() {
        return name;
    }

    public Integer getSupportMusic() {
        return supportMusic;
    }

    public Integer getSupportNav() {
        return supportNav;
    }

    public Integer getSupportObd() {
        return supportObd;
    }

    public Integer getSupportSet() {
        return supportSet;
    }

    public Integer getSupportTy() {
        return supportTy;
    }

    public Integer getVersion() {
        return version;
    }

    /**
     * Each setter returns this, so an entry can be built with a chain of calls after the
     * no-argument constructor.
     */
    public CarMeterInfo setCover(String cover) {
        this.cover = cover;
        return this;
    }
    public CarMeterInfo setMark(String mark) {
        this.mark = mark;
        return this;
    }
    public CarMeterInfo setName(String name) {
        this.name = name;
        return this;
    }
    public CarMeterInfo setSupportMusic(Integer supportMusic) {
        this.supportMusic = supportMusic;
        return this;
    }
    public CarMeterInfo setSupportNav(Integer supportNav) {
        this.supportNav = supportNav;
        return this;
    }
    public CarMeterInfo setSupportObd(Integer supportObd) {
        this.supportObd = supportObd;
        return this;
    }
    public CarMeterInfo setSupportSet(Integer supportSet) {
        this.supportSet = supportSet;
        return this;
    }
    public CarMeterInfo setSupportTy(Integer supportTy) {
        this.supportTy = supportTy;
        return this;
    }
    public CarMeterInfo setVersion(Integer version) {
        this.version = version;
        return this;
    }

    /**
     * Leaves every field null.
     */
    public CarMeterInfo() {
    }
}
