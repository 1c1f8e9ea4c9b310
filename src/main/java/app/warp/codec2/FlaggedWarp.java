/*
 * Base class that holds an enabled flag, fixed at construction, for subclasses to read.
 */
package app.warp.codec2;

public abstract class FlaggedWarp {

    protected boolean enabled;

    public FlaggedWarp(boolean enabled) {
        this.enabled = enabled;
    }

}
