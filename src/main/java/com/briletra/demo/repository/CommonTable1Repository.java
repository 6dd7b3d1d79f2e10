/*
 * Plain Spring Data JPA repository with the inherited CRUD and paging methods for CommonTable1
 * entities, keyed by a String id.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.normalEntity.CommonTable1;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CommonTable1Repository extends JpaRepository<CommonTable1, String> {
}
