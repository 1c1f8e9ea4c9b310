/*
 * Shows the dashcam prompt in the unbounded launcher by mapping the recorder state reported to
 * updateStateIcon onto one of three drawables.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptCarDvrView;

public class UnPromptCarDvrView extends LPromptCarDvrView {
    public UnPromptCarDvrView(Context context) {
        super(context);
    }

    @Override
    protected void updateStateIcon(int state){
        // State 1 shows the out-of-storage icon, and 0 or 2 show the normal video icon. Any other
        // value, negative or 3 and above, falls to the no-card icon.
        if (state==1){
            setImageResource(R.drawable.lp_icon_video_outofstorage);
        }else if (state==2 || state == 0){
            setImageResource(R.drawable.lp_icon_video_sel);
        }else {
            setImageResource(R.drawable.lp_icon_video_nocard);
        }
    }
}
