/*
 * Shows the saved-places dialog: two fixed slots read by type 1 and type 2 from the DuduAmapFav
 * table, a list of type 0 entries, and a cloud-sync button with its last sync time. A tap hands a
 * place to the PlaceCallback and closes the dialog, or opens NavFavPickDialog when a slot is
 * empty. A long press confirms through MessageDialog, deletes the row and starts
 * UserDataSync.syncToServer on a worker thread. The dialog subscribes to EventBus in setupViews:
 * FavChangedEvent refills a slot's name after it is set elsewhere, and FavoritesSyncEvent
 * refreshes the sync time shown.
 */
package com.rallevel.autoui.ui.dialog.newUi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.binding.NavFavBinding;
import com.rallevel.autoui.binding.TitleBarBinding;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DuduAmapFavDao;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;
import com.rallevel.autoui.repertory.server.UseLocationFavService;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseBindingDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.newUi.fav.FavChangedEvent;
import com.rallevel.autoui.ui.dialog.newUi.fav.NavFavPickDialog;
import com.rallevel.autoui.user.LocalUser;
import com.rallevel.autoui.user.UserDataSync;
import com.rallevel.autoui.user.event.FavoritesSyncEvent;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavFavDialog extends BaseBindingDialog<NavFavBinding> implements View.OnClickListener {

    /**
     * Created in setupViews. loadFavoritesFromDb and the list listeners all use it, so they need
     * setupViews to have run first.
     */
    private NavFavAdapter adapter;
    /**
     * May stay null; every selection path checks it and still dismisses the dialog.
     */
    private PlaceCallback callback;

    public NavFavDialog(Activity activity) {
        super(activity, StringResHelper.getString(2131690485));
        initDialog();
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public NavFavDialog setCallback(PlaceCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected NavFavBinding createBinding(LayoutInflater inflater) {
        return NavFavBinding.inflate(inflater);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Registers this dialog so the two onEvent methods below receive their events.
        registerEventBus();
        String s = "!!!!!!!!" + getHostContext();
        ((TitleBarBinding) getTitleBinding()).backIcon.setOnClickListener(v -> dismiss());
        getBinding().tvCol.setOnClickListener(this);

        // Slot rows are looked up by type: 1 fills tvHomeName and 2 fills tvCompanyName. A missing
        // row leaves the name view with its layout visibility.
        DuduAmapFav homeFav = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));

        if (homeFav != null) {
            getBinding().tvHomeName.setVisibility(View.VISIBLE);
            getBinding().tvHomeName.setText(homeFav.getName());
        }

        DuduAmapFav companyFav = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
        if (companyFav != null) {
            getBinding().tvCompanyName.setVisibility(View.VISIBLE);
            getBinding().tvCompanyName.setText(companyFav.getName());
        }
        getBinding().tvCompany.setOnClickListener(this);
        getBinding().tvHome.setOnClickListener(this);
        // After the type 2 row is deleted, the name view is cleared directly, because onEvent
        // ignores a FavChangedEvent whose row no longer exists. The event still goes out to other
        // subscribers.
        getBinding().tvCompany.setOnLongClickListener(v -> {
            MessageDialog md = new MessageDialog(getHostContext(), 4);
            md.setMessage(StringResHelper.getString(2131691134));
            md.setPositiveText(StringResHelper.getString(2131690294));
            md.setCancelText(2131690293);
            md.setPositiveListener(d -> {
                d.dismissWithAnimation();
                DbManage.self().delete(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
                getBinding().tvCompanyName.setVisibility(View.GONE);
                getBinding().tvCompanyName.setText("");
                EventBus.getDefault().post(new FavChangedEvent(2));
                ThreadManager.getInstance().execute(UserDataSync::syncToServer);
            });
            md.show();
            return true;
        });
        getBinding().tvHome.setOnLongClickListener(v -> {
            MessageDialog md = new MessageDialog(getHostContext(), 4);
            md.setMessage(StringResHelper.getString(2131691134));
            md.setPositiveText(StringResHelper.getString(2131690294));
            md.setCancelText(2131690293);
            md.setPositiveListener(d -> {
                d.dismissWithAnimation();
                DbManage.self().delete(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
                getBinding().tvHomeName.setVisibility(View.GONE);
                getBinding().tvHomeName.setText("");
                EventBus.getDefault().post(new FavChangedEvent(1));
                ThreadManager.getInstance().execute(UserDataSync::syncToServer);
            });
            md.show();
            return true;
        });
        adapter = new NavFavAdapter(getHostContext());
        getBinding().listView.setAdapter(adapter);
        // A null item is ignored and the dialog stays open. Otherwise the place is passed with
        // isHistory true, marking it as coming from the list rather than a slot.
        getBinding().listView.setOnItemClickListener((parent, view, position, id) -> {
            DuduAmapFav item = adapter.getItem(position);
            if (item != null) {
                if (callback != null) {
                    callback.onPlaceSelected(item.getName(), item.getAddress(), item.getLat(), item.getLon(), true);
                }
                dismiss();
            }
        });
        getBinding().listView.setOnItemLongClickListener((parent, view, position, id) -> {
            MessageDialog md = new MessageDialog(getHostContext(), 4);
            md.setMessage(StringResHelper.getString(2131691134));
            md.setPositiveText(StringResHelper.getString(2131690294));
            md.setCancelText(2131690293);
            md.setPositiveListener(d -> {
                d.dismissWithAnimation();
                // The row is read by the position captured at long-press time, then removed from
                // both the database and the adapter before the change notification.
                DuduAmapFav item = adapter.getItem(position);
                DbManage.self().delete(item);
                adapter.remove(position);
                adapter.notifyDataSetChanged();
                ThreadManager.getInstance().execute(UserDataSync::syncToServer);
            });
            md.show();
            return true;
        });
        // The list is filled asynchronously, so it may still be empty when setupViews returns.
        loadFavoritesFromDb();
        refreshLocationTime();
    }

    /**
     * Binds only the name of each favourite into the tv_title view of the row layout.
     */
    public static class NavFavAdapter extends BaseListAdapter<DuduAmapFav> {
        public NavFavAdapter(Context context) {
            super(context, 2131493035);
        }

        @Override
        public void onItemAction(ListViewHolder<DuduAmapFav> holder, DuduAmapFav item, int position) {
            holder.setText2(R.id.tv_title, item.getName());
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadFavoritesFromDb() {
        // 查询数据库（后台线程）
        ThreadManager.getInstance().execute(() -> {
            List<DuduAmapFav> list = DbManage.self()
                    .getAll(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(0));
            for (DuduAmapFav fav : list) {
                getHostContext();
                String x = "fav:" + fav;
            }
            // 切换到主线程更新列表
            ThreadManager.getInstance().postToMain(() -> {
                adapter.clear();
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
            });
        });
    }

    @Override
    public void onClick(View v) {
        // The slot is re-read from the database on each tap rather than cached, so a slot set or
        // deleted since setupViews is seen here.
        if (v.getId() == R.id.tv_home) {
            DuduAmapFav homeFav = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));

            if (homeFav != null) {
                if (callback != null) {
                    callback.onPlaceSelected(homeFav.getName(), homeFav.getAddress(), homeFav.getLat(), homeFav.getLon(), false);
                }
                dismiss();
            } else {
                // An empty slot opens NavFavPickDialog instead of selecting anything; the home
                // slot passes 0 and the company slot passes 1.
                new NavFavPickDialog(getHostContext(), 0).show();
            }

        } else if (v.getId() == R.id.tv_company) {
            DuduAmapFav companyFav = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
            if (companyFav != null) {
                if (callback != null) {
                    callback.onPlaceSelected(companyFav.getName(), companyFav.getAddress(), companyFav.getLat(), companyFav.getLon(), false);
                }
                dismiss();
            } else {
                new NavFavPickDialog(getHostContext(), 1).show();
            }

        } else if (v.getId() == R.id.tv_col) {
            // Without a logged-in user, the upload is refused with a toast before the confirm
            // dialog appears.
            if (AppEx.getInstance().getLocalUser() == null) {
                ToastManager.getInstance().showResource(2131691070);
                return;
            }
            MessageDialog message = new MessageDialog(getHostContext(), 4);
            message.setMessage(StringResHelper.getString(2131691123));
            message.setPositiveText(StringResHelper.getString(2131690294));
            message.setCancelText(2131690293);
            message.setPositiveListener(dialog -> {
                dialog.dismiss();
                // The user is read again on confirm. u is kept so that the stored preference key
                // uses that user's id even after the upload returns.
                LocalUser u = AppEx.getInstance().getLocalUser();
                if (u == null) {
                    ToastManager.getInstance().showResource(2131691070);
                    return;
                }
                ThreadManager.getInstance().execute(() -> {
                    // Every DuduAmapFav row, of all types, is sent as one JSON array. The upload
                    // counts as successful only when code is 0 and updateTime is positive. On
                    // success the time is stored under the per-user key, and FavoritesSyncEvent
                    // makes this dialog refresh its sync time.
                    UseLocationFavService.save(JsonUtils.getGson().toJson(DbManage.self().getAll(DuduAmapFav.class)), 0L, 1, (code, msg, updateTime) -> {
                        if (code != 0 || updateTime <= 0) {
                            ToastManager.getInstance().show(String.format(StringResHelper.getString(2131692579), msg));
                        } else {
                            ToastManager.getInstance().showResource(2131692582);
                            PrefUtil.putLong("ZDATA_USER_LOCATION_FAV_TIME_" + u.getUserId(), updateTime);
                            EventBus.getDefault().post(new FavoritesSyncEvent());
                        }
                    });
                });
            });
            message.show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshLocationTime() {
        if (AppEx.getInstance().getLocalUser() != null) {
            String k = "ZDATA_USER_LOCATION_FAV_TIME_" + AppEx.getInstance().getLocalUser().getUserId();
            // The default of -1 and any stored value of 0 or less all fall through to the text
            // shown when there is no sync time.
            long t = PrefUtil.getLong(k, -1L);
            if (t > 0) {
                getBinding().tvSyncTime.setText(String.format(StringResHelper.getString(2131690945), DateUtils.formatDate(new Date(t), "yyyy-MM-dd HH:mm")));
            } else {
                getBinding().tvSyncTime.setText(StringResHelper.getString(2131691509));
            }
            getBinding().tvSyncTime.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvSyncTime.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on a background thread, so the database lookup stays off the main thread and only
     * the view updates are posted there. A type 1 or 2 event can only show a name; when the row is
     * missing, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(FavChangedEvent event) {
        if (event.type == 1) {
            DuduAmapFav homeFav = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
            if (homeFav != null) {
                ThreadManager.getInstance().postToMain(()->{
                    getBinding().tvHomeName.setVisibility(View.VISIBLE);
                    getBinding().tvHomeName.setText(homeFav.getName());
                });
            }
        } else if (event.type == 2) {
            DuduAmapFav companyFav = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
            if (companyFav != null) {
                ThreadManager.getInstance().postToMain(()->{
                    getBinding().tvCompanyName.setVisibility(View.VISIBLE);
                    getBinding().tvCompanyName.setText(companyFav.getName());
                });
            }
        }
    }

    public interface PlaceCallback {
        /**
         * isHistory is true for list entries and false for the home and company slots.
         */
        void onPlaceSelected(String name, String address, double lat, double lon, boolean isHistory);
    }

    /**
     * Delivered on the main thread because refreshLocationTime touches views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoritesSyncEvent event) {
        refreshLocationTime();
    }
}
