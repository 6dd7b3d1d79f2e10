/*
 * Declares saving a MessageSubordinate and a boolean query keyed by patientMain and contentJson;
 * both may throw.
 */
package com.briletra.demo.service;

import com.briletra.demo.entity.filing.MessageSubordinate;

public interface MessageSubordinateService {
    void save(MessageSubordinate messageSubordinate) throws Exception;

    boolean countByPatientMainAndContentJson(String patientMain, String contentJson) throws Exception;
}
