/*
 * Wraps the archive master repository with the rules applied to an admission archive. Sex codes
 * are turned into Chinese labels before writing, transfer departments build up as a
 * comma-separated list, and discharge moves a valid record out of the in-hospital state. Lookups
 * pass a fixed isValid value of 0, so only rows with that flag are found. Each update method turns
 * the repository's affected-row count into a boolean, true when at least one row changed.
 */
package com.briletra.demo.service.impl;

import com.briletra.demo.entity.interfaceEntity.ArchiveMaster;
import com.briletra.demo.repository.ArchiveMasterRepository;
import com.briletra.demo.service.ArchiveMasterService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ArchiveMasterServiceImpl implements ArchiveMasterService {

    @Autowired
    private ArchiveMasterRepository archiveMasterRepository;

    @Override
    public void save(ArchiveMaster archiveMaster) {
        // Codes 1, 2, 9 and 0 become 男, 女, 未说明 and 未知; any other value falls through the switch
        // and is stored as given, so "3" stays "3".
        if (archiveMaster.getSex() != null) {
            String sex = archiveMaster.getSex();
            switch (sex) {
                case "1":
                    sex = "男";
                    break;
                case "2":
                    sex = "女";
                    break;
                case "9":
                    sex = "未说明";
                    break;
                case "0":
                    sex = "未知";
                    break;
            }
            archiveMaster.setSex(sex);
        }
        archiveMasterRepository.save(archiveMaster);
    }

    @Override
    public String findArchiveMasterId(String patientId, String visitId, String inpNo) {
        return archiveMasterRepository.findArchiveMasterId(patientId, visitId, inpNo);
    }

    @Override
    public boolean updateArchiveMasterValid(String archiveMasterId) {
        if (archiveMasterRepository.updateArchiveMasterValid(archiveMasterId) > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Appends the incoming department to the one already stored, so a stored "A" plus an incoming
     * "B" is written as "A,B". With nothing stored, the incoming value is written alone. Nothing
     * stops the same department from being appended twice.
     */
    @Override
    public boolean transferDepartment(ArchiveMaster archiveMaster) {
        String transferDept = archiveMasterRepository.findTransferDept(archiveMaster.getId());
        if (transferDept != null) {
            transferDept = transferDept+","+archiveMaster.getTransferDept();
        }else{
            transferDept = archiveMaster.getTransferDept();
        }

        if (archiveMasterRepository.transferDepartment(archiveMaster.getId(), transferDept) > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void discharge(ArchiveMaster archiveMaster) {
        // Only a record whose isValid flag is 0 is changed; if none matches, the call does
        // nothing. The stored entity is loaded, changed and saved, rather than the incoming one,
        // so fields the caller left unset keep their stored values.
        ArchiveMaster byId = archiveMasterRepository.findByIdAndIsValid(archiveMaster.getId(), 0);
        if (byId != null) {
            byId.setDeptName(archiveMaster.getDeptName());
            byId.setDischargeDateTime(archiveMaster.getDischargeDateTime());
            // Only the 在院 state moves to 归档中, and any other state is left as it is; a null archive
            // state makes equals throw NullPointerException here.
            if (byId.getArchiveState().equals("在院")) {
                byId.setArchiveState("归档中");
            }
            archiveMasterRepository.save(byId);
        }
    }

    @Override
    public ArchiveMaster findByInpNoAndVisitIdAndIsValid(String inpNo, String visitId) throws Exception {
        return archiveMasterRepository.findByInpNoAndVisitIdAndIsValid(inpNo, visitId, 0);
    }

    @Override
    public ArchiveMaster findByPatientIdAndVisitIdAndIsValid(String patientId, String visitId) throws Exception {
        return archiveMasterRepository.findByPatientIdAndVisitIdAndIsValid(patientId, visitId, 0);
    }

    @Override
    public List<ArchiveMaster> findAllArchiveMaster() {
        return archiveMasterRepository.findAllArchiveMaster();
    }

    @Override
    public boolean updateCheckedDatetime(String id) {
        if (archiveMasterRepository.updateCheckedDatetime(id)>0){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public boolean updateArchiveMaster(ArchiveMaster archiveMaster) {
        String sex = archiveMaster.getSex();
        // Both sex and name must be present, or nothing is written and false is returned. The sex
        // code is mapped as in save.
        if (archiveMaster.getSex() != null && archiveMaster.getName() != null) {
            switch (sex) {
                case "1":
                    sex = "男";
                    break;
                case "2":
                    sex = "女";
                    break;
                case "0":
                    sex = "未知";
                    break;
                case "9":
                    sex = "未说明";
                    break;
            }
            if(archiveMasterRepository.updateArchiveMaster(archiveMaster.getId(),sex,archiveMaster.getName())>0){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean updateArchiveMasterByDeathFlag(ArchiveMaster archiveMaster) {
        if (archiveMasterRepository.updateDeathFlag(archiveMaster.getId(), archiveMaster.getDeathFlag()) > 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean updateArchiveMasterByDoctorInCharge(ArchiveMaster archiveMaster) {
        if (archiveMasterRepository.updateDoctorInCharge(archiveMaster.getId(), archiveMaster.getDoctorInCharge())>0) {
            return true;
        }
        return false;
    }
}
