/*
 * Holds an optional voltage and level as boxed values that stay null until set; each setter
 * returns the same instance so calls can be chained.
 */
package com.rallevel.autoui.manage.electric.params;

public class SceneParams {
    private Float voltage;
    private Integer level;

    public SceneParams setVoltage(Float voltage) {
        this.voltage = voltage;
        return this;
    }

    public Float getVoltage() {
        return this.voltage;
    }

    public Integer getLevel() {
        return level;
    }

    public SceneParams setLevel(Integer level) {
        this.level = level;
        return this;
    }
}
