/*
 * Manages ExamApply records by applyId, where counting and invalidating consider only rows with
 * isValid = 0.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.interfaceEntity.ExamApply;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface ExamApplyRepository extends JpaRepository<ExamApply, String> {
    /**
     * Returns the number of rows changed, so 0 means no valid application existed or it was
     * already invalidated.
     */
    @Transactional
    @Modifying
    @Query("update ExamApply o set o.isValid = 1 where o.applyId = ?1 and o.isValid = 0 ")
    Integer updateExamApplyIsValidById(String applyId);

    @Query("select count(o) from ExamApply o  where o.applyId = ?1 and o.isValid = 0")
    Integer countExamApply(String applyId);

    /**
     * Unlike the other two methods, this ignores isValid, so it can return an invalidated
     * application; duplicate applyIds raise an exception.
     */
    ExamApply findByApplyId(String applyId);
}
