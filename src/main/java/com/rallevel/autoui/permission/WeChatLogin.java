/*
 * Signs the user in through one of several routes. In the QR route, a server call first supplies
 * the nonce, timestamp and signature that the WeChat SDK auth needs. The SDK listener then shows
 * the QR bitmap. On an OK result, the auth code is exchanged with the server for a LocalUser that
 * is passed to AppEx.login. When the activity is a DialogHost, it shows a cancellable waiting
 * toast and is closed at each later step.
 */
package com.rallevel.autoui.permission;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.ui.base.DialogHost;
import com.rallevel.autoui.ui.dialog.panel.BitmapDialog;
import com.rallevel.autoui.user.LocalUser;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import okhttp3.Call;

public class WeChatLogin {
    /**
     * Outside the normal region, opens the email sign-in panel. Below API 21, or with
     * ZDATA_LOGIN_USE_DUDUID on, uses the account login dialog. Otherwise it fetches signing data,
     * runs WeChat QR-code auth and trades the auth code for a user.
     */
    public static void loginWithWeChat(Activity activity, Runnable onSuccess) {
        if (!RegionManager.isNormalRegion()) {
            new com.rallevel.autoui.ui.dialog.dialogs.LoginDialog().show();
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || SettingsCache.getBoolean("ZDATA_LOGIN_USE_DUDUID", false)) {
            new com.rallevel.autoui.ui.dialog.panel.LoginDialog(onSuccess).show();
            return ;
        }

        // The cancel callback reads apiRef lazily, because the call is stored only after
        // wxOpenBindInfo returns; a cancel before then finds null and does nothing.
        Ref<Call> apiRef =new Ref<>();
        if(activity instanceof DialogHost){
            ((DialogHost) activity).showToastWithCallback(StringResHelper.getString(R.string.og), ()->{
                if(apiRef.get()!=null)apiRef.get().cancel();
            });
        }

        apiRef.set(CommonService.wxOpenBindInfo((status, msg, entity) -> {
            // Auth starts only with status 0 and a non-empty signature; anything else closes the
            // host and shows a toast.
            if (status == 0 && entity != null && MiscUtils.isNotEmpty(entity.getSha())) {
                DiffDevOAuthFactory.getDiffDevOAuth().auth(DeviceConfig.decodedString, "snsapi_userinfo", entity.getNoncestr(), entity.getTimeStamp(), entity.getSha(), new OAuthListener() {
                    // Set only on an OK result, so the QR dialog's end callback stops the auth
                    // session only when login did not get that far.
                    boolean authSucceeded = false;
                    @Override
                    public void onAuthGotQrcode(String s, byte[] bytes) {
                        if(activity instanceof DialogHost){
                            ((DialogHost) activity).closeHost();
                        }
                        dialog = new BitmapDialog();
                        // Ending the QR dialog detaches this listener and stops the pending auth
                        // unless it succeeded, so closing the dialog early abandons the attempt.
                        dialog.setEndCallback(()->{
                            DiffDevOAuthFactory.getDiffDevOAuth().removeListener(this);
                            if(!authSucceeded){
                                DiffDevOAuthFactory.getDiffDevOAuth().stopAuth();
                            }
                        });
                        dialog.setBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        dialog.show();
                    }

                    // Listener field shared by the three callbacks; it is null until a QR code
                    // arrives and is reset at the end of onAuthFinish.
                    BitmapDialog dialog;

                    @Override
                    public void onQrcodeScanned() {
                        if(activity instanceof DialogHost){
                            ((DialogHost) activity).closeHost();
                        }
                        if(dialog!=null)dialog.applyDefaultStyle();
                    }

                    @Override
                    public void onAuthFinish(OAuthErrCode errCode, String authCode) {
                        if(activity instanceof DialogHost){
                            ((DialogHost) activity).closeHost();
                        }
                        // The listener is detached first, whichever branch follows.
                        DiffDevOAuthFactory.getDiffDevOAuth().removeListener(this);

                        if (errCode == OAuthErrCode.WechatAuth_Err_OK && MiscUtils.isNotEmpty(authCode)) {
                            // Set before the dialog is dismissed at the end of this method, so its
                            // end callback skips stopAuth.
                            authSucceeded=true;
                            if(activity instanceof DialogHost){
                                ((DialogHost) activity).showToast(StringResHelper.getString(R.string.ph));
                            }
                            CommonService.loginByWx(authCode, (status1, msg1, entity1) -> {
                                // Login needs status 0 and an entity with a non-null id and a
                                // non-empty token; otherwise the server message is formatted into
                                // the R.string.tv toast.
                                if (status1 == 0 && entity1 != null && entity1.getId() != null && MiscUtils.isNotEmpty(entity1.getToken())) {
                                    ToastManager.getInstance().showResource(R.string.ao5);
                                    // The second argument is true only when getNewUser equals 1.
                                    AppEx.getInstance().login(new LocalUser()
                                                    .setUserId(entity1.getId())
                                                    .setToken(entity1.getToken())
                                                    .setUserPic(entity1.getUserPic())
                                                    .setNickname(entity1.getNickName())
                                                    .setRemark(entity1.getRemark())
                                                    .setMemberNumber(entity1.getMemberNumber())
                                                    .setEmail(entity1.getEmail())
                                                    .setCanUseNio(entity1.getCanUseNio())
                                                    .setVipExpireTime(entity1.getVipExpireTime())
                                                    .setVipType(entity1.getVipType())
                                                    .setInternalTesters(entity1.getInternalTesters())
                                                    .setDeveloper(entity1.getDeveloper())
                                                    .setHasHld(entity1.getHaveXingLuSyn())
                                                    .setIsChannelBind(entity1.getIsChannelBind())
                                            ,
                                            MiscUtils.equalsSafe(entity1.getNewUser(), 1));
                                    if (onSuccess != null) {
                                        // onSuccess is posted to the main thread rather than run
                                        // inside this callback.
                                        ThreadManager.getInstance().postToMain(onSuccess);
                                    }
                                } else {
                                    ToastManager.getInstance().show(String.format(StringResHelper.getString(R.string.tv), msg1));
                                }
                                // The host is closed once the server answers, whatever the result.
                                if(activity instanceof DialogHost){
                                    ((DialogHost) activity).closeHost();
                                }
                            });
                        } else if (errCode == OAuthErrCode.WechatAuth_Err_NormalErr) {
                            // Each other OAuthErrCode gets its own toast; NormalErr and unlisted
                            // codes append the code itself.
                            ToastManager.getInstance().show(StringResHelper.getString(R.string.tp) + errCode);
                        } else if (errCode == OAuthErrCode.WechatAuth_Err_Auth_Stopped) {
                            ToastManager.getInstance().showResource(R.string.geq);
                        } else if (errCode == OAuthErrCode.WechatAuth_Err_Cancel) {
                            ToastManager.getInstance().showResource(R.string.m_);
                        } else if (errCode == OAuthErrCode.WechatAuth_Err_Timeout) {
                            ToastManager.getInstance().showResource(R.string.pe);
                        } else if (errCode == OAuthErrCode.WechatAuth_Err_NetworkErr) {
                            ToastManager.getInstance().showResource(R.string.ba1);
                        } else {
                            ToastManager.getInstance().show(StringResHelper.getString(R.string.to) + errCode);
                        }
                        // The QR dialog is dismissed in every branch, including success, before
                        // the server's login reply arrives.
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                });
            } else {
                if(activity instanceof DialogHost){
                    ((DialogHost) activity).closeHost();
                }
                ToastManager.getInstance().showResource(R.string.ho);
            }
        }));
    }
}
