/*
 * Base for pages whose content sits under a title bar with a back icon. onInitViews inflates the
 * content, sets the title, inserts the content, and makes a title tap navigate back while the back
 * icon is visible. It also fades and lifts the title bar as a ScrollViewEx2 content root scrolls.
 * hideTitleBar removes the back icon and the title's left margin.
 */
package com.rallevel.autoui.ui.base.newUi2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.ContentTitleBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.view.ScrollViewEx2;

public abstract class NTitledView<BV extends ViewBinding> extends NBaseView<ContentTitleBinding> {
    protected BV contentView;
    protected BV binding;

    protected abstract BV inflateContent(LayoutInflater inflater);

    protected abstract String getTitleString();

    public NTitledView(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected void onInitViews() {
        ContextHelper.init(getContext());
        binding = contentView = inflateContent(LayoutInflater.from(getContext()));

        getViewBinding().title.setText(getTitleString());

        // The -1, -1 sizes fill the content container in both directions.
        getViewBinding().content.addView(contentView.getRoot(), -1, -1);
        final int totalRange = 100;
        getViewBinding().rootTitle.setOnClickListener(v -> {
            // After hideTitleBar hides ivBack, taps on the title do nothing.
            if (getViewBinding().ivBack.getVisibility() == View.VISIBLE) {
                getActivity().navigateBack();
            }
        });
        if (contentView.getRoot() instanceof ScrollViewEx2) {
            // Fade out and lift the title bar as the content scrolls
            ((ScrollViewEx2) contentView.getRoot()).setOnScrollChanged((scrollX, scrollY, oldScrollX, oldScrollY) -> {
                int clampedScroll = scrollY;
                // The scroll range is fixed at 100. scrollY 0 to 15 keeps alpha 1, scrollY 65
                // gives alpha 0.5 and shift -25, and 115 or more gives alpha 0 and shift -50.
                int range = (totalRange + 15) - clampedScroll;
                if (range < 0) {
                    range = 0;
                } else if (range > totalRange) {
                    range = totalRange;
                }

                float progress = range * 1.0f / totalRange;
                float shiftY = -(totalRange - range) * 1.0f / totalRange * 50.0f;

                getViewBinding().rootTitle.setAlpha(progress);
                getViewBinding().rootTitle.setTranslationY(shiftY);
            });
        }
    }

    public void hideTitleBar() {
        getViewBinding().ivBack.setVisibility(View.GONE);
        ((ViewGroup.MarginLayoutParams) getViewBinding().title.getLayoutParams()).leftMargin = 0;
        // Needed so the changed left margin takes effect in layout.
        getViewBinding().title.requestLayout();
    }

    @Override
    protected ContentTitleBinding createBinding(LayoutInflater inflater) {
        return ContentTitleBinding.inflate(inflater);
    }
}
