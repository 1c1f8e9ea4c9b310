/*
 * Dialog page that lists state bar skins in a three-column grid and hands the tapped skin back to
 * the caller. The caller supplies the skin list and a ValueCallback, and tapping an item passes it
 * to the callback and dismisses the page. Long-pressing any skin except the two built-in ones
 * offers removal. On confirmation, its path is cut from the stored path string and the item is
 * dropped from the adapter. The only visible button dismisses the page, runs the optional
 * clickCallback and opens NNSkinActivity, unless markSkinButtonHidden was called before binding,
 * which hides the button row.
 */
package com.rallevel.autoui.ui.activity.nnset.statebar2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppIconItemBinding10;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.ui.activity.nnskin.NNSkinActivity;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.List;

public class StateBarSkinPage extends TitledPage<DialogButtonsBinding> {

    private SkinAdapter skinAdapter;
    /**
     * May be null, in which case onBind checks for it and leaves the grid empty.
     */
    private final List<NbskinModel> skins;

    /**
     * Read only in onBind, so markSkinButtonHidden has an effect only if it is called before the
     * page is bound.
     */
    private boolean hideSkinButton = false;
    /**
     * May be null; a tap then just dismisses the page.
     */
    private final ValueCallback<NbskinModel> selectListener;
    private Runnable clickCallback;

    public StateBarSkinPage(ValueCallback<NbskinModel> selectListener, List<NbskinModel> skins) {
        super(12, StringResHelper.getString(R.string.dlg_choise_skin));
        this.skins = skins;
        this.selectListener = selectListener;
        setWidthAndVerticalMargin(730, 50);
    }

    @Override
    protected void onBind() {
        skinAdapter = new SkinAdapter(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<NbskinModel>() {
            @Override
            public void onItemClick(NbskinModel itemData, View v) {
                if (selectListener != null) selectListener.onValue(itemData);
                dismiss();
            }

            @Override
            public void onItemLongClick(final NbskinModel itemData, View v) {
                // The two built-in skin identifiers return early without a dialog, so they can
                // never be removed from here.
                if (MiscUtils.equalsSafe(itemData.filePath, "com.torlarex.carlauncher.nbskin")) {
                    return;
                }

                if (MiscUtils.equalsSafe(itemData.filePath, "com.torlarex.carlauncher.dnbskin")) {
                    return;
                }

                ButtonDialog dialog = new ButtonDialog(4);
                dialog.setTitle(StringResHelper.getString(R.string.dlg_title_remove_skin));
                dialog.setLeftText(StringResHelper.getString(R.string.dlg_ok));
                dialog.setBottomTextRes(R.string.dlg_cancel);
                dialog.setLeftClickListener(v1 -> {
                    //移除皮肤
                    v1.dismiss();
                    // The stored value keeps each path between pipe characters. replace removes
                    // every occurrence of "|" plus the path plus "|", so removing b from "|a||b|"
                    // leaves "|a|". A path not stored in that exact form leaves the string
                    // unchanged.
                    PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS").replace("|" + itemData.filePath + "|", ""));
                    ToastManager.getInstance().showResource(R.string.m_del_success);

                    // Only the adapter's list loses the item. The constructor's skins list was
                    // added into it with addAll at bind time and is not changed here.
                    // notifyDataSetChanged then redraws the whole grid.
                    skinAdapter.getItems().remove(itemData);
                    skinAdapter.notifyDataSetChanged();
                });
                dialog.show();
            }
        });
        if (skins != null) {
            skinAdapter.getItems().addAll(skins);
        }

        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3, RecyclerView.VERTICAL, false));
        getContent().list.setAdapter(skinAdapter);
        getContent().okButton.setVisibility(View.GONE);
        getContent().okButton.setVisibility(View.GONE);
        getContent().cancelButton.setVisibility(View.VISIBLE);
        ((ViewGroup.MarginLayoutParams) getContent().cancelButton.getLayoutParams()).rightMargin = 0;
        getContent().cancelButton.setText(2131689692);
        // The steps run in order: dismiss, then the optional callback, then a launch of
        // NNSkinActivity from the current top activity. If ActivityTracker reports no top
        // activity, nothing is launched.
        getContent().cancelButton.setOnClickListener(v -> {
            dismiss();
            if (clickCallback != null) clickCallback.run();
            Activity activity = ActivityTracker.getTopActivity();
            if (activity != null) {
                Intent i = new Intent(activity, NNSkinActivity.class);
                i.putExtra("GO_VIEW_ID", 80000);
                activity.startActivity(i);
            }
        });
        // This hides the whole buttons container, not only the cancel button.
        if (hideSkinButton) {
            getContent().buttons.setVisibility(View.GONE);
        }
    }

    /**
     * This must be called before the page is bound, because onBind is the only place that reads
     * the flag.
     */
    public void markSkinButtonHidden() {
        hideSkinButton = true;
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }

    public void setClickCallback(Runnable clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Grid adapter that shows each skin's icon and a title built from its name and author. Taps
     * and long presses reach the listener given to ListClickAdapter.
     */
    static class SkinAdapter extends ListClickAdapter<NbskinModel, AppIconItemBinding10> {

        public SkinAdapter(Context context, ItemClickListener<NbskinModel> itemClickListener) {
            super(context, itemClickListener);
        }

        @Override
        protected AppIconItemBinding10 createBinding(LayoutInflater inflater) {
            return AppIconItemBinding10.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppIconItemBinding10> holder, NbskinModel data, int position) {
            // The two built-in identifiers map to bundled mipmaps. Any other path loads its cover
            // through SkinUtils.loadCover and falls back to the default icon when that returns
            // null.
            if (MiscUtils.equalsSafe("com.torlarex.carlauncher.nbskin", data.filePath)) {
                holder.binding.ivIcon.setImageResource(R.mipmap.sk_default);
            } else if (MiscUtils.equalsSafe("com.torlarex.carlauncher.dnbskin", data.filePath)) {
                holder.binding.ivIcon.setImageResource(R.mipmap.sk_dack_default);
            } else {
                Drawable drawable = SkinUtils.loadCover(data.filePath);
                if (drawable != null) {
                    holder.binding.ivIcon.setImageDrawable(drawable);
                } else {
                    holder.binding.ivIcon.setImageResource(R.mipmap.sk_default);
                }
            }
            // The title joins the name with the author in parentheses, so name "Blue" and author
            // "Team" shows "Blue(Team)".
            holder.binding.title.setText(data.name + "(" + data.author + ")");
        }

    }
}
