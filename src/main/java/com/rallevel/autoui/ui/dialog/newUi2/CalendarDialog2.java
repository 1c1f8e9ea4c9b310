/*
 * Shows a month calendar where each day with recorded trips is marked with its distance, and shows
 * the selected day's totals plus a horizontal list of that day's trips. The first load from onInit
 * and every month change go through loadMonth. loadMonth uses a static month cache that is fresh
 * for 15 minutes, or otherwise fetches the month from TripService; either way showMonthSchemes
 * turns the per-day data into calendar markers. Selecting a day runs updateDayDetail, which reads
 * the cached month and requests that day's trips at a size based on the list's height, so it waits
 * for layout first. DualFlagEvent either reloads the current month or wipes all cached state.
 */
package com.rallevel.autoui.ui.dialog.newUi2;

import com.rallevel.autoui.common.util.DateUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.unit.MetricFormat;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.repertory.server.TripService;
import com.rallevel.autoui.repertory.server.json.UserTripMonthDayBean;
import com.rallevel.autoui.repertory.server.json.UserTripMonthJson;
import com.rallevel.autoui.repertory.server.model.TTripModelDto;
import com.rallevel.autoui.binding.CalendarDialogBinding;
import com.rallevel.autoui.binding.TripDayItemBinding;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.widget.time.CalendarText;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.BaseDialog;
import com.rallevel.autoui.ui.dialog.panel.ImageDialog2;
import com.rallevel.autoui.user.event.DualFlagEvent;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import app.brand.BrandManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * The dialog registers itself in onInit as the click listener for both title views and as the
 * select, month-change and year-change listener of the calendar view.
 */
public class CalendarDialog2 extends BaseDialog<CalendarDialogBinding> implements CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener, View.OnClickListener, CalendarView.OnCalendarSelectListener {

    /**
     * Set once, from the calendar's current date, by the runnable posted in onInit; onEvent
     * reloads this month. Month changes do not update these fields.
     */
    private int curYear;
    private int curMonth;

    /**
     * Keys of months already marked on this instance's calendar; loadMonth returns early for
     * these. It is concurrent because onEvent clears it on a background thread.
     */
    private final Set<String> loadedMonths;
    /**
     * Scheme markers keyed by Calendar.toString(). They accumulate across every loaded month, and
     * the whole map is handed to setSchemeDate each time.
     */
    private final Map<String, Calendar> schemeDates;

    /**
     * Static, so month data outlives a single dialog and a reopened dialog can reuse entries
     * younger than 15 minutes. After a fetch it is trimmed to 20 entries.
     */
    private static Map<String, MonthCacheEntry> monthCache;

    private DayTripAdapter dayAdapter;

    public CalendarDialog2(Context ctx) {
        // The first argument to BaseDialog differs depending on whether the context is
        // DuduAccessibilityService.
        super(ctx instanceof DuduAccessibilityService ? 11 : 12, StringResHelper.getString(2131693810));
        initWindow();

        loadedMonths = Collections.newSetFromMap(new ConcurrentHashMap<>());
        schemeDates = new ConcurrentHashMap<>();

        // The first instance creates the shared cache; later instances reuse it.
        if (monthCache == null) {
            monthCache = new ConcurrentHashMap<>();
        }
    }

