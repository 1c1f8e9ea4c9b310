/*
 * Hosts one music pendant layout inside a frame root and picks which one from the type saved for
 * this pendant's position. The layout is rebuilt each time the view is attached, and again when a
 * settings event arrives that matches this position with value 1. Clicking anywhere on the pendant
 * posts IntEvent code 14 on the default bus. The height is either full (-1) or a fixed 395 dp,
 * depending on a per-position boolean preference.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.binding.FrameRootBinding2;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.launcher.pendant.music.MusicLayoutOption;
import com.rallevel.autoui.ui.activity.launcher.pendant.music.MusicPendant1View;
import com.rallevel.autoui.ui.activity.launcher.pendant.music.MusicPendant2View;
import com.rallevel.autoui.ui.activity.launcher.pendant.music.MusicPendant3View;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairAB;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class MusicPendantView extends BasePendantView<FrameRootBinding2> implements View.OnClickListener {

    public MusicPendantView(Context context, int position) {
        super(context, position);
    }

    @Override
    public int getPendantHeight() {
        // 读取是否使用全屏布局(-1)，未保存时仅位置 3 默认全屏
        boolean defaultValue = (position == 3);
        boolean isFullHeight = PendantSharedPreUtil.getBoolean("SDATA_MUSIC_FULL_LAYOUT" + position, defaultValue);
        // -1 is returned as-is. Otherwise 395 dp is converted to pixels for the activity's
        // display.
        return isFullHeight ? -1 : DensityUtils.dpToPx(getActivity(), 395.0F);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The pendant itself is the click target, which is why onClick compares against this
        // rather than a child view.
        setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilding on every attach applies a layout type that was changed while the view was
        // detached.
        initViews();
    }

    private void initViews() {
        // Clearing first is required because initViews runs on every attach and on matching
        // events. Without it, each call would stack another full-size layout on top of the old
        // ones.
        getViewBinding().getRoot().removeAllViews();

        int type = MusicLayoutOption.getSavedType(position);
        switch (type) {
            case 2: {
                getViewBinding().getRoot().addView(new MusicPendant2View(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            break;
            case 3: {
                getViewBinding().getRoot().addView(new MusicPendant3View(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            break;
            // Any saved type other than 2 or 3 falls back to the first layout, including 1 and
            // unknown values.
            default: {
                getViewBinding().getRoot().addView(new MusicPendant1View(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only clicks on this view post the event; clicks passed in from other views are ignored.
        if (MiscUtils.equalsSafe(this, v)) {
            EventBus.getDefault().post(new IntEvent(14));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntPairAB event) {
        // Events for other positions, or with any value other than 1, are ignored. MAIN thread
        // mode keeps the view rebuild on the UI thread.
        if (event.second == position && event.value == 1) {
            initViews();
        }
    }

    @Override
    protected FrameRootBinding2 createBinding(LayoutInflater inflater) {
        return FrameRootBinding2.inflate(inflater);
    }
}
