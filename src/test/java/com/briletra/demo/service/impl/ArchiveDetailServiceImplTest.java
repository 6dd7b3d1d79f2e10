/*
 * Integration test of ArchiveDetailService.updateFlag against the database. It inserts one flag-0
 * detail and updates it by its apply id. It then expects null on the first call, flag 1 in the
 * row, and a not-found message on the second call because no flag-0 row is left.
 */
package com.briletra.demo.service.impl;

import com.briletra.demo.service.ArchiveDetailService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class ArchiveDetailServiceImplTest {

    @Autowired
    ArchiveDetailService archiveDetailService;
    @Autowired
    JdbcTemplate jdbcTemplate;

    @Test
    public void updateFlagMarksTheDetailOnce() {
        // Deleting by id first lets the insert below run again without a duplicate-key failure.
        jdbcTemplate.update("delete from archive_detail where id = ?", "TD1001");
        // flag starts at 0, the state updateFlag looks for.
        jdbcTemplate.update("insert into archive_detail (id, apply_id, masterid, flag) values (?, ?, ?, 0)", "TD1001", "TA1001", "TM1001");

        // null means the update succeeded.
        assertThat(archiveDetailService.updateFlag("TA1001")).isNull();
        assertThat(jdbcTemplate.queryForObject("select flag from archive_detail where id = ?", Integer.class, "TD1001")).isEqualTo(1);
        // The only row now has flag 1, so a repeated call reports the apply id as not found
        // instead of updating again.
        assertThat(archiveDetailService.updateFlag("TA1001")).isEqualTo("applyId不存在。。。。");
    }
}
