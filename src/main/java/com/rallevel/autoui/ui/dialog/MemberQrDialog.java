/*
 * Creates a server order for a membership package and shows the payment QR code for it. When the
 * order request succeeds, the QR bitmap is built from the returned code and the order id is stored
 * on the main thread. On failure the dialog dismisses and shows the server message. Each
 * SixSecondEvent, delivered on a background thread, may start one payment-state check. When the
 * order reports state 1, the dialog records payment, reports the VIP type and expiry, and shows a
 * success toast. It then dismisses, sets a per-user setting flag and posts UserRefreshEvent.
 */
package com.rallevel.autoui.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.QrCodeBinding;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.repertory.server.MemberService;
import com.rallevel.autoui.ui.base.BaseObserverDialog;
import com.rallevel.autoui.user.event.UserRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberQrDialog extends BaseObserverDialog<QrCodeBinding> {

    private final long packageId;
    private final ResultCallback resultCallback;
    /**
     * Stays null until the order is created, which keeps polling from starting early.
     */
    private Long orderId;
    private boolean polling = false;
    private boolean paid = false;

    public MemberQrDialog(Activity activity, long packageId, ResultCallback resultCallback) {
        super(activity);
        this.activity = activity;
        this.packageId = packageId;
        this.resultCallback = resultCallback;

        this.width = DensityUtils.dpToPx(activity, 530);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onAttachedReady() {
        MemberService.createMemberOrder(packageId, (code, msg, b) -> {
            notifyHostDismissed();
            if (code == 0) {
                // orderId is set together with the QR image, so polling starts only after the code
                // is on screen.
                ThreadManager.getInstance().runOnMainThread(() -> {
                    getBinding().qrCodeImage.setImageBitmap(BitmapUtils.createQrBitmap(b.getQcode()));
                    orderId = b.getOrderId();
                });
            } else {
                dismiss();
                ToastManager.getInstance().show(msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        // A check starts only once an order exists, no earlier check is still pending, and payment
        // has not yet been confirmed.
        if (!paid && !polling && orderId != null) {
            // Set before the request so events arriving while it is pending start no second check.
            polling = true;
            MemberService.checkOrderPayState(orderId, (code, msg, b) -> {
                if (code == 0) {
                    // Only a successful reply clears the flag; after a non-zero code it stays set
                    // and later events start no new check.
                    polling = false;
                    // An order state of 1 counts as paid.
                    if (MiscUtils.equalsSafe(b.getOrderState(), 1 )) {
                        this.paid = true;
                        resultCallback.onResult(this, b.getVipType(), b.getVipExpireTime());
                        ToastManager.getInstance().showResource(R.string.pi_zhi_yi_chenggong);
                        // Dismiss is posted to the main thread because this callback is not
                        // assumed to run there.
                        ThreadManager.getInstance().postToMain(this::dismiss);
                        // Appending the user id keeps the flag separate for each account.
                        String key = "ZDATA_TISHI_MEMBER_TIMEOUT" + AppEx.getInstance().getLocalUser().getUserId();
                        SettingsCache.putBoolean(key, true);
                        EventBus.getDefault().post(new UserRefreshEvent());
                    }
                }
            });
        }
    }

    @Override
    protected QrCodeBinding createBinding(LayoutInflater inflater) {
        return QrCodeBinding.inflate(inflater);
    }

    public interface ResultCallback {
        void onResult(MemberQrDialog dialog, Integer vipType, Integer vipExpireTime);
    }
}
