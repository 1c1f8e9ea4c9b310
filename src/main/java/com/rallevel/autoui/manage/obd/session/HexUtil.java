/*
 * Converts between hex text and bytes: a two-character hex string becomes one byte, and a byte
 * array becomes space-separated hex pairs.
 */
package com.rallevel.autoui.manage.obd.session;

public class HexUtil {

   public static byte hexToByte(String hexString) {
      char[] hexChars = hexString.toUpperCase().toCharArray();
      // Only the first two characters count, so "a3" becomes (10 << 4) | 3 = 0xA3.
      return (byte)((hexCharValue(hexChars[0]) << 4) | hexCharValue(hexChars[1]));
   }

   private static byte hexCharValue(char hex) {
      return (byte)"0123456789ABCDEF".indexOf(hex);
   }

   public static String bytesToHex(byte[] bytes) {
      StringBuilder sb = new StringBuilder();
      if (bytes != null && bytes.length > 0) {
         for (byte value : bytes) {
            // Masking with 255 keeps negative bytes positive, so -1 prints as "ff". Every pair,
            // including the last, is followed by a space.
            String hexString = Integer.toHexString(value & 255);
            if (hexString.length() < 2) {
               sb.append(0);
            }

            sb.append(hexString).append(" ");
         }

         return sb.toString();
      } else {
         return null;
      }
   }
}
