/*
 * Sends the app's login, version-sign, traffic-signal, update, weather and email-account requests
 * through HttpClient, with one static method per endpoint and no state of its own. POST methods
 * collect their fields in a fresh HashMap and pass it to postJsonAsync. GET methods put everything
 * into the path or query string for getJsonAsync. Several methods read DeviceConfig when they are
 * called to pick a channel value or a device key, so the request depends on how DeviceConfig is
 * set at that moment. The calls are independent and need no particular order.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.repertory.server.model.AppVersionSignResponse;
import com.rallevel.autoui.repertory.server.model.CGetRankingRsponse;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.repertory.server.model.CLoginSignResponse;
import com.rallevel.autoui.repertory.server.model.CheckHldResponse;
import com.rallevel.autoui.repertory.server.model.OverseasWeatherInfoRes;
import com.rallevel.autoui.repertory.server.model.SimpleResponse;
import com.torlarex.dudu.commonLib.repertory.response.AppUpdateResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

/**
 * Static wrappers, one per server endpoint. Each returns the Call from HttpClient and hands
 * the parsed result to the callback. Paths are relative and have no leading slash.
 */
public class CommonService {
  private static final String GET_LOGIN = "api/app/common/login";
  private static final String GET_LOGIN_BY_WX = "api/app/common/loginByWxNew";
  private static final String GET_LOGIN_DUDUID = "api/app/common/loginDuduId";
  private static final String GET_LOGIN_BY_TOKEN = "api/app/common/loginByToken";
  private static final String GET_DEVICE_RANKING = "api/app/common/getDeviceRanking";
  /**
   * Ends with a slash because getVersionSign appends the version code directly after it.
   */
  private static final String GET_VERSION_SIGN = "api/app/common/getVersionSign/";
  private static final String GET_OPEN_BIND_INFO = "api/app/common/wxOpenBindInfo";

  /**
   * The four traffic-signal paths end with '?', so each caller's query is appended with no
   * separator, and every further parameter must start with '&'.
   */
  private static final String GET_CHECK_HLD = "api/app/trafficSignal/xingLuSyn?";
  private static final String GET_SHENQING_HLD = "api/app/trafficSignal/xingLuSynApply?";
  private static final String GET_CHECK_LSHLD = "api/app/trafficSignal/xingLuSynLsInfo?";
  private static final String GET_SHENQING_LSHLD = "api/app/trafficSignal/xingLuSynLsApply?";

  /**
   * Ends with a slash for getUpdate's segments, while LS_OVERSEA_COMMON has none and overSeaAction
   * supplies its own '/'.
   */
  private static final String LS_OVERSEA_GET_UPDATE = "api/app/common/getUpdate/";
  private static final String LS_OVERSEA_COMMON = "api/app/common/action";
  private static final String LS_OVERSEA_WEATHER = "api/app/weather/info";
  private static final String LS_SEND_EMAIL_CODE = "api/app/common/sendEmailCode";
  private static final String LS_REG_BY_EMAIL = "api/app/common/regByEmail";
  private static final String LS_RESET_PASSWORD = "api/app/common/resetPwd";
  private static final String LS_LOGIN_BY_EMAIL = "api/app/common/loginByEmail";


  /**
   * The channel is the current DeviceConfig.deviceType, read on each call. Null arguments still go
   * into the map as keys with null values, since HashMap accepts them.
   */
  public static Call login(String accessToken, String nickname,
      String userPic, ResultCallback<CLoginResponse> callback) {
    Map<String, Object> body = new HashMap<>();
    body.put("accessToken", accessToken);
    body.put("nickname", nickname);
    body.put("userPic", userPic);
    body.put("channel", DeviceConfig.deviceType);
    return HttpClient.postJsonAsync(GET_LOGIN, body,
        CLoginResponse.class, callback);
  }

  /**
   * Exchanges a code on the loginByWxNew endpoint and sends the same channel rule as login.
   */
  public static Call loginByWx(String code,
      ResultCallback<CLoginResponse> callback) {
    Map<String, Object> body = new HashMap<>();
    body.put("code", code);
    body.put("channel", DeviceConfig.deviceType);
    return HttpClient.postJsonAsync(GET_LOGIN_BY_WX, body,
        CLoginResponse.class, callback);
  }

