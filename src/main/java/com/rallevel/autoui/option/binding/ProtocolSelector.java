/*
 * Option provider for the console mark. apply saves the mark and reloads the car protocol on the
 * calling thread. Marks 12 and 11 also show a toast and, in a task handed to ThreadManager, store
 * controller type 15 or 13 and then refresh the remote protocol.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.ConsoleMark;
import com.rallevel.autoui.manage.remote.ControllerType;
import com.rallevel.autoui.manage.remote.RemoteManager;

import java.util.List;

public class ProtocolSelector implements OptionsProvider<ConsoleMark> {

    @Override
    public boolean apply(ConsoleMark item) {
        // The mark is saved before reloadProtocol is called.
        ConsoleMark.saveMark(item);
        CarProtocolManager.getInstance().reloadProtocol();

        // some marks also switch the steering-wheel control protocol
        if (item.getMark() == 12) {

            ToastManager.getInstance().show("\u65b9\u63a7\u534f\u8bae\u81ea\u52a8\u4fee\u6539\u4e3aB70\u4e13\u6709\u534f\u8bae");

            // The toast appears before the controller type is stored, and apply returns true
            // without waiting for the task to run.
            ThreadManager.getInstance().execute(() -> {

                ControllerType.saveType(15);
                RemoteManager.getInstance().refreshProtocol();

            });
        } else if (item.getMark() == 11) {

            ToastManager.getInstance().show("\u65b9\u63a7\u534f\u8bae\u81ea\u52a8\u4fee\u6539\u4e3a\u96f6\u8dd1T03\u4e13\u6709\u534f\u8bae");

            // Same sequence as for mark 12, but with controller type 13; any other mark leaves the
            // controller type alone.
            ThreadManager.getInstance().execute(() -> {

                ControllerType.saveType(13);
                RemoteManager.getInstance().refreshProtocol();

            });
        }
        return true;
    }

    @Override
    public List<ConsoleMark> values() {
        return ConsoleMark.all();
    }

    @Override
    public ConsoleMark value() {
        return ConsoleMark.current();
    }

}
