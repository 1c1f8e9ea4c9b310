/*
 * Lists membership packages as horizontal tiles in a titled dialog, with the title chosen by
 * whether the user is already a member. Each tile carries its MemberPackageDto as its view tag. A
 * tile click runs selectPackage, which resets every tile's background, highlights the clicked one
 * and rewrites the message with that package's price and days. The first package is selected when
 * the dialog attaches. Clicking the message view dismisses the dialog and reports the currently
 * selected package to the listener.
 */
package com.rallevel.autoui.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MessageDialogBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.repertory.server.model.MemberPackageDto;
import com.rallevel.autoui.ui.base.TitledDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MemberPackageDialog extends TitledDialog<MessageDialogBinding> {

    private final List<MemberPackageDto> packages;
    private final PackageSelectListener selectListener;

    private final List<View> packageViews;
    /**
     * Always set to the tag of the last tile passed to selectPackage, so it holds the package
     * reported on confirm.
     */
    private MemberPackageDto selectedPackage;

    public MemberPackageDialog(Activity activity, boolean isMember, List<MemberPackageDto> packages, PackageSelectListener selectListener) {
        super(activity, StringResHelper.getString(isMember ? R.string.ai_xu_fei : R.string.kai_tong_huiyuan));

        this.packages = packages;
        this.packageViews = new ArrayList<>();
        this.selectListener = selectListener;

        // Only the width is fixed at 530 dp; the height is left to the base dialog.
        this.width = DensityUtils.dpToPx(activity, 530);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onAttachedReady() {
        // Every tile uses the same size and left margin, read from dimension resources.
        int height = getActivity().getResources().getDimensionPixelSize(R.dimen.x24);
        int width = getActivity().getResources().getDimensionPixelSize(R.dimen.x25);
        int margin = getActivity().getResources().getDimensionPixelSize(R.dimen.x12);

        // Clears the left margin of the first tile only, so the row starts flush and every later
        // tile is spaced by the margin.
        boolean first = true;
        for (MemberPackageDto packageDto : packages) {
            View packageView = View.inflate(activity, R.layout.item_member_package, null);
            // The tag is how selectPackage later recovers the package from a clicked view.
            packageView.setTag(packageDto);
            packageView.setOnClickListener(packageClickListener);

            TextView tvTitle = packageView.findViewById(R.id.tvTitle);
            tvTitle.setText(String.format(StringResHelper.getString(R.string.zeng_song_tian), packageDto.getAddMemberDay()));

            TextView tvName = packageView.findViewById(R.id.tvName);
            // Amounts are stored in hundredths; a realAmount of 1990 becomes 19.90, and the
            // default locale may print a comma as the separator.
            tvName.setText(String.format(Locale.getDefault(), "%.2f", packageDto.getRealAmount()/100f));

            TextView tvAmount = packageView.findViewById(R.id.tvAmount);
            // Same conversion for the list price, which is then struck through to show the
            // discount against the real price.
            tvAmount.setText(String.format(Locale.getDefault(), "%.2f", packageDto.getAmount()/100f));
            tvAmount.setPaintFlags(tvAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.leftMargin = margin;

            if (first) {
                params.leftMargin = 0;
                first = false;
            }

            getContentBinding().content.addView(packageView, params);
            packageViews.add(packageView);
        }

        // Requires a non-empty package list; an empty one makes get(0) throw
        // IndexOutOfBoundsException.
        selectPackage(packageViews.get(0));

        // The message view doubles as the pay button and reports whichever package is selected at
        // the moment of the click.
        getContentBinding().tvMessage.setOnClickListener(v -> {
            dismiss();
            selectListener.onPackageSelected(this, selectedPackage);
        });
    }

    @Override
    protected MessageDialogBinding createContent(LayoutInflater inflater) {
        return MessageDialogBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    private void selectPackage(View packageView) {
        // Resetting all tiles before highlighting one keeps exactly one tile highlighted.
        for (View view : packageViews) {
            view.setBackgroundResource(R.drawable.bg_corners_dark_25dp);
        }

        packageView.setBackgroundResource(R.drawable.bg_corners_dark_right_12dp);

        selectedPackage = (MemberPackageDto) packageView.getTag();

        // The format receives two arguments: the real price as a two-decimal string and the day
        // count.
        getContentBinding().tvMessage.setText(String.format(
                StringResHelper.getString(R.string.xian_dui_fukuan),
                String.format(Locale.getDefault(), "%.2f", selectedPackage.getRealAmount()/100f),
                selectedPackage.getAddMemberDay())
        );
    }

    /**
     * One shared listener; the clicked tile arrives as the packageView argument.
     */
    private final View.OnClickListener packageClickListener = this::selectPackage;

    public interface PackageSelectListener {
        void onPackageSelected(MemberPackageDialog dialog, MemberPackageDto pkg);
    }
}
