/*
 * Carries a report's patient, inpatient and visit numbers, creation time, address and type as a
 * plain data holder.
 */
package com.briletra.demo.entity.interfaceEntity;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all six fields.
 */
@Data
public class HandNumbnessReport {

    /* 住院号 */
    private String inpNo;
    /* 时间 */
    private Date xmlCreateTime;
    /* 病人编号 */
    private String patientId;
    /* 就诊号 */
    private String visitId;
    /* 地址 */
    private String reportAddress;
    /* CASE_DATA_NS_TFGD*/
    private String type;
}
