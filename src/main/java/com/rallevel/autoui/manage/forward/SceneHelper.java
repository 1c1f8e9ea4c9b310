/*
 * Resolves forward scenes from their marks. Stored scenes have marks of 0 and up and are loaded
 * from SceneStore, while negative marks name built-in scenes that are rebuilt on each call for
 * controllers 3 and 4. sceneCode supplies the default mark when no choice is saved, findSceneItem
 * turns a mark into a model, scenesFor lists a controller's stored scenes followed by its
 * built-ins, and sceneIcon picks an icon per controller and mark. The value -1 stands for no scene
 * throughout.
 */
package com.rallevel.autoui.manage.forward;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.device.link.bt.option.ActionOption;
import com.rallevel.autoui.manage.store.BaseModel;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SFwdModel;

import java.util.ArrayList;
import java.util.List;

public class SceneHelper {
    // default mark used for a scene key when nothing has been saved for it
    public static int sceneCode (final int scene, final int controllerId){
        // The cases fall through, but each later check tests a controller that an earlier case
        // already returned for, so the result is the same as with breaks. Controller 3 gets -100,
        // -101, -102 and -103 for keys 1000, 2000, 1001 and 2001, controller 4 gets -102 for 1000
        // and 2000, and every other pair returns -1.
        switch (scene){
            case 1000:
                if(controllerId == 3){
                    return -100;
                }else if(controllerId == 4){
                    return -102;
                }
            case 2000:
                if(controllerId == 3){
                    return -101;
                }else if(controllerId == 4){
                    return -102;
                }
            case 1001:
                if(controllerId == 3) {
                    return -102;
                }
            case 2001:
                if(controllerId == 3) {
                    return -103;
                }
        }

        return -1;
    }


    /**
     * Controllers 1 and 2 share one mapping, and controller 3 delegates to
     * ActionOption.fromCode(mark).getValue(). Controller 4 has its own ids per mark plus a
     * fallback, and any other controller gets one fixed id whatever the mark.
     */
    public static int sceneIcon(final int controllerId, final int mark) {
            if(MiscUtils.equalsSafe(controllerId,4)){
                if(MiscUtils.equalsSafe(mark,1)){
                    return 2131232319;
                }else if (MiscUtils.equalsSafe(mark,3)) {
                    return 2131232285;
                } else if (MiscUtils.equalsSafe(mark,2)) {
                    return 2131232295;
                } else if (MiscUtils.equalsSafe(mark,4)) {
                    return 2131232313;
                } else {
                    return 2131232289;
                }
            } else {
                if(MiscUtils.equalsSafe(controllerId,2)){
                    if(MiscUtils.equalsSafe(mark,3)){
                        return 2131232287;
                    } else if(MiscUtils.equalsSafe(mark,1)){
                        return 2131232295;
                    } else {
                        return 2131232313;
                    }
                }else if(MiscUtils.equalsSafe(controllerId,1)){
                    if(MiscUtils.equalsSafe(mark,3)){
                        return 2131232287;
                    } else if(MiscUtils.equalsSafe(mark,1)){
                        return 2131232295;
                    } else {
                        return 2131232313;
                    }
                }else if(MiscUtils.equalsSafe(controllerId,3)){
                    return ActionOption.fromCode(mark).getValue();
                }else{
                    return 2131232287;
                }
            }
    }

    /**
     * A value of 0 or more is passed to SceneStore.removeId under the "FWD" group; a negative
     * value only shows a toast and removes nothing.
     */
    public static void saveController(final int controllerId) {
        if (controllerId >= 0) {
            SceneStore.removeId("FWD", controllerId);
        } else {
            ToastManager.getInstance().showResource(2131689884);
        }
    }

