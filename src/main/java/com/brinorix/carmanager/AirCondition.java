/*
 * Declares the callback contract for air-conditioning state changes. The outer class has no fields
 * or methods of its own. An implementation of the nested interface is handed, together with a type
 * and an index, to AirConditionJNI.requestListener.
 */
package com.brinorix.carmanager;

public class AirCondition {
    public interface AirConditionListener {
        void onEnableChange(boolean on);

        void onTemperatureChange(int index, int value);

        void onSyncStateChange(boolean on);

        void onAIUEnable(boolean on);

        void onPM2p5Change(int value);

        void onFrontFanSpeedChange(int speed);

        void onCycleModeChange(int mode);

        void onAQSChange(int value);

        void onFrontBlowerModeChange(int mode);

        void onACWorkModeChange(int mode);

        void onSeatHeaterChange(int index, int value);

        void onElecSwingFlapChange(int type, int value);

        void onAQSEnable(boolean on);

        void onAutoEnableChange(boolean on);

        /**
         * Both flags arrive in one call, matching the separate getAutoDefogEnable and
         * getAutoDefogState getters in AirConditionJNI.
         */
        void onAutoDefogChange(boolean enabled, boolean state);

        void onFrontDefog(boolean on);

        void onRearDefog(boolean on);

        void onDisplayCmd(int cmd);

        void onFragranceSystemChange(boolean enabled, boolean state);

        void onNIGChange(boolean enabled, boolean state);
    }


}
