package com.rallevel.autoui.ui.activity.launcher.nbl.item.center;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

/**
 * Centre music card of the nbl launcher. screenState is the show type the card was built for
 * (NblRootView rebuilds the card when it changes). The set-up hooks run once, on the first
 * attach, after the subclass fields are initialised and before the card joins the event bus;
 * the last player events are replayed on every attach.
 */
public abstract class MusicItemView<B extends ViewBinding> extends BaseThemeView<B> {

    public final int screenState;
    private boolean set;

    public MusicItemView(Context context, int screenState) {
        super(context);
        this.screenState = screenState;
    }

    @Override
    protected void onAttachedToWindow() {
        if (!set) {
            set = true;
            initAdapters();
            bindListeners();
            updateLayout();
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        replayEvents();
        onShow();
    }

    protected void initAdapters() {
    }

    protected void bindListeners() {
    }

    public void updateLayout() {
    }

    protected void replayEvents() {
    }

    protected void onShow() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
