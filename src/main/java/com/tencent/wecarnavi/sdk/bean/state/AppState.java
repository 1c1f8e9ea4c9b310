/*
 * Records whether the app is showing in the foreground and the name of its top activity. The
 * fields are public, and the accessors only pass values through.
 */
package com.tencent.wecarnavi.sdk.bean.state;

public class AppState {
    public boolean isShowing;                                 //前后台状态
    public String topActivity;

    public String getTopActivity() {
        return topActivity;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Named setShowing so it pairs with the isShowing() getter.
     */
    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public void setTopActivity(String topActivity) {
        this.topActivity = topActivity;
    }

    @Override
    public String toString() {
        return "AppStateModel{" +
                ", isShowing=" + isShowing +
                ", topActivity='" + topActivity + '\'' +
                '}';
    }
}
