/*
 * Holds one configuration message describing which vehicle screens exist, the climate-control
 * capabilities and ranges, a tree of vehicle-setting groups and a list of vehicle-info groups. It
 * extends WarpMessage and reports the CMD constant through wcmd(). Each setter here and in the
 * nested types assigns one field and returns the same object, so a sender can build the whole
 * message in one chained expression; getters hand back the stored values, lists and maps included,
 * by reference. The nested static types form two trees: CarSetGroup holds CarSetItem entries,
 * which hold CarSetSelectCell choices, and CarInfoGroup holds CarInfoItem entries. No method
 * checks ranges, links flags to lists or needs calls in a set order, and any field never set keeps
 * its declared default.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

import java.util.List;
import java.util.Map;

/**
 * 车空配置同步
 */
public class S2CCarUiConfigSyn extends WarpMessage {

    /**
     * Key handed out by wcmd(); as a static final it is shared by every instance, so changing it
     * changes the key of every message of this type at once, while no instance field can alter it.
     */
    public static final String CMD = "X1";

    /**
     * 空调UI显示
     */
    private boolean hasAirConUi = false;
    /**
     * 空调界面可弹出
     */
    private boolean hasAirConPopup = false;
    /**
     * 后排空调
     */
    private boolean airConHasRearAirCon;
    /**
     * 温度控制格式
     */
    private int airConTempZoneType;
    /**
     * 最小温度
     */
    private int airConMinTemp;
    /**
     * 最大温度
     */
    private int airConMaxTemp;
    /**
     * 允许最小值
     */
    private boolean airConMinTempEdge;
    /**
     * 允许最大值
     */
    private boolean airConMaxTempEdge;
    /**
     * 温度阶距
     */
    private int airConTempStep;
    /**
     * 最大风量
     */
    private int airConMaxWind;
    /**
     * 后排通风最大值
     */
    private int airConMaxWindRear;

    /**
     * 左前排座椅形式
     */
    private int airConLeftFrontChairType = 10;
    /**
     * 右前排座椅形式
     */
    private int airConRightFrontChairType = 10;
    /**
     * 左后排座椅形式
     */
    private int airConLeftRearChairType = 10;
    /**
     * 右后排座椅形式
     */
    private int airConRightRearChairType = 10;

    /**
     * 左前加热最大档位
     */
    private int airConLeftFrontHeatingmMaxRank;
    /**
     * 左前通风最大档位
     */
    private int airConLeftFrontVentilateMaxRank;
    /**
     * 左前按摩最大档位
     */
    private int airConLeftFrontMassageMaxRank;

    /**
     * 右前加热最大档位
     */
    private int airConRightFrontHeatingmMaxRank;
    /**
     * 右前通风最大档位
     */
    private int airConRightFrontVentilateMaxRank;
    /**
     * 右前按摩最大档位
     */
    private int airConRightFrontMassageMaxRank;

    /**
     * 左后加热最大档位
     */
    private int airConLeftRearHeatingmMaxRank;
    /**
     * 左后通风最大档位
     */
    private int airConLeftRearVentilateMaxRank;
    /**
     * 左后按摩最大档位
     */
    private int airConLeftRearMassageMaxRank;

    /**
     * 右后加热最大档位
     */
    private int airConRightRearHeatingmMaxRank;
    /**
     * 右后通风最大档位
     */
    private int airConRightRearVentilateMaxRank;
    /**
     * 右后按摩最大档位
     */
    private int airConRightRearMassageMaxRank;

    /**
     * 后窗加热
     */
    private boolean airConSuppurtRearDefrost;
    /**
     * 前窗除雾加热
     */
    private boolean airConSuppurtFrontDefrost;
    /**
     * 风扇不吹风
     */
    private boolean airConSuppurtFreeWind;
    /**
     * 左右独立送风
     */
    private boolean airConSuppurtLRWind;
    /**
     * 新风功能
     */
    private boolean airConSuppurtAirPurge;
    /**
     * 自动分配模式
     */
    private boolean airConSuppurtAuto;
    /**
     * 自动自动关闭
     */
    private boolean airConSuppurtAutoClose = false;
    /**
     * 节能模式
     */
    private boolean airConSuppurtEco;
    /**
     * 离子发生器
     */
    private boolean airConSuppurtIon = false;
    /**
     * 强制制冷
     */
    private boolean airConSuppurtAcMax;
    /**
     * 风量强度
     */
    private boolean airConSuppurtWindStrength;
    /**
     * 前除霜开启为MAX模式
     */
    private boolean airConSuppurtMaxFrontDefrost;
    /**
     * 空气质量
     */
    private boolean airConSuppurtAqs;
    /**
     * 空气循环
     */
    private boolean airConSuppurtAutoFreshAirMode;
    /**
     * 前雨刷自清功能
     */
    private boolean airConSuppurtFrontWiperClean;
    /**
     * 前窗发热
     */
    private boolean airConSuppurtFrontWindowHot;
    /**
     * 后排联动自动按钮
     */
    private boolean airConSuppurtRearAuto;
    /**
     * 后排联动自动关闭
     */
    private boolean airConSuppurtRearAutoClose = true;
    /**
     * 后排风量
     */
    private boolean airConSuppurtRearWind;
    /**
     * 后排独立送风
     */
    private boolean airConSuppurtRearFreeWind;
    /**
     * 后排独立温度
     */
    private boolean airConSuppurtRearSyn;
    /**
     * 后排独立锁定
     */
    private boolean airConSuppurtRearLock;
    /**
     * 后排开关
     */
    private boolean airConSupportRearAc;
    /**
     * 联动自动关闭
     */
    private boolean airConSuppurtSyncClose = true;
    /**
     * 前除雾全灯显示MAX效果
     */
    private boolean airConFrontDefrostUseMaxIcon;
    /**
     * 方向盘加热
     */
    private boolean airConSuppurtSteeringWheelHot;
    /**
     * 空调管制
     */
    private String airConControlRestrict;
    /**
     * 温度使用滑动条
     */
    private boolean airConTempUseSlide;


