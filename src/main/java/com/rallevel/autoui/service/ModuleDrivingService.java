/*
 * Bridges this app's car-side state to a connected client through a DuduBridgeServer. It pushes
 * S2C messages as EventBus events arrive and answers C2S requests. onCreate builds the server
 * before registering with EventBus, and onBind returns the server's interface, so binding relies
 * on onCreate having run. When a client connects, connectSuccess calls the same onEvent handlers
 * directly, so the client first gets current music, navigation, tyre, weather, day/night and trip
 * data. Engine and sensor readings are cached and merged by pushCarInfo, and the last location is
 * cached to fill in speed events.
 */
package com.rallevel.autoui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.LocaleHelper;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.model.NioManager;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.SizeInfo;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.obd.model.TyrePressureData;
import com.rallevel.autoui.manage.scene.marker.Ledger;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.torlarex.dudu.commonBridge.warp.BaseWarp;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeRunException;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeServer;
import com.torlarex.dudu.commonBridge.warp.FromJsonInterface;
import com.torlarex.dudu.commonBridge.warp.driver.DriverWarpConvert;
import com.torlarex.dudu.commonBridge.warp.driver.c2s.C2SDriverCmd;
import com.torlarex.dudu.commonBridge.warp.driver.c2s.C2SGetTripTime;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CCameraInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CCarInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CCarTp;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CDn;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CDriverCmd;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CGetTripTimeRes;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CLocationInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CMusicCover;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CMusicInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CMusicState;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CNavInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CTripInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CWeatherInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CWeatherOverseasInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Runs as a bound service; on Android O and above it also goes to the foreground with its own
 * notification channel.
 */
public class ModuleDrivingService extends Service {

  /**
   * Assigned in onCreate before EventBus registration, so the event handlers always find it set.
   */
  private DuduBridgeServer server;
  /**
   * Latest CarStatusData, kept so pushCarInfo can combine it with the newest sensor reading; null
   * until the first such event.
   */
  private CarStatusData engineData;
  /**
   * Latest TyrePressureData, merged by pushCarInfo; null until the first such event.
   */
  private TyrePressureData sensorData;
  /**
   * Last LocationInfo received; SpeedEvents are dropped while this is null.
   */
  private LocationInfo location;

  @Override
  protected void attachBaseContext(Context newBase) {
    // The locale is applied before super.attachBaseContext so the attached context already carries
    // it; ContextHelper is then initialised with the same base context.
    LocaleHelper.applyLocale(newBase);
    super.attachBaseContext(newBase);
    ContextHelper.init(newBase);
  }


