/*
 * One static method takes a boolean and has an empty body, so calling it has no effect.
 */
package app.flag;

public class NavBarFlag {

    public static void applyFlag(boolean paad) {
    }
}
