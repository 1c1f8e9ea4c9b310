/*
 * Drives a bar view with six dock shortcut buttons, back/home/task buttons and a music strip
 * showing cover, title, artist and a play toggle. Each dock slot reads an app class name from its
 * own preference key and resolves it through LauncherAppManager. All slots reload at startup and
 * on a TagMarkerOne event, and a single slot reloads on a StateBarNameEvent. Music views change
 * only in EventBus subscribers that run on the main thread, and startup replays MusicController's
 * stored states through those same handlers. Taps and long presses do nothing unless at least one
 * of three platform checks passes, and long presses are further blocked by a lock preference.
 */
package com.rallevel.autoui.ui.statebar.newStatebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.binding.StateBarBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.manage.protocol.car.desay.ServiceDetector;
import com.rallevel.autoui.manage.control.idle.ModelSupport;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.statebar.BaseStatebar;
import com.rallevel.autoui.ui.statebar.action.StateBarActions;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarNameEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StateBarLayout1View extends BaseStatebar<StateBarBinding> implements View.OnClickListener, View.OnLongClickListener {

    public StateBarLayout1View(Context context) {
        super(context);
    }

    /**
     * Slot N reads the preference key ending in APPN_CLASS, and whatever getApp returns for that
     * stored value, including an unset one, goes straight to setAppClazz.
     */
    private void refreshDockApps() {
        getViewBinding().btnDock1.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP1_CLASS")));
        getViewBinding().btnDock2.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP2_CLASS")));
        getViewBinding().btnDock3.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP3_CLASS")));
        getViewBinding().btnDock4.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP4_CLASS")));
        getViewBinding().btnDock5.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP5_CLASS")));
        getViewBinding().btnDock6.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_STATEBAR_DOCK_APP6_CLASS")));
    }

    @Override
    protected void onInitViews() {
        // Runs the base setup before wiring listeners onto the binding's views.
        super.onInitViews();

        // Every dock button sends taps to onClick, which picks the action by comparing the tapped
        // view with each bound view.
        this.getViewBinding().btnDock1.setOnClickListener(this);
        this.getViewBinding().btnDock2.setOnClickListener(this);
        this.getViewBinding().btnDock3.setOnClickListener(this);
        this.getViewBinding().btnDock4.setOnClickListener(this);
        this.getViewBinding().btnDock5.setOnClickListener(this);
        this.getViewBinding().btnDock6.setOnClickListener(this);

        // Long presses on dock buttons go to onLongClick, the path that edits a slot instead of
        // launching it.
        this.getViewBinding().btnDock1.setOnLongClickListener(this);
        this.getViewBinding().btnDock2.setOnLongClickListener(this);
        this.getViewBinding().btnDock3.setOnLongClickListener(this);
        this.getViewBinding().btnDock4.setOnLongClickListener(this);
        this.getViewBinding().btnDock5.setOnLongClickListener(this);
        this.getViewBinding().btnDock6.setOnLongClickListener(this);

        this.getViewBinding().ivBaseBack.setOnClickListener(this);
        this.getViewBinding().ivBaseHome.setOnClickListener(this);
        this.getViewBinding().ivBaseTask.setOnClickListener(this);
        this.getViewBinding().ivMusicPlay.setOnClickListener(this);

        // Cover and title share one action, so either of them opens the same target.
        this.getViewBinding().vMusicCover.setOnClickListener(this);
        this.getViewBinding().vMusicTitle.setOnClickListener(this);

    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Dock slots load before the music replay, so they are filled even if MusicController
        // holds no states.
        refreshDockApps();
        // Replay the current music states so the bar shows them right away
        for (Object obj : MusicController.getInstance().getStates()) {
            // Only three state types are dispatched and anything else in the list is skipped; list
            // order decides the result, e.g. a LyricResetEvent after a CoverRefreshEvent leaves
            // the default cover showing.
            if (obj instanceof CoverRefreshEvent) {
                onEvent((CoverRefreshEvent) obj);
            } else if (obj instanceof LyricResetEvent) {
                onEvent((LyricResetEvent) obj);
            } else if (obj instanceof PlayStateEvent) {
                onEvent((PlayStateEvent) obj);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // When none of the three checks passes, the tap is dropped before any event is posted.
        if (!BydSdkChecker.isBydSdkPresent() && !ServiceDetector.isDesayServicePresent() && !ModelSupport.isModelSupported()) {
            return;
        }
        // Posted for every tap that passes the gate, before dispatch, even when the view matches
        // no branch below.
        EventBus.getDefault().post(new StateBarIntEvent(1));
        // Slot N hands its own preference key and the view to onShortcutClick; the key is how the
        // action finds the stored app.
        if (this.getViewBinding().btnDock1.equals(view)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP1_CLASS", view);
        } else if (this.getViewBinding().btnDock2.equals(view)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP2_CLASS", view);
        } else if (this.getViewBinding().btnDock3.equals(view)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP3_CLASS", view);
        } else if (this.getViewBinding().btnDock4.equals(view)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP4_CLASS", view);
        } else if (this.getViewBinding().btnDock5.equals(view)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP5_CLASS", view);
        } else if (this.getViewBinding().btnDock6.equals(view)) {
            StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP6_CLASS", view);
        } else if (this.getViewBinding().ivBaseBack.equals(view)) {
            // Navigation codes: back sends 1, home 0, task 2.
            StateBarActions.handleNavKey(1);
        } else if (this.getViewBinding().ivBaseHome.equals(view)) {
            StateBarActions.handleNavKey(0);
        } else if (this.getViewBinding().ivBaseTask.equals(view)) {
            StateBarActions.handleNavKey(2);
        } else if (this.getViewBinding().ivMusicPlay.equals(view)) {
            // The play icon is not changed here; only the PlayStateEvent handler swaps it.
            MusicController.getInstance().togglePlayPause();
        } else if (this.getViewBinding().vMusicCover.equals(view) || this.getViewBinding().vMusicTitle.equals(view)) {
            EventBus.getDefault().post(new IntEvent(14));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerOne appListChangeEvent) {
        refreshDockApps();
    }

    @Override
    public boolean onLongClick(View v) {
        // Every path returns true, so the long press is always consumed and Android does not
        // follow it with a click.
        boolean handled = true;
        // Same gate as onClick, but the press is still reported as consumed.
        if (!BydSdkChecker.isBydSdkPresent() && !ServiceDetector.isDesayServicePresent() && !ModelSupport.isModelSupported()) {
            return true;
        }
        // The lock preference defaults to false; when set, a toast is shown and no slot is
        // touched.
        if (PrefUtil.getBoolean("ZDATA_LOCK_STATEBAR", false)) {
            ToastManager.getInstance().showResource(2131691799);
            return true;
        }
        if (getViewBinding().btnDock1.equals(v)) {
            // A long press passes the slot key to onAppClick, while a tap on the same slot calls
            // onShortcutClick.
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP1_CLASS", v);
        } else if (getViewBinding().btnDock2.equals(v)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP2_CLASS", v);
        } else if (getViewBinding().btnDock3.equals(v)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP3_CLASS", v);
        } else if (getViewBinding().btnDock4.equals(v)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP4_CLASS", v);
        } else if (getViewBinding().btnDock5.equals(v)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP5_CLASS", v);
        } else if (getViewBinding().btnDock6.equals(v)) {
            StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP6_CLASS", v);
        }
        return handled;
    }

    @Override
    public void setBgAlpha(float alpha) {
        // The root fades through its own setBgAlpha and the top line through plain view alpha, so
        // both follow the same value.
        getViewBinding().getRoot().setBgAlpha(alpha);
        this.getViewBinding().ivTopLine.setAlpha(alpha);
    }

    @Override
    protected StateBarBinding createBinding(LayoutInflater inflater) {
        return StateBarBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(StringPair stringPair) {
        // first fills the title view and second fills the artist view.
        getViewBinding().tvMusicName.setText(stringPair.first);
        getViewBinding().tvMusicSonger.setText(stringPair.second);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(LyricResetEvent lyricResetEvent) {
        getViewBinding().tvMusicName.setText(lyricResetEvent.getTitle());
        getViewBinding().tvMusicSonger.setText(lyricResetEvent.getArtist());
        // Puts back the fixed default cover and clears the custom flag, so an old cover never
        // stays beside a new title; a later cover event sets the flag again.
        getViewBinding().ivMusicCover.setImageResource(2131233381);
        getViewBinding().ivMusicCover.setCustomImage(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayStateEvent playStateEvent) {
        // Chooses one of two icons from the play flag, so the icon follows the reported state
        // rather than the last tap.
        if (playStateEvent.isPlaying()) {
            getViewBinding().ivMusicPlay.setImageResource(2131233532);
        } else {
            this.getViewBinding().ivMusicPlay.setImageResource(2131233534);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarNameEvent stateBarNameEvent) {
        // Only the slot whose key equals the event name reloads, and names that match no key are
        // ignored; equalsSafe is used because the name may be null.
        if (MiscUtils.equalsSafe(stateBarNameEvent.name, "SDATA_STATEBAR_DOCK_APP1_CLASS")) {
            getViewBinding().btnDock1.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString(stateBarNameEvent.name)));
        } else if (MiscUtils.equalsSafe(stateBarNameEvent.name, "SDATA_STATEBAR_DOCK_APP2_CLASS")) {
            getViewBinding().btnDock2.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString(stateBarNameEvent.name)));
        } else if (MiscUtils.equalsSafe(stateBarNameEvent.name, "SDATA_STATEBAR_DOCK_APP3_CLASS")) {
            getViewBinding().btnDock3.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString(stateBarNameEvent.name)));
        } else if (MiscUtils.equalsSafe(stateBarNameEvent.name, "SDATA_STATEBAR_DOCK_APP4_CLASS")) {
            getViewBinding().btnDock4.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString(stateBarNameEvent.name)));
        } else if (MiscUtils.equalsSafe(stateBarNameEvent.name, "SDATA_STATEBAR_DOCK_APP5_CLASS")) {
            getViewBinding().btnDock5.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString(stateBarNameEvent.name)));
        } else if (MiscUtils.equalsSafe(stateBarNameEvent.name, "SDATA_STATEBAR_DOCK_APP6_CLASS")) {
            getViewBinding().btnDock6.setAppClazz(LauncherAppManager.getInstance().getApp(PrefUtil.getString(stateBarNameEvent.name)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CoverRefreshEvent coverRefreshEvent) {
        // Type 2 loads a cover from a URL or path with Glide, type 3 shows a bitmap carried in the
        // event, and every other type leaves the cover unchanged.
        switch (coverRefreshEvent.coverType) {
            case 2:
                RequestBuilder<Drawable> request = Glide.with(getContext()).load(coverRefreshEvent.url).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the default cover is set, and returning true tells Glide the
                        // failure is handled, so Glide applies no error handling of its own to the
                        // view.
                        StateBarLayout1View.this.getViewBinding().ivMusicCover.setImageResource(2131233381);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the drawable into the view as usual; the
                        // flag is set just before that happens.
                        StateBarLayout1View.this.getViewBinding().ivMusicCover.setCustomImage(true);
                        return false;
                    }
                });
                // Local covers get extra request options
                if (MiscUtils.isNotEmpty(coverRefreshEvent.url) && !coverRefreshEvent.url.startsWith("http")) {
                    request = request.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(coverRefreshEvent.remote);
                }
                // The request binds to the cover view, so Glide ties this load to that view.
                request.into(getViewBinding().ivMusicCover);
                return;
            case 3:
                // The work goes to a background thread, which posts straight back to the main
                // thread, so the views are only touched on the main thread.
                ThreadManager.getInstance().execute(() -> {
                    try {
                        ThreadManager.getInstance().postToMain(() ->
                            {
                                // The bitmap is shown first and then marked as a custom image, the
                                // same flag the Glide path sets on success.
                                StateBarLayout1View.this.getViewBinding().ivMusicCover.setImageBitmap(coverRefreshEvent.coverBitmap);
                                StateBarLayout1View.this.getViewBinding().ivMusicCover.setCustomImage(true);
                            }
                        );
                    } catch (Exception unused) {
                    }
                });
                return;
            default:
                return;
        }
    }


}
