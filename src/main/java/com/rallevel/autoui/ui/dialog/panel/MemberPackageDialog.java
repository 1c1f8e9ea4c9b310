/*
 * Lays out one card per member package in a row, tracks the selected card and shows that package's
 * price and days in the message view. Tapping the message dismisses the dialog and hands the
 * selected package to the ConfirmListener. onBind builds the cards and selects the first one right
 * away, so selected is set by the time the message can be tapped. Amounts are divided by 100 and
 * printed with two decimals, so 1990 shows as 19.90.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MessageDialogBinding2;
import com.rallevel.autoui.repertory.server.model.MemberPackageDto;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MemberPackageDialog extends TitledPage<MessageDialogBinding2> {
    /**
     * Cards in insertion order, kept so that select can clear every card's highlight.
     */
    private final List<View> itemViews;
    private final List<MemberPackageDto> packages;
    private final View.OnClickListener itemClickListener;
    private final ConfirmListener listener;
    /**
     * Set only by select, from the clicked card's tag.
     */
    private MemberPackageDto selected;

    public MemberPackageDialog(boolean isUpdate, List<MemberPackageDto> packages, ConfirmListener listener) {
        // isUpdate chooses between the two title strings.
        super(12, isUpdate ? StringResHelper.getString(2131692173) : StringResHelper.getString(2131692547));

        // One method reference is shared by every card.
        itemClickListener = this::select;
        this.packages = packages;
        this.itemViews = new ArrayList<>();
        this.listener = listener;
        widthDp = 570;
    }

    @SuppressLint("SetTextI18n")
    private void select(View v) {
        // Clearing all cards before highlighting the clicked one leaves exactly one card marked.
        for (View i : itemViews) {
            i.setBackgroundResource(R.drawable.bg_package_item);
        }
        v.setBackgroundResource(R.drawable.bg_package_item_selected);
        // The tag holds the package attached in onBind, so no index lookup is needed.
        this.selected = (MemberPackageDto) v.getTag();

        // Fills the message with the real amount in two decimals and the added member days; for
        // example, 2990 and 30 give 29.90 and 30.
        getContent().message.setText(String.format(StringResHelper.getString(2131692546), String.format(Locale.getDefault(), "%.2f", selected.getRealAmount() / 100.0f), selected.getAddMemberDay()));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind() {
        // Card size and gap are read as pixel values from dimension resources.
        int h = AppEx.getInstance().getResources().getDimensionPixelSize(R.dimen.member_package_card_height);
        int w = AppEx.getInstance().getResources().getDimensionPixelSize(R.dimen.member_package_card_width);
        int gap = AppEx.getInstance().getResources().getDimensionPixelSize(R.dimen.member_package_card_item_layout_margin);

        // the first card gets no left margin
        boolean firstInserted = true;

        for (MemberPackageDto i : this.packages) {
            @SuppressLint("InflateParams")
            View rootView = View.inflate(AppEx.getInstance(), R.layout.item_member_package, null);
            rootView.setTag(i);
            rootView.setOnClickListener(itemClickListener);

            ((TextView) rootView.findViewById(R.id.day)).setText(String.format(StringResHelper.getString(2131693082), i.getAddMemberDay()));
            ((TextView) rootView.findViewById(R.id.price)).setText(String.format(Locale.getDefault(), "%.2f", i.getRealAmount() / 100.0f));
            TextView priceOld = rootView.findViewById(R.id.price_old);
            priceOld.setText(String.format(Locale.getDefault(), "%.2f", i.getAmount() / 100.0f));
            // OR-ing the flag keeps the view's existing paint flags and adds the strikethrough to
            // the old price.
            priceOld.setPaintFlags(priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
            // Every card after the first gets the gap on its left, so gaps fall only between
            // cards; three cards take 3w + 2·gap in width.
            params.leftMargin = gap;
            if (firstInserted) {
                params.leftMargin = 0;
                firstInserted = false;
            }
            getContent().content.addView(rootView, params);
            itemViews.add(rootView);
        }

        // Needs at least one package, since get(0) on an empty list throws. This call fills the
        // message and sets selected.
        select(itemViews.get(0));

        // The message view serves as the confirm button, and the dialog is dismissed before the
        // listener runs.
        getContent().message.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm(this, selected);
        });

    }

    @Override
    protected MessageDialogBinding2 createContent(LayoutInflater inflater) {
        return MessageDialogBinding2.inflate(inflater);
    }


    /**
     * Receives the dialog itself and the package selected at the moment of the tap.
     */
    public interface ConfirmListener {
        void onConfirm(MemberPackageDialog dialog, MemberPackageDto selected);
    }
}
