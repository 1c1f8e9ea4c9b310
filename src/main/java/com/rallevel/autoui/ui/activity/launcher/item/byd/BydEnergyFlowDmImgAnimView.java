/*
 * Draws an energy-flow animation as six stacked image layers whose visibility pattern encodes a
 * flow state. The constructor sets each layer's picture once, taking the drak_ drawable set when
 * its flag is true and the plain set otherwise, so afterwards only visibility changes.
 * setFlowState stores a new mode and reruns initViews only when the mode differs or force is set.
 * initViews maps modes 1 to 7 to fixed show/hide patterns and hides all six layers for any other
 * value.
 */
package com.rallevel.autoui.ui.activity.launcher.item.byd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ImageGridBinding;
import com.torlarex.libs.duduSkin.Skinnable;

/**
 * Lint's ViewConstructor check is silenced because the only constructor takes an extra flag, so
 * this view cannot be inflated from XML and is built in code.
 */
@SuppressLint("ViewConstructor")
public class BydEnergyFlowDmImgAnimView extends BaseBydEnergyFlowAnimView<ImageGridBinding> implements Skinnable {


    /**
     * Current flow state. It starts at 0, which initViews handles as the default that hides every
     * layer, so setFlowState(0, false) on a fresh instance does nothing.
     */
    private int mode;


    /**
     * The flag only picks the image set; in both sets each layer gets the same frame number (first
     * gets 1, second gets 3, up to sixth with 11). These calls rely on the binding already
     * existing once super(context) returns.
     */
    public BydEnergyFlowDmImgAnimView(Context context, boolean initViews) {
        super(context);

        if (initViews) {
            getViewBinding().secondImage.setImageResource(R.drawable.drak_ic_zy_dischargefire3);
            getViewBinding().thirdImage.setImageResource(R.drawable.drak_ic_zy_dischargefire5);
            getViewBinding().fourthImage.setImageResource(R.drawable.drak_ic_zy_dischargefire7);
            getViewBinding().sixthImage.setImageResource(R.drawable.drak_ic_zy_dischargefire11);
            getViewBinding().fifthImage.setImageResource(R.drawable.drak_ic_zy_dischargefire9);
            getViewBinding().firstImage.setImageResource(R.drawable.drak_ic_zy_dischargefire1);
        } else {
            getViewBinding().secondImage.setImageResource(R.drawable.ic_zy_dischargefire3);
            getViewBinding().thirdImage.setImageResource(R.drawable.ic_zy_dischargefire5);
            getViewBinding().fourthImage.setImageResource(R.drawable.ic_zy_dischargefire7);
            getViewBinding().sixthImage.setImageResource(R.drawable.ic_zy_dischargefire11);
            getViewBinding().fifthImage.setImageResource(R.drawable.ic_zy_dischargefire9);
            getViewBinding().firstImage.setImageResource(R.drawable.ic_zy_dischargefire1);

        }
    }

    /**
     * Every case sets all six layers, so no layer keeps its visibility from the previous state.
     * For example, mode 3 shows the third, fourth and fifth layers and hides the rest, while modes
     * 1 and 5 differ only in the third layer.
     */
    @Override
    protected void initViews() {

        switch (mode) {

            case 1: {
                setViewVisible(getViewBinding().thirdImage, false);
                setViewVisible(getViewBinding().secondImage, false);


                setViewVisible(getViewBinding().fourthImage, false);
                setViewVisible(getViewBinding().fifthImage, false);
                setViewVisible(getViewBinding().sixthImage, true);
                setViewVisible(getViewBinding().firstImage, true);

                break;
            }
            case 2: {
                setViewVisible(getViewBinding().thirdImage, false);
                setViewVisible(getViewBinding().secondImage, false);


                setViewVisible(getViewBinding().sixthImage, false);
                setViewVisible(getViewBinding().firstImage, false);

                setViewVisible(getViewBinding().fourthImage, true);
                setViewVisible(getViewBinding().fifthImage, true);
                break;
            }
            case 3: {
                setViewVisible(getViewBinding().thirdImage, true);
                setViewVisible(getViewBinding().secondImage, false);

                setViewVisible(getViewBinding().fourthImage, true);
                setViewVisible(getViewBinding().fifthImage, true);
                setViewVisible(getViewBinding().sixthImage, false);
                setViewVisible(getViewBinding().firstImage, false);
                break;
            }
            case 4: {
                setViewVisible(getViewBinding().thirdImage, true);
                setViewVisible(getViewBinding().secondImage, false);
                setViewVisible(getViewBinding().fourthImage, false);
                setViewVisible(getViewBinding().fifthImage, true);
                setViewVisible(getViewBinding().sixthImage, false);
                setViewVisible(getViewBinding().firstImage, false);
                break;
            }
            case 5: {
                setViewVisible(getViewBinding().thirdImage, true);
                setViewVisible(getViewBinding().secondImage, false);

                setViewVisible(getViewBinding().fourthImage, false);
                setViewVisible(getViewBinding().fifthImage, false);
                setViewVisible(getViewBinding().sixthImage, true);
                setViewVisible(getViewBinding().firstImage, true);

                break;
            }
            case 6: {
                setViewVisible(getViewBinding().thirdImage, false);
                setViewVisible(getViewBinding().secondImage, true);


                setViewVisible(getViewBinding().fourthImage, false);
                setViewVisible(getViewBinding().fifthImage, false);
                setViewVisible(getViewBinding().sixthImage, true);
                setViewVisible(getViewBinding().firstImage, true);
                break;
            }
            case 7: {
                setViewVisible(getViewBinding().thirdImage, true);
                setViewVisible(getViewBinding().secondImage, true);

                setViewVisible(getViewBinding().fourthImage, false);
                setViewVisible(getViewBinding().fifthImage, true);
                setViewVisible(getViewBinding().sixthImage, false);
                setViewVisible(getViewBinding().firstImage, false);
                break;
            }
            // Reached for 0 and for anything outside 1 to 7, such as 8 or -1, all of which blank
            // the whole view.
            default: {
                setViewVisible(getViewBinding().thirdImage, false);
                setViewVisible(getViewBinding().secondImage, false);

                setViewVisible(getViewBinding().fourthImage, false);
                setViewVisible(getViewBinding().fifthImage, false);
                setViewVisible(getViewBinding().sixthImage, false);
                setViewVisible(getViewBinding().firstImage, false);
                break;
            }

        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden layer takes no space in the layout.
     */
    private void setViewVisible(ImageView imageView, boolean visible) {
        if (visible) {
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
    }

    @Override
    protected ImageGridBinding createBinding(LayoutInflater inflater) {
        return ImageGridBinding.inflate(inflater);
    }

    /**
     * The equality check skips redundant work when the same state arrives again; force reapplies
     * the pattern even when the mode is unchanged.
     */
    @Override
    public void setFlowState(int mode, boolean force) {
        if (mode != this.mode || force) {
            this.mode = mode;
            initViews();
        }
    }


}
