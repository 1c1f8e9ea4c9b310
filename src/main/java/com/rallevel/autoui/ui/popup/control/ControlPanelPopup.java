/*
 * Builds one overlay panel that shows the date, trip statistics and a notice history list. On some
 * devices it also shows a percentage slider with two mode buttons tied to the active car data
 * source. The private constructor inflates the layout, wires the buttons and the list once, and
 * registers the instance on EventBus. show() displays the panel and calls refresh(), which reloads
 * every section. Main-thread EventBus handlers keep the open panel current: ticks update the clock
 * and count down closeCountdown, and Span, notice and trip events update their sections.
 */
package com.rallevel.autoui.ui.popup.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MessageTimeBinding;
import com.rallevel.autoui.binding.TripPanelBinding;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SimpleSeekBarListener;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.notice2.NoticeManager;
import com.rallevel.autoui.manage.notice2.NoticeMessage;
import com.rallevel.autoui.manage.notice2.NoticeUtils;
import com.rallevel.autoui.manage.notice.event.NoticeEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.Span;
import com.rallevel.autoui.manage.limits.TripStats;
import com.rallevel.autoui.manage.stats.event.TripStatsEvent;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.popup.control.byd.BydCarControlView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.user.UserPrivileges;

import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ControlPanelPopup implements View.OnClickListener {

    private final TripPanelBinding binding;
    private final PopupController state;

    public boolean isShowing() {
        return state.isShowing();
    }

    /**
     * Reloads every section of the panel. show() calls it after state.show() because updateDate
     * and updateStats return early while the panel is not showing.
     */
    public void refresh() {
        // The slider section appears only when every check passes: a type-two device, API 26 or
        // higher, a CarDataSource protocol, an extra of 3 or 2, and isSupported(). Each other path
        // hides dmSocLayout.
        if (DeviceConfig.isTypeTwo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();

                Integer carType = dataSource.getExtra();
                if ((MiscUtils.equalsSafe(carType, Integer.valueOf(3)) ||
                        MiscUtils.equalsSafe(carType, Integer.valueOf(2))) &&
                        dataSource.isSupported()) {

                    // The offset shifts the 0-based seek bar onto the source's range. Extra 3
                    // gives offset 15 and max 55, so progress 0..55 means 15..70. Extra 2 gives
                    // offset 25 and max 45, so progress means 25..70. A value of 40 with offset 15
                    // sets progress 25.
                    int offset = MiscUtils.equalsSafe(carType, Integer.valueOf(3)) ? 15 : 25;
                    progressOffset = offset;
                    binding.dmSocSeekBar.setMax(70 - offset);
                    binding.dmSocLayout.setVisibility(View.VISIBLE);

                    Integer soc = dataSource.getOptionalValue();
                    if (soc != null) {
                        binding.dmSocSeekBar.setProgress(soc - progressOffset);
                        binding.dmSocValueText.setText(soc + "%");
                    }

                    // Each refresh replaces the previous listener. Only user drags reach onTick,
                    // so setProgress calls from refresh and from Span events are not sent back to
                    // the source. Each drag also restarts the close countdown.
                    binding.dmSocSeekBar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            if (fromUser && binding != null) {
                                binding.dmSocValueText.setText((progress + progressOffset) + "%");
                                dataSource.onTick(seekBar.getProgress() + progressOffset);
                                resetCloseCountdown();
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            // While this flag is set, the Span handler leaves the thumb where the
                            // user is dragging it.
                            seekBarTouching = true;
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            seekBarTouching = false;
                        }
                    });

                    // Highlights the button matching the source's current mode. A null value
                    // leaves both buttons as they were.
                    Integer mode = dataSource.getDefaultValue();
                    if (mode != null) updateModeButtons(mode);

                    binding.saveAutoText.setOnClickListener(this);
                    binding.saveForceText.setOnClickListener(this);

                } else {
                    binding.dmSocLayout.setVisibility(View.GONE);
                }
            } else {
                binding.dmSocLayout.setVisibility(View.GONE);
            }
        } else {
            binding.dmSocLayout.setVisibility(View.GONE);
        }

        // Clearing the cached text makes updateDate write timeText even when the formatted minute
        // has not changed since the panel was last shown.
        lastDateText = "";
        updateDate();
        updateStats();

        boolean isVip = UserPrivileges.isVip();
        binding.tripLayout.setVisibility(isVip ? View.VISIBLE : View.GONE);

        binding.noticeLayout.setVisibility(PrefUtil.getBoolean("SDATA_USE_NOTICE_POPUP", false)
                || PrefUtil.getBoolean("SDATA_USE_MY_PHONE", false) ? View.VISIBLE : View.GONE);

        // The list is rebuilt from NoticeManager and sorted newest first by time, the same way the
        // NoticeEvent handler does it.
        adapter.getItems().clear();
        adapter.getItems().addAll(NoticeManager.getInstance().getNotices());
        Collections.sort(adapter.getItems(), (o1, o2) -> Long.compare(o2.time, o1.time));
        adapter.notifyDataSetChanged();
    }

    public void show() {
        // This is posted before the checks, so it goes out even when show() returns early. The
        // StateBarIntEvent handler ignores the value 7, so only events with other values hide this
        // panel.
        EventBus.getDefault().post(new StateBarIntEvent(7));
        if (!state.canShow() || state.isShowing() || dismissing) return;

        ContextHelper.init(AppEx.getInstance());
        // The bottom padding is read again from AppFlags.getDisplayLevel() each time the panel is
        // shown.
        binding.getRoot().setPadding(0, 0, 0, AppFlags.getDisplayLevel());

        // One TickEvent is counted per step. From 5, the ticks count 4, 3, 2, 1, 0, and the sixth
        // tick hides the panel. Set before the panel shows, so a tick in between does not hide it.
        closeCountdown = 5;
        state.show(binding.getRoot());

        // With animation on, which is the default, panelRoot fades from transparent to opaque over
        // 300 ms. Otherwise it is made fully opaque at once.
        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            binding.panelRoot.setAlpha(0f);
            binding.panelRoot.animate().alpha(1.0f).setDuration(300).setListener(null).start();
        } else {
            binding.panelRoot.setAlpha(1.0f);
        }

        dismissing = false;
        refresh();
    }

    /**
     * Does nothing if the panel is not showing. After closeCountdown is zeroed, show() sets it to
     * 5 again before the panel appears.
     */
    public void hide() {
        if (state.isShowing()) {
            state.dismiss();
            closeCountdown = 0;
        }
    }

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance() call. That runs the
     * constructor, including its EventBus registration.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final ControlPanelPopup instance = new ControlPanelPopup();
    }

    private final HistoryAdapter adapter;

    public static ControlPanelPopup getInstance() {
        return InstanceHolder.instance;
    }

    @SuppressLint("ClickableViewAccessibility")
    private ControlPanelPopup() {
        state = new PopupController();
        state.setAutoRefresh(true);
        state.setMode(11);

        ContextHelper.init(AppEx.getInstance());

        // setButton, screenshotButton and carSetButton get hide as their click runnable.
        // wifiButton and rdButton only restart the countdown.
        Runnable countdownResetFunc = this::resetCloseCountdown;
        Runnable hideFunc = this::hide;
        binding = TripPanelBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
        binding.setButton.setClickRunnable(hideFunc);
        binding.screenshotButton.setClickRunnable(hideFunc);
        binding.carSetButton.setClickRunnable(hideFunc);
        binding.wifiButton.setClickRunnable(countdownResetFunc);
        binding.rdButton.setClickRunnable(countdownResetFunc);
        // Tapping panelRoot itself closes the panel.
        binding.panelRoot.setOnClickListener(v -> hide());

        // Only type-two devices get the BydCarControlView and a visible carSetButton. Clicks on
        // that view restart the countdown.
        if (DeviceConfig.isTypeTwo()) {
            BydCarControlView fullView = new BydCarControlView(AppEx.getInstance());
            fullView.setClickRunnable(countdownResetFunc);
            binding.bydCarControlLayout.addView(fullView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.bydCarControlLayout.setVisibility(View.VISIBLE);
            binding.carSetButton.setVisibility(View.VISIBLE);
        }

        adapter = new HistoryAdapter(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<NoticeMessage>() {
            @Override
            public void onItemClick(NoticeMessage item, View view) {
                // The removal from NoticeManager is handed to ThreadManager and not awaited. The
                // index is read before the item leaves the list, because indexOf would return -1
                // afterwards.
                ThreadManager.getInstance().execute(() -> NoticeManager.getInstance().removeNotice(item.getId()));
                ControlPanelPopup.this.adapter.notifyItemRemoved(ControlPanelPopup.this.adapter.getItems().indexOf(item));
                ControlPanelPopup.this.adapter.getItems().remove(item);
            }
        });
        binding.noticeList.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        binding.noticeList.setAdapter(adapter);

        // Each row gets a 15 dp gap below it, except the last row, which gets none.
        final int padding = DensityUtils.dpToPx(AppEx.getInstance(), 15.0F);
        binding.noticeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = padding;
                if (parent.getChildAdapterPosition(view) == ControlPanelPopup.this.adapter.getItemCount() - 1) {
                    outRect.bottom = 0;
                }
            }
        });

        binding.clearNoticeText.setOnClickListener(this);

        // View.setOnScrollChangeListener needs API 23. On older systems, scrolling the list does
        // not restart the countdown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.noticeList.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    resetCloseCountdown());
        }

        // The instance stays registered whether or not it is showing. For that reason each handler
        // checks isShowing(), directly or through updateDate and updateStats.
        EventBus.getDefault().register(this);
    }

    /**
     * Shared between the slider listener and the Span handler. progressOffset is set by refresh
     * and converts between seek bar progress and source values.
     */
    private boolean seekBarTouching = false;
    private int progressOffset = 0;
    private boolean dismissing = false;
    /**
     * Remaining ticks before the panel closes itself. It is 5 after show() or any reset, and 0
     * after hide().
     */
    private int closeCountdown = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePopupTimeEvent(TickEvent event) {
        if (state.isShowing()) {
            String timeoutText = "closeTimeout:" + closeCountdown;
            if (closeCountdown <= 0) {
                // This handler runs on the main thread; hide() is posted to run after it.
                ThreadManager.getInstance().postToMain(this::hide);
            } else {
                closeCountdown--;
            }
        }
    }

    /**
     * Called on each user interaction wired in the constructor and in refresh. It restarts the
     * full five-tick wait.
     */
    public void resetCloseCountdown() {
        closeCountdown = 5;
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Span event) {
        // Span events are dropped while the panel is hidden. refresh() reads the current values
        // again on the next show().
        if (state.isShowing()) {
            if (event.first == 51) { // percentage value
                if (!seekBarTouching) {
                    binding.dmSocSeekBar.setProgress(event.second - progressOffset);
                    binding.dmSocValueText.setText(event.second + "%");
                }
            } else if (event.first == 53) { // mode
                updateModeButtons(event.second);
            }
        }
    }

    /**
     * Mode 1 highlights saveAutoText and mode 2 highlights saveForceText, and each restyles the
     * other button as normal. Any other mode changes nothing.
     */
    private void updateModeButtons(int mode) {
        if (mode == 1) {
            binding.saveAutoText.setBackgroundResource(R.drawable.tap_focus_light2);
            binding.saveAutoText.setTextAppearance(R.style.style_tap_main);
            binding.saveForceText.setBackgroundResource(R.drawable.tap2);
            binding.saveForceText.setTextAppearance(R.style.style_tap_normal);
        } else if (mode == 2) {
            binding.saveForceText.setBackgroundResource(R.drawable.tap_focus_light2);
            binding.saveForceText.setTextAppearance(R.style.style_tap_main);
            binding.saveAutoText.setBackgroundResource(R.drawable.tap2);
            binding.saveAutoText.setTextAppearance(R.style.style_tap_normal);
        }
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, binding.saveAutoText)) {
            if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                dataSource.notifyChange(1);
            }
        } else if (MiscUtils.equalsSafe(v, binding.saveForceText)) {
            if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource dataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                dataSource.notifyChange(2);
            }
        } else if (MiscUtils.equalsSafe(v, binding.clearNoticeText)) {
            // The item count is taken before clearing, so the removal notice covers every row that
            // was shown. NoticeManager.clear() is handed to ThreadManager and not awaited.
            ThreadManager.getInstance().execute(() -> NoticeManager.getInstance().clear());
            adapter.notifyItemRangeRemoved(0, adapter.getItemCount());
            adapter.getItems().clear();
        }
    }

    private String lastDateText;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent tickEvent) {
        updateDate();
    }

    /**
     * Writes timeText only when the formatted string differs from lastDateText. The format has no
     * seconds, so most ticks cause no text update.
     */
    private void updateDate() {
        if (!state.isShowing()) return;

        String now = DateUtils.formatNow("yyyy年MMMd日  EEEE  HH:mm");
        if (!MiscUtils.equalsSafe(now, lastDateText)) {
            lastDateText = now;
            binding.timeText.setText(now);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateStats() {
        if (!state.isShowing()) return;

        binding.tripCountText.setText(String.format(StringResHelper.getString(R.string.trip_times), TripStats.getInstance().getTripCount()));

        if (TripStats.getInstance().getDtime() == 0) {
            binding.tripTimeText.setText(StringResHelper.getString(R.string.no_trip_data));
        } else {
            binding.tripTimeText.setText(String.format(StringResHelper.getString(R.string.drive_hours), String.format(Locale.getDefault(), "%.1f", TripStats.getInstance().getDtime() / 60.0 / 60.0)));
        }

        binding.tripDisText.setText(String.format(StringResHelper.getString(R.string.total_distance), TripStats.getInstance().getDistance() / 1000));
        binding.tripAvgDisText.setText(String.format(StringResHelper.getString(R.string.average_distance), TripStats.getInstance().getAvgDistance() / 1000));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        if (state.isShowing() && event.value != 7) {
            hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeEvent event) {
        if (state.isShowing()) {
            adapter.getItems().clear();
            adapter.getItems().addAll(NoticeManager.getInstance().getNotices());
            Collections.sort(adapter.getItems(), (o1, o2) -> Long.compare(o2.time, o1.time));
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TripStatsEvent event) {
        updateStats();
    }

    /**
     * Binds NoticeMessage rows. NoticeUtils builds the icon, title and message text from each
     * item's appType.
     */
    static class HistoryAdapter extends ListClickAdapter<NoticeMessage, MessageTimeBinding> {
        public HistoryAdapter(Context context, ItemClickListener<NoticeMessage> listener) {
            super(context, listener);
        }

        @Override
        protected MessageTimeBinding createBinding(LayoutInflater inflater) {
            return MessageTimeBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<MessageTimeBinding> holder, NoticeMessage e, int index) {
            holder.binding.icon.setImageResource(NoticeUtils.getIconRes(e.appType));
            holder.binding.title.setText(NoticeUtils.buildTitleMessage(e.appType, e.title));
            holder.binding.message.setText(NoticeUtils.buildMessage(e.appType, e.title, e.content));
            holder.binding.time.setText(formatTime(e.time));
        }

        /**
         * A diff under 120000 ms gives the seconds-ago text, and so does any time in the future.
         * Under one hour gives whole minutes, so 150000 ms gives 2. Under one day gives whole
         * hours. Anything older shows the date.
         */
        private String formatTime(long time) {
            long diff = System.currentTimeMillis() - time;
            if (diff < 60 * 2000) {
                return StringResHelper.getString(R.string.time_second_ago);
            } else if (diff < 60 * 60 * 1000) {
                return (diff / 60 / 1000) + StringResHelper.getString(R.string.time_minute_ago);
            } else if (diff < 24 * 60 * 60 * 1000) {
                return (diff / 60 / 60 / 1000) + StringResHelper.getString(R.string.time_hour_ago);
            } else {
                return DateUtils.formatDate(new Date(time), "yyyy-MM-dd");
            }
        }
    }
}
