/*
 * Plain Lombok bean holding one tag's alias, ID, source text and input value, with no JPA mapping.
 */
package com.briletra.demo.entity.normalEntity;

import lombok.Data;

@Data
public class InputPara {

    /**
     * 别名
     */
    private String ALIASNAME;

    /**
     * 标签ID
     */
    private String TABLENAME;

    /**
     * 右键标签原文字段内容/控制累号
     */
    private String IDENTIFICATION;

    /**
     * 标签内容-输入框值
     */
    private String VALUE;
}
