/*
 * Collects a numeric id and a password, checks them locally, then submits them with
 * CommonService.loginDuduId. On success it builds a LocalUser from the returned user info, hands
 * it to AppEx.login, then dismisses itself and runs the caller's callback on the main thread. A
 * loggingIn flag makes repeated OK taps do nothing while a request is pending, and every exit path
 * clears it. The cancel view opens an ImageDialog2 with an image and instructions instead of
 * closing the page.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.view.LayoutInflater;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.LoginDialogBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.user.LocalUser;

public class LoginDialog extends TitledPage<LoginDialogBinding2> {

    /**
     * Set when an OK tap starts processing; cleared on each validation failure and at the start of
     * the login callback, so exactly one request is in flight at a time.
     */
    private boolean loggingIn = false;

    /**
     * May be null; when present it is posted to the main thread after the dismissal on a
     * successful login.
     */
    private final Runnable onLoggedIn;

    public LoginDialog(Runnable onLoggedIn) {
        super(12, StringResHelper.getString(R.string.dialog_title_login));
        widthDp = 460;
        this.onLoggedIn = onLoggedIn;
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Tapping a label moves focus to its input field.
        getContent().idTextView.setOnClickListener(v -> getContent().idEdit.requestFocus());
        getContent().passTextView.setOnClickListener(v -> getContent().passEdit.requestFocus());
        getContent().cancelView.setOnClickListener(v -> {
            ImageDialog2 imageDialog = new ImageDialog2("注册/重置密码");
            imageDialog.setImageRes(R.mipmap.retieve_keys);
            imageDialog.setMessage("微信扫码之后打开[我的]-点击[头像]-进入[个人中心]，设置登录密码即可~~");
            imageDialog.show();
        });
        getContent().okView.setOnClickListener(v -> {
            // Drops taps while a previous attempt is still being validated or awaiting the server.
            if (loggingIn) return;
            loggingIn = true;

            // -1 survives when parsing fails (empty text, non-digits, value past Long.MAX_VALUE),
            // so the single id <= 0 check rejects unparsable input as well as 0 and negatives; for
            // example "abc" gives -1 and shows the invalid-id toast.
            long id = -1L;
            try {
                id = Long.parseLong("" + getContent().idEdit.getText());
            } catch (Exception ignored) {
            }
            if (id <= 0L) {
                loggingIn = false;
                ToastManager.getInstance().showResource(R.string.dudu_id_not_valid);
                return;
            }
            final String pass = "" + getContent().passEdit.getText();
            // Passwords shorter than six characters are rejected before any request: "12345"
            // fails, "123456" goes through.
            if (MiscUtils.isEmpty(pass) || pass.length() < 6) {
                loggingIn = false;
                ToastManager.getInstance().showResource(R.string.password_too_short);
                return;
            }

            showToast(StringResHelper.getString(R.string.logining));
            // The flag is cleared before the result is examined, so a new attempt is possible
            // after either success or failure.
            CommonService.loginDuduId(id, pass, (errCode, errMsg, userInfo) -> {
                loggingIn = false;
                // Success needs all of errCode 0, a non-null user, a non-null id and a non-empty
                // token; anything else shows the server's errMsg inside the register_error format
                // string.
                if (errCode == 0 && userInfo != null && userInfo.getId() != null && MiscUtils.isNotEmpty(userInfo.getToken())) {
                    ToastManager.getInstance().showResource(R.string.login_success);
                    // The second argument is true only when the user info's new-user value equals
                    // 1; null or any other value gives false.
                    AppEx.getInstance().login(
                            new LocalUser()
                                    .setUserId(userInfo.getId())
                                    .setToken(userInfo.getToken())
                                    .setUserPic(userInfo.getUserPic())
                                    .setNickname(userInfo.getNickName())
                                    .setRemark(userInfo.getRemark())
                                    .setMemberNumber(userInfo.getMemberNumber())
                                    .setEmail(userInfo.getEmail())
                                    .setCanUseNio(userInfo.getCanUseNio())
                                    .setVipExpireTime(userInfo.getVipExpireTime())
                                    .setVipType(userInfo.getVipType())
                                    .setInternalTesters(userInfo.getInternalTesters())
                                    .setDeveloper(userInfo.getDeveloper())
                                    .setIsChannelBind(userInfo.getIsChannelBind())
                                    .setHasHld(userInfo.getHaveXingLuSyn()),
                            MiscUtils.equalsSafe(userInfo.getNewUser(), Integer.valueOf(1)));
                    // Both are posted to the main thread, the dismissal first and the caller's
                    // callback after it.
                    ThreadManager.getInstance().postToMain(LoginDialog.this::dismiss);
                    if (onLoggedIn != null) ThreadManager.getInstance().postToMain(onLoggedIn);
                } else {
                    ToastManager.getInstance().show(String.format(StringResHelper.getString(R.string.register_error), errMsg));
                }
                // Reached on both the success and the failure branch.
                closeOverlay();
            });
        });
    }

    @Override
    protected LoginDialogBinding2 createContent(LayoutInflater inflater) {
        return LoginDialogBinding2.inflate(inflater);
    }
}
