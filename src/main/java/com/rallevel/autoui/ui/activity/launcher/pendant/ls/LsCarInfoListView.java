/*
 * Fills a vertical list with LsCarInfoCellView rows for the ids that CarInfoItem returns for the
 * pendant position, fitting as many 45 dp rows as the measured height allows. onLayout records the
 * height, and both onLayout and setPendantPosition post rebuildCells, which does nothing until
 * both values are non-zero.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant.ls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;

/**
 * LsCarInfoListView
 * 始终使用1列布局 (LinearLayout)
 * 动态高度：根据可用空间自适应显示
 */
public class LsCarInfoListView extends LinearLayout {

  private int pendantPosition;
  private int lastHeight = 0;

  public LsCarInfoListView(Context context) {
    super(context);
    setupLayout();
  }

  public LsCarInfoListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupLayout();
  }

  private void setupLayout() {
    setOrientation(LinearLayout.VERTICAL);
    setPadding(0, 0, 0, 5);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    int currentHeight = b - t;
    // && binds tighter than ||, so a rebuild is queued on a new positive height or whenever no
    // height has been recorded yet; a zero height then re-queues a rebuild that returns early.
    if (currentHeight > 0 && currentHeight != lastHeight || lastHeight == 0) {
      lastHeight = currentHeight;
      // Posting defers the rebuild until after this layout pass, because rebuildCells removes and
      // adds child views.
      post(this::rebuildCells);
    }
  }

  /**
   * 根据可用空间重建 cell 列表 (1列布局)
   */
  public void rebuildCells() {
    if (pendantPosition == 0 || lastHeight == 0) {
      return;
    }

    removeAllViews();

    ContextHelper.init(getContext());
    // Each cell gets height 0 and weight 1, so the rows share the space equally. For example, a
    // height of 300 px with 45 px rows gives (300 - 5) / 45 = 6 rows.
    int cellHeight = DensityUtils.dpToPx(getContext(), 45.0f);
    int padding = 5;
    int maxCells = (lastHeight - padding) / cellHeight;
    String countMessage = "!!!!!!!!!!!xxx:" + maxCells;

    int i = 0;
    LsCarInfoCellView lastCell = null;
    for (Integer itemId : CarInfoItem.loadCarItemsForIndex(pendantPosition)) {
      final LsCarInfoCellView cellView = new LsCarInfoCellView(getContext());
      cellView.setCarInfo(itemId);
      LayoutParams itemParams = new LayoutParams(
              LayoutParams.MATCH_PARENT,
              0);
      itemParams.weight = 1.0f;

      addView(cellView, itemParams);
      lastCell = cellView;

      String indexMessage = "!!!!!!!!!!!xxx:" + i;
      i++;

      // 如果达到最大数量，显示后停止添加
      if (i >= maxCells) {
        cellView.initViews();
        break;
      }
    }
    if (lastCell != null && i < maxCells) {
      // The list ran out before maxCells, so the last cell added drops its separator line here.
      lastCell.initViews();
    }
    String totalMessage = "!!!!!!!!!!!222xxx:" + i;
  }

  public void setPendantPosition(int position) {
    // If the height is not known yet, the posted rebuild returns early, and the next layout posts
    // it again.
    this.pendantPosition = position;
    post(this::rebuildCells);
  }
}
