package com.briletra.demo.entity.interfaceEntity.dto;

import java.util.Date;

import lombok.Data;

/**
 * 病案接口主单DTO
 *
 */
@Data
public class ArchiveMasterDto {
	/** 主键 */
	private String id;
	/** xml创建时间 */
	private String xmlCreateTime;
	/** 病人id */
	private String patientId;
	/** 住院号 */
	private String inpNo;
	/** 就诊序号 */
	private String visitId;
	/** 姓名 */
	private String name;
	/** 性别 */
	private String sex;
	/** 科室名称 */
	private String deptName;
	/** 出院时间 */
	private Date dischargeDateTime;
	/** 归档状态 */
	private String archiveState;
	/** 入院时间 */
	private Date admissionDateTime;
	/** 入院科室 */
	private String deptAdmissionTo;
	/** 入院科室名称 */
	private String deptAdmissionToName;
	/** 送检人 */
	private String checkDoctor;
	/** 送检时间 */
	private Date checkDatetime;
	/** 接收人 */
	private String checkedDoctor;
	/** 接收时间 */
	private Date checkedDatetime;
	/** 封存信息 */
	private String LockInfo;
	/** 主管医生 */
	private String doctorInCharge;
	/** 主管医生名称 */
	private String doctorInChargeName;
	/** 身份证 */
	private String idNo;
	/** 离院方式 */
	private String dischargeDisposition;
	/** 科室编码 */
	private String deptCodeLend;
}
