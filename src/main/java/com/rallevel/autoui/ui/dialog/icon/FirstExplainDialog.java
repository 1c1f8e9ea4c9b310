/*
 * Shows the first explanation page with a next control that forwards to an optional Listener,
 * using the night image when style is 1 and the light image for any other value.
 */
package com.rallevel.autoui.ui.dialog.icon;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.FirstExplainBinding;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.xlsyn.light.R;

public class FirstExplainDialog extends BaseContentView<FirstExplainBinding> {

    private Listener listener;
    private int style;

   public FirstExplainDialog(Context context,int style){
       super(context);
       this.style = style;
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // The listener is read at tap time, so it may be set after the views exist; a tap with no
        // listener set is ignored.
        getViewBinding().ivNext.setOnClickListener(v -> {
            if(null != listener){
                listener.onNext();
            }
        });

        if(style == 1){
            getViewBinding().ivFirstExplain.setImageResource(R.drawable.bg_explain_night_1);
        } else {
            getViewBinding().ivFirstExplain.setImageResource(R.drawable.bg_explain_light_1);
        }

    }

    @Override
    protected FirstExplainBinding createBinding(LayoutInflater inflater) {
        return FirstExplainBinding.inflate(inflater);
    }

    public interface Listener{
        void onNext();
    }


    public FirstExplainDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }
}
