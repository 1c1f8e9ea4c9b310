/*
 * Picks a place and stores it as a single favorite whose type comes from the SELECT_TYPE extra: 0
 * stores type 1, and 1 stores type 2. The place can come from a typed search answered by AMap
 * input tips, from the current location, or from NavMapSelectActivity through an activity result.
 * Each path ends in saveFavorite, which replaces the stored entry of that type, closes the screen,
 * posts a NavSelectEvent, shows a toast and starts a server sync. The current location and area
 * come from LocationService at start and are then updated by EventBus events.
 */
package com.rallevel.autoui.ui.activity.navSelect;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.EmptyTextWatcher;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.NavSelectBinding;
import com.rallevel.autoui.manage.gps.AreaInfo;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DuduAmapFavDao;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;
import com.rallevel.autoui.ui.activity.navSearch.SelectAddAdapter;
import com.rallevel.autoui.ui.base.BaseActivity;
import com.rallevel.autoui.user.UserDataSync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavSelectActivity extends BaseActivity<NavSelectBinding> implements View.OnClickListener {
    /**
     * Read from the intent with a default of 0; any value other than 0 or 1 makes saveFavorite do
     * nothing.
     */
    private int selectType;

    private ScheduledFuture<?> inputTipsTask;

    private SelectAddAdapter adapter;
    /**
     * Its city scopes the input-tips search; when it is null, an empty city is sent.
     */
    private AreaInfo selectedPlace;
    private LocationInfo selectedLocation;

    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    protected NavSelectBinding createBinding(LayoutInflater inflater) {
        return NavSelectBinding.inflate(inflater);
    }

    @Override
    public void onPreCreate(Bundle bundle) {
        super.onPreCreate(bundle);
        // The launcher is registered here during creation, since registerForActivityResult must be
        // called before the activity is started.
        selectType = getIntent().getIntExtra("SELECT_TYPE", 0);
        registerResultLauncher();
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        getBinding().ivFav.setOnClickListener(this);
        getBinding().ivMap.setOnClickListener(this);
        getBinding().ivBack.setOnClickListener(this);
        getBinding().etSearch.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                // Debounces by 500 ms: each edit cancels the pending request, and clearing the
                // text cancels without sending a new one, which leaves the old list on screen.
                if (inputTipsTask != null) {
                    inputTipsTask.cancel(true);
                }
                if (MiscUtils.isNotEmpty(s.toString())) {
                    inputTipsTask = ThreadManager.getInstance().schedule(new Runnable() {
                        @Override
                        public void run() {
                            String city = "";
                            if (selectedPlace != null) {
                                city = selectedPlace.getCity();
                            }
                            Inputtips tips = new Inputtips(NavSelectActivity.this, new InputtipsQuery(s.toString(), city));
                            tips.setInputtipsListener(inputTipsListener);
                            tips.requestInputtipsAsyn();
                        }
                    }, 500);
                }
            }
        });
        adapter = new SelectAddAdapter(this);
        getBinding().lvResult.setAdapter(adapter);
        // Tapping a suggestion saves it at once, using its address as the favorite's address.
        getBinding().lvResult.setOnItemClickListener((parent, view, position, id) -> {
            Tip tip = adapter.getItem(position);
            saveFavorite(tip.getPoint().getLatitude(), tip.getPoint().getLongitude(), tip.getName(), tip.getAddress());

        });
        // Seeded from the last known values; the EventBus handlers below replace them as updates
        // arrive.
        selectedPlace = LocationService.getInstance().getLastArea();
        selectedLocation = LocationService.getInstance().getLastLocation();
    }

    /**
     * Keeps only tips that have a point, because saving needs coordinates; on an error code the
     * list stays empty, so the adapter is cleared. The adapter update is posted to the main
     * thread.
     */
    private final Inputtips.InputtipsListener inputTipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> list, int errCode) {
            final List<Tip> mList = new ArrayList<>();
            if (errCode == 1000) {//正确返回
                for (Tip tip : list) {
                    if (tip.getPoint() != null) {
                        mList.add(tip);
                    }
                }
            }
            ThreadManager.getInstance().postToMain(new Runnable() {
                @Override
                public void run() {
                    adapter.clear();
                    adapter.addAll(mList);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_fav) {
            if (selectedLocation != null && selectedPlace != null) {
                // Saves the current position, using the street text as the name and the area code
                // as the address.
                saveFavorite(selectedLocation.getLatitude(), selectedLocation.getLongitude(), selectedPlace.getStreetShow(), selectedPlace.getAdCode());
            } else {
                ToastManager.getInstance().show(StringResHelper.getString(2131689940));
            }
        } else if (v.getId() == R.id.iv_map) {
            openMapSelect();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    /**
     * Runs on a background thread and only swaps the stored reference.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationInfo locationEvent) {
        this.selectedLocation = locationEvent;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(AreaInfo cityEvent) {
        this.selectedPlace = cityEvent;
    }

    public void registerResultLauncher() {
        // The launcher exists only on API 21 and above; otherwise it stays null and openMapSelect
        // shows a toast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> NavSelectActivity.this.onMapSelectResult(result.getResultCode(), result.getData()));
        }
    }

    public void openMapSelect() {
        Intent intent = new Intent(NavSelectActivity.this, NavMapSelectActivity.class);
        if (null != resultLauncher) {
            resultLauncher.launch(intent);
        } else {
            ToastManager.getInstance().show(StringResHelper.getString(2131690430));
        }
    }

    private void onMapSelectResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("RES_SELECT_NAME");
            String address = data.getStringExtra("RES_SELECT_ADDRESS");
            // Missing coordinates default to 0.
            saveFavorite(data.getDoubleExtra("RES_SELECT_LAT", 0), data.getDoubleExtra("RES_SELECT_LON", 0)
                , name, address);

        }
    }

    private void saveFavorite(double lat, double lon, String name, String address) {
        int type = 0;
        if (selectType == 0) {
            type = 1;
        } else if (selectType == 1) {
            type = 2;
        } else {
            return;
        }
        // Deletes every row of this type before inserting, so the new entry replaces any earlier
        // one.
        DbManage.self().delete(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(type));
        DuduAmapFav fav = new DuduAmapFav().setLat(lat).setLon(lon)
            .setName(name)
            .setAddress(address).setType(type);
        DbManage.self().insert(fav);
        // finish only schedules closing, so the event, toast and sync below still run.
        finish();
        if (selectType == 0) {
            EventBus.getDefault().post(new NavSelectEvent(1));
        } else if (selectType == 1) {
            EventBus.getDefault().post(new NavSelectEvent(2));
        }
        // The string resource is formatted with the saved name.
        ToastManager.getInstance().show(String.format(StringResHelper.getString(2131690084), name));
        // Sync runs through ThreadManager after the local insert.
        ThreadManager.getInstance().execute(UserDataSync::syncToServer);
    }

}
