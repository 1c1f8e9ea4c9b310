/*
 * Builds the forwarding settings page: a controller-type selector, a Bluetooth device picker, an
 * open switch, pairs of scene selectors and a day/night-mode switch. The saved controller type
 * from ControllerType.savedType() decides which sections are visible. Picking a new type in the
 * selector reruns refreshSceneViews and recomputes the layout visibility. Scene choices are stored
 * in PrefUtil under a key prefix joined with the type, so each controller type keeps its own set
 * of scenes. Changes that other parts may care about are posted on the default EventBus as
 * SettingEmptyI or TagHolder events.
 */
package com.rallevel.autoui.ui.activity.nset.content.items;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.BydFwdSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.forward.SceneHelper;
import com.rallevel.autoui.manage.incar.ProtocolManager;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.manage.tag.TagHolder;
import com.rallevel.autoui.option.binding.ClearCacheOptions;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.BluetoothPickerDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.BydForwardSettingDialog;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyI;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@SuppressLint("ViewConstructor")
public class ForwardContentView extends BaseContentView<BydFwdSettingsBinding> implements View.OnClickListener {

    public ForwardContentView(Activity context) {
        super(context);
    }

    /**
     * Binds a scene item: shows the stored scene, picks one on click and clears it on long click.
     */
    private void bindSceneItem(String key, int defaultValue, int type, NSetItemView view) {
        // The preference key is the prefix followed by the type, so "SDATA_FWD_SCENE_MUSIC_" with
        // type 2 reads "SDATA_FWD_SCENE_MUSIC_2". When nothing is stored, the fallback is the code
        // that SceneHelper.sceneCode derives from the default value and the type.
        int value = PrefUtil.getInt(key + type, SceneHelper.sceneCode(defaultValue, type));
        SFwdModel item = SceneHelper.findSceneItem(value, type);
        // When no scene matches the stored code, for example after it was cleared to -1, the item
        // shows an empty value instead of a stale name.
        if (item != null) {
            view.setValue(item.getName());
        } else {
            view.setValue("");
        }
        view.setOnClickListener(v -> {
            // The scene list is fetched at click time, so the dialog offers the scenes available
            // now. An empty list gives a toast and no dialog.
            List<SFwdModel> scenes = SceneHelper.scenesFor(type);
            if (scenes.size() > 0) {
                // The code is read again here because a pick or clear made after binding has
                // changed the stored value.
                final int v2 = PrefUtil.getInt(key + type, SceneHelper.sceneCode(defaultValue, type));
                SFwdModel item2 = SceneHelper.findSceneItem(v2, type);
                // The initial selection is the position of the current scene in the list. indexOf
                // gives -1 when item2 is null or is not in the list.
                SceneSelectDialog dialog = new SceneSelectDialog(this,
                        getActivity(),
                        StringResHelper.getString(2131692802),
                        scenes.indexOf(item2),
                        scenes,
                        item3 -> {
                            // The picked scene's mark becomes the stored code under the same
                            // per-type key, so the next findSceneItem lookup resolves to this
                            // scene. The label updates at once.
                            PrefUtil.putInt(key + type, item3.getMark());
                            view.setValue(item3.getName());
                            EventBus.getDefault().post(new SettingEmptyI());
                        });
                // The second button clears the scene the same way a long press does, by storing -1
                // under the per-type key.
                dialog.setButton1(StringResHelper.getString(2131689992), d -> {
                    d.dismiss();
                    PrefUtil.putInt(key + type, -1);
                    view.setValue("");
                });
                dialog.show();
            } else {
                ToastManager.getInstance().showResource(2131692934);
            }
        });
        // Returning true marks the long press as consumed, so Android does not also fire the click
        // listener.
        view.setOnLongClickListener(v -> {
            // the default scene cannot be cleared
            if (defaultValue != 1000) {
                PrefUtil.putInt(key + type, -1);
                view.setValue("");
                EventBus.getDefault().post(new SettingEmptyI());
            } else {
                ToastManager.getInstance().showResource(2131689968);
            }
            return true;
        });
    }

