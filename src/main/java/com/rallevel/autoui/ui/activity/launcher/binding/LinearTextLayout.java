/*
 * Chooses one of six generated message layouts from the launcher mode, car mode, screen type and
 * stored preferences, and exposes a LinearLayout container with one or two text views. inflate
 * applies the full selection, while inflateSimple skips it and always uses MessageItemBinding4.
 * Each private constructor copies its binding's views. label2 is set only by the
 * MessageItemBinding2 and MessageItemBinding3 constructors and is null for the other four, so
 * callers need to check it.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.binding.MessageItemBinding;
import com.rallevel.autoui.binding.MessageItemBinding2;
import com.rallevel.autoui.binding.MessageItemBinding3;
import com.rallevel.autoui.binding.MessageItemBinding4;
import com.rallevel.autoui.binding.MessageHolderBinding;
import com.rallevel.autoui.binding.NoticeItemBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

public class LinearTextLayout implements ViewBinding {

    private final SkinFrameLayout root;

    /**
     * Every constructor sets container and label1 from its binding.
     */
    public final LinearLayout container;

    public final TextView label1;
    public final TextView label2;

    /**
     * The checks run in order: saved mode 4 first, then mode 2, then car mode, then screen type.
     * Three cases all end in MessageItemBinding2, the two-label layout: mode 4, a layout2 screen
     * with MINI set (its default is true), and a screen that is neither layout2 nor Daiyu with
     * DLAYOUT_USE_MINI set.
     */
    public static LinearTextLayout inflate(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 4) {
            return new LinearTextLayout(MessageItemBinding2.inflate(inflater));
        }

        if (LauncherMode.loadSavedMode() == 2) {
            return new LinearTextLayout(NoticeItemBinding.inflate(inflater));
        }

        if (LauncherMode.isCarMode()) {
            return new LinearTextLayout(MessageHolderBinding.inflate(inflater));
        }

        if (ScreenMetrics.isLayout2()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                return new LinearTextLayout(MessageItemBinding.inflate(inflater));
            }
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                return new LinearTextLayout(MessageItemBinding2.inflate(inflater));
            }
            return new LinearTextLayout(MessageItemBinding3.inflate(inflater));
        }

        // On a screen that is not layout2, both isDaiyuLayout and the default false value of
        // DLAYOUT_USE_MINI lead to MessageItemBinding3.
        if (ScreenMetrics.isDaiyuLayout()) {
            return new LinearTextLayout(MessageItemBinding3.inflate(inflater));
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
            return new LinearTextLayout(MessageItemBinding2.inflate(inflater));
        }
        return new LinearTextLayout(MessageItemBinding3.inflate(inflater));
    }

    /**
     * Ignores mode, screen and preferences. The result always has a null label2 and takes its
     * container from the hld view.
     */
    public static LinearTextLayout inflateSimple(LayoutInflater inflater) {
        return new LinearTextLayout(MessageItemBinding4.inflate(inflater));
    }

    private LinearTextLayout(MessageItemBinding3 binding) {
        root = binding.getRoot();

        container = binding.holderLayout;
        label1 = binding.msgText;
        label2 = binding.disText;
    }

    private LinearTextLayout(MessageItemBinding2 binding) {
        root = binding.getRoot();

        container = binding.holder;
        label1 = binding.msg;
        label2 = binding.display;
    }

    private LinearTextLayout(MessageItemBinding4 binding) {
        root = binding.getRoot();

        container = binding.hld;
        label1 = binding.msg;
        label2 = null;
    }

    private LinearTextLayout(NoticeItemBinding binding) {
        root = binding.getRoot();

        container = binding.holderLayout;
        label1 = binding.msgText;
        label2 = null;
    }

    private LinearTextLayout(MessageHolderBinding binding) {
        root = binding.getRoot();

        container = binding.holderLayout;
        label1 = binding.messageText;
        label2 = null;
    }

    private LinearTextLayout(MessageItemBinding binding) {
        root = binding.getRoot();

        container = binding.holder;
        label1 = binding.msgText;
        label2 = null;
    }

    /**
     * Returns the root frame of whichever layout inflate or inflateSimple built.
     */
    @Override
    public SkinFrameLayout getRoot() {
        return root;
    }
}
