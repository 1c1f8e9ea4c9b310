/*
 * Shows a month calendar of the user's trips: days with trips are marked with their distance, and
 * picking a day shows that day's totals and a horizontal list of its trips. Month data comes from
 * TripService and is kept in a static cache shared by all instances. It is then drawn into
 * schemeDates, which the calendar view receives as its marked dates. Month changes trigger
 * loadMonth, while day selection triggers refreshSelectedDay once the trip list has a height. A
 * DualFlagEvent either reloads the current month or clears every cache and removes all marks.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CalendarPanelBinding;
import com.rallevel.autoui.binding.MapRouteBinding;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.server.TripService;
import com.rallevel.autoui.repertory.server.json.UserTripMonthDayBean;
import com.rallevel.autoui.repertory.server.json.UserTripMonthJson;
import com.rallevel.autoui.repertory.server.model.TTripModelDto;
import com.rallevel.autoui.ui.activity.launcher.widget.time.CalendarText;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.user.event.DualFlagEvent;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripCalendarDialog extends TitledPage<CalendarPanelBinding> implements CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener, View.OnClickListener, CalendarView.OnCalendarSelectListener {

    /**
     * Month keys already drawn on this calendar by this instance; loadMonth returns early for
     * them, and an event with the flag off clears the set.
     */
    private final Set<String> loadedMonths;
    /**
     * Marked days of every loaded month, keyed by the calendar's string form; it grows as months
     * load and is handed whole to the calendar view each time.
     */
    private final Map<String, Calendar> schemeDates;
    /**
     * Static, so month data survives between dialog instances; the first constructor creates it
     * and loadMonth trims it to 20 entries.
     */
    private static Map<String, CachedMonth> monthCache;


    /**
     * Set only in the task posted from onBind; the event handler uses them when it asks for a
     * reload.
     */
    private int curYear, curMonth;
    private TripAdapter tripAdapter;

    public TripCalendarDialog() {
        super(12, StringResHelper.getString(2131693510));
        applyDefaultMargin();
        loadedMonths = Collections.newSetFromMap(new ConcurrentHashMap<>());
        schemeDates = new ConcurrentHashMap<>();
        if (monthCache == null) {
            monthCache = new ConcurrentHashMap<>();
        }
    }


    // "yyyy-MM" key of a month
    private String monthKey(int year, int month) {
        // Months below 10 get a leading zero, so month 3 gives -03 and month 11 stays -11; the
        // same keys index monthCache and are sent to TripService.
        return month > 9 ? (year + "-" + month) : (year + "-0" + month);
    }

    private void loadMonth(int year, int month) {
        String key = monthKey(year, month);
        // A month already drawn is neither reloaded nor redrawn.
        if (loadedMonths.contains(key)) {
            return;
        }

        CachedMonth cachedMonth = monthCache.get(key);
        // Cached data younger than 900000 ms (15 minutes) is drawn without a request; older
        // entries fall through and are fetched again.
        if (cachedMonth != null && System.currentTimeMillis() - cachedMonth.time < 900000) {
            showMonth(year, month, cachedMonth.json);
            loadedMonths.add(key);
            return;
        }

        // Without a local user no request is made and the month is not marked loaded, so a later
        // call tries again.
        if (AppEx.getInstance().getLocalUser() == null) {
            return;
        }

        TripService.getMonth(key, (code, message, data) -> {
            // Only code 0 stores and draws data; any other code leaves the month unloaded so it
            // can be requested again. A null payload is cached as an empty month, which draws no
            // marks.
            if (code == 0) {
                UserTripMonthJson bean;
                if (null == data) {
                    bean = new UserTripMonthJson();
                } else {
                    bean = JsonUtils.getGson().fromJson(data.getContent(), UserTripMonthJson.class);
                }
                monthCache.put(key, new CachedMonth(bean, System.currentTimeMillis(), key));

                // keep only the 20 most recently loaded months
                if (monthCache.size() > 20) {
                    List<CachedMonth> caches = new ArrayList<>();
                    for (String k : monthCache.keySet()) {
                        caches.add(monthCache.get(k));
                    }

                    // Sorted newest first by fetch time, so indexes 20 and up are the oldest; with
                    // 21 entries only the single oldest month is removed.
                    Collections.sort(caches, (a, b) -> Long.compare(b.time, a.time));

                    for (int i = 20; i < caches.size(); i++) {
                        monthCache.remove(caches.get(i).monthKey);
                    }

                    for (String k : monthCache.keySet()) {
                    }
                }

                showMonth(year, month, bean);
                loadedMonths.add(key);
            }
        });
    }


    @SuppressLint("SetTextI18n")
    private void refreshSelectedDay() {
        Calendar cal = getContent().calendarView.getSelectedCalendar();

        String key = monthKey(cal.getYear(), cal.getMonth());

        // Runs only when the selected day's month is cached; otherwise the panel keeps whatever it
        // showed before.
        CachedMonth cachedMonth = monthCache.get(key);
        if (cachedMonth != null) {
            // Day numbers are the keys; a missing entry means the day had no trips.
            UserTripMonthDayBean dayBean = cachedMonth.json.get(cal.getDay());

            boolean hasTrip = false;

            if (null != dayBean) {
                hasTrip = true;

                // Distances over 1000 m are shown in km with one decimal and a trailing .0
                // dropped: 12345 gives 12.3 and 2000 gives 2; exactly 1000 stays in metres.
                if (dayBean.getL() > 1000) {
                    String tmp = String.format(Locale.getDefault(), "%.1f", ((double) dayBean.getL()) / 1000);
                    if (tmp.endsWith(".0")) {
                        tmp = tmp.replace(".0", "");
                    }

                    getContent().tvDayPanelLc.setText(tmp + StringResHelper.getString(2131691232));
                } else {
                    getContent().tvDayPanelLc.setText(dayBean.getL() + StringResHelper.getString(2131691624));
                }

                // At least an hour shows as hours and minutes: 3725 seconds gives 1 and 2. Below
                // an hour only whole minutes show, so 59 seconds shows 0.
                if (dayBean.getT() >= 3600) {
                    getContent().tvDayPanelSj.setText((dayBean.getT() / 3600) + StringResHelper.getString(2131691000) + (dayBean.getT() % 3600 / 60) + StringResHelper.getString(2131691654));
                } else {
                    getContent().tvDayPanelSj.setText(dayBean.getT() % 3600 / 60 + StringResHelper.getString(2131691654));
                }

                getContent().tvDayPanelSd.setText(SpeedUnit.formatWithUnit(dayBean.getA()));
            }


            getContent().vDayPanelNoTrip.setVisibility(hasTrip ? View.GONE : View.VISIBLE);
            getContent().vDayPanelTrip.setVisibility(hasTrip ? View.VISIBLE : View.GONE);

            if (hasTrip) {
                ContextHelper.init(AppEx.getInstance());

                int itemWidth = DensityUtils.dpToPx(AppEx.getInstance(), 230f);
                // The item height is the list's measured height minus 110dp, which is why
                // onCalendarSelect calls this only after the list has a height.
                int itemHeight = getContent().vDayTripList.getHeight() - DensityUtils.dpToPx(AppEx.getInstance(), 110f);

                // Requests the first page of up to 10 trips for the day key, which is the month
                // key plus the zero-padded day, e.g. -05 for day 5.
                TripService.getDayTripPage(cachedMonth.monthKey + (cal.getDay() > 9 ? ("-" + cal.getDay()) : ("-0" + cal.getDay())),
                        1, 10,
                        itemWidth, itemHeight,
                        (code, message, data) -> {
                            // Results are applied through postToMain; an empty page or any
                            // non-zero code shows the no-data view instead.
                            if (code == 0 && data != null && data.getRows().size() > 0) {
                                ThreadManager.getInstance().postToMain(() -> {
                                    tripAdapter.setItems(data.getRows());
                                    tripAdapter.notifyDataSetChanged();

                                    getContent().vDayTripNodata.setVisibility(View.GONE);
                                    getContent().vDayTripList.setVisibility(View.VISIBLE);
                                });

                            } else {
                                ThreadManager.getInstance().postToMain(() -> {
                                    getContent().vDayTripNodata.setVisibility(View.VISIBLE);
                                    getContent().vDayTripList.setVisibility(View.GONE);
                                });

                            }
                        });

            } else {
                getContent().vDayTripNodata.setVisibility(View.VISIBLE);
                getContent().vDayTripList.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBind() {
        super.onBind();


        // The title starts as today's date in a format taken from resources; clicking it opens the
        // year picker.
        titleBinding.title.setText(DateUtils.formatNow(StringResHelper.getString(2131694032)));
        titleBinding.title.setOnClickListener(this);


        // The right icon brings the calendar back to the current date.
        titleBinding.right.setImageResource(2131231931);
        titleBinding.right.setVisibility(View.VISIBLE);
        titleBinding.right.setOnClickListener(this);

        getContent().calendarView.setOnCalendarSelectListener(this);
        getContent().calendarView.setOnMonthChangeListener(this);
        getContent().calendarView.setOnYearChangeListener(this);


        tripAdapter = new TripAdapter();
        getContent().vDayTripList.setLayoutManager(new LinearLayoutManager(AppEx.getInstance(), RecyclerView.HORIZONTAL, false));
        getContent().vDayTripList.setAdapter(tripAdapter);

        // The first month load runs in a posted task, which also stores curYear and curMonth for
        // later reloads driven by the event.
        ThreadManager.getInstance().postToMain(new Runnable() {

            @Override
            public void run() {
                curYear = getContent().calendarView.getCurYear();
                curMonth = getContent().calendarView.getCurMonth();
                loadMonth(curYear, curMonth);
            }
        });
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(titleBinding.title, view)) {
            // Opening the year picker switches the title to a year-only format; onYearChange keeps
            // it updated while the picker is visible.
            getContent().calendarView.showYearSelectLayout(getContent().calendarView.getCurYear());
            titleBinding.title.setText(String.format(StringResHelper.getString(2131693112), getContent().calendarView.getCurYear()));
        } else if (MiscUtils.equalsSafe(titleBinding.right, view)) {
            // The year picker is closed if it is open, then the calendar jumps back to the current
            // date.
            if (getContent().calendarView.isYearSelectLayoutVisible()) {
                getContent().calendarView.closeYearSelectLayout();
            }
            getContent().calendarView.scrollToCurrent();
        }
    }


    /**
     * Runs on the main thread. When the event is disabled, it clears the static cache shared
     * with other instances plus this dialog's sets. The calendar itself is only touched on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent event) {
        // An enabled flag reloads the current month, but a month already in loadedMonths returns
        // early, so nothing is fetched for it.
        if (event.enabled) {
            loadMonth(curYear, curMonth);
        } else {
            // Clearing loadedMonths as well lets every month be fetched again on the next load.
            monthCache.clear();
            schemeDates.clear();
            loadedMonths.clear();

            ThreadManager.getInstance().postToMain(() -> {
                getContent().calendarLayout.expand();
                // Passing the now empty map removes all marks from the calendar.
                getContent().calendarView.setSchemeDate(schemeDates);
            });
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onMonthChange(int year, int month) {
        titleBinding.title.setText(String.format(StringResHelper.getString(2131693113), year, month));

        // Because loadMonth skips months already drawn, moving back and forth fetches each month
        // once per instance unless the sets are cleared.
        loadMonth(year, month);
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }


    @Override
    protected CalendarPanelBinding createContent(LayoutInflater inflater) {
        return CalendarPanelBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onYearChange(int year) {
        // While the month view is showing, the title is left to onMonthChange.
        if (getContent().calendarView.isYearSelectLayoutVisible()) {
            titleBinding.title.setText(String.format(StringResHelper.getString(2131693112), year));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // While the calendar is expanded, a click collapses it and shows the day, but a selection
        // not made by a click is ignored.
        boolean doit = true;
        if (getContent().calendarLayout.isExpand()) {
            if (isClick) {
                getContent().calendarLayout.shrink();
            } else {
                doit = false;
            }
        }

        if (doit) {
            // The lunar date is used only in the normal region with Chinese as the language;
            // otherwise the label shows the Gregorian date as yyyy/MM/dd.
            Calendar prevCalendar = calendar.getLunarCalendar();
            if (RegionManager.isNormalRegion() && LanguageManager.isChinese()) {
                getContent().tvDayPanelLunar.setText(CalendarText.formatDate(prevCalendar.getMonth(),
                        prevCalendar.getDay(), prevCalendar.getLeapMonth()));
            } else {
                getContent().tvDayPanelLunar.setText(DateUtils.formatDate(new Date(calendar.getTimeInMillis()), "yyyy/MM/dd"));
            }


            getContent().tvDayPanelDay.setText(calendar.getDay() + "");
            if (RegionManager.isNormalRegion() && LanguageManager.isChinese()) {
                getContent().tvDayPanelWeek.setText(CalendarText.getWeekName(calendar.getWeek()));
            } else {
                getContent().tvDayPanelWeek.setText(CalendarText.getEnglishWeekName(calendar.getWeek()));
            }


            // A zero height means the trip list is not laid out yet, and refreshSelectedDay would
            // derive a wrong item height from it.
            if (getContent().vDayTripList.getHeight() > 0) {
                refreshSelectedDay();
            } else {
                // wait until the trip list has a height before loading the day's trips
                getContent().vDayTripList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (getContent().vDayTripList.getHeight() > 0) {
                            // The listener removes itself on the first layout that gives a height,
                            // so the day is refreshed once.
                            getContent().vDayTripList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            refreshSelectedDay();
                        }
                    }
                });
            }
        }

    }

    // marks every day of the month that has trips with its distance
    private void showMonth(int year, int month, UserTripMonthJson json) {
        // A null month draws nothing, and days with a null entry are skipped.
        if (json != null) {
            for (Integer day : json.keySet()) {
                UserTripMonthDayBean dayBean = json.get(day);
                if (dayBean == null) {
                    continue;
                }
                Calendar calendar = new Calendar();
                calendar.setYear(year);
                calendar.setMonth(month);
                calendar.setDay(day.intValue());
                if (dayBean.getL() > 1000) {
                    String tmp = String.format(Locale.getDefault(), "%.1f", ((double) dayBean.getL()) / 1000);
                    if (tmp.endsWith(".0")) {
                        tmp = tmp.replace(".0", "");
                    }
                    // Same km rule as the day panel, but with fixed km and m suffixes instead of
                    // resource strings.
                    calendar.setScheme(tmp + "km");
                } else {
                    calendar.setScheme(dayBean.getL() + "m");
                }
                schemeDates.put(calendar.toString(), calendar);
            }
            // The whole accumulated map is handed to the calendar on the main thread, so marks
            // from earlier months stay.
            ThreadManager.getInstance().postToMain(() -> getContent().calendarView.setSchemeDate(schemeDates));
        }
    }


    /**
     * Horizontal list of one day's trips, filled by refreshSelectedDay.
     */
    static class TripAdapter extends ListClickAdapter<TTripModelDto, MapRouteBinding> {

        public TripAdapter() {
            // Whatever trip is clicked, the same image dialog opens, built from fixed string and
            // image resources.
            super(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<TTripModelDto>() {
                @Override
                public void onItemClick(TTripModelDto tTripModelDto, View v) {
                    ImageDialog2 dialog2 = new ImageDialog2(StringResHelper.getString(2131694023));
                    dialog2.setImageRes(2131558534);
                    dialog2.show();
                }
            });
        }

        @Override
        protected MapRouteBinding createBinding(LayoutInflater inflater) {
            return MapRouteBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<MapRouteBinding> holder, TTripModelDto item, int position) {

            if (item.getDistance() > 1000) {
                String tmp = String.format(Locale.getDefault(), "%.1f", ((double) item.getDistance()) / 1000);
                if (tmp.endsWith(".0")) {
                    tmp = tmp.replace(".0", "");
                }

                holder.binding.tvLc.setText(tmp + StringResHelper.getString(2131691232));
            } else {
                holder.binding.tvLc.setText(item.getDistance() + StringResHelper.getString(2131691624));
            }

            // Trip duration arrives in milliseconds and is cut to whole seconds, then formatted in
            // hours and minutes like the day panel.
            int sec = item.getDtime() / 1000;
            if (sec >= 3600) {
                holder.binding.tvSj.setText((sec / 3600) + StringResHelper.getString(2131691000) + (sec % 3600 / 60) + StringResHelper.getString(2131691654));
            } else {
                holder.binding.tvSj.setText(sec % 3600 / 60 + StringResHelper.getString(2131691654));
            }


            holder.binding.tvSd.setText(SpeedUnit.formatWithUnit(item.getAverageSpeed()));

            Glide.with(context).load(item.getStaticMapUrl()).into(holder.binding.ivMap);

            // Start and end times follow the 24-hour setting, using HH:mm or hh:mm.
            holder.binding.tvStarttime.setText(DateUtils.formatDate(new Date(item.getStartTime()), TimeFormatMode.is24Hour()
                    ? "HH:mm" : "hh:mm"));
            holder.binding.tvEndtime.setText(DateUtils.formatDate(new Date(item.getEndTime()), TimeFormatMode.is24Hour()
                    ? "HH:mm" : "hh:mm"));

            holder.binding.tvStartaddress.setText(item.getStartAddress());
            holder.binding.tvEndaddress.setText(item.getEndAddress());
        }
    }


    /**
     * One fetched month: its data, the fetch time used for the 900000 ms freshness check and for
     * eviction order, and its key, which lets eviction remove it from the map.
     */
    static class CachedMonth {
        UserTripMonthJson json;
        long time;
        String monthKey;

        public CachedMonth(UserTripMonthJson json, long time, String monthKey) {
            this.json = json;
            this.time = time;
            this.monthKey = monthKey;
        }
    }


}
