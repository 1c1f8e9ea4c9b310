/*
 * Runs a popup panel that lists car-protocol data in three tabs and closes on a backdrop tap, a
 * drag, or when another popup announces itself. show() checks a shared flag and the controller,
 * then animates in, posts StateBarIntEvent 9, registers on EventBus and opens tab 1. hide() clears
 * the flag, unregisters, and dismisses after a fade. selectTab stores the tab index and calls
 * refreshList. refreshList reads lists from CarProtocolManager and posts the adapter and
 * visibility changes to the main thread. The event handlers rerun refreshList when data for the
 * current tab changes, and any StateBarIntEvent other than 9 hides the panel.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ConnectListPageBinding;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.IdleEvent;
import com.rallevel.autoui.manage.protocol.data.NotifyEvent;
import com.rallevel.autoui.manage.protocol.data.SleepEvent;
import com.rallevel.autoui.manage.protocol.data.WakeEvent;
import com.rallevel.autoui.manage.phone.Contact;
import com.rallevel.autoui.manage.phone.ControllerState;
import com.rallevel.autoui.popup.PopupSizeUtil;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.ui.activity.launcher.message.ContactAdapter;
import com.rallevel.autoui.ui.activity.launcher.message.RecordAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceTabPanel implements View.OnClickListener {
    /**
     * Selected tab: 0 uses bracketAdapter, 1 uses pairAdapter, and any other value uses
     * listAdapter. refreshList, selectTab and the event handlers all branch on it.
     */
    private int tabIndex;
    private final PopupController controller;
    private final ConnectListPageBinding views;

    /**
     * All three adapters share the single RecyclerView views.list. refreshList swaps them in as
     * the tab changes.
     */
    private final ContactAdapter listAdapter;
    private final ContactAdapter bracketAdapter;
    private final RecordAdapter pairAdapter;

    public DeviceTabPanel() {
        ContextHelper.init(AppEx.getInstance());
        this.views = ConnectListPageBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
        views.rootLayout.setOnClickListener(this);
        views.getRoot().setOnClickListener(this);
        PanelLayout.layoutPanel(views.popupLayout);
        controller = new PopupController();
        controller.setAutoRefresh(true);
        // The controller mode depends only on whether this is a Dudu OS device: 11 if so,
        // otherwise 12.
        controller.setMode(DeviceConfig.isDuduOsDevice()
                ? 11
                : 12);

        // Shared by the drag gesture and the open-app icon. It hides the panel first, then
        // launches the app named by the protocol's device name, and shows a toast when launchApp
        // returns false.
        Runnable maybeShowAmerica = () -> {
            hide();
            boolean result = LauncherAppManager.getInstance().launchApp(CarProtocolManager.getInstance().getDeviceName());
            if (!result) {
                ToastManager.getInstance().showResource(R.string.txt_no_install_apk);
            }
        };
        // The drag threshold is 150dp converted to pixels, minus 10. The two callbacks either hide
        // the panel or run the launch action above.
        PanelLayout.bindDrag(views.popupLayout, views.touchView,
                DensityUtils.dpToPx(AppEx.getInstance(), 150f) - 10, this::hide, maybeShowAmerica);
        views.openAppIcon.setOnClickListener(view -> maybeShowAmerica.run());

        views.zjButton.setOnClickListener(this);
        views.scButton.setOnClickListener(this);
        views.qbButton.setOnClickListener(this);
        views.goSyncText.setOnClickListener(this);
        views.goConnectText.setOnClickListener(this);
        // Three-column grid used by whichever adapter is attached.
        views.list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        // Tapping a contact closes the panel and sends that contact's id as a command.
        // bracketAdapter uses the same behaviour.
        listAdapter = new ContactAdapter(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<Contact>() {
            @Override
            public void onItemClick(Contact obj, View view) {
                hide();
                CarProtocolManager.getInstance().sendCommand(obj.getId());
            }
        });
        bracketAdapter = new ContactAdapter(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<Contact>() {
            @Override
            public void onItemClick(Contact obj, View view) {
                hide();
                CarProtocolManager.getInstance().sendCommand(obj.getId());
            }
        });
        // Record items send the tag of their call record rather than a contact id.
        pairAdapter = new RecordAdapter(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<RecordAdapter.RecordItem>() {
            @Override
            public void onItemClick(RecordAdapter.RecordItem obj, View view) {
                hide();
                CarProtocolManager.getInstance().sendCommand(obj.getCallRecord().getTag());
            }
        });

    }

    /**
     * Does nothing while disconnected. Otherwise it fills the adapter for tabIndex from
     * CarProtocolManager. Every adapter and visibility change is posted to the main thread through
     * ThreadManager, so the list data is computed on the calling thread. Each empty case shows a
     * message through showMessage and clears the adapter.
     */
    private void refreshList() {
        if (CarProtocolManager.getInstance().isConnected()) {
            if (tabIndex == 1) {
                // The adapter is re-attached only when a different one is on the list, so
                // refreshing the same tab keeps the attached adapter.
                if (!MiscUtils.equalsSafe(views.list.getAdapter(), pairAdapter)) {
                    ThreadManager.getInstance().postToMain(() -> views.list.setAdapter(pairAdapter));
                }

                List<Contact> mediaList = CarProtocolManager.getInstance().getSongList();
                List<ControllerState> controllerList = CarProtocolManager.getInstance().getMediaList();
                // With no controller states there is nothing to pair. The empty message is shown
                // with the sync link, and the adapter is cleared.
                if (controllerList == null || controllerList.size() == 0) {
                    ThreadManager.getInstance().postToMain(() -> {
                        showMessage(true, StringResHelper.getString(R.string.txt_connect_panel_not_songs));
                        pairAdapter.setItems(null);
                        pairAdapter.notifyDataSetChanged();
                    });
                    return;
                }
                // Songs are keyed by id in idm and by alias in aliasm, so a tag can match either.
                // A later contact with an equal key replaces an earlier one.
                Map<String, Contact> idm = new HashMap<>();
                Map<String, Contact> aliasm = new HashMap<>();
                // A null or empty song list leaves both maps empty, so every record below gets a
                // null contact but is still listed.
                if (mediaList != null && !mediaList.isEmpty()) {
                    for (Contact contact : mediaList) {
                        idm.put(contact.getId(), contact);
                        aliasm.put(contact.getAlias(), contact);
                    }
                }
                List<RecordAdapter.RecordItem> items = new ArrayList<>();
                // Tries four lookups in order and keeps the first non-empty match: id by tag, id
                // by hint, alias by tag, alias by hint. For example, tag "A" and hint "B", with
                // only an alias "A" present, resolves through the third lookup. An empty hint is
                // never used as a key.
                for (ControllerState controllerState : controllerList) {
                    Contact contact = idm.get(controllerState.getTag());
                    if (MiscUtils.isEmpty(contact) && MiscUtils.isNotEmpty(controllerState.getHint())) {
                        contact = idm.get(controllerState.getHint());
                    }
                    if (MiscUtils.isEmpty(contact)) {
                        contact = aliasm.get(controllerState.getTag());
                    }
                    if (MiscUtils.isEmpty(contact) && MiscUtils.isNotEmpty(controllerState.getHint())) {
                        contact = aliasm.get(controllerState.getHint());
                    }
                    // Produces one item per controller state, in the same order, even when no
                    // contact matched.
                    items.add(new RecordAdapter.RecordItem(controllerState, contact));
                }

                ThreadManager.getInstance().postToMain(() -> {
                    ContextHelper.init(AppEx.getInstance());
                    pairAdapter.setItems(items);
                    pairAdapter.notifyDataSetChanged();
                    views.noListLayout.setVisibility(View.GONE);
                    views.list.setVisibility(View.VISIBLE);
                });

            } else if (tabIndex == 0) {
                // Tab 0 shows only the songs whose id appears in square brackets inside the
                // protocol version string.
                if (!MiscUtils.equalsSafe(views.list.getAdapter(), bracketAdapter)) {
                    ThreadManager.getInstance().postToMain(() -> views.list.setAdapter(bracketAdapter));
                }
                List<Contact> mediaList = CarProtocolManager.getInstance().getSongList();
                if (mediaList == null || mediaList.size() == 0) {
                    ThreadManager.getInstance().postToMain(() -> {
                        showMessage(true, StringResHelper.getString(R.string.txt_connect_panel_not_songs));
                        bracketAdapter.setItems(null);
                        bracketAdapter.notifyDataSetChanged();
                    });
                    return;
                }
                List<Contact> bracketList = new ArrayList<>();
                String version = CarProtocolManager.getInstance().getProtocolVersion();
                // Without a version string no song can be matched. The message is shown without
                // the sync link.
                if (MiscUtils.isEmpty(version)) {
                    ThreadManager.getInstance().postToMain(() -> {
                        showMessage(false, StringResHelper.getString(R.string.txt_not_support_supply_contact_list));
                        bracketAdapter.setItems(null);
                        bracketAdapter.notifyDataSetChanged();
                    });
                    return;
                }

                // Matching is a substring test on "[id]". With version "x[12][7]", ids "12" and
                // "7" match, but "1" does not, because "[1]" is not in the string.
                for (Contact contact : mediaList) {
                    if (version.contains("[" + contact.getId() + "]")) {
                        bracketList.add(contact);
                    }
                }
                // If no id matched, bracketList is empty and the list is shown empty rather than
                // the message.
                ThreadManager.getInstance().postToMain(() -> {
                    views.noListLayout.setVisibility(View.GONE);
                    views.list.setVisibility(View.VISIBLE);
                    views.openAppIcon.setVisibility(View.VISIBLE);
                    ContextHelper.init(AppEx.getInstance());
                    bracketAdapter.setItems(bracketList);
                    bracketAdapter.notifyDataSetChanged();
                });


            } else {
                // Any other tab index shows the full song list unfiltered.
                if (!MiscUtils.equalsSafe(views.list.getAdapter(), listAdapter)) {
                    ThreadManager.getInstance().postToMain(() -> views.list.setAdapter(listAdapter));
                }
                List<Contact> mediaList = CarProtocolManager.getInstance().getSongList();
                if (mediaList == null || mediaList.size() == 0) {
                    ThreadManager.getInstance().postToMain(() -> {
                        showMessage(true, StringResHelper.getString(R.string.txt_connect_panel_not_songs));
                        listAdapter.setItems(null);
                        listAdapter.notifyDataSetChanged();
                    });
                } else {
                    ThreadManager.getInstance().postToMain(() -> {
                        views.noListLayout.setVisibility(View.GONE);
                        views.list.setVisibility(View.VISIBLE);
                        ContextHelper.init(AppEx.getInstance());
                        listAdapter.setItems(mediaList);
                        listAdapter.notifyDataSetChanged();
                    });
                }
            }
        }
    }

    /**
     * Sets the connected or disconnected layout first, then selects tab 1, which also refreshes
     * its list.
     */
    private void openDefaultTab() {
        updateEmptyState();
        selectTab(1);
    }

    /**
     * Switches between the connected and not-connected layouts. The open-app icon is shown only
     * while connected.
     */
    private void updateEmptyState() {
        if (CarProtocolManager.getInstance().isConnected()) {
            views.notConnectLayout.setVisibility(View.GONE);
            views.connectLayout.setVisibility(View.VISIBLE);
            views.openAppIcon.setVisibility(View.VISIBLE);
        } else {
            views.notConnectLayout.setVisibility(View.VISIBLE);
            views.connectLayout.setVisibility(View.GONE);
            views.openAppIcon.setVisibility(View.GONE);
        }

    }


    /**
     * Returns without doing anything if a device popup is already flagged as showing, or if the
     * controller cannot show or is already showing.
     */
    public void show() {
        if (AppFlags.devicePopupShowing) {
            return;
        }

        if (!controller.canShow() || controller.isShowing()) {
            return;
        }

        // Animation is on unless the preference is set to false. The popup starts at the usable
        // screen height and slides back to its layout position while the backdrop fades in. Both
        // run for PopupSizeUtil.getPopupWidth() milliseconds.
        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            views.popupLayout.setY(ScreenSize.getUsableHeight());
            views.popupLayout.animate().translationY(0).setDuration(PopupSizeUtil.getPopupWidth()).start();
            views.rootLayout.setAlpha(0);
            views.rootLayout.animate().alpha(1).setDuration(PopupSizeUtil.getPopupWidth()).setListener(null).start();
            // After the same delay, the background panel is set to 200dp tall and laid out again.
            ThreadManager.getInstance().postToMainDelayed(() -> {
                ContextHelper.init(AppEx.getInstance());
                views.backgroundPanel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), 200);
                views.backgroundPanel.requestLayout();
            }, PopupSizeUtil.getPopupWidth());
        } else {
            views.rootLayout.setAlpha(1);
        }


        // Posted before this panel registers, so it does not reach this instance. WeatherPanel,
        // for one, hides on any value other than its own 14.
        EventBus.getDefault().post(new StateBarIntEvent(9));
        AppFlags.devicePopupShowing = true;

        controller.show(views.getRoot());
        // Registers only after a successful show. hide() unregisters only when the controller is
        // showing, so registration and unregistration stay paired.
        EventBus.getDefault().register(this);


        openDefaultTab();
    }

    /**
     * Each branch compares the clicked view against a known view from the binding. Clicks on the
     * root or the backdrop close the panel.
     */
    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(view, views.goSyncText)) {
            hide();
            String deviceName = CarProtocolManager.getInstance().getDeviceName();
            if (MiscUtils.isNotEmpty(deviceName)) {
                LauncherAppManager.getInstance().launchApp(deviceName);
            } else {
                ToastManager.getInstance().showResource(R.string.txt_connect_not_connected_hint_new);
            }
        } else if (MiscUtils.equalsSafe(view, views.goConnectText)) {
            hide();
            // Only Dudu OS devices open the phone-management activity. FLAG_ACTIVITY_NEW_TASK is
            // needed because the activity is started from the application context, not from an
            // activity.
            if (DeviceConfig.isDuduOsDevice()) {
                Intent intent = new Intent();
                intent.setPackage("com.rallevel.autoui");
                intent.setComponent(new ComponentName("com.rallevel.autoui",
                        "com.rallevel.autoui.ui.activity.btphone.BtPhoneManageActivity"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppEx.getInstance().startActivity(intent);
            }
        } else if (MiscUtils.equalsSafe(view, views.scButton)) {
            // scButton selects tab 0, zjButton tab 1, and qbButton tab 2.
            selectTab(0);
        } else if (MiscUtils.equalsSafe(view, views.zjButton)) {
            selectTab(1);
        } else if (MiscUtils.equalsSafe(view, views.qbButton)) {
            selectTab(2);
        } else if (MiscUtils.equalsSafe(view, views.getRoot()) || MiscUtils.equalsSafe(view, views.rootLayout)) {
            hide();
        }
    }

    /**
     * Only tab 2 lists the plain song list, so only that tab refreshes, and only once the list
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WakeEvent event) {
        if (CarProtocolManager.getInstance().getSongList() != null && tabIndex == 2) {
            refreshList();
        }
    }

    /**
     * Highlights one button and clears the other two. Any index other than 0 or 1 highlights
     * qbButton, matching refreshList's fallback branch.
     */
    public void selectTab(int index) {
        tabIndex = index;
        if (index == 0) {
            views.scButton.setBackgroundResource(R.drawable.a_32_d);
            views.qbButton.setBackgroundResource(R.drawable.ui_v20_transparent_d);
            views.zjButton.setBackgroundResource(R.drawable.ui_v20_transparent_d);
        } else if (index == 1) {
            views.zjButton.setBackgroundResource(R.drawable.a_32_d);
            views.qbButton.setBackgroundResource(R.drawable.ui_v20_transparent_d);
            views.scButton.setBackgroundResource(R.drawable.ui_v20_transparent_d);
        } else {
            views.qbButton.setBackgroundResource(R.drawable.a_32_d);
            views.scButton.setBackgroundResource(R.drawable.ui_v20_transparent_d);
            views.zjButton.setBackgroundResource(R.drawable.ui_v20_transparent_d);
        }
        refreshList();
    }

    /**
     * Tab 0 depends on the protocol version string, so it refreshes only when that string is
     * present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IdleEvent event) {
        if (CarProtocolManager.getInstance().getProtocolVersion() != null && tabIndex == 0) {
            refreshList();
        }
    }

    /**
     * Tab 1 depends on the media list, so it refreshes only when that list is present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SleepEvent event) {
        if (CarProtocolManager.getInstance().getMediaList() != null && tabIndex == 1) {
            refreshList();
        }
    }

    /**
     * Reached whatever the tab, and it also re-evaluates the connected layout first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyEvent event) {
        updateEmptyState();
        refreshList();
    }

    /**
     * A popup announcing any value other than 9 closes this one, so only one such popup stays
     * open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        if (event.value != 9) {
            hide();
        }
    }


    /**
     * Replaces the list with the message view. getList decides whether the sync link is offered
     * alongside the message.
     */
    private void showMessage(boolean getList, String message) {
        views.noListText.setText(message);
        views.noListLayout.setVisibility(View.VISIBLE);
        views.list.setVisibility(View.GONE);
        views.goSyncText.setVisibility(getList ? View.VISIBLE : View.GONE);
    }

    /**
     * Unregisters before the fade, so no events refresh the panel while it closes. Any running
     * show animations are cancelled first. The controller is dismissed only when the fade ends, or
     * at once if animation is off.
     */
    public void hide() {

        if (!controller.isShowing()) {
            return;
        }
        AppFlags.devicePopupShowing = false;
        EventBus.getDefault().unregister(this);

        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            views.rootLayout.animate().cancel();
            views.popupLayout.animate().cancel();
            views.rootLayout.animate().alpha(0).setDuration(PopupSizeUtil.getPopupWidth()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    controller.dismiss();
                }
            }).start();
        } else {
            controller.dismiss();
        }
    }


}
