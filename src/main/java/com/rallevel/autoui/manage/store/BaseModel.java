/*
 * Holds the fields shared by stored scene models, with setters that return this for chaining. The
 * values are boxed Integers so they can be null, and SceneStore treats a null mark as a model not
 * yet saved and assigns one.
 */
package com.rallevel.autoui.manage.store;

public class BaseModel {
    private Integer mark;
    private String name;
    private Integer ptype;

    public BaseModel setMark(Integer mark) {
        this.mark = mark;
        return this;
    }

    public BaseModel setPtype(Integer ptype) {
        this.ptype = ptype;
        return this;
    }

    public Integer getPtype() {
        return ptype;
    }

    @Override
    public String toString() {
        return "BaseModel(mark=" + this.getMark() + ", name=" + this.getName() + ", ptype=" + this.getPtype() + ")";
    }

    public BaseModel setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public Integer getMark() {
        return mark;
    }
}
