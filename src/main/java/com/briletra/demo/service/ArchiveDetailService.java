package com.briletra.demo.service;

/**
 * Archive detail operations; updateFlag takes a record id.
 */
public interface ArchiveDetailService {


    String updateFlag(String id);
}
