/*
 * An icon that, when tapped, asks LauncherAppManager to launch the app under the key
 * "com.rallevel.setting", passing the tapped view; a long press is passed up to the parent view.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.prompt.tray.Item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class LPromptSetView extends SkinImageView implements View.OnClickListener, View.OnLongClickListener {

    public LPromptSetView(Context context) {
        this(context, null);
    }

    public LPromptSetView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // FIT_XY stretches the icon to whatever bounds the parent layout gives it, ignoring aspect
        // ratio.
        setScaleType(ImageView.ScaleType.FIT_XY);

        setImageResource(R.drawable.autoui_lprompt_icon_set);

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        LauncherAppManager.getInstance().launchAppByKey("com.rallevel.setting", v);
    }

    @Override
    public boolean onLongClick(View v) {
        // Forwarding lets the parent's own long-click handling run, such as NblPromptTrayView's,
        // when this icon is held. The event is consumed even when there is no parent.
        if(getParent() != null){
            ((View)getParent()).performLongClick();
        }
        return true;
    }

}
