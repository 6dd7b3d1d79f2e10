/*
 * Saves users with a user type derived from their department, and deletes users; both operations
 * log any exception and swallow it. The department lookup goes through EMRDictionaryServiceImpl by
 * the user's department code.
 */
package com.briletra.demo.service.impl;

import com.briletra.demo.entity.normalEntity.EMRDictionary;
import com.briletra.demo.entity.normalEntity.User;
import com.briletra.demo.repository.UserRepository;
import com.briletra.demo.service.UserService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {
    static final Logger logger = LoggerFactory.getLogger(UserServiceImpl.class);
    @Autowired
    UserRepository userRepository;
    @Autowired
    EMRDictionaryServiceImpl emrDictionaryService;
    @Override
    public void save(User user) {
        try {
            // Zero is the default, kept when the department is missing, unknown or has a clinic
            // attribute other than 0. Otherwise an education flag of 0 gives role 1, and any other
            // value gives role 2.
            Integer roleId = 0;

            // Role is derived from the department's clinic attribute and the user's education flag
            if (user.getUSER_DEPT() != null) {
                EMRDictionary emrDictionary = emrDictionaryService.findEMRDictionary(user.getUSER_DEPT());
                if (emrDictionary != null) {
                    if (emrDictionary.getCLINIC_ATTR() == 0) {
                        if (user.getEDUCATION_FLAG() == 0) {
                            roleId = 1;
                        } else {
                            roleId = 2;
                        }
                    }
                }
            }
            user.setUSER_TYPE(roleId);
            // Any exception during the dictionary lookup also skips this save, since both sit in
            // the same try block.
            userRepository.save(user);
        }catch(Exception e){
            logger.error("出错咯！错误信息:" + e);
        }

    }

    @Override
    public void delete(User user) {
        try {
            userRepository.delete(user);
        }catch(Exception e){
            logger.error("出错咯！错误信息:" + e);
        }

    }
}
