/*
 * Maps table rows as a JPA entity keyed by patient_id and operateCode together, mirrored in
 * OperDetailIds; other fields are plain column mappings and Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.briletra.demo.entity.normalEntity;

import com.briletra.demo.entity.normalEntity.ids.OperDetailIds;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import lombok.Data;

/**
 * JPA requires OperDetailIds to hold masterId and YZY207 with matching types, so renaming either
 * key field here breaks the mapping.
 */
@Table(name = "t_operate")
@Entity
@IdClass(OperDetailIds.class)
@Data
public class OperDetail {
    // 对应于t_operate表
    @Id
    @Column(name = "patient_id", length = 50)
    private String masterId;
    @Column(name = "operate_no")
    private Integer YZY201;
    @Id
    @Column(name = "operateCode")
    private String YZY207;
    @Column(name = "operateName")
    private String YZY208;
    @Column(name = "operateDate")
    private Date YZY209;
    @Column(name = "operateClass")
    private String YZY227;
    @Column(name = "operator")
    private String YZY215;
    @Column(name = "assistant_1")
    private String YZY220;
    @Column(name = "assistant_2")
    private String YZY222;
    @Column(name = "assistant_3")
    private String assistant_3;
    @Column(name = "cut")
    private String YZY210;
    @Column(name = "anaesthesia_type")
    private String YZY216;
    @Column(name = "anaesthesia_name")
    private String YZY223;

    /**
     * These columns are separate from operateCode, operateName and operateDate; oper_date is a
     * String, so nothing converts between them.
     */
    @Column(name = "oper_code")
    private String oper_code;
    @Column(name = "oper_name")
    private String oper_name;
    @Column(name = "oper_date")
    private String oper_date;
    @Column(name = "OPERATION_SCALE")
    private String OPERATION_SCALE;
    @Column(name = "chossurg")
    private String ChosSurg;
    @Column(name = "operdegr")
    private String OperDegr;


}
