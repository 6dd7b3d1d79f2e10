/*
 * Maps an archive record for a patient visit to a database table through JPA, with Lombok @Data
 * generating accessors, equals, hashCode and toString from every field.
 */
package com.briletra.demo.entity.interfaceEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

import lombok.Data;

@Table@Entity
@Data
public class ArchiveMaster {
    /**
     * Hibernate fills this string key with a random uuid2 value when the entity is first
     * persisted.
     */
    @Id
    @GenericGenerator(name = "system-uuid",strategy = "uuid2")
    @GeneratedValue(generator = "system-uuid")
    private String id;
    private String patientId;
    private String inpNo;
    private String visitId;
    private String name;
    private String sex;
    private String deptName;
    private Date dischargeDateTime;
    /**
     * New instances start with this literal state rather than null, so it is saved unless changed.
     */
    @Column(name = "archivestate")
    private String archiveState="在院";
    private Date admissionDateTime;
    private String deptAdmissionTo;
    private String checkDoctor;
    private Date  checkDatetime;
    private String checkedDoctor;
    private Date checkedDatetime;
    @Column(name = "lockinfo")
    private  String  LockInfo;
    private String doctorInCharge;
    private String idNo;
    private String dischargeDisposition;
    private String deptCodeLend;
    /**
     * As a primitive int this is 0 rather than null when unset.
     */
    private int isValid;
    private String transferDept;
    private String deathFlag;

}
