/*
 * Shows an explanation page with back and next controls that forward to an optional Listener, and
 * sets its image to the night artwork when style is 1 and to the light artwork for any other
 * value.
 */
package com.rallevel.autoui.ui.dialog.icon;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ExplainPagerBinding;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.xlsyn.light.R;

public class ExplainPagerDialog extends BaseContentView<ExplainPagerBinding> {

    private Listener listener;
    private int style;

    public ExplainPagerDialog(Context context,int style){
        super(context);
        this.style = style;
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // Both handlers read the listener at tap time, so setListener may come after the views are
        // built; with no listener set, taps do nothing.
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
            getViewBinding().secondExplain.setImageResource(R.drawable.bg_explain_night_2);
        } else {
            getViewBinding().secondExplain.setImageResource(R.drawable.bg_explain_light_2);
        }
    }

    @Override
    protected ExplainPagerBinding createBinding(LayoutInflater inflater) {
        return ExplainPagerBinding.inflate(inflater);
    }

    public interface Listener{
        void onNext();
        void onBefore();
    }


    public ExplainPagerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }
}
