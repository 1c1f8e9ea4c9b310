/*
 * Plain holder for eleven scene ids read from stored JSON. Each id defaults to -1, which stays in
 * place for any key the JSON omits because the class has a no-argument constructor.
 */
package com.rallevel.autoui.manage.led;

public class LedScene {
    // Field names are the JSON keys of the stored scene settings.
    private int a = -1;
    private int b = -1;
    private int c = -1;
    private int d = -1;
    private int e = -1;
    private int f = -1;
    private int g = -1;
    private int h = -1;
    private int i = -1;
    private int j = -1;
    private int k = -1;

    /**
     * Letters map to scene codes in order: LedScheduler.resolveScene reads A for code 100, B for
     * 101, and so on through K for 110.
     */
    public int getSceneCodeK() {
        return k;
    }

    public int getSceneCodeE() {
        return e;
    }

    public int getSceneCodeD() {
        return d;
    }

    public int getSceneCodeA() {
        return a;
    }

    public int getSceneCodeI() {
        return i;
    }

    public int getSceneCodeG() {
        return g;
    }

    public int getSceneCodeH() {
        return h;
    }

    public int getSceneCodeF() {
        return f;
    }

    public int getSceneCodeJ() {
        return j;
    }

    public int getSceneCodeB() {
        return b;
    }

    public int getSceneCodeC() {
        return c;
    }

    /**
     * Only the K and J setters return this for chaining; the others return nothing.
     */
    public LedScene withSceneCodeK(int code) {
        this.k = code;
        return this;
    }

    public void setSceneCodeE(int code) {
        this.e = code;
    }

    public void setSceneCodeD(int code) {
        this.d = code;
    }

    public void setSceneCodeA(int code) {
        this.a = code;
    }

    public void setSceneCodeI(int code) {
        this.i = code;
    }

    public void setSceneCodeG(int code) {
        this.g = code;
    }

    public void setSceneCodeH(int code) {
        this.h = code;
    }

    public void setSceneCodeF(int code) {
        this.f = code;
    }

    public LedScene withSceneCodeJ(int code) {
        this.j = code;
        return this;
    }

    public void setSceneCodeB(int code) {
        this.b = code;
    }

    public void setSceneCodeC(int code) {
        this.c = code;
    }
}
