/*
 * Lists vehicle setting and status items, each constant carrying a fixed integer code, and lets a
 * constant travel through an Android Parcel. writeToParcel emits two ints, the constant's ordinal
 * and then its code. CREATOR.createFromParcel reads them back in that order, picks the constant by
 * ordinal and consumes the code without using it. Because the ordinal, not the code, selects the
 * constant, sender and receiver must be built from the same declaration order. The codes are
 * neither unique nor in declaration order, so they cannot serve as a reverse lookup key.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * As an enum, each constant is a single shared instance, so deserialising never creates a new
 * object; it returns the existing constant found at the received ordinal.
 */
public enum VehicleState implements Parcelable {
    /**
     * ASR is ordinal 0, so a parcel written for it holds the ints 0 and 39. Inserting a constant
     * above this line would shift every ordinal below it and break parcels exchanged with a build
     * that still uses the old order.
     */
    ASR(39),
    TyresSpeedWarning(40),
    TyresSpeed(41),
    TyrePressureMonitoring(42),
    AdaptiveCruiseControlSystem(43),
    DriverAlertSystem(44),
    LastVehicleDistance(45),
    FrontAssistSet(46),
    PrevWarning(47),
    DisplayDistanceWarning(48),
    LaneKeepingAssist(49),
    TravelProgramme(50),
    VehicleDistance(51),
    ParkingAutoActive(52),
    ParkingFrontVolume(53),
    ParkingFrontTone(54),
    ParkingBackVolume(55),
    ParkingBackTone(56),
    /**
     * The codes skip 57 here: the previous constant is 56 and this one is 58, so gaps in the
     * numbering occur.
     */
    LightOpenedTime(58),
    AutomaticHeadlightControl(59),
    LaneChangeFlash(60),
    InstrumentSwitchLighting(61),
    ComingHomeFunction(62),
    LeavingHomeFunction(63),
    TravelMode(64),
    DoorAmbientLight(65),
    FootWellLight(66),
    DynamicBigLight(67),
    DynamicBigLightAssistance(68),
    SynchronousAdjustment(69),
    LowerWhileReversing(70),
    AutomaticWipingInRain(71),
    RearWindowWipingInReverseGear(72),
    ParkingOverlapMirror(73),
    ConvenienceOpening(74),
    DoorUnlocking(75),
    SpeedLimit(76),
    /**
     * AutomaticLocking repeats code 76, which SpeedLimit already uses, so writeToParcel emits the
     * same second int for both and only the ordinal tells them apart.
     */
    AutomaticLocking(76),
    FCWSensitivity(77),
    TSRSwitch(78),
    AutoWelcomeLampSwitch(79),
    AutoWindUnlockSet(80),
    NaviTurn(81),
    PositionLamp(82),
    AutoWindKeyPressSet(83),
    AutoWindLockSet(84),
    MP5ProfileSet(85),
    AC_HAZE_MODE(86),
    AC_ONE_BUTTON_WARMTH_MODE(87),
    AC_RAPID_COOLING_MODE(88),
    AC_RAIN_SNOW_MODE(89),
    AC_BABY_CARE_MODE(90),
    AC_ROMANTIC_MODE(91),
    AC_SMOKING_MODE(92),
    AC_STOP_CAR_MODE(93),
    /**
     * The code jumps from 93 to 116 here, so codes are not contiguous and cannot index an array.
     */
    DaytimeRunninglights(116),
    RKELockFeedbackSwitch(124),
    RKEFunction(125),
    ShutdownAutoUlockFunction(126),
    ShutdownAutoUlockSwitch(127),
    AutoCloseWindowsFunction(128),
    AutoCloseWindowsMode(129),
    PositionLightAutoCloseFunction(130),
    PositionLightAutoCloseSwitch(131),
    RVMAutoFoldingSwitch(132),
    RVMFunction(133),
    RainingAutoCloseWindowsFunction(134),
    RainingAutoCloseWindowsSwitch(135),
    SunroofFunction(136),
    SunroofControl(137),
    LDWFunction(138),
    /**
     * LDWSwitch takes 151 while its neighbours are 138 and 139, and STEERING_WHEEL_HEATING_SWITCH
     * further down declares the same 151.
     */
    LDWSwitch(151),
    LDWStatus(139),
    LDWWaringValue(140),
    IHBCFunction(141),
    /**
     * IHBCSwitch likewise uses 152, the code also given to LEFT_SEAT_VALICATION_LEVEL.
     */
    IHBCSwitch(152),
    IHBCStatus(142),
    FCWFunction(143),
    FCWSwitch(144),
    AEBFunction(145),
    AEBSwitch(146),
    EPSFunction(147),
    EPSModeSelection(148),
    SendDateTimetoICUFunction(149),
    SendDateTimetoICUSwitch(150),
    STEERING_WHEEL_HEATING_SWITCH(151),
    LEFT_SEAT_VALICATION_LEVEL(152),
    RIGHT_SEAT_VALICATION_LEVEL(153),
    CLEAN_AIR_ACTIVE_SWITCH(154),
    CLEAN_AIR_LEVEL(155),
    OPS_MUTE_SWITCH(156),
    OPS_SURFACE_POP_SWITCH(157),
    OPS_DRAG_CAR_CONNECTION_SWITCH(158),
    RDK_CALIBRATION_TYRE_SWITCH(159),
    HEAD_LIGHT_STATUS(160),
    RVC_REVER_LIGHT_SWITCH(161),
    STEERING_WHEEL_HEATING_SWITCH_OPERABILITY(162),
    HEAD_LIGHT_STATUS_OPERABILITY(163),
    RADAR_PRODE_COUNT(164),
    OPS_MUTE_SWITCH_OPERABILITY(165),
    DAY_LIGHT_SWITCH(166),
    SUNROOF_RKESETTING_SWITCH(167),
    SUNROOFROLLSHADE_CONTROLSELECT(168),
    WINDOW_VENTILATE_RKESETTING(169),
    USER_DET_SEND_SWITCH(170),
    OBC_HOUR_START_SETTING(171),
    OBC_MINUTE_START_SETTING(172),
    OBC_HOUR_END_SETTING(173),
    OBC_MINUTE_END_SETTING(174),
    OBC_CANCEL_SIGNAL_SWITCH(175),
    OBC_SET_SIGNAL_SWITCH(176),
    USER_REMOTE_BOOT_FEED_SWITCH(177),
    LOW_POWER_SET_SWITCH(178),
    BMS_BATT_SOC_STATUS(179),
    SAFETY_TONE_SWITCH(180),
    PARKING_ASSISTANCE_SWITCH(181),
    ENERGY_RECOVERY_GEAR(182),
    DOOR_OPENING_TONE_SWITCH(183),
    /**
     * From here the codes restart at 179. ENERGY_CONSUM_HISTORY through BSD_OP_Status repeat 179
     * to 183, already held by BMS_BATT_SOC_STATUS through DOOR_OPENING_TONE_SWITCH, and the run
     * then continues at 184.
     */
    ENERGY_CONSUM_HISTORY(179),
    ENERGY_CON_SUM_AV(180),
    ENERGY_FLOW(181),
    BSD_SYSTEM_SWITCH(182),
    BSD_OP_Status(183),
    TIME_CHARGING_SWITCH(184),
    LDW_WARNING_TYPE(185),
    LOW_POWER_TONE_SWITCH(186),
    MCU_ALARM_LEVEL_STATUS(187),
    SYS_LANGUAGE(188),
    SIGNAL_PEDL_SWITCH(189),
    WARM_SWITCH(190),
    VEHICLE_DOOR_CONTROL(191),
    VEHICLE_IGNITION_SWITCH(192),
    SIGNAL_PEDL_STATUS(193),
    WARM_STATUS(194),
    LKS_LANE_AID_TYPE_REQ(195),
    LDW_LKS_SENSITIVITY(196),
    PGS_SWITCH(197),
    PEDE_PROT_SWITCH(198),
    HAM_REQ_SWITCH(199),
    TSR_REQ_SWITCH(200),
    LKSStatus(201),
    TSRStatus(202),
    DRIVER_WINDOW_CONTROL(203),
    PAS_WIDOW_CONTROL(204),
    LEFT_BACK_WINDOW_CONTROL(205),
    RIGHT_BACK_WINDOW_CONTROL(206),
    ALL_WINDOW_CONTROL(207),
    ALL_LEFT_WINDOW_CONTROL(208),
    ALL_RIGHT_WINDOW_CONTROL(209),
    ALL_FRONT_WINDOW_CONTROL(210),
    ALL_REAR_WINDOW_CONTROL(211),
    SUNROOF_TITL_CONTROL(212),
    VEHICLE_TUNK_CONTROL(213),
    HIGH_BEAM(214),
    LOW_BEAM(215),
    PARK_LIGHT(216),
    FRONT_FOG_LIGHT(217),
    REAR_FOG_LIGHT(218),
    RIGHT_DIRECTION_LIGHT(219),
    LEFT_DIRECTION_LIGHT(220),
    FRONT_WASHER_WIPER(221),
    /**
     * This constant and the next take 265 and 266, the same codes as
     * INSTRUMENTS_BRIGHTNESS_MODE_DAY and INSTRUMENTS_BRIGHTNESS_MODE_NIGHT, while their
     * neighbours sit at 221 and 222.
     */
    FRONT_WASHER_WIPER_STATUS(265),
    REAR_WINDOWN_HEAT_STATUS(266),
    REAR_WASHER_WIPER(222),
    ATMOSPHERE_LAMP_GRADS(223),
    AVN_KEY_REARDEF(224),
    FRONT_WIPER(225),
    MP5_WORK_SWITCH(227),
    TAILGATE_DELAY_COLSE_TIMING(228),
    IC_STYLE_WITCH(229),
    KICK_FUNCTION_ENABLE_SWITCH(230),
    IC_STYLE_SETTING_LEFT(231),
    IC_STYLE_SETTING_RIGHT(232),
    ELECTRIC_TAILGATE_SWITCH(233),
    WALK_LOCK_SWITCH(234),
    HDC_SWITCH(235),
    /**
     * SEAT_WELCOM_SWITCH is 321, far above the surrounding 234 and 236; a constant's position in
     * the list decides its ordinal, and its code has no bearing on it.
     */
    SEAT_WELCOM_SWITCH(321),
    MAIN_SCREEN_BRIGHTNESS(236),
    THEME_CHANGE(237),
    VEHICLE_AMBIENTLIGHTBRIGHTNESS_SWITCH(238),
    VEHICLE_AMBIENTLIGHTBRIGHTNESS_COLOR(239),
    VEHICLE_AMBIENTLIGHTBRIGHTNESS_LEVEL(240),
    FOLLOW_ME_HOME_SETTING(241),
    PM2_5_SWITCH(242),
    TAILGATEDOORLOCK_ENABLE_SWITCH(243),
    BCMDOORLOCK(244),
    ADVANCEDPARKMODE(245),
    ADVANCEDPARKASSIST(246),
    ADV_REQUSETDISPLY(247),
    GW_ESC_VEHSPDVALIDFLAG(248),
    ESC_ABSALARMSIG(249),
    GW_ESC_VEHSPD(250),
    DEVICE_POWER(251),
    GEARSHIFTREMIND_FC_ENABLE_SWITCH(252),
    VOICE_CONTROL_SUNROOF_SWITCH(253),
    DRIVING_LOKING_FC_SWITCH(254),
    TRUNK_AUTO_LOKING_FC_SWITCH(255),
    LOCK_FAIL_SOUND_SWITCH(256),
    LOCK_SUCCESS_SOUND_SWITCH(257),
    LDW_ENABLE_STAUS(258),
    HMA_STATUS(259),
    FRONT_SEAT_HEATING_COMMAND_RIGHT(260),
    FRONT_SEAT_HEATING_COMMAND_LEFT(261),
    FRONT_SEAT_VENTILATION_COMMAND_RIGHT(262),
    FRONT_SEAT_VENTILATION_COMMAND_LEFT(263),
    TSR_WARNING_TYPE(264),
    INSTRUMENTS_BRIGHTNESS_MODE_DAY(265),
    INSTRUMENTS_BRIGHTNESS_MODE_NIGHT(266),
    TIRE_PRESSURE_RESET(267),
    NAVI_SPEED_LIMIT_MILE(268),
    NAVI_SPEED_LIMIT_KM(269),
    BMS_VEH_MODE(270),
    BMS_OBC_REM_TIME(271),
    SIDEVIEW_CONTROL(272),
    /**
     * The code jumps from 272 to 274; 273 belongs to ONE_KM_FLAG, which is declared after
     * READY_LAMP.
     */
    CHARGE_RATE(274),
    ENERGY_FLOW_LEVEL(275),
    BATT_OBC_TIME(276),
    TSR_SWITCH(277),
    HMA_ON_OFF_REQ(278),
    TSR_OPERATING_STATUS(279),
    TSR_SPEED_LIMIT(280),
    TSR_SIGN_TYPE(281),
    TSR_SPEED_LIMIT_UNIT(282),
    TSR_WARNING(283),
    TSR_SWITCH_RESPONSE(285),
    FCW_STATUS(286),
    AEB_STATUS(287),
    PEDE_PROT_STATUS(288),
    FCW_SWITCH(289),
    AEB_SWITCH(290),
    ESC_OFF_STATUS(319),
    /**
     * READY_LAMP shares 296 with AVM_CALIBRATE_START, declared below.
     */
    READY_LAMP(296),
    /**
     * 1公里补能距离流程
     */
    ONE_KM_FLAG(273),

