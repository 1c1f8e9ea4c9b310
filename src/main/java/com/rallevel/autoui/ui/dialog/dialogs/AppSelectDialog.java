/*
 * Shows the launchable apps in a five-column grid with a check mark on each chosen app, and hands
 * the chosen set to onSelected when save is pressed. The dialog copies the caller's set into
 * AppSelectAdapter. The adapter's click handler toggles membership by each app's clazz value and
 * redraws that cell's mark, and the dialog reads the same set back from the adapter on save.
 * Cancel dismisses without calling onSelected, so the caller's set stays as it was.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CheckItemBinding;
import com.rallevel.autoui.binding.ListSaveBinding;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.xlsyn.light.R;

import java.util.HashSet;
import java.util.Set;

public class AppSelectDialog extends TitledContentDialog<ListSaveBinding> implements View.OnClickListener {
    private final AppSelectAdapter adapter;

    public AppSelectDialog(Activity activity, Set<String> selected) {
        super(activity, StringResHelper.getString(R.string.select_apps));
        applySize(0.8f, 0.85f);
        setCanceledOnTouchOutside(false);
        // The adapter works on a copy of the caller's set, so toggles only reach the caller
        // through onSelected when save is pressed.
        adapter = new AppSelectAdapter(this.activity, new HashSet<>(selected));
        // Items are added in the constructor, before onContentReady attaches the adapter, so they
        // are already present when the grid is first laid out.
        adapter.getItems().addAll(LauncherAppManager.getInstance().getSortedLaunchableApps());
    }

    @Override
    protected ListSaveBinding createContentView(LayoutInflater inflater) {
        return ListSaveBinding.inflate(inflater);
    }

    @Override
    public void onContentReady() {
        showCloseButton();

        getContentBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        getContentBinding().list.setAdapter(adapter);
        getContentBinding().saveText.setOnClickListener(this);
        getContentBinding().cancelText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            dismiss();
        }else if (v.getId() == R.id.tvSave) {
            // Dismisses first, then passes the adapter's working copy of the selection.
            dismiss();
            onSelected(adapter.selected);
        }
    }

    /**
     * Empty hook, called once per save with the selected clazz values; a subclass overrides it to
     * act on the choice.
     */
    protected void onSelected(Set<String> selected) {

    }

    static class AppSelectAdapter extends BaseRvAdapter<AppInfo, CheckItemBinding> implements View.OnClickListener {
        /**
         * Holds AppInfo.clazz values; the same instance is read by the dialog on save and changed
         * in place by onClick.
         */
        private final Set<String> selected;

        AppSelectAdapter(Activity activity, Set<String> selected) {
            super(activity);
            this.selected = selected;
        }

        @Override
        protected CheckItemBinding createBinding(LayoutInflater inflater) {
            return CheckItemBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(RvViewHolder<CheckItemBinding> holder, AppInfo data, int position) {
            // The whole cell is the click target and carries its AppInfo as the tag, which onClick
            // reads back to find which app was tapped.
            holder.binding.innerRoot.setOnClickListener(this);
            holder.binding.innerRoot.setTag(data);

            holder.binding.nameText.setText(data.name);
            // An unchecked item gets the transparent colour as its image, which clears any mark a
            // recycled cell still shows.
            holder.binding.checkImage.setImageResource(
                    selected.contains(data.clazz) ? R.drawable.ic_check_title : R.color.transparent);
            holder.binding.iconImage.setImageDrawable(AppIconManager.getInstance().getIconDrawable(data.clazz));
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root && v.getTag() instanceof AppInfo) {
                AppInfo appInfo = (AppInfo) v.getTag();
                // Toggles membership: an app already in the set is removed, otherwise it is added;
                // as a set it holds each clazz at most once.
                if (selected.contains(appInfo.clazz)) {
                    selected.remove(appInfo.clazz);
                } else {
                    selected.add(appInfo.clazz);
                }
                // Only the tapped cell's mark is redrawn, with no adapter notification; if no such
                // child view is found, the redraw is skipped.
                ImageView imageView = v.findViewById(R.id.cbUse);
                if (imageView!=null) {
                    imageView.setImageResource(
                            selected.contains(appInfo.clazz) ? R.drawable.ic_check_title : R.color.transparent);
                }
            }
        }
    }
}
