/*
 * Keeps one car-control tile's selected state in step with vehicle data and sends that control's
 * command. The integer carControl, set through setCarControl, decides everything: which EventBus
 * events the tile reacts to, which CarDataSource listener channel or getter seeds it, and which
 * code performControl passes to hasFlag. setCarControl sets the icon and the first state, the
 * onEvent handlers update it on the main thread, and performControl sends the command. Every state
 * change goes through refreshSelect, which hands the result to the subclass's applyState;
 * subclasses also supply setIcon and may override the three follow switches.
 */
package com.rallevel.autoui.ui.activity.launcher.byd;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.CarStateEvent;
import com.rallevel.autoui.manage.car.byd.stats.event.Flags;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.manage.car.byd.stats.event.Span;
import com.rallevel.autoui.manage.car.byd.stats.event.Toggle;
import com.rallevel.autoui.manage.car.byd.stats.event.WindowStateEvent;
import com.rallevel.autoui.manage.protocol.data.DoorState;
import com.rallevel.autoui.ui.base.BaseView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract tile bound to a view binding of type BV; it acts as its own click listener, registered
 * in onInitViews, and leaves drawing of the state and icon to subclasses.
 */
public abstract class BydCarBaseControlView<BV extends ViewBinding> extends BaseView<BV> implements View.OnClickListener {

    public BydCarBaseControlView(Context context) {
        super(context);
    }

    public BydCarBaseControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Last state passed to applyState; it starts false, and refreshSelect is the only place in
     * this class that assigns it.
     */
    protected boolean selected = false;
    /**
     * Control code that selects behaviour; it stays 0 until setCarControl runs, and no switch or
     * if-chain here matches 0, so an unset tile ignores every event; -1 is handled in
     * setCarControl as no control.
     */
    protected int carControl;

    /**
     * Applies a state when it differs from the stored one or when frome forces it; e.g. with
     * selected false, refreshSelect(false, true) still calls applyState while refreshSelect(false,
     * false) does nothing. The control is looked up from carControl on every call, so applyState
     * always gets the current code's entry.
     */
    public void refreshSelect(boolean sel, boolean frome) {
        if (selected != sel || frome) {
            selected = sel;
            BydCarControl by = BydCarControl.fromCode(carControl);
            applyState(selected, by);
        }
    }

    /**
     * Subclass hook that renders the new state; it receives the stored value and the entry found
     * by BydCarControl.fromCode for the current code.
     */
    protected abstract void applyState(boolean selected, BydCarControl by);

