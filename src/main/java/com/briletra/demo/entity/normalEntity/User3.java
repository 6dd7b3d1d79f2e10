/*
 * JPA entity that maps rows of the users table, binding each uppercase-named field to a
 * differently named column. Lombok @Data generates its getters, setters, equals and hashCode.
 */
package com.briletra.demo.entity.normalEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "users")
@Entity
public class User3 {
    @Id
    @Column(name="id")
    private String USER_ID;
    @Column(name="name")
    private String USER_NAME;
    @Column(name="departmentid")
    private String USER_DEPT;
    @Column(name="password")
    private String USER_PWD;
    @Column(name="createdate")
    private Date CREATE_DATE;
    @Column(name="initialism")
    private String PYM;
    @Column(name="code")
    private String USER_LOGIN_NAME;
    @Column(name="roleid")
    private String USER_TYPE;
    /**
     * New instances start at 0, so a flag that is never set is saved as 0 rather than null.
     */
    @Column(name="isvalid")
    private Integer isValid = 0;
    @Column(name = "EDUCATION_FLAG")
    private Integer EDUCATION_FLAG;
}
