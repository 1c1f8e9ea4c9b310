/*
 * Shows a single overlay popup for seat heating and ventilation on four seats. It reads each
 * seat's state from the current protocol when that is a CarDataSource, and sends changes back
 * through hasFlag codes. show builds the views lazily with initViews, checks the data source and
 * overlay permission, animates the popup in and fills it through refreshSeatIcons; while it is
 * showing, CarStateEvent posts keep single seats current through updateSeatViews. Taps in onClick
 * and key codes in onKeyEvent pick a code from a five-code block per seat (28–32 front-left, 33–37
 * front-right, 38–42 rear-left, 43–47 rear-right) based on the seat's current value. The shared
 * state is the views, an auto-close tick counter that handled input rearms, an animating flag that
 * blocks show and hide during the fade-out, and a swapped flag that moves key control between the
 * front and rear rows.
 */
package com.rallevel.autoui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CarStateBinding;
import com.rallevel.autoui.binding.StatePanelBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.ChairPopupMode;
import com.rallevel.autoui.common.setting.ChairVentMode;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.CarStateEvent;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.viewbinding.ViewBinding;

public class ChairPopup implements View.OnClickListener {
    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class loading guarantees
     * it is constructed once without any locking.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final ChairPopup INSTANCE = new ChairPopup();
    }

    /**
     * All callers share this one popup, so its fields keep their state across every show and hide.
     */
    public static ChairPopup getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Set by initViews so that inflation, EventBus registration and listener wiring happen only on
     * the first call; nothing in this class clears it, so the views are built once for the
     * singleton's lifetime.
     */
    private boolean initialized = false;

    // true while the rear row is selected for the key controls
    private boolean swapped = false;

    /**
     * Gives one set of field names over two generated layout bindings, so the rest of the class
     * works the same whichever layout inflateBinding picked. Each seat has an icon plus a
     * Vent/Heat text pair.
     */
    public static class ChairPopupBinding implements ViewBinding {
        private final FrameLayout root;
        public final DnSkinImageView rearLeftIcon;
        public final DnSkinImageView rearRightIcon;
        public final DnSkinImageView frontLeftIcon;
        public final DnSkinImageView frontRightIcon;
        public final DnSkinTextView hintText;
        public final DnSkinTextView frontTab;
        public final DnSkinTextView rearTab;
        public final DnSkinTextView rearLeftVent;
        public final DnSkinTextView rearLeftHeat;
        public final DnSkinTextView rearRightVent;
        public final DnSkinTextView rearRightHeat;
        public final DnSkinTextView frontLeftVent;
        public final DnSkinTextView frontLeftHeat;
        public final DnSkinTextView frontRightVent;
        public final DnSkinTextView frontRightHeat;
        public final LinearLayout frontRightPanel;
        public final CircleFrameLayout contentCard;
        public final LinearLayout rearPanel;
        public final DnSkinFrameLayout backgroundLayer;

        // Each seat's first text (the *Vent field) is its heating (Jr) button: updateSeatViews
        // lights it for the states 11 and 12 that the heating operations (28 to 47) set.
        private ChairPopupBinding(StatePanelBinding binding) {
            // Copies view references from the StatePanelBinding layout; it mirrors the
            // CarStateBinding constructor below field for field, so a view added to one must be
            // added to both.
            this.root = binding.getRoot();
            this.rearLeftIcon = binding.ivStateBl;
            this.rearRightIcon = binding.ivStateBr;
            this.frontLeftIcon = binding.ivStateFl;
            this.frontRightIcon = binding.ivStateFr;
            this.hintText = binding.msg;
            this.frontTab = binding.tvQp;
            this.rearTab = binding.tvHp;
            this.rearLeftVent = binding.tvStateBlJr;
            this.rearLeftHeat = binding.tvStateBlTf;
            this.rearRightVent = binding.tvStateBrJr;
            this.rearRightHeat = binding.tvStateBrTf;
            this.frontLeftVent = binding.tvStateFlJr;
            this.frontLeftHeat = binding.tvStateFlTf;
            this.frontRightVent = binding.tvStateFrJr;
            this.frontRightHeat = binding.tvStateFrTf;
            this.frontRightPanel = binding.vFujia;
            this.contentCard = binding.vPopup;
            this.rearPanel = binding.vRear;
            this.backgroundLayer = binding.vRoot;
        }

        /**
         * Same mapping for the CarStateBinding layout, whose generated names drop the tv and iv
         * prefixes.
         */
        private ChairPopupBinding(CarStateBinding binding) {
            this.root = binding.getRoot();
            this.rearLeftIcon = binding.stateBlIcon;
            this.rearRightIcon = binding.stateBrIcon;
            this.frontLeftIcon = binding.stateFlIcon;
            this.frontRightIcon = binding.stateFrIcon;
            this.hintText = binding.message;
            this.frontTab = binding.qp;
            this.rearTab = binding.hp;
            this.rearLeftVent = binding.stateBlJr;
            this.rearLeftHeat = binding.stateBlTf;
            this.rearRightVent = binding.stateBrJr;
            this.rearRightHeat = binding.stateBrTf;
            this.frontLeftVent = binding.stateFlJr;
            this.frontLeftHeat = binding.stateFlTf;
            this.frontRightVent = binding.stateFrJr;
            this.frontRightHeat = binding.stateFrTf;
            this.frontRightPanel = binding.fujia;
            this.contentCard = binding.popup;
            this.rearPanel = binding.rear;
            this.backgroundLayer = binding.rootView;
        }

        /**
         * The inflated root is what ChairPopup hands to the PopupController and listens on for
         * dismiss taps.
         */
        @Override
        public View getRoot() {
            return this.root;
        }
    }

    /**
     * Null until the first initViews. show calls initViews before touching it, but onKeyEvent and
     * updateSeatVisibility read it directly and need show to have run once.
     */
    private ChairPopupBinding views;
    /**
     * Ticks left before auto-close, loaded from SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT on show and on
     * handled input. 0 means no countdown, so the default of 0 never auto-closes. Example: a
     * stored 5 closes the popup on the fifth TickEvent after the last input.
     */
    private int closeTimeoutCounter = 0;
    /**
     * True while the hide fade-out runs; show and hide both do nothing then, and the fade's end
     * listener clears it. It is also cleared whenever the animation preference is off, so it
     * cannot stay stuck with animations disabled.
     */
    private boolean animating = false;

    /**
     * Owns the overlay window; showing, dismissing and isShowing all go through it.
     */
    private final PopupController popupController = new PopupController();

    /**
     * Private so only the holder creates the instance; the controller is configured before any
     * view exists.
     */
    private ChairPopup() {
        this.popupController.setAutoRefresh(true);
        this.popupController.setMode(11);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initViews() {
        if (!this.initialized) {
            this.initialized = true;
            ContextHelper.init(AppEx.getInstance());
            // The layout choice is made only here, and since initialized is never reset, it is
            // never re-inflated afterwards.
            this.views = inflateBinding(LayoutInflater.from(AppEx.getInstance()));
            // A tap on the root that no child handles closes the popup. The seat buttons and icons
            // get their own listener below, so their taps are consumed before reaching this one.
            this.views.getRoot().setOnClickListener(v -> {
                ChairPopup.this.hide();
            });

            // Registered once and never unregistered in this class, matching the singleton's
            // lifetime.
            EventBus.getDefault().register(this);

            TextView textView = this.views.hintText;
            // The hint shows by default; after a long press stores false under
            // SDATA_BYD_CHAIR_POPUP_MSG_SHOW, it stays hidden on later starts.
            boolean showMessage = PrefUtil.getBoolean("SDATA_BYD_CHAIR_POPUP_MSG_SHOW", true);
            // i stays 0 (View.VISIBLE) unless the data source is not connected, in which case it
            // becomes 8 (View.GONE) for the rear panel below.
            int i = 0;
            textView.setVisibility(showMessage ? View.VISIBLE : View.GONE);
            this.views.hintText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChairPopup.this.views.hintText.setVisibility(View.GONE);
                    PrefUtil.putBoolean("SDATA_BYD_CHAIR_POPUP_MSG_SHOW", false);
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                }
            });

            // Panel visibility is set only once, here. isRunning decides the front-right panel and
            // isConnected the rear row, the same checks refreshSeatIcons and onEvent make before
            // updating those seats. With another protocol type, both panels keep their layout
            // visibility.
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                this.views.frontRightPanel.setVisibility(((CarDataSource) CarProtocolManager.getInstance().getProtocol()).isRunning() ? View.VISIBLE : View.GONE);
                LinearLayout rearPanel = this.views.rearPanel;
                if (!((CarDataSource) CarProtocolManager.getInstance().getProtocol()).isConnected()) {
                    i = 8;
                }
                rearPanel.setVisibility(i);
            }

            // Every seat button and icon routes to onClick, which tells them apart by reference
            // comparison.
            this.views.frontLeftVent.setOnClickListener(this);
            this.views.frontLeftHeat.setOnClickListener(this);
            this.views.frontRightVent.setOnClickListener(this);
            this.views.frontRightHeat.setOnClickListener(this);
            this.views.rearLeftVent.setOnClickListener(this);
            this.views.rearLeftHeat.setOnClickListener(this);
            this.views.rearRightVent.setOnClickListener(this);
            this.views.rearRightHeat.setOnClickListener(this);
            this.views.frontLeftIcon.setOnClickListener(this);
            this.views.frontRightIcon.setOnClickListener(this);
            this.views.rearLeftIcon.setOnClickListener(this);
            this.views.rearRightIcon.setOnClickListener(this);
        }
    }

    /**
     * Stays true through the hide fade-out until the end listener dismisses the window.
     */
    public boolean isPopupShowing() {
        return this.popupController.isShowing();
    }

    // Counts down the auto-close timeout and hides the popup when it runs out
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePopupTimeEvent(TickEvent event) {
        // Counting only while showing and above 0 keeps 0 as the off state; a counter already at 0
        // is never pushed below it.
        if (this.popupController.isShowing() && this.closeTimeoutCounter > 0) {
            this.closeTimeoutCounter--;
            if (this.closeTimeoutCounter == 0) {
                // Ticks arrive on the main thread; hide is posted to run after this handler.
                ThreadManager.getInstance().postToMain(this::hide);
            }
        }
    }

    // Mode 2 shows only the ventilation buttons, mode 3 only the heating buttons
    private void updateSeatVisibility() {
        // Any stored mode other than 2 or 3, such as 1, shows both buttons for every seat.
        // onKeyEvent's 289 key switches between 2 and 3 and calls this again.
        if (ChairPopupMode.stored() == 3) {
            this.views.frontLeftVent.setVisibility(View.GONE);
            this.views.frontRightVent.setVisibility(View.GONE);
            this.views.rearLeftVent.setVisibility(View.GONE);
            this.views.rearRightVent.setVisibility(View.GONE);
            this.views.frontLeftHeat.setVisibility(View.VISIBLE);
            this.views.frontRightHeat.setVisibility(View.VISIBLE);
            this.views.rearLeftHeat.setVisibility(View.VISIBLE);
            this.views.rearRightHeat.setVisibility(View.VISIBLE);
        } else if (ChairPopupMode.stored() == 2) {
            this.views.frontLeftVent.setVisibility(View.VISIBLE);
            this.views.frontRightVent.setVisibility(View.VISIBLE);
            this.views.rearLeftVent.setVisibility(View.VISIBLE);
            this.views.rearRightVent.setVisibility(View.VISIBLE);
            this.views.frontLeftHeat.setVisibility(View.GONE);
            this.views.frontRightHeat.setVisibility(View.GONE);
            this.views.rearLeftHeat.setVisibility(View.GONE);
            this.views.rearRightHeat.setVisibility(View.GONE);
        } else {
            this.views.frontLeftVent.setVisibility(View.VISIBLE);
            this.views.frontRightVent.setVisibility(View.VISIBLE);
            this.views.rearLeftVent.setVisibility(View.VISIBLE);
            this.views.rearRightVent.setVisibility(View.VISIBLE);
            this.views.frontLeftHeat.setVisibility(View.VISIBLE);
            this.views.frontRightHeat.setVisibility(View.VISIBLE);
            this.views.rearLeftHeat.setVisibility(View.VISIBLE);
            this.views.rearRightHeat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the popup or explains why it cannot. The protocol must be a CarDataSource whose
     * isDirty is true; otherwise a toast gives the reason, with CP1 marking this path apart from
     * refreshSeatIcons's CP2. From Android M on, overlay permission is also required.
     * synchronized, like hide, so the two never interleave their checks of animating and
     * isShowing.
     */
    public synchronized void show() {
        if (!(CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) || !((CarDataSource) CarProtocolManager.getInstance().getProtocol()).isDirty()) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                ToastManager.getInstance().showResource(R.string.cannot_access_car);
            } else {
                ToastManager.getInstance().showFormatted(R.string.err_unsupported_device, new Object[]{"CP1"});
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AppEx.getInstance())) {
            initViews();
            // With animations off, a leftover animating flag is cleared so the popup can still
            // open.
            if (!PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
                this.animating = false;
            }
            // Posts value 5 on the state bar channel; this class's own StateBarIntEvent handler
            // ignores 5, so the post does not close this popup.
            EventBus.getDefault().post(new StateBarIntEvent(5));
            // Does nothing if the popup is already open or still fading out, so a repeated show
            // has no effect beyond the event post.
            if (!this.popupController.isShowing() && !this.animating) {
                this.popupController.show(this.views.getRoot());
                if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
                    // The card starts at zero scale with its top at the usable screen height, then
                    // grows and slides back to its layout position over 200 ms while the
                    // background fades in.
                    this.views.contentCard.setScaleX(0.0f);
                    this.views.contentCard.setScaleY(0.0f);
                    this.views.contentCard.setY((float) ScreenSize.getUsableHeight());
                    this.views.contentCard.animate().scaleX(1.0f).scaleY(1.0f).translationY(0.0f).setDuration(200).start();
                    this.views.backgroundLayer.setAlpha(0.0f);
                    // setListener(null) drops the dismiss listener that hide's fade left on this
                    // same ViewPropertyAnimator; without it, the end of this fade-in would dismiss
                    // the popup again.
                    this.views.backgroundLayer.animate().alpha(1.0f).setDuration(200).setListener(null).start();
                } else {
                    this.views.backgroundLayer.setAlpha(1.0f);
                }
                // Fills every seat from the data source. It may hide the popup again if the source
                // became unusable, hence the isShowing check before arming the countdown.
                refreshSeatIcons();
                if (this.popupController.isShowing()) {
                    this.closeTimeoutCounter = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
                }
            }
        } else {
            // Without overlay permission, a FragmentActivity on top is asked to request it; with
            // any other top activity, or none, only a toast can explain.
            Activity activity = ActivityTracker.getTopActivity();
            if (activity instanceof FragmentActivity) {
                PermissionUtils.requestBasicPermissions(activity);
            } else {
                ToastManager.getInstance().showResource(R.string.dudu_needs_permission_to_show_over_apps);
            }
        }
    }

    /**
     * Reads each seat from its own getter: getMaxValue for front-left, getLevel for front-right,
     * getTotal for rear-left and getStatus for rear-right, the same pairing onEvent uses for event
     * types 1 to 4. Front-right needs isRunning and the rear row needs isConnected, matching the
     * panels hidden in initViews. The boolean argument is true for left seats.
     */
    private void refreshSeatIcons() {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            if (dataSource.isDirty()) {
                updateSeatViews(this.views.frontLeftIcon, this.views.frontLeftVent, this.views.frontLeftHeat, dataSource.getMaxValue(), true);
                if (dataSource.isRunning()) {
                    updateSeatViews(this.views.frontRightIcon, this.views.frontRightVent, this.views.frontRightHeat, dataSource.getLevel(), false);
                }
                if (dataSource.isConnected()) {
                    updateSeatViews(this.views.rearLeftIcon, this.views.rearLeftVent, this.views.rearLeftHeat, dataSource.getTotal(), true);
                    updateSeatViews(this.views.rearRightIcon, this.views.rearRightVent, this.views.rearRightHeat, dataSource.getStatus(), false);
                }
                updateSeatVisibility();
                return;
            }
            // The protocol is a CarDataSource but not dirty: the popup closes with the same
            // message show gives in that case.
            hide();
            ToastManager.getInstance().showResource(R.string.cannot_access_car);
            return;
        }
        hide();
        ToastManager.getInstance().showFormatted(R.string.err_unsupported_device, new Object[]{"CP2"});
    }


    /**
     * Maps a tap to one hasFlag code from the seat's block (base 28, 33, 38 or 43) using the
     * seat's current value. A Vent text sends base+3 when the seat is 0, 21 or 22 and base
     * otherwise; a Heat text sends base+4 when it is 0, 11 or 12 and base otherwise. Example:
     * front-left at 0, tapping frontLeftHeat sends 28+4 = 32.
     */
    @Override
    public void onClick(View v) {
        int seat;
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            if (v == this.views.frontLeftVent) {
                int maxValue = dataSource.getMaxValue();
                if (maxValue == 0 || maxValue == 21 || maxValue == 22) {
                    dataSource.hasFlag(31);
                } else {
                    dataSource.hasFlag(28);
                }
            } else if (v == this.views.frontLeftHeat) {
                int maxValue2 = dataSource.getMaxValue();
                if (maxValue2 == 0 || maxValue2 == 12 || maxValue2 == 11) {
                    dataSource.hasFlag(32);
                } else {
                    dataSource.hasFlag(28);
                }
            } else if (v == this.views.frontRightVent) {
                int level = dataSource.getLevel();
                if (level == 0 || level == 21 || level == 22) {
                    dataSource.hasFlag(36);
                } else {
                    dataSource.hasFlag(33);
                }
            } else if (v == this.views.frontRightHeat) {
                int level2 = dataSource.getLevel();
                if (level2 == 0 || level2 == 12 || level2 == 11) {
                    dataSource.hasFlag(37);
                } else {
                    dataSource.hasFlag(33);
                }
            } else if (v == this.views.rearLeftVent) {
                int total = dataSource.getTotal();
                if (total == 0 || total == 21 || total == 22) {
                    dataSource.hasFlag(41);
                } else {
                    dataSource.hasFlag(38);
                }
            } else if (v == this.views.rearLeftHeat) {
                int total2 = dataSource.getTotal();
                if (total2 == 0 || total2 == 12 || total2 == 11) {
                    dataSource.hasFlag(42);
                } else {
                    dataSource.hasFlag(38);
                }
            } else if (v == this.views.rearRightVent) {
                int status = dataSource.getStatus();
                if (status == 0 || status == 21 || status == 22) {
                    dataSource.hasFlag(46);
                } else {
                    dataSource.hasFlag(43);
                }
            } else if (v == this.views.rearRightHeat) {
                int status2 = dataSource.getStatus();
                if (status2 == 0 || status2 == 12 || status2 == 11) {
                    dataSource.hasFlag(47);
                } else {
                    dataSource.hasFlag(43);
                }
            } else if (v == this.views.frontLeftIcon) {
                seat = dataSource.getMaxValue();
                if (seat == 21) {
                    dataSource.hasFlag(30);
                } else if (seat == 22) {
                    dataSource.hasFlag(32);
                } else if (seat == 11) {
                    dataSource.hasFlag(29);
                } else if (seat == 12) {
                    dataSource.hasFlag(31);
                }
            } else if (v == this.views.frontRightIcon) {
                seat = dataSource.getLevel();
                if (seat == 21) {
                    dataSource.hasFlag(35);
                } else if (seat == 22) {
                    dataSource.hasFlag(37);
                } else if (seat == 11) {
                    dataSource.hasFlag(34);
                } else if (seat == 12) {
                    dataSource.hasFlag(36);
                }
            } else if (v == this.views.rearLeftIcon) {
                seat = dataSource.getTotal();
                if (seat == 21) {
                    dataSource.hasFlag(40);
                } else if (seat == 22) {
                    dataSource.hasFlag(42);
                } else if (seat == 11) {
                    dataSource.hasFlag(39);
                } else if (seat == 12) {
                    dataSource.hasFlag(41);
                }
            } else if (v == this.views.rearRightIcon) {
                seat = dataSource.getStatus();
                if (seat == 21) {
                    dataSource.hasFlag(45);
                } else if (seat == 22) {
                    dataSource.hasFlag(47);
                } else if (seat == 11) {
                    dataSource.hasFlag(44);
                } else if (seat == 12) {
                    dataSource.hasFlag(46);
                }
            }
            // Any tap handled here rearms the auto-close countdown, even an icon tap that sent
            // nothing.
            this.closeTimeoutCounter = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
        }
    }

    /**
     * Applies one seat's new value while the popup is showing. Types 1 to 4 are front-left,
     * front-right, rear-left and rear-right, each gated like refreshSeatIcons; other types are
     * ignored. Events that arrive while the popup is hidden are dropped, and the refreshSeatIcons
     * call in show reads the current values again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CarStateEvent event) {
        String message = "event:" + event;
        if (this.popupController.isShowing() && (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)) {
            CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();

            int i = event.type;
            if (i == 1) {
                updateSeatViews(this.views.frontLeftIcon, this.views.frontLeftVent, this.views.frontLeftHeat, event.value, true);
            } else if (i == 2) {
                if (dataSource.isRunning()) {
                    updateSeatViews(this.views.frontRightIcon, this.views.frontRightVent, this.views.frontRightHeat, event.value, false);
                }
            } else if (i == 3) {
                if (dataSource.isConnected()) {
                    updateSeatViews(this.views.rearLeftIcon, this.views.rearLeftVent, this.views.rearLeftHeat, event.value, true);
                }
            } else if (i == 4 && dataSource.isConnected()) {
                updateSeatViews(this.views.rearRightIcon, this.views.rearRightVent, this.views.rearRightHeat, event.value, false);
            }
        }
    }

    /**
     * Closes the popup if it is showing and not already fading. With animations on, only the
     * background fades over 300 ms, and the end listener dismisses the window and clears
     * animating; until then isPopupShowing stays true and further show or hide calls return early.
     * The countdown is zeroed at once, so no tick asks for another hide.
     */
    public synchronized void hide() {
        if (!PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            this.animating = false;
        }
        if (this.popupController.isShowing() && !this.animating) {
            if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
                this.animating = true;
                this.views.backgroundLayer.animate().cancel();
                this.views.contentCard.animate().cancel();
                this.views.backgroundLayer.animate().cancel();
                this.views.contentCard.animate().cancel();
                this.views.backgroundLayer.animate().alpha(0.0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        ChairPopup.this.popupController.dismiss();
                        animating = false;
                    }
                }).start();
            } else {
                this.popupController.dismiss();
            }
            this.closeTimeoutCounter = 0;
        }
    }

    /**
     * Handles key codes while the protocol is a CarDataSource; with any other protocol it just
     * hides. 87 acts on the right seat and 88 on the left, in the front row or, when swapped, the
     * rear row. 289 toggles the popup mode or hides, 291 and 292 switch rows, 302 and 303 send a
     * seat's base code, and any other code hides.
     */
    public void onKeyEvent(int code) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            boolean resetTimeout = true;
            CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            int value;
            // For 87, front-right (getLevel) or rear-right (getStatus) gives the value. In mode 1,
            // ChairVentMode 2 picks the ventilation cycle used in mode 2, otherwise the heating
            // cycle used in mode 3. Ventilation sends base+1 from 11 and base+3 from anything
            // else; heating sends base+2 from 21 and base+4 from anything else. Example: front
            // row, mode 2, value 11 sends 34; value 0 sends 36. Other modes send nothing.
            if (code == 87) {
                if (!this.swapped) {
                    value = dataSource.getLevel();
                } else {
                    value = dataSource.getStatus();
                }
                if (ChairPopupMode.stored() == 1) {
                    if (ChairVentMode.stored() == 2) {
                        if (value == 11) {
                            dataSource.hasFlag(!this.swapped ? 34 : 44);
                        } else {
                            dataSource.hasFlag(this.swapped ? 46 : 36);
                        }
                    } else if (value == 21) {
                        dataSource.hasFlag(!this.swapped ? 35 : 45);
                    } else {
                        dataSource.hasFlag(!this.swapped ? 37 : 47);
                    }
                } else if (ChairPopupMode.stored() == 2) {
                    if (value == 11) {
                        dataSource.hasFlag(!this.swapped ? 34 : 44);
                    } else {
                        dataSource.hasFlag(this.swapped ? 46 : 36);
                    }
                } else if (ChairPopupMode.stored() == 3) {
                    if (value == 21) {
                        dataSource.hasFlag(!this.swapped ? 35 : 45);
                    } else {
                        dataSource.hasFlag(!this.swapped ? 37 : 47);
                    }
                }
            } else if (code != 88) {
                switch (code) {
                    case 289:
                        // Mode switching stays off unless SDATA_BYD_CHAIR_ALLOW_MODEL_SWITCH is
                        // true; when it is off, this key closes the popup. When switching is on,
                        // mode 2 becomes 3 and every other stored mode, including 1, becomes 2.
                        if (PrefUtil.getBoolean("SDATA_BYD_CHAIR_ALLOW_MODEL_SWITCH", false)) {
                            if (ChairPopupMode.stored() == 2) {
                                ChairPopupMode.save(3);
                            } else {
                                ChairPopupMode.save(2);
                            }
                            updateSeatVisibility();
                        } else {
                            hide();
                        }
                        break;
                    case 291:
                    case 292:
                        // The row choice lives in the singleton, so it survives hide and the next
                        // show. The selected row's tab gets the selected style and background, and
                        // the other tab goes transparent.
                        this.swapped = !this.swapped;
                        ToastManager.getInstance().showFormatted(R.string.xxx_swapped, new Object[]{StringResHelper.getString(this.swapped ? R.string.rear : R.string.front)});
                        this.views.rearTab.setTextAppearance(this.swapped ? R.style.bodd_chair_seat_heat_selected : R.style.bodd_chair_seat_heat);
                        this.views.rearTab.setBackgroundResource(this.swapped ? R.color.linear_card_bg_selected : R.drawable.transparent);
                        this.views.frontTab.setTextAppearance(this.swapped ? R.style.bodd_chair_seat_heat : R.style.bodd_chair_seat_heat_selected);
                        this.views.frontTab.setBackgroundResource(!this.swapped ? R.color.linear_card_bg_selected : R.drawable.transparent);
                        break;
                    default:
                        switch (code) {
                            // 302 sends the right seat's base code (33 front, 43 rear) and 303 the
                            // left seat's (28 front, 38 rear), the same code onClick sends for a
                            // tap on the lit text.
                            case 302:
                                if (!this.swapped) {
                                    dataSource.hasFlag(33);
                                    break;
                                } else {
                                    dataSource.hasFlag(43);
                                    break;
                                }
                            case 303:
                                if (!this.swapped) {
                                    dataSource.hasFlag(28);
                                    break;
                                } else {
                                    dataSource.hasFlag(38);
                                    break;
                                }
                            default:
                                // Unknown codes close the popup. resetTimeout stays false so the
                                // zero hide wrote is not overwritten.
                                resetTimeout = false;
                                hide();
                                break;
                        }
                }
            } else {
                // For 88, the left seat (getMaxValue front, getTotal rear) follows the same mode
                // rules as 87 with block bases 28 and 38. Example: rear row, mode 3, value 21
                // sends 40; any other value sends 42.
                if (!this.swapped) {
                    value = dataSource.getMaxValue();
                } else {
                    value = dataSource.getTotal();
                }
                if (ChairPopupMode.stored() == 1) {
                    if (ChairVentMode.stored() == 2) {
                        if (value == 11) {
                            dataSource.hasFlag(!this.swapped ? 29 : 39);
                        } else {
                            dataSource.hasFlag(!this.swapped ? 31 : 41);
                        }
                    } else if (value == 21) {
                        dataSource.hasFlag(!this.swapped ? 30 : 40);
                    } else {
                        dataSource.hasFlag(!this.swapped ? 32 : 42);
                    }
                } else if (ChairPopupMode.stored() == 2) {
                    if (value == 11) {
                        dataSource.hasFlag(!this.swapped ? 29 : 39);
                    } else {
                        dataSource.hasFlag(!this.swapped ? 31 : 41);
                    }
                } else if (ChairPopupMode.stored() == 3) {
                    if (value == 21) {
                        dataSource.hasFlag(!this.swapped ? 30 : 40);
                    } else {
                        dataSource.hasFlag(!this.swapped ? 32 : 42);
                    }
                }
            }
            // Handled keys rearm the countdown from the preference, just as taps do in onClick.
            if (resetTimeout) {
                this.closeTimeoutCounter = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
            }
        } else {
            // No key can act without a CarDataSource, so the popup closes.
            hide();
        }
    }

    /**
     * Any state bar value except 5, the value show itself posts, closes the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        if (event.value != 5) {
            hide();
        }
    }

    // position: 0 = off, 11/12 = ventilation levels, 21/22 = heating levels
    private void updateSeatViews(ImageView heatIcon, TextView textBubble1, TextView textBubble2, int position, boolean swapped) {
        // Only 0, 11, 12, 21 and 22 change anything; other values leave the icon and both texts
        // untouched. For a nonzero state, the first text is lit for 11 and 12 and the second for
        // 21 and 22. Lit means the coloured bubble with white text (-1 is opaque white). Unlit
        // means the normal bubble with text colour -11645362, which is 0xFF4E4E4E.
        if (position != 0) {
            if (position == 11) {
                if (!swapped) {
                    // swapped is false only for right seats, so their icon is mirrored with scaleX
                    // -1 whenever they are active.
                    heatIcon.setScaleX((float) -1);
                }
                heatIcon.setImageResource(R.drawable.seat_wind_low);
                textBubble1.setBackgroundResource(R.drawable.seat_wind_bubble);
                textBubble1.setTextColor(-1);
                textBubble2.setBackgroundResource(R.drawable.seat_heat_bubble_normal);
                textBubble2.setTextColor(-11645362);
            } else if (position == 12) {
                if (!swapped) {
                    heatIcon.setScaleX((float) -1);
                }
                heatIcon.setImageResource(R.drawable.seat_wind_high);
                textBubble1.setBackgroundResource(R.drawable.seat_wind_bubble);
                textBubble1.setTextColor(-1);
                textBubble2.setBackgroundResource(R.drawable.seat_heat_bubble_normal);
                textBubble2.setTextColor(-11645362);
            } else if (position == 21) {
                if (!swapped) {
                    heatIcon.setScaleX((float) -1);
                }
                heatIcon.setImageResource(R.drawable.seat_heat_high);
                textBubble1.setBackgroundResource(R.drawable.seat_heat_bubble_normal);
                textBubble1.setTextColor(-11645362);
                textBubble2.setBackgroundResource(R.drawable.seat_heat_bubble);
                textBubble2.setTextColor(-1);
            } else if (position == 22) {
                if (!swapped) {
                    heatIcon.setScaleX((float) -1);
                }
                heatIcon.setImageResource(R.drawable.seat_heat_low);
                textBubble1.setBackgroundResource(R.drawable.seat_heat_bubble_normal);
                textBubble1.setTextColor(-11645362);
                textBubble2.setBackgroundResource(R.drawable.seat_heat_bubble);
                textBubble2.setTextColor(-1);
            }
        } else {
            // Off resets both texts to unlit. Right seats also get scaleX back to 1 with
            // seat_none_1, while left seats, never mirrored here, use seat_none_0.
            if (swapped) {
                heatIcon.setImageResource(R.drawable.seat_none_0);
            } else {
                heatIcon.setScaleX((float) 1);
                heatIcon.setImageResource(R.drawable.seat_none_1);
            }
            textBubble1.setBackgroundResource(R.drawable.seat_heat_bubble_normal);
            textBubble1.setTextColor(-11645362);
            textBubble2.setBackgroundResource(R.drawable.seat_heat_bubble_normal);
            textBubble2.setTextColor(-11645362);
        }

    }

    /**
     * Picks the layout from DeviceConfig.isLeftToRight, CarStateBinding when true and
     * StatePanelBinding otherwise, and wraps either in the same ChairPopupBinding. It only
     * inflates; initViews attaches the listeners and keeps the result.
     */
    public static ChairPopupBinding inflateBinding(LayoutInflater inflater) {
        if (DeviceConfig.isLeftToRight()) {
            return new ChairPopupBinding(CarStateBinding.inflate(inflater));
        }
        return new ChairPopupBinding(StatePanelBinding.inflate(inflater));
    }
}
