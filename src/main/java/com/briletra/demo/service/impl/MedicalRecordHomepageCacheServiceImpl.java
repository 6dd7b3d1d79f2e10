/*
 * Builds and stores a JSON snapshot of a medical record homepage keyed by archive master id, and
 * later replays it into the homepage tables. handleMedicalRecordHomepageCache finds the admission
 * archive from the patient id and visit id in the common table. It stamps that master id on every
 * part of the homepage, derives display fields and serialises the whole object. save(cache) stores
 * the snapshot, and save(masterId) parses it back and hands it to MedicalRecordHomepageService,
 * which writes the tables. No snapshot is built when the archive or the second common table is
 * missing.
 */
package com.briletra.demo.service.impl;

import com.alibaba.fastjson.JSON;
import com.briletra.demo.entity.interfaceEntity.ArchiveMaster;
import com.briletra.demo.entity.normalEntity.CommonTable;
import com.briletra.demo.entity.normalEntity.CommonTable1;
import com.briletra.demo.entity.normalEntity.DiagDetail;
import com.briletra.demo.entity.normalEntity.MedicalRecordHomepage;
import com.briletra.demo.entity.normalEntity.MedicalRecordHomepageCache;
import com.briletra.demo.entity.normalEntity.OperDetail;
import com.briletra.demo.repository.MedicalRecordHomepageCacheRepository;
import com.briletra.demo.service.ArchiveMasterService;
import com.briletra.demo.service.MedicalRecordHomepageCacheService;
import com.briletra.demo.service.MedicalRecordHomepageService;
import com.briletra.demo.utils.PinYinUtils;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MedicalRecordHomepageCacheServiceImpl implements MedicalRecordHomepageCacheService {
    static final Logger logger = LoggerFactory.getLogger(MedicalRecordHomepageCacheServiceImpl.class);
    @Autowired
    MedicalRecordHomepageCacheRepository medicalRecordHomepageCacheRepository;
    @Autowired
    MedicalRecordHomepageService medicalRecordHomepageService;
    @Autowired
    ArchiveMasterService archiveMasterService;

    /**
     * Returns false when no snapshot exists for the id or when the homepage service reports a
     * failed write; the stored JSON must parse into MedicalRecordHomepage.
     */
    @Override
    public boolean save(String masterId) throws Exception {
        MedicalRecordHomepageCache medicalRecordHomepageCache = medicalRecordHomepageCacheRepository.findByMasterId(masterId);
        if (medicalRecordHomepageCache != null) {
            MedicalRecordHomepage m = JSON.parseObject(medicalRecordHomepageCache.getContent(), MedicalRecordHomepage.class);
            if (medicalRecordHomepageService.save(m)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean save(MedicalRecordHomepageCache medicalRecordHomepageCache) throws Exception {

        // A snapshot already stored for the same master id only sets the remark 已更新 on the
        // incoming object before it is saved. Any exception, including one from the lookup, yields
        // false and is not logged.
        try {
            MedicalRecordHomepageCache mrh = medicalRecordHomepageCacheRepository.findByMasterId(medicalRecordHomepageCache.getMasterId());
            if (mrh != null) {
                medicalRecordHomepageCache.setRemark("已更新");
            }
            medicalRecordHomepageCacheRepository.save(medicalRecordHomepageCache);
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    @Override
    @Transactional
    public void updateIsAdd(String masterId) throws Exception {
        medicalRecordHomepageCacheRepository.updateIsAdd(masterId);
    }

    @Override
    public MedicalRecordHomepageCache handleMedicalRecordHomepageCache(MedicalRecordHomepage medicalRecordHomepage) throws Exception {

        String masterId = null;
        MedicalRecordHomepageCache medicalRecordHomepageCache = null;
        CommonTable commonTable = medicalRecordHomepage.getCommonTable();
        // Without a common table that holds both YZY001 and YZY002 there is no key for the archive
        // lookup, so null is returned.
        if (commonTable == null || commonTable.getYZY002() == null || commonTable.getYZY001() == null) {
            return medicalRecordHomepageCache;
        } else {
            // YZY001 is passed as the patient id and YZY002 as the visit id; only archives with
            // isValid 0 are found, and no match leaves masterId null, so null is returned.
            ArchiveMaster archiveMaster = archiveMasterService.findByPatientIdAndVisitIdAndIsValid(commonTable.getYZY001(), commonTable.getYZY002());
            if (archiveMaster != null) {
                masterId = archiveMaster.getId();
            }
            if (masterId != null) {
                List<OperDetail> operDetails = medicalRecordHomepage.getOperDetails();
                List<DiagDetail> diagDetails = medicalRecordHomepage.getDiagDetails();
                CommonTable1 commonTable1 = medicalRecordHomepage.getCommonTable1();
                if (commonTable1 != null) {
                    commonTable.setMasterId(masterId);
                    commonTable.setInpatient_no(commonTable.getYZY001());
                    // isOper is 有 only for a non-empty operation list; a null list and an empty
                    // list both give 没有.
                    if (operDetails != null) {
                        if (operDetails.size() > 0) {
                            commonTable.setIsOper("有");
                        } else {
                            commonTable.setIsOper("没有");
                        }
                    } else {
                        commonTable.setIsOper("没有");
                    }
                    if (commonTable.getAAC003() != null) {
                        commonTable.setNameCym(PinYinUtils.getPinYinInitials(commonTable.getAAC003()));
                    }
                    // At most one of age, age_month and age_day is set, chosen by the first unit
                    // that is present: "35岁" sets age 35, "8月" sets age_month 8 and "12天" sets
                    // age_day 12. The text before the unit must be a plain integer, so "1岁3月"
                    // gives age 1, but "约5岁" throws NumberFormatException, which reaches the
                    // caller.
                    String akc023 = commonTable.getAKC023();
                    if (akc023 != null) {
                        if (akc023.indexOf("岁") != -1) {
                            commonTable.setAge(Integer.parseInt(akc023.substring(0, akc023.indexOf("岁"))));
                        } else if (akc023.indexOf("月") != -1 && akc023.indexOf("岁") == -1) {
                            commonTable.setAge_month(Integer.parseInt(akc023.substring(0, akc023.indexOf("月"))));
                        } else if (akc023.indexOf("天") != -1 && akc023.indexOf("岁") == -1 && akc023.indexOf("月") == -1) {
                            commonTable.setAge_day(Integer.parseInt(akc023.substring(0, akc023.indexOf("天"))));
                        }
                    }
                    // is_medicine records only whether YZY046 is present, not its value.
                    if (commonTable1.getYZY046() != null) {
                        commonTable1.setIs_medicine("是");
                    } else {
                        commonTable1.setIs_medicine("否");
                    }
                    commonTable1.setMasterId(masterId);
                    if (operDetails != null) {
                        for (OperDetail operDetail : operDetails) {
                            operDetail.setMasterId(masterId);
                        }
                    }
                    if (diagDetails != null) {
                        for (DiagDetail diagDetail : diagDetails) {
                            diagDetail.setMasterId(masterId);
                            // A diagnosis with YZY203 equal to "3" and YZY201 equal to the boxed
                            // Integer 1 supplies the main diagnosis code and name; if several
                            // match, the last one wins. getOtherData must not return null when a
                            // match occurs.
                            if (Objects.equals(diagDetail.getYZY203(), "3") && Objects.equals(diagDetail.getYZY201(), 1)) {
                                medicalRecordHomepage.getOtherData().setMainDiagCode(diagDetail.getAKC196());
                                commonTable.setMainDiagName(diagDetail.getAKC185());
                            }
                        }
                    }

                    // The updated parts are set back on the homepage before fastjson serialises it
                    // into the snapshot content.
                    medicalRecordHomepage.setCommonTable(commonTable);
                    medicalRecordHomepage.setCommonTable1(commonTable1);
                    medicalRecordHomepage.setDiagDetails(diagDetails);
                    medicalRecordHomepage.setOperDetails(operDetails);

                    medicalRecordHomepageCache = new MedicalRecordHomepageCache(masterId, JSON.toJSONString(medicalRecordHomepage));
                    return medicalRecordHomepageCache;
                }
            }
        }
        return medicalRecordHomepageCache;
    }
}
