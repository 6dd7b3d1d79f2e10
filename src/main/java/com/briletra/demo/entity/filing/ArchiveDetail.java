/*
 * JPA entity for one medical-record list row, tying an apply id to a master id, with a flag that
 * marks the row live or superseded.
 */
package com.briletra.demo.entity.filing;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 病历清单
 */
@Table
@Entity
@Data
public class ArchiveDetail {
    @Id
    private String id;
    private String applyId;
    private String masterID;
    /* 0 有效 1 已更新/删除 */
    private Integer flag;
}