    /**
     * BCM_RCM故障
     */
    BCM_RCM_ERROR(291),

    /**
     * 0--关闭， 1---近光，2---远光（组合灯光开关）
     */
    COMBINATION_LIGHT_SWITCH(292),

    /**
     * 全车座椅加热开关
     */
    ALL_SEAT_HEATING_SWITCH(293),

    /**
     * 全车座椅通风开关
     */
    ALL_SEAT_VENTILATION_SWITCH(294),

    /**
     * 前排座椅加热电池管理状态
     */
    FRONT_SEAT_HEATING_BATTERY_STATUS(295),

    /**
     * 360传输校准开始
     */
    AVM_CALIBRATE_START(296),

    /**
     * 物理按键（组合灯光）
     */
    PHYSICAL_KEY_LIGHT_CONTROL_STATUS(297),

    /**
     * 物理按键（前雨刮）
     */
    PHYSICAL_KEY_FRONT_WIPER_CONTROL_STATUS(298),

    /**
     * 物理按键（前洗涤）
     */
    PHYSICAL_KEY_FRONT_WASHER_CONTROL_STATUS(299),
    /**
     * 物理按键（后洗涤）
     */
    PHYSICAL_KEY_REAR_WASHER_CONTROL_STATUS(300),
    /**
     * 物理按键（闪灯/远光）
     */
    PHYSICAL_KEY_HIGH_LIGHT_CONTROL_STATUS(301),
    /**
     * 小灯状态
     */
    LITTLE_LIGHT_STATUS(302),
    /**
     * 一键开启尾门请求
     */
    TAILGATE_OPEN_CTRL_REQ(303),
    /**
     * 一键关闭尾门请求
     */
    TAILGATE_COLSE_CTRL_REQ(304),
    /**
     * 座椅记忆设置请求
     */
    SEAT_MEMORY_SET_REQ(305),
    /**
     * 座椅记忆使用请求
     */
    SEAT_MEMORY_USE_REQ(306),
    /**
     * 遮阳帘控制请求 0-行政请求操作 1-关闭 2-打开 3-停止
     */
    SUNSHADING_CURTAIN_REQ(307),

