/*
 * Tests SDKFetchDataUtil against system properties and a temporary folder. Config values come from
 * properties prefixed ebg.login., ebg.business. and ebg.acnt.<accNo>.; paging state and the dev
 * parameter round-trip through setters. Receipts and details are read from files under
 * ebg.receipt.root. The properties set here are not cleared, so they stay for later tests in the
 * same JVM.
 */
package kd.sdk.ebg.cus.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import kd.sdk.ebg.cus.bean.bank.receipt.SDKReceiptDetail;
import kd.sdk.ebg.cus.bean.biz.detail.SDKDetailInfo;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The platform's data through SDKFetchDataUtil.
 */
class PlatformDataTest {

    @Test
    void readsConfigValuesAndKeepsPagingAndDevParam() {
        System.setProperty("ebg.login.custNo", "C0001");
        System.setProperty("ebg.business.signUrl", "http://127.0.0.1/sign");
        // Account config uses ebg.acnt.<accNo>.<key>, here account 6222 and key orgCode.
        System.setProperty("ebg.acnt.6222.orgCode", "ORG-9");
        assertEquals("C0001", SDKFetchDataUtil.getBankLoginConfigValue("custNo"));
        assertEquals("http://127.0.0.1/sign", SDKFetchDataUtil.getBankBusinessConfigValue("signUrl"));
        assertEquals("ORG-9", SDKFetchDataUtil.getBankAcntConfigValue("6222", "orgCode"));

        // The util keeps the page, last-page flag and dev parameter between calls until set again.
        SDKFetchDataUtil.setCurrentPage(3);
        SDKFetchDataUtil.setLastPage(true);
        SDKFetchDataUtil.setDevParam("{\"mode\":\"test\"}");
        assertEquals(3, SDKFetchDataUtil.getCurrentPage());
        assertTrue(SDKFetchDataUtil.isLastPage());
        assertEquals("{\"mode\":\"test\"}", SDKFetchDataUtil.getDevParam());
        SDKFetchDataUtil.setLastPage(false);
        assertFalse(SDKFetchDataUtil.isLastPage());
    }

    @Test
    void servesReceiptFilesAndTransactionDetails(@TempDir Path root) throws Exception {
        System.setProperty("ebg.receipt.root", root.toString());
        LocalDate day = LocalDate.of(2026, 12, 11);
        // The storage path is the root, then the account number, then the day written as eight
        // digits.
        String storage = SDKFetchDataUtil.getReceiptFileStoragePath("6222", day);
        assertEquals(root.resolve("6222").resolve("20261211").toString(), storage);

        // Receipts for task id 77 are the files in the folder named 77.
        File task = root.resolve("77").toFile();
        FileUtils.writeStringToFile(new File(task, "b.pdf"), "receipt b", StandardCharsets.UTF_8);
        // Written b first, yet a.pdf comes back first, so results are ordered by name; the file
        // link is the file's path.
        FileUtils.writeStringToFile(new File(task, "a.pdf"), "receipt a", StandardCharsets.UTF_8);
        List<SDKReceiptDetail> receipts = SDKFetchDataUtil.getReceiptDetailById(77);
        assertEquals(2, receipts.size());
        assertEquals("a.pdf", receipts.get(0).getFileName());
        assertEquals(new File(task, "a.pdf").getPath(), receipts.get(0).getFileLink());
        // No folder for task 78 gives an empty list.
        assertTrue(SDKFetchDataUtil.getReceiptDetailById(78).isEmpty());

        File local = root.resolve("local").toFile();
        // Copies the named file into the local folder and returns true; a missing file returns
        // false.
        assertTrue(SDKFetchDataUtil.downloadFileByPathAndName(task.getPath(), "b.pdf", local.getPath()));
        assertEquals("receipt b", FileUtils.readFileToString(new File(local, "b.pdf"), StandardCharsets.UTF_8));
        assertFalse(SDKFetchDataUtil.downloadFileByPathAndName(task.getPath(), "c.pdf", local.getPath()));

        // Before details.json exists the result is empty.
        assertTrue(SDKFetchDataUtil.getTransDetail("6222", day, null).isEmpty());
        SDKDetailInfo detail = new SDKDetailInfo();
        detail.setAccNo("6222");
        detail.setCreditAmount(new BigDecimal("88.10"));
        detail.setTransDate(day);
        // Details for an account and day are read as a JSON list from details.json in that day's
        // storage folder.
        FileUtils.writeStringToFile(new File(storage, "details.json"),
                JSON.toJSONString(Collections.singletonList(detail)), StandardCharsets.UTF_8);
        List<SDKDetailInfo> details = SDKFetchDataUtil.getTransDetail("6222", day, null);
        assertEquals(1, details.size());
        // Amount and date survive the JSON round trip unchanged.
        assertEquals(new BigDecimal("88.10"), details.get(0).getCreditAmount());
        assertEquals(day, details.get(0).getTransDate());
    }
}
