/*
 * Builds a fixed table, keyed by subscriber class, that tells EventBus which methods of each class
 * receive which event classes and on which thread. With it, registering a subscriber does not have
 * to scan the class for @Subscribe annotations. The static initializer fills SUBSCRIBER_INDEX
 * through putIndex once, when this class is first initialized. getSubscriberInfo is the read path
 * that EventBus calls for each class it visits while registering a subscriber. Each entry pairs a
 * class with name, parameter-class and thread-mode triples, which EventBus turns into real methods
 * of the keyed class at lookup time.
 */
package com.rallevel.autoui.common;

import com.rallevel.autoui.common.view.DnSkinQuickIteAppIconView;
import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.rallevel.autoui.manage.music.plugin.QQMusicCarController;
import com.rallevel.autoui.manage.peripheral.dvr.view.DuduSimuAdasView;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.service.FytMusicService;
import com.rallevel.autoui.service.ModuleDrivingService;
import com.rallevel.autoui.service.StateBarPopupService;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherPendantView;
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarBaseControlView;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarBaseInfoView;
import com.rallevel.autoui.ui.activity.launcher.dpip.DPipBydView;
import com.rallevel.autoui.ui.activity.launcher.dpip.DoublePipRootView;
import com.rallevel.autoui.ui.activity.launcher.dpip.ShuDoublePipRootView;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendRootView;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendTimeView;
import com.rallevel.autoui.ui.activity.launcher.hw.HwCarBaseControlView;
import com.rallevel.autoui.ui.activity.launcher.item.byd.BydEnergyFlowDmView;
import com.rallevel.autoui.ui.activity.launcher.item.byd.BydEnergyFlowEvView;
import com.rallevel.autoui.ui.activity.launcher.item.energyFlow.TaiyaItemInEnergyFlowView;
import com.rallevel.autoui.ui.activity.launcher.item.hw.HwCarControlCellView;
import com.rallevel.autoui.ui.activity.launcher.item.ls.LsEnergyFlowView;
import com.rallevel.autoui.ui.activity.launcher.main.MainRootView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimTopView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPaperView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismRootView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipBydView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.apps.AppsPageItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydMinimCarControl1View;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydMinimCarControl2View;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydMinimCarControlCellView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GAirItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GCarItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GGpsItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GMusicItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GSensorItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GSpeedItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.MusicBtphoneView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.nav.MapNavView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.nav.NormalNavView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.rallevel.autoui.ui.activity.launcher.pendant.byd.BydCarControlCellView;
import com.rallevel.autoui.ui.activity.launcher.pendant.ls.LsCarInfoCellView;
import com.rallevel.autoui.ui.activity.launcher.pendant.music.MusicPendant1View;
import com.rallevel.autoui.ui.activity.launcher.pendant.music.MusicPendant2View;
import com.rallevel.autoui.ui.activity.launcher.pendant.music.MusicPendant3View;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptApView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptBtGpsView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptBtphoneView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptBydCarView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptBydOutTempWdView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptCarDyView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptCarElecView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptDuduCarView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptDvrView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptFk2View;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptFkView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptFwdView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptHudView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptInCarView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptIncarSdView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptIncarWdView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptLedView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptLocationView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptNioView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptObdSwView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptObdView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptObdYlView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptOutTempWdView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptSjView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTimeView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTyView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptWeatherView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptWifiView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptWsView;
import com.rallevel.autoui.ui.activity.launcher.shu.ShuPaperView;
import com.rallevel.autoui.ui.activity.launcher.shu.ShuRootView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnCarInfoView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnPaperView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnPromptView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedMiniRootView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedRootView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.pip.UnMapNavView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.pip.UnPipBydView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.pip.UnXfAmap;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt.UnPromptBydOutTempWdView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt.UnPromptNetView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt.UnPromptOutTempWdView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt.UnPromptWeatherView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt.UnPromptWsView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.view.UnTimeView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.PaperMaskView;
import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.PendantLinearLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAppItemView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinDockItemView;
import com.rallevel.autoui.ui.activity.launcher.widget.nav.MapNavWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.nav.NormalNavWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.paper.PaperShowView;
import com.rallevel.autoui.ui.activity.mskin.NSkinActivity;
import com.rallevel.autoui.ui.activity.mskin.content.MyIconView;
import com.rallevel.autoui.ui.activity.mskin.content.MyMeterView;
import com.rallevel.autoui.ui.activity.mskin.content.MySkinView;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.nset.NSetActivity;
import com.rallevel.autoui.ui.activity.nset.content.byd.BydShellManageView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.LocationNoticeView;
import com.rallevel.autoui.ui.activity.nset.content.user.UserInfoOverSeasView;
import com.rallevel.autoui.ui.activity.nset.content.user.UserInfoView;
import com.rallevel.autoui.ui.base.BaseActivity;
import com.rallevel.autoui.ui.popup.control.button.RdButtonView;
import com.rallevel.autoui.ui.popup.control.button.WifiButtonView;
import com.rallevel.autoui.ui.popup.control.byd.BydCarControlButtonView;
import com.rallevel.autoui.ui.popup.control.byd.BydCarControlView;
import com.rallevel.autoui.ui.popup.instant.prompt.GpsInfoPopup;
import com.rallevel.autoui.ui.statebar.NbSkinStatebarAppIconImageView;
import com.rallevel.autoui.ui.statebar.StateBarMiniView;
import com.rallevel.autoui.ui.statebar.StateBarView;
import com.rallevel.autoui.ui.statebar.item.AirAcView;
import com.rallevel.autoui.ui.statebar.item.AirAutoView;
import com.rallevel.autoui.ui.statebar.item.AirCycleView;
import com.rallevel.autoui.ui.statebar.item.AirHcsView;
import com.rallevel.autoui.ui.statebar.item.AirPowerView;
import com.rallevel.autoui.ui.statebar.item.AirQcsView;
import com.rallevel.autoui.ui.statebar.item.AirSeatLfView;
import com.rallevel.autoui.ui.statebar.item.AirSeatRfView;
import com.rallevel.autoui.ui.statebar.item.AirSyncView;
import com.rallevel.autoui.ui.statebar.item.AirTempDeputyView;
import com.rallevel.autoui.ui.statebar.item.AirTempMainView;
import com.rallevel.autoui.ui.statebar.item.AirWindRankView;
import com.rallevel.autoui.ui.statebar.item.AndroidNavView;
import com.rallevel.autoui.ui.statebar.item.BydAirAcView;
import com.rallevel.autoui.ui.statebar.item.BydAirAutoView;
import com.rallevel.autoui.ui.statebar.item.BydAirConsoleView;
import com.rallevel.autoui.ui.statebar.item.BydAirCycleView;
import com.rallevel.autoui.ui.statebar.item.BydAirFuChairView;
import com.rallevel.autoui.ui.statebar.item.BydAirFuTempView;
import com.rallevel.autoui.ui.statebar.item.BydAirHcsView;
import com.rallevel.autoui.ui.statebar.item.BydAirMainChairView;
import com.rallevel.autoui.ui.statebar.item.BydAirMainTempView;
import com.rallevel.autoui.ui.statebar.item.BydAirPowerView;
import com.rallevel.autoui.ui.statebar.item.BydAirQcsView;
import com.rallevel.autoui.ui.statebar.item.BydAirSyncView;
import com.rallevel.autoui.ui.statebar.item.BydAirTongfengView;
import com.rallevel.autoui.ui.statebar.item.BydAirWindModeView;
import com.rallevel.autoui.ui.statebar.item.BydAirWindRankView;
import com.rallevel.autoui.ui.statebar.item.BydRearAirPowerView;
import com.rallevel.autoui.ui.statebar.item.MusicView;
import com.rallevel.autoui.ui.statebar.item.TimeView;
import com.rallevel.autoui.ui.statebar.newStatebar.StateBarLayout1View;
import com.rallevel.autoui.ui.statebar.newStatebar.StateBarLayout2View;
import com.rallevel.autoui.ui.statebar.newStatebar.StateBarLayout3View;
import com.rallevel.autoui.ui.statebar.newStatebar.view.BydAcStateView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Subscriber index that lets EventBus look up subscriber methods per class without reflection.
 */
