/*
 * Declares a demo bank to the SDK and implements its balance query as XML messages, with main
 * driving both pieces from the command line. main checks that the Balance service matches the
 * MetaData's bank version id. It builds a request whose header carries the given account number
 * and CNY, prints the packed request, then decodes the reply file in the bank's charset and prints
 * each parsed balance. MetaData and Balance share BANK_VERSION_ID, and Balance takes its charset
 * from MetaData's bank bean, so the two must stay in step.
 */
package kd.sdk.ebg.example;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import kd.sdk.ebg.cus.api.ISDKBankMetaData;
import kd.sdk.ebg.cus.api.biz.balance.ISDKBalance;
import kd.sdk.ebg.cus.bean.SDKBankBean;
import kd.sdk.ebg.cus.bean.SDKBankLoginConfigBean;
import kd.sdk.ebg.cus.bean.SDKDetailNoBean;
import kd.sdk.ebg.cus.bean.SDKMultiLangBean;
import kd.sdk.ebg.cus.bean.bank.SDKBankAcnt;
import kd.sdk.ebg.cus.bean.bank.SDKBankHeader;
import kd.sdk.ebg.cus.bean.bank.balance.SDKBalanceRequest;
import kd.sdk.ebg.cus.bean.bank.balance.SDKBalanceResponse;
import kd.sdk.ebg.cus.bean.biz.balance.SDKBalanceInfo;
import kd.sdk.ebg.cus.enumeration.CharSetEnum;
import kd.sdk.ebg.cus.enumeration.ProtocolEnum;
import kd.sdk.ebg.cus.enumeration.SDKBizTypeEnum;
import kd.sdk.ebg.cus.util.SDKFetchDataUtil;
import kd.sdk.ebg.trd.jdom.SDKElement;
import kd.sdk.ebg.trd.jdom.SDKElementUtil;

/**
 * The SDK's example: a bank plug-in that declares a demo bank and queries an account's balance in
 * XML. main does the platform's part: picks the balance service by bank version id, packs the
 * request, and parses the bank's reply from a file.
 * <pre>java kd.sdk.ebg.example.DemoBank ACCNO REPLY_FILE   (login config: -Debg.login.custNo=...)</pre>
 */
public class DemoBank {
    /**
     * The id that links MetaData and Balance; main's match check compares the service against it.
     */
    static final String BANK_VERSION_ID = "DEMO_DC";
    /**
     * Key of the login config entry declared in getBankLoginConfigBean and read back in pack;
     * PlatformDataTest shows its value coming from the system property ebg.login.custNo.
     */
    static final String CUST_NO = "custNo";
    /**
     * Shared by parse, for the reply's Time element, and by main, for printing, so both use the
     * same 24-hour, seconds-precision form.
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The bank's declaration. */
    public static class MetaData implements ISDKBankMetaData {
        @Override
        public String getBankVersionID() {
            return BANK_VERSION_ID;
        }

        @Override
        public SDKBankBean getBankBean() {
            SDKBankBean bank = new SDKBankBean();
            bank.setBankVersionID(BANK_VERSION_ID);
            bank.setBankShortName("DEMO");
            bank.setBankName("Demo Bank");
            bank.setBankVersionName("Demo Bank - direct connect");
            bank.setProtocol(ProtocolEnum.XML);
            // This charset decides how Balance packs and parses, and how main decodes the reply
            // file.
            bank.setCharSet(CharSetEnum.GBK);
            return bank;
        }

        @Override
        public List<SDKBankLoginConfigBean> getBankLoginConfigBean() {
            // The key must equal CUST_NO, or pack would look up a different entry.
            SDKBankLoginConfigBean custNo = new SDKBankLoginConfigBean(CUST_NO);
            // Labels go in zh-CN, en-US, zh-TW order, as SDKMultiLangBean's constructor takes
            // them.
            custNo.setName(new SDKMultiLangBean("客户号", "Customer number", "客戶號"));
            return Collections.singletonList(custNo);
        }

        @Override
        public SDKDetailNoBean getDetailNoBean() {
            SDKDetailNoBean detailNo = new SDKDetailNoBean();
            // Names accNo and bankDetailNo as the account-number and serial-number mappings of a
            // detail.
            detailNo.setAccNoMapping("accNo");
            detailNo.setSerialNoMapping("bankDetailNo");
            return detailNo;
        }

        @Override
        public List<String> getDetailUniqueRule() {
            // No extra unique rule for details is declared.
            return Collections.emptyList();
        }
    }

