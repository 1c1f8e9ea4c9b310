/*
 * Runs with no visible screen of its own. On create it either opens NNSetActivity with the
 * GO_VIEW_ID extra set to 40401 on the three listed device types, or shows a not-supported toast,
 * and it finishes in both cases. Zero transition animations on entry and on finish keep this
 * pass-through from flashing.
 */
package com.rallevel.autoui.ui.activity.edgeGestureSet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;

public class EdgeGestureSetActivity extends Activity {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);



        if (DeviceConfig.isTypeTwo() ||
                DeviceConfig.isDuduOsDevice() ||
                DeviceConfig.isType4()) {
            Intent intent = new Intent(this, NNSetActivity.class);
            intent.putExtra("GO_VIEW_ID", 40401);
            startActivity(intent);
        } else {
            ToastManager.getInstance().showResource(R.string.not_support);
        }
        finish();
    }
}
