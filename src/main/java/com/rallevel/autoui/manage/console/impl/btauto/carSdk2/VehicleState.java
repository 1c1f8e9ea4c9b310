/*
 * Maps each enum constant to an integer code and lets a constant cross process or component
 * boundaries through an Android Parcel. Writing puts two ints into the parcel: the constant's
 * ordinal, then its code. Reading uses the ordinal to pick the constant from values() and reads
 * the code only to step past it. So both ends of a parcel must declare the constants in the same
 * order, since the code plays no part in choosing the constant.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Declaration order is what identifies a constant on the wire, because a constant's ordinal is its
 * position in this list. New constants belong just before the closing semicolon. Existing ones
 * must not be moved or removed, or a peer built with the old order decodes a different constant.
 * The codes are neither ascending nor unique, so they cannot stand in for the ordinal.
 */
public enum VehicleState implements Parcelable {
    /**
     * ASR has ordinal 0 and code 39; writeToParcel puts 0 first, not 39.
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
     * Code 57 is skipped between ParkingBackTone(56) and LightOpenedTime(58); gaps are harmless
     * because nothing here indexes by code.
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
    /**
     * SpeedLimit and AutomaticLocking both carry code 76, yet they stay distinct after parceling
     * because each has its own ordinal, 36 and 37.
     */
    SpeedLimit(76),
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
     * Codes jump from 93 to 116 here, while ordinals stay consecutive regardless.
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
     * LDWSwitch carries 151 while sitting between codes 138 and 139, and 151 is also
     * STEERING_WHEEL_HEATING_SWITCH's code; likewise IHBCSwitch(152) shares 152 with
     * LEFT_SEAT_VALICATION_LEVEL.
     */
    LDWSwitch(151),
    LDWStatus(139),
    LDWWaringValue(140),
    IHBCFunction(141),
    IHBCSwitch(152),
    IHBCStatus(142),
    FCWFunction(143),
    FCWSwitch(144),    // 前向碰撞切换
    AEBFunction(145),    // 自动紧急制动
    AEBSwitch(146),    // 自动紧急制动切换
    EPSFunction(147),    // EPS启用
    EPSModeSelection(148),    // EPS模式选择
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
     * From here codes 179 to 183 repeat the five just above, for example ENERGY_CONSUM_HISTORY and
     * BMS_BATT_SOC_STATUS both use 179, so a code seen alone can match two constants.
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
     * FRONT_WASHER_WIPER_STATUS(265) and REAR_WINDOWN_HEAT_STATUS(266) sit out of numeric order
     * and share their codes with INSTRUMENTS_BRIGHTNESS_MODE_DAY and
     * INSTRUMENTS_BRIGHTNESS_MODE_NIGHT further down.
     */
    FRONT_WASHER_WIPER_STATUS(265),
    REAR_WINDOWN_HEAT_STATUS(266),
    REAR_WASHER_WIPER(222),
    ATMOSPHERE_LAMP_GRADS(223),
    AVN_KEY_REARDEF(224),
    FRONT_WIPER(225),


