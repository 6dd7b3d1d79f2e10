/*
 * Serializable holder of four strings whose Lombok-generated equals and hashCode compare every
 * field.
 */
package com.briletra.demo.entity.normalEntity.ids;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommonTableIds implements Serializable {
    private String masterId;
    private String YZY002;
    private String YZY001;
    private String AAC003;
}
