package com.briletra.demo.entity.normalEntity;

import java.util.List;

import lombok.Data;

/**
 * 病历首页数据实体类
 */
@Data
public class MedicalRecordHomepage {

    /**一级表数据*/
    private CommonTable commonTable;

    /**二级表数据*/
    private CommonTable1 commonTable1;

    /**二级表---手术数据列表*/
    private List<OperDetail> OperDetails;

    /**二级表---诊断数据列表*/
    private List<DiagDetail> DiagDetails;

    /**继承于其他表中的数据集合*/
    private OtherData otherData;

}
