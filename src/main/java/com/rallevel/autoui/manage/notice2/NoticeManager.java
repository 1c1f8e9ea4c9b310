/*
 * Singleton that takes incoming notices and either forwards them to the car console or stores and
 * displays them. On a DuduOS device with the persist.duduos.carui.use_new property set, a notice
 * is sent as a C2SShowNotice through the protocol only when that protocol is a NullConsole, and it
 * is never stored. Otherwise the notice gets an id and goes into an insertion-ordered map capped
 * at 100 entries. A NoticeEvent is posted and a banner item is queued on a ThreadManager task.
 */
package com.rallevel.autoui.manage.notice2;

import android.annotation.SuppressLint;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.popup.MessageBanner;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.notice.event.NoticeEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.torlarex.fyt7862.base.rservice.warp.c2s.C2SShowNotice;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NoticeManager {

    /**
     * One static lock covers id assignment, insertion and trimming together; the synchronized map
     * guards single calls only, not this compound step.
     */
    private final static byte[] lock = new byte[0];

    private int idCounter = 1000;

    private final Map<Integer, NoticeMessage> notices = Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * Called only inside the lock. The first id is 1001; once the counter passes Integer.MAX_VALUE
     * - 100 it is set to 1000 and that value is returned.
     */
    private int nextId() {
        idCounter++;
        if (idCounter > Integer.MAX_VALUE - 100) {
            idCounter = 1000;
        }
        return idCounter;
    }



    public static NoticeManager getInstance() {
        return Holder.instance;
    }

    public void showNotice(NoticeMessage noticeMessage) {

        boolean bigScreenU7mini = DeviceConfig.isDuduOsDevice() && SystemPropertyUtil.getSystemPropertyBool("persist.duduos.carui.use_new", false);
        if (bigScreenU7mini) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                int coverType;
                // appType 999 maps to cover type 102, types accepted by isSpecialType map to
                // 1000000, and every other type maps to 999999.
                if (noticeMessage.appType == 999) {
                    coverType = 102;
                }else if (NoticeUtils.isSpecialType(noticeMessage.appType)) {
                    coverType = 1000000; // 特定的消息
                }else{
                    coverType = 999999;
                }
                ((NullConsole) CarProtocolManager.getInstance().getProtocol()).detach(
                        new C2SShowNotice()
                                .setAppType(coverType)
                                .setPkg3th(NoticeUtils.getPackageName(noticeMessage.appType))
                                .setMessage(NoticeUtils.buildMessage(noticeMessage.appType, noticeMessage.title, noticeMessage.content))
                                .setTitle(NoticeUtils.buildTitleMessage(noticeMessage.appType, noticeMessage.title))
                );
            }
            // Returns even when the protocol is not a NullConsole, so in that mode such notices
            // are neither sent nor stored.
            return;
        }

        synchronized (lock) {
            // setId only works while the message id is still negative, so messages from the
            // code-only constructor keep their code as id. A second one with the same code
            // replaces the stored entry.
            noticeMessage.setId(nextId());
            notices.put(noticeMessage.getId(), noticeMessage);

            // Keys are in insertion order, so the oldest entries go first. With 101 entries, one
            // key is removed, which brings the map back to 100.
            if (notices.size() > 100) {
                List<Integer> keys = new ArrayList<>(notices.keySet());
                for (int i = 0; i < keys.size() - 100; i++) {
                    notices.remove(keys.get(i));
                }
            }
        }

        EventBus.getDefault().post(new NoticeEvent(1, noticeMessage));

        ThreadManager.getInstance().execute(()->{
            MessageBanner.getInstance().enqueue(
                    new MessageBanner.BannerItem(noticeMessage.appType, noticeMessage.title, noticeMessage.content)
            );
        });
    }

    /**
     * Returns a live view of the map, not a copy, so later adds and removals show through it.
     */
    public Collection<NoticeMessage> getNotices() {
        return notices.values();
    }

    private NoticeManager() {
    }

    /**
     * Removing an id that is not stored has no effect.
     */
    public void removeNotice(int id) {
        synchronized (lock) {
            notices.remove(id);
        }
    }

    public void clear() {
        synchronized (lock) {
            notices.clear();
        }
    }

    private static class Holder {
        @SuppressLint("StaticFieldLeak")
        private static final NoticeManager instance = new NoticeManager();
    }

}
