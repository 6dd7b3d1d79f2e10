/*
 * Spring configuration that creates a CXF bus and the dictionary implementation as beans, then
 * publishes that implementation as a SOAP endpoint at the relative address HomepageDictionary when
 * the endpoint bean is built.
 */
package com.briletra.demo.interfaces.config;

import com.briletra.demo.interfaces.HomepageDictionary;
import com.briletra.demo.interfaces.impl.HomepageDictionaryImpl;

import javax.xml.ws.Endpoint;

import org.apache.cxf.bus.spring.SpringBus;
import org.apache.cxf.jaxws.EndpointImpl;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class WebServiceConfig {
    @Bean(name = "cxf")
    public SpringBus springBus() {
        return new SpringBus();
    }

    @Bean
    public HomepageDictionary homepageDictionary() {
        return new HomepageDictionaryImpl();
    }

    @Bean
    public Endpoint endpoint() {
        System.out.println("-----------------------已发布-------------------------");

        // Inside a @Configuration class, calls to springBus() and homepageDictionary() go through
        // the Spring proxy, so the endpoint gets the same singleton beans and not fresh instances.
        EndpointImpl endpoint = new EndpointImpl(springBus(), homepageDictionary());
        endpoint.publish("HomepageDictionary");
        return endpoint;
    }
}