  /**
   * Returns the same CLoginResponse type as the other login methods, so one callback type serves
   * every login path.
   */
  public static Call loginByToken(String token,
      ResultCallback<CLoginResponse> callback) {
    Map<String, Object> body = new HashMap<>();
    body.put("token", token);
    body.put("channel", DeviceConfig.deviceType);
    return HttpClient.postJsonAsync(GET_LOGIN_BY_TOKEN, body,
        CLoginResponse.class, callback);
  }

  /**
   * The duduId is autoboxed to Long in the body, so it goes out as a number, not a string.
   */
  public static Call loginDuduId(long duduId, String pass,
      ResultCallback<CLoginResponse> callback) {
    Map<String, Object> body = new HashMap<>();
    body.put("duduId", duduId);
    body.put("pass", pass);
    body.put("channel", DeviceConfig.deviceType);
    return HttpClient.postJsonAsync(GET_LOGIN_DUDUID, body,
        CLoginResponse.class, callback);
  }

  /**
   * Unlike the login calls it sends no channel, and the device string is the only field.
   */
  public static Call getDeviceRanking(String device,
      ResultCallback<CGetRankingRsponse> callback) {
    Map<String, Object> body = new HashMap<>();
    body.put("device", device);
    return HttpClient.postJsonAsync(GET_DEVICE_RANKING, body,
        CGetRankingRsponse.class, callback);
  }

  /**
   * 获取版本签名
   */
  public static Call getVersionSign(
      long uniqueKey, ResultCallback<AppVersionSignResponse> callback) {
    // Works on a local copy so that the remap below leaves DeviceConfig.deviceType unchanged.
    int deviceType = DeviceConfig.deviceType;
    // 类型 15 按类型 8 请求
    if (deviceType == 15) {
      deviceType = 8;
    }
    // Segments follow the order version code, device type, unique key. For version code 120, type
    // 15 and key 42 the path is api/app/common/getVersionSign/120/8/42.
    return HttpClient.getJsonAsync(GET_VERSION_SIGN + AppUtils.getVersionCode(AppEx.getInstance())
            + "/" + deviceType + "/" + uniqueKey,
        AppVersionSignResponse.class, callback);
  }

  /**
   * 获取登录相关信息
   */
  public static Call wxOpenBindInfo(
      ResultCallback<CLoginSignResponse> callback) {
    // Sends a null body, so this method passes no fields to the endpoint.
    return HttpClient.postJsonAsync(GET_OPEN_BIND_INFO, null,
        CLoginSignResponse.class, callback);
  }

  /**
   * 获取HLD版权状态
   */
  public static Call checkHld(ResultCallback<CheckHldResponse> callback) {
    // The empty start value is always replaced by one branch. Type-zero-family devices send
    // channel 0 whatever their deviceType is. Other devices send their type, so type 5 gives
    // xingLuSyn?channel=5&sdkVer=1001.
    String param = "";
    if (DeviceConfig.isTypeZeroFamily()) {
      param = "channel=0&sdkVer=1001";
    } else {
      param = "channel=" + DeviceConfig.deviceType + "&sdkVer=1001";
    }
    return HttpClient.getJsonAsync(GET_CHECK_HLD + param,
        CheckHldResponse.class, callback);
  }

  /**
   * 申请加装版权
   */
  public static Call shenqingHld(ResultCallback<Object> callback) {
    // Builds the same query as checkHld, so a change to one should be matched in the other to keep
    // the check and apply requests describing the device alike.
    String param = "";
    if (DeviceConfig.isTypeZeroFamily()) {
      param = "channel=0&sdkVer=1001";
    } else {
      param = "channel=" + DeviceConfig.deviceType + "&sdkVer=1001";
    }
    return HttpClient.getJsonAsync(GET_SHENQING_HLD + param,
        Object.class, callback);
  }

  /**
   * 申请或查询加装版权
   */
  public static Call checkLsHld(
      ResultCallback<CheckHldResponse> callback) {
    // By default the device key is the ro.serialno property, inserted as read with no URL encoding
    // here.
    String param = "lsDeviceId=" + SystemPropertyUtil.getSystemProperty("ro.serialno")
        + "&sdkVer=1001";
    // Types 13 and 16 replace the whole query with the persist.duduos.box2code property, so the
    // serial read above is discarded for them.
    if (DeviceConfig.isTypeThirteenOrSixteen()) {
      param = "lsDeviceId=" + SystemPropertyUtil.getSystemProperty("persist.duduos.box2code")
          + "&sdkVer=1001";
    }
    return HttpClient.getJsonAsync(GET_CHECK_LSHLD + param,
        CheckHldResponse.class, callback);
  }

