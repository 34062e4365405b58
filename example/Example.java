/*
 * Connects a Hessian proxy to the affiliate service at the URL in the first argument or a local
 * default. It creates an affiliate, reads the new id out of the reply text, then prints that
 * affiliate's name and its player bonus report.
 */
import com.aj.operator.web.remote.client.AffiliateService;
import com.caucho.hessian.client.HessianProxyFactory;
import java.util.Date;

public class Example {

    public static void main(String[] args) throws Exception {
        AffiliateService service = (AffiliateService) new HessianProxyFactory().create(AffiliateService.class,
                args.length > 0 ? args[0] : "http://localhost:8080/affiliate");
        String created = service.submitCreateAffiliateOperator(1L, "agent", "Agent", "true", "pw", "1", "", "USD", 3, null, 1L);
        // The reply is text containing affiliateId=N, and the regex keeps only the digits, so
        // "{affiliateId=7, ...}" gives 7.
        Long id = Long.valueOf(created.replaceAll(".*affiliateId=(\\d+).*", "$1"));
        System.out.println(created);
        System.out.println(service.getAffiliateName(id, 1L));
        System.out.println(service.getPlayerBonus(new Date(0), new Date(), "", false, 0, 10, id, 1L, 1L));
    }
}
