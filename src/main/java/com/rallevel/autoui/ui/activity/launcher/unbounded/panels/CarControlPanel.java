/*
 * Fills a 400dp panel with ten car-control cells from the list returned by
 * BydCarControl.getUnCarControlItems(). The list is read once, after the base class has built the
 * views. Entries 0 to 4 go to cells 1, 4, 6, 8 and 10, and entries 5 to 9 go to cells 3, 5, 7, 9
 * and 2.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.panels;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BydUnCarControlBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedController;

import java.util.List;

@SuppressLint("ViewConstructor")
public class CarControlPanel extends BasePanel<BydUnCarControlBinding> {
  public CarControlPanel(final UnboundedController rootView) {
    super(rootView);
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();
  }

  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();
    // The list must hold at least ten entries; with fewer, get() throws IndexOutOfBoundsException
    // before every cell is set.
    List<Integer> carControls = BydCarControl.getUnCarControlItems();
    {
        // The cell order is not index order. For example, cell 3 takes index 5 and cell 2 takes
        // index 9, so each list position lands in a fixed grid slot.
        getViewBinding().carControlCell1.setCarControl(
            carControls.get(0));
        getViewBinding().carControlCell3.setCarControl(
            carControls.get(5));
        getViewBinding().carControlCell4.setCarControl(
            carControls.get(1));
        getViewBinding().carControlCell5.setCarControl(
            carControls.get(6));
        getViewBinding().carControlCell6.setCarControl(
            carControls.get(2));
        getViewBinding().carControlCell7.setCarControl(
            carControls.get(7));
        getViewBinding().carControlCell8.setCarControl(
            carControls.get(3));
        getViewBinding().carControlCell9.setCarControl(
            carControls.get(8));
        getViewBinding().carControlCell10.setCarControl(
            carControls.get(4));
        getViewBinding().carControlCell2.setCarControl(
            carControls.get(9));
    }
  }

  /**
   * Overrides the base 100dp size, returning 400dp converted with the activity's display density.
   */
  @Override
  public int initViews() {
    ContextHelper.init(getActivity());
    return DensityUtils.dpToPx(getActivity(), 400.0F);
  }

  @Override
  protected BydUnCarControlBinding createBinding(final LayoutInflater inflater) {
    return BydUnCarControlBinding.inflate(inflater);
  }
}
