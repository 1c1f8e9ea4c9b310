/*
 * Reuses the music panel layout as a quick-buttons page: onBind hides six of its rows and routes
 * the lrc and quickChange rows to onClick, which opens LrcSettingDialog or MusicQuickChangeDialog
 * for the matching row.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetMusicPanelBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class QuickButtonsPage extends TitledPage<SetMusicPanelBinding> implements View.OnClickListener {
    public QuickButtonsPage() {
        super(12, StringResHelper.getString(2131691765));
    }

    @Override
    protected void onBind() {
        super.onBind();
        // These rows are GONE rather than INVISIBLE, so they take no space in the shared layout.
        content.musicWidgetWorkType.setVisibility(View.GONE);
        content.musicOpenApp.setVisibility(View.GONE);
        content.musicDefaultType.setVisibility(View.GONE);
        content.musicTitleAction.setVisibility(View.GONE);
        content.itemTitleType.setVisibility(View.GONE);
        content.main.setVisibility(View.GONE);

        content.lrc.setButtonClickListener(this);

        content.quickChange.setButtonClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views other than the two wired rows fall through both checks and nothing opens.
        if (MiscUtils.equalsSafe(content.lrc, view)) {
            new LrcSettingDialog().show();
        } else if (MiscUtils.equalsSafe(content.quickChange, view)) {
            new MusicQuickChangeDialog().show();
        }
    }

    @Override
    protected SetMusicPanelBinding createContent(LayoutInflater inflater) {
        return SetMusicPanelBinding.inflate(inflater);
    }
}
