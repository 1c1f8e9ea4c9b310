/*
 * Shows one image, loaded with Glide from a fixed address resolved through UrlUtil, in a dialog of
 * fixed width and height, with a logo placeholder displayed while the image loads.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rallevel.autoui.binding.SkinLinearIconBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.ui.base.BaseObserverDialog;
import com.xlsyn.light.R;

public class SkinTipDialog extends BaseObserverDialog<SkinLinearIconBinding> {

    public SkinTipDialog(Activity activity) {
        super(activity);
        width=DensityUtils.dpToPx(activity,550);
        height=DensityUtils.dpToPx(activity,300);
    }

    @Override
    protected void onContentReady() {
        super.onContentReady();
        // Glide.with ties the request to the activity's lifecycle, and the placeholder fills the
        // view until the image is ready.
        RequestBuilder<Drawable> load = Glide.with(getActivity()).load(UrlUtil.toFullUrl("https://cdn.example/sys/skinqun.jpg")).placeholder(R.mipmap.logo_place_holder);
        load.into(getBinding().icon);
    }

    @Override
    protected SkinLinearIconBinding createBinding(LayoutInflater inflater) {
        return SkinLinearIconBinding.inflate(inflater);
    }
}
