package kd.ebg.receipt.banks.cus.other;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kd.sdk.ebg.cus.api.ISDKFetchReceiptData;
import kd.sdk.ebg.cus.bean.bank.receipt.SDKReceiptDetail;
import kd.sdk.ebg.cus.bean.biz.detail.SDKDetailInfo;
import kd.sdk.ebg.trd.exception.SDKException;

import org.apache.commons.io.FileUtils;

/**
 * Stand-in for the platform's receipt data, on files under the folder named by the system
 * property ebg.receipt.root: ROOT/ACCNO/yyyyMMdd is an account's storage folder for a date, its
 * details.json that day's transaction details, and ROOT/ID the receipt files of task ID.
 */
public class FetchDataImpl implements ISDKFetchReceiptData {

    private static File root() {
        String root = System.getProperty("ebg.receipt.root");
        if (root == null) {
            throw new SDKException("ebg.receipt.root is not set");
        }
        return new File(root);
    }

    @Override
    public String getReceiptFileStoragePath(String acntNo, LocalDate date) {
        return new File(new File(root(), acntNo), date.format(DateTimeFormatter.BASIC_ISO_DATE)).getPath();
    }

    @Override
    public List<SDKReceiptDetail> getReceiptDetailById(long id) {
        File[] files = new File(root(), String.valueOf(id)).listFiles(File::isFile);
        List<SDKReceiptDetail> details = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                SDKReceiptDetail detail = new SDKReceiptDetail();
                detail.setFileName(file.getName());
                detail.setFileLink(file.getPath());
                details.add(detail);
            }
        }
        return details;
    }

    @Override
    public boolean downloadFileByPathAndName(String filePath, String fileName, String localPath) {
        File source = new File(filePath, fileName);
        if (!source.isFile()) {
            return false;
        }
        try {
            FileUtils.copyFileToDirectory(source, new File(localPath));
            return true;
        } catch (IOException e) {
            throw new SDKException("download " + source, e);
        }
    }

    @Override
    public List<SDKDetailInfo> getTransDetail(String acntNo, LocalDate date, String preTrxID) {
        File details = new File(getReceiptFileStoragePath(acntNo, date), "details.json");
        if (!details.isFile()) {
            return Collections.emptyList();
        }
        try {
            return JSON.parseArray(FileUtils.readFileToString(details, StandardCharsets.UTF_8), SDKDetailInfo.class);
        } catch (IOException e) {
            throw new SDKException("read " + details, e);
        }
    }
}
