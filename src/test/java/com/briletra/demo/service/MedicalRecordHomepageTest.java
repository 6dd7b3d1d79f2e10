/*
 * Integration tests for building and replaying the cached medical-record homepage. Before each
 * test, the sample patient gets a fresh archive and the homepage sample is logged as an InpSummary
 * message. Posting /bb turns logged homepages into cache rows with isAdd 0. TimerService then
 * writes cached homepages of checked archives into the homepage tables. The tests cover the cache
 * content, the tables written, an all-or-nothing failed write, field rules and date parsing under
 * concurrent calls.
 */
package com.briletra.demo.service;

import com.alibaba.fastjson.JSON;
import com.briletra.demo.entity.interfaceEntity.ArchiveMaster;
import com.briletra.demo.entity.interfaceEntity.MessageLog;
import com.briletra.demo.entity.normalEntity.MedicalRecordHomepage;
import com.briletra.demo.entity.normalEntity.MedicalRecordHomepageCache;
import com.briletra.demo.repository.ArchiveMasterRepository;
import com.briletra.demo.repository.MedicalRecordHomepageCacheRepository;
import com.briletra.demo.utils.XMLUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.scheduling.config.CronTask;
import org.springframework.scheduling.config.ScheduledTaskHolder;

import static com.briletra.demo.interfaces.HIPMessageServerTest.message;
import static org.assertj.core.api.Assertions.assertThat;

