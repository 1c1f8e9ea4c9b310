package com.rallevel.autoui.ui.activity.launcher.widget.car3d;

import android.content.Context;
import android.widget.FrameLayout;

import com.rallevel.car3d.Car3dView;

/**
 * Frame that holds the 3D car (Car3dView, the player) while it is shown: start creates the player
 * on first use, pause/stop hold it, resume continues it and release destroys it.
 */
public class BaseCar3DView extends FrameLayout {

    private Car3dView car3dView;

    public BaseCar3DView(Context context) {
        super(context);
    }

    public void start() {
        if (car3dView == null) {
            car3dView = new Car3dView(getContext());
            addView(car3dView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            car3dView.resumePlayer();
        }
    }

    public void resume() {
        start();
    }

    public void pause() {
        if (car3dView != null) {
            car3dView.pausePlayer();
        }
    }

    public void stop() {
        pause();
    }

    public void onHidden() {
        pause();
    }

    public void release() {
        if (car3dView != null) {
            car3dView.destroyPlayer();
            removeView(car3dView);
            car3dView = null;
        }
    }
}
