/*
 * Saves, deletes and looks up departments through the department repository. Save and delete catch
 * any exception and only log it, so the caller gets no sign of failure. The lookup finds a
 * department by code only among rows whose isValid flag is 0.
 */
package com.briletra.demo.service.impl;

import com.briletra.demo.entity.normalEntity.Department;
import com.briletra.demo.repository.DepartmentRepository;
import com.briletra.demo.service.DepartmentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DepartmentServiceImpl implements DepartmentService {
    static final Logger logger = LoggerFactory.getLogger(DepartmentServiceImpl.class);
    @Autowired
    DepartmentRepository departmentRepository;
    @Override
    public void save(Department department) {
        try {
            departmentRepository.save(department);
        }catch (Exception e){
            logger.error("出错咯！错误信息:" + e);
        }

    }

    @Override
    public void delete(Department department) {
        try {
            departmentRepository.delete(department);
        }catch (Exception e){
            logger.error("出错咯！错误信息:" + e);
        }
    }

    @Override
    public Department findDepartment(String deptCode) {
        return departmentRepository.findDepartmentByDeptCodeAndIsValid(deptCode,0);
    }
}
