package com.rallevel.autoui.ui.activity.nstore.list;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.binding.StoreRecommendBinding;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.repertory.server.AppEntityService;
import com.rallevel.autoui.repertory.server.model.AESimpleInfoDto;
import com.rallevel.autoui.ui.activity.nstore.view.TuijianItemView;
import com.rallevel.autoui.ui.base.newUi2.NBaseView;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.torlarex.libs.duduBanner.loader.ImageViewCreator;

import java.util.List;

/**
 * Store start page: the recommended apps for the installed packages, as a banner of their pictures
 * and four rows. Tapping one opens its detail panel.
 */
public class RecommendPage extends NBaseView<StoreRecommendBinding> {

    public RecommendPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected StoreRecommendBinding createBinding(LayoutInflater inflater) {
        return StoreRecommendBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        StringBuilder pkgs = new StringBuilder();
        for (PackageInfo p : getContext().getPackageManager().getInstalledPackages(0)) {
            if (pkgs.length() > 0) pkgs.append(',');
            pkgs.append(p.packageName);
        }
        // The reply arrives on a network thread; the views are filled on the main thread.
        AppEntityService.recommend(pkgs.toString(), (code, msg, data) -> ThreadManager.getInstance().postToMain(() -> {
            boolean ok = code == 0 && data != null;
            binding.errorLayout.setVisibility(ok ? View.GONE : View.VISIBLE);
            binding.baseLayout.setVisibility(ok ? View.VISIBLE : View.GONE);
            if (ok) show(data.getRows());
        }));
    }

    private void show(List<AESimpleInfoDto> rows) {
        binding.banner.setImageLoader(new ImageViewCreator() {
            @Override
            public void bindView(Context context, Object o, ImageView imageView) {
                Glide.with(context).load(UrlUtil.toFullUrl(((AESimpleInfoDto) o).getRecommendPic())).into(imageView);
            }
        });
        binding.banner.setOnBannerListener(position -> AppListTab100.openDetail(rows.get(position)));
        binding.banner.setImages(rows);
        TuijianItemView[] items = {binding.recommendItem1, binding.recommendItem2, binding.recommendItem3, binding.recommendItem4};
        for (int i = 0; i < items.length; i++) {
            if (i < rows.size()) {
                AESimpleInfoDto dto = rows.get(i);
                items[i].bindRecommend(dto.getIcon(), dto.getSname(), dto.getFname());
                items[i].setOnClickListener(v -> AppListTab100.openDetail(dto));
                items[i].setVisibility(View.VISIBLE);
            } else {
                items[i].setVisibility(View.INVISIBLE);
            }
        }
    }
}
