package com.rallevel.autoui.repertory.server.model;

import java.util.ArrayList;

/**
 * 推荐行程响应
 *
 */
public class TRecommendTripResponse extends ArrayList<TRecommendTripDto> {


}
