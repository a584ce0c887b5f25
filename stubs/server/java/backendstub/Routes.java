/* Part of the backend stand-in: the answers shared by all routes, and the list of route groups. */
package backendstub;

import java.util.LinkedHashMap;
import java.util.Map;

public class Routes {

    static void register(BackendServer s) {
        NewsRoutes.register(s);
        CommunityRoutes.register(s);
        AccountRoutes.register(s);
        GuideRoutes.register(s);
        ExpertRoutes.register(s);
    }

    /** {result: 1} plus the given key/value pairs. */
    public static Map<String, Object> ok(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", 1);
        m.put("reason", "");
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    public static Map<String, Object> fail(int result, String reason) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("reason", reason);
        return m;
    }

    /** result 3: the token is unknown. */
    public static Map<String, Object> badToken() {
        return fail(3, "登录已失效，请重新登录");
    }
}
