package com.torlarex.libs.duduSkin.model;

/**
 * 换肤颜色持有器：SkinLoader 给出的颜色，SkinManager.getColor 直接返回它
 */
public class ColorHolder {
    private final int color;

    public ColorHolder(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
