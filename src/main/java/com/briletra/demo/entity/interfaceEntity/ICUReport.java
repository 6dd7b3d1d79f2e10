package com.briletra.demo.entity.interfaceEntity;

import java.util.Date;

import lombok.Data;

/**
 * Not a JPA entity; reportType holds one of the codes listed below: CASE_ICU, TNR or VEARP.
 */
@Data
public class ICUReport {

    /* 时间 */
    private Date xmlCreateTime;
    /* 住院号 */
    private String inpNo;
    /* 就诊号 */
    private String visitId;
    /* 病人编号 */
    private String patientId;
    /* 科室号 */
    private String deptNo;
    /* 科室名称 */
    private String deptName;
    /* 重症医学科监护病历  传CASE_ICU */
    /*  特级护理记录单 传TNR */
    /* 危重患者护理评估报告单 传 VEARP*/
    private String reportType;
    /* 报告地址 */
    private String reportAddress;
}
