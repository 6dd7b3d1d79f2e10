/*
 * JPA entity for one diagnosis row of a patient in table t_diag. The row is identified by patient,
 * diagnosis code and diagnosis type together, and also holds ranking, name, operation and status
 * details; Lombok generates its accessors, equals and hashCode.
 */
package com.briletra.demo.entity.normalEntity;

import com.briletra.demo.entity.normalEntity.ids.DiagDetailIds;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name="t_diag")
@IdClass(DiagDetailIds.class)
@Data
public class DiagDetail {
    /**患者ID*/
    @Id
    @Column(name="patient_id", length=50)
    private String masterId;

    /**诊断代码 */
    @Id
    @Column(name="diag_code", length=50)
    private String AKC196;

    /**诊断顺序 1-主要诊断，2-其他诊断*/
    @Id
    @Column(name="diag_type", length=50)
    private String YZY203;

    /**diag_no 诊断编号，填写编号排名 */
    @Column(name="diag_no")
    private Integer YZY201;

    /**诊断名称*/
    @Column(name="diag_name")
    private String AKC185;

    /**介入物*/
    @Column(name="dis_thing")
    private String dis_thing;

    /**病理切片*/
    @Column(name="pathology_cut")
    private String pathology_cut;

    /**药敏试验（1有 2无）*/
    @Column(name="X_ray")
    private String X_ray;


    /**手术名称*/
    @Column(name="oper_name")
    private String oper_name;

    /**手术日期*/
    @Column(name="oper_date")
    private Date oper_date;

    /**保存时间*/
    @Column(name="create_date")
    private Date create_date;

    /**圈叉*/
    @Column(name="singl")
    private String singl;

    /**入院时病情*/
    @Column(name="pat_adm_condition")
    private String pat_adm_condition;

    /**PID*/
    @Column(name="pid")
    private String pid;

    /**VID*/
    @Column(name="vid")
    private String vid;

    /**在院状态--是否实体首页提交后病案服务器生成的诊断*/
    @Column(name="inhospstat")
    private String INHospStat;

}
