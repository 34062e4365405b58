/* Stand-in for the remote affiliate server, not part of this project: in memory, with no players. */
package com.aj.operator.web.remote.client;

import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AffiliateServer implements InvocationHandler {

    private final Map<Long, Map<String, Object>> affiliates = new LinkedHashMap<>();

    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
        String name = method.getName(), kept = name.replace("Unlock", "Lock").replace("Delete", "Update");
        Map<String, Object> call = new LinkedHashMap<>();
        for (int i = 0; i < args.length; i++) {
            call.put(method.getParameters()[i].getName(), args[i]);
        }
        Map<String, Object> affiliate = affiliates.get(call.get("affiliateId"));
        if (name.equals("submitCreateAffiliateOperator")) {
            call.put("affiliateId", affiliates.size() + 1L);
            affiliates.put(affiliates.size() + 1L, affiliate = call);
        } else if (name.equals("getAffiliateOperatorList")) {
            int pageSize = (Integer) call.get("pageSize");
            return affiliates.values().stream().filter(a -> String.valueOf(a.get("username")).contains((String) call.get("username")))
                    .skip((Integer) call.get("pageIndex") * pageSize).limit(pageSize).toList().toString();
        } else if (name.startsWith("get") && !name.startsWith("getAffiliate")) {
            call.put("rows", List.of());
            return call.toString();
        } else if (affiliate == null) {
            throw new Exception("Unknown affiliateId");
        } else if (name.equals("getAffiliateName")) {
            return affiliate.get("name");
        } else if (name.equals("submitUpdateAffiliateOperator")) {
            call.put("name", call.remove("nickname"));
            affiliate.putAll(call);
        } else if (!kept.equals(name)) {
            affiliate.remove(kept);
        } else if (name.startsWith("submit")) {
            affiliate.put(name, call);
        }
        return affiliate.toString();
    }

    public static HttpServer start(int port) throws IOException {
        HessianSkeleton skeleton = new HessianSkeleton(Proxy.newProxyInstance(AffiliateService.class.getClassLoader(),
                new Class<?>[] {AffiliateService.class}, new AffiliateServer()), AffiliateService.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/affiliate", exchange -> {
            try (exchange) {
                exchange.sendResponseHeaders(200, 0);
                skeleton.invoke(exchange.getRequestBody(), exchange.getResponseBody());
            } catch (Exception e) {
                throw new IOException(e);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getAddress());
    }
}
