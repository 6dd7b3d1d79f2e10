/*
 * Implements the SOAP operation by passing each recognised action name, with the message and the
 * ArchiveMaster class, to AnalysisService.getHIPMessageServerResult and returning its reply. Null
 * input, both strings empty, or an action outside the known set all yield an empty string. Any
 * exception thrown while routing is logged and also turns into an empty reply, so the caller never
 * receives a fault from this method. Of the injected services, only analysisService is called by
 * this method.
 */
package com.briletra.demo.interfaces.impl;

import com.briletra.demo.entity.interfaceEntity.ArchiveMaster;
import com.briletra.demo.interfaces.HomepageDictionary;
import com.briletra.demo.service.AnalysisService;
import com.briletra.demo.service.ArchiveDetailService;
import com.briletra.demo.service.ExamApplyService;
import com.briletra.demo.service.MedicalRecordHomepageCacheService;
import com.briletra.demo.service.MessageService;
import com.briletra.demo.service.MessageSubordinateService;

import javax.jws.WebService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * serviceName, targetNamespace and endpointInterface bind this class to the HomepageDictionary
 * contract, so the operation and parameter names published in the WSDL come from the interface's
 * annotations.
 */
@WebService(serviceName = "HomepageDictionary",targetNamespace = "http://interfaces.demo.briletra.com/",
        endpointInterface = "com.briletra.demo.interfaces.HomepageDictionary")
public class HomepageDictionaryImpl implements HomepageDictionary {
    private static final Logger logger = LoggerFactory.getLogger(HomepageDictionaryImpl.class);

    @Autowired private MessageService messageService;
    @Autowired private MedicalRecordHomepageCacheService medicalRecordHomepageCacheService;
    @Autowired private MessageSubordinateService messageSubordinateService;
    @Autowired private AnalysisService analysisService;
    @Autowired private ArchiveDetailService archiveDetailService;
    @Autowired ExamApplyService examApplyService;

    @Override
    public String HIPMessageServer(String action, String message) {
        // The empty string is the reply on every path that does not reach a matching case.
        String result = "";

        try {
            // Only the both-empty case is rejected here: for example, action "BedManagerRequest"
            // with message "" still reaches the switch and is handed to the analysis service.
            if (action == null || message == null || (message.equals("") && action.equals(""))) {
                return result;
            }
            // Matching is exact and case-sensitive; an action outside the seven cases falls
            // through with result still "", so the caller gets an empty string and not an error.
            // Each case passes its own label as the third argument, so the analysis service sees
            // the same name the caller sent.
            switch (action) {
                case "InPatientAddRequest":
                    result = analysisService.getHIPMessageServerResult(message, ArchiveMaster.class, "InPatientAddRequest");
                    break;
                case "PatientOutRequest":
                    result = analysisService.getHIPMessageServerResult(message, ArchiveMaster.class, "PatientOutRequest");
                    break;
                case "InpatientTransferRequest":
                    result = analysisService.getHIPMessageServerResult(message, ArchiveMaster.class, "InpatientTransferRequest");
                    break;
                case "CalPatientRequest":
                    result = analysisService.getHIPMessageServerResult(message, ArchiveMaster.class, "CalPatientRequest");
                    break;
                case "PatientRegistryReviseRequest":
                    result = analysisService.getHIPMessageServerResult(message, ArchiveMaster.class, "PatientRegistryReviseRequest");
                    break;
                case "BedManagerRequest":
                    result = analysisService.getHIPMessageServerResult(message, ArchiveMaster.class, "BedManagerRequest");
                    break;
                case "DieMedicalAdviceRequest":
                    result = analysisService.getHIPMessageServerResult(message, ArchiveMaster.class, "DieMedicalAdviceRequest");
                    break;
            }
        } catch (Exception e) {
            // The exception is logged, not rethrown, so the caller still gets an empty reply.
            logger.error("HIPMessageServer " + action + " 处理出错", e);
            return "";
        }

        return result;
    }

}
