/*
 * Slide-up panel that binds three stored number settings for the paper widget on the same layout
 * as PaperEffectDialog: item opacity, pendant opacity and night mask. Item opacity and night-mask
 * changes post SettingIntB with 4 and 9. A pendant opacity change posts SettingIntPairC(2)
 * instead. The panel opens and closes with 400 ms slide-and-fade animations.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.SetDialogBinding2;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.base.newUi2.ViewAnimators;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;

import org.greenrobot.eventbus.EventBus;

public class PaperOpacityDialog extends EventPanel<SetDialogBinding2> {
    public PaperOpacityDialog() {
        super(12);
        ContextHelper.init(AppEx.getInstance());
        widthDp = 550;
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    @Override
    public void onBind() {
        // Key SDATA_WIDGET_PAPER_ITEM_OPACITY with default 10; this key differs from
        // PaperEffectDialog's item opacity key, though both post SettingIntB(4).
        SettingBindings.bindNumberSettingWithListener("SDATA_WIDGET_PAPER_ITEM_OPACITY", 10, binding.setItemOpacity,
                (view, value) -> {
                    EventBus.getDefault().post(new SettingIntB(4));
                }
        );

        // The only row in the paper panels that posts a SettingIntPairC rather than a SettingIntB;
        // default 30.
        SettingBindings.bindNumberSettingWithListener("SDATA_WIDGET_PAPER_PENDANT_OPACITY", 30, binding.setPendantOpacity,
                (view, value) -> {
                    EventBus.getDefault().post(new SettingIntPairC(2));
                }
        );

        // Same key, default 40 and event 9 as PaperEffectDialog's night-mask row.
        SettingBindings.bindNumberSettingWithListener("SDATA_WIDGET_PAPER_NIGHT_MASK", 40, binding.setNightMask,
                (view, value) -> {
                    EventBus.getDefault().post(new SettingIntB(9));
                }
        );
    }

    @Override
    protected SetDialogBinding2 createBinding(LayoutInflater inflater) {
        return SetDialogBinding2.inflate(inflater);
    }

    @Override
    protected Animator createShowAnimator() {
        // No listener is passed on show, while the close animator receives the caller's listener.
        return ViewAnimators.slideInUpFade(400, null);
    }

    @Override
    protected Animator createCloseAnimator(AnimatorListenerAdapter listener) {
        return ViewAnimators.slideOutDownFade(400, listener);
    }
}
