/*
 * Serializable holder for one installed-app entry in a selection list: label, icon, package name,
 * ApplicationInfo, ResolveInfo, a selection flag and a date string, each with a getter and setter.
 * The shorter constructors derive the label, icon and package name from the ResolveInfo using the
 * application's PackageManager, and the three-argument form leaves the date null.
 */
package com.rallevel.autoui.ui.activity.nnset.bean;

import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import com.rallevel.autoui.AppEx;

import java.io.Serializable;

@Keep
public class AppInformationDto implements Serializable {

    private String appName;

    private Drawable logoIconDrawable;

    private String packageName;

    private ApplicationInfo applicationInfo;

    private ResolveInfo resolveInfo;

    /**
     * Selection state for a list, changed only through the constructor and setSelected.
     */
    private boolean isSelected;

    private String compilerDate;

    /**
     * Stores every value as given; nothing is derived or checked here.
     */
    public AppInformationDto(String appName, Drawable logoDrawable, String packageName, ApplicationInfo applicationInfo, ResolveInfo resolveInfo, boolean isSelected, String compilerDate) {
        this.appName = appName;
        this.logoIconDrawable = logoDrawable;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.resolveInfo = resolveInfo;
        this.isSelected = isSelected;
        this.compilerDate = compilerDate;
    }

    /**
     * The ApplicationInfo is stored as given and no field is derived from it, so it may be null
     * whether or not resolveInfo is.
     */
    public AppInformationDto(ApplicationInfo applicationInfo, ResolveInfo resolveInfo, boolean isSelected, String compilerDate) {
        // A null ResolveInfo yields an empty label and package name and a null icon; otherwise the
        // label comes from the ResolveInfo, while the icon and package come from its activityInfo,
        // so the icon is the resolved activity's.
        this(resolveInfo == null ? "" : resolveInfo.loadLabel(AppEx.getInstance().getPackageManager()).toString(),
                resolveInfo == null ? null : resolveInfo.activityInfo.loadIcon(AppEx.getInstance().getPackageManager()),
                resolveInfo == null ? "" : resolveInfo.activityInfo.packageName,
                applicationInfo,
                resolveInfo,
                isSelected,
                compilerDate);
    }

    public AppInformationDto(ApplicationInfo applicationInfo, ResolveInfo resolveInfo, boolean isSelected) {
        this(applicationInfo, resolveInfo, isSelected, null);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public String getCompilerDate() {
        return compilerDate;
    }

    public void setCompilerDate(String compilerDate) {
        this.compilerDate = compilerDate;
    }

    public Drawable getLogoIconDrawable() {
        return logoIconDrawable;
    }

    public void setLogoIconDrawable(Drawable logoIconDrawable) {
        this.logoIconDrawable = logoIconDrawable;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public void setResolveInfo(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


}
