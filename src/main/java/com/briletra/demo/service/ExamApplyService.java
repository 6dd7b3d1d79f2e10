/*
 * Declares ExamApply storage: save, load or count by apply id, and invalidation returning a
 * success flag.
 */
package com.briletra.demo.service;

import com.briletra.demo.entity.interfaceEntity.ExamApply;

public interface ExamApplyService {
    void save(ExamApply examApply);
    ExamApply findExamApply(String id);
    Integer countExamApply(String applyId);
    boolean updateExamApplyIsValid(String applyId);
}
