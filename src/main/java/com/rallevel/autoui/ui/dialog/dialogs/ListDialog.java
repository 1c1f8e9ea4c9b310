/*
 * Shows a list of values with an optional marked row and up to two optional buttons, and reports a
 * tapped value through a ValueCallback. The shorter constructors chain to the seven-argument one,
 * defaulting selectedIndex to -1 and both flags to false. onContentReady picks one of two row
 * layouts from compactLayout and binds each row through the overridable bindItem, then sets the
 * selection mark and icon background. Each button is shown only when both its text and its
 * listener were set before the content is built. Row text comes from toString unless a subclass
 * overrides bindItem.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.TwoButtonListBinding;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.xlsyn.light.R;

import java.util.List;

public class ListDialog<T> extends TitledContentDialog<TwoButtonListBinding> {

    private final List<T> items;
    private final ValueCallback<T> callback;
    private final int selectedIndex;

    /**
     * When true, the row icon gets an opaque grey background, otherwise a fully transparent one;
     * both branches run on every bind, so a recycled row never keeps the other state.
     */
    private final boolean highlightIcon;
    /**
     * Chooses between two row layouts; the binding code that follows is the same for both.
     */
    private final boolean compactLayout;

    /**
     * Button text and listener are read once in onContentReady, so a button set after the content
     * is built does not appear.
     */
    private String button1Text;
    private ButtonListener<T> button1Listener;

    private String button2Text;
    private ButtonListener<T> button2Listener;

    public ListDialog(Activity activity, String title, List<T> items, ValueCallback<T> callback) {
        // A selectedIndex of -1 matches no position, so no row is marked.
        this(activity, title, -1, false, false, items, callback);
    }

    public ListDialog(Activity activity, String title, int selectedIndex, List<T> items, ValueCallback<T> callback) {
        this(activity, title, selectedIndex, false, false, items, callback);
    }

    public ListDialog(Activity activity, String title, int selectedIndex, boolean compactLayout, List<T> items, ValueCallback<T> callback) {
        this(activity, title, selectedIndex, false, compactLayout, items, callback);
    }

    public ListDialog(Activity activity, String title, int selectedIndex, boolean highlightIcon, boolean compactLayout, List<T> items, ValueCallback<T> callback) {
        super(activity, title);
        this.activity = activity;

        this.selectedIndex = selectedIndex;
        this.items = items;
        this.highlightIcon = highlightIcon;
        this.compactLayout = compactLayout;
        this.callback = callback;

        width = DensityUtils.dpToPx(activity, 440);
        height = DensityUtils.dpToPx(activity, 350);
    }

    @Override
    protected TwoButtonListBinding createContentView(LayoutInflater inflater) {
        return TwoButtonListBinding.inflate(inflater);
    }

    @Override
    protected void onContentReady() {
        BaseListAdapter<T> adapter;
        if (compactLayout) {
            adapter = new BaseListAdapter<T>(getContext(), R.layout.skin_list_item_1) {
                @Override
                public void onItemAction(ListViewHolder<T> vh, T item, int position) {
                    ListDialog.this.bindItem(vh, item);

                    // Only the row at selectedIndex shows the mark; the else branch hides it on
                    // recycled rows.
                    if (position == selectedIndex) {
                        vh.setVisibility2(R.id.select_mark_view, View.VISIBLE);
                    } else {
                        vh.setVisibility2(R.id.select_mark_view, View.GONE);
                    }

                    if (highlightIcon) {
                        vh.setBackgroundColor2(R.id.icon, 0xff606060);
                    }else {
                        vh.setBackgroundColor2(R.id.icon, 0x00ffffff);
                    }
                }
            };
        } else {
            adapter = new BaseListAdapter<T>(getContext(), R.layout.skin_list_item_2) {
                @Override
                public void onItemAction(ListViewHolder<T> vh, T item, int position) {
                    ListDialog.this.bindItem(vh, item);

                    if (position == selectedIndex) {
                        vh.setVisibility2(R.id.select_mark_view, View.VISIBLE);
                    } else {
                        vh.setVisibility2(R.id.select_mark_view, View.GONE);
                    }

                    if (highlightIcon) {
                        vh.setBackgroundColor2(R.id.icon, 0xff606060);
                    } else {
                        vh.setBackgroundColor2(R.id.icon, 0x00ffffff);
                    }
                }
            };
        }
        adapter.addAll(items);

        getContentBinding().list.setAdapter(adapter);
        // Dismisses before calling back; with a null callback a tap just closes the dialog.
        getContentBinding().list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (callback != null) {
                callback.onValue(adapter.getItem(position));
            }
        });

        // A button appears only when its text is non-empty and it has a listener; the shared
        // button container is made visible by whichever of the two buttons qualifies.
        if (MiscUtils.isNotEmpty(button1Text) && button1Listener != null) {
            getContentBinding().button.setVisibility(View.VISIBLE);

            getContentBinding().button1.setText(button1Text);
            getContentBinding().button1.setVisibility(View.VISIBLE);
            // The listener receives the dialog itself so it can close it or read from it; the
            // button does not dismiss on its own.
            getContentBinding().button1.setOnClickListener(v -> button1Listener.onClick(ListDialog.this));
        }

        if (MiscUtils.isNotEmpty(button2Text) && button2Listener != null) {
            getContentBinding().button.setVisibility(View.VISIBLE);

            getContentBinding().button2.setText(button2Text);
            getContentBinding().button2.setVisibility(View.VISIBLE);
            getContentBinding().button2.setOnClickListener(v -> button2Listener.onClick(ListDialog.this));
        }
    }

    /**
     * 绑定标题文本
     */
    protected void bindItem(BaseListAdapter.ListViewHolder<T> vh, T item) {
        // A null item clears the title instead of calling toString on it, which also keeps a
        // recycled row from showing old text.
        if (item != null) {
            vh.setText2(R.id.title_text, item.toString());
        } else {
            vh.setText2(R.id.title_text, (CharSequence) null);
        }
    }

    /**
     * Stores the first button's label and handler and returns this for chaining; they take effect
     * only if set before onContentReady runs.
     */
    public ListDialog<T> setButton1(String text, ButtonListener<T> listener) {
        button1Text = text;
        button1Listener = listener;

        return this;
    }

    public interface ButtonListener<T> {
        void onClick(ListDialog<T> dialog);
    }
}