    /**
     * Marks of 0 or more load a stored scene, and -1 means none. Other negative marks are looked
     * up among the built-ins of controller 3 or 4, and if no built-in matches, a new fallback
     * model is returned instead of null. For example, mark -104 on controller 3 returns the
     * matching music built-in, while -150 returns the fallback with mark -101. Negative marks for
     * any other controller return null.
     */
    public static SFwdModel findSceneItem(final int markId, final int controllerId) {
        if (markId >= 0) {
            // Stored scenes come from SceneStore whatever the controller id.
            return SceneStore.load(markId, SFwdModel.class);
        } else if (markId== -1) {
            return null;
        }else if (controllerId == 3) {
            for (SFwdModel item : defaultMusicScenes()) {
                if (MiscUtils.equalsSafe(item.getMark(), markId)) {
                    return item;
                }
            }
            // Fallback for controller 3; its ptype of 3 matches that controller.
            final SFwdModel fwdModel = new SFwdModel();
            fwdModel.setType(2);
            fwdModel.setBri(20);
            fwdModel.setBri2(20);
            fwdModel.setModSpeed(5);
            fwdModel.setMod(0);
            fwdModel.setName(StringResHelper.getString(2131689845));
            fwdModel.setMark(-101);
            fwdModel.setPtype(3);
            return fwdModel;
        }else if(controllerId == 4){
            for (SFwdModel item : defaultScenes()) {
                if (MiscUtils.equalsSafe(item.getMark(), markId)) {
                    return item;
                }
            }
            // Fallback for controller 4, carrying mark -102 like the built-in with that mark.
            final SFwdModel fwdModel = new SFwdModel();
            fwdModel.setType(1);
            fwdModel.setCol(1);
            fwdModel.setBri(5);
            fwdModel.setName(StringResHelper.getString(2131692523));
            fwdModel.setMark(-102);
            fwdModel.setPtype(4);
            return fwdModel;
        }
        return null;
    }


    /**
     * Built-in scenes for controller 4, tagged with ptype 4 and the negative marks -103, -100,
     * -101, -102 and -200 so they never collide with stored ids. New objects are built on every
     * call, so callers can change the returned models without affecting later lookups.
     */
    public static List<SFwdModel> defaultScenes() {
        List<SFwdModel> res = new ArrayList<>();


        final SFwdModel offModel = new SFwdModel();
        offModel.setType(4);
        offModel.setName(StringResHelper.getString(2131691772)+StringResHelper.getString(2131694053));
        offModel.setMark(-103);
        offModel.setPtype(4);
        res.add(offModel);

        final SFwdModel defaultModel = new SFwdModel();
        defaultModel.setType(2);
        defaultModel.setCol(26);
        defaultModel.setName(StringResHelper.getString(2131690822));
        defaultModel.setMark(-100);
        defaultModel.setBri(5);
        defaultModel.setPtype(4);
        res.add(defaultModel);

        final SFwdModel darkModel = new SFwdModel();
        darkModel.setType(3);
        darkModel.setCol(1);
        darkModel.setName(StringResHelper.getString(2131693584));
        darkModel.setMark(-101);
        darkModel.setBri(5);
        darkModel.setPtype(4);
        res.add(darkModel);

        final SFwdModel oModel = new SFwdModel();
        oModel.setType(1);
        oModel.setCol(26);
        oModel.setBri(5);
        oModel.setName(StringResHelper.getString(2131692523));
        oModel.setBri(5);
        oModel.setMark(-102);
        oModel.setPtype(4);
        res.add(oModel);

        final SFwdModel diyModel = new SFwdModel();
        diyModel.setType(5);
        diyModel.setName(StringResHelper.getString(2131690197));
        diyModel.setMark(-200);
        diyModel.setPtype(4);
        res.add(diyModel);
        return res;
    }

