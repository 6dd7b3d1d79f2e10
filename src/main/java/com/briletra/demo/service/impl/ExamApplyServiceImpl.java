/*
 * Passes exam apply records straight through to their repository: save, fetch by apply id, count
 * by apply id, and an isValid update. The update reports true when the repository says at least
 * one row changed.
 */
package com.briletra.demo.service.impl;

import com.briletra.demo.entity.interfaceEntity.ExamApply;
import com.briletra.demo.repository.ExamApplyRepository;
import com.briletra.demo.service.ExamApplyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExamApplyServiceImpl implements ExamApplyService {

    @Autowired
    ExamApplyRepository examApplyRepository;


    @Override
    public void save(ExamApply examApply) {
        examApplyRepository.save(examApply);
    }

    @Override
    public ExamApply findExamApply(String applyId) {
        return examApplyRepository.findByApplyId(applyId);
    }

    @Override
    public Integer countExamApply(String applyId) {
        return examApplyRepository.countExamApply(applyId);
    }

    /**
     * Zero affected rows, for instance when no record has this apply id, gives false.
     */
    @Override
    public boolean updateExamApplyIsValid(String applyId) {
        if (examApplyRepository.updateExamApplyIsValidById(applyId) > 0) {
            return true;
        } else {
            return false;
        }
    }

}
