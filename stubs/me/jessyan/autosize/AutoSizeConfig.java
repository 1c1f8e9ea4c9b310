// Stand-in for AndroidAutoSize's AutoSizeConfig (library not served here): holds the design size
// and screen size that AutoSize adapts the density to.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    boolean log;
    boolean baseOnWidth = true;
    boolean useDeviceSize;
    int designWidthInDp = 360;
    int designHeightInDp = 640;
    int screenWidth;
    int screenHeight;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int dp) {
        this.designWidthInDp = dp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int dp) {
        this.designHeightInDp = dp;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int px) {
        this.screenWidth = px;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int px) {
        this.screenHeight = px;
        return this;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
