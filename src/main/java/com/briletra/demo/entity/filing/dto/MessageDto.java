/*
 * Carries one message with a generic payload in object plus its metadata, such as patient inpNo
 * and visitId, type codes and source; Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.briletra.demo.entity.filing.dto;

import java.util.Date;

import lombok.Data;

@Data
public class MessageDto<T> {
    private String entity;
    private T object;
    private Date xmlCreateTime;
    private String type;
    private String inpNo;
    private String visitId;
    private String propertiesPath;
    private String reportAddress;
    private String checkReportId;
    private String addFlag;
    private String applyId;
    private String source;
    private String subType;
    private String captionDateTime;
    private String detailType;

    public MessageDto(){

    }

    /**
     * Sets only the five given fields; the rest, including xmlCreateTime, inpNo and visitId, stay
     * null until set.
     */
    public MessageDto(String entity, T object, String type, String propertiesPath, String source) {
        this.entity = entity;
        this.object = object;
        this.type = type;
        this.propertiesPath = propertiesPath;
        this.source = source;
    }
}
