package com.briletra.demo.service;

/**
 * Archive detail operations; updateFlag takes an apply id.
 */
public interface ArchiveDetailService {


    String updateFlag(String applyId);
}