    /**
     * Each pair of event values serves one control code, and the first value of a pair means
     * selected: e.g. value 12 with carControl 25 selects, 13 deselects, and 12 with any other code
     * is ignored. Values outside the listed pairs fall through the switch with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValue event) {
        switch (event.value) {
            case 1:
            case 2:
                if (23 == carControl) {
                    setSelect(event.value == 1);
                }
                break;
            case 3:
            case 4:
                // setSelect runs before the icon choice, so selected already holds the new state
                // when one of the two fixed icon ids is picked.
                if (28 == carControl) {
                    setSelect(event.value == 3);
                    if (selected) {
                        setIcon(2131233696);
                    } else {
                        setIcon(2131233682);
                    }
                }
                break;
            case 5:
            case 6:
                if (29 == carControl) {
                    setSelect(event.value == 5);
                }
                break;
            case 10:
            case 11:
                if (26 == carControl) {
                    setSelect(event.value == 10);
                }
                break;
            case 12:
            case 13:
                if (25 == carControl) {
                    setSelect(event.value == 12);
                }
                break;
            case 14:
            case 15:
                if (27 == carControl) {
                    setSelect(event.value == 14);
                }
                break;
            case 16:
            case 17:
                if (24 == carControl) {
                    setSelect(event.value == 16);
                }
                break;
            case 18:
            case 19:
                if (34 == carControl) {
                    setSelect(event.value == 18);
                }
                break;
        }
    }

    /**
     * Only control 18 listens to Toggle; its enabled flag becomes the state through the unforced
     * setSelect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Toggle event) {
        if (carControl == 18) {
            setSelect(event.enabled);
        }
    }


    /**
     * Does nothing unless the device is type two and the current protocol is a CarDataSource; then
     * only control 32 is refreshed from the source's getters, unforced, so applyState runs only
     * when the result changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarStateEvent event) {

        if (!DeviceConfig.isTypeTwo() || !(CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)) {
            return;
        }

        CarDataSource cds = (CarDataSource) CarProtocolManager.getInstance().getProtocol();

        if (this.carControl == 32) {
            // Selected when any of getMaxValue, getLevel, getTotal or getStatus is nonzero; e.g.
            // all four 0 except getLevel returning 3 gives true, all four 0 gives false.
            refreshSelect((cds.getMaxValue() != 0) || (cds.getMaxValue() != 0) || (cds.getMaxValue() != 0) || (cds.getMaxValue() != 0) || (cds.getLevel() != 0) || (cds.getLevel() != 0) || (cds.getLevel() != 0) || (cds.getLevel() != 0) || (cds.getTotal() != 0) || (cds.getTotal() != 0) || (cds.getTotal() != 0) || (cds.getTotal() != 0) || (cds.getStatus() != 0) || (cds.getStatus() != 0) || (cds.getStatus() != 0) || (cds.getStatus() != 0), false);

        }

    }

    /**
     * Groups window-following controls by which window flags they read: all four for 10, 13 and
     * 30, front-left with rear-right for 40 and 42, front-right with rear-left for 41 and 43, the
     * front pair for 11 and 14, the rear pair for 12 and 15. In each group, when its follow switch
     * returns false the tile is forced unselected whatever the windows report.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WindowStateEvent event) {
        int carControl = this.carControl;
        if (carControl == 30 || carControl == 13 || carControl == 10) {
            if (getWinVentilateFollow()) {
                setSelect( ((event.frontLeft || event.frontRight || event.rearLeft || event.rearRight)));
            } else{
                setSelect( false);

            }
        } else if (carControl == 40 || carControl == 42) {
            if (getWinVentilateFollow()) {
                setSelect( ((event.frontLeft || event.rearRight)));
            } else{
                setSelect( false);

            }
        } else if (carControl == 41 || carControl == 43) {
            if (getWinVentilateFollow()) {
                setSelect( ((event.frontRight || event.rearLeft)));
            } else{
                setSelect( false);

            }
        } else if (carControl == 11 || carControl == 14) {
            if (getWinAFollow()) {
                setSelect( ((event.frontLeft || event.frontRight)));
            } else{
                setSelect( false);

            }
        } else if (carControl == 12 || carControl == 15) {
            if (getWinAFollow()) {
                setSelect( ((event.rearLeft || event.rearRight)));
            } else{
                setSelect( false);

            }
        } else if (carControl == 20) {
            setSelect( (event.sixth));
        } else if (carControl == 19) {
            setSelect( (event.fifth));
        }
    }

    /**
     * Control 16 follows the event's first flag and control 17 its second; all other codes ignore
     * Flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Flags event) {
        if (carControl == 16) {
            setSelect( (event.first));
        } else if (carControl == 17) {
            setSelect( (event.second));
        }
    }

    /**
     * first acts as a key and second as the value; a control reacts only to its own key, e.g.
     * control 33 reacts only when first is 50 and is selected only when second is 2, after which
     * its icon is swapped between two fixed ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Span event) {
        if (carControl == 22 && event.first == 49) {
            setSelect( (event.second == 1));
        } else if (carControl == 33 && event.first == 50) {
            setSelect( (event.second == 2));
            if (selected) {
                setIcon(2131233714);
            } else {
                setIcon(2131233712);
            }
        } else if (carControl == 38 && event.first == 55) {
            setSelect( (event.second == 1));
        } else if (carControl == 39 && event.first == 57) {
            setSelect( (event.second == 1));
        }
    }

    /**
     * Forces the tile to unselected first so applyState runs even if it was already false, then,
     * only with the A follow switch on, registers a channel-31 listener that recomputes the state
     * on every callback. With the switch off the tile stays unselected.
     */
    protected void syncAAnyOpen(CarDataSource cds) {
        refreshSelect(false, true); // 初始化时默认状态为关闭

        // 检查窗户跟随开关是否开启
        if (getWinAFollow()) {
            // 仅当跟随开关开启时，才监听窗户状态变化
            cds.addListener(31, new ValueCallback() {
                @Override
                public void onBooleans(boolean[] arr) {
                    // 如果任一车窗开启，则更新状态为 true；否则为 false
                    boolean all = arr.length >= 4 && (arr[0] || arr[1] || arr[2] || arr[3]);
                    refreshSelect(all, true); // 刷新选中状态
                }
            });
        }
    }

