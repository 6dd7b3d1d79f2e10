/*
 * Boots the Spring application from main, with component scanning and auto-configuration from
 * @SpringBootApplication and scheduled tasks switched on by @EnableScheduling.
 */
package com.briletra.demo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication
@EnableScheduling
public class DemoApplication {

    public static void main(String[] args) {
        SpringApplication.run(DemoApplication.class,args);
    }
}
