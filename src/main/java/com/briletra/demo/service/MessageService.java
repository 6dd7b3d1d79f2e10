/*
 * Stores MessageLog records; AnalysisService saves each incoming message's log, and
 * rebuildMedicalRecordHomepageCache replays the logs from findAllInpSummary.
 */
package com.briletra.demo.service;

import com.briletra.demo.entity.interfaceEntity.MessageLog;

import java.util.List;

public interface MessageService {
    void save(MessageLog messageLog);
    Integer countByInputContentAndInterfaceName(String inputContent,String interfaceName);
    List<MessageLog> findAllInpSummary();

    String getArchiveMasterId(String inpNo,String visitId);
}
