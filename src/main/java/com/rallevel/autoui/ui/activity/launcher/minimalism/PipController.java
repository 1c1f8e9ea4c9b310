/*
 * Contract for the controller that createItemView hands to every minimalism item view.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

public interface PipController {

    void attachView(MinimalismItemView<?> itemView);

    void setPipVisible(boolean visible);

    void setCallback(PipStateCallback callback);

    void onPause();

    void onResume();

    boolean isNavMode();

    void cancelPendingTask();
}
