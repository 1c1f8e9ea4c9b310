/*
 * Shows status-bar skins in a three-column grid. Tapping a skin passes it to the callback and
 * closes the dialog, long-pressing a skin that is not built in offers to remove it, and buttons
 * add a skin from an APK file or remove all added ones. Added skin paths are kept in one
 * preference string, SDATA_STATE_BAR_SKIN_PATHS, as pipe-wrapped paths joined together: adding
 * appends, single removal cuts the wrapped path out, and remove-all empties it. The two built-in
 * entries are recognised by fixed filePath strings and are kept in the list. A new skin is parsed
 * on a ThreadManager thread, and the list update is posted back to the main thread.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppIconTitleBinding2;
import com.rallevel.autoui.binding.ListEditBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;

import java.util.ArrayList;
import java.util.List;

public class StatusBarSkinDialog extends TitledContentDialog<ListEditBinding> {

    /**
     * The given list may be null; its items are copied into the adapter when the dialog attaches.
     */
    private final List<NbskinModel> skinList;
    private final ValueCallback<NbskinModel> listener;
    private SkinAdapter skinAdapter;

    public StatusBarSkinDialog(Activity activity, ValueCallback<NbskinModel> listener, List<NbskinModel> skinList) {
        super(activity, StringResHelper.getString(2131690627));
        this.width = DensityUtils.dpToPx(activity, 700.0f);
        this.height = DensityUtils.dpToPx(activity, 420.0f);

        this.skinList = skinList;
        this.listener = listener;
    }

    @Override
    protected void onAttachedReady() {
        skinAdapter = new SkinAdapter(getActivity(), new ListClickAdapter.ItemClickListener<NbskinModel>() {
            @Override
            public void onItemClick(NbskinModel s, View v) {
                // The callback may be null; the dialog closes after any tap either way.
                if (listener != null) {
                    listener.onValue(s);
                }
                dismiss();
            }

            @Override
            public void onItemLongClick(NbskinModel s, View v) {
                // built-in skins cannot be removed
                if (!MiscUtils.equalsSafe(s.filePath, "com.torlarex.carlauncher.nbskin")
                        && !MiscUtils.equalsSafe(s.filePath, "com.torlarex.carlauncher.dnbskin")
                ) {
                    MessageDialog dialog = new MessageDialog(getActivity(), 4);
                    dialog.setTitle(StringResHelper.getString(2131693243));
                    dialog.setPositiveText(StringResHelper.getString(2131690466));
                    dialog.setCancelTextRes(2131690465);
                    // Removing the wrapped path turns "|a.apk||b.apk|" into "|a.apk|" when b.apk
                    // is removed. The list entry is removed by object and the grid is refreshed.
                    dialog.setPositiveListener(d -> {
                        d.dismiss();
                        // stored skin paths are each wrapped in '|'
                        PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS",
                                PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS").replace("|" + s.filePath + "|", "")
                        );

                        ToastManager.getInstance().showResource(2131690421);
                        skinAdapter.getItems().remove(s);
                        skinAdapter.notifyDataSetChanged();
                    });
                    dialog.show();
                }
            }
        });
        if (skinList != null) {
            skinAdapter.getItems().addAll(skinList);
        }

        getContentBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        getContentBinding().list.setAdapter(skinAdapter);

        getContentBinding().addButton.setOnClickListener(v -> {
            // The limit applies only when the list already has more than 50 items, so with exactly
            // 50 items one more can still be added.
            if (skinAdapter.getItems().size() > 50) {
                ToastManager.getInstance().showResource(2131693464);

            } else {
                FilePickerDialog dialog = new FilePickerDialog(getActivity(), StringResHelper.getString(2131692841));
                dialog.withPathCallback(new String[]{"apk"}, s -> {
                    // The wrapped path is compared, in the same form that is appended below, so a
                    // stored path that merely contains the chosen path does not count as a
                    // duplicate.
                    if (PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS").contains(DeviceConfig.wrapWithPipes(s))) {
                        ToastManager.getInstance().showResource(2131693430);
                    } else {
                        showMessage(StringResHelper.getString(2131690381));
                        // Parsing runs off the main thread. If SkinUtils cannot parse the file, a
                        // toast is shown and nothing is stored.
                        ThreadManager.getInstance().execute(() -> {
                            long time = System.currentTimeMillis();
                            NbskinModel skin = SkinUtils.parseSkinInfo(s);
                            if (skin == null) {
                                ToastManager.getInstance().showResource(2131693453);
                                notifyHostDismissed();
                                return;
                            }

                            String skinsStr = PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS");
                            // A missing or empty preference is treated as "" so that the append
                            // below starts cleanly.
                            if (MiscUtils.isEmpty(skinsStr)) {
                                skinsStr = "";
                            }
                            skinsStr = skinsStr + DeviceConfig.wrapWithPipes(s);

                            PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", skinsStr);
                            notifyHostDismissed();

                            String finalSkinsStr = skinsStr;
                            NbskinModel finalSkin = skin;
                            // The adapter's list is changed only on the main thread, after the
                            // preference has been written.
                            ThreadManager.getInstance().postToMain(() -> {
                                skinAdapter.getItems().add(finalSkin);
                                skinAdapter.notifyDataSetChanged();
                            });

                            String msg = "!!!!!!!!" + (System.currentTimeMillis() - time) + "  " + finalSkin + "  " + finalSkinsStr;
                        });
                    }
                });
                dialog.show();
            }
        });
        // The two built-in entries stay in the list. The preference is set to "", which drops
        // every added path at once.
        getContentBinding().removeAllButton.setOnClickListener(v -> {
            List<NbskinModel> models = skinAdapter.getItems();
            List<NbskinModel> delModels = new ArrayList<>();
            for (NbskinModel s : models) {
                if (!MiscUtils.equalsSafe(s.filePath, "com.torlarex.carlauncher.nbskin") &&
                        !MiscUtils.equalsSafe(s.filePath, "com.torlarex.carlauncher.dnbskin")) {
                    delModels.add(s);
                }
            }

            models.removeAll(delModels);
            skinAdapter.notifyDataSetChanged();

            PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", "");
            ToastManager.getInstance().showResource(2131690179);
        });
    }

    @Override
    protected ListEditBinding createContentView(LayoutInflater inflater) {
        return ListEditBinding.inflate(inflater);
    }

    /**
     * Shows each skin as an icon with a title, and forwards taps and long presses to the dialog's
     * listener.
     */
    static class SkinAdapter extends ListClickAdapter<NbskinModel, AppIconTitleBinding2> {

        public SkinAdapter(Context context, ListClickAdapter.ItemClickListener<NbskinModel> itemClickListener) {
            super(context, itemClickListener);
        }

        @Override
        protected AppIconTitleBinding2 createBinding(LayoutInflater inflater) {
            return AppIconTitleBinding2.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppIconTitleBinding2> binding, NbskinModel model, int pos) {
            // The built-ins use fixed drawables. Other skins load their cover from the file and
            // fall back to the first built-in drawable when SkinUtils returns null.
            if (MiscUtils.equalsSafe("com.torlarex.carlauncher.nbskin", model.filePath)) {
                binding.binding.ivIcon.setImageResource(2131232710);

            } else if (MiscUtils.equalsSafe("com.torlarex.carlauncher.dnbskin", model.filePath)) {
                binding.binding.ivIcon.setImageResource(2131232711);

            } else {
                Drawable cover = SkinUtils.loadCover(model.filePath);
                if (cover != null) {
                    binding.binding.ivIcon.setImageDrawable(cover);

                } else {
                    binding.binding.ivIcon.setImageResource(2131232710);
                }
            }

            // The title joins name and author, so name N with author A shows as "N(A)".
            binding.binding.title.setText(model.name + "(" + model.author + ")");
        }
    }

}