    @Override
    protected void onViewsInitialized() {
        // Extra work runs only when the parent apply returns true. The scene views are rebound for
        // the new type, bleLayout follows the item's isEnabled, and the type-specific layout is
        // recomputed.
        NSetItemBinder2.bindSelectValueAlt(getActivity(), StringResHelper.getString(2131692803), new ClearCacheOptions() {
            @Override
            public boolean apply(ControllerType item) {
                boolean r = super.apply(item);
                if (r) {
                    refreshSceneViews();
                    getViewBinding().bleLayout.setVisibility(item.isEnabled() ? View.VISIBLE : View.GONE);

                    // This test matches the one made at first bind below. Both must change
                    // together, or the layout visibility will differ between first show and later
                    // type changes.
                    if (DeviceConfig.isTypeTwo() && ControllerType.savedType() == 4) {
                        getViewBinding().bydFwdLayout.setVisibility(View.VISIBLE);
                    } else {
                        getViewBinding().bydFwdLayout.setVisibility(View.GONE);
                    }
                }
                return r;
            }
        }, getViewBinding().fwdItem);

        // Initial visibility uses ControllerType.current(), mirroring what apply sets after a
        // change.
        getViewBinding().bleLayout.setVisibility(ControllerType.current().isEnabled() ? View.VISIBLE : View.GONE);
        // Shows the stored label, written by onClick as "name(address)", or a default string when
        // no device was chosen.
        getViewBinding().fwdSelectButton.setValue(PrefUtil.getString("SDATA_FWD_NAME", StringResHelper.getString(2131693654)));
        getViewBinding().fwdSelectButton.setOnClickListener(this);
        getViewBinding().fwdDeleteButton.setOnClickListener(this);
        // The switch is read from SettingsCache with default true. A change goes to
        // ForwardManager.setOpen and is then broadcast as a TagHolder action for other listeners.
        getViewBinding().fwdOpenItem.setChecked(SettingsCache.getBoolean("ZDATA_FWD_OPEN", true));
        getViewBinding().fwdOpenItem.setOnCheckChangeListener((sb, checked) -> {
            ForwardManager.getInstance().setOpen(checked);
            EventBus.getDefault().post(new TagHolder("com.rallevel.action.action.fwd_open"));
        });

        if (DeviceConfig.isTypeTwo() && ControllerType.savedType() == 4) {
            getViewBinding().bydFwdLayout.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().bydFwdLayout.setVisibility(View.GONE);
        }
        // The check and the settings button get listeners only on type-two devices. Elsewhere they
        // keep none.
        if (DeviceConfig.isTypeTwo()) {
            // Toggling the stored flag makes ForwardManager refresh its protocol so the new choice
            // takes effect.
            NSetItemBinder.bindCheckListener("SDATA_BYD_FWD_CHECK_SDK", true, getViewBinding().bydFwdCheck, checked -> {
                ForwardManager.getInstance().refreshProtocol();
            });
            getViewBinding().bydFwdSet.setOnClickListener(v -> {
                new BydForwardSettingDialog(getActivity()).show();
            });
        }

        // Binds the scene items for the current type at first show. Later type changes rebind them
        // through apply.
        refreshSceneViews();
        // The day/night flag drives the five drak layouts. It is applied once right after binding
        // so the first show matches the stored value.
        NSetItemBinder2.bindCheck("SDATA_FWD_USE_DN_MODE", false, getViewBinding().useDnSceneItem, sb -> {
            refreshDnModeViews();
            EventBus.getDefault().post(new SettingEmptyI());
        });
        refreshDnModeViews();

        // lsLayout is shown when either device check holds.
        getViewBinding().lsLayout.setVisibility((DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo()) ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // The picker opens only when isReady reports true; otherwise a message dialog is shown. A
        // picked device is stored as its raw address plus a display label made of the name with
        // the address in brackets.
        if (v.getId() == R.id.set_fwd_bt_select) {
            BluetoothPickerDialog dialog = new BluetoothPickerDialog(getActivity(),
                    true, item -> {
                PrefUtil.putString("SDATA_FWD_ADDRESS", item.getAddress());
                PrefUtil.putString("SDATA_FWD_NAME", item.getName() + "(" + item.getAddress() + ")");
                getViewBinding().fwdSelectButton.setValue(item.getName() + "(" + item.getAddress() + ")");
                return true;
            });
            if (dialog.isReady()) {
                dialog.show();
            } else {
                ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131689878), 1);
            }
        } else if (v.getId() == R.id.set_fwd_bt_delete) {
            // The confirmation's positive action stops the current ProtocolManager protocol,
            // resets the label to the default string and writes null to both stored values.
            MessageDialog dialog = new MessageDialog(getActivity(), 4);
            dialog.setTitle(StringResHelper.getString(2131691518));
            dialog.setPositiveText(StringResHelper.getString(2131690411));
            dialog.setCancelTextRes(2131690465);
            dialog.setPositiveListener(sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                ProtocolManager.getInstance().stopCurrent();
                getViewBinding().fwdSelectButton.setValue(StringResHelper.getString(2131693654));
                PrefUtil.putString("SDATA_FWD_NAME", null);
                PrefUtil.putString("SDATA_FWD_ADDRESS", null);
            });
            dialog.setCancelText(StringResHelper.getString(2131690465));
            dialog.show();
        }
    }


    @Override
    protected BydFwdSettingsBinding createBinding(LayoutInflater inflater) {
        return BydFwdSettingsBinding.inflate(inflater);
    }

    /**
     * Scene sections show only for types 1 to 4. Each bindSceneItem call rereads the per-type
     * preferences and installs new listeners, replacing the earlier ones on the same views. Each
     * "on" item uses a default in the 1000 range and its "_N_" counterpart the matching 2000
     * value.
     */
    private void refreshSceneViews() {
        int type = ControllerType.savedType();
        final boolean visible = type == 3 || type == 2 || type == 1 || type == 4;

        if (visible) {
            getViewBinding().scene1Layout.setVisibility(View.VISIBLE);
            getViewBinding().scene2Layout.setVisibility(View.VISIBLE);
            bindSceneItem("SDATA_FWD_SCENE_DEFAULT_", 1000, type, getViewBinding().fwdDefaultItem);
            bindSceneItem("SDATA_FWD_SCENE_DEFAULT_N_", 2000, type, getViewBinding().fwdDefaultOffItem);
            bindSceneItem("SDATA_FWD_SCENE_OPEN_DOOR_", 1002, type, getViewBinding().fwdOpendoorItem);
            bindSceneItem("SDATA_FWD_SCENEOPEN_DOOR_N_", 2002, type, getViewBinding().fwdOpendoorOffItem);
            bindSceneItem("SDATA_FWD_SCENE_OVERSPEED_", 1003, type, getViewBinding().fwdOverspeedItem);
            bindSceneItem("SDATA_FWD_SCENE_OVERSPEED_N_", 2003, type, getViewBinding().fwdOverspeedOffItem);
            bindSceneItem("SDATA_FWD_SCENE_MUSIC_", 1001, type, getViewBinding().fwdMusicItem);
            bindSceneItem("SDATA_FWD_SCENE_MUSIC_N_", 2001, type, getViewBinding().fwdMusicOffItem);
            bindSceneItem("SDATA_FWD_SCENE_BACK_CAR_", 1004, type, getViewBinding().fwdBackcarItem);
            bindSceneItem("SDATA_FWD_SCENE_BACK_CAR_N_", 2004, type, getViewBinding().fwdBackcarOffItem);
        } else {
            getViewBinding().scene1Layout.setVisibility(View.GONE);
            getViewBinding().scene2Layout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the flag that the day/night check writes. All five layouts share that one flag.
     */
    private void refreshDnModeViews() {
        boolean isDnMode = PrefUtil.getBoolean("SDATA_FWD_USE_DN_MODE", false);
        getViewBinding().drak1Layout.setVisibility(isDnMode ? View.VISIBLE : View.GONE);
        getViewBinding().drak2Layout.setVisibility(isDnMode ? View.VISIBLE : View.GONE);
        getViewBinding().drak3Layout.setVisibility(isDnMode ? View.VISIBLE : View.GONE);
        getViewBinding().drak4Layout.setVisibility(isDnMode ? View.VISIBLE : View.GONE);
        getViewBinding().drak5Layout.setVisibility(isDnMode ? View.VISIBLE : View.GONE);
    }
}
