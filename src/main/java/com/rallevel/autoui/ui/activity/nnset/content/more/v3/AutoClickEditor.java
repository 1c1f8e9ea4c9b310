/*
 * Creates or edits one entry of the auto-click list, which is persisted as a JSON array of
 * AutoClickItem under SDATA_AUTO_CLICK_TITLE. To edit, call setItem before the page binds: it
 * copies the entry's title and content into title2 and content2, and onBind shows them. The two
 * input dialogs change only these fields. Pressing OK checks both fields, then on a ThreadManager
 * worker it reads the list, removes the edited entry, appends a new item and writes the list back.
 * Finally it posts dismiss to the main thread and runs onSaved.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DialogButtonsBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.UiScale.AutoClickItem;
import com.rallevel.autoui.common.generictype.ListTypeImpl;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.ArrayList;
import java.util.List;

public class AutoClickEditor extends TitledPage<DialogButtonsBinding2> implements View.OnClickListener {
    /**
     * Runs after a successful save, on the worker thread that did the save, not on the main
     * thread.
     */
    private final Runnable onSaved;
    /**
     * Null when creating a new entry. When editing, List.remove finds this entry through equals,
     * because the list is freshly parsed from JSON and holds new objects.
     */
    private AutoClickItem editingItem;
    private String title2;
    private String content2;

    public AutoClickEditor(Runnable onSaved) {
        super(12, StringResHelper.getString(R.string.autoui_text_autoui_catalog_general_auto_click));
        this.onSaved = onSaved;
    }

    /**
     * Returns this so calls can chain, e.g. new AutoClickEditor(cb).setItem(item).show(). A null
     * item leaves title2 and content2 unchanged; they start as null, so the page opens empty.
     */
    public AutoClickEditor setItem(AutoClickItem item) {
        this.editingItem = item;
        if (item != null) {
            this.title2 = item.getTitle();
            this.content2 = item.getContent();
        }
        return this;
    }

    @Override
    protected void onBind() {
        super.onBind();
        getContent().titleSetting.setButtonClickListener(this);
        getContent().contentSetting.setButtonClickListener(this);
        getContent().okButton.setOnClickListener(this);
        // Empty fields are skipped, so each row keeps whatever value its layout gives it.
        if (MiscUtils.isNotEmpty(title2)) getContent().titleSetting.setValue(title2);
        if (MiscUtils.isNotEmpty(content2)) getContent().contentSetting.setValue(content2);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getContent().titleSetting)) {
            new InputDialog(StringResHelper.getString(R.string.autoui_text_autoui_setting_title), title2, StringResHelper.getString(2131690362), 240, str -> {
                // Text longer than 100 characters is refused by returning false. Accepted text
                // lives only in title2 and the row; nothing is persisted until OK is pressed.
                if (str.length() > 100) return false;
                title2 = str;
                getContent().titleSetting.setValue(str);
                return true;
            }).show();
        }
        else if (MiscUtils.equalsSafe(v, getContent().contentSetting)) {
            new InputDialog(StringResHelper.getString(R.string.autoui_text_autoui_setting_content), content2, StringResHelper.getString(2131690362), 240, str -> {
                if (str.length() > 100) return false;
                content2 = str;
                getContent().contentSetting.setValue(str);
                return true;
            }).show();
        }
        else if (MiscUtils.equalsSafe(v, getContent().okButton)) {
            // Both fields must be non-empty, or a toast is shown and nothing is saved.
            if (MiscUtils.isEmpty(title2)) {
                ToastManager.getInstance().showResource(R.string.autoui_fake_set_title_empty);
                return;
            }
            if (MiscUtils.isEmpty(content2)) {
                ToastManager.getInstance().showResource(R.string.autoui_fake_set_title_empty);
                return;
            }
            // Parsing and the preference write happen off the main thread. Between the checks
            // above and the moment this block reads them, title2 and content2 are shared with the
            // dialog callbacks.
            ThreadManager.getInstance().execute(() -> {
                showToast(StringResHelper.getString(R.string.autoui_common_manual_wait));
                try {
                    String listStr = PrefUtil.getString("SDATA_AUTO_CLICK_TITLE");
                    List<AutoClickItem> autoClickItems = null;
                    if (MiscUtils.isNotEmpty(listStr)) {
                        autoClickItems = JsonUtils.getGson().fromJson(listStr, new ListTypeImpl(AutoClickItem.class));
                    }
                    // A missing key, or JSON that parses to null, starts a new empty list.
                    if (autoClickItems == null) autoClickItems = new ArrayList<>();
                    // 如果是编辑，先移除原条目
                    if (editingItem != null) {
                        autoClickItems.remove(editingItem);
                    }
                    // The saved item is always new, with the current time. Editing therefore moves
                    // the entry to the end of the list with a fresh timestamp instead of updating
                    // it in place.
                    AutoClickItem item = new AutoClickItem();
                    item.setTime(System.currentTimeMillis());
                    item.setTitle(title2);
                    item.setContent(content2);
                    autoClickItems.add(item);
                    PrefUtil.putString("SDATA_AUTO_CLICK_TITLE", JsonUtils.getGson().toJson(autoClickItems));
                    // dismiss is posted to the main thread because it touches views. onSaved then
                    // runs here immediately, without waiting for the dismiss.
                    ThreadManager.getInstance().postToMain(this::dismiss);
                    onSaved.run();
                }
                catch (Exception e) { e.printStackTrace(); }
                // closeOverlay runs after both success and failure, because the catch above only
                // prints the exception.
                closeOverlay();
            });
        }
    }

    @Override
    protected DialogButtonsBinding2 createContent(LayoutInflater inflater) {
        return DialogButtonsBinding2.inflate(inflater);
    }
}