    MP5_WORK_SWITCH(227),     //MP5工作状态切换
    TAILGATE_DELAY_COLSE_TIMING(228), //自动关闭尾门延迟时间
    IC_STYLE_WITCH(229),      //ICStyle风格
    KICK_FUNCTION_ENABLE_SWITCH(230),  //脚踢功能开关
    IC_STYLE_SETTING_LEFT(231), //IC风格左
    IC_STYLE_SETTING_RIGHT(232),//IC风格右
    ELECTRIC_TAILGATE_SWITCH(233),  //电动尾门
    WALK_LOCK_SWITCH(234),    //离车落锁
    HDC_SWITCH(235),
    /**
     * SEAT_WELCOM_SWITCH uses 321 though it sits among the 230s; its ordinal still directly
     * follows HDC_SWITCH.
     */
    SEAT_WELCOM_SWITCH(321),
    MAIN_SCREEN_BRIGHTNESS(236),  //主屏亮度控制
    THEME_CHANGE(237),     //主题切换
    VEHICLE_AMBIENTLIGHTBRIGHTNESS_SWITCH(238),  //环境灯开关
    VEHICLE_AMBIENTLIGHTBRIGHTNESS_COLOR(239),   //环境灯颜色控制
    VEHICLE_AMBIENTLIGHTBRIGHTNESS_LEVEL(240),   //环境灯亮度控制
    FOLLOW_ME_HOME_SETTING(241),      //伴我回家
    PM2_5_SWITCH(242),          //pm2.5开关
    TAILGATEDOORLOCK_ENABLE_SWITCH(243),   //尾门和车门一起锁定功能
    BCMDOORLOCK(244),          //车门上锁
    ADVANCEDPARKMODE(245),
    ADVANCEDPARKASSIST(246),      //自动辅助停车状态
    ADV_REQUSETDISPLY(247),
    GW_ESC_VEHSPDVALIDFLAG(248),
    ESC_ABSALARMSIG(249),
    GW_ESC_VEHSPD(250),               //车辆速度信号
    DEVICE_POWER(251),             //设备断电
    GEARSHIFTREMIND_FC_ENABLE_SWITCH(252),
    VOICE_CONTROL_SUNROOF_SWITCH(253),        //语音控制天窗开关状态#
    DRIVING_LOKING_FC_SWITCH(254),        //行车自动落锁
    TRUNK_AUTO_LOKING_FC_SWITCH(255),      //尾门落锁
    LOCK_FAIL_SOUND_SWITCH(256),        //锁车失败提示音状态
    LOCK_SUCCESS_SOUND_SWITCH(257),      //锁车成功提示音状态
    LDW_ENABLE_STAUS(258),
    HMA_STATUS(259),
    FRONT_SEAT_HEATING_COMMAND_RIGHT(260),
    FRONT_SEAT_HEATING_COMMAND_LEFT(261),
    FRONT_SEAT_VENTILATION_COMMAND_RIGHT(262),
    FRONT_SEAT_VENTILATION_COMMAND_LEFT(263),
    TSR_WARNING_TYPE(264),
    INSTRUMENTS_BRIGHTNESS_MODE_DAY(265),
    INSTRUMENTS_BRIGHTNESS_MODE_NIGHT(266),
    TIRE_PRESSURE_RESET(267),       //胎压复位
    NAVI_SPEED_LIMIT_MILE(268),    //地图速度限制单位（mile/h）地图到MCU
    NAVI_SPEED_LIMIT_KM(269),      // 地图速度限制单位（km/h）地图到MCU
    BMS_VEH_MODE(270),             //车辆行驶模式#
    BMS_OBC_REM_TIME(271),          //OBC剩余充电时间h#
    SIDEVIEW_CONTROL(272),         // 多镜头视图UI界面切换
    CHARGE_RATE(274),
    ENERGY_FLOW_LEVEL(275),        //能量流等级#
    BATT_OBC_TIME(276),
    TSR_SWITCH(277),               //路标识别使能
    HMA_ON_OFF_REQ(278),
    TSR_OPERATING_STATUS(279),     //路标识别开关状态返回信号
    TSR_SPEED_LIMIT(280),
    TSR_SIGN_TYPE(281),            // 符号类型
    TSR_SPEED_LIMIT_UNIT(282),     //路标识别速度单位
    TSR_WARNING(283),
    TSR_SWITCH_RESPONSE(285),
    FCW_STATUS(286),                // 前向碰撞警示
    AEB_STATUS(287),
    PEDE_PROT_STATUS(288),
    FCW_SWITCH(289),
    AEB_SWITCH(290),
    /**
     * ESC_OFF_STATUS(319) and ONE_KM_FLAG(273) break numeric order, and READY_LAMP shares 296 with
     * AVM_CALIBRATE_START below.
     */
    ESC_OFF_STATUS(319),     //电子稳定功能关闭状态（ESC OFF状态指示灯）
    READY_LAMP(296), //READY指示灯
    ONE_KM_FLAG(273),
    BCM_RCM_ERROR(291),
    COMBINATION_LIGHT_SWITCH(292),      //组合灯开关
    ALL_SEAT_HEATING_SWITCH(293),      //全部座椅加热开关
    ALL_SEAT_VENTILATION_SWITCH(294),       //全部座椅通风开关
    FRONT_SEAT_HEATING_BATTERY_STATUS(295), //加热反馈
    AVM_CALIBRATE_START(296),  //AVM标定开始
    PHYSICAL_KEY_LIGHT_CONTROL_STATUS(297),
    PHYSICAL_KEY_FRONT_WIPER_CONTROL_STATUS(298),
    PHYSICAL_KEY_FRONT_WASHER_CONTROL_STATUS(299),
    PHYSICAL_KEY_REAR_WASHER_CONTROL_STATUS(300),
    PHYSICAL_KEY_HIGH_LIGHT_CONTROL_STATUS(301),
    LITTLE_LIGHT_STATUS(302),
    TAILGATE_OPEN_CTRL_REQ(303),
    TAILGATE_COLSE_CTRL_REQ(304),
    SEAT_MEMORY_SET_REQ(305),
    SEAT_MEMORY_USE_REQ(306),
    SUNSHADING_CURTAIN_REQ(307),
    FOG_LIGHT(308),
    WARNING_LIGHT(309),
    ADAPTIVE_CRUISE_CONTROL_SWITCH(310),
    ADAPTIVE_CRUISE_CONTROL_SIGNAL_STATUS(311),
    CANBUS_LOG_ENABLE(312),
    DVR_PASSWORD_RESET(313),
    IACC_OR_ACC_FUNCTION_SWITCH(314),
    IACC_OR_ACC_STATUS(315),
    COMBINATION_VEHICLE_REQ1(316),
    COMBINATION_VEHICLE_REQ2(317),
    COMBINATION_VEHICLE_REQ3(318),
    MPU_SET_WEATHER(320),
    FLK_SYSTEM_SWITCH(323),
    VEHICLE_RESET(322),
    SEAT_POSITION_CHANGE(324),
    SET_SEAT_USERACCOUNT(325),
    ECO_SWITCH(326),
    SPORT_MODE_SWITCH(327),
    SEAT_MASSAGE_MODE_REQ(328),
    SEAT_MASSAGE_INTENSITY_REQ(329),
    DRIVING_MODE_MEMORY_SWITCH(330),
    SEAT_VENTILATION_AUTO_OPEN_SWITCH(331),
    SEAT_MASSAGE_KEY_FEEDBACK(332),
    TREND_WELCOME_UNLOCK_WITCH(333),
    TREND_WELCOME_LAMP_SWITCH(334),
    APA_SWITCH(335),
    SEAT_VENTILATE_AUTO_SWITCH(336),
    ISA_MODE(337),
    LDW_WARNING_MODE(338),
    AIR_OUTLET_MAX_REQ(339),
    AIR_DRIVER_SEAT_OUTLET_REQ(340),
    AIR_PASSENGER_SEAT_OUTLET_REQ(341),
    AIR_DRIVER_SEAT_REM_REQ(342),
    AIR_PASSENGER_SEAT_REM_REQ(343),
    AIR_LEFT_LR_POS_REQ(344),
    AIR_LEFT_UD_POS_REQ(345),
    AIR_LEFT_MID_LR_POS_REQ(346),
    AIR_LEFT_MID_UD_POS_REQ(347),
    AIR_RIGHT_MID_LR_POS_REQ(348),
    AIR_RIGHT_MID_UD_POS_REQ(349),
    AIR_RIGHT_LR_POS_REQ(350),
    AIR_RIGHT_UD_POS_REQ(351),
    MFTS_AC_MAX_AC(352),
    MFTS_AC_OUTLET_AUTO(353),
    ADP_POPUP_WINDOW_REQUEST(354),
    MASSAGE_SAFE_MODE_SWITCH(355),
    AVAS_PAUSE_SWITCH(356),
    UPA_SWITCH(366),
    OTA_MODE_STATUS(367),
    BSD_SOUND_SWITCH(368),
    ADAS_SEG_EFFSPLMT(369),
    ANTI_FORGREMIND_SWITCH(370),
    ADP_INSTANT_WARMING_MODEST(371),
    ICA_STATUS(372),
    LKA_SWITCH_STATE(373),
    IHBC_SWITCH(374),
    KICK_FUNCTION_STATE(375),
    ELECTRIC_TAILGATE_FUNCTION_STATE(376),
    TAILGATE_POSITION(377),
    LKA_MODE(378),
    LKA_MAIN_SW(379),
    ISA_MAIN_SW(380),
    FCW_SENSITIVITY(381),
    CWP_SWITCH(382),
    MP5_VBC_MODE(383),
    MP5_BBINCAR_MODE(384),
    MP5_MUTE(385),
    MP5_SURROUND_MODE(386),
    CWP_OPERATING_STATUS(387),
    CWP_FAILURE_STATUS(388),
    CWP_RD_OPERATING_STATUS(389),
    CWP_RD_DEVICE_TYPE(390),
    CWP_RD_FORGOTTEN_REMINDER(391),
    BSD_CALIBRATE(392),
    BSD_CALIBRATE_RESULT_LEFT(393),
    BSD_CALIBRATE_RESULT_RIGHT(394),
    MP5_REQ_AVM(395),
    AVM_LOG_STATUS(396),
    AVM_FAULT(397),
    MP5_DMS_SYSTEM_ENABLE(398),
    MP5_DMS_EYEFATIGUE_MONITOR(399),
    MP5_DMS_SENSITY(400),
    MP5_DMS_MONITOR_LONGTIME_DRIVE(401),
    MP5_DMS_MONITOR_SIDE_VIEW(402),
    MP5_DMS_MONITOR_USING_PHONE(403),
    MP5_DMS_MONITOR_SOMKING(404),
    MP5_DMS_MONITOR_DRINK_WATER(405),
    MP5_DMS_USERACCOUNT(406),
    MP5_BSD_LCW_SWITCH(407),
    MP5_JA_SWITCH(408),
    MP5_FCTA_SWITCH(409),
    MP5_TLC_MODE(410),
    MP5_LSS_MODE(411),
    MP5_DOW_SWITCH(412),
    MP5_RCTA_SWITCH(413),

