/*
 * Calendar panel that marks each day with the distance driven and, for the selected day, shows
 * totals and a horizontal list of that day's trips. Month data flows through loadMonth, which
 * serves the static monthCache when an entry is younger than 15 minutes and otherwise calls
 * TripService.getMonth. From there it goes to applySchemes, which turns each day into a scheme
 * marker in schemeDates and pushes that map to the calendar. Selecting a day runs
 * refreshDaySummary, which reads the day from the cached month and then requests that day's trip
 * page. loadedMonths stops repeat loads within an instance, and a disabled DualFlagEvent clears
 * all three collections.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CalendarDayPanelBinding;
import com.rallevel.autoui.binding.RouteInfoBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.FontPaddingHelper;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.repertory.server.TripService;
import com.rallevel.autoui.repertory.server.json.UserTripMonthDayBean;
import com.rallevel.autoui.repertory.server.json.UserTripMonthJson;
import com.rallevel.autoui.repertory.server.model.TTripModelDto;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.widget.time.CalendarText;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyE;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.dialog.panel.ImageDialog2;
import com.rallevel.autoui.user.event.DualFlagEvent;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * monthCache is static, so every instance shares it and clearing it in one instance empties it for
 * all. loadedMonths and schemeDates belong to each instance, and schemeDates keeps the markers of
 * every month applied so far.
 */