    /**
     * 前雾灯，后雾灯
     */
    FOG_LIGHT(308),

    /**
     * 紧急双闪
     */
    WARNING_LIGHT(309),

    /**
     * 总开关
     */
    ADAPTIVE_CRUISE_CONTROL_SWITCH(310),

    /**
     * 主驾信号
     */
    ADAPTIVE_CRUISE_CONTROL_SIGNAL_STATUS(311),
    /**
     * 调试模式
     */
    CANBUS_LOG_ENABLE(312),

    /**
     * 密码重置 1-重置
     */
    DVR_PASSWORD_RESET(313),

    /**
     * iACC(0)与ACC(1)
     */
    IACC_OR_ACC_FUNCTION_SWITCH(314),

    /**
     * 车机下发与主页车控控件一致
     */
    IACC_OR_ACC_STATUS(315),

    /**
     * 组合车身请求1
     */
    COMBINATION_VEHICLE_REQ1(316),

    /**
     * 组合车身请求2
     */
    COMBINATION_VEHICLE_REQ2(317),

    /**
     * 组合车身请求3
     */
    COMBINATION_VEHICLE_REQ3(318),
    /**
     * air气质显示天气设置
     */
    MPU_SET_WEATHER(320),
    /**
     * 0-关；1-开
     */
    FLK_SYSTEM_SWITCH(323),
    /**
     * 恢复出厂设置
     */
    VEHICLE_RESET(322),
    /**
     * 座椅位置辅助开关
     */
    SEAT_POSITION_CHANGE(324),
    /**
     * 座椅调节用户账号
     */
    SET_SEAT_USERACCOUNT(325),
    /**
     * ECO模式开关
     */
    ECO_SWITCH(326),
    /**
     * SPORT模式开关
     */
    SPORT_MODE_SWITCH(327),
    /**
     * 座椅按摩模式请求
     */
    SEAT_MASSAGE_MODE_REQ(328),

