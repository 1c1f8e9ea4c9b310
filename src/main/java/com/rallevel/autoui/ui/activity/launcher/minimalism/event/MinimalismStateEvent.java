package com.rallevel.autoui.ui.activity.launcher.minimalism.event;

/** Posted when the minimalism view has finished showing or hiding (MinimalismSettings.isMinimalismShown). */
public class MinimalismStateEvent {
}
