/*
 * JPA entity for powerUser rows, with Lombok @Data accessors; only id is generated.
 */
package com.briletra.demo.entity.normalEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "powerUser")
@Entity
@Data
public class User {
    /**
     * The database fills the key on insert, so id is null until saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "userId")
    private Integer id;

    @Column(name = "remark")
    private String USER_ID;

    @Column(name = "userName")
    private String USER_NAME;

    @Column(name = "deptId")
    private String USER_DEPT;

    @Column(name = "userPwd")
    private String USER_PWD;

    @Column(name = "createDate")
    private String  CREATE_DATE;

    @Column(name = "roleId")
    private Integer USER_TYPE;

    /**
     * New objects default to 0, not null.
     */
    @Column(name = "effective")
    private Integer isValid = 0;

    private Integer EDUCATION_FLAG;




}
