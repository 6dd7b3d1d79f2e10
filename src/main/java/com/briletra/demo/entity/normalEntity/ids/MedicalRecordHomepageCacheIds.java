/*
 * Serializable id class for the homepage cache; its masterId must match the entity's @Id field in
 * name and type.
 */
package com.briletra.demo.entity.normalEntity.ids;

import java.io.Serializable;

import lombok.Data;

@Data
public class MedicalRecordHomepageCacheIds implements Serializable {
    private String masterId;
}
