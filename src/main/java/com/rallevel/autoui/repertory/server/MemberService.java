/*
 * Posts member requests: creating an order for a package, checking an order's payment state and
 * listing packages. Each method builds its own body, so the calls share no state. The order id for
 * checkOrderPayState has to come from elsewhere, since createMemberOrder only returns its Call and
 * callback.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.repertory.server.model.CheckOrderPayStateResponse;
import com.rallevel.autoui.repertory.server.model.MemberCreateOrderResponse;
import com.rallevel.autoui.repertory.server.model.MemberPackageResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

public class MemberService {
  private static final String CREATE_MEMBER_ORDER = "api/app/member/createMemberOrder";
  private static final String CHECK_ORDER_PAY_STATE = "api/app/member/checkOrderPayState";
  private static final String GET_MEMBER_PACKAGE = "api/app/member/getMemberPackage";

  // 提交会员订单
  public static Call createMemberOrder(Long packageId,
      ResultCallback<MemberCreateOrderResponse> callback) {
    Map<String, Object> body = new HashMap<>();
    // The package id is sent under the key pid, and the channel is the device type read from
    // DeviceConfig at call time.
    body.put("pid", packageId);
    body.put("channel", DeviceConfig.deviceType);
    return HttpClient.postJsonAsync(CREATE_MEMBER_ORDER, body,
        MemberCreateOrderResponse.class, callback);
  }

  // 查询订单支付状态
  public static Call checkOrderPayState(Long orderId,
      ResultCallback<CheckOrderPayStateResponse> callback) {
    Map<String, Object> body = new HashMap<>();
    body.put("orderId", orderId);
    return HttpClient.postJsonAsync(CHECK_ORDER_PAY_STATE, body,
        CheckOrderPayStateResponse.class, callback);
  }

  public static Call getMemberPackage(
      ResultCallback<MemberPackageResponse> callback) {
    // Sends a null body, so unlike createMemberOrder no channel goes with the package request.
    return HttpClient.postJsonAsync(GET_MEMBER_PACKAGE, null,
        MemberPackageResponse.class, callback);
  }
}
