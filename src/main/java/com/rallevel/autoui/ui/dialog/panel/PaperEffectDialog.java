/*
 * Slide-up panel that binds two stored number settings for the paper widget: item opacity and
 * night mask. A change to either posts a SettingIntB event so other components can pick up the new
 * value. The pendant opacity row of the shared layout is hidden here. The panel opens and closes
 * with 400 ms slide-and-fade animations.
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
import com.rallevel.autoui.ui.base.newUi2.ViewAnimators;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;

import org.greenrobot.eventbus.EventBus;

public class PaperEffectDialog extends EventPanel<SetDialogBinding2> {
    public PaperEffectDialog() {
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
        // The shared layout also contains a pendant opacity row; this panel binds no setting to
        // it, so it is hidden.
        binding.setPendantOpacity.setVisibility(View.GONE);

        // Stored under SDATA_EX_PAPER_ITEM_OPACITY with default 40; each change posts
        // SettingIntB(4), the same event PaperOpacityDialog posts for its own item opacity key.
        SettingBindings.bindNumberSettingWithListener("SDATA_EX_PAPER_ITEM_OPACITY", 40, binding.setItemOpacity,
                (view, value) -> {
                    EventBus.getDefault().post(new SettingIntB(4));
                }
        );

        // Uses the same key, default and event as PaperOpacityDialog, so both panels edit one
        // stored night-mask value.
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
        return ViewAnimators.slideInUpFade(400, null);
    }

    @Override
    protected Animator createCloseAnimator(AnimatorListenerAdapter listener) {
        return ViewAnimators.slideOutDownFade(400, listener);
    }
}
