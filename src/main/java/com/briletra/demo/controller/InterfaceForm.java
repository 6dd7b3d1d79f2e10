/*
 * Form bean holding a service URL, interface name, parameter and message content as plain strings,
 * with Lombok-generated accessors.
 */
package com.briletra.demo.controller;

import lombok.Data;

/**
 * 动态webservice调用的表单
 */
@Data
public class InterfaceForm {
    private String url;
    private String interfaceName;
    private String parameter;
    private String content;
}