    /**
     * 最小华氏温度
     */
    private int airConMinHTemp;
    /**
     * 最大华氏温度
     */
    private int airConMaxHTemp;
    /**
     * 此设备是否支持华氏
     */
    private boolean airConSupportHTemp;


    /**
     * 车辆控制界面
     */
    private boolean hasCarSetUi = false;
    /**
     * Setting groups for the vehicle-control screen; null until setCarSetList runs. The setter
     * keeps the caller's list object rather than a copy, so items added to that list later also
     * appear here and in toString. It is independent of hasCarSetUi: neither setter touches the
     * other field.
     */
    private List<CarSetGroup> carSetList;


    /**
     * 车辆信息
     */
    private boolean hasCarInfoUi = false;
    /**
     * 仪表信息界面
     */
    private boolean hasCarInfoBaseUi = false;
    /**
     * 仪表扩展信息界面
     */
    private boolean hasCarInfoExtendUi = false;

    /**
     * Info groups for the vehicle-info screens; null until setCarInfoList runs, and stored as the
     * caller's own list object. None of the hasCarInfo flags or carInfoHas flags is derived from
     * its contents.
     */
    private List<CarInfoGroup> carInfoList;
    /**
     * 是否支持胎压
     */
    private boolean carInfoHasTaiya = false;
    /**
     * 是否支持车灯
     */
    private boolean carInfoHasLight = false;
    /**
     * 是否支持车身状态
     */
    private boolean carInfoHasCarState = false;


    /**
     * Top level of the settings tree: a titled group owning an ordered list of items. Nothing
     * keeps index unique or equal to the group's position in carSetList, so two groups may carry
     * the same index.
     */
    public static class CarSetGroup {

        /**
         * Ordering value stored as given; it stays 0 when setIndex is never called, so groups
         * built without it all share 0.
         */
        private int index;
        /**
         * Title text; null until setName is called, and an empty string is kept as it is.
         */
        private String name;
        /**
         * Extra descriptive text; null until setAbout is called.
         */
        private String about;
        /**
         * Plain int stored as given with no lookup in this class; 0 when never set.
         */
        private int icon;


        /**
         * Null until setCarSetItems runs; the group keeps the caller's list itself, not a copy.
         */
        private List<CarSetItem> carSetItems;

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public String getAbout() {
            return about;
        }

        /**
         * Returns the stored list itself (or null), so a caller that adds or removes items through
         * it changes this group.
         */
        public List<CarSetItem> getCarSetItems() {
            return carSetItems;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Fluent setter: assigns and returns this, e.g. new CarSetGroup().setIndex(2).setName(n)
         * yields a single group with index 2 and name n.
         */
        public CarSetGroup setIndex(int index) {
            this.index = index;
            return this;
        }

        public CarSetGroup setName(String name) {
            this.name = name;
            return this;
        }

        public CarSetGroup setAbout(String about) {
            this.about = about;
            return this;
        }

        /**
         * Accepts null or an empty list; both are stored unchanged and this class does not tell
         * them apart.
         */
        public CarSetGroup setCarSetItems(List<CarSetItem> carSetItems) {
            this.carSetItems = carSetItems;
            return this;
        }

        public CarSetGroup setIcon(int icon) {
            this.icon = icon;
            return this;
        }
    }

    /**
     * One entry inside a settings group. Besides display text it carries a numeric range
     * (minValue, maxValue, valueStep), an optional list of choice cells and an optional map of int
     * arrays keyed by Integer; this class branches on none of them, including itemType, so which
     * fields matter is left to the code that reads it.
     */
    public static class CarSetItem {
        /**
         * Ordering value; 0 unless setIndex is called, with no uniqueness check across items.
         */
        private int index;
        /**
         * Identifier stored as given; 0 unless setId is called.
         */
        private int id;
        /**
         * Plain int with no allowed-value check here; 0 when never set.
         */
        private int itemType;
        /**
         * 是否需要另起一行显示
         */
        private boolean lineFeed;
        /**
         * Choices for this item; null until setSelectCells runs, and held as the caller's list
         * object.
         */
        private List<CarSetSelectCell> selectCells;

        /**
         * 菜单名称
         */
        private String name;

        /**
         * Null until setAbout is called.
         */
        private String about;
        /**
         * Null until setDialogMessage is called; no dialog is built from it in this class.
         */
        private String dialogMessage;

        /**
         * 最小值
         */
        private int minValue;

        /**
         * 最大值
         */
        private int maxValue;

        /**
         * 值的步进
         */
        private int valueStep;

        /**
         * Text held next to the numeric range; null until set, and nothing here joins it to a
         * number.
         */
        private String valueSuffix;

        /**
         * Integer keys mapped to int arrays. Both the map and the arrays inside it are shared with
         * the caller, not copied, so changing an array after setOperateShowIds also changes what
         * this item holds.
         */
        private Map<Integer, int[]> operateShowIds;

        /**
         * Explicitly false by default; it is set on its own and is not derived from whether
         * operateShowIds is null or empty.
         */
        private boolean operateShow = false;

        public int getIndex() {
            return index;
        }

        public int getId() {
            return id;
        }

        public int getItemType() {
            return itemType;
        }


        public boolean isLineFeed() {
            return lineFeed;
        }

        /**
         * Returns the stored list itself or null; callers must handle null when setSelectCells was
         * never called.
         */
        public List<CarSetSelectCell> getSelectCells() {
            return selectCells;
        }

        public String getName() {
            return name;
        }

        public String getAbout() {
            return about;
        }

        public String getDialogMessage() {
            return dialogMessage;
        }

        /**
         * Range fields all start at 0. No relation between them is enforced:
         * setMinValue(10).setMaxValue(0).setValueStep(0) is stored exactly so.
         */
        public int getMinValue() {
            return minValue;
        }

        public int getMaxValue() {
            return maxValue;
        }

        public int getValueStep() {
            return valueStep;
        }

        public String getValueSuffix() {
            return valueSuffix;
        }

        /**
         * Returns the live map (or null), so edits through it, or through any int array in it,
         * change this item.
         */
        public Map<Integer, int[]> getOperateShowIds() {
            return operateShowIds;
        }

        public boolean isOperateShow() {
            return operateShow;
        }

