/*
 * Queries the MessageLog entity, and reaches the archive_master table directly through one native
 * SQL query.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.interfaceEntity.MessageLog;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface MessageRepository extends JpaRepository<MessageLog, Integer> {
    /**
     * Counts log rows whose content and interface name both match exactly.
     */
    Integer countByInputContentAndInterfaceName(String content, String interfaceName);

    @Query("select  o from  MessageLog o  where o.interfaceName = 'InpSummary'  ")
    List<MessageLog> findAllInpSummary();

    /**
     * Native SQL uses table and column names, and it excludes voided archives by archiveState
     * instead of by isValid as ArchiveMasterRepository does; more than one match raises an
     * exception.
     */
    @Query(nativeQuery = true, value = " select id from archive_master where (inp_No = ?1  ) and  (visit_id = ?2 ) and archiveState <> '作废' ")
    String getArchiveMasterId(String inpNo, String visitId);
}
