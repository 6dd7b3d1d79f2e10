/*
 * Holds one inspection application record: its ids, the linked visit and patient, report time and
 * result code. Lombok @Data generates its accessors, equals, hashCode and toString. isValid starts
 * at 0, while isOpen has no default and starts null.
 */
package com.briletra.demo.entity.interfaceEntity;

import java.util.Date;

import lombok.Data;

//检验申请单
@Data
public class InspectionApply {

    /**
     * 当前表的唯一id
     */
    private String applyId;

    private Date xmlCreateTime;

    /**
     * 住院号
     */
    private String inpNo;

    /**
     * 就诊id（就诊流水号）
     */
    private String visitId;

    /**
     * 患者id（病人id）健康卡号
     */
    private String patientId;

    /**
     * 申请单报告时间
     */
    private Date authorReportTime;

    /**
     * 检验码 HCB
     */
    private String result;

    /**
     * 是否有效（默认值0（无效） 1（有效））
     */
    private Integer isValid = 0;

    /**
     * 是否开始抽取（默认值0(未开始) 1（开始））
     */
    private String isOpen;
}
