package com.briletra.demo.service;

import com.briletra.demo.entity.normalEntity.MedicalRecordHomepage;
import com.briletra.demo.entity.normalEntity.MedicalRecordHomepageCache;

/**
 * TimerService marks an archive's cache written only after save(archiveMasterId) and the checked-time
 * update both return true.
 */
public interface MedicalRecordHomepageCacheService {
    boolean save(String archiveMasterId)throws Exception;
    boolean save(MedicalRecordHomepageCache medicalRecordHomepageCache)throws Exception;
    void updateIsAdd(String id)throws Exception;
    MedicalRecordHomepageCache handleMedicalRecordHomepageCache(MedicalRecordHomepage medicalRecordHomepage)throws Exception;
}
