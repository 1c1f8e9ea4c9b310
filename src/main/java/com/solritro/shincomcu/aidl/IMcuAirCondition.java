/*
 * Defines a Binder interface for driving an air-conditioning unit and reading its state through
 * integer-coded values, and for registering listeners for callbacks. Callers invoke setters that
 * take an int or getters that return an int; setSetpoint is the one method taking a float, and
 * setTimeRange is the one taking two ints. The nested abstract Stub is the receiving end. It is
 * itself the Binder, and its onTransact turns each incoming transaction code back into a call on
 * the concrete subclass. Each case reads the arguments from the request parcel in a fixed order,
 * then writes a status header and any result to the reply. The code constants at the end of Stub
 * form the wire contract, so a sender and the Stub must agree on every code value and on every
 * argument order.
 */
package com.solritro.shincomcu.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.solritro.shincomcu.aidl.interfaces.IAirCondtionListener;

/**
 * Extending IInterface means every implementation must expose its IBinder through asBinder, which
 * Stub supplies by returning itself. The methods declare no RemoteException, so on the receiving
 * side they are ordinary calls. Any unchecked exception they throw propagates out of onTransact
 * before the success header is written.
 */
public interface IMcuAirCondition extends IInterface
{
    /**
     * setFanMode and getFanSpeed travel under the codes TRANSACTION_setFanMode (+0) and
     * TRANSACTION_getFanMode (+66). The getter's code dispatches to getFanSpeed, so a search for a
     * code named after getFanSpeed finds nothing.
     */
    void setFanMode(int fanMode);
    int getFanSpeed();

    /**
     * Profile, range and status each have a setter and a getter under unrelated codes, for example
     * +1 and +77 for profile. Stub never checks that a getter echoes the last value set; each
     * getter returns whatever the implementation reports.
     */
    void setProfile(int profile);
    int getProfile();

    void setRange(int range);
    int getRange();

    /**
     * setStatus and getStatus use codes +13 and +51. Both pass a bare int that Stub never
     * interprets.
     */
    void setStatus(int status);
    int getStatus();

    /**
     * setTemperature carries an int, while setSetpoint carries a float. They use different codes
     * and different Parcel reads, so one cannot stand in for the other on the wire.
     */
    void setTemperature(int temperature); //设置温度

    void setUnit(int unit); //设置单位
    int getUnit();

    void setQuiet(int quiet); //设置静音

    /**
     * getSensorValue is reached through the code TRANSACTION_getSensor (+52), not through a code
     * named after the method.
     */
    void setSensor(int sensor); //设置外接传感器
    int getSensorValue();

    /**
     * The parameter name present is kept as declared. Stub reads one int for it and forwards the
     * value unchanged.
     */
    void setPreset(int present); //设置预设温度

    /**
     * setLight, getLightState, getBrightness and setBrightness each map to their own code. Nothing
     * in Stub links the brightness value to the light state.
     */
    void setLight(int light);
    int getLightState();
    int getBrightness();
    void setBrightness(int brightness);
    /**
     * setCooling and setHeating each forward a single int under codes +27 and +12. Stub imposes no
     * exclusivity between them, so any rule that one must be off while the other is on belongs in
     * the implementation.
     */
    void setCooling(int cooling);
    void setHeating(int heating);
    /**
     * getPowerState (+54) and setPower (+42) are declared far apart and share no code. The same
     * holds for getDamperState (+53) and setDamper (+32).
     */
    int getPowerState();
    int getDamperState();
    int getCompressorState();
    void setCompressor(int state);
    int getSchedule();
    void setSchedule(int schedule);
    int getVolume();
    void setZone(int zone);
    int getZone();
    void setChildLock(int state);
    /**
     * setTimeRange is the only method here taking two values. Stub reads upTime first and downTime
     * second. A sender that writes them in the other order has them swapped without any error,
     * because both are plain ints and nothing checks them.
     */
    void setTimeRange(int upTime, int downTime);
    void setEco(int eco);
    int getCurrentTemp();

    /**
     * setSwingMode (+8) and setSwing (+22) are separate codes, each forwarded to its own method.
     * Likewise setEcoMode (+10) and setEco (+35) are separate. Only setSwing has a getter named to
     * match, getSwing.
     */
    void setSwingMode(int swingMode); //设置摆风
    void setEcoMode(int ecoMode); //设置eco
    void setValve(int valve); //设置送风阀
    void setCurrentMode(int mode);
    void setDisplayMode(int mode);

