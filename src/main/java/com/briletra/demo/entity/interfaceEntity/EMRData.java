package com.briletra.demo.entity.interfaceEntity;

import java.util.Date;

import lombok.Data;

/**
 * 电子病历的实体
 */
@Data
public class EMRData {
    /** 授权报告的单号 applyId */
    private String applyId;
    /* 时间 */
    private Date xmlCreateTime;
    /* 住院号 */
    private String inpNo;
    /* 就诊号 */
    private String visitId;
    /* 病人编号 */
    private String patientId;
    /* 放射学检查报告 传 RIS  一颅一肺的检查*/
    /* 心电报告 传 ECG  ECG心电检查报告*/
    /* 出院记录 传OUT  出院记录*/
    /* 输血记录   TRANSFUSION_RECORD  输血记录*/
    /* 麻醉术前访视记录 传 MAZUI   麻醉术前访视记录  */
    /* 首次病程/入院记录 传 FIRSTGOURD   入院记录首次病程全程病程   */
    /*麻醉术后随笔记录，麻醉术后评估记录 传 MAZUI */
    /* 术前小结 传 PACL  手术前小结 术前小结  */
    /* 术后首次病程 传POCL  术后首次病程*/
    /* 出院小结 传 OUTL*/
    private String type;
    /* 地址 */
    private String reportAddress;
    /* 最后更新的时间 */
    private String lastModifyTime;
    /* 最后提交时间 */
    private String commitTime;
    /** 0－浅层  1－深层  */
    private String subType;
    /** 病历类型明细 */
    private String detailType;
    /** 文档书写时间 */
    private String captionDateTime;
}
