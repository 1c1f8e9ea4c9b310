/*
 * Shows a percentage reading from the in-car ProtocolManager in a themed prompt item made of an
 * icon and a text. createBinding inflates one of four layouts and wraps it in SdViewHolder, so the
 * rest of the class sees a single text/icon pair. onPrepare sets the placeholder and icon.
 * onViewsInitialized then pulls the current state from ProtocolManager and routes it through the
 * same onEvent handlers that later bus events use. The list state gates the reading: when it is
 * disabled the text falls back to R.string.text_temp, and the level is read only when it is
 * enabled.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.binding.TempBindingA;
import com.rallevel.autoui.binding.TempBindingB;
import com.rallevel.autoui.binding.TempBindingC;
import com.rallevel.autoui.binding.TempBindingD;
import com.rallevel.autoui.manage.incar.ProtocolManager;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.electric.params.SceneParams;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptIncarSdView extends BaseThemeView<LPromptIncarSdView.SdViewHolder> {

    public LPromptIncarSdView(Context context) {
        super(context);
    }

    @Override
    protected void onPrepare() {
        // Font padding is switched on only for devices DeviceInfo flags; on other devices the
        // TextView default is kept.
        if (DeviceInfo.needsFontPadding()) {
            getViewBinding().text.setIncludeFontPadding(true);
        }

        // Placeholder shown until the first level arrives.
        getViewBinding().text.setText("-%");

        // The null check lets a bound layout without an icon pass through; style 1 picks the
        // _01_400 drawable variant.
        if (getViewBinding().icon != null) {
            if (StateBarStyle.loadStyleId() == 1) {
                getViewBinding().icon.setImageResource(R.drawable.incar_sd_icon_01_400);
            } else {
                getViewBinding().icon.setImageResource(R.drawable.incar_sd_icon);
            }
        }
    }

    @Override
    protected void onViewsInitialized() {
        // Feeding the snapshot through onEvent keeps the initial text under the same rules as
        // later updates; when the list state is disabled the level is never read and text_temp
        // stays.
        FlagParams cameraContract = ProtocolManager.getInstance().getListState();
        onEvent(cameraContract);
        if (cameraContract.isEnabled()) {
            onEvent(ProtocolManager.getInstance().getLevelState());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SceneParams cameraInfo) {
        // A null level shows text_temp; otherwise the value gets a percent sign, so a level of 57
        // shows "57%".
        if (cameraInfo.getLevel() != null) {
            getViewBinding().text.setText(cameraInfo.getLevel() + "%");
        } else {
            getViewBinding().text.setText(R.string.text_temp);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagParams status) {
        // Only the disabled case changes the text; enabling leaves it as is until a SceneParams
        // event arrives.
        if (!status.isEnabled()) {
            getViewBinding().text.setText(R.string.text_temp);
        }
    }

    @Override
    protected SdViewHolder createBinding(LayoutInflater inflater) {
        // Style 1 always uses TempBindingD whatever the prompt mode; otherwise mode 2 picks B,
        // mode 1 picks C and any other value falls back to A.
        if (StateBarStyle.loadStyleId() == 1) {
            return new SdViewHolder(TempBindingD.inflate(inflater));
        }

        int type = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (type == 2) {
            return new SdViewHolder(TempBindingB.inflate(inflater));
        } else if (type == 1) {
            return new SdViewHolder(TempBindingC.inflate(inflater));
        } else {
            return new SdViewHolder(TempBindingA.inflate(inflater));
        }
    }

    /**
     * Adapts the four generated bindings to one ViewBinding exposing the same root, text and icon,
     * so callers need not know which layout was inflated; the private constructors mean only this
     * class builds it.
     */
    public static class SdViewHolder implements androidx.viewbinding.ViewBinding {

        private final SkinLinearLayout root;
        public final SkinTextView text;
        public final SkinImageView icon;

        @Override
        public SkinLinearLayout getRoot() {
            return root;
        }

        private SdViewHolder(TempBindingA b) {
            root = b.getRoot();
            text = b.text;
            icon = b.icon;
        }

        private SdViewHolder(TempBindingC b) {
            root = b.getRoot();
            text = b.text;
            icon = b.icon;
        }

        private SdViewHolder(TempBindingB b) {
            root = b.getRoot();
            text = b.text;
            icon = b.icon;
        }

        private SdViewHolder(TempBindingD b) {
            root = b.getRoot();
            text = b.text;
            icon = b.icon;
            // Only the style-1 layout gets CameraSettings.apply.
            CameraSettings.apply(b);
        }
    }
}