    /** The bank's balance query. */
    public static class Balance implements ISDKBalance {
        /**
         * Read once per Balance from a fresh MetaData, so the charset in getBankBean governs both
         * pack and parse.
         */
        private final String charset = new MetaData().getBankBean().getCharSet().getName();

        @Override
        public SDKBizTypeEnum getBizType() {
            return SDKBizTypeEnum.BATCH_BALANCE;
        }

        @Override
        public String getBankVersionID() {
            return BANK_VERSION_ID;
        }

        @Override
        public String pack(SDKBalanceRequest sdkRequest) {
            // The account comes from the request header; a request without a header fails here
            // with a NullPointerException.
            SDKBankAcnt acnt = sdkRequest.getHeader().getAcnt();
            // Layout: a CMS root with a head holding transaction code BAL01 and the customer
            // number, and a body holding account number and currency.
            SDKElement root = new SDKElement("CMS");
            SDKElement head = SDKElementUtil.addChild(root, "head");
            SDKElementUtil.addChild(head, "TransCode", "BAL01");
            // Read from the login config each time pack runs, not when the service is built.
            SDKElementUtil.addChild(head, "CustNo", SDKFetchDataUtil.getBankLoginConfigValue(CUST_NO));
            SDKElement body = SDKElementUtil.addChild(root, "body");
            SDKElementUtil.addChild(body, "AccNo", acnt.getAccNo());
            SDKElementUtil.addChild(body, "Currency", acnt.getCurrency());
            return SDKElementUtil.root2String(root, charset);
        }

        @Override
        public SDKBalanceResponse parse(SDKBalanceRequest sdkRequest, String strResponse) {
            // The reply's root must have a body child holding Currency, Balance, AvailBalance and
            // Time.
            SDKElement body = SDKElementUtil.getChild(SDKElementUtil.string2Root(strResponse, charset), "body");
            SDKBalanceInfo info = new SDKBalanceInfo();
            // The account is copied from the request, not read from the reply.
            info.setBankAcnt(sdkRequest.getHeader().getAcnt());
            info.setBankCurrency(SDKElementUtil.getChildTextTrim(body, "Currency"));
            // The text must be a plain decimal such as 1234.56, or new BigDecimal throws
            // NumberFormatException.
            info.setCurrentBalance(new BigDecimal(SDKElementUtil.getChildTextTrim(body, "Balance")));
            info.setAvailableBalance(new BigDecimal(SDKElementUtil.getChildTextTrim(body, "AvailBalance")));
            // Time must match TIME exactly, in yyyy-MM-dd HH:mm:ss form, or parse throws
            // DateTimeParseException.
            info.setBalanceDateTime(LocalDateTime.parse(SDKElementUtil.getChildTextTrim(body, "Time"), TIME));
            // Each reply yields exactly one balance.
            return new SDKBalanceResponse(Collections.singletonList(info));
        }
    }

    public static void main(String[] args) throws Exception {
        // Exits with code 2 unless exactly two arguments are given.
        if (args.length != 2) {
            System.err.println("usage: DemoBank ACCNO REPLY_FILE");
            System.exit(2);
        }
        MetaData bank = new MetaData();
        ISDKBalance service = new Balance();
        // A service is used only for the bank version it matches, so a changed id in either class
        // stops the run here.
        if (!service.match(bank.getBankVersionID())) {
            throw new IllegalStateException("no balance service for " + bank.getBankVersionID());
        }

        SDKBankAcnt acnt = new SDKBankAcnt();
        acnt.setAccNo(args[0]);
        // Currency is fixed at CNY whatever the account.
        acnt.setCurrency("CNY");
        SDKBankHeader header = new SDKBankHeader();
        header.setBankVersionID(bank.getBankVersionID());
        header.setAcnt(acnt);
        SDKBalanceRequest request = new SDKBalanceRequest();
        request.setHeader(header);

        // The packed request is printed, not sent; the reply comes from the file instead.
        System.out.println(service.pack(request));
        // Decodes with the charset the bank bean declares, the same one parse is given.
        Charset charset = Charset.forName(bank.getBankBean().getCharSet().getName());
        String reply = new String(Files.readAllBytes(Paths.get(args[1])), charset);
        // Prints one line per balance: account, currency, current and available balance, and time.
        for (SDKBalanceInfo info : service.parse(request, reply).getBalances()) {
            System.out.println(info.getBankAcnt().getAccNo() + " " + info.getBankCurrency()
                    + " balance " + info.getCurrentBalance() + " available " + info.getAvailableBalance()
                    + " at " + info.getBalanceDateTime().format(TIME));
        }
    }
}
