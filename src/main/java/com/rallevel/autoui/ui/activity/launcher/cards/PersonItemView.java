/*
 * Launcher card showing the signed-in user's avatar, nickname and remark, with shortcuts into the
 * skin and settings screens. The DualFlagEvent handler is the single render path.
 * onViewsInitialized feeds it a synthetic event based on whether AppEx has a local user, and later
 * bus events reuse the same handler. The avatar is loaded with Glide, whose listener marks the
 * cover as a custom image only once a picture actually arrives.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ClickGuard;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.binding.CustomImagePanelHolder;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.nnskin.NNSkinActivity;
import com.rallevel.autoui.user.event.DualFlagEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class PersonItemView extends BaseItem<CustomImagePanelHolder> implements View.OnClickListener {


    public PersonItemView(Context context, CardHost cardHost) {
        super(context, cardHost);
        this.itemType = LauncherItem.PERSION;
    }

    /**
     * 15dp horizontal padding under skin option O, zero otherwise, so switching skins resets it.
     */
    @Override
    public void apply() {
        if (getItemViewBinding().layout != null) {
            if (SkinSettings.isOptionO()) {
                int paddingPx = DensityUtils.dpToPx(getActivity(), 15.0F);
                getItemViewBinding().layout.setPadding(paddingPx, 0, paddingPx, 0);
            } else {
                getItemViewBinding().layout.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Only the three images get click listeners. Type-7 devices also include font padding on the
     * name and remark text.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        if (getItemViewBinding().image3 != null) {
            getItemViewBinding().image3.setOnClickListener(this);
        }
        if (getItemViewBinding().image2 != null) {
            getItemViewBinding().image2.setOnClickListener(this);
        }
        if (getItemViewBinding().image1 != null) {
            getItemViewBinding().image1.setOnClickListener(this);
        }

        if (DeviceConfig.isType7()) {
            getItemViewBinding().marquee.setIncludeFontPadding(true);
            getItemViewBinding().text1.setIncludeFontPadding(true);
        }
    }

    @Override
    public void onViewsInitialized() {
        // enabled is true exactly when a local user exists, which the handler needs because it
        // dereferences getLocalUser() in the enabled branch.
        onEvent(new DualFlagEvent(AppEx.getInstance().getLocalUser() != null, false));
    }

    /**
     * Shows the dialog only when ClickGuard allows the click, and returns true in every case.
     */
    @Override
    public boolean initViews() {
        if (ClickGuard.allowClick()) {
            DialogLauncher.showDialog();
        }
        return true;
    }

    /**
     * image1 and image2 both open NNSkinActivity; image2 adds the GO_VIEW_ID extra of 40000.
     * image3 opens NNSetActivity.
     */
    @Override
    public void onClick(View v) {
        if (v == getItemViewBinding().image1) {
            getActivity().startActivity(new Intent(getActivity(), NNSkinActivity.class));
        } else if (v == getItemViewBinding().image2) {
            Intent intent = new Intent(getActivity(), NNSkinActivity.class);
            intent.putExtra("GO_VIEW_ID", 40000);
            getActivity().startActivity(intent);
        } else if (v == getItemViewBinding().image3) {
            getActivity().startActivity(new Intent(getActivity(), NNSetActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent dualEvent) {
        // The default remark is the resource string with every occurrence of the literal DUDU
        // removed. An enabled event requires a local user, since getLocalUser() is read without a
        // null check.
        String defTxt = StringResHelper.getString(2131691143);
        if (defTxt.contains("DUDU")) {
            defTxt = defTxt.replace("DUDU", "");
        }
        if (dualEvent.enabled) {
            // Clearing the cover first keeps the previous avatar from showing while Glide loads.
            // The same drawable serves as both placeholder and error image.
            getItemViewBinding().cover.setImageResource(0);

            Glide.with(getContext())
                    .load(UrlUtil.toFullUrl(AppEx.getInstance().getLocalUser().getUserPic()))
                    .error(2131233876)
                    .placeholder(2131233876)
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks return false, so Glide still applies the loaded or error
                        // drawable to the cover; only a successful load calls
                        // setCustomImage(true).
                        @Override
                        public boolean onLoadFailed(GlideException e,
                                                    Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            getItemViewBinding().cover.setCustomImage(true);
                            return false;
                        }
                    })
                    .into(getItemViewBinding().cover);


            getItemViewBinding().marquee.setText(AppEx.getInstance().getLocalUser().getNickname());
            // A null or empty remark falls back to the default text.
            if (TextUtils.isEmpty(AppEx.getInstance().getLocalUser().getRemark())) {
                getItemViewBinding().text1.setText(defTxt);
            } else {
                getItemViewBinding().text1.setText(AppEx.getInstance().getLocalUser().getRemark());
            }
        } else {
            // Signed-out state: default cover, fixed name string and default remark, with the
            // custom-image flag cleared.
            getItemViewBinding().cover.setImageResource(2131233876);
            getItemViewBinding().marquee.setText(2131691144);
            getItemViewBinding().text1.setText(defTxt);
            getItemViewBinding().cover.setCustomImage(false);
        }
    }

    @Override
    protected CustomImagePanelHolder createItemBinding(LayoutInflater inflater) {
        return CustomImagePanelHolder.inflate(inflater);
    }
}
