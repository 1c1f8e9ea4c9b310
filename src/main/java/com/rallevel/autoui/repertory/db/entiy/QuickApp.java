/*
 * Mutable record of an id, a name, app and activity strings and an Integer show flag. Every setter
 * returns the same instance, so calls can be chained. The no-argument constructor leaves every
 * field null.
 */
package com.rallevel.autoui.repertory.db.entiy;

public class QuickApp {

    /**
     * Named values for show. setShow and the constructor accept any Integer, null included, so
     * nothing here limits show to these two.
     */
    public static final int STATE_HIDE = 0;
    public static final int STATE_SHOW = 1;

    private Long id;
    private Integer show;
    private String name;
    private String app;
    private String activity;

    public QuickApp(Long id, String name, String app, String activity, Integer show) {
        this.id = id;
        this.name = name;
        this.app = app;
        this.activity = activity;
        this.show = show;
    }

    public String getActivity() {
        return activity;
    }

    public String getApp() {
        return app;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getShow() {
        return show;
    }

    public QuickApp setActivity(String activity) {
        this.activity = activity;
        return this;
    }

    public QuickApp setApp(String app) {
        this.app = app;
        return this;
    }

    public QuickApp setId(Long id) {
        this.id = id;
        return this;
    }

    public QuickApp setName(String name) {
        this.name = name;
        return this;
    }

    public QuickApp setShow(Integer show) {
        this.show = show;
        return this;
    }

    public QuickApp() {
    }
}
