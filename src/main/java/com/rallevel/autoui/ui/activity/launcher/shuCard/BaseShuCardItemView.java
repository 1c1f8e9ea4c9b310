/*
 * Wraps a card's own content binding inside a shared card frame whose container takes its corner
 * radius from a skin setting and can open a long-press action menu. createBinding inflates the
 * frame, asks the subclass for its content binding through createItemBinding, and adds that root
 * to fill the container. After the views are set up, onViewsInitialized runs initStrategy and then
 * initData, and apply re-applies the radius on each theme refresh.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.binding.ShuCardItemBinding;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

public abstract class BaseShuCardItemView<BV extends ViewBinding> extends BaseThemeView<ShuCardItemBinding> {

    /**
     * Assigned inside createBinding, so it is null until the frame has been inflated.
     */
    private     BV      itemViewBinding;
    /**
     * Only read once, inside the posted check in createBinding; if it is still null at that point,
     * the card never gets a long-press menu.
     */
    protected   ShuCardType itemType;

    public BaseShuCardItemView(Context context) {
        super(context);
    }

    @Override
    public void apply() {
        super.apply();
        updateRadius();
    }

    public void updateRadius() {
        // The skin option is treated as a dp value and converted to pixels for the current
        // activity before it is set as the radius.
        getViewBinding().container.setRadius(DensityUtils.dpToPx(getActivity() , SkinSettings.getIntOptionF()));
    }

    public ShuCardType getItemType() {
        return itemType;
    }

    public BV getItemViewBinding() {
        return itemViewBinding;
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // The strategy hook runs first so that any helpers it picks are ready when initData loads
        // data.
        initStrategy();
        initData();
    }

    /** Picks the card's helpers (presenters) before its data is loaded. */
    protected void initStrategy() {
    }

    /** Loads the card's data once its views are set up. */
    protected void initData() {
    }

    @Override
    protected ShuCardItemBinding createBinding(LayoutInflater inflater) {
        ShuCardItemBinding shuCardItemBinding = ShuCardItemBinding.inflate(inflater);
        itemViewBinding = createItemBinding(inflater);
        shuCardItemBinding.container.addView(itemViewBinding.getRoot() , ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Posting defers the check until after the current message, giving the creator time to set
        // itemType; the check is made only once.
        post(() -> {
            if (itemType != null) {
                shuCardItemBinding.container.setOnLongClickListener(v -> {
                    ShuCardItemActions.show(getActivity(), this,  itemType);
                    return true;
                });
            }
        });

        return shuCardItemBinding;
    }

    protected abstract BV createItemBinding(LayoutInflater inflater);

}
