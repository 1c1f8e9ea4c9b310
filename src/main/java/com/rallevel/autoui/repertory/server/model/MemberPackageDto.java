/*
 * Describes one member package: days added, amount, discounted amount and id, with chained
 * setters.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class MemberPackageDto {

    private Integer addMemberDay;
    //金额
    private Long amount;
    //折扣后金额
    private Long realAmount;
    private Long id;
}
