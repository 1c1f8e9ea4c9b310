/*
 * Gives the launcher's car status prompt one view holder type over six different layouts, so
 * callers reach the same icons, progress bars, texts and containers whichever layout was inflated.
 * inflate reads the prompt mode from PromptLayoutUtil and the layout direction from DeviceConfig,
 * inflates the matching binding, and passes it to one of the private constructors. Each
 * constructor copies that binding's views into the shared public fields and keeps the binding's
 * root for getRoot, which satisfies ViewBinding.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.CarInfoBinding6;
import com.rallevel.autoui.binding.CarInfoBinding7;
import com.rallevel.autoui.binding.CarInfoBinding9;
import com.rallevel.autoui.binding.CarInfoPanelBinding;
import com.rallevel.autoui.binding.CarPanelBinding2;
import com.rallevel.autoui.binding.CarStatusBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.view.skin.SkinBydElecProgress;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * Holders are built only through inflate, because every constructor is private.
 */
public class PromptViewHolder implements ViewBinding {

    /**
     * Shared view fields, filled by whichever constructor ran; they always belong to the single
     * layout that inflate chose. The root is kept private and exposed through getRoot.
     */
    public final SkinImageView ivCarAqd;
    public final SkinImageView ivCarAutoHold;
    public final SkinImageView ivCarHwd;
    public final SkinImageView ivCarJg;
    public final SkinImageView ivCarLeft;
    public final SkinImageView ivCarRight;
    public final SkinImageView ivCarSk;
    public final SkinImageView ivCarSs;
    public final SkinImageView ivCarYg;
    public final SkinImageView ivElec;
    public final SkinImageView ivFuel;
    public final SkinCustomImageView ivHead;
    public final SkinBydElecProgress pbElec;
    public final SkinBydElecProgress pbFuel;
    public final SkinTextView tvElec;
    public final SkinTextView tvElecRange;
    public final SkinTextView tvFuel;
    public final SkinTextView tvFuelRange;
    public final SkinTextView tvGearLevelD;
    public final SkinTextView tvGearLevelN;
    public final SkinTextView tvGearLevelP;
    public final SkinTextView tvGearLevelR;
    public final SkinTextView tvTime;
    public final SkinLinearLayout vElec;
    public final SkinLinearLayout vFuel;
    public final FrameLayout vHead;
    public final LinearLayout vGear;
    public final FrameLayout vTime;
    /**
     * Root of the inflated layout; each binding's root is a SkinLinearLayout, which getRoot hands
     * out as a LinearLayout.
     */
    private final SkinLinearLayout root;

    /**
     * Every constructor must assign every final field, so a new field needs its assignment in all
     * six constructors or the class will not compile. This constructor, and those for
     * CarInfoBinding6, CarInfoBinding7 and CarPanelBinding2, read bindings whose fields share the
     * holder's names.
     */
    private PromptViewHolder(CarStatusBinding binding) {
        root = binding.getRoot();
        SkinLinearLayout flBase = binding.flBase;
        this.ivCarAqd = binding.ivCarAqd;
        ivCarAutoHold = binding.ivCarAutoHold;
        ivCarHwd = binding.ivCarHwd;
        ivCarJg = binding.ivCarJg;
        ivCarLeft = binding.ivCarLeft;
        ivCarRight = binding.ivCarRight;
        ivCarSk = binding.ivCarSk;
        ivCarYg = binding.ivCarYg;
        ivElec = binding.ivElec;
        ivHead = binding.ivHead;
        pbElec = binding.pbElec;
        pbFuel = binding.pbFuel;
        tvElec = binding.tvElec;
        tvElecRange = binding.tvElecRange;
        tvFuel = binding.tvFuel;
        tvFuelRange = binding.tvFuelRange;
        tvGearLevelD = binding.tvGearLevelD;
        tvGearLevelN = binding.tvGearLevelN;
        tvGearLevelP = binding.tvGearLevelP;
        tvGearLevelR = binding.tvGearLevelR;
        tvTime = binding.tvTime;
        vElec = binding.vElec;
        vFuel = binding.vFuel;
        vHead = binding.vHead;
        vTime = binding.vTime;
        this.ivCarSs = binding.ivCarSs;
        vGear = binding.vGear;
        ivFuel = binding.ivFuel;
    }

