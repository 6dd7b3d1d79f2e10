/*
 * Finds an EMRDictionary entry by its DEPT_CODE and validity flag; the inherited CRUD methods use
 * Integer keys.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.normalEntity.EMRDictionary;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface EMRDictionaryRepository  extends JpaRepository<EMRDictionary,Integer> {
    /**
     * Single result only: duplicates for one code and flag raise an exception.
     */
    @Query("select o from EMRDictionary o where o.DEPT_CODE = ?1 and o.isValid = ?2 ")
    EMRDictionary findEMRDictionaryByCodeAndIsValid(String dept, Integer isValid);
}
