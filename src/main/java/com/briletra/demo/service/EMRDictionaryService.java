/*
 * Declares save, delete and lookup-by-id operations for EMRDictionary entries, matching
 * DepartmentService's shape.
 */
package com.briletra.demo.service;

import com.briletra.demo.entity.normalEntity.EMRDictionary;

public interface EMRDictionaryService {
    void save(EMRDictionary emrDictionary);
    void delete (EMRDictionary emrDictionary);
    EMRDictionary findEMRDictionary(String id);
}
