/*
 * Runs as the app's accessibility service. It confirms matching system UI dialogs, filters
 * hardware keys on type-two devices, and hosts the edge-gesture overlays, the navigation bar
 * window and the screen corners. Settings screens and other components drive it through EventBus
 * events; it registers for them in onCreate and unregisters in onDestroy. Main-thread handlers
 * refresh windows directly, while background handlers either perform global actions or post
 * overlay work to the main thread. The gesture overlay exists only while its preference is on, and
 * the static highlight flag lets each newly built overlay start in the current highlight state.
 */
package com.rallevel.autoui.service;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.VoiceHelper;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LocaleHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.UiScale.AutoClickItem;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.generictype.ListTypeImpl;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.holder.IntHolder;
import com.rallevel.autoui.manage.car.byd.stats.event.Flag;
import com.rallevel.autoui.manage.monitor.event.PerSecondEvent;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.keyfunction.TelephoneKeyFunction;
import com.rallevel.autoui.ui.accesssibility.GestureOverlayManager;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.events.CarEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperFlagEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyB;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyG;
import com.rallevel.autoui.ui.activity.set.event.SettingIntF;
import com.rallevel.autoui.ui.popup.screenCorner.ScreenCornerManager;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.popup.NavBarWindow;

import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DuduAccessibilityService extends AccessibilityService implements CustomAdapt {

    /**
     * Time and code of the last key this service consumed. They are used to swallow that key's up
     * event and repeats, and a second press of the same key within 120 ms; a code of 0 means no
     * key is being held back.
     */
    private long lastKeyTime = 0;
    private long lastKeyCode = 0;

    /**
     * Edge-gesture overlay, null whenever the edge gesture preference is off. It is created and
     * dropped only on the main thread (onServiceConnected and posted runnables), while background
     * handlers may read it.
     */
    private GestureOverlayManager edgeGesture;
    /**
     * Highlight state of the gesture bars, set by settings codes 11 and 12. Being static, it
     * outlives any one overlay, so an overlay built later on connect, toggle or rebuild picks up
     * the current value.
     */
    private static boolean edgeGestureOn = false;

    /**
     * The locale is applied before the base context is attached, so resources resolved through
     * this service follow the locale that LocaleHelper sets.
     */
    @Override
    protected void attachBaseContext(Context base) {
        LocaleHelper.applyLocale(base);
        super.attachBaseContext(base);
    }

    /**
     * Every resource lookup first lets AutoSize rewrite the display metrics from getSizeInDp and
     * isBaseOnWidth. Views inflated from this service therefore scale against the configured
     * design height rather than the raw device density.
     */
    @Override
    public Resources getResources() {
        AutoSize.autoConvertDensityOfCustomAdapt(super.getResources(), this);
        return super.getResources();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Calls getResources() after the AutoSize conversion has run, so the stored densityDpi is
        // the adapted value.
        ContextHelper.setDensity(this, getResources().getDisplayMetrics().densityDpi);
        // Registration enables the @Subscribe handlers below and is reversed in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Works only while the auto-click setting is on, and only for android.app.Dialog events from
     * com.android.systemui that carry at least a title and a message text. Both texts are checked
     * against stored JSON rules. On a match it clicks every direct CheckBox child of the source
     * node, then the first matching confirm button. Any exception is swallowed, so a malformed
     * rule list or an unexpected window tree just means no click.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) return;
        if (!SettingsCache.getBoolean("SDATA_OPEN_AUTO_CLICK", false)) return;
        if (MiscUtils.isNotEmpty(event.getPackageName())
                && event.getPackageName().equals("com.android.systemui")) {

            if (MiscUtils.isNotEmpty(event.getClassName())
                    && event.getClassName().equals("android.app.Dialog")) {

                // Text 0 is treated as the title and text 1 as the message, so an event with fewer
                // than two texts cannot match a rule.
                if (event.getText().size() < 2) return;

                try {
                    String dud = PrefUtil.getString("SDATA_AUTO_CLICK_TITLE");
                    if (!MiscUtils.isNotEmpty(dud)) {
                        return;
                    }
                    // The preference holds a JSON array of AutoClickItem objects. It is parsed on
                    // every qualifying event, so edited rules take effect without restarting the
                    // service.
                    List<AutoClickItem> rules = JsonUtils.getGson().fromJson(dud, new ListTypeImpl(AutoClickItem.class));

                    String title = event.getText().get(0).toString();
                    String message = event.getText().get(1).toString();
                    boolean conformity = false;
                    // A rule matches when its title is a case-sensitive substring of the dialog
                    // title and its content is a substring of the message. For example, a rule
                    // with title "Debug" and content "Allow" matches the title "Debug mode" with
                    // the message "Allow access?". The first match is enough.
                    for (AutoClickItem rule : rules) {
                        if (title.contains(rule.getTitle()) && message.contains(rule.getContent())) {
                            conformity = true;
                            break;
                        }
                    }

                    if (!conformity) return;

                    AccessibilityNodeInfo node = event.getSource();

                    // Checkboxes are ticked first because the button click below returns from the
                    // method.
                    for (int i = 0; i < node.getChildCount(); i++) {
                        if (node.getChild(i).getClassName().equals("android.widget.CheckBox")) {
                            node.getChild(i).performAction(AccessibilityNodeInfo.ACTION_CLICK);
                        }
                    }

                    // Searches only Button nodes that are direct children of a ScrollView child.
                    // The first one whose text is 确定, or OK ignoring case, is clicked and the
                    // method returns, so at most one button is pressed per event.
                    for (int i = 0; i < node.getChildCount(); i++) {
                        if (node.getChild(i).getClassName().equals("android.widget.ScrollView")) {
                            for (int j = 0; j < node.getChild(i).getChildCount(); j++) {
                                if (node.getChild(i).getChild(j).getClassName().equals("android.widget.Button")) {
                                    if (node.getChild(i).getChild(j).getText() != null && ("确定".equals(node.getChild(i).getChild(j).getText().toString())
                                            || node.getChild(i).getChild(j).getText().toString().toUpperCase().equals("OK"))) {
                                        node.getChild(i).getChild(j).performAction(AccessibilityNodeInfo.ACTION_CLICK);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
            }

        }
    }

    @Override
    public void onInterrupt() {

    }

    /**
     * Attaches or detaches the corners only on type-two devices running API 28 or 29; anywhere
     * else it changes nothing. It runs on connect and on SettingEmptyG, so toggling the preference
     * takes effect at once.
     */
    private void applyScreenCorner() {
        if (!DeviceConfig.isTypeTwo()) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) return;
        boolean use = PrefUtil.getBoolean("SDATA_USE_SCREEN_CORNER", false);
        if (use) {
            ScreenCornerManager.getInstance().attach(this);
        } else {
            ScreenCornerManager.getInstance().detach();
        }
    }

    /**
     * In saved launcher mode 2, overlays are hidden while ActivityTracker reports the app in the
     * foreground and shown otherwise. In car mode they are hidden only when the app is in the
     * foreground, SDATA_UN_CAN_GO_NEXT is on and ZDATA_UN_MAIN_SHOW is off, and shown in every
     * other combination. In any other mode, or with no overlay, visibility is left as it is.
     */
    private void refreshEdgeGesture() {
        if (LauncherMode.loadSavedMode() == 2) {
            if (edgeGesture != null) {
                if (ActivityTracker.isInForeground()) {
                    edgeGesture.hideAllViews();
                } else {
                    edgeGesture.showAllViews();
                }
            }
        } else if (LauncherMode.isCarMode()
                && edgeGesture != null) {
            if (ActivityTracker.isInForeground()
                    && PrefUtil.getBoolean("SDATA_UN_CAN_GO_NEXT", false)
                    && !SettingsCache.getBoolean("ZDATA_UN_MAIN_SHOW", true)) {
                edgeGesture.hideAllViews();
            } else {
                edgeGesture.showAllViews();
            }
        }
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        // The overlay is built only when the preference is on, and it starts with the shared
        // highlight flag.
        if (PrefUtil.getBoolean("SDATA_OPEN_EDGE_GESTURE", false)) {
            edgeGesture = new GestureOverlayManager(this);
            edgeGesture.setBarsHighlighted(edgeGestureOn);
        }
        // In disabled or mix status-bar mode, the nav bar window is shown only while
        // AppFlags.screenOn is false.
        if (StateBarMode.isDisabledMode() || StateBarMode.isMixMode()) {
            if (!AppFlags.screenOn) {
                NavBarWindow.getInstance().show(this);
            }
        }
        applyScreenCorner();
        // On connect the voice helper is enabled only on type-two devices, whereas the Flag and
        // SettingEmptyB handlers call it without that check.
        if (DeviceConfig.isTypeTwo()) {
            VoiceHelper.enableWithService(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Overlay views added by this service are removed here; the field itself is not cleared.
        if (edgeGesture != null) {
            edgeGesture.removeAllViews();
        }
        // Uses the same mode test as onServiceConnected, but destroys the window regardless of
        // AppFlags.screenOn.
        if (StateBarMode.isDisabledMode() || StateBarMode.isMixMode()) {
            NavBarWindow.getInstance().destroy();
        }
        // Only on these devices does the service attach the corners; elsewhere the app owns them.
        if (DeviceConfig.isTypeTwo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            ScreenCornerManager.getInstance().detach();
        }
    }

    /**
     * Re-runs the voice helper setup whenever a Flag event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Flag event) {
        VoiceHelper.enableWithService(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyB event) {
        VoiceHelper.enableWithService(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyG event) {
        applyScreenCorner();
    }

    /**
     * CarEvent and PaperFlagEvent both re-evaluate overlay visibility from the current launcher
     * mode and foreground state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarEvent event) {
        refreshEdgeGesture();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperFlagEvent event) {
        refreshEdgeGesture();
    }

    /**
     * Maps gesture action codes to global actions: 0 is home, 1 back, 2 recents, 3 split-screen
     * toggle and 4 screenshot; any other value is ignored. Below API 28 the screenshot global
     * action does not exist, so code 4 shows a tip toast instead.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(IntHolder event) {
        switch (event.getValue()) {
            case 0:
                performGlobalAction(GLOBAL_ACTION_HOME);
                break;
            case 1:
                performGlobalAction(GLOBAL_ACTION_BACK);
                break;
            case 2:
                performGlobalAction(GLOBAL_ACTION_RECENTS);
                break;
            case 3:
                performGlobalAction(GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN);
                break;
            case 4:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    performGlobalAction(GLOBAL_ACTION_TAKE_SCREENSHOT);
                } else {
                    ToastManager.getInstance().showResource(R.string.tip_edge_gesture_screenshot);
                }
                break;
        }
    }

    /**
     * Filters keys only on type-two devices; elsewhere it returns false so every key reaches the
     * system. For a fresh down event, BydSystemHelper gets the first try, then the remote protocol
     * if it is a TelephoneKeyFunction. For example, if key 24 is consumed at t=1000, its up event
     * returns true; another down of 24 at t=1080 is swallowed because 80 is under 120, while one
     * at t=1130 is dispatched again.
     */
    @Override
    protected boolean onKeyEvent(KeyEvent event) {
        boolean d = false;
        String dd = "!!!!" + event.getKeyCode();
        // The debug toast shows every key code before any filtering, on all devices.
        if (SettingsCache.getBoolean("ZDATA_OPEN_KEY_DEBUG", false)) {
            ToastManager.getInstance().showFormatted(R.string.activity_key_event_value, event.getKeyCode());
        }

        if (DeviceConfig.isTypeTwo()) {
            // Up and repeat events are consumed only when they belong to the last consumed key, so
            // the system never gets part of a press the service handled.
            if (event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() > 0) {
                return lastKeyCode == event.getKeyCode();
            }
            // ignore repeats of the last handled key within 120 ms
            if (lastKeyCode == event.getKeyCode()
                    && (System.currentTimeMillis() - lastKeyTime) < 120) {
                return true;
            }
            d = BydSystemHelper.dispatchKeyEvent(event.getKeyCode());
            if (d) {
                lastKeyCode = event.getKeyCode();
                lastKeyTime = System.currentTimeMillis();
                return true;
            } else {
                // Not handled: the key's up event and repeats go on to the system too.
                lastKeyCode = 0;
                // Falls back only when the active remote protocol implements TelephoneKeyFunction;
                // on success the key is remembered exactly as above.
                if (RemoteManager.getInstance().getProtocol() instanceof TelephoneKeyFunction) {
                    d = ((TelephoneKeyFunction) RemoteManager.getInstance().getProtocol()).dispatchKeyCode(event.getKeyCode());
                    if (d) {
                        lastKeyCode = event.getKeyCode();
                        lastKeyTime = System.currentTimeMillis();
                    }
                    dd = dd + "6!!!!" + d + "";
                }
            }
        }
        return d;
    }


    /**
     * Runs on a background thread. Code 1 toggles the overlay per its preference, 99 rebuilds it,
     * 11 and 12 switch the highlight, 2 to 4 apply top-bar slots, 13 to 15 bottom-right slots, 16
     * to 18 bottom-left slots, and 5 to 7 re-layout the top, bottom-right and bottom-left bars.
     * Creating, removing, highlighting and re-layout are posted to the main thread, slot calls run
     * here, and unknown codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SettingIntF event) {
        switch (event.getValue()) {
            case 1: {
                // edge gesture switched on or off in settings
                ThreadManager.getInstance().postToMain(() -> {
                    if (edgeGesture == null) {
                        if (PrefUtil.getBoolean("SDATA_OPEN_EDGE_GESTURE", false)) {
                            edgeGesture = new GestureOverlayManager(this);
                            edgeGesture.setBarsHighlighted(edgeGestureOn);
                        }
                    } else if (!PrefUtil.getBoolean("SDATA_OPEN_EDGE_GESTURE", false)) {
                        edgeGesture.removeAllViews();
                        edgeGesture = null;
                    }
                });
                break;
            }
            case 2: {
                // Copying the field into a local means the null check and the call use the same
                // reference, even if the main thread clears the field in between.
                GestureOverlayManager gesture = edgeGesture;
                if (gesture != null) {
                    gesture.applyTopBarFirstSlot();
                }
                break;
            }
            case 3: {
                GestureOverlayManager gesture = edgeGesture;
                if (gesture != null) {
                    gesture.applyTopBarSecondSlot();
                }
                break;
            }
            case 4: {
                GestureOverlayManager gesture = edgeGesture;
                if (gesture != null) {
                    gesture.applyTopBarThirdSlot();
                }
                break;
            }
            case 11: {
                // The flag is set even when no overlay exists, so one created later still starts
                // highlighted.
                edgeGestureOn = true;
                if (edgeGesture != null) {
                    ThreadManager.getInstance().postToMain(() -> {
                        // Checked again inside the runnable, because the overlay may have been
                        // removed before the posted work runs.
                        if (edgeGesture != null) {
                            edgeGesture.setBarsHighlighted(true);
                        }
                    });
                }
                break;
            }
            case 12: {
                edgeGestureOn = false;
                if (edgeGesture != null) {
                    ThreadManager.getInstance().postToMain(() -> {
                        if (edgeGesture != null) {
                            edgeGesture.setBarsHighlighted(false);
                        }
                    });
                }
                break;
            }
            case 5: {
                if (edgeGesture != null) {
                    ThreadManager.getInstance().postToMain(() -> {
                        if (edgeGesture != null) {
                            edgeGesture.refreshTopBarLayout();
                        }
                    });
                }
                break;
            }
            case 13: {
                GestureOverlayManager gesture = edgeGesture;
                if (gesture != null) {
                    gesture.applyBottomRightBarFirstSlot();
                }
                break;
            }
            case 14: {
                GestureOverlayManager gesture = edgeGesture;
                if (gesture != null) {
                    gesture.applyBottomRightBarSecondSlot();
                }
                break;
            }
            case 15: {
                GestureOverlayManager gesture = edgeGesture;
                if (gesture != null) {
                    gesture.applyBottomRightBarThirdSlot();
                }
                break;
            }
            case 6: {
                if (edgeGesture != null) {
                    ThreadManager.getInstance().postToMain(() -> {
                        if (edgeGesture != null) {
                            edgeGesture.refreshBottomRightBarLayout();
                        }
                    });
                }
                break;
            }

            case 16: {
                GestureOverlayManager gesture = edgeGesture;
                if (gesture != null) {
                    gesture.applyBottomLeftBarFirstSlot();
                }
                break;
            }
            case 17: {
                GestureOverlayManager gesture = edgeGesture;
                if (gesture != null) {
                    gesture.applyBottomLeftBarSecondSlot();
                }
                break;
            }
            case 18: {
                GestureOverlayManager gesture = edgeGesture;
                if (gesture != null) {
                    gesture.applyBottomLeftBarThirdSlot();
                }
                break;
            }
            case 7: {
                if (edgeGesture != null) {
                    ThreadManager.getInstance().postToMain(() -> {
                        if (edgeGesture != null) {
                            edgeGesture.refreshBottomLeftBarLayout();
                        }
                    });
                }
                break;
            }
            case 99: {
                // rebuild all edge gesture views
                ThreadManager.getInstance().postToMain(() -> {
                    if (edgeGesture != null) {
                        edgeGesture.removeAllViews();
                        edgeGesture = null;
                    }
                    if (edgeGesture == null) {
                        if (PrefUtil.getBoolean("SDATA_OPEN_EDGE_GESTURE", false)) {
                            edgeGesture = new GestureOverlayManager(this);
                            edgeGesture.setBarsHighlighted(edgeGestureOn);
                        }
                    }
                });

                break;
            }
        }
    }

    /**
     * Last fullscreen state seen by the per-second tick; immersive mode is switched only when this
     * changes.
     */
    private boolean cachedFlag = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PerSecondEvent event) {
        // Only in mix mode on type-two devices. The window's show is called on every tick, while
        // immersive mode follows ActivityTracker.isFullscreenActivity() and changes only on a
        // transition.
        if (StateBarMode.isMixMode() && DeviceConfig.isTypeTwo()) {
            NavBarWindow.getInstance().show(this);
            boolean flag = ActivityTracker.isFullscreenActivity();
            if (cachedFlag != flag) {
                cachedFlag = flag;
                if (flag) {
                    NavBarWindow.getInstance().enableImmersive();
                } else {
                    NavBarWindow.getInstance().disableImmersive();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait passes false to setPortrait and landscape passes true, and only while
        // AppFlags.screenOn. The corners re-layout in both cases; other orientation values do
        // nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (AppFlags.screenOn) {
                NavBarWindow.getInstance().setPortrait(false);
            }
            ScreenCornerManager.getInstance().updateLayout();
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (AppFlags.screenOn) {
                NavBarWindow.getInstance().setPortrait(true);
            }
            ScreenCornerManager.getInstance().updateLayout();
        }
    }

    @Override
    public float getSizeInDp() {
        int value = 650;
        value += PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150);
        if (value > 910) {
            value = 910;
        }
        return value;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