        /**
         * Fluent setter; like every setter in this type it returns this so item fields can be
         * chained.
         */
        public CarSetItem setIndex(int index) {
            this.index = index;
            return this;
        }

        public CarSetItem setId(int id) {
            this.id = id;
            return this;
        }

        public CarSetItem setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public CarSetItem setLineFeed(boolean lineFeed) {
            this.lineFeed = lineFeed;
            return this;
        }

        /**
         * Stores the given list reference; null and empty are both accepted.
         */
        public CarSetItem setSelectCells(List<CarSetSelectCell> selectCells) {
            this.selectCells = selectCells;
            return this;
        }

        public CarSetItem setName(String name) {
            this.name = name;
            return this;
        }

        public CarSetItem setAbout(String about) {
            this.about = about;
            return this;
        }

        public CarSetItem setDialogMessage(String dialogMessage) {
            this.dialogMessage = dialogMessage;
            return this;
        }

        /**
         * Stored without comparing against maxValue.
         */
        public CarSetItem setMinValue(int minValue) {
            this.minValue = minValue;
            return this;
        }

        /**
         * Stored without comparing against minValue.
         */
        public CarSetItem setMaxValue(int maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        /**
         * Stored as given; zero and negative values are not rejected.
         */
        public CarSetItem setValueStep(int valueStep) {
            this.valueStep = valueStep;
            return this;
        }

        public CarSetItem setValueSuffix(String valueSuffix) {
            this.valueSuffix = valueSuffix;
            return this;
        }

        /**
         * Keeps the caller's map, not a copy.
         */
        public CarSetItem setOperateShowIds(Map<Integer, int[]> operateShowIds) {
            this.operateShowIds = operateShowIds;
            return this;
        }

        public CarSetItem setOperateShow(boolean operateShow) {
            this.operateShow = operateShow;
            return this;
        }

        /**
         * An ordinary instance field even though it is declared after the methods; defaults to
         * false, and only its own getter and setter touch it in this class.
         */
        private boolean skipResCheck = false;

        public boolean isSkipResCheck() {
            return skipResCheck;
        }

        /**
         * Fluent setter like the others; returns this.
         */
        public CarSetItem setSkipResCheck(boolean skipResCheck) {
            this.skipResCheck = skipResCheck;
            return this;
        }
    }

    /**
     * Leaf of the settings tree: one choice inside an item's selectCells, holding an index, an id
     * and a name. Defaults are 0, 0 and null.
     */
    public static class CarSetSelectCell {

        private int index;
        private int id;
        private String name;

        public int getIndex() {
            return index;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Each setter returns this, so a cell can be built as new
         * CarSetSelectCell().setIndex(0).setId(5).setName(n).
         */
        public CarSetSelectCell setIndex(int index) {
            this.index = index;
            return this;
        }

        public CarSetSelectCell setId(int id) {
            this.id = id;
            return this;
        }

        public CarSetSelectCell setName(String name) {
            this.name = name;
            return this;
        }
    }


    /**
     * Top of the info tree. Unlike CarSetGroup it has no about text or icon of its own; icons live
     * on each CarInfoItem.
     */
    public static class CarInfoGroup {

        /**
         * Ordering value; 0 unless set, with no uniqueness check.
         */
        private int index;
        private String name;
        /**
         * Null until setCarInfoItems runs; held as the caller's list object.
         */
        private List<CarInfoItem> carInfoItems;

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the stored list itself or null.
         */
        public List<CarInfoItem> getCarInfoItems() {
            return carInfoItems;
        }

        public CarInfoGroup setIndex(int index) {
            this.index = index;
            return this;
        }

        public CarInfoGroup setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Accepts null or an empty list and stores it unchanged.
         */
        public CarInfoGroup setCarInfoItems(List<CarInfoItem> carInfoItems) {
            this.carInfoItems = carInfoItems;
            return this;
        }
    }

    /**
     * An info item records its group as an int besides being held in a CarInfoGroup's list. The
     * two are set separately and nothing keeps item.group equal to the holding group's index, so
     * an item with group 3 may sit in a group whose index is 1.
     */
    public static class CarInfoItem {
        /**
         * 状态id
         */
        private int id;
        /**
         * 分类标识
         */
        private int group;

        /**
         * 在列表中的顺序
         */
        private int index;

        /**
         * 名称
         */
        private String name;

        /**
         * 图标
         */
        private int icon;

        /**
         * Returns the stored id; 0 when setId was never called.
         */
        public int getId() {
            return id;
        }

        public int getGroup() {
            return group;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Fluent setter; each CarInfoItem setter returns this for chaining.
         */
        public CarInfoItem setId(int id) {
            this.id = id;
            return this;
        }

        /**
         * Stored as given, without checking it against any CarInfoGroup.
         */
        public CarInfoItem setGroup(int group) {
            this.group = group;
            return this;
        }

        public CarInfoItem setIndex(int index) {
            this.index = index;
            return this;
        }

        public CarInfoItem setName(String name) {
            this.name = name;
            return this;
        }

        public CarInfoItem setIcon(int icon) {
            this.icon = icon;
            return this;
        }
    }


    /**
     * Defaults to false. It is stored apart from carSetList, so true with a null list, or false
     * with a filled list, are both states this class allows.
     */
    public boolean isHasCarSetUi() {
        return hasCarSetUi;
    }

    /**
     * Returns this, like every top-level setter, so calls can be chained on one message.
     */
    public S2CCarUiConfigSyn setHasCarSetUi(boolean hasCarSetUi) {
        this.hasCarSetUi = hasCarSetUi;
        return this;
    }

    /**
     * Returns the stored list or null; it is the same object passed to setCarSetList.
     */
    public List<CarSetGroup> getCarSetList() {
        return carSetList;
    }

    /**
     * Keeps the caller's list reference; passing null clears it.
     */
    public S2CCarUiConfigSyn setCarSetList(List<CarSetGroup> carSetList) {
        this.carSetList = carSetList;
        return this;
    }

    /**
     * Defaults to false; no other field here is derived from it.
     */
    public boolean isHasAirConUi() {
        return hasAirConUi;
    }

    public S2CCarUiConfigSyn setHasAirConUi(boolean hasAirConUi) {
        this.hasAirConUi = hasAirConUi;
        return this;
    }

