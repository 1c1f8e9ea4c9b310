package com.rallevel.autoui.ui.activity.nstore.list;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.AppsGridPageBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.manage.download.TaskStateEvent;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.repertory.server.AppEntityService;
import com.rallevel.autoui.repertory.server.model.AESimpleInfoDto;
import com.rallevel.autoui.ui.activity.nstore.AllAppAdapter;
import com.rallevel.autoui.ui.activity.nstore.list.detail.AppDetailPage;
import com.rallevel.autoui.ui.activity.store.AppEntry;
import com.rallevel.autoui.ui.base.newUi2.NBaseView;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Store tab listing one catalogue type as a grid. The type is the number in the class name;
 * AppListTab101 to 103 only change it. Tapping an entry opens its detail panel.
 */
public class AppListTab100 extends NBaseView<AppsGridPageBinding> {
    private AllAppAdapter adapter;

    public AppListTab100(NContentActivity activity) {
        super(activity);
    }

    protected int getType() {
        return 100;
    }

    @Override
    protected AppsGridPageBinding createBinding(LayoutInflater inflater) {
        return AppsGridPageBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        adapter = new AllAppAdapter(getContext()) {
            @Override
            public void onButtonClick(AppEntry value, int state) {
                openDetail(value.getInfo());
            }
        };
        binding.appsGrid.setAdapter(adapter);
        binding.appsGrid.setOnItemClickListener((parent, view, position, id) -> openDetail(adapter.getItem(position).getInfo()));
        binding.refreshView.setAllowFootRefresh(false);
        binding.refreshView.setOnHeaderRefreshListener(v -> load());
        load();
    }

    private void load() {
        AppEntityService.page(1, getType(), (code, msg, data) -> ThreadManager.getInstance().postToMain(() -> {
            binding.refreshView.onHeaderRefreshComplete();
            boolean ok = code == 0 && data != null;
            binding.contentLayout.setVisibility(ok ? View.GONE : View.VISIBLE);
            if (ok) {
                adapter.clear();
                adapter.addAll(toEntries(data.getRows()));
                adapter.notifyDataSetChanged();
            }
        }));
    }

    /** Pairs each catalogue entry with the installed version code (0 when not installed). */
    static List<AppEntry> toEntries(List<AESimpleInfoDto> rows) {
        List<AppEntry> entries = new ArrayList<>();
        if (rows != null) {
            for (AESimpleInfoDto dto : rows) {
                entries.add(new AppEntry(dto, AppUtils.getVersionCodeOf(AppEx.getInstance(), dto.getApkPackage())).setFileName(dto.getUrl()));
            }
        }
        return entries;
    }

    static void openDetail(AESimpleInfoDto dto) {
        AppEntityService.getAppInfo(dto.getId(), DeviceConfig.getDebugCheckState(), (code, msg, info) -> {
            if (code == 0 && info != null) {
                ThreadManager.getInstance().postToMain(() -> new AppDetailPage().setInfo(info).show());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskStateEvent event) {
        adapter.notifyDataSetChanged();
    }
}
