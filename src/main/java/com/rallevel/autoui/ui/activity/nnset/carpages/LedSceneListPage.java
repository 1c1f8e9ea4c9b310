/*
 * Shows a two-pane LED scene picker: a list of scene entries on one side and a two-column grid of
 * stored LED scene models on the other, and lets the user assign one model, or none, to each
 * entry. The constructor rebuilds the entries from the LedScene JSON saved in preferences for the
 * current controller. It also makes sure a model exists for every scene number LedManager reports.
 * onBind wires both adapters to the shared selectedItem, so clicking an entry changes which slot
 * is highlighted and clicking a slot rewrites that entry's config. Each assignment goes through
 * saveScene, which serializes every entry back to the same preference key and asks LedManager to
 * reset its scene.
 */
package com.rallevel.autoui.ui.activity.nnset.carpages;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DayNightItemBinding;
import com.rallevel.autoui.binding.DialogBinding;
import com.rallevel.autoui.binding.SceneItemBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.led.LedScene;
import com.rallevel.autoui.manage.led.LedSceneUtils;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SLedModel;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyJ;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LedSceneListPage extends EventPanel<DialogBinding> {

    /**
     * Menu entries in display order; saveScene walks this list, so it must hold every entry whose
     * code should be written.
     */
    private final List<LedSceneItem> sceneItems;
    /**
     * Grid contents: the none slot first, then one slot per scene number from LedManager, in the
     * manager's order.
     */
    private final List<LedSceneSlot> slotItems;
    /**
     * Controller id read once at construction; it picks the preference key used for both loading
     * and saving, and is stamped as ptype on models created here.
     */
    private final int sceneId;
    /**
     * Entry whose assignment the grid edits; never null after construction because it starts as
     * the first entry.
     */
    private LedSceneItem selectedItem;

    /**
     * Both adapters are created in onBind and stay null before it; each click listener refreshes
     * both, because the menu highlight and the grid alpha both derive from selectedItem.
     */
    private ListClickAdapter<LedSceneItem, DayNightItemBinding> sceneAdapter = null;
    private ListClickAdapter<LedSceneSlot, SceneItemBinding> slotAdapter = null;

    /**
     * All loading happens here, before onBind, so both lists are complete when the adapters are
     * filled.
     */
    public LedSceneListPage() {
        super(12);
        setHorizontalMargin(100);
        sceneItems = new ArrayList<>();
        slotItems = new ArrayList<>();

        sceneId = LedController.loadControllerId();

        // A missing or empty preference leaves ledScene null, and a parse failure is printed and
        // also leaves it null, so both fall through to a fresh LedScene and the page always has
        // codes to read.
        String ledConfigStr = PrefUtil.getString("SDATA_LED_SCENE_" + sceneId);
        LedScene ledScene = null;
        if (MiscUtils.isNotEmpty(ledConfigStr)) {
            try {
                ledScene = JsonUtils.getGson().fromJson(ledConfigStr, LedScene.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null == ledScene) {
            ledScene = new LedScene();
        }

        // Each entry pairs a fixed id, which saveScene maps back to one LedScene code field, with
        // the model looked up from the stored code for that field.
        sceneItems.add(new LedSceneItem(100, StringResHelper.getString(2131690395) + "(" + 1 + ")", LedSceneUtils.getSceneById(ledScene.getSceneCodeA())));
        sceneItems.add(new LedSceneItem(108, StringResHelper.getString(2131692137) + "(" + 2 + ")", LedSceneUtils.getSceneById(ledScene.getSceneCodeI())));
        sceneItems.add(new LedSceneItem(101, StringResHelper.getString(2131693617) + "(" + 3 + ")", LedSceneUtils.getSceneById(ledScene.getSceneCodeB())));
        sceneItems.add(new LedSceneItem(102, StringResHelper.getString(2131693630) + "(" + 4 + ")", LedSceneUtils.getSceneById(ledScene.getSceneCodeC())));
        // The numbering of the remaining entries depends on which entries the device shows
        int index = 5;
        // Worked numbering: on type-two devices 106 and 107 take 5 and 6, 109 takes 7, 104 and 105
        // take 8 and 9, and 110 takes 10; otherwise 109 takes 5 and 110 takes 6, giving six
        // entries.
        if (DeviceConfig.isTypeTwo()) {
            sceneItems.add(new LedSceneItem(106, StringResHelper.getString(2131690835) + "(" + index + ")", LedSceneUtils.getSceneById(ledScene.getSceneCodeG())));
            index += 1;
            sceneItems.add(new LedSceneItem(107, StringResHelper.getString(2131690836) + "(" + index + ")", LedSceneUtils.getSceneById(ledScene.getSceneCodeH())));
            index += 1;
        }
        sceneItems.add(new LedSceneItem(109, StringResHelper.getString(2131691459) + "(" + index + ")", LedSceneUtils.getSceneById(ledScene.getSceneCodeJ())));
        index += 1;

        if (DeviceConfig.isTypeTwo()) {
            sceneItems.add(new LedSceneItem(104, StringResHelper.getString(2131689843) + "(" + index + ")", LedSceneUtils.getSceneById(ledScene.getSceneCodeE())));
            index += 1;
            sceneItems.add(new LedSceneItem(105, StringResHelper.getString(2131690955) + "(" + index + ")", LedSceneUtils.getSceneById(ledScene.getSceneCodeF())));
            index += 1;
        }
        sceneItems.add(new LedSceneItem(110, StringResHelper.getString(2131692735) + "(" + index + ")", LedSceneUtils.getSceneById(ledScene.getSceneCodeK())));

        selectedItem = sceneItems.get(0);


        // Scene numbers the manager knows; each becomes one grid slot in this order.
        List<Integer> allSceneList = LedManager.getInstance().sceneList();

        List<SLedModel> highList = LedSceneUtils.listScenesByController(LedController.loadControllerId());
        // Existing models of this controller are indexed by brightness, which here holds the scene
        // number; if two models share a brightness, the later one in highList wins.
        Map<Integer, SLedModel> hml = new HashMap<>();
        for (SLedModel m : highList) {
            hml.put(m.getBrightness(), m);
        }
        List<LedSceneSlot> ls = new ArrayList<>();
        for (Integer sceneItem : allSceneList) {
            SLedModel sLedModel = hml.get(sceneItem);
            // A scene number with no stored model gets one created and persisted, so every slot
            // except the none slot has a non-null config, which the grid's bindItem relies on.
            if (null == sLedModel) {
                sLedModel = new SLedModel();
                sLedModel.setBrightness(sceneItem);
                sLedModel.setPtype(sceneId);
                SceneStore.save(sLedModel);
            }
            ls.add(new LedSceneSlot(sLedModel, sceneItem));
        }
        // -99999 marks the "none" entry at the head of the list
        ls.add(0, new LedSceneSlot(null, -99999));
        slotItems.addAll(ls);
    }

    @Override
    protected void onBind() {
        super.onBind();

        binding.title.setText(2131691283);

        sceneAdapter = new ListClickAdapter<LedSceneItem, DayNightItemBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<LedSceneItem>() {
            @Override
            public void onItemClick(LedSceneItem item, View view) {

                // Type-two devices switch the selection at once; other devices warn once per entry
                // before selecting any entry other than 100 or 109.
                if (DeviceConfig.isTypeTwo()) {
                    selectedItem = item;
                    sceneAdapter.notifyDataSetChanged();
                    slotAdapter.notifyDataSetChanged();
                } else {
                    if (item.id != 100 && item.id != 109) {
                        // The flag is cleared before the dialog is shown, so the warning appears
                        // at most once per entry id; if the dialog is closed without the left
                        // button the selection stays unchanged, and the next click selects
                        // directly.
                        if (SettingsCache.getBoolean("ZDATA_LED_SCENE_SHOW_WARN" + item.id, true)) {
                            SettingsCache.putBoolean("ZDATA_LED_SCENE_SHOW_WARN" + item.id, false);
                            ButtonDialog dialog = new ButtonDialog(3);
                            dialog.setTitle(StringResHelper.getString(2131692958));
                            dialog.setBottomTextRes(2131689988);
                            dialog.setLeftTextRes(2131690942);
                            dialog.setLeftClickListener(dialog1 -> {
                                dialog1.dismiss();
                                // Only the left button applies the selection that triggered the
                                // warning.
                                selectedItem = item;
                                sceneAdapter.notifyDataSetChanged();
                                slotAdapter.notifyDataSetChanged();
                            });
                            dialog.show();

                        } else {
                            selectedItem = item;
                            sceneAdapter.notifyDataSetChanged();
                            slotAdapter.notifyDataSetChanged();
                        }
                    } else {
                        selectedItem = item;
                        sceneAdapter.notifyDataSetChanged();
                        slotAdapter.notifyDataSetChanged();
                    }
                }
            }
        }) {

            @Override
            protected DayNightItemBinding createBinding(LayoutInflater inflater) {
                return DayNightItemBinding.inflate(inflater);
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<DayNightItemBinding> holder, LedSceneItem data, int p) {
                holder.binding.name.setText(data.title);
                // Shows the assigned model's name, or its brightness in brackets when the name is
                // empty, or a fixed string when nothing is assigned; for example, an unnamed model
                // with brightness 3 shows "[3]".
                if (null != data.config) {
                    if (MiscUtils.isEmpty(data.config.getName())) {
                        holder.binding.day.setText("[" + data.config.getBrightness() + "]");
                    } else {
                        holder.binding.day.setText(data.config.getName());
                    }
                } else {
                    holder.binding.day.setText(StringResHelper.getString(2131691983));
                }
                holder.binding.night.setVisibility(View.GONE);
                // Fixed row height of 65 dp, converted to pixels for the layout params.
                holder.binding.itemRoot.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), 65.0F);

                if (MiscUtils.equalsSafe(selectedItem, data)) {
                    holder.binding.itemRoot.setBackgroundResource(2131232042);
                } else {
                    holder.binding.itemRoot.setBackgroundResource(2131101048);
                }

            }
        };
        // The adapter holds the same LedSceneItem objects as sceneItems, so a slot click that sets
        // selectedItem.config is seen both by this menu and by saveScene.
        sceneAdapter.getItems().addAll(sceneItems);

        binding.menu.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        binding.menu.setAdapter(sceneAdapter);


        // Slots are laid out in a two-column grid.
        binding.list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 2));
        slotAdapter = new ListClickAdapter<LedSceneSlot, SceneItemBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<LedSceneSlot>() {
            @Override
            public void onItemClick(LedSceneSlot item, View view) {
                boolean changed = false;
                // Choosing none always saves and refreshes, even if the entry already had no
                // model.
                if (item.itemId == -99999) {
                    selectedItem.config = null;
                    changed = true;
                    saveScene();
                } else {
                    // A real slot saves only when it differs from the current assignment,
                    // comparing the assigned model's brightness with the slot's scene number;
                    // clicking the already selected slot does nothing.
                    if (null == selectedItem.config || MiscUtils.notEquals(selectedItem.config.getBrightness(), item.itemId)) {
                        selectedItem.config = item.config;
                        changed = true;
                        saveScene();
                    }
                }
                if (changed) {
                    // Every saved change is announced to EventBus subscribers as a SettingEmptyJ
                    // before both lists are redrawn.
                    EventBus.getDefault().post(new SettingEmptyJ());
                    sceneAdapter.notifyDataSetChanged();
                    slotAdapter.notifyDataSetChanged();
                }
            }
        }) {

            @Override
            protected SceneItemBinding createBinding(LayoutInflater inflater) {
                return SceneItemBinding.inflate(inflater);
            }


            @SuppressLint("SetTextI18n")
            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<SceneItemBinding> holder, LedSceneSlot data, int p) {
                // The none slot shows the text "N" instead of an icon and hides the bracketed
                // number.
                if (data.itemId == -99999) {
                    holder.binding.ivScene.setVisibility(View.GONE);
                    holder.binding.tvScene.setText("N");
                    holder.binding.tvScene.setVisibility(View.VISIBLE);
                    holder.binding.name.setText(2131691983);
                    holder.binding.scene.setVisibility(View.GONE);
                } else {
                    holder.binding.ivScene.setVisibility(View.VISIBLE);
                    holder.binding.tvScene.setVisibility(View.GONE);
                    // The icon resource is chosen from the model's colour through LedSceneUtils.
                    holder.binding.ivScene.setImageResource(LedSceneUtils.getSceneNameRes(data.config.getColor()));
                    if (null != data.config && !MiscUtils.isEmpty(data.config.getName())) {
                        holder.binding.name.setText(data.config.getName());
                    } else {
                        holder.binding.name.setText(2131691984);
                    }
                    holder.binding.scene.setText("[" + data.config.getBrightness() + "]");
                    holder.binding.scene.setVisibility(View.VISIBLE);
                }
                boolean isSelected;
                // With nothing assigned, the none slot counts as selected; otherwise the slot
                // whose scene number equals the assigned model's brightness does. Selected slots
                // are drawn opaque and the rest at half alpha.
                if (null == selectedItem.config) {
                    isSelected = data.itemId == -99999;
                } else {
                    isSelected = MiscUtils.equalsSafe(selectedItem.config.getBrightness(), data.itemId);
                }
                holder.binding.itemRoot.setAlpha(isSelected ? 1 : 0.5f);
            }
        };
        slotAdapter.getItems().addAll(slotItems);

        binding.list.setAdapter(slotAdapter);

    }

    @Override
    protected View getContentView() {
        // The panel's content is the dialog view inside the inflated binding.
        return binding.dialog;
    }

    @Override
    protected DialogBinding createBinding(LayoutInflater inflater) {
        return DialogBinding.inflate(inflater);
    }

    /**
     * One menu entry: id ties it to a LedScene code field, title carries its position number, and
     * config is the assigned model, or null for none, replaced by slot clicks.
     */
    public static class LedSceneItem {
        private final int id;
        private final String title;
        private SLedModel config;

        public LedSceneItem(int id, String title, SLedModel config) {
            this.id = id;
            this.title = title;
            this.config = config;
        }
    }

    /**
     * One grid cell: itemId is the scene number, or -99999 with a null config for the none cell.
     */
    static class LedSceneSlot {
        SLedModel config;
        Integer itemId;

        public LedSceneSlot(SLedModel config, Integer itemId) {
            this.config = config;
            this.itemId = itemId;
        }
    }


    /**
     * Builds a fresh LedScene from all entries, storing each assigned model's mark in the code
     * field tied to the entry id, or -1 when the entry has no model. Code fields with no entry on
     * this device keep the defaults of a new LedScene, so values saved for them earlier are not
     * carried over.
     */
    private void saveScene() {
        LedScene scene = new LedScene();
        for (LedSceneItem item : sceneItems) {
            if (item.id == 100) {
                if (null != item.config) {
                    scene.setSceneCodeA(item.config.getMark());
                } else {
                    scene.setSceneCodeA(-1);
                }
            } else if (item.id == 101) {
                if (null != item.config) {
                    scene.setSceneCodeB(item.config.getMark());
                } else {
                    scene.setSceneCodeB(-1);
                }
            } else if (item.id == 102) {
                if (null != item.config) {
                    scene.setSceneCodeC(item.config.getMark());
                } else {
                    scene.setSceneCodeC(-1);
                }
            } else if (item.id == 109) {
                if (null != item.config) {
                    scene.withSceneCodeJ(item.config.getMark());
                } else {
                    scene.withSceneCodeJ(-1);
                }
            } else if (item.id == 104) {
                if (null != item.config) {
                    scene.setSceneCodeE(item.config.getMark());
                } else {
                    scene.setSceneCodeE(-1);
                }
            } else if (item.id == 105) {
                if (null != item.config) {
                    scene.setSceneCodeF(item.config.getMark());
                } else {
                    scene.setSceneCodeF(-1);
                }
            } else if (item.id == 108) {
                if (null != item.config) {
                    scene.setSceneCodeI(item.config.getMark());
                } else {
                    scene.setSceneCodeI(-1);
                }
            } else if (item.id == 107) {
                if (null != item.config) {
                    scene.setSceneCodeH(item.config.getMark());
                } else {
                    scene.setSceneCodeH(-1);
                }
            } else if (item.id == 106) {
                if (null != item.config) {
                    scene.setSceneCodeG(item.config.getMark());
                } else {
                    scene.setSceneCodeG(-1);
                }
            } else if (item.id == 103) {
                if (null != item.config) {
                    scene.setSceneCodeD(item.config.getMark());
                } else {
                    scene.setSceneCodeD(-1);
                }
            }else if (item.id == 110) {
                if (null != item.config) {
                    scene.withSceneCodeK(item.config.getMark());
                } else {
                    scene.withSceneCodeK(-1);
                }
            }

        }

        // Writes to the same key the constructor reads, then has LedManager reset the scene; a
        // failure is printed and otherwise ignored, leaving the in-memory selection changed.
        try {
            PrefUtil.putString("SDATA_LED_SCENE_" + sceneId, JsonUtils.getGson().toJson(scene));
            LedManager.getInstance().resetScene();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
