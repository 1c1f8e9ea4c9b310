/*
 * Static-image counterpart of the Lottie flow view: mode 0 hides the image, mode 1 shows one
 * resource and any other mode shows another. The flag given at construction chooses between two
 * pairs of fixed resource ids. setFlowState reruns initViews only on a change or when forced.
 */
package com.rallevel.autoui.ui.activity.launcher.item.byd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ImageItemBinding;
import com.torlarex.libs.duduSkin.Skinnable;

@SuppressLint("ViewConstructor")
public class BydEnergyFlowEvImgAnimView extends BaseBydEnergyFlowAnimView<ImageItemBinding> implements Skinnable {


    private int mode;
    /**
     * Fixed for the view's lifetime by the constructor flag, so only recreating the view changes
     * the image pair.
     */
    private final boolean dark;


    public BydEnergyFlowEvImgAnimView(Context context, boolean initViews) {
        super(context);
        dark = initViews;
    }

    @Override
    protected void initViews() {


        // Mode 0 only hides the view; the last image set stays in place for when it shows again.
        if (mode == 0) {
            getViewBinding().getRoot().setVisibility(GONE);
        } else {

            getViewBinding().getRoot().setVisibility(VISIBLE);
            if (mode == 1) {
                if (dark) {
                    getViewBinding().getRoot().setImageResource(2131233782);
                } else {
                    getViewBinding().getRoot().setImageResource(2131234464);

                }
            } else {
                if (dark) {
                    getViewBinding().getRoot().setImageResource(2131233780);

                } else {
                    getViewBinding().getRoot().setImageResource(2131234462);
                }

            }
        }
    }

    @Override
    protected ImageItemBinding createBinding(LayoutInflater inflater) {
        return ImageItemBinding.inflate(inflater);
    }

    @Override
    public void setFlowState(int mode, boolean force) {
        if (mode != this.mode || force) {
            this.mode = mode;
            initViews();
        }
    }

}
