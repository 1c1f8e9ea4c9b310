/*
 * Creates a member order for one package when bound, shows the returned code as a QR image, and
 * then checks the order's pay state on each SixSecondEvent. The order id is set on the main thread
 * once creation succeeds, and checks are skipped until then. The checking flag keeps one status
 * request in flight at a time, and paid stops checking after success. On success the listener is
 * told, a toast is shown, the dialog is dismissed on the main thread, a per-user flag is stored
 * and a UserRefreshEvent is posted. A failed creation dismisses the dialog and toasts the server
 * message.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.QrDialogBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.repertory.server.MemberService;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;
import com.rallevel.autoui.user.event.UserRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseDialog extends EventPanel<QrDialogBinding> {
    private final long packageId;
    private final PaymentListener listener;
    /**
     * Boxed so that null means no order yet. It is written on the main thread and read on the
     * EventBus background thread.
     */
    private Long orderId;
    private boolean checking = false;
    private boolean paid = false;

    public PurchaseDialog(long packageId, PaymentListener listener) {
        super(12);
        this.packageId = packageId;
        this.listener = listener;
        widthDp = 530;
    }

    @Override
    protected View getContentView() {
        return binding.dialogCard;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onBind() {
        MemberService.createMemberOrder(packageId, (code, msg, ret) -> {
            // The overlay closes whether creation succeeded or not.
            closeOverlay();
            if (code == 0) {
                // The image and the id are posted to the main thread. Checks can begin only after
                // this runs, because onEvent returns while orderId is null.
                ThreadManager.getInstance().runOnMainThread(() -> {
                    binding.qrCodeImage.setImageBitmap(BitmapUtils.createQrBitmap(ret.getQcode()));
                    this.orderId = ret.getOrderId();
                });
            } else {
                dismiss();
                ToastManager.getInstance().show(msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent e) {
        // paid ends checking for good, while checking skips ticks as long as a request is pending.
        if (paid || checking) {
            return;
        }
        // The local copy makes the null check and the request use the same value.
        Long orderId = this.orderId;
        if (orderId == null) {
            return;
        }
        checking = true;
        MemberService.checkOrderPayState(orderId, (code, msg, ret) -> {
            if (code == 0) {
                checking = false;
                // Only an order state equal to 1 triggers the success steps.
                if (MiscUtils.equalsSafe(ret.getOrderState(), 1)) {
                    paid = true;
                    listener.onPaid(this, ret.getVipType(), ret.getVipExpireTime());
                    ToastManager.getInstance().showResource(2131692285);
                    ThreadManager.getInstance().postToMain(this::dismiss);
                    // The key ends with the local user's id, so the flag is stored per user.
                    SettingsCache.putBoolean("ZDATA_TISHI_MEMBER_TIMEOUT" + AppEx.getInstance().getLocalUser().getUserId(), true);
                    EventBus.getDefault().post(new UserRefreshEvent());
                }
            }
        });
    }

    @Override
    protected QrDialogBinding createBinding(LayoutInflater inflater) {
        return QrDialogBinding.inflate(inflater);
    }

    public interface PaymentListener {
        void onPaid(PurchaseDialog dialog, Integer vipType, Integer vipExpireTime);
    }
}
