/*
 * Shows a calendar of trips: per-day totals for each month are fetched through TripService,
 * cached, and drawn as distance labels on the calendar. Selecting a day shows that day's distance,
 * duration and average speed, plus a horizontal list of its trips. Months load through loadMonth,
 * which checks the per-instance loadedMonthKeys set and the static monthCache before requesting,
 * then hands the data to applyMonthData. Selecting a day runs updateSelectedDayInfo: it reads the
 * cached month, pages the day's trips, batch reverse-geocodes their endpoints and lets
 * TripRegeoCallback fill TripAdapter. onPreCreate creates the collections every load uses, and
 * callback-driven view updates are posted to the main thread through ThreadManager.
 */
package com.rallevel.autoui.ui.activity.calendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.binding.CalendarActivityBinding;
import com.rallevel.autoui.binding.ItemTripBinding;
import com.rallevel.autoui.repertory.server.TripService;
import com.rallevel.autoui.repertory.server.json.UserTripMonthDayBean;
import com.rallevel.autoui.repertory.server.json.UserTripMonthJson;
import com.rallevel.autoui.repertory.server.model.TTripModelDto;
import com.rallevel.autoui.repertory.server.model.TTripModelPageResponse;
import com.rallevel.autoui.repertory.web.amap.AMapWebService;
import com.rallevel.autoui.repertory.web.amap.res.LocationRegeoBatchRes;
import com.rallevel.autoui.repertory.web.amap.res.Regeo;
import com.rallevel.autoui.ui.activity.launcher.widget.time.CalendarText;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.Content2Activity;
import com.rallevel.autoui.ui.dialog.ImageTipDialog;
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

