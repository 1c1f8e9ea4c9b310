package com.rallevel.autoui.manage.byd.command;

import android.view.KeyEvent;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Which remote key triggers an air-conditioning command. The key code mapped to each command id
 * (19, 20, 21, 24, 27, 50) is stored under SDATA_BYD_AC_KEY_MARK_&lt;id&gt;; 0 means no key.
 */
public class KeyMapper implements NamedItem {

    private static final int[] KEYS = {289, 293, 302, 303, 304, 312};

    private static final int[] COMMANDS = {19, 20, 21, 24, 27, 50};

    private final int value;

    KeyMapper(int value) {
        this.value = value;
    }

    public static int getKeyMark(int skey) {
        return PrefUtil.getInt("SDATA_BYD_AC_KEY_MARK_" + skey, 0);
    }

    public static int getMapping(int skey) {
        return getKeyMark(skey);
    }

    /**
     * A key drives one command only, so it is taken off any other command first.
     */
    public static boolean setMapping(int skey, int keyCode) {
        if (keyCode != 0) {
            for (int command : COMMANDS) {
                if (command != skey && getKeyMark(command) == keyCode) {
                    PrefUtil.putInt("SDATA_BYD_AC_KEY_MARK_" + command, 0);
                }
            }
        }
        PrefUtil.putInt("SDATA_BYD_AC_KEY_MARK_" + skey, keyCode);
        return true;
    }

    /**
     * The command id mapped to this key code, or 0 when none is.
     */
    public static int getCommand(int keyCode) {
        for (int command : COMMANDS) {
            if (getKeyMark(command) == keyCode) {
                return command;
            }
        }
        return 0;
    }

    public static List<KeyMapper> all() {
        List<KeyMapper> list = new ArrayList<>();
        list.add(new KeyMapper(0));
        for (int key : KEYS) {
            list.add(new KeyMapper(key));
        }
        return list;
    }

    public static KeyMapper fromValue(int value) {
        return new KeyMapper(value);
    }

    public int getValue() {
        return value;
    }

    @Override
    public String getName() {
        return KeyEvent.keyCodeToString(value);
    }

    public boolean equals(Object o) {
        return o instanceof KeyMapper ? value == ((KeyMapper) o).value : super.equals(o);
    }

    public int hashCode() {
        return value;
    }
}
