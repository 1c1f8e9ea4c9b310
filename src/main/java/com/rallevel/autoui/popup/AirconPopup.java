/*
 * Runs a single air-conditioning popup panel. It inflates one of two layouts behind a shared
 * binding and reads the climate state from the active car protocol when that protocol is a
 * CarDataSource. Taps, wheel selections, drag gestures and hardware keys become commands on that
 * source. EventBus events, delivered on the main thread, update the icons, fan bars and the two
 * temperature wheels; some of them act only while the popup is showing. show and hide slide and
 * fade the panel, guarded by the animating flag, and closeTimeout counts TickEvents down to an
 * automatic hide and is reloaded from preferences on each user action.
 */
package com.rallevel.autoui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AirConditionPanelBinding;
import com.rallevel.autoui.binding.AirconPanelBinding;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.KeyMapper;
import com.rallevel.autoui.manage.car.byd.stats.event.CarStateEvent;
import com.rallevel.autoui.manage.car.byd.stats.event.IntIndex;
import com.rallevel.autoui.manage.car.byd.stats.event.IntPair;
import com.rallevel.autoui.manage.car.byd.stats.event.IntTag;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.warn.WarnSoundManager;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.PanelLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.rallevel.autoui.ui.popup.aircon.AirTempWheel2Adapter;
import com.rallevel.autoui.ui.popup.view.aircon.AirTempItem;
import com.rallevel.autoui.ui.popup.view.aircon.AirTempWheelView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener for the panel's buttons, and Skinnable so the skin registry can call
 * refresh when the theme changes. Only one instance exists, created through InstanceHolder.
 */
