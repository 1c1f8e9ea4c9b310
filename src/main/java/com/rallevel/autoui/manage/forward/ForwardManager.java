/*
 * Single coordinator that owns the current forward protocol and decides when scenes reach it.
 * refreshProtocol builds a protocol for the saved controller id on a worker thread. That protocol
 * reports readiness through protocolListener, which publishes the open state and asks the scene
 * controller to refresh. The scene controller picks a scene from car events and returns it through
 * applyScene, which forwards it only while the protocol is ready and "ZDATA_FWD_OPEN" is on. init
 * sets the context that protocol construction reads, so it has to run before any refresh.
 */
package com.rallevel.autoui.manage.forward;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.ble.mode.AutoFwdController;
import com.rallevel.autoui.manage.flag.BooleanFlag;
import com.rallevel.autoui.manage.flag.FlagSetter;
import com.rallevel.autoui.manage.device.link.bt.mode.SimpleBtLink;
import com.rallevel.autoui.manage.device.link.bt.option.ProtocolBtLink;
import com.rallevel.autoui.manage.ble.command.SteerForwardController;
import com.rallevel.autoui.manage.model2.SFwdModel;

public class ForwardManager extends ContextEx {
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final ForwardManager instance = new ForwardManager();
    }

    /**
     * Holder idiom: the instance is created on the first call, and class initialization guarantees
     * it is created once across threads.
     */
    public static ForwardManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Serializes protocol replacement in refreshProtocol with stopProtocol.
     */
    private final byte[] lock = new byte[0];
    /**
     * Receives readiness changes from the protocols built by refreshProtocol. On open it reapplies
     * the saved on/off setting (default true) to the protocol and, if that setting is on,
     * schedules a scene refresh, because refreshes tried while the protocol was not ready sent
     * nothing.
     */
    private final OpenListener protocolListener = new OpenListener() {
        @Override
        public void onOpenChanged(boolean opened) {
            openState.apply(opened);
            ForwardManager.this.postEvent(openState);
            if(opened){
                boolean open = SettingsCache.getBoolean("ZDATA_FWD_OPEN", true);
                if (protocol != null) {
                    protocol.setOpenState(open);
                }
                if (open) {
                    sceneController.scheduleRefresh();
                }
            }
        }
    };

    private final FlagSetter openState = new FlagSetter();

    private ForwardManager() {
    }

    /**
     * The setting and the BooleanFlag event are written before the readiness check, so the choice
     * is kept even when no protocol can receive it yet; in that case only a toast is shown.
     */
    public void setOpen(boolean open) {
        SettingsCache.putBoolean("ZDATA_FWD_OPEN", open);
        postEvent(new BooleanFlag(open));
        if (protocol == null || !protocol.isReady()) {
            ToastManager.getInstance().showResource(2131689726);
            return;
        }
        protocol.setOpenState(open);
    }

    public void init(Context context) {
        final long t = System.currentTimeMillis();
        setContext(context);
        refreshProtocol();
        String message = "init time:" + (System.currentTimeMillis() - t);
    }

    public void onSceneChanged(SFwdModel modal) {
        sceneController.setCurrentScene(modal);
    }

    /**
     * Resets the current protocol but keeps the reference, so a later refreshProtocol still calls
     * run() on it before replacing it.
     */
    public void stopProtocol() {
        synchronized (lock) {
            if (protocol != null) {
                protocol.reset();
            }
        }
    }


    public boolean isProtocolActive() {
        if (protocol != null) {
            return protocol.isReady();
        }
        return false;
    }


    public void refreshProtocol() {
        // Runs asynchronously and returns before the new protocol exists; the lock keeps this swap
        // from interleaving with stopProtocol.
        ThreadManager.getInstance().execute(() -> {
            synchronized (lock) {
                if (protocol != null) {
                    protocol.run();
                }
                // Publishes a closed state before the replacement so observers stop showing the
                // old protocol as open; the new one reports open through protocolListener.
                openState.apply(false);
                postEvent(openState);
                // Ids follow ControllerType.fromId: ids 1 to 4 get their own protocol, and 0 or
                // any other id gets DefaultProtocol. A constructor that reports readiness at once,
                // as DefaultProtocol can, calls protocolListener while protocol still holds the
                // old instance.
                switch (ControllerType.savedType()){
                    case 1: // Triones
                        protocol = new SteerForwardController(getContext(), protocolListener);
                        break;
                    case 2: // DuoCoStrip
                        protocol = new SimpleBtLink(getContext(), protocolListener);
                        break;
                    case 3:
                        protocol = new ProtocolBtLink(getContext(), protocolListener);
                        break;
                    case 4:
                        protocol = new AutoFwdController(getContext(), protocolListener);
                        break;
                    default:
                        protocol = new DefaultProtocol(getContext(), protocolListener);
                }
                String message = "refreshProtocl:" + protocol;
            }
        });
    }

    /**
     * Volatile because the worker thread writes it, while callers and the scheduled scene refresh
     * read it without the lock.
     */
    private volatile ForwardProtocol protocol;
    private final SceneController sceneController = new SceneController() {
        @Override
        protected void applyScene(SFwdModel model) {
            // Readiness and the stored on switch (default true) are checked again at send time,
            // because the refresh runs 500 ms after it was scheduled.
            if(protocol!=null && protocol.isReady() && SettingsCache.getBoolean("ZDATA_FWD_OPEN", true)){
                protocol.sendScene(model);
            }
        }

        @Override
        protected boolean isReady() {
            if(protocol==null){
                return false;
            }else{
                return protocol.isReady();
            }
        }

        // Each scene key maps to a per-controller preference that holds the chosen scene mark, and
        // SceneHelper.sceneCode supplies the default when none is saved. For example, controller 3
        // with key 1000 and nothing saved gives mark -100, which resolves to the built-in music
        // scene with that mark, while controller 1 with key 1001 gives -1 and so null. Unknown
        // keys return null.
        @Override
        protected SFwdModel findScene(final int controllerId, final int sceneKey) {
            switch (sceneKey) {
                case 1000:
                    return SceneHelper.findSceneItem(PrefUtil.getInt("SDATA_FWD_SCENE_DEFAULT_" + controllerId,SceneHelper.sceneCode(sceneKey,controllerId)), controllerId);
                case 1001:
                    return SceneHelper.findSceneItem(PrefUtil.getInt("SDATA_FWD_SCENE_MUSIC_" + controllerId,SceneHelper.sceneCode(sceneKey,controllerId)), controllerId);
                case 1002:
                    return SceneHelper.findSceneItem(PrefUtil.getInt("SDATA_FWD_SCENE_OPEN_DOOR_" + controllerId,SceneHelper.sceneCode(sceneKey,controllerId)), controllerId);
                case 1003:
                    return SceneHelper.findSceneItem(PrefUtil.getInt("SDATA_FWD_SCENE_OVERSPEED_" + controllerId,SceneHelper.sceneCode(sceneKey,controllerId)), controllerId);
                case 1004:
                    return SceneHelper.findSceneItem(PrefUtil.getInt("SDATA_FWD_SCENE_BACK_CAR_" + controllerId,SceneHelper.sceneCode(sceneKey,controllerId)), controllerId);
                case 2000:
                    return SceneHelper.findSceneItem(PrefUtil.getInt("SDATA_FWD_SCENE_DEFAULT_N_" + controllerId,SceneHelper.sceneCode(sceneKey,controllerId)), controllerId);
                case 2001:
                    return SceneHelper.findSceneItem(PrefUtil.getInt("SDATA_FWD_SCENE_MUSIC_N_" + controllerId,SceneHelper.sceneCode(sceneKey,controllerId)), controllerId);
                case 2002:
                    return SceneHelper.findSceneItem(PrefUtil.getInt("SDATA_FWD_SCENEOPEN_DOOR_N_" + controllerId,SceneHelper.sceneCode(sceneKey,controllerId)), controllerId);
                case 2003:
                    return SceneHelper.findSceneItem(PrefUtil.getInt("SDATA_FWD_SCENE_OVERSPEED_N_" + controllerId,SceneHelper.sceneCode(sceneKey,controllerId)), controllerId);
                case 2004:
                    return SceneHelper.findSceneItem(PrefUtil.getInt("SDATA_FWD_SCENE_BACK_CAR_N_" + controllerId,SceneHelper.sceneCode(sceneKey,controllerId)), controllerId);
            }
            return null;
        }
    };
}
