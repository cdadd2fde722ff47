/*
 * Plain data holder for wallet balances kept as strings, with a nested Withdraw that holds the
 * withdrawal limits and totals.
 */
package com.mivanix.mall.vo.common.user;

public class Wallet {

    public String amount;
    public String amountAllowWithdraw;
    public String amountUnableWithdraw;
    public String amountFrozen;
    public String amountAllowUse;

    public Withdraw withdraw;

    /**
     * Prints the nested withdraw through its own toString, or as null when it is not set.
     */
    @Override
    public String toString() {
        return "Wallet{" +
                "amount='" + amount + '\'' +
                ", amountAllowWithdraw='" + amountAllowWithdraw + '\'' +
                ", amountUnableWithdraw='" + amountUnableWithdraw + '\'' +
                ", amountFrozen='" + amountFrozen + '\'' +
                ", amountAllowUse='" + amountAllowUse + '\'' +
                ", withdraw=" + withdraw +
                '}';
    }
}
