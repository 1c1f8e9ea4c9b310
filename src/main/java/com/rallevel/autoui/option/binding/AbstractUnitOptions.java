/*
 * Supplies the choice list for a SceneKind setting from SceneKind.listAll(), and leaves apply and
 * value to subclasses.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.menu.SceneKind;

import java.util.List;

public abstract class AbstractUnitOptions implements OptionsProvider<SceneKind>{

    @Override
    public List<SceneKind> values() {
        return SceneKind.listAll();
    }
}