    /**
     * 座椅按摩强度请求
     */
    SEAT_MASSAGE_INTENSITY_REQ(329),

    /**
     * 驾驶模式记忆
     */
    DRIVING_MODE_MEMORY_SWITCH(330),
    /**
     * 座椅自动通风
     */
    SEAT_VENTILATION_AUTO_OPEN_SWITCH(331),

    /**
     * 按摩通风键反馈
     */
    SEAT_MASSAGE_KEY_FEEDBACK(332),

    /**
     * 三叉戟欢迎解锁开关
     */
    TREND_WELCOME_UNLOCK_WITCH(333),
    /**
     * 三叉戟欢迎灯开关
     */
    TREND_WELCOME_LAMP_SWITCH(334),


    /**
     * apa自动泊车开关
     */
    APA_SWITCH(335),

    /**
     * 座椅自动通风开关
     */
    SEAT_VENTILATE_AUTO_SWITCH(336),

    /**
     * 蚂蚁保姆号：ISA模式
     */
    ISA_MODE(337),
    /**
     * 蚂蚁保姆号：LDW报警模式
     */
    LDW_WARNING_MODE(338),

    /**
     * 4.0MFTS空调：高温设置
     */
    AIR_OUTLET_MAX_REQ(339),

    /**
     * 4.0MFTS空调：主驾出风口
     */
    AIR_DRIVER_SEAT_OUTLET_REQ(340),

