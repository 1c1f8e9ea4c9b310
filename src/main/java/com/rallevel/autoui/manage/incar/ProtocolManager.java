/*
 * Owns the single active in-car protocol and republishes its callbacks as events. refreshProtocol
 * runs on a ThreadManager thread under lock: it calls run() on any current protocol, posts a
 * disabled flag state, then replaces current with a TimedProtocol or ElectricityMonitor, chosen by
 * the saved ControllerOption id. The shared listener copies each callback into one of three reused
 * params objects and posts it. init(Context) must set the context before the first refresh because
 * each new protocol is built with it.
 */
package com.rallevel.autoui.manage.incar;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.electric.ElectricityMonitor;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.electric.params.LevelParams;
import com.rallevel.autoui.manage.electric.params.SceneParams;

public class ProtocolManager extends ContextEx {

    /**
     * Zero-length array used only as the monitor for refreshProtocol and stopCurrent.
     */
    private final byte[] lock = new byte[0];
    /**
     * Volatile so isRunning can read it without taking the lock.
     */
    private volatile BaseProtocol current;
    private final ProtocolListener listener = new ProtocolListener(){

        @Override
        public void onStateChanged(boolean flag, boolean isSupport) {
            // Each params object is reused, so values written here overwrite those of any earlier
            // post of the same object.
            var state = listState;
            state.setEnabled(flag);
            state.acceptFlag(isSupport);
            postEvent(state);
        }

        @Override
        public void onModeChanged(int level) {
            var state = modeState;
            state.withLevel(level);
            postEvent(state);
        }

        @Override
        public void onLevelChanged(float voltage, int level) {
            var state = levelState;
            state.setLevel(level);
            state.setVoltage(voltage);
            postEvent(state);
        }
    };

    private final FlagParams listState = new FlagParams();
    private final SceneParams levelState = new SceneParams();
    private final LevelParams modeState = new LevelParams();

    public static ProtocolManager getInstance() {
        return ProtocolManager.SingletonHolder.INSTANCE;
    }


    /**
     * 停止
     */
    public void stopCurrent() {
        synchronized (lock) {
            // reset() is called but current is kept, so a later refreshProtocol still calls run()
            // on it.
            if (current != null) current.reset();
        }
    }

    public SceneParams getLevelState() {
        return levelState;
    }

    public FlagParams getListState() {
        return listState;
    }

    public boolean isRunning(){
        // False until the first refresh completes; then it is the current protocol's isReady(),
        // which for TimedProtocol is the saved setting.
        if(current!=null){
            return current.isReady();
        }
        return false;
    }

    //刷新监听类型
    public void refreshProtocol() {
        ThreadManager.getInstance().execute(()-> {
            synchronized (lock) {

                if (current != null) {
                    // run() stops the outgoing protocol before it is replaced; TimedProtocol
                    // cancels its ticker there.
                    current.run();
                }
                var state = listState;
                // The disabled state is posted first; the new protocol's constructor may then post
                // its own flag, as TimedProtocol does.
                state.setEnabled(false);
                postEvent(state);
                int controller = ControllerOption.loadSavedId();
                // Any saved id other than 1, including the default 0, selects TimedProtocol.
                if (controller != 1) {
                    current = new TimedProtocol(getContext(), listener);
                } else {
                    current = new ElectricityMonitor(getContext(),listener);
                }
                String message = "refreshProtocl:" + current;
            }
        });
    }


    private ProtocolManager() {
    }


    public void init(Context context) {
        // The refresh is asynchronous, so the elapsed time covers only scheduling, not protocol
        // creation.
        long begin = System.currentTimeMillis();
        setContext(context);
        //拿到模式
        refreshProtocol();
        String message = "init time:" + (System.currentTimeMillis() - begin);
    }


    /**
     * Holder idiom: the instance is created lazily, and class initialization makes that creation
     * thread-safe.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final ProtocolManager INSTANCE = new ProtocolManager();
    }
}
