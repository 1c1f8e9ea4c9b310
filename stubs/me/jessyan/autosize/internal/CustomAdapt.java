// Stand-in for AndroidAutoSize's CustomAdapt (library not served here): a screen that gives its
// own design size to AutoSize.autoConvertDensityOfCustomAdapt.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
