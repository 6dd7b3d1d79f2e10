/*
 * Serializable holder of three strings; Lombok @Data bases equality on all three.
 */
package com.briletra.demo.entity.normalEntity.ids;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiagDetailIds implements Serializable {
    private String masterId;
    private String YZY203;
    private String AKC196;
}
