/*
 * Drives an OBD adapter over Bluetooth LE. The device type and stored preferences choose the
 * adapter's GATT UUIDs, its setup commands and the list of PIDs to poll, and a background thread
 * polls them after each connect. Incoming bytes pile up in receiveBuffer until the adapter's '>'
 * prompt arrives, and the collected text then goes to sendCommand on the executor. runTask clears
 * that buffer under the same lock before each command. handleTaskResult stores each finished
 * reading, tunes how often that PID is polled through maxReadCount, and pushes throttled updates
 * through notifyData, notifyStatus, notifyCarInfo and notifyErrorCodes.
 */
package com.rallevel.autoui.manage.obd.session;

import android.content.Context;

import app.ble.client.Command;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.debug.DebugOverlay;
import com.rallevel.autoui.manage.obd.ProtocolListener;
import com.rallevel.autoui.manage.obd.model.CarInfoData;
import com.rallevel.autoui.manage.obd.pid.AbsoluteBarometricPid;
import com.rallevel.autoui.manage.obd.pid.AmbientTempPid;
import com.rallevel.autoui.manage.obd.pid.BarometricPressurePid;
import com.rallevel.autoui.manage.obd.pid.BatteryVoltagePid;
import com.rallevel.autoui.manage.obd.pid.CombinedSensorPid;
import com.rallevel.autoui.manage.obd.pid.CoolantTempPid;
import com.rallevel.autoui.manage.obd.pid.DtcQueryCommand;
import com.rallevel.autoui.manage.obd.pid.EchoOffCommand;
import com.rallevel.autoui.manage.obd.pid.EngineLoadPid;
import com.rallevel.autoui.manage.obd.pid.EngineRpmPid;
import com.rallevel.autoui.manage.obd.pid.FuelLevelPid;
import com.rallevel.autoui.manage.obd.pid.FuelPressurePid;
import com.rallevel.autoui.manage.obd.pid.HeadersOffCommand;
import com.rallevel.autoui.manage.obd.pid.IntakeAirTempPid;
import com.rallevel.autoui.manage.obd.pid.IntakeManifoldPid;
import com.rallevel.autoui.manage.obd.pid.LinefeedOffCommand;
import com.rallevel.autoui.manage.obd.pid.MafRatePid;
import com.rallevel.autoui.manage.obd.pid.ObdPidCommand;
import com.rallevel.autoui.manage.obd.pid.ProtocolQueryCommand;
import com.rallevel.autoui.manage.obd.pid.ResetCommand;
import com.rallevel.autoui.manage.obd.pid.SetAutoProtocolCommand;
import com.rallevel.autoui.manage.obd.pid.SpacesOffCommand;
import com.rallevel.autoui.manage.obd.pid.ThrottlePositionPid;
import com.rallevel.autoui.manage.obd.pid.TimingAdvancePid;
import com.rallevel.autoui.manage.obd.pid.VehicleSpeedPid;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ObdDeviceSession extends BleDriver {

   /**
    * onData and runTask share this lock, so appending a received chunk and clearing the buffer
    * before a new command never interleave on receiveBuffer.
    */
   private static final byte[] EMPTY_LOCK = new byte[0];

   private final ThreadPoolExecutor executor;

   /**
    * Latest readings. -1 means no reading yet, as do -40 for temperatures and 0 for voltage, and
    * handleTaskResult compares against these same values before reporting.
    */
   private int lastRpm = -1;
   private int lastSpeed = -1;
   private int lastCoolantTemp = -40;
   private int lastOil = -1;
   private double lastVoltage = 0;

   private int lastThrottlePosition = -1;
   private int lastMaf = -1;
   private int lastInAirTemp = -40;
   private int lastInAirPressure = -1;
   private int lastAtmosphericPressure = -1;
   private int lastAmbientAirTemp = -40;
   /**
    * -65 is the no-reading mark for timing advance, checked in handleTaskResult before a snapshot
    * is sent.
    */
   private float lastTimingAdvance = -65;
   private int lastEngineLoad = -1;
   private int lastAbsoluteLoad = -1;
   private int lastOilPressure = -1;

   /**
    * Cleared on disconnect or when a poll step throws; the poll loop checks it before every
    * command.
    */
   private boolean running = false;
   /**
    * Bumped on each connect. A poll thread keeps running only while its captured value still
    * equals this, so an older thread stops once a newer connect begins. It is volatile so every
    * poll thread sees the bump.
    */
   private volatile int connectGeneration = 0;
   /**
    * When true, the poll loop skips the DTC query and polls PIDs instead. It is set after a DTC
    * result, after three failed queries, or from the preference at connect.
    */
   private boolean queryErrorDisabled = false;
   /**
    * Counts failed speed-PID reads since the last finished task of any kind; going past 10
    * triggers reset().
    */
   private int rpmFailureCount = 0;
   private int errorQueryFailures = 0;
   /**
    * These timestamps in milliseconds throttle reportSnapshot to 2 s and reportVoltage to 300 ms.
    * Starting at 0 lets the first call of each through.
    */
   private long lastSnapshotTime = 0;
   private long lastVoltageTime = 0;
   /**
    * Holds the text received since the last '>' prompt, with spaces, line breaks and
    * "SEARCHING..." removed.
    */
   private String receiveBuffer = "";

   private final int deviceType;

   /**
    * Last readings of CombinedSensorPid indexes 0 to 3: each Value comes from getVoltage and each
    * Extra from getTemperature.
    */
   private float param0Value = -1;
   private int param0Extra = -40;
   private float param1Value = -1;
   private int param1Extra = -40;
   private float param2Value = -1;
   private int param2Extra = -40;
   private float param3Value = -1;
   private int param3Extra = -40;

   /**
    * Polled PIDs in poll order, fixed for the life of the session.
    */
   private final ObdPidCommand[] tasks;

   /**
    * Setup commands that the poll thread sends again on each pass until every one reports done.
    */
   private final Command[] initTasks;

   public ObdDeviceSession(Context context, int deviceType, ProtocolListener protocolListener) {
      super(context, protocolListener);
      this.deviceType = deviceType;
      // Because the LinkedBlockingQueue is unbounded, the pool never grows past its 3 core
      // threads; extra work waits in the queue instead.
      this.executor = new ThreadPoolExecutor(3, 10, 60000L, TimeUnit.MILLISECONDS,
              new LinkedBlockingQueue<Runnable>());

      // Types 2 and 3 send every PID with the short line end.
      boolean useShortEnd = (deviceType == 2 || deviceType == 3);

      // Types 1 and 2 add the four CombinedSensorPid entries, type 18 has its own lists, and every
      // other type polls only the basic PIDs.
      if (deviceType == 2 || deviceType == 1) {
         // The quick-mode preference is read once here, so a later change only takes effect in a
         // new session. Quick mode drops the throttle, airflow, intake, pressure and ambient PIDs.
         if (PrefUtil.getBoolean("SDATA_OBD_QUICK_MODEL", false)) {
            // 快速模式
            tasks = new ObdPidCommand[9];
            ObdPidCommand pid;

            pid = new VehicleSpeedPid(); pid.withShortLineEnd(useShortEnd); tasks[0] = pid;
            pid = new EngineRpmPid();    pid.withShortLineEnd(useShortEnd); tasks[1] = pid;
            pid = new CoolantTempPid();  pid.withShortLineEnd(useShortEnd); tasks[2] = pid;
            pid = new FuelLevelPid();    pid.withShortLineEnd(useShortEnd); tasks[3] = pid;
            pid = new BatteryVoltagePid(); pid.withShortLineEnd(useShortEnd); tasks[4] = pid;

            // Index 0 is placed last so that, within a pass, its result (which sends
            // notifyCarInfo) can include indexes 2, 3 and 1 read earlier in the same pass.
            pid = new CombinedSensorPid(2); pid.withShortLineEnd(useShortEnd); tasks[5] = pid;
            pid = new CombinedSensorPid(3); pid.withShortLineEnd(useShortEnd); tasks[6] = pid;
            pid = new CombinedSensorPid(1); pid.withShortLineEnd(useShortEnd); tasks[7] = pid;
            pid = new CombinedSensorPid(0); pid.withShortLineEnd(useShortEnd); tasks[8] = pid;
         } else {
            // 完整模式
            tasks = new ObdPidCommand[15];
            ObdPidCommand pid;

            pid = new VehicleSpeedPid(); pid.withShortLineEnd(useShortEnd); tasks[0] = pid;
            pid = new EngineRpmPid();    pid.withShortLineEnd(useShortEnd); tasks[1] = pid;
            pid = new CoolantTempPid();  pid.withShortLineEnd(useShortEnd); tasks[2] = pid;
            pid = new FuelLevelPid();    pid.withShortLineEnd(useShortEnd); tasks[3] = pid;
            pid = new BatteryVoltagePid(); pid.withShortLineEnd(useShortEnd); tasks[4] = pid;
            pid = new ThrottlePositionPid(); pid.withShortLineEnd(useShortEnd); tasks[5] = pid;
            pid = new MafRatePid();          pid.withShortLineEnd(useShortEnd); tasks[6] = pid;
            pid = new IntakeAirTempPid();    pid.withShortLineEnd(useShortEnd); tasks[7] = pid;
            pid = new IntakeManifoldPid();   pid.withShortLineEnd(useShortEnd); tasks[8] = pid;
            pid = new BarometricPressurePid(); pid.withShortLineEnd(useShortEnd); tasks[9] = pid;
            pid = new AmbientTempPid();      pid.withShortLineEnd(useShortEnd); tasks[10] = pid;

            pid = new CombinedSensorPid(2); pid.withShortLineEnd(useShortEnd); tasks[11] = pid;
            pid = new CombinedSensorPid(3); pid.withShortLineEnd(useShortEnd); tasks[12] = pid;
            pid = new CombinedSensorPid(1); pid.withShortLineEnd(useShortEnd); tasks[13] = pid;
            pid = new CombinedSensorPid(0); pid.withShortLineEnd(useShortEnd); tasks[14] = pid;
         }
      } else if (deviceType == 18) {
         // In quick mode, type 18 polls the same nine PIDs as types 1 and 2, including the four
         // CombinedSensorPid entries.
         if (PrefUtil.getBoolean("SDATA_OBD_QUICK_MODEL", false)) {
            // 快速模式
            tasks = new ObdPidCommand[9];
            ObdPidCommand pid;

            pid = new VehicleSpeedPid(); pid.withShortLineEnd(useShortEnd); tasks[0] = pid;
            pid = new EngineRpmPid();    pid.withShortLineEnd(useShortEnd); tasks[1] = pid;
            pid = new CoolantTempPid();  pid.withShortLineEnd(useShortEnd); tasks[2] = pid;
            pid = new FuelLevelPid();    pid.withShortLineEnd(useShortEnd); tasks[3] = pid;
            pid = new BatteryVoltagePid(); pid.withShortLineEnd(useShortEnd); tasks[4] = pid;

            pid = new CombinedSensorPid(2); pid.withShortLineEnd(useShortEnd); tasks[5] = pid;
            pid = new CombinedSensorPid(3); pid.withShortLineEnd(useShortEnd); tasks[6] = pid;
            pid = new CombinedSensorPid(1); pid.withShortLineEnd(useShortEnd); tasks[7] = pid;
            pid = new CombinedSensorPid(0); pid.withShortLineEnd(useShortEnd); tasks[8] = pid;
         } else {
            // 全量PID
            tasks = new ObdPidCommand[15];
            ObdPidCommand pid;

            pid = new VehicleSpeedPid(); pid.withShortLineEnd(useShortEnd); tasks[0] = pid;
            pid = new EngineRpmPid();    pid.withShortLineEnd(useShortEnd); tasks[1] = pid;
            pid = new CoolantTempPid();  pid.withShortLineEnd(useShortEnd); tasks[2] = pid;
            pid = new FuelLevelPid();    pid.withShortLineEnd(useShortEnd); tasks[3] = pid;
            pid = new BatteryVoltagePid(); pid.withShortLineEnd(useShortEnd); tasks[4] = pid;
            pid = new ThrottlePositionPid(); pid.withShortLineEnd(useShortEnd); tasks[5] = pid;
            pid = new MafRatePid();          pid.withShortLineEnd(useShortEnd); tasks[6] = pid;
            pid = new IntakeAirTempPid();    pid.withShortLineEnd(useShortEnd); tasks[7] = pid;
            pid = new IntakeManifoldPid();   pid.withShortLineEnd(useShortEnd); tasks[8] = pid;
            pid = new BarometricPressurePid(); pid.withShortLineEnd(useShortEnd); tasks[9] = pid;
            pid = new AmbientTempPid();      pid.withShortLineEnd(useShortEnd); tasks[10] = pid;

            // Only type 18's full list carries these four PIDs. For other types their
            // handleTaskResult branches never run, and their snapshot fields stay at the
            // no-reading marks.
            pid = new TimingAdvancePid();    pid.withShortLineEnd(useShortEnd); tasks[11] = pid;
            pid = new EngineLoadPid();       pid.withShortLineEnd(useShortEnd); tasks[12] = pid;
            pid = new AbsoluteBarometricPid(); pid.withShortLineEnd(useShortEnd); tasks[13] = pid;
            pid = new FuelPressurePid();     pid.withShortLineEnd(useShortEnd); tasks[14] = pid;
         }
      } else {
         // Any other type, including 3 and 17, polls 5 PIDs in quick mode or 11 in full mode, with
         // no CombinedSensorPid.
         if (PrefUtil.getBoolean("SDATA_OBD_QUICK_MODEL", false)) {
            // 快速模式
            tasks = new ObdPidCommand[5];
            ObdPidCommand pid;

            pid = new VehicleSpeedPid(); pid.withShortLineEnd(useShortEnd); tasks[0] = pid;
            pid = new EngineRpmPid();    pid.withShortLineEnd(useShortEnd); tasks[1] = pid;
            pid = new CoolantTempPid();  pid.withShortLineEnd(useShortEnd); tasks[2] = pid;
            pid = new FuelLevelPid();    pid.withShortLineEnd(useShortEnd); tasks[3] = pid;
            pid = new BatteryVoltagePid(); pid.withShortLineEnd(useShortEnd); tasks[4] = pid;
         } else {
            // 完整模式
            tasks = new ObdPidCommand[11];
            ObdPidCommand pid;

            pid = new VehicleSpeedPid(); pid.withShortLineEnd(useShortEnd); tasks[0] = pid;
            pid = new EngineRpmPid();    pid.withShortLineEnd(useShortEnd); tasks[1] = pid;
            pid = new CoolantTempPid();  pid.withShortLineEnd(useShortEnd); tasks[2] = pid;
            pid = new FuelLevelPid();    pid.withShortLineEnd(useShortEnd); tasks[3] = pid;
            pid = new BatteryVoltagePid(); pid.withShortLineEnd(useShortEnd); tasks[4] = pid;
            pid = new ThrottlePositionPid(); pid.withShortLineEnd(useShortEnd); tasks[5] = pid;
            pid = new MafRatePid();          pid.withShortLineEnd(useShortEnd); tasks[6] = pid;
            pid = new IntakeAirTempPid();    pid.withShortLineEnd(useShortEnd); tasks[7] = pid;
            pid = new IntakeManifoldPid();   pid.withShortLineEnd(useShortEnd); tasks[8] = pid;
            pid = new BarometricPressurePid(); pid.withShortLineEnd(useShortEnd); tasks[9] = pid;
            pid = new AmbientTempPid();      pid.withShortLineEnd(useShortEnd); tasks[10] = pid;
         }
      }

      // 初始化命令
      if (deviceType == 2 || deviceType == 3) {
         // Types 2 and 3 get five setup commands with no reset command, each with the short line
         // end.
         Command[] tmp = new Command[5];
         ObdPidCommand initCmd;

         initCmd = new EchoOffCommand();      initCmd.withShortLineEnd(true); tmp[0] = initCmd;
         initCmd = new LinefeedOffCommand();  initCmd.withShortLineEnd(true); tmp[1] = initCmd;
         initCmd = new SpacesOffCommand();    initCmd.withShortLineEnd(true); tmp[2] = initCmd;
         initCmd = new HeadersOffCommand();   initCmd.withShortLineEnd(true); tmp[3] = initCmd;
         initCmd = new SetAutoProtocolCommand(); initCmd.withShortLineEnd(true); tmp[4] = initCmd;

         initTasks = tmp;
      } else if (deviceType == 1) {
         // Type 1 only queries the protocol before polling starts.
         initTasks = new Command[]{new ProtocolQueryCommand()};
      } else {
         // Every other type starts with a reset, then turns off spaces, echo, linefeeds and
         // headers and selects the protocol automatically.
         initTasks = new Command[]{
                 new ResetCommand(),
                 new SpacesOffCommand(),
                 new EchoOffCommand(),
                 new LinefeedOffCommand(),
                 new HeadersOffCommand(),
                 new SetAutoProtocolCommand()
         };
      }

      // Called as the last step of construction, after tasks and initTasks are both assigned.
      startClient();
   }

   /**
    * Sends the secondary readings through notifyStatus at most once every 2 seconds.
    * handleTaskResult calls it each time one of those PIDs yields a value off its no-reading mark.
    */
   private void reportSnapshot() {

      if (System.currentTimeMillis() - lastSnapshotTime > 2000) {
         lastSnapshotTime = System.currentTimeMillis();
         // The fifth argument is always -1. The others are the latest cached values, including any
         // still at their no-reading marks.
         notifyStatus(lastThrottlePosition, lastMaf, lastInAirTemp, lastInAirPressure,
                 -1, lastAtmosphericPressure, lastAmbientAirTemp,
                 lastTimingAdvance, lastAbsoluteLoad, lastOilPressure, lastEngineLoad);

         StringBuilder stringBuilder = new StringBuilder();
         stringBuilder.append("lastThrottlePosition 节气门相对位置 12:").append(lastThrottlePosition).append("\n ")
                 .append("lastMaf 空气流量:").append(lastMaf).append("\n  ")
                 .append("lastInAirTemp 进气温度:").append(lastInAirTemp).append("\n  ")
                 .append("lastInAirPressure  进气歧管绝对压力:").append(lastInAirPressure).append("\n  ")
                 .append("lastAtmosphericPressure  大气压:").append(lastAtmosphericPressure).append("\n  ")
                 .append("lastAmbientAirTemp 环境空气温度 :").append(lastAmbientAirTemp).append("\n  ")
                 .append("lastTimingAdvance 正时提前角:").append(lastTimingAdvance).append("\n  ")
                 .append("lastAbsoluteLoad 绝对负载:").append(lastAbsoluteLoad).append("\n  ")
                 .append("lastOilPerssdure 燃油压力:").append(lastOilPressure).append("\n  ")
                 .append("lastEngineLoad 发动机负荷:").append(lastEngineLoad);
      }
   }


   /**
    * Sends the primary readings through notifyData at most every 300 ms, and only once both
    * lastRpm and lastSpeed are 0 or more. A call that is due but finds either value below 0 still
    * uses up its time slot.
    */
   private void reportVoltage() {
      if (System.currentTimeMillis() - lastVoltageTime > 300) {
         lastVoltageTime = System.currentTimeMillis();

         if (lastRpm >= 0 && lastSpeed >= 0) {
            notifyData(lastRpm, lastSpeed, lastCoolantTemp, lastOil, lastVoltage);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("lastVoltage  :")
                    .append(lastVoltage)
                    .append("\n ")
                    .append("lastOil:")
                    .append(lastOil);
         }

      }
   }

   /**
    * Runs for each notification from the adapter. Chunks accumulate until the '>' prompt marks the
    * end of a reply.
    */
   @Override
   public void onData(byte[] data) {
      synchronized (EMPTY_LOCK) {
         // new String(data) decodes with the platform default charset. For example, a chunk "41 0D
         // 3C\r\n>" adds "410D3C>" to the buffer.
         receiveBuffer += new String(data).replace(" ", "")
                                          .replace("SEARCHING...", "")
                                          .replace("\n", "")
                                          .replace("\r", "");
         DebugOverlay.logIfActive(1, "setTaskRes:" + receiveBuffer);

         // 设备提示符，收到此提示符才发送当前所有接受的命令数据
         if (receiveBuffer.contains(">")) {
            // Copied to a final local for the lambda, because receiveBuffer is cleared right
            // after.
            final String cmdData = receiveBuffer;
            // sendCommand runs on the executor, away from the notification thread and outside the
            // lock. Any error is printed, not rethrown.
            executor.execute(() -> {
               try {
                  sendCommand(cmdData);
               } catch (Throwable t) {
                  t.printStackTrace();
               }
            });
            // Any text after the prompt in the same chunk went out with cmdData, so nothing
            // carries over to the next reply.
            receiveBuffer = "";
         }
      }
   }

   /**
    * Called with a command after it ran. A done task updates the cached reading for its type and
    * its polling divisor maxReadCount; a task not done counts toward the failure limits. A divisor
    * of N means the poll loop sends that PID on every N-th pass.
    */
   @Override
   public void handleTaskResult(Command task) {
      if (task != null && task.isDone()) {
         // Any finished task clears the speed-PID failure streak, so reset() needs more than 10
         // speed failures with no success in between.
         rpmFailureCount = 0;

         if (task instanceof VehicleSpeedPid) {
            lastRpm = ((VehicleSpeedPid) task).getValue();
            // reportVoltage also waits for the other of these two values, so notifyData fires only
            // once both are set.
            if (lastRpm != -1) {
               reportVoltage();
            }
         } else if (task instanceof EngineRpmPid) {
            lastSpeed = ((EngineRpmPid) task).getValue();
            if (lastSpeed != -1) {
               reportVoltage();
            }
         } else if (task instanceof CoolantTempPid) {
            CoolantTempPid pid = (CoolantTempPid) task;
            lastCoolantTemp = pid.getValue();
            if (lastCoolantTemp > -40) {
               // A valid coolant reading slows polling to every 30th pass; the -40 mark keeps it
               // at every 15th.
               pid.maxReadCount = 30;
            } else {
               pid.maxReadCount = 15;
            }
         } else if (task instanceof FuelLevelPid) {
            FuelLevelPid pid = (FuelLevelPid) task;
            lastOil = pid.getValue();
            // An oil level of 0 counts as no reading here, as does any negative value.
            if (lastOil > 0) {
               pid.maxReadCount = 30;
            } else {
               pid.maxReadCount = 15;
            }
         } else if (task instanceof BatteryVoltagePid) {
            BatteryVoltagePid pid = (BatteryVoltagePid) task;
            lastVoltage = pid.getVoltage();
            // Voltage follows the same rule: only a value above 0 counts as valid.
            if (lastVoltage > 0) {
               pid.maxReadCount = 30;
            } else {
               pid.maxReadCount = 15;
            }
         } else if (task instanceof ThrottlePositionPid) {
            ThrottlePositionPid pid = (ThrottlePositionPid) task;
            lastThrottlePosition = pid.getValue();
            // Secondary PIDs use a fixed divisor (5 here, 8 to 15 below) whatever the value. Only
            // a value off the no-reading mark sends a snapshot.
            pid.maxReadCount = 5;

            if (lastThrottlePosition != -1) {
               reportSnapshot();
            }
         } else if (task instanceof MafRatePid) {
            MafRatePid pid = (MafRatePid) task;
            lastMaf = pid.getValue();
            pid.maxReadCount = 5;

            if (lastMaf != -1) {
               reportSnapshot();
            }
         } else if (task instanceof IntakeAirTempPid) {
            IntakeAirTempPid pid = (IntakeAirTempPid) task;
            lastInAirTemp = pid.getValue();
            pid.maxReadCount = 5;

            if (lastInAirTemp != -40) {
               reportSnapshot();
            }
         } else if (task instanceof BarometricPressurePid) {
            BarometricPressurePid pid = (BarometricPressurePid) task;
            lastAtmosphericPressure = pid.getValue();
            pid.maxReadCount = 15;

            if (lastAtmosphericPressure != -1) {
               reportSnapshot();
            }
         } else if (task instanceof AmbientTempPid) {
            AmbientTempPid pid = (AmbientTempPid) task;
            lastAmbientAirTemp = pid.getValue();
            pid.maxReadCount = 8;

            if (lastAmbientAirTemp != -40) {
               reportSnapshot();
            }
         } else if (task instanceof IntakeManifoldPid) {
            IntakeManifoldPid pid = (IntakeManifoldPid) task;
            lastInAirPressure = pid.getValue();
            pid.maxReadCount = 9;

            if (lastInAirPressure != -1) {
               reportSnapshot();
            }
         } else if (task instanceof TimingAdvancePid) {
            TimingAdvancePid pid = (TimingAdvancePid) task;
            lastTimingAdvance = pid.getValue();
            pid.maxReadCount = 14;

            if (lastTimingAdvance != -65) {
               reportSnapshot();
            }
         } else if (task instanceof EngineLoadPid) {
            EngineLoadPid pid = (EngineLoadPid) task;
            lastEngineLoad = pid.getValue();
            pid.maxReadCount = 13;

            if (lastEngineLoad != -1) {
               reportSnapshot();
            }
         } else if (task instanceof AbsoluteBarometricPid) {
            AbsoluteBarometricPid pid = (AbsoluteBarometricPid) task;
            lastAbsoluteLoad = pid.getValue();
            pid.maxReadCount = 12;

            if (lastAbsoluteLoad != -1) {
               reportSnapshot();
            }
         } else if (task instanceof FuelPressurePid) {
            FuelPressurePid pid = (FuelPressurePid) task;
            lastOilPressure = pid.getValue();
            pid.maxReadCount = 11;

            if (lastOilPressure != -1) {
               reportSnapshot();
            }
         }else if (task instanceof CombinedSensorPid) {
            CombinedSensorPid pid = (CombinedSensorPid) task;

            // getValue picks which index's pair of fields takes this voltage and temperature.
            if (pid.getValue() == 0) {
               param0Value = pid.getVoltage();
               param0Extra = pid.getTemperature();

               // Only index 0 reports. Its CarInfoData carries all four cached pairs, so indexes 1
               // to 3 show their last values, or -1 and -40 if never read.
               CarInfoData carInfoData = new CarInfoData();
               carInfoData.setParam0(param0Value);
               carInfoData.setParam0(param0Extra);
               carInfoData.setParam2(param2Value);
               carInfoData.setParam2(param2Extra);
               carInfoData.setParam3(param3Value);
               carInfoData.setParam3(param3Extra);
               carInfoData.setParam1(param1Value);
               carInfoData.setParam1(param1Extra);

               notifyCarInfo(carInfoData);

               // The divisor moves to 30 only when the value is above 0. Otherwise it keeps its
               // current value, which is 1 after connect, so the sensor is read every pass until a
               // valid value arrives.
               if (param0Value > 0) {
                  pid.maxReadCount = 30;
               }

            } else if (pid.getValue() == 1){
               param1Value = pid.getVoltage();
               param1Extra = pid.getTemperature();

               if (param1Value > 0) {
                  pid.maxReadCount = 30;
               }

            }else if (pid.getValue() == 2){
               param2Value = pid.getVoltage();
               param2Extra = pid.getTemperature();

               if (param2Value > 0) {
                  pid.maxReadCount = 30;
               }

            }else if (pid.getValue() == 3){
               param3Value = pid.getVoltage();
               param3Extra = pid.getTemperature();

               if (param3Value > 0) {
                  pid.maxReadCount = 30;
               }

            }
         } else if (task instanceof DtcQueryCommand) {
            // One successful DTC query stops further queries until refresh() clears the flag or a
            // connect sets it again from the preference.
            queryErrorDisabled = true;
            DtcQueryCommand pid = (DtcQueryCommand) task;
            notifyErrorCodes(pid.getErrorCodes());

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("SGetError:")
                    .append(Arrays.toString(pid.getErrorCodes()));
         }
      } else if (task != null && !task.isDone()) {
         // The third DTC failure since connect or refresh disables further queries.
         if (task instanceof DtcQueryCommand) {
            errorQueryFailures++;
            if (errorQueryFailures > 2) {
               queryErrorDisabled = true;
            }
         } else {
            // Only the speed PID adds to the streak, but any failed non-DTC task can trigger the
            // check below.
            if (task instanceof VehicleSpeedPid) {
               rpmFailureCount++;
            }

            // On the 11th failure with no finished task in between, the streak returns to 0 and
            // reset() is called.
            if (rpmFailureCount > 10) {
               rpmFailureCount = 0;
               reset();
            }

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("!!!!task error:")
                    .append(task);
         }
      }
   }

   @Override
   public int getType() {
      return deviceType;
   }

   /**
    * Types 1, 2 and 3 share the FFE0 service, type 17 has its own, and every other type uses FFF0.
    * The write and notify methods below follow the same grouping.
    */
   @Override
   public UUID getServiceUuid() {
      switch (deviceType) {
         case 1:
         case 3:
         case 2:
            return UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");
         case 17:
            return UUID.fromString("000018f0-0000-1000-8000-00805F9B34FB");
         default:
            return UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
      }
   }

   @Override
   public UUID getWriteUuid() {
      switch (deviceType) {
         case 1:
         case 3:
         case 2:
            return UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB");
         case 17:
            return UUID.fromString("00002af0-0000-1000-8000-00805F9B34FB");
         default:
            return UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB");
      }
   }

   /**
    * For types 1 to 3, write and notify use the same FFE1 characteristic. The two strings differ
    * only in letter case, which UUID.fromString ignores.
    */
   @Override
   public UUID getNotifyUuid() {
      switch (deviceType) {
         case 1:
         case 3:
         case 2:
            return UUID.fromString("0000ffe1-0000-1000-8000-00805F9B34FB");
         case 17:
            return UUID.fromString("00002af1-0000-1000-8000-00805F9B34FB");
         default:
            return UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB");
      }
   }

   /**
    * Asks for the trouble codes again: the next idle pass runs a fresh DTC query.
    */
   public void refresh() {
      // The failure count is also cleared, so the refreshed query again gets three tries.
      errorQueryFailures = 0;
      queryErrorDisabled = false;
   }

   /**
    * Shuts the executor down once super.run() returns. shutdownNow interrupts sends in progress
    * and discards queued ones.
    */
   @Override
   public void run() {
      super.run();
      executor.shutdownNow();
   }

   @Override
   public void runTask(Command task) {
      synchronized (EMPTY_LOCK) {
         // Clearing under the same lock as onData lets the new command's reply start from an empty
         // buffer, dropping any stray text from the last one.
         receiveBuffer = "";
      }
      task.reset();
      super.runTask(task);
   }

   /**
    * On connect this starts a fresh poll thread. On disconnect it stops polling and resets the
    * setup commands before the next connect.
    */
   @Override
   public void setConnected(boolean connected) {
      super.setConnected(connected);
      if (connected) {
         // The increment happens before the thread starts, so any older poll thread sees a
         // different value and leaves its loop at its next check.
         final int generation = ++connectGeneration;
         new Thread(() -> {
            running = true;
            errorQueryFailures = 0;

            for (ObdPidCommand task : tasks) {
               // Every PID's divisor returns to 1, so all are read on each pass until
               // handleTaskResult sets a slower rate.
               task.maxReadCount = 1;
            }

            // DTC queries run only when the check-error-code preference is on; otherwise the loop
            // goes straight to the PIDs once setup is done.
            queryErrorDisabled = !PrefUtil.getBoolean("SDATA_OBD_CHECK_ERROR_CODE", false);
            // Pushes the no-reading marks to listeners before any reading arrives.
            notifyData(-1, -1, -40, -1, 0);

            try {
               // A short pause comes before the first command is sent.
               Thread.sleep(500);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }

            // Counts the done init tasks seen on the latest pass. Once the total reaches
            // initTasks.length, the init block is skipped for the rest of the connection.
            int initDoneCount = 0;

            // Each pass sends setup commands, a DTC query, or one round over the PIDs, and never
            // more than one of these.
            while (running && generation == connectGeneration) {
               boolean idle = true;

               if (initDoneCount < initTasks.length) {
                  idle = true;
                  // The count restarts from 0 each pass. A pass that sends any setup command
                  // leaves idle false, so nothing else goes out until a pass finds every setup
                  // command done.
                  initDoneCount = 0;
                  for (Command task : initTasks) {
                     if (running && generation == connectGeneration) {
                        if (!task.isDone()) {
                           runTask(task);
                           idle = false;
                        } else {
                           initDoneCount++;
                        }
                     }
                  }
               }

               // A pending DTC query takes the whole pass, and a new DtcQueryCommand is built for
               // each try.
               if (running && idle && !queryErrorDisabled && generation == connectGeneration) {
                  runTask(new DtcQueryCommand());
               } else if (running && idle) {

                  // In one round, speed and RPM are sent every pass and other PIDs only when
                  // readCount is a multiple of maxReadCount. For example, with maxReadCount 5,
                  // readCount 0, 5 and 10 send while 1 to 4 skip.
                  for (ObdPidCommand task : tasks) {
                     if (running && generation == connectGeneration) {

                        // 判断是否允许读取电压
                        if (task instanceof BatteryVoltagePid) {
                           // Battery voltage is polled only while the read-voltage preference is
                           // on, and the preference is checked on every pass.
                           if (!PrefUtil.getBoolean("SDATA_OBD_READ_VOLTAGE", false)) {
                              continue;
                           }
                        }

                        // A PID with more than 10 failures is skipped; nothing in this loop resets
                        // that count.
                        if (task != null && task.getFailCount() > 10) {
                           continue;
                        }

                        try {
                           if (task instanceof CombinedSensorPid) {
                              // On type 1 the combined sensors also need this preference, and
                              // skipped ones do not advance readCount.
                              if (deviceType == 1
                                      && !PrefUtil.getBoolean("SDATA_OBD_YJ_NET_HAVE_TP", false)) {
                                 continue;
                              }
                              if (task.readCount % task.maxReadCount == 0) {
                                 runTask(task);
                              }
                              // readCount grows on every pass that reaches the PID, whether it was
                              // sent or not, which keeps the modulo schedule moving.
                              task.readCount++;
                           } else if (task instanceof EngineRpmPid || task instanceof VehicleSpeedPid) {
                              // Speed and RPM ignore maxReadCount and readCount.
                              runTask(task);
                           } else {
                              if (task.readCount % task.maxReadCount == 0) {
                                 runTask(task);
                              }
                              task.readCount++;
                           }
                        } catch (Exception e) {
                           // Any exception stops this thread's loop and resets the driver.
                           running = false;
                           reset();
                        }
                     }
                  }
               }
            }
         }).start();
      } else {
         // The poll loop ends at its next check.
         running = false;
         // The setup commands are reset so the next connection goes through setup again.
         for (Command task : initTasks) {
            task.reset();
         }
      }
   }
}
