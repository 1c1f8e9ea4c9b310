/*
 * Extends the option provider contract with one method that gives a drawable resource id for each
 * item.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.launcher.widget.model.NamedItem;

public interface IconOptionsProvider<T extends NamedItem> extends OptionsProvider<T> {

   int getIconRes(T item);
}