    /**
     * setPresetLevel, setPurifier, setDefrost, setTurbo, setIonizer and setFilter each take one
     * int. Stub reads it under a local name of its own and forwards it without inspecting it.
     */
    void setPresetLevel(int preLevel);
    void setPurifier(int preLevel);
    void setDefrost(int preBeforeDefrost);
    void setTurbo(int beforeTurbo);
    void setIonizer(int ionizer);
    void setFilter(int filter);

    /**
     * setSetpoint is the only float in the interface, and Stub reads it with readFloat. A sender
     * must therefore write it with writeFloat. An int written in its place would come back as the
     * float with the same bit pattern, so an int 22 would not arrive as 22.0.
     */
    void setSetpoint(float temperature);
    void setAlarm(int status);
    void setDamper(int damper);

    /**
     * setPower is served by code +42. Like every setter, it replies with only the no-exception
     * header and returns no value.
     */
    void setPower(int powerMode);

    /**
     * setTimer forwards one int under code +18. getLevel is a separate read under +70 and is not
     * tied to the timer by anything in Stub.
     */
    void setTimer(int timer);
    int getLevel();

    void setAirFlow(int airFlow);

    void setLouver(int louverMode);
    /**
     * getErrorCode returns an int whose meaning is set by the implementation. Stub writes it after
     * the status header without looking at it.
     */
    int getErrorCode();

    void setSwing(int swingMode);
    int getSwing();
    int getOffset();

    void setHumidifier(int mode);
    int getHumidity();

    int getMode();

    //查询航空箱主程序版本号
    int getVersion();

    /**
     * getTurbo (+61) and getDefrostState (+56) are read-only counterparts by name to setTurbo
     * (+15) and setDefrost (+14). Stub does not connect the pairs.
     */
    int getTurbo();

    /**
     * getFilterStatus (+63), setFilterReset (+46) and setFilter (+38) are three independent codes.
     * Calling one has no effect in Stub on the others.
     */
    int getFilterStatus();
    void setFilterReset(int reset);

    int getDefrostState();

    int getIonizer();

    /**
     * getAlarmState travels under the code named TRANSACTION_getAlarmStatus (+67), while setAlarm
     * uses +41.
     */
    int getAlarmState();
    int getAirFlow();

    /**
     * setDelay (+26) and setDelayTime (+28) are distinct calls. Stub forwards each int as is and
     * does not relate the two.
     */
    void setDelay(int delay);
    void setOffset(int offset);
    void setDelayTime(int time);
    void setHumidity(int humidity);
    void setVent(int ventilation);
    void setSleepMode(int mode);
    void setForgetTime(int time);

    /**
     * getTargetTemp, getSleepMode, getPumpState and getCount each read no argument and return one
     * int under codes +57, +78, +65 and +55.
     */
    int getTargetTemp();
    int getSleepMode();
    int getPumpState();
    int getCount();

    //监听航空箱主程序回调
    void registerListener(IAirCondtionListener mAirConditionListener);
    //注销监听航空箱主程序回调
    void unregisterListener(IAirCondtionListener mAirConditionListener);

    /**
     * Stub is the receiving half. A service subclasses it, implements every interface method, and
     * hands the object out as its IBinder. Because the object is both the Binder and the
     * implementation, a caller in the same process that queries the local interface with
     * DESCRIPTOR gets this object directly, while calls from other processes come in through
     * onTransact. Remote calls are delivered on Binder threads, so the implementing methods may
     * run concurrently and off the main thread.
     */
    abstract class Stub extends Binder implements IMcuAirCondition{
        /**
         * DESCRIPTOR is the interface token. attachInterface registers it, INTERFACE_TRANSACTION
         * returns it, and every other case checks the request's token against it. Changing the
         * string makes every request from a sender that still writes the old token fail
         * enforceInterface.
         */
        private static final String DESCRIPTOR = "com.solritro.shincomcu.aidl.IMcuAirCondition";
        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            // Attaching this object under DESCRIPTOR lets queryLocalInterface(DESCRIPTOR) return
            // the same object, so callers in this process skip parceling. Without it that lookup
            // returns null.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder()
        {
            // The stub is its own Binder, so asBinder returns this rather than a wrapper. This
            // object is what gets passed to other processes.
            return this;
        }

