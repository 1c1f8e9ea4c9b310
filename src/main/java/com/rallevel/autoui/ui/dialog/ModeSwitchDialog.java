/*
 * Shows a 767 by 462 dp titled dialog that explains one of two modes, with the top layout hidden.
 * Mode 2 fills the title, detail and icon from one set of resources, and any other mode value uses
 * the other set.
 */
package com.rallevel.autoui.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ExplainInfoBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

public class ModeSwitchDialog extends TitledContentDialog<ExplainInfoBinding> {

    /**
     * The default of 1 is always replaced by the constructor's value.
     */
    private int mode = 1;

    public ModeSwitchDialog(Activity activity, String title, int nModeType) {
        super(activity, title);
        this.height = DensityUtils.dpToPx(activity, 462);
        this.width = DensityUtils.dpToPx(activity, 767);

        this.mode = nModeType;
    }

    @Override
    protected void onAttachedReady() {
        // The base setup runs before the top layout is hidden and the mode content is filled.
        super.onAttachedReady();

        getBinding().topLayout.setVisibility(View.GONE);

        applyMode();
    }

    @Override
    protected ExplainInfoBinding createContentView(LayoutInflater inflater) {
        return ExplainInfoBinding.inflate(inflater);
    }


    private void applyMode() {

        // Only 2 picks the first set; 1 and any unexpected value fall to the else branch.
        if (mode == 2) {
            getContentBinding().title.setText(R.string.meijjkaigi);
            getContentBinding().detail.setText(R.string.meijjkaigi_content);
            getContentBinding().icon.setImageResource(R.drawable.small_icon_hui);
        } else {
            getContentBinding().title.setText(R.string.xianzaojoinzhushou);
            getContentBinding().detail.setText(R.string.xiezajie_jiaozhushou_jieshao);
            getContentBinding().icon.setImageResource(R.drawable.app_icon_fh);
        }
    }

}