    /**
     * Used when DeviceConfig.isLeftToRight() is false and the prompt mode is 2; the mapping is the
     * same as for CarStatusBinding.
     */
    private PromptViewHolder(CarInfoBinding6 binding) {
        root = binding.getRoot();
        SkinLinearLayout flBase = binding.flBase;
        this.ivCarAqd = binding.ivCarAqd;
        ivCarAutoHold = binding.ivCarAutoHold;
        ivCarHwd = binding.ivCarHwd;
        ivCarJg = binding.ivCarJg;
        ivCarLeft = binding.ivCarLeft;
        ivCarRight = binding.ivCarRight;
        ivCarSk = binding.ivCarSk;
        ivCarYg = binding.ivCarYg;
        ivElec = binding.ivElec;
        ivHead = binding.ivHead;
        pbElec = binding.pbElec;
        pbFuel = binding.pbFuel;
        tvElec = binding.tvElec;
        tvElecRange = binding.tvElecRange;
        tvFuel = binding.tvFuel;
        tvFuelRange = binding.tvFuelRange;
        tvGearLevelD = binding.tvGearLevelD;
        tvGearLevelN = binding.tvGearLevelN;
        tvGearLevelP = binding.tvGearLevelP;
        tvGearLevelR = binding.tvGearLevelR;
        tvTime = binding.tvTime;
        vElec = binding.vElec;
        vFuel = binding.vFuel;
        vHead = binding.vHead;
        vTime = binding.vTime;
        this.ivCarSs = binding.ivCarSs;
        vGear = binding.vGear;
        ivFuel = binding.ivFuel;
    }

    /**
     * Used when DeviceConfig.isLeftToRight() is true and the prompt mode is 2.
     */
    private PromptViewHolder(CarInfoBinding7 binding) {
        root = binding.getRoot();
        SkinLinearLayout flBase = binding.flBase;
        this.ivCarAqd = binding.ivCarAqd;
        ivCarAutoHold = binding.ivCarAutoHold;
        ivCarHwd = binding.ivCarHwd;
        ivCarJg = binding.ivCarJg;
        ivCarLeft = binding.ivCarLeft;
        ivCarRight = binding.ivCarRight;
        ivCarSk = binding.ivCarSk;
        ivCarYg = binding.ivCarYg;
        ivElec = binding.ivElec;
        ivHead = binding.ivHead;
        pbElec = binding.pbElec;
        pbFuel = binding.pbFuel;
        tvElec = binding.tvElec;
        tvElecRange = binding.tvElecRange;
        tvFuel = binding.tvFuel;
        tvFuelRange = binding.tvFuelRange;
        tvGearLevelD = binding.tvGearLevelD;
        tvGearLevelN = binding.tvGearLevelN;
        tvGearLevelP = binding.tvGearLevelP;
        tvGearLevelR = binding.tvGearLevelR;
        tvTime = binding.tvTime;
        vElec = binding.vElec;
        vFuel = binding.vFuel;
        vHead = binding.vHead;
        vTime = binding.vTime;
        this.ivCarSs = binding.ivCarSs;
        vGear = binding.vGear;
        ivFuel = binding.ivFuel;
    }

    /**
     * CarInfoBinding9 names its views differently, so each field is matched by hand: aqd goes to
     * ivCarAqd, elecIcon to ivElec, gearDText to tvGearLevelD, and so on. A renamed view in that
     * layout must be remapped here.
     */
    private PromptViewHolder(CarInfoBinding9 binding) {
        root = binding.getRoot();
        SkinLinearLayout flBase = binding.base;
        this.ivCarAqd = binding.aqd;
        ivCarAutoHold = binding.autoHold;
        ivCarHwd = binding.hwd;
        ivCarJg = binding.jg;
        ivCarLeft = binding.left;
        ivCarRight = binding.right;
        ivCarSk = binding.sk;
        ivCarYg = binding.yg;
        ivElec = binding.elecIcon;
        ivHead = binding.headIcon;
        pbElec = binding.elecProgress;
        pbFuel = binding.fuelProgress;
        tvElec = binding.elecText;
        tvElecRange = binding.elecRangeText;
        tvFuel = binding.fuelText;
        tvFuelRange = binding.fuelRangeText;
        tvGearLevelD = binding.gearDText;
        tvGearLevelN = binding.gearNText;
        tvGearLevelP = binding.gearPText;
        tvGearLevelR = binding.gearRText;
        tvTime = binding.timeText;
        vElec = binding.elecLayout;
        vFuel = binding.fuelLayout;
        vHead = binding.headLayout;
        vTime = binding.timeLayout;
        this.ivCarSs = binding.ss;
        vGear = binding.gearLayout;
        ivFuel = binding.fuelIcon;
    }

