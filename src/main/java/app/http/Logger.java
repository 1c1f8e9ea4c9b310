package app.http;

public class Logger {

    // Output is discarded; only the string conversion remains
    public static void log(Object o) {
        String.valueOf(o);
    }

    /**
     * Like log, this writes nothing.
     */
    public static void logError(Object o) {
        String.valueOf(o);
    }
}
