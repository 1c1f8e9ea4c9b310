/*
 * Base for text messages whose wcmd prefix selects the type in WarpParser.
 */
package app.warp.direct;

public abstract class DirectWarp {

    public abstract String wcmd();

    @Override
    public String toString() {
        return "BaseDirectWarp()";
    }
}
