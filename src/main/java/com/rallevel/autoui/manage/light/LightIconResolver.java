package com.rallevel.autoui.manage.light;

import com.rallevel.autoui.R;

/**
 * Icon for one traffic-light phase of the countdown (LightManager phases, hold items): the
 * light's colour picks the icon; 0 means there is nothing to show.
 */
public class LightIconResolver {

    /**
     * @param direction flow direction the phase belongs to (the icon is the same for all)
     * @param state     1 red, 2 yellow, 3 green
     */
    public static int getPhaseIcon(int direction, int state) {
        switch (state) {
            case 1:
                return R.drawable.hld_red;
            case 2:
                return R.drawable.hld_yellow;
            case 3:
                return R.drawable.hld_green;
            default:
                return 0;
        }
    }
}