public class SubscriberIndex implements SubscriberInfoIndex{
    /**
     * Holds one SubscriberInfo per subscriber class. Keys are Class objects compared by identity.
     * Two classes with the same simple name in different packages therefore get separate entries,
     * such as the two SkinManager, TripStats, BaseDialog or DockView classes below. A subclass of
     * an indexed class finds nothing under its own key. The map is written from the static block
     * and afterwards only read through getSubscriberInfo. Class initialization finishes before
     * another thread can use this class, so every reader sees every entry.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A plain HashMap with default capacity, so it grows several times while the entries below
        // are added; that cost is paid once, during class initialization. The order of the
        // putIndex calls has no effect on lookups. It matters in one case only: if the same class
        // were put twice, the later call would replace the earlier entry and its handler list.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // How every entry below is read. The first argument is the class that declares the
        // handlers. Each SubscriberMethodInfo gives a method name, its single parameter class and
        // a thread mode. The three-argument form fixes priority at 0 and sticky at false. While
        // this index is in use, these values replace whatever the @Subscribe annotation says, so a
        // handler annotated sticky or with a priority needs its line changed to match. At
        // registration the name and parameter class are resolved with getDeclaredMethod on exactly
        // the listed class. Renaming the method, changing its parameter type or moving it into a
        // parent class makes register() throw EventBusException. The method must also stay public,
        // or the reflective call fails at delivery. These three handlers are MAIN: a post from the
        // main thread calls them inline, and a post from any other thread queues them to the main
        // looper, so they never touch the adapter's list off the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.mskin.meter.MeterListDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.download.TaskStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.holder.TextHolder.class, ThreadMode.MAIN),
        }));

        // Two MAIN handlers, both named onEvent and told apart only by parameter class, which is
        // exactly how getDeclaredMethod resolves them. VisibilityEvent here is the launcher.events
        // class. LPromptBydCarView lists a different VisibilityEvent from
        // protocol.byd.command.event. Listing the wrong one makes registration throw unless the
        // class also declares that overload. TagMarkerTwo is also taken on the main thread by
        // MiniAppsCard, AppWidgetPager and AllAppPopup, so one post reaches every registered
        // instance of these classes in turn on the main looper.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.RecentAppsPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagMarkerTwo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.VisibilityEvent.class, ThreadMode.MAIN),
        }));

        // Two different event classes share the simple name c_2 here. The bare c_2 is the imported
        // com.rallevel.autoui.manage.car.byd.stats.event.c_2; the other is
        // com.rallevel.autoui.ui.statebar.i.c_2, written out in full. The class needs an onEvent
        // overload for each, and only the package tells them apart. The bare f_2 is likewise the
        // imported com.rallevel.autoui.ui.statebar.events.f_2.
        putIndex(new SimpleSubscriberInfo(StateBarLayout2View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagMarkerOne.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarNameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarTextEvent.class, ThreadMode.MAIN),
        }));

        // All thirteen handlers run in BACKGROUND mode. When the poster is the main thread,
        // EventBus queues the call onto its single background thread, and those queued calls run
        // one at a time in posting order. When the poster is already a worker thread, the handler
        // runs directly on that thread. Two events posted from two different workers can therefore
        // be inside this object at the same moment, reading and writing any fields their handlers
        // share. ValueEvent here is the launcher.events class, and Marker is
        // manage.scene.marker.Marker, not app.flag.Marker.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.menu.PlanExecutor.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.scene.marker.IntBundle.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.ValueEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.DoorState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.scene.marker.Marker.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.BooleanFlag.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.OffsetHolder.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.StringHolder.class, ThreadMode.BACKGROUND),
        }));

        // The c0.a_2 handler is declared as navEvent here, not onEvent. The string has to equal
        // the declared method name exactly. The same event class is handled under other names in
        // other classes: navEvent in com.rallevel.autoui.manage.x.e.j.b0, locationEvent in
        // com.rallevel.autoui.manage.x.e.g, and onEvent in most entries. Names cannot be copied from
        // one entry to another without checking the target class.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.hud2.NavHudBleManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
        }));

        // One MAIN handler, for FlagSetter. The same event class is handled on the main thread by
        // PromptStatusPopup, LPromptWsView, UnPromptWsView, ForwardPage and SettingsListPage. A
        // single post therefore updates each registered instance of these classes on the main
        // looper, one after another. None of these handlers can run at the same time as another.
        putIndex(new SimpleSubscriberInfo(LPromptFwdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.flag.FlagSetter.class, ThreadMode.MAIN),
        }));

        // Eleven handlers, all on the main thread, so none of them can overlap another. Events
        // posted from a worker thread are queued to the main looper and run there in the order
        // they were posted; events posted from the main thread run inline inside post().
        // NotifyEvent and IntValueEvent are the protocol.data classes, the same pair
        // MusicBtphoneView and LPromptBtphoneView take. StateBarIntEvent also goes to popups such
        // as ActivityPopup, AcPopup and ChairPopup.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.musicpopup.MusicPopupOverlay.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.SongListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.model.SpareInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.NotifyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.IntValueEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.MAIN),
        }));

        // A single TickEvent handler in BACKGROUND mode. Most popup entries here, such as
        // CountdownOverlay, MessageBanner and ControlPanelPopup, take TickEvent on the main thread
        // instead. A BACKGROUND handler never runs on the main thread: a tick posted from the main
        // thread is moved to EventBus's background thread. Any Android view work done inside it
        // has to be posted back to the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.shortcut.edit.DockedPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.BACKGROUND),
        }));

        // Every Air*View entry lists airConStateRefresh for com.rallevel.autoui.manage.i.g.b_2 on its
        // own: AirAcView, AirAutoView, AirWindRankView, AirQcsView, AirPowerView,
        // AirTempDeputyView, AirHcsView, AirCycleView, AirSyncView and AirTempMainView. Lookup
        // uses getDeclaredMethod on the listed class, so each of them must declare the method
        // itself. If the method existed only in a shared parent, registering that view would
        // throw.
        putIndex(new SimpleSubscriberInfo(AirAcView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
        }));

        // All four handlers run on the main thread, so closePopupTimeEvent never overlaps the
        // main-thread handlers that reset its countdown. The i.g.t event is handled here under
        // the name seatStateRefresh; AirSeatLfView and AirSeatRfView take the same event as
        // onEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.aircon.popup.AirConPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("seatStateRefresh", com.rallevel.autoui.manage.protocol.data.ScreenRegion.class, ThreadMode.MAIN),
        }));

        // DataChangedEvent from protocol.carinfo.event, taken on the main thread. PromptSwitchPage
        // and LPromptDuduCarView take the same event class on the main thread too, so a data
        // change reaches all three in turn.
        putIndex(new SimpleSubscriberInfo(LPromptCarDyView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.carinfo.event.DataChangedEvent.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.user.c.e_2 is taken on the main thread here, as in LauncherActivity,
        // NSetActivity and NSkinActivity. k3, h4 and com.rallevel.autoui.manage.f0.d_2 take the same
        // event in BACKGROUND mode. A single post of it therefore reaches handlers on two threads,
        // with no ordering between the two groups.
        putIndex(new SimpleSubscriberInfo(NNSetActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
        }));

        // b1.o is the only BACKGROUND handler here; the other two run on the main thread.
        // com.rallevel.autoui.ui.activity.launcher.unbounded.mini.l lists the same three event classes
        // with the same modes. It is a separate key, so a change to one entry leaves the other
        // untouched.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.panels.EnergyChartPanel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntK.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Empty.class, ThreadMode.BACKGROUND),
        }));

        // Six handlers: five in BACKGROUND mode and the TextHolder one on the main thread.
        // TextHolder here is the music.data class. The index also lists common.holder.TextHolder
        // and holder.TextHolder, which are separate classes, and the parameter class given must be
        // the one the method declares. Because one handler is MAIN, it can run on the main thread
        // while a BACKGROUND handler of the same instance runs on a worker.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.hud2.HudBle2Controller.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.DataEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.TextHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsEvent.class, ThreadMode.BACKGROUND),
        }));

        // NightModeEvent on the main thread. Views such as SkinRegistry, AppWidget, PaperMaskView
        // and UnPipBydView also take it in MAIN mode. Managers such as PlanExecutor,
        // AmapNavController, AppIconManager and both SkinManager classes take it in BACKGROUND
        // mode. One night-mode post is therefore delivered on two threads, with no order between
        // the two groups.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.skin.SkinSettingsPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.MAIN),
        }));

        // Three BACKGROUND handlers: the six-second tick, the ten-second tick and NightModeEvent.
        // A tick posted from the main thread runs on EventBus's background thread. A tick posted
        // from a worker runs on that worker, so a timer handler and the night-mode handler of this
        // controller can overlap.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.amap.AmapNavController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.BACKGROUND),
        }));

        // NotifyEvent and IntValueEvent, both on the main thread. LPromptBtphoneView lists the
        // same pair in the other order. Order inside the array matters only when two handlers can
        // receive the same posted event; here each handler is matched by the class of the posted
        // event.
        putIndex(new SimpleSubscriberInfo(MusicBtphoneView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.NotifyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.IntValueEvent.class, ThreadMode.MAIN),
        }));

        // Nine MAIN handlers covering reverse state, a percent range, speed, OBD data and trip
        // updates. TripUpdatedEvent comes from the trip2 package and TripResetEvent from trip, and
        // both are listed, so the class needs both overloads. BooleanFlag is the manage.model
        // class, also taken with the trip events by entries such as MiniTripCard, InfoCard and
        // LsCarInfoCellView.
        putIndex(new SimpleSubscriberInfo(GSpeedItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.ReverseStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.PercentRange.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.BooleanFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyE.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip2.TripUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip.TripResetEvent.class, ThreadMode.MAIN),
        }));

        // TpmsReadyEvent and TpmsEvent, both on the main thread. The same pair appears, among
        // other events, in TaiyaItemInEnergyFlowView, CarInfoPendantView, MsgCard, CarStatusView
        // and CarInfoPendant, so one tyre-pressure post updates every registered one of them in
        // turn.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.TyrePressureChartView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsEvent.class, ThreadMode.MAIN),
        }));

        // A single MAIN handler whose parameter is SettingIntEvent from set.event. That class is
        // not one of the lettered SettingInt classes used elsewhere in this index. The name and
        // parameter class must match the declaration exactly, or registering this view throws.
        putIndex(new SimpleSubscriberInfo(HwCarControlCellView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntEvent.class, ThreadMode.MAIN),
        }));

        // Six MAIN handlers. FlagHolder and CountHolder here come from navi.event. manage.values
        // has classes with the same simple names, taken by RdButtonView, LPromptApView, TimeView
        // and others. Picking the wrong package makes getDeclaredMethod fail at registration
        // unless an overload for that class also exists. NormalNavView, UnMapNavView and
        // MapNavWidgetView take largely the same navigation events.
        putIndex(new SimpleSubscriberInfo(MapNavView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.FlagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.CountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavRouteInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.nav.event.PNavEventAidlState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.track.TrackSegments.class, ThreadMode.MAIN),
        }));

        // Four BACKGROUND handlers for four sibling event classes in com.rallevel.autoui.manage.i.g.
        // When these are posted from different worker threads, two handlers can overlap on this
        // object.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.EventBusMusicPlugin.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.VehicleInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.RawFrame.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.SensorReading.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.VersionInfo.class, ThreadMode.BACKGROUND),
        }));

        // values.FlagHolder on the main thread, the same single line as LPromptApView. It is not
        // the navi.event FlagHolder that the navigation views take.
        putIndex(new SimpleSubscriberInfo(RdButtonView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.FlagHolder.class, ThreadMode.MAIN),
        }));

        // BoolState from hud.events, on the main thread. LPromptHudView, PromptStatusPopup and
        // SettingsListPage also take it on the main thread. ObdDataEventListener and
        // CarEventListener take it in BACKGROUND mode, so one post runs on both sides.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.fangkong.page.HudPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.hud.events.BoolState.class, ThreadMode.MAIN),
        }));

        // model.IntValue on the main thread. The index has a second IntValue in
        // car.byd.stats.event, used by the BYD air-conditioning views; despite the shared simple
        // name the two classes are unrelated. model.IntValue is also handled on the main thread by
        // VipCenterPage, UserInfoView and other user views and dialogs, and in BACKGROUND mode by
        // LastNavReminder.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.dialog.panel.UserSettingsDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.IntValue.class, ThreadMode.MAIN),
        }));

        // airConStateRefresh for AirConState on the main thread. The line is identical to the
        // other Air*View entries apart from the key.
        putIndex(new SimpleSubscriberInfo(AirAutoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
        }));

        // NbSkinStatebarAppIconImageView lists the same three events with the same modes.
        // DnSkinQuickIteAppIconView lists only two of them and leaves out
        // com.rallevel.autoui.manage.g.f.a_2. A post of that event reaches the first two classes and
        // not the third.
        putIndex(new SimpleSubscriberInfo(SkinAppIconImageView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.token.Token.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.token.EmptyHolder.class, ThreadMode.MAIN),
        }));

        // BoolState on the main thread, the same single line that HudPage has.
        putIndex(new SimpleSubscriberInfo(LPromptHudView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.hud.events.BoolState.class, ThreadMode.MAIN),
        }));

        // Three handlers run on the main thread and three in BACKGROUND mode:
        // com.rallevel.autoui.manage.g0.d.c_2, g0.d.f_2 and launcher.t0.h. The background ones run off
        // the main thread. Anything they change in the activity's views has to be handed to the
        // main thread first, because Android only lets views be touched there.
        putIndex(new SimpleSubscriberInfo(LauncherActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PhoneEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.IntEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TwoMinuteEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.AppsEvent.class, ThreadMode.BACKGROUND),
        }));

        // StateBarIntEvent on the main thread. Many popups and panels take this event the same
        // way, for example AcPopup, ChairPopup, AllAppPopup, NaviInfoPopup and both BasePopup
        // classes.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.shortcut.edit.ActivityPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
        }));

        // Two BACKGROUND handlers: EnabledState from console.impl.duduos.model and ModuleFlags
        // from console.impl.fyt.event. LPromptOutTempWdView has the identical pair. forward.state
        // has its own EnabledState, taken by DvrItem, which is a different class.
        putIndex(new SimpleSubscriberInfo(UnPromptOutTempWdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.model.EnabledState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.fyt.event.ModuleFlags.class, ThreadMode.BACKGROUND),
        }));

        // Five BACKGROUND handlers: brightness, OBD car status, a navi.event IdHolder and the two
        // GPS location events. Each handler runs on whichever worker posted its event, or on
        // EventBus's background thread when the post came from the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.speed.SpeedAdjuster.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.BrightnessEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.IdHolder.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationResetEvent.class, ThreadMode.BACKGROUND),
        }));

        // Nine MAIN handlers. They take the same nine event classes as LPromptWsView and
        // UnPromptWsView; UnPromptWsView even lists them in this order. SettingsListPage shares
        // eight of them and has OpenState in place of DualFlagState. All are flag and state events
        // from the BLE, menu, HUD, electric, OBD, TPMS, forward and LED packages.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.popup.instant.prompt.PromptStatusPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.ble.param.BooleanBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.menu.args.BoolArgs.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.flag.FlagSetter.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.hud.events.BoolState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.FlagParams.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.DualFlagState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.led.event.FlagBuilder.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.ui.activity.launcher.minimalism.i2.a_2 is an event class in a package
        // named i2. It is not the imported carpanel class i2, which has its own subscriber entry.
        // Two handlers here run in BACKGROUND mode and three on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.AmapPluginItem.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.UserRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.minimalism.event.MinimalismStateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.devevent.model.DevEventFlag.class, ThreadMode.MAIN),
        }));

        // SettingIntPairC on the main thread. PendantLinearLayout, PendantFrameLayout,
        // PendantContainerView and MusicPendant1View take the same setting event on the main
        // thread, so one post reaches each of them in turn.
        putIndex(new SimpleSubscriberInfo(LauncherPendantView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntPairC.class, ThreadMode.MAIN),
        }));

        // Measure from car.byd.stats.event on the main thread; ElectricInfoCard has the identical
        // line. Measure is one of the most widely taken events here. Views take it on the main
        // thread, while managers such as PlanExecutor, NioManager, LedScheduler and
        // CarInfoReporter take it in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.appvisibility.status.FuelInfoCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.MAIN),
        }));

        // PipBydView, DPipBydView and h3 list the same two events on the main thread:
        // com.rallevel.autoui.manage.shellManage.n.a_2 and com.rallevel.autoui.manage.k.e_2. In
        // com.rallevel.autoui.manage.i.h.e.l0 and
        // com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.q, shellManage.n.a_2
        // arrives in BACKGROUND mode instead.
        putIndex(new SimpleSubscriberInfo(UnPipBydView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.stub.PlaceholderHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.MAIN),
        }));

        // Three locationEvent overloads, for s.t, s.r and s.s. GGpsItemView declares only the s.t
        // and s.s overloads. A post of com.rallevel.autoui.manage.s.r reaches this class and not
        // GGpsItemView.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.CompassCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.gps.LocationInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.gps.LocationResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.gps.AreaInfo.class, ThreadMode.MAIN),
        }));

        // NightModeEvent on the main thread, the same single line that SkinSettingsPage has.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.skin.SkinRegistry.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.MAIN),
        }));

        // The airConStateRefresh line shared with the other Air*View entries.
        putIndex(new SimpleSubscriberInfo(AirWindRankView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
        }));

        // Two MAIN handlers with different names: onEvent for ResetEvent and airConStateRefresh
        // for AirConState. Each string must match its own method's declared name. Renaming either
        // method makes registering this view throw.
        putIndex(new SimpleSubscriberInfo(GAirItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.ResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
        }));

        // Two BACKGROUND handlers, for BoolState and NaviIconSpec. HudPage and LPromptHudView take
        // the same BoolState on the main thread. One post therefore runs this handler off the main
        // thread while theirs run on it.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.obd.event.ObdDataEventListener.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.hud.events.BoolState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.model.NaviIconSpec.class, ThreadMode.BACKGROUND),
        }));

        // Two locationEvent overloads, for LocationInfo and AreaInfo, on the main thread.
        // Overloads that share a name are resolved by parameter class, so each needs its own
        // declaration with exactly that parameter.
        putIndex(new SimpleSubscriberInfo(GGpsItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.gps.LocationInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.gps.AreaInfo.class, ThreadMode.MAIN),
        }));

        // Nine handlers: five on the main thread and four in BACKGROUND mode, for speed, the two
        // GPS events and Measure. UnboundedRootView shares four of the MAIN events and all four
        // BACKGROUND ones. It has ShortcutsChangedEvent and ShortcutModeEvent where this entry has
        // ModeChangeEvent.
        putIndex(new SimpleSubscriberInfo(UnboundedMiniRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntN.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.model.UnboundedAppItem.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.model.ModeChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationResetEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.BACKGROUND),
        }));

        // The bare a_2 is the imported com.rallevel.autoui.common.holder.a_2. MyIconView,
        // com.rallevel.autoui.ui.activity.nnskin.o.e1.e3 and com.rallevel.autoui.ui.activity.mskin.z.w
        // take the same event, all in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(MyMeterView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.holder.TextHolder.class, ThreadMode.BACKGROUND),
        }));

        // car.byd.stats.event.IntValue on the main thread. The same one-line entry appears for
        // BydAirPowerView, BydAirHcsView, BydAirSyncView, BydAirQcsView, BydAirAutoView,
        // BydAirCycleView, BydAirTongfengView and BydRearAirPowerView. Each of them must declare
        // the handler itself.
        putIndex(new SimpleSubscriberInfo(BydAirAcView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // Thirteen MAIN handlers, for speed, settings, the navigation events and track segments.
        // UnboundedPanel lists these same thirteen plus SettingEmptyE. TickEvent is among them, so
        // each tick adds one main-thread call per registered instance.
        putIndex(new SimpleSubscriberInfo(NormalNavView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntH.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.CountState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.CountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavRouteInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.ChedaoListInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.SizeInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.DataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.FlagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntT.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.track.TrackSegments.class, ThreadMode.MAIN),
        }));

        // Same nine events as com.rallevel.autoui.ui.popup.instant.prompt.r and UnPromptWsView.
        // com.rallevel.autoui.ui.activity.nnset.e0.f0.x1 overlaps with seven of them. It swaps
        // x.c.j.d_2 for x.c.j.a_2 and adds q.h.b_2.
        putIndex(new SimpleSubscriberInfo(LPromptWsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.ble.param.BooleanBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.menu.args.BoolArgs.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.hud.events.BoolState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.FlagParams.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.DualFlagState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.flag.FlagSetter.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.led.event.FlagBuilder.class, ThreadMode.MAIN),
        }));

        // SettingIntZ on the main thread, also taken that way by MinimalismPaperView and
        // MinimItemBgView.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.GroupPageView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntZ.class, ThreadMode.MAIN),
        }));

        // This key is the pendant.ls class.
        // com.rallevel.autoui.ui.activity.launcher.item.ls.LsCarInfoCellView is a different class with
        // the same simple name. It has its own entry with the same eight events in another order.
        // Editing one entry never affects the other.
        putIndex(new SimpleSubscriberInfo(LsCarInfoCellView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelConfig.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.TyrePressureData.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.BooleanFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip.TripResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip2.TripUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.stats.event.TripStatsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.MAIN),
        }));

        // ShellStateEvent and NightModeEvent on the main thread; PipBydView has the same pair.
        // UnPipBydView and DPipBydView take PlaceholderHolder from shellManage.stub in place of
        // ShellStateEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.AppWidget.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.event.ShellStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.MAIN),
        }));


        // A single MAIN handler for Payload from console.impl.duduos.model.
        putIndex(new SimpleSubscriberInfo(LsEnergyFlowView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.model.Payload.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.common.r0.c_2 is BACKGROUND here and in
        // com.rallevel.autoui.ui.activity.mskin.z.x and v3, but u3 takes it on the main thread. One
        // post is therefore handled on both sides.
        putIndex(new SimpleSubscriberInfo(MySkinView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.holder.ValueHolder.class, ThreadMode.BACKGROUND),
        }));

        // Three BACKGROUND handlers: two tire-pressure events from tirepressure.event and the
        // ten-second tick. The tirepressure package is separate from tpms.event, whose TpmsEvent
        // and TpmsReadyEvent other entries take.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.tpms.service.TpmsStatusRelay.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tirepressure.event.TirePressureStateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tirepressure.event.TirePressureInfoEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // com.rallevel.autoui.service.musicInfo.f_2 is the only BACKGROUND handler; the other eight
        // are on the main thread. com.rallevel.autoui.ui.activity.launcher.unbounded.mini.m and
        // GMusicItemView carry the same mix, so the f_2 handler in each can run while a
        // main-thread handler of the same instance is running.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.MusicCardPanel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntAA.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.model.SpareInfo.class, ThreadMode.MAIN),
        }));

        // ValueHolder from ui.base.newUi.event, on the main thread; LocationNoticePage has the
        // same line. The common.holder and control.nullcode.data packages each have their own
        // ValueHolder, and those are different parameter classes.
        putIndex(new SimpleSubscriberInfo(LocationNoticeView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.base.newUi.event.ValueHolder.class, ThreadMode.MAIN),
        }));

        // One of the BYD air views taking car.byd.stats.event.IntValue on the main thread.
        putIndex(new SimpleSubscriberInfo(BydAirPowerView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // EdgeGestureMarker on the main thread; EdgeGestureContent has the identical line.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nset.content.alerts.EdgeGestureView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.edgeGestureSet.EdgeGestureMarker.class, ThreadMode.MAIN),
        }));

        // The four com.rallevel.autoui.manage.i.g events p, o, q and r here also appear in o2 and x1,
        // each on the main thread. p2 additionally takes set.a.l.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.PhoneDialWidget.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.WakeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.IdleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.SleepEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.NotifyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntQ.class, ThreadMode.MAIN),
        }));

        // This key is the pendant.byd class, which takes set.a.c_2.
        // com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView shares the simple
        // name, has its own entry and takes set.a.h instead.
        putIndex(new SimpleSubscriberInfo(BydCarControlCellView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntPairD.class, ThreadMode.MAIN),
        }));

        // BoolArgs from menu.args on the main thread; Fk2Page has the same single line.
        putIndex(new SimpleSubscriberInfo(LPromptFk2View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.menu.args.BoolArgs.class, ThreadMode.MAIN),
        }));

        // SettingIntK on the main thread. Many cards and pendants take SettingIntK on the main
        // thread, for example BydEnergyCard, EnergyFlowCard and EnergyStatsPopup.
        // BydCarBaseInfoView takes it in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.BydEnergyWidget.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntK.class, ThreadMode.MAIN),
        }));

        // The imported carpanel l2 has ten main-thread handlers plus one BACKGROUND handler for
        // com.rallevel.autoui.service.musicInfo.f_2. com.rallevel.autoui.ui.activity.launcher.widget.l2 is
        // a different class, written out in full with its own entry.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.MusicPanelItem.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.SongListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.IntHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.model.SpareInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent.class, ThreadMode.BACKGROUND),
        }));

        // The IntValue line shared by the BYD air views.
        putIndex(new SimpleSubscriberInfo(BydAirHcsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // Nine handlers: eight on the main thread and MediaSessionChangedEvent in BACKGROUND mode.
        // MusicCardPanel has the identical list in the identical order. The BACKGROUND handler
        // never runs on the main thread, so any view change it makes has to be posted there.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.mini.MiniMusicCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntAA.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.model.SpareInfo.class, ThreadMode.MAIN),
        }));

        // PerSecondEvent on the main thread. LauncherPromptWindow and DuduAccessibilityService
        // take it on the main thread as well. Each post of it from a worker is queued to the main
        // looper once for each registered subscriber.
        putIndex(new SimpleSubscriberInfo(StateBarPopupService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.PerSecondEvent.class, ThreadMode.MAIN),
        }));

        // values.FlagHolder on the main thread, the same line RdButtonView has.
        putIndex(new SimpleSubscriberInfo(LPromptApView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.FlagHolder.class, ThreadMode.MAIN),
        }));

        // common.holder.ValueHolder in BACKGROUND mode, as in MySkinView and SkinManageFragment.
        // ThemeDetailPage takes the same class on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.mskin.meter.ThemeDetailDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.holder.ValueHolder.class, ThreadMode.BACKGROUND),
        }));

        // Three BACKGROUND handlers: the six-second tick, FlagState and WindowStateEvent.
        // BydCarBaseControlView takes WindowStateEvent on the main thread, so one window-state
        // post runs in both modes.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.myPhone.PhoneController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.WindowStateEvent.class, ThreadMode.BACKGROUND),
        }));

        // com.rallevel.autoui.ui.activity.store.e_2 lists the same three events, in the same order and
        // on the same thread. Both keys are kept independently.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nstore.list.detail.AppDetailPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.download.TaskStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.holder.TextHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
        }));

        // TtsStateEvent on the main thread, as in TtsSettingsView and TtsSettingsPage.
        // WarnSoundManager takes the same event in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.content.more.MoreSettingsPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tts.TtsStateEvent.class, ThreadMode.MAIN),
        }));

        // AirSeatRfView has the same pair. Unlike the airConStateRefresh views, these handle
        // com.rallevel.autoui.manage.i.g.t under the name onEvent. The popup entry
        // com.rallevel.autoui.r0.c.f2.g handles it as seatStateRefresh.
        putIndex(new SimpleSubscriberInfo(AirSeatLfView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.ScreenRegion.class, ThreadMode.MAIN),
        }));

        // NightModeEvent in BACKGROUND mode, like the other manager entries.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.action.LauncherAppManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.BACKGROUND),
        }));

        // TickEvent in BACKGROUND mode. A tick posted from the main thread runs on EventBus's
        // background thread, behind any other background calls already queued there.
        putIndex(new SimpleSubscriberInfo(QQMusicCarController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.BACKGROUND),
        }));

        // Four MAIN handlers. SixSecondEvent runs on the main thread here, while managers such as
        // PlanExecutor and DayNightManager take it in BACKGROUND mode. The two sides run with no
        // order between them.
        putIndex(new SimpleSubscriberInfo(MinimalismRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.MinimSettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntN.class, ThreadMode.MAIN),
        }));

        // common.holder.TextHolder in BACKGROUND mode. MeterListDialog takes the same class on the
        // main thread, so a single post reaches this view off the main thread and that dialog on
        // it.
        putIndex(new SimpleSubscriberInfo(MyIconView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.holder.TextHolder.class, ThreadMode.BACKGROUND),
        }));

        // FeatureFlag and CarInfoData from obd.model, both in BACKGROUND mode. CarInfoData is a
        // different class from CarStatusData, which most OBD entries take.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.tpms.service.TpmsEventBridge.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarInfoData.class, ThreadMode.BACKGROUND),
        }));

        // SettingIntJ in BACKGROUND mode; SideBackgroundController takes it the same way.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.vehicle.status.VehicleStateMonitor.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntJ.class, ThreadMode.BACKGROUND),
        }));

        // MusicInfo and ResultCode from music.data, both in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.HicarMusicPlugin.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.MusicInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ResultCode.class, ThreadMode.BACKGROUND),
        }));

        // PaperItemEvent and SettingIntPairC on the main thread; PendantFrameLayout has the same
        // pair.
        putIndex(new SimpleSubscriberInfo(PendantLinearLayout.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntPairC.class, ThreadMode.MAIN),
        }));

        // The bare c_2 is the imported com.rallevel.autoui.manage.car.byd.stats.event.c_2, not
        // com.rallevel.autoui.ui.statebar.i.c_2. BydAirMainTempView, UnPromptBydOutTempWdView and
        // LPromptBydOutTempWdView take only this c_2.
        putIndex(new SimpleSubscriberInfo(BydAirFuTempView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // Three MAIN handlers, the same as AppDetailPage. TextHolder here is
        // com.rallevel.autoui.holder.TextHolder. MeterListDialog takes the same download and tick
        // events but with common.holder.TextHolder, which is a different class.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.store.AppDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.download.TaskStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.holder.TextHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
        }));

        // The IntValue line shared by the BYD air views.
        putIndex(new SimpleSubscriberInfo(BydAirSyncView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.manage.l0.f_2 is handled as weatherEvent on the main thread here and in
        // several views. ModuleDrivingService, com.rallevel.autoui.manage.k0.r, UnTimeView.b_2 and
        // LPromptTimeView.b_2 take it as onEvent, some in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.pendant.WeatherPendantView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.weather.WeatherViewInfo.class, ThreadMode.MAIN),
        }));

        // DoorsSnapshot on the main thread. The other door-aware entries take DoorState, which is
        // a separate protocol.data class.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.popup.DoorPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.DoorsSnapshot.class, ThreadMode.MAIN),
        }));

        // closePopupTimeEvent and the six onEvent overloads all run on the main thread, as in the
        // other popups with a tick countdown.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.popup.AirconPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.CarStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntIndex.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntTag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // Three MAIN handlers: SettingIntB, SettingIntZ and PaperFlagEvent. UnPaperView also takes
        // SettingIntB and PaperFlagEvent, but has MinimSettingEvent in place of SettingIntZ.
        putIndex(new SimpleSubscriberInfo(MinimalismPaperView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntB.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntZ.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperFlagEvent.class, ThreadMode.MAIN),
        }));

        // CarStateEvent and StateBarIndexEvent on the main thread; BydAirMainChairView has the
        // identical pair.
        putIndex(new SimpleSubscriberInfo(BydAirFuChairView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.CarStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent.class, ThreadMode.MAIN),
        }));

        // Written out in full because several classes in this file share the simple name e_2. The
        // key is com.rallevel.autoui.ui.statebar.item.e_2 exactly.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.statebar.item.ClimateModeToggleView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
        }));

        // Written out in full because the bare f_2 in this file means the imported event class
        // com.rallevel.autoui.ui.statebar.events.f_2.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.statebar.item.ClimateFanToggleView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntTag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // TrackMarker from manage.track on the main thread. It is distinct from TrackSegments in
        // the same package.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.content.more.RedGreenLightContent.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.track.TrackMarker.class, ThreadMode.MAIN),
        }));

        // NightModeEvent in BACKGROUND mode. This key is manage.skin2.SkinManager.
        // manage.skin.SkinManager is a separate key with an identical entry, and both coexist
        // because keys are Class objects, not names.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.skin2.SkinManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.BACKGROUND),
        }));

        // weatherEvent for WeatherViewInfo on the main thread. The string is weatherEvent, not
        // onEvent, so the view's method must carry that exact name.
        putIndex(new SimpleSubscriberInfo(LPromptWeatherView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.weather.WeatherViewInfo.class, ThreadMode.MAIN),
        }));

        // LocationResetEvent and LocationInfo on the main thread, both named onEvent. CompassCard
        // and GGpsItemView take the same classes under locationEvent, so names cannot be copied
        // between these entries.
        putIndex(new SimpleSubscriberInfo(GpsInfoPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationInfo.class, ThreadMode.MAIN),
        }));

        // TagMarkerTwo and SettingIntV on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.MiniAppsCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagMarkerTwo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntV.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.o0.a_2 is an event class in package com.rallevel.autoui.o0. It is not the
        // imported class o0 from com.rallevel.autoui.ui.activity.set.event. It runs here in BACKGROUND
        // mode; the other three handlers run on the main thread.

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.musicpopup.WeatherPanel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.weather.WeatherViewInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
        }));

        // Seven BACKGROUND handlers: night mode, door state, play state, engine state, a setting
        // event, navigation SizeInfo and speed. When these are posted from several worker threads,
        // any two of them can run at once on this controller.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.forward.SceneController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.DoorState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.EngineStateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyI.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.SizeInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
        }));

        // BooleanBuilder from ble.param on the main thread; LPromptFkView has the same single
        // line.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.fangkong.page.FangkongSettingsPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.ble.param.BooleanBuilder.class, ThreadMode.MAIN),
        }));

        // FlagState and TenSecondEvent, both in BACKGROUND mode. This key is
        // manage.trip.TripStats; manage.limits.TripStats is a different class with its own entry.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.trip.TripStats.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // Seven MAIN handlers for BYD car state: door, toggle, window, value, flags, span and car
        // state. All run on the main thread, so none of them overlaps another.
        putIndex(new SimpleSubscriberInfo(BydCarBaseControlView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.DoorState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Toggle.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.WindowStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Flags.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Span.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.CarStateEvent.class, ThreadMode.MAIN),
        }));

        // The same three MAIN events as SkinAppIconImageView: TagHolder, Token and
        // token.EmptyHolder. token.EmptyHolder is not common.holder.EmptyHolder, which
        // WeatherCache and WifiApMonitor take.
        putIndex(new SimpleSubscriberInfo(NbSkinStatebarAppIconImageView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.token.Token.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.token.EmptyHolder.class, ThreadMode.MAIN),
        }));

        // weatherEvent for WeatherViewInfo on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.WeatherCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.weather.WeatherViewInfo.class, ThreadMode.MAIN),
        }));

        // Four MAIN handlers; InfoCard has the identical list. TripUpdatedEvent and TripStatsEvent
        // come from different packages, trip2 and stats.event.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.mini.MiniTripCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.BooleanFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip2.TripUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.stats.event.TripStatsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyE.class, ThreadMode.MAIN),
        }));

        // model.IntValue on the main thread, like UserInfoView and UserCenterDialog.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.member.VipCenterPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.IntValue.class, ThreadMode.MAIN),
        }));

        // Five handlers. Reading runs in BACKGROUND mode and the other four on the main thread.
        // Indicator and ButtonState come from car.impl.byd.event, not from car.byd.stats.event.
        putIndex(new SimpleSubscriberInfo(UnCarInfoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.impl.byd.event.Indicator.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Reading.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.impl.byd.event.ButtonState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.MAIN),
        }));

        // EmptyInfo, SettingIntAC and UseFlag, all on the main thread; NavWidget has the identical
        // entry.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.NavItem.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.EmptyInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntAC.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.UseFlag.class, ThreadMode.MAIN),
        }));

        // Three BACKGROUND handlers. The last parameter class is app.flag.Marker, which is outside
        // the com.rallevel packages. It is separate from the manage.scene.marker.Marker that
        // PlanExecutor takes.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.network.WifiStateMonitor.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.model.OptionFlags.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", app.flag.Marker.class, ThreadMode.BACKGROUND),
        }));

        // TenSecondEvent and HourlyEvent, both in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.menu.ble.BleController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.HourlyEvent.class, ThreadMode.BACKGROUND),
        }));

        // The IntValue line shared by the BYD air views.
        putIndex(new SimpleSubscriberInfo(BydAirQcsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // DataChangedEvent on the main thread, the same line as LPromptCarDyView.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.prompt.setting.PromptSwitchPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.carinfo.event.DataChangedEvent.class, ThreadMode.MAIN),
        }));

        // Three MAIN handlers: IntValue, StateBarIndexEvent and IntTag.
        putIndex(new SimpleSubscriberInfo(BydAirConsoleView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntTag.class, ThreadMode.MAIN),
        }));

        // SettingIntK and Measure on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.BydEnergyCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntK.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.MAIN),
        }));

        // manage.skin.SkinManager, taking NightModeEvent in BACKGROUND mode. It is separate from
        // the skin2 class.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.skin.SkinManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.BACKGROUND),
        }));

        // Four MAIN handlers, including TickEvent and DualFlagEvent. Every tick therefore also
        // costs one main-thread call per registered instance.
        putIndex(new SimpleSubscriberInfo(LPromptDuduCarView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.carinfo.event.DataChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntR.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
        }));

        // A single BACKGROUND handler for the ten-second tick.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.led.LedBase.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // Fourteen MAIN handlers: NormalNavView's thirteen plus SettingEmptyE, in a different
        // order.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.UnboundedPanel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyE.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntH.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntT.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.track.TrackSegments.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.CountState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.CountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavRouteInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.ChedaoListInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.SizeInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.DataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.FlagHolder.class, ThreadMode.MAIN),
        }));

        // TickEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.popup.CountdownOverlay.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
        }));

        // SettingIntQ and TagMarkerOne on the main thread.
        putIndex(new SimpleSubscriberInfo(SkinAppItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntQ.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagMarkerOne.class, ThreadMode.MAIN),
        }));

        // IntValueEvent and NotifyEvent on the main thread, the reverse order of
        // MusicBtphoneView's pair.
        putIndex(new SimpleSubscriberInfo(LPromptBtphoneView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.IntValueEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.NotifyEvent.class, ThreadMode.MAIN),
        }));

        // TagMarkerTwo and SettingIntI on the main thread. AllAppPopup takes the same two plus
        // StateBarIntEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.AppWidgetPager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagMarkerTwo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntI.class, ThreadMode.MAIN),
        }));

        // StateBarIndexEvent on the main thread, like StateBarMiniView and StateBarView.
        putIndex(new SimpleSubscriberInfo(AndroidNavView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent.class, ThreadMode.MAIN),
        }));

        // TickEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.popup.MessageBanner.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
        }));

        // common.holder.ValueHolder in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnskin.browse.SkinManageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.holder.ValueHolder.class, ThreadMode.BACKGROUND),
        }));

        // The airConStateRefresh line shared with the other Air*View entries.
        putIndex(new SimpleSubscriberInfo(AirQcsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
        }));

        // Three BACKGROUND handlers: the two ticks and BufferArrays from capture.buffer.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.hud2.SerialHudProtocol.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.capture.buffer.BufferArrays.class, ThreadMode.BACKGROUND),
        }));

        // com.rallevel.autoui.ui.statebar.i.h is handled here as onEvent. BaseActivity and
        // com.rallevel.autoui.ui.activity.launcher.w0.h0 take the same event under stateBarEvent. Each
        // class must declare whichever name its own entry gives.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.popup.screenCorner.ScreenCornerManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.skin.event.SkinChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarToggleEvent.class, ThreadMode.MAIN),
        }));

        // Thirteen handlers. Ten run in BACKGROUND mode; SettingIntQ, FlagEvent and SettingIntB
        // run on the main thread. PaperFlagEvent and PaperItemEvent are BACKGROUND here. For
        // example, a PaperItemEvent posted from the main thread is queued to EventBus's background
        // thread for this manager, while ItemFrameLayout's handler for the same post runs inline
        // on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.devevent.DevServiceManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.devevent.model.DevEventValue.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperFlagEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.devevent.model.DevEventForceHide.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.devevent.model.DevEventMinimOrUnXfAdd.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.devevent.model.PipBoundsEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.devevent.model.DevEventFullWidgetSize.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.UserEventMarker.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.UserLogoutEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntQ.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.FlagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntB.class, ThreadMode.MAIN),
        }));

        // set.a.h is taken in BACKGROUND mode here. Most other entries that list
        // com.rallevel.autoui.ui.activity.set.a.h take it on the main thread. This class also mixes
        // b1.j and x.h.i.b_2 in BACKGROUND mode with nine main-thread handlers.
        putIndex(new SimpleSubscriberInfo(BydCarBaseInfoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntK.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.byd.command.event.ValueEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Reading.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.BooleanFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip2.TripUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip.TripResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.stats.event.TripStatsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.SceneParams.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.FlagParams.class, ThreadMode.MAIN),
        }));

        // Six MAIN handlers. CarInfoPendant shares TpmsReadyEvent, SettingEmptyC, SettingIntPairM
        // and TpmsEvent. It has LayoutEvent and ChannelInfo where this entry has PaperEvent and
        // SettingIntK.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.pendant.CarInfoPendantView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyC.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntPairM.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntK.class, ThreadMode.MAIN),
        }));

        // Eleven handlers: ten on the main thread and MediaSessionChangedEvent in BACKGROUND mode.
        // It lists MusicCardPanel's nine plus SongListEvent and SixSecondEvent.
        putIndex(new SimpleSubscriberInfo(GMusicItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntAA.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.SongListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.model.SpareInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.MAIN),
        }));

        // Seven handlers. CoverRefreshEvent is BACKGROUND here, while MusicPendant2View and
        // MusicPendant3View take it on the main thread. A cover refresh therefore reaches this
        // pendant off the main thread and its sibling pendants on it.
        putIndex(new SimpleSubscriberInfo(MusicPendant1View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.SongListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntPairC.class, ThreadMode.MAIN),
        }));

        // Five BACKGROUND handlers: common.holder.EmptyHolder, the two-minute tick, AreaInfo,
        // LocationInfo and SettingEmptyF. CardManager takes SettingEmptyF on the main thread
        // instead.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.weather.WeatherCache.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.holder.EmptyHolder.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TwoMinuteEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.AreaInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyF.class, ThreadMode.BACKGROUND),
        }));

        // SettingIntU and BydControlEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.CarControlCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntU.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.BydControlEvent.class, ThreadMode.MAIN),
        }));

        // The same pair as BydAirFuChairView.
        putIndex(new SimpleSubscriberInfo(BydAirMainChairView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.CarStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent.class, ThreadMode.MAIN),
        }));

        // model.IntValue on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.member.MemberCenterView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.IntValue.class, ThreadMode.MAIN),
        }));

        // Three paperEvent overloads, for t0.x, set.a.a0 and t0.l, next to three onEvent
        // overloads. com.rallevel.autoui.ui.activity.launcher.u0.b0 has the same three paperEvent
        // lines. com.rallevel.autoui.ui.statebar.item.DockView is a different class with its own
        // entry.
        putIndex(new SimpleSubscriberInfo(DockView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagMarkerOne.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.BytePair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntQ.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("paperEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("paperEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyA.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("paperEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperOpacityEvent.class, ThreadMode.MAIN),
        }));

        // Five MAIN navigation handlers, a subset of NormalNavView's list.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.pendant.NavPendantView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.CountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.ChedaoListInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavRouteInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.FlagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo.class, ThreadMode.MAIN),
        }));

        // The same pair as AppWidget: ShellStateEvent and NightModeEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(PipBydView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.event.ShellStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.MAIN),
        }));

        // SettingIntX and SettingIntL on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.Car3dWidgetView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntX.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntL.class, ThreadMode.MAIN),
        }));

        // Three MAIN handlers; compare MinimalismPaperView, which has SettingIntZ where this has
        // MinimSettingEvent.
        putIndex(new SimpleSubscriberInfo(UnPaperView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.MinimSettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntB.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperFlagEvent.class, ThreadMode.MAIN),
        }));

        // Ten handlers: six on the main thread and four in BACKGROUND mode. Compared with
        // UnboundedMiniRootView it adds ShortcutsChangedEvent and ShortcutModeEvent and drops
        // ModeChangeEvent.
        putIndex(new SimpleSubscriberInfo(UnboundedRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntN.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.model.UnboundedAppItem.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.model.ShortcutsChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.model.ShortcutModeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationResetEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.BACKGROUND),
        }));

        // timeRefresh takes com.rallevel.autoui.manage.g0.d.c_2 on the main thread, as in x0 and
        // ExpendTimeView. Many manager entries take the same event in BACKGROUND mode, so a single
        // post runs on both sides.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.pendant.ClockPendantView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("timeRefresh", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.MAIN),
        }));

        // Twelve handlers, all in BACKGROUND mode: car status, energy, Measure, Reading, the
        // shellManage placeholder, trip and electric params, and speed. UnPipBydView and
        // DPipBydView take the same placeholder event on the main thread. None of these calls
        // arrives on the main thread, so any view change they make has to be posted there.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydCarInfoItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.byd.command.data.EnergyInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Reading.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.stub.PlaceholderHolder.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.BooleanFlag.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip2.TripUpdatedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip.TripResetEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.stats.event.TripStatsEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.SceneParams.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.FlagParams.class, ThreadMode.BACKGROUND),
        }));

        // WindModeEvent from protocol.impl.byd.event and IntValue, both on the main thread.
        putIndex(new SimpleSubscriberInfo(BydAirWindModeView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.impl.byd.event.WindModeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // closePopupTimeEvent for TickEvent plus two onEvent handlers, all on the main thread, so
        // the countdown handler and the state handlers never interleave.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.popup.AcPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Offset.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
        }));

        // TickEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.popup2.FloatingPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
        }));

        // NightModeEvent in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.icon.AppIconManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.BACKGROUND),
        }));

        // SpeedEvent and Dimensions on the main thread. Dimensions here is the
        // console.impl.duduos.model class, as in GSensorItemView. TimeView takes
        // protocol.data.Dimensions, which is a different class.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.SensorCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.model.Dimensions.class, ThreadMode.MAIN),
        }));

        // SongListEvent, LyricResetEvent and ProgressEvent on the main thread. LyricPanel takes
        // the same three plus PlayerEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.pendant.LyricPendant.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.SongListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
        }));

        // IntPair on the main thread, as in LPromptBydOutTempWdView and BydAirMainTempView.
        putIndex(new SimpleSubscriberInfo(UnPromptBydOutTempWdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntPair.class, ThreadMode.MAIN),
        }));

        // The same nine MAIN handlers as LPromptWsView, in the order PromptStatusPopup uses.
        putIndex(new SimpleSubscriberInfo(UnPromptWsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.ble.param.BooleanBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.menu.args.BoolArgs.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.flag.FlagSetter.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.hud.events.BoolState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.FlagParams.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.DualFlagState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.led.event.FlagBuilder.class, ThreadMode.MAIN),
        }));

        // TickEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(PaperShowView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
        }));

        // The airConStateRefresh line shared with the other Air*View entries.
        putIndex(new SimpleSubscriberInfo(AirPowerView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
        }));

        // RefreshEvent on the main thread. When a subclass of this BaseDialog registers, EventBus
        // walks up to this class and finds this entry, so the subclass receives RefreshEvent
        // through the method declared here. If the subclass declares its own
        // onEvent(RefreshEvent), EventBus keeps that one and skips this one.
        // newUi2.popup.BaseDialog is a separate class with the same line.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.base.BaseDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.RefreshEvent.class, ThreadMode.MAIN),
        }));

        // A single MAIN SettingIntK handler, keyed by the item.byd class written out in full.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntK.class, ThreadMode.MAIN),
        }));

        // DualFlagEvent on the main thread, like NNSetActivity and NSkinActivity.
        putIndex(new SimpleSubscriberInfo(NSetActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
        }));

        // SettingIntW and SettingIntK on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.EnergyFlowCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntW.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntK.class, ThreadMode.MAIN),
        }));

        // Identical to EnergyChartPanel: SettingIntK and Measure on the main thread, and Empty in
        // BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.mini.MiniEnergyChartView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntK.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Empty.class, ThreadMode.BACKGROUND),
        }));

        // Two stateBarEvent overloads on the main thread, for StateBarFlagEvent and
        // StateBarToggleEvent. Any registering subclass of BaseActivity picks these up when
        // EventBus walks to this class. PendantContainerView lists the same two overloads under
        // its own key.
        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("stateBarEvent", com.rallevel.autoui.ui.statebar.events.StateBarFlagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("stateBarEvent", com.rallevel.autoui.ui.statebar.events.StateBarToggleEvent.class, ThreadMode.MAIN),
        }));

        // StateBarIndexEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(StateBarMiniView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent.class, ThreadMode.MAIN),
        }));

        // The same pair as UnPipBydView.
        putIndex(new SimpleSubscriberInfo(DPipBydView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.stub.PlaceholderHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.MAIN),
        }));

        // Eight MAIN handlers. VisibilityEvent and PanelVisibility come from the
        // protocol.byd.command packages; RecentAppsPage's VisibilityEvent is a different,
        // launcher.events class.
        putIndex(new SimpleSubscriberInfo(LPromptBydCarView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntR.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.CarSettingIntEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.byd.command.event.VisibilityEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.byd.command.model.PanelVisibility.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
        }));

        // LocationInfo and LocationResetEvent on the main thread, under the name onEvent.
        putIndex(new SimpleSubscriberInfo(LPromptLocationView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationResetEvent.class, ThreadMode.MAIN),
        }));

        // OffsetHolder and StringHolder on the main thread. PlanExecutor takes the same two in
        // BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(WifiButtonView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.OffsetHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.StringHolder.class, ThreadMode.MAIN),
        }));

        // Six handlers split evenly. SettingEmptyD, Measure and SettingsEvent run on the main
        // thread; Reading, Point2 and BrightnessEvent run in BACKGROUND mode. BydEnergyFlowEvView
        // has the same split without Point2.
        putIndex(new SimpleSubscriberInfo(BydEnergyFlowDmView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyD.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Reading.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.SettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Point2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.BrightnessEvent.class, ThreadMode.BACKGROUND),
        }));

        // The IntValue line shared by the BYD air views.
        putIndex(new SimpleSubscriberInfo(BydAirAutoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // SixSecondEvent and LyricResetEvent, both in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.hud2.HudBle1Controller.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.BACKGROUND),
        }));

        // TpmsReadyEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptTyView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.MAIN),
        }));

        // TpmsReadyEvent on the main thread and holder.TextHolder in BACKGROUND mode. LsDvrPage
        // pairs the same TextHolder, also in BACKGROUND mode, with OpenState.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.fangkong.page.TpmsSettingView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.holder.TextHolder.class, ThreadMode.BACKGROUND),
        }));

        // PerSecondEvent, ColorEvent and SettingIntE on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.launcher.prompt.binding.LauncherPromptWindow.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.PerSecondEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.ColorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntE.class, ThreadMode.MAIN),
        }));

        // FlagBuilder from led.event on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptLedView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.led.event.FlagBuilder.class, ThreadMode.MAIN),
        }));

        // DevEventFlag on the main thread and CarEvent in BACKGROUND mode.
        // DuduAccessibilityService takes CarEvent on the main thread, so one post reaches the two
        // classes on different threads.
        putIndex(new SimpleSubscriberInfo(UnXfAmap.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.devevent.model.DevEventFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.CarEvent.class, ThreadMode.BACKGROUND),
        }));

        // com.rallevel.autoui.user.c.e_2 is taken on the main thread here, like the activities and
        // most views, since its handler shares the month maps with the main thread. h4 and
        // com.rallevel.autoui.manage.f0.d_2 take it in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.CalendarTripWidget.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyE.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
        }));

        // ShellStateEvent, PaperItemEvent and PopupEvent, all on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.statebar.popup.NavBarWindow.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.event.ShellStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.overlay.menu.PopupEvent.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.manage.i0.g.a_2 is the only main-thread handler among eleven. The other
        // ten run in BACKGROUND mode and can overlap with it.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.hud2.HudConnector.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.BrightnessEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.DoorState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.track.TrackSegments.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.byd.event.LightStateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Reading.class, ThreadMode.BACKGROUND),
        }));

        // SkinEvent on the main thread under onEvent. MainRootView and ShuRootView take SkinEvent
        // under itemRefreshEvent.
        putIndex(new SimpleSubscriberInfo(ExpendRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.SkinEvent.class, ThreadMode.MAIN),
        }));

        // TickEvent in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.MinimalPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.BACKGROUND),
        }));

        // timeRefresh for SixSecondEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.TimeCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("timeRefresh", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.MAIN),
        }));

        // SettingIntK on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.pendant.EnergyFlowPendant.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntK.class, ThreadMode.MAIN),
        }));

        // Eight MAIN handlers, led by ChannelConfig from console.impl.duduos.state.channel.
        // ChannelInfo, from the same package, is what CarInfoPendant and GCarItemView take
        // instead.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.item.ls.LsCarInfoCellView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelConfig.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.TyrePressureData.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.BooleanFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip2.TripUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip.TripResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.stats.event.TripStatsEvent.class, ThreadMode.MAIN),
        }));

        // common.holder.EmptyHolder, FlagState and TenSecondEvent, all in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.wifi.WifiApMonitor.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.holder.EmptyHolder.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // com.rallevel.autoui.manage.v.u runs on the main thread; the other two run in BACKGROUND
        // mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.limits.TripStats.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.HourlyEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.BooleanFlag.class, ThreadMode.MAIN),
        }));

        // OpenState on the main thread and holder.TextHolder in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.fangkong.page.LsDvrPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.OpenState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.holder.TextHolder.class, ThreadMode.BACKGROUND),
        }));

        // TenSecondEvent and SixSecondEvent in BACKGROUND mode. FytConnector lists the same two in
        // the other order.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.byd.command.BydConsoleImpl.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // Three handlers. DualFlagEvent and weatherEvent run on the main thread; TickEvent runs in
        // BACKGROUND mode. The tick handler therefore never runs on the main thread, while the
        // other two always do.
        putIndex(new SimpleSubscriberInfo(MinimTopView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.weather.WeatherViewInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.BACKGROUND),
        }));

        // model.IntValue in BACKGROUND mode, whereas the user and member views take it on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.LastNavReminder.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.IntValue.class, ThreadMode.BACKGROUND),
        }));

        // Eleven MAIN handlers. IntHolder here is the music.data class; manage.values and holder
        // each have an IntHolder of their own, taken by TimeView and DuduAccessibilityService.
        // BytePair is also taken by the launcher DockView.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.MusicWidget.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntAA.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.model.SpareInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.IntHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.SongListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.BytePair.class, ThreadMode.MAIN),
        }));

        // Four MAIN music handlers: StringPair, lyric reset, play state and cover refresh.
        putIndex(new SimpleSubscriberInfo(MusicView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.MAIN),
        }));

        // SceneParams and FlagParams from electric.params on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptIncarSdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.SceneParams.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.FlagParams.class, ThreadMode.MAIN),
        }));

        // TickEvent and TrackSegments on the main thread; CountdownCard has the same pair.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.pendant.TimerPendant.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.track.TrackSegments.class, ThreadMode.MAIN),
        }));

        // SettingChangeEvent and PaperFlagEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(ShuPaperView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperFlagEvent.class, ThreadMode.MAIN),
        }));

        // BydControlEvent on the main thread, like BydMinimCarControl1View and CarControlCard.
        putIndex(new SimpleSubscriberInfo(BydMinimCarControl2View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.BydControlEvent.class, ThreadMode.MAIN),
        }));

        // weatherEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(UnPromptWeatherView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.weather.WeatherViewInfo.class, ThreadMode.MAIN),
        }));

        // Nine BACKGROUND handlers, covering tyre pressure, brightness, Measure, the six-second
        // tick, music state and navigation.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.model.NioManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.BrightnessEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.CountHolder.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavRouteInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.ChedaoListInfo.class, ThreadMode.BACKGROUND),
        }));


        // IntPair on the main thread.
        putIndex(new SimpleSubscriberInfo(BydAirMainTempView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntPair.class, ThreadMode.MAIN),
        }));

        // model.IntValue on the main thread.
        putIndex(new SimpleSubscriberInfo(UserInfoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.IntValue.class, ThreadMode.MAIN),
        }));

        // Three MAIN handlers: TagMarkerTwo, SettingIntI and StateBarIntEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.popup.allapp.AllAppPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagMarkerTwo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntI.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
        }));

        // SixSecondEvent in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.dialog.panel.PurchaseDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // model.IntValue on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.dialog.UserCenterDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.IntValue.class, ThreadMode.MAIN),
        }));

        // TpmsReadyEvent, SettingEvent and TpmsEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(TaiyaItemInEnergyFlowView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsEvent.class, ThreadMode.MAIN),
        }));

        // TagHolder on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.apps.AppIconCell.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagHolder.class, ThreadMode.MAIN),
        }));

        // Seventeen handlers, all in BACKGROUND mode. WeatherViewInfo is taken here under onEvent,
        // where most views use weatherEvent. With this many worker-side handlers, events from
        // different posting threads can run inside this service concurrently.
        putIndex(new SimpleSubscriberInfo(ModuleDrivingService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.scene.marker.Ledger.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.CountHolder.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavRouteInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.SizeInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.TyrePressureData.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.weather.WeatherViewInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip2.TripUpdatedEvent.class, ThreadMode.BACKGROUND),
        }));

        // SettingIntA on the main thread.
        putIndex(new SimpleSubscriberInfo(BydCarControlButtonView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntA.class, ThreadMode.MAIN),
        }));

        // TaskStateEvent and TickEvent in BACKGROUND mode. AppDetailPage and AppDetailFragment
        // take both on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.dialog.panel.DownloadManageDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.download.TaskStateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.BACKGROUND),
        }));

        // IntTag, IntIndex and IntValue on the main thread.
        putIndex(new SimpleSubscriberInfo(BydAcStateView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntTag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntIndex.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // model.IntValue on the main thread.
        putIndex(new SimpleSubscriberInfo(UserInfoOverSeasView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.IntValue.class, ThreadMode.MAIN),
        }));

        // Seven MAIN handlers: MusicPendant2View's six plus PaperFlagEvent.
        putIndex(new SimpleSubscriberInfo(MusicPendant3View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.SongListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperFlagEvent.class, ThreadMode.MAIN),
        }));

        // OpenState and SettingIntH on the main thread.
        putIndex(new SimpleSubscriberInfo(DuduSimuAdasView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.OpenState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntH.class, ThreadMode.MAIN),
        }));

        // Twelve MAIN handlers. NavStateFlags and NavStateCounter are navi.event classes that the
        // other navigation entries do not list.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.NavItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.EmptyInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntAC.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyE.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.CountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.ChedaoListInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavRouteInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.FlagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.SizeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavStateFlags.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavStateCounter.class, ThreadMode.MAIN),
        }));

        // The IntValue line shared by the BYD air views.
        putIndex(new SimpleSubscriberInfo(BydAirCycleView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // TenSecondEvent in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.feature.dvr.DvrManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // TenSecondEvent in BACKGROUND mode, the same line as DvrManager.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.trip2.TripRecorder.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // TickEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.dialog.panel.LedDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
        }));

        // SettingIntQ on the main thread.
        putIndex(new SimpleSubscriberInfo(SkinDockItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntQ.class, ThreadMode.MAIN),
        }));

        // The same four MAIN handlers as MiniTripCard.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.InfoCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.BooleanFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip2.TripUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.stats.event.TripStatsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyE.class, ThreadMode.MAIN),
        }));

        // FlagSetter on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.fangkong.page.ForwardPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.flag.FlagSetter.class, ThreadMode.MAIN),
        }));

        // Four MAIN handlers: lyric reset, player, progress and StringPair.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.popup.LrcManagePopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
        }));

        // Six MAIN music handlers. CoverRefreshEvent runs on the main thread here, unlike in
        // MusicPendant1View.
        putIndex(new SimpleSubscriberInfo(MusicPendant2View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.SongListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
        }));

        // Four MAIN handlers: SettingEmptyE, PaperItemEvent, SizeEvent and SpeedEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.NaviModePanel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyE.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.SizeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.MAIN),
        }));

        // SixSecondEvent and TenSecondEvent in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.tpms.service.TirePressureServiceClient.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // The airConStateRefresh line shared with the other Air*View entries.
        putIndex(new SimpleSubscriberInfo(AirTempDeputyView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
        }));

        // StateBarIntEvent and SettingIntK on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.musicpopup.EnergyStatsPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntK.class, ThreadMode.MAIN),
        }));

        // FeatureFlag on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptObdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.MAIN),
        }));

        // PaperItemEvent and SettingIntB on the main thread.
        putIndex(new SimpleSubscriberInfo(ItemFrameLayout.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntB.class, ThreadMode.MAIN),
        }));

        // UseFlag from navi.event on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.capture.frame.ScreenMirror.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.UseFlag.class, ThreadMode.MAIN),
        }));

        // Ten MAIN handlers under four method names: itemRefreshEvent, two pluginRefresh overloads
        // for EmptyInfo and PlayerEvent, strengthenWorkTypeRefresh, and six onEvent overloads.
        // Each string names a method that MainRootView must declare with exactly that parameter
        // class.
        putIndex(new SimpleSubscriberInfo(MainRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("itemRefreshEvent", com.rallevel.autoui.ui.activity.launcher.events.SkinEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("pluginRefresh", com.rallevel.autoui.manage.navi.event.EmptyInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("pluginRefresh", com.rallevel.autoui.manage.music.data.PlayerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("strengthenWorkTypeRefresh", com.rallevel.autoui.ui.activity.set.event.SettingIntS.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyH.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntQ.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntI.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntX.class, ThreadMode.MAIN),
        }));

        // Five MAIN handlers.
        putIndex(new SimpleSubscriberInfo(UnPromptView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.model.ModeChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntK.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntE.class, ThreadMode.MAIN),
        }));

        // newUi2.popup.BaseDialog, taking RefreshEvent on the main thread. The same superclass
        // walk applies here as for ui.base.BaseDialog.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.base.newUi2.popup.BaseDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.RefreshEvent.class, ThreadMode.MAIN),
        }));

        // BoolArgs on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.fangkong.page.Fk2Page.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.menu.args.BoolArgs.class, ThreadMode.MAIN),
        }));

        // Five MAIN handlers. PhoneDialWidget takes the same Wake, Idle, Sleep and Notify events,
        // plus a setting event.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.musicpopup.DeviceTabPanel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.WakeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.IdleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.SleepEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.NotifyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
        }));

        // Same shape as com.rallevel.autoui.manage.x.e.j.a0: onEvent for g0.d.c_2 and navEvent for
        // c0.a_2, both BACKGROUND.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.hud2.WarpHudManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
        }));

        // Six handlers. TickEvent runs in BACKGROUND mode and the other five on the main thread.
        // Dimensions here is protocol.data.Dimensions. FlagCountHolder, IntHolder and CountHolder
        // are the manage.values classes, the same three UnPromptNetView takes.
        putIndex(new SimpleSubscriberInfo(TimeView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.Dimensions.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.FlagCountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.IntHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.CountHolder.class, ThreadMode.MAIN),
        }));

        // FeatureFlag on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.fangkong.page.ObdSettingPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.MAIN),
        }));

        // Seven MAIN navigation handlers, including UseFlag and TrackSegments.
        putIndex(new SimpleSubscriberInfo(UnMapNavView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.EmptyInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.CountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavRouteInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.track.TrackSegments.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.FlagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.UseFlag.class, ThreadMode.MAIN),
        }));

        // Six MAIN handlers under two names. The two stateBarEvent overloads match BaseActivity's.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.pendant.PendantContainerView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.FlagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntQ.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntB.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntPairC.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("stateBarEvent", com.rallevel.autoui.ui.statebar.events.StateBarFlagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("stateBarEvent", com.rallevel.autoui.ui.statebar.events.StateBarToggleEvent.class, ThreadMode.MAIN),
        }));

        // VoltageTemperatureEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nset.content.byd.CarStatusContent.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.car.byd.event.VoltageTemperatureEvent.class, ThreadMode.MAIN),
        }));

        // TickEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptBtGpsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
        }));

        // The three manage.values holders on the main thread.
        putIndex(new SimpleSubscriberInfo(UnPromptNetView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.FlagCountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.IntHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.CountHolder.class, ThreadMode.MAIN),
        }));

        // DualFlagEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.dialog.panel.TripCalendarDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
        }));

        // The airConStateRefresh line shared with the other Air*View entries.
        putIndex(new SimpleSubscriberInfo(AirHcsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
        }));

        // Three BACKGROUND handlers. FlagHolder here is capture.frame.FlagHolder, a third class
        // with that simple name besides the navi.event and manage.values ones.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.obd.event.CarEventListener.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.capture.frame.FlagHolder.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.hud.events.BoolState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.capture.frame.ScaleConfig.class, ThreadMode.BACKGROUND),
        }));

        // StateBarIntEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.manage.t.j.l is the only main-thread handler among twelve.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.warn.WarnSoundManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.SizeInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.CountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.EngineStateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.DoorState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TwoMinuteEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tts.TtsStateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.weather.WeatherViewInfo.class, ThreadMode.BACKGROUND),
        }));

        // TpmsReadyEvent, SettingEmptyC and TpmsEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.MsgCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyC.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsEvent.class, ThreadMode.MAIN),
        }));

        // The bare o0 is the imported com.rallevel.autoui.ui.activity.set.event.o0. It is handled as
        // pluginRefresh, not onEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nset.content.fangkong.SwidgetSettingsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("pluginRefresh", com.rallevel.autoui.ui.activity.set.event.SettingLabel.class, ThreadMode.MAIN),
        }));

        // IntPair on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptBydOutTempWdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntPair.class, ThreadMode.MAIN),
        }));

        // model.IntValue on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.popup.instant.prompt.MemberInfoPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.IntValue.class, ThreadMode.MAIN),
        }));

        // The IntValue line shared by the BYD air views.
        putIndex(new SimpleSubscriberInfo(BydAirTongfengView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // StateBarIntEvent, and closePopupTimeEvent for TickEvent, both on the main thread.
        // Subclasses of this BasePopup that register get these two handlers when EventBus reaches
        // this class during its superclass walk.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.statebar.popup.BasePopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
        }));

        // NightModeEvent, TickEvent and TenSecondEvent, all in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.navi.NaviController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // FeatureFlag and CarStatusData, both in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.protocol.carinfo.CarInfoManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.BACKGROUND),
        }));

        // DualFlagEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(NSkinActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
        }));

        // CountHolder and FlagCountHolder from manage.values, on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptWifiView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.CountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.FlagCountHolder.class, ThreadMode.MAIN),
        }));

        // Five BACKGROUND handlers: SettingIntJ, Point2, Range, Reading and SpeedEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.SideBackgroundController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntJ.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Point2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Range.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Reading.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
        }));

        // TagHolder and token.EmptyHolder on the main thread.
        putIndex(new SimpleSubscriberInfo(DnSkinQuickIteAppIconView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.token.EmptyHolder.class, ThreadMode.MAIN),
        }));

        // The key is the nested class UnTimeView.InfoUpdater, not UnTimeView, so registering an
        // UnTimeView instance does not use this entry. Seven handlers: TickEvent, LocationInfo and
        // LocationResetEvent on the main thread, and AreaInfo, WeatherViewInfo, SceneParams and
        // Measure in BACKGROUND mode. LPromptTimeView.InfoFormatter has the identical list.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.view.UnTimeView.InfoUpdater.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.AreaInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.weather.WeatherViewInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.SceneParams.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationResetEvent.class, ThreadMode.MAIN),
        }));

        // ShellStateEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(BydShellManageView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.event.ShellStateEvent.class, ThreadMode.MAIN),
        }));

        // Ten handlers: nine on the main thread and MediaSessionChangedEvent in BACKGROUND mode.
        // The music.data.TextHolder handler runs on the main thread, as it does in
        // HudBle2Controller.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.MusicCardView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntAA.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.TextHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.SongListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
        }));

        // The same pair as UnPromptOutTempWdView, both in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(LPromptOutTempWdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.model.EnabledState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.fyt.event.ModuleFlags.class, ThreadMode.BACKGROUND),
        }));

        // StateBarIndexEvent and StateBarRefreshEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(StateBarView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarRefreshEvent.class, ThreadMode.MAIN),
        }));

        // The console.impl.duduos.model Dimensions on the main thread.
        putIndex(new SimpleSubscriberInfo(GSensorItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.model.Dimensions.class, ThreadMode.MAIN),
        }));

        // PaperItemEvent, FlagChangedEvent and SettingIntE on the main thread.
        putIndex(new SimpleSubscriberInfo(PromptView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.FlagChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntE.class, ThreadMode.MAIN),
        }));

        // TtsStateEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nset.content.alerts.TtsSettingsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tts.TtsStateEvent.class, ThreadMode.MAIN),
        }));

        // SettingIntPairD and ModeEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.pendant.ExpandPendant.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntPairD.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.ModeEvent.class, ThreadMode.MAIN),
        }));

        // Six MAIN navigation handlers.
        putIndex(new SimpleSubscriberInfo(MapNavWidgetView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.UseFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.CountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavRouteInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.FlagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.track.TrackSegments.class, ThreadMode.MAIN),
        }));

        // Six MAIN handlers: TagMarkerOne, the music title and state events, StateBarNameEvent and
        // CoverRefreshEvent.
        putIndex(new SimpleSubscriberInfo(StateBarLayout1View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagMarkerOne.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.StringPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarNameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.MAIN),
        }));

        // Nine MAIN handlers. Compared with PromptStatusPopup, it has OpenState in place of
        // DualFlagState.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.fangkong.page.SettingsListPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.led.event.FlagBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.ble.param.BooleanBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.flag.FlagSetter.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.hud.events.BoolState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.FlagParams.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.menu.args.BoolArgs.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.OpenState.class, ThreadMode.MAIN),
        }));

        // SettingIntB and NightModeEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(PaperMaskView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntB.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.MAIN),
        }));

        // SettingIntK and WidgetEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.BydInfoCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntK.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.WidgetEvent.class, ThreadMode.MAIN),
        }));

        // SixSecondEvent in BACKGROUND mode, the same single line as DcPlayerPlugin,
        // KugouMusicPlugin, GreenMusicPlugin and SaltMusicPlugin.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.DcPlayerAltPlugin.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // FlagState and SettingIntO on the main thread; DoublePipRootView has the same pair.
        putIndex(new SimpleSubscriberInfo(ShuDoublePipRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntO.class, ThreadMode.MAIN),
        }));

        // StateBarIntEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.musicpopup.NaviInfoPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
        }));

        // BooleanBuilder on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptFkView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.ble.param.BooleanBuilder.class, ThreadMode.MAIN),
        }));

        // Three paperEvent overloads on the main thread, for PaperItemEvent, SettingIntB and
        // PaperOpacityEvent. DockView's paperEvent list has SettingEmptyA where this one has
        // SettingIntB. A registering subclass picks these up when EventBus walks to this class. If
        // the subclass declares paperEvent for the same event class itself, EventBus keeps the
        // subclass method and skips this one.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.BaseItem.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("paperEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("paperEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntB.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("paperEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperOpacityEvent.class, ThreadMode.MAIN),
        }));

        // The same three MAIN handlers as carpanel.NavItem.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.NavWidget.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.EmptyInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntAC.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.UseFlag.class, ThreadMode.MAIN),
        }));

        // BoolStateEvent and BoolFlagEvent from user.event, on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.content.more.AccountPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.BoolStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.BoolFlagEvent.class, ThreadMode.MAIN),
        }));

        // NightModeEvent and SyncEvent, both in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.led.protocol.BleLedController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.daynight.NightModeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.sync.event.SyncEvent.class, ThreadMode.BACKGROUND),
        }));

        // CarStatusData and FeatureFlag on the main thread; LPromptObdSwView has the same pair.
        putIndex(new SimpleSubscriberInfo(LPromptObdYlView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.MAIN),
        }));

        // FlagParams on the main thread; LPromptInCarView has the same line.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.fangkong.page.InCarPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.FlagParams.class, ThreadMode.MAIN),
        }));

        // StateBarIntEvent and TpmsEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.musicpopup.TyrePressurePopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsEvent.class, ThreadMode.MAIN),
        }));

        // The IntValue line shared by the BYD air views.
        putIndex(new SimpleSubscriberInfo(BydRearAirPowerView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // DualFlagEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.PersonItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.event.DualFlagEvent.class, ThreadMode.MAIN),
        }));

        // FlagCountHolder and IntHolder from manage.values, on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptSjView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.FlagCountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.values.IntHolder.class, ThreadMode.MAIN),
        }));

        // TagHolder on the main thread.
        putIndex(new SimpleSubscriberInfo(AppsPageItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagHolder.class, ThreadMode.MAIN),
        }));

        // The airConStateRefresh line shared with the other Air*View entries.
        putIndex(new SimpleSubscriberInfo(AirCycleView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
        }));

        // TagMarkerOne on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.UnboundedPageL.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagMarkerOne.class, ThreadMode.MAIN),
        }));

        // FlagState, EmptyInfo and PipClazzChangedEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.PipMenuItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.EmptyInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.minimalism.event.PipClazzChangedEvent.class, ThreadMode.MAIN),
        }));

        // BydControlEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(BydMinimCarControl1View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.BydControlEvent.class, ThreadMode.MAIN),
        }));

        // Eight handlers. holder.IntHolder and SettingIntF run in BACKGROUND mode; the other six,
        // including PerSecondEvent and CarEvent, run on the main thread.
        putIndex(new SimpleSubscriberInfo(DuduAccessibilityService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.holder.IntHolder.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Flag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyB.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyG.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperFlagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.CarEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntF.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.PerSecondEvent.class, ThreadMode.MAIN),
        }));

        // StateBarEmptyEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(BydCarControlView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarEmptyEvent.class, ThreadMode.MAIN),
        }));

        // WidgetEvent and ThemeEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.UnboundedPageM.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.WidgetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.ThemeEvent.class, ThreadMode.MAIN),
        }));

        // Six navEvent overloads and two locationEvent overloads, all BACKGROUND. c0.a_2 is
        // handled here as locationEvent. In com.rallevel.autoui.manage.x.e.j.a0 and b0 the same event
        // class goes to navEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.hud.NavHud.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.navi.event.ChedaoListInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.navi.event.CountHolder.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.navi.event.NavRouteInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.navi.event.DataEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.navi.event.SizeInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.navi.event.EmptyInfo.class, ThreadMode.BACKGROUND),
        }));

        // Four MAIN handlers: lyric reset, player, progress and song list.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.LyricPanel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.SongListEvent.class, ThreadMode.MAIN),
        }));

        // SixSecondEvent in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.SaltMusicPlugin.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // Four MAIN handlers. SettingChangedEvent here is from launcher.unbounded.model. It is not
        // set.event.SettingChangeEvent, which ShuPaperView and DvrItem take.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.CarStatusView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.model.SettingChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.DoorState.class, ThreadMode.MAIN),
        }));

        // Thirteen MAIN handlers. PowerState runs on the main thread here, while DayNightManager
        // takes it in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(NormalNavWidgetView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntAC.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavRouteInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.SizeInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.DataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.PowerState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.CountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.navi.event.FlagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntT.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.track.TrackSegments.class, ThreadMode.MAIN),
        }));

        // Two weatherEvent overloads: set.a.k0 and com.rallevel.autoui.manage.l0.f_2. Both must be
        // declared in l3 with exactly these parameter classes.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.WeatherWidget.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntP.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.weather.WeatherViewInfo.class, ThreadMode.MAIN),
        }));

        // Nine BACKGROUND handlers. DualFlag here is from protocol.vehicle.data.command, a
        // different class from forward.state.DualFlagState and user.event.DualFlagEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.led.LedScheduler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelConfig.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.DoorState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyJ.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.vehicle.data.command.DualFlag.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Point2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.EngineStateEvent.class, ThreadMode.BACKGROUND),
        }));

        // FlagParams on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptInCarView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.FlagParams.class, ThreadMode.MAIN),
        }));

        // Eight MAIN handlers. EnabledState, DualFlagState and CountState all come from
        // forward.state.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.DvrItem.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.EnabledState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.DualFlagState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.CountState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingValueEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.track.TrackSegments.class, ThreadMode.MAIN),
        }));

        // Both c_2 classes appear again: the bare imported stats event and
        // com.rallevel.autoui.ui.statebar.i.c_2, alongside the imported f_2. StateBarLayout2View uses
        // the same pairing.
        putIndex(new SimpleSubscriberInfo(StateBarLayout3View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarNameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagMarkerOne.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntValue.class, ThreadMode.MAIN),
        }));

        // IntIndex on the main thread.
        putIndex(new SimpleSubscriberInfo(BydAirWindRankView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.IntIndex.class, ThreadMode.MAIN),
        }));

        // Measure on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptCarElecView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.MAIN),
        }));

        // Four BACKGROUND handlers: the ten-minute and two-minute ticks, brightness and Measure.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.byd.command.CarInfoReporter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenMinuteEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TwoMinuteEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.BrightnessEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.BACKGROUND),
        }));

        // Two handlers with opposite modes: SettingEmptyE in BACKGROUND mode and SettingEmptyF on
        // the main thread. Other entries that list SettingEmptyE, such as InfoCard and
        // NavItemView, take it on the main thread, and WeatherCache takes SettingEmptyF in
        // BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.cards.CardManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyE.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyF.class, ThreadMode.MAIN),
        }));

        // common.holder.TextHolder in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnskin.browse.CarMeterPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.holder.TextHolder.class, ThreadMode.BACKGROUND),
        }));

        // Five handlers. Measure, SettingsEvent and SettingEmptyD run on the main thread; Reading
        // and BrightnessEvent run in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(BydEnergyFlowEvView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.SettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyD.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Reading.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.BrightnessEvent.class, ThreadMode.BACKGROUND),
        }));

        // LevelEnabledHolder and LevelHolder from protocol.car.desay.model, on the main thread.
        putIndex(new SimpleSubscriberInfo(HwCarBaseControlView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.car.desay.model.LevelEnabledHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.car.desay.model.LevelHolder.class, ThreadMode.MAIN),
        }));

        // TtsStateEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.content.more.TtsSettingsPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tts.TtsStateEvent.class, ThreadMode.MAIN),
        }));

        // FlagState and SettingIntO on the main thread.
        putIndex(new SimpleSubscriberInfo(DoublePipRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntO.class, ThreadMode.MAIN),
        }));

        // Six MAIN handlers.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.pendant.CarInfoPendant.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingEmptyC.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntPairM.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.LayoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tpms.event.TpmsEvent.class, ThreadMode.MAIN),
        }));

        // SettingIntPairAB on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.pendant.MusicPendantView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntPairAB.class, ThreadMode.MAIN),
        }));

        // ThemeEvent and ChannelInfo on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.CarInfoCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.ThemeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelInfo.class, ThreadMode.MAIN),
        }));

        // Eleven BACKGROUND handlers: DefaultCardManager's ten plus ChannelConfig. If subclasses
        // of this class register, EventBus reaches this entry while walking their superclasses and
        // adds these handlers.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.cards.extra.SlotEventBase.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelConfig.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.TyrePressureData.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.BooleanFlag.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip.TripResetEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip2.TripUpdatedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.stats.event.TripStatsEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.SceneParams.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.FlagParams.class, ThreadMode.BACKGROUND),
        }));

        // closePopupTimeEvent runs on the main thread like the other five handlers.

        putIndex(new SimpleSubscriberInfo(LPromptObdSwView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.MAIN),
        }));

        // SettingIntZ on the main thread.
        putIndex(new SimpleSubscriberInfo(MinimItemBgView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntZ.class, ThreadMode.MAIN),
        }));

        // The airConStateRefresh line shared with the other Air*View entries.
        putIndex(new SimpleSubscriberInfo(AirSyncView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
        }));

        // PaperItemEvent and SettingIntPairC on the main thread.
        putIndex(new SimpleSubscriberInfo(PendantFrameLayout.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntPairC.class, ThreadMode.MAIN),
        }));

        // The newUi.event ValueHolder on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.content.more.v3.LocationNoticePage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.base.newUi.event.ValueHolder.class, ThreadMode.MAIN),
        }));

        // SixSecondEvent in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.KugouMusicPlugin.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // common.holder.ValueHolder on the main thread, unlike ThemeDetailDialog, which takes it
        // in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnskin.browse.ThemeDetailPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.holder.ValueHolder.class, ThreadMode.MAIN),
        }));

        // statebar.item.DockView, a different class from the launcher DockView. It takes
        // TagMarkerOne, StateBarNameEvent and StateBarIndexEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.statebar.item.DockView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagMarkerOne.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarNameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent.class, ThreadMode.MAIN),
        }));

        // SixSecondEvent in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.GreenMusicPlugin.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(AirSeatRfView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.ScreenRegion.class, ThreadMode.MAIN),
        }));

        // Ten BACKGROUND handlers for trip, electric and OBD data.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind.DefaultCardManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.BooleanFlag.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip2.TripUpdatedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.trip.TripResetEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.stats.event.TripStatsEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.speed.SpeedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.SceneParams.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.FlagParams.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.CarStatusData.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.TyrePressureData.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.obd.model.FeatureFlag.class, ThreadMode.BACKGROUND),
        }));

        // TickEvent and TrackSegments on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.cards.CountdownCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.track.TrackSegments.class, ThreadMode.MAIN),
        }));

        // ChannelInfo on the main thread.
        putIndex(new SimpleSubscriberInfo(GCarItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelInfo.class, ThreadMode.MAIN),
        }));

        // Four MAIN handlers. Index comes from car.byd.stats.event and ValueHolder from
        // control.nullcode.data.
        putIndex(new SimpleSubscriberInfo(LPromptIncarWdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.SceneParams.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.FlagParams.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Index.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.control.nullcode.data.ValueHolder.class, ThreadMode.MAIN),
        }));

        // timeRefresh for SixSecondEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(ExpendTimeView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("timeRefresh", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.MAIN),
        }));

        // StateBarIntEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.shortcut.edit.BasePopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
        }));

        // Measure on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.appvisibility.status.ElectricInfoCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.MAIN),
        }));

        // Five BACKGROUND handlers: PowerState, the two GPS events, FlagState and the six-second
        // tick.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.daynight.DayNightManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.PowerState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationResetEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // Three MAIN handlers, including closePopupTimeEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.popup.ChairPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.CarStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
        }));

        // SixSecondEvent in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.DcPlayerPlugin.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // SettingIntX and SettingIntB on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.PaperWidget.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntX.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntB.class, ThreadMode.MAIN),
        }));

        // TickEvent and MediaControlEvent, both in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.service.musicInfo.EventBusSubscriber.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.service.musicInfo.MediaControlEvent.class, ThreadMode.BACKGROUND),
        }));

        // DualFlagState and EmptyState on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptDvrView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.DualFlagState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.forward.state.EmptyState.class, ThreadMode.MAIN),
        }));

        // Seven MAIN handlers.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.musicpopup.MusicPopupView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.SongListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.ProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.LyricResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.PlayerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.data.CoverRefreshEvent.class, ThreadMode.MAIN),
        }));

        // Four MAIN handlers, with SkinEvent taken under itemRefreshEvent.
        putIndex(new SimpleSubscriberInfo(ShuRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("itemRefreshEvent", com.rallevel.autoui.ui.activity.launcher.events.SkinEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntG.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.protocol.data.FlagState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.tag.TagMarkerOne.class, ThreadMode.MAIN),
        }));

        // The key is the nested class LPromptTimeView.InfoFormatter. It has the same seven
        // handlers, with the same modes, as UnTimeView.InfoUpdater.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTimeView.InfoFormatter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.AreaInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.weather.WeatherViewInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.electric.params.SceneParams.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Measure.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.gps.LocationResetEvent.class, ThreadMode.MAIN),
        }));

        // SixSecondEvent in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.dialog.MemberQrDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // EdgeGestureMarker on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.content.more.EdgeGestureContent.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.edgeGestureSet.EdgeGestureMarker.class, ThreadMode.MAIN),
        }));

        // TenSecondEvent and SixSecondEvent in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.console.impl.fyt.FytConnector.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TenSecondEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.SixSecondEvent.class, ThreadMode.BACKGROUND),
        }));

        // TickEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.common.OverlayToast.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
        }));

        // BooleanFlag and model.IntValue on the main thread.
        putIndex(new SimpleSubscriberInfo(LPromptNioView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.BooleanFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.model.IntValue.class, ThreadMode.MAIN),
        }));

        // Two handlers here take the same event class, com.rallevel.autoui.manage.g0.d.g: onEvent and
        // closePopupTimeEvent, both on the main thread. EventBus accepts both because the method
        // names differ. Each post of that event calls both, one after the other.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.popup.control.ControlPanelPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.events.StateBarIntEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.notice.event.NoticeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.car.byd.stats.event.Span.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.stats.event.TripStatsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.monitor.event.TickEvent.class, ThreadMode.MAIN),
        }));

        // SettingIntY on the main thread.
        putIndex(new SimpleSubscriberInfo(BydMinimCarControlCellView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.event.SettingIntY.class, ThreadMode.MAIN),
        }));

        // The airConStateRefresh line shared with the other Air*View entries.
        putIndex(new SimpleSubscriberInfo(AirTempMainView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.protocol.data.AirConState.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys each entry by info.getSubscriberClass(), which is the class given as the first argument
     * to SimpleSubscriberInfo. HashMap.put replaces silently: adding the same class twice keeps
     * only the later handler list, with no error. It is private and called from the static block
     * alone, so the map is complete before any lookup.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * EventBus calls this for each class it visits while walking from a registering class up
     * through its superclasses, before falling back to reflection. It hands back the stored
     * SubscriberInfo. EventBus then builds a fresh array of SubscriberMethod objects from it,
     * resolving each name and parameter class, and caches the result per registering class, so
     * this work happens once per class.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-class lookup. A subclass of an indexed class misses here, and EventBus asks again
        // with the superclass on its next step up.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // A null result makes EventBus consult any other index it was given and otherwise find
            // this class's handlers by reflection. A null does not by itself fail registration.
            return null;
        }
    }
}
