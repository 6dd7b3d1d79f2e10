/*
 * JPA entity that caches one homepage JSON document per master id, using
 * MedicalRecordHomepageCacheIds as its id class. A new instance starts with isAdd at 0.
 */
package com.briletra.demo.entity.normalEntity;

import com.briletra.demo.entity.normalEntity.ids.MedicalRecordHomepageCacheIds;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Data;

/**
 * 病案首页缓存, 一个病案一行
 */
@Entity
@Table
@IdClass(MedicalRecordHomepageCacheIds.class)
@Data
public class MedicalRecordHomepageCache {
    @Id
    private String masterId;
    /* 病案首页Json */
    @Lob
    private String content;
    private String remark;
    /* 0 未写入首页表 1 已写入 */
    private Integer isAdd = 0;

    /**
     * JPA needs this constructor; it also leaves isAdd at its default of 0.
     */
    public MedicalRecordHomepageCache() {

    }

    /**
     * Sets only the key and the JSON, so remark stays null and isAdd stays 0 until the homepage
     * tables are written.
     */
    public MedicalRecordHomepageCache(String masterId, String content) {
        this.masterId = masterId;
        this.content = content;
    }
}
