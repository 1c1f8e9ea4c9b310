package com.tencent.wecarnavi.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.route.RouteRequestParams;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's "navigate home" asks the navigation app over its bound SDK service: the request
 * travels as HomeCompanyRouteParams JSON, with the route strategy split into flags.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK runs inside any client app
public class GoHomeOrCompanyTest {

    @Test
    public void navigateHomeSendsRouteParamsToTheBoundNaviApp() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo navi = new PackageInfo();
        navi.packageName = "com.tencent.wecarnavi";
        shadowOf(app.getPackageManager()).installPackage(navi);

        List<String> sent = new ArrayList<>();
        int[] roadConditionStubs = {0};
        // The navigation app's side of the binder: it answers goHomeOrCompany and accepts the rest.
        Binder host = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code == INaviSdkService.Stub.TRANSACTION_goHomeOrCompany) {
                    data.enforceInterface(INaviSdkService.Stub.DESCRIPTOR);
                    sent.add(data.readString());
                    ISdkResultCallback.Stub.asInterface(data.readStrongBinder()).onSuccess(null);
                }
                if (code == INaviSdkService.Stub.TRANSACTION_addRoadConditionListener) {
                    roadConditionStubs[0]++;
                }
                reply.writeNoException();
                return true;
            }
        };
        Intent bind = new Intent("com.tencent.wecarnavi.sdk.NaviSdkService").setPackage("com.tencent.wecarnavi");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.tencent.wecarnavi", "NaviSdkService"), host);

        List<Object> results = new ArrayList<>();
        SdkManager sdk = SdkManager.getInstance();
        sdk.init(app, new Recorder(results));
        // Two road condition listeners added while the bind is under way share one remote stub.
        sdk.getNaviSdkApi().registerRoadConditionListener(model -> { });
        sdk.getNaviSdkApi().registerRoadConditionListener(model -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertTrue(sdk.isLinkerConnected());
        assertEquals(1, roadConditionStubs[0]);

        RouteRequestParams params = new RouteRequestParams();
        params.setGoHomeOrCompany(true);
        params.setActionType(1);
        params.setStrategy(4);
        sdk.getNaviSdkApi().goHomeOrCompany(params, new Recorder(results));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sent.size());
        JsonObject json = JsonParser.parseString(sent.get(0)).getAsJsonObject();
        assertEquals(1, json.get("directNaviType").getAsInt());
        assertTrue(json.get("isGoHomeOrCompany").getAsBoolean());
        assertTrue(json.get("isAvoidJam").getAsBoolean());
        assertEquals(false, json.get("isNoToll").getAsBoolean());
        assertEquals(2, results.size());
        assertEquals("success", results.get(1));

        // 34 is jam avoidance with road priority: both flags travel.
        params.setStrategy(34);
        sdk.getNaviSdkApi().goHomeOrCompany(params, new Recorder(results));
        shadowOf(Looper.getMainLooper()).idle();
        json = JsonParser.parseString(sent.get(1)).getAsJsonObject();
        assertTrue(json.get("isAvoidJam").getAsBoolean());
        assertTrue(json.get("isRoadPriority").getAsBoolean());
    }

    private static class Recorder implements ResultCallback<Void> {
        final List<Object> results;

        Recorder(List<Object> results) {
            this.results = results;
        }

        @Override
        public void onSuccess(Void result) {
            results.add("success");
        }

        @Override
        public void onFail(ErrorBean error) {
            results.add(error);
        }
    }
}
