/*
 * Identifies one inpatient stay by inpNo and visitId, with three optional extension fields and
 * accessors generated by Lombok's @Data.
 */
package com.briletra.demo.entity.filing.dto;

import lombok.Data;

@Data
public class PatientMainDto {
    /**
     * 住院流水号
     */
    private String inpNo;
    /**
     * 就诊顺序号
     */
    private String visitId;

    /**
     * 扩展字段1(可选)
     */
    private String extendedField1;

    /**
     * 扩展字段2(可选)
     */
    private String extendedField2;

    /**
     * 扩展字段3(可选)
     */
    private String extendedField3;

    /**
     * With this constructor declared, there is no no-argument one, so both identifiers must be
     * supplied; the extension fields start as null.
     */
    public PatientMainDto(String inpNo, String visitId) {
        this.inpNo = inpNo;
        this.visitId = visitId;
    }

}
