package com.rallevel.autoui.manage.phone;

/**
 * A call record of the connected phone: tag is the number dialled or calling, hint a second key
 * (the name the phone gave), level the call kind (1, 2 or 3 as the lists show it) and label the
 * time text.
 */
public class ControllerState {
    private final String tag;
    private final String hint;
    private final int level;
    private final String label;

    public ControllerState(String tag, String hint, int level, String label) {
        this.tag = tag;
        this.hint = hint;
        this.level = level;
        this.label = label;
    }

    public String getTag() {
        return tag;
    }

    public String getHint() {
        return hint;
    }

    public int getLevel() {
        return level;
    }

    public String getLabel() {
        return label;
    }
}
