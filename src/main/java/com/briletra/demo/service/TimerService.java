package com.briletra.demo.service;

import com.briletra.demo.entity.interfaceEntity.ArchiveMaster;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
public class TimerService {

    private static final Logger logger = LoggerFactory.getLogger(TimerService.class);
    @Autowired
    private MedicalRecordHomepageCacheService medicalRecordHomepageCacheService;
    @Autowired
    private ArchiveMasterService archiveMasterService;
    /**
     * 定时任务
     */
    @Scheduled(cron = "${timer.medicalRecordHomepage.cron}")
    public void saveMedicalRecordHomepageFromCache() {
        // Runs on the schedule of timer.medicalRecordHomepage.cron. For each archive record, the cache is marked written only after
        // saving by its id and updating its checked time both succeed. A false at either step
        // leaves the cache for a later run. An exception stops the loop for all remaining records.
        try {
            List<ArchiveMaster> allArchiveMaster=archiveMasterService.findAllArchiveMaster();
            if (allArchiveMaster.size()>0){
                for (ArchiveMaster archiveMaster : allArchiveMaster) {
                    if (medicalRecordHomepageCacheService.save(archiveMaster.getId())){
                        if (archiveMasterService.updateCheckedDatetime(archiveMaster.getId())) {
                            //缓存标记为已写入
                            medicalRecordHomepageCacheService.updateIsAdd(archiveMaster.getId());
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error("出错咯！错误信息为{}，以及错误行数为:{}", e, e.getStackTrace()[0]);
        }
    }
}