    /**
     * CarInfoPanelBinding uses a third naming scheme with Icon, Text and Block suffixes, mapped
     * field by field in the same order as above.
     */
    private PromptViewHolder(CarInfoPanelBinding binding) {
        root = binding.getRoot();
        SkinLinearLayout flBase = binding.baseLayout;
        this.ivCarAqd = binding.aqdIcon;
        ivCarAutoHold = binding.autoHoldIcon;
        ivCarHwd = binding.hwdIcon;
        ivCarJg = binding.jgIcon;
        ivCarLeft = binding.leftIcon;
        ivCarRight = binding.rightIcon;
        ivCarSk = binding.skIcon;
        ivCarYg = binding.ygIcon;
        ivElec = binding.elecIcon;
        ivHead = binding.headIcon;
        pbElec = binding.elecProgress;
        pbFuel = binding.fuelProgress;
        tvElec = binding.elecText;
        tvElecRange = binding.elecRangeText;
        tvFuel = binding.fuelText;
        tvFuelRange = binding.fuelRangeText;
        tvGearLevelD = binding.gearDText;
        tvGearLevelN = binding.gearNText;
        tvGearLevelP = binding.gearPText;
        tvGearLevelR = binding.gearRText;
        tvTime = binding.timeText;
        vElec = binding.elecBlock;
        vFuel = binding.fuelBlock;
        vHead = binding.headBlock;
        vTime = binding.timeBlock;
        this.ivCarSs = binding.ssIcon;
        vGear = binding.gearBlock;
        ivFuel = binding.fuelIcon;
    }

    /**
     * Used when DeviceConfig.isLeftToRight() is true and the prompt mode is neither 1 nor 2.
     */
    private PromptViewHolder(CarPanelBinding2 binding) {
        root = binding.getRoot();
        SkinLinearLayout flBase = binding.flBase;
        this.ivCarAqd = binding.ivCarAqd;
        ivCarAutoHold = binding.ivCarAutoHold;
        ivCarHwd = binding.ivCarHwd;
        ivCarJg = binding.ivCarJg;
        ivCarLeft = binding.ivCarLeft;
        ivCarRight = binding.ivCarRight;
        ivCarSk = binding.ivCarSk;
        ivCarYg = binding.ivCarYg;
        ivElec = binding.ivElec;
        ivHead = binding.ivHead;
        pbElec = binding.pbElec;
        pbFuel = binding.pbFuel;
        tvElec = binding.tvElec;
        tvElecRange = binding.tvElecRange;
        tvFuel = binding.tvFuel;
        tvFuelRange = binding.tvFuelRange;
        tvGearLevelD = binding.tvGearLevelD;
        tvGearLevelN = binding.tvGearLevelN;
        tvGearLevelP = binding.tvGearLevelP;
        tvGearLevelR = binding.tvGearLevelR;
        tvTime = binding.tvTime;
        vElec = binding.vElec;
        vFuel = binding.vFuel;
        vHead = binding.vHead;
        vTime = binding.vTime;
        this.ivCarSs = binding.ivCarSs;
        vGear = binding.vGear;
        ivFuel = binding.ivFuel;
    }

    /**
     * Both inputs are read on every call: DeviceConfig.isLeftToRight() picks one family of three
     * layouts, and the prompt mode picks within it. For example, left-to-right with mode 1
     * inflates CarInfoBinding9, while mode 1 in the other direction inflates CarInfoPanelBinding.
     * Holders already built keep their layout when either input changes.
     */
    public static PromptViewHolder inflate(LayoutInflater inflater) {
        int prompt摸式 = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (DeviceConfig.isLeftToRight()) {
            if (prompt摸式 == 2) {
                return new PromptViewHolder(CarInfoBinding7.inflate(inflater));
            } else if (prompt摸式 == 1) {
                return new PromptViewHolder(CarInfoBinding9.inflate(inflater));
            } else {
                return new PromptViewHolder(CarPanelBinding2.inflate(inflater));
            }
        } else {
            if (prompt摸式 == 2) {
                return new PromptViewHolder(CarInfoBinding6.inflate(inflater));
            } else if (prompt摸式 == 1) {
                return new PromptViewHolder(CarInfoPanelBinding.inflate(inflater));
            } else {
                return new PromptViewHolder(CarStatusBinding.inflate(inflater));
            }
        }
    }

    /**
     * Covariant return: the stored SkinLinearLayout is returned as a LinearLayout, which satisfies
     * ViewBinding.getRoot.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
