/*
 * Plain data holder for withdrawal limits and totals, kept as doubles, unlike the string amounts
 * in Wallet.
 */
package com.mivanix.mall.vo.common.user;

public class Withdraw {

    public double limitMax;
    public double totalAllowWithdraw;
    public double totalUnableWithdraw;
    public double limitMin;

    /**
     * Lists all four values. A field that was never set prints as 0.0.
     */
    @Override
    public String toString() {
        return "Withdraw{" +
                "limitMax=" + limitMax +
                ", totalAllowWithdraw=" + totalAllowWithdraw +
                ", totalUnableWithdraw=" + totalUnableWithdraw +
                ", limitMin=" + limitMin +
                '}';
    }
}
