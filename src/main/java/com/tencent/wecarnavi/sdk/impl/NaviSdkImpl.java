/*
 * Client-side implementation of the navigation SDK's guide and route API: it sends requests over
 * an INaviSdkService binder connection and turns the service's JSON callbacks into typed models
 * for app listeners. When setNaviSdkService supplies a service, a new thread runs doOnLinkSuccess.
 * That registers the home/company, route-info and common-state stubs, plus the location,
 * road-condition and via-point stubs when app listeners are already waiting for them. Most request
 * methods follow one pattern: report a usage event, check context and installation, obtain the
 * service through requestService, and pass the reply or any RemoteException to the ResultCallback
 * via notifySuccess or notifyFailure. Pushed messages become ProtocolMessage models, which go
 * through handleModelReceived to the single protocolListener, while per-type listener lists are
 * fed by their own stubs through the dispatcher.
 */
package com.tencent.wecarnavi.sdk.impl;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.tencent.wecarnavi.sdk.AppInfoUtils;
import com.tencent.wecarnavi.sdk.BaseSdkInterface;
import com.tencent.wecarnavi.sdk.Callback;
import com.tencent.wecarnavi.sdk.CallbackDispatcher;
import com.tencent.wecarnavi.sdk.ICommonStateListener;
import com.tencent.wecarnavi.sdk.IHomeAndCompanyChangeListener;
import com.tencent.wecarnavi.sdk.INaviSdkService;
import com.tencent.wecarnavi.sdk.IRoadConditionUpdateListener;
import com.tencent.wecarnavi.sdk.IRouteInfoListener;
import com.tencent.wecarnavi.sdk.NaviInfoConvert;
import com.tencent.wecarnavi.sdk.SdkConstants;
import com.tencent.wecarnavi.sdk.SdkManager;
import com.tencent.wecarnavi.sdk.api.GuideRouteApi;
import com.tencent.wecarnavi.sdk.bean.CommonContentModel;
import com.tencent.wecarnavi.sdk.bean.DirectNaviConstants;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.bean.HomeCompanyRouteParams;
import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ISdkResultStateListener;
import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;
import com.tencent.wecarnavi.sdk.bean.RouteStrategy;
import com.tencent.wecarnavi.sdk.bean.event.EventReportManager;
import com.tencent.wecarnavi.sdk.bean.favorite.ChangedFavoritePoiModel;
import com.tencent.wecarnavi.sdk.bean.guide.ContinueLastNaviModel;
import com.tencent.wecarnavi.sdk.bean.guide.EmptyModel;
import com.tencent.wecarnavi.sdk.bean.guide.EntranceAndExitModel;
import com.tencent.wecarnavi.sdk.bean.guide.GuideInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.HighwayExitInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.LaneDrawableInfo;
import com.tencent.wecarnavi.sdk.bean.guide.LaneLineInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.MultiLightCountdownTimerInfo;
import com.tencent.wecarnavi.sdk.bean.guide.ParkPoiModel;
import com.tencent.wecarnavi.sdk.bean.guide.RoadConditionModel;
import com.tencent.wecarnavi.sdk.bean.guide.RoadFacilitiesModel;
import com.tencent.wecarnavi.sdk.bean.guide.ViaListEtaInfoModel;
import com.tencent.wecarnavi.sdk.bean.location.LocationStatusModel;
import com.tencent.wecarnavi.sdk.bean.map.AutoStatusModel;
import com.tencent.wecarnavi.sdk.bean.map.DrLocationModel;
import com.tencent.wecarnavi.sdk.bean.map.LocationInfo;
import com.tencent.wecarnavi.sdk.bean.map.UsageEvent;
import com.tencent.wecarnavi.sdk.bean.route.NaviState;
import com.tencent.wecarnavi.sdk.bean.route.RouteInfo2;
import com.tencent.wecarnavi.sdk.bean.route.RouteLinkInfo;
import com.tencent.wecarnavi.sdk.bean.route.RouteNode;
import com.tencent.wecarnavi.sdk.bean.route.RouteRequestParams;
import com.tencent.wecarnavi.sdk.bean.route.RouteResultStateBean;
import com.tencent.wecarnavi.sdk.bean.route.RoadNameInfo;
import com.tencent.wecarnavi.sdk.bean.route.TrafficInfo;
import com.tencent.wecarnavi.sdk.bean.search.DistrictInfo;
import com.tencent.wecarnavi.sdk.bean.search.PoiInfo;
import com.tencent.wecarnavi.sdk.bean.search.SearchResultStateBean;
import com.tencent.wecarnavi.sdk.bean.setting.BroadcastModeModel;
import com.tencent.wecarnavi.sdk.json.JsonUtils;
import com.tencent.wecarnavi.sdk.listener.IRouteAdasInfoListener;
import com.tencent.wecarnavi.sdk.listener.IViaPointChangeStateListener;
import com.tencent.wecarnavi.sdk.listener.ProtocolListener;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;
import com.tencent.wecarnavi.sdk.listener.StateListener;
import com.tencent.wecarnavi.sdk.listener.ViaPointListener;
import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * getContext, requestService, isConnected, setNaviSdkService and getNaviSdkService are inherited
 * rather than defined here; GuideRouteApi declares the public request methods this class
 * overrides.
 */
public class NaviSdkImpl extends BaseSdkInterface implements GuideRouteApi {
    private static final String TAG = "NaviSdkImpl";

    /**
     * Request replies, listener fan-out, models and hide notices are all handed to this dispatcher
     * (dispatch or post); handleDistrictInfo and notifyStateListeners instead call their listeners
     * directly.
     */
    public CallbackDispatcher dispatcher = new CallbackDispatcher();

    /**
     * Created and initialised in the constructor, so the onEvent calls at the top of the API
     * methods always find a ready reporter.
     */
    public EventReportManager eventReporter;
    /**
     * These three stubs are built on demand by the tryRegister methods, and null means not
     * registered. clearNaviSdkService resets all three on disconnect, so the next link registers
     * them again.
     */
    public IRoadConditionUpdateListener.Stub roadConditionListener = null;
    public IViaPointChangeStateListener.Stub viaPointChangeListener = null;
    public ISdkResultStateListener.Stub sdkResultStateListener = null;

    /**
     * App-side listener lists that the stubs fan out to; registration methods add to them and the
     * dispatched runnables iterate them.
     */
    public List<StateListener<RoadConditionModel>> roadConditionListeners = new ArrayList<>();
    public List<ViaPointListener> viaPointListeners = new ArrayList<>();
    public List<StateListener<LocationInfo>> clientLocationListeners = new ArrayList<>();
    public List<StateListener<DistrictInfo>> districtListeners = new ArrayList<>();
    /**
     * A CopyOnWriteArrayList, so notifyStateListeners iterates a snapshot and listeners can be
     * added or removed during a notification without a ConcurrentModificationException.
     */
    public List<StateListener<Boolean>> stateListeners = new CopyOnWriteArrayList<>();

    /**
     * The single receiver of every model and hide notice. setProtocolListener replaces it, and
     * while it is null the runnables posted by handleModelReceived and notifyHideReceived do
     * nothing.
     */
    public ProtocolListener protocolListener = null;