        /**
         * Every case follows the same order: check the token, read the arguments in declaration
         * order, call the method, write the no-exception header, then write any int result.
         * Returning true tells Binder the code was consumed and the reply is complete. The reading
         * side expects this exact order, so moving a write ahead of writeNoException or reordering
         * reads shifts every later value.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch (code)
            {
                // INTERFACE_TRANSACTION is Binder's own query for the interface name and carries
                // no token. This case therefore writes only DESCRIPTOR and skips both
                // enforceInterface and the exception header.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_setTemperature:
                {
                    // enforceInterface consumes the token header that the sender wrote first and
                    // throws SecurityException if the token differs from DESCRIPTOR. It must run
                    // before any argument is read, or the first readInt would start inside the
                    // header instead of at the argument.
                    data.enforceInterface(DESCRIPTOR);
                    // Example: a sender calling setTemperature with 25 writes the token, then the
                    // int 25, under code FIRST_CALL_TRANSACTION + 3, which is 4 because
                    // FIRST_CALL_TRANSACTION is 1. This case reads 25 back and forwards it
                    // unchanged, with no range check.
                    int temperature = data.readInt();
                    this.setTemperature(temperature);
                    // writeNoException runs only after the call returns. If setTemperature throws,
                    // this case never writes the success header.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setUnit:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int unit = data.readInt();
                    this.setUnit(unit);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setQuiet:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int quiet = data.readInt();
                    this.setQuiet(quiet);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSensor:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int sensor = data.readInt();
                    this.setSensor(sensor);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPreset:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int present = data.readInt();
                    this.setPreset(present);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setCurrentMode:{
                    data.enforceInterface(DESCRIPTOR);
                    int mode = data.readInt();
                    this.setCurrentMode(mode);
                    reply.writeNoException();
                    return true;

                }

                // Getter cases read nothing after the token. The result goes after the exception
                // header because the reading side checks that header first and only then reads the
                // int.
                case TRANSACTION_getPowerState:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getPowerState();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_setLight:{
                    data.enforceInterface(DESCRIPTOR);
                    int light = data.readInt();
                    this.setLight(light);
                    reply.writeNoException();
                    return true;
                }


                case TRANSACTION_getLightState:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getLightState();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_setEco:{
                    data.enforceInterface(DESCRIPTOR);
                    int eco = data.readInt();
                    this.setEco(eco);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setCooling:{
                    data.enforceInterface(DESCRIPTOR);
                    int cooling = data.readInt();
                    this.setCooling(cooling);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setHeating:{
                    data.enforceInterface(DESCRIPTOR);
                    int heating = data.readInt();
                    this.setHeating(heating);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDamperState:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getDamperState();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;                 }
                case TRANSACTION_getCompressorState:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getCompressorState();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_setSwingMode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int swingMode = data.readInt();
                    this.setSwingMode(swingMode);
                    reply.writeNoException();
                    return true;
                }

                // setZone (+31) and getZone (+58) are handled in separate cases that share no
                // state in Stub.
                case TRANSACTION_setZone:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int zoneMode = data.readInt();
                    this.setZone(zoneMode);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setEcoMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int ecoMode = data.readInt();
                    this.setEcoMode(ecoMode);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setChildLock:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int ecoMode = data.readInt();
                    this.setChildLock(ecoMode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVent:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int va = data.readInt();
                    this.setVent(va);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setValve:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int valve = data.readInt();
                    this.setValve(valve);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSleepMode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int sleepMode = data.readInt();
                    this.setSleepMode(sleepMode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBrightness:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int brightness = data.readInt();
                    this.setBrightness(brightness);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setHumidifier:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int mode = data.readInt();
                    this.setHumidifier(mode);
                    reply.writeNoException();
                    return true;
                }

                // getCurrentTemp returns an int, while the setpoint is sent as a float through
                // setSetpoint. Any scaling between the two is left to the implementation.
                case TRANSACTION_getCurrentTemp:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getCurrentTemp();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_getErrorCode:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getErrorCode();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_getSwing:{
                    data.enforceInterface(DESCRIPTOR);
                    int swing = this.getSwing();
                    reply.writeNoException();
                    reply.writeInt(swing);
                    return true;
                }

                case TRANSACTION_getUnit:{
                    data.enforceInterface(DESCRIPTOR);
                    int unit = this.getUnit();
                    reply.writeNoException();
                    reply.writeInt(unit);
                    return true;
                }

                case TRANSACTION_setPresetLevel:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int preLevel = data.readInt();
                    this.setPresetLevel(preLevel);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPurifier:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int purifierStatus = data.readInt();
                    this.setPurifier(purifierStatus);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDefrost:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int beforeDefrostStatus = data.readInt();
                    this.setDefrost(beforeDefrostStatus);
                    reply.writeNoException();
                    return true;
                }
                // setDelay is one of the simple single-int setters. Its code is +26, next to
                // setCooling at +27.
                case TRANSACTION_setDelay:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int delay = data.readInt();
                    this.setDelay(delay);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setHumidity:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int humidity = data.readInt();
                    this.setHumidity(humidity);
                    reply.writeNoException();
                    return true;
                }


                // getCount reads no argument and replies with one int under code +55.
                case TRANSACTION_getCount:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int count = this.getCount();
                    reply.writeNoException();
                    reply.writeInt(count);
                    return true;
                }
                case TRANSACTION_setOffset:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int temp = data.readInt();
                    this.setOffset(temp);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDelayTime:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int time = data.readInt();
                    this.setDelayTime(time);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setTimer:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int timer = data.readInt();
                    this.setTimer(timer);
                    reply.writeNoException();
                    return true;
                }

                // Stub reads the turbo value into a local named status and passes it to setTurbo.
                // The int itself is all that crosses the wire.
                case TRANSACTION_setTurbo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    this.setTurbo(status);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDamper:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    this.setDamper(status);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setIonizer:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    this.setIonizer(status);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDisplayMode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int mode = data.readInt();
                    this.setDisplayMode(mode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getIonizer:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int state = this.getIonizer();
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                }

                // setFilterReset receives the int the sender wrote, even though the local is named
                // state. Stub treats it like any other setter argument.
                case TRANSACTION_setFilterReset:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int state = data.readInt();
                    this.setFilterReset(state);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_getDefrostState:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getDefrostState();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;                 }

                case TRANSACTION_getTurbo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getTurbo();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_getFilterStatus:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getFilterStatus();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                // getSchedule (+49) and setSchedule (+44) are handled in adjacent cases, but the
                // codes are fixed by the constants below, not by where a case sits in the switch.
                case TRANSACTION_getSchedule:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getSchedule();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_setSchedule:{
                    data.enforceInterface(DESCRIPTOR);
                    int schedule = data.readInt();
                    this.setSchedule(schedule);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_getProfile:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getProfile();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_setProfile:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    this.setProfile(result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setCompressor:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    this.setCompressor(result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRange:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    this.setRange(result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRange:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getRange();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_getSleepMode:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getSleepMode();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_getVolume:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getVolume();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_getHumidity:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getHumidity();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_getLevel:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getLevel();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_getPumpState:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getPumpState();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getTargetTemp:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getTargetTemp();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_getVersion:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getVersion();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_setPower:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int state = data.readInt();
                    this.setPower(state);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_getMode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int mode = this.getMode();
                    reply.writeNoException();
                    reply.writeInt(mode);
                    return true;
                }

                case TRANSACTION_getStatus:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int status = this.getStatus();
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                }

                // The code named TRANSACTION_getSensor dispatches to getSensorValue. The local
                // named mode holds the sensor value, and only that int reaches the reply.
                case TRANSACTION_getSensor:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int mode = this.getSensorValue();
                    reply.writeNoException();
                    reply.writeInt(mode);
                    return true;
                }

                // The sender writes the listener as a strong binder after the token.
                // IAirCondtionListener.Stub.asInterface turns it into a listener object, and that
                // object is what registerListener receives.
                case TRANSACTION_registerListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    IAirCondtionListener conditionListener = IAirCondtionListener.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(conditionListener);
                    reply.writeNoException();
                    return true;
                }

                // unregisterListener decodes its listener the same way as registerListener,
                // reading one strong binder after the token, under the adjacent code +74.
                case TRANSACTION_unregisterListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    IAirCondtionListener conditionListener = IAirCondtionListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterListener(conditionListener);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setFanMode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int fanMode = data.readInt();
                    this.setFanMode(fanMode);
                    reply.writeNoException();
                    return true;
                }

                // The case label says getFanMode but the call is getFanSpeed. A sender wanting the
                // fan speed must use code +66.
                case TRANSACTION_getFanMode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int fanSpeed = this.getFanSpeed();
                    reply.writeNoException();
                    reply.writeInt(fanSpeed);
                    return true;
                }

                case TRANSACTION_getAirFlow:{
                    data.enforceInterface(DESCRIPTOR);
                    int airFlow=this.getAirFlow();
                    reply.writeNoException();
                    reply.writeInt(airFlow);
                    return true;
                }

                case TRANSACTION_setAirFlow:{
                    data.enforceInterface(DESCRIPTOR);
                    int airFlow = data.readInt();
                    this.setAirFlow(airFlow);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setStatus:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    this.setStatus(status);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setForgetTime:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int time = data.readInt();
                    this.setForgetTime(time);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setSwing:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int swingMode = data.readInt();
                    this.setSwing(swingMode);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setLouver:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int louverMode = data.readInt();
                    this.setLouver(louverMode);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setFilter:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int filter = data.readInt();
                    this.setFilter(filter);
                    reply.writeNoException();
                    return true;
                }

                // The float is read with readFloat and reaches setSetpoint without any range
                // check.
                case TRANSACTION_setSetpoint:
                {
                    data.enforceInterface(DESCRIPTOR);
                    float temperature = data.readFloat();
                    this.setSetpoint(temperature);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setAlarm:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    this.setAlarm(status);
                    reply.writeNoException();
                    return true;
                }

                // upTime is read before downTime, matching the order of setTimeRange's parameters.
                // Changing either side's order silently swaps the two values.
                case TRANSACTION_setTimeRange:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int upTime = data.readInt();
                    int downTime = data.readInt();
                    this.setTimeRange(upTime,downTime);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_getZone:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getZone();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                // The code named TRANSACTION_getAlarmStatus dispatches to getAlarmState, so the
                // code name and the method name differ here.
                case TRANSACTION_getAlarmStatus:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getAlarmState();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_getBrightness:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getBrightness();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                // getOffset replies with one int under code +80, the highest code handled, while
                // setOffset sends under +25.
                case TRANSACTION_getOffset:{
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getOffset();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }


            }
            // Codes matched by no case go to Binder's default handling, and its result becomes
            // this method's result.
            return super.onTransact(code, data, reply, flags);
        }


        /**
         * Each code is FIRST_CALL_TRANSACTION plus an explicit offset from 0 to 80, so this list,
         * not the order of the switch, fixes the numbers. They must be compile-time constants
         * because they serve as case labels, and two equal values would fail to compile as
         * duplicate labels. Changing an offset changes which method an existing sender reaches.
         */
        private static final int TRANSACTION_setFanMode = (IBinder.FIRST_CALL_TRANSACTION + 0);
        private static final int TRANSACTION_setProfile = (IBinder.FIRST_CALL_TRANSACTION + 1);
        private static final int TRANSACTION_setAirFlow = (IBinder.FIRST_CALL_TRANSACTION + 2);
        /**
         * Example: setTemperature is 1 + 3 = 4, the value a sender must pass as the code for this
         * call.
         */
        private static final int TRANSACTION_setTemperature = (IBinder.FIRST_CALL_TRANSACTION + 3);
        private static final int TRANSACTION_setUnit = (IBinder.FIRST_CALL_TRANSACTION + 4);
        private static final int TRANSACTION_setQuiet = (IBinder.FIRST_CALL_TRANSACTION + 5);
        private static final int TRANSACTION_setSensor = (IBinder.FIRST_CALL_TRANSACTION + 6);
        private static final int TRANSACTION_setPreset = (IBinder.FIRST_CALL_TRANSACTION + 7);
        private static final int TRANSACTION_setSwingMode = (IBinder.FIRST_CALL_TRANSACTION + 8);
        private static final int TRANSACTION_setValve = (IBinder.FIRST_CALL_TRANSACTION + 9);
        private static final int TRANSACTION_setEcoMode = (IBinder.FIRST_CALL_TRANSACTION + 10);
        private static final int TRANSACTION_setHumidity = (IBinder.FIRST_CALL_TRANSACTION + 11);
        private static final int TRANSACTION_setHeating = (IBinder.FIRST_CALL_TRANSACTION + 12);
        private static final int TRANSACTION_setStatus = (IBinder.FIRST_CALL_TRANSACTION + 13);
        private static final int TRANSACTION_setDefrost = (IBinder.FIRST_CALL_TRANSACTION + 14);
        private static final int TRANSACTION_setTurbo = (IBinder.FIRST_CALL_TRANSACTION + 15);
        private static final int TRANSACTION_setHumidifier = (IBinder.FIRST_CALL_TRANSACTION + 16);
        private static final int TRANSACTION_setForgetTime = (IBinder.FIRST_CALL_TRANSACTION + 17);
        private static final int TRANSACTION_setTimer = (IBinder.FIRST_CALL_TRANSACTION + 18);
        private static final int TRANSACTION_setSleepMode = (IBinder.FIRST_CALL_TRANSACTION + 19);
        private static final int TRANSACTION_setPresetLevel = (IBinder.FIRST_CALL_TRANSACTION + 20);
        private static final int TRANSACTION_setVent = (IBinder.FIRST_CALL_TRANSACTION + 21);
        private static final int TRANSACTION_setSwing = (IBinder.FIRST_CALL_TRANSACTION + 22);
        private static final int TRANSACTION_setBrightness = (IBinder.FIRST_CALL_TRANSACTION + 23);
        private static final int TRANSACTION_setLouver = (IBinder.FIRST_CALL_TRANSACTION + 24);
        private static final int TRANSACTION_setOffset = (IBinder.FIRST_CALL_TRANSACTION + 25);
        private static final int TRANSACTION_setDelay = (IBinder.FIRST_CALL_TRANSACTION + 26);
        private static final int TRANSACTION_setCooling = (IBinder.FIRST_CALL_TRANSACTION + 27);
        private static final int TRANSACTION_setDelayTime = (IBinder.FIRST_CALL_TRANSACTION + 28);
        private static final int TRANSACTION_setLight = (IBinder.FIRST_CALL_TRANSACTION + 29);
        private static final int TRANSACTION_setChildLock = (IBinder.FIRST_CALL_TRANSACTION + 30);
        private static final int TRANSACTION_setZone = (IBinder.FIRST_CALL_TRANSACTION + 31);
        private static final int TRANSACTION_setDamper = (IBinder.FIRST_CALL_TRANSACTION + 32);
        private static final int TRANSACTION_setCompressor = (IBinder.FIRST_CALL_TRANSACTION + 33);
        private static final int TRANSACTION_setRange = (IBinder.FIRST_CALL_TRANSACTION + 34);
        private static final int TRANSACTION_setEco = (IBinder.FIRST_CALL_TRANSACTION + 35);
        private static final int TRANSACTION_setIonizer = (IBinder.FIRST_CALL_TRANSACTION + 36);
        private static final int TRANSACTION_setPurifier = (IBinder.FIRST_CALL_TRANSACTION + 37);
        private static final int TRANSACTION_setFilter = (IBinder.FIRST_CALL_TRANSACTION + 38);
        private static final int TRANSACTION_setSetpoint = (IBinder.FIRST_CALL_TRANSACTION + 39);
        private static final int TRANSACTION_setCurrentMode = (IBinder.FIRST_CALL_TRANSACTION + 40);
        private static final int TRANSACTION_setAlarm = (IBinder.FIRST_CALL_TRANSACTION + 41);
        private static final int TRANSACTION_setPower = (IBinder.FIRST_CALL_TRANSACTION + 42);
        private static final int TRANSACTION_setTimeRange = (IBinder.FIRST_CALL_TRANSACTION + 43);
        private static final int TRANSACTION_setSchedule = (IBinder.FIRST_CALL_TRANSACTION + 44);
        private static final int TRANSACTION_setDisplayMode = (IBinder.FIRST_CALL_TRANSACTION + 45);
        /**
         * Offsets 0 to 46 all belong to setters, and getIonizer at +47 is the first getter.
         */
        private static final int TRANSACTION_setFilterReset = (IBinder.FIRST_CALL_TRANSACTION + 46);
        private static final int TRANSACTION_getIonizer = (IBinder.FIRST_CALL_TRANSACTION + 47);
        private static final int TRANSACTION_getVersion = (IBinder.FIRST_CALL_TRANSACTION + 48);
        private static final int TRANSACTION_getSchedule = (IBinder.FIRST_CALL_TRANSACTION + 49);
        private static final int TRANSACTION_getMode = (IBinder.FIRST_CALL_TRANSACTION + 50);
        private static final int TRANSACTION_getStatus = (IBinder.FIRST_CALL_TRANSACTION + 51);
        private static final int TRANSACTION_getSensor = (IBinder.FIRST_CALL_TRANSACTION + 52);
        private static final int TRANSACTION_getDamperState = (IBinder.FIRST_CALL_TRANSACTION + 53);
        private static final int TRANSACTION_getPowerState = (IBinder.FIRST_CALL_TRANSACTION + 54);
        private static final int TRANSACTION_getCount = (IBinder.FIRST_CALL_TRANSACTION + 55);
        private static final int TRANSACTION_getDefrostState = (IBinder.FIRST_CALL_TRANSACTION + 56);
        private static final int TRANSACTION_getTargetTemp = (IBinder.FIRST_CALL_TRANSACTION + 57);
        private static final int TRANSACTION_getZone = (IBinder.FIRST_CALL_TRANSACTION + 58);
        private static final int TRANSACTION_getCompressorState = (IBinder.FIRST_CALL_TRANSACTION + 59);
        private static final int TRANSACTION_getLightState = (IBinder.FIRST_CALL_TRANSACTION + 60);
        private static final int TRANSACTION_getTurbo = (IBinder.FIRST_CALL_TRANSACTION + 61);
        private static final int TRANSACTION_getSwing = (IBinder.FIRST_CALL_TRANSACTION + 62);
        private static final int TRANSACTION_getFilterStatus = (IBinder.FIRST_CALL_TRANSACTION + 63);
        private static final int TRANSACTION_getVolume = (IBinder.FIRST_CALL_TRANSACTION + 64);
        private static final int TRANSACTION_getPumpState = (IBinder.FIRST_CALL_TRANSACTION + 65);
        private static final int TRANSACTION_getFanMode = (IBinder.FIRST_CALL_TRANSACTION + 66);
        private static final int TRANSACTION_getAlarmStatus = (IBinder.FIRST_CALL_TRANSACTION + 67);
        private static final int TRANSACTION_getCurrentTemp = (IBinder.FIRST_CALL_TRANSACTION + 68);
        private static final int TRANSACTION_getBrightness = (IBinder.FIRST_CALL_TRANSACTION + 69);
        private static final int TRANSACTION_getLevel = (IBinder.FIRST_CALL_TRANSACTION + 70);
        private static final int TRANSACTION_getRange = (IBinder.FIRST_CALL_TRANSACTION + 71);
        private static final int TRANSACTION_getUnit = (IBinder.FIRST_CALL_TRANSACTION + 72);
        private static final int TRANSACTION_getErrorCode = (IBinder.FIRST_CALL_TRANSACTION + 73);
        /**
         * The listener codes +74 and +75 sit among the getters. Because each offset is written
         * out, a new method can take +81 without touching any existing value.
         */
        private static final int TRANSACTION_unregisterListener = (IBinder.FIRST_CALL_TRANSACTION + 74);
        private static final int TRANSACTION_registerListener = (IBinder.FIRST_CALL_TRANSACTION + 75);
        private static final int TRANSACTION_getHumidity = (IBinder.FIRST_CALL_TRANSACTION + 76);
        private static final int TRANSACTION_getProfile = (IBinder.FIRST_CALL_TRANSACTION + 77);
        private static final int TRANSACTION_getSleepMode = (IBinder.FIRST_CALL_TRANSACTION + 78);
        private static final int TRANSACTION_getAirFlow = (IBinder.FIRST_CALL_TRANSACTION + 79);
        /**
         * +80 is the highest offset in use. Reusing any value from 0 to 80 for a new method would
         * clash with an existing case label.
         */
        private static final int TRANSACTION_getOffset = (IBinder.FIRST_CALL_TRANSACTION + 80);

    }
}
