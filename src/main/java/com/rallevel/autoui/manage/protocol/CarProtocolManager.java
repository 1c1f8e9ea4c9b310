/*
 * Keeps the single protocol that talks to the head-unit console and relays its events to the rest
 * of the app. init stores the context and builds the protocol. createProtocol picks a BaseProtocol
 * implementation from the saved console mark, which the detected device type can override, and
 * reloadProtocol rebuilds it on a worker thread under a lock. Every protocol is built with the one
 * shared callback, which caches state changes and posts EventBus events only when a value differs.
 * The media and command methods delegate to the current protocol, so init must run before any of
 * them.
 */
package com.rallevel.autoui.manage.protocol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Process;
import android.util.Base64;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.console.impl.fyt.FytConnector;
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.manage.protocol.data.AirConState;
import com.rallevel.autoui.manage.protocol.data.EnabledEvent;
import com.rallevel.autoui.manage.protocol.data.EngineStateEvent;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.manage.protocol.data.IntValueEvent;
import com.rallevel.autoui.manage.protocol.data.NotifyEvent;
import com.rallevel.autoui.manage.protocol.data.PercentRange;
import com.rallevel.autoui.manage.protocol.data.PowerState;
import com.rallevel.autoui.manage.protocol.data.ResetEvent;
import com.rallevel.autoui.manage.protocol.data.ReverseStateEvent;
import com.rallevel.autoui.manage.protocol.data.ScreenRegion;
import com.rallevel.autoui.manage.protocol.data.ThresholdRange;
import com.rallevel.autoui.manage.protocol.impl.FallbackModule;
import com.rallevel.autoui.manage.byd.command.BydConsoleImpl;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.protocol.impl.featurec.FeatureModuleC;
import com.rallevel.autoui.manage.protocol.impl.featured.FeatureModuleD;
import com.rallevel.autoui.manage.protocol.car.featuref.FeatureModuleF;
import com.rallevel.autoui.manage.protocol.car.featureg.FeatureModuleG;
import com.rallevel.autoui.manage.protocol.car.desay.FeatureModuleH;
import com.rallevel.autoui.manage.control.hint.HintController;
import com.rallevel.autoui.manage.control.idle.IdleController;
import com.rallevel.autoui.manage.control.mute.MuteController;
import com.rallevel.autoui.manage.control.noop.NoopController;
import com.rallevel.autoui.manage.control.nullcode.NullCodeController;
import com.rallevel.autoui.manage.control.volume.VolumeController;
import com.rallevel.autoui.manage.phone.AirConDevice;
import com.rallevel.autoui.manage.phone.Contact;
import com.rallevel.autoui.manage.phone.ControllerState;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CarProtocolManager extends ContextEx {


    /**
     * The holder class creates the instance on the first getInstance call, and Java class
     * initialization makes that creation thread-safe.
     */
    private static class CarProtocolManagerHolder {
        @SuppressLint("StaticFieldLeak")
        private final static CarProtocolManager instance = new CarProtocolManager();
    }

    private CarProtocolManager(){}

    public static CarProtocolManager getInstance() {
        return CarProtocolManagerHolder.instance;
    }

    private List<ControllerState> mediaList;
    private List<Contact> songList;


    /**
     * Set to the wall-clock time when the console connection turns on, and reset to 0 when it
     * turns off.
     */
    private long lastOnTime;
    private PercentRange carStatus;
    private ThresholdRange tireStatus;
    /**
     * These flags cache the last reported values so that the callback posts only real changes.
     * bluetoothOn holds the value from onScreenChanged, brakeOn the one from onAirChanged, and
     * airOn the one from onBrakeChanged.
     */
    private boolean connected;
    private boolean btConnected;
    private boolean bluetoothOn;

    private boolean lampOn;
    private boolean brakeOn;
    private boolean airOn;

   private String btAddress;
    /**
     * Holds the last value from onVolumeChanged. It starts at 0.
     */
    private int state;



    private BaseProtocol protocol;

    private void createProtocol() {

        {

            // Compares the canonical name of the application object's superclass with the
            // Base64-decoded constant below, and ends the app's own process when they differ. The
            // check is skipped when the superclass is null.
            final Class superClass = AppEx.getInstance().getClass().getSuperclass();

            String kk = "YW5kcm9pZC5hcHAuQXBwbGljYXRpb24=";

            if (superClass != null) {

                if (!MiscUtils.equalsSafe(AppEx.getInstance().getClass()
                        .getSuperclass().getCanonicalName(),
                        new String(Base64.decode(kk.getBytes(), Base64.DEFAULT)))) {
                    Process.killProcess(Process.myPid());

                    return;
                }

            }

        }

        // Stops the old protocol before the new one replaces it.
        if (protocol != null) {
            protocol.stop();
        }

        // Device detection wins over the stored mark: the first matching device type forces 4, 5,
        // 6, 8 or 10. On any other device, a stored mark with one of those values is reset to 0,
        // which reaches the default branch. For example, a stored 5 on a device of none of these
        // types becomes 0 and yields FallbackModule.
        int mark = ConsoleMark.loadMark();
        if(DeviceConfig.isDuduOsDevice()) {
            mark = 4;
        } else if(DeviceConfig.isTypeTwo()) {
            mark = 5;
        } else if(DeviceConfig.isType4()) {
            mark = 6;
        } else if(DeviceConfig.isType7()) {
            mark = 8;
        } else if(DeviceConfig.isType10()) {
            mark = 10;
        } else if (mark == 4
                || mark == 5
                || mark == 6
                || mark == 8
                || mark == 10) {
            mark = 0;
        }

        // Marks 1, 2, 3, 9, 11, 12 and 13 come only from the stored setting. Any mark without a
        // case, including 0 and 7, gets FallbackModule.
        switch (mark) {

            case 1:
                protocol = new MuteController(getContext(), callback);
                break;
            case 2:
                protocol = new VolumeController(getContext(), callback);
                break;
            case 3:
                protocol = new FytConnector(getContext(), callback);
                break;


            // For mark 4, the device subtype chooses between two feature modules and the DuduOS
            // console.
            case 4:
                if (DeviceConfig.isType20Alias()) {
                    protocol = new FeatureModuleG(getContext(), callback);
                } else if (DeviceConfig.isTypeThirteenOrSixteen()) {
                    protocol = new FeatureModuleF(getContext(), callback);
                } else {
                    protocol = new DuduosConsole(getContext(), callback);
                }

                break;

                case 5:

                    final String ak = "BydApp.isDiLink3And4()" + BydSystemHelper.isBydLanvaToAvailable();
                // Uses the service-based console when the helper reports it available, and the
                // direct implementation otherwise.
                if (BydSystemHelper.isBydLanvaToAvailable()) {
                    protocol = new BydConsoleService(getContext(), callback);

                } else {
                    protocol = new BydConsoleImpl(getContext(), callback);
                }
                break;


            case 9:
                protocol = new HintController(getContext(), callback);
                break;


            case 12:
                protocol = new FeatureModuleC(getContext(), callback);
                break;
            case 6:
                protocol = new FeatureModuleD(getContext(), callback);
                break;
            case 10:
                protocol = new IdleController(getContext(), callback);
                break;

            case 11:
                protocol = new NullCodeController(getContext(), callback);
                break;
            case 8:
                protocol = new FeatureModuleH(getContext(), callback);
                break;
            case 13:

                protocol = new NoopController(getContext(), callback);
                break;
            default:
                protocol = new FallbackModule(getContext(), callback);
                break;
        }

        // Posted after the new protocol is assigned, so subscribers that react to the reset
        // already see the new protocol through getProtocol.
        postEvent(new ResetEvent());

        final String refreshed = "refreshProtocl:" + protocol;

    }


    private String protocolVersion;
    private AirConState carInfo;
    /**
     * A zero-length array used only as the monitor in reloadProtocol.
     */
    private final byte[] lock = new byte[0];

    private final ProtocolListener callback = new ProtocolListener() {

        @Override
        public void onConnectedChanged(boolean on) {
            // Posts FlagState only on a real change. WifiApMonitor uses this event to turn its
            // periodic checks on or off.
            if (connected != on) {
                if (on) {
                    lastOnTime = System.currentTimeMillis();
                } else {
                    lastOnTime = 0;
                }
                connected = on;
                postEvent(new FlagState(connected));
            }
        }

        @Override
        public void onScreenChanged(boolean on) {
            // On a change it posts EngineStateEvent, and when the value turns on it also posts a
            // StateBarIntEvent with value 1.
            if (bluetoothOn != on) {
                bluetoothOn = on;
                postEvent(new EngineStateEvent(bluetoothOn));
                if (on) {
                    postEvent(new StateBarIntEvent(1));
                }
            }
        }

        @Override
        public void onLampChanged(boolean on) {
            if (lampOn != on) {
                lampOn = on;
                postEvent(new PowerState(lampOn));
            }
        }

        @Override
        public void onAirChanged(boolean on) {
            if (brakeOn != on) {
                brakeOn = on;
                postEvent(new EnabledEvent(brakeOn));
            }
        }

        @Override
        public void onBrakeChanged(boolean on) {
            // Besides posting the event, it writes the event into the current protocol's store;
            // that step is skipped while no protocol has been assigned.
            if (airOn != on) {
                airOn = on;
                final ReverseStateEvent event = new ReverseStateEvent(airOn);
                postEvent(event);
                {
                    if (protocol != null) {
                        protocol.dataStore.updateReverse(event);
                    }
                }
            }
        }

        @Override
        public void onTirePressure(Float lfPressure, Integer lfTemp,
                                   Float rfPressure, Integer rfTemp,
                                   Float lbPressure, Integer lbTemp,
                                   Float rbPressure, Integer rbTemp) {
            // Builds a new ThresholdRange on each call and posts it without any change check, so
            // every reading reaches subscribers.
            tireStatus = new ThresholdRange(lfPressure, lfTemp, rfPressure, rfTemp, lbPressure, lbTemp, rbPressure, rbTemp);

            postEvent(tireStatus);
        }

        @Override
        public void onCarStatus(Integer speed, Integer rpm, Integer waterTemperature, Integer fuelLevel, Double batteryVoltage) {
            // A reading with a missing speed, or a speed outside 0 to 300, is dropped and the
            // previous carStatus stays in place. Other missing values get placeholders: -1 for rpm
            // and fuel, -40 for water temperature and 0 for voltage. For example, speed 80 with a
            // null rpm yields a PercentRange whose rpm is -1.
            if (speed == null || speed < 0 || speed > 300) {
                return;
            }
            if (rpm == null) {
                rpm = -1;
            }
            if (waterTemperature == null) {
                waterTemperature = -40;
            }
            if (fuelLevel == null) {
                fuelLevel = -1;
            }
            if (batteryVoltage == null) {
                batteryVoltage = 0d;
            }

            carStatus = new PercentRange(speed, rpm, waterTemperature, fuelLevel, batteryVoltage);
            // Posted directly on the default bus rather than through postEvent, then handed to the
            // current protocol's store when one exists.
            EventBus.getDefault().post(carStatus);

            {
                if (protocol != null) {
                    protocol.dataStore.updateRange(carStatus);
                }
            }
        }

        @Override
        public void onBtChanged(boolean on, String address) {
            final String kj = "!!!!!!!!!BtManage  " + on;
            // A change of address alone, with the same connection flag, also posts a NotifyEvent.
            if (btConnected != on  || !MiscUtils.equalsSafe(address, btAddress) ) {


                btConnected = on;
                btAddress = address;
                EventBus.getDefault().post(new NotifyEvent(btConnected, btAddress));
            }
        }

        @Override
        public void onVolumeChanged(int volume) {
            // Because state starts at 0, a first report of volume 0 posts nothing.
            if (state != volume) {
                state = volume;
                EventBus.getDefault().post(new IntValueEvent(state));
            }
        }
    };

    public String getCurrentSongName() {
        return protocol.getCurrentSongName();
    }

    public List<MusicEntity> getSongs() {
        return protocol.getPlaylist();
    }

    /**
     * previousTrack calls the protocol's onNext, and nextTrack below calls onPrevious.
     */
    public void previousTrack() {
        protocol.onNext();
    }

    public void nextTrack() {
        protocol.onPrevious();
    }

    public void play() {
        protocol.onPlay();
    }

    public void pause() {
        protocol.onPause();
    }

    public void stop() {
        protocol.onStop();
    }

    public void toggleShuffle() {
        protocol.toggleShuffle();
    }

    public void toggleRepeat() {
        protocol.toggleRepeat();
    }

    /**
     * Reads the clock without keeping the value. selectSource calls it before setting a parameter.
     */
    public void touch() {
        System.currentTimeMillis();
    }


    public String getAlbumName() {
        return protocol.getAlbumName();
    }


    public boolean isReady() {
        return protocol.isReady();
    }

    /**
     * Builds the protocol on a worker thread, and the lock keeps concurrent reloads from
     * overlapping. init calls createProtocol on the caller's thread without taking this lock.
     */
    public void reloadProtocol() {
        ThreadManager.getInstance().execute(() -> {

                    synchronized (lock) {
                        createProtocol();
                    }

                }
        );

    }

    public String getBtAddress() {
        return btAddress;
    }

    public List<Contact> getSongList() {
        return songList;
    }


    public BaseProtocol getProtocol() {
        return protocol;
    }


    public PercentRange getCarStatus() {
        return carStatus;
    }

    public ThresholdRange getTireStatus() {
        return tireStatus;
    }

    /**
     * Returns the protocol's getSource, which is -1 unless a subclass overrides it. getProgress
     * below likewise returns getDuration.
     */
    public int getVolume() {
        return protocol.getSource();
    }

    private ScreenRegion playerState;

    public ScreenRegion getPlayerState() {
        return playerState;
    }

    public int getProgress() {
        return protocol.getDuration();
    }


    /**
     * Calls the protocol's abstract pause, not its onPause hook.
     */
    public void togglePlay() {
        protocol.pause();
    }

    /** The screen key: only a DuduOS console can switch the panel (its settings command 16). */
    public void toggleScreen() {
        // The key does nothing for any other protocol, or for a DuduOS console that has no
        // settings object.
        if (protocol instanceof DuduosConsole && ((DuduosConsole) protocol).getSettingB() != null) {
            ((DuduosConsole) protocol).getSettingB().startWithArgs(16, 1);
        }
    }

    /** Key actions on the music stream, with the system volume panel shown. */
    public void volumeUp() {
        adjustVolume(AudioManager.ADJUST_RAISE);
    }

    public void volumeDown() {
        adjustVolume(AudioManager.ADJUST_LOWER);
    }

    public void toggleMute() {
        adjustVolume(AudioManager.ADJUST_TOGGLE_MUTE);
    }

    /**
     * Adjusts STREAM_MUSIC through AudioManager directly, so these keys work whichever protocol is
     * loaded.
     */
    private void adjustVolume(int direction) {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        am.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI);
    }

    public boolean isConnected() {

        return connected;
    }

    public boolean isBtConnected() {
        return btConnected;
    }

    public boolean isLampOn() {
        return lampOn;
    }

    public boolean isAirOn() {
        return airOn;
    }

    public boolean isBrakeOn() {
        return brakeOn;
    }

    public long getLastOnTime() {
        return lastOnTime;
    }

    public AirConState getCarInfo() {
        return carInfo;
    }

    public int getState() {
        return state;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public List<ControllerState> getMediaList() {
        return mediaList;
    }

    /**
     * Must run before any delegating method, because protocol stays null until then and those
     * methods would throw NullPointerException.
     */
    public void init(Context context) {
        setContext(context);
        createProtocol();
    }


    /**
     * Needs a Bluetooth connection reported through onBtChanged and a non-empty command. Otherwise
     * a toast explains why and nothing is sent; a valid command goes to the protocol's setSource.
     */
    public void sendCommand(String commandString) {
        if (!btConnected) {
            ToastManager.getInstance().showResource(R.string.tip_connect_first);
        } else {
            if (MiscUtils.isEmpty(commandString)) {
                ToastManager.getInstance().showResource(R.string.tip_command_is_null);
            } else {
                protocol.setSource(commandString);
            }

        }

    }

    public AirConDevice getTrackInfo() {
        return protocol.getTrackInfo();
    }

    public String getDeviceName() {
        return protocol.getCurrentSong();
    }

    /**
     * Requests information by calling the protocol's play.
     */
    public void requestInfo() {
        protocol.play();
    }

    public void selectSource(int titleResId) {
        touch();
        // Passes the id as the key with a null value. BaseProtocol's default setParam ignores
        // both.
        protocol.setParam(titleResId, null);
    }

    public void setMode(int resIdToTypeMap) {
        // BaseProtocol.isReady returns false, so a protocol that does not override it always gets
        // the not-ready toast.
        if (isReady()) {
            protocol.setMode(resIdToTypeMap);
        } else {
            ToastManager.getInstance().showResource(R.string.err_control_protocol_not_ready);
        }
    }

    public void configureParams(int key, String last, String secondLast, String maskedString) {
        // Forwards the three strings unchanged. BaseProtocol's configure does nothing with them.
        protocol.configure(key, last, secondLast, maskedString);
    }

    public void setParam(int key,Integer n){
        protocol.setParam(key,n);
    }
}
