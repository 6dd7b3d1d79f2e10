package com.briletra.demo.entity.interfaceEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 申请单表
 */
@Data
@Entity
@Table
public class ExamApply {
    /* 申请单表的唯一id */
    @Id
    private String applyId;
    /* 时间 */
    private Date xmlCreateTime;
    /* 住院号 */
    private String inpNo;
    /* 就诊号 */
    private String visitId;
    /* 病人编号 */
    private String patientId;
    /* 授权报告的时间 */
    private Date authorReportTime;
    /**
     * Persisted column with no default, unlike isValid and isOpen, so it stays null until
     * something sets it.
     */
    private String result;
    /* 1 不能改 0 能改 */
    private Integer isValid = 0;
    /* ECG=心电 MEDTRAN=病案首页 粉碎表=fstb*/
    private String reportType;
    /* 0:未打开状态  1：打开状态 */
    private String isOpen = "0";
}
