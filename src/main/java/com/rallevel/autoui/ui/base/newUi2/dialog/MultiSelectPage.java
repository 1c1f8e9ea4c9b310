/*
 * Shows a titled dialog with a six-column grid of apps, where each tap toggles that app's class
 * name in a set, plus OK and Cancel buttons. The adapter holds the set passed to the constructor
 * and edits it directly, so the caller's set changes as the user taps, and those edits are not
 * undone on Cancel. OK dismisses the page and passes the same set to onSelectionChanged, which
 * subclasses override; Cancel only dismisses.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AppItemBinding6;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.ui.base.BaseRvAdapter;

import java.util.List;
import java.util.Set;

public class MultiSelectPage extends TitledPage<DialogButtonsBinding> implements View.OnClickListener {


    private final SelectAdapter adapter;

    public MultiSelectPage(String title,  Set<String> keys, List<AppSelectItem> items) {
        super(12, title);
        applyDefaultMargin();
        setCloseOnClick(false);
        // The adapter and its items are set up here, so the data is in place before onBind
        // attaches the adapter to the list.
        adapter = new SelectAdapter(AppEx.getInstance(), keys);
        adapter.getItems().addAll(items);
    }

    @Override
    public void onBind() {
        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 6));
        getContent().list.setAdapter(adapter);
        getContent().okButton.setOnClickListener(this);
        getContent().cancelButton.setOnClickListener(this);
        getContent().cancelButton.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        // The buttons are told apart by comparing the clicked view with the content binding's
        // button views.
        if(MiscUtils.equalsSafe(v, content.cancelButton)){
            dismiss();
        } else if(MiscUtils.equalsSafe(v, content.okButton)){
            dismiss();
            // The callback gets the live set held by the adapter, not a copy.
            onSelectionChanged(adapter.selectedKeys);
        }
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }

    /**
     * Binds each AppSelectItem to a tile and serves as the one click listener for all tiles; each
     * tile's AppInfo is stored as its tag, so onClick can tell which app was tapped without a
     * position.
     */
    static class SelectAdapter extends BaseRvAdapter<AppSelectItem, AppItemBinding6> implements View.OnClickListener {

        private final Set<String> selectedKeys;

        SelectAdapter(Context context, Set<String> keys) {
            super(context);
            this.selectedKeys = keys;
        }



        @Override
        public void onClick(View v) {
            // Toggles the class: if it is present it is removed, otherwise it is added, and only
            // the tapped tile's check mark is updated, without notifying the adapter. For example,
            // with the set {"a.B"}, tapping a.B leaves {} and hides its mark.
            if (v.getId() == R.id.root) {
                if(v.getTag() instanceof AppInfo){
                    AppInfo appInfo = (AppInfo) v.getTag();
                    if(selectedKeys.contains(appInfo.clazz)){
                        selectedKeys.remove(appInfo.clazz);
                    } else {
                        selectedKeys.add(appInfo.clazz);
                    }
                    ImageView imageView = v.findViewById(R.id.select);
                    v.findViewById(R.id.name);
                    if(imageView != null){
                        imageView.setVisibility(selectedKeys.contains(appInfo.clazz)?View.VISIBLE:View.GONE);
                    }
                }
            }
        }

        @Override
        protected AppItemBinding6 createBinding(LayoutInflater inflater) {
            return AppItemBinding6.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppItemBinding6> holder, AppSelectItem item, int position) {
            holder.binding.root.setOnClickListener(this);
            holder.binding.root.setTag(item.getAppInfo());
            holder.binding.name.setText(item.getName());
            // The check mark comes from the shared set on every bind, so tiles rebound after
            // scrolling still show earlier toggles.
            boolean selected = selectedKeys.contains(item.getAppInfo().clazz);
            holder.binding.select.setVisibility(selected ? View.VISIBLE : View.GONE);
            holder.binding.icon.setImageDrawable(AppIconManager.getInstance().getIconDrawable(item.getAppInfo().clazz));
        }
    }


    /**
     * Hook called after OK with the selected class names; it does nothing here.
     */
    protected void onSelectionChanged(Set<String> selected) {
    }

}
