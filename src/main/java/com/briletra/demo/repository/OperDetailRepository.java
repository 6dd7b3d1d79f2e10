/*
 * Standard JPA CRUD repository for OperDetail, keyed by the composite OperDetailIds class instead
 * of a single column.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.normalEntity.OperDetail;
import com.briletra.demo.entity.normalEntity.ids.OperDetailIds;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface OperDetailRepository extends JpaRepository<OperDetail, OperDetailIds> {
}
