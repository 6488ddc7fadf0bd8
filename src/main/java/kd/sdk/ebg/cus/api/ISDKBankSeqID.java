package kd.sdk.ebg.cus.api;

/**
 * 如果不实现此接口,则说明这家银行的报文ID 流水ID等是字符串类型
 * 如果重写此接口,那么保证getBankVersionID方法与bankVersionID一致即可
 */
public interface ISDKBankSeqID extends ISDKBankVersion {

    /**
     * 获取批次流水号
     * @return 批次流水号
     */
    String genBatchSequence();

    /**
     * 获取明细流水号
     * @return 明细流水号
     */
    String genDetailSequence();

}
