/*
 * Scales a dp size by a factor chosen from a navigation bar style system property, rounding to the
 * nearest integer.
 */
package app.device;

import app.sysprop.SystemProp;

public class NavBarSizing {

    // 计算比例
    public static int scaleByStyle(int originalDp) {
        // The default factor is 50/620. It is kept when the property is missing (-1) or holds any
        // value other than 1 to 5. Adding 0.5 before the int cast rounds half up: for example,
        // style 3 with 100 gives 130*100/620 = 20.97, which becomes 21.
        int resultDp = (int) (50f * originalDp/620 +0.5f);
        int style = SystemProp.getInt("persist.duduos.navbar.customize_style", -1);
        switch (style) {
            case 1:{
                resultDp = (int) (87f * originalDp/620 +0.5f);
                break;
            }
            case 2: {
                resultDp = (int) (107f * originalDp/620 +0.5f);
                break;
            }
            case 3: {
                resultDp = (int) (130f * originalDp/620 +0.5f);
                break;
            }
            case 4: {
                resultDp = (int) (125f * originalDp/620 +0.5f);
                break;
            }
            case 5: {
                resultDp = (int) (155f * originalDp/620 +0.5f);
                break;
            }
        }
        return resultDp;
    }
}
