/*
 * Maps one row of the dpartments table to a department, keyed by the code stored in the id column.
 */
package com.briletra.demo.entity.normalEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "dpartments")
@Entity
@Data
public class Department{
    @Id
    @Column(name = "id")
    private String DEPT_CODE;

    @Column(name = "name")
    private String DEPT_NAME;

    @Column(name = "initialism")
    private String PYM;

    /**
     * Starts at 0 in new objects, so an unsaved department holds 0 here rather than null.
     */
    @Column(name = "isvalid")
    private Integer isValid=0;

    @Column(name = "clinic_attr")
    private Integer CLINIC_ATTR=0;
}