    /**
     * Built-in scenes for controller 3, all with ptype 3 and distinct negative marks, with the
     * -200 entry last. As with defaultScenes, each call builds new models and resolves their names
     * through StringResHelper at that moment.
     */
    public static List<SFwdModel> defaultMusicScenes() {
        List<SFwdModel> res = new ArrayList<>();

        final SFwdModel defaultModel = new SFwdModel();
        defaultModel.setType(13);
        defaultModel.setBri(20);
        defaultModel.setBri2(20);
        defaultModel.setModSpeed(7);
        defaultModel.setMod(0);
        defaultModel.setName(StringResHelper.getString(2131690252) + StringResHelper.getString(2131690819));
        defaultModel.setMark(-100);
        defaultModel.setPtype(3);
        res.add(defaultModel);

        final SFwdModel versatileModel = new SFwdModel();
        versatileModel.setType(51);
        versatileModel.setBri(20);
        versatileModel.setBri2(20);
        versatileModel.setModSpeed(5);
        versatileModel.setMod(1);
        versatileModel.setName(StringResHelper.getString(2131690829) + StringResHelper.getString(2131690819));
        versatileModel.setMark(-104);
        versatileModel.setPtype(3);
        versatileModel.setCol2(-16192);
        versatileModel.setCol(0xffff0000);

        res.add(versatileModel);

        final SFwdModel AuroraModel = new SFwdModel();
        AuroraModel.setType(50);
        AuroraModel.setBri(20);
        AuroraModel.setBri2(20);
        AuroraModel.setModSpeed(5);
        AuroraModel.setName(StringResHelper.getString(2131690594) + StringResHelper.getString(2131690819));
        AuroraModel.setMark(-102);
        AuroraModel.setPtype(3);
        AuroraModel.setCol2(-16192);
        AuroraModel.setCol(0xffff0000);

        res.add(AuroraModel);

        final SFwdModel speedChangeModel = new SFwdModel();
        speedChangeModel.setType(51);
        speedChangeModel.setBri(20);
        speedChangeModel.setBri2(20);
        speedChangeModel.setModSpeed(7);
        speedChangeModel.setMod(2);
        speedChangeModel.setName(StringResHelper.getString(2131690497) + StringResHelper.getString(2131690819));
        speedChangeModel.setMark(-106);
        speedChangeModel.setPtype(3);
        speedChangeModel.setCol2(-16192);
        speedChangeModel.setCol(0xffff0000);

        res.add(speedChangeModel);

        final SFwdModel breathelModel = new SFwdModel();
        breathelModel.setType(51);
        breathelModel.setBri(20);
        breathelModel.setBri2(20);
        breathelModel.setModSpeed(8);
        breathelModel.setMod(3);
        breathelModel.setName(StringResHelper.getString(2131692478) + StringResHelper.getString(2131690819));
        breathelModel.setMark(-101);
        breathelModel.setPtype(3);
        breathelModel.setCol2(-16192);
        breathelModel.setCol(0xffff0000);

        res.add(breathelModel);

        final SFwdModel closeModel = new SFwdModel();
        closeModel.setType(2);
        closeModel.setBri(20);
        closeModel.setBri2(20);
        closeModel.setModSpeed(5);
        closeModel.setMod(0);
        closeModel.setName(StringResHelper.getString(2131689846) + StringResHelper.getString(2131690819));
        closeModel.setMark(-103);
        closeModel.setPtype(3);
        closeModel.setCol2(-16192);
        closeModel.setCol(0xffff0000);

        res.add(closeModel);

        final SFwdModel streamModel = new SFwdModel();
        streamModel.setType(9);
        streamModel.setBri(30);
        streamModel.setBri2(30);
        streamModel.setModSpeed(5);
        streamModel.setName(StringResHelper.getString(2131691490) + StringResHelper.getString(2131690819));
        streamModel.setMark(-105);
        streamModel.setPtype(3);
        streamModel.setCol2(-16192);
        streamModel.setCol(0xffff0000);

        res.add(streamModel);

        final SFwdModel diyModel = new SFwdModel();
        diyModel.setType(999);
        diyModel.setName(StringResHelper.getString(2131690197));
        diyModel.setMark(-200);
        diyModel.setPtype(3);
        diyModel.setCol2(-16192);
        diyModel.setCol(0xffff0000);

        res.add(diyModel);

        return res;
    }

    /**
     * Stored scenes whose ptype equals the controller id come first, followed by the built-ins for
     * controllers 3 and 4. Other controllers get stored scenes only, so their list can be empty.
     * The cast relies on loadAll returning SFwdModel instances for the class it is given.
     */
    public static List<SFwdModel> scenesFor(final int controllerId) {
        final List<SFwdModel> list = SceneStore.loadAll(SFwdModel.class);
        final List<SFwdModel> filter = new ArrayList<>();
        for (final BaseModel scene : list) {
            if (MiscUtils.equalsSafe(scene.getPtype(), controllerId)) {
                filter.add((SFwdModel) scene);
            }
        }
        if (controllerId == 3) {
            filter.addAll(defaultMusicScenes());
        } else if (controllerId == 4) {
            filter.addAll(defaultScenes());
        }
        return filter;
    }

}
