/*
 * Part of the backend stand-in: the routes of think-tank experts: the expert application
 * (invitation code, form, its images, its status), the expert message board, the expert's own data, the list
 * of followed experts and the manuscript orders an expert receives.
 * Tables: "experts" (one profile per ExpertEmployeeCode, with the account's userID), "zhikuApplications"
 * (one per userID, status 0 pending / 1 approved / 2 refused), "zhikuApplyImages", "inviteCodes",
 * "directions", "leaveWords", "leaveWordReplies", "leaveWordLikes", "follows" (shared with NewsRoutes),
 * "zhikuOrders".
 */
package backendstub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ExpertRoutes {

    private static final String TOKEN_FAIL = "登录已失效，请重新登录";

    static void register(BackendServer s) {
        Store st = s.store;

        // ---------------- application ----------------

        // Status of my application: -1 none, 0 pending, 1 approved, 2 refused; Content = the application.
        s.route("/Api/AppRequest/GetWriterStatus", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return Routes.badToken();
            }
            Map<String, Object> app = st.find("zhikuApplications", "userID", u.get("userID"));
            sync(s, u, app);
            Map<String, Object> out = Routes.ok();
            out.put("status", writerStatus(st, u, app));
            out.put("Content", app == null ? null : applicationJson(s, app));
            return out;
        });

        // Makes or (after a refusal) replaces my application; it waits for review (status 0).
        s.route("/Api/AppRequest/WriterApply", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return Routes.badToken();
            }
            Object uid = u.get("userID");
            Map<String, Object> app = st.find("zhikuApplications", "userID", uid);
            if (app != null && num(app.get("status")) == 1) {
                return Routes.fail(2, "您已是智库专家");
            }
            if (app != null && num(app.get("status")) == 0) {
                return Routes.fail(2, "您的申请正在审核中，请耐心等待");
            }
            String[][] required = {{"Name", "姓名不能为空"}, {"Birthday", "出生日期不能为空"},
                    {"Address", "地址不能为空"}, {"DirectionID", "研究方向不能为空"}, {"ExpectedAmount", "期望金额不能为空"}};
            for (String[] r : required) {
                if (req.p(r[0], "").trim().isEmpty()) {
                    return Routes.fail(2, r[1]);
                }
            }
            String sex = req.p("Sex", "");
            if (!sex.equals("1") && !sex.equals("2")) {
                return Routes.fail(2, "请选择性别");
            }
            if (!day(req.p("Birthday")).isEmpty() && day(req.p("Birthday")).compareTo(today()) > 0) {
                return Routes.fail(2, "出生日期不能晚于今天");
            }
            if (req.p("DirectionID").split(",").length > 2) {
                return Routes.fail(2, "研究方向最多选择两个");
            }
            List<String> licenses = new ArrayList<>();
            for (String l : req.all("license")) {
                if (l != null && !l.isEmpty()) {
                    licenses.add(l);
                }
            }
            if (req.i("LicenseCount", 0) != licenses.size()) {
                return Routes.fail(2, "上传的资料图片数量不符");
            }
            if (app == null) {
                app = st.insert("zhikuApplications", "ApplyID", st.nextId(), "userID", uid);
            }
            Object applyId = app.get("ApplyID");
            long kept = st.where("zhikuApplyImages", r -> Store.same(r.get("ApplyID"), applyId)).size();
            if (kept + licenses.size() == 0) {
                return Routes.fail(2, "请上传资料图片");
            }
            for (int i = 0; i < licenses.size(); i++) {
                long id = st.nextId();
                st.insert("zhikuApplyImages", "ID", String.valueOf(id), "ApplyID", applyId,
                        "ImageUrl", "upload/zhiku/license/" + id + ".jpg");
            }
            String photo = req.p("Photo", "");
            String head = !photo.isEmpty() ? "upload/zhiku/head/" + st.nextId() + ".jpg"
                    : str(app.get("HeadUrl")).isEmpty() ? str(u.get("headimgurl")) : str(app.get("HeadUrl"));
            app.put("status", 0);
            app.put("RejectReasons", "");
            app.put("HeadUrl", head);
            app.put("Name", req.p("Name").trim());
            app.put("Birthday", day(req.p("Birthday")));
            app.put("Sex", sex);
            app.put("Phone", req.p("Phone", ""));
            app.put("Email", req.p("EMail", ""));
            app.put("Address", req.p("Address").trim());
            app.put("Category", req.p("Category", ""));
            app.put("BankCard", req.p("BankCard", "").replace(" ", ""));
            app.put("Bank", req.p("Bank", ""));
            app.put("Cardholder", req.p("cardholder", ""));
            app.put("DirectionID", req.p("DirectionID"));
            app.put("ExpectedAmount", req.p("ExpectedAmount"));
            app.put("DateCreated", now());
            sync(s, u, app);
            return Routes.ok();
        });

        // Deletes one image of my application (not once it is approved).
        s.route("/Api/AppRequest/DeleteWriterImage", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return Routes.badToken();
            }
            Map<String, Object> app = st.find("zhikuApplications", "userID", u.get("userID"));
            Map<String, Object> img = st.find("zhikuApplyImages", "ID", req.p("ImageId", ""));
            if (app == null || img == null || !Store.same(img.get("ApplyID"), app.get("ApplyID"))) {
                return Routes.fail(2, "图片不存在");
            }
            if (num(app.get("status")) == 1) {
                return Routes.fail(2, "申请已通过，不能修改");
            }
            st.table("zhikuApplyImages").remove(img);
            sync(s, u, app);
            return Routes.ok();
        });

        // An unused invitation code makes the user an expert at once; content.EmployeeCode is the new expert id.
        s.route("/api/Message/CheckInvitationCode", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            if (expertOf(st, u) != null) {
                return status(2, "您已是智库专家");
            }
            Map<String, Object> code = st.find("inviteCodes", "InvitationCode", req.p("InvitationCode", "").trim());
            if (code == null) {
                return status(2, "邀请码无效");
            }
            if (Boolean.TRUE.equals(code.get("Used"))) {
                return status(2, "邀请码已被使用");
            }
            Object uid = u.get("userID");
            String expertId = "ZK" + new java.math.BigDecimal(String.valueOf(uid)).toBigInteger();
            Map<String, Object> app = st.find("zhikuApplications", "userID", uid);
            if (app == null) {
                app = st.insert("zhikuApplications", "ApplyID", st.nextId(), "userID", uid,
                        "Name", str(u.get("nickname")).isEmpty() ? str(u.get("NickName")) : str(u.get("nickname")),
                        "Sex", str(u.get("sex")), "Phone", str(u.get("phone")), "Email", str(u.get("email")),
                        "HeadUrl", str(u.get("headimgurl")), "DateCreated", now());
            }
            app.put("status", 1);
            app.put("RejectReasons", "");
            app.put("InvitationCode", code.get("InvitationCode"));
            st.insert("experts", "ExpertEmployeeCode", expertId, "userID", uid,
                    "Name", str(app.get("Name")), "Sex", str(app.get("Sex")), "Phone", str(app.get("Phone")),
                    "Address", str(app.get("Address")), "Profiles", "", "Occupation", "",
                    "ResearchDirectionCode", str(app.get("DirectionID")),
                    "ResearchDirectionName", directionNames(st, str(app.get("DirectionID")), "zh-Hans"),
                    "BankNumber", str(app.get("BankCard")), "BankAccountName", str(app.get("Cardholder")),
                    "BankCode", str(app.get("Bank")), "headerImg", str(app.get("HeadUrl")), "backgroudImg", "",
                    "ThinkTankTitle", str(code.get("ThinkTankTitle")));
            code.put("Used", true);
            code.put("UsedBy", uid);
            u.put("ExpertEmployeeCode", expertId);
            u.put("IsExpert", true);
            sync(s, u, app);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("EmployeeCode", expertId);
            content.put("Name", str(app.get("Name")));
            content.put("IsSelf", "1");
            return status(1, "邀请码验证成功", "content", content);
        });

        // The research directions: group headers (Type 1) and their entries (Type 2).
        s.route("/Api/AppRequest/GetDirection", req -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> d : st.table("directions")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ID", str(d.get("ID")));
                row.put("Name", name(d, req.p("LanguageType")));
                row.put("Type", num(d.get("Type")));
                Map<String, Object> group = st.find("directions", "ID", d.get("ParentID"));
                row.put("ResearchDirectionName", group == null ? "" : name(group, req.p("LanguageType")));
                data.add(row);
            }
            return Routes.ok("Data", data);
        });

        // ---------------- message board ----------------

        // One page of an expert's messages, newest first, each with its replies; Likes "1" if I liked it.
        s.route("/api/ThinkTankExpert/GetLeaveWord", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            String expertId = req.p("ExpertEmployeeCode", "");
            if (st.find("experts", "ExpertEmployeeCode", expertId) == null) {
                return status(2, "专家不存在");
            }
            List<Map<String, Object>> all = st.where("leaveWords",
                    r -> Store.same(r.get("ExpertEmployeeCode"), expertId));
            Collections.reverse(all);
            int size = Math.max(1, req.i("PageSize", 20));
            int page = Math.max(1, req.i("PageIndex", 1));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> w : page(all, page, size)) {
                Object id = w.get("LeaveWordId");
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("LeaveWordId", num(id));
                row.put("EmployeeName", str(w.get("EmployeeName")));
                Map<String, Object> poster = st.find("accounts", "userID", w.get("userID"));
                row.put("headerImg", url(s, poster == null || str(poster.get("headimgurl")).isEmpty()
                        ? str(w.get("headerImg")) : str(poster.get("headimgurl"))));
                row.put("DateCreated", str(w.get("DateCreated")));
                row.put("Words", str(w.get("Words")));
                row.put("LikeCount", st.where("leaveWordLikes", r -> Store.same(r.get("LeaveWordId"), id)).size());
                row.put("Likes", u != null && !st.where("leaveWordLikes", r -> Store.same(r.get("LeaveWordId"), id)
                        && Store.same(r.get("userID"), u.get("userID"))).isEmpty() ? "1" : "0");
                List<Map<String, Object>> replies = new ArrayList<>();
                for (Map<String, Object> r : st.where("leaveWordReplies", x -> Store.same(x.get("LeaveWordId"), id))) {
                    replies.add(map("EmployeeName", str(r.get("EmployeeName")), "DateCreated", str(r.get("DateCreated")),
                            "ReplyContent", str(r.get("ReplyContent"))));
                }
                row.put("LeaveWordReplyList", replies);
                rows.add(row);
            }
            return status(1, "", "content", map("PageIndex", String.valueOf(page), "TotalCount", all.size(),
                    "LeaveWordList", rows));
        });

        // Leaves a message for an expert (not on one's own board); 4 = refused.
        s.route("/api/ThinkTankExpert/AddThinkTankExpertLeaveWord", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            String expertId = req.p("ExpertEmployeeCode", "");
            Map<String, Object> expert = st.find("experts", "ExpertEmployeeCode", expertId);
            String words = req.p("Words", "").trim();
            if (expert == null) {
                return status(4, "专家不存在");
            }
            if (Store.same(expert.get("userID"), u.get("userID"))) {
                return status(4, "不能给自己留言");
            }
            if (words.isEmpty() || words.length() > 500) {
                return status(4, "留言内容须为1到500个字");
            }
            st.insert("leaveWords", "LeaveWordId", st.nextId(), "ExpertEmployeeCode", expertId,
                    "userID", u.get("userID"), "EmployeeName", nick(u), "headerImg", str(u.get("headimgurl")),
                    "Words", words, "DateCreated", now());
            return status(1, "留言成功");
        });

        // Replies to a message.
        s.route("/api/ThinkTankExpert/AddThinkTankExpertLeaveWordReply", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            Map<String, Object> word = st.find("leaveWords", "LeaveWordId", req.p("LeaveWordID", ""));
            String text = req.p("LeaveWordReplyContent", "").trim();
            if (word == null) {
                return status(4, "留言不存在");
            }
            if (text.isEmpty() || text.length() > 500) {
                return status(4, "回复内容须为1到500个字");
            }
            st.insert("leaveWordReplies", "ReplyId", st.nextId(), "LeaveWordId", word.get("LeaveWordId"),
                    "userID", u.get("userID"), "EmployeeName", nick(u), "ReplyContent", text, "DateCreated", now());
            return status(1, "回复成功");
        });

        // Likes a message once per user.
        s.route("/api/ThinkTankExpert/LeaveWordClickLike", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            Map<String, Object> word = st.find("leaveWords", "LeaveWordId", req.p("LeaveWordID", ""));
            if (word == null) {
                return status(2, "留言不存在");
            }
            Object id = word.get("LeaveWordId");
            if (!st.where("leaveWordLikes", r -> Store.same(r.get("LeaveWordId"), id)
                    && Store.same(r.get("userID"), u.get("userID"))).isEmpty()) {
                return status(2, "您已经点过赞了");
            }
            st.insert("leaveWordLikes", "LeaveWordId", id, "userID", u.get("userID"));
            return status(1, "点赞成功");
        });

        // ---------------- my expert data ----------------

        // My expert profile (only my own: it holds the bank card).
        s.route("/api/Message/GetThinkTankExpertDetail", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            Map<String, Object> e = ownExpert(st, u, req.p("ExpertEmployeeCode", ""));
            if (e == null) {
                return status(2, "您还不是智库专家");
            }
            return status(1, "", "content", map("name", str(e.get("Name")), "sex", str(e.get("Sex")),
                    "Phone", str(e.get("Phone")), "Address", str(e.get("Address")), "Profiles", str(e.get("Profiles")),
                    "ResearchDirectionCode", str(e.get("ResearchDirectionCode")),
                    "ResearchDirectionName", directionNames(st, str(e.get("ResearchDirectionCode")), req.p("LanguageType")),
                    "BankNumber", str(e.get("BankNumber")), "BankAccountName", str(e.get("BankAccountName")),
                    "BankCode", str(e.get("BankCode")), "Occupation", str(e.get("Occupation"))));
        });

        // Saves the detail tab: name, sex, profile, phone, address, occupation.
        s.route("/api/Message/SetThinkTankManuscriptRequest", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            Map<String, Object> e = ownExpert(st, u, req.p("ExpertEmployeeCode", ""));
            if (e == null) {
                return status(2, "您还不是智库专家");
            }
            String name = req.p("ExpertName", "").trim();
            String sex = req.p("ExpertSex", "");
            if (name.length() < 2 || name.length() > 20) {
                return status(2, "姓名须为2到20个字");
            }
            if (!sex.equals("1") && !sex.equals("2")) {
                return status(2, "请选择性别");
            }
            String[][] required = {{"ExpertOccupation", "职业不能为空"}, {"ExpertPhone", "电话不能为空"},
                    {"ExpertAddress", "地址不能为空"}, {"ExpertProfiles", "个人简介不能为空"}};
            for (String[] r : required) {
                if (req.p(r[0], "").trim().isEmpty()) {
                    return status(2, r[1]);
                }
            }
            e.put("Name", name);
            e.put("Sex", sex);
            e.put("Profiles", req.p("ExpertProfiles").trim());
            e.put("Phone", req.p("ExpertPhone").trim());
            e.put("Address", req.p("ExpertAddress").trim());
            e.put("Occupation", req.p("ExpertOccupation").trim());
            return status(1, "保存成功");
        });

        // Saves the certification tab: research directions (up to 2 ids) and the bank card.
        s.route("/api/Message/SetThinkTankManuscriptBankRequest", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            Map<String, Object> e = ownExpert(st, u, req.p("ExpertEmployeeCode", ""));
            if (e == null) {
                return status(2, "您还不是智库专家");
            }
            String codes = req.p("ExpertResearchDirectionCode", "").trim();
            String[] ids = codes.isEmpty() ? new String[0] : codes.split(",");
            if (ids.length == 0 || ids.length > 2) {
                return status(2, "请选择一到两个研究方向");
            }
            for (String id : ids) {
                Map<String, Object> d = st.find("directions", "ID", id.trim());
                if (d == null || num(d.get("Type")) == 1) {
                    return status(2, "研究方向不存在");
                }
            }
            String card = req.p("ExpertBankNumber", "").replace(" ", "");
            if (!card.matches("\\d{16,19}")) {
                return status(2, "银行卡号须为16到19位数字");
            }
            if (req.p("ExpertBankAccountName", "").trim().isEmpty() || req.p("ExpertBankCode", "").trim().isEmpty()) {
                return status(2, "持卡人和开户行不能为空");
            }
            e.put("ResearchDirectionCode", codes);
            e.put("ResearchDirectionName", directionNames(st, codes, "zh-Hans"));
            e.put("BankNumber", card);
            e.put("BankAccountName", req.p("ExpertBankAccountName").trim());
            e.put("BankCode", req.p("ExpertBankCode").trim());
            return status(1, "保存成功");
        });

        // ---------------- followed experts ----------------

        // The experts I follow (table "follows", written by NewsRoutes's follow route), newest first, paged.
        s.route("/Api/ThinkTankExpert/GetFollowEmployeeList", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : st.where("follows", r -> Store.same(r.get("userID"), u.get("userID")))) {
                Map<String, Object> e = st.find("experts", "ExpertEmployeeCode", f.get("ExpertEmployeeCode"));
                if (e == null) {
                    continue;
                }
                rows.add(map("rid", str(f.get("rid")).isEmpty() ? str(e.get("ExpertEmployeeCode")) : str(f.get("rid")),
                        "Name", str(e.get("Name")), "Profiles", str(e.get("Profiles")), "headerImg", expertHead(s, e),
                        "IdentityTypeName", str(e.get("ThinkTankTitle")),
                        "ExpertEmployeeCode", str(e.get("ExpertEmployeeCode")), "isFollow", true));
            }
            Collections.reverse(rows);
            int size = Math.max(1, req.i("PageSize", 20));
            int page = Math.max(1, req.i("PageIndex", 1));
            return status(1, "", "TotalCount", rows.size(), "content",
                    map("FollowExpertList", page(rows, page, size)));
        });

        // ---------------- manuscript orders ----------------

        // My orders by tab: 0 all, 1 waiting for me to take (status 0), 2 waiting for payment (status 5).
        s.route("/Api/Message/GetThinkTankManuscriptRequest", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            Map<String, Object> e = ownExpert(st, u, req.p("ExpertEmployeeCode", ""));
            if (e == null) {
                return status(2, "您还不是智库专家");
            }
            int tab = req.i("TabIndex", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : orders(st, e)) {
                String status = str(o.get("ApprovalStatus"));
                if (tab == 0 || (tab == 1 && status.equals("0")) || (tab == 2 && status.equals("5"))) {
                    rows.add(orderJson(s, o));
                }
            }
            int size = Math.max(1, req.i("PageSize", 20));
            int page = Math.max(1, req.i("PageIndex", 1));
            return status(1, "", "content", map("PageIndex", page, "TotalCount", rows.size(),
                    "ThinkTankManuscriptRequestList", page(rows, page, size)));
        });

        // One order of mine; reading it marks it read.
        s.route("/api/ThinkTankExpert/GetManuscriptRequestDetail", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            Map<String, Object> o = ownOrder(st, u, req.p("ExpertEmployeeCode", ""), req.p("RequestCode", ""));
            if (o == null) {
                return status(2, "订单不存在");
            }
            o.put("ReadFlag", "1");
            return status(1, "", "content", orderJson(s, o));
        });

        // Takes an order that waits for me (0 → 2).
        s.route("/api/ThinkTankExpert/TakeOrder", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            Map<String, Object> o = ownOrder(st, u, req.p("ExpertEmployeeCode", ""), req.p("RequestCode", ""));
            if (o == null) {
                return status(2, "订单不存在");
            }
            if (!str(o.get("ApprovalStatus")).equals("0")) {
                return status(2, "该订单不能接单");
            }
            o.put("ApprovalStatus", "2");
            o.put("ReadFlag", "1");
            o.put("TakenDate", now());
            return status(1, "接单成功");
        });

        // Refuses an order that waits for me, with a reason (0 → 1).
        s.route("/Api/Message/InsertReasonsRefusal", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            Map<String, Object> o = ownOrder(st, u, req.p("ExpertEmployeeCode", ""), req.p("RequestCode", ""));
            String reason = req.p("ReasonsRefusal", "").trim();
            if (o == null) {
                return status(2, "订单不存在");
            }
            if (!str(o.get("ApprovalStatus")).equals("0")) {
                return status(2, "该订单不能拒绝");
            }
            if (reason.isEmpty() || reason.length() > 500) {
                return status(2, "拒绝原因须为1到500个字");
            }
            o.put("ApprovalStatus", "1");
            o.put("ReadFlag", "1");
            reasons(o).add(map("comments", reason));
            return status(1, "拒绝成功");
        });

        // Sends the manuscript of a taken (2), waiting (8) or returned and still editable (7) order → 8.
        // Only new photos come (base64); the images already kept stay.
        s.route("/Api/Message/UpdateSelectedExpert", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL);
            }
            Map<String, Object> o = ownOrder(st, u, req.p("ExpertEmployeeCode", ""), req.p("ManuscriptRequestCode", ""));
            if (o == null) {
                return status(2, "订单不存在");
            }
            if (!canEdit(o)) {
                return status(2, "该订单不能提交稿件");
            }
            String content = req.p("ManuscriptRequestContent", "").trim();
            if (content.isEmpty() || content.length() > 5000) {
                return status(2, "稿件内容须为1到5000个字");
            }
            List<String> photos = new ArrayList<>();
            if (!req.p("Photo", "").isEmpty()) {
                photos.add(req.p("Photo"));
            }
            for (String p : req.all("PhotoList")) {
                if (p != null && !p.isEmpty()) {
                    photos.add(p);
                }
            }
            List<String> urls = new ArrayList<>();
            for (String url : str(o.get("ImgUrls")).split(",")) {
                if (!url.trim().isEmpty()) {
                    urls.add(url.trim());
                }
            }
            if (urls.size() + photos.size() > 4) {
                return status(2, "最多上传4张图片");
            }
            for (int i = 0; i < photos.size(); i++) {
                urls.add("upload/zhiku/manuscript/" + st.nextId() + "." + req.p("PhotoExt", "jpg"));
            }
            o.put("ManuscriptRequestContent", content);
            o.put("ImgUrls", String.join(",", urls));
            o.put("ApprovalStatus", "8");
            o.put("SubmitDate", now());
            return status(1, "稿件提交成功");
        });
    }

    // ---------------- helpers ----------------

    /** A BaseEntity2 answer: {status, result} plus the given key/value pairs. */
    private static Map<String, Object> status(int status, String result, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("result", result);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    private static int num(Object o) {
        try {
            return (int) Double.parseDouble(String.valueOf(o));
        } catch (Exception e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    /** The yyyy-MM-dd part of a date text. */
    private static String day(String d) {
        return d == null ? "" : d.trim().length() >= 10 ? d.trim().substring(0, 10) : d.trim();
    }

    private static String nick(Map<String, Object> u) {
        String n = str(u.get("nickname"));
        return n.isEmpty() ? str(u.get("NickName")) : n;
    }

    /** Name of a direction row in the asked language (NameHant for traditional Chinese). */
    private static String name(Map<String, Object> d, String lang) {
        boolean hant = lang != null && (lang.contains("Hant") || lang.toLowerCase(Locale.ROOT).contains("tw"));
        return hant && !str(d.get("NameHant")).isEmpty() ? str(d.get("NameHant")) : str(d.get("Name"));
    }

    /** The names of a comma list of direction ids, comma joined. */
    private static String directionNames(Store st, String ids, String lang) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> d = st.find("directions", "ID", id.trim());
            if (d != null) {
                names.add(name(d, lang));
            }
        }
        return String.join(",", names);
    }

    /** A stored picture path as a URL on this server (stored paths are relative to it). */
    private static String url(BackendServer s, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : s.base() + "/" + path;
    }

    /** An expert's portrait: the linked account's if set (AccountRoutes / NewsRoutes uploads change it), else the expert's. */
    private static String expertHead(BackendServer s, Map<String, Object> e) {
        Map<String, Object> a = s.store.find("accounts", "userID", e.get("userID"));
        String head = a == null ? "" : str(a.get("headimgurl"));
        return url(s, head.isEmpty() ? str(e.get("headerImg")) : head);
    }

    private static Map<String, Object> expertOf(Store st, Map<String, Object> u) {
        return st.find("experts", "userID", u.get("userID"));
    }

    /** The user's expert profile, if the id sent (when sent) is the user's own. */
    private static Map<String, Object> ownExpert(Store st, Map<String, Object> u, String sentId) {
        Map<String, Object> e = expertOf(st, u);
        return e == null || (!sentId.isEmpty() && !Store.same(e.get("ExpertEmployeeCode"), sentId)) ? null : e;
    }

    /** Copies the application's state onto the account (ExpertStatus: -1 none, 0 pending, 1 approved, 2 refused). */
    private static void sync(BackendServer s, Map<String, Object> u, Map<String, Object> app) {
        u.put("ExpertStatus", writerStatus(s.store, u, app));
    }

    /** The application's state; without one, an expert profile means an approved expert. */
    private static int writerStatus(Store st, Map<String, Object> u, Map<String, Object> app) {
        return app != null ? num(app.get("status")) : expertOf(st, u) != null ? 1 : -1;
    }

    /** The ContentBean of an application: its fields and its images. */
    private static Map<String, Object> applicationJson(BackendServer s, Map<String, Object> app) {
        Store st = s.store;
        List<Map<String, Object>> images = new ArrayList<>();
        for (Map<String, Object> img : st.where("zhikuApplyImages", r -> Store.same(r.get("ApplyID"), app.get("ApplyID")))) {
            images.add(map("ID", str(img.get("ID")), "ImageUrl", url(s, str(img.get("ImageUrl")))));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"RejectReasons", "HeadUrl", "Name", "Birthday", "Sex", "Phone", "Email", "Address",
                "BankCard", "Bank", "Cardholder", "DirectionID", "ExpectedAmount"}) {
            m.put(k, str(app.get(k)));
        }
        m.put("HeadUrl", url(s, str(app.get("HeadUrl"))));
        m.put("ImageList", images);
        return m;
    }

    /** The expert's orders; a not yet finished one whose end date has passed turns expired (3). */
    private static List<Map<String, Object>> orders(Store st, Map<String, Object> e) {
        List<Map<String, Object>> list = st.where("zhikuOrders",
                r -> Store.same(r.get("ExpertEmployeeCode"), e.get("ExpertEmployeeCode")));
        for (Map<String, Object> o : list) {
            String s = str(o.get("ApprovalStatus"));
            if ((s.equals("0") || s.equals("2")) && day(str(o.get("EndDate"))).compareTo(today()) < 0) {
                o.put("ApprovalStatus", "3");
            }
        }
        return list;
    }

    private static Map<String, Object> ownOrder(Store st, Map<String, Object> u, String sentId, String code) {
        Map<String, Object> e = ownExpert(st, u, sentId);
        if (e == null) {
            return null;
        }
        for (Map<String, Object> o : orders(st, e)) {
            if (Store.same(o.get("ManuscriptRequestCode"), code)) {
                return o;
            }
        }
        return null;
    }

    /** A manuscript may be (re)sent while taken, waiting for selection, or returned before the end date. */
    private static boolean canEdit(Map<String, Object> o) {
        String s = str(o.get("ApprovalStatus"));
        return (s.equals("2") || s.equals("7") || s.equals("8")) && day(str(o.get("EndDate"))).compareTo(today()) >= 0;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> reasons(Map<String, Object> o) {
        Object r = o.get("RefuseReasonList");
        if (!(r instanceof List)) {
            r = new ArrayList<Map<String, Object>>();
            o.put("RefuseReasonList", r);
        }
        return (List<Map<String, Object>>) r;
    }

    /** An order as ZhiKuOrderInfo reads it. */
    private static Map<String, Object> orderJson(BackendServer s, Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"ManuscriptRequestCode", "ManuscriptRequestName", "NewsTypeName", "ManuscriptMoney",
                "ApprovalStatus", "ReadFlag", "ImgUrls", "StartingDate", "EndDate", "ManuscriptRequestDescription",
                "ManuscriptRequestContent", "AddedMoney"}) {
            m.put(k, str(o.get(k)));
        }
        List<String> urls = new ArrayList<>();
        for (String u : str(o.get("ImgUrls")).split(",")) {
            if (!u.trim().isEmpty()) {
                urls.add(url(s, u.trim()));
            }
        }
        m.put("ImgUrls", String.join(",", urls));
        double fee = 0;
        try {
            fee = Double.parseDouble(str(o.get("ManuscriptMoney"))) + (str(o.get("AddedMoney")).isEmpty() ? 0
                    : Double.parseDouble(str(o.get("AddedMoney"))));
        } catch (NumberFormatException ignored) {
        }
        m.put("TotaoFee", str(fee));
        m.put("CanEdit", canEdit(o) ? "1" : "0");
        m.put("IsSelf", 1);
        List<Map<String, Object>> rs = new ArrayList<>();
        for (Map<String, Object> r : reasons(o)) {
            rs.add(map("comments", str(r.get("comments"))));
        }
        m.put("RefuseReasonList", rs);
        return m;
    }
}
