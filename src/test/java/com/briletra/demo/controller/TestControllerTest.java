/*
 * Integration test that starts the application on a random port and drives the demo page's
 * web-service form. It checks that the page's form posts to /haha. It then submits that form aimed
 * at the application's own WSDL, so the admission sample loops back into this same server. Success
 * means a redirect to /demo and a valid archive for the sample patient.
 */
package com.briletra.demo.controller;

import com.briletra.demo.entity.interfaceEntity.ArchiveMaster;
import com.briletra.demo.repository.ArchiveMasterRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import static com.briletra.demo.interfaces.HIPMessageServerTest.message;
import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class TestControllerTest {

    @LocalServerPort
    int port;
    @Autowired
    TestRestTemplate restTemplate;
    @Autowired
    JdbcTemplate jdbcTemplate;
    @Autowired
    ArchiveMasterRepository archiveMasterRepository;

    @Test
    public void demoFormCallsTheServiceByItsWsdl() throws Exception {
        // Removes earlier archives of the sample patient so the single-row lookup below can only
        // find the archive this call creates.
        jdbcTemplate.update("delete from archive_master where patient_id = ?", "TP1001");
        assertThat(restTemplate.getForObject("/demo", String.class)).contains("action=\"/haha\"");

        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        // Built from the random port, so the dynamic call reaches this test's own server rather
        // than a fixed address.
        form.add("url", "http://localhost:" + port + "/services/HomepageDictionary?wsdl");
        form.add("interfaceName", "HIPMessageServer");
        form.add("parameter", "InPatientAddRequest");
        form.add("content", message("admission.xml"));
        ResponseEntity<String> response = restTemplate.postForEntity("/haha", form, String.class);

        // The status stays 302 because the redirect is not followed, which lets the test check its
        // Location.
        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.FOUND);
        assertThat(response.getHeaders().getLocation().getPath()).isEqualTo("/demo");
        // isValid 0 selects the live archive; before this lookup the admission must already have
        // been stored by the time the redirect returns.
        ArchiveMaster archiveMaster = archiveMasterRepository.findByPatientIdAndVisitIdAndIsValid("TP1001", "1", 0);
        assertThat(archiveMaster.getName()).isEqualTo("张三");
    }
}
