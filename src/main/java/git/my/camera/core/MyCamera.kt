/*
 * Drives a camera through a native library, reached by USB device, file path or IPv4:port address,
 * and turns the app's commands into numeric actions sent with nativePost. The constructor creates
 * a native handle, configures it with DefaultConfig and registers a USB broadcast receiver.
 * connect() picks or waits for a USB device, gets USB permission and hands the resolved source to
 * connectSource. Most later commands (modes, settings, playback, file actions) go through
 * postAction or postActionAndWait, and they are skipped while connectionHandle is 0.
 * postActionAndWait blocks on actionLock, and requestUsbPermission blocks on permissionLock until
 * waitForPermission notifies it. Downloads go to a temp directory first; thumbnails and media are
 * then moved into Thumbnail or Media folders under baseDir and exposed as URIs.
 */
package git.my.camera.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.graphics.BitmapFactory
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.IBinder
import android.os.MemoryFile
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import git.my.camera.core.CameraContract.CameraEventArgs
import git.my.camera.core.CameraContract.CameraPhase
import git.my.camera.core.CameraContract.CameraType
import git.my.camera.core.MySetting.SettingType
import git.my.camera.core.p.CameraContext
import git.my.camera.core.p.FileUris
import java.io.File
import java.util.Locale
import kotlin.math.abs

/**
 * Members such as appContext, status, settings, connectedSources, deviceAddress, actionLock,
 * notifyEvent and notifyCallback are used here but not declared in this class, so they come from
 * CameraSettings or are shared with it.
 */
class MyCamera : CameraSettings {
    /**
     * Built from the class name and this instance's hash code. The same string is used for the
     * permission PendingIntent and for the receiver's IntentFilter, so the system's permission
     * reply is matched by the receiver registered here.
     */
    val permissionAction: String = MyCamera::class.java.name + "." + this.hashCode()
    /**
     * Registered in the constructor and unregistered only in releaseResources.
     */
    val usbReceiver = UsbEventReceiver(this)
    /**
     * Handle returned by nativeCreateUFD; 0 means no native object. It is created in the
     * constructor, or again in connectSource after releaseResources destroyed it.
     */
    var ufdHandle: Long = 0
    /**
     * Handle passed to every per-connection native call. The code here only ever sets it to 0 or
     * to ufdHandle, and every command checks it against 0 first.
     */
    var connectionHandle: Long = 0
    /**
     * Passed to nativeCreateUFD in both the constructor and connectSource, so native events always
     * reach this same object.
     */
    val nativeCallback = NativeCallbackImpl(this)
    /**
     * Monitor used only for the USB permission handshake: requestUsbPermission waits on it and
     * waitForPermission calls notifyAll on it.
     */
    val permissionLock = Any()
    /**
     * Sent with UsbManager.requestPermission; the system broadcasts the result with
     * permissionAction.
     */
    var permissionIntent: PendingIntent? = null
    var usbManager: UsbManager? = null
    /**
     * Device most recently given to openUsbDevice. It is cleared when opening fails and by
     * closeUsbDevice, and getSettings compares its name with deviceAddress.
     */
    var usbDevice: UsbDevice? = null
    /**
     * Created once, on the first successful permission, and reused on later opens; a non-null
     * session means the device is open.
     */
    var usbConnection: UsbConnection? = null
    var state: Int = 0
    var mode: Int = 0

