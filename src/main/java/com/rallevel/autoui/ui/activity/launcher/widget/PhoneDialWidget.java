/*
 * A launcher dial-pad widget: keypad presses build a number of at most 15 characters, which
 * filters the favourites, call-record or contacts tab, and the call button sends that number
 * through CarProtocolManager. In a normal region, typed digits become pinyin keywords via
 * DigitWordMapper; otherwise, the stripped digits are matched inside contact numbers. Both paths
 * store the search in a field and run refreshList on a ThreadManager worker, which reads
 * CarProtocolManager data, filters it and posts adapter and view changes to the main thread.
 * EventBus events re-run refreshList for the tab they concern, and the Bluetooth state gates
 * keypad input.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ContactsBinding;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DigitWordMapper;
import com.rallevel.autoui.common.util.ListScrollUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.protocol.data.IdleEvent;
import com.rallevel.autoui.manage.protocol.data.NotifyEvent;
import com.rallevel.autoui.manage.protocol.data.SleepEvent;
import com.rallevel.autoui.manage.protocol.data.WakeEvent;
import com.rallevel.autoui.manage.phone.Contact;
import com.rallevel.autoui.manage.phone.ControllerState;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.ui.activity.launcher.widget.btphone.BtphoneFavAdapter;
import com.rallevel.autoui.ui.activity.launcher.widget.btphone.BtphoneLxrAdapter;
import com.rallevel.autoui.ui.activity.launcher.widget.btphone.BtphoneRecordAdapter;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class PhoneDialWidget extends BaseWidgetView<ContactsBinding>
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Holds the digits typed so far. setTextEx caps it at 15 characters, while the delete paths
     * and the call button read it directly.
     */
    private String dialedNumber = "";
    /**
     * Holds the pinyin keywords for the normal-region search. A null or empty array means the
     * lists are shown unfiltered.
     */
    private String[] searchKeywords;
    private BtphoneLxrAdapter lxrAdapter;
    private BtphoneFavAdapter favAdapter;
    private BtphoneRecordAdapter recordAdapter;
    /**
     * Records the selected tab: 0 is favourites, 1 is call records and 2 is contacts. Its default
     * of 0 matches the favourites adapter attached in setupViews.
     */
    private int showType;
    /**
     * Holds the dialed digits without '*', '#' and spaces, for the non-normal-region search, where
     * they are matched as a substring of each contact's number.
     */
    private String searchText;
    /**
     * Holds the Bluetooth connection state as read in onViewsInitialized and on every NotifyEvent.
     * While it is false, keypad characters are refused with a toast.
     */
    private boolean simReady;

    /**
     * Stores the search text and rebuilds the list on a worker thread. It is reached from the
     * worker started in setTextEx.
     */
    private void applySearchText(String text) {
        searchText = text;
        ThreadManager.getInstance().execute(this::refreshList);
    }

    /**
     * Acts only when the tab actually changes, so repeated taps do not rebuild the list. The
     * chosen tab gets the value style and pressed background, and the other two revert.
     * refreshList runs on the caller's thread, but it posts its own view changes.
     */
    private void setShowType(int type) {
        if (type != showType) {
            showType = type;
            getViewBinding().favTab.setTextAppearance(type == 0 ? R.style.BtphoneTabValue : R.style.BtphoneTabName);
            getViewBinding().recordTab.setTextAppearance(type == 1 ? R.style.BtphoneTabValue : R.style.BtphoneTabName);
            getViewBinding().contactTab.setTextAppearance(type == 2 ? R.style.BtphoneTabValue : R.style.BtphoneTabName);
            getViewBinding().favTab.setBackgroundResource(type == 0 ? R.drawable.btphone_list_item_pressed_selector_p : R.drawable.btphone_list_item_unpressed_selector_p);
            getViewBinding().recordTab.setBackgroundResource(type == 1 ? R.drawable.btphone_list_item_pressed_selector_p : R.drawable.btphone_list_item_unpressed_selector_p);
            getViewBinding().contactTab.setBackgroundResource(type == 2 ? R.drawable.btphone_list_item_pressed_selector_p : R.drawable.btphone_list_item_unpressed_selector_p);
            refreshList();
        }
    }

    /**
     * Stores and shows the number, cut to its first 15 characters (a 16-character string loses its
     * last one), then recomputes the search on a worker.
     */
    private void setTextEx(String s) {
        dialedNumber = s;
        if (dialedNumber.length() > 15) {
            dialedNumber = dialedNumber.substring(0, 15);
        }
        getViewBinding().numberText.setText(dialedNumber);

        // The lambda reads the dialedNumber field when it runs, not when it is scheduled, so it
        // searches with the latest value.
        ThreadManager.getInstance().execute(() -> {
            if (RegionManager.isNormalRegion()) {
                // Digits are mapped to letter groups for matching against the contacts' pinyin
                try {
                    // Strips 0, 1, '*' and '#' before parsing, so "1023#" gives 23. If nothing
                    // remains (for example "10"), or the value exceeds 2147483647, parseInt throws
                    // and the catch clears the keywords, so no filter is applied.
                    String txtNum = dialedNumber.replace("0", "").replace("1", "").replace("*", "").replace("#", "");
                    if (MiscUtils.isEmpty(dialedNumber)) {
                        setSearchKeywords(new String[0]);
                    } else {
                        setSearchKeywords(DigitWordMapper.numberToWords(Integer.parseInt(txtNum)));
                    }
                } catch (Exception e) {
                    setSearchKeywords(new String[0]);
                }
            } else {
                // For example, "*138 #" becomes "138". An entry made only of symbols gives "",
                // which refreshList treats as no filter.
                String t = dialedNumber.replace("*", "").replace(" ", "").replace("#", "");
                applySearchText(t);
            }
        });
    }

    /**
     * Entry point for every keypad character. The 15-character toast does not stop the append;
     * setTextEx then trims the result back to 15, so the extra character is dropped.
     */
    private void setTextInputEx(String s) {
        if (!simReady) {
            ToastManager.getInstance().showResource(R.string.activity_btphone_tip5);
            return;
        }
        if (dialedNumber.length() >= 15) {
            ToastManager.getInstance().showResource(R.string.activity_btphone_tip1);
        }
        setTextEx(dialedNumber + s);
    }

    /**
     * Rebuilds the selected tab from CarProtocolManager data. Reading and filtering happen on the
     * calling thread, and every adapter or view change is posted to the main thread. Without a
     * Bluetooth connection, the list simply loses its adapter.
     */
    private void refreshList() {
        if (CarProtocolManager.getInstance().isBtConnected()) {
            ThreadManager.getInstance().postToMain(() -> {
                // The status hint is shown first; filtered contact results and the favourites tab
                // hide it again.
                getViewBinding().statusHint.setVisibility(View.VISIBLE);
                getViewBinding().letterOverlay.setVisibility(View.GONE);
            });

            if (showType == 1) {
                // The records tab swaps in recordAdapter only when it is not already attached, and
                // it hides the letter index bar.
                if (!MiscUtils.equalsSafe(getViewBinding().contactList.getAdapter(), recordAdapter)) {
                    ThreadManager.getInstance().postToMain(() -> {
                        getViewBinding().contactList.setAdapter(recordAdapter);
                        getViewBinding().letterIndexBar.setVisibility(View.GONE);
                    });
                }
                List<Contact> lxrList = CarProtocolManager.getInstance().getSongList();
                List<ControllerState> mediaList = CarProtocolManager.getInstance().getMediaList();

                // With no records, the method returns before touching recordAdapter, so whatever
                // items it already holds stay on screen.
                if (mediaList == null || mediaList.size() == 0) {
                    return;
                }

                // Maps each contact number to its name. If two contacts share a number, the later
                // one wins. Each record's getTag is looked up here, and a miss gives that
                // CallRecordItem a null name.
                Map<String, String> lxrMap = new HashMap<>();
                if (lxrList != null && lxrList.size() > 0) {
                    for (Contact lxr : lxrList) {
                        lxrMap.put(lxr.getNumber(), lxr.getName());
                    }
                }
                List<BtphoneRecordAdapter.CallRecordItem> callrecordlist = new ArrayList<>();
                for (ControllerState mediaItem : mediaList) {
                    callrecordlist.add(new BtphoneRecordAdapter.CallRecordItem(mediaItem, lxrMap.get(mediaItem.getTag())));
                }

                ThreadManager.getInstance().postToMain(() -> {
                    recordAdapter.setItems(callrecordlist);
                    recordAdapter.notifyDataSetChanged();
                });
            } else if (showType == 2) {
                // The contacts tab is the only one that shows the letter index bar.
                if (!MiscUtils.equalsSafe(getViewBinding().contactList.getAdapter(), lxrAdapter)) {
                    ThreadManager.getInstance().postToMain(() -> {
                        getViewBinding().contactList.setAdapter(lxrAdapter);
                        getViewBinding().letterIndexBar.setVisibility(View.VISIBLE);
                    });

                }
                List<Contact> lxrList = CarProtocolManager.getInstance().getSongList();
                // With no contacts, fillLxrList empties the letter index and the list.
                if (lxrList == null || lxrList.size() == 0) {
                    ThreadManager.getInstance().postToMain(() -> {
                        fillLxrList(null);
                        lxrAdapter.notifyDataSetChanged();
                    });
                    return;
                }

                if (RegionManager.isNormalRegion()) {
                    // With no keywords, the full list is shown. Otherwise a contact is kept when
                    // its pinyin contains any keyword in upper case, and the break stops one
                    // contact from being added once per matching keyword.
                    if (searchKeywords == null || searchKeywords.length == 0) {
                        ThreadManager.getInstance().postToMain(() -> fillLxrList(lxrList));
                    } else {
                        List<Contact> searchLxr = new ArrayList<>();
                        for (Contact lxr : lxrList) {
                            for (String keyword : searchKeywords) {
                                if (lxr.getPinyin().startsWith(keyword.toUpperCase())
                                        || lxr.getPinyin().contains(keyword.toUpperCase())) {
                                    searchLxr.add(lxr);
                                    break;
                                }
                            }
                        }
                        ThreadManager.getInstance().postToMain(() -> {
                            getViewBinding().statusHint.setVisibility(View.GONE);
                            fillLxrList(searchLxr);
                        });
                    }
                } else {
                    // With search text, only contacts whose number contains it are kept; "138"
                    // keeps both "1380" and "0138".
                    if (MiscUtils.isEmpty(searchText)) {
                        ThreadManager.getInstance().postToMain(() -> fillLxrList(lxrList));
                    } else {
                        List<Contact> searchLxr = new ArrayList<>();
                        for (Contact lxr : lxrList) {
                            if (lxr.getNumber().contains(searchText)) {
                                searchLxr.add(lxr);
                            }
                        }
                        ThreadManager.getInstance().postToMain(() -> {
                            getViewBinding().statusHint.setVisibility(View.GONE);
                            fillLxrList(searchLxr);
                        });
                    }
                }

                ThreadManager.getInstance().postToMain(() -> lxrAdapter.notifyDataSetChanged());
            } else {
                if (!MiscUtils.equalsSafe(getViewBinding().contactList.getAdapter(), favAdapter)) {
                    ThreadManager.getInstance().postToMain(() -> {
                        getViewBinding().contactList.setAdapter(favAdapter);
                        getViewBinding().letterIndexBar.setVisibility(View.GONE);
                    });
                }
                // The favourites tab never shows the status hint.
                ThreadManager.getInstance().postToMain(() -> getViewBinding().statusHint.setVisibility(View.GONE));
                List<Contact> lxrList = CarProtocolManager.getInstance().getSongList();
                if (lxrList == null || lxrList.isEmpty()) {
                    ThreadManager.getInstance().postToMain(() -> {
                        favAdapter.setItems(null);
                        favAdapter.notifyDataSetChanged();
                    });
                    return;
                }
                List<Contact> favLxrs = new ArrayList<>();
                // The string returned by getProtocolVersion is searched for favourite markers. A
                // contact counts as a favourite when its number appears wrapped in brackets, so
                // number 10086 needs "[10086]". A null or empty string clears the favourites.
                String favMarks = CarProtocolManager.getInstance().getProtocolVersion();
                if (MiscUtils.isEmpty(favMarks)) {
                    ThreadManager.getInstance().postToMain(() -> {
                        favAdapter.setItems(null);
                        favAdapter.notifyDataSetChanged();
                    });
                    return;
                }
                for (Contact lxr : lxrList) {
                    if (favMarks.contains("[" + lxr.getNumber() + "]")) {
                        favLxrs.add(lxr);
                    }
                }
                // Contacts exist, but none is marked, so the favourites adapter is cleared.
                if (MiscUtils.isEmpty(favLxrs)) {
                    ThreadManager.getInstance().postToMain(() -> {
                        favAdapter.setItems(null);
                        favAdapter.notifyDataSetChanged();
                    });
                    return;
                }

                // Applies the same keyword and substring filters as the contacts tab, but only to
                // favourites, and hands the result straight to favAdapter without header rows.
                if (RegionManager.isNormalRegion()) {
                    if (searchKeywords == null || searchKeywords.length == 0) {
                        ThreadManager.getInstance().postToMain(() -> favAdapter.setItems(favLxrs));
                    } else {
                        List<Contact> searchLxr = new ArrayList<>();
                        for (Contact lxr : favLxrs) {
                            for (String keyword : searchKeywords) {
                                if (lxr.getPinyin().startsWith(keyword.toUpperCase())
                                        || lxr.getPinyin().contains(keyword.toUpperCase())) {
                                    searchLxr.add(lxr);
                                    break;
                                }
                            }
                        }
                        ThreadManager.getInstance().postToMain(() -> favAdapter.setItems(searchLxr));
                    }
                } else {
                    if (MiscUtils.isEmpty(searchText)) {
                        ThreadManager.getInstance().postToMain(() -> favAdapter.setItems(favLxrs));
                    } else {
                        List<Contact> searchLxr = new ArrayList<>();
                        for (Contact lxr : favLxrs) {
                            if (lxr.getNumber().contains(searchText)) {
                                searchLxr.add(lxr);
                            }
                        }
                        ThreadManager.getInstance().postToMain(() -> favAdapter.setItems(searchLxr));
                    }
                }

                ThreadManager.getInstance().postToMain(() -> favAdapter.notifyDataSetChanged());
            }
        } else {
            ThreadManager.getInstance().postToMain(() -> getViewBinding().contactList.setAdapter(null));
        }
    }

    /**
     * Reads isBtConnected directly and swaps the icon, status text and hint text to match.
     */
    private void updateSimIcon() {
        if (CarProtocolManager.getInstance().isBtConnected()) {
            getViewBinding().btStateIcon.setImageResource(R.drawable.btphone_bt_on_p);
            getViewBinding().statusText.setText(R.string.main_listening_btphone);
            getViewBinding().statusHint.setText(R.string.activity_btphone_ready_action);
        } else {
            getViewBinding().btStateIcon.setImageResource(R.drawable.btphone_bt_off_p);
            getViewBinding().statusText.setText(R.string.activity_btphone_tip0);
            getViewBinding().statusHint.setText(R.string.activity_btphone_disconnected);
        }
    }

    /**
     * The container uses the small height only in layout mode 13 with SDATA_LAUNCHER_SHOW_DOCK
     * explicitly false, or in the Daiyu layout with SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA explicitly
     * false. Missing preferences default to true, which keeps the full height.
     */
    private void updateLayoutHeight() {
        boolean small;
        if (ScreenMetrics.getLayoutMode() == 13) {
            small = PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true) == false;
        } else if (ScreenMetrics.isDaiyuLayout()) {
            small = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA", true) == false;
        } else {
            small = false;
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getViewBinding().container.getLayoutParams();
        lp.height = (int) (small ? getResources().getDimension(R.dimen.launcher_btPhone_ContainerHeightSmall)
                : getResources().getDimension(R.dimen.launcher_btPhone_ContainerHeight));
        // lp is the object getLayoutParams returns, so passing that object back applies the new
        // height, and setLayoutParams asks the view to lay out again.
        getViewBinding().container.setLayoutParams(getViewBinding().container.getLayoutParams());
    }

    @Override
    protected void setupViews() {
        getViewBinding().btn0.setOnClickListener(this);
        getViewBinding().btn1.setOnClickListener(this);
        getViewBinding().btn2.setOnClickListener(this);
        getViewBinding().btn3.setOnClickListener(this);
        getViewBinding().btn4.setOnClickListener(this);
        getViewBinding().btn5.setOnClickListener(this);
        getViewBinding().btn6.setOnClickListener(this);
        getViewBinding().btn7.setOnClickListener(this);
        getViewBinding().btn8.setOnClickListener(this);
        getViewBinding().btn9.setOnClickListener(this);
        getViewBinding().btnStar.setOnClickListener(this);
        getViewBinding().btnHash.setOnClickListener(this);
        getViewBinding().deleteButton.setOnClickListener(this);
        getViewBinding().deleteButton.setOnLongClickListener(this);
        getViewBinding().callButton.setOnClickListener(this);

        // The three adapters are built once and swapped on the one RecyclerView. favAdapter starts
        // attached to match showType 0.
        lxrAdapter = new BtphoneLxrAdapter(getActivity());
        favAdapter = new BtphoneFavAdapter(getActivity());
        recordAdapter = new BtphoneRecordAdapter(getActivity());

        getViewBinding().contactList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getViewBinding().contactList.setAdapter(favAdapter);
        getViewBinding().contactList.setEmptyView(getViewBinding().emptyView);
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the index bar letters take the skin
        // text colour only while the user drags the list.
        getViewBinding().contactList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int statevalve) {
                getViewBinding().letterIndexBar.setTextColor(statevalve == 1 ? SkinManager.getInstance().getSkinColor(R.color.color_text) : android.R.color.transparent);
            }
        });

        getViewBinding().favTab.setOnClickListener(this);
        getViewBinding().recordTab.setOnClickListener(this);
        getViewBinding().contactTab.setOnClickListener(this);
        getViewBinding().statusHint.setOnClickListener(this);
        getViewBinding().settingButton.setOnClickListener(this);

        getViewBinding().letterIndexBar.setTextView(getViewBinding().letterOverlay);
        // Scrolls to the header row whose title equals the touched letter, or to position 0 if
        // there is none. Only lxrAdapter items are searched, whichever adapter is attached.
        getViewBinding().letterIndexBar.setOnTouchingLetterChangedListener(letter -> {
            int scrollToPosition = 0;
            for (int i = 0; i < lxrAdapter.getItems().size(); i++) {
                BtphoneLxrAdapter.ContactItem item = lxrAdapter.getItems().get(i);
                if (item.isHeaderItem() && MiscUtils.equalsSafe(item.getTitle(), letter)) {
                    scrollToPosition = i;
                    break;
                }
            }

            ListScrollUtil.scrollToPosition(getViewBinding().contactList, scrollToPosition);
        });
        // A long press on 0 enters "+", which goes through the same connection check and
        // 15-character cap as the other keys.
        getViewBinding().btn0.setOnLongClickListener(view -> {
            setTextInputEx("+");
            return true;
        });
    }

    @Override
    protected void onViewsInitialized() {
        // Takes the first connection snapshot and loads the default favourites tab. The posted
        // check then moves to the contacts tab if the favourites adapter is still empty.
        simReady = CarProtocolManager.getInstance().isBtConnected();
        updateSimIcon();
        refreshList();
        ThreadManager.getInstance().postToMain(() -> {
            if (favAdapter.getItemCount() == 0) {
                setShowType(2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == getViewBinding().callButton) {
            // Sends the current dialedNumber, as shown in numberText, through CarProtocolManager.
            CarProtocolManager.getInstance().sendCommand(dialedNumber);
        } else if (v == getViewBinding().btn0) {
            setTextInputEx("0");
        } else if (v == getViewBinding().btn1) {
            setTextInputEx("1");
        } else if (v == getViewBinding().btn2) {
            setTextInputEx("2");
        } else if (v == getViewBinding().btn3) {
            setTextInputEx("3");
        } else if (v == getViewBinding().btn4) {
            setTextInputEx("4");
        } else if (v == getViewBinding().btn5) {
            setTextInputEx("5");
        } else if (v == getViewBinding().btn6) {
            setTextInputEx("6");
        } else if (v == getViewBinding().btn7) {
            setTextInputEx("7");
        } else if (v == getViewBinding().btn8) {
            setTextInputEx("8");
        } else if (v == getViewBinding().btn9) {
            setTextInputEx("9");
        } else if (v == getViewBinding().btnStar) {
            setTextInputEx("*");
        } else if (v == getViewBinding().btnHash) {
            setTextInputEx("#");
        } else if (v == getViewBinding().deleteButton) {
            // Delete drops the last character and goes through setTextEx so the search follows.
            // Unlike key entry, it is not gated by simReady.
            if (!dialedNumber.isEmpty()) {
                dialedNumber = dialedNumber.substring(0, dialedNumber.length() - 1);
            }
            setTextEx(dialedNumber);
        } else if (v == getViewBinding().favTab) {
            setShowType(0);
        } else if (v == getViewBinding().recordTab) {
            setShowType(1);
        } else if (v == getViewBinding().contactTab) {
            setShowType(2);
        } else if (v == getViewBinding().settingButton || v == getViewBinding().statusHint) {
            // Both the setting button and the status hint open the app named by getDeviceName; an
            // empty name shows a toast instead.
            String devName = CarProtocolManager.getInstance().getDeviceName();
            if (MiscUtils.isNotEmpty(devName)) {
                LauncherAppManager.getInstance().launchApp(devName);
            } else {
                ToastManager.getInstance().showResource(R.string.activity_page_qc_tip0);
            }
        }
    }

    /**
     * Refreshes only while the contacts tab is shown and getSongList is non-null. The IdleEvent
     * and SleepEvent handlers do the same for favourites and records. MAIN mode means refreshList
     * runs on the main thread here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WakeEvent event) {
        if (CarProtocolManager.getInstance().getSongList() != null
                && showType == 2) {
            refreshList();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Clears the whole number; returning true consumes the long press, so no click follows on
        // the delete button.
        if (v == getViewBinding().deleteButton) {
            dialedNumber = "";
            setTextEx(dialedNumber);
            return true;
        }
        return false;
    }

    public PhoneDialWidget(Context context, WidgetCallback callback) {
        super(context, callback);
    }

    @Override
    protected ContactsBinding createBinding(LayoutInflater inflater) {
        return ContactsBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IdleEvent event) {
        if (CarProtocolManager.getInstance().getProtocolVersion() != null
                && showType == 0) {
            refreshList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SleepEvent event) {
        if (CarProtocolManager.getInstance().getMediaList() != null
                && showType == 1) {
            refreshList();
        }
    }

    /**
     * Unlike the other events, a NotifyEvent refreshes whatever tab is shown, after re-reading the
     * connection state and updating the icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyEvent event) {
        simReady = CarProtocolManager.getInstance().isBtConnected();
        updateSimIcon();
        refreshList();
    }

    @Override
    public void apply() {
        super.apply();

        // After the base skin is applied, this sets the index bar's touch text to the skin's
        // secondary text colour.
        getViewBinding().letterIndexBar.setTouchTextColor(SkinManager.getInstance().getSkinColor(R.color.color_text_sub));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntQ event) {
        // Only setting value 2 recalculates the container height; other values are ignored.
        if (event.getValue() == 2) {
            updateLayoutHeight();
        }
    }

    private void setSearchKeywords(String[] keywords) {
        // Called from the worker in setTextEx; it stores the keywords and schedules one more
        // refreshList on a worker.
        searchKeywords = keywords;
        ThreadManager.getInstance().execute(this::refreshList);
    }

    /**
     * Must run on the main thread because it touches views. A null or empty list clears both the
     * index bar and the adapter's items.
     */
    private void fillLxrList(List<Contact> lxrList) {
        if (lxrList == null || lxrList.isEmpty()) {
            lxrAdapter.setItems(new ArrayList<>(0));
            getViewBinding().letterIndexBar.setIndexText(new ArrayList<>(0));
            return;
        }

        List<BtphoneLxrAdapter.ContactItem> items = new ArrayList<>();
        List<String> headerTitles = new ArrayList<>();

        // Inserts a header whenever a contact's first code differs from the previous one, so first
        // codes A, A, B give [A header, c1, c2, B header, c3] and index ["A", "B"]. A code that
        // returns after a different one gets a second header. curFirst starts empty, so the first
        // contact always gets a header.
        String curFirst = "";
        for (Contact lxr : lxrList) {
            if (MiscUtils.isEmpty(curFirst) || !MiscUtils.equalsSafe(curFirst, lxr.getFirstCode())) {
                curFirst = lxr.getFirstCode();
                BtphoneLxrAdapter.ContactItem titleItem = new BtphoneLxrAdapter.ContactItem(lxr.getFirstCode());
                items.add(titleItem);
                headerTitles.add(lxr.getFirstCode());
            }
            items.add(new BtphoneLxrAdapter.ContactItem(lxr));
        }
        lxrAdapter.setItems(items);
        getViewBinding().letterIndexBar.setIndexText(headerTitles);
    }
}
