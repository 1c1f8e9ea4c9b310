/*
 * Static wrappers around the BodyFeatureDevice singleton for the ambient lamp: one feature check
 * and three setters. Each setter swallows any Throwable, so a failing device call never reaches
 * the scheduler that drives them. The check prints the exception instead and reports false.
 */
package com.rallevel.autoui.ambient;

import com.rallevel.autoui.manage.console.impl.byd.api.BodyFeatureDevice;

public class IalFwdSetter {
    public static boolean isIalConfigured(){
        try {
            // Both features must be present; one alone reports false.
            return BodyFeatureDevice.getInstance().hasFeature("IALColorConfig")&&BodyFeatureDevice.getInstance().hasFeature("IALBrightnessConfig");
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public static void setFwdColor(int color){
        try {
            String s="setFwdColor:"+BodyFeatureDevice.getInstance().setAtmosphereColor(color);
        }catch (Throwable ignore){
        }
    }

    public static void setFwd(int color,int brightness){
        try {
            String s = "setFwd:" + BodyFeatureDevice.getInstance().setAtmosphereLamp(3,color,brightness);
        }catch (Throwable ignore){
        }
    }

    public static void setFwdBri(int brightness){
        try {
            String s="setFwdBri:"+BodyFeatureDevice.getInstance().setAtmosphereBrightness(brightness);
        }catch (Throwable ignore){
        }
    }
}
