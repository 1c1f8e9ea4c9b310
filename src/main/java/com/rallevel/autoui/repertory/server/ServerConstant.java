/*
 * Holds shared constants: two error codes, per-region base addresses for release and debug builds,
 * and small integer code sets for yes/no flags, order status and VIP type. Interface fields are
 * implicitly public static final, so other code reads them directly as compile-time constants.
 */
package com.rallevel.autoui.repertory.server;

public interface ServerConstant {
  
  /**
   * The two error codes differ from each other and from every other value in this interface.
   */
  int NET_ERROR = -1000;
  int RES_ERROR = -1001;

  interface ServerChina {
    /**
     * Every base address in the region groups ends with a slash, matching the service paths, which
     * have none. Only the China group adds plain-http variants and music addresses.
     */
    String SERVER_URL = "https://app.service.example/";
    String SERVER_URL2 = "http://app.service.example/";
    String OS_SERVER_URL = "https://os.service.example/";
    String DEBUGG_SERVER_URL = "https://app.service.example/";
    String DEBUGG_SERVER_URL2 = "http://app.service.example/";
    String OS_DEBUGG_SERVER_URL = "https://os.service.example/";

    String MUSIC_SERVER_URL = "http://music.service.example/";
    String MUSIC_DEBUGG_SERVER_URL = "http://music.service.example/";
  }

  interface ServerGlobal {
    String SERVER_URL = "https://global-app.service.example/";
    String OS_SERVER_URL = "https://os-ea1.vendor.example/";
    /**
     * Only this group has a debug app address that differs from its release one. In the other
     * groups the debug entries repeat the release values.
     */
    String DEBUGG_SERVER_URL = "https://global-test.service.example/";
    String OS_DEBUGG_SERVER_URL = "https://os-ea1.vendor.example/";
  }

  interface ServerSoviet {
    String SERVER_URL = "https://app-eu1.vendor.example/";
    String OS_SERVER_URL = "https://os-eu1.vendor.example/";
    String DEBUGG_SERVER_URL = "https://app-eu1.vendor.example/";
    String OS_DEBUGG_SERVER_URL = "https://os-eu1.vendor.example/";
  }

  interface ServerHongKong {
    String SERVER_URL = "https://app-ea1.vendor.example/";
    String OS_SERVER_URL = "https://os-ea1.vendor.example/";
    String DEBUGG_SERVER_URL = "https://app-ea1.vendor.example/";
    String OS_DEBUGG_SERVER_URL = "https://os-ea1.vendor.example/";
  }

  interface ServerNorthAmerica {
    String SERVER_URL = "https://app-na1.vendor.example/";
    String OS_SERVER_URL = "https://os-na1.vendor.example/";
    String DEBUGG_SERVER_URL = "https://app-na1.vendor.example/";
    String OS_DEBUGG_SERVER_URL = "https://os-na1.vendor.example/";
  }

  interface If {
    int NO = 0;
    int YES = 1;
  }

  interface OrderStatus {
    int NO_PAY = 0;
    int FINISHED = 1;
    /**
     * The cancellation states are negative, so a value below zero means the order was cancelled,
     * either by timeout or by the user.
     */
    int CANCEL_TIMEOUT = -1;
    int CANCEL_USER = -2;  //用户主动取消
  }

  interface UserVipType {
    int NORMAL = 0; //普通用户
    int SUBSCRIBE_VIP = 1;   //普通vip
    int FOREVER_VIP = 2;   //永久vip
  }

  int LOCAL_PAGE_SIZE = 100;
}
