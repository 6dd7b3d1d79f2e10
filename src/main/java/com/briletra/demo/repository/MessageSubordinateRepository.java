/*
 * JPA repository for MessageSubordinate with String ids, plus a count of rows that match both
 * patientMain and the exact contentJson.
 */
package com.briletra.demo.repository;

import com.briletra.demo.entity.filing.MessageSubordinate;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MessageSubordinateRepository extends JpaRepository<MessageSubordinate, String> {
    Integer countByPatientMainAndContentJson(String patientMain, String contentJson);


}