    /**
     * 4.0MFTS空调：副驾出风口
     */
    AIR_PASSENGER_SEAT_OUTLET_REQ(341),

    /**
     * 4.0MFTS空调：主驾后部循环模式
     */
    AIR_DRIVER_SEAT_REM_REQ(342),

    /**
     * 4.0MFTS空调：副驾后部循环模式
     */
    AIR_PASSENGER_SEAT_REM_REQ(343),

    /**
     * 4.0MFTS空调：空调左出风左右角度
     */
    AIR_LEFT_LR_POS_REQ(344),

    /**
     * 4.0MFTS空调：空调左出风上下角度
     */
    AIR_LEFT_UD_POS_REQ(345),

    /**
     * 4.0MFTS空调：空调左中出风左右角度
     */
    AIR_LEFT_MID_LR_POS_REQ(346),

    /**
     * 4.0MFTS空调：空调左中出风上下角度
     */
    AIR_LEFT_MID_UD_POS_REQ(347),

    /**
     * 4.0MFTS空调：空调右中出风左右角度
     */
    AIR_RIGHT_MID_LR_POS_REQ(348),

    /**
     * 4.0MFTS空调：空调右中出风上下角度
     */
    AIR_RIGHT_MID_UD_POS_REQ(349),

    /**
     * 4.0MFTS空调：空调右出风左右角度
     */
    AIR_RIGHT_LR_POS_REQ(350),