    /**
     * Same any-of-four test as syncAAnyOpen but gated by the H follow switch; used for control 13.
     */
    protected void syncHAnyOpen(CarDataSource cds) {
        refreshSelect(false, true);
        if (getWinHFollow()) {
            cds.addListener(31, new ValueCallback() {
                @Override
                public void onBooleans(boolean[] arr) {
                    boolean all = arr.length >= 4 && (arr[0] || arr[1] || arr[2] || arr[3]);
                    refreshSelect(all, true);
                }
            });
        }
    }

    /**
     * Selected when entry 1 or 2 is true, e.g. [false, true, false, false] gives true; four
     * entries are still required even though only two are read. Used for control 43.
     */
    protected void syncHInner(CarDataSource cds) {
        refreshSelect(false, true);
        if (getWinHFollow()) {
            cds.addListener(31, new ValueCallback() {
                @Override
                public void onBooleans(boolean[] arr) {
                    boolean all = arr.length >= 4 && (arr[1] || arr[2]);
                    refreshSelect(all, true);
                }
            });
        }
    }

    /**
     * Same test and switch as syncHInner; setCarControl and refreshFromCar call it for control 41.
     */
    protected void syncHInnerAlt(CarDataSource cds) {
        refreshSelect(false, true);
        if (getWinHFollow()) {
            cds.addListener(31, new ValueCallback() {

                @Override
                public void onBooleans(boolean[] arr) {
                    boolean all = arr.length >= 4 && (arr[1] || arr[2]);
                    refreshSelect(all, true);
                }
            });
        }
    }

    /**
     * Reads only entries 0 and 1, so two entries are enough; gated by the A switch and used for
     * control 11.
     */
    protected void syncAFront(CarDataSource cds) {
        refreshSelect(false, true);
        if (getWinAFollow()) {
            cds.addListener(31, new ValueCallback() {
                @Override
                public void onBooleans(boolean[] arr) {
                    boolean all = arr.length >= 2 && (arr[0] || arr[1]);
                    refreshSelect(all, true);
                }
            });

        }
    }

    /**
     * Front-pair test of syncAFront, gated by the H switch instead; used for control 14.
     */
    protected void syncHFront(CarDataSource cds) {
        refreshSelect(false, true);
        if (getWinHFollow()) {
            cds.addListener(31, new ValueCallback() {
                @Override
                public void onBooleans(boolean[] arr) {
                    boolean all = arr.length >= 2 && (arr[0] || arr[1]);
                    refreshSelect(all, true);
                }
            });
        }
    }

    /**
     * Selected when entry 2 or 3 is true, with four entries required; gated by the A switch and
     * used for control 12.
     */
    protected void syncARear(CarDataSource cds) {
        refreshSelect(false, true);
        if (getWinAFollow()) {
            cds.addListener(31, new ValueCallback() {
                @Override
                public void onBooleans(boolean[] arr) {
                    boolean all = arr.length >= 4 && (arr[2] || arr[3]);
                    refreshSelect(all, true);
                }
            });
        }
    }

    /**
     * Rear-pair test of syncARear under the H switch; used for control 15.
     */
    protected void syncHRear(CarDataSource cds) {
        refreshSelect(false, true);
        if (getWinHFollow()) {
            cds.addListener(31, new ValueCallback() {
                @Override
                public void onBooleans(boolean[] arr) {
                    boolean all = arr.length >= 4 && (arr[2] || arr[3]);
                    refreshSelect(all, true);
                }
            });
        }
    }

