/*
 * Shows a star bar preset to the rating passed to the constructor, in a titled page 350 dp wide.
 * onBind wires both buttons to this class's click handler, and OK reports the bar's current value
 * through the optional listener.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.RatingDialogBinding2;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class RatingDialog extends TitledPage<RatingDialogBinding2> implements View.OnClickListener {

    private final Integer rating;

    private RatingListener listener;

    public RatingDialog(Integer rating) {
        super(12, StringResHelper.getString(R.string.v_no_rating));
        this.rating = rating;
        widthDp = 350 ;
    }

    public void setListener(RatingListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBind() {
        content.okView.setOnClickListener(this);
        content.cancelView.setOnClickListener(this);
        content.starRatingBar.setStarProgress(rating);
    }

    @Override
    public void onClick(View view) {
        // Either button closes the page first. Only the OK button, and only when a listener was
        // set, passes on the star value, truncated to int.
        dismiss();
        if (view.getId() == R.id.ok) {
            if (listener != null) {
                listener.onRatingSelected((int) content.starRatingBar.getStarProgress());
            }
        }
    }

    interface RatingListener {
        void onRatingSelected(Integer rating);
    }

    @Override
    protected RatingDialogBinding2 createContent(LayoutInflater inflater) {
        return RatingDialogBinding2.inflate(inflater);
    }
}