    /**
     * 4.0MFTS空调：空调右出风上下角度
     */
    AIR_RIGHT_UD_POS_REQ(351),
    /**
     * 4.0MFTS空调：AC
     */
    MFTS_AC_MAX_AC(352),
    /**
     * 4.0MFTS空调：出风口自动
     */
    MFTS_AC_OUTLET_AUTO(353),
    /**
     * 蚂蚁保姆号：策略请求
     */
    ADP_POPUP_WINDOW_REQUEST(354),
    /**
     * 按摩安全模式开关状态
     */
    MASSAGE_SAFE_MODE_SWITCH(355),
    /**
     * 警示音暂停开关
     */
    AVAS_PAUSE_SWITCH(356),
    /**
     * 雷达开关状态
     */
    UPA_SWITCH(366),
    /**
     * OTA模式状态
     */
    OTA_MODE_STATUS(367),
    /**
     * BSD提醒音响开关状态
     */
    BSD_SOUND_SWITCH(368),
    /**
     * ADAS限速信息
     */
    ADAS_SEG_EFFSPLMT(369),
    /**
     * 防遗忘提醒开关
     */
    ANTI_FORGREMIND_SWITCH(370),
    /**
     * 座椅瞬时加热设置模式
     */
    ADP_INSTANT_WARMING_MODEST(371),
    /**
     *  行车高速公路辅助档位状态
     */
    ICA_STATUS(372),
    /**
     *  车道偏离LKA模式 1为可靠模式,2为省心模式
     */
    LKA_SWITCH_STATE(373),
    /**
     *  远光灯辅助开关 0:无效 1:打开 2:关闭
     */
    IHBC_SWITCH(374),
    /**
     *  踢腿手势功能状态
     */
    KICK_FUNCTION_STATE(375),
    /**
     * 电动尾门功能设置（含电动尾门角度设置）
     */
    ELECTRIC_TAILGATE_FUNCTION_STATE(376),
    /**
     * 尾门角度
     */
    TAILGATE_POSITION(377),
    /**
     * LKA模式
     */
    LKA_MODE(378),
    /**
     * LKS报警推送主开关
     */
    LKA_MAIN_SW(379),
    /**
     * ISA主开关
     */
    ISA_MAIN_SW(380),
    /**
     * FCW前碰撞预警灵敏度
     */
    FCW_SENSITIVITY(381),
    /**
     * CWP切弯灯
     */
    CWP_SWITCH(382),
    /**
     * MP5推送的VBC模式
     */
    MP5_VBC_MODE(383),
    /**
     * MP5推送的BBINCAR模式
     */
    MP5_BBINCAR_MODE(384),
    /**
     * MP5静音状态
     */
    MP5_MUTE(385),
    /**
     * MP5推送的环绕声模式
     */
    MP5_SURROUND_MODE(386),
    /**
     * CWP转弯辅助运行状态
     */
    CWP_OPERATING_STATUS(387),
    /**
     * CWP转弯辅助功能故障状态
     */
    CWP_FAILURE_STATUS(388),
    /**
     * CWP右转侧盲辅助运行状态
     */
    CWP_RD_OPERATING_STATUS(389),
    /**
     * CWP右转侧盲辅助设备类型
     */
    CWP_RD_DEVICE_TYPE(390),
    /**
     * RD右转侧盲辅助遗忘提醒状态
     */
    CWP_RD_FORGOTTEN_REMINDER(391),

    /**
     * 盲区校准命令
     */
    BSD_CALIBRATE(392),

    /**
     * 盲区左标定结果状态
     */
    BSD_CALIBRATE_RESULT_LEFT(393),

    /**
     * 盲区右标定结果状态
     */
    BSD_CALIBRATE_RESULT_RIGHT(394),