    /**
     * Defaults to false and is set independently of hasAirConUi, so a popup flag can be true while
     * hasAirConUi is false.
     */
    public boolean isHasAirConPopup() {
        return hasAirConPopup;
    }

    public S2CCarUiConfigSyn setHasAirConPopup(boolean hasAirConPopup) {
        this.hasAirConPopup = hasAirConPopup;
        return this;
    }

    /**
     * Defaults to false. The rear-related fields (airConMaxWindRear, the rear chair types and rear
     * ranks) are stored whether or not this flag is set.
     */
    public boolean isAirConHasRearAirCon() {
        return airConHasRearAirCon;
    }

    public S2CCarUiConfigSyn setAirConHasRearAirCon(boolean airConHasRearAirCon) {
        this.airConHasRearAirCon = airConHasRearAirCon;
        return this;
    }

    /**
     * Plain int stored as given; 0 until set, with no list of allowed values in this class.
     */
    public int getAirConTempZoneType() {
        return airConTempZoneType;
    }

    public S2CCarUiConfigSyn setAirConTempZoneType(int airConTempZoneType) {
        this.airConTempZoneType = airConTempZoneType;
        return this;
    }

    /**
     * Starts at 0. Setting only the maximum leaves this at 0, and no check keeps it at or below
     * airConMaxTemp.
     */
    public int getAirConMinTemp() {
        return airConMinTemp;
    }

    public S2CCarUiConfigSyn setAirConMinTemp(int airConMinTemp) {
        this.airConMinTemp = airConMinTemp;
        return this;
    }

    /**
     * Starts at 0 and is stored independently of airConMinTemp;
     * setAirConMinTemp(30).setAirConMaxTemp(16) is kept exactly as given.
     */
    public int getAirConMaxTemp() {
        return airConMaxTemp;
    }

    public S2CCarUiConfigSyn setAirConMaxTemp(int airConMaxTemp) {
        this.airConMaxTemp = airConMaxTemp;
        return this;
    }

    /**
     * Defaults to false and is set independently of airConMinTemp.
     */
    public boolean isAirConMinTempEdge() {
        return airConMinTempEdge;
    }

    public S2CCarUiConfigSyn setAirConMinTempEdge(boolean airConMinTempEdge) {
        this.airConMinTempEdge = airConMinTempEdge;
        return this;
    }

    /**
     * Defaults to false and is set independently of airConMaxTemp.
     */
    public boolean isAirConMaxTempEdge() {
        return airConMaxTempEdge;
    }

    public S2CCarUiConfigSyn setAirConMaxTempEdge(boolean airConMaxTempEdge) {
        this.airConMaxTempEdge = airConMaxTempEdge;
        return this;
    }

    /**
     * Starts at 0; zero and negative steps are stored without complaint.
     */
    public int getAirConTempStep() {
        return airConTempStep;
    }

    public S2CCarUiConfigSyn setAirConTempStep(int airConTempStep) {
        this.airConTempStep = airConTempStep;
        return this;
    }

    /**
     * Starts at 0 and is stored independently of airConMaxWindRear.
     */
    public int getAirConMaxWind() {
        return airConMaxWind;
    }

    public S2CCarUiConfigSyn setAirConMaxWind(int airConMaxWind) {
        this.airConMaxWind = airConMaxWind;
        return this;
    }

    /**
     * Starts at 0 even when airConHasRearAirCon is true; the two are set separately.
     */
    public int getAirConMaxWindRear() {
        return airConMaxWindRear;
    }

    public S2CCarUiConfigSyn setAirConMaxWindRear(int airConMaxWindRear) {
        this.airConMaxWindRear = airConMaxWindRear;
        return this;
    }

    /**
     * Returns 10 unless setAirConLeftFrontChairType was called, because the field is initialised
     * to 10 rather than to Java's default 0.
     */
    public int getAirConLeftFrontChairType() {
        return airConLeftFrontChairType;
    }

    public S2CCarUiConfigSyn setAirConLeftFrontChairType(int airConLeftFrontChairType) {
        this.airConLeftFrontChairType = airConLeftFrontChairType;
        return this;
    }

    /**
     * Also starts at 10; each of the four chair types keeps its own value, none copied from
     * another.
     */
    public int getAirConRightFrontChairType() {
        return airConRightFrontChairType;
    }

    public S2CCarUiConfigSyn setAirConRightFrontChairType(int airConRightFrontChairType) {
        this.airConRightFrontChairType = airConRightFrontChairType;
        return this;
    }

    /**
     * Starts at 10 like the front seats, whatever airConHasRearAirCon holds.
     */
    public int getAirConLeftRearChairType() {
        return airConLeftRearChairType;
    }

    public S2CCarUiConfigSyn setAirConLeftRearChairType(int airConLeftRearChairType) {
        this.airConLeftRearChairType = airConLeftRearChairType;
        return this;
    }

    /**
     * Starts at 10; an unset seat therefore reads 10, not 0.
     */
    public int getAirConRightRearChairType() {
        return airConRightRearChairType;
    }

    public S2CCarUiConfigSyn setAirConRightRearChairType(int airConRightRearChairType) {
        this.airConRightRearChairType = airConRightRearChairType;
        return this;
    }

    /**
     * Starts at 0. Twelve rank fields exist, one per seat for each of heating, ventilation and
     * massage, and each is read and written on its own.
     */
    public int getAirConLeftFrontHeatingmMaxRank() {
        return airConLeftFrontHeatingmMaxRank;
    }

    public S2CCarUiConfigSyn setAirConLeftFrontHeatingmMaxRank(int airConLeftFrontHeatingmMaxRank) {
        this.airConLeftFrontHeatingmMaxRank = airConLeftFrontHeatingmMaxRank;
        return this;
    }

    /**
     * Starts at 0 and is independent of the heating rank for the same seat.
     */
    public int getAirConLeftFrontVentilateMaxRank() {
        return airConLeftFrontVentilateMaxRank;
    }

    public S2CCarUiConfigSyn setAirConLeftFrontVentilateMaxRank(int airConLeftFrontVentilateMaxRank) {
        this.airConLeftFrontVentilateMaxRank = airConLeftFrontVentilateMaxRank;
        return this;
    }

