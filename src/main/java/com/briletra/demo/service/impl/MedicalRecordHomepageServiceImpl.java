/*
 * Writes one medical record homepage into its tables in a single transaction. Operation and
 * diagnosis details are written first, each stamped with the master id taken from the common
 * table. The common table follows, then the second common table, which is flushed at once. On any
 * exception inside the try, the error is logged, the transaction is marked rollback-only and false
 * is returned, so the caller gets a boolean instead of an exception.
 */
package com.briletra.demo.service.impl;

import com.briletra.demo.entity.normalEntity.DiagDetail;
import com.briletra.demo.entity.normalEntity.MedicalRecordHomepage;
import com.briletra.demo.entity.normalEntity.OperDetail;
import com.briletra.demo.repository.ArchiveMasterRepository;
import com.briletra.demo.repository.CommonTable1Repository;
import com.briletra.demo.repository.CommonTableRepository;
import com.briletra.demo.repository.DiagDetailRepository;
import com.briletra.demo.repository.OperDetailRepository;
import com.briletra.demo.service.MedicalRecordHomepageService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class MedicalRecordHomepageServiceImpl implements MedicalRecordHomepageService {
    static final Logger logger = LoggerFactory.getLogger(MedicalRecordHomepageServiceImpl.class);
    @Autowired
    DiagDetailRepository diagDetailRepository;
    @Autowired
    CommonTable1Repository commonTable1Repository;
    @Autowired
    CommonTableRepository commonTableRepository;
    @Autowired
    OperDetailRepository operDetailRepository;

    @Autowired
    ArchiveMasterRepository archiveMasterRepository;

    @Override
    @Transactional
    public boolean save(MedicalRecordHomepage medicalRecordHomepage) {
        // Read outside the try block, so a homepage without a common table throws
        // NullPointerException to the caller instead of returning false.
        String masterId = medicalRecordHomepage.getCommonTable().getMasterId();
        try {
            List<OperDetail> operDetails = medicalRecordHomepage.getOperDetails();
            List<DiagDetail> diagDetails = medicalRecordHomepage.getDiagDetails();
            if (operDetails != null) {
                for (OperDetail operDetail : operDetails) {
                    operDetail.setMasterId(masterId);
                    operDetailRepository.save(operDetail);
                }
            }
            if (diagDetails != null) {
                for (DiagDetail diagDetail : diagDetails) {
                    diagDetail.setMasterId(masterId);
                    diagDetailRepository.save(diagDetail);
                }
            }

            commonTableRepository.save(medicalRecordHomepage.getCommonTable());
            // saveAndFlush sends the pending writes to the database here, so constraint errors
            // surface inside the try and are caught, rather than appearing only at commit.
            commonTable1Repository.saveAndFlush(medicalRecordHomepage.getCommonTable1());

            return true;
        } catch (Exception e) {
            logger.error("保存病案首页出错咯！错误信息:" + e);
            // 已保存的明细一并回滚
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }
}
