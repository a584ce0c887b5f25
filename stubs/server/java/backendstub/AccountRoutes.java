/*
 * Part of the backend stand-in: the routes of accounts
 * (codes, register, login, QQ/WeChat login, password reset), the user's profile, avatar, bindings, regions,
 * and WeChat's OAuth API (under /sns/ and /wx/sns/).
 * Tables: accounts, codeLog (codes sent and checked), avatars, regions (shared with GuideRoutes),
 * wxUsers / wxTokens / wxCodes. The agreement pages are NewsRoutes's "pages"; guide orders and the guide status
 * are GuideRoutes's; GetWriterStatus is ExpertRoutes's.
 */
package backendstub;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer s) {
        Store st = s.store;

        // Code for a phone or an email: Type 1|2, Account, Purpose 1 register, 2 find password, 4 bind phone,
        // 5 bind email. exist tells whether an account already holds it; a code goes out only when the
        // purpose fits (free for 1/4/5, taken for 2).
        s.route("/Api/AppRequest/PostCheckNo", req -> {
            int type = req.i("Type", 0);
            String account = req.p("Account", "").trim();
            String purpose = req.p("Purpose", "1");
            String bad = badAccount(type, account);
            if (bad != null) {
                return Routes.fail(0, bad);
            }
            boolean exists = owner(st, account, null) != null;
            Map<String, Object> out = Routes.ok("exist", exists ? 1 : 0);
            boolean wantsFree = !"2".equals(purpose);
            if (exists == wantsFree) {
                out.put("reason", exists ? "该账号已被注册" : "该账号未注册");
                return out;
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.codes.put(account, code);
            st.insert("codeLog", "ID", st.nextId(), "Account", account, "Type", type, "Purpose", purpose,
                    "Code", code, "Checked", false, "Used", false, "SentAt", now());
            out.put("reason", type == 2 ? "验证码已发送到邮箱" : "验证码已发送");
            return out;
        });

        // Checks a code sent to Account; marks it checked, so register or reset may follow.
        s.route("/Api/AppRequest/PostCheckCheckCode", req -> {
            String account = req.p("Account", "").trim();
            String code = req.p("CheckCode", "").trim();
            if (account.isEmpty()) {
                return Routes.fail(0, "账号不能为空");
            }
            if (code.isEmpty()) {
                return Routes.fail(0, "验证码不能为空");
            }
            Map<String, Object> sent = lastCode(st, account, null, false);
            if (sent == null || !code.equals(str(sent.get("Code")))) {
                return Routes.fail(0, "验证码错误");
            }
            sent.put("Checked", true);
            return Routes.ok();
        });

        // Register (UserLoginType 1), password login (Account + Password), QQ/WeChat login (OpenId) and
        // password reset (UserLoginType 6, answered as {status 0 ok, result message}).
        s.route("/Api/AppRequest/PostUserLogin", req -> {
            String kind = req.p("UserLoginType", "");
            if ("6".equals(kind)) {
                return resetPassword(st, req);
            }
            if ("1".equals(kind)) {
                return registerAccount(st, req);
            }
            if (req.p("OpenId") != null && !req.p("OpenId").isEmpty()) {
                return socialLogin(st, req, kind);
            }
            return passwordLogin(st, req);
        });

        s.route("/Api/AppRequest/LoadUserInfo", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            return u == null ? Routes.badToken() : Routes.ok("Content", userInfo(st, u));
        });

        // UpdateType 1: nickname, signature, sex, region; 0: avatar (Base64 "photo" or a multipart file);
        // the other image types (4, 5: an expert's pictures) are NewsRoutes's, whose route this one replaces.
        s.route("/Api/AppRequest/PostUpdateEmployee", req -> {
            String kind = req.p("UpdateType", "1");
            if (!"0".equals(kind) && !"1".equals(kind)) {
                return NewsRoutes.uploadImage(s, req);
            }
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return Routes.badToken();
            }
            if ("0".equals(kind)) {
                return saveAvatar(s, req, u);
            }
            String nick = req.p("NickName", "").trim();
            if (!nick.isEmpty() && (nick.length() < 2 || nick.length() > 20)) {
                return Routes.fail(0, "昵称长度应为2-20个字符");
            }
            String sex = req.p("Sex");
            if (sex != null && !sex.isEmpty() && !sex.matches("[012]")) {
                return Routes.fail(0, "性别有误");
            }
            String city = req.p("CityCode", "").trim();
            if (!city.isEmpty() && region(st, city) == null) {
                return Routes.fail(0, "地区不存在");
            }
            if (!nick.isEmpty()) {
                // Both spellings, as the other routes read "nickname" first.
                u.put("NickName", nick);
                u.put("nickname", nick);
            }
            if (req.p("Signature") != null) {
                u.put("signature", req.p("Signature").trim());
            }
            if (sex != null && !sex.isEmpty()) {
                u.put("sex", sex);
            }
            if (!city.isEmpty()) {
                u.put("cityid", city);
            }
            return Routes.ok();
        });

        // The avatars saved above, by ID.
        s.route("/files/avatar", req -> {
            Map<String, Object> a = st.find("avatars", "ID", req.p("id", ""));
            return a == null ? "" : Base64.getDecoder().decode(str(a.get("Data")));
        });

        // Password: old one (MD5) must match when one is set; "" when none is set yet.
        s.route("/Api/AppRequest/ModPassword", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return Routes.badToken();
            }
            String old = req.p("Password", "");
            String now = req.p("NewPassword", "");
            if (now.isEmpty()) {
                return Routes.fail(0, "新密码不能为空");
            }
            String has = str(u.get("Password"));
            if (!has.isEmpty() && !has.equalsIgnoreCase(old)) {
                return Routes.fail(0, "原密码错误");
            }
            u.put("Password", now);
            return Routes.ok();
        });

        s.route("/Api/AppRequest/BindPhone", req -> bindContact(st, req, "phone", req.p("Phone", "").trim(), "4"));
        s.route("/Api/AppRequest/BindEMail", req -> bindContact(st, req, "email", req.p("Email", "").trim(), "5"));

        s.route("/Api/AppRequest/BindSocial_QQ", req -> bindSocial(st, req, "QQOpenId"));
        s.route("/Api/AppRequest/BindSocial_wChat", req -> bindSocial(st, req, "WxOpenId"));
        s.route("/Api/AppRequest/UnBindSocial_QQ", req -> unbindSocial(st, req, "QQOpenId", "WxOpenId"));
        s.route("/Api/AppRequest/UnBindSocial_wChat", req -> unbindSocial(st, req, "WxOpenId", "QQOpenId"));

        // Regions, from the "regions" tree shared with GuideRoutes (ParentID "0" for a country): countries, the
        // provinces of a country, the cities of a province. SelectStatus "0" when a place has no subdivisions.
        s.route("/Api/AppRequest/GetCountryList", req -> {
            if (st.userByToken(req.p("Token")) == null) {
                return Routes.badToken();
            }
            return Routes.ok("Content", places(st, "0"));
        });
        s.route("/Api/AppRequest/GetProvinceList", req -> {
            if (st.userByToken(req.p("Token")) == null) {
                return Routes.badToken();
            }
            String country = req.p("CountryID", "");
            if (region(st, country) == null) {
                return Routes.fail(0, "国家不存在");
            }
            return Routes.ok("Content", places(st, country));
        });
        s.route("/Api/AppRequest/GetCityList", req -> {
            String province = req.p("ProvinceID", "");
            if (region(st, province) == null) {
                return Routes.fail(0, "省份不存在");
            }
            return Routes.ok("Content", places(st, province));
        });

        // WeChat's OAuth API. Retrofit resolves its "/sns/..." paths against the host root, so both forms.
        for (String prefix : new String[]{"", "/wx"}) {
            s.route(prefix + "/sns/oauth2/access_token", req -> wxToken(st, req));
            s.route(prefix + "/sns/userinfo", req -> wxUserInfo(st, req));
        }
    }

    // ---- accounts ----

    private static Object registerAccount(Store st, BackendServer.Req req) {
        int type = req.i("Type", 0);
        String account = req.p("Account", "").trim();
        String password = req.p("Password", "");
        String nick = req.p("NickName", "").trim();
        String bad = badAccount(type, account);
        if (bad != null) {
            return Routes.fail(0, bad);
        }
        if (password.isEmpty()) {
            return Routes.fail(0, "密码不能为空");
        }
        if (nick.length() < 2 || nick.length() > 20) {
            return Routes.fail(0, "昵称长度应为2-20个字符");
        }
        if (owner(st, account, null) != null) {
            return Routes.fail(0, "该账号已被注册");
        }
        Map<String, Object> code = lastCode(st, account, "1", true);
        if (code == null) {
            return Routes.fail(0, "请先验证手机或邮箱");
        }
        code.put("Used", true);
        st.codes.remove(str(code.get("Account")));
        long id = st.nextId();
        Map<String, Object> u = st.insert("accounts", "userID", id, "Account", account, "Password", password,
                "NickName", nick, "nickname", nick, "Token", newToken(), "IMRegDateTime", now(),
                "UUID", req.p("UUID", ""),
                "phone", type == 1 ? account : "", "email", type == 2 ? account : "", "sex", "0", "signature", "",
                "headimgurl", "", "cityid", "", "QQOpenId", "", "WxOpenId", "",
                "ExpertStatus", -1, "DiPeiStatus", -1);
        return session(u);
    }

    private static Object passwordLogin(Store st, BackendServer.Req req) {
        String account = req.p("Account", "").trim();
        String password = req.p("Password", "");
        if (account.isEmpty() || password.isEmpty()) {
            return Routes.fail(0, "账号和密码不能为空");
        }
        Map<String, Object> u = owner(st, account, null);
        if (u == null) {
            return Routes.fail(0, "账号不存在");
        }
        String has = str(u.get("Password"));
        if (has.isEmpty() || !has.equalsIgnoreCase(password)) {
            return Routes.fail(0, "账号或密码错误");
        }
        u.put("Token", newToken());
        u.put("UUID", req.p("UUID", ""));
        return session(u);
    }

    /** UserLoginType 2 = QQ, 3 = WeChat; an OpenId seen first time makes a new account. */
    private static Object socialLogin(Store st, BackendServer.Req req, String kind) {
        String field = "3".equals(kind) ? "WxOpenId" : "QQOpenId";
        String openId = req.p("OpenId").trim();
        Map<String, Object> u = st.find("accounts", field, openId);
        if (u == null) {
            long id = st.nextId();
            String nick = req.p("NickName", "").trim();
            nick = nick.isEmpty() ? "用户" + id : nick;
            u = st.insert("accounts", "userID", id, "Account", "", "Password", "",
                    "NickName", nick, "nickname", nick, "Token", "", "IMRegDateTime", now(),
                    "phone", "", "email", "", "sex", "0", "signature", "", "headimgurl", req.p("HeaderImgUrl", ""),
                    "cityid", "", "QQOpenId", "", "WxOpenId", "", "ExpertStatus", -1, "DiPeiStatus", -1);
            u.put(field, openId);
        }
        u.put("Token", newToken());
        u.put("UUID", req.p("UUID", ""));
        return session(u);
    }

    /** Answered as NewUserEntity: status 0 = done, result = message. Needs a checked find-password code. */
    private static Object resetPassword(Store st, BackendServer.Req req) {
        String account = req.p("Account", "").trim();
        String password = req.p("Password", "");
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> u = account.isEmpty() ? null : owner(st, account, null);
        Map<String, Object> code = u == null ? null : lastCode(st, account, "2", true);
        if (u == null) {
            out.put("status", 1);
            out.put("result", "账号不存在");
        } else if (password.isEmpty()) {
            out.put("status", 1);
            out.put("result", "密码不能为空");
        } else if (code == null) {
            out.put("status", 1);
            out.put("result", "请先验证手机或邮箱");
        } else {
            code.put("Used", true);
            st.codes.remove(str(code.get("Account")));
            u.put("Password", password);
            u.put("Token", "");
            out.put("status", 0);
            out.put("result", "密码已重置");
        }
        return out;
    }

    private static Map<String, Object> session(Map<String, Object> u) {
        return Routes.ok("UserID", lng(u.get("userID"), 0), "Identification", u.get("Token"),
                "IMRegDateTime", str(u.get("IMRegDateTime")));
    }

    /** New phone (purpose 4) or email (purpose 5), with the code sent to it. */
    private static Object bindContact(Store st, BackendServer.Req req, String field, String value, String purpose) {
        Map<String, Object> u = st.userByToken(req.p("Token"));
        if (u == null) {
            return Routes.badToken();
        }
        String bad = badAccount("phone".equals(field) ? 1 : 2, value);
        if (bad != null) {
            return Routes.fail(0, bad);
        }
        Map<String, Object> other = owner(st, value, null);
        if (other != null && other != u) {
            return Routes.fail(0, "该账号已被其他用户绑定");
        }
        Map<String, Object> code = lastCode(st, value, purpose, false);
        if (code == null || !str(code.get("Code")).equals(req.p("CheckNo", "").trim())) {
            return Routes.fail(0, "验证码错误");
        }
        code.put("Used", true);
        st.codes.remove(str(code.get("Account")));
        String old = str(u.get(field));
        if (!old.isEmpty() && old.equalsIgnoreCase(str(u.get("Account")))) {
            u.put("Account", value);
        }
        u.put(field, value);
        return Routes.ok();
    }

    private static Object bindSocial(Store st, BackendServer.Req req, String field) {
        Map<String, Object> u = st.userByToken(req.p("Token"));
        if (u == null) {
            return Routes.badToken();
        }
        String openId = req.p("OpenId", "").trim();
        if (openId.isEmpty()) {
            return Routes.fail(0, "授权失败");
        }
        Map<String, Object> other = st.find("accounts", field, openId);
        if (other != null && other != u) {
            return Routes.fail(0, "该账号已绑定其他用户");
        }
        u.put(field, openId);
        return Routes.ok();
    }

    /** Refused when it is the account's only way in (no password and no other binding). */
    private static Object unbindSocial(Store st, BackendServer.Req req, String field, String otherField) {
        Map<String, Object> u = st.userByToken(req.p("Token"));
        if (u == null) {
            return Routes.badToken();
        }
        if (str(u.get(field)).isEmpty()) {
            return Routes.fail(0, "尚未绑定");
        }
        if (str(u.get("Password")).isEmpty() && str(u.get(otherField)).isEmpty()) {
            return Routes.fail(0, "请先设置密码再解除绑定");
        }
        u.put(field, "");
        return Routes.ok();
    }

    /** The UserInfo object (its field names are the keys), computed from the account and the regions. */
    private static Map<String, Object> userInfo(Store st, Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickname", str(u.get("NickName")).isEmpty() ? str(u.get("nickname")) : str(u.get("NickName")));
        m.put("headimgurl", str(u.get("headimgurl")));
        m.put("sex", str(u.get("sex")));
        m.put("phone", str(u.get("phone")));
        m.put("email", str(u.get("email")));
        m.put("signature", str(u.get("signature")));
        String cityId = str(u.get("cityid"));
        Map<String, Object> place = cityId.isEmpty() ? null : region(st, cityId);
        Map<String, Object> country = countryOf(st, place);
        boolean isCountry = place != null && place == country;
        // Names from the region tables; an ID they do not hold keeps the names stored on the account.
        m.put("countryid", country == null ? str(u.get("countryid")) : str(country.get("ID")));
        m.put("countrycode", country == null ? str(u.get("countrycode")) : str(country.get("Code")));
        m.put("countrynameCh", country == null ? str(u.get("countrynameCh")) : str(country.get("Name_Ch")));
        m.put("countrynameEn", country == null ? str(u.get("countrynameEn")) : str(country.get("Name_En")));
        m.put("cityid", cityId);
        m.put("citynameCh", place == null ? str(u.get("citynameCh")) : isCountry ? "" : str(place.get("Name_Ch")));
        m.put("citynameEn", place == null ? str(u.get("citynameEn")) : isCountry ? "" : str(place.get("Name_En")));
        m.put("socialQq", str(u.get("QQOpenId")).isEmpty() ? 0 : 1);
        m.put("socialWchat", str(u.get("WxOpenId")).isEmpty() ? 0 : 1);
        // 1 when a password is set (the password screen then asks for the old one).
        m.put("passwordneed", str(u.get("Password")).isEmpty() ? 0 : 1);
        String expertId = str(u.get("ExpertEmployeeCode"));
        m.put("expertId", expertId);
        m.put("isExpert", !expertId.isEmpty() || "true".equalsIgnoreCase(str(u.get("IsExpert")))
                || "1".equals(str(u.get("IsExpert"))));
        return m;
    }

    private static Object saveAvatar(BackendServer s, BackendServer.Req req, Map<String, Object> u) {
        byte[] bytes = null;
        if (!req.files.isEmpty()) {
            bytes = req.files.containsKey("photo") ? req.files.get("photo") : req.files.values().iterator().next();
        } else {
            try {
                bytes = Base64.getMimeDecoder().decode(req.p("photo", ""));
            } catch (IllegalArgumentException e) {
                bytes = null;
            }
        }
        if (bytes == null || bytes.length == 0) {
            return Routes.fail(0, "图片上传失败");
        }
        long id = s.store.nextId();
        String ext = req.p("Ext", "jpg").replaceAll("[^A-Za-z0-9]", "");
        s.store.insert("avatars", "ID", id, "UserID", lng(u.get("userID"), 0), "Ext", ext,
                "Data", Base64.getEncoder().encodeToString(bytes));
        u.put("headimgurl", s.base() + "/files/avatar?id=" + id + "&ext=" + ext);
        return Routes.ok("ImgUrl", u.get("headimgurl"));
    }

    /** The account holding this phone or email (or Account), an 852 prefix on either side allowed. */
    private static Map<String, Object> owner(Store st, String account, Map<String, Object> skip) {
        for (Map<String, Object> u : st.table("accounts")) {
            if (u != skip && (sameAccount(str(u.get("Account")), account) || sameAccount(str(u.get("phone")), account)
                    || sameAccount(str(u.get("email")), account))) {
                return u;
            }
        }
        return null;
    }

    private static boolean sameAccount(String a, String b) {
        if (a.isEmpty() || b.isEmpty()) {
            return false;
        }
        return a.equalsIgnoreCase(b) || a.equals("852" + b) || b.equals("852" + a);
    }

    /** Latest unused code sent to the account (852 prefix allowed), of that purpose, checked if asked. */
    private static Map<String, Object> lastCode(Store st, String account, String purpose, boolean checked) {
        List<Map<String, Object>> log = st.table("codeLog");
        for (int i = log.size() - 1; i >= 0; i--) {
            Map<String, Object> c = log.get(i);
            if (sameAccount(str(c.get("Account")), account) && !Boolean.TRUE.equals(c.get("Used"))
                    && (purpose == null || purpose.equals(str(c.get("Purpose"))))) {
                return !checked || Boolean.TRUE.equals(c.get("Checked")) ? c : null;
            }
        }
        return null;
    }

    private static String badAccount(int type, String account) {
        if (type == 1) {
            return account.matches("\\d{6,15}") ? null : "请输入正确的手机号";
        }
        if (type == 2) {
            return account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? null : "请输入正确的邮箱";
        }
        return "账号类型有误";
    }

    // ---- regions ----

    /** A country, province or city by ID. */
    private static Map<String, Object> region(Store st, String id) {
        return id == null || id.isEmpty() ? null : st.find("regions", "ID", id);
    }

    /** The country a place lies in (the place itself for a country). */
    private static Map<String, Object> countryOf(Store st, Map<String, Object> place) {
        for (int i = 0; place != null && !"0".equals(str(place.get("ParentID"))) && i < 5; i++) {
            place = region(st, str(place.get("ParentID")));
        }
        return place;
    }

    /** The places under a parent, each once, by ID, as the Country/City keys. */
    private static List<Map<String, Object>> places(Store st, String parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> r : st.table("regions")) {
            String id = str(r.get("ID"));
            if (seen.contains(id) || !str(r.get("ParentID")).equals(parent)) {
                continue;
            }
            seen.add(id);
            boolean sub = !st.where("regions", c -> str(c.get("ParentID")).equals(id)).isEmpty();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ID", id);
            m.put("Code", str(r.get("Code")));
            m.put("Name_Ch", str(r.get("Name_Ch")));
            m.put("Name_En", str(r.get("Name_En")));
            m.put("Name_Tw", str(r.get("Name_Tw")));
            m.put("SelectStatus", sub ? "1" : "0");
            out.add(m);
        }
        out.sort((a, b) -> Long.compare(lng(a.get("ID"), Long.MAX_VALUE), lng(b.get("ID"), Long.MAX_VALUE)));
        return out;
    }

    // ---- WeChat OAuth ----

    /** A code (from the SDK stand-in) becomes a token of the phone's WeChat user (first of wxUsers). */
    private static Object wxToken(Store st, BackendServer.Req req) {
        String code = req.p("code", "");
        // Any non-empty appid and secret pass; WeChat checks them against the registered app and
        // answers 40013 for a wrong appid.
        if (req.p("appid", "").isEmpty() || req.p("secret", "").isEmpty()) {
            return wxError(40013, "invalid appid");
        }
        if (!"authorization_code".equals(req.p("grant_type", ""))) {
            return wxError(40002, "invalid grant_type");
        }
        // Any non-empty code that was not used before is taken; WeChat's code belongs to the user
        // who authorised and expires after a few minutes.
        if (code.isEmpty() || st.find("wxCodes", "code", code) != null || st.table("wxUsers").isEmpty()) {
            return wxError(40029, "invalid code");
        }
        st.insert("wxCodes", "code", code);
        // The token always goes to the first wxUsers row, whatever the code.
        Map<String, Object> user = st.table("wxUsers").get(0);
        String token = newToken();
        st.insert("wxTokens", "access_token", token, "openid", str(user.get("openid")), "appid", req.p("appid"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", token);
        // Tokens never lapse here, as wxUserInfo accepts a stored token at any age; WeChat's
        // access token stops working after expires_in seconds.
        m.put("expires_in", 7200);
        // The refresh token is kept nowhere, so it cannot renew an access token as WeChat's
        // refresh token does.
        m.put("refresh_token", newToken());
        m.put("openid", str(user.get("openid")));
        m.put("scope", "snsapi_userinfo");
        m.put("unionid", str(user.get("unionid")));
        return m;
    }

    private static Object wxUserInfo(Store st, BackendServer.Req req) {
        Map<String, Object> t = st.find("wxTokens", "access_token", req.p("access_token", ""));
        if (t == null) {
            return wxError(40001, "invalid credential, access_token is invalid or not latest");
        }
        if (!str(t.get("openid")).equals(req.p("openid", ""))) {
            return wxError(40003, "invalid openid");
        }
        Map<String, Object> user = st.find("wxUsers", "openid", t.get("openid"));
        Map<String, Object> m = new LinkedHashMap<>();
        // WeChat's userinfo answer also carries a privilege list, which is not returned here.
        for (String k : new String[]{"openid", "nickname", "province", "city", "country", "headimgurl", "unionid"}) {
            m.put(k, str(user.get(k)));
        }
        m.put("sex", (int) lng(user.get("sex"), 0));
        return m;
    }

    private static Map<String, Object> wxError(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errcode", code);
        m.put("errmsg", msg);
        return m;
    }

    // ---- values ----

    /** Text of a stored value; whole numbers (seeds read as doubles) without ".0". */
    static String str(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return String.valueOf(o);
    }

    static long lng(Object o, long def) {
        try {
            return (long) Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