    public int getAirConLeftFrontMassageMaxRank() {
        return airConLeftFrontMassageMaxRank;
    }

    public S2CCarUiConfigSyn setAirConLeftFrontMassageMaxRank(int airConLeftFrontMassageMaxRank) {
        this.airConLeftFrontMassageMaxRank = airConLeftFrontMassageMaxRank;
        return this;
    }

    /**
     * Starts at 0; front-right values are never mirrored from front-left.
     */
    public int getAirConRightFrontHeatingmMaxRank() {
        return airConRightFrontHeatingmMaxRank;
    }

    public S2CCarUiConfigSyn setAirConRightFrontHeatingmMaxRank(int airConRightFrontHeatingmMaxRank) {
        this.airConRightFrontHeatingmMaxRank = airConRightFrontHeatingmMaxRank;
        return this;
    }

    public int getAirConRightFrontVentilateMaxRank() {
        return airConRightFrontVentilateMaxRank;
    }

    public S2CCarUiConfigSyn setAirConRightFrontVentilateMaxRank(int airConRightFrontVentilateMaxRank) {
        this.airConRightFrontVentilateMaxRank = airConRightFrontVentilateMaxRank;
        return this;
    }

    public int getAirConRightFrontMassageMaxRank() {
        return airConRightFrontMassageMaxRank;
    }

    public S2CCarUiConfigSyn setAirConRightFrontMassageMaxRank(int airConRightFrontMassageMaxRank) {
        this.airConRightFrontMassageMaxRank = airConRightFrontMassageMaxRank;
        return this;
    }

    /**
     * Starts at 0 and is stored even when airConHasRearAirCon is false.
     */
    public int getAirConLeftRearHeatingmMaxRank() {
        return airConLeftRearHeatingmMaxRank;
    }

    public S2CCarUiConfigSyn setAirConLeftRearHeatingmMaxRank(int airConLeftRearHeatingmMaxRank) {
        this.airConLeftRearHeatingmMaxRank = airConLeftRearHeatingmMaxRank;
        return this;
    }

    public int getAirConLeftRearVentilateMaxRank() {
        return airConLeftRearVentilateMaxRank;
    }

    public S2CCarUiConfigSyn setAirConLeftRearVentilateMaxRank(int airConLeftRearVentilateMaxRank) {
        this.airConLeftRearVentilateMaxRank = airConLeftRearVentilateMaxRank;
        return this;
    }

    public int getAirConLeftRearMassageMaxRank() {
        return airConLeftRearMassageMaxRank;
    }

    public S2CCarUiConfigSyn setAirConLeftRearMassageMaxRank(int airConLeftRearMassageMaxRank) {
        this.airConLeftRearMassageMaxRank = airConLeftRearMassageMaxRank;
        return this;
    }

    /**
     * Starts at 0; like the other rear ranks it is not tied to any rear flag.
     */
    public int getAirConRightRearHeatingmMaxRank() {
        return airConRightRearHeatingmMaxRank;
    }

    public S2CCarUiConfigSyn setAirConRightRearHeatingmMaxRank(int airConRightRearHeatingmMaxRank) {
        this.airConRightRearHeatingmMaxRank = airConRightRearHeatingmMaxRank;
        return this;
    }

    public int getAirConRightRearVentilateMaxRank() {
        return airConRightRearVentilateMaxRank;
    }

    public S2CCarUiConfigSyn setAirConRightRearVentilateMaxRank(int airConRightRearVentilateMaxRank) {
        this.airConRightRearVentilateMaxRank = airConRightRearVentilateMaxRank;
        return this;
    }

    public int getAirConRightRearMassageMaxRank() {
        return airConRightRearMassageMaxRank;
    }

    public S2CCarUiConfigSyn setAirConRightRearMassageMaxRank(int airConRightRearMassageMaxRank) {
        this.airConRightRearMassageMaxRank = airConRightRearMassageMaxRank;
        return this;
    }

    /**
     * Defaults to false. Most capability flags start false unless set; airConSuppurtRearAutoClose
     * and airConSuppurtSyncClose are the exceptions that start true.
     */
    public boolean isAirConSuppurtRearDefrost() {
        return airConSuppurtRearDefrost;
    }

    public S2CCarUiConfigSyn setAirConSuppurtRearDefrost(boolean airConSuppurtRearDefrost) {
        this.airConSuppurtRearDefrost = airConSuppurtRearDefrost;
        return this;
    }

    /**
     * Defaults to false and is set independently of airConSuppurtMaxFrontDefrost and
     * airConFrontDefrostUseMaxIcon.
     */
    public boolean isAirConSuppurtFrontDefrost() {
        return airConSuppurtFrontDefrost;
    }

    public S2CCarUiConfigSyn setAirConSuppurtFrontDefrost(boolean airConSuppurtFrontDefrost) {
        this.airConSuppurtFrontDefrost = airConSuppurtFrontDefrost;
        return this;
    }

    public boolean isAirConSuppurtFreeWind() {
        return airConSuppurtFreeWind;
    }

    public S2CCarUiConfigSyn setAirConSuppurtFreeWind(boolean airConSuppurtFreeWind) {
        this.airConSuppurtFreeWind = airConSuppurtFreeWind;
        return this;
    }

    public boolean isAirConSuppurtLRWind() {
        return airConSuppurtLRWind;
    }

    public S2CCarUiConfigSyn setAirConSuppurtLRWind(boolean airConSuppurtLRWind) {
        this.airConSuppurtLRWind = airConSuppurtLRWind;
        return this;
    }

    public boolean isAirConSuppurtAirPurge() {
        return airConSuppurtAirPurge;
    }

    public S2CCarUiConfigSyn setAirConSuppurtAirPurge(boolean airConSuppurtAirPurge) {
        this.airConSuppurtAirPurge = airConSuppurtAirPurge;
        return this;
    }

    /**
     * Defaults to false; setting it does not change airConSuppurtAutoClose.
     */
    public boolean isAirConSuppurtAuto() {
        return airConSuppurtAuto;
    }

