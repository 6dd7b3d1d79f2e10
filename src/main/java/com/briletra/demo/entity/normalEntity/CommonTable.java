/*
 * Maps one row of the commomtable table to a patient admission record, with Lombok-generated
 * accessors, equality and toString. Rows are identified by a composite key of four @Id fields,
 * which are matched by name to the CommonTableIds class, so a lookup needs all four values.
 */
package com.briletra.demo.entity.normalEntity;

import com.briletra.demo.entity.normalEntity.ids.CommonTableIds;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "commomtable")
@IdClass(CommonTableIds.class)
@Data
public class CommonTable {

    @Id
    @Column(name = "patient_id")//在医院信息系统中的唯一号
    private String masterId;

    @Column(name = "admiss_id",length = 30)        //住院号
    private String YZY001;

    @Column(name = "age")        //年龄
    private Integer age;

    @Column(name = "age_month")        //新生儿年龄 月
    private Integer age_month;

    @Column(name = "age_day")        //新生儿年龄 天
    private Integer age_day;

    // 新生儿出生日期 yyyymmddHHmmss
    @Column(name = "bothDate")
    private String AKC023;

    @Column(name = "sex")         //性别代码
    private String YZY008;

    @Column(name = "home_addr")   //家庭住址
    private String YZY075;


    /**
     * The admission count is stored as text of at most 10 characters, so it compares and sorts as
     * a string, not as a number.
     */
    @Id
    @Column(name = "admiss_times",length = 10)         //住院次数
    private String YZY002;

    @Id
    @Column(name = "name",length = 20)        //病人姓名
    private String AAC003;

    @Column(name = "main_diag_name")   //出院主要诊断名称
    private String mainDiagName;

    @Column(name = "admiss_date")  //入院日期
    private Date YKC701;

    @Column(name = "dis_date")      //出院日期
    private Date YKC702;

    @Column(name = "dis_dept")     //出院科室名称
    private String YZY038;



    @Column(name = "admiss_days")     //住院天数
    private String AKB063;

    @Column(name = "attending")     //主治医师姓名
    private String YZY055;


    @Column(name = "is_oper")     //治疗(疾病处置)方式（“0”：无，“1”：手术，“2”：未手术）
    private String isOper;



    @Id
    @Column(name = "inpatient_no",length = 30)     //住院流水号
    private String inpatient_no;

    @Column(name = "name_cym")     //第一次填表名称
    private String nameCym;

    @Column(name = "main_dis_thing")     //主要诊断转归情况
    private String main_dis_thing;




}
