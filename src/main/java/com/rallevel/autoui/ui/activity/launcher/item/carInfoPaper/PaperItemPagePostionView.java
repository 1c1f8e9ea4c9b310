/*
 * Draws a row or column of small dot indicators for a paged launcher item and marks the dot of the
 * current page as selected. setPageCount must run first to build the dots; setCurrentPage then
 * only toggles their selected state. The binding picks one of two inflated layouts and treats its
 * root as the dot container.
 */
package com.rallevel.autoui.ui.activity.launcher.item.carInfoPaper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.EmptyRootBinding;
import com.rallevel.autoui.binding.SimpleLinearBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.base.BaseView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class PaperItemPagePostionView extends BaseView<PaperItemPagePostionView.PaperItemPagePostionViewBinding> {

  private ImageView[] indicators;

  public PaperItemPagePostionView(Context context) {
    super(context);
  }

  public PaperItemPagePostionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected PaperItemPagePostionViewBinding createBinding(LayoutInflater inflater) {
    return PaperItemPagePostionViewBinding.inflate(inflater);
  }

  /**
   * Rebuilds all dots from scratch. The container is emptied, then count new 6dp dots with 3dp
   * margins are added, and the first is selected. A count of zero leaves no dots, and a negative
   * count throws from the array allocation. Example: count 3 gives three dots with dot 0 selected.
   */
  public void setPageCount(int count) {
    indicators = new ImageView[count];

    getViewBinding().dotContainer.removeAllViews();

    for (int i = 0; i < indicators.length; i++) {
      SkinImageView imageView = new SkinImageView(getContext());
      imageView.setBackgroundResource(R.drawable.shape_circle_fc5222aa);
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);

      int dotSize = DensityUtils.dpToPx(getContext(), 6.0F);
      int dotMargin = DensityUtils.dpToPx(getContext(), 3.0F);

      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);

      // Dots are stacked vertically in the vertical layout, horizontally otherwise
      if (DeviceConfig.isShuModel()) {
        lp.topMargin = dotMargin;
        lp.bottomMargin = dotMargin;
      } else {
        lp.leftMargin = dotMargin;
        lp.rightMargin = dotMargin;
      }

      indicators[i] = imageView;

      if (i == 0) {
        indicators[i].setSelected(true);
      }

      getViewBinding().dotContainer.addView(imageView, lp);
    }
  }

  /**
   * Selects only the dot whose index equals pagenum. An index outside the range deselects every
   * dot, and a call before setPageCount does nothing.
   */
  public void setCurrentPage(int pagenum) {
    if (indicators != null) {
      for (int i = 0; i < indicators.length; i++) {
        indicators[i].setSelected(i == pagenum);
      }
    }
  }

  /**
   * Wraps either inflated layout and exposes its root as the dot container.
   */
  protected static class PaperItemPagePostionViewBinding implements ViewBinding {

    private final ViewBinding binding;

    public final LinearLayout dotContainer;

    public static PaperItemPagePostionViewBinding inflate(LayoutInflater inflater) {
      // Saved mode 2, car mode or the shu model all use the simple linear layout; only the
      // remaining case uses the empty root layout.
      if (LauncherMode.loadSavedMode() == 2 || LauncherMode.isCarMode()) {
        return new PaperItemPagePostionViewBinding(SimpleLinearBinding.inflate(inflater));
      } else {
        if (DeviceConfig.isShuModel()) {
          return new PaperItemPagePostionViewBinding(SimpleLinearBinding.inflate(inflater));
        } else {
          return new PaperItemPagePostionViewBinding(EmptyRootBinding.inflate(inflater));
        }
      }
    }

    public PaperItemPagePostionViewBinding(ViewBinding viewBinding) {
      binding = viewBinding;
      // Both inflated layouts must have a LinearLayout root, or this cast throws
      // ClassCastException.
      dotContainer = (LinearLayout) viewBinding.getRoot();
    }

    @Override
    public View getRoot() {
      return binding.getRoot();
    }
  }
}