    /**
     * All four callbacks behave the same way: they skip null or empty JSON, parse the rest as
     * ChangedFavoritePoiModel and pass it to handleModelReceived. Which of the four events fired
     * is therefore not visible from the model type.
     */
    public IHomeAndCompanyChangeListener homeAndCompanyListener = new IHomeAndCompanyChangeListener.Stub() {
        @Override
        public void onHomeUpdated(String json) {
            LogUtils.logDebug(TAG, "onCompanyUpdate json=" + json);
            if (!TextUtils.isEmpty(json)) {
                handleModelReceived(JsonUtils.fromJson(json, ChangedFavoritePoiModel.class));
            }
        }

        @Override
        public void onCompanyUpdated(String json) {
            LogUtils.logDebug(TAG, "onCompanyDel json=" + json);
            if (!TextUtils.isEmpty(json)) {
                handleModelReceived(JsonUtils.fromJson(json, ChangedFavoritePoiModel.class));
            }
        }

        @Override
        public void onHomeCleared(String json) {
            LogUtils.logDebug(TAG, "onHomeDel json=" + json);
            if (!TextUtils.isEmpty(json)) {
                handleModelReceived(JsonUtils.fromJson(json, ChangedFavoritePoiModel.class));
            }
        }

        @Override
        public void onCompanyCleared(String json) {
            LogUtils.logDebug(TAG, "onHomeUpdate json=" + json);
            if (!TextUtils.isEmpty(json)) {
                handleModelReceived(JsonUtils.fromJson(json, ChangedFavoritePoiModel.class));
            }
        }
    };

    /**
     * One stub carries many kinds of pushed data. Each callback builds a specific model from its
     * arguments and passes it to handleModelReceived; onDataMessage goes to handleAutoStatusDetail
     * and onStatus to handleDistrictInfo for further routing.
     */
    public ICommonStateListener.Stub commonStateListener = new ICommonStateListener.Stub() {

        @Override
        public void onCodeMessage(int stateCode, String json) {
            LogUtils.logDebug(TAG, "onBroadcastModeChange json=" + json);
            // Only stateCode 1 is handled, producing a BroadcastModeModel; any other code is
            // dropped after the debug log.
            switch (stateCode) {
                case 1:
                    BroadcastModeModel broadcastModeModel = JsonUtils.fromJson(json, BroadcastModeModel.class);
                    handleModelReceived(broadcastModeModel);
                    break;
                default:
                	break;
            }

        }

        @Override
        public void onKey(String dataJsonStr) {
            LogUtils.logDebug(TAG, "onParkPoiListChanged json=" + dataJsonStr);
            // The payload is a bare JSON array, so the TypeToken keeps the PoiInfo element type
            // for Gson. Whatever fromJsonType returns, including null, is stored in the
            // ParkPoiModel as is.
            ParkPoiModel parkPoiModel = new ParkPoiModel();
            List<PoiInfo> poiInfos = JsonUtils.fromJsonType(dataJsonStr, new TypeToken<List<PoiInfo>>() {
            }.getType());
            parkPoiModel.setPoiInfoList(poiInfos);
            handleModelReceived(parkPoiModel);
        }

        @Override
        public void onUpdateWithName(String dataJsonStr) {
            LogUtils.logDebug(TAG, "onEntranceAndExitChanged json=" + dataJsonStr);
            // Here and in onRoute, onPrompt and onEndWithName the parse result goes straight to
            // handleModelReceived with no null check of its own; handleModelReceived discards a
            // null model with an error log.
            EntranceAndExitModel entranceAndExitModel = JsonUtils.fromJson(dataJsonStr, EntranceAndExitModel.class);
            handleModelReceived(entranceAndExitModel);
        }

        @Override
        public void onInfo(String dataJsonStr) {
            LogUtils.logDebug(TAG, "onDrLocationInfoChanged dataJsonStr=" + dataJsonStr);
            // The raw string goes to the DrLocationModel constructor instead of through JsonUtils
            // as in the neighbouring callbacks.
            DrLocationModel drLocationModel = new DrLocationModel(dataJsonStr);

            handleModelReceived(drLocationModel);
        }

        @Override
        public void onWarning(String json) {
            LogUtils.logDebug(TAG, "onNaviGuideInfoChanged json=" + json);
            // A null parse result sends a hide notice for the type name "GuideInfoModel" instead
            // of a model. A non-null model is first completed by GuideInfoModel.fillData using the
            // context, and only then delivered.
            GuideInfoModel guideInfoModel = JsonUtils.fromJson(json, GuideInfoModel.class);
            if (guideInfoModel != null) {
                GuideInfoModel.fillData(getContext(), guideInfoModel);
                handleModelReceived(guideInfoModel);
            } else {
                notifyHideReceived("GuideInfoModel");
            }
        }

        @Override
        public void onLevel(int level) {
            LogUtils.logDebug(TAG, "onRoadFacilities type=" + level);
            // The level int is wrapped unchanged in a RoadFacilitiesModel; no range check is made
            // here.
            RoadFacilitiesModel model = new RoadFacilitiesModel(level);
            handleModelReceived(model);
        }

        @Override
        public void onCount(int autoStatus) {
            LogUtils.logDebug(TAG, "onAutoStatusChanged status=" + autoStatus);
            // This path carries only the status number; statuses with a JSON payload arrive
            // through onDataMessage and handleAutoStatusDetail.
            handleModelReceived(new AutoStatusModel(autoStatus));
        }

        @Override
        public void onDataMessage(int autoStatus, String json) {
            LogUtils.logDebug(TAG, "onAutoStatusChangedDetail status=" + autoStatus + "\tjson = " + json);
            handleAutoStatusDetail(autoStatus, json);
        }

        @Override
        public void onRoute(String dataJsonStr) {
            LogUtils.logError(TAG, "onCurrentRoadNameUpdate json=" + dataJsonStr);
            RoadNameInfo roadNameInfo = JsonUtils.fromJson(dataJsonStr, RoadNameInfo.class);
            handleModelReceived(roadNameInfo);
        }

        @Override
        public void onUpdate() {
            LogUtils.logDebug(TAG, "onShowContinueLastNaviDialog");
            // The model carries no data; receiving a ContinueLastNaviModel is itself the message.
            ContinueLastNaviModel model = new ContinueLastNaviModel();
            handleModelReceived(model);
        }

        @Override
        public void onStatus(String json) {
            LogUtils.logDebug(TAG, "onGetDistrictInfo json=" + json);
            // District info does not go to protocolListener; it goes to districtListeners through
            // handleDistrictInfo.
            handleDistrictInfo(json);
        }

        @Override
        public void onPrompt(String json) {
            LogUtils.logError(TAG, "onRouteLinkInfoUpdate json=" + json);
            RouteLinkInfo routeLinkInfo = JsonUtils.fromJson(json, RouteLinkInfo.class);
            handleModelReceived(routeLinkInfo);
        }

        @Override
        public void onDataNotice(String json) {
            LogUtils.logError(TAG, "onHighwayExitInfoChanged json=" + json);
            HighwayExitInfoModel highwayExitInfoModel = JsonUtils.fromJson(json, HighwayExitInfoModel.class);
            // Same rule as onWarning: a JSON that parses to null becomes a hide notice for
            // "HighwayExitInfoModel".
            if (highwayExitInfoModel != null) {
                handleModelReceived(highwayExitInfoModel);
            } else {
                notifyHideReceived("HighwayExitInfoModel");
            }
        }

        @Override
        public void onHint(String json) {
            LogUtils.logDebug(TAG, "onLaneLineInfoChanged");
            // As in onKey, the generic list needs a TypeToken. The list is wrapped in a
            // LaneLineInfoModel and completed by initData with the context, the same steps
            // requestLaneLineInfo takes for data it requests.
            List<LaneDrawableInfo> laneLineInfoList = JsonUtils.fromJsonType(json, new TypeToken<List<LaneDrawableInfo>>() {
            }.getType());
            LaneLineInfoModel model = new LaneLineInfoModel(laneLineInfoList);
            LaneLineInfoModel.initData(getContext(), model);
            handleModelReceived(model);
        }

        @Override
        public void onEndWithName(String json) {
            LogUtils.logDebug(TAG, "onViaEtaUpdate json=" + json);
            ViaListEtaInfoModel viaListEtaInfoModel = JsonUtils.fromJson(json, ViaListEtaInfoModel.class);
            handleModelReceived(viaListEtaInfoModel);

        }

        @Override
        public void onEnd() {
            LogUtils.logDebug(TAG, "onNoaBtnClick");
            // An EmptyModel has no content; its type alone tells the receiver what happened.
            EmptyModel emptyModel = new EmptyModel();
            handleModelReceived(emptyModel);
        }

        @Override
        public void onPairMessage(String invisibleJson, String visibleJson) {
            ProtocolMessage baseModel = null;
            // NaviInfoConvert runs only when visibleJson is non-null. If visibleJson is null, or
            // parsing returns null, the invisibleJson string itself becomes the type passed to
            // notifyHideReceived.
            if (null != visibleJson) {
                baseModel = NaviInfoConvert.parseNaviInfo(invisibleJson, visibleJson);
            }
            if (baseModel != null) {
                handleModelReceived(baseModel);
            } else {
                // a message that could not be parsed is reported as hidden
                String typeName = invisibleJson;
                notifyHideReceived(typeName);
            }
        }
    };

