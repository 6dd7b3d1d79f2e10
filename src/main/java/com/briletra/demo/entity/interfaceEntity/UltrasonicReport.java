/*
 * Holds one ultrasonic report: its ids, the linked application and visit, report time and the
 * assigned people. Lombok @Data generates accessors, equals and hashCode. The hand-written
 * toString takes precedence over Lombok's, so printed output leaves out reportAddress.
 */
package com.briletra.demo.entity.interfaceEntity;

import lombok.Data;

@Data
public class UltrasonicReport {

  /**
   * 当前表的唯一id
   */
  private String id;

  /**
   * 住院号
   */
  private String inpNo;

  /**
   * 检查单报告单id
   */
  private String checkReportId;

  /**
   * 申请单id
   */
  private String applyId;

  /**
   * 就诊id（就诊流水号）
   */
  private String visitId;

  /**
   * 检查项目名称
   */
  private String name;

  /**
   * 申请单报告时间
   */
  private String authorReportTime;

  private String assignedAuthorId;

  private String assignedPersonName;

  private String examineId;

  private String examineAssignedPersonName;


  /**
   * Still covered by the generated getter, setter, equals and hashCode, even though toString skips
   * it.
   */
  private String reportAddress;

  // reportAddress 不输出
  @Override
  public String toString() {
    // Each value is wrapped in single quotes, so a null field prints as 'null', just like the
    // literal text null.
    return "UltrasonicReport{" +
        "id='" + id + '\'' +
        ", inpNo='" + inpNo + '\'' +
        ", checkReportId='" + checkReportId + '\'' +
        ", applyId='" + applyId + '\'' +
        ", visitId='" + visitId + '\'' +
        ", name='" + name + '\'' +
        ", authorReportTime='" + authorReportTime + '\'' +
        ", assignedAuthorId='" + assignedAuthorId + '\'' +
        ", assignedPersonName='" + assignedPersonName + '\'' +
        ", examineId='" + examineId + '\'' +
        ", examineAssignedPersonName='" + examineAssignedPersonName + '\'' +
        '}';
  }

}
