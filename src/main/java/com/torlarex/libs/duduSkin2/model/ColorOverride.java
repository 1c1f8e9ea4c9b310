package com.torlarex.libs.duduSkin2.model;

/**
 * A loader's colour override for one resource; SkinManager.getColor returns what apply() gives
 * when a loader returns one.
 */
public interface ColorOverride {
    int apply();
}
