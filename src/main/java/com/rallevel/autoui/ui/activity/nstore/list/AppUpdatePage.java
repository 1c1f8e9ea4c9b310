package com.rallevel.autoui.ui.activity.nstore.list;

import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.UpdateListBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.manage.download.TaskStateEvent;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.repertory.server.AppEntityService;
import com.rallevel.autoui.ui.activity.nstore.AppUpdateAdapter;
import com.rallevel.autoui.ui.activity.store.AppEntry;
import com.rallevel.autoui.ui.base.newUi2.NBaseView;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Store updates page: asks the catalogue for the installed packages and lists those whose store
 * version is above the installed one.
 */
public class AppUpdatePage extends NBaseView<UpdateListBinding> {
    private AppUpdateAdapter adapter;

    public AppUpdatePage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected UpdateListBinding createBinding(LayoutInflater inflater) {
        return UpdateListBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        adapter = new AppUpdateAdapter(getContext()) {
            @Override
            public void onItemClick(AppEntry value) {
                AppListTab100.openDetail(value.getInfo());
            }

            @Override
            public void onButtonClick(AppEntry value, int state) {
                AppListTab100.openDetail(value.getInfo());
            }
        };
        binding.listView.setAdapter(adapter);
        StringBuilder pkgs = new StringBuilder();
        for (PackageInfo p : getContext().getPackageManager().getInstalledPackages(0)) {
            if (pkgs.length() > 0) pkgs.append(',');
            pkgs.append(p.packageName);
        }
        AppEntityService.getUpdateInfos(pkgs.toString(), DeviceConfig.getDebugCheckState(), (code, msg, data) -> ThreadManager.getInstance().postToMain(() -> {
            boolean ok = code == 0 && data != null;
            binding.errorView.setVisibility(ok ? View.GONE : View.VISIBLE);
            List<AppEntry> updates = new ArrayList<>();
            if (ok) {
                for (AppEntry e : AppListTab100.toEntries(data)) {
                    if (e.getInfo().getVersion() != null && e.getInfo().getVersion() > e.getIndex()) updates.add(e);
                }
            }
            binding.noUpdateView.setVisibility(ok && updates.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.clear();
            adapter.addAll(updates);
            adapter.notifyDataSetChanged();
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskStateEvent event) {
        adapter.notifyDataSetChanged();
    }
}