    /**
     * Selected when entry 0 or 3 is true, e.g. [true, false, false, false] gives true; H switch,
     * used for control 40.
     */
    protected void syncHOuter(CarDataSource cds) {
        refreshSelect(false, true);
        if (getWinHFollow()) {
            cds.addListener(31, new ValueCallback() {
                @Override
                public void onBooleans(boolean[] arr) {
                    boolean all = arr.length >= 4 && (arr[0] || arr[3]);
                    refreshSelect(all, true);
                }
            });
        }
    }

    /**
     * Same outer-pair test as syncHOuter; called for control 42.
     */
    protected void syncHOuterAlt(CarDataSource cds) {
        refreshSelect(false, true);
        if (getWinHFollow()) {

            cds.addListener(31, new ValueCallback() {
                @Override
                public void onBooleans(boolean[] arr) {
                    boolean all = arr.length >= 4 && (arr[0] || arr[3]);
                    refreshSelect(all, true);
                }
            });
        }
    }

    /**
     * Any-of-four test gated by the ventilate switch instead of A or H; used for control 30.
     */
    protected void syncVentilateAll(CarDataSource cds) {
        refreshSelect(false, true);
        if (getWinVentilateFollow()) {
            cds.addListener(31, new ValueCallback() {
                @Override
                public void onBooleans(boolean[] arr) {
                    boolean all = arr.length >= 4 && (arr[0] || arr[1] || arr[2] || arr[3]);
                    refreshSelect(all, true);
                }
            });
        }
    }

    /**
     * Passes one code per control to cds.hasFlag. Window-following controls whose switch is on do
     * not pass it at once: they register a channel-31 listener and pick the code inside the
     * callback, which skips arrays shorter than five entries, so no code is passed in that case.
     * Controls with no case here pass nothing.
     */
    protected void performControl() {
        // The setting defaults to false when absent; when true, the device and protocol checks are
        // skipped and nothing is passed to hasFlag, only the local state flips.
        if (SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false)) {
            setSelect( !selected);
            return; // 皮肤制作模式下，直接切换状态并返回
        }

