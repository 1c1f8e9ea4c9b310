/*
 * Base for pages that wrap subclass content under a header with a title, an optional icon and a
 * summary. onInitViews inflates the content, fills or hides the header, and sets the content's top
 * padding by whether an icon shows. It then inserts the content and, when the content root is a
 * ScrollViewEx2, fades and lifts the header as it scrolls. The icon case uses a 200 scroll range
 * and the plain case 100; both are fixed in onInitViews before the scroll listener can run.
 */
package com.rallevel.autoui.ui.base.newUi2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.IconTitleBinding2;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.screen.ScreenMetrics;

public abstract class NTitledIconView<BV extends ViewBinding> extends NBaseView<IconTitleBinding2> {
    /**
     * Stays 0 when the title is hidden; the scroll listener returns early then, so it is never
     * divided by.
     */
    private int scrollRange;
    protected BV contentView;
    protected BV binding;

    protected abstract BV inflateContent(LayoutInflater inflater);

    protected abstract String getTitleString();

    protected String getSummaryString() {
        return null;
    }

    protected int getTitleIcon() {
        return -1;
    }

    protected boolean isTitleHidden() {
        return false;
    }

    public NTitledIconView(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected void onInitViews() {
        ContextHelper.init(getContext());

        // Both fields hold the same inflated binding.
        binding = contentView = inflateContent(LayoutInflater.from(getContext()));

        int titleIcon = getTitleIcon();


        // Ultra-wide screens take the no-icon branch whatever getTitleIcon returns.
        if (ScreenMetrics.isUltraWide()) {
            titleIcon = 0;
        }

        if (isTitleHidden()) {
            getViewBinding().title.setVisibility(View.GONE);
            getViewBinding().summary.setVisibility(View.GONE);
            getViewBinding().icon.setVisibility(View.GONE);
        } else {
            // Only positive ids count as icons, so the default -1 selects the plain header.
            if (titleIcon > 0) {
                getViewBinding().icon.setImageResource(titleIcon);
                View root = getContentView();
                // Only the top padding changes; the other sides are kept from the layout.
                root.setPadding(
                        root.getPaddingLeft(),
                        (int) getActivity().getResources().getDimension(R.dimen.size_40),
                        root.getPaddingRight(),
                        root.getPaddingBottom()
                );
                scrollRange = 200;

                // The summary is set only in the icon branch.
                String summary = getSummaryString();
                if (MiscUtils.isNotEmpty(summary)) {
                    getViewBinding().summary.setText(summary);
                    getViewBinding().summary.setVisibility(View.VISIBLE);
                }

            } else {

                getViewBinding().icon.setVisibility(View.GONE);
                View root = getContentView();
                root.setPadding(
                        root.getPaddingLeft(),
                        (int) getActivity().getResources().getDimension(R.dimen.size_20),
                        root.getPaddingRight(),
                        root.getPaddingBottom()
                );
                scrollRange = 100;
            }

            getViewBinding().title.setText(getTitleString());
        }

        if (ScreenMetrics.isUltraWide()) {
            getViewBinding().mask.setVisibility(View.GONE);
        }

        // -1 is MATCH_PARENT for both width and height.
        getViewBinding().content.addView(contentView.getRoot(), -1, -1);

        if (contentView.getRoot() instanceof ScrollViewEx2) {
            // Fade out and lift the title area as the content scrolls
            ((ScrollViewEx2) contentView.getRoot()).setOnScrollChanged((scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (isTitleHidden()) {
                    return;
                }
                int clampedScroll = scrollY;
                // With range 200, scrollY 0 gives 215, clamped to 200, so alpha is 1 and shift 0.
                // scrollY 115 gives 100, so alpha is 0.5 and shift -25. scrollY 215 or more gives
                // alpha 0 and shift -50, and the first 15 px of scroll change nothing.
                int range = (scrollRange + 15) - clampedScroll;
                if (range < 0) {
                    range = 0;
                } else if (range > scrollRange) {
                    range = scrollRange;
                }

                float progress = range * 1.0f / scrollRange;
                float shiftY = -(scrollRange - range) * 1.0f / scrollRange * 50.0f;

                getViewBinding().rootTitle.setAlpha(progress);
                getViewBinding().rootTitle.setTranslationY(shiftY);
            });
        }
    }

    @Override
    protected IconTitleBinding2 createBinding(LayoutInflater inflater) {
        return IconTitleBinding2.inflate(inflater);
    }

    protected abstract View getContentView();
}
