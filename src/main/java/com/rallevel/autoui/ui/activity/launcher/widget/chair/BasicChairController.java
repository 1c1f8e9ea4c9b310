package com.rallevel.autoui.ui.activity.launcher.widget.chair;

/** Front seats only (seat one driver, seat two passenger). */
public class BasicChairController extends ChairController {
    public BasicChairController(ChairStateListener listener) {
        super(listener, 2);
    }
}
