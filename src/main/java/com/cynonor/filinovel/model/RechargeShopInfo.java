/*
 * Groups two lists of RechargeProductInfo, a plain one and a times-limited one. The getters and
 * setters return and store the list reference itself, so changes made through a returned list are
 * seen by every holder of this object.
 */
package com.cynonor.filinovel.model;

import java.util.List;

public class RechargeShopInfo {

    private List<RechargeProductInfo> simpleMoneyVos;

    private List<RechargeProductInfo>  timesLimitedMoneyVos;

    public List<RechargeProductInfo> getSimpleMoneyVos() {
        return simpleMoneyVos;
    }

    public void setSimpleMoneyVos(List<RechargeProductInfo> simpleMoneyVos) {
        this.simpleMoneyVos = simpleMoneyVos;
    }

    public List<RechargeProductInfo> getTimesLimitedMoneyVos() {
        return timesLimitedMoneyVos;
    }

    public void setTimesLimitedMoneyVos(List<RechargeProductInfo> timesLimitedMoneyVos) {
        this.timesLimitedMoneyVos = timesLimitedMoneyVos;
    }
}
