/*
 * Maps integer codes to fixed pairs of ints through two lookup tables, and derives a 0/1 flag per
 * code. The expand methods write each code's pair side by side into an array twice the input
 * length. All three public methods return null, not an empty array, for null or empty input.
 */
package com.rallevel.autoui.common.util;

public class PairTable {

  /**
   * Example: {3, 20} gives {3, 15, 5, 5}.
   */
  public static int[] expandPairs(int[] codes) {
    if (codes == null || codes.length == 0) {
      return null;
    }
    int[] result = new int[codes.length * 2];
    for (int i = 0; i < codes.length; i++) {
      int[] pair = lookupPair(codes[i]);
      result[i * 2] = pair[0];
      result[i * 2 + 1] = pair[1];
    }
    return result;
  }

  public static int[] expandAltPairs(int[] codes) {
    if (codes == null || codes.length == 0) {
      return null;
    }
    int[] result = new int[codes.length * 2];
    for (int i = 0; i < codes.length; i++) {
      int[] pair = lookupAltPair(codes[i]);
      result[i * 2] = pair[0];
      result[i * 2 + 1] = pair[1];
    }
    return result;
  }

  /**
   * A code above 14 gives 1 and anything else gives 0, so {14, 15, -1} gives {0, 1, 0}.
   */
  public static int[] toFlags(int[] codes) {
    if (codes == null || codes.length == 0) {
      return null;
    }
    int[] result = new int[codes.length];
    for (int i = 0; i < codes.length; i++) {
      result[i] = codes[i] > 14 ? 1 : 0;
    }
    return result;
  }

  /**
   * Same ranges as lookupPair, with different special cases. 21 and 54 give {21, 15}, 23 and 55
   * give {23, 15}, 36 and 61 give {21, 21}, and 38 and 62 give {23, 23}. Cases 30 to 35, 37 and 39
   * to 47 match lookupPair.
   */
  private static int[] lookupAltPair(int code) {
    int base1 = 0;
    int base2 = 0;

    // Codes 0 to 14 pair with 15, so 5 gives {5, 15}. Codes 15 to 29 give their offset twice, so
    // 20 gives {5, 5}. Codes not handled here or in the switch below, such as 48, stay {0, 0}.
    if (code >= 0 && code <= 14) {
      base1 = code;
      base2 = 15;
    } else if (code >= 15 && code <= 29) {
      base1 = code - 15;
      base2 = code - 15;
    }

    // The switch runs after the range step and overrides it, so 21 gives {21, 15} instead of {6,
    // 6}.
    switch (code) {
      case 21:
      case 54:
        base1 = 21;
        base2 = 15;
        break;
      case 23:
      case 55:
        base1 = 23;
        base2 = 15;
        break;
      case 30:
        base1 = 2;
        base2 = 0;
        break;
      case 31:
        base1 = 2;
        base2 = 2;
        break;
      case 32:
        base1 = 4;
        base2 = 0;
        break;
      case 33:
        base1 = 4;
        base2 = 3;
        break;
      case 34:
        base1 = 6;
        base2 = 1;
        break;
      case 35:
        base1 = 6;
        base2 = 3;
        break;
      case 36:
        base1 = 21;
        base2 = 21;
        break;
      case 37:
        base1 = 7;
        base2 = 2;
        break;
      case 38:
        base1 = 23;
        base2 = 23;
        break;
      case 39:
        base1 = 9;
        base2 = 0;
        break;
      case 40:
        base1 = 9;
        base2 = 5;
        break;
      case 41:
        base1 = 10;
        base2 = 0;
        break;
      case 42:
        base1 = 10;
        base2 = 8;
        break;
      case 43:
        base1 = 11;
        base2 = 1;
        break;
      case 44:
        base1 = 11;
        base2 = 5;
        break;
      case 45:
        base1 = 12;
        base2 = 3;
        break;
      case 46:
        base1 = 12;
        base2 = 8;
        break;
      case 47:
        base1 = 14;
        base2 = 1;
        break;
      case 61:
        base1 = 21;
        base2 = 21;
        break;
      case 62:
        base1 = 23;
        base2 = 23;
        break;
    }

    return new int[]{base1, base2};
  }

  /**
   * Shares the range rule above, then the switch overrides it. 21 and 23 give {0, 15}, 36 gives
   * {0, 0} and 38 gives {7, 3}. Negative codes and codes above 47 that are not listed give {0, 0}.
   */
  private static int[] lookupPair(int code) {
    int[] result = new int[2];

    if (code >= 0 && code <= 14) {
      result[0] = code;
      result[1] = 15;
    } else if (code >= 15 && code <= 29) {
      int val = code - 15;
      result[0] = val;
      result[1] = val;
    }

    switch (code) {
      case 21:
      case 23:
        result[0] = 0;
        result[1] = 15;
        break;
      case 30:
        result[0] = 2;
        result[1] = 0;
        break;
      case 31:
        result[0] = 2;
        result[1] = 2;
        break;
      case 32:
        result[0] = 4;
        result[1] = 0;
        break;
      case 33:
        result[0] = 4;
        result[1] = 3;
        break;
      case 34:
        result[0] = 6;
        result[1] = 1;
        break;
      case 35:
        result[0] = 6;
        result[1] = 3;
        break;
      case 36:
        result[0] = 0;
        result[1] = 0;
        break;
      case 37:
        result[0] = 7;
        result[1] = 2;
        break;
      case 38:
        result[0] = 7;
        result[1] = 3;
        break;
      case 39:
        result[0] = 9;
        result[1] = 0;
        break;
      case 40:
        result[0] = 9;
        result[1] = 5;
        break;
      case 41:
        result[0] = 10;
        result[1] = 0;
        break;
      case 42:
        result[0] = 10;
        result[1] = 8;
        break;
      case 43:
        result[0] = 11;
        result[1] = 1;
        break;
      case 44:
        result[0] = 11;
        result[1] = 5;
        break;
      case 45:
        result[0] = 12;
        result[1] = 3;
        break;
      case 46:
        result[0] = 12;
        result[1] = 8;
        break;
      case 47:
        result[0] = 14;
        result[1] = 1;
        break;
    }

    return result;
  }
}
