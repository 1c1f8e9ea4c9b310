/*
 * Provides a popup base that puts a subclass's own view binding inside a shared frame with a
 * title. A subclass sizes the frame by calling setDim or updateSize, which store pixel sizes in
 * dialogWidth and dialogHeight. inflate2 then copies those sizes into the frame's layout params.
 * It also inflates the subclass content through createContentView, fills in the title and the
 * optional subtitle, and wires the back icon to dismiss.
 */
package com.rallevel.autoui.shortcut.edit;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.device.NavBarSizing;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.PopupTitleBinding;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.limits.ScreenSize;

public abstract class BaseBindingDialog<BV extends ViewBinding> extends EventPopup<PopupTitleBinding> {

    private final String title;
    private final String subtitle;

    private BV contentView;

    /**
     * Holds a pixel size, WRAP_CONTENT or MATCH_PARENT. inflate2 turns zero or any other negative
     * value into WRAP_CONTENT. inflate2 is the only reader, so a change made after inflation does
     * not resize a frame that is already inflated.
     */
    protected int dialogHeight = 0;
    protected int dialogWidth = 0;

    public BaseBindingDialog(int gravity, String title) {
        this(gravity, title, null);
    }

    public BaseBindingDialog(int gravity, String title, String subtitle) {
        super(gravity);
        this.title = title;
        this.subtitle = subtitle;
    }

    protected void applyDefaultDim() {
        setDim(0.9F);
    }

    @Override
    protected PopupTitleBinding inflate2(LayoutInflater inflater) {
        ContextHelper.init(AppEx.getInstance());
        PopupTitleBinding binding = PopupTitleBinding.inflate(inflater);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.popup.getLayoutParams();

        // Example: 594 or -1 (MATCH_PARENT) is kept as is, while the default 0 becomes
        // WRAP_CONTENT.
        if (dialogHeight > 0 || dialogHeight == ViewGroup.LayoutParams.WRAP_CONTENT || dialogHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.height = dialogHeight;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if (dialogWidth > 0 || dialogWidth == ViewGroup.LayoutParams.WRAP_CONTENT || dialogWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.width = dialogWidth;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        contentView = createContentView(inflater);
        // The two -1 values are MATCH_PARENT, so the subclass content fills the frame's content
        // container.
        binding.content.addView(contentView.getRoot(), -1, -1);
        binding.title.setText(title);
        // The subtitle view is left as inflated unless a non-empty subtitle was given.
        if (MiscUtils.isNotEmpty(subtitle)) {
            binding.stitle.setText(subtitle);
            binding.stitle.setVisibility(View.VISIBLE);
        }

        binding.ivBack.setOnClickListener(v -> dismiss());
        return binding;
    }

    protected void showCloseButton() {
        // Reads the binding that inflation sets, so it only works once inflate2 has run.
        binding.ivBack.setVisibility(View.VISIBLE);
    }

    protected void setDim(float dim) {
        updateSize(dim, dim);
    }

    protected void updateSize(float dimWidth, float dimHeight) {
        // Example: a usable width of 1000 px with dim 0.9 gives 900.
        dialogWidth = (int) (ScreenSize.getUsableWidth() * dimWidth);
        // The level offset is taken off the height only while AppFlags.screenOn is set; otherwise
        // nothing is subtracted.
        int level = AppFlags.screenOn ? AppFlags.level : 0;
        // On these two device types the height starts from the real screen height. The nav-bar
        // size is also taken off when the system property is true, which is the default when it is
        // unset. Example: real height 720, nav bar 60, level 0 and dim 0.9 give (720 - 60) * 0.9 =
        // 594.
        if (DeviceConfig.isType8() || DeviceConfig.isType15()) {
            int backSize = ScreenSize.getRealHeight();
            if (SystemPropertyUtil.getSystemPropertyBool("persist.duduos7870.use_nav_bar", true)) {
                dialogHeight = (int) ((backSize - NavBarSizing.scaleByStyle(backSize) - level) * dimHeight);
            } else {
                dialogHeight = (int) ((backSize - level) * dimHeight);
            }
        } else {
            dialogHeight = (int) ((ScreenSize.getUsableHeight() - level) * dimHeight);
        }
    }

    protected abstract BV createContentView(LayoutInflater layoutInflater);

    public BV getContentView() {
        return contentView;
    }

    @Override
    protected boolean hasBottomPadding() {
        return true;
    }
}
