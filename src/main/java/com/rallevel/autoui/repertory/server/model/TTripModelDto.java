package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 行程历史DTO
 */
@Data
@Accessors(chain = true)
public class TTripModelDto {
    /**
     * 起始点纬度
     */
    private Double startLat;

    /**
     * 起始点经度
     */
    private Double startLon;

    /**
     * 终点纬度
     */
    private Double endLat;

    /**
     * 终点经度
     */
    private Double endLon;

    /**
     * 行程开始时间
     */
    private Long startTime;

    /**
     * 行程结束时间
     */
    private Long endTime;

    /**
     * 行程快照内容
     */
    private String content;

    /**
     * 行程里程
     */
    private Integer distance;

    /**
     * 行程时长
     */
    private Integer dtime;

    /**
     * 行程最大速度
     */
    private Integer maxSpeed;

    /**
     * 行程平均速度
     */
    private Integer averageSpeed;

    /**
     * 行程路径精简点
     */
    private String simplePathPoint;

    /**
     * 起点地址名称
     */
    private String startAddress;

    /**
     * 结束点地址名称
     */
    private String endAddress;

    /**
     * 行程静态图地址
     */
    private String staticMapUrl;
}