  @Override
  public IBinder onBind(Intent intent) {
    return server.getInterface();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The channel and startForeground run only on Android O and above; on older versions the
    // service is not put in the foreground.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      NotificationChannel notificationChannel = new NotificationChannel("ModuleDrivingService", StringResHelper.getString(R.string.notification_7), NotificationManager.IMPORTANCE_HIGH);
      notificationChannel.enableLights(true);
      notificationChannel.setLightColor(Color.RED);
      notificationChannel.setShowBadge(true);
      notificationChannel.setDescription(StringResHelper.getString(R.string.notification_7));
      notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
      mManager.createNotificationChannel(notificationChannel);
      Notification notification = new Notification.Builder(this)
          .setChannelId("ModuleDrivingService")
          .setContentTitle(StringResHelper.getString(R.string.notification))
          .setContentText(StringResHelper.getString(R.string.service_driving_running))
          .setWhen(System.currentTimeMillis())
          .setSmallIcon(R.drawable.ic_launcher)
          .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher)).build();
      startForeground(1001, notification);
    }
    // An anonymous subclass converts messages to and from JSON with the shared Gson instance and
    // handles incoming requests.
    server = new DuduBridgeServer() {
      @Override
      public void connectSuccess() {
        // Replays music state in the order MusicController holds it; objects of any other type in
        // that list are skipped.
        for (Object o : MusicController.getInstance().getStates()) {
          if (o instanceof LyricResetEvent) {
            onEvent(((LyricResetEvent) o));
          } else if (o instanceof PlayStateEvent) {
            onEvent(((PlayStateEvent) o));
          } else if (o instanceof CoverRefreshEvent) {
            onEvent(((CoverRefreshEvent) o));
          }
        }
        // The nav type goes first, so a client outside type 1 gets an empty S2CNavInfo; route and
        // camera info follow only when NavEngineManager has them.
        onEvent(new CountHolder(NavEngineManager.getInstance().getNavType()));
        NavRouteInfo navRouteInfo = NavEngineManager.getInstance().getNavInfo();
        if (navRouteInfo != null) {
          onEvent(navRouteInfo);
        }
        SizeInfo statusInfo = NavEngineManager.getInstance().getStatusInfo();
        if (statusInfo != null) {
          onEvent(statusInfo);
        }
        // Tyre and car state are passed without null checks; the declared return types decide
        // which onEvent overload runs.
        onEvent(TyreManager.getInstance().getTyreState());
        onEvent(TyreManager.getInstance().getCarInfo());
        WeatherViewInfo weatherData = WeatherCache.getInstance().getWeatherData();
        if (weatherData != null) {
          onEvent(weatherData);
        }
        // Day/night and trip data are rebuilt from current manager state; a fresh TripUpdatedEvent
        // makes the trip handler read TripRecorder.
        onEvent(new NightModeEvent(DayNightManager.getInstance().isNightMode()));
        onEvent(new TripUpdatedEvent());
      }

      @Override
      public BaseWarp decodeJson(short type, String str) {
        // DriverWarpConvert chooses the BaseWarp subclass from the type code and parses str
        // through this Gson callback.
        return DriverWarpConvert.decodeJson(type, str, new FromJsonInterface() {
          @Override
          public <T extends BaseWarp> T fromJson(String str, Class<T> clazz) {
            return JsonUtils.getGson().fromJson(str, clazz);
          }
        });
      }

      @Override
      public String encodedJson(BaseWarp value) {
        return JsonUtils.getGson().toJson(value);
      }

      // Nothing is released on disconnect; the cached fields and the EventBus registration stay
      // for the next client.
      @Override
      public void disconnect() {
      }

      @Override
      public BaseWarp handleAction(BaseWarp data) {
        // Code 100 is previous track, 101 next, 102 play/pause, and 103 and 104 set
        // ActivityTracker.active to true or false; any other code is ignored, and every driver
        // command returns null.
        if (data instanceof C2SDriverCmd) {
          switch (((C2SDriverCmd) data).getDriverCmd()) {
            case 100:
              MusicController.getInstance().skipToPrevious();
              break;
            case 101:
              MusicController.getInstance().skipToNext();
              break;
            case 102:
              MusicController.getInstance().togglePlayPause();
              break;
            case 103:
              ActivityTracker.active = true;
              break;
            case 104:
              ActivityTracker.active = false;
              break;
          }
        } else if (data instanceof C2SGetTripTime) {
          // The time keeps S2CGetTripTimeRes's default unless auto-connect is enabled and a trip
          // is recording. For example, a start of 10,000 ms and a current time of 70,000 ms gives
          // 60,000.
          S2CGetTripTimeRes res = new S2CGetTripTimeRes();
          if (NioManager.getInstance().isAutoConnectEnabled()
              && TripRecorder.getInstance().isRecording()) {
            res.setTime(System.currentTimeMillis() - TripRecorder.getInstance().getStartTime());
          }
          return res;
        }
        // Null is returned for unrecognised requests and for driver commands, which get no reply.
        return null;
      }
    };
    // Registering last ensures server is assigned before any handler can run.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering stops EventBus delivering to a destroyed service.
    EventBus.getDefault().unregister(this);
  }

  /**
   * BACKGROUND mode moves delivery off the main thread when the event is posted from it, and
   * otherwise runs on the posting thread. Each handler catches its own send failures and only
   * prints them.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(Ledger state) {
    try {
      // A Ledger event is relayed as driver command 100; nothing from the event itself is sent.
      server.notice(new S2CDriverCmd().setDriverCmd(100));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(LyricResetEvent state) {
    try {
      // The artist goes into setZuozhe.
      server.notice(new S2CMusicInfo().setTitle(state.getTitle()).setZuozhe(state.getArtist()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(PlayStateEvent state) {
    try {
      server.notice(new S2CMusicState().setState(state.isPlaying()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(CoverRefreshEvent state) {
    try {
      S2CMusicCover c = new S2CMusicCover().setType(state.coverType);
      // Cover type 3 carries the bitmap encoded as Base64 and type 2 carries a URL; any other type
      // is sent with no message.
      if (state.coverType == 3) {
        c.setMsg(BitmapUtils.toBase64(state.coverBitmap));
      } else if (state.coverType == 2) {
        c.setMsg(state.url);
      }
      server.notice(c);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(CountHolder state) {
    try {
      // Outside nav type 1 the client gets an empty S2CNavInfo; in type 1 nothing is sent here,
      // and route data comes from the NavRouteInfo handler.
      if (NavEngineManager.getInstance().getNavType() != 1) {
        server.notice(new S2CNavInfo());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(NavRouteInfo state) {
    try {
      // Route details are forwarded only in nav type 1, with state set to true; in other types the
      // event is dropped.
      if (NavEngineManager.getInstance().getNavType() == 1) {
        S2CNavInfo s2CNavInfo = new S2CNavInfo();
        s2CNavInfo.setState(true)
            .setIcon(state.getType())
            .setIconMsg(state.getLabel())
            .setCurRemainDis((state.getLength()))
            .setNextRoadName((state.getDetail()))
            .setCurRouteRemainDis(state.getDistance())
            .setCurRouteRemainTime((state.getTime()));
        server.notice(s2CNavInfo);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(SizeInfo state) {
    try {
      // The first and second values of SizeInfo become the camera speed and the camera distance.
      S2CCameraInfo info = new S2CCameraInfo();
      info.setCameraSpeed(state.getFirst());
      info.setCameraDist(state.getSecond());
      server.notice(info);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(FeatureFlag state) {
    try {
      // Any FeatureFlag event sends an S2CCarInfo with no fields set.
      server.notice(new S2CCarInfo());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends one S2CCarInfo built from whichever of engineData and sensorData is non-null: both
   * merged, engine fields only, or sensor fields only. With neither set, nothing is sent. Only
   * DuduBridgeRunException is caught here.
   */
  private void pushCarInfo() {
    try {
      if (engineData != null && sensorData != null) {
        // The connection flag is read from ProtocolManager at send time, not from the cached data;
        // voltage is narrowed to float.
        server.notice(new S2CCarInfo()
            .setConnect(ProtocolManager.getInstance().isConnected())
            .setSpeed(engineData.getSpeed())
            .setRev(engineData.getRev())
            .setOil(engineData.getOil())
            .setTemp(engineData.getTemp())
            .setVoltage((float) engineData.getVoltage())

            .setEngineOilTemp(sensorData.lbPressure)
            .setInAirPressure(sensorData.lbTemperature)
            .setInAirTemp(sensorData.lfTemperature)
            .setInstantFuel(sensorData.rbPressure)
            .setMaf(sensorData.rfPressure)
            .setThrottlePosition(sensorData.lfPressure)
        );
      } else if (engineData != null) {
        server.notice(new S2CCarInfo()
            .setConnect(ProtocolManager.getInstance().isConnected())
            .setSpeed(engineData.getSpeed())
            .setRev(engineData.getRev())
            .setOil(engineData.getOil())
            .setTemp(engineData.getTemp())
            .setVoltage((float) engineData.getVoltage())
        );
      } else if (sensorData != null) {
        server.notice(new S2CCarInfo()
            .setEngineOilTemp(sensorData.lbPressure)
            .setInAirPressure(sensorData.lbTemperature)
            .setInAirTemp(sensorData.lfTemperature)
            .setInstantFuel(sensorData.rbPressure)
            .setMaf(sensorData.rfPressure)
            .setThrottlePosition(sensorData.lfPressure)
        );
      }
    } catch (DuduBridgeRunException e) {
      e.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(CarStatusData state) {
    // Caching first lets the merge use this engine data together with the last sensor data.
    engineData = state;
    pushCarInfo();
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(TyrePressureData state) {
    // Caching first lets the merge use this sensor data together with the last engine data.
    sensorData = state;
    pushCarInfo();
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(TpmsReadyEvent event) {
    try {
      // When TPMS reports not ready, the client gets an empty S2CCarTp; a ready event sends
      // nothing, and real values come from the TpmsEvent handler.
      if (!event.getReady()) {
        server.notice(new S2CCarTp());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(SpeedEvent event) {
    // Altitude and bearing come from the last cached location and speed from this event; with no
    // location yet, the event is dropped.
    if (location != null) {
      try {
        server.notice(new S2CLocationInfo()
            .setAltitude(location.getAltitude())
            .setBearing(location.getBearing())
            .setSpeed(event.speed));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(LocationInfo locationInfo) {
    // The location is only cached; nothing is sent until the next SpeedEvent.
    this.location = locationInfo;
  }


  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(WeatherViewInfo event) {
    try {
      // Events without weather info are ignored. In the normal region the temperature is parsed to
      // an int, so a non-numeric value throws, is caught, and nothing is sent. Elsewhere,
      // S2CWeatherOverseasInfo carries both weather and description, with the temperature passed
      // through unparsed.
      if (event.getWeatherInfo() != null) {
        if (RegionManager.isNormalRegion()) {
          server.notice(new S2CWeatherInfo()
              .setWeather(event.getWeatherInfo().getNowWeatherDescribe())
              .setDistrict(event.getCity())
              .setCity(event.getTime())
              .setTemperature(Integer.parseInt(event.getWeatherInfo().getNowTemp()))
          );
        } else {
          server.notice(new S2CWeatherOverseasInfo()
              .setWeather(event.getWeatherInfo().getNowWeather())
              .setWeatherDescribe(event.getWeatherInfo().getNowWeatherDescribe())
              .setDistrict(event.getCity())
              .setCity(event.getTime())
              .setTemperature(event.getWeatherInfo().getNowTemp()));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(TpmsEvent event) {
    try {
      // Missing readings are filled in, -1.0 for pressures and -40 for temperatures, so every
      // wheel slot has a value; connect reflects whether TyreManager is running.
      server.notice(new S2CCarTp()
          .setConnect(TyreManager.getInstance().isRunning())
          .setLfp(event.getLfPressure() != null ? event.getLfPressure().floatValue() : -1.0F)
          .setLft(event.getLfTemp() != null ? event.getLfTemp().intValue() : -40)
          .setRfp(event.getRfPressure() != null ? event.getRfPressure().floatValue() : -1.0F)
          .setRft(event.getRfTemp() != null ? event.getRfTemp().intValue() : -40)
          .setLbp(event.getLbPressure() != null ? event.getLbPressure().floatValue() : -1.0F)
          .setLbt(event.getLbTemp() != null ? event.getLbTemp().intValue() : -40)
          .setRbp(event.getRbPressure() != null ? event.getRbPressure().floatValue() : -1.0F)
          .setRbt(event.getRbTemp() != null ? event.getRbTemp().intValue() : -40)
      );
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(NightModeEvent event) {
    try {
      server.notice(new S2CDn().setNight(event.isNight()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(TripUpdatedEvent event) {
    try {
      // Values are read from TripRecorder at send time; nothing in the event itself is used.
      server.notice(new S2CTripInfo()
          .setAverageSpeed(TripRecorder.getInstance().getAverageSpeed())
          .setDistance(TripRecorder.getInstance().getDistance())
          .setMaxSpeed(TripRecorder.getInstance().getMaxSpeed())
          .setTriping(TripRecorder.getInstance().isRecording())
          .setTripStartTime(TripRecorder.getInstance().getStartTime()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
