/*
 * Message with cmd 0x07E8 (2024) carrying the lights list of SignalPhase entries, each with a long
 * curEndTime, an int curState and an int flowDir. setLights and every SignalPhase setter return
 * their object for chaining, and the list is stored and returned as the same object.
 */
package app.protocol.message;

import app.protocol.Message2;

import java.util.List;

/**
 * 信号灯
 *
 */
public class TrafficSignal extends Message2 {
    public static final short CMD = 0x07E8;
    
    private List<SignalPhase> lights;
    
    public TrafficSignal() {
        super(CMD);
    }
    
    public List<SignalPhase> getLights() {
        return lights;
    }
    
    public TrafficSignal setLights(List<SignalPhase> lights) {
        this.lights = lights;
        return this;
    }
    
    public static class SignalPhase {
        /**
         * A long, unlike the int fields around it, so values beyond the int range fit; 0 until
         * set.
         */
        private long curEndTime;
        private int curState;
        private int flowDir;
        
        public long getCurEndTime() {
            return curEndTime;
        }
        
        public int getCurState() {
            return curState;
        }
        
        public int getFlowDir() {
            return flowDir;
        }
        
        public SignalPhase setCurEndTime(long curEndTime) {
            this.curEndTime = curEndTime;
            return this;
        }
        
        public SignalPhase setCurState(int curState) {
            this.curState = curState;
            return this;
        }
        
        public SignalPhase setFlowDir(int flowDir) {
            this.flowDir = flowDir;
            return this;
        }
    }
}