    /**
     * Builds a zero-padded year-month key, e.g. (2024, 3) gives "2024-03" and (2024, 11) gives
     * "2024-11". It is used as the cache key and as the request argument to TripService.getMonth,
     * and updateDayDetail appends the day to it.
     */
    private String formatMonthKey(int year, int month) {
        return month > 9 ? year + "-" + month : year + "-0" + month;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInit() {
        super.onInit();

        titleBinding.title.setText(DateUtils.formatNow(StringResHelper.getString(2131694348)));
        titleBinding.title.setOnClickListener(this);
        titleBinding.right.setImageResource(2131232168);
        titleBinding.right.setVisibility(View.VISIBLE);
        titleBinding.right.setOnClickListener(this);

        getBinding().calendarView.setOnCalendarSelectListener(this);
        getBinding().calendarView.setOnMonthChangeListener(this);
        getBinding().calendarView.setOnYearChangeListener(this);

        dayAdapter = new DayTripAdapter();
        getBinding().tripList.setLayoutManager(new LinearLayoutManager(AppEx.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().tripList.setAdapter(dayAdapter);

        // The current year and month are read from the calendar view inside a main-thread post;
        // this loads the opening month's markers, and later months arrive through onMonthChange.
        ThreadManager.getInstance().postToMain(new Runnable() {
            @Override
            public void run() {
                curYear = getBinding().calendarView.getCurYear();
                curMonth = getBinding().calendarView.getCurMonth();

                loadMonth(curYear, curMonth);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(titleBinding.title, v)) { // 标题：跳到当前年份并显示年份
            getBinding().calendarView.showYearSelectLayout(getBinding().calendarView.getCurYear());
            titleBinding.title.setText(String.format(StringResHelper.getString(2131693394), getBinding().calendarView.getCurYear()));
        } else if (MiscUtils.equalsSafe(titleBinding.right, v)) { // 图标：回到当前日期
            // An open year grid is closed before the calendar scrolls back to today's date.
            if (getBinding().calendarView.isYearSelectLayoutVisible()) {
                getBinding().calendarView.closeYearSelectLayout();
            }
            getBinding().calendarView.scrollToCurrent();
        }
    }

    /**
     * Only acts when the selected day's month is already in monthCache; otherwise it returns and
     * leaves the views unchanged. Day data is looked up by day number in the month map.
     */
    private void updateDayDetail() {
        Calendar selectedDay = getBinding().calendarView.getSelectedCalendar();
        String curMonth = formatMonthKey(selectedDay.getYear(), selectedDay.getMonth());
        MonthCacheEntry cacheEntry = monthCache.get(curMonth);

        if(cacheEntry == null) {
            return;
        }

        UserTripMonthDayBean dayTrip = cacheEntry.monthData.get(selectedDay.getDay());
        boolean hasTrip = dayTrip != null;
        if (hasTrip) {
            // Distances over 1000 are divided by 1000 and shown with one decimal, with a trailing
            // ".0" dropped: 1500 gives "1.5" and 2000 gives "2". A distance of 1000 or less is
            // shown raw with the other unit string.
            if (dayTrip.getL() > 1000) {
                String mil = String.format(java.util.Locale.getDefault(), "%.1f", dayTrip.getL() / 1000d);
                mil = mil.endsWith(".0") ? mil.replace(".0", "") : mil;
                getBinding().mileageText.setText(mil + StringResHelper.getString(2131691392));
            } else {
                getBinding().mileageText.setText(dayTrip.getL() + StringResHelper.getString(2131691810));
            }

            // getT is split into hours and minutes: 3725 gives 1 hour and 2 minutes. Below 3600
            // only minutes are shown, so 59 gives "0" minutes.
            if (dayTrip.getT() >= 3600) {
                getBinding().durationText.setText(dayTrip.getT() / 3600
                        + StringResHelper.getString(2131691131) + (dayTrip.getT() % 3600 / 60) + StringResHelper.getString(2131691843));
            } else {
                getBinding().durationText.setText((dayTrip.getT() % 3600 / 60) + StringResHelper.getString(2131691843));
            }

            getBinding().speedText.setText(SpeedUnit.formatWithUnit(dayTrip.getA()));
        }

        getBinding().emptyView.setVisibility(hasTrip ? View.GONE : View.VISIBLE);
        getBinding().statsView.setVisibility(hasTrip ? View.VISIBLE : View.GONE);
        if (hasTrip) {
            ContextHelper.init(AppEx.getInstance());
            // The trip image size sent with the request is 230dp wide and the list height minus
            // 110dp. onCalendarSelect therefore calls this only once tripList has a nonzero
            // height.
            int tripWidth = DensityUtils.dpToPx(AppEx.getInstance(), 230.0F);
            int tripHeight = getBinding().tripList.getHeight() - DensityUtils.dpToPx(AppEx.getInstance(), 110.0F);

            // The day key extends the month key, e.g. "2024-03" plus day 5 gives "2024-03-05".
            // Only page 1 with 10 rows is requested, so at most 10 trips are listed.
            TripService.getDayTripPage(cacheEntry.monthKey + (selectedDay.getDay() > 9 ? "-" : "-0") + selectedDay.getDay(),
                    1, 10, tripWidth, tripHeight, (code, message, data) -> {
                // An error code, null data or an empty row list all show tripEmptyView. View
                // changes are posted to the main thread because this callback may run elsewhere.
                if (code == 0 && data != null && data.getRows().size() > 0) {
                    ThreadManager.getInstance().postToMain(() -> {
                        dayAdapter.setItems(data.getRows());
                        dayAdapter.notifyDataSetChanged();
                        getBinding().tripEmptyView.setVisibility(View.GONE);
                        getBinding().tripList.setVisibility(View.VISIBLE);
                    });
                } else {
                    ThreadManager.getInstance().postToMain(() -> {
                        getBinding().tripEmptyView.setVisibility(View.VISIBLE);
                        getBinding().tripList.setVisibility(View.GONE);
                    });
                }
            });
        } else {
            getBinding().tripEmptyView.setVisibility(View.VISIBLE);
            getBinding().tripList.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on a background thread. When enabled it reloads the current month, which does nothing
     * if that month is in loadedMonths. Otherwise it drops the shared cache, all markers and the
     * loaded-month set, then expands the calendar and pushes the now-empty marker map on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DualFlagEvent event) {
        if (event.enabled) {
            loadMonth(curYear, curMonth);
            return;
        }

        monthCache.clear();

        schemeDates.clear();
        loadedMonths.clear();

        ThreadManager.getInstance().postToMain(() -> {
            getBinding().calendarLayout.expand();
            getBinding().calendarView.setSchemeDate(schemeDates);
        });
    }


    /**
     * The title gets the new year and month, and the month's markers are loaded if not already
     * shown.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onMonthChange(int year, int month) {
        titleBinding.title.setText(String.format(StringResHelper.getString(2131693395), year, month));
        loadMonth(year, month);
    }

    @Override
    protected CalendarDialogBinding inflateBinding(LayoutInflater inflater) {
        return CalendarDialogBinding.inflate(inflater);
    }

    /**
     * Scrolling between years only changes the title while the year grid is visible.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onYearChange(int year) {
        if (getBinding().calendarView.isYearSelectLayoutVisible()) {
            titleBinding.title.setText(String.format(StringResHelper.getString(2131693394), year));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // While the month view is expanded, a click shrinks it and shows the details, but a
        // selection not caused by a click leaves the details unchanged. When collapsed, every
        // selection shows details.
        boolean expanded = getBinding().calendarLayout.isExpand();
        boolean showDetail = true;
        if (expanded) {
            if (isClick) {
                getBinding().calendarLayout.shrink();
            } else {
                showDetail = false;
            }
        }

        if (showDetail) {
            // In the normal region with Chinese language, the date line shows the lunar month and
            // day (with the leap-month flag) and the weekday name from CalendarText. Otherwise it
            // shows yyyy/MM/dd and the English weekday.
            Calendar day = calendar.getLunarCalendar();
            if (RegionManager.isNormalRegion() && LanguageManager.isChinese()) {
                getBinding().dateText.setText(CalendarText.formatDate(day.getMonth(), day.getDay(), day.getLeapMonth()));
            } else {
                getBinding().dateText.setText(DateUtils.formatDate(new Date(calendar.getTimeInMillis()), "yyyy/MM/dd"));
            }

            getBinding().dayText.setText(calendar.getDay() + "");
            if (RegionManager.isNormalRegion() && LanguageManager.isChinese()) {
                getBinding().weekText.setText(CalendarText.getWeekName(calendar.getWeek()));
            } else {
                getBinding().weekText.setText(CalendarText.getEnglishWeekName(calendar.getWeek()));
            }

            // updateDayDetail needs tripList's height for the image size. Before layout, a
            // global-layout listener waits until the height is positive, removes itself so it
            // fires only once, and then loads the details.
            if (getBinding().tripList.getHeight() > 0) {
                updateDayDetail();
            } else {
                getBinding().tripList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (getBinding().tripList.getHeight() > 0) {
                            getBinding().tripList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            updateDayDetail();
                        }
                    }
                });
            }
        }
    }

    /**
     * Steps in order: skip a month already shown on this calendar; show a cached entry younger
     * than 15 minutes without a request; skip when there is no local user; otherwise fetch.
     */
    private void loadMonth(int year, int month) {
        String curMonth = formatMonthKey(year, month);
        if (loadedMonths.contains(curMonth)) {
            return;
        }

        MonthCacheEntry oldEntry = monthCache.get(curMonth);

        // 1000 * 60 * 15 is 900,000 ms. An entry cached 10 minutes ago is reused, and one cached
        // 20 minutes ago is fetched again.
        if (oldEntry != null && (System.currentTimeMillis() - oldEntry.cachedAt < 1000 * 60 * 15)) {
            showMonthSchemes(year, month, oldEntry.monthData);
            loadedMonths.add(curMonth);
            return;
        }
        if (AppEx.getInstance().getLocalUser() == null) {
            return;
        }

        // On a non-zero code nothing is cached and the month is not added to loadedMonths, so the
        // next loadMonth for it tries again. A null payload caches an empty UserTripMonthJson, so
        // the month is marked as loaded with no markers.
        TripService.getMonth(curMonth, (code, message, data) -> {
            if (code == 0) {
                UserTripMonthJson monthData = data == null ? new UserTripMonthJson()
                        : JsonUtils.getGson().fromJson(data.getContent(), UserTripMonthJson.class);
                monthCache.put(curMonth, new MonthCacheEntry(monthData, System.currentTimeMillis(), curMonth));

                // 只保留最近的 20 个月份缓存
                if (monthCache.size() > 20) {
                    List<MonthCacheEntry> list = new ArrayList<>();
                    for (String key : monthCache.keySet()) {
                        list.add(monthCache.get(key));
                    }
                    // Sorted newest first by cachedAt, so every entry from index 20 on is removed.
                    // With 21 entries, the oldest one is evicted.
                    Collections.sort(list, (o1, o2) -> Long.compare(o2.cachedAt, o1.cachedAt));
                    for (int i = 20; i < list.size(); i++) {
                        MonthCacheEntry entry = list.get(i);
                        monthCache.remove(entry.monthKey);
                    }

                    Set<String> monthKeys = monthCache.keySet();
                }

                showMonthSchemes(year, month, monthData);

                loadedMonths.add(curMonth);
            }
        });
    }

    /**
     * monthData maps day numbers to day totals. Each non-null day becomes a Calendar marker whose
     * scheme text is the formatted distance, and the combined map for all months is then posted to
     * the calendar on the main thread.
     */
    private void showMonthSchemes(int year, int month, UserTripMonthJson monthData) {
        if (monthData == null) {
            return;
        }
        Set<Integer> daySet = monthData.keySet();

        for (Integer day : daySet) {
            UserTripMonthDayBean mapDayData = monthData.get(day);

            if (mapDayData == null) {
                continue;
            }

            Calendar scheme = new Calendar();
            scheme.setYear(year);
            scheme.setMonth(month);
            scheme.setDay(day);
            scheme.setScheme(MetricFormat.formatDistance(mapDayData.getL(), false));

            schemeDates.put(scheme.toString(), scheme);
        }

        ThreadManager.getInstance().postToMain(() -> {
            getBinding().calendarView.setSchemeDate(schemeDates);
        });

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {}

    /**
     * cachedAt drives both the 15-minute freshness check and eviction order; monthKey lets
     * eviction remove an entry from the map after sorting the values.
     */
    static class MonthCacheEntry {
        UserTripMonthJson monthData;
        long cachedAt;
        String monthKey;

        public MonthCacheEntry(UserTripMonthJson monthData, long cachedAt, String monthKey) {
            this.monthData = monthData;
            this.cachedAt = cachedAt;
            this.monthKey = monthKey;
        }
    }

    /**
     * Binds TTripModelDto rows into trip cards. Clicking any card opens an ImageDialog2 rather
     * than per-trip content.
     */
    static class DayTripAdapter extends ListClickAdapter<TTripModelDto, TripDayItemBinding> {

        public DayTripAdapter() {
            super(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<TTripModelDto>() {
                @Override
                public void onItemClick(TTripModelDto data, View clickView) {
                    ImageDialog2 optionDialog = new ImageDialog2(StringResHelper.getString(2131694339));

                    // A non-empty brand id selects a remote image named after that id; otherwise a
                    // packaged image resource is shown.
                    String flagValue = BrandManager.getInstance().getBrandId();
                    if (MiscUtils.isNotEmpty(flagValue)) {
                        optionDialog.setImageUrl("https://cdn.example/oem/" + flagValue + ".jpg");
                    } else {
                        optionDialog.setImageRes(2131558548);
                    }

                    optionDialog.show();
                }
            });
        }

        @Override
        protected TripDayItemBinding createBinding(LayoutInflater inflater) {
            return TripDayItemBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<TripDayItemBinding> holder, TTripModelDto data, int position) {
            // Uses the same distance rule as updateDayDetail: above 1000 it is divided by 1000
            // with one decimal and a trailing ".0" dropped.
            if (data.getDistance() > 1000) {
                String mil = String.format(java.util.Locale.getDefault(), "%.1f", data.getDistance() / 1000d);
                mil = mil.endsWith(".0") ? mil.replace(".0", "") : mil;
                holder.binding.mileageText.setText(mil + StringResHelper.getString(2131691392));
            } else {
                holder.binding.mileageText.setText(data.getDistance() + StringResHelper.getString(2131691810));
            }

            // getDtime is divided by 1000 before the hour and minute split, e.g. 5,400,000 gives
            // 5400, shown as 1 hour 30 minutes.
            int time = data.getDtime() / 1000;
            if (time >= 3600) {
                holder.binding.durationText.setText(time / 3600
                        + StringResHelper.getString(2131691131) + (time % 3600 / 60) + StringResHelper.getString(2131691843));
            } else {
                holder.binding.durationText.setText((time % 3600 / 60) + StringResHelper.getString(2131691843));
            }

            holder.binding.speedText.setText(SpeedUnit.formatWithUnit(data.getAverageSpeed()));

            Glide.with(context).load(data.getStaticMapUrl()).into(holder.binding.mapImage);
            // In 12-hour mode the pattern is "hh:mm" with no AM/PM marker.
            holder.binding.startTimeText.setText(DateUtils.formatDate(new Date(data.getStartTime()), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm"));
            holder.binding.endTimeText.setText(DateUtils.formatDate(new Date(data.getEndTime()), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm"));

            holder.binding.startAddressText.setText(data.getStartAddress());
            holder.binding.endAddressText.setText(data.getEndAddress());
        }
    }
}
