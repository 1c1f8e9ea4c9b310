package com.torlarex.libs.duduBanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.torlarex.libs.duduBanner.loader.ViewCreator;
import com.torlarex.libs.duduBanner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每个数据一页，页面由 ViewCreator 创建并绑定，点击页面回调其位置
 */
public class Banner extends FrameLayout {

    /**
     * 页面点击监听
     */
    public interface OnBannerListener {
        void onBannerClick(int position);
    }

    private final BannerViewPager viewPager;
    private final List<Object> images = new ArrayList<>();
    private ViewCreator<View> creator;
    private OnBannerListener listener;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Without a creator no page can be built.
                return creator == null ? 0 : images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = creator.createView(getContext());
                creator.bindView(getContext(), images.get(position), page);
                page.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBannerClick(position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Pages are rebuilt whenever the data changes.
                return POSITION_NONE;
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void setImageLoader(ViewCreator<? extends View> creator) {
        this.creator = (ViewCreator<View>) creator;
        viewPager.getAdapter().notifyDataSetChanged();
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    public void setImages(List<?> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        viewPager.getAdapter().notifyDataSetChanged();
    }
}
