/*
 * Builds the title for a pendant position: forType gives positions 1, 2, 4 and 5 their own string
 * resources, and 3 or any other value gets the default string.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import com.rallevel.autoui.StringResHelper;

public class PendantTitle {
    private final String title;

    PendantTitle(String title, int order) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null is treated as position 1, not sent to the default branch.
     */
    public static PendantTitle forType(Integer pendantType) {
        if (pendantType == null) {
            pendantType = 1;
        }
        switch (pendantType) {
            case 1:
                return new PendantTitle(StringResHelper.getString(2131693874), pendantType);
            case 2:
                return new PendantTitle(StringResHelper.getString(2131693882), pendantType);
            case 4:
                return new PendantTitle(StringResHelper.getString(2131690058), pendantType);
            case 5:
                return new PendantTitle(StringResHelper.getString(2131690082), pendantType);
            default:
                return new PendantTitle(StringResHelper.getString(2131691262), pendantType);
        }
    }
}
