package com.rallevel.autoui.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.rallevel.autoui.common.LanguageManager;

import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 工具类
 */
public class MiscUtils {

    public static int extractBits(byte data, int startBit, int endBit) {
        if (startBit < endBit || startBit > 7 || startBit < 0 || endBit > 7 || endBit < 0) {
            return 0;
        }

        StringBuilder result = new StringBuilder();
        for (int i = startBit; i >= endBit; i--) {
            byte bit = (byte) ((data >> i) & 1);
            result.append(bit);
        }
        return Integer.parseInt(result.toString(), 2);
    }

    public static boolean notEquals(Object a, Object b) {
        if (a == null && b == null) {
            return false;
        }
        return !equalsSafe(a, b);
    }

    public static boolean startsWithLetter(String str) {
        char firstChar = str.charAt(0);
        return (firstChar >= 'a' && firstChar <= 'z') || (firstChar >= 'A' && firstChar <= 'Z');
    }

    public static boolean isSpecialRegion() {
        return equalsSafe(LanguageManager.getLanguage(), "JA") ||
                equalsSafe(LanguageManager.getLanguage(), "CN") ||
                equalsSafe(LanguageManager.getLanguage(), "HI") ||
                equalsSafe(LanguageManager.getLanguage(), "IW");
    }

    public static boolean isEmpty(Object paramObject) {
        // 空对象
        if (paramObject == null) {
            return true;
        }

        // 字符串
        if ((paramObject instanceof String)) {
            if (paramObject.toString().trim().length() == 0
                    || paramObject.toString().trim().equals("")
                    || paramObject.toString().trim().equals("null")) {
                return true;
            } else {
                return false;
            }
        }

        // CharSequence, 如StringBuilder与StringBuffer
        if ((paramObject instanceof CharSequence)) {
            if (paramObject.toString().trim().length() == 0
                    || paramObject.toString().trim().equals("")
                    || paramObject.toString().trim().equals("null")) {
                return true;
            } else {
                return false;
            }
        }

        // List, Set or other Iterable
        if ((paramObject instanceof Iterable)) {
            return !((Iterable<?>) paramObject).iterator().hasNext();
        }

        // array
        if ((paramObject.getClass().isArray())) {
            if (Array.getLength(paramObject) == 0) {
                return true;
            }
            for (int i = 0; i < Array.getLength(paramObject); i++) {
                if (!isEmpty(Array.get(paramObject, i))) {
                    return false;
                }
            }
            return true;
        }

        if (paramObject instanceof Boolean) {
            if (!Boolean.valueOf(paramObject + "")) return true;
        }

        if (paramObject instanceof Character) {
            if (((Character) paramObject).charValue() == '\u0000') return true;
        }
        return false;
    }


    public static boolean isLs18Device() {
        String binVersion = readBinVersion();

        return binVersion.contains("Ls18");
    }

    public static boolean isNumeric(String str) {
        if (isEmpty(str)) {
            return false;
        }
        return numberPattern.matcher(str).matches();
    }


    public static boolean equalsSafe(Object a, Object b) {
        return a != null && a.equals(b);
    }

    public static boolean isNotEmpty(Object paramObject) {
        return !isEmpty(paramObject);
    }


    public static final String md5(String aStr) {
        return md5(aStr.getBytes());
    }


    public static final String md5(byte[] bytes) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(bytes);
            byte[] md = mdTemp.digest();
            char str[] = new char[md.length * 2];
            int k = 0;
            for (int i = 0; i < md.length; i++) {
                byte byte0 = md[i];
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 判断邮箱格式
    public static boolean isEmail(String email) {
        String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        if (email.matches(regex)) {
            return true;
        } else {
            return false;
        }
    }


    public static String toHexColon(byte[] data) {
        StringBuilder sb = new StringBuilder();
        if (data != null && data.length > 0) {
            for (byte byteChar : data) {
                String hex = Integer.toHexString(byteChar & 0xFF);
                if (hex.length() < 2) {
                    sb.append(0);
                }
                sb.append(hex);
                sb.append(":");
            }
            return sb.substring(0, sb.length() - 1);
        }
        return null;
    }

    public static final int getVersionCode(Context context, String packageName) {
        int versionCode = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * 判断一个字符串中包含另一个字符串的数量
     *
     * @param str
     * @param toCount
     */
    public static int countOccurrences(String str, String toCount) {
        if (str == null || str.length() < toCount.length()) {
            return 0;
        }

        int counter = 0;
        for (int index; (index = str.indexOf(toCount)) >= 0; str = str.substring(index + 1)) {
            counter++;
        }

        return counter;
    }

    public static int getTotalMemoryMb(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return (int) (memoryInfo.totalMem / 1024 / 1024);
    }



    private static final Pattern numberPattern = Pattern.compile("^[-\\+]?[.\\d]*$");



    public static List<String> readBinVersionLines() {
        List<String> lines = new ArrayList<>();

        try {
            lines = AppUtils.readLinesFromFile("/sys/fytver/fyt_bin_version");

            if (lines.isEmpty()) {
                lines = AppUtils.readLinesFromFile("/sys/fytver/fyt_bin_ver");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lines;
    }

    public static String readBinVersion() {
        StringBuilder v = new StringBuilder();

        try {
            List<String> lines = readBinVersionLines();

            if (lines.isEmpty()) {
                return v.toString();
            }

            for (int i = 0; i < lines.size(); i++) {
                v.append(lines.get(i));
                v.append("\n");
            }
        } catch (Exception e) {
            return "";
        }

        return v.toString();
    }

    public static byte getBit(byte data, int bitIndex) {
        return (byte) ((data >> bitIndex) & 1);
    }
}
