/*
 * Reads MedicalRecordHomepageCache rows by master id and moves their isAdd flag from 0 to 1.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.normalEntity.MedicalRecordHomepageCache;
import com.briletra.demo.entity.normalEntity.ids.MedicalRecordHomepageCacheIds;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface MedicalRecordHomepageCacheRepository extends
        JpaRepository<MedicalRecordHomepageCache, MedicalRecordHomepageCacheIds> {
    MedicalRecordHomepageCache findByMasterId(String masterID);

    @Modifying
    @Query("update MedicalRecordHomepageCache  m set  m.isAdd = 1  where  m.masterId = ?1 and m.isAdd = 0")
    void updateIsAdd(String masterID);
}
