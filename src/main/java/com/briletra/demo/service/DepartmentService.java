/*
 * Declares save, delete and lookup-by-id operations for Department records.
 */
package com.briletra.demo.service;

import com.briletra.demo.entity.normalEntity.Department;

public interface DepartmentService {
    void save(Department department);
    void delete(Department department);
    Department findDepartment(String id);
}
