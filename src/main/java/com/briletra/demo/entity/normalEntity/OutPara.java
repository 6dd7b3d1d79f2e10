/*
 * Unpersisted result holder: a boolean outcome flag plus its text.
 */
package com.briletra.demo.entity.normalEntity;

import lombok.Data;

@Data
public class OutPara {
    private boolean RESULT_CODE;
    private String RESULT_CONTENT;

}
