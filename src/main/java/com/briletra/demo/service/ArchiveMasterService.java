/*
 * Declares persistence operations on ArchiveMaster records: finding a record id by patient, visit
 * and inpNo, then saving, invalidating, transferring, discharging or updating fields. Boolean
 * returns report success; AnalysisService turns false from the field updates into error text.
 */
package com.briletra.demo.service;

import com.briletra.demo.entity.interfaceEntity.ArchiveMaster;

import java.util.List;

public interface ArchiveMasterService {
    void save(ArchiveMaster archiveMaster);



    String findArchiveMasterId(String patientId, String visitId, String inpNo);

    boolean updateArchiveMasterValid(String archiveMasterId);

    boolean transferDepartment(ArchiveMaster archiveMaster);

    void discharge(ArchiveMaster archiveMaster);

     ArchiveMaster findByInpNoAndVisitIdAndIsValid(String inpNo, String visitId) throws Exception;

     ArchiveMaster findByPatientIdAndVisitIdAndIsValid(String patientId, String visitId) throws Exception;

     List<ArchiveMaster> findAllArchiveMaster();

     boolean updateCheckedDatetime(String id);

     boolean updateArchiveMaster(ArchiveMaster archiveMasterCur);

     boolean updateArchiveMasterByDeathFlag(ArchiveMaster archiveMaster);

    boolean updateArchiveMasterByDoctorInCharge(ArchiveMaster archiveMaster);
}
