package com.rallevel.autoui.repertory.server.json;

import java.util.HashMap;

/**
 * 用户月统计
 */
public class UserTripMonthJson extends HashMap<Integer, UserTripMonthDayBean>
{
}
