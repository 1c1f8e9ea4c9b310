/*
 * Abstract FrameLayout for views that are fed ProcessResult objects: subclasses must implement
 * setDrawResult, setAdjustCallback ignores its argument unless overridden, and AdjustCallback
 * declares no methods.
 */
package com.zallalor.coreadas.draw;

import android.content.Context;
import android.widget.FrameLayout;

import com.zallalor.coreadas.ProcessResult;

public abstract class BaseDraw extends FrameLayout {

    public BaseDraw(Context context) {
        super(context);
    }

    /**
     * 设置外部控制
     */
    public void setAdjustCallback(AdjustCallback callback){}

    /**
     * 传入算法结果
     */
    public abstract void setDrawResult(ProcessResult result);

    public interface AdjustCallback{

    }
}
