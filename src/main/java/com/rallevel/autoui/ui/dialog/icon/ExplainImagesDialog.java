/*
 * Shows one explanation page with a back control that reports to an optional Listener. The page
 * image is chosen by style: 1 picks the night image and any other value the light one. The click
 * handler reads the listener when tapped, so setListener may be called before or after the views
 * are initialized.
 */
package com.rallevel.autoui.ui.dialog.icon;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ExplainImagesBinding;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.xlsyn.light.R;

public class ExplainImagesDialog extends BaseContentView<ExplainImagesBinding> {

    private Listener listener;
    private int style;

    public ExplainImagesDialog(Context context,int style){
       super(context);
        this.style = style;
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // A tap does nothing while no listener is set.
        getViewBinding().ivBefore.setOnClickListener(v -> {
            if(null != listener){
                listener.onBefore();
            }
        });

        if(style == 1){
            getViewBinding().ivFourthExplain.setImageResource(R.drawable.bg_explain_night_4);
        } else {
            getViewBinding().ivFourthExplain.setImageResource(R.drawable.bg_explain_light_4);
        }
    }

    @Override
    protected ExplainImagesBinding createBinding(LayoutInflater inflater) {
        return ExplainImagesBinding.inflate(inflater);
    }

    public interface Listener{
        void onBefore();
    }


    public ExplainImagesDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }
}
