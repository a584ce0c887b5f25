/*
 * Part of the backend stand-in: the routes of news comments,
 * collections, live broadcasts (with the IM stand-in), news tips, the message centre, invitations and
 * feedback. Tables: "comments" {CommentID, NewsID, UserID, UserNickName, UserPhoto, Comment, DateTime, LikedBy},
 * "collections" {CollectionID, userID, NewsID, DateTime} (shared with NewsRoutes, which adds and deletes them),
 * "lives", "liveMessages" (Kind content|comment), "liveCommentReplies", "tips", "systemMessages" (userID 0 = to
 * everyone), "friendInviteCodes", "friendInvites", "feedback" (with Replies); seeded from seed-community.json.
 * "news" (NewsRoutes) and "accounts" (AccountRoutes) are read. NewsRoutes serves DelCollection and AddDeviceRecord.
 */
package backendstub;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class CommunityRoutes {

    /** Success text of the live-broadcast answers (LiveBaseEntity.result). */
    private static final String LIVE_OK = "成功";
    private static final String TOKEN_FAIL = "登录已失效，请重新登录";
    /** IM user name the server sends live messages as, so every member (the poster too) receives them. */
    private static final String IM_SENDER = "live_admin";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- news comments (J19) ----

        s.route("/api/AppRequest/GetComment", req -> {
            String newsId = req.p("NewsID");
            if (newsId == null || newsId.isEmpty()) {
                return Routes.fail(2, "参数错误");
            }
            String viewer = viewer(st, req);
            List<Map<String, Object>> all = st.where("comments", c -> Store.same(c.get("NewsID"), newsId)
                    && !flag(c.get("Deleted")));
            Collections.reverse(all);
            int page = Math.max(1, req.i("StartCommentID", 1));
            int count = req.i("Count", 20) > 0 ? req.i("Count", 20) : 20;
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : page(all, page, count)) {
                list.add(comment(st, c, viewer, "0"));
            }
            // Hot comments: the three most liked (at least one like), on the first page only.
            List<Object> hot = new ArrayList<>();
            if (page == 1) {
                List<Map<String, Object>> liked = new ArrayList<>(all);
                liked.removeIf(c -> likers(c).isEmpty());
                liked.sort(Comparator.comparingInt((Map<String, Object> c) -> likers(c).size()).reversed());
                for (Map<String, Object> c : liked.subList(0, Math.min(3, liked.size()))) {
                    hot.add(comment(st, c, viewer, "1"));
                }
            }
            return Routes.ok("Comment", list, "HotComment", hot);
        });

        s.route("/api/AppRequest/Comment", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return Routes.badToken();
            }
            String content = req.p("Content", "").trim();
            if (content.isEmpty()) {
                return Routes.fail(2, "评论内容不能为空");
            }
            if (content.length() > 500) {
                return Routes.fail(2, "评论内容不能超过500字");
            }
            Map<String, Object> news = st.find("news", "NewsID", req.p("NewsId", ""));
            if (news == null) {
                return Routes.fail(2, "新闻不存在");
            }
            if ("0".equals(str(news.get("CanComment")))) {
                return Routes.fail(2, "该新闻不允许评论");
            }
            // NewsRoutes counts a news item's comments in this table.
            st.insert("comments", "CommentID", newId(st, "comments", "CommentID"), "NewsID", str(news.get("NewsID")),
                    "UserID", u.get("userID"), "UserNickName", nick(u), "UserPhoto", str(u.get("headimgurl")),
                    "Comment", content, "DateTime", now(), "LikedBy", new ArrayList<>());
            return Routes.ok();
        });

        s.route("/api/AppRequest/CommentLikes", req -> {
            String viewer = viewer(st, req);
            if (viewer == null) {
                return Routes.badToken();
            }
            Map<String, Object> c = st.find("comments", "CommentID", req.p("CommentID", ""));
            if (c == null) {
                return Routes.fail(2, "评论不存在");
            }
            List<Object> likers = likers(c);
            if (likers.contains(viewer)) {
                return Routes.fail(2, "您已经赞过了");
            }
            likers.add(viewer);
            c.put("LikedBy", likers);
            return Routes.ok();
        });

        s.route("/api/AppRequest/DelComment", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return Routes.badToken();
            }
            Map<String, Object> c = st.find("comments", "CommentID", req.p("CommentID", ""));
            if (c == null) {
                return Routes.fail(2, "评论不存在");
            }
            if (!Store.same(c.get("UserID"), u.get("userID"))) {
                return Routes.fail(2, "只能删除自己的评论");
            }
            st.table("comments").remove(c);
            return Routes.ok();
        });

        // ---- collections (J20) ----

        s.route("/Api/AppRequest/CollectionList", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return Routes.badToken();
            }
            List<Map<String, Object>> mine = st.where("collections", c -> Store.same(c.get("userID"), u.get("userID")));
            Collections.reverse(mine);
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> c : mine) {
                Map<String, Object> news = st.find("news", "NewsID", c.get("NewsID"));
                if (news != null && !flag(news.get("Deleted"))) {
                    // The news item in NewsRoutes's News keys; its CollectionID is this collection's.
                    Map<String, Object> item = NewsRoutes.newsJson(s, news, tra(req), u);
                    item.put("CollectionID", str(c.get("CollectionID")));
                    shown.add(item);
                }
            }
            int size = req.i("PageSize", 0) > 0 ? req.i("PageSize", 20) : (req.i("Count", 0) > 0 ? req.i("Count", 20) : 20);
            // PageIndex 0 and 1 both mean the first page.
            return Routes.ok("Content", page(shown, Math.max(1, req.i("PageIndex", 1)), size));
        });

        // ---- live broadcasts (J21-J23) ----

        s.route("/api/apprequest/getlivelist", req -> {
            boolean tra = tra(req);
            List<Map<String, Object>> lives = new ArrayList<>(st.table("lives"));
            lives.sort(Comparator.comparing((Map<String, Object> l) -> str(l.get("ReleseDate"))).reversed());
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> l : page(lives, Math.max(1, req.i("PageIndex", 1)), req.i("PageSize", 20) > 0 ? req.i("PageSize", 20) : 20)) {
                list.add(map("LiveID", str(l.get("LiveID")), "LiveTitle", pick(l, "LiveTitle", tra),
                        "LiveImg", str(l.get("LiveImg")), "ReleseDate", str(l.get("ReleseDate")),
                        "LiveStatus", (int) num(l.get("LiveStatus")),
                        "IMContentGroupId", str(l.get("IMContentGroupId")), "IMCommentGroupId", str(l.get("IMCommentGroupId"))));
            }
            return Routes.ok("content", map("TotalCount", lives.size(), "LiveList", list));
        });

        s.route("/api/apprequest/GetLiveDetail", req -> {
            Map<String, Object> l = st.find("lives", "LiveID", req.p("LiveId", ""));
            if (l == null) {
                return live("直播不存在", "没有这个直播", null);
            }
            boolean tra = tra(req);
            String file = str(l.get("File"));
            if (file.startsWith("/")) {
                file = s.base() + file;
            }
            Map<String, Object> info = map("LiveTitle", pick(l, "LiveTitle", tra),
                    "LiveDescription", pick(l, "LiveDescription", tra), "LiveStatus", (int) num(l.get("LiveStatus")),
                    "File", file, "FileType", str(l.get("FileType")),
                    "ShareUrl", s.base() + "/pages/live?LiveId=" + str(l.get("LiveID")), "ShareImg", str(l.get("ShareImg")),
                    "IMContentGroupId", str(l.get("IMContentGroupId")), "IMCommentGroupId", str(l.get("IMCommentGroupId")));
            return live(LIVE_OK, "", map("LiveInfo", info));
        });

        s.route("/api/apprequest/GetLiveHistoryMsg", req -> {
            Map<String, Object> l = liveByGroups(st, req.p("contentGroupId"), req.p("commentGroupId"));
            if (l == null) {
                return live("直播不存在", "没有这个直播", null);
            }
            // The viewer joins both IM groups, so later messages reach it.
            joinGroups(st, req, l);
            int size = req.i("PageSize", 100) > 0 ? req.i("PageSize", 100) : 100;
            int page = Math.max(1, req.i("PageIndex", 1));
            List<Map<String, Object>> contents = liveMessages(st, l, "content");
            List<Map<String, Object>> comments = liveMessages(st, l, "comment");
            List<Object> contentList = new ArrayList<>();
            for (Map<String, Object> m : page(contents, page, size)) {
                contentList.add(liveMessage(st, m));
            }
            List<Object> commentList = new ArrayList<>();
            for (Map<String, Object> m : page(comments, page, size)) {
                commentList.add(liveMessage(st, m));
            }
            return live(LIVE_OK, "", map("ContentList", contentList, "CommentList", commentList,
                    "TotalCount", String.valueOf(contents.size() + comments.size())));
        });

        s.route("/api/apprequest/addlivecomment/", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return live("失败", TOKEN_FAIL, null);
            }
            Map<String, Object> l = st.find("lives", "LiveID", req.p("LiveId", ""));
            if (l == null) {
                return live("失败", "没有这个直播", null);
            }
            String group = req.p("GroupID", str(l.get("IMCommentGroupId")));
            if (!Store.same(group, l.get("IMCommentGroupId"))) {
                return live("失败", "评论群组不符", null);
            }
            String content = req.p("Content", "").trim();
            if (content.isEmpty()) {
                return live("失败", "评论内容不能为空", null);
            }
            if (content.length() > 500) {
                return live("失败", "评论内容不能超过500字", null);
            }
            joinGroups(st, req, l);
            Map<String, Object> m = map("LiveID", str(l.get("LiveID")), "Kind", "comment",
                    "LiveGroupId", str(l.get("IMCommentGroupId")), "ContentSim", content, "ContentTra", content,
                    "ContentBoldSim", "", "ContentBoldTra", "", "Attachment", "",
                    "CreateUser", nick(u), "LiveImg", str(u.get("headimgurl")), "LiveSendTime", now(),
                    "LiveUserShowSim", nick(u), "LiveUserShowTra", nick(u), "userID", u.get("userID"),
                    "DelFlag", String.valueOf(newId(st, "liveMessages", "DelFlag")));
            // The app takes a pushed message's Id from the IM server message id, and replies use it as
            // LiveCommentId: the stored comment gets that same id. A delete command names the DelFlag.
            Map<String, Object> pushed = liveMessage(st, m);
            pushed.values().removeIf(v -> v == null);
            long id = JMessageClient.sendGroupMessage(num(l.get("IMCommentGroupId")), IM_SENDER,
                    new TextContent(s.gson.toJson(pushed)));
            m.put("Id", id);
            st.table("liveMessages").add(m);
            return live(LIVE_OK, "评论成功", null);
        });

        s.route("/api/apprequest/GetLiveCommentReply", req -> {
            Map<String, Object> c = liveComment(st, req.p("LiveCommentId", ""));
            List<Object> list = new ArrayList<>();
            if (c != null) {
                for (Map<String, Object> r : replies(st, c.get("Id"))) {
                    Map<String, Object> who = st.find("accounts", "userID", r.get("userID"));
                    list.add(map("ID", (int) num(r.get("ID")), "LiveCommentId", (int) num(r.get("LiveCommentId")),
                            "UserNickName", who == null ? str(r.get("UserNickName")) : nick(who),
                            "UserPhoto", who == null ? str(r.get("UserPhoto")) : str(who.get("headimgurl")),
                            "ReplyContent", str(r.get("ReplyContent")), "DateCreated", str(r.get("DateCreated")),
                            "CreatedBy", str(r.get("CreatedBy"))));
                }
            }
            Map<String, Object> out = c == null ? Routes.fail(2, "评论不存在") : Routes.ok();
            out.put("Content", map("CommentReplyList", list, "TotalCount", String.valueOf(list.size())));
            return out;
        });

        s.route("/api/apprequest/AddLiveCommentReply", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL, null);
            }
            Map<String, Object> c = liveComment(st, req.p("LiveCommentId", ""));
            if (c == null) {
                return status(2, "评论不存在", null);
            }
            String text = req.p("ReplyContent", "").trim();
            if (text.isEmpty()) {
                return status(2, "回复内容不能为空", null);
            }
            if (text.length() > 500) {
                return status(2, "回复内容不能超过500字", null);
            }
            st.insert("liveCommentReplies", "ID", newId(st, "liveCommentReplies", "ID"), "LiveCommentId", num(c.get("Id")),
                    "userID", u.get("userID"), "UserNickName", nick(u), "UserPhoto", str(u.get("headimgurl")),
                    "ReplyContent", text, "DateCreated", now(), "CreatedBy", nick(u));
            return status(1, "回复成功", null);
        });

        // ---- news tip (J24), multipart ----

        s.route("/Api/AppRequest/TipOff", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return Routes.badToken();
            }
            String content = req.p("Content", "").trim();
            if (content.isEmpty()) {
                return Routes.fail(2, "爆料内容不能为空");
            }
            if (content.length() > 800) {
                return Routes.fail(2, "爆料内容不能超过800字");
            }
            String contact = req.p("ContactPhone", "").trim();
            if (contact.isEmpty()) {
                return Routes.fail(2, "请输入联系电话或邮箱");
            }
            // Each file part is listed in the fields as "file:<bytes>".
            List<Long> photos = sizes(req.all("Photo"));
            List<Long> videos = sizes(req.all("VideoFS"));
            if (photos.size() > 9 || videos.size() > 1) {
                return Routes.fail(2, "最多上传9张图片或1个视频");
            }
            st.insert("tips", "TipID", newId(st, "tips", "TipID"), "userID", u.get("userID"), "Content", content,
                    "ContactPhone", contact, "Lat", req.p("Lat", ""), "Lng", req.p("Lng", ""),
                    "PoiAddress", req.p("PoiAddress", ""), "Ext", req.p("Ext", ""),
                    "PhotoSizes", photos, "VideoSizes", videos, "DateTime", now());
            return Routes.ok();
        });

        // ---- message centre (J25) ----

        s.route("/Api/Message/GetGuideMessage", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL, null);
            }
            boolean tra = tra(req);
            List<Map<String, Object>> mine = messagesOf(st, u);
            int page = Math.max(1, req.i("page", 1));
            int size = req.i("pagesize", 20) > 0 ? req.i("pagesize", 20) : 20;
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : page(mine, page, size)) {
                list.add(systemMessage(m, tra));
            }
            return status(1, "", map("GuideMessageList", list, "PageIndex", page, "TotalCount", mine.size()));
        });

        s.route("/Api/Message/DelGuideMessage", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL, null);
            }
            List<Map<String, Object>> mine = messagesOf(st, u);
            int done = 0;
            for (String id : req.p("MessageID", "").split(",")) {
                for (Map<String, Object> m : mine) {
                    if (!id.trim().isEmpty() && Store.same(m.get("GuideMessageId"), id.trim())) {
                        if (num(m.get("userID")) == 0) {
                            // A message to everyone is hidden for this user only.
                            List<Object> by = list(m.get("DeletedBy"));
                            by.add(u.get("userID"));
                            m.put("DeletedBy", by);
                        } else {
                            st.table("systemMessages").remove(m);
                        }
                        done++;
                    }
                }
            }
            return done == 0 ? status(2, "消息不存在", null) : status(1, "删除成功", null);
        });

        s.route("/Api/Message/getInfoDetail", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL, null);
            }
            for (Map<String, Object> m : messagesOf(st, u)) {
                if (Store.same(m.get("GuideMessageId"), req.p("InfoId", ""))) {
                    List<Object> one = new ArrayList<>();
                    one.add(systemMessage(m, tra(req)));
                    return status(1, "", map("GuideMessageList", one, "PageIndex", 1, "TotalCount", 1));
                }
            }
            return status(2, "消息不存在", null);
        });

        // ---- invitations (J26) ----

        s.route("/Api/Invitation/GetVerificationCode", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL, null);
            }
            Map<String, Object> code = st.find("friendInviteCodes", "userID", u.get("userID"));
            if (code == null) {
                code = st.insert("friendInviteCodes", "userID", u.get("userID"), "InvitationCode", newCode(st),
                        "DateCreated", now());
            }
            String c = str(code.get("InvitationCode"));
            return status(1, "", map("InvitationCode", c,
                    "ShareAddress", s.base() + "/pages/invite?InvitationCode=" + c,
                    "ShareText", nick(u) + "邀请你一起看资讯，邀请码：" + c));
        });

        s.route("/Api/Invitation/inputCode", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL, null);
            }
            String c = req.p("InviteCode", "").trim();
            Map<String, Object> code = null;
            for (Map<String, Object> row : st.table("friendInviteCodes")) {
                if (str(row.get("InvitationCode")).equalsIgnoreCase(c)) {
                    code = row;
                }
            }
            if (c.isEmpty() || code == null) {
                return status(2, "邀请码错误", null);
            }
            if (Store.same(code.get("userID"), u.get("userID"))) {
                return status(2, "不能使用自己的邀请码", null);
            }
            if (st.find("friendInvites", "InviteeID", u.get("userID")) != null) {
                return status(2, "您已接受过邀请", null);
            }
            Map<String, Object> inviter = st.find("accounts", "userID", code.get("userID"));
            st.insert("friendInvites", "InviterID", code.get("userID"), "InviteeID", u.get("userID"),
                    "InvitationCode", code.get("InvitationCode"), "DateCreated", now());
            return status(1, "成功", map("EMployeeName", inviter == null ? "" : nick(inviter)));
        });

        s.route("/Api/Invitation/GetRecordofSuccess", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL, null);
            }
            List<Map<String, Object>> mine = st.where("friendInvites", r -> Store.same(r.get("InviterID"), u.get("userID")));
            Collections.reverse(mine);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : mine) {
                Map<String, Object> who = st.find("accounts", "userID", r.get("InviteeID"));
                list.add(map("EmployeeName", who == null ? "" : nick(who),
                        "headerImg", who == null ? "" : str(who.get("headimgurl")), "DateCreated", str(r.get("DateCreated"))));
            }
            return status(1, "", map("TotalCount", list.size(), "RecordList", list));
        });

        s.route("/api/Invitation/InviteStart", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL, null);
            }
            boolean invited = st.find("friendInvites", "InviteeID", u.get("userID")) != null;
            return status(1, invited ? "您已接受过邀请" : "", null);
        });

        // ---- the shared links' pages (live broadcast, invitation) ----

        s.route("/pages/live", req -> {
            Map<String, Object> l = st.find("lives", "LiveID", req.p("LiveId", ""));
            if (l == null) {
                return "<html><body><p>直播不存在</p></body></html>";
            }
            return "<html><head><meta charset=\"utf-8\"><title>" + html(str(l.get("LiveTitle"))) + "</title></head><body><h1>"
                    + html(str(l.get("LiveTitle"))) + "</h1><p>" + html(str(l.get("LiveDescription"))) + "</p></body></html>";
        });

        s.route("/pages/invite", req -> {
            Map<String, Object> code = st.find("friendInviteCodes", "InvitationCode", req.p("InvitationCode", ""));
            Map<String, Object> inviter = code == null ? null : st.find("accounts", "userID", code.get("userID"));
            if (inviter == null) {
                return "<html><body><p>邀请码错误</p></body></html>";
            }
            return "<html><head><meta charset=\"utf-8\"></head><body><p>" + html(nick(inviter)) + "邀请你加入，邀请码："
                    + html(str(code.get("InvitationCode"))) + "</p></body></html>";
        });

        // ---- feedback (J30) ----

        s.route("/api/AppRequest/FeedBack", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return Routes.badToken();
            }
            String content = req.p("Content", "").trim();
            if (content.isEmpty()) {
                return Routes.fail(2, "反馈内容不能为空");
            }
            if (content.length() > 500) {
                return Routes.fail(2, "反馈内容不能超过500字");
            }
            if (req.p("Phone", "").trim().isEmpty()) {
                return Routes.fail(2, "请输入联系电话或邮箱");
            }
            int score = req.i("AppScore", 0);
            if (score < 0 || score > 10) {
                return Routes.fail(2, "评分无效");
            }
            st.insert("feedback", "FeedBackId", newId(st, "feedback", "FeedBackId"), "userID", u.get("userID"), "FeedBackText", content,
                    "Phone", req.p("Phone", "").trim(), "Client", req.p("Client", ""), "ClientModel", req.p("ClientModel", ""),
                    "SystemVersion", req.p("SystemVersion", ""), "AppVersion", req.p("AppVersion", ""),
                    "AppScore", score, "DateCreated", now(), "Replies", new ArrayList<>());
            return Routes.ok();
        });

        s.route("/Api/AppRequest/getfeedback", req -> {
            Map<String, Object> u = st.userByToken(req.p("Token"));
            if (u == null) {
                return status(3, TOKEN_FAIL, null);
            }
            List<Map<String, Object>> mine = st.where("feedback", f -> Store.same(f.get("userID"), u.get("userID")));
            Collections.reverse(mine);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> f : mine) {
                List<Object> replies = new ArrayList<>();
                for (Object r : list(f.get("Replies"))) {
                    Map<?, ?> m = (Map<?, ?>) r;
                    replies.add(map("EmployeeName", str(m.get("EmployeeName")), "DateCreated", str(m.get("DateCreated")),
                            "FeedBackText", str(m.get("FeedBackText"))));
                }
                list.add(map("EmployeeName", nick(u), "DateCreated", str(f.get("DateCreated")),
                        "FeedBackId", num(f.get("FeedBackId")), "FeedBackText", str(f.get("FeedBackText")),
                        "headerImg", str(u.get("headimgurl")), "FeedBackReplyList", replies));
            }
            return status(1, "", map("PageIndex", 1, "TotalCount", list.size(), "FeedBackList", list));
        });
    }

    // ---- comments ----

    /** Who likes: the logged-in user, else the device; null when neither is known. */
    private static String viewer(Store st, BackendServer.Req req) {
        Map<String, Object> u = st.userByToken(req.p("Token"));
        if (u != null) {
            return "user:" + str(u.get("userID"));
        }
        String uuid = req.p("UUID", "");
        return uuid.isEmpty() ? null : "device:" + uuid;
    }

    private static List<Object> likers(Map<String, Object> c) {
        return list(c.get("LikedBy"));
    }

    /** A comment in the Comment entity's keys; name and photo come from the author's account. */
    private static Map<String, Object> comment(Store st, Map<String, Object> c, String viewer, String type) {
        List<Object> likers = likers(c);
        Map<String, Object> author = st.find("accounts", "userID", c.get("UserID"));
        return map("CommentID", str(c.get("CommentID")), "UserID", str(c.get("UserID")),
                "UserNickName", author == null ? str(c.get("UserNickName")) : nick(author),
                "UserPhoto", author == null ? str(c.get("UserPhoto")) : str(author.get("headimgurl")),
                "Comment", str(c.get("Comment")), "CommentType", type, "DateTime", str(c.get("DateTime")),
                "DeleteStatus", "0", "Index", str(c.get("CommentID")), "LikeCount", String.valueOf(likers.size()),
                "Likes", viewer != null && likers.contains(viewer) ? "1" : "0");
    }

    // ---- live broadcasts ----

    private static Map<String, Object> live(String result, String reason, Object content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("Reason", reason);
        m.put("content", content);
        return m;
    }

    private static Map<String, Object> liveByGroups(Store st, String contentGroup, String commentGroup) {
        for (Map<String, Object> l : st.table("lives")) {
            if ((contentGroup != null && Store.same(l.get("IMContentGroupId"), contentGroup))
                    || (commentGroup != null && Store.same(l.get("IMCommentGroupId"), commentGroup))) {
                return l;
            }
        }
        return null;
    }

    /** Adds the caller's IM names (the account's phone, and the device id) to the live's two groups. */
    private static void joinGroups(Store st, BackendServer.Req req, Map<String, Object> l) {
        List<String> names = new ArrayList<>();
        Map<String, Object> u = st.userByToken(req.p("Token"));
        if (u != null && !str(u.get("phone")).isEmpty()) {
            names.add(str(u.get("phone")));
        }
        if (!req.p("UUID", "").isEmpty()) {
            names.add(req.p("UUID"));
        }
        for (String name : names) {
            JMessageClient.addGroupMember(num(l.get("IMContentGroupId")), name);
            JMessageClient.addGroupMember(num(l.get("IMCommentGroupId")), name);
        }
    }

    /** The live's messages of one kind ("content" or "comment"), newest first. */
    private static List<Map<String, Object>> liveMessages(Store st, Map<String, Object> l, String kind) {
        List<Map<String, Object>> out = st.where("liveMessages",
                m -> Store.same(m.get("LiveID"), l.get("LiveID")) && kind.equals(m.get("Kind")));
        Collections.reverse(out);
        return out;
    }

    /** A live message in the LiveMessageEntity keys. */
    private static Map<String, Object> liveMessage(Store st, Map<String, Object> m) {
        String id = m.get("Id") == null ? null : str(m.get("Id"));
        // A viewer's comment shows its author's current name and portrait.
        Map<String, Object> who = m.get("userID") == null ? null : st.find("accounts", "userID", m.get("userID"));
        return map("Id", id, "LiveGroupId", str(m.get("LiveGroupId")),
                "ContentSim", str(m.get("ContentSim")), "ContentTra", str(m.get("ContentTra")),
                "ContentBoldSim", str(m.get("ContentBoldSim")), "ContentBoldTra", str(m.get("ContentBoldTra")),
                "Attachment", str(m.get("Attachment")), "CreateUser", who == null ? str(m.get("CreateUser")) : nick(who),
                "CreateTime", str(m.get("LiveSendTime")),
                "LiveImg", who == null ? str(m.get("LiveImg")) : str(who.get("headimgurl")),
                "LiveSendTime", str(m.get("LiveSendTime")),
                "LiveUserShowSim", who == null ? str(m.get("LiveUserShowSim")) : nick(who),
                "LiveUserShowTra", who == null ? str(m.get("LiveUserShowTra")) : nick(who),
                "ReplyCount", String.valueOf(id == null ? 0 : replies(st, id).size()),
                "DelFlag", m.get("DelFlag") == null ? id : str(m.get("DelFlag")), "Status", "1");
    }

    private static Map<String, Object> liveComment(Store st, String id) {
        for (Map<String, Object> m : st.table("liveMessages")) {
            if ("comment".equals(m.get("Kind")) && !id.isEmpty() && Store.same(m.get("Id"), id)) {
                return m;
            }
        }
        return null;
    }

    /** Replies to a live comment, newest first. */
    private static List<Map<String, Object>> replies(Store st, Object commentId) {
        List<Map<String, Object>> out = st.where("liveCommentReplies", r -> Store.same(r.get("LiveCommentId"), commentId));
        Collections.reverse(out);
        return out;
    }

    // ---- message centre ----

    /** The user's system messages (own, and those to everyone not hidden by the user), newest first. */
    private static List<Map<String, Object>> messagesOf(Store st, Map<String, Object> u) {
        List<Map<String, Object>> out = st.where("systemMessages", m -> Store.same(m.get("userID"), u.get("userID"))
                || (num(m.get("userID")) == 0 && list(m.get("DeletedBy")).stream().noneMatch(x -> Store.same(x, u.get("userID")))));
        Collections.reverse(out);
        return out;
    }

    private static Map<String, Object> systemMessage(Map<String, Object> m, boolean tra) {
        return map("GuideMessageId", str(m.get("GuideMessageId")), "Title", pick(m, "Title", tra),
                "Message", pick(m, "Message", tra), "DateTime", str(m.get("DateTime")),
                "ParentMessageType", str(m.get("ParentMessageType")));
    }

    // ---- invitations ----

    private static String newCode(Store st) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                b.append(chars.charAt(RANDOM.nextInt(chars.length())));
            }
            if (st.find("friendInviteCodes", "InvitationCode", b.toString()) == null) {
                return b.toString();
            }
        }
    }

    // ---- shared helpers ----
    // Lists are shown newest first: a table holds its records in the order they were added (seeds oldest first).

    /** {status, result, content} of the BaseEntity2 answers. */
    private static Map<String, Object> status(int status, String result, Object content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("result", result);
        m.put("content", content);
        return m;
    }

    private static boolean tra(BackendServer.Req req) {
        return "zh-Hant".equalsIgnoreCase(req.p("LanguageType", "zh-Hans"));
    }

    /** A text field in the asked script: field+"Tra" for traditional Chinese when the record has it. */
    private static String pick(Map<String, Object> r, String field, boolean tra) {
        if (tra && r.get(field + "Tra") != null) {
            return str(r.get(field + "Tra"));
        }
        return str(r.get(field));
    }

    private static String nick(Map<String, Object> u) {
        String n = str(u.get("NickName"));
        return n.isEmpty() ? str(u.get("nickname")) : n;
    }

    /** A new id for a table, never one a (seeded) record there already has. */
    private static long newId(Store st, String table, String field) {
        long id = st.nextId();
        while (st.find(table, field, id) != null) {
            id = st.nextId();
        }
        return id;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static List<Long> sizes(List<String> fields) {
        List<Long> out = new ArrayList<>();
        for (String f : fields) {
            if (f.startsWith("file:")) {
                out.add(Long.parseLong(f.substring(5)));
            }
        }
        return out;
    }

    private static String html(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static boolean flag(Object o) {
        return o != null && ("1".equals(str(o)) || "true".equalsIgnoreCase(str(o)));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? new ArrayList<>((List<Object>) o) : new ArrayList<>();
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    /** A copy with whole numbers as longs (seeded numbers are doubles, which would print as "1.0"). */
    private static Object clean(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<?, ?>) o).forEach((k, v) -> m.put(String.valueOf(k), clean(v)));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) o) {
                l.add(clean(x));
            }
            return l;
        }
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && !((Double) o).isInfinite()) {
            return ((Double) o).longValue();
        }
        return o;
    }

    static String str(Object o) {
        if (o == null) {
            return "";
        }
        Object c = clean(o);
        return String.valueOf(c);
    }

    static long num(Object o) {
        try {
            return (long) Double.parseDouble(String.valueOf(o));
        } catch (Exception e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
