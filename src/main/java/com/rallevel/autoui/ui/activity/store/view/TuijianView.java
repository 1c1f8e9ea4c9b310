/*
 * Shows a recommendation panel made of four top-app tiles, an image banner of recommended apps and
 * a "more" entry. The text and border of the "more" entry reflect how many apps have a newer
 * version pending. setData stores the lists that the click handlers read, so tile and banner taps
 * do nothing useful before it runs. Every tap goes to the TuijianCallback set through
 * setOnTuijianCallback and is dropped while none is set.
 */
package com.rallevel.autoui.ui.activity.store.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.binding.ViewTuijianBinding;
import com.rallevel.autoui.repertory.server.model.AESimpleInfoDto;
import com.rallevel.autoui.ui.base.BaseView;
import com.torlarex.libs.duduBanner.loader.ImageViewCreator;

import java.util.List;

public class TuijianView extends BaseView<ViewTuijianBinding> implements View.OnClickListener {
    private TuijianCallback callback;
    private List<AESimpleInfoDto> topList;
    private List<AESimpleInfoDto> recommendList;

    public TuijianView(Context context) {
        super(context);
    }

    public TuijianView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ViewTuijianBinding createBinding(LayoutInflater inflater) {
        return ViewTuijianBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        // The view is the listener for all five clickable areas, and onClick tells them apart by
        // view id.
        getViewBinding().top0.setOnClickListener(this);
        getViewBinding().top1.setOnClickListener(this);
        getViewBinding().top2.setOnClickListener(this);
        getViewBinding().top3.setOnClickListener(this);
        getViewBinding().llRecommend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (R.id.top_0 == v.getId()) {
            if (null != callback) {
                // A tile tap is ignored unless the stored top list holds at least four entries, so
                // a tap before setData does nothing.
                if (null != topList && topList.size() > 3) {
                    callback.onAppClick(topList.get(0));
                }
            }
        } else if (R.id.top_1 == v.getId()) {
            if (null != callback) {
                if (null != topList && topList.size() > 3) {
                    callback.onAppClick(topList.get(1));
                }
            }
        } else if (R.id.top_2 == v.getId()) {
            if (null != callback) {
                if (null != topList && topList.size() > 3) {
                    callback.onAppClick(topList.get(2));
                }
            }
        } else if (R.id.top_3 == v.getId()) {
            if (null != callback) {
                if (null != topList && topList.size() > 3) {
                    callback.onAppClick(topList.get(3));
                }
            }
        } else if (R.id.ll_recommend == v.getId()) {
            if (null != callback) {
                callback.onMoreClick();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void setData(final List<AESimpleInfoDto> RecommendList, final List<AESimpleInfoDto> TopList, List<AESimpleInfoDto> updateList) {
        topList = TopList;
        getViewBinding().top0.bindRecommend(TopList.get(0).getIcon(), TopList.get(0).getSname(), TopList.get(0).getFname());
        getViewBinding().top1.bindRecommend(TopList.get(1).getIcon(), TopList.get(1).getSname(), TopList.get(1).getFname());
        getViewBinding().top2.bindRecommend(TopList.get(2).getIcon(), TopList.get(2).getSname(), TopList.get(2).getFname());
        getViewBinding().top3.bindRecommend(TopList.get(3).getIcon(), TopList.get(3).getSname(), TopList.get(3).getFname());
        recommendList = RecommendList;

        getViewBinding().banner.setImageLoader(new ImageViewCreator() {
            @Override
            public void bindView(Context context, Object o, ImageView imageView) {
                // The banner items are the AESimpleInfoDto entries passed to setImages, which is
                // why the cast holds; each item's recommend picture is shown, not its icon.
                Glide.with(context).load(((AESimpleInfoDto) o).getRecommendPic()).into(imageView);
            }
        });
        getViewBinding().banner.setOnBannerListener(position -> {
            if (null != callback) {
                // The position indexes recommendList, the same list handed to the banner, so
                // banner positions and list entries line up.
                callback.onAppClick(recommendList.get(position));
            }
        });

        getViewBinding().banner.setImages(RecommendList);

        // Entries with a null version are skipped and never counted.
        int updateCount = 0;
        for (AESimpleInfoDto item : updateList) {
            if (item.getVersion() != null) {
                int localVer = AppUtils.getVersionCodeOf(getContext(), item.getApkPackage());
                // An app counts when its installed version code is below the server version and
                // the version stored under this package's preference key (-1 if absent) is also
                // below it. For example, with local 10 and server 12, a stored 11 counts but a
                // stored 12 does not.
                if (localVer < item.getVersion() && PrefUtil.getInt("ZDATA_HULVE_UPDATE_MARK_" + item.getApkPackage(), -1) < item.getVersion()) {
                    updateCount++;
                }
            }
        }
        // A non-zero count shows the formatted text with the number plus the alternate border.
        // Zero restores the plain text and the default border, so a later call with no pending
        // updates resets both.
        if (updateCount > 0) {
            getViewBinding().tvMore.setText(String.format(StringResHelper.getString(R.string.str_more_app_have_update), updateCount));
            getViewBinding().moreLayout.setBackgroundResource(R.drawable.bg_round12_stroke_ff0000);
        } else {
            getViewBinding().tvMore.setText(StringResHelper.getString(R.string.str_more_app));
            getViewBinding().moreLayout.setBackgroundResource(R.drawable.bg_round12_stroke_d8d8d8);
        }
    }

    /**
     * Replaces any earlier callback; passing null makes every tap a no-op.
     */
    public void setOnTuijianCallback(TuijianCallback callback) {
        this.callback = callback;
    }

    public interface TuijianCallback {
        void onMoreClick();

        void onAppClick(AESimpleInfoDto app);
    }

}
