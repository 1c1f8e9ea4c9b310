/*
 * Maps controller key codes to numeric action ids and runs the chosen action. reloadActions fills
 * the map from a built-in table for the BLE key controller, then from saved user bindings for the
 * current controller type. handleKey looks a code up, falls back to the binding for key 0, and
 * hands the action to a task that calls a manager directly, posts work to the main thread, or
 * posts a bus event. init must run before either method, since it creates the map.
 */
package com.rallevel.autoui.manage.menu.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseIntArray;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.fangkong.action.ActionItem;
import com.rallevel.autoui.manage.fangkong.action.KeyMapTables;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud2.HudBle2Controller;
import com.rallevel.autoui.manage.led.LedSceneUtils;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.menu2.ControllerType;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.holder.IntHolder;
import com.rallevel.autoui.permission.DriverAppLauncher;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.UserFangkongActionDao;
import com.rallevel.autoui.repertory.db.entiy.UserFangkongAction;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.popup.control.ControlPanelPopup;

import java.util.List;

public class KeyActionMapper extends ContextEx {

    /**
     * Key code to action id; absent keys read as 0, which handleKey treats as unmapped. Null until
     * init.
     */
    private SparseIntArray keyMap;

    /**
     * Lazy holder: the instance is created on the first getInstance call, thread-safely through
     * class initialization.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final KeyActionMapper INSTANCE = new KeyActionMapper();
    }

    public static KeyActionMapper getInstance() {
        return KeyActionMapper.SingletonHolder.INSTANCE;
    }

    private KeyActionMapper() {

    }

    /**
     * Replaces the map with an empty one, so a second call drops all bindings until reloadActions
     * runs again.
     */
    public void init(Context context) {
        long startTime = System.currentTimeMillis();

        setContext(context);

        keyMap = new SparseIntArray();

        String message = "init time:" + (System.currentTimeMillis() - startTime);
    }

    /**
     * Returns true once a usable action id is found and queued, before the action has run; unknown
     * ids reach the default branch and still return true. False means neither the key nor key 0 is
     * bound, or the id is 9999.
     */
    public boolean handleKey(int keyCode) {
        String message = "actionMap:" + keyMap;

        int action = keyMap.get(keyCode);

        // unmapped keys fall back to the action bound to key 0
        if (action == 0) {
            action = keyMap.get(0);
            if (action == 0) {
                return false;
            }
        }

        // 9999: key is bound to no action
        if (action == 9999) {
            return false;
        }

        // Copied to a final local so the lambda can capture it.
        final int actionCode = action;

        // The switch runs inside a task handed to ThreadManager, so the caller returns without
        // waiting; cases that touch the UI post to the main thread themselves.
        ThreadManager.getInstance().execute(() -> {

            switch (actionCode) {
                // Ids 109 and 108 post bus events carrying 1 and 2 for subscribers to act on.
                case 109:
                    org.greenrobot.eventbus.EventBus.getDefault().post(new IntEvent(1));
                    break;
                case 108:
                    org.greenrobot.eventbus.EventBus.getDefault().post(new IntEvent(2));
                    break;
                // Launches the app described by the navigation engine manager.
                case 118:
                    LauncherAppManager.getInstance().launchApp(NavEngineManager.getInstance().getEngineInfo());
                    break;
                // Uses runOnMainThread, while the app slots below use postToMain.
                case 119:
                    ThreadManager.getInstance().runOnMainThread(() -> DriverAppLauncher.launchDriverApp(getContext()));
                    break;
                // Ids 120 to 123 each launch the package stored under their own preference key.
                case 120:
                    ThreadManager.getInstance().postToMain(() -> {
                        String pkg = PrefUtil.getString("SDATA_FK2_STUDY_OPEN_APP1");
                        LauncherAppManager.getInstance().launchApp(pkg);
                    });

                    break;
                case 121:
                    ThreadManager.getInstance().postToMain(() -> {
                        String pkg = PrefUtil.getString("SDATA_FK2_STUDY_OPEN_APP2");
                        LauncherAppManager.getInstance().launchApp(pkg);
                    });

                    break;
                case 122:
                    ThreadManager.getInstance().postToMain(() -> {
                        String pkg = PrefUtil.getString("SDATA_FK2_STUDY_OPEN_APP3");
                        LauncherAppManager.getInstance().launchApp(pkg);
                    });

                    break;
                case 123:
                    ThreadManager.getInstance().postToMain(() -> {
                        String pkg = PrefUtil.getString("SDATA_FK2_STUDY_OPEN_APP4");
                        LauncherAppManager.getInstance().launchApp(pkg);
                    });

                    break;
                // Ids 127 and 128 act only when the current car protocol is the console class
                // checked here; otherwise a toast is shown.
                case 127:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole) {
                        ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).onStart();
                    } else {
                        ToastManager.getInstance().showResource(R.string.idrive_line);
                    }
                    break;
                case 128:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole) {
                        ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).onStop2();
                    }else {
                        ToastManager.getInstance().showResource(R.string.idrive_line);
                    }
                    break;
                // Ids 101 to 105 map to media transport commands on MusicController.
                case 101:
                    MusicController.getInstance().skipToPrevious();
                    break;
                case 102:
                    MusicController.getInstance().skipToNext();
                    break;
                case 103:
                    MusicController.getInstance().play();
                    break;
                case 104:
                    MusicController.getInstance().pause();
                    break;
                case 105:
                    MusicController.getInstance().togglePlayPause();
                    break;
                case 114:
                    LauncherUtils.launchFirstOtherHome(getContext());
                    break;
                // Needs the BLE2 HUD controller as the active HUD protocol, else a connect-failure
                // toast is shown.
                case 115:
                    if (HudManager.getInstance().getProtocol() instanceof HudBle2Controller) {
                        ((HudBle2Controller) HudManager.getInstance().getProtocol()).toggleUiStyle();
                    } else {
                        ToastManager.getInstance().showResource(R.string.connect_fail);
                    }
                    break;
                case 116:
                    LauncherUtils.restartApp(getContext());
                    break;
                // Ids 111, 112, 113 and 117 are forwarded to the car protocol manager.
                case 111:
                    CarProtocolManager.getInstance().toggleRepeat();
                    break;
                case 112:
                    CarProtocolManager.getInstance().toggleShuffle();
                    break;