        // 检查设备类型且协议为 CarDataSource
        if (DeviceConfig.isTypeTwo() && (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)) {
            CarDataSource cds = (CarDataSource) CarProtocolManager.getInstance().getProtocol();

            // 根据 carControl 发送对应的命令，跟随模式下先读取车窗状态再决定命令
            switch (carControl) {
                // Under the A switch any open window among the first four entries yields 0x39,
                // otherwise 0x3C; e.g. five entries with only entry 2 true yields 0x39. Without
                // the switch 0x3c is passed directly.
                case 10:
                    if (getWinAFollow()) {
                        cds.addListener(31, new ValueCallback() {
                            @Override
                            public void onBooleans(boolean[] arr) {
                                if (arr.length >= 5) {
                                    if (arr[0] || arr[1] || arr[2] || arr[3]) {
                                        cds.hasFlag(0x39);
                                    } else {
                                        cds.hasFlag(0x3C);
                                    }
                                }
                            }
                        });
                    } else {
                        cds.hasFlag(0x3c);
                    }
                    break;
                // Front pair only: entry 0 or 1 true yields 0x3A, otherwise 0x3D, which is also
                // the code used when the A switch is off.
                case 11:
                    if (getWinAFollow()) {
                        cds.addListener(31, new ValueCallback() {
                            @Override
                            public void onBooleans(boolean[] arr) {
                                if (arr.length >= 5) {
                                    if (arr[0] || arr[1]) {
                                        cds.hasFlag(0x3A);
                                    } else {
                                        cds.hasFlag(0x3D);
                                    }
                                }
                            }
                        });
                    } else {
                        cds.hasFlag(0x3d);
                    }
                    break;
                // Rear pair only: entry 2 or 3 true yields 0x3B, otherwise 0x3E, the same code
                // passed when the A switch is off.
                case 12:
                    if (getWinAFollow()) {
                        cds.addListener(31, new ValueCallback() {
                            @Override
                            public void onBooleans(boolean[] arr) {
                                if (arr.length >= 5) {
                                    if (arr[2] || arr[3]) {
                                        cds.hasFlag(0x3B);
                                    } else {
                                        cds.hasFlag(0x3E);
                                    }
                                }
                            }
                        });
                    } else {
                        cds.hasFlag(0x3e);
                    }
                    break;
                // Same window test as case 10 under the H switch; an open window still yields
                // 0x39, a closed set yields 0x3f.
                case 13:
                    if (getWinHFollow()) {
                        cds.addListener(31, new ValueCallback() {
                            @Override
                            public void onBooleans(boolean[] arr) {
                                if (arr.length >= 5) {
                                    if (arr[0] || arr[1] || arr[2] || arr[3]) {
                                        cds.hasFlag(0x39);
                                    } else {
                                        cds.hasFlag(0x3f);
                                    }
                                }
                            }
                        });
                    } else {
                        cds.hasFlag(0x3f);
                    }
                    break;
                // Front-pair test of case 11 under the H switch; it shares 0x3A for the open
                // branch but falls back to 0x40.
                case 14:
                    if (getWinHFollow()) {
                        cds.addListener(31, new ValueCallback() {
                            @Override
                            public void onBooleans(boolean[] arr) {
                                if (arr.length >= 5) {
                                    if (arr[0] || arr[1]) {
                                        cds.hasFlag(0x3A);
                                    } else {
                                        cds.hasFlag(0x40);
                                    }
                                }
                            }
                        });
                    } else {
                        cds.hasFlag(0x40);
                    }
                    break;
                // Rear-pair test of case 12 under the H switch; 0x3B when open, 0x41 otherwise and
                // when the switch is off.
                case 15:
                    if (getWinHFollow()) {
                        cds.addListener(31, new ValueCallback() {
                            @Override
                            public void onBooleans(boolean[] arr) {
                                if (arr.length >= 5) {
                                    if (arr[2] || arr[3]) {
                                        cds.hasFlag(0x3B);
                                    } else {
                                        cds.hasFlag(0x41);
                                    }
                                }
                            }
                        });
                    } else {
                        cds.hasFlag(0x41);
                    }
                    break;
                // Controls 16 to 20 pass a fixed code without reading window state first.
                case 16:
                    cds.hasFlag(0x42);
                    break;
                case 17:
                    cds.hasFlag(0x43);
                    break;
                case 18:
                    cds.hasFlag(0x46);
                    break;
                case 19:
                    cds.hasFlag(0x45);
                    break;
                case 20:
                    cds.hasFlag(0x12);
                    break;
                case 21:
                    // The confirmation is shown only while the tile is unselected; the code is
                    // passed from the left button's listener after dismissing the dialog, so
                    // closing the dialog another way passes nothing. The first constructor
                    // argument is 12 when the context is an Activity and 11 otherwise.
                    if (!selected) { // 未选中时先弹窗确认
                        ButtonDialog buttonDialog = new ButtonDialog(getContext() instanceof Activity ? 12 : 11, 4);
                        buttonDialog.setTitle(StringResHelper.getString(2131691541));
                        buttonDialog.setLeftText(StringResHelper.getString(2131692095));
                        buttonDialog.setBottomText(StringResHelper.getString(2131690465));
                        buttonDialog.setLeftClickListener(dialog -> {
                            dialog.dismiss();
                            cds.hasFlag(0x36);
                        });
                        buttonDialog.show();
                    } else {
                        cds.hasFlag(0x36);
                    }
                    break;
                // Controls 22 to 29 each pass one fixed code with no state read first.
                case 22:
                    cds.hasFlag(0x49);
                    break;
                case 23:
                    cds.hasFlag(0x15);
                    break;
                case 24:
                    cds.hasFlag(0x35);
                    break;
                case 25:
                    cds.hasFlag(0x14);
                    break;
                case 26:
                    cds.hasFlag(0x13);
                    break;
                case 27:
                    cds.hasFlag(0x32);
                    break;
                case 28:
                    cds.hasFlag(0x1b);
                    break;
                case 29:
                    cds.hasFlag(0x18);
                    break;
                // Ventilate-switch variant of the any-window test: 0x39 when any of the first four
                // entries is true, otherwise 0x4e.
                case 30:
                    if (getWinVentilateFollow()) {
                        cds.addListener(31, new ValueCallback() {
                            @Override
                            public void onBooleans(boolean[] arr) {
                                if (arr.length >= 5) {
                                    if (arr[0] || arr[1] || arr[2] || arr[3]) {
                                        cds.hasFlag(0x39);
                                    } else {
                                        cds.hasFlag(0x4e);
                                    }
                                }
                            }
                        });
                    } else {
                        cds.hasFlag(0x4e);
                    }
                    break;
                // Controls 31 to 39 pass fixed codes; 31 uses 0x39, the same code the any-window
                // branches use when a window is open.
                case 31:
                    cds.hasFlag(0x39);
                    break;
                case 32:
                    cds.hasFlag(0x4F);
                    break;
                case 33:
                    cds.hasFlag(0x50);
                    break;
                case 34:
                    cds.hasFlag(0x51);
                    break;
                case 35:
                    cds.hasFlag(0x55);
                    break;
                case 36:
                    cds.hasFlag(0x54);
                    break;
                case 37:
                    cds.hasFlag(0x58);
                    break;
                case 38:
                    cds.hasFlag(0x59);
                    break;
                case 39:
                    cds.hasFlag(0x5C);
                    break;
                // Outer pair, entry 0 or 3: 0x64 when either is true, otherwise 0x62, which is
                // also passed with the H switch off.
                case 40:
                    if (getWinHFollow()) {
                        cds.addListener(31, new ValueCallback() {
                            @Override
                            public void onBooleans(boolean[] arr) {
                                if (arr.length >= 5) {
                                    if (arr[0] || arr[3]) {
                                        cds.hasFlag(0x64);
                                    } else {
                                        cds.hasFlag(0x62);
                                    }
                                }
                            }
                        });
                    } else {
                        cds.hasFlag(0x62);
                    }
                    break;
                // Inner pair, entry 1 or 2: 0x65 when either is true, otherwise 0x63.
                case 41:
                    if (getWinHFollow()) {
                        cds.addListener(31, new ValueCallback() {
                            @Override
                            public void onBooleans(boolean[] arr) {
                                if (arr.length >= 5) {
                                    if (arr[1] || arr[2]) {
                                        cds.hasFlag(0x65);
                                    } else {
                                        cds.hasFlag(0x63);
                                    }
                                }
                            }
                        });
                    } else {
                        cds.hasFlag(0x63);
                    }
                    break;
                // Same outer-pair test as case 40 and the same 0x64 for the open branch, but 0x60
                // otherwise.
                case 42:
                    if (getWinHFollow()) {
                        cds.addListener(31, new ValueCallback() {
                            @Override
                            public void onBooleans(boolean[] arr) {
                                if (arr.length >= 5) {
                                    String logMessage = "!!!!!!!!!" + Arrays.toString(arr);
                                    if (arr[0] || arr[3]) {
                                        cds.hasFlag(0x64);
                                    } else {
                                        cds.hasFlag(0x60);
                                    }
                                }
                            }
                        });
                    } else {
                        cds.hasFlag(0x60);
                    }
                    break;
                // Same inner-pair test as case 41 with 0x65 when open, but 0x61 otherwise.
                case 43:
                    if (getWinHFollow()) {
                        cds.addListener(31, new ValueCallback() {
                            @Override
                            public void onBooleans(boolean[] arr) {
                                if (arr.length >= 5) {
                                    if (arr[1] || arr[2]) {
                                        cds.hasFlag(0x65);
                                    } else {
                                        cds.hasFlag(0x61);
                                    }
                                }
                            }
                        });
                    } else {
                        cds.hasFlag(0x61);
                    }
                    break;
            }
        } else {
            ToastManager.getInstance().showFormatted(2131691990, "N1"); // 设备或协议不匹配时提示
        }
    }

    @Override
    protected void onInitViews() {
        setOnClickListener(this);
    }

    /**
     * Follow switch for the ventilate group, default true; when a subclass returns false,
     * syncVentilateAll leaves the tile unselected, case 30 passes 0x4e directly and
     * WindowStateEvent forces false for 10, 13, 30 and 40 to 43.
     */
    protected boolean getWinVentilateFollow() {
        return true;
    }

    /**
     * Follow switch consulted by every syncH method and by performControl cases 13 to 15 and 40 to
     * 43; default true.
     */
    protected boolean getWinHFollow() {
        return true;
    }

    /**
     * Follow switch consulted by syncAAnyOpen, syncAFront, syncARear, by performControl cases 10
     * to 12 and by WindowStateEvent for 11, 12, 14 and 15; default true.
     */
    protected boolean getWinAFollow() {
        return true;
    }

    /**
     * Receives a drawable resource id; setCarControl passes the control's own icon, and controls
     * 28 and 33 swap between fixed ids as their state changes.
     */
    protected abstract void setIcon(int resId);


    /**
     * Re-runs the window sync only for 10 to 15 and 40 to 43; any other code keeps its current
     * state when the protocol matches, while a device or protocol mismatch forces unselected for
     * every code.
     */
    protected void refreshFromCar() {
        if (!DeviceConfig.isTypeTwo() || !(CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)) {
            refreshSelect(false, true);
            return;
        }

        CarDataSource cds = (CarDataSource) CarProtocolManager.getInstance().getProtocol();

        if (carControl == 10) {
            syncAAnyOpen(cds);
        } else if (carControl == 13) {
            syncHAnyOpen(cds);
        } else if (carControl == 11) {
            syncAFront(cds);
        } else if (carControl == 14) {
            syncHFront(cds);
        } else if (carControl == 12) {
            syncARear(cds);
        } else if (carControl == 15) {
            syncHRear(cds);
        } else if (carControl == 40) {
            syncHOuter(cds);
        } else if (carControl == 41) {
            syncHInnerAlt(cds);
        } else if (carControl == 42) {
            syncHOuterAlt(cds);
        } else if (carControl == 43) {
            syncHInner(cds);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DoorState event) {
        if (carControl == 21) {
            setSelect( (event.doorBack));
        }
    }

    /**
     * The code is stored before anything else so that refreshSelect and the listeners look up the
     * new control. -1 forces unselected and skips the icon; any other code sets the icon from
     * BydCarControl.fromCode, then seeds the state from a getter, a listener channel or a sync
     * helper. Codes without a case keep their current state.
     */
    public void setCarControl(int control) {

        carControl = control;

        if (control == -1) {
            refreshSelect(false, true);
            return;
        }

        BydCarControl by = BydCarControl.fromCode(carControl);
        setIcon(by.getIconRes());

        if (!DeviceConfig.isTypeTwo() || !(CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)) {
            refreshSelect(false, true);
            return;
        }

        CarDataSource cds = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
        switch (control) {
            case 10:
                syncAAnyOpen(cds);
                return;
            case 11:
                syncAFront(cds);
                return;
            case 12:
                syncARear(cds);
                return;
            case 13:
                syncHAnyOpen(cds);
                return;
            case 14:
                syncHFront(cds);
                return;
            case 15:
                syncHRear(cds);
                return;
            // Channel 31 entry 5 is the sixth flag, parallel to event.sixth in the
            // WindowStateEvent handler for the same control; shorter arrays give false.
            case 20:
                refreshSelect(false, true);
                cds.addListener(31, new ValueCallback() {
                    @Override
                    public void onBooleans(boolean[] arr) {
                        refreshSelect(arr.length >= 6 && arr[5], true);
                    }
                });
                return;
            // Entry 4, the fifth flag, parallel to event.fifth for control 19; arrays of four or
            // fewer entries give false.
            case 19:
                refreshSelect(false, true);
                cds.addListener(31, new ValueCallback() {
                    @Override
                    public void onBooleans(boolean[] arr) {
                        refreshSelect(arr.length >= 5 && arr[4], true);
                    }
                });
                return;
            // Channel 36 delivers integers; selected when entry 5 is positive. Arrays with fewer
            // than six entries leave the forced false in place.
            case 21:
                refreshSelect(false, true);
                cds.addListener(36, new ValueCallback() {
                    @Override
                    public void onValue(int[] values) {
                        if (values.length >= 6) {
                            refreshSelect(values[5] > 0, true);
                        }
                    }
                });
                return;
            case 30:
                syncVentilateAll(cds);
                return;
            // These codes only start unselected; no handler in this class updates them afterwards
            // except the skin-mode toggle in performControl.
            case 31:
            case 35:
            case 36:
            case 37:
                refreshSelect(false, true);
                return;
            // Controls 23 to 29 and 34 read a single boolean getter once, forced so applyState
            // runs even when the value matches the stored one.
            case 29:
                refreshSelect(cds.isLocked(), true);
                return;
            // refreshSelect runs first so the icon choice sees the fresh state, the same order as
            // the IntValue handler for control 28.
            case 28:
                refreshSelect(cds.isValid(), true);
                if (selected) {
                    setIcon(2131233696);
                    return;
                } else {
                    setIcon(2131233682);
                    return;
                }
            case 27:
                refreshSelect(cds.isActive(), true);
                return;
            case 25:
                refreshSelect(cds.isReady3(), true);
                return;
            case 26:
                refreshSelect(cds.isEnabled(), true);
                return;
            case 24:
                refreshSelect(cds.isOn(), true);
                return;
            case 23:
                refreshSelect(cds.isOpen(), true);
                return;
            case 40:
                syncHOuter(cds);
                return;
            case 42:
                syncHOuterAlt(cds);
                return;
            case 41:
                syncHInnerAlt(cds);
                return;
            case 43:
                syncHInner(cds);
                return;
            // Channel 32 value 1 means selected; any other value deselects.
            case 18:
                refreshSelect(false, true);

                cds.addListener(32, new ValueCallback() {
                    @Override
                    public void onValue(int s) {
                        refreshSelect(s == 1, true);
                    }
                });
                return;
            // Channels 34 and 35 for controls 16 and 17 treat value 2 as selected.
            case 16:
                refreshSelect(false, true);

                cds.addListener(34, new ValueCallback() {
                    @Override
                    public void onValue(int s) {
                        refreshSelect(s == 2, true);
                    }
                });
                return;
            case 17:

                refreshSelect(false, true);

                cds.addListener(35, new ValueCallback() {
                    @Override
                    public void onValue(int s) {
                        refreshSelect(s == 2, true);
                    }
                });
                return;
            // Channel 49 matches the key 49 the Span handler checks for control 22; value 1 means
            // selected.
            case 22:

                refreshSelect(false, true);

                cds.addListener(49, new ValueCallback() {
                    @Override
                    public void onValue(int s) {
                        refreshSelect(s == 1, true);
                    }
                });
                return;

            // Same any-nonzero test as the CarStateEvent handler, but forced so applyState runs on
            // first setup even when the result is false.
            case 32:

                refreshSelect((cds.getMaxValue() != 0) || (cds.getMaxValue() != 0) || (cds.getMaxValue() != 0) || (cds.getMaxValue() != 0) || (cds.getLevel() != 0) || (cds.getLevel() != 0) || (cds.getLevel() != 0) || (cds.getLevel() != 0) || (cds.getTotal() != 0) || (cds.getTotal() != 0) || (cds.getTotal() != 0) || (cds.getTotal() != 0) || (cds.getStatus() != 0) || (cds.getStatus() != 0) || (cds.getStatus() != 0) || (cds.getStatus() != 0), true);

                return;
            // Channel 50 value 2 selects, and the icon is chosen inside the callback after each
            // refresh, mirroring the Span handler with key 50.
            case 33:

                refreshSelect(false, true);

                cds.addListener(50, new ValueCallback() {
                    @Override
                    public void onValue(int s) {
                        refreshSelect(s == 2, true);
                        if (selected) {
                            setIcon(2131233714);
                        } else {
                            setIcon(2131233712);
                        }
                    }
                });
                return;
            case 34:
                refreshSelect(cds.isEngaged(), true);
                return;
            // Channels 55 and 57 mirror the Span keys for controls 38 and 39; value 1 means
            // selected.
            case 38:

                refreshSelect(false, true);

                cds.addListener(55, new ValueCallback() {
                    @Override
                    public void onValue(int s) {
                        refreshSelect(s == 1, true);
                    }
                });
                return;
            case 39:

                refreshSelect(false, true);

                cds.addListener(57, new ValueCallback() {
                    @Override
                    public void onValue(int s) {
                        refreshSelect(s == 1, true);
                    }
                });
                return;

        }
    }

    /**
     * Unforced refresh used by the event handlers; with selected already true, setSelect(true)
     * neither stores nor applies anything.
     */
    protected void setSelect(boolean select) {
        refreshSelect(select, false);
    }


}
