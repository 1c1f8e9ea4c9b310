/*
 * Builds a docked list popup with one row per peripheral controller configured in preferences,
 * each showing a title and a state text, and keeps those rows current from event-bus messages.
 * onBind checks each controller's saved id or code in a fixed order, inflates a LineItemBinding
 * row only for configured ones, stores it in a field and hides the divider of the first row added.
 * Each @Subscribe handler re-reads one state and rewrites only its own row, skipping it when that
 * field is null. With no controller configured the popup dismisses itself and shows a toast.
 */
package com.rallevel.autoui.ui.popup.instant.prompt;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.LineItemBinding;
import com.rallevel.autoui.binding.PopupListBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.shortcut.edit.DockedPopup;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.feature.dvr.DvrSwitchOption;
import com.rallevel.autoui.manage.forward.state.DualFlagState;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.flag.FlagSetter;
import com.rallevel.autoui.manage.hud.HudController;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud.events.BoolState;
import com.rallevel.autoui.manage.incar.ControllerOption;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.led.event.FlagBuilder;
import com.rallevel.autoui.manage.obd.ControllerType;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.manage.menu2.FangkongController;
import com.rallevel.autoui.manage.menu.args.BoolArgs;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.ble.param.BooleanBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromptStatusPopup extends DockedPopup<PopupListBinding> {

    /**
     * A field stays null when its controller is not configured; every onEvent handler relies on
     * that null check to skip rows that were never built.
     */
    private LineItemBinding obdItem,
            hudItem,
            tyreItem,
            incarItem,
            forwardItem,
            remoteItem,
            dvrItem,
            ledItem,
            fk2Item;

    public PromptStatusPopup(boolean modal) {
        // Both arguments go straight to DockedPopup; isLeftToRight() is read once, at
        // construction.
        super(DeviceConfig.isLeftToRight(), modal);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind() {
        super.onBind();
        ContextHelper.init(AppEx.getInstance());
        // All rows inflate from the application context, and the same context is used for the dp
        // conversion below.
        LayoutInflater systemService = LayoutInflater.from(AppEx.getInstance());

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.list.getLayoutParams();

        // Width is 180 dp when isNonCjk() is false and 210 dp when it is true; setLayoutParams is
        // needed for the changed width to take effect.
        if (!LanguageManager.isNonCjk())
            layoutParams.width = DensityUtils.dpToPx(systemService.getContext(), 180);
        else layoutParams.width = DensityUtils.dpToPx(systemService.getContext(), 210);
        binding.list.setLayoutParams(layoutParams);

        // true until the first item is added; the first item hides its divider line
        boolean empty = true;

        int obdId = ControllerType.getSavedId();
        // OBD is checked first, so when its id is nonzero it is always the first row and hides its
        // divider without testing empty.
        if (obdId != 0) {
            empty = false;
            obdItem = LineItemBinding.inflate(systemService);
            obdItem.titleText.setText("OBD");
            // Two-state rows use 2131690279 when the manager reports active and 2131693644
            // otherwise; the DVR row is the only exception.
            obdItem.stateText.setText(ProtocolManager.getInstance().isConnected() ? 2131690279 : 2131693644);
            obdItem.lineView.setVisibility(View.GONE);
            binding.list.addView(obdItem.getRoot());
        }


        // Each later block follows one pattern: build the row only for a nonzero saved id, hide
        // its divider only while empty is still true, then append. Example: no OBD id and a
        // nonzero HUD id make HUD the first row without a line, while later rows keep theirs.
        if (HudController.loadSavedId() != 0) {
            hudItem = LineItemBinding.inflate(systemService);
            hudItem.titleText.setText("HUD");
            hudItem.stateText.setText(HudManager.getInstance().isActive() ? 2131690279 : 2131693644);

            if (empty) {
                empty = false;
                hudItem.lineView.setVisibility(View.GONE);
            }
            binding.list.addView(hudItem.getRoot());
        }


        // This is the tyre package's ControllerType, not the OBD one imported above; the incar,
        // forward, remote and menu2 blocks use the same fully qualified form.
        if (com.rallevel.autoui.manage.tyre.core.ControllerType.loadSavedCode() != 0) {
            tyreItem = LineItemBinding.inflate(systemService);
            tyreItem.titleText.setText(2131693364);
            tyreItem.stateText.setText(TyreManager.getInstance().isRunning() ? 2131690279 : 2131693644);

            if (empty) {
                empty = false;
                tyreItem.lineView.setVisibility(View.GONE);
            }
            binding.list.addView(tyreItem.getRoot());
        }

        if (ControllerOption.loadSavedId() != 0) {
            incarItem = LineItemBinding.inflate(systemService);
            incarItem.titleText.setText(2131693360);
            incarItem.stateText.setText(com.rallevel.autoui.manage.incar.ProtocolManager.getInstance().isRunning() ? 2131690279 : 2131693644);

            if (empty) {
                empty = false;
                incarItem.lineView.setVisibility(View.GONE);
            }
            binding.list.addView(incarItem.getRoot());
        }

        if (com.rallevel.autoui.manage.forward.ControllerType.savedType() != 0) {
            forwardItem = LineItemBinding.inflate(systemService);
            forwardItem.titleText.setText(2131693361);
            forwardItem.stateText.setText(ForwardManager.getInstance().isProtocolActive() ? 2131690279 : 2131693644);

            if (empty) {
                empty = false;
                forwardItem.lineView.setVisibility(View.GONE);
            }
            binding.list.addView(forwardItem.getRoot());
        }


        if (com.rallevel.autoui.manage.remote.ControllerType.loadSavedType() != 0) {
            remoteItem = LineItemBinding.inflate(systemService);
            remoteItem.titleText.setText(2131693362);
            remoteItem.stateText.setText(RemoteManager.getInstance().isProtocolActive() ? 2131690279 : 2131693644);

            if (empty) {
                empty = false;
                remoteItem.lineView.setVisibility(View.GONE);
            }
            binding.list.addView(remoteItem.getRoot());
        }


        // The FK2 row needs SDATA_OPEN_FK2 true (default false) and a menu2 code other than 10000;
        // unlike the other blocks, a code of 0 still shows it.
        if (PrefUtil.getBoolean("SDATA_OPEN_FK2", false) && com.rallevel.autoui.manage.menu2.ControllerType.loadSavedCode() != 10000) {
            fk2Item = LineItemBinding.inflate(systemService);
            fk2Item.titleText.setText(2131693363);
            fk2Item.stateText.setText(FangkongController.getInstance().isRunning() ? 2131690279 : 2131693644);

            if (empty) {
                empty = false;
                fk2Item.lineView.setVisibility(View.GONE);
            }
            binding.list.addView(fk2Item.getRoot());
        }

        if (LedController.loadControllerId() != 0) {
            ledItem = LineItemBinding.inflate(systemService);
            ledItem.titleText.setText(2131691284);
            // Operands are swapped relative to the other rows, but the mapping is the same as in
            // the FlagBuilder handler.
            ledItem.stateText.setText(!LedManager.getInstance().isOpen() ? 2131693644 : 2131690279);

            if (empty) {
                empty = false;
                ledItem.lineView.setVisibility(View.GONE);
            }
            binding.list.addView(ledItem.getRoot());
        }

        if (DvrSwitchOption.readSwitchState() != 0) {
            dvrItem = LineItemBinding.inflate(systemService);
            dvrItem.titleText.setText(2131689718);

            // Three states: not connected gives 2131693644, connected with hasLaneWarning() gives
            // 2131691948, connected without it gives 2131691980.
            boolean connected = DvrManager.getInstance().isConnected();
            if (!connected) {
                dvrItem.stateText.setText(2131693644);
            } else {
                if (DvrManager.getInstance().hasLaneWarning()) {
                    dvrItem.stateText.setText(2131691948);
                } else {
                    dvrItem.stateText.setText(2131691980);
                }
            }

            if (empty) {
                empty = false;
                dvrItem.lineView.setVisibility(View.GONE);
            }
            binding.list.addView(dvrItem.getRoot());
        }


        //如果没有控制器 就注销这个popup
        if (empty) {
            // dismiss() is called from inside onBind, and the toast string resource takes the
            // place of an empty list.
            dismiss();
            ToastManager.getInstance().showResource(2131691904);
        }
    }

    @Override
    protected PopupListBinding inflate2(LayoutInflater inflater) {
        return PopupListBinding.inflate(inflater);
    }


    /**
     * Handlers run on the main thread (ThreadMode.MAIN) so they may touch views; except for
     * DualFlagState they ignore the event's contents and repeat the query onBind used for that
     * row. This one refreshes the remote row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanBuilder booleanBuilder) {
        if (remoteItem != null) {
            remoteItem.stateText.setText(RemoteManager.getInstance().isProtocolActive() ? 2131690279 : 2131693644);
        }
    }

    /**
     * BoolArgs refreshes the FK2 row from FangkongController.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolArgs booleanBuilder) {
        if (fk2Item != null) {
            fk2Item.stateText.setText(FangkongController.getInstance().isRunning() ? 2131690279 : 2131693644);
        }
    }

    /**
     * FlagSetter refreshes the forward row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagSetter booleanBuilder) {
        if (forwardItem != null) {
            forwardItem.stateText.setText(ForwardManager.getInstance().isProtocolActive() ? 2131690279 : 2131693644);
        }
    }

    /**
     * BoolState refreshes the HUD row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolState booleanBuilder) {
        if (hudItem != null) {
            hudItem.stateText.setText(HudManager.getInstance().isActive() ? 2131690279 : 2131693644);
        }
    }


    /**
     * FlagParams refreshes the incar row, using the incar package's ProtocolManager rather than
     * the OBD one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagParams flagParams) {
        if (incarItem != null) {
            incarItem.stateText.setText(com.rallevel.autoui.manage.incar.ProtocolManager.getInstance().isRunning() ? 2131690279 : 2131693644);
        }
    }


    /**
     * FeatureFlag refreshes the OBD row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureFlag featureFlag) {
        if (obdItem != null) {
            obdItem.stateText.setText(ProtocolManager.getInstance().isConnected() ? 2131690279 : 2131693644);
        }
    }

    /**
     * TpmsReadyEvent refreshes the tyre row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsReadyEvent tpmsReadyEvent) {
        if (tyreItem != null) {
            tyreItem.stateText.setText(TyreManager.getInstance().isRunning() ? 2131690279 : 2131693644);
        }
    }


    /**
     * Here first stands where onBind checks isConnected() and second where it checks
     * hasLaneWarning(). Example: first true and second false sets 2131691980, the text onBind
     * shows for a connected DVR without that warning.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagState dualFlagState) {
        if (dvrItem != null) {
            if (!dualFlagState.first) {
                dvrItem.stateText.setText(2131693644);
            } else {
                if (dualFlagState.second) {
                    dvrItem.stateText.setText(2131691948);
                } else {
                    dvrItem.stateText.setText(2131691980);
                }
            }
        }

    }

    /**
     * FlagBuilder refreshes the LED row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagBuilder flagBuilder) {
        if (ledItem != null) {
            ledItem.stateText.setText(LedManager.getInstance().isOpen() ? 2131690279 : 2131693644);
        }
    }
}
