/*
 * Defines the success and failure result flags and their Chinese result texts, pairing true with
 * the success text and false with the failure text.
 */
package com.briletra.demo.entity.constant;

public class OutParaConstant {
    public static final boolean RESULT_CODE_SUCCESS = true;

    public static final boolean RESULT_CODE_FAILED = false;

    public static final String RESULT_CONTENT_SUCCESS = "成功";

    public static final String RESULT_CONTENT_FAILED = "失败";
}
