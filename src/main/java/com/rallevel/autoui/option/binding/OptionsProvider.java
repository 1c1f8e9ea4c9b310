/*
 * Contract for a list setting: values gives the choices, value gives the current one, and apply
 * stores a pick. bindView defaults to doing nothing.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.ui.base.BaseListAdapter;

import java.util.List;

public interface OptionsProvider<T extends NamedItem> {

   boolean apply(T option);

   List<T> values();

   T value();

   default void bindView(BaseListAdapter.ListViewHolder<T> holder, T item) {
      return;
   }
}
