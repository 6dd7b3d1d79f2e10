/*
 * JPA entity for one received web-service message, filled in two steps. The constructor records
 * the input, interface name and arrival time. setValue then adds the reply, outcome, parsed JSON,
 * timing and type in one call. The database identity column assigns id, so it stays null until the
 * row is saved.
 */
package com.briletra.demo.entity.interfaceEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Data;

/**
 * 接收到的消息日志
 */
@Table
@Entity
@Data
public class MessageLog {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    /* 原消息 */
    @Lob
    private String inputContent;
    private String interfaceName;
    private Date createTime;
    /* 返回的消息 */
    @Lob
    private String outContent;
    /* 1 成功 0 失败 */
    private Integer result;
    /* 解析出的消息Json */
    @Lob
    private String json;
    private Date xmlCreateTime;
    /* 耗时 毫秒 */
    private Long elapsedTime;
    private Date endTime;
    private String type;
    private String textContent;

    /**
     * No-argument constructor that JPA needs to build instances from rows.
     */
    public MessageLog() {

    }

    /**
     * Leaves every outcome field null until setValue runs, so a row saved at this point has no
     * reply or result.
     */
    public MessageLog(String inputContent, String interfaceName, Date createTime) {
        this.inputContent = inputContent;
        this.interfaceName = interfaceName;
        this.createTime = createTime;
    }

    /**
     * Overwrites all eight outcome fields together; a null argument clears that field rather than
     * keeping an earlier value.
     */
    public void setValue(String outContent, Integer result, String json, Date xmlCreateTime, Long elapsedTime,
                         Date endTime, String type, String textContent) {
        this.outContent = outContent;
        this.result = result;
        this.json = json;
        this.xmlCreateTime = xmlCreateTime;
        this.elapsedTime = elapsedTime;
        this.endTime = endTime;
        this.type = type;
        this.textContent = textContent;
    }
}
