/*
 * Abstract base storing a boolean flag, supplied at construction, for subclasses to use.
 */
package app.warp.codec;

public abstract class FlaggedBase {

    protected boolean flag;

    public FlaggedBase(boolean flag) {
        this.flag = flag;
    }
}
