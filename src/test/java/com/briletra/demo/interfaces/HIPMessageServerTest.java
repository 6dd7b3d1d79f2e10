/*
 * End-to-end tests that wrap sample messages in SOAP envelopes, post them to the running
 * HIPMessageServer endpoint, then read the archive_master and message_log rows the call leaves.
 * call builds the envelope and extracts the reply's return text. assertSuccess checks that text is
 * an accepting acknowledgement. admit sends the admission sample and loads the valid archive it
 * creates. Most tests admit first because transfer, discharge, death and similar actions act on an
 * existing archive; the error test shows that a transfer without one is refused.
 */
package com.briletra.demo.interfaces;

import com.briletra.demo.entity.interfaceEntity.ArchiveMaster;
import com.briletra.demo.repository.ArchiveMasterRepository;
import com.briletra.demo.utils.PinYinUtils;
import com.briletra.demo.utils.XMLUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.dom4j.DocumentHelper;
import org.dom4j.Node;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Sends the sample messages to the running service as SOAP over HTTP. The samples all belong to
 * patient TP1001, visit 1, whose archives are removed before each test.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class HIPMessageServerTest {

    @Autowired
    TestRestTemplate restTemplate;
    @Autowired
    JdbcTemplate jdbcTemplate;
    @Autowired
    ArchiveMasterRepository archiveMasterRepository;

    /**
     * Each test starts without archives for TP1001, so admit finds exactly one valid archive.
     */
    @BeforeEach
    public void clean() {
        jdbcTemplate.update("delete from archive_master where patient_id = ?", "TP1001");
    }

    /**
     * Reads a sample from the test classpath under messages/ as UTF-8 so the Chinese text matches
     * the assertions; the other test classes reuse it through a static import.
     */
    public static String message(String name) throws Exception {
        return new String(new ClassPathResource("messages/" + name).getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Returns the text of the reply's return element, or null when it has none.
     */
    public String call(String action, String message) throws Exception {
        // The sample goes inside CDATA so its own XML markup travels as the text of message
        // instead of becoming part of the envelope; action names the handler to run.
        String envelope = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "xmlns:ws=\"http://interfaces.demo.briletra.com/\"><soap:Body><ws:HIPMessageServer>"
                + "<action>" + action + "</action><message><![CDATA[" + message + "]]></message>"
                + "</ws:HIPMessageServer></soap:Body></soap:Envelope>";
        HttpHeaders headers = new HttpHeaders();
        // Declares text/xml with UTF-8 so the Chinese names in the sample reach the server intact.
        headers.setContentType(new MediaType("text", "xml", StandardCharsets.UTF_8));
        String response = restTemplate.postForObject("/services/HomepageDictionary", new HttpEntity<>(envelope, headers), String.class);
        // Searches the whole reply with //return, so the SOAP envelope and body wrappers need not
        // be named.
        Node node = DocumentHelper.parseText(response).selectSingleNode("//return");
        return node == null ? null : node.getText();
    }

    private void assertSuccess(String action, String message) throws Exception {
        String ack = call(action, message);
        // AA in the HL7 v3 acknowledgement means the message was accepted; the service's success
        // text is checked too.
        assertThat(ack).contains("MCCI_IN000002UV01").contains("typeCode=\"AA\"").contains("成功啦~");
    }

    /**
     * Fails inside assertSuccess if the admission is not accepted, before any lookup happens.
     */
    private ArchiveMaster admit() throws Exception {
        assertSuccess("InPatientAddRequest", message("admission.xml"));
        return archiveMasterRepository.findByPatientIdAndVisitIdAndIsValid("TP1001", "1", 0);
    }

    @Test
    public void admissionInsertsTheArchiveAndLogsTheCall() throws Exception {
        ArchiveMaster archiveMaster = admit();
        assertThat(archiveMaster.getName()).isEqualTo("张三");
        assertThat(archiveMaster.getSex()).isEqualTo("男");
        assertThat(archiveMaster.getArchiveState()).isEqualTo("在院");
        assertThat(archiveMaster.getInpNo()).isEqualTo("TZ1001");
        assertThat(archiveMaster.getDeptAdmissionTo()).isEqualTo("内科");
        assertThat(archiveMaster.getDoctorInCharge()).isEqualTo("王医生");
        // Comparing a formatted string avoids depending on the time zone of the stored Date; the
        // sample admission time is 12:00:00.
        assertThat(new SimpleDateFormat("yyyyMMddHHmmss").format(archiveMaster.getAdmissionDateTime())).isEqualTo("20261218120000");

        // The newest log row whose input equals the sample is the one this call wrote, because ids
        // grow with each insert.
        Map<String, Object> log = jdbcTemplate.queryForMap("select * from message_log where input_content = ? order by id desc limit 1",
                message("admission.xml"));
        assertThat(log.get("interface_name")).isEqualTo("HIPMessageServer");
        assertThat((String) log.get("out_content")).contains("typeCode=\"AA\"");
        assertThat(log.get("result")).isEqualTo(1);
        assertThat(log.get("type")).isEqualTo("9");
        // Only checks that a duration was recorded, since its value varies from run to run.
        assertThat(log.get("elapsed_time")).isNotNull();
    }

    @Test
    public void admissionUpdateRewritesTheArchive() throws Exception {
        // Keeps the id so the later read shows whether the same row was rewritten instead of a
        // second archive being added.
        String id = admit().getId();
        // Switching the action code from new to update, renaming the patient and sending gender
        // code 9 should rewrite the existing row; the test expects code 9 to be stored as 未说明.
        assertSuccess("InPatientAddRequest", message("admission.xml").replace("code=\"new\"", "code=\"update\"")
                .replace("张三", "张叁").replace("<administrativeGenderCode code=\"1\"/>", "<administrativeGenderCode code=\"9\"/>"));
        ArchiveMaster archiveMaster = archiveMasterRepository.findById(id).get();
        assertThat(archiveMaster.getName()).isEqualTo("张叁");
        assertThat(archiveMaster.getSex()).isEqualTo("未说明");
    }

    @Test
    public void cancelledAdmissionVoidsTheArchive() throws Exception {
        String id = admit().getId();
        // The cancellation reuses the admission sample with action code delete and is sent as
        // CalPatientRequest.
        assertSuccess("CalPatientRequest", message("admission.xml").replace("code=\"new\"", "code=\"delete\""));
        ArchiveMaster archiveMaster = archiveMasterRepository.findById(id).get();
        assertThat(archiveMaster.getArchiveState()).isEqualTo("作废");
        // A voided archive gets state 作废 and isValid 1, so it no longer matches a lookup with
        // isValid 0.
        assertThat(archiveMaster.getIsValid()).isEqualTo(1);
    }

    @Test
    public void transfersBuildTheDepartmentHistory() throws Exception {
        String id = admit().getId();
        // The first transfer starts the department history with a single entry.
        assertSuccess("InpatientTransferRequest", message("transfer.xml"));
        assertThat(archiveMasterRepository.findById(id).get().getTransferDept()).isEqualTo("骨科");
        assertSuccess("InpatientTransferRequest", message("transfer.xml").replace("骨科", "外科"));
        // A second transfer appends after a comma: 骨科 then 外科 gives 骨科,外科.
        assertThat(archiveMasterRepository.findById(id).get().getTransferDept()).isEqualTo("骨科,外科");
    }

    @Test
    public void dischargeSetsDepartmentAndTimeAndStartsFiling() throws Exception {
        String id = admit().getId();
        // Discharge needs the admission above; the sample's discharge time is 09:30:00.
        assertSuccess("PatientOutRequest", message("discharge.xml"));
        ArchiveMaster archiveMaster = archiveMasterRepository.findById(id).get();
        assertThat(archiveMaster.getDeptName()).isEqualTo("外科");
        assertThat(new SimpleDateFormat("yyyyMMddHHmmss").format(archiveMaster.getDischargeDateTime())).isEqualTo("20261225093000");
        // A discharged archive moves to state 归档中.
        assertThat(archiveMaster.getArchiveState()).isEqualTo("归档中");
    }

    @Test
    public void patientUpdateChangesNameAndSex() throws Exception {
        String id = admit().getId();
        // The revision sample replaces both name and sex on the archive admitted above.
        assertSuccess("PatientRegistryReviseRequest", message("patientUpdate.xml"));
        ArchiveMaster archiveMaster = archiveMasterRepository.findById(id).get();
        assertThat(archiveMaster.getName()).isEqualTo("张小三");
        assertThat(archiveMaster.getSex()).isEqualTo("女");
    }

    @Test
    public void bedManagerSetsTheDoctorInCharge() throws Exception {
        String id = admit().getId();
        // The bed-manager sample's doctor replaces the doctor recorded at admission.
        assertSuccess("BedManagerRequest", message("bedManager.xml"));
        assertThat(archiveMasterRepository.findById(id).get().getDoctorInCharge()).isEqualTo("李医生");
    }

    @Test
    public void deathFlagIsOneOnlyForNew() throws Exception {
        String id = admit().getId();
        // A death message with action code new sets the flag to 1.
        assertSuccess("DieMedicalAdviceRequest", message("death.xml"));
        assertThat(archiveMasterRepository.findById(id).get().getDeathFlag()).isEqualTo("1");
        // The same message with action code delete sets it back to 0, so only new yields 1.
        assertSuccess("DieMedicalAdviceRequest", message("death.xml").replace("code=\"new\"", "code=\"delete\""));
        assertThat(archiveMasterRepository.findById(id).get().getDeathFlag()).isEqualTo("0");
    }

    @Test
    public void errorsAnswerAeOrNothing() throws Exception {
        // No admit here, so the transfer finds no archive and the reply is an AE acknowledgement
        // with a reason text.
        String ack = call("InpatientTransferRequest", message("transfer.xml"));
        assertThat(ack).contains("typeCode=\"AE\"").contains("没有入院信息");
        Map<String, Object> log = jdbcTemplate.queryForMap("select * from message_log where input_content = ? order by id desc limit 1",
                message("transfer.xml"));
        // A refused message is still logged, with result 0.
        assertThat(log.get("result")).isEqualTo(0);

        // isEmpty fails on null, so these replies must contain a return element whose text is
        // empty, for both a blank action and an unknown one.
        assertThat(call("", "")).isEmpty();
        assertThat(call("UnknownRequest", message("transfer.xml"))).isEmpty();
    }

    @Test
    public void mappingAndSurnameFilesAreClosedAfterEachRead() throws Exception {
        // Read once before counting so loading the sample does not affect the descriptor totals.
        String bedManager = message("bedManager.xml");
        // Requests garbage collection first so streams that are already unreachable are less
        // likely to inflate the baseline count.
        System.gc();
        // Counts this process's open descriptors through /proc/self/fd, so the test relies on a
        // Linux-style /proc.
        int openFiles = new File("/proc/self/fd").list().length;
        // Thirty rounds: if each round left one file open, the count would rise by about 30 and
        // fail the limit of 20 below.
        for (int i = 0; i < 30; i++) {
            XMLUtils.xpathToBean(bedManager, ArchiveMaster.class, "BedManagerRequest");
            PinYinUtils.getPinYinInitials("曾小明");
        }
        assertThat(new File("/proc/self/fd").list().length).isLessThan(openFiles + 20);
    }
}
