/*
 * Lists saved navigation favorites and returns a chosen one to the calling activity as a result.
 * Type 1 records are home, type 2 records are company, and type 0 records form the general list,
 * which is loaded on a worker thread into NavFavAdapter. Picking an entry puts its coordinates,
 * name and address into the launching intent and finishes with RESULT_OK; an empty home or company
 * slot opens NavSelectActivity instead. Long presses delete an entry after confirmation and then
 * sync to the server in the background. The title button uploads all favorites for the logged-in
 * user.
 */
package com.rallevel.autoui.ui.activity.navFav;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.LogUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DuduAmapFavDao;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;
import com.rallevel.autoui.repertory.server.UseLocationFavService;
import com.rallevel.autoui.ui.activity.navSelect.NavSelectActivity;
import com.rallevel.autoui.ui.activity.navSelect.NavSelectEvent;
import com.rallevel.autoui.ui.base.TitleActivity;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.user.LocalUser;
import com.rallevel.autoui.user.UserDataSync;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NavFavBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavFavActivity extends TitleActivity<NavFavBinding>
    implements View.OnClickListener {
  /**
   * Created in onViewReady before loadFavorites runs, because the worker callback and the list
   * listeners dereference it.
   */
  private NavFavAdapter adapter;

  @Override
  protected NavFavBinding createContentBinding(LayoutInflater inflater) {
    return NavFavBinding.inflate(inflater);
  }

  @Override
  public void onViewReady(Bundle savedInstanceState) {

    getBinding().backImage.setOnClickListener(v -> finish());

    getBinding().titleText.setText(StringResHelper.getString(R.string.nav_f_my_star));
    getBinding().btnRight.setText(StringResHelper.getString(R.string.nav_f_upload));
    getBinding().btnRight.setVisibility(View.VISIBLE);
    getBinding().btnRight.setOnClickListener(this);

    // Queried on the main thread; when no home is saved, getByWhere gives null and the label keeps
    // its layout state.
    DuduAmapFav home =
        DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
    if (home != null) {
      getContentBinding().homeText.setVisibility(View.VISIBLE);
      getContentBinding().homeText.setText(home.getName());
    }

    DuduAmapFav company =
        DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
    if (company != null) {
      getContentBinding().companyText.setVisibility(View.VISIBLE);
      getContentBinding().companyText.setText(company.getName());
    }

    getContentBinding().companyLayout.setOnClickListener(this);
    getContentBinding().homeLayout.setOnClickListener(this);

    getContentBinding()
        .companyLayout
        .setOnLongClickListener(
            v -> {
              MessageDialog messageDialog = new MessageDialog(NavFavActivity.this, 4);
              messageDialog.setTitle(StringResHelper.getString(R.string.nav_f_ask_delete));
              messageDialog.setPositiveText(StringResHelper.getString(R.string.dlg_ok));
              messageDialog.setPositiveListener(
                  messageDialog1 -> {
                    messageDialog1.dismissWithAnimation();
                    // Deletes by the type 2 condition rather than by a loaded record.
                    DbManage.self()
                        .delete(
                            DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
                    getContentBinding().companyText.setVisibility(View.GONE);
                    getContentBinding().companyText.setText("");
                    // A type 2 event makes onEvent query type 2 again; right after this delete the
                    // query finds nothing, so the cleared label stays cleared.
                    EventBus.getDefault()
                        .post(new NavSelectEvent(2));
                    // Runs syncToServer on a ThreadManager worker, off the UI thread.
                    ThreadManager.getInstance().execute(UserDataSync::syncToServer);
                  });
              messageDialog.show();
              return true;
            });
    getContentBinding()
        .homeLayout
        .setOnLongClickListener(
            v -> {
              MessageDialog messageDialog = new MessageDialog(NavFavActivity.this, 4);
              messageDialog.setTitle(StringResHelper.getString(R.string.nav_f_ask_delete));
              messageDialog.setPositiveText(StringResHelper.getString(R.string.dlg_ok));
              messageDialog.setPositiveListener(
                  messageDialog1 -> {
                    messageDialog1.dismissWithAnimation();
                    DbManage.self()
                        .delete(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
                    getContentBinding().homeText.setVisibility(View.GONE);
                    getContentBinding().homeText.setText("");
                    EventBus.getDefault().post(new NavSelectEvent(1));
                      // 同步
                    ThreadManager.getInstance().execute(UserDataSync::syncToServer);
                  });
              messageDialog.show();
              return true;
            });

    adapter = new NavFavAdapter(this);
    getContentBinding().listView.setAdapter(adapter);

    getContentBinding()
        .listView
        .setOnItemClickListener(
            (parent, view, position, id) -> {
              DuduAmapFav me = adapter.getItem(position);
              if (me != null) {
                // The intent that started this activity carries the result, so the caller gets its
                // own extras back along with the RES_NAV_* keys merged in by putExtras.
                Intent intent = getIntent();

                Bundle bundle = new Bundle();
                bundle.putDouble("RES_NAV_LAT", me.getLat());
                bundle.putDouble("RES_NAV_LON", me.getLon());
                bundle.putString("RES_NAV_NAME", me.getName());
                bundle.putString("RES_NAV_ADDRESS", me.getAddress());

                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
              }
            });

    getContentBinding()
        .listView
        .setOnItemLongClickListener(
            (parent, view, position, id) -> {
              MessageDialog messageDialog = new MessageDialog(NavFavActivity.this, 4);
              messageDialog.setTitle(StringResHelper.getString(R.string.nav_f_ask_delete));
              messageDialog.setPositiveText(StringResHelper.getString(R.string.dlg_ok));
              messageDialog.setPositiveListener(
                  messageDialog1 -> {
                    messageDialog1.dismissWithAnimation();
                    // Uses the position captured at the long press: the record is deleted from the
                    // database first, then removed from the adapter, and the list is redrawn.
                    DuduAmapFav me = adapter.getItem(position);

                    DbManage.self().delete(me);

                    adapter.removeAt(position);
                    adapter.notifyDataSetChanged();
                      // 同步
                    ThreadManager.getInstance().execute(UserDataSync::syncToServer);
                  });
              messageDialog.show();
              return true;
            });
    loadFavorites();
  }

  /**
   * Reads type 0 favorites on a worker thread, logs each one, then replaces the adapter contents
   * on the main thread; calling clear before addAll keeps a reload from duplicating rows.
   */
  private void loadFavorites() {
    ThreadManager.getInstance()
        .execute(
            () -> {
              List<DuduAmapFav> list = DbManage
                  .self()
                  .getAll(
                      DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(0));
              for (DuduAmapFav favorite : list) {
                LogUtil.log(this, "fav:" + favorite);
              }
              // Adapter changes are posted to main because a ListView's adapter must be changed on
              // the UI thread.
              ThreadManager.getInstance()
                  .postToMain(
                      () -> {
                        adapter.clear();
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                      });
            });
  }

  /**
   * Company and home behave alike: a saved record is returned at once, otherwise the selection
   * screen opens for that slot.
   */
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.company_layout) {
      DuduAmapFav company =
          DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
      if (company != null) {
        Intent intent = getIntent();

        Bundle bundle = new Bundle();
        bundle.putDouble("RES_NAV_LAT", company.getLat());
        bundle.putDouble("RES_NAV_LON", company.getLon());
        bundle.putString("RES_NAV_NAME", company.getName());
        bundle.putString("RES_NAV_ADDRESS", company.getAddress());
        // Home and company results set this flag to false explicitly; list-item results leave it
        // out.
        bundle.putBoolean("RES_NAV_NEED_SEARCH_PARK", false);

        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
      } else {
        // startNavSelect(false) sends SELECT_TYPE 1, the company selection.
        startNavSelect(false);
      }
    } else if (v.getId() == R.id.home_layout) {
      DuduAmapFav home =
          DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
      if (home != null) {
        Intent intent = getIntent();

        Bundle bundle = new Bundle();
        bundle.putDouble("RES_NAV_LAT", home.getLat());
        bundle.putDouble("RES_NAV_LON", home.getLon());
        bundle.putString("RES_NAV_NAME", home.getName());
        bundle.putString("RES_NAV_ADDRESS", home.getAddress());
        bundle.putBoolean("RES_NAV_NEED_SEARCH_PARK", false);

        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
      } else {
        startNavSelect(true);
      }
    } else if (v.getId() == R.id.btnRight) {
      // Login is checked before the dialog opens and checked again on confirm, so a logout in
      // between shows the toast instead of uploading.
      if (AppEx.getInstance().getLocalUser() == null) {
        ToastManager.getInstance().show(StringResHelper.getString(R.string.app_user_com_tip_no_login));
      } else {
        MessageDialog messageDialog = new MessageDialog(NavFavActivity.this, 4);
        messageDialog.setTitle(StringResHelper.getString(R.string.nav_f_ask_upload));
        messageDialog.setPositiveText(StringResHelper.getString(R.string.dlg_ok));

        messageDialog.setPositiveListener(
            messageDialog1 -> {
              messageDialog1.dismiss();
              LocalUser user = AppEx.getInstance().getLocalUser();
              if (user == null) {
                ToastManager.getInstance().show(StringResHelper.getString(R.string.app_user_com_tip_no_login));
                return;
              }
              ThreadManager.getInstance()
                  .execute(
                      () -> {
                        // Every favorite is serialized as one JSON array, home and company
                        // included, because getAll is called without a type condition.
                        String contentsLocal =
                            JsonUtils.getGson()
                                .toJson(DbManage.self().getAll(DuduAmapFav.class));

                        UseLocationFavService.save(
                            contentsLocal,
                            0L,
                            1,
                            (code, info, now) -> {
                              // Success needs both code 0 and a positive server time. That time is
                              // stored per user, so user 42 with now 1700 stores 1700 under
                              // ZDATA_USER_LOCATION_FAV_TIME_42. Any other result shows the
                              // failure text formatted with info.
                              if (code == 0 && now > 0L) {
                                ToastManager.getInstance().show(StringResHelper.getString(R.string.nav_f_str_upload_ok));
                                PrefUtil.putLong(
                                    "ZDATA_USER_LOCATION_FAV_TIME_" + user.getUserId(),
                                    now);
                              } else {
                                ToastManager.getInstance()
                                    .show(
                                        String.format(
                                            StringResHelper.getString(R.string.nav_f_str_upload_failed), info));
                              }
                            });
                      });
            });
        messageDialog.show();
      }
    }
  }

  /**
   * Runs on a background thread so the database lookup stays off the UI thread, and only the label
   * update is posted to main. Type 1 refreshes home and type 2 refreshes company; other types are
   * ignored, and a missing record leaves the label unchanged.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(NavSelectEvent navSelectEvent) {
    if (navSelectEvent.type == 1) {
      DuduAmapFav home =
          DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
      if (home != null) {
        ThreadManager.getInstance()
            .postToMain(
                () -> {
                  getContentBinding().homeText.setVisibility(View.VISIBLE);
                  getContentBinding().homeText.setText(home.getName());
                });
      }
    } else if (navSelectEvent.type == 2) {
      DuduAmapFav company =
          DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
      if (company != null) {
        ThreadManager.getInstance()
            .postToMain(
                () -> {
                  getContentBinding().companyText.setVisibility(View.VISIBLE);
                  getContentBinding().companyText.setText(company.getName());
                });
      }
    }
  }

  /**
   * Maps the slot to SELECT_TYPE: home gives 0 and company gives 1.
   */
  private void startNavSelect(boolean isHome) {
    Intent intent = new Intent(NavFavActivity.this, NavSelectActivity.class);
    int type = 0;
    if (!isHome) type = 1;
    intent.putExtra("SELECT_TYPE", type);
    startActivity(intent);
  }
}
