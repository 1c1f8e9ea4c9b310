/*
 * Abstract base pairing a Context with a target of type L; subclasses supply run and isReady, and
 * may override the no-op reset.
 */
package com.rallevel.autoui.manage;

import android.content.Context;

public abstract class FeatureModule<L> extends ContextEx {

    protected L target;

    public FeatureModule(Context context, L target) {
        super(context);
        this.target = target;
    }

    public abstract void run();
    public abstract boolean isReady();
    public void reset(){
    }
}
