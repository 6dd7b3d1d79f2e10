/*
 * Standard Spring Data JPA CRUD and paging repository for User entities with String ids.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.normalEntity.User;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserRepository extends JpaRepository<User, String> {
}
