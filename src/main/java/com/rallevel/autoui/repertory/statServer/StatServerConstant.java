/*
 * Holds shared constants for the statistics server: base URLs, two negative error codes, a page
 * size, and small int enumerations nested as interfaces.
 */
package com.rallevel.autoui.repertory.statServer;

public interface StatServerConstant {
    String SERVER_URL = "http://stat.example/";
    String DEBUGG_SERVER_URL = "http://stat.example/";

    int NET_ERROR = -1000;
    int RES_ERROR = -1001;

    int LOCAL_PAGE_SIZE = 15;

    interface If {
        int NO = 0;
        int YES = 1;
    }

    interface UserVipType {
        int NORMAL = 0;
        int SUBSCRIBE_VIP = 1;
        int FOREVER_VIP = 2;
    }

    interface OrderStatus {
        int NO_PAY = 0;
        int FINISHED = 1;

        /**
         * Cancelled orders have negative values, while unpaid and finished orders have 0 and 1.
         */
        int CANCEL_TIMEOUT = -1;
        int CANCEL_USER = -2;
    }
}