    /**
     * Receives pushed route snapshots. Null or empty JSON is ignored; otherwise the RouteInfo2
     * goes to protocolListener via handleModelReceived, whereas getNewestRouteInfo fetches the
     * same model type on request.
     */
    public IRouteInfoListener routeInfoListener = new IRouteInfoListener.Stub() {
        @Override
        public void notifyRouteInfo(String json) {
            if (!TextUtils.isEmpty(json)) {
                RouteInfo2 model = JsonUtils.fromJson(json, RouteInfo2.class);
                handleModelReceived(model);
            }
        }
    };

    /**
     * Iterated by onAdasInfo in the stub built in the constructor; every entry receives the same
     * parsed TrafficInfo through onSuccess.
     */
    public final ArrayList<ResultCallback<TrafficInfo>> routeAdasListeners = new ArrayList<>();

    /**
     * The SdkManager goes to the base class. The ADAS stub built next captures routeAdasListeners,
     * which is already assigned because field initialisers run before the constructor body.
     */
    public NaviSdkImpl(SdkManager sdkManager) {
        super(sdkManager);
        // created but never kept or registered
        new IRouteAdasInfoListener.Stub() {
            @Override
            public void onAdasInfo(String json) {
                TrafficInfo trafficInfo = JsonUtils.fromJson(json, TrafficInfo.class);
                for (ResultCallback<TrafficInfo> callback : routeAdasListeners) {
                    callback.onSuccess(trafficInfo);
                }
            }
        };
        // The reporter is created and initialised once here, before any API method can call its
        // onEvent methods.
        eventReporter = new EventReportManager();
        eventReporter.init();
    }

    /**
     * The host package name from SdkConstants is used in three places: isNaviAppInstalled checks
     * it through AppInfoUtils, and createHomeIntent uses it to look up the launch intent.
     */
    public String getNaviPackageName() {
        return SdkConstants.getHostPackageName();
    }

    public boolean isNaviAppInstalled() {
        return AppInfoUtils.isInstalled(getContext(), getNaviPackageName());
    }

    /**
     * The base class receives the service first. Listener registration then runs on a new thread,
     * so the caller does not wait for the remote add-listener calls.
     */
    @Override
    public void setNaviSdkService(final INaviSdkService service) {
        super.setNaviSdkService(service);
        new Thread(new Runnable() {
            @Override
            public void run() {
                doOnLinkSuccess();
            }
        }).start();
    }

    /**
     * The three listeners the class always needs are registered unconditionally first. Then come
     * the three on-demand ones, each of which skips itself if its stub is already set or no app
     * listener is waiting. Because clearNaviSdkService nulls those stubs, a reconnect registers
     * them anew.
     */
    public final void doOnLinkSuccess() {
        LogUtils.logError(TAG, "doOnLinkSuccess begin");
        registerHomeAndCompanyListener();
        registerRouteInfoListener();
        registerCommonStateListener();
        tryRegisterLocationListener();
        tryRegisterRoadConditionListener();
        tryRegisterViaPointListener();
        LogUtils.logError(TAG, "doOnLinkSuccess end");
    }

    @Override
    public void clearNaviSdkService() {
        super.clearNaviSdkService();
        LogUtils.logError(TAG, "onLinkDisconnected");
        roadConditionListener = null;
        viaPointChangeListener = null;
        sdkResultStateListener = null;
    }

