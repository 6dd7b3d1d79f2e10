/*
 * Plain Spring Data JPA repository with the inherited CRUD and paging methods for CommonTable
 * entities, keyed by a String id.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.normalEntity.CommonTable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CommonTableRepository extends JpaRepository<CommonTable, String> {
}
