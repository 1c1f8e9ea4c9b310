package com.rallevel.autoui.ui.base.newUi2.dialog;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.TitleDialogBinding;

/**
 * Titled panel whose body comes from inflateBinding. Here binding is the body and titleBinding
 * the title frame around it. dialogWidth/dialogHeight (dp) are applied on each show; initWindow
 * fills the screen with the default margins instead.
 */
public abstract class BaseDialog<BV extends ViewBinding> extends TitledPage<BV> {
    protected BV binding;
    protected TitleDialogBinding titleBinding;
    protected int dialogWidth;
    protected int dialogHeight;

    public BaseDialog(int type, String title) {
        super(type, title);
    }

    protected abstract BV inflateBinding(LayoutInflater inflater);

    @Override
    protected BV createContent(LayoutInflater inflater) {
        binding = inflateBinding(inflater);
        return binding;
    }

    @Override
    protected TitleDialogBinding createBinding(LayoutInflater inflater) {
        titleBinding = super.createBinding(inflater);
        return titleBinding;
    }

    public BV getBinding() {
        return binding;
    }

    protected void initWindow() {
        applyDefaultMargin();
    }

    public void setDialogWidth(int width) {
        dialogWidth = width;
    }

    public void setTitle(String title) {
        if (titleBinding != null) {
            titleBinding.title.setText(title);
        }
    }

    /** The view the dialog is shown in; null before the first show. */
    public View getHost() {
        return titleBinding == null ? null : titleBinding.getRoot();
    }

    /** The panel shows no loading indicator of its own, so there is nothing to hide here. */
    public void hideLoading() {
    }

    @Override
    protected void onBind() {
        super.onBind();
        onInit();
    }

    public void onInit() {
        setupContent();
    }

    protected void setupContent() {
    }

    @Override
    public void show() {
        if (dialogWidth > 0) {
            widthDp = dialogWidth;
        }
        if (dialogHeight > 0) {
            heightDp = dialogHeight;
        }
        super.show();
    }

    public void showDialog() {
        show();
    }
}
