/*
 * Endless, optionally auto-advancing wallpaper pager that can blur its pages and reports
 * brightness samples of loaded images. A ViewPager2 hosts PaperAdapter, which claims
 * Integer.MAX_VALUE items when the list is not empty and maps every position back with a modulo.
 * setData must come before setRealCurrentItem, which does nothing while the list is empty. A
 * TickEvent from EventBus, received only while attached, advances one page once loopTime has
 * passed since the last selection. setNeedMohu flips the mohu flag that each PaperImageView reads
 * through MohuStateHolder. Non-gif files load through Glide, are handed to the view on the main
 * thread and are sampled on a worker thread, with results sent to the callback.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.binding.PaperImageBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LoadFailListener;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.PaperChangeTransition;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaperShowView extends FrameLayout implements MohuStateHolder {
    private final PaperAdapter adapter;
    private final ViewPager2 viewPager;
    /**
     * Reset on every page selection, whether swiped, called or automatic; auto-advance measures
     * loopTime from here.
     */
    private long lastSwitchTime = 0;
    /**
     * In milliseconds; onEvent ignores any value of 2000 or less, which switches auto-advance off.
     */
    private long loopTime = 5000;
    private boolean autoLoop = false;
    private PaperShowViewCallback callback;
    private final ViewPager2.OnPageChangeCallback pageListener;
    private boolean mohu = false;

    public PaperShowView(Context context) {
        this(context, null);
    }

    public PaperShowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The base reportColor throws a NullPointerException, so this override is what lets
        // sampled colors reach the callback, and only when one is set.
        adapter = new PaperAdapter(context, this) {
            @Override
            public void reportColor(Object tag, double tColor, double bColor) {
                if (callback != null) {
                    callback.onColorSampled(tag, tColor, bColor);
                }
            }
        };

        pageListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (callback != null)
                    callback.onPageScrollState(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Without this guard, the modulo below would divide by zero.
                if (adapter.getItems().size() == 0) {
                    return;
                }

                // Turns the endless position into a list index; with 4 items, position 1073741822
                // gives 2.
                position %= adapter.getItems().size();
                if (callback != null)
                    callback.onPageSelectedItem(position, adapter.getItems().get(position));

                lastSwitchTime = System.currentTimeMillis();
            }
        };


        viewPager = new ViewPager2(context);
        // Keeps one neighbouring page bound on each side, so the next image is already loading
        // before a swipe.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageTransformer(PaperChangeTransition.createTransitionView());
        viewPager.registerOnPageChangeCallback(pageListener);

        addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean getMohuState() {
        return mohu;
    }

    /**
     * After this call, selections no longer reach the callback or update lastSwitchTime.
     */
    public void removePageListener() {
        viewPager.unregisterOnPageChangeCallback(pageListener);
    }

    public int getRealCurrentItem() {
        if (adapter.getItems().size() == 0) {
            return 0;
        }
        // Returns 0 while the list is empty.
        return viewPager.getCurrentItem() % adapter.getItems().size();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Register and unregister are paired with attach and detach, so ticks are handled only
        // while the view is on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent event) {
        // With loopTime 5000, a tick 5001 ms after the last selection moves one page forward with
        // animation. That selection resets lastSwitchTime, so the next move waits another 5000 ms.
        // A single item never loops.
        if (autoLoop && loopTime > 2000 && System.currentTimeMillis() - lastSwitchTime > loopTime && adapter.getDataSize() > 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    public void setAutoLoop(boolean enabled) {
        autoLoop = enabled;
    }

    public void setData(List<PaperItem> items) {
        adapter.setItems(items);
        // The adapter is set again on each call, so the pager rebinds from the new list.
        viewPager.setAdapter(adapter);
    }

    public void setLoopTime(long time) {
        loopTime = time;
    }

    public void setNeedMohu(boolean showMohu) {
        String s1 = "minimRefreshItemShow  " + showMohu;
        // Only these two device types blur; on others the request is dropped and mohu stays false.
        if (!(DeviceConfig.isType8() || DeviceConfig.isTypeTwo())) {
            return;
        }


        if (mohu != showMohu) {

            mohu = showMohu;
            // ViewPager2 hosts its pages in an internal RecyclerView
            View view = viewPager.getChildAt(0);
            if (view instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) view;
                // Only pages now attached are updated here; detached ones catch up in
                // onAttachedToWindow, and new binds read the flag directly.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View childAt = recyclerView.getChildAt(i);
                    if (childAt instanceof PaperImageView) {
                        ((PaperImageView) childAt).updateMohu(this, true);
                    }
                }
            }

        }
    }

    public void setPageTransformer(ViewPager2.PageTransformer transformer) {
        viewPager.setPageTransformer(transformer);
    }

    public void setPaperShowViewCallback(PaperShowViewCallback callback) {
        this.callback = callback;
    }

    public void setRealCurrentItem(int item) {
        if (adapter.getItems().size() == 0) {
            return;
        }
        // Start near the middle of the endless range so both directions can be scrolled
        item += 1073741823 - 1073741823 % adapter.getItems().size();
        // Jumps without animation, but onPageSelected still fires for the new page.
        viewPager.setCurrentItem(item, false);
    }

    public void nextPage() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    public interface PaperShowViewCallback {
        void onPageScrollState(int state);

        void onPageSelectedItem(int realPosition, PaperItem item);

        void onColorSampled(Object tag, double tColor, double bColor);
    }

    static class PaperAdapter extends BaseDataRvAdapter<PaperItem, PaperViewHolder> {
        private final MohuStateHolder mohuHost;


        public PaperAdapter(Context context, MohuStateHolder mohuHost) {
            super(context);
            this.mohuHost = mohuHost;
        }


        @Override
        public PaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent; PaperViewHolder sets MATCH_PARENT params itself.
            return new PaperViewHolder(PaperImageBinding.inflate(LayoutInflater.from(context)), mohuHost);
        }

        @Override
        public void onBindViewHolder(PaperViewHolder holder, int position) {
            // Each of the endless positions wraps onto the same list, so page 5 of a 3-item list
            // shows item 2.
            PaperItem item = items.get(position % items.size());

            // Gif mode is set when the path ends in .gif in any letter case.
            holder.imageView.setGifDrawable(MiscUtils.isNotEmpty(item.path) && item.path.toLowerCase().endsWith(".gif"));

            if (DeviceConfig.isType8() || DeviceConfig.isTypeTwo()) {
                // Only the state is updated here, without a swap, so the image set below comes up
                // blurred or plain to match.
                holder.imageView.updateMohu(mohuHost, false);
            }


            // The view's own tag names the page now bound; PaperImageView.setTag(String) only keeps
            // a log string, so late loads compare against this one.
            ((View) holder.imageView).setTag(item.path);

            // Skin drawables go straight to setImageDrawable, so the view's stored paper bitmap is
            // not replaced and no blur is applied to them.
            if (item.cacheId > 0) {
                final Drawable drawable = SkinManager.getInstance().getSkinDrawable(item.cacheId);
                holder.imageView.setImageDrawable(drawable);

            } else {
                holder.imageView.setTag(item.path);



                // Gifs load directly into the view with no listener, so they are neither blurred
                // nor sampled.
                if (item.path.toLowerCase().endsWith(".gif")) {
                    ((RequestBuilder) Glide.with(context)
                            .load(new File(item.path))
                            .placeholder(2131558750))
                            .into(holder.imageView);

                    String s1 = "!!!!!!!333  " + item.path;

                } else {
                    ((RequestBuilder) Glide.with(context)
                            .load(new File(item.path))
                            .placeholder(2131558750))
                            .listener(new LoadFailListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                    // The request is submitted at screen size rather than into the
                                    // view, so this listener is the only way the image reaches it.
                                    if (resource instanceof BitmapDrawable) {
                                        ThreadManager.getInstance().postToMain(() -> {
                                            // The holder may have been rebound to another path
                                            // before this load finished; the tag check drops such
                                            // late results.
                                            if (item.path.equals(holder.imageView.getTag())) {
                                                holder.imageView.setPaperImageBitmap((BitmapDrawable) resource);
                                            }
                                        });


                                        ThreadManager.getInstance().execute(() -> {


                                            Bitmap b = ((BitmapDrawable) resource).getBitmap();
                                            int width = b.getWidth();
                                            int height = b.getHeight();
                                            // Images 200 pixels or less on either side are not
                                            // sampled; rows are read up to y 160, so taller images
                                            // are needed.
                                            if (height <= 200 || width <= 200) return;
                                            // Sample a 50x10 grid along the top of the image and sum the channels
                                            int side = width / 52;
                                            int t = 0;
                                            int[] c = new int[500];
                                            for (int i = 0; i < 50; i++) {
                                                // getPixel takes x first, so this value picks the
                                                // column. Columns are side * 1 to side * 50; with
                                                // width 1040, side is 20 and they run from 20 to
                                                // 1000.
                                                int y = side * (i + 1);
                                                for (int j = 0; j < 10; j++) {

                                                    // Rows 16, 32 and so on up to 160 fall inside the
                                                    // top band of the image.
                                                    int x = 16 * (j + 1);
                                                    int pixel = b.getPixel(y, x);
                                                    int red = Color.red(pixel);
                                                    int green = Color.green(pixel);
                                                    int blue = Color.blue(pixel);
                                                    // Each sample is r + g + b, from 0 to 765.
                                                    c[i * 10 + j] = red + t + green + blue;
                                                }
                                            }

                                            // Sorted ascending so the index ranges below pick
                                            // darkest and brightest samples.
                                            Arrays.sort(c);

                                            // Darker and brighter ranges of the sorted samples, outliers skipped
                                            int tbb = 0;
                                            int bbb = 0;
                                            // Indexes 20 to 119 are the 100 darkest samples after
                                            // the 20 darkest are skipped; 380 to 479 are the 100
                                            // brightest after the top 20.
                                            for (int i = 20; i < 120; i++) {
                                                tbb += c[i];
                                            }

                                            for (int i = 380; i < 480; i++) {
                                                bbb += c[i];
                                            }

                                            // Dividing by 300, that is 100 samples times 3
                                            // channels, gives an average channel value; an
                                            // all-white band gives 100 * 765 / 300 = 255. The
                                            // model reported is the loaded File.
                                            reportColor(model, tbb / 300.0, bbb / 300.0);
                                        });


                                    } else {
                                        // Other drawable types are shown as they are and never go
                                        // through the blur path.
                                        ThreadManager.getInstance().postToMain(() -> {
                                            if (item.path.equals(holder.imageView.getTag())) {
                                                holder.imageView.setImageDrawable(resource);
                                            }
                                        });
                                    }

                                    // Returning false lets Glide go on to complete the submitted
                                    // request as usual.
                                    return false;

                                }


                            })
                            .submit(ScreenSize.getRealWidth(), ScreenSize.getRealHeight());

                }
            }
        }


        public void reportColor(Object model, double tColor, double bColor) {
            throw new NullPointerException();
        }

        public int getDataSize() {
            return items.size();
        }

        // Endless paging: the real position is taken modulo the data size
        @Override
        public int getItemCount() {
            // An empty list reports no pages at all, so the pager shows nothing rather than
            // wrapping.
            return items.size() > 0 ? Integer.MAX_VALUE : 0;
        }
    }

    static class PaperViewHolder extends RecyclerView.ViewHolder {
        public final PaperImageView imageView;

        public PaperViewHolder(PaperImageBinding binding, MohuStateHolder mohuHost) {
            super(binding.getRoot());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            binding.getRoot().setLayoutParams(params);

            // The binding's root is the PaperImageView itself, so the page has no wrapping layout.
            imageView = binding.getRoot();
            // A new view starts with the host's current state, without a swap, before it is first
            // bound.
            if (DeviceConfig.isType8() || DeviceConfig.isTypeTwo()) {
                imageView.updateMohu(mohuHost, false);
            }

        }
    }
}