    MP5_REQ_AVM(395),
    AVM_LOG_STATUS(396),

    /**
     * AVM故障阈值
     */
    AVM_FAULT(397),
    /**
     * DMS监控功能主开关
     */
    MP5_DMS_SYSTEM_ENABLE(398),
    /**
     * DMS检测疲劳监控开关
     */
    MP5_DMS_EYEFATIGUE_MONITOR(399),
    /**
     *  疲劳灵敏度等级状态
     */
    MP5_DMS_SENSITY(400),
    /**
     *  长时间开车检测状态信号
     */
    MP5_DMS_MONITOR_LONGTIME_DRIVE(401),
    /**
     *  偏头检测功能
     */
    MP5_DMS_MONITOR_SIDE_VIEW(402),
    /**
     *  玩手机检测功能
     */
    MP5_DMS_MONITOR_USING_PHONE(403),

    /**
     *  抽烟检测
     */
    MP5_DMS_MONITOR_SOMKING(404),

    /**
     *  喝水检测
     */
    MP5_DMS_MONITOR_DRINK_WATER(405),

    /**
     *  当前登录用户账号
     */
    MP5_DMS_USERACCOUNT(406),

    /**
     * This constant sits in the unbroken run from 395 to 415 that ends the list. A constant
     * appended after MP5_ESA_SWITCH gets the next ordinal without shifting any existing one.
     */
    MP5_BSD_LCW_SWITCH(407),

    /**
     *  横向车距预警FCTA走行中功能状态
     */
    MP5_JA_SWITCH(408),

    /**
     *  横向车距预警FCTA功能
     */
    MP5_FCTA_SWITCH(409),

    /**
     *  智能车距TJA车道居中
     */
    MP5_TLC_MODE(410),

    /**
     * 智能车距LSS报警推送
     */
    MP5_LSS_MODE(411),

    /**
     * 智能车距DOW报警推送
     */
    MP5_DOW_SWITCH(412),

    /**
     * 智能车距RCTA功能
     */
    MP5_RCTA_SWITCH(413),

    /**
     * 智能车距多模式切换
     */
    MP5_MULTIMODE_SWITCH(414),

    /**
     * 智能车距ESA严格限速符合
     */
    MP5_ESA_SWITCH(415);

    /**
     * Set only by the constructor; createFromParcel reads the received value but does not store
     * it on the shared constant.
     */
    private int value = 0;

    /**
     * Enum constructors run once per constant during class initialisation; the code is stored
     * here, and none of the code shown changes it afterwards.
     */
    private VehicleState(int value) {
        this.value = value;
    }

    /**
     * CREATOR is the static field Parcel looks up to rebuild a VehicleState, and its two reads
     * mirror the two writes in writeToParcel.
     */
    public static final Parcelable.Creator<VehicleState> CREATOR = new Parcelable.Creator<VehicleState>() {
        public VehicleState createFromParcel(Parcel in) {
            // The first int is the ordinal; for example, 1 selects TyresSpeedWarning. A negative
            // or too large number throws ArrayIndexOutOfBoundsException, and values() builds a
            // fresh array on every call.
            VehicleState state = VehicleState.values()[in.readInt()];
            // The value is read to keep the parcel in step; the shared constant keeps its own value.
            in.readInt();
            // The shared constant is returned, so comparing with == works after unparcelling.
            return state;
        }

        // Parcel calls this when reading typed arrays; the returned array holds size null entries
        // for the caller to fill.
        public VehicleState[] newArray(int size) {
            return new VehicleState[size];
        }
    };

    /**
     * Zero means the flattened form carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, so the output is the same whether or not the object is a
     * return value.
     */
    public void writeToParcel(Parcel out, int arg1) {
        // The ordinal goes first because createFromParcel reads it first. Swapping these writes
        // would make the receiver index values() with the code, e.g. 39 for ASR, picking a
        // different constant or throwing if the code is past the last ordinal.
        out.writeInt(ordinal());
        // Writing the code keeps every record exactly two ints long. A reader that skipped this
        // read would take the code as the start of whatever follows in the parcel.
        out.writeInt(value);
    }
}
