/*
 * Reports a start or end routing event in a ProtocolMessage named "StartStopEventModel". It
 * carries the start-update flag, the commute type, start and end RouteNodes, the speed, the
 * remaining time and distance, the mode and the arrival flag.
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;
import com.tencent.wecarnavi.sdk.bean.route.RouteNode;

/**
* 起终点算路事件消息<br>
* 
*/
public class StartStopEventModel extends ProtocolMessage {
	/**
	 * 事件类型
	 */
	public int eventType; 
	
	/**
	 * 起点是否更新
	 */
	public boolean startSucc;
	
	/**
	 * 通勤类型
	 */
	public int commuteType;
	
	/**
	 * 当前起点
	 */
	public RouteNode startNode;
	
	/**
	 * 当前终点
	 */
	public RouteNode endNode;
	

	/**
	 * 当前车速
	 */
	public int speedInKph;
	
	/**
	 * 剩余时间
	 */
	public int timeInSecond;
	
	/**
	 * 剩余距离
	 */
	public int disInMetre;

	/**
	 * 模式
	 */
	public int mode;
	
	/**
	 * 是否到达
	 */
	public boolean isArrive;

	public StartStopEventModel(){
		super("StartStopEventModel");
	}
}
