/*
 * Connects to the companion widget's service through the bridge client base class and turns its
 * notices into tire pressure events posted through TirePressureManager. Messages are encoded and
 * decoded as JSON with the shared Gson instance, and ExWarpConvert chooses the message class by
 * type code. Binding and unbinding both post a clear event, so listeners drop values left from an
 * earlier connection.
 */
package com.rallevel.autoui.manage.tirepressure;

import android.content.Context;

import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.tirepressure.event.TirePressureClearEvent;
import com.rallevel.autoui.manage.tirepressure.event.TirePressureInfoEvent;
import com.rallevel.autoui.manage.tirepressure.event.TirePressureStateEvent;
import com.rallevel.autoui.manage.tyre.core.ControllerType;
import com.torlarex.dudu.commonBridge.warp.BaseWarp;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeClient;
import com.torlarex.dudu.commonBridge.warp.FromJsonInterface;
import com.torlarex.dudu.commonBridge.warp.ex.ExWarpConvert;
import com.torlarex.dudu.commonBridge.warp.ex.s2c.S2CTirePressureInfo;
import com.torlarex.dudu.commonBridge.warp.ex.s2c.S2CTirePressureState;

class TirePressureClient extends DuduBridgeClient {

    /**
     * Owner used to post events and to send commands back to the service.
     */
    final TirePressureManager manager;

    TirePressureClient(TirePressureManager manager, Context context, String target, String action, String category) {
        super(context, target, action, category);
        this.manager = manager;
    }

    @Override
    public BaseWarp decodeJson(short type, String json) {
        // ExWarpConvert maps the type code to a class and uses Gson, supplied here, as the parser.
        return ExWarpConvert.decodeJson(type, json, new FromJsonInterface() {
            @Override
            public <T extends BaseWarp> T fromJson(String json, Class<T> clazz) {
                return JsonUtils.getGson().fromJson(json, clazz);
            }
        });
    }

    @Override
    public String encodedJson(BaseWarp baseWarp) {
        return JsonUtils.getGson().toJson(baseWarp);
    }

    @Override
    public BaseWarp handleNotice(BaseWarp baseWarp) {
        // Only the state and info notice types are handled. Any other notice is ignored.
        if (baseWarp instanceof S2CTirePressureState) {
            S2CTirePressureState tpState = (S2CTirePressureState) baseWarp;
            manager.postEvent(new TirePressureStateEvent(tpState.isReady()));
        } else if (baseWarp instanceof S2CTirePressureInfo) {
            S2CTirePressureInfo tpState = (S2CTirePressureInfo) baseWarp;
            // Values are passed per wheel as pressure then temperature, for left front, right
            // front, left back and right back in turn, matching the event constructor.
            manager.postEvent(new TirePressureInfoEvent(
                    tpState.getLFTirePressure(), tpState.getLFTemp(),
                    tpState.getRFTirePressure(), tpState.getRFTemp(),
                    tpState.getLBTirePressure(), tpState.getLBTemp(),
                    tpState.getRBTirePressure(), tpState.getRBTemp()
            ));
        }
        // Returns null for every notice.
        return null;
    }

    @Override
    public void onBind() {
        super.onBind();
        manager.postEvent(new TirePressureClearEvent());
        // The command goes through the manager's sendExCmd, which drops it unless the client
        // reports itself bound.
        if (MiscUtils.equalsSafe(ControllerType.loadCurrent(), 3)) {
            manager.sendExCmd(100);
        }
    }

    @Override
    public void onUnBind() {
        manager.postEvent(new TirePressureClearEvent());
    }
}
