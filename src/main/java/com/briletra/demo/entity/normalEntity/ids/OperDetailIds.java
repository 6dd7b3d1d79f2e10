/*
 * Serializable pair of strings; Lombok-generated equals and hashCode compare both fields.
 */
package com.briletra.demo.entity.normalEntity.ids;

import java.io.Serializable;

import lombok.Data;

@Data
public class OperDetailIds implements Serializable {
    private String masterId;
    private String YZY207;
}
