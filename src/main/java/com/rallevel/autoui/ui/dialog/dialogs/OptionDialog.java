/*
 * Builds a menu dialog, 280 dp wide, from an optional title and a set of OptionItem entries given
 * through chained setters, which must be called before the dialog is attached. onAttachedReady
 * places weighted items side by side in the horizontal row with equal weights and stacks the
 * others in the vertical list. It hides the vertical list when nothing goes into it and adds a
 * cancel entry whose layout depends on whether any weighted item exists. A tap on an item reports
 * it with back false and a tap on the title reports back true; both then dismiss, while cancel
 * only dismisses.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AppIconRowBinding;
import com.rallevel.autoui.binding.BottomMenuBinding;
import com.rallevel.autoui.binding.IconNameBinding4;
import com.rallevel.autoui.binding.IconNameBinding5;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ui.base.BaseObserverDialog;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

import java.util.List;

public class OptionDialog extends BaseObserverDialog<BottomMenuBinding> {

    public static class OptionItem {
        int iconRes;
        String label;
        int id;
        /**
         * Chooses the layout: weighted items share the horizontal row, and the rest stack in the
         * vertical list.
         */
        boolean weighted;

        public OptionItem(int iconRes, String label, int id, boolean weighted) {
            this.iconRes = iconRes;
            this.label = label;
            this.id = id;
            this.weighted = weighted;
        }

        public int getId() {
            return id;
        }
    }

    public interface OptionClickListener {
        /**
         * back is true only for taps on the title header, and item is then null.
         */
        void onOptionClick(boolean back, OptionItem item);
    }

    private String title;
    private OptionItem[] items;
    private OptionClickListener optionListener;

    public OptionDialog(Activity activity) {
        super(activity);
        this.width = DensityUtils.dpToPx(activity, 280f);
    }

    public OptionDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public OptionDialog setItems(OptionItem[] items) {
        this.items = items;
        return this;
    }

    public OptionDialog setItems(List<OptionItem> items) {
        if (items != null) {
            // A null list leaves any items set earlier unchanged, whereas the array setter stores
            // null as given.
            this.items = items.toArray(new OptionItem[0]);
        }
        return this;
    }

    public OptionDialog setOnOptionClickListener(OptionClickListener optionListener) {
        this.optionListener = optionListener;
        return this;
    }

    @Override
    protected void onAttachedReady() {
        // The header is shown and made clickable only for a non-empty title; otherwise its
        // visibility stays as the layout defines it.
        if (MiscUtils.isNotEmpty(title)) {
            getBinding().head.setVisibility(View.VISIBLE);
            getBinding().name.setText(title);
            getBinding().head.setOnClickListener(v -> {
                if (optionListener != null) {
                    optionListener.onOptionClick(true, null);
                }
                dismiss();
            });
        }
        boolean hasWeightedItem = false;
        boolean hasOvalItem = false;
        if (items != null) {
            for (OptionItem item : items) {
                ViewBinding itemBinding;
                DnSkinImageView imageView;
                TextView textView;
                // Each item inflates one of two row layouts and records which kind was seen. These
                // flags later decide whether menuV is hidden and how cancel is laid out.
                if (item.weighted) {
                    IconNameBinding4 binding4 = IconNameBinding4.inflate(getLayoutInflater());
                    imageView = binding4.icon;
                    textView = binding4.name;
                    itemBinding = binding4;
                    hasWeightedItem = true;
                } else {
                    IconNameBinding5 binding5 = IconNameBinding5.inflate(getLayoutInflater());
                    imageView = binding5.icon;
                    textView = binding5.name;
                    itemBinding = binding5;
                    hasOvalItem = true;
                }

                imageView.setImageResource(item.iconRes);
                textView.setText(item.label);
                // item is captured separately in each loop iteration, so every row reports its own
                // entry.
                itemBinding.getRoot().setOnClickListener(v -> {
                    if (optionListener != null) {
                        optionListener.onOptionClick(false, item);
                    }
                    dismiss();
                });
                if (item.weighted) {
                    // Width 0 with weight 1 makes all weighted entries, cancel included, share the
                    // row equally; two weighted items plus cancel each take a third.
                    LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    weightParams.weight = 1;
                    getBinding().menuH.addView(itemBinding.getRoot(), weightParams);
                } else {
                    getBinding().menuV.addView(itemBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }
        // When there are only weighted items or no items at all, the vertical list is removed from
        // the layout.
        if (!hasOvalItem) {
            getBinding().menuV.setVisibility(View.GONE);
        }
        ViewBinding bottomView;
        DnSkinImageView cancelImage;
        TextView cancelText;
        // With any weighted item, cancel becomes one more equal cell in the row. Otherwise it
        // fills the row alone, and 4 dp of padding is added around the row.
        if (hasWeightedItem) {
            IconNameBinding4 binding5 = IconNameBinding4.inflate(getLayoutInflater());
            cancelImage = binding5.icon;
            cancelText = binding5.name;
            bottomView = binding5;
        } else {
            AppIconRowBinding binding3 = AppIconRowBinding.inflate(getLayoutInflater());
            cancelImage = binding3.icon;
            cancelText = binding3.name;
            bottomView = binding3;
        }
        cancelImage.setImageResource(R.mipmap.ic_cancel);
        cancelText.setText(StringResHelper.getString(R.string.cancel));
        if (!hasWeightedItem) {
            int dimensionPixelSize = DensityUtils.dpToPx(getContext(), 4f);
            getBinding().menuH.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
            getBinding().menuH.addView(bottomView.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            weightParams.weight = 1;
            getBinding().menuH.addView(bottomView.getRoot(), weightParams);
        }

        // Cancel dismisses without calling the listener.
        bottomView.getRoot().setOnClickListener(v -> dismiss());
    }

    @Override
    protected BottomMenuBinding createBinding(LayoutInflater inflater) {
        return BottomMenuBinding.inflate(inflater);
    }

}