  /**
   * 申请加装版权
   */
  public static Call shenqingLsHld(ResultCallback<Object> callback) {
    // Uses the same device-key choice as checkLsHld and sends it to the apply endpoint.
    String param = "lsDeviceId=" + SystemPropertyUtil.getSystemProperty("ro.serialno")
        + "&sdkVer=1001";
    if (DeviceConfig.isTypeThirteenOrSixteen()) {
      param = "lsDeviceId=" + SystemPropertyUtil.getSystemProperty("persist.duduos.box2code")
          + "&sdkVer=1001";
    }
    return HttpClient.getJsonAsync(GET_SHENQING_LSHLD + param,
        Object.class, callback);
  }

  /**
   * 检查更新
   */
  public static Call getUpdate(
      int appType,
      int versionCode, ResultCallback<AppUpdateResponse> callback) {
    // The caller supplies both values. For appType 3 and versionCode 200 the path is
    // api/app/common/getUpdate/3/200.
    return HttpClient.getJsonAsync(LS_OVERSEA_GET_UPDATE + appType + "/" + versionCode,
        AppUpdateResponse.class, callback);
  }

  /**
   * 获取天气
   */
  public static Call getOverSeaWeather(double lat, double lng,
      ResultCallback<OverseasWeatherInfoRes> callback) {
    Map<String, Object> map = new HashMap<>();
    map.put("lat", lat);
    map.put("lng", lng);
    return HttpClient.postJsonAsync(LS_OVERSEA_WEATHER, map, OverseasWeatherInfoRes.class,
        callback);
  }

  @Deprecated
  public static Call overSeaAction(String type, String duduId,
      int nodeId, int dataType, int extra,
      ResultCallback<String> callback) {
    // Joins five values as path segments. A null type or duduId becomes the text null through
    // string concatenation.
    return HttpClient.getJsonAsync(
        LS_OVERSEA_COMMON + "/" + type + "/" + duduId + "/" + nodeId + "/" + dataType + "/" + extra,
        String.class, callback);
  }

  /**
   * 获取邮箱验证码
   *
   * @param email    账号
   * @param mailType 类型
   */
  public static Call sendEmailCode(String email, Integer mailType,
      String languageCode,
      ResultCallback<SimpleResponse> callback) {
    // mailType and languageCode are passed through unchecked, and a null mailType is stored as a
    // null map value.
    Map<String, Object> map = new HashMap<>();
    map.put("email", email);
    map.put("mailType", mailType);
    map.put("languageCode", languageCode);
    return HttpClient.postJsonAsync(LS_SEND_EMAIL_CODE, map, SimpleResponse.class, callback);
  }

  /**
   * 邮箱注册
   */
  public static Call regByEmail(String email, Integer code, String pwd,
      ResultCallback<CLoginResponse> callback) {
    Map<String, Object> map = new HashMap<>();
    map.put("email", email);
    map.put("code", code);
    map.put("pwd", pwd);
    return HttpClient.postJsonAsync(LS_REG_BY_EMAIL, map, CLoginResponse.class, callback);
  }

  /**
   * 重置密码
   */
  public static Call resetPassword(
      String email, Integer code, String newPwd,
      ResultCallback<SimpleResponse> callback) {
    // The new password goes under newPwd, not pwd as in regByEmail and loginByEmail.
    Map<String, Object> map = new HashMap<>();
    map.put("email", email);
    map.put("code", code);
    map.put("newPwd", newPwd);
    return HttpClient.postJsonAsync(LS_RESET_PASSWORD, map, SimpleResponse.class, callback);
  }

  /**
   * 邮箱登录
   */
  public static Call loginByEmail(String email,
      String pwd, ResultCallback<CLoginResponse> callback) {
    // Unlike the other login methods, email login sends no channel.
    Map<String, Object> body = new HashMap<>();
    body.put("email", email);
    body.put("pwd", pwd);
    return HttpClient.postJsonAsync(LS_LOGIN_BY_EMAIL, body, CLoginResponse.class, callback);
  }
}