                case 113:
                    CarProtocolManager.getInstance().requestInfo();
                    break;
                case 117:
                    CarProtocolManager.getInstance().togglePlay();
                    break;
                // Flips the stored flag; with nothing stored, the default false makes the first
                // press write true.
                case 125:
                    String key = "SDATA_HUD_CLB_BLE2_SHOW_LRC";
                    PrefUtil.putBoolean(key, !PrefUtil.getBoolean(key, false));
                    break;
                // Ids 208 to 214 require the protocol to be a CarDataSource. 208, 209, 210 and 212
                // call hasFlag with 18, 19, 20 and 21, and the others post helper calls to the
                // main thread.
                case 208:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                        CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                        dataSource.hasFlag(18);
                    } else {
                        ToastManager.getInstance().showResource(R.string.not_implementation);
                    }
                    break;

                case 209:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                        CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                        dataSource.hasFlag(19);
                    } else {
                        ToastManager.getInstance().showResource(R.string.not_implementation);
                    }
                    break;

                case 210:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                        CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                        dataSource.hasFlag(20);
                    } else {
                        ToastManager.getInstance().showResource(R.string.not_implementation);
                    }
                    break;
                case 211:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                        ThreadManager.getInstance().postToMain(BydSystemHelper::refreshAcPopup);
                    } else {
                        ToastManager.getInstance().showResource(R.string.not_implementation);
                    }
                    break;
                case 212:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                        CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                        dataSource.hasFlag(21);
                    } else {
                        ToastManager.getInstance().showResource(R.string.not_implementation);
                    }
                    break;

                case 213:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                        ThreadManager.getInstance().postToMain(BydSystemHelper::toggleRecorderPanel);
                    } else {
                        ToastManager.getInstance().showResource(R.string.not_implementation);
                    }
                    break;

                case 214:

                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                        ThreadManager.getInstance().postToMain(BydSystemHelper::toggleFloatPanel);
                    } else {
                        ToastManager.getInstance().showResource(R.string.not_implementation);
                    }
                    break;

                case 126:

                    org.greenrobot.eventbus.EventBus.getDefault().post(new IntEvent(5));

                    break;

                // Acts only when DeviceConfig.isTypeTwo holds; the popup is toggled on the main
                // thread, so its showing state is read and changed there.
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
                // Ids 130 and 131 switch the LED scene with true and false respectively.
                case 130:

                    LedSceneUtils.switchScene(true);

                    break;

                case 131:

                    LedSceneUtils.switchScene(false);

                    break;
                case 132:
                    org.greenrobot.eventbus.EventBus.getDefault().post(new IntEvent(23));

                    break;

                // Ids 301 to 303 post IntHolder values 1, 0 and 2.
                case 301:
                    org.greenrobot.eventbus.EventBus.getDefault().post(new IntHolder(1));
                    break;

                case 302:
                    org.greenrobot.eventbus.EventBus.getDefault().post(new IntHolder(0));
                    break;

                case 303:
                    org.greenrobot.eventbus.EventBus.getDefault().post(new IntHolder(2));
                    break;

                // Unknown ids do nothing here, but handleKey still returns true for them.
                default:
                    break;
            }


        });

        return true;
    }

    /**
     * Rebuilds the map for the saved controller type. It clears the map, copies the built-in
     * table, then applies user rows, so a user row for a key already in the table replaces that
     * entry. For any other type only user rows load.
     */
    public void reloadActions() {
        int fk = ControllerType.loadSavedCode();

        keyMap.clear();

        SparseIntArray k = null;

        // Only BLE_KEY_CODE has a built-in table; any other saved code starts from an empty map.
        if (fk == ControllerType.BLE_KEY_CODE) {
            k = KeyMapTables.getTable(1);
        }

        if (k != null) {

            // append is cheapest when keys arrive in ascending order and otherwise behaves like
            // put, so no table entry is lost.
            for (int i = 0; i < k.size(); i++) {
                keyMap.append(k.keyAt(i), k.valueAt(i));
            }
        }

        // Rows are filtered by the controller code, so bindings saved for other controllers are
        // ignored.
        List<UserFangkongAction> actions = DbManage.self().getAll(UserFangkongAction.class,
                UserFangkongActionDao.Properties.FangkongType.eq(fk));

        if (actions.size() > 0) {

            for (UserFangkongAction item : actions) {
                ActionItem menuItem = ActionItem.fromId(item.getAction());

                // The stored action goes through ActionItem and its id is stored; put replaces any
                // existing entry.
                keyMap.put(item.getKeyCode(), menuItem.getId());
            }
        }
    }

}
