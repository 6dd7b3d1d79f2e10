/*
 * Reads and updates ArchiveMaster records, most queries restricting themselves to isValid = 0.
 * updateArchiveMasterValid sets isValid to 1 and archiveState to '作废', after which the guarded
 * updates no longer match that record. Each update runs in its own transaction and returns the
 * number of rows changed, so 0 means the record was missing or already invalid.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.interfaceEntity.ArchiveMaster;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface ArchiveMasterRepository extends JpaRepository<ArchiveMaster, String> {
    /**
     * Returns the id of the valid record for this patient, visit and inpatient number, or null if
     * there is none; more than one match raises an exception.
     */
    @Query("select o.id from ArchiveMaster o where o.patientId = ?1 and o.visitId = ?2 and o.inpNo =?3 and isValid = 0")
    String findArchiveMasterId(String patientId, String visitId, String inpNo);

    @Transactional
    @Modifying
    @Query("update ArchiveMaster o set o.archiveState = '作废',o.isValid = 1 where o.id = ?1 and o.isValid = 0 ")
    Integer updateArchiveMasterValid(String id);

    @Transactional
    @Modifying
    @Query("update ArchiveMaster o set o.transferDept = ?2 where o.id = ?1  and  o.isValid = 0 ")
    Integer transferDepartment(String id, String transferDept );

    /**
     * Unlike findArchiveMasterId, this ignores isValid, so an invalidated record with the same
     * keys also matches, and two matches raise an exception.
     */
    @Query("select o.deptAdmissionTo from ArchiveMaster o where o.patientId = ?1 and o.visitId = ?2 and o.inpNo =?3")
    String findArchiveMasterDept(String patientId, String visitId, String inpNo);

    /**
     * Derived queries: passing 0 as isValid selects the valid record, the same convention the JPQL
     * updates use.
     */
    ArchiveMaster findByIdAndIsValid(String id, Integer isValid);

    ArchiveMaster findByPatientIdAndVisitIdAndIsValid(String patientId, String visitId, Integer isValid);

    ArchiveMaster findByInpNoAndVisitIdAndIsValid(String inpNo, String visitId, int isValid);

    @Query("select o from ArchiveMaster o where o.checkedDatetime is not null and  o.isValid = 0")
    List<ArchiveMaster> findAllArchiveMaster();

    /**
     * Clearing checkedDatetime drops the record from findAllArchiveMaster, which returns only rows
     * where it is set.
     */
    @Transactional
    @Modifying
    @Query("update ArchiveMaster o set o.checkedDatetime = null where o.id = ?1 and o.isValid = 0 ")
    Integer updateCheckedDatetime(String archiveMasterId);

    @Query("select o.transferDept from ArchiveMaster o where o.id = ?1")
    String findTransferDept(String id);

    /**
     * The parameter order differs from the SET clause: ?2 is sex and ?3 is the name, so swapped
     * arguments would write the name into sex.
     */
    @Transactional
    @Modifying
    @Query("update ArchiveMaster o set o.name = ?3,o.sex = ?2 where o.id = ?1 and o.isValid = 0 ")
    Integer updateArchiveMaster(String id, String sex, String patientName);

    @Transactional
    @Modifying
    @Query("update ArchiveMaster o set o.deathFlag = ?2 where o.id = ?1 and o.isValid = 0 ")
    Integer updateDeathFlag(String id,String deathFlag);

    @Transactional
    @Modifying
    @Query("update ArchiveMaster o set o.doctorInCharge = ?2 where o.id = ?1 and o.isValid = 0 ")
    Integer updateDoctorInCharge(String id,String doctorName);
}
