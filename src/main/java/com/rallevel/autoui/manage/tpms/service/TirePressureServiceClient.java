/*
 * Collects tire readings from whichever of three external sources is installed and hands them to
 * dispatchPressures. Two sources are bound services: the com.syt.tmps one pushes all four wheels
 * in each TmpsBean, and the com.quamedex.tpms one pushes one wheel per TirePressureBean.
 * refreshService binds the first of these that is installed, and it runs again every tenth
 * SixSecondEvent to replace a binder that no longer answers. The third source is a log directory
 * written by mate.steel.com.t620. On each TenSecondEvent the directory's presence drives the
 * connected flag; when the directory appears, the newest log is parsed and a FileObserver
 * re-parses files as they are created or closed after writing. Log lines carry hex frames that
 * parseFrame turns into one wheel's pressure and temperature.
 */
package com.rallevel.autoui.manage.tpms.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Environment;
import android.os.FileObserver;
import android.os.IBinder;
import android.os.RemoteException;

import com.quamedex.tpms.IOperate;
import com.quamedex.tpms.TPMSListener;
import com.quamedex.tpms.bean.TirePressureBean;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.tyre.core.TyreDataListener;
import com.rallevel.autoui.manage.tyre.core.TyreDeviceBase;
import com.torlator.service.aidl.TmpsBean;
import com.torlator.service.aidl.TmpsCallback;
import com.torlator.service.aidl.TmpsFeature;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TirePressureServiceClient extends TyreDeviceBase {

    /**
     * Counts SixSecondEvent deliveries; when it reaches 10, refreshService runs and the count
     * restarts.
     */
    private int count = 0;
    /**
     * Binder proxy for the com.syt.tmps service; it is set in tmpsConnection.onServiceConnected
     * and cleared on disconnect or when pingBinder fails in refreshService.
     */
    private TmpsFeature tmpsService;
    /**
     * Watches the log directory; it is created when the directory appears in
     * onEvent(TenSecondEvent) and stopped in run.
     */
    private FileObserver fileObserver;
    /**
     * Binder proxy for the com.quamedex.tpms service, handled like tmpsService but through
     * quamedexConnection.
     */
    private IOperate quamedexService;

    public TirePressureServiceClient(Context context, TyreDataListener listener) {
        super(context, listener);
        // Binds right away rather than on the first refresh cycle, so data can arrive before any
        // SixSecondEvent.
        refreshService();
        EventBus.getDefault().register(this);
    }

    /**
     * Prefers com.syt.tmps and falls back to com.quamedex.tpms; with neither installed it does
     * nothing. For the chosen service it first drops a proxy whose binder fails pingBinder, then
     * binds if no proxy remains. Binding is asynchronous: the proxy field is only filled by the
     * ServiceConnection callback, so right after bindService it is still null.
     */
    private void refreshService() {
        if (AppUtils.hasPackage("com.syt.tmps")) {
            try {
                // Failures from the ping or the unbind are swallowed, so a stale connection does
                // not stop the rebind below.
                if (tmpsService != null && !tmpsService.asBinder().pingBinder()) {
                    getContext().unbindService(tmpsConnection);
                    tmpsService = null;
                }
            } catch (Exception e) {
            }
            TmpsFeature targetService = tmpsService;
            if (targetService == null) {
                try {
                    // Clears any earlier binding that is still pending before binding again;
                    // unbindService throws if this connection was never bound, and that is printed
                    // and ignored.
                    getContext().unbindService(tmpsConnection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The implicit intent is limited to the com.syt.tmps package, which Android
                // requires when binding a service by action.
                Intent intent = new Intent("com.android.ACTION_START_TMPS");
                intent.setPackage("com.syt.tmps");
                getContext().bindService(intent, tmpsConnection, Context.BIND_AUTO_CREATE);
            } else {
                try {
                    // With a live proxy the getBean result is discarded, since readings arrive
                    // through tmpsCallback; a RemoteException is only printed.
                    targetService.getBean();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        } else if (AppUtils.hasPackage("com.quamedex.tpms")) {
            try {
                if (quamedexService != null && !quamedexService.asBinder().pingBinder()) {
                    getContext().unbindService(quamedexConnection);
                    quamedexService = null;
                }
            } catch (Exception e) {
            }
            IOperate targetDService = quamedexService;
            if (targetDService == null) {
                Intent targetIntent = new Intent();
                // Unlike the com.syt.tmps branch, this one binds by explicit component without
                // unbinding first, and does nothing while a live proxy exists.
                targetIntent.setComponent(new ComponentName("com.quamedex.tpms", "com.quamedex.tpms.service.TPMSService"));
                getContext().bindService(targetIntent, quamedexConnection, Context.BIND_AUTO_CREATE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        // The count is checked before it is incremented. Starting from 0, events 1 to 10 raise it
        // to 10, event 11 refreshes and leaves it at 1, and from then on every tenth event
        // refreshes.
        if (count == 10) {
            refreshService();
            count = 0;
        }
        count++;
    }

    /**
     * After the base run, releases the observer, both possible bindings and the EventBus
     * subscription; unbind failures for a connection that was never bound are ignored.
     */
    @Override
    public void run() {
        super.run();
        if (fileObserver != null) {
            fileObserver.stopWatching();
        }
        try {
            getContext().unbindService(quamedexConnection);
        } catch (Exception e) {
        }
        try {
            getContext().unbindService(tmpsConnection);
        } catch (Exception e) {
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Log directory of the t620 app on external storage; onEvent(TenSecondEvent) treats its
     * existence as the connected signal.
     */
    private final String logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "steelmate/t620/Log/";
    /**
     * Marks the client connected only after addCallback succeeds; if it throws, tmpsService is
     * kept and connected is left as it was.
     */
    private final ServiceConnection tmpsConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            tmpsService = TmpsFeature.Stub.asInterface(service);
            try {
                tmpsService.addCallback(tmpsCallback);
                setConnected(true);
            } catch (RemoteException exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the connection to the service is lost. Dropping the proxy lets the next
            // refreshService bind again; removeCallback failures on the dead binder are only
            // printed.
            if (tmpsService != null) {
                try {
                    tmpsService.removeCallback(tmpsCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            tmpsService = null;
            setConnected(false);
        }
    };

    /**
     * Each TmpsBean holds all four wheels, and its getters are passed as they stand in the LF, RF,
     * LB, RB argument order. Every pressure argument is the value divided by 145f and every
     * temperature argument is the value minus 40, so 290 becomes 2.0 and 65 becomes 25.
     * notifyMessage and notifyError ignore their input.
     */
    private final TmpsCallback tmpsCallback = new TmpsCallback.Stub() {
        @Override
        public void notifyTyreData(TmpsBean bean) {
            if (bean != null) {
                dispatchPressures(bean.getBatteryLevel() / 145f, bean.getWheelIndex() - 40, bean.getRearPressure() / 145f, bean.getTemperatureAlarm() - 40, bean.getPressureAlarm() / 145f, bean.getSignalStrength() - 40, bean.getSensorId() / 145f, bean.getStatus() - 40);
            }
        }

        @Override
        public void notifyMessage(String message) {

        }

        @Override
        public void notifyError(String exceptionName, String exceptionReason) {

        }
    };

    /**
     * Works like tmpsConnection: registering quamedexListener marks the client connected, and
     * losing the connection clears the proxy and marks the client disconnected.
     */
    private final ServiceConnection quamedexConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            quamedexService = IOperate.Stub.asInterface(service);
            try {
                quamedexService.registerListener(quamedexListener);
                setConnected(true);
            } catch (RemoteException exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (quamedexService != null) {
                try {
                    // Unregisters by passing a null listener; failures are only printed.
                    quamedexService.registerListener(null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            quamedexService = null;
            setConnected(false);
        }
    };

    /**
     * Receives one wheel per callback, and getLocTire decides which dispatchPressures pair is
     * filled: 0 fills LF, 2 fills RF, 1 fills LB and 3 fills RB, with null in every other slot.
     * Any other location is ignored. getBar is narrowed to float and the Celsius temperature is
     * passed as given. The remaining callbacks do nothing.
     */
    private final TPMSListener quamedexListener = new TPMSListener.Stub() {
        @Override
        public void onTirePressure(TirePressureBean bean) {
            switch (bean.getLocTire()) {
                case 0: {
                    dispatchPressures((float) bean.getBar(), bean.getTemperatureC(), null, null, null, null, null, null);
                    break;
                }
                case 1: {
                    dispatchPressures(null, null, null, null, (float) bean.getBar(), bean.getTemperatureC(), null, null);
                    break;
                }
                case 2: {
                    dispatchPressures(null, null, (float) bean.getBar(), bean.getTemperatureC(), null, null, null, null);
                    break;
                }
                case 3: {
                    dispatchPressures(null, null, null, null, null, null, (float) bean.getBar(), bean.getTemperatureC());
                    break;
                }
            }
        }

        @Override
        public void onDisconnected() {

        }

        @Override
        public void onSensorValue(int i, int i1) {

        }

        @Override
        public void onSensorStatus(int i) {

        }

        @Override
        public void onSensorRemoved(int i) {

        }

        @Override
        public void onPressureWarning(int i, int i1, boolean b) {

        }

        @Override
        public void onAlarmChanged(int i, boolean b) {

        }

        @Override
        public void onTemperatureChanged(int i, int i1) {

        }

        @Override
        public void onIndexChanged(int i) {

        }

        @Override
        public String getDeviceInfo() {
            // Fixed identifier returned when the quamedex service asks for device info.
            return "com.torlarex.carlauncher_TPMSModel";
        }
    };


    /**
     * Acts only when the t620 app is installed. If connected and the directory is gone, the client
     * is marked disconnected. If disconnected and the directory exists, the client is marked
     * connected, readings are seeded from the newest log, and a FileObserver is started. While
     * state and directory agree, nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent event) {
        if (AppUtils.hasPackage("mate.steel.com.t620")) {
            File logDir = new File(logPath);
            if (connected && !logDir.exists()) {
                setConnected(false);
            } else if (!connected && logDir.exists()) {
                setConnected(true);
                try {
                    File[] fs = logDir.listFiles();
                    long max = 0;
                    if (fs != null) {
                        String lastFileName = "";
                        for (File f : fs) {
                            // File names are expected as devicelog-<number>.txt and compared
                            // numerically, so devicelog-12.txt beats devicelog-9.txt even though
                            // it sorts first as text. A name that does not fit throws
                            // NumberFormatException; the catch below swallows it, which skips the
                            // initial parse but not the observer setup.
                            long parse = Long.parseLong(f.getName().replace("devicelog-", "").replace(".txt", ""));
                            if (parse > max) {
                                lastFileName = f.getName();
                            }
                            max = Math.max(parse, max);
                        }
                        // reset=true widens the recency window to five minutes, so the seed covers
                        // recent history rather than only the last ten seconds.
                        parseLogFile(lastFileName, true);
                    }
                } catch (Exception e) {
                }
                try {
                    // Watches the directory rather than a single file, so a log started in a new
                    // file is seen when it is created; the path passed to onEvent is the bare file
                    // name that parseLogFile expects.
                    fileObserver = new FileObserver(logPath, FileObserver.ALL_EVENTS) {
                        @Override
                        public void onEvent(int event, String path) {
                            // skip IN_IGNORED notifications
                            if ((event & 0x8000) != 0) {
                                return;
                            }
                            // Keeps only the low event bits, so flag bits such as IN_ISDIR do not
                            // stop the comparison with CREATE and CLOSE_WRITE from matching.
                            int event1 = event & 0xFFF;
                            if (event1 == CREATE) {
                                //若有消息新建文件，则切换至另一个文件
                                parseLogFile(path, false);
                            } else if (event1 == CLOSE_WRITE) {
                                // Both events parse with reset=false, so only lines stamped within
                                // the last ten seconds are dispatched and a rewritten file does
                                // not replay older readings.
                                parseLogFile(path, false);
                            }
                        }
                    };
                    fileObserver.startWatching();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Reads the first 19 characters as a yyyy-MM-dd HH:mm:ss timestamp and compares its age in
     * whole seconds with 300 when reset is true, or 10 otherwise. Lines of 19 characters or fewer
     * are never recent. Example: a line stamped 120 s ago passes with reset true (120 < 300) but
     * fails with reset false.
     */
    private boolean isRecent(String dataTime, boolean reset) {
        if (dataTime.length() > 19) {
            Date parse1 = DateUtils.parseDate(dataTime.substring(0, 19), "yyyy-MM-dd HH:mm:ss");
            long l = (System.currentTimeMillis() - parse1.getTime()) / 1000;
            return l < (reset ? 60 * 5 : 10);
        }
        return false;
    }

    /**
     * Reads the file backwards one byte at a time, collecting lines from the end until isRecent
     * rejects one. Each kept line is inserted at the front, so dataList is in file order. Each
     * kept line that contains the dataR marker is hex-decoded and, if it matches the frame layout,
     * passed to parseFrame. Bytes are cast straight to char, so only single-byte text is read
     * correctly.
     */
    private void parseLogFile(String logFileName, boolean reset) {
        if (logFileName != null) {
            String logFilePath = logPath + File.separator + logFileName;
            ArrayList<String> dataList = new ArrayList<>();

            File mFile = new File(logFilePath);
            RandomAccessFile randomFile = null;
            try {
                randomFile = new RandomAccessFile(mFile, "r");// 以读方式打开文件
                long fileLen = randomFile.length();//文件的长度
                // Starts at the last byte; an empty file gives pos -1 and skips the loop.
                long pos = fileLen - 1;
                StringBuilder textLine = new StringBuilder();
                while (pos > -1) {
                    randomFile.seek(pos);
                    byte bv = randomFile.readByte();
                    if (bv == '\n') {
                        // A newline that is the file's last byte only ends the final line, so it
                        // is skipped rather than producing an empty line.
                        if (pos == (fileLen - 1)) {
                            pos--;
                            continue;
                        }
                        // Bytes were appended last-to-first, so reversing the buffer restores the
                        // line's text.
                        String line = textLine.reverse().toString();
                        if (!isRecent(line, reset)) {
                            // Stops at the first stale line, so older parts of the file are never
                            // read; this relies on lines being written in time order.
                            break;
                        }
                        dataList.add(0, line);
                        textLine.delete(0, textLine.length());
                    } else if (bv == '\r') {
                        // Skips the carriage return of a CRLF that ends the file; any other
                        // carriage return starts a fresh line buffer.
                        if (pos == fileLen - 2) {
                            pos--;
                            continue;
                        }
                        textLine = new StringBuilder();
                    } else {
                        textLine.append((char) bv);
                    }
                    pos--;
                }
                for (String tmpDataStr : dataList) {
                    if (tmpDataStr.contains("TYPE:dataR | ")) {
                        // The marker is 13 characters long, so adding 13 skips past it; spaces
                        // between the hex pairs are then removed before decoding.
                        String datastr = tmpDataStr.substring(tmpDataStr.indexOf("TYPE:dataR | ") + 13).replace(" ", "");
                        byte[] sourceData = hexToBytes(datastr);
                        try {
                            byte[] data = new byte[8];
                            if (sourceData != null) {
                                // A frame needs 0x63 at byte 4. If byte 5 is 0, the 8-byte payload
                                // starts at byte 6. If byte 5 is anything other than 0, 0xff or
                                // 0xaa, it starts at byte 5. Each branch checks a minimum length
                                // before copying, and exceptions inside this try are swallowed so
                                // one bad frame does not stop the remaining lines.
                                if (sourceData[4] == (byte) 0x63 && sourceData.length >= 7) {
                                    if (sourceData[5] == 0) {
                                        if (sourceData.length >= 15) {
                                            System.arraycopy(sourceData, 6, data, 0, 8);
                                            parseFrame(data);
                                        }
                                    } else if (sourceData[5] != (byte) 0xff && sourceData[5] != (byte) 0xaa) {
                                        if (sourceData.length >= 14) {
                                            System.arraycopy(sourceData, 5, data, 0, 8);
                                            parseFrame(data);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (randomFile != null) {
                    try {
                        randomFile.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Multiplies BigDecimals built from the doubles' decimal strings, so the result follows
     * decimal arithmetic: 3 * 0.1 gives 0.3, not 0.30000000000000004.
     */
    private static double multiply2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Truncates toward zero to the given number of decimals, so "25.575" at scale 1 gives "25.5".
     */
    private static String formatScale(String dd, int scale) {
        BigDecimal d1 = new BigDecimal(dd);
        return d1.setScale(scale, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * Decodes pairs of hex digits into bytes, high digit first, so "1a63" becomes {0x1a, 0x63}; a
     * non-hex character throws InvalidParameterException.
     */
    private static byte[] hexToBytes(String hexString) {
        int length = hexString.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((hexDigitValue(hexString.charAt(i)) << 4) | hexDigitValue(hexString.charAt(i + 1)));
        }
        return bytes;
    }

    /**
     * Accepts both upper-case and lower-case hex digits.
     */
    private static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'A' && c <= 'F') {
            return (c - 'A') + 10;
        }
        if (c >= 'a' && c <= 'f') {
            return (c - 'a') + 10;
        }
        throw new InvalidParameterException("Invalid hex char '" + c + "'");
    }

    /**
     * Decodes one 8-byte payload: byte 0 picks the wheel, bytes 4 and 5 form the pressure and byte
     * 6 is the temperature. Payloads of any other length are ignored.
     */
    private void parseFrame(byte[] arr2) {
        if (arr2.length == 8) {
            int flag = arr2[0] & 0xFF;
            // The raw pressure is 10 bits. Bits 8–9 come from the low two bits of byte 4, and the
            // mask also removes the sign extension of the shifted byte; bits 0–7 come from byte 5.
            // The raw value is scaled by 0.025. Example: 0x01 and 0x40 give 320 * 0.025 = 8.0;
            // 0x03 and 0xFF give 1023 * 0.025 = 25.575.
            float fData = (float) multiply2(((arr2[4] << 8) & 0X300) | (arr2[5] & 0xFF), 0.025);

            // Goes through the float's string form and keeps one decimal by truncation, so 25.575
            // becomes 25.5.
            float nData = Float.parseFloat(formatScale( "" + fData, 1));
            // Reads byte 6 unsigned and subtracts 50, so 0x5A (90) gives 40 and 0x00 gives -50.
            int tData = (arr2[6] & 0XFF) - 50;
            // Flag 1 fills the RF pair, 2 the LF pair, 3 the RB pair and 4 the LB pair; other
            // flags are dropped.
            if (flag == 1) {
                dispatchPressures(null, null, nData, tData, null, null, null, null);
            } else if (flag == 2) {
                dispatchPressures(nData, tData, null, null, null, null, null, null);
            } else if (flag == 3) {
                dispatchPressures(null, null, null, null, null, null, nData, tData);
            } else if (flag == 4) {
                dispatchPressures(null, null, null, null, nData, tData, null, null);
            }
        }
    }
}