import me.jessyan.autosize.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarActivity extends Content2Activity<CalendarActivityBinding>
    implements CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener, View.OnClickListener,
    CalendarView.OnCalendarSelectListener {

  /**
   * Static, so cached months outlive a single activity instance; entries older than 15 minutes are
   * refetched, and the map is trimmed to 20 entries after each fetch.
   */
  private static Map<String, MonthCacheEntry> monthCache;
  TripAdapter tripAdapter;
  /**
   * Month keys already applied to this instance's calendar; loadMonth returns at once for any key
   * in here.
   */
  private Set<String> loadedMonthKeys;
  /**
   * Scheme days from every loaded month, keyed by Calendar.toString(), so loading another month
   * adds to what is shown rather than replacing it.
   */
  private Map<String, Calendar> schemeDates;
  /**
   * Set only in onDataLoaded and used by onEvent to choose which month to reload.
   */
  private int curYear;
  private int curMonth;

  @SuppressLint("SetTextI18n")
  private void updateSelectedDayInfo() {
    Calendar calendar = getContentBinding().calendarView.getSelectedCalendar();

    // Nothing on screen changes when the selected day's month is not in monthCache yet.
    String _key = monthKey(calendar.getYear(), calendar.getMonth());
    MonthCacheEntry _entry = monthCache.get(_key);
    if (_entry != null) {
      // The month data is looked up by day-of-month number, the same Integer keys applyMonthData
      // iterates.
      UserTripMonthDayBean monthDayBean = _entry.monthData.get(calendar.getDay());

      int count = 0;
      if (monthDayBean != null) {
        String distance;

        // Distances above 1000 are shown with one decimal and a trailing ".0" removed, e.g. 1500
        // gives "1.5" and 2000 gives "2", before a unit string is appended.
        if (monthDayBean.getL() > 1000) {
          distance = String.format(Locale.getDefault(), "%.1f", monthDayBean.getL() / 1000.);
          if (distance.endsWith(".0")) {
            distance = distance.replace(".0", "");
          }
          getContentBinding().distanceText.setText(distance + StringResHelper.getString(2131691053));
        } else {
          getContentBinding().distanceText.setText(monthDayBean.getL() + StringResHelper.getString(2131691383));
        }

        // T is split into whole hours and leftover minutes, e.g. 5400 gives 1 and 30; smaller
        // values show minutes only, e.g. 1800 gives 30.
        if (monthDayBean.getT() > 3600) {
          getContentBinding().durationText.setText(monthDayBean.getT() / 3600 + StringResHelper.getString(2131690842) + monthDayBean.getT() % 3600 / 60 + StringResHelper.getString(2131691410));
        } else {
          getContentBinding().durationText.setText(monthDayBean.getT() % 3600 / 60 + StringResHelper.getString(2131691410));
        }

        getContentBinding().speedText.setText(SpeedUnit.formatWithUnit(monthDayBean.getA()));

        // count is only 0 or 1 here and just records whether the selected day has data.
        count += 1;
      }

      getContentBinding().noDataView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
      getContentBinding().dataView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

      // 获取数据
      if (count > 0) {
        // The day key appends a two-digit day to the month key, so day 5 adds "-05"; the first
        // page of 10 trips is requested with the list's current size.
        TripService.getDayTripPage(_key + ((calendar.getDay() > 9) ? "-" : "-0") + calendar.getDay(),
            1,
            10,
            getContentBinding().tripList.getWidth(),
            getContentBinding().tripList.getHeight(),
            (code, message, tripPage) -> {
              if (code == 0 && tripPage != null && tripPage.getRows().size() > 0) {

                // Two coordinate pairs per trip, each as longitude then latitude: start at index
                // 2i and end at 2i + 1, the layout TripRegeoCallback relies on when reading the
                // results back.
                double[][] coords = new double[tripPage.getRows().size() * 2][];
                int index = 0;
                for (TTripModelDto row : tripPage.getRows()) {
                  coords[index] = new double[] {row.getStartLon(), row.getStartLat()};
                  coords[index + 1] = new double[] {row.getEndLon(), row.getEndLat()};
                  index += 2;
                }

                AMapWebService.getLocationRegeoBatch(coords, new TripRegeoCallback(this, tripPage));
              } else {
                // A failed request or an empty page both fall back to the empty-trip view, posted
                // to the main thread since this runs in the service callback.
                ThreadManager.getInstance()
                    .postToMain(() -> {
                      getContentBinding().emptyTripView.setVisibility(View.VISIBLE);
                      getContentBinding().tripList.setVisibility(View.GONE);
                    });
              }
            });
      } else {
        // The day has no data, so no trip request is made.
        getContentBinding().emptyTripView.setVisibility(View.VISIBLE);
        getContentBinding().tripList.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onDataLoaded(Bundle savedInstanceState) {

    curYear = getContentBinding().calendarView.getCurYear();
    curMonth = getContentBinding().calendarView.getCurMonth();

    loadMonth(curYear, curMonth);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onClick(View v) {
    // Tapping the title opens the year picker and switches the title to the year format.
    if (v.getId() == R.id.title) {

      getContentBinding().calendarView.showYearSelectLayout(getContentBinding().calendarView.getCurYear());

      getBinding().title.setText(
          String.format(StringResHelper.getString(2131692712), getContentBinding().calendarView.getCurYear()));

    } else if (v.getId() == R.id.btnRightText) {
      // The right-hand button closes the year picker if it is open, then returns the calendar to
      // today.
      if (getContentBinding().calendarView.isYearSelectLayoutVisible()) {
        getContentBinding().calendarView.closeYearSelectLayout();
      }
      getContentBinding().calendarView.scrollToCurrent();
    }
  }

  /**
   * EventBus delivers this on a background thread, so the view updates below are posted through
   * ThreadManager.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(DualFlagEvent userConnectStatusEvent) {
    // On enable, the month recorded in onDataLoaded is passed to loadMonth; on disable, all cached
    // and shown trip data is dropped and the calendar is cleared and expanded.
    if (userConnectStatusEvent.enabled) {
      loadMonth(curYear, curMonth);
    } else {
      monthCache.clear();
      schemeDates.clear();
      loadedMonthKeys.clear();
      ThreadManager.getInstance()
          .postToMain(() -> {
            getContentBinding().calendarLayout.expand();
            getContentBinding().calendarView.setSchemeDate(schemeDates);
          });
    }
  }

  @Override
  public void onPreCreate(Bundle savedInstanceState) {
    super.onPreCreate(savedInstanceState);

    loadedMonthKeys = new HashSet<>();
    schemeDates = new HashMap<>();

    // Only the first instance creates the shared cache; later instances reuse whatever it holds,
    // while the per-instance set and map start empty each time.
    if (monthCache == null) {
      monthCache = new HashMap<>();
    }
  }

  @Override
  protected CalendarActivityBinding createContentView(LayoutInflater inflater) {
    return CalendarActivityBinding.inflate(inflater);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onViewReady(Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);

    getBinding().title.setText(
        DateUtils.formatNow(StringResHelper.getString(2131693559)));
    getBinding().title.setOnClickListener(this);

    getBinding().rightText.setText(StringResHelper.getString(2131689763));
    getBinding().rightText.setVisibility(View.VISIBLE);
    getBinding().rightText.setOnClickListener(this);

    getContentBinding().calendarView.setOnCalendarSelectListener(this);
    getContentBinding().calendarView.setOnMonthChangeListener(this);
    getContentBinding().calendarView.setOnYearChangeListener(this);

    tripAdapter = new TripAdapter(this);
    // Trips scroll horizontally.
    getContentBinding().tripList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    getContentBinding().tripList.setAdapter(tripAdapter);
  }

  private void loadMonth(int curYear, int curMonth) {
    String key = monthKey(curYear, curMonth);

    // A month already applied to this instance is neither reapplied nor refetched.
    if (loadedMonthKeys.contains(key)) {
      return;
    }

    MonthCacheEntry entry = monthCache.get(key);
    if (entry != null) {
      long timeDiff = System.currentTimeMillis() - entry.loadTime;
      // Cached data younger than 15 minutes (900000 ms) is applied without a request; older
      // entries fall through to a fresh fetch.
      if (timeDiff < 15 * 60 * 1000) {
        applyMonthData(curYear, curMonth, entry.monthData);
        loadedMonthKeys.add(key);
        return;
      }
    }

    // Without a local user no request is made and the month stays unmarked, so a later call tries
    // again.
    if (AppEx.getInstance().getLocalUser() == null) {

      return;
    }

    TripService.getMonth(key, (code, message, content) -> {
      // Only a successful response is cached and marked loaded; a null content body is treated as
      // a month with no trip days.
      if (code == 0) {
        UserTripMonthJson monthData;
        if (content == null) {
          monthData = new UserTripMonthJson();
        } else {
          monthData = JsonUtils.getGson().fromJson(content.getContent(),
              UserTripMonthJson.class);
        }

        monthCache.put(key, new MonthCacheEntry(monthData, System.currentTimeMillis(), key));
        // Trimming sorts entries newest first by loadTime and removes every entry from position 20
        // on; with 21 entries the oldest one is dropped.
        if (monthCache.size() > 20) {
          List<MonthCacheEntry> list = new ArrayList<>();
          for (String my : monthCache.keySet()) {
            list.add(monthCache.get(my));
          }
          // newest first, keep only the 20 most recently loaded months
          Collections.sort(list, (o1, o2) -> (int) (o2.loadTime - o1.loadTime));

          for (int i = 20; i < list.size(); i++) {
            monthCache.remove(list.get(i).key);
          }

          monthCache.keySet();
        }

        applyMonthData(curYear, curMonth, monthData);

        loadedMonthKeys.add(key);
      }
    });
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onMonthChange(int year, int month) {
    getBinding().title.setText(
        String.format(StringResHelper.getString(2131692713), year, month));

    // Month navigation loads the shown month through the same cache checks; curYear and curMonth
    // are not changed here.
    loadMonth(year, month);
  }

  @Override
  public void onCalendarOutOfRange(Calendar calendar) {
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onCalendarSelect(Calendar calendar, boolean isClick) {
    boolean enable = true;
    // While the calendar is expanded, a click collapses it and proceeds, but a selection that is
    // not a click is ignored and leaves the day panel unchanged.
    if (getContentBinding().calendarLayout.isExpand()) {
      if (isClick) {
        getContentBinding().calendarLayout.shrink();
      } else {
        enable = false;
      }
    }
    if (enable) {
      Calendar lunar = calendar.getLunarCalendar();
      // The lunar month and day are shown only when the language is Chinese and the region check
      // passes; otherwise the solar date is shown as yyyy/MM/dd.
      if (LanguageManager.isChinese() && RegionManager.isNormalRegion()) {
        getContentBinding().dateText.setText(CalendarText.formatDate(lunar.getMonth(), lunar.getDay(),
            lunar.getLeapMonth()));
      } else {
        getContentBinding().dateText
            .setText(DateUtils.formatDate(new Date(calendar.getTimeInMillis()), "yyyy/MM/dd"));
      }
      getContentBinding().dayText.setText("" + calendar.getDay());
      if (LanguageManager.isChinese() && RegionManager.isNormalRegion()) {
        getContentBinding().weekText.setText(CalendarText.getWeekName(calendar.getWeek()));
      } else {
        getContentBinding().weekText.setText(
            CalendarText.getEnglishWeekName(calendar.getWeek()));
      }

      updateSelectedDayInfo();
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onYearChange(int year) {
    // Year changes only retitle the screen while the year picker is open, so month navigation
    // keeps its own title.
    if (getContentBinding().calendarView.isYearSelectLayoutVisible()) {
      getBinding().title.setText(
          String.format(StringResHelper.getString(2131692712), year));
    }
  }

  private String monthKey(int curYear, int curMonth) {
    // Months are zero-padded to two digits, e.g. month 3 gives "<year>-03" and month 12 gives
    // "<year>-12"; this key is shared by the cache, the loaded set and the day key.
    return curMonth > 9 ? (curYear + "-" + curMonth) : (curYear + "-0" + curMonth);
  }

  private void applyMonthData(int curYear, int curMonth, UserTripMonthJson monthData) {
    if (monthData != null) {
      for (Integer key : monthData.keySet()) {
        UserTripMonthDayBean dayData = monthData.get(key);
        // Days with a null entry get no scheme label.
        if (dayData == null) {
          continue;
        }

        Calendar calendarDay = new Calendar();
        calendarDay.setYear(curYear);
        calendarDay.setMonth(curMonth);
        calendarDay.setDay(key);

        String distance;
        // Same distance rounding as the day panel, but with fixed "km"/"m" suffixes: 1500 gives
        // "1.5km", 2000 gives "2km", 800 gives "800m".
        if (dayData.getL() > 1000) {
          distance = String.format(Locale.getDefault(), "%.1f", dayData.getL() / 1000.);
          if (distance.endsWith(".0")) {
            distance = distance.replace(".0", "");
          }
          distance += "km";
        } else {
          distance = dayData.getL() + "m";
        }
        calendarDay.setScheme(distance);

        schemeDates.put(calendarDay.toString(), calendarDay);
      }

      // The whole accumulated schemeDates map is pushed to the calendar on the main thread, since
      // this can run from the TripService callback.
      ThreadManager.getInstance()
          .postToMain(
              () -> getContentBinding().calendarView.setSchemeDate(schemeDates)
          );
    }
  }

  static class TripAdapter extends ListClickAdapter<TripItem, ItemTripBinding> {

    public TripAdapter(Activity activity) {
      // Every item click opens the same image dialog, whatever trip was tapped.
      super(activity, new ListClickAdapter.ItemClickListener<TripItem>() {
        @Override
        public void onItemClick(TripItem item, View v) {
          ImageTipDialog alertDialog = new ImageTipDialog(activity,
              StringResHelper.getString(2131693552));
          alertDialog.setImageRes(2131558537);
          alertDialog.show();
        }
      });
    }

    @Override
    protected ItemTripBinding createBinding(LayoutInflater inflater) {
      return ItemTripBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<ItemTripBinding> holder, TripItem item, int index) {

      if (item.trip.getDistance() > 1000) {
        String distance = String.format(Locale.getDefault(), "%.1f", item.trip.getDistance() / 1000.);
        if (distance.endsWith(".0")) {
          distance = distance.replace(".0", "");
        }
        holder.binding.distanceText.setText(distance + StringResHelper.getString(2131691053));
      } else {
        holder.binding.distanceText.setText(item.trip.getDistance() + StringResHelper.getString(2131691383));
      }

      // Dtime is divided by 1000 before the hour/minute split, e.g. 5400000 gives 5400 and then 1
      // hour and 30 minutes.
      int so = item.trip.getDtime() / 1000;
      if (so > 3600) {
        holder.binding.durationText.setText(so / 3600 + StringResHelper.getString(2131690842) + so % 3600 / 60 + StringResHelper.getString(2131691410));
      } else {
        holder.binding.durationText.setText(so % 3600 / 60 + StringResHelper.getString(2131691410));
      }

      holder.binding.speedText.setText(
          SpeedUnit.formatWithUnit(item.trip.getAverageSpeed()));

      // The map image URL needs the view's pixel size, so it is requested immediately only once
      // the view has a width.
      if (holder.binding.mapImage.getWidth() > 0) {
        Glide.with(context)
            .load(AMapWebService.getOnlineMapUrl(item.trip.getSimplePathPoint(),
                    holder.binding.mapImage.getWidth(), holder.binding.mapImage.getHeight()))
            .into(holder.binding.mapImage);
      } else {
        // wait for layout so the map image can be requested at the view's size
        holder.binding.mapImage.getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {

                if (holder.binding.mapImage.getWidth() > 0) {
                  Glide.with(TripAdapter.this.context)
                      .load(AMapWebService.getOnlineMapUrl(item.trip.getSimplePathPoint(),
                              holder.binding.mapImage.getWidth(), holder.binding.mapImage.getHeight()))
                      .into(holder.binding.mapImage);

                  // The listener removes itself after the first load so later layouts do not load
                  // the image again.
                  holder.binding.mapImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
              }
            });
      }

      // Start and end times use a 24-hour or 12-hour pattern, following TimeFormatMode.
      Date startTime = new Date(item.trip.getStartTime());
      holder.binding.startTimeText.setText(DateUtils.formatDate(startTime,
          TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm"));
      Date endTime = new Date(item.trip.getEndTime());
      holder.binding.endTimeText.setText(
          DateUtils.formatDate(endTime, TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm"));
      // As filled by TripRegeoCallback, dateText holds the start address and timeText the end
      // address.
      holder.binding.dateText.setText(item.dateText);
      holder.binding.timeText.setText(item.timeText);
    }
  }

  /**
   * Turns the batch reverse-geocode result into trip items: row i takes the address at 2i as its
   * start and the one at 2i + 1 as its end (empty when the lookup failed), then shows the list.
   */
  static class TripRegeoCallback extends AMapWebService.CommonCallback<LocationRegeoBatchRes> {

    private final CalendarActivity activity;
    private final TTripModelPageResponse tripPage;

    TripRegeoCallback(CalendarActivity activity, TTripModelPageResponse tripPage) {
      this.activity = activity;
      this.tripPage = tripPage;
    }

    @Override
    public void callback(LocationRegeoBatchRes res) {
      // A null response or missing list becomes an empty list, so every trip still appears, with
      // empty addresses.
      List<Regeo> regeos = res == null || res.getRegeocodes() == null ? new ArrayList<>() : res.getRegeocodes();
      List<TripItem> items = new ArrayList<>();
      int index = 0;
      for (TTripModelDto row : tripPage.getRows()) {
        items.add(new TripItem(row, addressAt(regeos, index), addressAt(regeos, index + 1)));
        index += 2;
      }
      ThreadManager.getInstance()
          .postToMain(() -> {
            // The adapter's items are replaced and redrawn on the main thread, and the list
            // replaces the empty-trip view.
            activity.tripAdapter.setItems(items);
            activity.tripAdapter.notifyDataSetChanged();
            activity.getContentBinding().emptyTripView.setVisibility(View.GONE);
            activity.getContentBinding().tripList.setVisibility(View.VISIBLE);
          });
    }

    private static String addressAt(List<Regeo> regeos, int i) {
      // Returns the formatted address at index i, or an empty string when i is past the end or the
      // entry or its address is null.
      if (i < regeos.size() && regeos.get(i) != null && regeos.get(i).getFormatted_address() != null) {
        return regeos.get(i).getFormatted_address();
      }
      return "";
    }
  }

  static class TripItem {

    TTripModelDto trip;
    String dateText;
    String timeText;

    /**
     * The two strings are stored as dateText and timeText and shown as given in bindItem.
     */
    public TripItem(TTripModelDto trip, String startTime, String endTime) {
      this.trip = trip;
      this.dateText = startTime;
      this.timeText = endTime;
    }
  }

  /**
   * Stores its own key so that cache trimming can remove an entry after sorting entries by
   * loadTime.
   */
  static class MonthCacheEntry {

    UserTripMonthJson monthData;
    /**
     * Wall-clock milliseconds at fetch time, compared against the 15-minute limit in loadMonth.
     */
    long loadTime;
    String key;

    public MonthCacheEntry(UserTripMonthJson monthData, long loadTime, String key) {
      this.monthData = monthData;
      this.loadTime = loadTime;
      this.key = key;
    }
  }
}
