/*
 * Full-screen activity that hosts the external screen's map view. On creation it registers itself
 * with ExScreenManager and fills a FrameLayout with an ExScreenMapRootView; on destruction it
 * clears that registration. Its size in dp is derived from the stored scale setting.
 */
package com.rallevel.autoui.exScreen.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.binding.ActivityExscreenBinding;
import com.rallevel.autoui.exScreen.ExScreenManager;
import com.rallevel.autoui.exScreen.ui.map.ExScreenMapRootView;
import com.rallevel.autoui.exScreen.ui.view.ExScreenBaseRootView;
import com.rallevel.autoui.ui.base.BaseActivity;

public class ExscreenActivity extends BaseActivity<ActivityExscreenBinding> {
    private ExScreenBaseRootView<?> rootView;

    @Override
    public float getSizeInDp() {
        // The default of 100 gives 500. A stored 400, the largest value registerCallback accepts,
        // gives exactly 800, and anything larger is capped there.
        int scale = PrefStore.getInt2("SDATA_EXSCREEN_SCALE", 100) + 400;
        if (scale > 800)
            scale = 800;
        return scale;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ExScreenManager.getInstance().setActivity(this);

        FrameLayout view = this.findViewById(2131296692);

        this.rootView = new ExScreenMapRootView(this);

        view.addView(this.rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ExScreenManager.getInstance().setActivity(null);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing forwards to the root view's onShown, which asks the map callback to pause once a
        // map is attached.
        if (this.rootView != null)
            this.rootView.onShown();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (this.rootView != null)
            this.rootView.onHidden();
    }

    @Override
    protected ActivityExscreenBinding createBinding(LayoutInflater inflater) {
        return ActivityExscreenBinding.inflate(inflater);
    }
}
