/*
 * Plain data holder for one wallet change entry, with its amounts, description, change type and
 * frozen state.
 */
package com.mivanix.mall.vo.common.user;

public class WalletLog {

    public String amount;
    public String amountFrozen;
    public String bizId;
    public String desc;
    public boolean isFrozen;
    public long createTime;
    public int changeType;

}