/**
 * The homepage sample belongs to patient TP1001, visit 1, whose archive is made anew before each
 * test.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class MedicalRecordHomepageTest {

    @Autowired
    TestRestTemplate restTemplate;
    @Autowired
    JdbcTemplate jdbcTemplate;
    @Autowired
    ArchiveMasterService archiveMasterService;
    @Autowired
    ArchiveMasterRepository archiveMasterRepository;
    @Autowired
    MessageService messageService;
    @Autowired
    MedicalRecordHomepageCacheService medicalRecordHomepageCacheService;
    @Autowired
    MedicalRecordHomepageCacheRepository medicalRecordHomepageCacheRepository;
    @Autowired
    TimerService timerService;
    @Autowired
    ScheduledTaskHolder scheduledTaskHolder;
    /**
     * The configured cron expression, used to find the homepage replay among the registered
     * scheduled tasks.
     */
    @Value("${timer.medicalRecordHomepage.cron}")
    String cron;

    /**
     * Id of the archive made in setup; the homepage tables store it in patient_id and the cache
     * uses it as master id.
     */
    String masterId;

    @BeforeEach
    public void admitAndLogTheHomepage() throws Exception {
        // Drops earlier archives of the patient so the fresh archive below is the only one that
        // can match the logged homepage.
        jdbcTemplate.update("delete from archive_master where patient_id = ?", "TP1001");
        ArchiveMaster archiveMaster = new ArchiveMaster();
        archiveMaster.setPatientId("TP1001");
        archiveMaster.setVisitId("1");
        archiveMaster.setInpNo("TZ1001");
        archiveMasterService.save(archiveMaster);
        // Read after save because the id is only filled in by saving.
        masterId = archiveMaster.getId();

        // Deleting earlier log rows with the same text leaves exactly one InpSummary log to
        // rebuild from.
        jdbcTemplate.update("delete from message_log where input_content = ?", message("homepage.xml"));
        messageService.save(new MessageLog(message("homepage.xml"), "InpSummary", new Date()));
    }

    /**
     * Rows of this archive in one of the homepage tables.
     */
    private int rows(String table) {
        // The table name is concatenated into the SQL; callers pass only fixed table names.
        return jdbcTemplate.queryForObject("select count(*) from " + table + " where patient_id = ?", Integer.class, masterId);
    }

    /**
     * Parses the cached JSON back into the homepage object so individual fields can be asserted.
     */
    private MedicalRecordHomepage cached() {
        return JSON.parseObject(medicalRecordHomepageCacheRepository.findByMasterId(masterId).getContent(), MedicalRecordHomepage.class);
    }

    @Test
    public void rebuildButtonCachesTheLoggedHomepage() {
        // /bb takes no body; it rebuilds caches from the logged homepages and answers with a
        // redirect to /demo.
        ResponseEntity<String> response = restTemplate.postForEntity("/bb", null, String.class);
        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.FOUND);
        assertThat(response.getHeaders().getLocation().getPath()).isEqualTo("/demo");

        // Stays 0 after the rebuild; only the timer's table write sets it to 1.
        assertThat(medicalRecordHomepageCacheRepository.findByMasterId(masterId).getIsAdd()).isEqualTo(0);
        MedicalRecordHomepage homepage = cached();
        assertThat(homepage.getCommonTable().getNameCym()).isEqualTo("ZXM");
        // The sample's age text 35岁 becomes the whole number 35.
        assertThat(homepage.getCommonTable().getAge()).isEqualTo(35);
        // The sample has operation details; without them this becomes 没有, as homepageRules shows.
        assertThat(homepage.getCommonTable().getIsOper()).isEqualTo("有");
        // Taken from the diagnosis whose YZY201 is 1 in the sample; homepageRules swaps the
        // markers and gets 高血压 instead.
        assertThat(homepage.getCommonTable().getMainDiagName()).isEqualTo("急性阑尾炎");
        assertThat(homepage.getCommonTable1().getIs_medicine()).isEqualTo("是");
        assertThat(homepage.getOtherData().getMainDiagCode()).isEqualTo("K35.900");
    }

    @Test
    public void scheduledReplayWritesTheHomepageTablesOfCheckedArchives() throws Exception {
        // Confirms the replay method is scheduled under the configured cron, so calling it
        // directly below tests what the schedule runs.
        assertThat(scheduledTaskHolder.getScheduledTasks()).anyMatch(task -> task.getTask() instanceof CronTask
                && ((CronTask) task.getTask()).getExpression().equals(cron)
                && task.getTask().getRunnable().toString().endsWith("TimerService.saveMedicalRecordHomepageFromCache"));
        restTemplate.postForEntity("/bb", null, String.class);
        // Setting a checked time and doctor marks this archive as one the replay should write.
        jdbcTemplate.update("update archive_master set checked_datetime = ?, checked_doctor = ? where id = ?", new Date(), "李医生", masterId);

        // Called directly instead of waiting for the cron trigger.
        timerService.saveMedicalRecordHomepageFromCache();

        for (String table : new String[]{"commomtable", "commomtable1", "t_operate"}) {
            assertThat(rows(table)).isEqualTo(1);
        }
        // Two diagnosis rows, one for each DiagDetail in the sample.
        assertThat(rows("t_diag")).isEqualTo(2);
        // After a successful write the checked time is cleared while the checked doctor is kept,
        // and the cache is marked as added.
        assertThat(archiveMasterRepository.findById(masterId).get().getCheckedDatetime()).isNull();
        assertThat(archiveMasterRepository.findById(masterId).get().getCheckedDoctor()).isEqualTo("李医生");
        assertThat(medicalRecordHomepageCacheRepository.findByMasterId(masterId).getIsAdd()).isEqualTo(1);
    }

    @Test
    public void failedReplayLeavesNoPartOfTheHomepage() throws Exception {
        restTemplate.postForEntity("/bb", null, String.class);
        MedicalRecordHomepage homepage = cached();
        // With commonTable1 removed from the cached JSON, the write fails partway through the
        // homepage.
        homepage.setCommonTable1(null);
        jdbcTemplate.update("update medical_record_homepage_cache set content = ? where master_id = ?", JSON.toJSONString(homepage), masterId);
        jdbcTemplate.update("update archive_master set checked_datetime = ? where id = ?", new Date(), masterId);

        timerService.saveMedicalRecordHomepageFromCache();

        // None of these tables may keep a row, so the rows written before the failure must be
        // undone together with the rest.
        for (String table : new String[]{"commomtable", "t_operate", "t_diag"}) {
            assertThat(rows(table)).isZero();
        }
        // Unlike the success case, the checked time stays set.
        assertThat(archiveMasterRepository.findById(masterId).get().getCheckedDatetime()).isNotNull();
    }

    /**
     * Runs only the XML parsing and cache building, without the logs or /bb; null means the
     * service produced no cache.
     */
    private MedicalRecordHomepage handle(String xml) throws Exception {
        MedicalRecordHomepageCache cache = medicalRecordHomepageCacheService.handleMedicalRecordHomepageCache(
                XMLUtils.homepageXmlStrToObject(xml, MedicalRecordHomepage.class));
        return cache == null ? null : JSON.parseObject(cache.getContent(), MedicalRecordHomepage.class);
    }

    @Test
    public void homepageRules() throws Exception {
        String xml = message("homepage.xml");
        // The age unit picks the field: 5月 fills age_month with 5 and 12天 fills age_day with 12.
        assertThat(handle(xml.replace("35岁", "5月")).getCommonTable().getAge_month()).isEqualTo(5);
        assertThat(handle(xml.replace("35岁", "12天")).getCommonTable().getAge_day()).isEqualTo(12);

        // Removes the operations and the YZY046 value, and moves YZY201 1 from the first diagnosis
        // to the second.
        MedicalRecordHomepage homepage = handle(xml.replaceAll("(?s)<OperDetails>.*</OperDetails>", "")
                .replace("<YZY046>青霉素</YZY046>", "")
                .replace("<YZY201>1</YZY201></DiagDetail>", "<YZY201>9</YZY201></DiagDetail>")
                .replace("<YZY201>2</YZY201></DiagDetail>", "<YZY201>1</YZY201></DiagDetail>"));
        assertThat(homepage.getCommonTable().getIsOper()).isEqualTo("没有");
        // With YZY046 removed, is_medicine becomes 否 instead of 是.
        assertThat(homepage.getCommonTable1().getIs_medicine()).isEqualTo("否");
        assertThat(homepage.getCommonTable().getMainDiagName()).isEqualTo("高血压");
        // The main diagnosis follows YZY201 1, so both name and code now come from the second
        // diagnosis.
        assertThat(homepage.getOtherData().getMainDiagCode()).isEqualTo("I10.x00");

        // With YZY002 set to 99 the service returns no cache, so handle gives null.
        assertThat(handle(xml.replace("<YZY002>1</YZY002>", "<YZY002>99</YZY002>"))).isNull();
    }

    @Test
    public void homepageDatesParseRightFromConcurrentCalls() throws Exception {
        // Two threads parse distinct timestamps at the same time; state shared between parse calls
        // would mix them up.
        ExecutorService pool = Executors.newFixedThreadPool(2);
        List<Future<Boolean>> results = new ArrayList<>();
        for (String time : new String[]{"20260101083000", "20261231235959"}) {
            results.add(pool.submit(() -> {
                // 500 rounds per thread give the two parses many chances to overlap.
                for (int i = 0; i < 500; i++) {
                    MedicalRecordHomepage homepage = XMLUtils.homepageXmlStrToObject(
                            "<MedicalRecordHomepage><YKC701>" + time + "</YKC701></MedicalRecordHomepage>", MedicalRecordHomepage.class);
                    // Each check formats with its own new SimpleDateFormat, so the test itself
                    // shares no formatter between threads.
                    if (!time.equals(new SimpleDateFormat("yyyyMMddHHmmss").format(homepage.getCommonTable().getYKC701()))) {
                        return false;
                    }
                }
                return true;
            }));
        }
        for (Future<Boolean> result : results) {
            // get waits for each thread and rethrows anything it threw, so a crash fails the test
            // as well as a mismatch.
            assertThat(result.get()).isTrue();
        }
        pool.shutdown();
    }
}
