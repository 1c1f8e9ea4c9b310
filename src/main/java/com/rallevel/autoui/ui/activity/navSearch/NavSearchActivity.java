/*
 * Lets the user pick a navigation destination, hands it back to the caller as an activity result,
 * then finishes. Typing in the search box schedules a delayed Inputtips query whose tips fill
 * resultList through tipAdapter; clearing the box swaps resultList back to the stored keyword
 * history in historyAdapter. Picks from tips, keyword history, go history, the search button or
 * the favorites screen each write a RES_NAV_SEARCH_TYPE code into the launching intent: 100 with a
 * keyword, 101 with a POI id, or 102 with coordinates, name and address. Database work runs
 * through ThreadManager with adapter updates posted to the main thread. EventBus background events
 * keep the area, the location and the home and company labels current.
 */
package com.rallevel.autoui.ui.activity.navSearch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.rallevel.autoui.common.LogUtil;
import com.rallevel.autoui.common.EmptyTextWatcher;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.manage.gps.AreaInfo;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DuduAmapFavDao;
import com.rallevel.autoui.repertory.db.DuduAmapGoHistoryDao;
import com.rallevel.autoui.repertory.db.DuduAmapSearchKeyHistoryDao;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapGoHistory;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapSearchKeyHistory;
import com.rallevel.autoui.ui.activity.navFav.NavFavActivity;
import com.rallevel.autoui.ui.activity.navSelect.NavSelectActivity;
import com.rallevel.autoui.ui.activity.navSelect.NavSelectEvent;
import com.rallevel.autoui.ui.base.BaseActivity;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NavSearchBinding;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavSearchActivity extends BaseActivity<NavSearchBinding> implements View.OnClickListener {

    /**
     * Latest known position, set in onDataLoaded and by LocationInfo events; it is only tested for
     * null, to decide whether home or company navigation may start.
     */
    private LocationInfo locationInfo;
    /**
     * Area whose ad code narrows tip queries; an empty code is passed while it is null.
     */
    private AreaInfo cityInfo;
    /**
     * Pending delayed task from afterTextChanged; each edit cancels it before scheduling a new
     * one, so only the last edit within 500 ms leads to a query or a history reload.
     */
    private ScheduledFuture<?> searchFuture;

    private TipAdapter tipAdapter;
    private DTipAdapter historyAdapter;
    private NavGoAdapter goAdapter;
    /**
     * Set when the caller passes REQUSET_SHOW_ADDRESS, and copied into every keyword or POI result
     * as RES_NAV_USE_MAP_CENTER.
     */
    private boolean useMapCenter = false;
    /**
     * Stays null below Lollipop, in which case openFavorites shows a toast instead of launching.
     */
    private ActivityResultLauncher<Intent> activityLauncher;

    /**
     * Reads the table on the calling thread, so every caller here hands it to ThreadManager rather
     * than running it in a UI handler; only the adapter refill and swap are posted to main.
     */
    private void loadSearchHistory() {
        List<DuduAmapSearchKeyHistory> all = DbManage.self().getAll(DuduAmapSearchKeyHistory.class, DuduAmapSearchKeyHistoryDao.Properties.Mtime);
        // Caps the shown list at 100. Example: with 130 rows fetched using Mtime as the order
        // property, rows 0 to 99 are shown and rows whose Mtime is below row 100's are deleted in
        // the background, which leaves row 100 itself in the table.
        if (all.size() > 100) {
            DuduAmapSearchKeyHistory duduAmapFav = all.get(100);
            all = all.subList(0, 100);
            ThreadManager.getInstance().execute(() -> DbManage.self().delete(DuduAmapSearchKeyHistory.class, DuduAmapSearchKeyHistoryDao.Properties.Mtime.lt(duduAmapFav.getMtime())));
        }
        final List<DuduAmapSearchKeyHistory> finalAll = all;
        ThreadManager.getInstance().postToMain(() -> {
            historyAdapter.clear();
            historyAdapter.addAll(finalAll);
            // Setting the adapter here is what switches resultList from tips back to history.
            getBinding().resultList.setAdapter(historyAdapter);
        });
    }

    /**
     * Same 100-row cap as loadSearchHistory, but this method moves its own read onto
     * ThreadManager, so it can be called from the main thread.
     */
    private void loadGoHistory() {
        ThreadManager.getInstance().execute(() -> {
            List<DuduAmapGoHistory> all = DbManage.self().getAll(DuduAmapGoHistory.class, DuduAmapGoHistoryDao.Properties.Mtime);
            if (all.size() > 100) {
                DuduAmapGoHistory duduAmapFav = all.get(100);
                all = all.subList(0, 100);
                ThreadManager.getInstance().execute(() -> DbManage.self().delete(DuduAmapGoHistory.class, DuduAmapGoHistoryDao.Properties.Mtime.lt(duduAmapFav.getMtime())));
            }
            final List<DuduAmapGoHistory> finalAll = all;
            ThreadManager.getInstance().postToMain(() -> {
                goAdapter.clear();
                goAdapter.addAll(finalAll);
                // Shows the list or the empty placeholder, never both, so an empty history shows
                // the placeholder instead of a blank list.
                if (goAdapter.getCount() > 0) {
                    getBinding().goHistoryList.setVisibility(View.VISIBLE);
                    getBinding().goHistoryEmpty.setVisibility(View.GONE);
                    goAdapter.notifyDataSetChanged();
                } else {
                    getBinding().goHistoryList.setVisibility(View.GONE);
                    getBinding().goHistoryEmpty.setVisibility(View.VISIBLE);
                }
            });
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131296614) {
            finish();
        } else if (v.getId() == 2131296723) {
            String content = getBinding().searchInput.getText().toString();

            // Empty input does nothing; otherwise the raw text is returned as a type 100 keyword.
            if (MiscUtils.isNotEmpty(content)) {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putInt("RES_NAV_SEARCH_TYPE", 100);
                bundle.putString("RES_NAV_SEARCH_KEY", content);
                bundle.putBoolean("RES_NAV_USE_MAP_CENTER", useMapCenter);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();

                // finish() does not stop this method, so the keyword is still saved. The text
                // doubles as the PoiKey with Mtype 1, so searching the same keyword again updates
                // one row instead of adding another.
                saveSearchKey(content, "", content, 1);
            }

        } else if (v.getId() == 2131297718) {

            // Opens the search panel, focuses the input and asks the input method for the
            // keyboard; focus comes first so the keyboard is requested for the focused field.
            getBinding().searchPanel.setVisibility(View.VISIBLE);
            getBinding().searchInput.requestFocus();

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            imm.showSoftInput(getBinding().searchInput, 0);

        } else if (v.getId() == 2131296615) {
            getBinding().searchPanel.setVisibility(View.GONE);
        } else if (v.getId() == 2131298052) {
            ToastManager.getInstance().show(StringResHelper.getString(2131690609));
        } else if (v.getId() == 2131298051) {
            // Type 1 is the home entry and type 2 the company entry. With no saved entry the
            // picker opens. With no known location nothing starts and a toast is shown; otherwise
            // the selected nav engine routes to the saved point.
            DuduAmapFav byWhere = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
            if (byWhere == null) {
                openNavSelect(true);
            } else if (locationInfo != null) {
                NavEngineManager.getInstance().updateLocation(byWhere.getLat(), byWhere.getLon());
                finish();
            } else {
                ToastManager.getInstance().show(StringResHelper.getString(2131689941));
            }
        } else if (v.getId() == 2131298050) {
            DuduAmapFav byWhere = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
            if (byWhere == null) {
                openNavSelect(false);
            } else if (locationInfo != null) {
                NavEngineManager.getInstance().updateLocation(byWhere.getLat(), byWhere.getLon());
                finish();
            } else {
                ToastManager.getInstance().show(StringResHelper.getString(2131689941));
            }
        } else if (v.getId() == 2131298049) {
            openFavorites();
        }
    }

    /**
     * Runs on an EventBus background thread, so the favorite is read there and only the label
     * change is posted to main. Labels are shown or renamed here but never hidden, even if no row
     * is found.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(NavSelectEvent event) {
        if (event.type == 1) {
            DuduAmapFav byWhere = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
            if (byWhere != null) {
                ThreadManager.getInstance().postToMain(() -> {
                    getBinding().homeName.setVisibility(View.VISIBLE);
                    getBinding().homeName.setText(byWhere.getName());
                });

            }
        } else if (event.type == 2) {
            DuduAmapFav byWhere = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
            if (byWhere != null) {
                ThreadManager.getInstance().postToMain(() -> {
                    getBinding().companyName.setVisibility(View.VISIBLE);
                    getBinding().companyName.setText(byWhere.getName());
                });

            }
        }
    }

    @Override
    public void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        // Registration happens here, before the activity starts, because AndroidX requires result
        // launchers to be registered before the activity reaches STARTED.
        registerLauncher();
    }

    public void registerLauncher() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> handleSelectResult(result.getResultCode(), result.getData()));
        }
    }

    public void openFavorites() {
        Intent intent = new Intent(this, NavFavActivity.class);

        if (activityLauncher != null) {
            activityLauncher.launch(intent);
        } else {
            ToastManager.getInstance().show(StringResHelper.getString(2131690430));
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onViewReady(Bundle savedInstanceState) {

        getBinding().backButton.setOnClickListener(this);
        getBinding().cancelButton.setOnClickListener(this);
        getBinding().searchButton.setOnClickListener(this);
        getBinding().searchEntry.setOnClickListener(this);
        getBinding().homeButton.setOnClickListener(this);
        getBinding().companyButton.setOnClickListener(this);
        getBinding().favButton.setOnClickListener(this);
        getBinding().navButton.setOnClickListener(this);

        // Long press on home: with no saved entry it opens the picker at once; with one it asks
        // first, and only the positive button reopens the picker.
        getBinding().homeButton.setOnLongClickListener(v -> {
            DuduAmapFav byWhere = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
            if (byWhere == null) {
                openNavSelect(true);
            } else {
                MessageDialog dialog = new MessageDialog(NavSearchActivity.this, 4);
                dialog.setMessage(StringResHelper.getString(2131690858));
                dialog.setPositiveText(StringResHelper.getString(2131689804));
                dialog.setPositiveListener(dialog1 -> {
                    dialog1.dismiss();
                    openNavSelect(true);
                });
                dialog.show();
            }
            return true;
        });
        // Mirror of the home handler for the Type 2 entry, with the picker flag false.
        getBinding().companyButton.setOnLongClickListener(v -> {
            DuduAmapFav byWhere = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
            if (byWhere == null) {
                openNavSelect(false);
            } else {
                MessageDialog dialog = new MessageDialog(NavSearchActivity.this, 4);
                dialog.setMessage(StringResHelper.getString(2131690856));
                dialog.setPositiveText(StringResHelper.getString(2131689804));
                dialog.setPositiveListener(dialog12 -> {
                    dialog12.dismiss();
                    openNavSelect(false);
                });
                dialog.show();
            }
            return true;
        });

        getBinding().searchInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (searchFuture != null) {
                    // cancel(true) drops a query that is still waiting out its 500 ms delay; a
                    // task already running is interrupted but its request may already be sent.
                    searchFuture.cancel(true);
                }
                if (MiscUtils.isNotEmpty(s.toString())) {
                    // s is read when the task runs, so the query uses the text as it stands after
                    // the delay, not at the keystroke that scheduled it.
                    searchFuture = ThreadManager.getInstance().schedule(() -> {

                        String code = "";
                        if (cityInfo != null) {
                            code = cityInfo.getAdCode();
                        }

                        Inputtips inputTips = new Inputtips(NavSearchActivity.this,
                                new InputtipsQuery(s.toString(), code));


                        inputTips.setInputtipsListener(inputtipsListener);
                        // The request is asynchronous: results arrive in inputtipsListener, while
                        // resultList is switched to tipAdapter right away and may show old tips
                        // until they come in.
                        inputTips.requestInputtipsAsyn();

                        ThreadManager.getInstance().postToMain(() -> getBinding().resultList.setAdapter(tipAdapter));

                    }, 500);
                } else {

                    // Clearing the box brings back the history after the same 500 ms delay, and
                    // the scheduled task also reads the table off the UI handler.
                    searchFuture = ThreadManager.getInstance().schedule(() -> loadSearchHistory(), 500);
                }

                LogUtil.log(NavSearchActivity.this, "afterTextChanged:" + s.toString());

            }
        });

        // The adapters must exist before the loads below, because their posted callbacks call
        // clear and addAll on them.
        tipAdapter = new TipAdapter(this);
        historyAdapter = new DTipAdapter(this);
        goAdapter = new NavGoAdapter(this);
        getBinding().goHistoryList.setAdapter(goAdapter);
        // A go-history pick returns type 102 with the stored coordinates, the Name as name and the
        // Sname as address.
        getBinding().goHistoryList.setOnItemClickListener((parent, view, position, id) -> {
            DuduAmapGoHistory item = goAdapter.getItem(position);

            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putInt("RES_NAV_SEARCH_TYPE", 102);
            bundle.putDouble("RES_NAV_SEARCH_LAT", item.getLat());
            bundle.putDouble("RES_NAV_SEARCH_LON", item.getLon());
            bundle.putString("RES_NAV_SEARCH_NAME", item.getName());
            bundle.putString("RES_NAV_SEARCH_ADDRESS", item.getSname());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
        // After confirmation the row is looked up by the long-pressed position on a background
        // task, deleted, and the list reloaded.
        getBinding().goHistoryList.setOnItemLongClickListener((parent, view, position, id) -> {
            MessageDialog dialog = new MessageDialog(NavSearchActivity.this, 4);
            dialog.setMessage(StringResHelper.getString(2131690376));
            dialog.setPositiveText(StringResHelper.getString(2131689804));
            dialog.setPositiveListener(dialog1 -> {
                dialog1.dismiss();
                ThreadManager.getInstance().execute(() -> {
                    DuduAmapGoHistory item = goAdapter.getItem(position);
                    DbManage.self().delete(item);
                    loadGoHistory();
                });
            });
            dialog.show();
            return true;
        });
        loadGoHistory();
        // loadGoHistory moves its own read off the main thread, but loadSearchHistory does not, so
        // it is wrapped here.
        ThreadManager.getInstance().execute(() -> loadSearchHistory());

        getBinding().resultList.setOnItemClickListener((parent, view, position, id) -> {
            // resultList holds either tipAdapter or historyAdapter, and the adapter it currently
            // holds decides how the clicked row is read.
            if (MiscUtils.equalsSafe(parent.getAdapter(), tipAdapter)) {

                Tip item = tipAdapter.getItem(position);
                Intent intent = getIntent();
                Bundle bundle = new Bundle();

                // A tip with a POI id returns type 101 with that id; one without returns type 100
                // with its name as a keyword.
                if (MiscUtils.isNotEmpty(item.getPoiID())) {
                    bundle.putInt("RES_NAV_SEARCH_TYPE", 101);
                    bundle.putString("RES_NAV_SEARCH_KEY", item.getPoiID());
                } else {
                    bundle.putInt("RES_NAV_SEARCH_TYPE", 100);
                    bundle.putString("RES_NAV_SEARCH_KEY", item.getName());
                }
                bundle.putBoolean("RES_NAV_USE_MAP_CENTER", useMapCenter);

                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();

                // Only tips with a non-empty POI id are stored, as Mtype 0 keyed by that id.
                ThreadManager.getInstance().execute(() -> {
                    if (MiscUtils.isNotEmpty(item.getPoiID())) {
                        saveSearchKey(item.getName(), item.getAddress(), item.getPoiID(), 0);
                    }
                });
            } else if (MiscUtils.equalsSafe(parent.getAdapter(), historyAdapter)) {
                DuduAmapSearchKeyHistory item = historyAdapter.getItem(position);

                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                // Mtype 0 rows came from tips and hold a POI id in PoiKey, so they return type
                // 101; any other row is re-searched by name as type 100.
                if (MiscUtils.equalsSafe(item.getMtype(), 0)) {
                    bundle.putInt("RES_NAV_SEARCH_TYPE", 101);
                    bundle.putString("RES_NAV_SEARCH_KEY", item.getPoiKey());
                } else {
                    bundle.putInt("RES_NAV_SEARCH_TYPE", 100);
                    bundle.putString("RES_NAV_SEARCH_KEY", item.getName());
                }

                bundle.putBoolean("RES_NAV_USE_MAP_CENTER", useMapCenter);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                // Refreshing Mtime marks the entry as just used, so the 100-row trims keep it.
                // This update runs on the main thread after finish().
                DbManage.self().update(item.setMtime(System.currentTimeMillis()));
            }

        });
        getBinding().resultList.setOnItemLongClickListener((parent, view, position, id) -> {
            // Only history rows can be deleted; a long press on a tip is consumed and does
            // nothing.
            if (MiscUtils.equalsSafe(parent.getAdapter(), historyAdapter)) {
                MessageDialog dialog = new MessageDialog(NavSearchActivity.this, 4);
                dialog.setMessage(StringResHelper.getString(2131690376));
                dialog.setPositiveText(StringResHelper.getString(2131689804));
                dialog.setPositiveListener(dialog1 -> {
                    dialog1.dismiss();
                    ThreadManager.getInstance().execute(() -> {
                        DuduAmapSearchKeyHistory item = historyAdapter.getItem(position);
                        DbManage.self().delete(item);
                        loadSearchHistory();
                    });
                });
                dialog.show();
            }
            return true;
        });

        // Seeds cityInfo from the last known area; later AreaInfo events replace it.
        cityInfo = LocationService.getInstance().getLastArea();
        DuduAmapFav byWhere = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
        if (byWhere != null) {
            getBinding().homeName.setVisibility(View.VISIBLE);
            getBinding().homeName.setText(byWhere.getName());
        }
        DuduAmapFav byWhere2 = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
        if (byWhere2 != null) {
            getBinding().companyName.setVisibility(View.VISIBLE);
            getBinding().companyName.setText(byWhere2.getName());
        }
        // When the caller passes an address, it is formatted into the search hint and later
        // results ask for map-centre search.
        String stringExtra = getIntent().getStringExtra("REQUSET_SHOW_ADDRESS");
        if (MiscUtils.isNotEmpty(stringExtra)) {
            getBinding().searchEntry.setHint(String.format(StringResHelper.getString(2131690911), stringExtra));
            useMapCenter = true;
        }
    }

    @Override
    protected NavSearchBinding createBinding(LayoutInflater inflater) {
        return NavSearchBinding.inflate(inflater);
    }

    @Override
    public void onDataLoaded(Bundle savedInstanceState) {
        super.onDataLoaded(savedInstanceState);
        // Snapshot of the last location; LocationInfo events replace it afterwards.
        locationInfo = LocationService.getInstance().getLastLocation();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(AreaInfo event) {
        // Written on an EventBus background thread and read by the delayed tip query.
        cityInfo = event;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationInfo event) {
        locationInfo = event;
    }

    /**
     * Relays the favorites screen's pick as type 102. Missing extras fall back to 0.0 for latitude
     * and longitude and true for the park-search flag; a cancel or a null intent leaves this
     * activity open.
     */
    private void handleSelectResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {

            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putInt("RES_NAV_SEARCH_TYPE", 102);
            bundle.putDouble("RES_NAV_SEARCH_LAT", data.getDoubleExtra("RES_NAV_LAT", 0));
            bundle.putDouble("RES_NAV_SEARCH_LON", data.getDoubleExtra("RES_NAV_LON", 0));
            bundle.putString("RES_NAV_SEARCH_NAME", data.getStringExtra("RES_NAV_NAME"));
            bundle.putString("RES_NAV_SEARCH_ADDRESS", data.getStringExtra("RES_NAV_ADDRESS"));
            bundle.putBoolean("RES_NAV_SEARCH_NEED_SEARCH_PARK", data.getBooleanExtra("RES_NAV_NEED_SEARCH_PARK", true));

            LogUtil.log(this, data.getDoubleExtra("RES_NAV_LAT", 0) + "  " + data.getDoubleExtra("RES_NAV_LON", 0));

            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Tips are cleared before the code check, so any reply code other than 1000 leaves the tip
     * list empty.
     */
    private final Inputtips.InputtipsListener inputtipsListener = (list, rCode) ->
            ThreadManager.getInstance().postToMain(() -> {
                tipAdapter.clear();
                if (rCode == 1000) {// 正确返回

                    tipAdapter.addAll(list);
                    tipAdapter.notifyDataSetChanged();
                }
            });

    /**
     * Upserts a history row keyed by PoiKey and Mtype together: a match only gets a fresh Mtime,
     * otherwise a new row is inserted. All of it, including the trim, runs on ThreadManager.
     */
    private void saveSearchKey(String name, String address, String poiID, int type) {
        ThreadManager.getInstance().execute(() -> {
            DuduAmapSearchKeyHistory byWhere = DbManage.self().getByWhere(DuduAmapSearchKeyHistory.class, DuduAmapSearchKeyHistoryDao.Properties.PoiKey.eq(poiID),
                    DuduAmapSearchKeyHistoryDao.Properties.Mtype.eq(type));
            LogUtil.log(this, JsonUtils.getGson().toJson(byWhere));
            LogUtil.log(this, poiID + "----" + type);
            if (byWhere == null) {
                DbManage.self().insert(new DuduAmapSearchKeyHistory().setName(name).setSname(address).setPoiKey(poiID).setMtype(type).setMtime(System.currentTimeMillis()));
            } else {
                DbManage.self().update(byWhere.setMtime(System.currentTimeMillis()));
            }

            // Trims by recency: the page call uses arguments 2 and 100 with Mtime ordering, and if
            // it returns any row, every row with Mtime below the first returned row's is deleted.
            List<DuduAmapSearchKeyHistory> list = DbManage.self().page(DuduAmapSearchKeyHistory.class, DuduAmapSearchKeyHistoryDao.Properties.Mtime, 2, 100).getList();
            if (list.size() > 0) {
                DbManage.self().delete(DuduAmapSearchKeyHistory.class, DuduAmapSearchKeyHistoryDao.Properties.Mtime.lt(list.get(0).getMtime()));
            }
        });
    }

    /**
     * The picker starts with plain startActivity, so no result comes back to handleSelectResult;
     * SELECT_TYPE is 0 for home and 1 for company.
     */
    private void openNavSelect(boolean home) {
        Intent intent = new Intent(this, NavSelectActivity.class);
        intent.putExtra("SELECT_TYPE", (home ? 0 : 1));
        startActivity(intent);
    }
}
