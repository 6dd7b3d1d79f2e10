/*
 * Adds a lookup of Department entities by code and validity flag to the standard CRUD methods
 * keyed by a String id.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.normalEntity.Department;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface DepartmentRepository  extends JpaRepository<Department, String> {
    /**
     * Returns one entity, or null when none match; several matches for the same code and flag
     * raise an exception.
     */
    @Query("select o from Department o where o.DEPT_CODE = ?1 and o.isValid = ?2 ")
    Department findDepartmentByDeptCodeAndIsValid(String deptCode,Integer isValid);
}
