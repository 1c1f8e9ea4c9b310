package com.torlarex.libs.duduSkin2.model;

/**
 * A loader's colour override for one resource; SkinManager.getColor calls apply() when a loader
 * returns one.
 */
public interface ColorOverride {
    void apply();
}