public class AirconPopup
        implements View.OnClickListener, Skinnable
{

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds the popup and inflates
     * its views, only on the first getInstance call. Class initialization runs once even if
     * several threads make that call.
     */
    private static class InstanceHolder
    {
        /**
         * The instance keeps views inflated from the application context for as long as the class
         * is loaded, which is why the static-field lint warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        private static final AirconPopup INSTANCE = new AirconPopup();
    }

    /**
     * Points either layout variant at the same field names; built once in the constructor.
     */
    private final AirconPopupBinding binding;
    /**
     * Owns showing and dismissing the root view; its isShowing and canShow gate show, hide and
     * several event handlers.
     */
    private final PopupController    popupState = new PopupController();

    /**
     * Wheel items shared by both adapters: a padding item, 17 through 33, then another padding
     * item, 19 entries in all, so temperature 17 sits at index 1 and 33 at index 17.
     */
    private final List<AirTempItem> tempItems;
    /**
     * True when getCurrent reported 1 at the last refresh or an IntValue 8 arrived; while false
     * the right wheel follows the left one.
     */
    private       boolean           doubleControl  = false;
    /**
     * Last known temperatures for channels 1 and 2, -1 until refreshState or an IntPair event
     * fills them. Keys 291 and 292 step from mainTemp.
     */
    private       int               mainTemp       = -1;
    private       int               subTemp        = -1;
    /**
     * Last position each wheel was asked to smooth-scroll to, used to skip repeated requests for
     * the same row.
     */
    private       int               mainScrollPos  = 0;
    private       int               subScrollPos   = 0;
    /**
     * Set while the fade-out started by hide runs; show and hide both return early while it is
     * true.
     */
    private       boolean           animating      = false;
    /**
     * Ticks left before the auto-close; hide resets it to 0.
     */
    private       int               closeTimeout   = 0;
    /**
     * Air direction flags decoded by setModeIcons from the last mode position; onClick flips one
     * of them and hands all three to applyModeFlags.
     */
    private       boolean           blowFace       = false;
    private       boolean           blowFoot       = false;
    private       boolean           blowDefrost    = false;

    /**
     * Walks the list until an item's value equals temp and returns how many items it passed.
     * Example: 22 gives 6, since the padding item is at 0 and 17 at 1. A value that no item holds
     * runs the loop to the end and returns the list size, 19.
     */
    private int findTempIndex(int temp)
    {
        Iterator<AirTempItem> it = this.tempItems.iterator();
        int index = 0;
        while (it.hasNext() && it.next().getValue() != temp)
        {
            index++;
        }
        return index;
    }

    /**
     * Returns the one shared popup; the first call triggers construction.
     */
    public static AirconPopup getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Sets the icon pair lbJrImage and lbTfImage from one code: 12 and 11 each pick their own
     * image for lbJrImage, 22 and 21 each pick their own for lbTfImage, and any other code, such
     * as 0, puts both back to their default images. Because one value feeds both images, at most
     * one of the two leaves its default at a time. Fed from getTotal in refreshState and from
     * CarStateEvent type 3.
     */
    private void setZoneOneIcons(int horizontal)
    {
        if (horizontal == 12) { binding.lbJrImage.setImageResource(2131230922);binding.lbTfImage.setImageResource(2131230944); } else if (horizontal == 11) { binding.lbJrImage.setImageResource(2131230920);binding.lbTfImage.setImageResource(2131230944); } else if (horizontal == 22) { binding.lbJrImage.setImageResource(2131230918);binding.lbTfImage.setImageResource(2131230948); } else if (horizontal == 21) { binding.lbJrImage.setImageResource(2131230918);binding.lbTfImage.setImageResource(2131230946);} else { binding.lbJrImage.setImageResource(2131230918);binding.lbTfImage.setImageResource(2131230944);}
    }

    /**
     * Same mapping as setZoneOneIcons for the lfJrImage and lfTfImage pair; fed from getMaxValue
     * in refreshState and from CarStateEvent type 1.
     */
    private void setZoneTwoIcons(int vertical)
    {
        if (vertical == 12) { binding.lfJrImage.setImageResource(2131230922);binding.lfTfImage.setImageResource(2131230944); } else if (vertical == 11) { binding.lfJrImage.setImageResource(2131230920);binding.lfTfImage.setImageResource(2131230944); } else if (vertical == 22) { binding.lfJrImage.setImageResource(2131230918);binding.lfTfImage.setImageResource(2131230948); } else if (vertical == 21) { binding.lfJrImage.setImageResource(2131230918);binding.lfTfImage.setImageResource(2131230946);} else { binding.lfJrImage.setImageResource(2131230918);binding.lfTfImage.setImageResource(2131230944);}
    }

    /**
     * Same mapping for the rbJrImage and rbTfImage pair; fed from getStatus in refreshState and
     * from CarStateEvent type 4.
     */
    private void setZoneThreeIcons(int horizontal)
    {
        if (horizontal == 12) { binding.rbJrImage.setImageResource(2131230922);binding.rbTfImage.setImageResource(2131230944); } else if (horizontal == 11) { binding.rbJrImage.setImageResource(2131230920); binding.rbTfImage.setImageResource(2131230944);} else if (horizontal == 22) { binding.rbJrImage.setImageResource(2131230918);binding.rbTfImage.setImageResource(2131230948); } else if (horizontal == 21) { binding.rbJrImage.setImageResource(2131230918);binding.rbTfImage.setImageResource(2131230946);} else { binding.rbJrImage.setImageResource(2131230918);binding.rbTfImage.setImageResource(2131230944);}
    }

    /**
     * Same mapping for the rfJrImage and rfTfImage pair; fed from getLevel in refreshState and
     * from CarStateEvent type 2.
     */
    private void setZoneFourIcons(int vertical)
    {
        if (vertical == 12) { binding.rfJrImage.setImageResource(2131230922);binding.rfTfImage.setImageResource(2131230944); } else if (vertical == 11) {binding.rfJrImage.setImageResource(2131230920);binding.rfTfImage.setImageResource(2131230944); } else if (vertical == 22) { binding.rfJrImage.setImageResource(2131230918);binding.rfTfImage.setImageResource(2131230948); } else if (vertical == 21) { binding.rfJrImage.setImageResource(2131230918);binding.rfTfImage.setImageResource(2131230946);} else { binding.rfJrImage.setImageResource(2131230918);binding.rfTfImage.setImageResource(2131230944);}
    }

    /**
     * Decodes a mode position into the three blow flags and swaps the three direction icons to
     * match. Positions 1 to 7 each stand for one non-empty mix of face, foot and defrost; for
     * example 4 is face plus defrost. 0 or any unknown value clears all three. applyModeFlags
     * holds the reverse mapping, so the two must change together.
     */
    private void setModeIcons(int position)
    {
        String modeLog = "!!!!!mode" + position;

        // All three flags are cleared first so each case only has to set the ones it turns on.
        blowFace = false;
        blowFoot = false;
        blowDefrost = false;

        // 解析当前模式
        switch (position) {
            case 1:
                blowFoot = true;

                break;
            case 2:
                blowFoot = true;
                blowDefrost = true;
                break;
            case 3:
                blowDefrost = true;
                break;
            case 4:
                blowFace = true;
                blowDefrost = true;
                break;
            case 5:
                blowFace = true;
                break;
            case 6:
                blowFoot = true;
                blowFace = true;
                blowDefrost = true;
                break;
            case 7:
                blowFoot = true;
                blowFace = true;
                break;
            case 0:
            default:
                break;
        }

        // Each direction icon shows its first resource when its flag is set and its second
        // otherwise.
        binding.windTImage.setImageResource(blowFace ? 2131230970 : 2131230968);
        binding.windMImage.setImageResource(blowFoot ? 2131230966 : 2131230964);
        binding.windBImage.setImageResource(blowDefrost ? 2131230960 : 2131230958);


    }

    /**
     * Smooth-scrolls the right wheel only when pos differs from the last request, so repeated
     * events with the same temperature do not restart the scroll.
     */
    private void scrollSecondWheel(final int pos) {
        if (subScrollPos != pos) {
            subScrollPos = pos;
            binding.rightTempWheel.smoothScrollToPosition(pos);
        }
    }

    /**
     * Bar n gets the second background when level is at least n. Example: level 3 lights bars 1 to
     * 3 and leaves 4 to 7 unlit; 0 or less leaves all seven unlit, and 7 or more lights them all.
     */
    private void setLevelBars(int level) {
        binding.wind7Image.setBackgroundResource(level < 7 ? 2131099786 : 2131099784);
        binding.wind6Image.setBackgroundResource(level < 6 ? 2131099786 : 2131099784);
        binding.wind5Image.setBackgroundResource(level < 5 ? 2131099786 : 2131099784);
        binding.wind4Image.setBackgroundResource(level < 4 ? 2131099786 : 2131099784);
        binding.wind3Image.setBackgroundResource(level < 3 ? 2131099786 : 2131099784);
        binding.wind2Image.setBackgroundResource(level < 2 ? 2131099786 : 2131099784);
        binding.wind1Image.setBackgroundResource(level < 1 ? 2131099786 : 2131099784);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePopupTimeEvent(TickEvent evt)
    {
        // Ticks arrive on the main thread. closeTimeout counts ticks, and 0 means no
        // auto-close. The hide is posted only on the step from 1 to 0.
        if(this.popupState.isShowing())
        {
            if (this.closeTimeout > 0)
            {
                this.closeTimeout--;
                if (this.closeTimeout == 0)
                {
                    // Posted rather than called, so hide runs after this event delivery returns.
                    ThreadManager.getInstance().postToMain(this::hide);
                }
            }
        }
    }

    /**
     * Shows and animates the panel, then fills it from the car state. The StateBarIntEvent 8 goes
     * out before any check, so it is posted even when the popup is already up or cannot show; this
     * class's own StateBarIntEvent handler ignores 8.
     */
    public void show()
    {
        EventBus.getDefault().post(new StateBarIntEvent(8));
        // Returns while already visible, while popupState forbids showing, or while a fade-out
        // from hide is still running.
        if (this.popupState.isShowing() || !this.popupState.canShow() || this.animating) {
            return;
        }

        ContextHelper.init(AppEx.getInstance());

        // The bottom padding is read again on each show, so a change to AppFlags.getDisplayLevel
        // takes effect the next time the popup opens.
        binding.getRoot().setPadding(0, 0, 0, AppFlags.getDisplayLevel());
        popupState.show(binding.getRoot());

        // With animation on, the panel starts one usable screen height down and slides into place
        // while the background fades from 0 to 1, both over 300 ms. Clearing the listener on
        // rootLayout's animator drops the end listener that hide leaves there, which would
        // otherwise dismiss the popup when this fade-in ends.
        if(PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true))
        {
            binding.popupLayout.setY(ScreenSize.getUsableHeight());
            binding.popupLayout.animate().translationY(0).setDuration(300).start();

            binding.rootLayout.setAlpha(0.0F);
            binding.rootLayout.animate().alpha(1.0F).setDuration(300).setListener(null).start();
        }else
        {
            // Without animation, any offset left from an earlier slide is cleared and the
            // background appears at full opacity at once.
            binding.popupLayout.setTranslationY(0);

            binding.rootLayout.setAlpha(1.0F);
        }
        // The slide-in is not tracked, so hide can start during it; hide cancels both animations
        // before fading out.
        this.animating = false;

        // refreshState may hide the popup again and show a toast when there is no usable
        // temperature or no CarDataSource.
        this.refreshState();

        binding.leftTempWheel.start();
        binding.rightTempWheel.start();

        // Arms the auto-close counter last; a preference value of 0 keeps the popup open until it
        // is closed by hand.
        this.closeTimeout = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
    }

    /**
     * Called by SkinRegistry on a skin change; switches the fan animation between the two Lottie
     * JSON assets depending on isSkinEnabled. Playback itself is started by refreshState or an
     * IntValue 1 event.
     */
    @Override
    public void refresh() {
        if (SkinRegistry.getInstance().isSkinEnabled()) {
            binding.lottieView.setAnimation("jsonAnim/aircon/aircon_feng_drak.json");
        } else {
            binding.lottieView.setAnimation("jsonAnim/aircon/aircon_feng.json");
        }
    }

    /**
     * Routes every click. A tap on the root, outside the panel, closes it. Taps on the listed
     * controls send a command only when the active protocol is a CarDataSource, and then rearm the
     * auto-close counter. popupLayout also has this listener but matches no branch, so taps on the
     * panel body are consumed with no effect and never reach the root's close.
     */
    @Override
    public void onClick(View v)
    {
        if (binding.getRoot().equals(v))
        {
            this.hide();
            return;
        }

        if ((binding.qcsImage.equals(v) ||
                binding.hcsImage.equals(v) ||
                binding.powerImage.equals(v) ||
                binding.acImage.equals(v) ||
                binding.autoImage.equals(v) ||
                binding.cycleImage.equals(v) ||
                binding.tengfengImage.equals(v) ||
                binding.windJianLayout.equals(v) ||
                binding.windJiaLayout.equals(v) ||
                binding.lfTfImage.equals(v) ||
                binding.lfJrImage.equals(v) ||
                binding.rfJrImage.equals(v) ||
                binding.rfTfImage.equals(v) ||
                binding.lbTfImage.equals(v) ||
                binding.lbJrImage.equals(v) ||
                binding.rbJrImage.equals(v) ||
                binding.rbTfImage.equals(v) ||

                binding.synchImage.equals(v) ||
                binding.acMaxImage.equals(v) ||
                binding.ksjhImage.equals(v) ||
                binding.windTImage.equals(v) ||
                binding.windBImage.equals(v) ||
                binding.windMImage.equals(v) ||

                binding.wind1Layout.equals(v) ||
                binding.wind2Layout.equals(v) ||
                binding.wind3Layout.equals(v) ||
                binding.wind4Layout.equals(v) ||
                binding.wind5Layout.equals(v) ||
                binding.wind6Layout.equals(v) ||
                binding.wind7Layout.equals(v))
                && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource
        )
        {
            // Fetched again after the instanceof test in the condition above, which the cast
            // relies on.
            final CarDataSource source = (CarDataSource) CarProtocolManager.getInstance().getProtocol();

            // Sync button: when getCurrent is 3, a toast is shown instead of a command, and
            // refreshState hides this button in that state. Otherwise a current of 1 sends
            // setSpeed(0) and any other value sends setSpeed(1).
            if (binding.synchImage.equals(v))
            {
                int autoState = source.getCurrent();
                if (autoState != 3)
                {
                    int index = autoState == 1 ? 0 : 1;
                    source.setSpeed(index);
                }else
                {
                    ToastManager.getInstance().showResource(2131693038);
                }
            } else if (binding.qcsImage.equals(v)) {
                // Each simple toggle passes its own command number to hasFlag. onClick never
                // changes an icon itself; icons follow refreshState and the IntValue events.
                source.hasFlag(20);
            } else if (binding.hcsImage.equals(v)) {
                source.hasFlag(19);
            } else if (binding.autoImage.equals(v)) {
                source.hasFlag(22);
            } else if (binding.cycleImage.equals(v)) {
                source.hasFlag(27);
            } else if (binding.tengfengImage.equals(v)) {
                source.hasFlag(50);
            } else if (binding.powerImage.equals(v)) {
                source.hasFlag(21);
            } else if (binding.acImage.equals(v)) {
                source.hasFlag(53);
            } else if (binding.acMaxImage.equals(v)) {
                source.hasFlag(93);
            } else if (binding.ksjhImage.equals(v)) {
                source.hasFlag(94);
            } else if (binding.windJianLayout.equals(v)) {
                // 风速减
                source.setState(source.getCount() - 1);
            } else if (binding.windJiaLayout.equals(v)) {
                // 风速加
                source.setState(source.getCount() + 1);
            } else if (binding.lfJrImage.equals(v)) {
                // Sent only while isDirty is true. getMaxValue picks the command for lfJrImage: 12
                // sends 28, 11 sends 29 and anything else sends 31.
                if (source.isDirty()) {
                    if (source.getMaxValue() == 12) {
                        source.hasFlag(28);
                    } else if (source.getMaxValue() == 11) {
                        source.hasFlag(29);
                    } else {
                        source.hasFlag(31);
                    }
                }
            } else if (binding.lfTfImage.equals(v)) {
                // For lfTfImage, 22 sends 28, the same command that 12 sends for lfJrImage, 21
                // sends 30 and anything else sends 32.
                if (source.isDirty()) {
                    if (source.getMaxValue() == 22) {
                        source.hasFlag(28);
                    } else if (source.getMaxValue() == 21) {
                        source.hasFlag(30);
                    } else {
                        source.hasFlag(32);
                    }
                }
            } else if (binding.rfJrImage.equals(v)) {
                // Sent only while isRunning is true. getLevel picks the command: 12 sends 33, 11
                // sends 34 and anything else sends 36.
                if (source.isRunning()) {
                    if (source.getLevel() == 12) {
                        source.hasFlag(33);
                    } else if (source.getLevel() == 11) {
                        source.hasFlag(34);
                    } else {
                        source.hasFlag(36);
                    }
                }
            } else if (binding.rfTfImage.equals(v)) {
                // For rfTfImage, 22 sends 33, 21 sends 35 and anything else sends 37.
                if (source.isRunning()) {
                    if (source.getLevel() == 22) {
                        source.hasFlag(33);
                    } else if (source.getLevel() == 21) {
                        source.hasFlag(35);
                    } else {
                        source.hasFlag(37);
                    }
                }
            } else if (binding.lbJrImage.equals(v)) {
                // getTotal picks the command: 12 sends 38, 11 sends 39 and anything else sends 41.
                // When isConnected is false the tap sends nothing and only shows a toast, while
                // the lf and rf pairs stay silent in that case.
                if (source.isConnected()) {
                    if (source.getTotal() == 12) {
                        source.hasFlag(38);
                    } else if (source.getTotal() == 11) {
                        source.hasFlag(39);
                    } else {
                        source.hasFlag(41);
                    }
                } else {
                    ToastManager.getInstance().show(StringResHelper.getString(2131691940));
                }
            } else if (binding.lbTfImage.equals(v)) {
                // For lbTfImage, 22 sends 38, 21 sends 40 and anything else sends 42.
                if (source.isConnected()) {
                    if (source.getTotal() == 22) {
                        source.hasFlag(38);
                    } else if (source.getTotal() == 21) {
                        source.hasFlag(40);
                    } else {
                        source.hasFlag(42);
                    }
                } else {
                    ToastManager.getInstance().show(StringResHelper.getString(2131691940));
                }
            } else if (binding.rbJrImage.equals(v)) {
                // getStatus picks the command: 12 sends 43, 11 sends 44 and anything else sends
                // 46, with the same toast when isConnected is false.
                if (source.isConnected()) {
                    if (source.getStatus() == 12) {
                        source.hasFlag(43);
                    } else if (source.getStatus() == 11) {
                        source.hasFlag(44);
                    } else {
                        source.hasFlag(46);
                    }
                } else {
                    ToastManager.getInstance().show(StringResHelper.getString(2131691940));
                }
            } else if (binding.rbTfImage.equals(v)) {
                // For rbTfImage, 22 sends 43, 21 sends 45 and anything else sends 47.
                if (source.isConnected()) {
                    if (source.getStatus() == 22) {
                        source.hasFlag(43);
                    } else if (source.getStatus() == 21) {
                        source.hasFlag(45);
                    } else {
                        source.hasFlag(47);
                    }
                } else {
                    ToastManager.getInstance().show(StringResHelper.getString(2131691940));
                }
            } else if (binding.windTImage.equals(v)) {
                // Flips only the tapped direction and sends the combination that results. Example:
                // with face and foot on, tapping windTImage leaves only foot, which applyModeFlags
                // sends as mode 1.
                applyModeFlags(source, !blowFace, blowFoot, blowDefrost);

            } else if (binding.windMImage.equals(v)) {
                applyModeFlags(source, blowFace, !blowFoot, blowDefrost);
            } else if (binding.windBImage.equals(v)) {
                applyModeFlags(source, blowFace, blowFoot, !blowDefrost);
            } else if (MiscUtils.equalsSafe(binding.wind1Layout, v)) {
                source.setState(1);
            } else if (MiscUtils.equalsSafe(binding.wind2Layout, v)) {
                source.setState(2);
            } else if (MiscUtils.equalsSafe(binding.wind3Layout, v)) {
                source.setState(3);
            } else if (MiscUtils.equalsSafe(binding.wind4Layout, v)) {
                source.setState(4);
            } else if (MiscUtils.equalsSafe(binding.wind5Layout, v)) {
                source.setState(5);
            } else if (MiscUtils.equalsSafe(binding.wind6Layout, v)) {
                source.setState(6);
            } else if (MiscUtils.equalsSafe(binding.wind7Layout, v)) {
                source.setState(7);
            }
            // Any handled tap rearms the auto-close counter from preferences.
            this.closeTimeout = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
        }
    }

    /**
     * 设置风向模式
     */
    private void applyModeFlags(CarDataSource source, boolean face, boolean foot, boolean defrost) {
        // Inverse of setModeIcons. The combinations are tested from all three flags down to one,
        // so each maps to exactly one of the mode positions 1 to 7 sent through setMode2; for
        // example foot and defrost gives 2. With no direction left, setActive(false) is sent
        // instead of a mode.
        if (face && foot && defrost) {
            source.setMode2(6);
        } else if (face && foot) {
            source.setMode2(7);
        } else if (face && defrost) {
            source.setMode2(4);
        } else if (foot && defrost) {
            source.setMode2(2);
        } else if (face) {
            source.setMode2(5);
        } else if (defrost) {
            source.setMode2(3);
        } else if (foot) {
            source.setMode2(1);
        } else {
            source.setActive(false);
        }
    }


    /**
     * Any StateBarIntEvent other than 8, the value that show itself posts, closes this popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        if (event.value != 8) this.hide();
    }

    /**
     * Handles a hardware key code. Handled keys rearm the auto-close counter. Any key not listed
     * closes the popup instead, and so does every key when the protocol is not a CarDataSource.
     */
    public void onKeyEvent(int keyCode)
    {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)
        {
            CarDataSource source = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            boolean handler = false;
            switch (keyCode)
            {
                // The media next and previous keys raise and lower the fan level. No range check is
                // done here.
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    source.setState(source.getCount() + 1);
                    handler = true;
                    break;

                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    source.setState(source.getCount() - 1);
                    handler = true;
                    break;

                // 291 and 292 step channel 1 by one degree from the cached mainTemp, so 22 becomes
                // a request for 23. The cache itself changes only when an IntPair event reports
                // the new value.
                case 291:
                    source.setValue(1, this.mainTemp + 1);
                    handler = true;
                    break;

                case 292:
                    source.setValue(1, this.mainTemp - 1);
                    handler = true;
                    break;

                // These keys go through KeyMapper, and a result of 0 closes the popup without a
                // command. For commands 20, 19, 50, 24, 21 and 27, the popup closes and warning
                // 126 is posted before the command is sent; other commands are sent with the popup
                // left open.
                case 289:
                case 312:
                case 293:
                case 302:
                case 303:
                case 304:
                    int id = KeyMapper.getCommand(keyCode);
                    if (id != 0)
                    {
                        if (id == 20
                                || id == 19
                                || id == 50
                                || id == 24
                                || id == 21
                                || id == 27
                        )
                        {
                            hide();
                            WarnSoundManager.getInstance().postWarn(126);
                        }
                        source.hasFlag(id);
                        handler = true;
                    }else
                    {
                        hide();
                    }
                    break;

                default:
                    this.hide();
            }
            if (handler)
            {
                this.closeTimeout = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
            }
        }else
        {
            this.hide();
        }
    }

    /**
     * Builds the whole popup once: binding, wheel data and listeners, click routing, the drag
     * gesture, then the EventBus and skin subscriptions.
     */
    @SuppressLint("ClickableViewAccessibility")
    private AirconPopup()
    {
        popupState.setAutoRefresh(true);
        popupState.setMode(11);
        // ContextHelper is set up before inflation here, and again on every show.
        ContextHelper.init(AppEx.getInstance());
        binding = inflateBinding(LayoutInflater.from(AppEx.getInstance()));
        // The root fills the popup area; onClick treats a tap on it as a request to close.
        binding.getRoot().setOnClickListener(this);
        // Two adapters over one list, so both wheels show the same range of temperatures.
        AirTempWheel2Adapter mainAdapter = new AirTempWheel2Adapter(AppEx.getInstance());
        AirTempWheel2Adapter subAdapter = new AirTempWheel2Adapter(AppEx.getInstance());
        tempItems = new ArrayList<>();
        // placeholder entries pad both ends of the wheel
        tempItems.add(new AirTempItem(-100000));
        for (int temp = 17; temp <= 33; temp++)
        {
            tempItems.add(new AirTempItem(temp));
        }
        tempItems.add(new AirTempItem(-100000));
        mainAdapter.setItems(tempItems);
        subAdapter.setItems(tempItems);
        binding.leftTempWheel.setAdapter(mainAdapter);
        // A selection on the left wheel sends the item's value as channel 1, and negative
        // positions are ignored. mainTemp is not changed here.
        binding.leftTempWheel.setOnSelectListener(position -> {
            if (position >= 0)
            {
                if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)
                {
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol())
                            .setValue(1, mainAdapter.getItems().get(position).getValue());
                }
                closeTimeout = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
            }
        });
        binding.rightTempWheel.setAdapter(subAdapter);
        // Same for the right wheel on channel 2; the value goes out on channel 2 even without dual
        // control.
        binding.rightTempWheel.setOnSelectListener(position -> {
            if (position >= 0)
            {
                if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)
                {
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol())
                            .setValue(2, subAdapter.getItems().get(position).getValue());
                }
                closeTimeout = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
            }
        });
        binding.hcsImage.setOnClickListener(this);
        binding.qcsImage.setOnClickListener(this);
        binding.autoImage.setOnClickListener(this);
        binding.cycleImage.setOnClickListener(this);
        binding.powerImage.setOnClickListener(this);
        binding.acImage.setOnClickListener(this);
        binding.tengfengImage.setOnClickListener(this);
        binding.synchImage.setOnClickListener(this);
        binding.acMaxImage.setOnClickListener(this);
        binding.ksjhImage.setOnClickListener(this);
        binding.lfJrImage.setOnClickListener(this);
        binding.lfTfImage.setOnClickListener(this);
        binding.rfJrImage.setOnClickListener(this);
        binding.rfTfImage.setOnClickListener(this);
        binding.lbJrImage.setOnClickListener(this);
        binding.lbTfImage.setOnClickListener(this);
        binding.rbJrImage.setOnClickListener(this);
        binding.rbTfImage.setOnClickListener(this);
        binding.wind7Layout.setOnClickListener(this);
        binding.wind6Layout.setOnClickListener(this);
        binding.wind5Layout.setOnClickListener(this);
        binding.wind4Layout.setOnClickListener(this);
        binding.wind3Layout.setOnClickListener(this);
        binding.wind2Layout.setOnClickListener(this);
        binding.wind1Layout.setOnClickListener(this);
        binding.windBImage.setOnClickListener(this);
        binding.windMImage.setOnClickListener(this);
        binding.windTImage.setOnClickListener(this);
        binding.popupLayout.setOnClickListener(this);
        binding.windJianLayout.setOnClickListener(this);
        binding.windJiaLayout.setOnClickListener(this);
        // Drag distance: 150 dp less 10 px, of which three quarters go to bindDrag. Example: at
        // density 2, 150 dp is 300 px, giving 290 and a threshold of 217 after the int cast.
        int closeDistance = DensityUtils.dpToPx(AppEx.getInstance(), 150.0F) - 10;
        AirconPopupBinding panel = binding;
        // bindDrag gets three callbacks. The first closes the popup, the second closes it and
        // opens a full-screen activity of another package by explicit class name, and the third
        // rearms the auto-close counter.
        PanelLayout.bindDrag(panel.popupLayout, panel.touchLayout, panel.touchMarkView, (int) (closeDistance * 0.75F), this::hide, () -> {
            hide();
            try
            {
                Intent intent = new Intent();
                intent.setClassName("com.byd.airconditioning",
                        "com.byd.airconditioning.mainactivity.FullScreenMainActivity");
                // If the activity can't be started, the exception is dropped and the popup just
                // stays closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The start comes from the application context, which Android allows only with
                // FLAG_ACTIVITY_NEW_TASK set as above; CLEAR_TASK also clears any task that
                // activity already has.
                AppEx.getInstance().startActivity(intent);
            } catch (Exception e) {}
        }, () -> closeTimeout = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0));
        // Registered at the end of construction, so events only reach a popup whose views and
        // listeners are all set up.
        EventBus.getDefault().register(this);
        SkinRegistry.getInstance().addListener(this);
    }

    /**
     * Left wheel counterpart of scrollSecondWheel.
     */
    private void scrollFirstWheel(final int pos) {
        // mainScrollPos holds the last requested position, not the position the wheel was
        // dragged to. refreshState clears it, so the scroll after its jump always runs.
        if (mainScrollPos != pos) {
            mainScrollPos = pos;
            binding.leftTempWheel.smoothScrollToPosition(pos);
        }
    }

    /**
     * Reads the full climate state from the CarDataSource and redraws everything: wheels, toggle
     * icons, mode, fan bars and the four zone pairs. A missing source, or a channel 1 temperature
     * of 0 or less, closes the popup and shows a formatted toast tagged AP2 or AP1, so the two
     * causes can be told apart.
     */
    @SuppressLint("SetTextI18n")
    private void refreshState()
    {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)
        {
            CarDataSource source = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            int controlMode = source.getCurrent();
            String modeLog = "tempControlMode:" + controlMode;
            // getCurrent drives three things in this method: 1 turns dual control on, 0 selects
            // the first sync icon, and 3 hides the sync button.
            doubleControl = controlMode == 1;
            String doubleLog = "doubleControl:" + doubleControl;
            int temp = source.getIntValue(1);
            if (temp <= 0)
            {
                hide();
                ToastManager.getInstance().showFormatted(2131691990, new Object[]{"AP1"});
                return;
            }
            mainTemp = temp;
            mainScrollPos = -1;
            subScrollPos = -1;
            // Each wheel first jumps without animation to one row before the target, and 100 ms
            // later smooth-scrolls the last row. Example: 22 is index 6, so the jump goes to 5 and
            // the scroll to 6; for 17 at index 1 the jump goes straight to 1.
            int mainIndex = findTempIndex(temp);
            if (mainIndex > 1)
            {
                binding.leftTempWheel.scrollToPosition(mainIndex - 1);
            } else
            {
                binding.leftTempWheel.scrollToPosition(mainIndex);
            }
            ThreadManager.getInstance().postToMainDelayed(() -> scrollFirstWheel(mainIndex), 100L);
            // With dual control the right wheel tracks channel 2; otherwise it is placed on the
            // same index as the left one.
            if (doubleControl)
            {
                // A channel 2 value outside 17 to 33 gives index 19 from findTempIndex.
                subTemp = source.getIntValue(2);
                int subIndex = findTempIndex(subTemp);
                if (subIndex > 1)
                {
                    binding.rightTempWheel.scrollToPosition(subIndex - 1);
                } else
                {
                    binding.rightTempWheel.scrollToPosition(subIndex);
                }
                ThreadManager.getInstance().postToMainDelayed(() -> scrollSecondWheel(subIndex), 100L);
            } else
            {
                if (mainIndex > 1)
                {
                    binding.rightTempWheel.scrollToPosition(mainIndex - 1);
                } else
                {
                    binding.rightTempWheel.scrollToPosition(mainIndex);
                }
                ThreadManager.getInstance().postToMainDelayed(() -> scrollSecondWheel(mainIndex), 100L);
            }
            // Power decides most toggle icons. When on, each reflects its source flag and the fan
            // animation plays. When off, they are forced to their off images, the mode icons are
            // cleared and the animation is stopped and hidden. The cycle icon has a separate pair
            // of images for each power state.
            boolean powerOn = source.isOpen();
            binding.powerImage.setImageResource(powerOn ? 2131230934 : 2131230932);
            if (powerOn)
            {
                binding.autoImage.setImageResource(source.isLocked() ? 2131230902 : 2131230900);
                binding.cycleImage.setImageResource(source.isValid() ? 2131230912 : 2131230910);
                binding.qcsImage.setImageResource(source.isReady3() ? 2131230938 : 2131230936);
                binding.tengfengImage.setImageResource(source.isActive() ? 2131230956 : 2131230954);
                binding.acImage.setImageResource(source.isOn() ? 2131230894 : 2131230892);
                binding.synchImage.setImageResource(MiscUtils.equalsSafe(Integer.valueOf(source.getCurrent()), Integer.valueOf(0)) ? 2131230942 : 2131230940);
                binding.acMaxImage.setImageResource(source.isAcMaxOn() ? 2131230898 : 2131230896);
                binding.ksjhImage.setImageResource(source.isKsjhOn() ? 2131230930 : 2131230928);
                setModeIcons(source.getPosition());
                binding.lottieView.setVisibility(View.VISIBLE);
                binding.lottieView.playAnimation();
            } else
            {
                binding.autoImage.setImageResource(2131230900);
                binding.cycleImage.setImageResource(source.isValid() ? 2131230908 : 2131230906);
                binding.qcsImage.setImageResource(2131230936);
                binding.tengfengImage.setImageResource(2131230954);
                binding.acImage.setImageResource(2131230892);
                binding.synchImage.setImageResource(2131230940);
                binding.acMaxImage.setImageResource(2131230896);
                binding.ksjhImage.setImageResource(2131230928);
                setModeIcons(0);
                binding.lottieView.setVisibility(View.GONE);
                binding.lottieView.cancelAnimation();
            }
            // hcs and the fan bars are drawn the same way whether power is on or off.
            binding.hcsImage.setImageResource(source.isEnabled() ? 2131230916 : 2131230914);
            if (source.getCurrent() == 3)
            {
                binding.synchImage.setVisibility(View.GONE);
            } else
            {
                binding.synchImage.setVisibility(View.VISIBLE);
            }
            setLevelBars(source.getCount());
            // Each of the lf and rf pairs is shown only while its own source check is true.
            // lbLayout and rbLayout are shown or hidden together by isConnected, and only visible
            // pairs get their icons set.
            if (source.isDirty())
            {
                binding.lfJrImage.setVisibility(View.VISIBLE);
                binding.lfTfImage.setVisibility(View.VISIBLE);
                setZoneTwoIcons(source.getMaxValue());
            } else
            {
                binding.lfJrImage.setVisibility(View.GONE);
                binding.lfTfImage.setVisibility(View.GONE);
            }
            if (source.isRunning())
            {
                binding.rfJrImage.setVisibility(View.VISIBLE);
                binding.rfTfImage.setVisibility(View.VISIBLE);
                setZoneFourIcons(source.getLevel());
            } else
            {
                binding.rfJrImage.setVisibility(View.GONE);
                binding.rfTfImage.setVisibility(View.GONE);
            }
            if (source.isConnected())
            {
                binding.lbLayout.setVisibility(View.VISIBLE);
                binding.rbLayout.setVisibility(View.VISIBLE);
                setZoneOneIcons(source.getTotal());
                setZoneThreeIcons(source.getStatus());
            } else
            {
                binding.lbLayout.setVisibility(View.GONE);
                binding.rbLayout.setVisibility(View.GONE);
            }
        } else
        {
            hide();
            ToastManager.getInstance().showFormatted(2131691990, new Object[]{"AP2"});
        }
    }

    /**
     * Temperature reports, used only while showing. first 1 updates mainTemp and the left wheel,
     * and the right wheel too unless dual control is on. first 2 stores subTemp either way, so a
     * later IntValue 8 can scroll to it, but moves the right wheel only under dual control. Other
     * values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint(value = {"SetTextI18n"})
    public void onEvent(IntPair tempEvent)
    {
        if (this.popupState.isShowing())
        {
            int type = tempEvent.first;
            if (type == 1)
            {
                mainTemp = tempEvent.second;
                int mainIndex = findTempIndex(mainTemp);
                // doubleControl is read when the delayed task runs, not when the event arrived.
                ThreadManager.getInstance().postToMainDelayed(() -> {
                    scrollFirstWheel(mainIndex);
                    if (!doubleControl)
                    {
                        scrollSecondWheel(mainIndex);
                    }
                }, 100L);
            } else if (type == 2)
            {
                subTemp = tempEvent.second;
                if (doubleControl)
                {
                    int subIndex = findTempIndex(subTemp);
                    ThreadManager.getInstance().postToMainDelayed(() -> scrollSecondWheel(subIndex), 100L);
                }
            }
        }
    }

    /**
     * Picks the layout variant by DeviceConfig.isLeftToRight and wraps it, so the rest of the
     * class works with one set of fields whichever variant is in use.
     */
    public static AirconPopupBinding inflateBinding(LayoutInflater inflater) {
        if (DeviceConfig.isLeftToRight()) {
            return new AirconPopupBinding(AirConditionPanelBinding.inflate(inflater));
        }
        return new AirconPopupBinding(AirconPanelBinding.inflate(inflater));
    }

    /**
     * Adapter over two generated bindings whose view IDs differ; each constructor copies the
     * matching views into one set of final fields, and getRoot returns the inflated root.
     */
    public static class AirconPopupBinding implements ViewBinding
    {
        private final FrameLayout rootView;
        public final DnSkinImageView acImage;
        public final DnSkinImageView acMaxImage;
        public final DnSkinImageView autoImage;
        public final DnSkinImageView cycleImage;
        public final DnSkinImageView hcsImage;
        public final DnSkinImageView ksjhImage;
        public final DnSkinImageView lbJrImage;
        public final DnSkinImageView lbTfImage;
        public final DnSkinImageView lfJrImage;
        public final DnSkinImageView lfTfImage;
        public final DnSkinImageView powerImage;
        public final DnSkinImageView qcsImage;
        public final DnSkinImageView rbJrImage;
        public final DnSkinImageView rbTfImage;
        public final DnSkinImageView rfJrImage;
        public final DnSkinImageView rfTfImage;
        public final DnSkinImageView synchImage;
        public final DnSkinImageView tengfengImage;
        /**
         * Fan level bars; only their backgrounds change, through setLevelBars.
         */
        public final View wind1Image;
        public final View wind2Image;
        public final View wind3Image;
        public final View wind4Image;
        public final View wind5Image;
        public final View wind6Image;
        public final View wind7Image;
        public final DnSkinImageView windBImage;
        public final DnSkinImageView windMImage;
        public final DnSkinImageView windTImage;
        public final LottieAnimationView lottieView;
        public final DnSkinFrameLayout rootLayout;
        public final AirTempWheelView leftTempWheel;
        public final AirTempWheelView rightTempWheel;
        public final LinearLayout lbLayout;
        public final FrameLayout popupLayout;
        public final LinearLayout rbLayout;
        public final FrameLayout touchLayout;
        public final DnSkinView touchMarkView;
        /**
         * Tap targets that set the fan level to 1 through 7.
         */
        public final FrameLayout wind1Layout;
        public final FrameLayout wind2Layout;
        public final FrameLayout wind3Layout;
        public final FrameLayout wind4Layout;
        public final FrameLayout wind5Layout;
        public final FrameLayout wind6Layout;
        public final FrameLayout wind7Layout;
        /**
         * Buttons that step the fan level up and down by one.
         */
        public final FrameLayout windJiaLayout;
        public final FrameLayout windJianLayout;

        @Override
        public View getRoot() {
            return this.rootView;
        }

        /**
         * Maps the layout used when isLeftToRight is false; its sync view is named syncImage.
         */
        private AirconPopupBinding(AirconPanelBinding binding) {
            this.rootView = binding.getRoot();
            this.acImage = binding.acImage;
            this.acMaxImage = binding.acMaxImage;
            this.autoImage = binding.autoImage;
            this.cycleImage = binding.cycleImage;
            this.hcsImage = binding.hcsImage;
            this.ksjhImage = binding.ksjhImage;
            this.lbJrImage = binding.lbJrImage;
            this.lbTfImage = binding.lbTfImage;
            this.lfJrImage = binding.lfJrImage;
            this.lfTfImage = binding.lfTfImage;
            this.powerImage = binding.powerImage;
            this.qcsImage = binding.qcsImage;
            this.rbJrImage = binding.rbJrImage;
            this.rbTfImage = binding.rbTfImage;
            this.rfJrImage = binding.rfJrImage;
            this.rfTfImage = binding.rfTfImage;
            this.synchImage = binding.syncImage;
            this.tengfengImage = binding.tengfengImage;
            this.wind1Image = binding.wind1Image;
            this.wind2Image = binding.wind2Image;
            this.wind3Image = binding.wind3Image;
            this.wind4Image = binding.wind4Image;
            this.wind5Image = binding.wind5Image;
            this.wind6Image = binding.wind6Image;
            this.wind7Image = binding.wind7Image;
            this.windBImage = binding.windBImage;
            this.windMImage = binding.windMImage;
            this.windTImage = binding.windTImage;
            this.lottieView = binding.lottieView;
            this.rootLayout = binding.rootLayout;
            this.leftTempWheel = binding.leftTempWheel;
            this.rightTempWheel = binding.rightTempWheel;
            this.lbLayout = binding.lbLayout;
            this.popupLayout = binding.popupLayout;
            this.rbLayout = binding.rbLayout;
            DnSkinLinearLayout dnSkinLinearLayout = binding.tempButtonLayout;
            FrameLayout frameLayout = binding.tempRootLayout;
            this.touchLayout = binding.touchLayout;
            this.touchMarkView = binding.touchMarkView;
            this.wind1Layout = binding.wind1Layout;
            this.wind2Layout = binding.wind2Layout;
            this.wind3Layout = binding.wind3Layout;
            this.wind4Layout = binding.wind4Layout;
            this.wind5Layout = binding.wind5Layout;
            this.wind6Layout = binding.wind6Layout;
            this.wind7Layout = binding.wind7Layout;
            this.windJiaLayout = binding.windJiaLayout;
            this.windJianLayout = binding.windJianLayout;
        }

        /**
         * Maps the layout used when isLeftToRight is true, whose views carry iv and v prefixed
         * names.
         */
        private AirconPopupBinding(AirConditionPanelBinding binding) {
            this.rootView = binding.getRoot();
            this.acImage = binding.ivAc;
            this.acMaxImage = binding.ivAcmax;
            this.autoImage = binding.ivAuto;
            this.cycleImage = binding.ivCycle;
            this.hcsImage = binding.ivHcs;
            this.ksjhImage = binding.ivKsjh;
            this.lbJrImage = binding.ivLbJr;
            this.lbTfImage = binding.ivLbTf;
            this.lfJrImage = binding.ivLfJr;
            this.lfTfImage = binding.ivLfTf;
            this.powerImage = binding.ivPower;
            this.qcsImage = binding.ivQcs;
            this.rbJrImage = binding.ivRbJr;
            this.rbTfImage = binding.ivRbTf;
            this.rfJrImage = binding.ivRfJr;
            this.rfTfImage = binding.ivRfTf;
            this.synchImage = binding.ivSync;
            this.tengfengImage = binding.ivTengfeng;
            this.wind1Image = binding.ivWind1;
            this.wind2Image = binding.ivWind2;
            this.wind3Image = binding.ivWind3;
            this.wind4Image = binding.ivWind4;
            this.wind5Image = binding.ivWind5;
            this.wind6Image = binding.ivWind6;
            this.wind7Image = binding.ivWind7;
            this.windBImage = binding.ivWindB;
            this.windMImage = binding.ivWindM;
            this.windTImage = binding.ivWindT;
            this.lottieView = binding.lav;
            this.rootLayout = binding.root;
            this.leftTempWheel = binding.rvAtLeft;
            this.rightTempWheel = binding.rvAtRight;
            this.lbLayout = binding.vLb;
            this.popupLayout = binding.vPopup;
            this.rbLayout = binding.vRb;
            DnSkinLinearLayout dnSkinLinearLayout = binding.vTempButton;
            FrameLayout frameLayout = binding.vTempRoot;
            this.touchLayout = binding.vTouch;
            this.touchMarkView = binding.vTouchMark;
            this.wind1Layout = binding.vWind1;
            this.wind2Layout = binding.vWind2;
            this.wind3Layout = binding.vWind3;
            this.wind4Layout = binding.vWind4;
            this.wind5Layout = binding.vWind5;
            this.wind6Layout = binding.vWind6;
            this.wind7Layout = binding.vWind7;
            this.windJiaLayout = binding.vWindJia;
            this.windJianLayout = binding.vWindJian;
        }
    }

    /**
     * Visible state according to popupState; stays true during the fade-out of hide until its end
     * callback dismisses.
     */
    public boolean isShowing()
    {
        return this.popupState.isShowing();
    }

    /**
     * Closes the popup, fading the background out over 300 ms when animations are enabled, and
     * stops the auto-close countdown.
     */
    public void hide()
    {
        // With animations off no fade can be pending, so a leftover animating flag, such as one
        // from a fade started before the preference changed, is cleared and cannot block this
        // call.
        if(!PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true))
        {
            this.animating = false;
        }

        if (!this.popupState.isShowing() || this.animating)
        {
            return;
        }

        // The fan animation stops at once, before any fade.
        binding.lottieView.setVisibility(View.GONE);
        binding.lottieView.cancelAnimation();

        if(PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true))
        {
            this.animating = true;
            // Cancels any slide or fade from show still running on either layout, so they do not
            // run alongside the fade-out. Only rootLayout fades; popupLayout stays where it is and
            // goes away with the root on dismiss.
            this.binding.rootLayout.animate().cancel();
            this.binding.popupLayout.animate().cancel();
            this.binding.rootLayout.animate().alpha(0.0F).setDuration(300).setListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // Dismissal and the reset of animating wait for the fade to finish; until then
                    // isShowing stays true and show is blocked.
                    AirconPopup.this.popupState.dismiss();
                    AirconPopup.this.animating = false;
                }
            }).start();
        }else
        {
            this.popupState.dismiss();
        }

        // Zeroing stops the tick countdown, so no further hide gets posted.
        this.closeTimeout = 0;
    }

    /**
     * Routes zone codes to the icon pairs whether or not the popup is showing: type 1 feeds the lf
     * pair, 2 the rf pair, 3 the lb pair and 4 the rb pair. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint(value = {"SetTextI18n"})
    public void onEvent(CarStateEvent carStateEvent)
    {
        if (carStateEvent.type == 1) {
            setZoneTwoIcons(carStateEvent.value);
        } else if (carStateEvent.type == 2) {
            setZoneFourIcons(carStateEvent.value);
        } else if (carStateEvent.type == 3) {
            setZoneOneIcons(carStateEvent.value);
        } else if (carStateEvent.type == 4) {
            setZoneThreeIcons(carStateEvent.value);
        }
    }

    /**
     * Redraws the fan bars from the event index whether or not the popup is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint(value = {"SetTextI18n"})
    public void onEvent(IntIndex intStateEvent)
    {
        setLevelBars(intStateEvent.index);
    }

    /**
     * The event's mode is drawn only while the source reports power on; with power off the icons
     * are cleared through mode 0. If the protocol is not a CarDataSource, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint(value = {"SetTextI18n"})
    public void onEvent(IntTag intStateEvent)
    {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)
        {
            if (((CarDataSource) CarProtocolManager.getInstance().getProtocol()).isOpen())
            {
                setModeIcons(intStateEvent.tag);
            } else
            {
                setModeIcons(0);
            }
        }

    }


    /**
     * Each pair of values switches one control's icon while the popup shows: 1 and 2 power, 5 and
     * 6 auto, 3 and 4 cycle, 7 and 8 sync with dual control, 10 and 11 hcs, 12 and 13 qcs, 14 and
     * 15 tengfeng, 16 and 17 ac, 20 and 21 acMax, 22 and 23 ksjh. Values outside these pairs are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint(value = {"SetTextI18n"})
    public void onEvent(IntValue intStateEvent)
    {
        if (this.popupState.isShowing())
        {
            if (intStateEvent.value == 2 || intStateEvent.value == 1)
            {
                // Power on redraws auto, cycle, sync and mode from the source and starts the fan
                // animation. Power off forces those icons to their off images and stops the
                // animation. The other toggle icons keep their current images here.
                this.binding.powerImage.setImageResource(intStateEvent.value == 1 ? 2131230934 : 2131230932);
                if (intStateEvent.value == 1)
                {
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)
                    {
                        CarDataSource source = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                        binding.autoImage.setImageResource(source.isLocked() ? 2131230902 : 2131230900);
                        binding.cycleImage.setImageResource(source.isValid() ? 2131230912 : 2131230910);
                        binding.synchImage.setImageResource(MiscUtils.equalsSafe(Integer.valueOf(source.getCurrent()), Integer.valueOf(0)) ? 2131230942 : 2131230940);
                        setModeIcons(source.getPosition());
                        binding.lottieView.setVisibility(View.VISIBLE);
                        binding.lottieView.playAnimation();
                    }
                } else
                {
                    binding.autoImage.setImageResource(2131230900);
                    binding.synchImage.setImageResource(2131230940);
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)
                    {
                        CarDataSource source = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                        binding.cycleImage.setImageResource(source.isValid() ? 2131230908 : 2131230906);
                    } else
                    {
                        binding.cycleImage.setImageResource(2131230906);
                    }
                    setModeIcons(0);
                    binding.lottieView.setVisibility(View.GONE);
                    binding.lottieView.cancelAnimation();
                }
            } else if (intStateEvent.value == 6 || intStateEvent.value == 5)
            {
                if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)
                {
                    // Without a CarDataSource the auto icon falls back to its off image, even for
                    // 5.
                    binding.autoImage.setImageResource(intStateEvent.value == 5 ? 2131230902 : 2131230900);
                } else
                {
                    binding.autoImage.setImageResource(2131230900);
                }
            } else if (intStateEvent.value == 3 || intStateEvent.value == 4)
            {
                if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)
                {
                    // The cycle icon has one image pair for power on and another for power off;
                    // without a CarDataSource the power-off pair is used.
                    if (((CarDataSource) CarProtocolManager.getInstance().getProtocol()).isOpen())
                    {
                        binding.cycleImage.setImageResource(intStateEvent.value == 3 ? 2131230912 : 2131230910);
                    } else
                    {
                        binding.cycleImage.setImageResource(intStateEvent.value == 3 ? 2131230908 : 2131230906);
                    }
                } else
                {
                    binding.cycleImage.setImageResource(intStateEvent.value == 3 ? 2131230908 : 2131230906);
                }
            } else if (intStateEvent.value == 8 || intStateEvent.value == 7)
            {
                // 8 turns dual control on and moves the right wheel to subTemp; 7 turns it off and
                // moves the right wheel back to mainTemp. Example: with mainTemp 22 and subTemp
                // 25, value 8 scrolls the right wheel to index 9.
                doubleControl = (intStateEvent.value == 8);
                int scrollPos = findTempIndex(doubleControl?subTemp:mainTemp);
                ThreadManager.getInstance().postToMainDelayed(()-> scrollSecondWheel(scrollPos), 100L);
                binding.synchImage.setImageResource(intStateEvent.value == 7 ? 2131230942 : 2131230940);
            } else if (intStateEvent.value == 11 || intStateEvent.value == 10)
            {
                binding.hcsImage.setImageResource(intStateEvent.value == 10 ? 2131230916 : 2131230914);
            } else if (intStateEvent.value == 13 || intStateEvent.value == 12)
            {
                binding.qcsImage.setImageResource(intStateEvent.value == 12 ? 2131230938 : 2131230936);
            } else if (intStateEvent.value == 15 || intStateEvent.value == 14)
            {
                binding.tengfengImage.setImageResource(intStateEvent.value == 14 ? 2131230956 : 2131230954);
            } else if (intStateEvent.value == 16 || intStateEvent.value == 17)
            {
                binding.acImage.setImageResource(intStateEvent.value == 16 ? 2131230894 : 2131230892);
            } else if (intStateEvent.value == 20 || intStateEvent.value == 21)
            {
                binding.acMaxImage.setImageResource(intStateEvent.value == 20 ? 2131230898 : 2131230896);
            } else if (intStateEvent.value == 22 || intStateEvent.value == 23)
            {
                binding.ksjhImage.setImageResource(intStateEvent.value == 22 ? 2131230930 : 2131230928);
            }
        }
    }

}
