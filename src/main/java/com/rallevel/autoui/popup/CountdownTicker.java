/*
 * A CountDownTimer tied to a CountdownOverlay: on each tick it rewrites every row's
 * remaining-seconds text, and it hides the overlay when the time runs out.
 */
package com.rallevel.autoui.popup;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.xlsyn.light.R;

class CountdownTicker extends CountDownTimer {

    final CountdownOverlay owner;

    CountdownTicker(CountdownOverlay outer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = outer;
    }

    @Override
    public void onFinish() {
        this.owner.hide();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // show runs on every tick, so the overlay comes back if it was removed during the
        // countdown; show returns early when the view is already attached.
        this.owner.show();
        if (this.owner.countViews == null || this.owner.countViews.size() <= 0) {
            return;
        }
        for (TextView t : this.owner.countViews) {
            // Only text views carrying the Long time tag set by showCountdowns are updated.
            Object tag = t.getTag(R.id.time);
            if (tag instanceof Long) {
                long time = ((Long) tag).longValue() - System.currentTimeMillis();
                // Rounds up to whole seconds and clamps at zero, so a point 2500 ms in the past
                // gives -1501 and prints 0 rather than -1.
                long roundedUp = time + 999;
                if (roundedUp < 0) {
                    roundedUp = 0;
                }
                t.setText(roundedUp / 1000 + "");
            }
        }
    }
}
