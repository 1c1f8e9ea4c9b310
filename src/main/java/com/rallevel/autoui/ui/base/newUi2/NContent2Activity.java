/*
 * Builds an activity screen from a shared title-bar layout, placing a content binding supplied by
 * the subclass, at full size, inside the layout's right content area. createBinding inflates both
 * bindings and nests one in the other. onViewReady then makes the back icon and the title close
 * the activity. On ultra-wide screens it also shows a right icon; once the content area has a
 * height, it sizes that icon and shifts the content and the icon through their right margins. The
 * activity registers with the skin registry in onCreate and unregisters in onDestroy.
 */
package com.rallevel.autoui.ui.base.newUi2;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.TitleBarBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.NavBarUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.ui.base.BaseActivity;

/**
 * Activity whose content view is hosted inside a shared title-bar layout.
 */
public abstract class NContent2Activity<BV extends ViewBinding> extends BaseActivity<TitleBarBinding> implements Skinnable {


    /**
     * Content binding created in createBinding and hosted inside rightContent.
     */
    private BV contentView;

    @Override
    protected TitleBarBinding createBinding(LayoutInflater inflater) {
        TitleBarBinding binding = TitleBarBinding.inflate(inflater);


        // The content is inflated here so that it already sits inside rightContent when the
        // title-bar binding is returned.
        contentView = createContentView(inflater);
        binding.rightContent.addView(contentView.getRoot(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);


        return binding;
    }

    /**
     * Called from createBinding, before onViewReady; its root is added to rightContent, so that
     * root must not already have a parent.
     */
    protected abstract BV createContentView(LayoutInflater inflater);

    @Override
    public void onViewReady(Bundle savedInstanceState) {

        // A single listener is shared by the back icon and the title text, so tapping either one
        // finishes the activity.
        View.OnClickListener backClickListener = v -> finish();

        getBinding().backIcon.setOnClickListener(backClickListener);
        getBinding().titleText.setOnClickListener(backClickListener);


        if (ScreenMetrics.isUltraWide()) {
            // A subclass returns a drawable resource id; zero or a negative value, such as the
            // default -1, falls back to the built-in full-screen drawable.
            int fullScreenDrawable = applyFullScreen();
            if (fullScreenDrawable <= 0) {
                fullScreenDrawable = R.drawable.kp_quanping;
            }
            getBinding().rightIcon.setImageResource(fullScreenDrawable);
            getBinding().rightIcon.setVisibility(View.VISIBLE);


            // Sizing waits for layout because the content area's height is still zero before its
            // first layout pass.
            getBinding().rightContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    if (getBinding().rightContent.getHeight() > 0) {
                        // The listener is removed once a height exists, so the sizing runs one
                        // time; passes with zero height leave it attached.
                        getBinding().rightContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // The width keeps a 734:825 ratio to the height: a height of 825 gives
                        // 734, and 1000 gives 889 after truncation.
                        panelWidth = (int) (getBinding().rightContent.getHeight() * 734f / 825f);


                        ViewGroup.LayoutParams layoutParams = getBinding().rightIcon.getLayoutParams();
                        layoutParams.width = panelWidth;

                        getBinding().rightIcon.requestLayout();

                        adjustBottomMargin();
                    }

                }
            });
        }
    }

    /**
     * Hook for subclasses; the default -1 selects the fallback drawable in onViewReady.
     */
    public int applyFullScreen() {
        return -1;
    }


    /**
     * Stays zero until the layout listener computes it; adjustBottomMargin does nothing while it
     * is zero.
     */
    private int panelWidth = 0;

    private void adjustBottomMargin() {
        if (panelWidth == 0) {
            return;
        }

        // On type-two devices both views keep their existing margins.
        if (DeviceConfig.isTypeTwo()) {
            return;
        }

        //移动内容块
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getBinding().rightContent.getLayoutParams();

        // The right margin is a fraction of panelWidth: with a panelWidth of 734, 0.7 gives 513
        // and 0.91 gives 667.
        if (DeviceConfig.isDuduOsDevice()) {
            if (NavBarUtils.isLeftNavBarShown()) {
                layoutParams.rightMargin = (int) (panelWidth * 0.7f);
            } else {
                layoutParams.rightMargin = (int) (panelWidth * 0.91f);
            }
        } else {
            layoutParams.rightMargin = (int) (panelWidth * 0.7f);
        }

        getBinding().rightContent.requestLayout();


        //移动背景
        FrameLayout.LayoutParams backLayoutParams = (FrameLayout.LayoutParams) getBinding().rightIcon.getLayoutParams();

        // A negative margin pushes the icon past the right edge: with a panelWidth of 734, 0.13
        // gives -95 and 0.12 gives -88.
        if (DeviceConfig.isDuduOsDevice()) {
            if (NavBarUtils.isLeftNavBarShown()) {
                backLayoutParams.rightMargin = -(int) (panelWidth * 0.13f);
            } else {
                backLayoutParams.rightMargin = 0;
            }
        } else {
            backLayoutParams.rightMargin = -(int) (panelWidth * 0.12f);
        }

        getBinding().rightContent.requestLayout();
    }

    /**
     * Skin changes trigger nothing here unless a subclass overrides this.
     */
    @Override
    public void refresh() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens after super.onCreate and is paired with its removal in onDestroy.
        SkinRegistry.getInstance().addListener(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinRegistry.getInstance().removeListener(this);
    }
}
