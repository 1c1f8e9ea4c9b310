/*
 * Builds a launcher page of app slots, using a four-slot grid when
 * DeviceConfig.isMinisizeEnabled() is true and a nine-slot grid otherwise. createBinding wraps
 * whichever generated binding it inflates in PageBinding. PageBinding exposes the same nine slot
 * fields for both grids and leaves the five extra slots null for the small grid. onRefresh gives
 * each existing slot its own SDATA_IAPP key, and a TagMarkerOne event delivered on the main thread
 * runs onRefresh again.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.AppGridBinding2;
import com.rallevel.autoui.binding.AppGridBinding3;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedController;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedControllerBaseView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.view.UnSkinAppView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class UnboundedPageL extends UnboundedControllerBaseView<UnboundedPageL.PageBinding> implements View.OnClickListener {

    public UnboundedPageL(Context context, UnboundedController controller) {
        super(context, controller);
    }

    @Override
    protected void onRefresh() {
        // Slots 1 to 4 exist in both grids, so they are set without a check; each gets a numbered
        // SDATA_IAPP key and an empty second argument.
        PageBinding binding = getViewBinding();
        binding.app1.setApp("SDATA_IAPP1", "");
        binding.app2.setApp("SDATA_IAPP2", "");
        binding.app3.setApp("SDATA_IAPP3", "");
        binding.app4.setApp("SDATA_IAPP4", "");

        // the compact layout has only four app slots
        if (binding.app5 != null) binding.app5.setApp("SDATA_IAPP5", "");
        if (binding.app6 != null) binding.app6.setApp("SDATA_IAPP6", "");
        if (binding.app7 != null) binding.app7.setApp("SDATA_IAPP7", "");
        if (binding.app8 != null) binding.app8.setApp("SDATA_IAPP8", "");
        if (binding.app9 != null) binding.app9.setApp("SDATA_IAPP9", "");
    }

   @Override
   public void onClick(View view) {

   }
    /**
     * EventBus delivers this on the main thread, so onRefresh can touch the slot views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerOne event) {
       onRefresh();
    }

    @Override
    protected PageBinding createBinding(LayoutInflater inflater) {
        // The choice fixes the slot count for the life of this binding, because PageBinding's
        // fields are final; a later change to isMinisizeEnabled only matters when a new binding is
        // created.
        return DeviceConfig.isMinisizeEnabled()
                ? new PageBinding(AppGridBinding2.inflate(inflater))
                : new PageBinding(AppGridBinding3.inflate(inflater));
    }
    /**
     * Gives both generated grid bindings one common shape, so onRefresh can address slots by
     * number without knowing which grid was inflated.
     */
    public static class PageBinding implements ViewBinding {

        private final FrameLayout root;

        public final UnSkinAppView app1;
        public final UnSkinAppView app2;
        public final UnSkinAppView app3;
        public final UnSkinAppView app4;

        /**
         * Slots 5 to 9 come only from the nine-slot grid and are null when built from
         * AppGridBinding2.
         */
        public final UnSkinAppView app5;
        public final UnSkinAppView app6;
        public final UnSkinAppView app7;
        public final UnSkinAppView app8;
        public final UnSkinAppView app9;


        /**
         * Four-slot grid: slots 5 to 9 are assigned null explicitly, because every final field
         * must be assigned once in each constructor.
         */
        public PageBinding(AppGridBinding2 binding) {
            this.root = binding.getRoot();
            app1 = binding.app1;
            app2 = binding.app2;
            app3 = binding.app3;
            app4 = binding.app4;
            app5 = null;
            app6 = null;
            app7 = null;
            app8 = null;
            app9 = null;
        }

        /**
         * Nine-slot grid: every slot field is taken from the binding.
         */
        public PageBinding(AppGridBinding3 binding) {
            this.root = binding.getRoot();

            app1 = binding.app1;
            app2 = binding.app2;
            app3 = binding.app3;
            app4 = binding.app4;


            app5 = binding.app5;
            app6 = binding.app6;
            app7 = binding.app7;
            app8 = binding.app8;
            app9 = binding.app9;
        }

        @Override
        public View getRoot() {
            return root;
        }



    }

}
