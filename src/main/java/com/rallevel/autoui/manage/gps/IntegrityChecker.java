package com.rallevel.autoui.manage.gps;

import com.rallevel.autoui.manage.monitor.SystemChecker;

/**
 * Checks that the installed package file is the released one. The check is SystemChecker's
 * signature check (package SHA-1 against the server's version sign; a mismatch, an empty sign or
 * any failure sets AppFlags.flagJ), run once more on request.
 */
public class IntegrityChecker {

    public static void checkIntegrity() {
        SystemChecker.getInstance().verifySignature();
    }
}
