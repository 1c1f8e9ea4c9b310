/*
 * Maps remote key codes to app actions and runs them. A single instance, given a context by init,
 * holds a key-to-action map that starts empty. reloadActionMap fills it from a built-in table
 * picked by the saved controller type, then lays the user's stored mappings for that type on top.
 * dispatchKeyCode looks a key up, falling back to the key 0 entry, and queues the action on
 * ThreadManager's executor, with some actions posting their work to the main thread. init must run
 * before the other methods, since actionMap is null until then.
 */
package com.rallevel.autoui.manage.fangkong.action;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.event.SwitchEvent;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.remote.ControllerType;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud2.HudBle2Controller;
import com.rallevel.autoui.manage.led.LedSceneUtils;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.permission.DriverAppLauncher;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.UserFangkongActionDao;
import com.rallevel.autoui.repertory.db.entiy.UserFangkongAction;
import com.rallevel.autoui.holder.IntHolder;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.popup.control.ControlPanelPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FangkongActionManager extends ContextEx {
    /**
     * Key code to action id; 0 is never a usable action, because SparseIntArray.get returns 0 for
     * a missing key, and 9999 means do nothing.
     */
    private SparseIntArray actionMap;

    private FangkongActionManager() {

    }

    /**
     * The instance is created when getInstance first loads this holder class.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final FangkongActionManager INSTANCE = new FangkongActionManager();
    }

    public static FangkongActionManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Calling init again replaces the map with an empty one, so mappings are gone until
     * reloadActionMap runs.
     */
    public void init(Context context) {
        long t = System.currentTimeMillis();

        setContext(context);
        actionMap = new SparseIntArray();

        String msg = "init time:" + (System.currentTimeMillis() - t);

    }

    /**
     * Returns true as soon as an action is queued, before it runs, even for ids no case handles;
     * false means the key is unmapped or mapped to 9999.
     */
    public boolean dispatchKeyCode(int keyCode) {
        String msg = "actionMap:" + actionMap;

        int action = actionMap.get(keyCode);
        // Example: with key 7 unmapped and key 0 mapped to 101, pressing 7 toggles play and pause;
        // with key 0 unmapped too, the result is false.
        if (action == 0) {
            // Fall back to the mapping for key code 0
            action = actionMap.get(0);
            if (action == 0) {
                return false;
            }
        }

        // Checked after the fallback, so a key 0 entry of 9999 also silences every unmapped key.
        if (action == 9999) {
            // Action explicitly mapped to nothing
            return false;
        }

        // The lambda needs an effectively final copy of action.
        int finalAction = action;
        // The switch runs on ThreadManager's executor rather than the caller's thread; some cases
        // hop to the main thread with postToMain.
        ThreadManager.getInstance().execute(() -> {
            switch (finalAction) {
                case 101:
                    MusicController.getInstance().togglePlayPause();
                    break;
                case 102:
                    MusicController.getInstance().cyclePlayMode();
                    break;
                case 103:
                    MusicController.getInstance().skipToPrevious();
                    break;
                case 104:
                    MusicController.getInstance().play();
                    break;
                case 105:
                    MusicController.getInstance().pause();
                    break;
                case 108:
                    EventBus.getDefault().post(new IntEvent(2));
                    break;
                case 109:
                    EventBus.getDefault().post(new IntEvent(1));
                    break;
                case 111:
                    CarProtocolManager.getInstance().volumeUp();
                    break;
                case 112:
                    CarProtocolManager.getInstance().volumeDown();
                    break;
                case 113:
                    CarProtocolManager.getInstance().toggleMute();
                    break;
                case 114:
                    LauncherUtils.launchCarLauncher(getContext());
                    break;
                // Needs the HUD protocol to be a HudBle2Controller; otherwise the user only sees a
                // toast.
                case 115:
                    if (HudManager.getInstance().getProtocol() instanceof HudBle2Controller) {
                        ((HudBle2Controller) HudManager.getInstance().getProtocol()).toggleUiStyle();
                    } else {
                        ToastManager.getInstance().showResource(2131691991);
                    }
                    break;
                case 116:
                    EventBus.getDefault().post(new IntHolder(1));
                    break;
                case 117:
                    CarProtocolManager.getInstance().toggleScreen();
                    break;
                case 118:
                    LauncherAppManager.getInstance().launchApp(NavEngineManager.getInstance().getEngineInfo());
                    break;
                // Queues a second task on the same executor instead of launching inline.
                case 119:
                    ThreadManager.getInstance().execute(() -> DriverAppLauncher.launchDriverApp(getContext()));
                    break;
                // Cases 120 to 123 read their app slot inside the main-thread task, so the value
                // saved at run time is launched, not the one at dispatch.
                case 120: {
                    String appMsg = "SDATA_FK_STUDY_OPEN_APP1::" + PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP1");
                    ThreadManager.getInstance().postToMain(() -> LauncherAppManager.getInstance()
                            .launchApp(PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP1")));
                    break;
                }
                case 121:
                    ThreadManager.getInstance().postToMain(() -> LauncherAppManager.getInstance()
                            .launchApp(PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP2")));
                    break;
                case 122:
                    ThreadManager.getInstance().postToMain(() -> LauncherAppManager.getInstance()
                            .launchApp(PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP3")));
                    break;
                case 123:
                    ThreadManager.getInstance().postToMain(() -> LauncherAppManager.getInstance()
                            .launchApp(PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP4")));
                    break;
                // Flips the stored flag; with no stored value it reads false, so the first press
                // stores true.
                case 125:
                    PrefUtil.putBoolean("SDATA_HUD_CLB_BLE2_SHOW_LRC",
                            !PrefUtil.getBoolean("SDATA_HUD_CLB_BLE2_SHOW_LRC", false));
                    break;
                case 126:
                    EventBus.getDefault().post(new IntEvent(5));
                    break;
                // Cases 127 and 128 act only when the car protocol is a DuduosConsole, calling
                // onStart or onStop2; anything else shows a toast.
                case 127:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole) {
                        ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).onStart();
                    } else {
                        ToastManager.getInstance().showResource(2131691963);
                    }
                    break;
                case 128:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole) {
                        ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).onStop2();
                    } else {
                        ToastManager.getInstance().showResource(2131691963);
                    }
                    break;
                // Toggles the control panel popup on the main thread, and only on devices where
                // DeviceConfig.isTypeTwo holds; elsewhere nothing happens.
                case 129:
                    if (DeviceConfig.isTypeTwo()) {
                        ThreadManager.getInstance().postToMain(() -> {
                            if (ControlPanelPopup.getInstance().isShowing()) {
                                ControlPanelPopup.getInstance().hide();
                            } else {
                                ControlPanelPopup.getInstance().show();
                            }
                        });
                    }
                    break;
                case 130:
                    LedSceneUtils.switchScene(true);
                    break;
                case 131:
                    LedSceneUtils.switchScene(false);
                    break;
                case 132:
                    EventBus.getDefault().post(new IntEvent(23));
                    break;
                // Cases 201 to 204 speak the text saved under the matching preference key.
                case 201:
                    sendSpeakText("SDATA_BYD_SEND_SPEAK1");
                    break;
                case 202:
                    sendSpeakText("SDATA_BYD_SEND_SPEAK2");
                    break;
                case 203:
                    sendSpeakText("SDATA_BYD_SEND_SPEAK3");
                    break;
                case 204:
                    sendSpeakText("SDATA_BYD_SEND_SPEAK4");
                    break;
                // Action ids 208, 209, 210 and 212 send commands 18, 19, 20 and 21; 211 sits
                // between them and is handled separately.
                case 208:
                    sendBydCommand(18);
                    break;
                case 209:
                    sendBydCommand(19);
                    break;
                case 210:
                    sendBydCommand(20);
                    break;
                case 211:
                    // Cases 211, 213 and 214 share this guard: a BydConsoleService protocol gets
                    // the helper call on the main thread, any other gets a toast.
                    if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
                        ThreadManager.getInstance().postToMain(BydSystemHelper::refreshAcPopup);
                    } else {
                        ToastManager.getInstance().showResource(2131690003);
                    }
                    break;
                case 212:
                    sendBydCommand(21);
                    break;
                case 213:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
                        ThreadManager.getInstance().postToMain(BydSystemHelper::toggleRecorderPanel);
                    } else {
                        ToastManager.getInstance().showResource(2131690003);
                    }
                    break;
                case 214:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
                        ThreadManager.getInstance().postToMain(BydSystemHelper::toggleFloatPanel);
                    } else {
                        ToastManager.getInstance().showResource(2131690003);
                    }
                    break;
                // Cases 301, 302 and 303 post SwitchEvent values 1, 0 and 2, not in step with the
                // case order.
                case 301:
                    EventBus.getDefault().post(new SwitchEvent(1));
                    break;
                case 302:
                    EventBus.getDefault().post(new SwitchEvent(0));
                    break;
                case 303:
                    EventBus.getDefault().post(new SwitchEvent(2));
                    break;
                default:
                    break;
            }
        });
        return true;
    }

    // Broadcasts the stored text to the car's voice service, or tells the user it is not set.
    private void sendSpeakText(String key) {
        String text = PrefUtil.getString(key);
        if (MiscUtils.isNotEmpty((Object) text)) {
            // The text goes out as an implicit broadcast, so any receiver registered for this
            // action gets it.
            Intent intent = new Intent("com.intent.action.Voice_self_From_Screen");
            intent.putExtra("Scrren_ViewText", text);
            getContext().sendBroadcast(intent);
        } else {
            ToastManager.getInstance().showResource(2131692975);
        }
    }

    /**
     * The protocol is looked up at each call, so switching car protocols changes the result at
     * once; without a BydConsoleService only a toast appears.
     */
    private void sendBydCommand(int command) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
            ((BydConsoleService) CarProtocolManager.getInstance().getProtocol()).sendCommand(command);
        } else {
            ToastManager.getInstance().showResource(2131690003);
        }
    }

    /**
     * Rebuilds the map in place: clear, copy the built-in table for the saved type, then overlay
     * that type's user rows, so user rows win on any shared key.
     */
    public void reloadActionMap() {
        int type = ControllerType.loadSavedType();
        actionMap.clear();
        SparseIntArray array = null;
        // Types 1 to 15 pick a table; any other type leaves array null, so only user rows are
        // loaded.
        switch (type) {
            case 1:
                array = KeyMapTables.keyMapSpecial;
                break;

            case 2:
                array = KeyMapTables.keyMapTwenty;
                break;
            case 3:
                array = KeyMapTables.keyMapMode;
                break;
            case 4:
                array = KeyMapTables.keyMapMode4;
                break;
            case 5:
                array = KeyMapTables.keyMapCode244;
                break;
            case 6:
                array = KeyMapTables.keyMapSix;
                break;
            case 7:
                array = KeyMapTables.keyMapFive;
                break;
            case 8:
                array = KeyMapTables.keyMapBasic;
                break;
            case 9:
                array = KeyMapTables.keyMapMapped;
                break;
            case 10:
                array = KeyMapTables.keyMapCode100;
                break;
            case 11:
                array = KeyMapTables.keyMapCode245;
                break;
            case 12:
                array = KeyMapTables.keyMapCode36;
                break;
            case 13:
                array = KeyMapTables.keyMapCode3;
                break;
            case 14:
                array = KeyMapTables.keyMapEmpty;
                break;
            case 15:
                array = KeyMapTables.keyMapDefault;
                break;
        }

        // Entries are copied rather than the table assigned, so user overrides put into actionMap
        // never change the shared static table; append suits keys arriving in ascending order from
        // keyAt.
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                actionMap.append(array.keyAt(i), array.valueAt(i));
            }
        }

        // Only rows whose FangkongType equals the saved type are used.
        List<UserFangkongAction> userActions = DbManage.self().getAll(UserFangkongAction.class,
                UserFangkongActionDao.Properties.FangkongType.eq(Integer.valueOf(type)));
        if (userActions.size() > 0) {
            for (UserFangkongAction action : userActions) {
                // The stored value is the id of the ActionItem found for the row's action, not the
                // raw column. Example: if the table maps key 5 to 101 and a row gives key 5, put
                // replaces 101 with that id.
                ActionItem item = ActionItem.fromId(action.getAction());
                actionMap.put(action.getKeyCode(), item.getId());
            }
        }

    }
}
