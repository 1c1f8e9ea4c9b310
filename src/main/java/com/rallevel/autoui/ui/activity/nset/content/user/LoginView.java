/*
 * Runs the QR-code login: when its views are ready it fetches bind parameters from the server
 * behind a cancelable loading toast, then starts a DiffDevOAuth session with this view as the
 * listener. The SDK calls back onAuthGotQrcode to show the code, onQrcodeScanned when it has been
 * scanned, and onAuthFinish with an auth code, which is exchanged through CommonService.loginByWx
 * for a LocalUser handed to AppEx. The authSucceeded flag links onAuthFinish to
 * onDetachedFromWindow, so leaving the view after a successful scan does not stop the auth
 * session.
 */
package com.rallevel.autoui.ui.activity.nset.content.user;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.LogUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.ui.base.DialogHost;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.user.LocalUser;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.LoginViewBinding;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;


import okhttp3.Call;

public class LoginView extends BaseContentView<LoginViewBinding> implements OAuthListener {

    // Set once the QR auth returned a code, so detaching no longer stops the auth
    private boolean authSucceeded = false;

    public LoginView(Context context) {
        super(context);
    }

    private void requestWxBind() {
        // The holder exists before the request starts so the toast's cancel callback can reach the
        // Call assigned just below; a cancel that fires before the assignment finds it empty and
        // cancels nothing.
        Ref<Call> holder = new Ref<>();
        ((DialogHost) getActivity()).showToastWithCallback(StringResHelper.getString(R.string.client_loading_prepare2_wx), () -> {
            if (holder.get() != null) {
                holder.get().cancel();
            }
        });
        // wxOpenBindInfo returns its Call, which is kept in the holder so the loading toast can
        // cancel it.
        holder.set(CommonService.wxOpenBindInfo((httpCode, text, r) -> {
            LogUtil.log(LoginView.class, text);
            initViews();
            // Auth starts only when httpCode is 0, a result is present and its sha is non-empty;
            // any other outcome shows the network error toast instead.
            if (httpCode == 0 && r != null && MiscUtils.isNotEmpty(r.getSha())) {
                // Uses the "snsapi_userinfo" scope with the server's nonce, timestamp and
                // signature, and registers this view as the OAuthListener for the callbacks below.
                DiffDevOAuthFactory.getDiffDevOAuth()
                        .auth(DeviceConfig.decodedString,
                        "snsapi_userinfo", r.getNoncestr(), r.getTimeStamp(), r.getSha(), LoginView.this);
            } else {
                ToastManager.getInstance().show(StringResHelper.getString(R.string.error_net_110));

            }
        }));
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // The bind request, and so a new QR session, starts each time the views are initialized.
        requestWxBind();

    }

    @Override
    public void onAuthFinish(OAuthErrCode errCode, String authCode) {
        initViews();
        // The listener is removed first, so no later callback from this session reaches the view
        // while the result is handled.
        DiffDevOAuthFactory.getDiffDevOAuth().removeListener(this);
        if (errCode == OAuthErrCode.WechatAuth_Err_OK && MiscUtils.isNotEmpty(authCode)) {
            // Set before the login request, so detaching while that request runs does not stop the
            // finished auth.
            authSucceeded = true;
            setTitle(StringResHelper.getString(R.string.login_in_do));
            CommonService.loginByWx(authCode, (httpCode, text, r) -> {
                if (httpCode == 0 && r != null && r.getId() != null && MiscUtils.isNotEmpty(r.getToken())) {
                    ToastManager.getInstance().show(StringResHelper.getString(R.string.login_in_success));
                    LocalUser newUser = new LocalUser()
                            .setUserId(r.getId())
                            .setToken(r.getToken())
                            .setUserPic(r.getUserPic())
                            .setNickname(r.getNickName())
                            .setRemark(r.getRemark())
                            .setMemberNumber(r.getMemberNumber())
                            .setEmail(r.getEmail())
                            .setCanUseNio(r.getCanUseNio())
                            .setVipExpireTime(r.getVipExpireTime())
                            .setVipType(r.getVipType())
                            .setInternalTesters(r.getInternalTesters())
                            .setDeveloper(r.getDeveloper())
                            .setIsChannelBind(r.getIsChannelBind());
                    // A null getNewUser() defaults to 1 before the comparison with 1, so a missing
                    // flag counts as a new user: 0 gives false, while null or 1 gives true.
                    AppEx.getInstance().login(newUser, MiscUtils.equalsSafe(java.util.Objects.requireNonNullElse(r.getNewUser(), Integer.valueOf(1)), 1));

                } else {
                    // The server's response text is formatted into the error message.
                    ToastManager.getInstance().show(String.format(StringResHelper.getString(R.string.wx_login_error), text));
                }
                // Runs after both the success and the failure branch.
                initViews();
            });
        } else if (errCode == OAuthErrCode.WechatAuth_Err_NormalErr) {
            // This and the other fallback messages append errCode's string form to the text.
            ToastManager.getInstance().show(StringResHelper.getString(R.string.wx_login_errcode) + errCode);
        } else if (errCode == OAuthErrCode.WechatAuth_Err_Auth_Stopped) {
            ToastManager.getInstance().show(StringResHelper.getString(R.string.wx_login_unauth));
        } else if (errCode == OAuthErrCode.WechatAuth_Err_Cancel) {
            ToastManager.getInstance().show(StringResHelper.getString(R.string.wx_login_cancel));
        } else if (errCode == OAuthErrCode.WechatAuth_Err_Timeout) {
            ToastManager.getInstance().show(StringResHelper.getString(R.string.wx_login_timeout));
        } else {
            ToastManager.getInstance().show(StringResHelper.getString(R.string.wx_login_other) + errCode);
        }
    }

    @Override
    public void onAuthGotQrcode(String s, byte[] bytes) {
        initViews();
        // The bytes are decoded into a Bitmap, and the view change is posted to the main thread
        // through ThreadManager.
        ThreadManager.getInstance().postToMain(() -> getViewBinding().qrcode.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is always removed, but the session is stopped only when no auth code
        // arrived, so an abandoned QR login does not keep running.
        DiffDevOAuthFactory.getDiffDevOAuth().removeListener(this);
        if (!authSucceeded) {
            DiffDevOAuthFactory.getDiffDevOAuth().stopAuth();
        }
    }

    @Override

    public void onQrcodeScanned() {
        initViews();
        ThreadManager.getInstance().postToMain(() -> {
            // After a scan the QR image is covered by the hide background and the confirmation
            // drawable, and the state icon shows loading.
            getViewBinding().scanState.setImageResource(R.drawable.icon_login_loading);
            getViewBinding().qrcode.setBackgroundResource(R.drawable.login_code_hide_bg);
            getViewBinding().qrcode.setImageResource(R.drawable.login_code_ok);
        });
    }

    @Override
    protected LoginViewBinding createBinding(LayoutInflater layoutInflater) {
        return LoginViewBinding.inflate(layoutInflater);
    }
}
