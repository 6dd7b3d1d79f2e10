/*
 * Maps a department's code, name and pinyin code into an emr_dictionary row, and fills validity,
 * parent, creator, creation time and clinic attribute with defaults at construction.
 */
package com.briletra.demo.entity.normalEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Table(name="emr_dictionary")
@Entity
@Data
public class EMRDictionary {
    /**
     * The database assigns the id on insert, so it stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    private Integer id;


    /**科室代码（dept_his.dept_code）*/
    @Column(name="code")
    private String DEPT_CODE;

    /**科室名称（dept_his.dept_name）*/
    @Column(name="name")
    private String DEPT_NAME;

    /**拼音码（dept_his.pym）*/
    @Column(name="py_code")
    private String PYM;

    /**是否有效: 0是 1否*/
    @Column(name="effective")
    private Integer isValid = 0;

    /**父节点*/
    private Integer parentId = 4190;

    /**创建人*/
    private String creater = "demo";

    /**创建时间 */
    private Date createTime = new Date();

    /**科室门诊属性类别（dept_his.clinic_attr)*/
    @Column(name="extended_field")
    private Integer CLINIC_ATTR = 0;
}
