/*
 * Saves, deletes and looks up EMR dictionary entries through their repository. Save and delete log
 * any exception and swallow it, so failures never reach the caller. The lookup by code matches
 * only rows whose isValid flag is 0, and UserServiceImpl uses it to find the entry for a user's
 * department.
 */
package com.briletra.demo.service.impl;

import com.briletra.demo.entity.normalEntity.EMRDictionary;
import com.briletra.demo.repository.EMRDictionaryRepository;
import com.briletra.demo.service.EMRDictionaryService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EMRDictionaryServiceImpl implements EMRDictionaryService {
    static final Logger logger = LoggerFactory.getLogger(EMRDictionaryServiceImpl.class);
    @Autowired
    EMRDictionaryRepository emrDictionaryRepository;
    @Override
    public void save(EMRDictionary emrDictionary) {
        try {
            emrDictionaryRepository.save(emrDictionary);
        }catch (Exception e){
            logger.error("出错咯！错误信息:" + e);
        }
    }

    @Override
    public void delete(EMRDictionary emrDictionary) {
        try {
            emrDictionaryRepository.delete(emrDictionary);
        }catch (Exception e){
            logger.error("出错咯！错误信息:" + e);
        }
    }

    @Override
    public EMRDictionary findEMRDictionary(String code) {
        return emrDictionaryRepository.findEMRDictionaryByCodeAndIsValid(code,0);
    }
}