    public S2CCarUiConfigSyn setAirConSuppurtAuto(boolean airConSuppurtAuto) {
        this.airConSuppurtAuto = airConSuppurtAuto;
        return this;
    }

    /**
     * Explicitly initialised to false, the same value Java would give, so it reads false until
     * set.
     */
    public boolean isAirConSuppurtAutoClose() {
        return airConSuppurtAutoClose;
    }

    public S2CCarUiConfigSyn setAirConSuppurtAutoClose(boolean airConSuppurtAutoClose) {
        this.airConSuppurtAutoClose = airConSuppurtAutoClose;
        return this;
    }

    public boolean isAirConSuppurtEco() {
        return airConSuppurtEco;
    }

    public S2CCarUiConfigSyn setAirConSuppurtEco(boolean airConSuppurtEco) {
        this.airConSuppurtEco = airConSuppurtEco;
        return this;
    }

    /**
     * Explicitly initialised to false; reads false until setAirConSuppurtIon(true) is called.
     */
    public boolean isAirConSuppurtIon() {
        return airConSuppurtIon;
    }

    public S2CCarUiConfigSyn setAirConSuppurtIon(boolean airConSuppurtIon) {
        this.airConSuppurtIon = airConSuppurtIon;
        return this;
    }

    public boolean isAirConSuppurtAcMax() {
        return airConSuppurtAcMax;
    }

    public S2CCarUiConfigSyn setAirConSuppurtAcMax(boolean airConSuppurtAcMax) {
        this.airConSuppurtAcMax = airConSuppurtAcMax;
        return this;
    }

    public boolean isAirConSuppurtWindStrength() {
        return airConSuppurtWindStrength;
    }

    public S2CCarUiConfigSyn setAirConSuppurtWindStrength(boolean airConSuppurtWindStrength) {
        this.airConSuppurtWindStrength = airConSuppurtWindStrength;
        return this;
    }

    /**
     * Defaults to false and is stored apart from airConSuppurtFrontDefrost, so this may be true
     * while that one is false.
     */
    public boolean isAirConSuppurtMaxFrontDefrost() {
        return airConSuppurtMaxFrontDefrost;
    }

    public S2CCarUiConfigSyn setAirConSuppurtMaxFrontDefrost(boolean airConSuppurtMaxFrontDefrost) {
        this.airConSuppurtMaxFrontDefrost = airConSuppurtMaxFrontDefrost;
        return this;
    }

    public boolean isAirConSuppurtAqs() {
        return airConSuppurtAqs;
    }

    public S2CCarUiConfigSyn setAirConSuppurtAqs(boolean airConSuppurtAqs) {
        this.airConSuppurtAqs = airConSuppurtAqs;
        return this;
    }

    public boolean isAirConSuppurtAutoFreshAirMode() {
        return airConSuppurtAutoFreshAirMode;
    }

    public S2CCarUiConfigSyn setAirConSuppurtAutoFreshAirMode(boolean airConSuppurtAutoFreshAirMode) {
        this.airConSuppurtAutoFreshAirMode = airConSuppurtAutoFreshAirMode;
        return this;
    }

    public boolean isAirConSuppurtFrontWiperClean() {
        return airConSuppurtFrontWiperClean;
    }

    public S2CCarUiConfigSyn setAirConSuppurtFrontWiperClean(boolean airConSuppurtFrontWiperClean) {
        this.airConSuppurtFrontWiperClean = airConSuppurtFrontWiperClean;
        return this;
    }

    public boolean isAirConSuppurtFrontWindowHot() {
        return airConSuppurtFrontWindowHot;
    }

    public S2CCarUiConfigSyn setAirConSuppurtFrontWindowHot(boolean airConSuppurtFrontWindowHot) {
        this.airConSuppurtFrontWindowHot = airConSuppurtFrontWindowHot;
        return this;
    }

    /**
     * Defaults to false, while the related airConSuppurtRearAutoClose starts true; a message that
     * sets only this flag still carries true for the other.
     */
    public boolean isAirConSuppurtRearAuto() {
        return airConSuppurtRearAuto;
    }

    public S2CCarUiConfigSyn setAirConSuppurtRearAuto(boolean airConSuppurtRearAuto) {
        this.airConSuppurtRearAuto = airConSuppurtRearAuto;
        return this;
    }

    /**
     * Returns true unless setAirConSuppurtRearAutoClose(false) was called, because the field is
     * initialised to true.
     */
    public boolean isAirConSuppurtRearAutoClose() {
        return airConSuppurtRearAutoClose;
    }

    public S2CCarUiConfigSyn setAirConSuppurtRearAutoClose(boolean airConSuppurtRearAutoClose) {
        this.airConSuppurtRearAutoClose = airConSuppurtRearAutoClose;
        return this;
    }

    public boolean isAirConSuppurtRearWind() {
        return airConSuppurtRearWind;
    }

    public S2CCarUiConfigSyn setAirConSuppurtRearWind(boolean airConSuppurtRearWind) {
        this.airConSuppurtRearWind = airConSuppurtRearWind;
        return this;
    }

    public boolean isAirConSuppurtRearFreeWind() {
        return airConSuppurtRearFreeWind;
    }

    public S2CCarUiConfigSyn setAirConSuppurtRearFreeWind(boolean airConSuppurtRearFreeWind) {
        this.airConSuppurtRearFreeWind = airConSuppurtRearFreeWind;
        return this;
    }

    public boolean isAirConSuppurtRearSyn() {
        return airConSuppurtRearSyn;
    }

    public S2CCarUiConfigSyn setAirConSuppurtRearSyn(boolean airConSuppurtRearSyn) {
        this.airConSuppurtRearSyn = airConSuppurtRearSyn;
        return this;
    }

    public boolean isAirConSuppurtRearLock() {
        return airConSuppurtRearLock;
    }

    public S2CCarUiConfigSyn setAirConSuppurtRearLock(boolean airConSuppurtRearLock) {
        this.airConSuppurtRearLock = airConSuppurtRearLock;
        return this;
    }

    /**
     * Spelled Support here, unlike the neighbouring Suppurt members, so a search for every
     * capability flag needs both spellings; it defaults to false.
     */
    public boolean isAirConSupportRearAc() {
        return airConSupportRearAc;
    }