    /**
     * Builds the native object before anything else. If the library did not load or
     * nativeCreateUFD returns 0, both handles stay 0 and every handle-checked command does nothing
     * until connectSource manages to create a handle.
     */
    constructor(context: Context, cameraContext: CameraContext?) : super(context, cameraContext) {
        tag = "MyCamera"
        // isLibraryLoaded is computed once, when the companion object initializes.
        if (isLibraryLoaded) {
            ufdHandle = nativeCreateUFD(nativeCallback)
            if (ufdHandle != 0L) {
                // Default configuration is posted right after creation, so every new handle starts
                // from the same settings; connectSource repeats this step when it recreates the
                // handle.
                nativePost(
                    ufdHandle,
                    CameraType.POST_CONFIG.code,
                    0,
                    0,
                    DefaultConfig.toJson()
                )
            }
        }
        // Mirrors ufdHandle, which can be 0 here.
        connectionHandle = ufdHandle
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is set; older
        // releases get flags 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionIntent = PendingIntent.getBroadcast(
                appContext, 0,
                Intent(permissionAction), PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            permissionIntent = PendingIntent.getBroadcast(
                appContext, 0,
                Intent(permissionAction), 0
            )
        }
        // The cast allows null, but requestUsbPermission later dereferences usbManager with !!.
        usbManager = appContext.getSystemService(Context.USB_SERVICE) as UsbManager?
        val intentFilter = IntentFilter()
        // The filter carries this instance's permission action plus the system attach and detach
        // broadcasts.
        intentFilter.addAction(permissionAction)
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        // From API 26 the flags overload is used with RECEIVER_EXPORTED, so broadcasts sent by the
        // system can be received. Older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appContext.registerReceiver(usbReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            appContext.registerReceiver(usbReceiver, intentFilter)
        }
    }

    /**
     * Runs only while isConnected. The steps go in order: announce disconnecting, disconnect the
     * native side, close USB, free the address, reset, switch mode, announce disconnected.
     * Otherwise it only logs.
     */
    override fun disconnect() {
        AdasLog.log(Log.INFO, "MyCamera", "MyCamera:disconnect:running: [" + deviceAddress + "]")
        if (isConnected) {
            notifyEvent(CameraEventArgs.ON_DISCONNECTING_CALLBACK)
            // Checks that the native side still reports a connection, so nativeDisconnect is not
            // called on a handle that is 0 or already disconnected.
            if (connectionHandle != 0L && nativeIsConnected(connectionHandle)) {
                nativeDisconnect(connectionHandle)
            }
            // Runs after nativeDisconnect, so the USB session stays open while the native side
            // shuts its connection down.
            closeUsbDevice()
            // connect() refuses any address still in connectedSources, so this removal lets the
            // same address be connected again.
            connectedSources.remove(deviceAddress)
            resetSession()
            setMode(CameraMode.DISCONNECTED)
            notifyEvent(CameraEventArgs.ON_DISCONNECTED_CALLBACK)
        }
        AdasLog.log(Log.INFO, "MyCamera", "MyCamera:disconnect:exiting: [" + deviceAddress + "]")
    }

    /**
     * Does nothing while isBusy, so the receiver stays registered and the handle stays alive. A
     * second unregisterReceiver for the same receiver throws IllegalArgumentException, so this
     * should run to completion once per instance.
     */
    override fun releaseResources() {
        if (!isBusy) {
            appContext.unregisterReceiver(usbReceiver)
            permissionIntent = null
            usbManager = null
            // After the handle is destroyed both handles are 0. Handle-checked commands are then
            // skipped, and connectSource can create a new handle.
            if (ufdHandle != 0L) {
                nativeDestroy(ufdHandle)
                ufdHandle = 0
            }
            connectionHandle = 0
        }
    }

    /**
     * Only acts when canConnect holds and the native side reports being disconnected; otherwise no
     * event is sent and only the logs run. Every path that reaches the address check ends with
     * ON_CONNECTED_CALLBACK or ON_UNCONNECTED_CALLBACK.
     */
    override fun connect(source: String) {
        AdasLog.log(Log.INFO, "MyCamera", "MyCamera:connect:running: [" + source + "] [" + UsbUtils.describeSource(source) + "]")

        if (canConnect) {
            if (connectionHandle != 0L && nativeIsDisconnected(connectionHandle)) {
                notifyEvent(CameraEventArgs.ON_CONNECTING_CALLBACK)
                if (!TextUtils.isEmpty(source) && (source.startsWith("/") || (!TextUtils.isEmpty(source)
                        && source.matches("^((25[0-5]|2[0-4]\\d|[01]?\\d\\d?)\\.){3}(25[0-5]|2[0-4]\\d|[01]?\\d\\d?):(0|[1-9]\\d{0,3}|[1-5]\\d{4}|6[0-4]\\d{3}|65[0-4]\\d{2}|655[0-2]\\d|6553[0-5])$".toRegex())))
                ) {
                    // connectedSources is shared state, so a source already recorded there is
                    // refused and cannot be connected twice.
                    val connectedUsbDevices = connectedSources
                    if (!connectedUsbDevices.contains(source)) {
                        deviceAddress = source

                        // add returns false when the address is already present. That case clears
                        // deviceAddress and reports unconnected.
                        if (connectedUsbDevices.add(deviceAddress)) {
                            if (UsbUtils.isUsbAddress(deviceAddress)) {
                                val usbDevice = UsbUtils.findUsbDevice(appContext, deviceAddress)
                                if (usbDevice != null) {
                                    // The branch depends on UsbUtils.isDeviceOpen; when it returns
                                    // false the code only calls releaseDevice and connects
                                    // nothing, so nativeIsConnected below decides the outcome.
                                    if (UsbUtils.isDeviceOpen(appContext, usbDevice!!)) {
                                        // A waitMode of -1 skips the search for a new device: the
                                        // code sleeps 1.5 s and then opens the original device
                                        // directly.
                                        val tm = waitMode
                                        if (tm != -1) {
                                            // The wait window is waitMode seconds on releases
                                            // before API 33 and one second from API 33 on. For
                                            // example waitMode 5 on API 30 gives a window of
                                            // 5·1000+500 = 5500 ms; on API 33 it is 1·1000+500 =
                                            // 1500 ms.
                                            val tmInms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 1 else tm
                                            val timestamp = System.currentTimeMillis()
                                            var source2: String? = null

                                            // Wait for a device that is not connected yet to show up
                                            do {
                                                try {
                                                    // An interrupt only prints a stack trace; the loop
                                                    // keeps going, bounded by its time and presence
                                                    // checks.
                                                    Thread.sleep(500)
                                                } catch (e: InterruptedException) {
                                                    e.printStackTrace()
                                                }
                                                val usbDevices = UsbUtils.listUsbDevices(appContext)
                                                if (usbDevices != null && usbDevices.isNotEmpty()) {
                                                    for (device in usbDevices) {
                                                        if (!connectedSources.contains(device.name)) {
                                                            source2 = device.name
                                                            break
                                                        }
                                                    }
                                                }
                                            } while (source2 == null && UsbUtils.isDevicePresent(
                                                    this.appContext, usbDevice!!
                                                ) && abs(
                                                    (System.currentTimeMillis() - timestamp).toDouble()
                                                ) <= (tmInms * 1000.toLong() + 500).toDouble()
                                            )
                                            // A device that showed up under a new name replaces
                                            // the requested one: the old address leaves
                                            // connectedSources, the new one is added, and the
                                            // native side connects with deviceId -1.
                                            if (source2 != null) {
                                                connectedSources.remove(deviceAddress)
                                                deviceAddress = source2
                                                if (connectedSources.add(deviceAddress)) {
                                                    connectSource(
                                                        -1,
                                                        UsbUtils.resolveSource(deviceAddress)
                                                    )
                                                }
                                            } else {
                                                // When no new device appeared, the original device
                                                // is opened through the permission flow and the
                                                // native side connects with deviceId 0. The source
                                                // is resolved from the USB serial number, which
                                                // exists because openUsbDevice returns 0 only once a
                                                // session is open.
                                                if (UsbUtils.isDevicePresent(appContext, usbDevice!!) && openUsbDevice(usbDevice!!) != -1) {
                                                    connectSource(
                                                        0,
                                                        UsbUtils.resolveSource(usbConnection!!.serialNumber())
                                                    )
                                                }
                                            }
                                        } else {
                                            // Fixed 1.5 s pause before opening when waitMode is
                                            // -1.
                                            try {
                                                Thread.sleep(1500)
                                            } catch (e: InterruptedException) {
                                                e.printStackTrace()
                                            }

                                            if (UsbUtils.isDevicePresent(appContext, usbDevice!!) && openUsbDevice(usbDevice!!) != -1) {
                                                connectSource(
                                                    0,
                                                    UsbUtils.resolveSource(usbConnection!!.serialNumber())
                                                )
                                            }
                                        }
                                    } else {
                                        if (UsbUtils.releaseDevice(appContext, usbDevice!!)) {
                                            UsbUtils.isDevicePresent(appContext, usbDevice!!)
                                        }
                                    }
                                }
                            } else if (deviceAddress.startsWith("/")) {
                                connectSource(-1, UsbUtils.resolveSource(deviceAddress))
                            } else {
                                connectSource(-1, deviceAddress)
                            }

                            // Success is judged only by the native connection state after
                            // connectSource, whichever branch above ran.
                            if (nativeIsConnected(connectionHandle)) {
                                // The OpenGL ES and OpenSL ES flags are sent as 1 or 0 in the x
                                // value right after connecting.
                                nativePost(
                                    connectionHandle,
                                    CameraType.OPENGL_ES.code,
                                    if (openGlEnabled) 1 else 0,
                                    0,
                                    null
                                )
                                nativePost(
                                    connectionHandle,
                                    CameraType.OPENSL_ES.code,
                                    if (openSlEnabled) 1 else 0,
                                    0,
                                    null
                                )

                                // For USB addresses with an open session, the serial number is
                                // appended with no separator, so address D and serial S give "DS".
                                connectedSource = deviceAddress
                                if (UsbUtils.isUsbAddress(connectedSource)) {
                                    if (usbConnection != null && usbConnection!!.session != null) {
                                        connectedSource =
                                            connectedSource + usbConnection!!.serialNumber()
                                    }
                                }
                                setMode(CameraMode.CONNECTED)

                                notifyEvent(CameraEventArgs.ON_CONNECTED_CALLBACK)
                            } else {
                                // Undoes the attempt: USB closed, address removed from
                                // connectedSources so a retry is not refused, and deviceAddress
                                // cleared.
                                closeUsbDevice()
                                connectedSources.remove(deviceAddress)
                                deviceAddress = ""
                                notifyEvent(CameraEventArgs.ON_UNCONNECTED_CALLBACK)
                            }
                        } else {
                            deviceAddress = ""
                            notifyEvent(CameraEventArgs.ON_UNCONNECTED_CALLBACK)
                        }
                    } else {
                        deviceAddress = ""
                        notifyEvent(CameraEventArgs.ON_UNCONNECTED_CALLBACK)
                    }
                } else {
                    deviceAddress = ""
                    notifyEvent(CameraEventArgs.ON_UNCONNECTED_CALLBACK)
                }
            }
        }
        // The describing log is used when deviceAddress is non-empty and differs from the
        // requested source, as after a switch to a newly appeared USB device name.
        if (!TextUtils.isEmpty(deviceAddress) && !TextUtils.equals(deviceAddress, source)) {
            AdasLog.log(
                Log.INFO,
                "MyCamera",
                "MyCamera:connect:exiting [" + deviceAddress + "] [" + UsbUtils.describeSource(
                    deviceAddress
                ) + "]"
            )
        } else {
            AdasLog.log(Log.INFO, "MyCamera", "MyCamera:connect:exiting [" + deviceAddress + "]")
        }
    }

    /**
     * The mode is set before the blocking post, so repeated calls while in PLAYBACK post nothing.
     */
    override fun enterPlaybackMode() {
        if (currentMode != CameraMode.PLAYBACK) {
            setMode(CameraMode.PLAYBACK)

            postActionAndWait(CameraType.ENTER_PLAYBACK, 0, 0, null)
        }
    }

    /**
     * Enters SETTINGS once, then on every call queries each queryable setting and reports each
     * result. A final DONE callback carries the whole list.
     */
    override fun enterSettingsMode() {
        if (currentMode != CameraMode.SETTINGS) {
            setMode(CameraMode.SETTINGS)

            postActionAndWait(CameraType.ENTER_SETTINGS, 0, 0, null)
        }
        for (setting in settings) {
            // GROUP headers and settings whose queryInt is -1 are never queried.
            if (setting.category != SettingType.GROUP && setting.queryInt != -1) {
                // A count of -1 means the setting is queried on every call without its count
                // changing. Otherwise a setting is queried only while it has no value and either
                // has ability set or has been queried fewer than 3 times. For example a setting
                // without ability and without a value is tried at counts 0, 1 and 2, then skipped.
                if (setting.count == -1 || !setting.hasValue()) {
                    if (setting.ability || setting.count < 3) {
                        // Before the first query of a setting (count 0), an active normal or event
                        // recording is stopped, if status has a value.
                        if (setting.count == 0 && status.hasValue()) {
                            if (status.isRecord || status.isEventRecord) {
                                lastAction = CameraType.STOP_RECORD
                                postActionAndWait(lastAction, 0, 0, null)
                            }
                        }
                        if (setting.count != -1) {
                            setting.count = setting.count + 1
                        }

                        // The action code comes from the setting's uid, and queryInt is sent as
                        // the x value.
                        lastAction = CameraType.fromCode(setting.uid)
                        postActionAndWait(lastAction, setting.queryInt, 0, null)
                        notifyCallback(
                            CameraEventArgs.ON_SETTINGS_CALLBACK,
                            CameraType.ENTER_SETTINGS,
                            CameraPhase.END,
                            0,
                            setting,
                            0
                        )
                    }
                }
            }
        }
        notifyCallback(
            CameraEventArgs.ON_SETTINGS_CALLBACK,
            CameraType.ENTER_SETTINGS,
            CameraPhase.DONE,
            0,
            settings,
            0
        )
    }

    /**
     * Only leaves PLAYBACK, and always returns to PREVIEW before the blocking post.
     */
    override fun exitPlaybackMode() {
        if (currentMode == CameraMode.PLAYBACK) {
            setMode(CameraMode.PREVIEW)

            postActionAndWait(CameraType.EXIT_PLAYBACK, 0, 0, null)
        }
    }

    /**
     * Same rule as exitPlaybackMode, for SETTINGS.
     */
    override fun exitSettingsMode() {
        if (currentMode == CameraMode.SETTINGS) {
            setMode(CameraMode.PREVIEW)

            postActionAndWait(CameraType.EXIT_SETTINGS, 0, 0, null)
        }
    }

    /**
     * The camera identifies the file by its index (x) and the bit flags from encodeFileFlags (y).
     */
    override fun startPlayback(file: MyFile) {
        postActionAndWait(
            CameraType.START_PLAYBACK,
            file.index,
            encodeFileFlags(file),
            null
        )
    }

    /**
     * Posted without waiting.
     */
    override fun stopPlaybackData() {
        nativePost(connectionHandle, CameraType.STOP_PLAYBACK_DATA.code, 0, 0, null)
    }

    override fun pausePlayback() {
        postActionAndWait(CameraType.PAUSE_PLAYBACK, 0, 0, null)
    }

    override fun resumePlayback() {
        postActionAndWait(CameraType.RESUME_PLAYBACK, 0, 0, null)
    }

    override fun stopPlayback() {
        postActionAndWait(CameraType.STOP_PLAYBACK, 0, 0, null)
    }

    /**
     * A channel of -1 or a missing handle makes this a no-op.
     */
    override fun addPreview(channel: Int, deviceId: Int, surface: Surface?) {
        if (channel != -1) {
            if (connectionHandle != 0L) {
                nativeAddPreview(connectionHandle, channel, deviceId, surface)
            }
        }
    }

    override fun removePreview(
        channel: Int,
        deviceId: Int
    ) {
        if (channel != -1) {
            if (connectionHandle != 0L) {
                nativeRemovePreview(connectionHandle, channel, deviceId)
            }
        }
    }

    /**
     * The list is built once, only while settings is empty and a connection handle exists; later
     * calls return the same list even if status has changed. The deviceId argument does not affect
     * the result.
     */
    override fun getSettings(deviceId: Int): List<MySetting?> {
        if (settings.isEmpty()) {
            if (connectionHandle != 0L && connectionHandle == ufdHandle) {
                // ufdSource is the lowercased address. It is replaced by the lowercased USB serial
                // number when the open device is the one at deviceAddress, and the suffix checks
                // below are run against it.
                var ufdSource = deviceAddress!!.lowercase(Locale.getDefault())
                if (usbDevice != null && usbDevice!!.deviceName == deviceAddress) {
                    if (UsbUtils.isDeviceOpen(appContext, usbDevice!!)) {
                        if (usbConnection != null) {
                            ufdSource = usbConnection!!.serialNumber().lowercase(Locale.getDefault())
                        }
                    }
                }

                // Header row; enterSettingsMode skips GROUP entries.
                settings.add(
                    MySetting(
                        SettingType.GROUP, 0, 0, "",
                        appContext.getString(R.string.group_setting_dvr)
                    )
                )

                // Options with values 1, 2 and 3, each labelled with the unit string.
                run {
                    val setting = MySetting(
                        SettingType.OPTION,
                        0, CameraType.SETTING_RECORD_VIDEO_DURATION.code, CameraType.SETTING_RECORD_VIDEO_DURATION.toString(),
                        appContext.getString(R.string.item_setting_record_video_duration)
                    )
                    val unit =
                        appContext.getString(R.string.item_setting_record_video_duration_unit)
                    setting.items.add(MySetting.Item("", String.format("%d %s  ", 1, unit), 1))
                    setting.items.add(MySetting.Item("", String.format("%d %s  ", 2, unit), 2))
                    setting.items.add(MySetting.Item("", String.format("%d %s  ", 3, unit), 3))
                    // queryInt is the x value enterSettingsMode sends when it queries this
                    // setting.
                    setting.queryInt = 0
                    settings.add(setting)
                }

                run {
                    val setting = MySetting(
                        SettingType.SWITCH_VIEW,
                        0, CameraType.SETTING_AUDIO_SWITCH.code, CameraType.SETTING_AUDIO_SWITCH.toString(),
                        appContext.getString(R.string.item_setting_audio_switch)
                    )
                    setting.items.add(MySetting.Item(0))
                    setting.items.add(MySetting.Item(1))
                    // The starting position is read from status.isAudioEnable once, when the list
                    // is built.
                    setting.srcIndex = if (status.isAudioEnable) 1 else 0
                    settings.add(setting)
                }

                run {
                    val setting = MySetting(
                        SettingType.SWITCH_VIEW,
                        0,
                        CameraType.SETTING_FLIP.code,
                        CameraType.SETTING_FLIP.toString(),
                        appContext.getString(R.string.common_front) + appContext.getString(R.string.item_setting_flip)
                    )
                    setting.items.add(MySetting.Item(0))
                    setting.items.add(MySetting.Item(1))
                    setting.queryInt = 0xFF
                    settings.add(setting)
                }

                run {
                    val setting = MySetting(
                        SettingType.SWITCH_VIEW,
                        0,
                        CameraType.SETTING_GPS_WATERMARK.code,
                        CameraType.SETTING_GPS_WATERMARK.toString(),
                        appContext.getString(R.string.item_setting_gps_watermark)
                    )
                    setting.items.add(MySetting.Item(0))
                    setting.items.add(MySetting.Item(1))
                    setting.queryInt = 0xFF
                    settings.add(setting)
                }

                // Added only when status reports both isMulti and isMultiExt.
                if (status.isMulti && status.isMultiExt) {
                    val setting = MySetting(
                        SettingType.OPTION,
                        0, CameraType.SETTING_PICTURE_IN_PICTURE.code, CameraType.SETTING_PICTURE_IN_PICTURE.toString(),
                        appContext.getString(R.string.item_setting_picture_in_picture)
                    )
                    val front = appContext.getString(R.string.common_upper_right)
                    setting.items.add(MySetting.Item("", "$front  ", 0))

                    val rear = appContext.getString(R.string.common_upper_left)
                    setting.items.add(MySetting.Item("", "$rear  ", 1))

                    val interior = appContext.getString(R.string.common_lower_right)
                    setting.items.add(MySetting.Item("", "$interior  ", 2))

                    setting.ability = false
                    setting.queryInt = 0xFF
                    settings.add(setting)
                }

                run {
                    val setting = MySetting(
                        SettingType.SWITCH_MULTI,
                        0, CameraType.SETTING_G_SENSOR_SENSITIVITY.code, CameraType.SETTING_G_SENSOR_SENSITIVITY.toString(),
                        appContext.getString(R.string.item_setting_g_sensor_sensitivity)
                    )
                    setting.items.add(
                        MySetting.Item(
                            "", appContext.getString(R.string.common_off), 0
                        )
                    )
                    setting.items.add(
                        MySetting.Item(
                            "", appContext.getString(R.string.common_high), 1
                        )
                    )
                    setting.items.add(
                        MySetting.Item(
                            "", appContext.getString(R.string.common_middle), 2
                        )
                    )
                    setting.items.add(
                        MySetting.Item(
                            "", appContext.getString(R.string.common_low), 3
                        )
                    )
                    setting.ability = false
                    setting.queryInt = 0xFF
                    settings.add(setting)
                }

                // Added only when ufdSource ends with one of these suffixes.
                if (ufdSource.endsWith("/ddfile") || ufdSource.endsWith("/eefile") || ufdSource.endsWith("/kkfile") ||  ufdSource.endsWith("/kufile") ||  ufdSource.endsWith("/elene")) {
                    val setting = MySetting(
                        SettingType.SWITCH_MULTI,
                        0, CameraType.SETTING_SPEED_UNIT.code, CameraType.SETTING_SPEED_UNIT.toString(),
                        appContext.getString(R.string.item_setting_speed_unit)
                    )
                    setting.items.add(MySetting.Item("", "km/h", 0))
                    setting.items.add(MySetting.Item("", "mi/h", 1))
                    setting.ability = false
                    setting.queryInt = 0xFF
                    settings.add(setting)
                }

                run {
                    val setting = MySetting(
                        SettingType.SWITCH_MULTI,
                        0, CameraType.SETTING_RECORD_RESOLUTION.code, CameraType.SETTING_RECORD_RESOLUTION.toString(),
                        appContext.getString(R.string.item_setting_record_resolution)
                    )
                    // The item list depends on status.type. Type 0 with no custom resolution gives
                    // 1080P(0) and 720(2), with 1440P(1) first when both multi flags are set. Any
                    // other type gives 1080P(1) unless the source ends in "/vnfile", then 1296P(2)
                    // for "/kufile" or "/vnfile", then always 2K(3). A "/vnfile" source thus gets
                    // only 1296P and 2K.
                    if (status.type == 0) {
                        // A non-empty customResolution replaces the whole type-0 list with that
                        // single item, value 0.
                        if (!TextUtils.isEmpty(customResolution)) {
                            setting.items.add(
                                MySetting.Item(
                                    "", customResolution, 0
                                )
                            )
                        } else {
                            if (status.isMulti && status.isMultiExt) {
                                setting.items.add(MySetting.Item("", "1440P", 1))
                            }
                            setting.items.add(MySetting.Item("", "1080P", 0))
                            setting.items.add(MySetting.Item("", "720", 2))
                        }
                    } else {
                        if (!ufdSource.endsWith("/vnfile")) setting.items.add(MySetting.Item("", "1080P", 1))
                        if (ufdSource.endsWith("/kufile") || ufdSource.endsWith("/vnfile")) setting.items.add(MySetting.Item("", "1296P", 2))
                        setting.items.add(MySetting.Item("", "2K", 3))
                    }
                    setting.ability = false
                    setting.queryInt = 0xFF
                    settings.add(setting)
                }

                // Type 0 also gets a label row from resolutionLabels. It is queryable (queryInt 0,
                // ability true) only when that string is non-empty.
                if (status.type == 0) {
                    val setting = MySetting(
                        SettingType.LABELS, 0, CameraType.GET_RECORD_RESOLUTION.code, CameraType.GET_RECORD_RESOLUTION.toString(),
                        appContext.getString(R.string.item_setting_record_resolution)
                    )
                    setting.valueString = resolutionLabels
                    setting.ability = !TextUtils.isEmpty(resolutionLabels)
                    setting.queryInt = if (!TextUtils.isEmpty(resolutionLabels)) 0x00 else 0xFF
                    if (!TextUtils.isEmpty(resolutionLabels)) {
                        setting.items.clear()
                        // The labels are split on ";" with trailing empty parts dropped, and each
                        // part is the item's key, label and value. For example "A;B;" gives items
                        // A and B.
                        for (v in resolutionLabels.split(";").dropLastWhile { it.isEmpty() }) {
                            setting.items.add(MySetting.Item(v, v, v))
                        }
                    }
                    settings.add(setting)
                }


                // && binds tighter than ||, so the multi flags count as one alternative; any
                // single alternative is enough to add the row.
                if (ufdSource.endsWith("/kkfile") || ufdSource.endsWith("/kufile") || ufdSource.endsWith("/ddfile") || status.isMulti && status.isMultiExt || (capabilities and 0x40) != 0) {
                    val setting = MySetting(
                        SettingType.TEXT,
                        0, CameraType.SETTING_TF_CARD_STORAGE.code, CameraType.SETTING_TF_CARD_STORAGE.toString(),
                        appContext.getString(R.string.item_setting_sd_card_storage)
                    )
                    setting.ability = false
                    setting.queryInt = 0x00
                    // A count of -1 makes enterSettingsMode query this row on every call.
                    setting.count = -1
                    settings.add(setting)
                }

                run {
                    val setting = MySetting(
                        SettingType.TEXT, 0, CameraType.GET_FIRMWARE_VERSION.code, CameraType.GET_FIRMWARE_VERSION.toString(),
                        appContext.getString(R.string.item_setting_firmware_version)
                    )
                    // Holds the firmwareVersion string from when the list was built.
                    setting.valueString = firmwareVersion
                    settings.add(setting)
                }

                run {
                    val setting = MySetting(
                        SettingType.BUTTON, 0, CameraType.GET_WIFI_INFO.code, CameraType.GET_WIFI_INFO.toString(),
                        appContext.getString(R.string.item_setting_wifi_info)
                    )
                    setting.valueString = appContext.getString(R.string.common_details)
                    // Enabled only when wifiInfo is non-empty; count -1 re-queries it on every
                    // settings entry.
                    setting.ability = !TextUtils.isEmpty(wifiInfo)
                    setting.queryInt = 0x00
                    setting.count = -1
                    settings.add(setting)
                }
            }
        }
        // Returns the same list this class fills and updates, not a copy.
        return settings
    }

    /**
     * A null setting throws at the !!. Nothing happens when srcIndex equals dstIndex, when no
     * local setting has the same uid, or when no value results from the steps below.
     */
    override fun applySetting(setting: MySetting?) {
        if (setting!!.srcIndex != setting.dstIndex) {
            val localSetting = findSetting(setting.uid)
            if (localSetting != null) {
                var value = -1
                // For OPTION and SWITCH kinds the local indices are updated and the value is the
                // valueInt of the item at dstIndex; -1 is kept if there is no such item. RANGE
                // uses the incoming valueInt, and any other category leaves -1, so nothing is
                // posted.
                if (localSetting.category == SettingType.OPTION ||
                    localSetting.category == SettingType.SWITCH_VIEW ||
                    localSetting.category == SettingType.SWITCH_MULTI
                ) {
                    localSetting.srcIndex = setting.srcIndex
                    localSetting.dstIndex = setting.dstIndex

                    val dstItem = setting.getItem(localSetting.dstIndex)
                    if (dstItem != null) value = dstItem.valueInt
                } else if (localSetting.category == SettingType.RANGE) {
                    value = setting.valueInt
                }
                if (value != -1) {
                    notifyCallback(
                        CameraEventArgs.ON_SETTINGS_CALLBACK,
                        CameraType.POST_SETTINGS, CameraPhase.BEGIN,
                        0, localSetting, 0
                    )

                    // An active recording is stopped before the setting is changed.
                    if (status.hasValue()) {
                        if (status.isRecord || status.isEventRecord) {
                            lastAction = CameraType.STOP_RECORD
                            postActionAndWait(lastAction, 0, 0, null)
                        }
                    }
                    // The value is sent with the setting's own action code.
                    lastAction = CameraType.fromCode(localSetting.uid)
                    postActionAndWait(lastAction, value, 0, null)

                    // For OPTION and SWITCH kinds the local indices were just copied from a
                    // setting whose indices differ, so the follow-up query with queryInt always
                    // runs for them unless queryInt is -1. RANGE settings depend on their stored
                    // indices.
                    if (localSetting.srcIndex != localSetting.dstIndex) {
                        if (localSetting.queryInt != -1) {
                            postActionAndWait(lastAction, localSetting.queryInt, 0, null)
                        }
                    }
                    notifyCallback(
                        CameraEventArgs.ON_SETTINGS_CALLBACK,
                        CameraType.POST_SETTINGS, CameraPhase.END,
                        0, localSetting, 0
                    )
                }
            }
        }
    }

    override fun seekPlayback(milliseconds: Int) {
        postActionAndWait(CameraType.SEEK_PLAYBACK, milliseconds, 0, null)
    }

    /**
     * Throws if location is null and a handle exists. The recording state is returned whether or
     * not anything was posted.
     */
    override fun syncGps(location: MyLocation?): Int {
        if (connectionHandle != 0L) {
            nativePost(connectionHandle, CameraType.SYNC_GPS.code, 0, 0, location!!.toJson())
        }
        return recordingState
    }

    override fun postConfig(config: CameraConfig?) {
        if (connectionHandle != 0L) {
            nativePost(connectionHandle, CameraType.POST_CONFIG.code, 0, 0, config!!.toJson())
        }
    }

    /**
     * Sends 16 integers in a fixed bracketed, comma-separated order, so the position in the list
     * is what identifies each field. Any headwayDistance other than 1 is sent as sensitivity 1;
     * for example 2 gives 1 and 1 gives 0.
     */
    override fun postAdasConfig(config: CameraAdasConfig) {
        val sensitivity = if (config.headwayDistance != 1) 1 else 0
        val data = String.format(
            "[%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d]",
            if (config.headwayWarningEnabled) 1 else 0,
            sensitivity,
            if (config.speedWarningEnabled) 1 else 0,
            config.speedWarningLevel,
            config.alarmDuration,
            config.brightness,
            config.saturation,
            config.contrast,
            config.sharpness,
            config.denoiseLevel,
            config.exposureLevel,
            config.frameRate,
            config.whiteBalance,
            config.resolutionMode,
            config.gainLevel,
            config.zoomLevel
        )

        val task = adasTask
        // When headway warning is switched on or off, the ADAS task's result and retry count are
        // reset and its waiters are woken. notifyAll must be called while holding task.lock, hence
        // the synchronized block.
        if (task != null && adasConfig.headwayWarningEnabled != config.headwayWarningEnabled) {
            synchronized(task.lock) {
                task.result = null
                task.retries = 0
                (task.lock as Object).notifyAll()
            }
        }
        // The configuration is posted whether or not anything changed.
        postActionAndWait(CameraType.POST_ADAS_CONFIG, 0, 0, data)
    }

    /**
     * Change is detected by comparing the packed integers of the current and the new config, so
     * only fields inside encodeBsdConfig count. When they differ, queued BSD results are cleared,
     * waiters are woken and the new packed value is posted as x.
     */
    override fun postBsdConfig(config: CameraBsdConfig) {
        val value = encodeBsdConfig(bsdConfig)
        val changed = encodeBsdConfig(config)
        if (value != changed) {
            val task = bsdTask
            if (task != null) {
                synchronized(task.lock) {
                    task.results.clear()
                    (task.lock as Object).notifyAll()
                }
            }
            postActionAndWait(CameraType.POST_BSD_CONFIG, changed, 0, null)
        }

        // rearWarningLevel is not part of the packed value. Switching it on while a BSD task
        // exists sends a calibration callback and starts the task, even when nothing was posted
        // above.
        if (bsdConfig.rearWarningLevel != config.rearWarningLevel
            && config.rearWarningLevel
            && bsdTask != null
        ) {
            notifyCallback(
                CameraEventArgs.ON_CALIBRATION_CALLBACK,
                null,
                null,
                CameraContract.calibrationArg(2, 0),
                null,
                0
            )
            bsdTask!!.start()
        }
    }

    /**
     * Only String data is forwarded; any other type becomes null. The call blocks like
     * postActionAndWait.
     */
    override fun postActionWithData(
        action: CameraType,
        intValueX: Int,
        intValueY: Int,
        data: Any?
    ) {
        var stringFile: String? = null
        if (data is String) stringFile = data
        postActionAndWait(action, intValueX, intValueY, stringFile)
    }

    /**
     * Same filtering as postActionWithData, but the call does not wait.
     */
    override fun postActionAsync(
        action: CameraType,
        s: Int,
        e: Int,
        data: Any?
    ) {
        var stringFile: String? = null
        if (data is String) stringFile = data
        postAction(action, s, e, stringFile)
    }

    /**
     * Downloads into temp as "<name>.thumbnail". It keeps the file only if BitmapFactory can read
     * its size, then moves it to baseDir/Thumbnail and updates the file's names and URI. BEGIN and
     * END callbacks always fire, even when nothing was downloaded.
     */
    override fun downloadThumbnail(file: MyFile) {
        lastAction = CameraType.DOWNLOAD_THUMBNAIL

        val names = buildFileNames(file)
        val fileName = names[0]
        val fileDateTime = names[1]

        // Download the thumbnail from the camera into the temp directory first
        val plainName = isPlainFileName(fileName)
        val tempFile = File(tempDir(), fileName + ".thumbnail")
        notifyCallback(
            CameraEventArgs.ON_FILES_CALLBACK,
            CameraType.DOWNLOAD_THUMBNAIL, CameraPhase.BEGIN,
            0, file, 0
        )
        if (plainName) {
            postActionAndWait(
                CameraType.DOWNLOAD_THUMBNAIL,
                file.index, encodeFileFlags(file), tempFile.absolutePath
            )
        }

        if (plainName && tempFile.exists() && tempFile.length() > 0) {
            // inJustDecodeBounds reads only the image header, so this checks that the data is an
            // image without loading its pixels.
            val info = BitmapFactory.Options()
            info.inJustDecodeBounds = true
            BitmapFactory.decodeFile(tempFile.absolutePath, info)
            val size = intArrayOf(info.outWidth, info.outHeight)
            if (size[0] > 0 && size[1] > 0) {
                // Move the decodable thumbnail into thumbnail storage
                val storageRoot = baseDir()
                if (thumbnailDir == null) thumbnailDir = File(storageRoot, "Thumbnail")
                if (!thumbnailDir!!.exists()) thumbnailDir!!.mkdirs()
                val finalFile = File(thumbnailDir, fileName + ".thumbnail")
                tempFile.renameTo(finalFile)
                file.name = fileName
                file.displayName = fileDateTime
                file.thumbnailFilename = finalFile.absolutePath
                file.thumbnailUri = FileUris.uriFor(appContext, finalFile)
                // Read access is granted to grantTarget only when one is set.
                if (!TextUtils.isEmpty(grantTarget))
                    appContext.grantUriPermission(
                        grantTarget,
                        file.thumbnailUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
            }
        }
        notifyCallback(
            CameraEventArgs.ON_FILES_CALLBACK,
            CameraType.DOWNLOAD_THUMBNAIL, CameraPhase.END,
            0, file, 0
        )
    }

    /**
     * The trace is downloaded into temp as "<name>.GPSTrace" and stays there. The END callback
     * carries the locations parsed from it, or null when the name was rejected.
     */
    override fun downloadGpsTrace(file: MyFile) {
        lastAction = CameraType.DOWNLOAD_GPS_TRACE

        val names = buildFileNames(file)
        val fileName = names[0]

        val plainName = isPlainFileName(fileName)
        val gpsFile = File(tempDir(), fileName + ".GPSTrace")
        notifyCallback(
            CameraEventArgs.ON_LOCATIONS_CALLBACK,
            CameraType.DOWNLOAD_GPS_TRACE,
            CameraPhase.BEGIN, -1, null, 0
        )
        if (plainName) {
            postActionAndWait(
                CameraType.DOWNLOAD_GPS_TRACE,
                file.index, encodeFileFlags(file), gpsFile.absolutePath
            )
        }
        notifyCallback(
            CameraEventArgs.ON_LOCATIONS_CALLBACK,
            CameraType.DOWNLOAD_GPS_TRACE,
            CameraPhase.END, -1,
            if (plainName) MyLocation.LocationHelper.loadFromFile(gpsFile.absolutePath) else null, 0
        )
    }

    /**
     * Same flow as downloadThumbnail, but any non-empty download is kept without an image check.
     * The final file's length is stored, and the width and height go into extraInt1 and extraInt2.
     */
    override fun downloadMedia(file: MyFile) {
        lastAction = CameraType.DOWNLOAD_MEDIA

        val names = buildFileNames(file)
        val fileName = names[0]
        val fileDateTime = names[1]

        // Download the media from the camera into the temp directory first
        val plainName = isPlainFileName(fileName)
        val tempFile = File(tempDir(), fileName)
        notifyCallback(
            CameraEventArgs.ON_FILES_CALLBACK,
            CameraType.DOWNLOAD_MEDIA,
            CameraPhase.BEGIN, 0, file, 0
        )
        if (plainName) {
            postActionAndWait(
                CameraType.DOWNLOAD_MEDIA,
                file.index, encodeFileFlags(file),
                tempFile.absolutePath
            )
        }

        if (plainName && tempFile.exists() && tempFile.length() > 0) {
            // Move the downloaded file into media storage
            val storageRoot = baseDir()
            if (mediaDir == null) mediaDir = File(storageRoot, "Media")
            if (!mediaDir!!.exists()) mediaDir!!.mkdirs()
            val finalFile = File(mediaDir, fileName)
            tempFile.renameTo(finalFile)
            file.name = fileName
            file.displayName = fileDateTime
            file.mediaFilename = finalFile.absolutePath
            file.mediaUri = FileUris.uriFor(appContext, finalFile)
            if (!TextUtils.isEmpty(grantTarget))
                appContext.grantUriPermission(
                    grantTarget,
                    file.mediaUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            file.length = finalFile.length()

            // Extract media dimensions for display
            if (file.isJpeg) {
                val path = file.mediaFilename

                val bounds = BitmapFactory.Options()
                bounds.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, bounds)

                val size = intArrayOf(bounds.outWidth, bounds.outHeight)
                file.extraInt1 = size[0] //width
                file.extraInt2 = size[1] //height
            } else {
                val size = MediaInfo.sizeOf(file.mediaFilename)
                file.extraInt1 = size[0] //width
                file.extraInt2 = size[1] //height
            }
        }
        notifyCallback(
            CameraEventArgs.ON_FILES_CALLBACK,
            CameraType.DOWNLOAD_MEDIA, CameraPhase.END,
            0, file, 0
        )
    }

    /**
     * These cancel posts are sent without waiting.
     */
    override fun cancelThumbnailDownload() {
        nativePost(connectionHandle, CameraType.DOWNLOAD_THUMBNAIL_CANCEL.code, 0, 0, null)
    }

    override fun cancelGpsTraceDownload() {
        nativePost(connectionHandle, CameraType.DOWNLOAD_GPS_TRACE_CANCEL.code, 0, 0, null)
    }

    override fun cancelMediaDownload() {
        nativePost(connectionHandle, CameraType.DOWNLOAD_MEDIA_CANCEL.code, 0, 0, null)
    }

    /**
     * The callbacks bracket a blocking post. END fires after the wait whatever the camera did,
     * since postActionAndWait returns nothing.
     */
    override fun deleteFile(file: MyFile) {
        lastAction = CameraType.DELETE
        notifyCallback(CameraEventArgs.ON_FILES_CALLBACK, CameraType.DELETE, CameraPhase.BEGIN, 0, file, 0)
        postActionAndWait(CameraType.DELETE, file.index, encodeFileFlags(file), null)
        notifyCallback(CameraEventArgs.ON_FILES_CALLBACK, CameraType.DELETE, CameraPhase.END, 0, file, 0)
    }

    /**
     * After the blocking post, the local name is changed to the locked scheme whether or not the
     * camera succeeded.
     */
    override fun lockFile(file: MyFile) {
        lastAction = CameraType.LOCK
        notifyCallback(CameraEventArgs.ON_FILES_CALLBACK, CameraType.LOCK, CameraPhase.BEGIN, 0, file, 0)
        postActionAndWait(CameraType.LOCK, file.index, encodeFileFlags(file), null)
        // Update the local name to the locked-file naming scheme
        val type = status.type
        // For type 0 the extension after the last dot is kept, and a missing extension or a
        // trailing dot falls back to "avi". For example "X.mov" with index 12 becomes
        // "LOCK0012.mov", and "X." becomes "LOCK0012.avi".
        if (type == 0) {
            var extension = file.name
            if (!TextUtils.isEmpty(extension)) {
                val dotIndex = extension.lastIndexOf(".")
                extension = if (dotIndex != -1 && dotIndex != extension.length - 1) extension.substring(dotIndex + 1) else ""
            }
            if (TextUtils.isEmpty(extension)) {
                file.name = String.format("LOCK%04d.avi", file.index)
            } else {
                file.name = String.format("LOCK%04d.%s", file.index, extension)
            }
        } else if (type == 1 && file.name.endsWith(".mp4")) {
            file.name = String.format("LOK%04d.mp4", file.index)
        }
        notifyCallback(CameraEventArgs.ON_FILES_CALLBACK, CameraType.LOCK, CameraPhase.END, 0, file, 0)
    }

    /**
     * Mirrors lockFile with the regular scheme. For example a type-0 "X.ts" with index 12 becomes
     * "MOVI0012.ts", and a type-1 ".mp4" file with index 7 becomes "MOV0007.mp4".
     */
    override fun unlockFile(file: MyFile) {
        this.lastAction = CameraType.UNLOCK
        notifyCallback(CameraEventArgs.ON_FILES_CALLBACK, CameraType.UNLOCK, CameraPhase.BEGIN, 0, file, 0)
        postActionAndWait(CameraType.UNLOCK, file.index, encodeFileFlags(file), null)
        // Update the local name to the regular naming scheme
        val type = status.type
        if (type == 0) {
            var extension = file.name
            if (!TextUtils.isEmpty(extension)) {
                val dotIndex = extension.lastIndexOf(".")
                extension = if (dotIndex != -1 && dotIndex != extension.length - 1) extension.substring(dotIndex + 1) else ""
            }
            if (TextUtils.isEmpty(extension)) {
                file.name = String.format("MOVI%04d.avi", file.index)
            } else {
                file.name = String.format("MOVI%04d.%s", file.index, extension)
            }
        } else if (type == 1 && file.name.endsWith(".mp4")) {
            file.name = String.format("MOV%04d.mp4", file.index)
        }
        notifyCallback(CameraEventArgs.ON_FILES_CALLBACK, CameraType.UNLOCK, CameraPhase.END, 0, file, 0)
    }

    /**
     * The target path and URI are filled in before the BEGIN callback, so listeners already know
     * where the data will appear. The data stays in temp as "<name>.data".
     */
    override fun downloadPlaybackData(file: MyFile) {
        lastAction = CameraType.START_PLAYBACK_DATA

        val plainName = isPlainFileName(file.name)
        val tempFile = File(tempDir(), file.name + ".data")

        if (plainName) {
            file.dataUrl = tempFile.absolutePath
            file.extraUri2 = FileUris.uriFor(appContext, tempFile)
            if (!TextUtils.isEmpty(grantTarget))
                appContext.grantUriPermission(
                    grantTarget,
                    file.extraUri2, Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
        }

        notifyCallback(
            CameraEventArgs.ON_FILES_CALLBACK,
            CameraType.START_PLAYBACK_DATA, CameraPhase.BEGIN,
            0, file, 0
        )
        if (plainName) {
            postActionAndWait(
                CameraType.START_PLAYBACK_DATA,
                file.index, encodeFileFlags(file), tempFile.absolutePath
            )
        }
        notifyCallback(
            CameraEventArgs.ON_FILES_CALLBACK,
            CameraType.START_PLAYBACK_DATA, CameraPhase.END,
            0, file, 0
        )
    }

    /**
     * For example "a.ts" passes, but "dir/a.ts" fails because File.name gives "a.ts", which
     * differs from the input; null, empty, "." and ".." fail too.
     */
    private fun isPlainFileName(name: String?): Boolean {
        return !name.isNullOrEmpty() && name != "." && name != ".." && File(name).name == name
    }

    /**
     * Returns 0 once a session is open and -1 otherwise. usbDevice is set first, so a failure has
     * to clear it again. The call can block for as long as the permission request takes.
     */
    fun openUsbDevice(usbDevice: UsbDevice): Int {
        this.usbDevice = usbDevice
        if (requestUsbPermission(usbDevice)) {
            if (usbConnection == null) usbConnection = UsbConnection()
            usbConnection!!.open(appContext, this.usbDevice)
            if (usbConnection!!.session != null) {
                return 0
            } else {
                this.usbDevice = null
            }
        } else {
            this.usbDevice = null
        }
        return -1
    }

    /**
     * Reads recordingStatus only when capability bit 0x20 is set. It maps 1 to 1 and 3 to 2; every
     * other case gives 0.
     */
    val recordingState: Int
        get() {
            if ((capabilities and 0x20) != 0) {
                val recordingSt = recordingStatus
                if (recordingSt == 1) {
                    return 1
                }
                if (recordingSt == 3) {
                    return 2
                }
            }
            return 0
        }

    /**
     * Returns at once if permission is already held. A system app then tries to grant the
     * permission to its own uid through the hidden IUsbManager, reached by reflection. If
     * permission is still missing, the user request is sent and the calling thread blocks on
     * permissionLock. The final hasPermission check decides the result.
     */
    fun requestUsbPermission(dev: UsbDevice): Boolean {
        if (usbManager!!.hasPermission(dev)) {
            AdasLog.log(Log.INFO, "MyCamera", "requestPermission: " + dev.deviceName)
            return true
        }
        try {
            val packageManager = appContext.packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                appContext.packageName, 0
            )

            // System apps can grant themselves the permission through the hidden IUsbManager
            if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                // Any reflection failure, like a missing package, is caught and printed, and the
                // finally block still runs the normal request.
                val serviceManagerClass = Class.forName("android.os.ServiceManager")
                val getServiceMethod = serviceManagerClass.getMethod(
                    "getService", *arrayOf<Class<*>>(
                        String::class.java
                    )
                )
                val iBinder = getServiceMethod.invoke(
                    serviceManagerClass.newInstance(),
                    *arrayOf<Any>(Context.USB_SERVICE)
                ) as IBinder?

                val iUsbManagerClass = Class.forName("android.hardware.usb.IUsbManager\$Stub")
                val asInterfaceMethod = iUsbManagerClass.getMethod(
                    "asInterface", *arrayOf<Class<*>>(
                        IBinder::class.java
                    )
                )
                val iUsbManager = asInterfaceMethod.invoke(null, *arrayOf<Any?>(iBinder))

                if (iUsbManager != null) {
                    val grantDevicePermissionMethod =
                        iUsbManager.javaClass.getMethod(
                            "grantDevicePermission",
                            *arrayOf<Class<*>>(
                                UsbDevice::class.java, Integer.TYPE
                            )
                        )
                    grantDevicePermissionMethod.invoke(
                        iUsbManager,
                        *arrayOf<Any>(dev, applicationInfo.uid)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The waiter thread is started inside the synchronized block. Its notifyAll needs the
            // same monitor, which it only gets once wait() releases it, so the notification cannot
            // happen before this thread waits.
            if (!usbManager!!.hasPermission(dev)) {
                AdasLog.log(Log.INFO, "MyCamera", "requestPermission 0: " + dev.deviceName)
                val timeoutChecker = Thread { waitForPermission(dev) }
                synchronized(permissionLock) {
                    timeoutChecker.start()
                    usbManager!!.requestPermission(dev, permissionIntent)
                    try {
                        (permissionLock as Object).wait()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }

                // Stops the waiter if it is still polling after wait() returns.
                timeoutChecker.interrupt()
            }
        }
        if (usbManager!!.hasPermission(dev)) {
            AdasLog.log(Log.INFO, "MyCamera", "requestPermission 1: " + dev.deviceName)
            return true
        } else {
            AdasLog.log(Log.INFO, "MyCamera", "requestPermission -1: " + dev.deviceName)
        }
        return false
    }

    /**
     * Polls once a second while permission is missing and either the device is not open or
     * waitMode is not 0. It notifies permissionLock when that stops holding, and exits without
     * notifying when interrupted.
     */
    fun waitForPermission(dev: UsbDevice?) {
        AdasLog.log(Log.INFO, "MyCamera", "requestPermission running: ")
        while (!Thread.currentThread().isInterrupted) {
            try {
                if (!usbManager!!.hasPermission(dev) && (!UsbUtils.isDeviceOpen(
                        appContext,
                        dev!!
                    ) || waitMode != 0)
                ) {
                    Thread.sleep(1000)
                    continue
                }
                synchronized(permissionLock) { (permissionLock as Object).notifyAll() }

                break
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                break
            }
        }
        AdasLog.log(Log.INFO, "MyCamera", "requestPermission exiting: ")
    }

    /**
     * An open device has its session's communication closed; the session is set to null in
     * finally, so even a failed close leaves it marked closed. A device that is not open is
     * released instead. In both cases usbDevice is cleared, but the usbConnection object is kept
     * for reuse.
     */
    fun closeUsbDevice() {
        if (usbDevice != null) {
            if (UsbUtils.isDeviceOpen(this.appContext, usbDevice!!)) {
                val connection = usbConnection
                if (connection != null && connection.session != null) {
                    AdasLog.log(Log.INFO, "umsd", "Close: ")
                    try {
                        connection.session!!.usbCommunication.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        connection.session = null
                    }
                }
            } else {
                UsbUtils.releaseDevice(appContext, usbDevice!!)
            }
            usbDevice = null
        }
    }

    /**
     * Sends without waiting, and drops the action when there is no handle.
     */
    fun postAction(action: CameraType, intValueX: Int, intValueY: Int, stringValue: String?) {
        if (connectionHandle != 0L) {
            nativePost(connectionHandle, action.code, intValueX, intValueY, stringValue)
        }
    }

    /**
     * nativePost returns a timeout in milliseconds. Above 0, the thread waits on actionLock for
     * that time plus 120 ms; for example 3000 waits up to 3120 ms. It returns earlier only if
     * actionLock is notified. A result of 0 or less returns at once, and the caller cannot tell a
     * timeout from a notify.
     */
    fun postActionAndWait(
        action: CameraType,
        intValueX: Int,
        intValueY: Int,
        stringValue: String?
    ) {
        if (connectionHandle != 0L) {
            var timeout = nativePost(connectionHandle, action.code, intValueX, intValueY, stringValue)
            if (timeout > 0) {
                // Wait a little longer than the timeout reported by the native side
                timeout += 120
                AdasLog.log(Log.DEBUG, "Proxy", "waitPostAction: $lastAction")
                synchronized(actionLock) {
                    try {
                        (actionLock as Object).wait(timeout.toLong())
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Recreates and configures the native object if releaseResources destroyed it, then points
     * connectionHandle at it. nativeConnect runs only with a non-zero handle; connect passes
     * deviceId -1 for resolved or address sources and 0 for a device it opened itself.
     */
    fun connectSource(deviceId: Int, source: String?) {
        if (isLibraryLoaded) {
            if (ufdHandle == 0L) {
                ufdHandle = nativeCreateUFD(nativeCallback)
                if (ufdHandle != 0L) {
                    nativePost(
                        ufdHandle,
                        CameraType.POST_CONFIG.code,
                        0,
                        0,
                        DefaultConfig.toJson()
                    )
                }
            }
        }
        if (connectionHandle != ufdHandle && ufdHandle != 0L) connectionHandle = ufdHandle
        if (connectionHandle != 0L && connectionHandle == ufdHandle) {
            nativeConnect(connectionHandle, source, deviceId)
        }
    }

    /**
     * These external methods are bound through JNI to the library that the companion object loads,
     * and take the handle from nativeCreateUFD.
     */
    private external fun nativeIsInitialized(connectionHandle: Long): Boolean

    private external fun nativeIsDisconnected(connectionHandle: Long): Boolean

    private external fun nativeIsConnected(connectionHandle: Long): Boolean

    private external fun nativeConnect(connectionHandle: Long, source: String?, deviceId: Int)

    private external fun nativeDisconnect(connectionHandle: Long)

    /**
     * The return value is the wait time that postActionAndWait uses; s and e carry the x and y
     * values.
     */
    private external fun nativePost(
        connectionHandle: Long,
        action: Int,
        s: Int,
        e: Int,
        stringValue: String?
    ): Int

    private external fun nativeAddPreview(
        connectionHandle: Long,
        channel: Int,
        deviceId: Int,
        surface: Surface?
    )

    private external fun nativeRemovePreview(
        connectionHandle: Long,
        channel: Int,
        deviceId: Int
    )

    interface NativePreviewCallback {
        fun onPreview(width: Int, height: Int)
    }

    /**
     * The object passed to nativeCreateUFD has this type; nativeCallback is the instance this
     * class passes.
     */
    interface NativeCameraCallback {
        fun event2String(event: Int, value: Int): String?

        fun onAStreamFrame(data: ByteArray?, size: Int)

        fun onAStreamStarted(codec: Int, sampleRate: Int, channels: Int, format: String?)

        fun onAStreamStopped()

        fun onCallback(what: Int, value: Int, data: String?)

        fun onLog(level: Int, message: String?)

        fun onPostedCallback(action: Int, valueX: Int, valueY: Int, result: Int, data: String?)

        fun onSharedSrcClosed()

        fun onSharedSrcOpened(memoryFile: MemoryFile?, width: Int, height: Int)

        fun onSharedSrcUpdated()

        fun onSharedYuvClosed()

        fun onSharedYuvOpened(memoryFile: MemoryFile?, width: Int, height: Int)

        fun onSharedYuvUpdated()

        fun onVStreamFrame(data: ByteArray?, size: Int)

        fun onVStreamStarted(codec: Int, width: Int, height: Int, format: String?)

        fun onVStreamStopped()

        fun umsdChunkSize(): Int

        fun umsdOpen(path: String?): String?

        fun umsdRead(buffer: ByteArray?, offset: Int, length: Int, position: Int): Int

        fun umsdSeek(position: Int)

        fun umsdSize(): Int

        fun umsdWrite(buffer: ByteArray?, length: Int)
    }

    companion object {
        /**
         * Loaded once, when the companion object initializes; the result decides whether instances
         * create a native handle.
         */
        val isLibraryLoaded = AppInitializer.loadLibrary("mycamera")

        init {
            AdasLog.log(Log.VERBOSE, "Proxy", "MyCamera = $isLibraryLoaded")
        }

        /**
         * Gets the errno.
         *
         * @return The errno.
         */
        val errno: Int
            get() {
                return nativeErrno()
            }

        /**
         * Gets the error string for the errno.
         *
         * @return The error string.
         */
        val errorString: String
            get() {
                return nativeErrstr()
            }

        /**
         * Passes straight through to the native library.
         */
        fun resetDevice(devIndex: Int): Boolean {
            return nativeReset(devIndex)
        }

        fun clearHalt(devIndex: Int, endpointIndex: Int): Boolean {
            return nativeClearHalt(devIndex, endpointIndex)
        }

        @JvmStatic
        private external fun nativeInitApplicationContext(context: Context)

        @JvmStatic
        private external fun nativeCreateUVC(callback: NativeCameraCallback): Long

        @JvmStatic
        private external fun nativeCreateUFD(callback: NativeCameraCallback): Long

        @JvmStatic
        private external fun nativeDestroy(connectionHandle: Long)

        @JvmStatic
        private external fun nativePreviewCreate(callback: NativePreviewCallback): Long

        @JvmStatic
        private external fun nativePreviewDestroy(previewHandle: Long)

        @JvmStatic
        private external fun nativePreviewAddPreview(
            previewHandle: Long,
            channel: Int,
            surface: Surface?
        )

        @JvmStatic
        private external fun nativePreviewRemovePreview(
            previewHandle: Long,
            channel: Int
        )

        @JvmStatic
        private external fun nativePreviewOnFrame(
            previewHandle: Long,
            i420: ByteArray?, size: Int
        )

        @JvmStatic
        private external fun nativeReset(devIndex: Int): Boolean

        @JvmStatic
        private external fun nativeClearHalt(devIndex: Int, endpointIndex: Int): Boolean

        @JvmStatic
        private external fun nativeGetRunningTimeMillis(): Long

        @JvmStatic
        private external fun nativeGetCurrentTimeMillis(): Long

        @JvmStatic
        external fun nativeCropI420(
            src: ByteArray?, swidth: Int,
            sheight: Int, dst: ByteArray?, lcrop: Int, tcrop: Int, rcrop: Int, bcrop: Int
        )

        @JvmStatic
        private external fun nativeVersion(): String

        @JvmStatic
        private external fun nativeErrno(): Int

        @JvmStatic
        private external fun nativeErrstr(): String

        /**
         * Delegates to CameraSettings.createClient with this class as the type to create.
         */
        fun create(context: Context?, cameraContext: CameraContext?): ClientToken? {
            return CameraSettings.createClient(context, cameraContext, MyCamera::class.java)
        }

        /**
         * Packs position into bits 16 and up, the emergency flag into bit 8 and the JPEG flag into
         * bit 0. For example position 2, emergency, not JPEG gives 2·65536 + 256 = 131328.
         */
        fun encodeFileFlags(file: MyFile): Int {
            return file.position shl 16 or ((if (file.isEmergencyVideo) 1 else 0) shl 8) or (if (file.isJpeg) 1 else 0)
        }

        /**
         * Names matching the date_time_(f|b).(ts|jpg) pattern are kept as they are. Otherwise,
         * when displayDate is yyyy-MM-dd and displayTime starts with HH:MM:SS, new names are built
         * with the seconds dropped. For example display name "CAM", date "YYYY-MM-DD", time
         * "12:34:56" and type "ts" give "CAM_YYYY_MM_DD_12_34" and "CAM_YYYY_MM_DD_12_34.ts". Any
         * other input keeps both original values.
         */
        fun buildFileNames(file: MyFile): Array<String> {
            var fileName = file.name
            var fileDateTime = file.displayName
            if (!fileName.matches(
                    "\\d{4}-\\d{2}-\\d{2}_\\d{2}_\\d{2}_\\d{2}_(f|b).(ts|jpg)".toRegex()
                )
            ) {
                if (file.displayDate
                        .matches("[0-9]{4}-[0-9]{2}-[0-9]{2}".toRegex()) && file.displayTime
                        .matches("[0-9]{2}:[0-9]{2}:[0-9]{2,}".toRegex())
                ) {
                    fileDateTime = (file.displayName + "_" + file.displayDate.replace(
                        "-",
                        "_"
                    ) + "_"
                            + file.displayTime.substring(0, 5).replace(":", "_"))
                    fileName = "$fileDateTime.${file.type}"
                }
            }
            return arrayOf(fileName, fileDateTime)
        }

        /**
         * Infix calls group left to right. alarmDuration sits in the low bits, rearSensitivity
         * starts at bit 4 and alarmVolume at bit 7; flags set 512, 16384 and 32768. For example
         * sensitivity 2, duration 3, volume 1 with the right warning on gives 32|3|128|512 = 675.
         * Values wide enough to reach the next field merge with it: alarmDuration 16 sets the same
         * bit as rearSensitivity 1.
         */
        fun encodeBsdConfig(config: CameraBsdConfig): Int {
            return (config.rearSensitivity shl 4 or config.alarmDuration
                    or (if (config.rightWarningLevel) 512 else 0)
                    or (if (config.brightness == 1) 16384 else 0)
                    or (if (config.rearWarningEnabled) 32768 else 0)
                    or (config.alarmVolume shl 7))
        }
    }
}
