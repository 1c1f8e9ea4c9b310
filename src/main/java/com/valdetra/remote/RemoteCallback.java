/*
 * Receives module updates through the IModuleCallback binder stub. Only updates whose code has
 * been subscribed are wrapped in a ModuleMessage tagged with this callback's module id and passed
 * to the current listener.
 */
package com.valdetra.remote;

import android.util.SparseArray;

import com.valdetra.ipc.IModuleCallback;

/**
 * 每一个Module对应一个IModuleCallback，编号为moduleId
 *
 */
public class RemoteCallback extends IModuleCallback.Stub
{
    int id;
    SparseArray<Boolean> subscribedCodes = new SparseArray<>(); // 订阅的序号
    MessageListener listener;

    public RemoteCallback(int moduleId) {
        id = moduleId;
    }

    protected void subscribe(int code) {
        // Codes are only ever marked true here, so subscribing twice is harmless and no code is
        // removed.
        if (subscribedCodes.get(code, false) == false)
            subscribedCodes.put(code, true);
    }

    public void setListener(MessageListener l) {
        if (listener != l) {
            listener = l;
        }
    }

    @Override
    public void update(int code, int[] ints, float[] flts, String[] strs) {
        if (subscribedCodes.get(code, false)) {
            ModuleMessage msg = new ModuleMessage(id, code, ints, flts, strs);
            // Reading the listener once keeps the null check and the call on the same object if
            // setListener runs meanwhile.
            MessageListener l = listener;
            if (l != null) {
                l.onMessage(id, msg);
            }
        }
    }

    public interface MessageListener {
        void onMessage(int moduleId, ModuleMessage msg);
    }
}
