package kd.sdk.ebg.cus.api;

import java.time.LocalDate;
import java.util.List;

import kd.sdk.ebg.cus.bean.bank.receipt.SDKReceiptDetail;
import kd.sdk.ebg.cus.bean.biz.detail.SDKDetailInfo;

/**
 * 获取平台后台数据,因为业务接口只能接收到平台传递的对象和平台保证可以取到的数据,
 * 如果这个业务接口需要其他的一些信息的话,就需要通过此接口去数据中心取
 * 注意!这个接口只能在请求平台对应的接口时才能立即使用,因为很多数据和业务环境强相关
 * 使用这个接口,会传递你需要的数据值,可以直接返回值得
 */
public interface ISDKFetchReceiptData {
    /**
     * 获取银行回单获取中心对应账户的存储路径
     * @param acntNo 账号
     * @param date 路径下存储的数据日期
     * @return 存储路径
     */
    String getReceiptFileStoragePath(String acntNo, LocalDate date);

    /**
     * 通过业务ID取数据
     * 因为单据安全策略和抽屉策略的原因,ID取到的数据可能为空,请自行鉴定
     * @param id 单据ID
     * @return 如果取到的数据为NULL,可能是操作者没有权限,请自行鉴定
     */
    List<SDKReceiptDetail> getReceiptDetailById(long id);

    /**
     * 通过路径和名称下载文件
     * @param filePath 文件路径
     * @param fileName 文件名称（带后缀）
     * @param localPath 下载到本地的路径可选
     * @return 下载是否成功
     */
    boolean downloadFileByPathAndName(String filePath, String fileName,String localPath);

    /**
     * 获取当日的交易明细信息
     * @param acntNo 账号
     * @param date 当前时间
     * @param preTrxID 上笔交易流水号
     * @return 当前账号的交易明细信息
     */
    List<SDKDetailInfo> getTransDetail(String acntNo,LocalDate date,String preTrxID);
}
