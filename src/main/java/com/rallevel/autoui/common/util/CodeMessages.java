/*
 * Turns a numeric result code into a localized message through StringResHelper. Codes 10001 to
 * 10004, 10199, 10201, 10202 and 10102 to 10115 each have their own string resource, and every
 * other code gets one shared fallback string.
 */
package com.rallevel.autoui.common.util;

import com.rallevel.autoui.StringResHelper;

public class CodeMessages {

  public static String getMessageByCode(int code) {
    switch (code) {
      case 10001:
        return StringResHelper.getString(2131693280);
      case 10002:
        return StringResHelper.getString(2131692262);
      case 10003:
        return StringResHelper.getString(2131692263);
      case 10004:
        return StringResHelper.getString(2131693272);
      case 10199:
        return StringResHelper.getString(2131693543);
      case 10201:
        return StringResHelper.getString(2131691918);
      case 10202:
        return StringResHelper.getString(2131693925);
      default:
        // The inner switch handles 10102 to 10115. Its default is the fallback for any code not
        // matched above, so 10101, 10116 and 0 all return the same string.
        switch (code) {
          case 10102:
            return StringResHelper.getString(2131689650);
          case 10103:
            return StringResHelper.getString(2131690315);
          case 10104:
            return StringResHelper.getString(2131691429);
          case 10105:
            return StringResHelper.getString(2131692393);
          case 10106:
            return StringResHelper.getString(2131691423);
          case 10107:
            return StringResHelper.getString(2131690536);
          case 10108:
            return StringResHelper.getString(2131690606);
          case 10109:
            return StringResHelper.getString(2131690610);
          case 10110:
            return StringResHelper.getString(2131693794);
          case 10111:
            return StringResHelper.getString(2131693796);
          case 10112:
            return StringResHelper.getString(2131693798);
          case 10113:
            return StringResHelper.getString(2131690608);
          case 10114:
            return StringResHelper.getString(2131690607);
          case 10115:
            return StringResHelper.getString(2131692640);
          default:
            return StringResHelper.getString(2131691861);
        }
    }
  }
}
