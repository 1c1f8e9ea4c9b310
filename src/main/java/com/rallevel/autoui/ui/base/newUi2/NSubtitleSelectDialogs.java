/*
 * Shows a single-choice ListDialog2 over an OptionsProvider's values with the current value
 * preselected. A picked item goes to apply(), and to the optional callback only when apply returns
 * true. Rows show the name, an icon resource for CodeItem rows and a subtitle for SubtitledItem
 * rows.
 */
package com.rallevel.autoui.ui.base.newUi2;

import android.view.View;

import com.rallevel.autoui.binding.AppItemBinding3;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.launcher.widget.model.CodeItem;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ListDialog2;

import java.util.List;

public class NSubtitleSelectDialogs {
    public interface ItemSelectCallback<T> {
        void onSelected(T item);
    }

    static public <T extends NamedItem> void showSelectWithSubtitle(String pageTitle, OptionsProvider<T> provider, ItemSelectCallback<T> callback) {
        List<T> options = provider.values();
        // A current value missing from the options yields index -1 from indexOf.
        new ListDialog2<T>(pageTitle, options.indexOf(provider.value()), options, item -> {
            if (provider.apply(item)) {
                if (callback != null) callback.onSelected(item);
            }
        }) {
            @Override
            protected void bindName(BaseRvAdapter.RvViewHolder<AppItemBinding3> holder, T item) {


                holder.binding.name.setText(item.getName());
                // The CodeItem value is used as a drawable resource id.
                if (item instanceof CodeItem) {
                    holder.binding.icon.setImageResource(((CodeItem) item).getValue());
                    holder.binding.icon.setVisibility(View.VISIBLE);
                }
                if (item instanceof SubtitledItem) {
                    String subtitle = ((SubtitledItem) item).getSubtitle();
                    // A subtitle that fails MiscUtils.isNotEmpty hides the summary view rather
                    // than showing it blank. Rows that are not SubtitledItem leave the summary as
                    // the layout sets it.
                    if (MiscUtils.isNotEmpty(subtitle)) {
                        holder.binding.summary.setText(subtitle);
                        holder.binding.summary.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.summary.setVisibility(View.GONE);
                    }
                }


            }
        }.show();
    }
}
