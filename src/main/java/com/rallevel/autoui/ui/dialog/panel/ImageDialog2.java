/*
 * Shows a titled panel, 400 dp wide, with one image and an optional message. The setters only
 * store values and return this so calls can be chained, and onBind reads them. The image source is
 * picked in order: a non-empty URL loaded through Glide, then a positive resource id, then a
 * bitmap. The message view is shown only when the message is non-empty.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.CircleImageBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class ImageDialog2 extends TitledPage<CircleImageBinding> {

    private String message;
    private String imageUrl;
    private int imageRes;
    private Bitmap imageBitmap;

    public ImageDialog2(String title) {
        super(12, title);
        widthDp = 400;
    }

    public ImageDialog2 setMessage(String message) {
        this.message = message;
        return this;
    }


    public ImageDialog2 setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ImageDialog2 setImageRes(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }


    @Override
    protected void onBind() {
        super.onBind();
        // A URL wins over the other sources. It is expanded with UrlUtil.toFullUrl, and one
        // drawable serves as both placeholder and error image.
        if (MiscUtils.isNotEmpty(imageUrl)) {
            Glide
                    .with(AppEx.getInstance())
                    .load(UrlUtil.toFullUrl(imageUrl))
                    .error(2131558573).placeholder(2131558573)
                    .into(getContent().imageView);

        } else if (imageRes > 0) {
            // Reached only when the URL is empty. The default of 0, or any negative id, counts as
            // unset and falls through to the bitmap.
            getContent().imageView.setImageResource(imageRes);
        }else if(imageBitmap != null){
            getContent().imageView.setImageBitmap(imageBitmap);
        }

        // With an empty message, the message view keeps whatever visibility the layout gives it.
        if (MiscUtils.isNotEmpty(message)) {
            getContent().messageView.setVisibility(View.VISIBLE);
            getContent().messageView.setText(message);
        }
    }

    @Override
    protected CircleImageBinding createContent(LayoutInflater inflater) {
        return CircleImageBinding.inflate(inflater);
    }
}
