/*
 * Edits one warning rule: whether it raises a sound, which sound source it uses and how that
 * source plays, and saves the result as a WarnEntity row keyed by warnId. All state lives in
 * fields. withEntity seeds the id and the types before binding. onBind wires the rows, then
 * bindEntity copies the entity, or a default from WarnRules, into the fields and views. After
 * that, loadOptions, refreshButtonVisibility, updateSoundRows and updateTitle work out which rows
 * show. Row listeners only update the fields. The test button plays the current choice, and the
 * confirm button encodes the sound as a prefixed string, inserts or updates the row, closes the
 * page and runs onSaved.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SoundAlertDialogBinding;
import com.rallevel.autoui.manage.tts.TtsManager;
import com.rallevel.autoui.manage.warn.WarnOption;
import com.rallevel.autoui.manage.warn.WarnRules;
import com.rallevel.autoui.manage.warn.WarnSoundManager;
import com.rallevel.autoui.manage.warn.SoundEffect;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.WarnEntityDao;
import com.rallevel.autoui.repertory.db.entiy.WarnEntity;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.FilePickerDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WarnSettingPage extends TitledPage<SoundAlertDialogBinding> implements View.OnClickListener {

    /**
     * Run after a successful save, once the page has closed; it may be null.
     */
    private final Runnable onSaved;
    /**
     * The row being edited, set by withEntity; null means a new rule, whose values then come from
     * WarnRules.createDefault.
     */
    private WarnEntity entity;

    /**
     * Kept as 0 or 1 for the custom switch; only 1 shows it checked.
     */
    private int customInt1;
    private boolean interruptPrev;
    private boolean neizhiDriver;
    /**
     * Each sound source keeps its own value, so switching soundType does not lose the others; on
     * confirm only the value matching soundType is written.
     */
    private String sound2Text;
    private String sound3Path;
    /**
     * Can be changed by the rule picker in onBind, so the page may save under a different id than
     * it was opened with.
     */
    private int warnId;

    private int soundInterval;
    private int warnType;
    /**
     * Chooses the sound source: 1 plays a SoundEffect id, 2 speaks sound2Text and 3 plays the file
     * at sound3Path. Any other value shows no sound row and saves no sound data.
     */
    private int soundType;
    private int sound1Value;
    /**
     * Used by the test button and saved with the row; it defaults to 10 when the entity has none.
     */
    private int neizhiVolume;

    public WarnSettingPage(int warnId, Runnable onSaved) {
        super(12, StringResHelper.getString(R.string.s_btn_alert));
        this.onSaved = onSaved;
        this.warnId = warnId;
    }

    /**
     * Shows the one row for the current sound source, plus the volume row for sources 1 and 3.
     * Text mode also needs WarnRules.isAlertable; without it, text mode falls to the last branch
     * and every sound row is hidden. The title is refreshed last because the label depends on
     * soundType.
     */
    private void refreshButtonVisibility() {
        if (soundType == 2 && WarnRules.isAlertable(warnId)) {
            getContent().soundTextView.setVisibility(View.VISIBLE);
            getContent().soundNeizhiView.setVisibility(View.GONE);
            getContent().soundFileView.setVisibility(View.GONE);
            getContent().soundNeizhiVolumeView.setVisibility(View.GONE);
            // Only this branch shows the driver row; the other branches leave it as it is.
            if (DeviceConfig.isTypeTwo()) {
                getContent().soundNeizhiDriverView.setVisibility(View.VISIBLE);
            }
        } else  if (soundType == 1) {
            getContent().soundTextView.setVisibility(View.GONE);
            getContent().soundNeizhiView.setVisibility(View.VISIBLE);
            getContent().soundFileView.setVisibility(View.GONE);
            getContent().soundNeizhiVolumeView.setVisibility(View.VISIBLE);
        } else  if (soundType == 3) {
            getContent().soundTextView.setVisibility(View.GONE);
            getContent().soundNeizhiView.setVisibility(View.GONE);
            getContent().soundFileView.setVisibility(View.VISIBLE);
            getContent().soundNeizhiVolumeView.setVisibility(View.VISIBLE);
        } else {
            getContent().soundTextView.setVisibility(View.GONE);
            getContent().soundNeizhiView.setVisibility(View.GONE);
            getContent().soundFileView.setVisibility(View.GONE);
            getContent().soundNeizhiVolumeView.setVisibility(View.GONE);
        }
        updateTitle();
    }

    /**
     * Rebuilds the warn-type and sound-type pickers from WarnRules for warnId and snaps the
     * current types to allowed values. A field value not in the list falls to index 0: with
     * allowed types {2,3} and warnType 0, index 0 is chosen and warnType becomes 2. A single
     * allowed type is taken as is and its picker is hidden.
     */
    private void loadOptions() {
        int[] warnTypes = WarnRules.getWarnTypes(warnId);

        // With no allowed warn type the page shows a toast and closes, and the sound-type and
        // interval setup below is skipped.
        if (warnTypes.length == 0) {
            ToastManager.getInstance().showResource(R.string.toast_warn_set_5);
            dismiss();
            return;
        } else if (warnTypes.length == 1) {
            warnType = warnTypes[0];
            getContent().warnTypeView.setVisibility(View.GONE);
        } else {
            String[] warnTypeNames = new String[warnTypes.length];
            int warnTypeIndex = 0;
            for (int i = 0; i < warnTypeNames.length; i++) {
                warnTypeNames[i] = WarnRules.getWarnTypeName(warnTypes[i]);

                if (warnType == warnTypes[i])
                    warnTypeIndex = i;
            }
            warnType = warnTypes[warnTypeIndex];
            getContent().warnTypeView.setVisibility(View.VISIBLE);
            // Picking a warn type maps the index back through the allowed list and then toggles
            // the sound section, since only some types have sound.
            SettingBindings.bindSelectSetting(warnTypeNames, warnTypeIndex, getContent().warnTypeView, index -> {
                if (index < warnTypes.length) {
                    warnType = warnTypes[index];
                    updateSoundRows();
                }
            });
        }

        int[] soundTypes = WarnRules.getSoundTypes(warnId);

        // With no allowed sound types the picker is hidden and soundType keeps whatever bindEntity
        // or withEntity left in it.
        if (soundTypes.length == 0) {
            getContent().soundTypeView.setVisibility(View.GONE);
        } else if (soundTypes.length == 1) {
            soundType = soundTypes[0];
            getContent().soundTypeView.setVisibility(View.GONE);
        } else {
            String[] soundTypeNames = new String[soundTypes.length];
            int warnTypeIndex = 0;
            for (int i = 0; i < soundTypeNames.length; i++) {
                soundTypeNames[i] = WarnRules.getSoundTypeName(soundTypes[i]);

                if (soundType == soundTypes[i])
                    warnTypeIndex = i;
            }
            soundType = soundTypes[warnTypeIndex];
            getContent().soundTypeView.setVisibility(View.VISIBLE);
            // A sound-type pick changes which source rows are visible and, through
            // refreshButtonVisibility, the title.
            SettingBindings.bindSelectSetting(soundTypeNames, warnTypeIndex, getContent().soundTypeView, index -> {
                if (index < soundTypes.length) {
                    soundType = soundTypes[index];
                    refreshButtonVisibility();
                }
            });
        }

        // The interval row depends on whether the rule allows warn type one, not on the type
        // currently chosen.
        if (WarnRules.hasWarnTypeOne(warnId)) {
            getContent().soundIntervalView.setVisibility(View.VISIBLE);
        } else {
            getContent().soundIntervalView.setVisibility(View.GONE);
        }
    }

    /**
     * The sound settings and the test button show only for warn types 2 and 3, the same types for
     * which the test button plays anything.
     */
    private void updateSoundRows() {
        if (warnType != 2 && warnType != 3) {
            getContent().soundContainer.setVisibility(View.GONE);
            getContent().cancelButton.setVisibility(View.GONE);
        } else {
            getContent().soundContainer.setVisibility(View.VISIBLE);
            getContent().cancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The custom switch appears only when WarnRules gives a label for this rule and sound type,
     * and it takes that label as its title.
     */
    private void updateTitle() {
        String customWarnName = WarnRules.getLabel(warnId, soundType);
        if (MiscUtils.isNotEmpty(customWarnName)) {
            getContent().customBoolView.setTitleEx(customWarnName);
            getContent().customBoolView.setVisibility(View.VISIBLE);
        } else {
            getContent().customBoolView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(view, getContent().soundTextView)) {
            // 提示内容
            new InputDialog(
                    StringResHelper.getString(R.string.dialog_title_set_19),
                    sound2Text,
                    StringResHelper.getString(R.string.dialog_tip_set_18),
                    240,
                    value -> {
                        // Returning false rejects input longer than 50 characters and leaves
                        // sound2Text and the row unchanged.
                        if (value.length() > 50)
                            return false;
                        sound2Text = value;
                        getContent().soundTextView.setValue(value);
                        return true;
                    }).show();
        } else if (MiscUtils.equalsSafe(view, getContent().soundFileView)) {
            // 提示文件
            FilePickerDialog pickerDialog = new FilePickerDialog(StringResHelper.getString(R.string.a_set_173));
            // Only mp3 and wav files are offered; the chosen path is kept as given and checked for
            // existence only on confirm.
            pickerDialog.configureSingle(new String[]{"mp3", "wav"}, bookmark -> {
                sound3Path = bookmark;
                getContent().soundFileView.setValue(bookmark);
            });

            pickerDialog.show();
        } else if (MiscUtils.equalsSafe(view, getContent().confirmButton)) {

            // Stays empty for warn type 1 and for sound types other than 1, 2 and 3, so such rows
            // are saved with no sound data.
            String soundData = "";

            if (warnType != 1) {
                // Empty text is refused except for warnIds 101 and 115, which may be saved with
                // just the "2:" prefix.
                if (soundType == 2) {
                    //提示内容
                    if ((warnId != 101 &&
                                warnId != 115)
                            && MiscUtils.isEmpty(sound2Text)
                    ) {
                        ToastManager.getInstance().showResource(R.string.toast_custom_warn_set_3);
                        return;
                    }
                    //保存提示内容
                    soundData = "2:" + sound2Text;
                } else if (soundType == 1) {
                    //内置语音
                    //保存内置语音
                    soundData = "1:" + sound1Value;
                } else if (soundType == 3) {
                    //提示文件
                    if (MiscUtils.isEmpty(sound3Path) || !new File(sound3Path).exists()) {
                        // Reached when no file was chosen or the path no longer exists on disk;
                        // nothing is saved and the page stays open.
                        ToastManager.getInstance().showResource(R.string.a_set_108);
                        return;
                    }
                    //保存提示文件
                    soundData = "3:" + sound3Path;
                }
            }

            // Inserts or updates by warnId. Both branches build the same full entity from the
            // fields, so every column is overwritten rather than merged with the old row.
            if (!DbManage.self().exist(WarnEntity.class, WarnEntityDao.Properties.Id.eq(warnId))) {
                DbManage.self().insert(
                        new WarnEntity()
                                .setId(warnId)
                                .setSoundInterval(soundInterval)
                                .setCustomInt1(customInt1)
                                .setSoundType(soundType)
                                .setWarnType(warnType)
                                .setInterruptPrev(interruptPrev ? 1 : 0)
                                .setNeizhiDriver(neizhiDriver ? 1: 0)
                                .setNeizhiVolume(neizhiVolume)
                                .setCustomString(soundData)
                );
                ToastManager.getInstance().showResource(R.string.a_set_117);
            } else {
                DbManage.self().update(
                        new WarnEntity()
                                .setId(warnId)
                                .setSoundInterval(soundInterval)
                                .setCustomInt1(customInt1)
                                .setSoundType(soundType)
                                .setWarnType(warnType)
                                .setInterruptPrev(interruptPrev ? 1 : 0)
                                .setNeizhiDriver(neizhiDriver ? 1: 0)
                                .setNeizhiVolume(neizhiVolume)
                                .setCustomString(soundData)
                );
                ToastManager.getInstance().showResource(R.string.toast_warn_set_2);
            }

            // The page closes before onSaved runs, so the callback sees the row already written.
            dismiss();
            if (onSaved != null)
                onSaved.run();
        } else if (MiscUtils.equalsSafe(view, getContent().cancelButton)) {
            // Plays the current unsaved choice, and only for warn types 2 and 3, when the button
            // is shown.
            if (warnType == 2 || warnType == 3) {
                if (soundType == 1) {
                    WarnSoundManager.getInstance().playCustomWarn(
                            SoundEffect.fromId(sound1Value),
                            neizhiVolume,
                            neizhiDriver
                        );
                } else if (soundType == 2) {
                    // On type-two devices speech uses stream 14 when the driver option is on and 3
                    // otherwise; other devices use the plain speak call.
                    if (DeviceConfig.isTypeTwo())
                        TtsManager.getInstance().speakWithStream(sound2Text, true, neizhiDriver ? 14 : 3);
                    else
                        TtsManager.getInstance().speak(sound2Text, true);
                } else if (soundType == 3) {
                    WarnSoundManager.getInstance().playNeizhiWarn(
                            sound3Path,
                            neizhiVolume,
                            neizhiDriver
                    );
                }
            }
        }
    }

    @Override
    protected void onBind() {
        // Order matters: pickers and listeners are wired first, then bindEntity fills the fields
        // and views, and only then do loadOptions and the refresh methods work out visibility from
        // those fields.
        super.onBind();
        //设置面板
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.toast_custom_warn_set_19),
                new OptionsProvider<WarnOption>() {
                    @Override
                    public boolean apply(WarnOption option) {
                        // Switching rules changes warnId. Defaults are loaded only for a new rule;
                        // an existing entity keeps its field values, and the option lists are
                        // rebuilt for the new id.
                        warnId = option.getCode();
                        if (entity == null) {
                            WarnEntity e = WarnRules.createDefault(warnId);
                            bindEntity(e);
                        }
                        loadOptions();
                        refreshButtonVisibility();
                        updateSoundRows();
                        updateTitle();
                        return true;
                    }

                    @Override
                    public List<WarnOption> values() {
                        // Offers the current rule plus every rule for this car that has no saved
                        // row yet, so this picker can't select a rule that already has a row.
                        List<WarnOption> values = WarnOption.forCurrentCar();
                        List<WarnOption> displayValues = new ArrayList<>();

                        for (WarnOption warnOption : values) {
                            if (warnOption.getCode() == warnId) {
                                displayValues.add(warnOption);
                            } else if (!DbManage.self().exist(WarnEntity.class,
                                    WarnEntityDao.Properties.Id.eq(warnOption.getCode()))) {
                                displayValues.add(warnOption);
                            }
                        }

                        return displayValues;
                    }

                    @Override
                    public WarnOption value() {
                        return WarnOption.fromCode(warnId);
                    }
                },
                getContent().warnActionView
        );

        getContent().soundIntervalView.setOnNumChangeListener((view, val) -> {
            soundInterval = val;
        });

        getContent().warnTypeView.setOnSelectChangeListener((selectView, index) -> {
            if (index < WarnRules.getWarnTypes(warnId).length) {
                warnType = index;
            }
        });
        getContent().interruptPrevView.setOnCheckChangeListener((checkableView, checked) -> {
            interruptPrev = checked;
        });

        SettingBindings.bindItemButton(StringResHelper.getString(R.string.a_set_128),
                new OptionsProvider<SoundEffect>() {
                    @Override
                    public boolean apply(SoundEffect value) {

                        // Choosing an effect plays it at once at a fixed volume of 10 with the
                        // driver flag on, not with the page's volume and driver settings.
                        sound1Value = value.getId();

                        WarnSoundManager.getInstance().playCustomWarn(
                                value,
                                10,
                                true
                        );
                        return true;
                    }

                    @Override
                    public List<SoundEffect> values() {
                        // The effect list depends on the rule being edited, so it is read again
                        // each time the picker opens.
                        return SoundEffect.listFor(warnId);
                    }

                    @Override
                    public SoundEffect value() {
                        return SoundEffect.fromId(sound1Value);
                    }
                },
                getContent().soundNeizhiView
        );
        getContent().soundNeizhiVolumeView.setOnNumChangeListener((view, val) -> {
            neizhiVolume = val;
        });

        getContent().soundTextView.setButtonClickListener(this);
        getContent().soundFileView.setButtonClickListener(this);

        // The cancel button becomes the test button; updateSoundRows later hides it when the warn
        // type has no sound.
        getContent().cancelButton.setOnClickListener(this);
        getContent().cancelButton.setVisibility(View.VISIBLE);
        getContent().cancelButton.setText(R.string.s_btn_test);

        getContent().confirmButton.setOnClickListener(this);

        // Without an entity, a fresh default from WarnRules is bound, so every field starts from a
        // complete set of values.
        if (this.entity == null) {
            WarnEntity entity = WarnRules.createDefault(warnId);
            bindEntity(entity);
        } else {
            bindEntity(this.entity);
        }

        loadOptions();
        refreshButtonVisibility();
        updateSoundRows();
        updateTitle();

        // The driver row is wired only on type-two devices; elsewhere neizhiDriver keeps the value
        // from bindEntity.
        if (DeviceConfig.isTypeTwo()) {
            getContent().soundNeizhiDriverView.setVisibility(View.VISIBLE);
            getContent().soundNeizhiDriverView.setOnCheckChangeListener((checkableView, checked) -> {
                neizhiDriver = checked;
            });
        }
    }

    /**
     * Call before the page is bound. It copies only the id, the interval and the two types into
     * fields, with null mapped to 0, and bindEntity reads the rest during onBind. A null entity
     * leaves the constructor's warnId in place.
     */
    public WarnSettingPage withEntity(WarnEntity entity) {
        this.entity = entity;

        if (entity != null) {
            this.warnId = entity.id();
            if (entity.getSoundInterval() != null) {
                this.soundInterval = entity.getSoundInterval();
            } else {
                this.soundInterval = 0;
            }
            if (entity.getSoundType() != null) {
                this.soundType = entity.getSoundType();
            } else {
                this.soundType = 0;
            }
            if (entity.getWarnType() != null) {
                this.warnType = entity.getWarnType();
            } else {
                this.warnType = 0;
            }
        }
        return this;
    }

    @Override
    protected SoundAlertDialogBinding createContent(LayoutInflater inflater) {
        return SoundAlertDialogBinding.inflate(inflater);
    }

    /**
     * Copies an entity into the fields and views. customString holds one sound choice as a digit,
     * a colon and a value; the matching prefix fills its field and the other fields get defaults.
     * Example: "1:105" sets sound1Value to 105 and sets sound2Text and sound3Path to empty, while
     * "1:abc" fails to parse and gives 100.
     */
    private void bindEntity(WarnEntity entity) {
        if (entity == null)
            return;

        String customStr = entity.getCustomString();
        if (MiscUtils.isNotEmpty(customStr) && customStr.startsWith("2:")) {
            // replaceFirst takes a regex, but "2:" has no special characters, so only the leading
            // prefix is removed.
            this.sound2Text = customStr.replaceFirst("2:", "");
        } else {
            this.sound2Text = "";
        }
        getContent().soundTextView.setValue(this.sound2Text);

        if (MiscUtils.isNotEmpty(customStr) && customStr.startsWith("1:")) {
            try {
                this.sound1Value = Integer.parseInt(customStr.replaceFirst("1:", ""));
            } catch (Exception ex) {
                ex.printStackTrace();
                this.sound1Value = 100;
            }
        } else {
            this.sound1Value = 100;
        }
        getContent().soundNeizhiView.setValue(SoundEffect.fromId(this.sound1Value).getName());

        if (MiscUtils.isNotEmpty(customStr) && customStr.startsWith("3:")) {
            this.sound3Path = customStr.replaceFirst("3:", "");
        } else {
            this.sound3Path = "";
        }
        getContent().soundFileView.setValue(this.sound3Path);


        // A missing customInt1 counts as 0, which leaves the custom switch unchecked.
        this.customInt1 = MiscUtils.isNotEmpty(entity.getCustomInt1()) ? entity.getCustomInt1() : 0;
        getContent().customBoolView.setCheck(MiscUtils.equalsSafe(this.customInt1, 1));
        getContent().customBoolView.setOnCheckChangeListener((checkableView, checked) -> {
            this.customInt1 = checked ? 1 : 0;
        });

        if (entity.getSoundInterval() != null) {
            this.soundInterval = entity.getSoundInterval();
        } else {
            this.soundInterval = 0;
        }
        getContent().soundIntervalView.setVal(this.soundInterval);

        // Unlike the interval, a missing type keeps the current field value, such as one set by
        // withEntity.
        if (entity.getWarnType() != null) {
            this.warnType = entity.getWarnType();
        }

        if (entity.getSoundType() != null) {
            this.soundType = entity.getSoundType();
        }

        this.interruptPrev = MiscUtils.equalsSafe(entity.getInterruptPrev(), 1);
        getContent().interruptPrevView.setCheck(this.interruptPrev);

        // A missing driver flag defaults to on; a stored flag counts as on only when it is 1.
        if (entity.getNeizhiDriver() == null) {
            this.neizhiDriver = true;
        } else {
            this.neizhiDriver = MiscUtils.equalsSafe(entity.getNeizhiDriver(), 1);
        }
        getContent().soundNeizhiDriverView.setCheck(this.neizhiDriver);

        if (entity.getNeizhiVolume() != null) {
            this.neizhiVolume = entity.getNeizhiVolume();
        } else {
            this.neizhiVolume = 10;
        }
        getContent().soundNeizhiVolumeView.setVal(this.neizhiVolume);
    }
}
