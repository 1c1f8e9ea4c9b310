/*
 * Shows an explanation page with back and next controls that forward to an optional Listener, and
 * picks the night artwork when style is 1 and the light artwork for any other value.
 */
package com.rallevel.autoui.ui.dialog.icon;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ImagePagerBinding;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.xlsyn.light.R;

public class ImagePagerDialog extends BaseContentView<ImagePagerBinding> {

    private Listener listener;
    private int style;

    public ImagePagerDialog(Context context,int style){
        super(context);
        this.style = style;
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // Each handler checks the listener when tapped, so setListener may be called at any time;
        // with no listener, taps are ignored.
        getViewBinding().before.setOnClickListener(v -> {
            if(null != listener){
                listener.onBefore();
            }
        });

        getViewBinding().next.setOnClickListener(v -> {
            if(null != listener){
                listener.onNext();
            }
        });

        if(style == 1){
            getViewBinding().thirdExplain.setImageResource(R.drawable.bg_explain_night_3);
        } else {
            getViewBinding().thirdExplain.setImageResource(R.drawable.bg_explain_light_3);
        }
    }

    @Override
    protected ImagePagerBinding createBinding(LayoutInflater inflater) {
        return ImagePagerBinding.inflate(inflater);
    }

    public interface Listener{
        void onNext();
        void onBefore();
    }


    public ImagePagerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }
}