@SuppressLint("ViewConstructor")
public class CalendarTripWidget extends BaseWidgetView<CalendarDayPanelBinding> implements
        CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener, View.OnClickListener,
        CalendarView.OnCalendarSelectListener {

    // 按"年-月"缓存的行程数据，每天的数据存在月数据里
    private static Map<String, MonthCacheEntry> monthCache = null;

    // 存储当前加载的月份，避免重复请求同一个月
    private final Set<String> loadedMonths = new HashSet<>();

    // 日历上显示的标记信息
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private int curYear;
    private int curMonth;
    /**
     * Created in setupViews. Each successful day-trip page replaces its items.
     */
    private TripDayAdapter dayAdapter;

    public CalendarTripWidget(Context context, WidgetCallback callback) {
        super(context, callback);
        this.widgetType = LauncherWidgetKind.TIME;

        // Created only once. Later instances reuse the existing shared map and any months already
        // cached in it.
        if (monthCache == null) {
            monthCache = new HashMap<>();
        }
    }

    // 生成 "年-月" 形式的 key，月份不足两位时补零
    private String monthKey(int year, int month) {
        // Pads single-digit months, so month 3 gives the suffix "-03" and month 11 gives "-11".
        // The same string keys monthCache and loadedMonths and forms the month part of the day
        // query.
        return month > 9 ? year + "-" + month : year + "-0" + month;
    }

    // 月份加载，优先走内存缓存，过期再请求网络
    private void loadMonth(int year, int month) {
        String key = monthKey(year, month);
        // 已加载过，跳过
        if (loadedMonths.contains(key)) {
            return;
        }

        // 内存缓存 15 分钟内有效，直接应用标记不请求网络
        MonthCacheEntry cached = monthCache.get(key);
        // 15 * 60 * 1000 is 900000 ms. A hit inside that window re-applies the cached markers and
        // marks the month loaded without a request; an older entry falls through and is fetched
        // again.
        if (cached != null && (System.currentTimeMillis() - cached.timestamp) < 15 * 60 * 1000) {
            applySchemes(year, month, cached.data);
            loadedMonths.add(key);
            return;
        }

        // Without a local user the method returns without marking the month, so the next onStart
        // or month change tries again.
        if (AppEx.getInstance().getLocalUser() == null) {
            return;
        }

        // The response is handled on the main thread, where the event handlers also read and clear
        // these maps. A non-zero code stores nothing and leaves the month unmarked, so a later
        // call retries.
        TripService.getMonth(key, (code, msg, data) -> ThreadManager.getInstance().postToMain(() -> {
            if (code == 0) {
                UserTripMonthJson finalData;
                if (data == null) {
                    // A successful response with no data is cached as an empty month, so the month
                    // counts as loaded and gets no markers.
                    finalData = new UserTripMonthJson();
                } else {
                    finalData = JsonUtils.getGson().fromJson(data.getContent(), UserTripMonthJson.class);
                }

                // 存入按月的内存缓存
                monthCache.put(key, new MonthCacheEntry(finalData, System.currentTimeMillis(), key));

                // 控制缓存大小，只保留最近写入的 20 条
                if (monthCache.size() > 20) {
                    List<MonthCacheEntry> list = new ArrayList<>();
                    for (String k : monthCache.keySet()) {
                        list.add(monthCache.get(k));
                    }
                    // Entries are sorted newest first by timestamp, and every entry from index 20
                    // on is removed through its stored monthKey. With 21 entries, only the oldest
                    // is dropped.
                    Collections.sort(list, (o1, o2) -> (int) (o2.timestamp - o1.timestamp));
                    for (int i = 20; i < list.size(); i++) {
                        monthCache.remove(list.get(i).monthKey);
                    }
                    monthCache.keySet();
                }

                applySchemes(year, month, finalData);
                loadedMonths.add(key);
                // If the selected day lies in the month that just arrived, the summary is drawn
                // again, because it may have shown the empty state while the month was missing.
                Calendar selected = getViewBinding().calender.getSelectedCalendar();
                if (selected != null && key.equals(monthKey(selected.getYear(), selected.getMonth()))) {
                    refreshDaySummary();
                }

            }
        }));
    }

    // 选中某天时，从已缓存的月数据里直接取当天 UserTripMonthDayBean
    @SuppressLint("SetTextI18n")
    private void refreshDaySummary() {
        // Requires a selected calendar, which is dereferenced directly. The day number is the key
        // into the month's map of UserTripMonthDayBean.
        Calendar calendar = getViewBinding().calender.getSelectedCalendar();
        String key = monthKey(calendar.getYear(), calendar.getMonth());
        MonthCacheEntry entry = monthCache.get(key);

        // If the selected month is not cached, the panel shows no trip until the month loads.
        if (entry != null) {
            // 月数据以日（int）为 key
            UserTripMonthDayBean monthDayBean = entry.data.get(calendar.getDay());
            boolean hasData = monthDayBean != null;

            if (hasData) {
                // Above 1000 the value is divided by 1000 and shown with one decimal, dropping a
                // trailing ".0": 1500 gives "1.5" and 2000 gives "2". Otherwise the raw value is
                // shown with a different unit string.
                if (monthDayBean.getL() > 1000) {
                    String formatted = String.format(Locale.getDefault(), "%.1f", monthDayBean.getL() / 1000.0);
                    if (formatted.endsWith(".0")) {
                        formatted = formatted.replace(".0", "");
                    }
                    getViewBinding().dayPanelLc.setText(formatted + StringResHelper.getString(2131691232));
                } else {
                    getViewBinding().dayPanelLc.setText(monthDayBean.getL() + StringResHelper.getString(2131691624));
                }
                // getT is split by 3600 and 60: 5400 gives 1 and 30, each followed by a unit
                // string. At or below 3600 only the minute part is shown, so 1800 gives 30.
                if (monthDayBean.getT() > 3600) {
                    getViewBinding().dayPanelSj.setText(monthDayBean.getT() / 3600 + StringResHelper.getString(2131691000) + ((monthDayBean.getT() % 3600) / 60) + StringResHelper.getString(2131691654));
                } else {
                    getViewBinding().dayPanelSj.setText((monthDayBean.getT() % 3600) / 60 + StringResHelper.getString(2131691654));
                }
                getViewBinding().dayPanelSd.setText(SpeedUnit.formatWithUnit(monthDayBean.getA()));
            }
            // The no-trip and trip panels are always set opposite to each other.
            getViewBinding().dayPanelNoTrip.setVisibility(hasData ? View.GONE : View.VISIBLE);
            getViewBinding().dayPanelTrip.setVisibility(hasData ? View.VISIBLE : View.GONE);

            if (hasData) {
                ContextHelper.init(AppEx.getInstance());
                int itemWidth = DensityUtils.dpToPx(AppEx.getInstance(), 230f);
                // The item height is the list's current height minus 110 dp, so it depends on the
                // list having been laid out. onCalendarSelect waits for a non-zero height for this
                // reason.
                int itemHeight = getViewBinding().dayTripList.getHeight() - DensityUtils.dpToPx(AppEx.getInstance(), 110f);
                // 日期参数为 "年-月-日"，日不足两位时补零
                TripService.getDayTripPage(
                        entry.monthKey + (calendar.getDay() > 9 ? ("-" + calendar.getDay()) : ("-0" + calendar.getDay())),
                        1, 10, itemWidth, itemHeight, (code, msg, data) -> {
                            // The request asks for page 1 with 10 rows for the day key; day 5, for
                            // example, appends "-05" to the month key. Only a zero code with at
                            // least one row fills the list, and anything else shows the no-data
                            // view. Both outcomes are posted to the main thread.
                            if (code == 0 && data != null && data.getRows().size() > 0) {
                                ThreadManager.getInstance().postToMain(() -> {
                                    dayAdapter.setItems(data.getRows());
                                    dayAdapter.notifyDataSetChanged();
                                    getViewBinding().dayTripNodata.setVisibility(View.GONE);
                                    getViewBinding().dayTripList.setVisibility(View.VISIBLE);
                                });
                            } else {
                                ThreadManager.getInstance().postToMain(() -> {
                                    getViewBinding().dayTripNodata.setVisibility(View.VISIBLE);
                                    getViewBinding().dayTripList.setVisibility(View.GONE);
                                });
                            }
                        });
            } else {
                // A day without a bean skips the request and shows the empty list state directly.
                getViewBinding().dayTripNodata.setVisibility(View.VISIBLE);
                getViewBinding().dayTripList.setVisibility(View.GONE);
            }
        } else {
            // Only the summary panels switch here; dayTripNodata and dayTripList keep whatever
            // state they had.
            getViewBinding().dayPanelNoTrip.setVisibility(View.VISIBLE);
            getViewBinding().dayPanelTrip.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void setupViews() {
        getViewBinding().calender.setOnCalendarSelectListener(this);
        getViewBinding().calender.setOnMonthChangeListener(this);
        getViewBinding().calender.setOnYearChangeListener(this);
        // The header starts as today's date, formatted with a pattern from a string resource.
        // onMonthChange and onYearChange overwrite it later.
        getViewBinding().fanhui.setText(DateUtils.formatNow(StringResHelper.getString(2131694032)));
        getViewBinding().fanhui.setOnClickListener(this);
        getViewBinding().month.setOnClickListener(this);

        // 初始化日详情 RecyclerView（内容由 refreshDaySummary 填充）
        dayAdapter = new TripDayAdapter(getActivity());
        // Trips are laid out in a single horizontal row.
        getViewBinding().dayTripList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        getViewBinding().dayTripList.setAdapter(dayAdapter);
        FontPaddingHelper.applyFontPadding(getViewBinding().getRoot());
    }

    @Override
    protected void onStart() {
        // Loads the month the calendar opens on. Later months are loaded from onMonthChange.
        curYear = getViewBinding().calender.getCurYear();
        curMonth = getViewBinding().calender.getCurMonth();
        loadMonth(curYear, curMonth);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View v) {
        // Views are matched by id. The header opens the year picker at the current year and shows
        // the year text. The month view closes the picker if it is open and scrolls back to the
        // current date.
        if (v.getId() == R.id.tvFanhui) {
            getViewBinding().calender.showYearSelectLayout(getViewBinding().calender.getCurYear());
            getViewBinding().fanhui.setText(String.format(StringResHelper.getString(2131693112), getViewBinding().calender.getCurYear()));
        } else if (v.getId() == R.id.tvMonth) {
            if (getViewBinding().calender.isYearSelectLayoutVisible()) {
                getViewBinding().calender.closeYearSelectLayout();
            }
            getViewBinding().calender.scrollToCurrent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyE settingEmptyE) {
        // Redraws the selected day's panels from cached data, and sends the day-trip request again
        // when that day has data.
        refreshDaySummary();
    }

    /**
     * Runs on the main thread, like the month callbacks that share these maps. curYear and
     * curMonth hold the month read in onLoadData, and month changes do not update them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent e) {
        if (e.enabled) {
            // loadMonth returns early for a month already in loadedMonths, so this fetches only
            // after a clear or an earlier failed load.
            loadMonth(curYear, curMonth);
        } else {
            // Clearing the static cache empties it for every instance. Once loadedMonths is also
            // cleared, any later loadMonth call goes to the network.
            monthCache.clear();
            schemeDates.clear();
            loadedMonths.clear();
            // The calendar is expanded and given the now-empty scheme map, which removes every
            // marker.
            ThreadManager.getInstance().postToMain(() -> {
                getViewBinding().calenderLayout.expand();
                getViewBinding().calender.setSchemeDate(schemeDates);
            });
        }
    }

    @Override
    protected CalendarDayPanelBinding createBinding(LayoutInflater inflater) {
        return CalendarDayPanelBinding.inflate(inflater);
    }

    // 月份切换
    @Override
    @SuppressLint("SetTextI18n")
    public void onMonthChange(int year, int month) {
        // The header shows the new year and month through a format string, then markers for that
        // month are loaded or taken from the cache.
        getViewBinding().fanhui.setText(String.format(StringResHelper.getString(2131693113), year, month));
        loadMonth(year, month);
    }

    // 年份切换
    @Override
    @SuppressLint("SetTextI18n")
    public void onYearChange(int year) {
        // The header is only rewritten while the year picker is showing.
        if (getViewBinding().calender.isYearSelectLayoutVisible()) {
            getViewBinding().fanhui.setText(String.format(StringResHelper.getString(2131693112), year));
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    // 日期选中
    @Override
    @SuppressLint("SetTextI18n")
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        boolean isShow = false;
        // While the calendar is expanded, only a user click shows the day and shrinks the
        // calendar, and other selections leave the panel untouched. When it is collapsed, every
        // selection is shown.
        if (getViewBinding().calenderLayout.isExpand()) {
            if (isClick) {
                isShow = true;
                getViewBinding().calenderLayout.shrink();
            }
        } else {
            isShow = true;
        }

        if (isShow) {
            Calendar calendar1 = calendar.getLunarCalendar();
            // The lunar date comes from the selected day's lunar counterpart, including its
            // leap-month flag.
            getViewBinding().dayPanelLunar.setText(CalendarText.formatDate(calendar1.getMonth(), calendar1.getDay(), calendar1.getLeapMonth()));
            getViewBinding().dayPanelDay.setText(calendar.getDay() + "");
            getViewBinding().dayPanelWeek.setText(CalendarText.getWeekName(calendar.getWeek()));
            refreshDaySummary();
            // 列表尚未布局时，等布局出高度后再刷新
            if (getViewBinding().dayTripList.getHeight() > 0) {
                refreshDaySummary();
            } else {
                getViewBinding().dayTripList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onGlobalLayout() {
                        if (getViewBinding().dayTripList.getHeight() > 0) {
                            getViewBinding().dayTripList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            refreshDaySummary();
                        }
                    }
                });
            }
        }
    }

    // 根据 UserTripMonthJson 设置日历标记，key 是 int（日）
    private void applySchemes(int year, int month, UserTripMonthJson data) {
        // Missing data adds nothing, and null day beans are skipped.
        if (data == null) return;
        for (Integer i : data.keySet()) {
            UserTripMonthDayBean bean = data.get(i);
            if (bean == null) continue;
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(i);
            // Uses the same over-1000 rule as the summary but with literal "km" and "m" suffixes:
            // 1500 gives "1.5km" and 800 gives "800m".
            if (bean.getL() > 1000) {
                String formatted = String.format(Locale.getDefault(), "%.1f", bean.getL() / 1000.0);
                if (formatted.endsWith(".0")) {
                    formatted = formatted.replace(".0", "");
                }
                calendar.setScheme(formatted + "km");
            } else {
                calendar.setScheme(bean.getL() + "m");
            }
            // Keyed by the Calendar's string form. schemeDates is not cleared per month, so
            // earlier months' markers stay until a disabled DualFlagEvent.
            schemeDates.put(calendar.toString(), calendar);
        }
        // The whole accumulated map is handed to the calendar on the main thread.
        ThreadManager.getInstance().postToMain(() -> getViewBinding().calender.setSchemeDate(schemeDates));
    }

    // 缓存条目，按月存储
    static class MonthCacheEntry {
        UserTripMonthJson data;
        /**
         * Store time from System.currentTimeMillis. loadMonth checks it against the 15-minute
         * window, and eviction sorts on it.
         */
        long timestamp;
        String monthKey; // "年-月"，淘汰旧条目时按它删除

        public MonthCacheEntry(UserTripMonthJson data, long timestamp, String monthKey) {
            this.data = data;
            this.timestamp = timestamp;
            this.monthKey = monthKey;
        }
    }

    // 日行程详情 RecyclerView 适配器
    static class TripDayAdapter extends ListClickAdapter<TTripModelDto, RouteInfoBinding> {

        public TripDayAdapter(Activity activity) {
            // Every item click opens the same ImageDialog2 with a fixed string and image; the
            // clicked trip is not used.
            super(activity, new ListClickAdapter.ItemClickListener<TTripModelDto>() {
                @Override
                public void onItemClick(TTripModelDto obj, View v) {
                    ImageDialog2 i = new ImageDialog2(StringResHelper.getString(2131694023));
                    i.setImageRes(2131558534);
                    i.show();
                }
            });
        }

        @Override
        protected RouteInfoBinding createBinding(LayoutInflater inflater) {
            return RouteInfoBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<RouteInfoBinding> holder, TTripModelDto tripDTO, int position) {
            // Distance follows the same over-1000 rule using its int value, while the smaller case
            // prints getDistance() directly.
            if (tripDTO.getDistance().intValue() > 1000) {
                String formatted = String.format(Locale.getDefault(), "%.1f", tripDTO.getDistance().intValue() / 1000.0);
                if (formatted.endsWith(".0")) {
                    formatted = formatted.replace(".0", "");
                }
                holder.binding.tvLc.setText(formatted + StringResHelper.getString(2131691232));
            } else {
                holder.binding.tvLc.setText(tripDTO.getDistance() + StringResHelper.getString(2131691624));
            }
            // getDtime is first divided by 1000 and then split like the day total, so 5400000
            // gives 5400, shown as 1 and 30.
            if (tripDTO.getDtime().intValue() / 1000 > 3600) {
                holder.binding.tvSj.setText(tripDTO.getDtime().intValue() / 1000 / 3600 + StringResHelper.getString(2131691000) + ((tripDTO.getDtime().intValue() / 1000 % 3600) / 60) + StringResHelper.getString(2131691654));
            } else {
                holder.binding.tvSj.setText((tripDTO.getDtime().intValue() / 1000 % 3600) / 60 + StringResHelper.getString(2131691654));
            }
            holder.binding.tvSd.setText(SpeedUnit.formatWithUnit(tripDTO.getAverageSpeed().intValue()));

            Glide.with(context).load(tripDTO.getStaticMapUrl()).into(holder.binding.ivMap);
            // Start and end times follow the 24-hour setting, using "HH:mm" or "hh:mm".
            holder.binding.tvStartTime.setText(DateUtils.formatDate(new Date(tripDTO.getStartTime().longValue()), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm"));
            holder.binding.tvEndTime.setText(DateUtils.formatDate(new Date(tripDTO.getEndTime().longValue()), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm"));
            holder.binding.tvStartAddress.setText(tripDTO.getStartAddress());
            holder.binding.tvEndAddress.setText(tripDTO.getEndAddress());
        }
    }
}
