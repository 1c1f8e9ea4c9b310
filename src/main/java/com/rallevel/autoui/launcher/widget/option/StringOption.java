/*
 * Wraps a bare string as a named item whose equality compares labels through a helper and whose
 * hash is the label's own hash.
 */
package com.rallevel.autoui.launcher.widget.option;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

public class StringOption implements NamedItem {
    private final String label;


    public StringOption(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StringOption) {
            return MiscUtils.equalsSafe(this.label, ((StringOption) obj).label);
        }

        // Any other type falls back to Object.equals, which is false for a different object.
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public int hashCode() {
        return this.label.hashCode();
    }
}
