/*
 * Plain data holder with no persistence mapping, whose accessors, equals, hashCode and toString
 * come from Lombok @Data.
 */
package com.briletra.demo.entity.interfaceEntity;

import java.util.Date;

import lombok.Data;

@Data
public class BloodApply {
    private Date xmlCreateTime;
    private String inpNo;
    private String visitId;
    private String patientId;
    private String reportAddress;
}