    /**
     * Codes jump from 413 to 418 here.
     */
    ENM_PARKING_ASSIST_PROGRESS(418),
    HOPE_OPEN_RAIN_SNOW_MODE(421),
    AVM_TRUN_TRIGGER_SET_REQUEST(425),
    FIRST_START_TO_SPRING_AVM_SET_REQUEST(426),
    AVM_SYSTEM_ERROR_STATUS(427),
    AVM_VIEW_MODE_SET_STATUS(428),
    ENM_PARKING_ASSIST_INFORMATION_DISPLAY_STATUS(429),
    ENM_PARK_ASSISTANT_SOUND_CADENCE_COMMAND(430),
    MP5_INTELLIGENT_SWITCH(431),
    MP5_INTELLIGENT_MODE(432),
    MP5_INTELLIGENT_TORQUE_COEF(433),
    ECU_INTELLIGENT_TORQUE_COEF(434),
    DRIVING_MODE(435),
    MP5_LOCK_CMD_WINDOW_SWITCH(436),
    MP5_SUNSHAD_CUR_CLOSE_LOCK_SWITCH(437),
    DRIVING_MODE_STATE(438),
    VEHICLE_AMBIENTLIGHTBRIGHTNESS_LEVEL_NIGHT(439),
    MP5_SELECTED_EPS_MODE(440),
    EMS_SELECTED_EPS_MODE(441),
    MP5_UNLOCK_LAMP_PATTERN_SWITCH(442),
    MP5_LOCK_LAMP_PATTERN_SWITCH(443),
    MP5_PARKING_SAYHI_PATTERN_SWITCH(444),
    /**
     * The lone semicolon ends the constant list; adding constants directly above it leaves every
     * existing ordinal unchanged.
     */
    ;

    /**
     * The code given at construction; it is written after the ordinal, but createFromParcel
     * discards it when reading.
     */
    private int value;

    VehicleState(int v) {
        value = v;
    }

    /**
     * For example, SpeedLimit writes 36 then 76, and AutomaticLocking writes 37 then 76. The flags
     * argument is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeInt(this.value);
    }

    /**
     * Returns 0 because the parcel holds only ints and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcel finds this creator by the field name CREATOR, so it must stay public,
     * static and final under that name.
     */
    public static final Parcelable.Creator<VehicleState> CREATOR = new Parcelable.Creator<VehicleState>() {
        public VehicleState createFromParcel(Parcel in) {
            // Picks the constant by ordinal. A negative value, or one at or past the number of
            // constants, throws ArrayIndexOutOfBoundsException. Each call to values() builds a
            // fresh array copy.
            VehicleState value = VehicleState.values()[in.readInt()];
            // Consumes the code so the read position ends just past the two ints writeToParcel
            // wrote; dropping this read would misalign any later reads from the same parcel.
            in.readInt();
            return value;
        }

        // Returns an array of nulls of the requested size for Parcel to fill when reading typed
        // arrays.
        public VehicleState[] newArray(int size) {
            return new VehicleState[size];
        }
    };

}
