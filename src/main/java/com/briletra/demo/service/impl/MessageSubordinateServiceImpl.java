/*
 * Saves subordinate message records, letting repository exceptions propagate, and checks whether a
 * patient-and-content pair is new.
 */
package com.briletra.demo.service.impl;

import com.briletra.demo.entity.filing.MessageSubordinate;
import com.briletra.demo.repository.MessageSubordinateRepository;
import com.briletra.demo.service.MessageSubordinateService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MessageSubordinateServiceImpl implements MessageSubordinateService {
    static final Logger logger = LoggerFactory.getLogger(MessageSubordinateServiceImpl.class);
    @Autowired
    MessageSubordinateRepository subordinateRepository;
    @Override
    public void save(MessageSubordinate messageSubordinate) throws Exception{
        subordinateRepository.save(messageSubordinate);
    }

    /**
     * The result reads opposite to the method name: true means no record matches the pair yet, and
     * false means at least one exists. A null argument also gives false, so it never counts as
     * new.
     */
    @Override
    public boolean countByPatientMainAndContentJson(String patientMainStr, String contentJson) throws Exception {
        if (patientMainStr != null && contentJson != null){
            if (subordinateRepository.countByPatientMainAndContentJson(patientMainStr,contentJson)>0){
                return false;
            }else{
                return true;
            }
        }else{
            return false;
        }

    }
}