    /**
     * The stub is registered together with this app's package name. A RemoteException is only
     * printed, so a failed registration is not retried until doOnLinkSuccess runs again.
     */
    public final void registerCommonStateListener() {
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                try {
                    service.addCommonStateListener(getContext().getPackageName(), commonStateListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable e) {
                LogUtils.logDebug(TAG, "registerCommonStateListener getNaviSdkService error", e);
            }
        });
    }

    /**
     * The registration is not keyed by package name, unlike the common-state stub. A
     * RemoteException is only printed, with no retry until the next link.
     */
    public final void registerHomeAndCompanyListener() {
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                try {
                    service.addHomeCompanyListener(homeAndCompanyListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable e) {
                LogUtils.logDebug(TAG, "registerHomeAndCompanyListener registerHomeAndCompanyListener error", e);
            }
        });
    }

    /**
     * Same pattern as the home/company registration: one remote add call, and a printed stack
     * trace on RemoteException.
     */
    public final void registerRouteInfoListener() {
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                try {
                    service.addRouteInfoListener(routeInfoListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable e) {
                LogUtils.logDebug(TAG, "registerRouteInfoListener getNaviSdkService error", e);
            }
        });
    }

    /**
     * Nothing happens if the location stub already exists or no client location listener is
     * waiting. The stub is created inside onSuccess, so the field stays null until the service
     * answers. A RemoteException resets it to null so a later call can try again; onFail leaves it
     * untouched.
     */
    public final void tryRegisterLocationListener() {
        LogUtils.logError(TAG, "tryRegisterRealLocationChangeListener realListener is null?" + (sdkResultStateListener == null));
        LogUtils.logError(TAG, "tryRegisterRealLocationChangeListener listenerList.size=" + clientLocationListeners.size());
        if(sdkResultStateListener != null) {
            LogUtils.logError(TAG, "tryRegisterRealLocationChangeListener real listener already init");
            return;
        }
        if(clientLocationListeners.isEmpty()){
            return;
        }
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                LogUtils.logError(TAG, "tryRegisterRealLocationChangeListener onSuccess");
                initStateListener();
                try {
                    service.addResultStateListener(sdkResultStateListener);
                } catch (RemoteException e) {
                    sdkResultStateListener = null;
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable e) {
                LogUtils.logDebug(TAG, "tryRegisterRealLocationChangeListener getNaviSdkService error", e);
            }
        });
    }

    /**
     * The null check and the stub creation happen together inside synchronized(this), so two
     * concurrent callers cannot both pass the check and build two stubs. The local copy stub is
     * the one handed to the service.
     */
    public final void tryRegisterRoadConditionListener() {
        LogUtils.logError(TAG, "tryRegisterRealRoadConditionUpdateListener realListener is null?" + (roadConditionListener == null));
        LogUtils.logError(TAG, "tryRegisterRealRoadConditionUpdateListener listenerList.size=" + roadConditionListeners.size());
        final IRoadConditionUpdateListener.Stub stub;
        synchronized (this) {
            if(roadConditionListener != null) {
                LogUtils.logError(TAG, "tryRegisterRealRoadConditionUpdateListener real listener already init");
                return;
            }
            if(roadConditionListeners.isEmpty()){
                return;
            }
            initRoadConditionListener();
            stub = roadConditionListener;
        }
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                LogUtils.logError(TAG, "tryRegisterRealRoadConditionUpdateListener onSuccess");
                try {
                    service.addRoadConditionListener(stub);
                } catch (RemoteException e) {
                    // The field is cleared only if it still holds the stub this call registered. A
                    // newer stub set in the meantime, for example after a disconnect and
                    // reconnect, is therefore not wiped by this older failure.
                    if (roadConditionListener == stub) {
                        roadConditionListener = null;
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable e) {
                if (roadConditionListener == stub) {
                    roadConditionListener = null;
                }
                LogUtils.logDebug(TAG, "tryRegisterRealRoadConditionUpdateListener getNaviSdkService error", e);
            }
        });
    }

    /**
     * Same shape as tryRegisterLocationListener: the early returns depend on the field and the
     * list, and initViaPointListener runs inside onSuccess. A RemoteException nulls the field
     * again so that a later call can retry.
     */
    public final void tryRegisterViaPointListener() {
        LogUtils.logError(TAG, "tryRegisterRealViaPointChangeListener realListener is null?" + (viaPointChangeListener == null));
        LogUtils.logError(TAG, "tryRegisterRealViaPointChangeListener listenerList.size=" + viaPointListeners.size());
        if(viaPointChangeListener != null) {
            LogUtils.logError(TAG, "tryRegisterRealViaPointChangeListener real listener already init");
            return;
        }
        if(viaPointListeners.isEmpty()){
            return;
        }
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                LogUtils.logError(TAG, "tryRegisterRealViaPointChangeListener onSuccess");
                initViaPointListener();
                try {
                    service.addViaPointListener(viaPointChangeListener);
                } catch (RemoteException e) {
                    viaPointChangeListener = null;
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable e) {
                LogUtils.logDebug(TAG, "tryRegisterRealViaPointChangeListener getNaviSdkService error", e);
            }
        });
    }

    /**
     * Logs how many app listeners of each kind are waiting, then asks requestService for the
     * service. Both outcomes only log, so any reconnection effect comes from requestService
     * itself.
     */
    public void checkNeedReconnect() {
        LogUtils.logError(TAG, "checkNeedReconnect");
        LogUtils.logError(TAG, "checkNeedReconnect mRoadConditionListener size=" + roadConditionListeners.size());
        LogUtils.logError(TAG, "checkNeedReconnect mViaPointCallbackListener size=" + viaPointListeners.size());
        LogUtils.logError(TAG, "checkNeedReconnect mClientLocationListenerList size=" + clientLocationListeners.size());
        LogUtils.logError(TAG, "checkNeedReconnect mProtocolListener=" + protocolListener);

        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                LogUtils.logError(TAG, "checkNeedReconnect connect success");
            }

            @Override
            public void onFail(Throwable e) {
                LogUtils.logDebug(TAG, "checkNeedReconnect connect onFail ", e);
            }
        });

    }

    /**
     * checkBeforeCall runs before the callback null check, and notifyFailure skips a null
     * callback, so a null callback makes the method return silently without contacting the
     * service. The query goes through registerSdkCallback, and the reply is parsed inside the
     * dispatched runnable.
     */
    @Override
    public void getNaviState(final ResultCallback<NaviState> callback) {
        eventReporter.onEventGetNaviState();
        if (!checkBeforeCall(callback)) {
            return;
        }
        if (callback == null) {
            return;
        }
        LogUtils.logDebug(TAG, "getNaviState begin");
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
            	LogUtils.logDebug(TAG, "getNaviState getNaviSdkService onSuccess ");
                try {
                    service.registerSdkCallback(new ISdkResultCallback.Stub() {
                        @Override
                        public void onFail(int errorCode, String json) {
                            // The service's error code and JSON are passed to ErrorBean unchanged.
                            dispatcher.dispatch(() -> {
                                            if (callback != null) {
                                                callback.onFail(new ErrorBean(errorCode, json));
                                            }
                                        });
                        }
                        @Override
                        public void onSuccess(final String json) {
                            dispatcher.dispatch(() -> {
                                            NaviState model = JsonUtils.fromJson(json, NaviState.class);
                                            if (callback != null) {
                                                callback.onSuccess(model);
                                            }
                            });
                        }
                    });
                }catch (RemoteException e) {
                    e.printStackTrace();
                    LogUtils.logError(TAG, "getNaviState RemoteException error=" + e);
                    notifyRemoteError(callback, "getNaviState error", e);
                }
            }

            @Override
            public void onFail(Throwable e) {
                notifyUnknownError(callback, "getNaviState onFail", e);
            }
        });
    }

    /**
     * The listener is added once, since the contains check prevents duplicates, but remote
     * registration is attempted on every call. tryRegisterRoadConditionListener returns early
     * while its stub exists, so repeated calls do not register the stub again.
     */
    @Override
    public void registerRoadConditionListener(StateListener<RoadConditionModel> listener) {
        eventReporter.onEventRegisterRoadConditionListener();
        if (listener == null) {
            return;
        }
        if(!roadConditionListeners.contains(listener)) {
            roadConditionListeners.add(listener);
        }
        tryRegisterRoadConditionListener();
    }

    /**
     * Requests the current lane lines on demand. The reply is handled like the pushed onHint data
     * (TypeToken list, LaneLineInfoModel, initData with the context), all inside the dispatched
     * runnable.
     */
    @Override
    public void requestLaneLineInfo(final ResultCallback<LaneLineInfoModel> callback) {
        eventReporter.onEventRequestNewestLaneLineInfo();
        if (!checkBeforeCall(callback)) {
            return;
        }
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                try {
                    service.requestLaneLineInfo(new ISdkResultCallback.Stub() {
                        @Override
                        public void onFail(int errorCode, String json) {
                            dispatcher.dispatch(() -> {
                                            if (callback != null) {
                                                callback.onFail(new ErrorBean(errorCode, json));
                                            }
                                        });
                        }

                        @Override
                        public void onSuccess(final String json) {
                            dispatcher.dispatch(() -> {
                                            List<LaneDrawableInfo> laneLineInfoList = JsonUtils.fromJsonType(json, new TypeToken<ArrayList<LaneDrawableInfo>>() {
                                            }.getType());
                                            LaneLineInfoModel model = new LaneLineInfoModel(laneLineInfoList);
                                            LaneLineInfoModel.initData(getContext(), model);
                                            if (callback != null) {
                                                callback.onSuccess(model);
                                            }
                                        }
                            );
                        }
                    });
                }catch (RemoteException e) {
                    e.printStackTrace();
                    notifyRemoteError(callback,"requestLaneLineInfo", e);
                }
            }

            @Override
            public void onFail(Throwable e) {
                notifyUnknownError(callback, "requestLaneLineInfo", e);
            }
        });
    }

    /**
     * This call skips checkBeforeCall and event reporting and goes straight to requestService. The
     * service reply JSON is ignored, and success delivers null to the Void callback.
     */
    @Override
    public void quitNaviView(final ResultCallback<Void> callback) {
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                try {
                    service.quitNaviView(new ISdkResultCallback.Stub() {

                        @Override
                        public void onFail(int errorCode, String json) {
                            notifyFailure(callback, errorCode, json);
                        }

                        @Override
                        public void onSuccess(String json) {
                            notifySuccess(callback, null);
                        }
                    });
                } catch (RemoteException e) {
                    e.printStackTrace();
                    notifyRemoteError(callback, "quitNaviView", e);
                }
            }

            @Override
            public void onFail(Throwable e) {
                notifyUnknownError(callback, "quitNaviView", e);
            }
        });
    }

    /**
     * Handling of the service and the reply is delegated to NaviSdkImpl$40, which is built with
     * this instance and the caller's callback.
     */
    @Override
    public void clickStartNavi(final ResultCallback<String> callback) {
        requestService(new NaviSdkImpl$40(this, callback));
    }

    /**
     * With no service connection, the app is opened directly on page type 5, and success is
     * reported once startActivity returns, without any service reply. With a connection, the
     * service is asked to open the page and the callback follows its reply.
     */
    @Override
    public void openSearchMorePage(final ResultCallback<Void> callback) {
        eventReporter.onEventOpenSearchMorePage();

        if (!checkContextAndInstall(callback)) {
            return;
        }

        {
            LogUtils.logError(TAG, "openSearchMorePage isConnected?"+isConnected());
            if (!isConnected()) {
                Intent intent = createHomeIntent();
                Bundle bundle = new Bundle();
                bundle.putInt("pageType", 5);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                notifySuccess(callback, null);
                return;
            }
        }

        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                try {
                    service.openSearchMorePage(new ISdkResultCallback.Stub() {

                        @Override
                        public void onFail(int errorCode, String json) {
                            notifyFailure(callback, errorCode, json);
                        }

                        @Override
                        public void onSuccess(String json) {
                            notifySuccess(callback, null);
                        }
                    });
                } catch (RemoteException e) {
                    LogUtils.logError(TAG, "openSearchMorePage RemoteException");
                    e.printStackTrace();
                    notifyRemoteError(callback, "openSearchMorePage", e);
                }
            }

            @Override
            public void onFail(Throwable e) {
                notifyUnknownError(callback, "openSearchMorePage", e);
            }
        });
    }

    /**
     * A null request fails with code -1 and is reported as event value -1 before any context or
     * installation check. Otherwise the event value is 1 when isGoHomeOrCompany is true and 2 when
     * it is false.
     */
    @Override
    public void goHomeOrCompany(final RouteRequestParams routeRequestParams, final ResultCallback<Void> callback) {
        if (routeRequestParams == null) {
            notifyFailure(callback, -1, "route model is null");
            eventReporter.onEventNaviToHomeOrCompany(-1);
            return;
        }
        LogUtils.logInfo(TAG, "goHomeOrCompany model=" + JsonUtils.toJson(routeRequestParams));
        if (!checkContextAndInstall(callback)) {
            return;
        }

        int goType = routeRequestParams.isGoHomeOrCompany() ? 1 : 2;
        eventReporter.onEventNaviToHomeOrCompany(goType);

        LogUtils.logInfo(TAG, "goHomeOrCompany model=" + JsonUtils.toJson(routeRequestParams));
        if (!checkContextAndInstall(callback)) {
            return;
        }

        // The action type must be known to DirectNaviConstants. For example, an unknown value 99
        // fails with code -1 and the message "actionType is illegal, actionType:99", and the
        // service is never contacted.
        final int actionType = routeRequestParams.getActionType();
        if(!DirectNaviConstants.isExistDirectNaviType(actionType)) {
        	int errCode = -1;
        	String msg = "actionType is illegal, actionType:" + actionType;
        	notifyFailure(callback, errCode, msg);
        	return;
        }

        // RouteStrategy decodes the single strategy int into six independent flags. The same six
        // calls feed both the intent extras and HomeCompanyRouteParams, so both paths send the
        // same options.
        final int localRouteStrategy = routeRequestParams.getStrategy();

        if(!RouteStrategy.isExistStrategy(localRouteStrategy)) {
        	int errCode = -1;
        	String msg = "routeStrategy is an illegal param, routeStrategy:" + localRouteStrategy;
        	notifyFailure(callback, errCode, msg);
        	return;
        }

        // When not connected, the app's main activity starts with pageType 6, the action type, the
        // six strategy flags, the via POIs as a JSON string and the two boolean options as extras.
        // Success is reported once the activity is started.
        if (!isConnected()) {
            Intent intent = createHomeIntent();
            Bundle bundle = new Bundle();
            bundle.putInt("pageType", 6);
            bundle.putInt("directNaviType", actionType);
            boolean avoidJam = RouteStrategy.isAvoidJam(localRouteStrategy);
            boolean noHighway = RouteStrategy.isNoHighway(localRouteStrategy);
            boolean highwayFirst = RouteStrategy.isHighwayFirst(localRouteStrategy);
            boolean noToll = RouteStrategy.isNoToll(localRouteStrategy);
            boolean roadPriority = RouteStrategy.isRoadPriority(localRouteStrategy);
            boolean shortTime = RouteStrategy.isShortTime(localRouteStrategy);
            bundle.putBoolean("avoidJam", avoidJam);
            bundle.putBoolean("noHighway", noHighway);
            bundle.putBoolean("highwayFirst", highwayFirst);
            bundle.putBoolean("noToll", noToll);
            bundle.putBoolean("roadPriority", roadPriority);
            bundle.putBoolean("shortTime", shortTime);
            bundle.putString("viaPoiList", JsonUtils.toJson(routeRequestParams.getMidProtocolPois()));
            bundle.putBoolean("isGoHome", routeRequestParams.isGoHomeOrCompany());
            bundle.putBoolean("needCountDownAutoNavi", routeRequestParams.isNeedCountDownAutoStartNavi());
            intent.putExtras(bundle);
            getContext().startActivity(intent);
            notifySuccess(callback, null);
            return;
        }

        // When connected, the same options travel to the service as one JSON string of
        // HomeCompanyRouteParams. json is final so that the anonymous callback can capture it.
        HomeCompanyRouteParams homeCompanyRouteParams = new HomeCompanyRouteParams();
        homeCompanyRouteParams.directNaviType = actionType;
        homeCompanyRouteParams.isAvoidJam = RouteStrategy.isAvoidJam(localRouteStrategy);
        homeCompanyRouteParams.isNoHighway = RouteStrategy.isNoHighway(localRouteStrategy);
        homeCompanyRouteParams.isHighwayFirst = RouteStrategy.isHighwayFirst(localRouteStrategy);
        homeCompanyRouteParams.isNoToll = RouteStrategy.isNoToll(localRouteStrategy);
        homeCompanyRouteParams.isRoadPriority = RouteStrategy.isRoadPriority(localRouteStrategy);
        homeCompanyRouteParams.isShortTime = RouteStrategy.isShortTime(localRouteStrategy);
        homeCompanyRouteParams.viaPoiList = routeRequestParams.getMidProtocolPois();
        homeCompanyRouteParams.isGoHomeOrCompany = routeRequestParams.isGoHomeOrCompany();
        homeCompanyRouteParams.needCountDownAutoStartNavi = routeRequestParams.isNeedCountDownAutoStartNavi();
        final String json = JsonUtils.toJson(homeCompanyRouteParams);

        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                try {
                    service.goHomeOrCompany(json, new ISdkResultCallback.Stub() {
                        @Override
                        public void onFail(int errorCode, String json) {
                            notifyFailure(callback, errorCode, json);
                        }

                        @Override
                        public void onSuccess(String json) {
                            notifySuccess(callback, null);
                        }
                    });
                } catch (RemoteException e) {
                    notifyRemoteError(callback, "goHomeOrCompany", e);
                }
            }

            @Override
            public void onFail(Throwable e) {
                notifyUnknownError(callback, "goHomeOrCompany", e);
            }
        });
    }

    /**
     * Replaces any previous listener. Passing null stops delivery of models and hide notices
     * without unregistering any stub; the event reporter is told about each call.
     */
    @Override
    public void setProtocolListener(ProtocolListener listener) {
        this.protocolListener = listener;
        eventReporter.onEventSetProtocolListener(listener);
    }

    /**
     * Null-callback handling is the same as in getNaviState. The reply to service.requestSpeedInfo
     * is parsed as RouteInfo2 inside the dispatched runnable.
     */
    @Override
    public void getNewestRouteInfo(final ResultCallback<RouteInfo2> callback) {
        eventReporter.onEventGetNewestRouteInfo();
        if (!checkBeforeCall(callback)) {
            return;
        }
        if (callback == null) {
            return;
        }
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                try {
                    service.requestSpeedInfo(new ISdkResultCallback.Stub() {
                        @Override
                        public void onFail(int errorCode, String json) {
                        	dispatcher.dispatch(() -> {
                                            if (callback != null) {
                                                callback.onFail(new ErrorBean(errorCode, json));
                                            }
                                        });
                        }
                        @Override
                        public void onSuccess(final String json) {
                        	dispatcher.dispatch(() -> {
                                    RouteInfo2 info = JsonUtils.fromJson(json, RouteInfo2.class);
                                if (callback != null) {
                                    callback.onSuccess(info);
                                    }
                            });
                        }
                    });
                }catch (RemoteException e) {
                    e.printStackTrace();
                    notifyRemoteError(callback, "getNewestRouteInfo error", e);
                }
            }

            @Override
            public void onFail(Throwable e) {
                notifyUnknownError(callback, "getNewestRouteInfo", e);
            }
        });
    }

    /**
     * Builds the location stub. If at least one client location listener exists when an update
     * arrives, the JSON is parsed once inside the dispatched runnable and the same LocationInfo
     * instance goes to every listener.
     */
    public final void initStateListener() {
        sdkResultStateListener = new ISdkResultStateListener.Stub() {
            @Override
            public void onStateChanged(final String json) {
                LogUtils.logInfo(TAG, "mLocationChangeListener  onStateChanged listeners.size=" +
                        (clientLocationListeners != null?clientLocationListeners.size():"null")
                        +" JSON="+json);
                if (clientLocationListeners != null && clientLocationListeners.size() > 0) {
                	dispatcher.dispatch(new Runnable() {
                        @Override
                        public void run() {
                            LocationInfo locationInfo = JsonUtils.fromJson(json, LocationInfo.class);
                            for (StateListener<LocationInfo> listener : clientLocationListeners) {
                                listener.onChanged(locationInfo);
                            }
                        }
                    });
                }
            }
        };
    }

    /**
     * Nothing is dispatched when the JSON is null or empty or no listener is registered. Otherwise
     * one RoadConditionModel is parsed in the runnable and shared by all listeners.
     */
    public final void initRoadConditionListener() {
        roadConditionListener = new IRoadConditionUpdateListener.Stub() {
            @Override
            public void notifyRoadCondition(final String json) {
                LogUtils.logDebug(TAG, "doInitRealRoadConditionUpdateListener onRoadConditionUpdate listeners.size=" +
                        (roadConditionListeners != null?roadConditionListeners.size():"null"));
                if (!roadConditionListeners.isEmpty() && !TextUtils.isEmpty(json)) {
                	dispatcher.dispatch(new Runnable() {
                        @Override
                        public void run() {
                        	RoadConditionModel model = JsonUtils.fromJson(json, RoadConditionModel.class);
                            for (StateListener<RoadConditionModel> listener : roadConditionListeners) {
                                listener.onChanged(model);
                            }
                        }
                    });
                }
            }
        };
    }

    /**
     * The five via-point events map one-to-one onto ViaPointListener: changed→onUpdate,
     * moved→onMove, modified→onModify, add→onAdd, del→onDelete. Each event skips null or empty
     * JSON and an empty list, and parses its RouteNode inside the dispatched runnable.
     */
    public final void initViaPointListener() {
        viaPointChangeListener = new IViaPointChangeStateListener.Stub() {
            @Override
            public void onViaPointChanged(final String json) {
                if (!viaPointListeners.isEmpty() && !TextUtils.isEmpty(json)) {
                	dispatcher.dispatch(new Runnable() {
                        @Override
                        public void run() {
                        	RouteNode routeNode = JsonUtils.fromJson(json, RouteNode.class);
                            for (ViaPointListener listener : viaPointListeners) {
                                listener.onUpdate(routeNode);
                            }
                        }
                    });
                }
            }

            @Override
            public void onViaPointMoved(final String json) {
                if (!viaPointListeners.isEmpty() && !TextUtils.isEmpty(json)) {
                	dispatcher.dispatch(new Runnable() {
                        @Override
                        public void run() {
                        	RouteNode routeNode = JsonUtils.fromJson(json, RouteNode.class);
                            for (ViaPointListener listener : viaPointListeners) {
                                listener.onMove(routeNode);
                            }
                        }
                    });
                }
            }

            @Override
            public void onViaPointModified(final String json) {
                if (!viaPointListeners.isEmpty() && !TextUtils.isEmpty(json)) {
                	dispatcher.dispatch(new Runnable() {
                        @Override
                        public void run() {
                        	RouteNode routeNode = JsonUtils.fromJson(json, RouteNode.class);
                            for (ViaPointListener listener : viaPointListeners) {
                                listener.onModify(routeNode);
                            }
                        }
                    });
                }
            }

            @Override
            public void onViaPointAdd(final String dataJsonStr) {
                LogUtils.logDebug(TAG, "onViaPointAdd dataJsonStr=" + dataJsonStr);
                LogUtils.logDebug(TAG, "onViaPointAdd listenerList size=" + viaPointListeners.size());
                if (!viaPointListeners.isEmpty() && !TextUtils.isEmpty(dataJsonStr)) {
                	dispatcher.dispatch(new Runnable() {
                        @Override
                        public void run() {
                        	RouteNode routeNode = JsonUtils.fromJson(dataJsonStr, RouteNode.class);
                            for (ViaPointListener listener : viaPointListeners) {
                                listener.onAdd(routeNode);
                            }
                        }
                    });
                }
            }

            @Override
            public void onViaPointDel(final String dataJsonStr) {
                LogUtils.logDebug(TAG, "onViaPointDel dataJsonStr=" + dataJsonStr);
                LogUtils.logDebug(TAG, "onViaPointDel listenerList size=" + viaPointListeners.size());
                if (!viaPointListeners.isEmpty() && !TextUtils.isEmpty(dataJsonStr)) {
                	dispatcher.dispatch(new Runnable() {
                        @Override
                        public void run() {
                        	RouteNode routeNode = JsonUtils.fromJson(dataJsonStr, RouteNode.class);
                            for (ViaPointListener listener : viaPointListeners) {
                                listener.onDelete(routeNode);
                            }
                        }
                    });
                }
            }
        };
    }

    /**
     * Both callers run checkContextAndInstall first. That matters because
     * getLaunchIntentForPackage returns null for a package it cannot launch, and the setPackage
     * call below needs a non-null intent.
     */
    public final Intent createHomeIntent() {
        // create main page intent
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getNaviPackageName());
        // Only the package field is cleared; the component set by the launch intent still names
        // the navigation app's launcher activity.
        intent.setPackage(null);
        return intent;
    }

    // dispatch to callback thread

    public final <T> void notifySuccess(final ResultCallback<T> callback, final T value) {
        // A null callback is dropped before anything is queued. The value is passed as is, which
        // is null for the Void callbacks.
        if (callback != null) {
        	dispatcher.dispatch(() -> {
                            if (callback != null) {
                                callback.onSuccess(value);
                            }
                        }
            );
        }
    }

    /**
     * The ErrorBean is built at delivery time from the code and message. Codes used in this class:
     * -1 for bad goHomeOrCompany input, 200 from the context and installation checks, 201 for
     * remote and bind errors, and otherwise whatever the service reported.
     */
    public final void notifyFailure(final ResultCallback<?> callback, final int errorCode, final String msg) {
        if (callback != null) {
        	dispatcher.dispatch(() -> {
                            if (callback != null) {
                                callback.onFail(new ErrorBean(errorCode, msg));
                            }
                        }
            );
        }
    }

    /**
     * Delegates unchanged to checkContextAndInstall; the request methods call this name, and
     * goHomeOrCompany and openSearchMorePage call the other.
     */
    public final boolean checkBeforeCall(final ResultCallback<?> callback) {
        return checkContextAndInstall(callback);
    }

    /**
     * Returns false after queuing a code-200 failure when there is no context or the app is not
     * installed. The context test comes first because isNaviAppInstalled needs the context to
     * check the package.
     */
    public final boolean checkContextAndInstall(final ResultCallback<?> callback) {
        // when context is NULL, notify failure
        if (getContext() == null) {
            notifyFailure(callback, 200, "context is null!!");
            return false;
        }
        if (!isNaviAppInstalled()) {
            notifyFailure(callback, 200, "Navi app not installed");
            return false;
        }
        return true;
    }

    /**
     * For example, method "setMapSetting" produces "RemoteException occurred when call
     * setMapSetting, e=" followed by the exception's localized message, which prints as "null"
     * when the exception has none.
     */
    public final void notifyRemoteError(final ResultCallback<?> callback, final String method, final Throwable e) {
        notifyFailure(callback, 201,
                "RemoteException occurred when call " + method + ", e=" + e.getLocalizedMessage());
    }

    /**
     * For example, method "naviOperation" produces "Unknown exception occurred when try bind,
     * method= naviOperation, e=" plus the localized message, with the same code 201 as remote
     * errors.
     */
    public final void notifyUnknownError(final ResultCallback<?> callback, final String method, final Throwable e) {
        notifyFailure(callback, 201,
                "Unknown exception occurred when try bind, method= " + method
                        + ", e=" + e.getLocalizedMessage());
    }


    /**
     * A null model is dropped first. Next, the service is asked whether isNavigating is true, and
     * the model is dropped if not. Only then is the model posted to protocolListener. A
     * RemoteException from that query is logged as a warning and the model is lost.
     */
    public final void handleModelReceived(final ProtocolMessage protocolBaseModel) {
        if (protocolBaseModel == null) {
            LogUtils.logError(TAG, "protocolBaseModel is null!!!");
            return;
        }
        try {
            if (!getNaviSdkService().isNavigating()) {
                LogUtils.logError(TAG, "not agreed user policy.");
                return;
            }
            LogUtils.logDebug(TAG, "onModelReceived json=" + JsonUtils.toJson(protocolBaseModel));
            // Models and hide notices use post, while request replies and listener fan-out use
            // dispatch.
            dispatcher.post(new Runnable() {
                @Override
                public void run() {
                    if (protocolListener != null) {
                        protocolListener.onMessage(protocolBaseModel);
                    }
                }
            });
        } catch (RemoteException e) {
            LogUtils.logWarning(TAG, "onModelReceived meet error ==> " + e.getLocalizedMessage());
        }
    }

    /**
     * Does nothing when no district listener is registered, so the JSON is not even parsed. Parse
     * exceptions are caught and logged, and a null result is dropped.
     */
    public final void handleDistrictInfo(String json) {
        if (districtListeners.isEmpty()) {
            return;
        }
        DistrictInfo info = null;
        try {
        	info = JsonUtils.fromJson(json, DistrictInfo.class);
        } catch (Exception e) {
			LogUtils.logDebug(TAG, "handleGetDistrictInfo json parse error, json=" + json, e);
		}
        
        if (info == null) {
            return;
        }

        // Listeners are called directly on the thread that delivered onStatus, not through the
        // dispatcher, and all receive the same DistrictInfo instance.
        for (StateListener<DistrictInfo> listener : districtListeners) {
            listener.onChanged(info);
        }
    }


    /**
     * Maps the status number to a UsageEvent and chooses the payload type by event; unknown
     * numbers are dropped with a log. For example, ROUTE_SELECT parses the JSON as
     * RouteResultStateBean. Events not listed in the switch are only logged, never delivered.
     */
    public final void handleAutoStatusDetail(int autoStatus, String json) {
        UsageEvent usageEvent = UsageEvent.findByValue(autoStatus);
        if (usageEvent == null) {
            LogUtils.logDebug(TAG, "onAutoStatusChangedDetail autoStatus not find value");
            return;
        }
        switch (usageEvent) {

            case SEARCH_RESULT_PAGE_DATA_CHANGE:
            case SEARCH_RESULT_LIST_SCROLL:
                handleModelReceived(new AutoStatusModel(autoStatus, JsonUtils.fromJson(json, SearchResultStateBean.class)));
                break;


            case ROUTE_LIST_CALCULATE_SUCCESS:
            case ROUTE_SELECT:
                handleModelReceived(new AutoStatusModel(autoStatus, JsonUtils.fromJson(json, RouteResultStateBean.class)));
                break;
            case MAP_SCALE_LEVEL:
            	// The scale level is not parsed: the raw json string is wrapped in a
            	// CommonContentModel.
            	handleModelReceived(new AutoStatusModel(autoStatus, new CommonContentModel(json)));
                break;
            case MAP_NAVI_TRAFFIC_LIGHT_INFO:
            	handleModelReceived(new AutoStatusModel(autoStatus, JsonUtils.fromJson(json, MultiLightCountdownTimerInfo.class)));
                break;
            case MAP_LOCATION_STATUS_INFO:
            	handleModelReceived(new AutoStatusModel(autoStatus, JsonUtils.fromJson(json, LocationStatusModel.class)));
            	break;
            default:
                LogUtils.logDebug(TAG, "onAutoStatusChangedDetail status needn't json");
                break;

        }
    }

    /**
     * Unlike handleModelReceived, this posts without asking isNavigating, so hide notices reach
     * protocolListener whenever one is set. type is either a model class name such as
     * "GuideInfoModel" or, from onPairMessage, the invisibleJson string.
     */
    public final void notifyHideReceived(final String type) {
        LogUtils.logDebug(TAG, "onHideReceived type=" + type);
        dispatcher.post(new Runnable() {
            @Override
            public void run() {
                if (protocolListener != null) {
                    protocolListener.onHide(type);
                }
            }
        });
    }

    /**
     * Synchronized on this, the same monitor tryRegisterRoadConditionListener uses. Listeners run
     * directly on the caller's thread rather than through the dispatcher.
     */
    public synchronized void notifyStateListeners(boolean isConnected) {
        for(StateListener<Boolean> l : stateListeners) {
            l.onChanged(isConnected);
        }
    }

    /**
     * The key and value are passed through untouched. Success delivers null, and the JSON in the
     * service reply is ignored.
     */
    @Override
    public void setMapSetting(final int settingKey, final int value, final ResultCallback<Void> callback) {
        eventReporter.onEventSetMapSetting(settingKey);
        if (!checkBeforeCall(callback)) {
            return;
        }
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                try {
                    service.setMapSetting(settingKey, value, new ISdkResultCallback.Stub() {

                        @Override
                        public void onFail(int errorCode, String json) {
                            notifyFailure(callback, errorCode, json);
                        }

                        @Override
                        public void onSuccess(String json) {
                            notifySuccess(callback, null);
                        }
                    });
                } catch (RemoteException e) {
                    e.printStackTrace();
                    notifyRemoteError(callback, "setMapSetting", e);
                }
            }

            @Override
            public void onFail(Throwable e) {
                notifyUnknownError(callback, "setMapSetting", e);
            }
        });
    }

    /**
     * The setting is returned as the raw JSON string from the service, unparsed; the caller
     * decodes it according to the key it asked for.
     */
    @Override
    public void requestMapSetting(final int settingKey, final ResultCallback<String> callback) {
        eventReporter.onEventRequestMapSetting(settingKey);
        if (!checkBeforeCall(callback)) {
            return;
        }
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                try {
                    service.getMapSetting(settingKey, new ISdkResultCallback.Stub() {

                        @Override
                        public void onFail(int errorCode, String json) {
                            notifyFailure(callback, errorCode, json);
                        }

                        @Override
                        public void onSuccess(String json) {
                            notifySuccess(callback, json);
                        }
                    });
                } catch (RemoteException e) {
                    e.printStackTrace();
                    notifyRemoteError(callback, "requestMapSetting", e);
                }
            }

            @Override
            public void onFail(Throwable e) {
                notifyUnknownError(callback, "requestMapSetting", e);
            }
        });
    }

    /**
     * The reply is parsed into a ProtocolMessage on the thread that delivered onSuccess, and then
     * notifySuccess dispatches it. Errors keep the service's code and JSON.
     */
    @Override
    public void naviOperation(final int operationId, final ResultCallback<ProtocolMessage> callback) {
        eventReporter.onEventNaviOperation(operationId);
        if (!checkBeforeCall(callback)) {
            return;
        }
        requestService(new Callback<INaviSdkService>() {
            @Override
            public void onSuccess(INaviSdkService service) {
                try {
                    service.naviOperation(operationId, new ISdkResultCallback.Stub() {

                        @Override
                        public void onFail(int errorCode, String json) {
                            notifyFailure(callback, errorCode, json);
                        }

                        @Override
                        public void onSuccess(String json) {
                            ProtocolMessage model = JsonUtils.fromJson(json, ProtocolMessage.class);
                            notifySuccess(callback, model);
                        }
                    });
                } catch (RemoteException e) {
                    notifyRemoteError(callback, "naviOperation", e);
                }
            }

            @Override
            public void onFail(Throwable e) {
                notifyUnknownError(callback, "naviOperation", e);
            }
        });
    }

    /**
     * Static accessors used from the NaviSdkImpl$N and NaviSdkImpl$N$1 classes.
     */
    public static CallbackDispatcher getDispatcher(NaviSdkImpl sdk) {
        return sdk.dispatcher;
    }

    /**
     * Each static forwarder calls the matching instance method with raw ResultCallback types, so
     * the value is not checked against the callback's type parameter at compile time.
     */
    public static void forwardSuccess(NaviSdkImpl sdk, ResultCallback callback, Object value) {
        sdk.notifySuccess(callback, value);
    }

    public static void forwardFailure(NaviSdkImpl sdk, ResultCallback callback, int errorCode, String msg) {
        sdk.notifyFailure(callback, errorCode, msg);
    }

    public static void forwardRemoteError(NaviSdkImpl sdk, ResultCallback callback, String method, Throwable e) {
        sdk.notifyRemoteError(callback, method, e);
    }

    public static void forwardUnknownError(NaviSdkImpl sdk, ResultCallback callback, String method, Throwable e) {
        sdk.notifyUnknownError(callback, method, e);
    }
}
