/*
 * Standard JPA CRUD repository for DiagDetail, whose primary key is the composite DiagDetailIds
 * class rather than a single column.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.normalEntity.DiagDetail;
import com.briletra.demo.entity.normalEntity.ids.DiagDetailIds;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DiagDetailRepository extends JpaRepository<DiagDetail, DiagDetailIds> {
}
