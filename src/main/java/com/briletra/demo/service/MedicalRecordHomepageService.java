/*
 * Declares one operation that saves a MedicalRecordHomepage and reports success as a boolean.
 */
package com.briletra.demo.service;

import com.briletra.demo.entity.normalEntity.MedicalRecordHomepage;

public interface MedicalRecordHomepageService {
    boolean save(MedicalRecordHomepage medicalRecordHomepage);
}
