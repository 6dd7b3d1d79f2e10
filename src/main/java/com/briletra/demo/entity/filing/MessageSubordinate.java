/*
 * JPA entity that stores a JSON content string under a string id, next to a patientMain value,
 * with Lombok accessors.
 */
package com.briletra.demo.entity.filing;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Table
@Entity
@Data
public class MessageSubordinate {
    @Id
    private String id;
    private String patientMain;
    private String contentJson;
}