    public S2CCarUiConfigSyn setAirConSupportRearAc(boolean airConSupportRearAc) {
        this.airConSupportRearAc = airConSupportRearAc;
        return this;
    }

    /**
     * Returns true unless set otherwise, because the field is initialised to true.
     */
    public boolean isAirConSuppurtSyncClose() {
        return airConSuppurtSyncClose;
    }

    public S2CCarUiConfigSyn setAirConSuppurtSyncClose(boolean airConSuppurtSyncClose) {
        this.airConSuppurtSyncClose = airConSuppurtSyncClose;
        return this;
    }

    /**
     * Defaults to false and is set independently of the front-defrost support flags.
     */
    public boolean isAirConFrontDefrostUseMaxIcon() {
        return airConFrontDefrostUseMaxIcon;
    }

    public S2CCarUiConfigSyn setAirConFrontDefrostUseMaxIcon(boolean airConFrontDefrostUseMaxIcon) {
        this.airConFrontDefrostUseMaxIcon = airConFrontDefrostUseMaxIcon;
        return this;
    }

    public boolean isAirConSuppurtSteeringWheelHot() {
        return airConSuppurtSteeringWheelHot;
    }

    public S2CCarUiConfigSyn setAirConSuppurtSteeringWheelHot(boolean airConSuppurtSteeringWheelHot) {
        this.airConSuppurtSteeringWheelHot = airConSuppurtSteeringWheelHot;
        return this;
    }

    /**
     * Null until set; nothing here parses the string or checks its format.
     */
    public String getAirConControlRestrict() {
        return airConControlRestrict;
    }

    public S2CCarUiConfigSyn setAirConControlRestrict(String airConControlRestrict) {
        this.airConControlRestrict = airConControlRestrict;
        return this;
    }

    /**
     * Starts at 0. The Fahrenheit range is stored separately from airConMinTemp and airConMaxTemp,
     * and no conversion between the two pairs happens in this class.
     */
    public int getAirConMinHTemp() {
        return airConMinHTemp;
    }

    public S2CCarUiConfigSyn setAirConMinHTemp(int airConMinHTemp) {
        this.airConMinHTemp = airConMinHTemp;
        return this;
    }

    /**
     * Starts at 0 and is not checked against airConMinHTemp.
     */
    public int getAirConMaxHTemp() {
        return airConMaxHTemp;
    }

    public S2CCarUiConfigSyn setAirConMaxHTemp(int airConMaxHTemp) {
        this.airConMaxHTemp = airConMaxHTemp;
        return this;
    }

    /**
     * Defaults to false; the Fahrenheit range fields are stored whether or not this flag is set.
     */
    public boolean isAirConSupportHTemp() {
        return airConSupportHTemp;
    }

    public S2CCarUiConfigSyn setAirConSupportHTemp(boolean airConSupportHTemp) {
        this.airConSupportHTemp = airConSupportHTemp;
        return this;
    }

    /**
     * Defaults to false; it is independent of airConTempStep and the temperature range.
     */
    public boolean isAirConTempUseSlide() {
        return airConTempUseSlide;
    }

    public S2CCarUiConfigSyn setAirConTempUseSlide(boolean airConTempUseSlide) {
        this.airConTempUseSlide = airConTempUseSlide;
        return this;
    }

    /**
     * Defaults to false and is not derived from carInfoList.
     */
    public boolean isHasCarInfoUi() {
        return hasCarInfoUi;
    }

    public S2CCarUiConfigSyn setHasCarInfoUi(boolean hasCarInfoUi) {
        this.hasCarInfoUi = hasCarInfoUi;
        return this;
    }

    /**
     * Defaults to false; set separately from hasCarInfoUi and hasCarInfoExtendUi.
     */
    public boolean isHasCarInfoBaseUi() {
        return hasCarInfoBaseUi;
    }

    public S2CCarUiConfigSyn setHasCarInfoBaseUi(boolean hasCarInfoBaseUi) {
        this.hasCarInfoBaseUi = hasCarInfoBaseUi;
        return this;
    }

    /**
     * Defaults to false; set separately from the other two info-screen flags.
     */
    public boolean isHasCarInfoExtendUi() {
        return hasCarInfoExtendUi;
    }

    public S2CCarUiConfigSyn setHasCarInfoExtendUi(boolean hasCarInfoExtendUi) {
        this.hasCarInfoExtendUi = hasCarInfoExtendUi;
        return this;
    }

    /**
     * Returns the stored list or null; it is the same object passed to setCarInfoList.
     */
    public List<CarInfoGroup> getCarInfoList() {
        return carInfoList;
    }

    /**
     * Keeps the caller's list reference; passing null clears it.
     */
    public S2CCarUiConfigSyn setCarInfoList(List<CarInfoGroup> carInfoList) {
        this.carInfoList = carInfoList;
        return this;
    }

    /**
     * Defaults to false; unrelated to carInfoList.
     */
    public boolean isCarInfoHasTaiya() {
        return carInfoHasTaiya;
    }

    public S2CCarUiConfigSyn setCarInfoHasTaiya(boolean carInfoHasTaiya) {
        this.carInfoHasTaiya = carInfoHasTaiya;
        return this;
    }

    /**
     * Defaults to false and is set on its own.
     */
    public boolean isCarInfoHasLight() {
        return carInfoHasLight;
    }

    public S2CCarUiConfigSyn setCarInfoHasLight(boolean carInfoHasLight) {
        this.carInfoHasLight = carInfoHasLight;
        return this;
    }

    /**
     * Defaults to false and is set on its own.
     */
    public boolean isCarInfoHasCarState() {
        return carInfoHasCarState;
    }

    public S2CCarUiConfigSyn setCarInfoHasCarState(boolean carInfoHasCarState) {
        this.carInfoHasCarState = carInfoHasCarState;
        return this;
    }

