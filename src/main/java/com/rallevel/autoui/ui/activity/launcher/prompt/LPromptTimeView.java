/*
 * Shows a user-configured date line whose format can embed bracketed tokens. These are filled with
 * live lunar date, altitude, heading, weather, street and car values, plus air-quality and
 * gradient values on type-two devices. The nested InfoFormatter, not the view, is registered on
 * the default EventBus: events refresh its cached values, and each TickEvent reformats the text
 * and passes it to showText, which the view overrides to call setText. init runs before
 * registration so the caches and the first text are in place. In center mode the text uses a
 * separate format preference and clicks do nothing.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.device.QrCodeHelper;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.setting.TopTimeOpenType;
import com.rallevel.autoui.common.util.DateFormatUtil;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.GeoUtils;
import com.rallevel.autoui.common.util.LunarCalendar;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.NumberUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.gps.AreaInfo;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationResetEvent;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.scene.marker.IntBundle;
import com.rallevel.autoui.manage.electric.params.SceneParams;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.ui.activity.launcher.DockItemMenu;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.launcher.expendView.ItemMenuHelper;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptTimeView extends SkinTextView
		implements View.OnClickListener,
		View.OnLongClickListener {

	/**
	 * Overrides the no-op showText so formatted output reaches this TextView.
	 */
	private final InfoFormatter timeInfo = new InfoFormatter() {
		@Override public void showText(String text) {
			setText(text);
		}
	};

	public LPromptTimeView(Context context) {
		this(context,
				null);
	}

	@Override protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// init fills the caches and draws once before events start arriving; it runs on every
		// attach.
		timeInfo.init();
		EventBus.getDefault().register(timeInfo);

	}

	@Override public void onClick(View v) {
		// Clicks are ignored in center mode. Otherwise the stored TopTimeOpenType picks the event
		// to post: IntBundle(9999) for type 1 and IntEvent(11) for any other value.
		if (!timeInfo.center) {
			if (TopTimeOpenType.stored() == 1) {
				EventBus.getDefault().post(new IntBundle(9999));
			} else {
				EventBus.getDefault().post(new IntEvent(11));
			}

		}
	}

	@Override protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(timeInfo);
	}

	@Override public boolean onLongClick(View v) {
		if (!timeInfo.center) {
			// Long press picks one of three menus: the code dialog on that device family, the item
			// menu in car mode or saved modes 2 and 6, and the dock menu otherwise. getContext
			// must be an Activity for these casts.
			if (DeviceConfig.isDuduOsDevice()) {
				QrCodeHelper.showCodeDialog((Activity) getContext());
			} else {
				if (LauncherMode.isCarMode() || (LauncherMode.loadSavedMode() == 2)
						|| (LauncherMode.loadSavedMode() == 6)) {
					ItemMenuHelper.showItemMenu((Activity) getContext(),
							this,
							null);
				} else {
					DockItemMenu.showDockMenu((Activity) getContext(),
							this,
							null);
				}
			}


		}
		// Returns true even in center mode, so the long press is consumed and no click follows it.
		return true;
	}

	public LPromptTimeView(Context context,
						   AttributeSet attrs) {
		super(context,
				attrs);
		setOnClickListener(this);
		setOnLongClickListener(this);
	}

	public void setCenter(boolean center) {
		timeInfo.center = center;
	}

	public static class InfoFormatter {
		/**
		 * Set only through setCenter; it selects the center format preference and disables both
		 * click handlers.
		 */
		boolean center;

		private SceneParams carInfo;
		private int[] airQuality;
		private Integer gradient;
		private AreaInfo location;
		private WeatherViewInfo weather;
		private LocationInfo altitudeInfo;

		/**
		 * In center mode the format defaults to empty, so nothing shows until one is configured,
		 * and a failed or empty result blanks the text. Otherwise the format defaults to
		 * DateFormatUtil's pattern, and a failed or empty result falls back to that pattern, so
		 * some date always shows. In both branches "HIDE" in any case, or the other hide value,
		 * blanks the text.
		 */
		private void updateDisplay() {
			Date now = new Date();
			if (this.center) {
				String dataFormat = PrefUtil.getString("SDATA_CENTER_DATE_FROMAT",
						"");

				if (!MiscUtils.isEmpty(dataFormat) && !MiscUtils.equalsSafe(dataFormat,
						"不显示") && !dataFormat.equalsIgnoreCase("HIDE")) {
					String dateStr = null;
					try {
						dateStr = DateUtils.formatDate(now,
								dataFormat);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (MiscUtils.isNotEmpty(dateStr)) {
						showText(formatText(dateStr));
					} else {
						showText("");
					}
				} else {
					showText("");
				}
			} else {
				String dataFormat = PrefUtil.getString("SDATA_DATE_FROMAT",
						DateFormatUtil.getDefaultPattern());

				if (!MiscUtils.isEmpty(dataFormat) && !MiscUtils.equalsSafe(dataFormat,
						"不显示") && !dataFormat.equalsIgnoreCase("HIDE")) {
					if (MiscUtils.isEmpty(dataFormat)) {
						dataFormat = DateFormatUtil.getDefaultPattern();
					}
					String dateStr = null;
					try {
						dateStr = DateUtils.formatDate(now,
								dataFormat);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (MiscUtils.isEmpty(dateStr)) {
						dateStr = DateUtils.formatDate(now,
								DateFormatUtil.getDefaultPattern());
					}
					showText(formatText(dateStr));
				} else {
					showText("");
				}
			}
		}

		@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(TickEvent tickEvent) {
			updateDisplay();
		}

		/**
		 * Background-mode subscribers only store the latest value, which appears on the next
		 * TickEvent.
		 */
		@Subscribe(threadMode = ThreadMode.BACKGROUND) public void onEvent(AreaInfo areaInfo) {
			location = areaInfo;
		}

		/**
		 * Reads the current weather and the last area. On type-two devices whose protocol is a
		 * CarDataSource, it registers callbacks for ids 10 and 25, the same ids the Measure
		 * subscriber handles, and then draws once.
		 */
		public void init() {
			weather = WeatherCache.getInstance()
					.getWeatherData();
			location = LocationService.getInstance()
					.getLastArea();
			if (DeviceConfig.isTypeTwo()) {
				if (CarProtocolManager.getInstance()
						.getProtocol() instanceof CarDataSource) {
					((CarDataSource) CarProtocolManager.getInstance()
							.getProtocol()).addListener(10, new ValueCallback() {
						@Override public void onValue(int[] data) {
							airQuality = data;
						}
					});
					((CarDataSource) CarProtocolManager.getInstance()
							.getProtocol()).addListener(25, new ValueCallback() {
						@Override public void onValue(int data) {
							gradient = data;
						}
					});
				}
			}
			updateDisplay();
		}

		@Subscribe(threadMode = ThreadMode.BACKGROUND) public void onEvent(WeatherViewInfo weatherViewInfo) {
			weather = weatherViewInfo;
		}

		@Subscribe(threadMode = ThreadMode.BACKGROUND) public void onEvent(SceneParams sceneParams) {
			carInfo = sceneParams;
		}

		@Subscribe(threadMode = ThreadMode.BACKGROUND) public void onEvent(Measure measure) {
			// Measure ids mirror the init listeners: 10 replaces the whole air-quality array, and
			// 25 takes the gradient from second.
			if (measure.first == 10) {
				airQuality = measure.values;
			} else if (measure.first == 25) {
				gradient = measure.second;
			}
		}

		@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(LocationInfo altitudeInfo) {
			this.altitudeInfo = altitudeInfo;
		}

		/**
		 * A reset clears altitude data, so formatText falls back to the placeholder string for
		 * both altitude and direction.
		 */
		@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(LocationResetEvent altitudeInfo) {
			this.altitudeInfo = null;
		}

		/**
		 * Replaces the bracketed placeholders in the formatted date with live values.
		 */
		private String formatText(String s) {
			// The lunar string is split on '-' into a year part and a month part. The two longer
			// tokens are replaced before the bare one, since replacing the bare token first would
			// leave their trailing characters behind. With parts A and B, the year token becomes
			// A, the month token B and the bare token AB.
			if (s.contains("农历")) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(new Date());
				LunarCalendar calendar = new LunarCalendar(cal);
				String lunarDate = calendar.toString();
				if (MiscUtils.isNotEmpty(lunarDate)) {
					String[] split = lunarDate.split("-");
					s = s.replace("农历年",
							split[0]);
					s = s.replace("农历月",
							split[1]);
					s = s.replace("农历",
							split[0] + split[1]);
				}
			}
			if (altitudeInfo != null) {
				// Whole altitudes print without decimals and others with one: 12.0 gives "12" and
				// 12.46 gives "12.5".
				if (NumberUtils.isFractional((float) altitudeInfo.getAltitude())) {
					s = s.replace("[海拔]",
							String.format(Locale.getDefault(),
									"%.1f",
									altitudeInfo.getAltitude()));
				} else {
					s = s.replace("[海拔]",
							(int) altitudeInfo.getAltitude() + "");
				}
				s = s.replace("[方向]",
						GeoUtils.getDirectionName(altitudeInfo.getBearing()));
			} else {
				// Without location data both tokens get the shared fallback string that is also
				// used for each missing value below.
				s = s.replace("[海拔]",
						StringResHelper.getString(R.string.LView_li_5));
				s = s.replace("[方向]",
						StringResHelper.getString(R.string.LView_li_5));
			}
			if (weather != null && weather.getWeatherInfo() != null) {
				// isVisible picks getNowTemp over getNowTempF, and either one gets
				// TemperatureUnit.symbol() appended.
				s = s.replace("[温度]",
						weather.isVisible() ? weather.getWeatherInfo()
								.getNowTemp() + TemperatureUnit.symbol() : weather.getWeatherInfo()
								.getNowTempF() + TemperatureUnit.symbol());
			} else {
				s = s.replace("[温度]",
						StringResHelper.getString(R.string.LView_li_5));
			}

			// The street token is filled only when the location setting read here is false;
			// otherwise it stays in the text as written.
			if (!SettingsCache.getBoolean("ZDATA_DEV_USE_DUDU_LOCATION",
					true)) {
				if (location != null) {
					s = s.replace("[街道]",
							location.getStreetShow() + "");
				} else {
					s = s.replace("[街道]",
							StringResHelper.getString(R.string.LView_li_5));
				}
			}

			if (carInfo != null && carInfo.getVoltage() != null) {
				// Truncates toward zero to one decimal through the int cast: 23.47 becomes 234.7,
				// then 234, then 23.4, and -1.25 gives -1.2.
				float temperature = ((int) (carInfo.getVoltage() * 10)) / 10f;
				s = s.replace("[车内温度]",
						temperature + "");
			} else {
				s = s.replace("[车内温度]",
						StringResHelper.getString(R.string.LView_li_5));
			}
			if (carInfo != null) {
				s = s.replace("[车内湿度]",
						carInfo.getLevel() + "");
			} else {
				s = s.replace("[车内湿度]",
						StringResHelper.getString(R.string.LView_li_5));
			}
			if (DeviceConfig.isTypeTwo()) {
				// Air-quality tokens need exactly two values, inside first then outside; any other
				// length uses the fallback. On devices that are not type two, these tokens and the
				// gradient token are left unreplaced.
				if (airQuality != null && airQuality.length == 2) {
					s = s.replace("[车内空气质量]",
							airQuality[0] + "");
					s = s.replace("[车外空气质量]",
							airQuality[1] + "");
				} else {
					s = s.replace("[车内空气质量]",
							StringResHelper.getString(R.string.LView_li_5));
					s = s.replace("[车外空气质量]",
							StringResHelper.getString(R.string.LView_li_5));
				}
				if (gradient != null) {
					s = s.replace("[坡度]",
							gradient + "");
				} else {
					s = s.replace("[坡度]",
							StringResHelper.getString(R.string.LView_li_5));
				}
			}

			return s;
		}

		/**
		 * No-op by default; the view's subclass supplies the display target.
		 */
		public void showText(String text) {

		}
	}
}
