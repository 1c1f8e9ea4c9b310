/*
 * A dialog with a title bar that wraps content supplied by a subclass. createBinding inflates the
 * title bar, asks createContentView for the content binding, keeps it for getContentBinding and
 * places its root so it fills the bar's content container. The title is always set, while the
 * subtitle is shown only when it is not empty. The back icon dismisses the dialog, but it keeps
 * its inflated visibility until showCloseButton makes it visible.
 */
package com.rallevel.autoui.ui.base.newUi;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.CircleTitleBarBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.BaseObserverDialog;

public abstract class TitledContentDialog<BV extends ViewBinding> extends BaseObserverDialog<CircleTitleBarBinding> {

    private final String title;
    private final String subtitle;

    /**
     * Content binding from createContentView; it is null until createBinding has run.
     */
    private BV contentView2;


    public TitledContentDialog(Activity activity, String title) {
        // The shorter constructors pass a null subtitle and dimEnabled false to the four-argument
        // one.
        this(activity, title, null, false);
    }

    public BV getContentBinding() {
        return contentView2;
    }

    protected void showCloseButton() {
        getBinding().backIcon.setVisibility(View.VISIBLE);
    }


    public TitledContentDialog(Activity activity, String title, String subtitle) {
        this(activity, title, subtitle, false);
    }

    @Override
    protected CircleTitleBarBinding createBinding(LayoutInflater inflater) {
        Activity activity = getActivity();
        ContextHelper.init(activity);

        CircleTitleBarBinding binding = CircleTitleBarBinding.inflate(inflater);

        BV contentView = createContentView(inflater);

        contentView2 = contentView;

        binding.contentView.addView(contentView.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.titleView.setText(title);

        // An empty subtitle leaves the subtitle view as it was inflated.
        if (MiscUtils.isNotEmpty(subtitle)) {
            binding.subtitleView.setText(subtitle);
            binding.subtitleView.setVisibility(View.VISIBLE);
        }

        binding.backIcon.setOnClickListener(v -> dismiss());
        return binding;
    }


    public TitledContentDialog(Activity activity, String title, String subtitle, boolean dimEnabled) {
        super(activity, dimEnabled);
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Subclasses inflate and return their content binding here; createBinding calls it once while
     * building the title bar.
     */
    protected abstract BV createContentView(LayoutInflater inflater);
}
