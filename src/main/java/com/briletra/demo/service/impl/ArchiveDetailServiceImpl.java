/*
 * Marks an archive detail row, found by its apply id, through the detail repository and reports
 * the outcome as a message string, where a null result means the update went through.
 */
package com.briletra.demo.service.impl;

import com.briletra.demo.repository.ArchiveDetailRepository;
import com.briletra.demo.repository.ArchiveMasterRepository;
import com.briletra.demo.service.ArchiveDetailService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ArchiveDetailServiceImpl implements ArchiveDetailService {

    @Autowired
    ArchiveDetailRepository archiveDetailRepository;
    @Autowired
    ArchiveMasterRepository archiveMasterRepository;

    @Override
    public String updateFlag(String applyId) {
        // Null stays the result only when the id is found and the update changes at least one row;
        // a missing id or a zero row count each give their own message.
        String result = null;
        String id = archiveDetailRepository.findIdByApplyId(applyId);
        if (id != null) {
            Integer i = archiveDetailRepository.updateFlag(id);
            if (i < 1) {
                result = "病历清单更新/删除失败。。。";
            }
        } else {
            result = "applyId不存在。。。。";
        }
        return result;
    }
}
