package com.rallevel.autoui.ui.activity.launcher.nbl.prompt;

import com.rallevel.autoui.common.util.PrefStore;

/**
 * The stored content of the prompt bar's left slot: 2 the car row, 3 the trip, any other value the
 * clock.
 */
public class PromptModeConfig {
    public static int getLeftMode() {
        return PrefStore.getInt2("SDATA_NBL_PROMPT_LEFT_MODE", 1);
    }
}
