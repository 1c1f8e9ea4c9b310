package com.rallevel.autoui.common;

import com.rallevel.autoui.common.holder.a_2;
import com.rallevel.autoui.common.view.DnSkinQuickIteAppIconView;
import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.rallevel.autoui.manage.car.byd.stats.event.c_2;
import com.rallevel.autoui.manage.byd.command.k0;
import com.rallevel.autoui.manage.music.plugin.QQMusicCarController;
import com.rallevel.autoui.manage.music.plugin.g2;
import com.rallevel.autoui.manage.music.plugin.h1;
import com.rallevel.autoui.manage.music.plugin.j2;
import com.rallevel.autoui.manage.music.plugin.p0;
import com.rallevel.autoui.manage.music.plugin.z2;
import com.rallevel.autoui.manage.peripheral.dvr.view.DuduSimuAdasView;
import com.rallevel.autoui.manage.hud2.l0;
import com.rallevel.autoui.manage.hud2.n0;
import com.rallevel.autoui.shortcut.edit.b1;
import com.rallevel.autoui.shortcut.edit.c1;
import com.rallevel.autoui.shortcut.edit.d1;
import com.rallevel.autoui.popup.j1;
import com.rallevel.autoui.popup.k1;
import com.rallevel.autoui.popup.n1;
import com.rallevel.autoui.popup.q1;
import com.rallevel.autoui.popup.r1;
import com.rallevel.autoui.popup.u1;
import com.rallevel.autoui.popup.w1;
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
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GTaiyaItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GWeatherItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.MusicBtphoneView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.nav.MapNavView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.nav.NormalNavView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.a2;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.i2;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.l2;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.q2;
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
import com.rallevel.autoui.ui.activity.launcher.cards.q0;
import com.rallevel.autoui.ui.activity.launcher.cards.r0;
import com.rallevel.autoui.ui.activity.launcher.cards.s0;
import com.rallevel.autoui.ui.activity.launcher.cards.t0;
import com.rallevel.autoui.ui.activity.launcher.cards.v0;
import com.rallevel.autoui.ui.activity.launcher.cards.x0;
import com.rallevel.autoui.ui.activity.launcher.cards.z0;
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
import com.rallevel.autoui.ui.activity.launcher.unbounded.y0;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.PaperMaskView;
import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.PendantLinearLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAppItemView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinDockItemView;
import com.rallevel.autoui.ui.activity.launcher.widget.a3;
import com.rallevel.autoui.ui.activity.launcher.widget.d3;
import com.rallevel.autoui.ui.activity.launcher.widget.e3;
import com.rallevel.autoui.ui.activity.launcher.widget.f3;
import com.rallevel.autoui.ui.activity.launcher.widget.h3;
import com.rallevel.autoui.ui.activity.launcher.widget.j3;
import com.rallevel.autoui.ui.activity.launcher.widget.k3;
import com.rallevel.autoui.ui.activity.launcher.widget.l3;
import com.rallevel.autoui.ui.activity.launcher.widget.nav.MapNavWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.nav.NormalNavWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.o2;
import com.rallevel.autoui.ui.activity.launcher.widget.p2;
import com.rallevel.autoui.ui.activity.launcher.widget.paper.PaperShowView;
import com.rallevel.autoui.ui.activity.launcher.widget.w2;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.e2;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.h2;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.k2;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.m2;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.n2;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.x1;
import com.rallevel.autoui.ui.activity.mskin.NSkinActivity;
import com.rallevel.autoui.ui.activity.mskin.content.MyIconView;
import com.rallevel.autoui.ui.activity.mskin.content.MyMeterView;
import com.rallevel.autoui.ui.activity.mskin.content.MySkinView;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.nnset.content.more.m3;
import com.rallevel.autoui.ui.activity.nnset.content.more.o3;
import com.rallevel.autoui.ui.activity.nnset.content.more.t3;
import com.rallevel.autoui.ui.activity.nnset.member.l1;
import com.rallevel.autoui.ui.activity.nnset.member.m1;
import com.rallevel.autoui.ui.activity.nnset.fangkong.page.c2;
import com.rallevel.autoui.ui.activity.nnset.fangkong.page.d2;
import com.rallevel.autoui.ui.activity.nnset.fangkong.page.f2;
import com.rallevel.autoui.ui.activity.nnset.fangkong.page.y1;
import com.rallevel.autoui.ui.activity.nnset.fangkong.page.z1;
import com.rallevel.autoui.ui.activity.nnskin.browse.u3;
import com.rallevel.autoui.ui.activity.nnskin.browse.v3;
import com.rallevel.autoui.ui.activity.nset.NSetActivity;
import com.rallevel.autoui.ui.activity.nset.content.byd.BydShellManageView;
import com.rallevel.autoui.ui.activity.nset.content.byd.w0;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.b2;
import com.rallevel.autoui.ui.activity.nset.content.alerts.LocationNoticeView;
import com.rallevel.autoui.ui.activity.nset.content.user.UserInfoOverSeasView;
import com.rallevel.autoui.ui.activity.nset.content.user.UserInfoView;
import com.rallevel.autoui.ui.activity.nstore.list.m0;
import com.rallevel.autoui.ui.activity.set.event.o0;
import com.rallevel.autoui.ui.base.BaseActivity;
import com.rallevel.autoui.ui.dialog.panel.h4;
import com.rallevel.autoui.ui.dialog.panel.i5;
import com.rallevel.autoui.ui.dialog.panel.k4;
import com.rallevel.autoui.ui.dialog.panel.t4;
import com.rallevel.autoui.ui.dialog.panel.w4;
import com.rallevel.autoui.ui.dialog.u0;
import com.rallevel.autoui.ui.popup.control.button.RdButtonView;
import com.rallevel.autoui.ui.popup.control.button.WifiButtonView;
import com.rallevel.autoui.ui.popup.control.byd.BydCarControlButtonView;
import com.rallevel.autoui.ui.popup.control.byd.BydCarControlView;
import com.rallevel.autoui.ui.popup.instant.prompt.GpsInfoPopup;
import com.rallevel.autoui.ui.statebar.NbSkinStatebarAppIconImageView;
import com.rallevel.autoui.ui.statebar.StateBarMiniView;
import com.rallevel.autoui.ui.statebar.StateBarView;
import com.rallevel.autoui.ui.statebar.events.f_2;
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
import com.rallevel.autoui.ui.statebar.newStatebar.view.NewTimeView;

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
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A plain HashMap is enough. It is filled only inside this static block, before any other
        // class can see it, and nothing writes to it afterwards. Lookups from several registering
        // threads therefore read a map that no longer changes.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // How every entry below is read. The first argument is the class that declares the
        // handlers. Each SubscriberMethodInfo gives a method name, its single parameter class and
        // a thread mode. The three-argument form fixes priority at 0 and sticky at false. While
        // this index is in use, these values replace whatever the @Subscribe annotation says, so a
        // handler annotated sticky or with a priority needs its line changed to match. At
        // registration the name and parameter class are resolved with getDeclaredMethod on exactly
        // the listed class. Renaming the method, changing its parameter type or moving it into a
        // parent class makes register() throw EventBusException. The method must also stay public,
        // or the reflective call fails at delivery. These three handlers are BACKGROUND: a post
        // from the main thread is queued to EventBus's single background thread, which runs queued
        // events one after another, and a post from any other thread runs them directly on that
        // thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.mskin.z.w.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.l.j.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", a_2.class, ThreadMode.BACKGROUND),
        }));

        // MAIN delivery, used by both handlers here. A post from the main thread calls them
        // inline, so the poster waits until they return. A post from any other thread queues them
        // to the main looper and returns at once.
        putIndex(new SimpleSubscriberInfo(a2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.v.class, ThreadMode.MAIN),
        }));

        // Two different event classes share the simple name c_2 here. The bare c_2 is the imported
        // com.rallevel.autoui.manage.car.byd.stats.event.c_2; the other is
        // com.rallevel.autoui.ui.statebar.i.c_2, written out in full. The class needs an onEvent
        // overload for each, and only the package tells them apart. The bare f_2 is likewise the
        // imported com.rallevel.autoui.ui.statebar.events.f_2.
        putIndex(new SimpleSubscriberInfo(StateBarLayout2View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.c_2.class, ThreadMode.MAIN),
        }));

        // Thirteen BACKGROUND handlers. Events posted from different non-main threads run their
        // handlers on those threads directly, so two of these can execute at the same time on this
        // one object. Fields shared between them need synchronization or another cross-thread
        // visibility guarantee. Only posts made from the main thread are serialized through the
        // single background thread.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.y.r.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.y.v.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.d_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.y.v.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.u.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.e_2.class, ThreadMode.BACKGROUND),
        }));

        // The c0.a_2 handler is declared as navEvent here, not onEvent. The string has to equal
        // the declared method name exactly. The same event class is handled under other names in
        // other classes: navEvent in com.rallevel.autoui.manage.x.e.j.b0, locationEvent in
        // com.rallevel.autoui.manage.x.e.g, and onEvent in most entries. Names cannot be copied from
        // one entry to another without checking the target class.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.e.j.a0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.h.h.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptFwdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.d.l.b_2.class, ThreadMode.MAIN),
        }));

        // Eleven onEvent overloads, told apart only by their parameter class. Because this class
        // has an entry, EventBus does not scan it by reflection. A new @Subscribe overload added
        // to the class receives nothing until a matching line is added here.
        putIndex(new SimpleSubscriberInfo(h2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.e.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.r.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.n.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(d1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        // Every Air*View entry lists airConStateRefresh for com.rallevel.autoui.manage.i.g.b_2 on its
        // own: AirAcView, AirAutoView, AirWindRankView, AirQcsView, AirPowerView,
        // AirTempDeputyView, AirHcsView, AirCycleView, AirSyncView and AirTempMainView. Lookup
        // uses getDeclaredMethod on the listed class, so each of them must declare the method
        // itself. If the method existed only in a shared parent, registering that view would
        // throw.
        putIndex(new SimpleSubscriberInfo(AirAcView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
        }));

        // Mixed thread modes on one object. closePopupTimeEvent runs in BACKGROUND mode while the
        // other three handlers run on the main thread, so this instance can be entered from two
        // threads at once. Fields that closePopupTimeEvent writes and the main-thread handlers
        // read need a visibility guarantee across threads. The i.g.t event is handled here under
        // the name seatStateRefresh; AirSeatLfView and AirSeatRfView take the same event as
        // onEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.r0.c.f2.g.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("seatStateRefresh", com.rallevel.autoui.manage.i.g.t.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptCarDyView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.f.b.a_2.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.user.c.e_2 is taken on the main thread here, as in LauncherActivity,
        // NSetActivity and NSkinActivity. k3, h4 and com.rallevel.autoui.manage.f0.d_2 take the same
        // event in BACKGROUND mode. A single post of it therefore reaches handlers on two threads,
        // with no ordering between the two groups.
        putIndex(new SimpleSubscriberInfo(NNSetActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.MAIN),
        }));

        // b1.o is the only BACKGROUND handler here; the other two run on the main thread.
        // com.rallevel.autoui.ui.activity.launcher.unbounded.mini.l lists the same three event classes
        // with the same modes. It is a separate key, so a change to one entry leaves the other
        // untouched.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.i1.r.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.o.class, ThreadMode.BACKGROUND),
        }));

        // music.s.j is the only main-thread handler in an otherwise BACKGROUND set. music.s.i also
        // arrives here in BACKGROUND mode, while most view entries take it on MAIN. One post of
        // music.s.i is therefore handled on the main thread and off it at the same time.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.e.j.y.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.k.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.e0.b0.i.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.t.h.g.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(MusicBtphoneView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.r.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.n.class, ThreadMode.MAIN),
        }));

        // Nine main-thread overloads. Each post of any of these event classes from a non-main
        // thread queues one call per registered instance of this view to the main looper. Events
        // posted often add that much main-thread work for every live instance.
        putIndex(new SimpleSubscriberInfo(GSpeedItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.a0.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.u.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.l.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(j3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(HwCarControlCellView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.p.class, ThreadMode.MAIN),
        }));

        // MapNavWidgetView lists the same six event classes in the same order. Line order within
        // an entry does not decide delivery between different event classes, because each event
        // class keeps its own subscription list. All entries here use priority 0, so subscribers
        // of one event are called in the order they registered.
        putIndex(new SimpleSubscriberInfo(MapNavView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i0.g.a_2.class, ThreadMode.MAIN),
        }));

        // Four BACKGROUND handlers for four sibling event classes in com.rallevel.autoui.manage.i.g.
        // When these are posted from different worker threads, two handlers can overlap on this
        // object.
        putIndex(new SimpleSubscriberInfo(g2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.i.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.j.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.h.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.k.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(RdButtonView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.e0.z.x.d0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.f_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(d2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.e.i.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(i5.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.t.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AirAutoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
        }));

        // NbSkinStatebarAppIconImageView lists the same three events with the same modes.
        // DnSkinQuickIteAppIconView lists only two of them and leaves out
        // com.rallevel.autoui.manage.g.f.a_2. A post of that event reaches the first two classes and
        // not the third.
        putIndex(new SimpleSubscriberInfo(SkinAppIconImageView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g.f.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g.f.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.p.m.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptHudView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.e.i.a_2.class, ThreadMode.MAIN),
        }));

        // Three handlers run on the main thread and three in BACKGROUND mode:
        // com.rallevel.autoui.manage.g0.d.c_2, g0.d.f_2 and launcher.t0.h. The background ones run off
        // the main thread. Anything they change in the activity's views has to be handed to the
        // main thread first, because Android only lets views be touched there.
        putIndex(new SimpleSubscriberInfo(LauncherActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.k.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.h.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(b1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
        }));

        // Both handlers of this view are BACKGROUND. Neither may update the view hierarchy
        // directly; view changes have to be moved to the main thread. LPromptOutTempWdView lists
        // the same pair with the same modes.
        putIndex(new SimpleSubscriberInfo(UnPromptOutTempWdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.e.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.fyt.e.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.c0.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.u.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.d_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.r.class, ThreadMode.BACKGROUND),
        }));

        // This entry lists the same nine event classes, in the same order and all on MAIN, as
        // LPromptWsView and UnPromptWsView. Each class holds its own copy, so adding an event to
        // one of the three reaches the others only once their own methods and entries are extended
        // too.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.popup.instant.prompt.r.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.p.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.q.h.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.d.l.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.e.i.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.g.m.c_2.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.ui.activity.launcher.minimalism.i2.a_2 is an event class in a package
        // named i2. It is not the imported carpanel class i2, which has its own subscriber entry.
        // Two handlers here run in BACKGROUND mode and three on the main thread.
        putIndex(new SimpleSubscriberInfo(q2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.minimalism.i2.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.n0.c.f_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LauncherPendantView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.c0.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.r0.c.g2.p1.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.MAIN),
        }));

        // PipBydView, DPipBydView and h3 list the same two events on the main thread:
        // com.rallevel.autoui.manage.shellManage.n.a_2 and com.rallevel.autoui.manage.k.e_2. In
        // com.rallevel.autoui.manage.i.h.e.l0 and
        // com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.q, shellManage.n.a_2
        // arrives in BACKGROUND mode instead.
        putIndex(new SimpleSubscriberInfo(UnPipBydView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.n.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.MAIN),
        }));

        // Three locationEvent overloads, for s.t, s.r and s.s. GGpsItemView declares only the s.t
        // and s.s overloads. A post of com.rallevel.autoui.manage.s.r reaches this class and not
        // GGpsItemView.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.h0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.s.r.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.s.s.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.r0.b.a_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AirWindRankView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
        }));

        // An onEvent overload and an airConStateRefresh handler sit in one class on the same
        // thread. Both names must exist as declared, public, single-parameter methods, or
        // registering this view throws.
        putIndex(new SimpleSubscriberInfo(GAirItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.h.j.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.e.i.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.e.j.o0.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(GGpsItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.s.s.class, ThreadMode.MAIN),
        }));

        // This view runs four handlers in BACKGROUND mode: c0.a_2, s.r, s.t and b1.g. Their bodies
        // run off the main thread even though the class is a view. UnboundedRootView has the same
        // list plus unbounded.g1.b_2.
        putIndex(new SimpleSubscriberInfo(UnboundedMiniRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.j0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.g1.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.g1.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.r.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.s.w.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.l0.g.class, ThreadMode.BACKGROUND),
        }));

        // The bare a_2 is the imported com.rallevel.autoui.common.holder.a_2. MyIconView,
        // com.rallevel.autoui.ui.activity.nnskin.o.e1.e3 and com.rallevel.autoui.ui.activity.mskin.z.w
        // take the same event, all in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(MyMeterView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirAcView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NormalNavView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.k.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.o.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i0.g.a_2.class, ThreadMode.MAIN),
        }));

        // Same nine events as com.rallevel.autoui.ui.popup.instant.prompt.r and UnPromptWsView.
        // com.rallevel.autoui.ui.activity.nnset.e0.f0.x1 overlaps with seven of them. It swaps
        // x.c.j.d_2 for x.c.j.a_2 and adds q.h.b_2.
        putIndex(new SimpleSubscriberInfo(LPromptWsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.p.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.q.h.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.d.l.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.e.i.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.g.m.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(i2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.w.class, ThreadMode.MAIN),
        }));

        // This key is the pendant.ls class.
        // com.rallevel.autoui.ui.activity.launcher.item.ls.LsCarInfoCellView is a different class with
        // the same simple name. It has its own entry with the same eight events in another order.
        // Editing one entry never affects the other.
        putIndex(new SimpleSubscriberInfo(LsCarInfoCellView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.d.c.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.u.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.a0.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.f0.e.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(h3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.n.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.MAIN),
        }));

        // Three callEvent overloads, all BACKGROUND, distinguished only by their x.h.i parameter
        // class. A post of each from a different worker thread can run them concurrently on this
        // object.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.j2.r2.e.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("callEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("callEvent", com.rallevel.autoui.manage.x.h.i.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("callEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(LsEnergyFlowView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.e.e_2.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.common.r0.c_2 is BACKGROUND here and in
        // com.rallevel.autoui.ui.activity.mskin.z.x and v3, but u3 takes it on the main thread. One
        // post is therefore handled on both sides.
        putIndex(new SimpleSubscriberInfo(MySkinView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.r0.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.i0.e_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.r.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
        }));

        // com.rallevel.autoui.service.musicInfo.f_2 is the only BACKGROUND handler; the other eight
        // are on the main thread. com.rallevel.autoui.ui.activity.launcher.unbounded.mini.m and
        // GMusicItemView carry the same mix, so the f_2 handler in each can run while a
        // main-thread handler of the same instance is running.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.h1.o.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.service.musicInfo.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.e.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LocationNoticeView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.base.newUi.v.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirPowerView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(l0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nset.content.jh.j0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.edgeGestureSet.a_2.class, ThreadMode.MAIN),
        }));

        // The four com.rallevel.autoui.manage.i.g events p, o, q and r here also appear in o2 and x1,
        // each on the main thread. p2 additionally takes set.a.l.
        putIndex(new SimpleSubscriberInfo(p2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.p.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.o.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.q.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.r.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.l.class, ThreadMode.MAIN),
        }));

        // This key is the pendant.byd class, which takes set.a.c_2.
        // com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView shares the simple
        // name, has its own entry and takes set.a.h instead.
        putIndex(new SimpleSubscriberInfo(BydCarControlCellView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptFk2View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.q.h.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(o2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.p.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.o.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.q.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.r.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.h3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(w2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
        }));

        // The imported carpanel l2 has ten main-thread handlers plus one BACKGROUND handler for
        // com.rallevel.autoui.service.musicInfo.f_2. com.rallevel.autoui.ui.activity.launcher.widget.l2 is
        // a different class, written out in full with its own entry.
        putIndex(new SimpleSubscriberInfo(l2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.k.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.e.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.service.musicInfo.f_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirHcsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.mini.m.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.service.musicInfo.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.e.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(StateBarPopupService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptApView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.mskin.z.x.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.r0.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.myPhone.j.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.s.class, ThreadMode.BACKGROUND),
        }));

        // com.rallevel.autoui.ui.activity.store.e_2 lists the same three events, in the same order and
        // on the same thread. Both keys are kept independently.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nstore.l.s0.d_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.l.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.o0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(o3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j0.e_2.class, ThreadMode.MAIN),
        }));

        // AirSeatRfView has the same pair. Unlike the airConStateRefresh views, these handle
        // com.rallevel.autoui.manage.i.g.t under the name onEvent. The popup entry
        // com.rallevel.autoui.r0.c.f2.g handles it as seatStateRefresh.
        putIndex(new SimpleSubscriberInfo(AirSeatLfView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.t.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.b0.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(QQMusicCarController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.shellManage.l.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.r0.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(MinimalismRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.j0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.w.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MyIconView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.i.k.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.i.h.e.a1.d_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.b1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.b_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.i.k.f_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.m.a.e.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.m.a.e.b_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(PendantLinearLayout.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.c0.class, ThreadMode.MAIN),
        }));

        // The bare c_2 is the imported com.rallevel.autoui.manage.car.byd.stats.event.c_2, not
        // com.rallevel.autoui.ui.statebar.i.c_2. BydAirMainTempView, UnPromptBydOutTempWdView and
        // LPromptBydOutTempWdView take only this c_2.
        putIndex(new SimpleSubscriberInfo(BydAirFuTempView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.store.e_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.l.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.o0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirSyncView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.manage.l0.f_2 is handled as weatherEvent on the main thread here and in
        // several views. ModuleDrivingService, com.rallevel.autoui.manage.k0.r, UnTimeView.b_2 and
        // LPromptTimeView.b_2 take it as onEvent, some in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.w0.g0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.l0.f_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(q1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.e_2.class, ThreadMode.MAIN),
        }));

        // closePopupTimeEvent runs in BACKGROUND mode; the six onEvent overloads run on the main
        // thread. n1, k1, com.rallevel.autoui.r0.c.l1, com.rallevel.autoui.ui.statebar.k.l and
        // com.rallevel.autoui.r0.c.f2.g follow the same split. In each, the background handler can
        // overlap with a main-thread one.
        putIndex(new SimpleSubscriberInfo(j1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(GTaiyaItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MinimalismPaperView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.b0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.w.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirFuChairView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.e_2.class, ThreadMode.MAIN),
        }));

        // Written out in full because several classes in this file share the simple name e_2. The
        // key is com.rallevel.autoui.ui.statebar.item.e_2 exactly.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.statebar.item.e_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
        }));

        // Written out in full because the bare f_2 in this file means the imported event class
        // com.rallevel.autoui.ui.statebar.events.f_2.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.statebar.item.f_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.s.o.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(m3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i0.g.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.u.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptWeatherView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.l0.f_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(GpsInfoPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.r.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.a0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.q.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.o0.a_2 is an event class in package com.rallevel.autoui.o0. It is not the
        // imported class o0 from com.rallevel.autoui.ui.activity.set.event. It runs here in BACKGROUND
        // mode; the other three handlers run on the main thread.
        putIndex(new SimpleSubscriberInfo(m0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.o0.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.l.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.nstore.m.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(n2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.l0.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.d.d_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.n.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.e0.f0.a2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.p.j.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.a0.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydCarBaseControlView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.t.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.s.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.q.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.h.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NbSkinStatebarAppIconImageView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g.f.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g.f.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(z0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.l0.f_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.mini.n.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.u.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.f0.e.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h0.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(m1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.t.class, ThreadMode.MAIN),
        }));

        // b1.j is BACKGROUND while the other four run on the main thread. BydEnergyFlowDmView,
        // BydEnergyFlowEvView and BydCarBaseInfoView also take b1.j in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(UnCarInfoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.g0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.j.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.p.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.j2.n2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.z.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.e0.f_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.e.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", b.g.e.a.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.p.i.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.b_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirQcsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.r0.c.g2.q1.a_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.f.b.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirConsoleView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.f0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.h.y.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptDuduCarView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.f.b.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.c.h.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.h1.p.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.o.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i0.g.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.k.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.h.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(r1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SkinAppItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptBtphoneView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.r.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.n.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.l2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.f_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AndroidNavView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(u1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(v3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.r0.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(AirQcsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(n0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.e.j.r0.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.e0.f0.g2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.g.m.c_2.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.ui.statebar.i.h is handled here as onEvent. BaseActivity and
        // com.rallevel.autoui.ui.activity.launcher.w0.h0 take the same event under stateBarEvent. Each
        // class must declare whichever name its own entry gives.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.popup.screenCorner.a_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.u.f.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.h.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(f2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.g.m.a_2.class, ThreadMode.MAIN),
        }));

        // Thirteen handlers. The first ten run in BACKGROUND mode and the last three, set.a.l,
        // t0.e_2 and set.a.b0, on the main thread. Posts of the background events from worker
        // threads run on those threads, so concurrent handlers here must coordinate any state they
        // share.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.n0.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.n0.c.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.n0.c.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.x.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.n0.c.d_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.n0.c.e_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.n0.c.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.b0.class, ThreadMode.MAIN),
        }));

        // set.a.h is taken in BACKGROUND mode here. Most other entries that list
        // com.rallevel.autoui.ui.activity.set.a.h take it on the main thread. This class also mixes
        // b1.j and x.h.i.b_2 in BACKGROUND mode with nine main-thread handlers.
        putIndex(new SimpleSubscriberInfo(BydCarBaseInfoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.j.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.u.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.a0.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.f0.e.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.w0.q.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.f0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.q.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(GMusicItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.service.musicInfo.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.e.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.MAIN),
        }));

        // music.s.c_2 is BACKGROUND in this class, while MusicPendant2View and MusicPendant3View
        // take it on the main thread. Here the c_2 handler can run at the same time as one of this
        // object's main-thread handlers.
        putIndex(new SimpleSubscriberInfo(MusicPendant1View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.c0.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.l0.k.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.r0.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.s.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.i0.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.l0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.p.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.n.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.o3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirMainChairView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(l1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.t.class, ThreadMode.MAIN),
        }));

        // Three paperEvent overloads, for t0.x, set.a.a0 and t0.l, next to three onEvent
        // overloads. com.rallevel.autoui.ui.activity.launcher.u0.b0 has the same three paperEvent
        // lines. com.rallevel.autoui.ui.statebar.item.DockView is a different class with its own
        // entry.
        putIndex(new SimpleSubscriberInfo(DockView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("paperEvent", com.rallevel.autoui.ui.activity.launcher.t0.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("paperEvent", com.rallevel.autoui.ui.activity.set.a.a0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("paperEvent", com.rallevel.autoui.ui.activity.launcher.t0.l.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.i.k.d_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.v.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.w.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.r0.c.g2.p1.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.p.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.w0.a0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.d.j.d.f_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.l.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(PipBydView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.n.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(a3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.s.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.i.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UnPaperView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.b0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.w.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UnboundedRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.j0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.g1.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.g1.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.g1.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.r.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.BACKGROUND),
        }));

        // timeRefresh takes com.rallevel.autoui.manage.g0.d.c_2 on the main thread, as in x0 and
        // ExpendTimeView. Many manager entries take the same event in BACKGROUND mode, so a single
        // post runs on both sides.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.w0.f0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("timeRefresh", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.q.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.j.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.n.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.u.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.a0.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.f0.e.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirWindModeView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(n1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.r.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.r0.c.d2.k.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.g.e_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(v0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.e.d_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.w0.x.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UnPromptBydOutTempWdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UnPromptWsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.p.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.q.h.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.d.l.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.e.i.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.g.m.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PaperShowView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AirPowerView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.base.f_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.c_2.class, ThreadMode.MAIN),
        }));

        // The item.byd class, not the imported pendant.byd one. The two are separate keys with
        // different event lists.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NSetActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.j0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.r.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.mini.l.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.o.class, ThreadMode.BACKGROUND),
        }));

        // Lookup walks up the hierarchy, so any registered subclass of BaseActivity without its
        // own stateBarEvent also gets these two handlers from this entry. A subclass that
        // overrides stateBarEvent with the same parameter class is found first. Its copy is kept
        // and this entry's copy is skipped; the call would be virtual in either case.
        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("stateBarEvent", com.rallevel.autoui.ui.statebar.i.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("stateBarEvent", com.rallevel.autoui.ui.statebar.i.h.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(StateBarMiniView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(DPipBydView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.n.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptBydCarView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.p.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.n1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptLocationView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.r.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WifiButtonView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BydEnergyFlowDmView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.g0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.j.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.n.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.u.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirAutoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.e.j.z.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptTyView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.e0.f0.i2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.o0.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.r0.d.f_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.w.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.d0.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptLedView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.g.m.c_2.class, ThreadMode.MAIN),
        }));

        // n0.c.f_2 runs on the main thread and t0.i in BACKGROUND mode. DuduAccessibilityService
        // takes t0.i on the main thread instead.
        putIndex(new SimpleSubscriberInfo(UnXfAmap.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.n0.c.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.i.class, ThreadMode.BACKGROUND),
        }));

        // com.rallevel.autoui.user.c.e_2 is BACKGROUND here, while the activities and most views take
        // it on the main thread. h4 and com.rallevel.autoui.manage.f0.d_2 also take it in BACKGROUND
        // mode.
        putIndex(new SimpleSubscriberInfo(k3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.statebar.k.n.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.n.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.r0.c.i2.f_2.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.manage.i0.g.a_2 is the only main-thread handler among eleven. The other
        // ten run in BACKGROUND mode and can overlap with it.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.e.j.c0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.u.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i0.g.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.l.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.j.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(ExpendRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.s.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(GWeatherItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.l0.f_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(y0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(x0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("timeRefresh", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.w0.u.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
        }));

        // The item.ls class, separate from the pendant.ls LsCarInfoCellView entry. The event set
        // is the same, but the two classes are registered and looked up independently.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.item.ls.LsCarInfoCellView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.d.c.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.u.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.a0.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.f0.e.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.h0.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.r0.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
        }));

        // com.rallevel.autoui.manage.v.u runs on the main thread; the other two run in BACKGROUND
        // mode.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.f0.d_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.u.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(y1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.o0.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(k0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(MinimTopView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.l0.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.f_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.t.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.q.g.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.b_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(d3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.e.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.k.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MusicView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptIncarSdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.w0.v.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i0.g.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ShuPaperView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.b0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BydMinimCarControl2View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.n.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.y1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.w.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UnPromptWeatherView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.l0.f_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.v.v.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.u.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.l.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.i.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.g.class, ThreadMode.BACKGROUND),
        }));

        // The event is the nested class a_2 inside FytMusicService, reached through the imported
        // outer class. Renaming or moving the nested class breaks this line at compile time.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.n0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", FytMusicService.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirMainTempView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.k2.m.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(UserInfoView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.t.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.g0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.r.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.popup.allapp.i.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(w4.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.dialog.z0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.t.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.h.h.g.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(TaiyaItemInEnergyFlowView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.f0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.widget.apps.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.c_2.class, ThreadMode.MAIN),
        }));

        // Seventeen BACKGROUND handlers on a service. Posts from several worker threads can run
        // several of them at once; posts from the main thread are serialized on the single
        // background thread.
        putIndex(new SimpleSubscriberInfo(ModuleDrivingService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.y.v.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.l.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.i.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.l0.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j.b_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydCarControlButtonView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(j2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(k4.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.l.j.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydAcStateView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UserInfoOverSeasView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.t.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MusicPendant3View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(DuduSimuAdasView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(s0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.z.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.f_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirCycleView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.j.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.g.d_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(t4.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SkinDockItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.l.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.y0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.u.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.f0.e.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h0.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(c2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.d.l.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.h.j.d_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.l.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.m.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(w1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MusicPendant2View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(q0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.i.k.e_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(AirTempDeputyView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(e2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptObdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ItemFrameLayout.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.b0.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.i.h.e.l0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.n.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.m0.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.e_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.e.j.q0.g.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.d.j.b.i.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.l.class, ThreadMode.BACKGROUND),
        }));

        // Four different method names in one class: itemRefreshEvent, two pluginRefresh overloads,
        // strengthenWorkTypeRefresh and onEvent. Each string must match a method declared in
        // MainRootView itself. Moving one into a shared base class would make registration throw.
        putIndex(new SimpleSubscriberInfo(MainRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("itemRefreshEvent", com.rallevel.autoui.ui.activity.launcher.t0.s.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("pluginRefresh", com.rallevel.autoui.manage.t.j.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("pluginRefresh", com.rallevel.autoui.manage.music.s.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("strengthenWorkTypeRefresh", com.rallevel.autoui.ui.activity.set.a.n0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.m0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.s.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UnPromptView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.g1.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.d0.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.base.newUi2.x.a_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(z1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.q.h.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(x1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.p.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.o.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.q.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.r.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
        }));

        // Same shape as com.rallevel.autoui.manage.x.e.j.a0: onEvent for g0.d.c_2 and navEvent for
        // c0.a_2, both BACKGROUND.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.e.j.b0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
        }));

        // The g0.d.g handler is BACKGROUND; the other five run on the main thread. NewTimeView
        // uses the same split for g0.d.g.
        putIndex(new SimpleSubscriberInfo(TimeView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.d_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.e0.f0.h2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UnMapNavView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i0.g.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.a_2.class, ThreadMode.MAIN),
        }));

        // Declares stateBarEvent for the same two event classes as BaseActivity. Lookup uses
        // getDeclaredMethod, so this entry holds only while w0.h0 itself declares both methods.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.w0.h0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.b0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.c0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("stateBarEvent", com.rallevel.autoui.ui.statebar.i.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("stateBarEvent", com.rallevel.autoui.ui.statebar.i.h.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(w0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.f_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptBtGpsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UnPromptNetView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.d_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(h4.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(AirHcsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.h.j.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.e.j.q0.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.e.i.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.e.j.q0.e_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.base.newUi2.y.t.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
        }));

        // com.rallevel.autoui.manage.t.j.l is the only main-thread handler among twelve.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.k0.r.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j0.e_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.l0.f_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.popup.allapp.j.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.w0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.f0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.MAIN),
        }));

        // The bare o0 is the imported com.rallevel.autoui.ui.activity.set.event.o0. It is handled as
        // pluginRefresh, not onEvent.
        putIndex(new SimpleSubscriberInfo(b2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("pluginRefresh", o0.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nstore.l.l0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.l.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptBydOutTempWdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.popup.instant.prompt.p.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.t.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirTongfengView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.statebar.k.l.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.t.m.g.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.j0.f_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.i.f.a_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.h.h.d_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(NSkinActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptWifiView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.d_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.b0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.n.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.m.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.j.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(DnSkinQuickIteAppIconView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g.f.b_2.class, ThreadMode.MAIN),
        }));

        // The key is the nested class b_2 inside UnTimeView, not UnTimeView itself. Registering an
        // UnTimeView instance does not use this entry. LPromptTimeView.b_2 has the same seven
        // lines with the same modes: g0.d.g, s.t and s.r on the main thread, and the rest in
        // BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(UnTimeView.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.s.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.l0.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.r.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BydShellManageView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.shellManage.n.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.o0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.q.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(r0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.service.musicInfo.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.d.j.a_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptOutTempWdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.e.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.fyt.e.a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(StateBarView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(GSensorItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.e.d_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PromptView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.d0.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nset.content.jh.l0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j0.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.w0.t.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.o.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.d0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.n.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MapNavWidgetView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i0.g.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(StateBarLayout1View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.e0.f0.x1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.g.m.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.p.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.d.l.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.e.i.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.q.h.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PaperMaskView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.b0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.e0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.p.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(h1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(ShuDoublePipRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.k.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(k2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptFkView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.p.j.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.b0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("paperEvent", com.rallevel.autoui.ui.activity.launcher.t0.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("paperEvent", com.rallevel.autoui.ui.activity.set.a.a0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("paperEvent", com.rallevel.autoui.ui.activity.launcher.t0.l.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(e3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.z.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.s.k.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.content.more.j3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.g.n.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.k.e_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.f_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptObdYlView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.e0.f0.e2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(m2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BydRearAirPowerView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.f.h.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.b_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(t0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptSjView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AppsPageItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AirCycleView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.h1.l.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.j2.p2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.minimalism.i2.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nset.content.c.w.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.user.c.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BydMinimCarControl1View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.n.class, ThreadMode.MAIN),
        }));

        // o0.b_2 and set.a.d_2 run in BACKGROUND mode; the other six run on the main thread. A
        // post from a worker thread therefore runs the background two on the poster's thread and
        // queues the rest.
        putIndex(new SimpleSubscriberInfo(DuduAccessibilityService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.o0.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.l0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.d_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.w0.z.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.j.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydCarControlView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.d_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.h1.m.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.p.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.t.class, ThreadMode.MAIN),
        }));

        // Six navEvent overloads and two locationEvent overloads, all BACKGROUND. c0.a_2 is
        // handled here as locationEvent. In com.rallevel.autoui.manage.x.e.j.a0 and b0 the same event
        // class goes to navEvent.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.e.g.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.t.j.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.t.j.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.t.j.l.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.t.j.i.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.t.j.k.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("navEvent", com.rallevel.autoui.manage.t.j.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("locationEvent", com.rallevel.autoui.manage.t.j.j.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.m.a.d_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.h1.n.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.d_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.q1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.unbounded.h1.r.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.unbounded.g1.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.f_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NormalNavWidgetView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.z.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.k.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.l.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.o.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i0.g.a_2.class, ThreadMode.MAIN),
        }));

        // Two weatherEvent overloads: set.a.k0 and com.rallevel.autoui.manage.l0.f_2. Both must be
        // declared in l3 with exactly these parameter classes.
        putIndex(new SimpleSubscriberInfo(l3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.ui.activity.set.a.k0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("weatherEvent", com.rallevel.autoui.manage.l0.f_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.g.f_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.d.c.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.t.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.l.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.n.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptInCarView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.j2.z1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.o.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i0.g.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.e.j.m0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.g.class, ThreadMode.BACKGROUND),
        }));

        // Both c_2 classes appear again: the bare imported stats event and
        // com.rallevel.autoui.ui.statebar.i.c_2, alongside the imported f_2. StateBarLayout2View uses
        // the same pairing.
        putIndex(new SimpleSubscriberInfo(StateBarLayout3View.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.n.a_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.t.j.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BydAirWindRankView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.d_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptCarElecView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.i.h.e.s0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.d_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.u.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.j2.r2.d_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.h0.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.i0.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnskin.o.e1.e3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", a_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydEnergyFlowEvView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.g0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.j.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.u.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(HwCarBaseControlView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.h.c.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.h.c.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(t3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j0.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.x.i.k.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(DoublePipRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.k.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.w0.w.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.f0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.j.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.u.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.d.c.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.w0.y.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.y.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.j2.e2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.v.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.p.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.t.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.d.c.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.f0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.i.j.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.w.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.n0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.t.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.d.c.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.e0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.j2.r2.f.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.d.c.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.u.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.a0.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.f0.e.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.c_2.class, ThreadMode.BACKGROUND),
        }));

        // closePopupTimeEvent runs in BACKGROUND mode; the other five handlers run on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(k1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptObdSwView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MinimItemBgView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.w.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AirSyncView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PendantFrameLayout.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.launcher.t0.x.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.c0.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.content.more.v3.m1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.base.newUi.v.b_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(p0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(u3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.common.r0.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.statebar.item.DockView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.dpip.h0.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.o0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(AirSeatRfView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.t.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.minimalism.j2.r2.e.d_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.u.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.j.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.a0.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.f0.e.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.c0.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.c_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.h.i.d_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.k0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i0.g.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.u0.c0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.r.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(GCarItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.console.impl.duduos.d.c.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptIncarWdView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.k.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.j.b.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ExpendTimeView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("timeRefresh", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(c1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.r0.c.g2.p1.a_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.k.c_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.r.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.r0.c.l1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.h.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.music.plugin.k1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(f3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.s.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.b0.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.service.musicInfo.e_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.service.musicInfo.d_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptDvrView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.c.j.e_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.launcher.x0.i2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.e_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.m.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.i.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.f_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.music.s.c_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(z2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(ShuRootView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("itemRefreshEvent", com.rallevel.autoui.ui.activity.launcher.t0.s.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.e0.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.h.f0.a_2.class, ThreadMode.MAIN),
        }));

        // The key is the nested class b_2 inside LPromptTimeView. Its lines match UnTimeView.b_2
        // exactly.
        putIndex(new SimpleSubscriberInfo(LPromptTimeView.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.s.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.l0.f_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.x.f.i.b_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.t.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.s.r.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(u0.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.activity.nnset.content.more.k3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.edgeGestureSet.a_2.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NewTimeView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.b_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.c_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.e0.g.d_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.g.r.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.manage.console.impl.fyt.b_2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.a_2.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.c_2.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(p.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LPromptNioView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.u.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.v.t.class, ThreadMode.MAIN),
        }));

        // Two handlers here take the same event class, com.rallevel.autoui.manage.g0.d.g: onEvent on
        // the main thread and closePopupTimeEvent in BACKGROUND mode. EventBus accepts both
        // because the method names differ. Each post of that event calls both, on different
        // threads and with no ordering between them.
        putIndex(new SimpleSubscriberInfo(com.rallevel.autoui.ui.popup.control.i.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.statebar.i.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.w.e.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.i.h.e.b1.q.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.manage.f0.e.a_2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("closePopupTimeEvent", com.rallevel.autoui.manage.g0.d.g.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(BydMinimCarControlCellView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.rallevel.autoui.ui.activity.set.a.v.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AirTempMainView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("airConStateRefresh", com.rallevel.autoui.manage.i.g.b_2.class, ThreadMode.MAIN),
        }));

    }

    /**
     * put() replaces any earlier entry for the same class without warning. A class listed twice
     * keeps only its last list of handlers, so all of a class's handlers belong in one entry.
     */
    private static void putIndex(SubscriberInfo info) {
        // The key is the class given as the first argument to SimpleSubscriberInfo. Getting it
        // wrong files the handlers under another class, and the real subscriber's handlers are not
        // taken from this index.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