    /**
     * Builds the text through the getters rather than reading the fields, so a subclass that
     * overrides a getter changes what is printed.
     */
    @Override
    public String toString() {
        // Lists every top-level field in declaration order but not CMD; a null list or a null
        // airConControlRestrict appears as the word null through string concatenation.
        return "S2CCarUiConfigSyn(" +
                "hasAirConUi=" + isHasAirConUi() +
                ", hasAirConPopup=" + isHasAirConPopup() +
                ", airConHasRearAirCon=" + isAirConHasRearAirCon() +
                ", airConTempZoneType=" + getAirConTempZoneType() +
                ", airConMinTemp=" + getAirConMinTemp() +
                ", airConMaxTemp=" + getAirConMaxTemp() +
                ", airConMinTempEdge=" + isAirConMinTempEdge() +
                ", airConMaxTempEdge=" + isAirConMaxTempEdge() +
                ", airConTempStep=" + getAirConTempStep() +
                ", airConMaxWind=" + getAirConMaxWind() +
                ", airConMaxWindRear=" + getAirConMaxWindRear() +
                ", airConLeftFrontChairType=" + getAirConLeftFrontChairType() +
                ", airConRightFrontChairType=" + getAirConRightFrontChairType() +
                ", airConLeftRearChairType=" + getAirConLeftRearChairType() +
                ", airConRightRearChairType=" + getAirConRightRearChairType() +
                ", airConLeftFrontHeatingmMaxRank=" + getAirConLeftFrontHeatingmMaxRank() +
                ", airConLeftFrontVentilateMaxRank=" + getAirConLeftFrontVentilateMaxRank() +
                ", airConLeftFrontMassageMaxRank=" + getAirConLeftFrontMassageMaxRank() +
                ", airConRightFrontHeatingmMaxRank=" + getAirConRightFrontHeatingmMaxRank() +
                ", airConRightFrontVentilateMaxRank=" + getAirConRightFrontVentilateMaxRank() +
                ", airConRightFrontMassageMaxRank=" + getAirConRightFrontMassageMaxRank() +
                ", airConLeftRearHeatingmMaxRank=" + getAirConLeftRearHeatingmMaxRank() +
                ", airConLeftRearVentilateMaxRank=" + getAirConLeftRearVentilateMaxRank() +
                ", airConLeftRearMassageMaxRank=" + getAirConLeftRearMassageMaxRank() +
                ", airConRightRearHeatingmMaxRank=" + getAirConRightRearHeatingmMaxRank() +
                ", airConRightRearVentilateMaxRank=" + getAirConRightRearVentilateMaxRank() +
                ", airConRightRearMassageMaxRank=" + getAirConRightRearMassageMaxRank() +
                ", airConSuppurtRearDefrost=" + isAirConSuppurtRearDefrost() +
                ", airConSuppurtFrontDefrost=" + isAirConSuppurtFrontDefrost() +
                ", airConSuppurtFreeWind=" + isAirConSuppurtFreeWind() +
                ", airConSuppurtLRWind=" + isAirConSuppurtLRWind() +
                ", airConSuppurtAirPurge=" + isAirConSuppurtAirPurge() +
                ", airConSuppurtAuto=" + isAirConSuppurtAuto() +
                ", airConSuppurtAutoClose=" + isAirConSuppurtAutoClose() +
                ", airConSuppurtEco=" + isAirConSuppurtEco() +
                ", airConSuppurtIon=" + isAirConSuppurtIon() +
                ", airConSuppurtAcMax=" + isAirConSuppurtAcMax() +
                ", airConSuppurtWindStrength=" + isAirConSuppurtWindStrength() +
                ", airConSuppurtMaxFrontDefrost=" + isAirConSuppurtMaxFrontDefrost() +
                ", airConSuppurtAqs=" + isAirConSuppurtAqs() +
                ", airConSuppurtAutoFreshAirMode=" + isAirConSuppurtAutoFreshAirMode() +
                ", airConSuppurtFrontWiperClean=" + isAirConSuppurtFrontWiperClean() +
                ", airConSuppurtFrontWindowHot=" + isAirConSuppurtFrontWindowHot() +
                ", airConSuppurtRearAuto=" + isAirConSuppurtRearAuto() +
                ", airConSuppurtRearAutoClose=" + isAirConSuppurtRearAutoClose() +
                ", airConSuppurtRearWind=" + isAirConSuppurtRearWind() +
                ", airConSuppurtRearFreeWind=" + isAirConSuppurtRearFreeWind() +
                ", airConSuppurtRearSyn=" + isAirConSuppurtRearSyn() +
                ", airConSuppurtRearLock=" + isAirConSuppurtRearLock() +
                ", airConSupportRearAc=" + isAirConSupportRearAc() +
                ", airConSuppurtSyncClose=" + isAirConSuppurtSyncClose() +
                ", airConFrontDefrostUseMaxIcon=" + isAirConFrontDefrostUseMaxIcon() +
                ", airConSuppurtSteeringWheelHot=" + isAirConSuppurtSteeringWheelHot() +
                ", airConControlRestrict=" + getAirConControlRestrict() +
                ", airConTempUseSlide=" + isAirConTempUseSlide() +
                ", airConMinHTemp=" + getAirConMinHTemp() +
                ", airConMaxHTemp=" + getAirConMaxHTemp() +
                ", airConSupportHTemp=" + isAirConSupportHTemp() +
                ", hasCarSetUi=" + isHasCarSetUi() +     // 车辆控制
                ", carSetList=" + getCarSetList() +     // 车辆控制
                ", hasCarInfoUi=" + isHasCarInfoUi() + // 车辆信息
                ", hasCarInfoBaseUi=" + isHasCarInfoBaseUi() + // 车辆信息
                ", hasCarInfoExtendUi=" + isHasCarInfoExtendUi() + // 车辆信息
                ", carInfoList=" + getCarInfoList() + // 车辆信息
                ", carInfoHasTaiya=" + isCarInfoHasTaiya() + // 车辆信息
                ", carInfoHasLight=" + isCarInfoHasLight() + // 车辆信息
                ", carInfoHasCarState=" + isCarInfoHasCarState() + // 车辆信息
                ")";
    }


    /**
     * Overrides WarpMessage's wcmd to supply this type's key.
     */
    @Override
    public String wcmd() {
        // Reads only the static CMD, so the result is the same for every instance and does not
        // depend on any field.
        return CMD;
    }
}
