/*
 * A four-page guide in a ViewPager. The dialog hides the base topLayout and uses its own title and
 * explain texts. Each page view gets next/back listeners that jump the pager to a hard-coded
 * neighbouring index. A page-change listener then rewrites the title with the one-based page
 * number, and the explanation for that position. Mode 1 selects one set of string resources and
 * any other mode value selects the other, both in the listener and in the texts set directly for
 * the first page. Pages are built fresh on each onAttachedReady and handed to a ViewListAdapter
 * that shows those fixed views.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DoublePipBinding;
import com.rallevel.autoui.common.PageChangeListenerDefaults;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.rallevel.autoui.ui.dialog.icon.FirstExplainDialog;
import com.rallevel.autoui.ui.dialog.icon.ExplainImagesDialog;
import com.rallevel.autoui.ui.dialog.icon.ExplainPagerDialog;
import com.rallevel.autoui.ui.dialog.icon.ImagePagerDialog;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.List;

public class GuideDialog extends TitledContentDialog<DoublePipBinding> {

    private ViewListAdapter pagerAdapter;


    /**
     * Passed to every page and checked in onPageSelected. Only the value 1 is tested, so all other
     * values share the second string set.
     */
    private int mode = 1;

    public GuideDialog(Activity activity, String title, int mode) {
        super(activity, title);

        this.height = DensityUtils.dpToPx(activity, 462);
        this.width = DensityUtils.dpToPx(activity, 767);
        this.mode = mode;
    }

    /**
     * The indices in these listeners assume the views are added in order 0 to 3. Page 1 only goes
     * forward to 1, pages 2 and 3 go both ways, and page 4 only goes back to 2. Reordering the
     * adds without updating the indices would send the buttons to the wrong pages.
     */
    private List<View> buildPages() {
        List<View> views = new ArrayList<>();

        FirstExplainDialog page1 = new FirstExplainDialog(getContext(), mode);
        views.add(page1);
        page1.setListener(() -> getContentBinding().pager.setCurrentItem(1, true));
        ExplainPagerDialog page2 = new ExplainPagerDialog(getContext(), mode);
        page2.setListener(new ExplainPagerDialog.Listener() {
            @Override
            public void onNext() {
                getContentBinding().pager.setCurrentItem(2, true);
            }

            @Override
            public void onBefore() {
                getContentBinding().pager.setCurrentItem(0, true);
            }
        });
        views.add(page2);
        ImagePagerDialog page3 = new ImagePagerDialog(getContext(), mode);
        page3.setListener(new ImagePagerDialog.Listener() {
            @Override
            public void onNext() {
                getContentBinding().pager.setCurrentItem(3, true);
            }

            @Override
            public void onBefore() {
                getContentBinding().pager.setCurrentItem(1, true);
            }
        });
        views.add(page3);

        ExplainImagesDialog page4 = new ExplainImagesDialog(getContext(), mode);
        page4.setListener(() -> getContentBinding().pager.setCurrentItem(2, true));
        views.add(page4);

        return views;

    }

    @Override
    protected void onAttachedReady() {
        super.onAttachedReady();

        final List<View> views = buildPages();

        // The guide shows its own title in the content binding, so the base header is hidden to
        // avoid showing two titles.
        this.getBinding().topLayout.setVisibility(View.GONE);

        getContentBinding().pager.addOnPageChangeListener(new PageChangeListenerDefaults() {
            @Override
            public void onPageSelected(int position) {

                if (mode == 1) {
                    // position is zero-based, so position 2 gives the number 3 in the title, and
                    // the four pages show 1 to 4.
                    getContentBinding().title.setText(StringResHelper.getFormattedString(R.string.icon_guide_lackon, (position + 1)));
                } else {
                    getContentBinding().title.setText(StringResHelper.getFormattedString(R.string.icon_guide, (position + 1)));
                }
                switch (position) {
                    case 1:
                        if (mode == 1) {
                            getContentBinding().explain.setText(R.string.app_activity_icon_guide_act2);
                        } else {
                            getContentBinding().explain.setText(R.string.app_activity_icon_guide_act2_at_lack_on);
                        }
                        break;
                    case 2:
                        if (mode == 1) {
                            getContentBinding().explain.setText(R.string.app_activity_icon_guide_act3);
                        } else {
                            getContentBinding().explain.setText(R.string.app_activity_icon_guide_act3_at_lack_on);
                        }
                        break;
                    case 3:
                        if (mode == 1) {
                            getContentBinding().explain.setText(R.string.app_activity_icon_guide_act4);
                        } else {
                            getContentBinding().explain.setText(R.string.app_activity_icon_guide_act4_at_lack_on);
                        }
                        break;
                    // Covers position 0, the first page.
                    default:
                        if (mode == 1) {
                            getContentBinding().explain.setText(R.string.app_activity_icon_guide_act1);
                        } else {
                            getContentBinding().explain.setText(R.string.app_activity_icon_guide_act1_at_lack_on);
                        }
                        break;
                }
            }

        });

        getContentBinding().pager.setCurrentItem(0);

        // These are the same texts the listener gives position 0, set here directly so the first
        // page opens with the right title and explanation.
        if (mode == 1) {
            getContentBinding().explain.setText(R.string.app_activity_icon_guide_act1);
            getContentBinding().title.setText(StringResHelper.getFormattedString(R.string.icon_guide_lackon, (1)));
        } else {
            getContentBinding().explain.setText(R.string.app_activity_icon_guide_act1_at_lack_on);
            getContentBinding().title.setText(StringResHelper.getFormattedString(R.string.icon_guide, (1)));
        }

        // The adapter gets the same view list whose listeners were wired in buildPages.
        pagerAdapter = new ViewListAdapter(views);
        getContentBinding().pager.setAdapter(pagerAdapter);
    }

    @Override
    protected DoublePipBinding createContentView(LayoutInflater inflater) {
        return DoublePipBinding.inflate(inflater);
    }

    // 自定义 ViewPagerAdapter
    private static class ViewListAdapter extends PagerAdapter {

        /**
         * Each page is a prebuilt view that is reused, never re-created. The view itself serves as
         * the page key, so instantiateItem returns it and isViewFromObject compares by equals.
         */
        private List<View> views;

        public ViewListAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            // destroyItem removes the view from the container, so the same view can be added again
            // when the pager scrolls back to it. An Android View can have only one parent at a
            // time.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
