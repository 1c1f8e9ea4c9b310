package com.rallevel.autoui.ui.activity.set.event;

/**
 * Posted when settings change so views re-read them; only the type matters.
 */
public class SettingRefreshEvent {
}
