package com.rallevel.autoui.ui.activity.nnset.setview.callback;

/**
 * What a setting view shows in its ButtonDialog before a change that needs a restart (or another
 * confirmation): the dialog type, its title, the left button text and the bottom button text.
 * The flag limits the confirmation to turning a check on; triggerIndex limits it to one option of
 * a select view (-1: any option). The setting views read the type and the flag under several
 * names, so each is held under all of them.
 */
public class RestartInfo {
    public final int type, dialogType, panelType, iconType;
    public final String title;
    public final String leftText;
    public final String bottomText;
    public final boolean onlyOnEnable, onlyWhenEnabling, needConfirm;
    private final int triggerIndex;

    public RestartInfo(int dialogType, String title, String leftText, String bottomText) {
        this(dialogType, title, leftText, bottomText, false);
    }

    public RestartInfo(int dialogType, String title, String leftText, String bottomText, boolean onlyOnEnable) {
        this(dialogType, title, leftText, bottomText, onlyOnEnable, -1);
    }

    /** Confirms only when the select view picks option triggerIndex. */
    public RestartInfo(int dialogType, String title, String leftText, String bottomText, int triggerIndex) {
        this(dialogType, title, leftText, bottomText, false, triggerIndex);
    }

    private RestartInfo(int dialogType, String title, String leftText, String bottomText, boolean onlyOnEnable, int triggerIndex) {
        this.type = this.dialogType = this.panelType = this.iconType = dialogType;
        this.title = title;
        this.leftText = leftText;
        this.bottomText = bottomText;
        this.onlyOnEnable = this.onlyWhenEnabling = this.needConfirm = onlyOnEnable;
        this.triggerIndex = triggerIndex;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getTitle() {
        return title;
    }

    /** The title for the option picked at index; the same title for every index unless overridden. */
    public String getTitle(int index) {
        return title;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getBottomText() {
        return bottomText;
    }

    public int getTriggerIndex() {
        return triggerIndex;
    }
}
