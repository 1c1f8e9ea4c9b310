/*
 * Shows the values of an IconOptionsProvider as a single-choice list of name and icon pairs and
 * applies the chosen one through the provider. The constructor snapshots the values, finds the
 * current one and sizes the page, and onBind passes these to the selection view. On a change, the
 * provider's apply decides the outcome: success notifies the listener and closes after a short
 * delay, while failure restores the original selection.
 */
package com.rallevel.autoui.ui.activity.nnset.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.SingleSelectDialogBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.option.binding.IconOptionsProvider;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.StringIntPair;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.List;

public class OptionSelectDialog<T extends NamedItem> extends TitledPage<SingleSelectDialogBinding>
        implements SelectChangeListener<StringIntPair> {
    private final IconOptionsProvider<T> optionSource;
    private final List<T> items;
    private final int selectedIndex;
    private final StringIntPair[] choices;
    private final int itemCount;
    private String title4;
    private OnOptionSelectListener<T> selectListener;
    private boolean useShu;
    private RestartInfo restartInfo;

    public OptionSelectDialog(String title, IconOptionsProvider<T> source) {
        this(title, -1, source);
    }

    public void setRestartInfo(RestartInfo restartInfo) {
        this.restartInfo = restartInfo;
    }

    @Override
    protected void onBind() {
        super.onBind();

        content.selectView.setTipVisible(false);
        content.selectView.setItemCount(itemCount);
        content.selectView.setSelectArray(choices);
        content.selectView.setSelect(selectedIndex);
        content.selectView.setOnSelectChangeListener(this);
        content.selectView.setRestartInfo(restartInfo);
        content.selectView.setUseShu(useShu);

        if (MiscUtils.isNotEmpty(title4)) {
            content.messageText.setText(title4);
            content.messageText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected SingleSelectDialogBinding createContent(LayoutInflater inflater) {
        return SingleSelectDialogBinding.inflate(inflater);
    }

    public void setOnSelectListener(OnOptionSelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * itemCount -1 means the number of values, capped at 3; an explicit count is kept as given.
     * For example, five values give 3 and a width of 800 dp, and two values give 2 and 600 dp.
     */
    public OptionSelectDialog(String title, int itemCount, IconOptionsProvider<T> source) {
        super(12, title);
        this.optionSource = source;
        items = source.values();

        T v = source.value();
        choices = new StringIntPair[items.size()];

        int i = 0;
        int selectIndex = 0;
        for (T item : items) {
            // The last value equal to source.value() wins; with no match, the first entry stays
            // selected.
            if (MiscUtils.equalsSafe(item, v)) {
                selectIndex = i;
            }

            choices[i] = new StringIntPair(item.getName(), source.getIconRes(item));

            i++;
        }

        selectedIndex = selectIndex;

        if (itemCount == -1) {
            itemCount = items.size();

            if (itemCount > 3) {
                itemCount = 3;
            }
        }

        this.itemCount = itemCount;
        if (itemCount >= 3) {
            widthDp = 800;
        } else {
            widthDp = 600;
        }
    }

    @Override
    public void onSelectChanged(SelectView<StringIntPair> view, int index) {
        T newItem = items.get(index);

        // The provider is cast to OptionsProvider to apply the value, and the listener is told
        // only after apply accepts it. The 300 ms delay keeps the new selection visible before
        // closing.
        if (((OptionsProvider) optionSource).apply(newItem)) {
            if (selectListener != null) {
                selectListener.onSelected(this, newItem);
            }
            ThreadManager.getInstance().postToMainDelayed(this::dismiss, 300L);
        } else {
            // A rejected value brings back the index found at construction; that index never
            // changes while the dialog is open.
            content.selectView.setSelect(selectedIndex);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public OptionSelectDialog<T> setUseShu(boolean useShu) {
        this.useShu = useShu;
        return this;
    }

    public interface OnOptionSelectListener<T> {

        void onSelected(AnimatedPanel<?> panel, T value);
    }
}
