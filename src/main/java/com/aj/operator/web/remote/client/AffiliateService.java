/*
 * Declares the calls a web layer makes for remote affiliate work: paged report queries, affiliate
 * account lookups and submit calls that change affiliate settings. Every method returns its result
 * as a String and declares the checked Exception, so each caller must catch or rethrow it. Nearly
 * every call ends with scoping ids for the affiliate, operator or user, and the report queries
 * also take a currency id.
 */
package com.aj.operator.web.remote.client;

import java.math.BigDecimal;
import java.util.Date;

public interface AffiliateService {

    /**
     * The six report queries share a trailing order of inactiveLastPlay, pageIndex, pageSize,
     * affiliateId, user_id, currency_id; only getReferralSummary leads with a referralId before
     * its dates.
     */
    public String getPlayerBonus(Date startDate, Date endDate, String username,
            boolean inactiveLastPlay, int pageIndex, int pageSize, Long affiliateId, Long user_id, Long currency_id) throws Exception;

    public String getPlayerGame(Date startDate, Date endDate, String username,
            boolean inactiveLastPlay, int pageIndex, int pageSize, Long affiliateId, Long user_id, Long currency_id) throws Exception;

    public String getReferralSummary(Long referralId, Date startDate, Date endDate,
            String searchModule, boolean inactiveLastPlay, int pageIndex, int pageSize, Long affiliateId, Long user_id, Long currency_id) throws Exception;

    public String getPtReport(Date startDate, Date endDate, String username,
            boolean inactiveLastPlay, int pageIndex, int pageSize, Long affiliateId, Long user_id, Long currency_id) throws Exception;

    public String getWLSummary(Date startDate, Date endDate, String period,
            boolean inactiveLastPlay, int pageIndex, int pageSize, Long affiliateId, Long user_id, Long currency_id) throws Exception;

    public String getPlayerCredit(Date startDate, Date endDate, String period,
            boolean inactiveLastPlay, int pageIndex, int pageSize, Long affiliateId, Long user_id, Long currency_id) throws Exception;

    /**
     * isActive is a boolean here but a String in submitCreateAffiliateOperator, and affiliateType
     * is a String here and in create but an Integer in submitUpdateAffiliateOperator, so callers
     * must convert the value differently for each method.
     */
    public String getAffiliateOperatorList(String username, String nickname,
            String affiliateType, boolean isActive, int pageIndex, int pageSize, Long affiliateId, Long operatorId) throws Exception;

    /**
     * The affiliate, operator, user id order used here recurs in getAffiliatePTSetting and the
     * lock and unlock calls.
     */
    public String getAffiliateOperatorAcc(Long affiliateId, Long operator_id, Long user_id) throws Exception;

    public String submitCreateAffiliateOperator(Long operatorId, String username, String name, String isActive,
            String password,
            String affiliateType, String other, String currency,
            Integer maxReferralLevel, Long affiliateId, Long user_id) throws Exception;

    public String submitUpdateAffiliateOperator(String username, String nickname,
            String password, String state, String address, String country, String contactPhone,
            Integer affiliateType, Long affiliateId, Long operatorId) throws Exception;

    public String getAffiliateName(Long affiliateId, Long operatorId) throws Exception;

    public String getAffiliateGameProviderFeeInfo(Long affiliateId, Long gmProviderId, Long opId) throws Exception;

    /**
     * The four BigDecimal values share one type, so the compiler will not catch them being passed
     * in the wrong order.
     */
    public String submitUpdateAffiliateGameProviderFee(Long affiliateId, BigDecimal CashBack, BigDecimal turnOverCom, BigDecimal percentage, BigDecimal grossComm,
            Long operatorId, Long userId) throws Exception;

    public String getAffiliatePTSetting(Long affiliateId, Long operator_id, Long user_id) throws Exception;
    
    public String submitUpdatePTSetting(Long affiliateId, BigDecimal percentage, Long operatorId, Long user_id) throws Exception;
    
    /**
     * Delete and update of total commission have identical signatures, so calling one in place of
     * the other still compiles.
     */
    public String submitDeleteTotalCommission(Long affiliateId, BigDecimal revenueAmount, BigDecimal percentage, 
            Integer periodTypeId, Long operatorId, Long user_id) throws Exception;

    public String submitUpdateTotalCommission(Long affiliateId, BigDecimal revenueAmount, BigDecimal percentage, 
            Integer periodTypeId, Long operatorId, Long user_id) throws Exception;
    
    public String submitLockAffiliateOperator(Long affiliateId, Long operator_id, Long user_id) throws Exception;
    
    public String submitUnlockAffiliateOperator(Long affiliateId, Long operator_id, Long user_id) throws Exception;
}
