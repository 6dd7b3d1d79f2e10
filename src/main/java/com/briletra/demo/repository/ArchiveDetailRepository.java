/*
 * Data access for ArchiveDetail rows keyed by a String id; the queries select only rows with flag
 * 0, and updateFlag moves a row from 0 to 1.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.filing.ArchiveDetail;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface ArchiveDetailRepository extends JpaRepository<ArchiveDetail, String> {


    /**
     * The flag = 0 guard means that after one successful call, repeats return 0 rows updated, so
     * the count tells the caller whether this call changed the row.
     */
    @Transactional//不要忘记添加事务处理
    @Modifying
    @Query("UPDATE ArchiveDetail o set o.flag = 1 where o.id = ?1 and o.flag = 0")
    Integer updateFlag(String id);

    /**
     * The query returns a single id, or null when nothing matches; if several active rows match,
     * Spring Data throws instead of choosing one.
     */
    @Query("select o.id from ArchiveDetail o where o.applyId = ?1 and o.masterID = ?2 and o.flag = 0")
    String findIdByApplyIdAndMasterID(String applyId, String archiveMasterId);

    @Query("select o.id from ArchiveDetail o where o.applyId = ?1  and o.flag = 0")
    String findIdByApplyId(String applyId);
}
