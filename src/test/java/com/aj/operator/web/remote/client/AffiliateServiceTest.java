/*
 * Runs the affiliate client end to end against AffiliateServer on a free local port. A single
 * affiliate, alice, is created once before any test and shared by all of them, so the renaming,
 * locking and fee changes made by one test stay visible to the others.
 */
package com.aj.operator.web.remote.client;

import static org.junit.Assert.*;

import com.caucho.hessian.client.HessianProxyFactory;
import java.math.BigDecimal;
import org.junit.BeforeClass;
import org.junit.Test;

public class AffiliateServiceTest {

    private static AffiliateService service;

    @BeforeClass
    public static void startAndCreateAffiliate() throws Exception {
        service = (AffiliateService) new HessianProxyFactory().create(AffiliateService.class,
                "http://localhost:" + AffiliateServer.start(0).getAddress().getPort() + "/affiliate");
        // Runs only once, as the first and only affiliate, so alice always gets affiliateId 1, the
        // id every test passes.
        service.submitCreateAffiliateOperator(1L, "alice", "Name", "true", "pw", "1", "", "USD", 3, null, 1L);
    }

    @Test
    public void reportAnswersWithItsQuery() throws Exception {
        // The name does not begin with getAffiliate, so the reply echoes the call's arguments
        // followed by an empty row list.
        String report = service.getWLSummary(null, null, "monthly", false, 0, 10, 1L, 1L, 1L);
        assertTrue(report, report.contains("period=monthly") && report.endsWith("rows=[]}"));
    }

    @Test
    public void affiliateIsFoundUpdatedLockedAndUnlocked() throws Exception {
        assertTrue(service.getAffiliateOperatorAcc(1L, 1L, 1L).contains("username=alice"));
        assertTrue(service.getAffiliateOperatorList("lic", "", "", true, 0, 9, null, 1L).contains("affiliateId=1"));
        // Page 1 with size 9 skips the first nine affiliates, so with only alice present it is
        // empty.
        assertEquals("[]", service.getAffiliateOperatorList("lic", "", "", true, 1, 9, null, 1L));
        service.submitUpdateAffiliateOperator("alice", "Alice", "pw", "", "", "", "", 2, 1L, 1L);
        assertEquals("Alice", service.getAffiliateName(1L, 1L));
        assertTrue(service.submitLockAffiliateOperator(1L, 1L, 1L).contains("submitLock"));
        // Unlock removes the entry that lock stored under the submitLock name.
        assertFalse(service.submitUnlockAffiliateOperator(1L, 1L, 1L).contains("submitLock"));
    }

    @Test
    public void feePtSettingAndCommissionShowOnAffiliate() throws Exception {
        service.submitUpdateAffiliateGameProviderFee(1L, null, null, null, BigDecimal.TEN, 1L, 1L);
        // The fee amount of ten shows up on the affiliate under its parameter name.
        assertTrue(service.getAffiliateGameProviderFeeInfo(1L, 1L, 1L).contains("grossComm=10"));
        service.submitUpdatePTSetting(1L, null, 1L, 1L);
        assertTrue(service.getAffiliatePTSetting(1L, 1L, 1L).contains("submitUpdatePT"));
        assertTrue(service.submitUpdateTotalCommission(1L, null, null, 1, 1L, 1L).contains("submitUpdateTotal"));
        // Delete removes the entry stored by the matching update call, so the text no longer
        // contains it.
        assertFalse(service.submitDeleteTotalCommission(1L, null, null, 1, 1L, 1L).contains("submitUpdateTotal"));
    }

    /**
     * No affiliate has id 0, and the server's failure reaches the client as a thrown exception.
     */
    @Test(expected = Exception.class)
    public void unknownAffiliateReachesCallerAsException() throws Exception {
        service.getAffiliateName(0L, 1L);
    }
}
