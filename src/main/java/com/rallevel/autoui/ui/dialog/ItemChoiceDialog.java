package com.rallevel.autoui.ui.dialog;

import android.app.Activity;

import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.ui.dialog.dialogs.ListDialog;

import java.util.Arrays;
import java.util.List;

/**
 * List of text choices that reports the index of the tapped one.
 */
public class ItemChoiceDialog extends ListDialog<String> {

    public ItemChoiceDialog(Activity activity, String title, String[] items, ValueCallback<Integer> callback) {
        this(activity, title, Arrays.asList(items), callback);
    }

    private ItemChoiceDialog(Activity activity, String title, List<String> items, ValueCallback<Integer> callback) {
        super(activity, title, items, value -> callback.onValue(items.indexOf(value)));
    }
}
