/*
 * Answers the app's HTTP calls from one JSON store, read from seed.json in the constructor and
 * changed only in memory by the handlers. The constructor and the *Routes methods register routes
 * in order. serve logs each request, refuses any bearer token this server did not issue with 401,
 * then tries the routes in registration order under the object's lock. The first method-and-path
 * match wins, and no two handlers run at once. start must be called before baseUrl, which reads
 * the bound port. Tests read log, outbox and lastCode to follow what the app sent.
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the app's own server (ApiServer), which can't be had here: a small HTTP server on
 * 127.0.0.1 with an ephemeral port. Its state lives in memory, seeded from stubs/api/seed.json, and
 * each answer is computed from that store and the request, in the JSON shape of the entity classes
 * the app parses. Runs and tests point the app at {@link #baseUrl()}.
 */
public class BackendServer {

    /** One endpoint: method, path pattern (groups are the path parameters) and its handler. */
    private interface Handler {
        Reply handle(Request request);
    }

    /** An endpoint for a signed-in user; {@link #userRoute} answers 401 without one. */
    private interface UserHandler {
        Reply handle(Request request, JsonObject user);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replaceAll("\\{\\w+\\}", "([^/]+)"));
            this.handler = handler;
        }
    }

    /** What a handler sees of the request. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final String authorization;
        private final com.sun.net.httpserver.Headers headers;
        final List<String> params = new ArrayList<>();

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getRawQuery();
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            headers = exchange.getRequestHeaders();
        }

        /** A request header (such as InstId); null when absent. */
        public String header(String name) {
            return headers.getFirst(name);
        }

        public String param(int index) {
            return params.get(index);
        }

        /** A query parameter, decoded; null when absent. */
        public String query(String name) {
            if (query == null) {
                return null;
            }
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    if (URLDecoder.decode(kv[0], "UTF-8").equals(name)) {
                        return kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
                    }
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            return null;
        }

        /** A field of the JSON body; null when absent or null. */
        public String field(String name) {
            if (body.isEmpty()) {
                return null;
            }
            JsonElement value = JsonParser.parseString(body).getAsJsonObject().get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** A status and a JSON body (or other bytes, such as an image). */
    public static final class Reply {
        final int status;
        final String json;
        final byte[] bytes;
        final String contentType;

        Reply(int status, String json) {
            this(status, json, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        Reply(int status, String json, byte[] bytes, String contentType) {
            this.status = status;
            this.json = json;
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject store;
    private final List<Route> routes = new ArrayList<>();
    /** Every request seen, as "METHOD path", for the start runner and tests to read. */
    public final List<String> log = new ArrayList<>();
    /** The last Authorization header received. */
    public volatile String lastAuthorization;
    /**
     * Access tokens this server has issued, with the user id each belongs to; a request with any
     * other bearer token is refused (401).
     */
    private final Map<String, String> tokens = new HashMap<>();
    /** Verification codes per purpose and phone ("login:138...", "reset:138..."). */
    private final Map<String, String> codes = new HashMap<>();
    /**
     * Texts "sent" by SMS, newest last: sending is a device's part, so the message stays here (and
     * is printed) for the one who types the code.
     */
    public final List<String> outbox = new ArrayList<>();
    private final Random random = new Random();
    private HttpServer server;

    public BackendServer() throws IOException {
        Path seed = Paths.get("stubs", "api", "seed.json");
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // 协议文本 / 应用信息
        route("GET", "/sys/common/app/info/{sn}", request -> {
            JsonElement info = store.getAsJsonObject("appInfo").get(request.param(0));
            return info == null ? error(404, "app info not found") : ok(info);
        });
        // 短信验证码：登录（也用于绑定、新手机号）与当前用户的重置类验证码
        route("POST", "/sys/common/sms/verify/code/send/login/{phone}", request -> sendCode("login", request.param(0)));
        userRoute("POST", "/sys/sms/verify/code/send/{type}", (request, user) -> sendCode(request.param(0), string(user, "phoneNum")));
        userRoute("POST", "/sys/sms/verify/code/check/{code}", (request, user) -> {
            return checkCode("reset", string(user, "phoneNum"), request.param(0)) ? success("验证成功") : error(400, "验证码错误");
        });
        route("POST", "/sys/common/sms/verify/code/check/{phone}/{code}", request ->
                checkCode("login", request.param(0), request.param(1)) ? success("验证成功") : error(400, "验证码错误"));
        // 登录：密码、短信、微信、一键登录
        route("GET", "/oauth2/oauth/token", this::token);
        userRoute("GET", "/sys/user/current/check/integrity", (request, user) -> {
            JsonObject info = new JsonObject();
            info.addProperty("userId", string(user, "userId"));
            info.addProperty("phoneNum", string(user, "phoneNum"));
            info.addProperty("name", string(user, "name"));
            info.addProperty("account", string(user, "phoneNum") != null);
            info.addProperty("password", string(user, "password") != null);
            info.addProperty("wx", string(user, "openid") != null);
            return ok(info);
        });
        userRoute("POST", "/sys/user/current/account/relation", this::bindAccount);
        userRoute("POST", "/sys/user/wx/binding", (request, user) -> {
            String openid = request.field("openid");
            if (openid == null) {
                return error(400, "微信授权信息不完整");
            }
            JsonObject owner = userBy("openid", openid);
            if (owner != null && owner != user) {
                return error(400, "该微信已绑定其他账号");
            }
            user.addProperty("openid", openid);
            return success("绑定成功");
        });
        userRoute("POST", "/sys/user/current/password/integrity", (request, user) -> {
            if (string(user, "password") != null) {
                return error(400, "已设置过密码");
            }
            return setPassword(user, request.field("newPwd"), request.field("confirmPwd"), "设置成功");
        });
        userRoute("PUT", "/sys/user/change/password", (request, user) -> {
            if (!checkCode("reset", string(user, "phoneNum"), request.field("smsCode"))) {
                return error(400, "验证码错误");
            }
            return setPassword(user, request.field("newPwd"), request.field("confirmPwd"), "修改成功");
        });
        userRoute("PUT", "/sys/user/account/phone/{phone}/{code}", (request, user) -> {
            String phone = request.param(0);
            if (!checkCode("login", phone, request.param(1))) {
                return error(400, "验证码错误");
            }
            if (userBy("phoneNum", phone) != null) {
                return error(400, "该手机号已被使用");
            }
            user.addProperty("phoneNum", phone);
            tokens.values().removeIf(string(user, "userId")::equals);
            return success("手机号修改成功，请重新登录");
        });
        userRoute("DELETE", "/md/inst/user/destroy", (request, user) -> {
            store.getAsJsonArray("users").remove(user);
            tokens.values().removeIf(string(user, "userId")::equals);
            return success("账号已注销");
        });
        // 机构：当前用户所在的机构、创建机构
        userRoute("GET", "/md/inst/list/{instType}", (request, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : user.getAsJsonArray("insts")) {
                JsonObject org = organization(id.getAsInt());
                if ("all".equals(request.param(0)) || request.param(0).equals(string(org, "type"))) {
                    JsonObject entry = org.deepCopy();
                    entry.add("roles", orgRoles(id.getAsString(), user));
                    list.add(entry);
                }
            }
            return ok(list);
        });
        userRoute("POST", "/md/inst/register", (request, user) -> {
            String name = request.field("name");
            if (name == null || name.trim().isEmpty()) {
                return error(400, "机构名称不能为空");
            }
            JsonArray organizations = store.getAsJsonArray("organizations");
            int id = 100;
            for (JsonElement org : organizations) {
                id = Math.max(id, org.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject org = new JsonObject();
            org.addProperty("id", id + 1);
            org.addProperty("bizMdInstId", id + 1);
            org.addProperty("sn", UUID.randomUUID().toString().replace("-", ""));
            org.addProperty("name", name.trim());
            org.addProperty("simpleName", name.trim());
            org.addProperty("telephone", string(user, "phoneNum"));
            org.addProperty("type", "company");
            org.addProperty("typeName", "企业");
            organizations.add(org);
            user.getAsJsonArray("insts").add(id + 1);
            orgSetRole(String.valueOf(id + 1), string(user, "userId"), "admin");
            return ok(org);
        });
        homeRoutes();
        updateRoutes();
        orgRoutes();
        myRoutes();
        articleRoutes();
        eventRoutes();
        societyRoutes();
    }

    /** 首页信息流、分类内容、图片、搜索、协会名录、消息 */
    private void homeRoutes() {
        route("GET", "/md/common/info/flow/platform/{type}", request -> {
            JsonObject home = store.getAsJsonObject("home").getAsJsonObject(request.param(0));
            if (home == null) {
                return error(404, "no such platform");
            }
            JsonObject answer = JsonParser.parseString(home.toString().replace("{base}", baseUrl())).getAsJsonObject();
            for (JsonElement entry : answer.getAsJsonArray("infoFlow")) {
                JsonObject flow = entry.getAsJsonObject();
                if ("view".equals(string(flow, "categoryType"))) {
                    JsonObject page = new JsonObject();
                    page.add("content", categoryPage(string(flow, "sn"), 0, null, null).getAsJsonArray("content"));
                    flow.add("instancePage", page);
                }
            }
            return ok(answer);
        });
        route("GET", "/md/common/info/flow/instance/page/def_category_sn/{sn}", request -> {
            if (!store.getAsJsonObject("categories").has(request.param(0))) {
                return error(404, "no such category");
            }
            return ok(categoryPage(request.param(0), intQuery(request, "action", 0), request.query("containerId"), request.query("custId")));
        });
        route("GET", "/md/common/activity/def/sns", request -> {
            JsonObject states = new JsonObject();
            for (String sn : queries(request, "sns")) {
                JsonObject activity = find("activities", sn);
                if (activity != null) {
                    JsonObject state = new JsonObject();
                    state.add("showLiveTag", activity.get("showLiveTag"));
                    state.add("stateShow", store.getAsJsonObject("eventDetails").getAsJsonObject(sn).get("stateShow"));
                    states.add(sn, state);
                }
            }
            return ok(states);
        });
        // 图片：序号换地址，地址上是按序号着色的图；"qr-协会sn" 是该协会主页链接的二维码
        route("GET", "/oss/common/list/seqs", request -> {
            JsonObject images = new JsonObject();
            for (String seq : queries(request, "seqs")) {
                if (store.getAsJsonObject("images").has(seq) || qrLink(seq) != null) {
                    images.add(seq, ossImage(seq));
                }
            }
            return ok(images);
        });
        route("GET", "/oss/common/{seq}", request -> store.getAsJsonObject("images").has(request.param(0))
                || qrLink(request.param(0)) != null ? ok(ossImage(request.param(0))) : error(404, "no such image"));
        route("GET", "/oss/image/{file}", request -> {
            String link = qrLink(request.param(0).replace(".png", ""));
            if (link != null) {
                return new Reply(200, "", qrPng(link), "image/png");
            }
            JsonElement colour = store.getAsJsonObject("images").get(request.param(0).replace(".png", ""));
            return colour == null ? error(404, "no such image") : new Reply(200, "", png(colour.getAsString()), "image/png");
        });
        // 网页（协会官网、协会地图）
        route("GET", "/pages/{name}", request -> new Reply(200, "",
                ("<html><body><h1>" + request.param(0) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        // 搜索：按标题找协会、资讯、活动；"更多"只找一类，分页
        route("GET", "/md/common/search", request -> {
            String keyWord = request.query("keyWord");
            if (keyWord == null || keyWord.trim().isEmpty()) {
                return error(400, "请输入搜索内容");
            }
            int size = intQuery(request, "size", 3);
            JsonArray groups = new JsonArray();
            for (String[] kind : SEARCH_KINDS) {
                JsonArray found = search(kind[0], keyWord);
                if (found.size() > 0) {
                    JsonObject group = new JsonObject();
                    group.addProperty("name", kind[1]);
                    group.addProperty("type", kind[0]);
                    JsonArray first = new JsonArray();
                    for (int i = 0; i < Math.min(size, found.size()); i++) {
                        first.add(found.get(i));
                    }
                    group.add("data", first);
                    groups.add(group);
                }
            }
            return ok(groups);
        });
        route("GET", "/md/common/search/{searchType}", request -> {
            String keyWord = request.query("keyWord");
            if (keyWord == null || keyWord.trim().isEmpty()) {
                return error(400, "请输入搜索内容");
            }
            return ok(page(search(request.param(0), keyWord), intQuery(request, "page", 0), intQuery(request, "size", 10)));
        });
        // 协会名录：名称、行业、级别筛选，分页
        route("GET", "/md/common/inst/society/list/", request -> {
            String name = request.query("name");
            String industry = request.query("industry");
            String level = request.query("level");
            JsonArray found = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("societies")) {
                JsonObject society = element.getAsJsonObject();
                // an empty value ("全部") is no filter
                if ((societyBlank(name) || string(society, "name").contains(name))
                        && (societyBlank(industry) || industry.equals(string(society, "industrySn")) || industry.equals(string(society, "industry")))
                        && (societyBlank(level) || level.equals(string(society, "level")))) {
                    found.add(society);
                }
            }
            return ok(page(found, intQuery(request, "page", 0), 10));
        });
        route("GET", "/md/common/industry/def/", request -> ok(store.getAsJsonArray("industries")));
        route("GET", "/md/common/industry/def/items/{defSn}", request -> {
            JsonElement items = store.getAsJsonObject("industryItems").get(request.param(0));
            return ok(items == null ? new JsonArray() : items);
        });
        route("GET", "/md/common/inst/society/category", request -> {
            JsonObject levels = new JsonObject();
            levels.addProperty("success", true);
            levels.add("star", store.getAsJsonArray("levels"));
            return ok(levels);
        });
        // 消息：当前用户的消息，分页；已读状态保存在消息上
        route("GET", "/md/message/instance", request -> {
            JsonArray messages = messagesOf(request);
            return messages == null ? error(401, "unauthorized")
                    : ok(page(messages, intQuery(request, "page", 0), intQuery(request, "size", 10)));
        });
        route("GET", "/md/message/instance/count/unread", request -> {
            JsonArray messages = messagesOf(request);
            return messages == null ? error(401, "unauthorized") : ok(unread(messages));
        });
        route("PUT", "/md/message/instance/read/all", request -> {
            JsonArray messages = messagesOf(request);
            if (messages == null) {
                return error(401, "unauthorized");
            }
            for (JsonElement message : messages) {
                message.getAsJsonObject().addProperty("beRead", 1);
            }
            return ok(unread(messages));
        });
        route("PUT", "/md/message/instance/read/{logId}/{beRead}", request -> {
            JsonArray messages = messagesOf(request);
            if (messages == null) {
                return error(401, "unauthorized");
            }
            for (JsonElement message : messages) {
                if (message.getAsJsonObject().get("logId").getAsString().equals(request.param(0))) {
                    message.getAsJsonObject().addProperty("beRead", Integer.parseInt(request.param(1)));
                    return ok(unread(messages));
                }
            }
            return error(404, "no such message");
        });
    }

    /**
     * 机构管理：改名（请求头 InstId 指明机构）、邀请成员、成员列表、设置/取消管理员、移出成员、加入申请。
     * 成员是 insts 里有该机构的用户；角色在 "orgRoles"（机构 → 用户 → "admin"/"manager"，缺省 "user"）。
     */
    private void orgRoutes() {
        userRoute("PUT", "/md/inst/current", (request, user) -> {
            String instId = request.header("InstId");
            String role = orgRole(instId, user);
            if (role == null) {
                return error(400, "您不是该机构成员");
            }
            if (!"admin".equals(role)) {
                return error(400, "只有超级管理员可以修改机构名称");
            }
            String name = request.field("name");
            if (name == null || name.trim().isEmpty()) {
                return error(400, "机构名称不能为空");
            }
            // the app shows simpleName as the organization's name (MyActivity), so both change
            JsonObject org = organization(Integer.parseInt(instId));
            org.addProperty("name", name.trim());
            org.addProperty("simpleName", name.trim());
            return success("修改成功");
        });
        userRoute("POST", "/md/inst/user/invitation/{inviteType}/{sharkType}", (request, user) -> {
            String instId = request.header("InstId");
            if (orgRole(instId, user) == null) {
                return error(400, "您不是该机构成员");
            }
            if (!request.param(0).matches("wechat|qrcode|sms")) {
                return error(400, "不支持的邀请方式");
            }
            String code = UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase();
            String orgName = string(organization(Integer.parseInt(instId)), "simpleName");
            String userName = string(user, "name") != null ? string(user, "name") : string(user, "phoneNum");
            JsonObject invitation = new JsonObject();
            invitation.addProperty("code", code);
            invitation.addProperty("instId", Integer.parseInt(instId));
            invitation.addProperty("userId", string(user, "userId"));
            invitation.addProperty("inviteType", request.param(0));
            invitation.addProperty("sharkType", request.param(1));
            store.getAsJsonArray("orgInvitations").add(invitation);
            JsonObject answer = new JsonObject();
            answer.addProperty("title", "邀请您加入" + orgName);
            answer.addProperty("content", userName + "邀请您加入「" + orgName + "」，打开链接即可申请加入");
            answer.addProperty("url", baseUrl() + "pages/invite-" + code);
            answer.addProperty("userName", userName);
            return ok(answer);
        });
        userRoute("GET", "/md/inst/user/select/list/{instId}", (request, user) -> {
            String instId = request.param(0);
            if (orgRole(instId, user) == null) {
                return error(400, "您不是该机构成员");
            }
            String key = request.query("key");
            JsonArray found = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("users")) {
                JsonObject member = element.getAsJsonObject();
                String role = orgRole(instId, member);
                if (role != null && (key == null || key.isEmpty() || String.valueOf(string(member, "name")).contains(key)
                        || String.valueOf(string(member, "phoneNum")).contains(key))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", string(member, "userId"));
                    row.addProperty("name", string(member, "name"));
                    row.addProperty("phoneNum", string(member, "phoneNum"));
                    row.add("roles", orgRoles(instId, member));
                    found.add(row);
                }
            }
            return ok(page(found, intQuery(request, "page", 0), intQuery(request, "size", 20)));
        });
        userRoute("PUT", "/md/inst/user/{instId}/{userId}/{manager}", (request, user) -> {
            String instId = request.param(0);
            String role = orgRole(instId, user);
            if (role == null) {
                return error(400, "您不是该机构成员");
            }
            if (!"admin".equals(role)) {
                return error(400, "只有超级管理员可以设置管理员");
            }
            JsonObject member = userBy("userId", request.param(1));
            String memberRole = orgRole(instId, member);
            if (memberRole == null) {
                return error(400, "该用户不是本机构成员");
            }
            if ("admin".equals(memberRole)) {
                return error(400, "不能修改超级管理员的角色");
            }
            boolean manager = Boolean.parseBoolean(request.param(2));
            orgSetRole(instId, request.param(1), manager ? "manager" : null);
            return success(manager ? "已设为管理员" : "已取消管理员");
        });
        userRoute("DELETE", "/md/inst/user/{instId}/{id}", (request, user) -> {
            String instId = request.param(0);
            String role = orgRole(instId, user);
            if (role == null) {
                return error(400, "您不是该机构成员");
            }
            if (request.param(1).equals(string(user, "userId"))) {
                return error(400, "不能将自己移出机构");
            }
            JsonObject member = userBy("userId", request.param(1));
            String memberRole = orgRole(instId, member);
            if (memberRole == null) {
                return error(400, "该用户不是本机构成员");
            }
            if (!("admin".equals(role) && !"admin".equals(memberRole)) && !("manager".equals(role) && "user".equals(memberRole))) {
                return error(400, "没有权限移出该成员");
            }
            JsonArray insts = member.getAsJsonArray("insts");
            for (int i = insts.size() - 1; i >= 0; i--) {
                if (insts.get(i).getAsString().equals(instId)) {
                    insts.remove(i);
                }
            }
            orgSetRole(instId, request.param(1), null);
            return success("已移出机构");
        });
        userRoute("GET", "/md/inst/user/apply/page/{instId}", (request, user) -> {
            if (orgRole(request.param(0), user) == null) {
                return error(400, "您不是该机构成员");
            }
            JsonArray applications = store.getAsJsonObject("orgJoinRequests").getAsJsonArray(request.param(0));
            return ok(page(applications == null ? new JsonArray() : applications, intQuery(request, "page", 0), intQuery(request, "size", 10)));
        });
        userRoute("PUT", "/md/inst/user/operation/{instId}/{itemSn}/{pass}", (request, user) -> {
            String instId = request.param(0);
            String role = orgRole(instId, user);
            if (role == null) {
                return error(400, "您不是该机构成员");
            }
            if ("user".equals(role)) {
                return error(400, "只有管理员可以处理加入申请");
            }
            JsonArray applications = store.getAsJsonObject("orgJoinRequests").getAsJsonArray(instId);
            JsonObject application = null;
            for (int i = 0; applications != null && i < applications.size(); i++) {
                if (request.param(1).equals(string(applications.get(i).getAsJsonObject(), "itemSn"))) {
                    application = applications.remove(i).getAsJsonObject();
                    break;
                }
            }
            if (application == null) {
                return error(400, "该申请已处理或不存在");
            }
            if (!Boolean.parseBoolean(request.param(2))) {
                return success("已拒绝");
            }
            JsonObject member = userBy("phoneNum", string(application, "phoneNum"));
            if (member == null) {
                member = newUser();
                member.addProperty("phoneNum", string(application, "phoneNum"));
                member.addProperty("name", string(application, "name"));
            }
            if (orgRole(instId, member) == null) {
                member.getAsJsonArray("insts").add(Integer.parseInt(instId));
            }
            return success("已同意");
        });
    }

    /** The user's role in the organization ("admin", "manager" or "user"); null when not a member. */
    private String orgRole(String instId, JsonObject user) {
        if (user == null || instId == null || !instId.matches("\\d+") || organization(Integer.parseInt(instId)) == null) {
            return null;
        }
        for (JsonElement id : user.getAsJsonArray("insts")) {
            if (id.getAsString().equals(instId)) {
                JsonObject roles = store.getAsJsonObject("orgRoles").getAsJsonObject(instId);
                String role = roles == null ? null : string(roles, string(user, "userId"));
                return role == null ? "user" : role;
            }
        }
        return null;
    }

    /** The user's role in the organization as the app reads it: [{sn, name}]; empty when not a member. */
    private JsonArray orgRoles(String instId, JsonObject user) {
        JsonArray roles = new JsonArray();
        String role = orgRole(instId, user);
        if (role != null) {
            JsonObject roleOf = new JsonObject();
            roleOf.addProperty("sn", role);
            roleOf.addProperty("name", string(store.getAsJsonObject("orgRoleNames"), role));
            roles.add(roleOf);
        }
        return roles;
    }

    /** Gives the user a role in the organization; null makes them a plain member. */
    private void orgSetRole(String instId, String userId, String role) {
        JsonObject all = store.getAsJsonObject("orgRoles");
        if (!all.has(instId)) {
            all.add(instId, new JsonObject());
        }
        if (role == null) {
            all.getAsJsonObject(instId).remove(userId);
        } else {
            all.getAsJsonObject(instId).addProperty(userId, role);
        }
    }

    /**
     * 文章详情、推荐、浏览与分享计数；关注（收藏）记录：按用户保存在 store 的 "follows" 下
     * ({userId: [{id, actionType, actionSn, bodyTitle, source, createdAt}]})，对任意 actionType 通用。
     */
    private void articleRoutes() {
        route("GET", "/md/common/article/{sn}", request -> {
            JsonObject article = find("articles", request.param(0));
            return article == null ? error(404, "文章不存在") : ok(articleDetailOf(article));
        });
        // 推荐：同一行业的其他文章
        route("GET", "/md/common/article/list/{sn}", request -> {
            JsonObject article = find("articles", request.param(0));
            if (article == null) {
                return error(404, "文章不存在");
            }
            JsonArray recommended = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("articles")) {
                JsonObject other = element.getAsJsonObject();
                if (other != article && string(article, "industrySn").equals(string(other, "industrySn"))) {
                    JsonObject detail = articleDetailOf(other);
                    JsonObject basic = detail.getAsJsonObject("basic");
                    basic.addProperty("id", basic.get("id").getAsInt());
                    basic.addProperty("industry", string(other, "industrySn"));
                    JsonObject item = new JsonObject();
                    item.add("basic", basic);
                    item.add("covers", detail.get("covers"));
                    item.addProperty("actionSn", string(other, "sn"));
                    item.addProperty("actionType", "article");
                    recommended.add(item);
                }
            }
            return ok(recommended);
        });
        userRoute("POST", "/md/article/browse", (request, user) -> {
            JsonObject extra = articleExtraById(request.field("bizMdArticleId"));
            if (extra == null) {
                return error(404, "文章不存在");
            }
            extra.addProperty("browseCount", extra.get("browseCount").getAsInt() + 1);
            return success("已记录浏览");
        });
        userRoute("POST", "/md/article/share/{id}", (request, user) -> {
            JsonObject extra = articleExtraById(request.param(0));
            if (extra == null) {
                return error(404, "文章不存在");
            }
            extra.addProperty("shareCount", extra.has("shareCount") ? extra.get("shareCount").getAsInt() + 1 : 1);
            return success("已记录分享");
        });
        // 关注状态、关注、取消关注（文章、活动、协会…），需登录
        route("GET", "/md/inst/user/follow/{type}/{sn}", request -> {
            JsonArray follows = articleFollowsOf(request);
            if (follows == null) {
                return error(401, "unauthorized");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            for (JsonElement follow : follows) {
                if (request.param(0).equals(string(follow.getAsJsonObject(), "actionType"))
                        && request.param(1).equals(string(follow.getAsJsonObject(), "actionSn"))) {
                    answer.add("instUserFollow", follow);
                }
            }
            return ok(answer);
        });
        route("POST", "/md/inst/user/follow", request -> {
            JsonArray follows = articleFollowsOf(request);
            if (follows == null) {
                return error(401, "unauthorized");
            }
            String type = request.field("actionType");
            String sn = request.field("actionSn");
            if (type == null || sn == null) {
                return error(400, "关注对象不完整");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            for (JsonElement follow : follows) {
                if (type.equals(string(follow.getAsJsonObject(), "actionType")) && sn.equals(string(follow.getAsJsonObject(), "actionSn"))) {
                    answer.add("instUserFollow", follow);
                    return ok(answer);
                }
            }
            int id = 0;
            for (Map.Entry<String, JsonElement> user : store.getAsJsonObject("follows").entrySet()) {
                for (JsonElement follow : user.getValue().getAsJsonArray()) {
                    id = Math.max(id, Integer.parseInt(follow.getAsJsonObject().get("id").getAsString().replaceAll("\\D", "")));
                }
            }
            JsonObject follow = new JsonObject();
            follow.addProperty("id", String.format("fol-%03d", id + 1));
            follow.addProperty("actionType", type);
            follow.addProperty("actionSn", sn);
            follow.addProperty("bodyTitle", request.field("bodyTitle"));
            follow.addProperty("source", request.field("source"));
            follow.addProperty("createdAt", System.currentTimeMillis() / 1000);
            follows.add(follow);
            answer.add("instUserFollow", follow);
            return ok(answer);
        });
    }

    /** The detail (ArticleDetailBean) of a seed article with its extra fields from "articleDetails". */
    private JsonObject articleDetailOf(JsonObject article) {
        String sn = string(article, "sn");
        JsonObject extra = store.getAsJsonObject("articleDetails").getAsJsonObject(sn);
        JsonObject basic = new JsonObject();
        basic.addProperty("id", articleIdOf(sn));
        basic.addProperty("sn", sn);
        basic.addProperty("title", string(article, "title"));
        basic.addProperty("category", string(find("industries", string(article, "industrySn")), "name"));
        basic.addProperty("state", "release");
        basic.addProperty("browseCount", extra.get("browseCount").getAsString());
        basic.addProperty("createdByName", "蓝贝拉协会");
        basic.addProperty("bodyType", "platform");
        basic.addProperty("bodyTypeName", "蓝贝拉协会");
        basic.addProperty("releaseAt", article.get("date").getAsLong() / 1000);
        basic.addProperty("downloadUrl", "https://h5.example/paratext?sn=" + sn);
        JsonObject content = new JsonObject();
        content.addProperty("id", basic.get("id").getAsString());
        content.addProperty("type", "html");
        content.addProperty("content", string(extra, "body"));
        JsonArray tags = new JsonArray();
        for (JsonElement tag : extra.getAsJsonArray("tags")) {
            JsonObject bean = new JsonObject();
            bean.addProperty("tag", tag.getAsString());
            tags.add(bean);
        }
        JsonObject cover = new JsonObject();
        cover.addProperty("contentImageId", string(article, "image"));
        JsonArray covers = new JsonArray();
        covers.add(cover);
        JsonObject detail = new JsonObject();
        detail.add("basic", basic);
        detail.add("content", content);
        detail.add("tags", tags);
        detail.add("covers", covers);
        return detail;
    }

    /** An article's numeric id: the digits of its sn (art-003 → 3). */
    private static int articleIdOf(String sn) {
        return Integer.parseInt(sn.replaceAll("\\D", ""));
    }

    /** The "articleDetails" entry of the article with that id; null for none. */
    private JsonObject articleExtraById(String id) {
        for (JsonElement element : store.getAsJsonArray("articles")) {
            String sn = string(element.getAsJsonObject(), "sn");
            if (String.valueOf(articleIdOf(sn)).equals(id)) {
                return store.getAsJsonObject("articleDetails").getAsJsonObject(sn);
            }
        }
        return null;
    }

    /** The current user's follow records (created empty on first use); null without a login. */
    private JsonArray articleFollowsOf(Request request) {
        JsonObject user = currentUser(request);
        if (user == null) {
            return null;
        }
        if (!store.has("follows")) {
            store.add("follows", new JsonObject());
        }
        JsonObject all = store.getAsJsonObject("follows");
        if (!all.has(string(user, "userId"))) {
            all.add(string(user, "userId"), new JsonArray());
        }
        return all.getAsJsonArray(string(user, "userId"));
    }

    /** “我的”：当前用户的协会会员、心愿单（关注）、退出登录 */
    private void myRoutes() {
        // 我的协会：当前用户的会员记录，协会信息取自协会库
        route("GET", "/society/def/member/items/my", request -> {
            JsonArray memberships = myMembershipsOf(request);
            if (memberships == null) {
                return error(401, "unauthorized");
            }
            JsonArray list = new JsonArray();
            for (JsonElement membership : memberships) {
                list.add(myMembership(membership.getAsJsonObject()));
            }
            return ok(page(list, 0, Math.max(1, list.size())));
        });
        route("GET", "/society/def/member/items/my/{sn}", request -> {
            JsonArray memberships = myMembershipsOf(request);
            if (memberships == null) {
                return error(401, "unauthorized");
            }
            for (JsonElement membership : memberships) {
                if (request.param(0).equals(string(membership.getAsJsonObject().getAsJsonObject("member"), "sn"))) {
                    return ok(myMembership(membership.getAsJsonObject()));
                }
            }
            return error(404, "no such membership");
        });
        // 心愿单：当前用户的关注，新的在前，分页；分享地址是服务器上该内容的网页
        route("GET", "/md/inst/user/follow/page", request -> {
            JsonArray follows = articleFollowsOf(request);
            if (follows == null) {
                return error(401, "unauthorized");
            }
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement follow : follows) {
                sorted.add(follow.getAsJsonObject());
            }
            sorted.sort((a, b) -> Long.compare(b.has("createdAt") ? b.get("createdAt").getAsLong() : 0,
                    a.has("createdAt") ? a.get("createdAt").getAsLong() : 0));
            if ("asc".equals(request.query("sort"))) {
                java.util.Collections.reverse(sorted);
            }
            JsonArray all = new JsonArray();
            for (JsonObject follow : sorted) {
                JsonObject answer = follow.deepCopy();
                if (!answer.has("downloadUrl")) {
                    answer.addProperty("downloadUrl", baseUrl() + "pages/" + string(answer, "actionSn"));
                }
                all.add(answer);
            }
            return ok(page(all, intQuery(request, "page", 0), intQuery(request, "size", 20)));
        });
        route("DELETE", "/md/inst/user/follow/cancel/{id}", request -> {
            JsonArray follows = articleFollowsOf(request);
            if (follows == null) {
                return error(401, "unauthorized");
            }
            for (JsonElement follow : follows) {
                if (request.param(0).equals(string(follow.getAsJsonObject(), "id"))) {
                    follows.remove(follow);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("success", true);
                    return ok(answer);
                }
            }
            return error(400, "未关注该内容");
        });
        // 协会名录的加入状态：当前机构（请求头 InstId）在各协会已生效的会员记录
        userRoute("GET", "/society/def/member/items/sns/{sns}", (request, user) -> {
            JsonObject org = request.header("InstId") == null ? null : organization(Integer.parseInt(request.header("InstId")));
            JsonArray memberships = myMembershipsOf(request);
            JsonObject states = new JsonObject();
            for (String sn : request.param(0).split(",")) {
                JsonArray list = new JsonArray();
                for (JsonElement element : memberships) {
                    JsonObject membership = element.getAsJsonObject();
                    JsonObject member = membership.getAsJsonObject("member");
                    if (sn.equals(string(membership, "societySn")) && org != null && membership.has("company")
                            && string(org, "name").equals(string(membership.getAsJsonObject("company"), "fullName"))
                            && "complete".equals(string(member, "status"))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("formatStr", string(member, "name"));
                        list.add(item);
                    }
                }
                JsonObject state = new JsonObject();
                state.addProperty("isJoin", list.size() > 0);
                state.add("list", list);
                states.add(sn, state);
            }
            return ok(states);
        });
        // 退出登录：这个令牌此后不再有效
        userRoute("DELETE", "/sys/user/logout", (request, user) -> {
            tokens.remove(request.authorization.substring(7));
            return success("已退出登录");
        });
    }

    /** The current user's memberships (seed "myMemberships"); null without a login. */
    private JsonArray myMembershipsOf(Request request) {
        JsonObject user = currentUser(request);
        if (user == null) {
            return null;
        }
        JsonElement memberships = store.getAsJsonObject("myMemberships").get(string(user, "userId"));
        return memberships == null ? new JsonArray() : memberships.getAsJsonArray();
    }

    /** A membership as MySocietyBean: the record with its society looked up by societySn. */
    private JsonObject myMembership(JsonObject membership) {
        JsonObject answer = membership.deepCopy();
        JsonObject entity = find("societies", string(membership, "societySn"));
        // the record may carry what the society list lacks (its WeChat account)
        JsonObject society = answer.has("society") ? answer.getAsJsonObject("society") : new JsonObject();
        society.addProperty("name", string(entity, "name"));
        society.addProperty("headImageId", string(entity, "headImageId"));
        society.addProperty("contentImageId", entity.has("contentImageId") ? string(entity, "contentImageId") : string(entity, "headImageId"));
        society.addProperty("industry", string(entity, "industry"));
        society.addProperty("level", string(entity, "level"));
        answer.add("society", society);
        return answer;
    }

    /** 活动：详情、浏览与分享统计、收藏、报名订单、支付、我的活动、参与人员、邀请 */
    private void eventRoutes() {
        route("GET", "/md/common/activity/def/{sn}", request -> {
            JsonObject detail = eventDetail(request.param(0));
            return detail == null ? error(404, "活动不存在") : ok(detail);
        });
        route("POST", "/md/activity/instance/browse/add", request -> {
            JsonObject def = eventDefById(request.field("bizMdActivityId"));
            if (def == null) {
                return error(404, "活动不存在");
            }
            def.addProperty("browseCount", def.get("browseCount").getAsInt() + 1);
            return success("ok");
        });
        route("POST", "/md/activity/instance/share/add", request -> {
            JsonObject def = eventDefById(request.field("bizMdActivityId"));
            if (def == null) {
                return error(404, "活动不存在");
            }
            def.addProperty("shareCount", (def.has("shareCount") ? def.get("shareCount").getAsInt() : 0) + 1);
            return success("ok");
        });
        // 收藏（关注）：按用户存在 follows 下
        // 报名方式（申请人）：个人，或以当前用户所在的机构报名；与协会入会共用 store 的 "societyApplicants"
        // 报名：按场次锁票（免费的直接占用），生成订单；订单的第一位参与人是联系人
        userRoute("POST", "/md/activity/instance/apply", (request, user) -> {
            JsonObject def = eventDefById(request.field("bizMdActivityDefId"));
            if (def == null) {
                return error(404, "活动不存在");
            }
            if (!"registering".equals(string(def, "stateShow"))) {
                return error(400, "当前活动不在报名中");
            }
            JsonObject place = eventPlace(def, request.field("bizMdActivityDefPlaceId"));
            if (place == null) {
                return error(400, "场次不存在");
            }
            int count = request.field("ticketsCount") == null ? 0 : (int) Double.parseDouble(request.field("ticketsCount"));
            String bodyType = request.field("bodyType");
            int limit = def.getAsJsonObject("astricts").get("company".equals(bodyType) ? "company" : "personal").getAsInt();
            int left = place.get("ticketsCount").getAsInt() - place.get("ticketsUsed").getAsInt() - place.get("ticketsLock").getAsInt();
            if (count < 1 || (limit > 0 && count > limit)) {
                return error(400, "报名票数超出限制");
            }
            if (count > left) {
                return error(400, "剩余票数不足");
            }
            // the applicant: the user's own person entry or one of its companies
            int bodyId = request.field("bodyId") == null ? -1 : (int) Double.parseDouble(request.field("bodyId"));
            JsonObject applicants = societyApplicantsOf(user);
            JsonObject applicant = null;
            JsonArray candidates = new JsonArray();
            candidates.add(applicants.get("user"));
            candidates.addAll(applicants.getAsJsonArray("companyList"));
            for (JsonElement candidate : candidates) {
                if (candidate.getAsJsonObject().get("id").getAsInt() == bodyId && string(candidate.getAsJsonObject(), "bodyType").equals(bodyType)) {
                    applicant = candidate.getAsJsonObject();
                }
            }
            if (applicant == null) {
                return error(400, "请选择活动入会方式");
            }
            String bodyName = string(applicant, "companyName");
            java.math.BigDecimal amount = new java.math.BigDecimal(place.get("price").getAsString()).multiply(java.math.BigDecimal.valueOf(count));
            boolean free = amount.signum() == 0;
            String held = free ? "ticketsUsed" : "ticketsLock";
            place.addProperty(held, place.get(held).getAsInt() + count);
            JsonObject member = new JsonObject();
            member.addProperty("memberId", "m-" + UUID.randomUUID().toString().substring(0, 8));
            member.addProperty("name", request.field("contactMan"));
            member.addProperty("mobile", request.field("contactPhone"));
            member.addProperty("idCard", "");
            member.addProperty("type", 1);
            JsonArray members = new JsonArray();
            members.add(member);
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "EV" + System.currentTimeMillis() + eventOrders().size());
            order.addProperty("userId", string(user, "userId"));
            order.addProperty("activitySn", eventSnOf(request.field("bizMdActivityDefId")));
            order.addProperty("placeId", string(place, "id"));
            order.addProperty("ticketsCount", count);
            order.addProperty("bodyType", bodyType);
            order.addProperty("bodyId", request.field("bodyId"));
            order.addProperty("bodyName", bodyName);
            order.addProperty("contactMan", request.field("contactMan"));
            order.addProperty("contactPhone", request.field("contactPhone"));
            order.addProperty("amount", amount);
            order.addProperty("payState", free ? "complete" : "unpaid");
            order.addProperty("completeAt", free ? System.currentTimeMillis() / 1000 : 0);
            order.add("members", members);
            eventOrders().add(order);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("orderNo", string(order, "orderNo"));
            answer.addProperty("payState", string(order, "payState"));
            answer.addProperty("amount", amount);
            return ok(answer);
        });
        // 支付：只下单给支付渠道；付款结果由渠道通知，这里没有渠道，订单保持未付
        userRoute("POST", "/md/activity/instance/pay/{orderNo}/{payType}", (request, user) -> {
            JsonObject order = eventOrderOf(user, request.param(0));
            if (order == null) {
                return error(404, "订单不存在");
            }
            String payType = request.param(1);
            if (!"WeChatPay".equals(payType) && !"AliPay".equals(payType)) {
                return error(400, "不支持的支付方式");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("pay", !"complete".equals(string(order, "payState")));
            if (!answer.get("pay").getAsBoolean()) {
                return ok(answer);
            }
            order.addProperty("payType", payType);
            String nonce = UUID.randomUUID().toString().replace("-", "");
            if ("WeChatPay".equals(payType)) {
                JsonObject param = new JsonObject();
                param.addProperty("appid", "YOUR_WECHAT_APP_ID");
                param.addProperty("partnerid", "1900000109");
                param.addProperty("prepayid", "wx" + string(order, "orderNo"));
                param.addProperty("package", "Sign=WXPay");
                param.addProperty("noncestr", nonce);
                param.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                param.addProperty("sign", nonce.substring(0, 16).toUpperCase());
                answer.add("weChatPayParam", param);
            } else {
                answer.addProperty("aliPayParam", "app_id=2021000000000000&method=alipay.trade.app.pay&biz_content="
                        + "{\"out_trade_no\":\"" + string(order, "orderNo") + "\",\"total_amount\":\"" + string(order, "amount")
                        + "\"}&sign=" + nonce);
            }
            return ok(answer);
        });
        // 我的活动：当前用户的报名订单，新的在前
        userRoute("GET", "/md/activity/instance/page", (request, user) -> {
            JsonArray rows = new JsonArray();
            for (int i = eventOrders().size() - 1; i >= 0; i--) {
                JsonObject order = eventOrders().get(i).getAsJsonObject();
                if (!string(user, "userId").equals(string(order, "userId"))) {
                    continue;
                }
                JsonObject def = store.getAsJsonObject("eventDetails").getAsJsonObject(string(order, "activitySn"));
                JsonObject activity = find("activities", string(order, "activitySn"));
                JsonObject row = new JsonObject();
                row.addProperty("bizMdActivityDefId", def.get("id").getAsInt());
                row.addProperty("name", string(find("societies", string(def, "societySn")), "name"));
                row.addProperty("title", string(activity, "title"));
                row.addProperty("industryName", string(def, "industryItemName"));
                row.addProperty("bodyType", string(order, "bodyType"));
                row.addProperty("bodyId", string(order, "bodyId"));
                row.add("startAt", def.get("startAt"));
                row.add("endAt", def.get("endAt"));
                row.add("closeAt", def.get("closeAt"));
                row.addProperty("contentImageId", string(activity, "image"));
                row.addProperty("bizMdActivityDefPlaceId", string(order, "placeId"));
                row.addProperty("ticketsUsed", order.getAsJsonArray("members").size());
                row.addProperty("stateShow", string(def, "stateShow"));
                row.addProperty("orderNo", string(order, "orderNo"));
                row.addProperty("live", "live".equals(string(def, "stateShow")));
                rows.add(row);
            }
            return ok(page(rows, intQuery(request, "page", 0), intQuery(request, "size", 20)));
        });
        userRoute("GET", "/md/activity/instance/info/{orderNo}", (request, user) -> {
            JsonObject order = eventOrderOf(user, request.param(0));
            return order == null ? error(404, "订单不存在") : ok(eventOrderDetail(order));
        });
        // 参与人员：订单的参与人，可按姓名或手机号（key）筛选；报名人本人不能移除
        userRoute("GET", "/md/activity/instance/actor/page/{sn}", (request, user) -> {
            JsonObject order = eventOrderOf(user, request.param(0));
            if (order == null) {
                return error(404, "订单不存在");
            }
            String key = request.query("key");
            JsonArray found = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("members")) {
                JsonObject member = element.getAsJsonObject().deepCopy();
                if (key == null || string(member, "name").contains(key) || string(member, "mobile").contains(key)) {
                    member.addProperty("bizMdActivityInstanceId", string(order, "orderNo"));
                    found.add(member);
                }
            }
            return ok(page(found, 0, Math.max(1, found.size())));
        });
        userRoute("DELETE", "/md/activity/instance/actor/{id}/{ids}", (request, user) -> {
            JsonObject order = eventOrderOf(user, request.param(0));
            if (order == null) {
                return error(404, "订单不存在");
            }
            JsonArray members = order.getAsJsonArray("members");
            List<JsonElement> removed = new ArrayList<>();
            for (String id : request.param(1).split(",")) {
                JsonElement match = null;
                for (JsonElement member : members) {
                    if (id.equals(string(member.getAsJsonObject(), "memberId"))) {
                        match = member;
                    }
                }
                if (match == null) {
                    return error(404, "参与人不存在");
                }
                if (match.getAsJsonObject().get("type").getAsInt() != 3) {
                    return error(400, "报名人不能移除");
                }
                removed.add(match);
            }
            for (JsonElement member : removed) {
                members.remove(member);
            }
            return success("移除成功");
        });
        // 邀请参与：生成邀请链接（微信）或海报的内容
        userRoute("POST", "/md/activity/instance/invite/share", (request, user) -> {
            JsonObject order = eventOrderOf(user, request.field("orderNo"));
            if (order == null) {
                return error(404, "订单不存在");
            }
            JsonObject def = store.getAsJsonObject("eventDetails").getAsJsonObject(string(order, "activitySn"));
            if ("end".equals(string(def, "stateShow"))) {
                return error(400, "活动已结束");
            }
            if (!store.has("eventShares")) {
                store.add("eventShares", new JsonArray());
            }
            JsonArray shares = store.getAsJsonArray("eventShares");
            String sn = UUID.randomUUID().toString().replace("-", "");
            String title = string(find("activities", string(order, "activitySn")), "title");
            String inviter = string(user, "name") == null ? string(user, "phoneNum") : string(user, "name");
            JsonObject share = new JsonObject();
            share.addProperty("bizMdActivityInstanceEnterId", shares.size() + 1);
            share.addProperty("sn", sn);
            share.addProperty("ticketsCount", order.get("ticketsCount").getAsInt() - order.getAsJsonArray("members").size());
            share.addProperty("type", request.field("type"));
            share.addProperty("link", baseUrl() + "pages/event-invite-" + sn);
            share.addProperty("message", inviter + "邀请您参加「" + title + "」");
            share.addProperty("expiredAt", System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
            share.addProperty("createBy", 0);
            share.addProperty("shareUser", inviter);
            share.addProperty("shareTitle", title);
            share.addProperty("postImageUrl", baseUrl() + "oss/image/" + string(find("activities", string(order, "activitySn")), "image") + ".png");
            share.addProperty("orderNo", string(order, "orderNo"));
            shares.add(share);
            return ok(share);
        });
    }

    /** The event detail as EventDetailBean: the seed's activity with its details, society and places. */
    private JsonObject eventDetail(String sn) {
        JsonObject activity = find("activities", sn);
        JsonObject def = store.getAsJsonObject("eventDetails").getAsJsonObject(sn);
        if (activity == null || def == null) {
            return null;
        }
        JsonObject basic = new JsonObject();
        basic.add("id", def.get("id"));
        basic.addProperty("sn", sn);
        basic.addProperty("title", string(activity, "title"));
        basic.add("browseCount", def.get("browseCount"));
        basic.add("startAt", def.get("startAt"));
        basic.add("endAt", def.get("endAt"));
        basic.add("closeAt", def.get("closeAt"));
        JsonObject context = new JsonObject();
        context.add("content", def.get("content"));
        JsonObject society = find("societies", string(def, "societySn"));
        JsonObject head = new JsonObject();
        head.addProperty("sn", string(society, "sn"));
        head.addProperty("name", string(society, "name"));
        head.addProperty("level", string(society, "level"));
        head.addProperty("industry", string(society, "industry"));
        head.addProperty("contentImageId", string(society, "headImageId"));
        java.math.BigDecimal lowest = null;
        for (JsonElement place : def.getAsJsonArray("places")) {
            java.math.BigDecimal price = place.getAsJsonObject().get("price").getAsBigDecimal();
            lowest = lowest == null || price.compareTo(lowest) < 0 ? price : lowest;
        }
        JsonObject detail = new JsonObject();
        detail.add("basic", basic);
        detail.add("context", context);
        detail.add("society", head);
        detail.add("places", def.get("places"));
        detail.add("contacts", def.get("contacts"));
        detail.add("astricts", def.get("astricts"));
        detail.add("tags", def.get("tags"));
        detail.add("industryItemName", def.get("industryItemName"));
        detail.add("stateShow", def.get("stateShow"));
        detail.addProperty("priceShow", lowest == null || lowest.signum() == 0 ? "免费" : lowest.stripTrailingZeros().toPlainString() + "起");
        detail.add("accessionType", def.get("accessionType"));
        detail.addProperty("downloadUrl", baseUrl() + "pages/event-" + sn);
        detail.addProperty("contentImageId", string(activity, "image"));
        JsonArray images = new JsonArray();
        images.add(string(activity, "image"));
        detail.add("contentImageIdList", images);
        return detail;
    }

    /** An order as ActivityDetailBean: the event, the chosen session, the applicant and the payment. */
    private JsonObject eventOrderDetail(JsonObject order) {
        String sn = string(order, "activitySn");
        JsonObject def = store.getAsJsonObject("eventDetails").getAsJsonObject(sn);
        JsonObject activity = find("activities", sn);
        JsonObject society = find("societies", string(def, "societySn"));
        JsonObject place = eventPlace(def, string(order, "placeId"));
        JsonObject defBean = new JsonObject();
        defBean.add("id", def.get("id"));
        defBean.addProperty("sn", sn);
        defBean.addProperty("title", string(activity, "title"));
        defBean.add("state", def.get("stateShow"));
        defBean.add("browseCount", def.get("browseCount"));
        defBean.add("startAt", def.get("startAt"));
        defBean.add("endAt", def.get("endAt"));
        defBean.add("closeAt", def.get("closeAt"));
        defBean.addProperty("headImgId", string(activity, "image"));
        JsonObject placeBean = new JsonObject();
        placeBean.addProperty("id", place.get("id").getAsInt());
        placeBean.addProperty("name", string(place, "name"));
        placeBean.add("price", place.get("price"));
        placeBean.addProperty("bizMdActivityDefId", def.get("id").getAsInt());
        placeBean.add("ticketsCount", place.get("ticketsCount"));
        placeBean.addProperty("ticketsUsed", string(place, "ticketsUsed"));
        placeBean.add("ticketsLock", place.get("ticketsLock"));
        JsonArray placeItems = new JsonArray();
        for (JsonElement item : place.getAsJsonArray("items")) {
            JsonObject placeItem = item.getAsJsonObject().deepCopy();
            placeItem.addProperty("bizMdActivityDefPlaceId", place.get("id").getAsInt());
            placeItems.add(placeItem);
        }
        JsonObject societyBean = new JsonObject();
        societyBean.addProperty("sn", string(society, "sn"));
        societyBean.addProperty("name", string(society, "name"));
        societyBean.addProperty("level", string(society, "level"));
        societyBean.addProperty("industryName", string(society, "industry"));
        societyBean.addProperty("contentImageId", string(society, "headImageId"));
        JsonObject industry = new JsonObject();
        industry.add("name", def.get("industryItemName"));
        JsonObject instance = new JsonObject();
        instance.addProperty("bodyId", order.get("bodyId").getAsInt());
        instance.addProperty("bodyName", string(order, "bodyName"));
        instance.addProperty("bodyType", string(order, "bodyType"));
        instance.addProperty("contactMan", string(order, "contactMan"));
        instance.addProperty("contactPhone", string(order, "contactPhone"));
        instance.add("ticketsCount", order.get("ticketsCount"));
        instance.addProperty("ticketsUsed", order.getAsJsonArray("members").size());
        instance.addProperty("bizMdActivityDefId", def.get("id").getAsInt());
        instance.addProperty("bizMdActivityDefPlaceId", place.get("id").getAsInt());
        instance.add("amount", order.get("amount"));
        instance.addProperty("payState", string(order, "payState"));
        instance.addProperty("orderNo", string(order, "orderNo"));
        JsonObject pay = new JsonObject();
        pay.add("amount", order.get("amount"));
        pay.add("completeAt", order.get("completeAt"));
        pay.addProperty("orderNo", string(order, "orderNo"));
        pay.addProperty("payType", string(order, "payType"));
        pay.addProperty("state", string(order, "payState"));
        JsonObject detail = new JsonObject();
        detail.add("def", defBean);
        detail.add("place", placeBean);
        detail.add("placeItems", placeItems);
        detail.add("society", societyBean);
        detail.add("industry", industry);
        detail.add("instance", instance);
        detail.add("pay", pay);
        detail.addProperty("contentImageId", string(activity, "image"));
        detail.add("stateShow", def.get("stateShow"));
        detail.addProperty("currApply", true);
        return detail;
    }

    /** The sn of the event whose details have that id; null for an unknown one. */
    private String eventSnOf(String id) {
        for (Map.Entry<String, JsonElement> entry : store.getAsJsonObject("eventDetails").entrySet()) {
            if (string(entry.getValue().getAsJsonObject(), "id").equals(id)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private JsonObject eventDefById(String id) {
        String sn = eventSnOf(id);
        return sn == null ? null : store.getAsJsonObject("eventDetails").getAsJsonObject(sn);
    }

    private static JsonObject eventPlace(JsonObject def, String placeId) {
        for (JsonElement place : def.getAsJsonArray("places")) {
            if (string(place.getAsJsonObject(), "id").equals(placeId)) {
                return place.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray eventOrders() {
        return store.getAsJsonArray("eventOrders");
    }

    /** The user's own order with that number; null for another's or an unknown one. */
    private JsonObject eventOrderOf(JsonObject user, String orderNo) {
        for (JsonElement element : eventOrders()) {
            JsonObject order = element.getAsJsonObject();
            if (string(order, "orderNo").equals(orderNo) && string(order, "userId").equals(string(user, "userId"))) {
                return order;
            }
        }
        return null;
    }


    /**
     * 协会主页及其分页（简介、领导、会员、留言）、二维码、入会（会员类型、申请人、申请状态、申请、申请表）。
     * 协会的 id（入会用的 societyDefId）是它在 societies 中的序号加一；societyDetails 补充主页字段。
     */
    private void societyRoutes() {
        route("GET", "/md/common/society/{sn}", request -> {
            JsonObject society = societyInfo(request.param(0));
            return society == null ? error(404, "协会不存在") : ok(society);
        });
        route("GET", "/md/common/info/flow/society/list/category/{sn}/home", request -> {
            JsonObject details = societyDetails(request.param(0));
            return details == null || !details.has("infoFlow") ? ok(new JsonArray()) : ok(details.get("infoFlow"));
        });
        route("GET", "/society/common/notice/list/{sn}", request -> ok(societyList("societyNotices", request.param(0))));
        route("GET", "/md/common/def/context/description/{sn}", request -> societyContext(request.param(0), "description"));
        route("GET", "/md/common/def/context/inst/{sn}", request -> societyContext(request.param(0), "organization"));
        // 领导：按职务分组，头像序号由 app 自己换成地址
        route("GET", "/md/common/emp/{sn}", request -> find("societies", request.param(0)) == null
                ? error(404, "协会不存在") : ok(societyList("societyLeaders", request.param(0))));
        route("GET", "/society/common/def/member/category/{sn}", request -> find("societies", request.param(0)) == null
                ? error(404, "协会不存在") : ok(societyList("societyMemberCategories", request.param(0))));
        // 会员：按会员类别（空 = 全部）筛选，分页
        Handler members = request -> {
            if (find("societies", request.param(0)) == null) {
                return error(404, "协会不存在");
            }
            String category = request.params.size() > 1 ? request.param(1) : "";
            JsonArray found = new JsonArray();
            for (JsonElement member : societyList("societyMembers", request.param(0))) {
                if (category.isEmpty() || category.equals(string(member.getAsJsonObject(), "categorySn"))) {
                    found.add(member);
                }
            }
            return ok(page(found, intQuery(request, "page", 0), intQuery(request, "size", 20)));
        };
        route("GET", "/society/common/def/member/page/{sn}/{memberSn}", members);
        route("GET", "/society/common/def/member/page/{sn}/", members);
        // 二维码：app 把 sn 放在查询参数里发来（路径里留着 {sn}），两处都认；图是协会主页链接的二维码
        route("GET", "/md/common/society/qrcode/{sn}", request -> {
            String sn = request.query("sn") != null ? request.query("sn") : request.param(0);
            if (qrLink("qr-" + sn) == null) {
                return error(404, "该协会暂无二维码");
            }
            JsonObject qrCode = new JsonObject();
            qrCode.addProperty("qrcodeImageId", "qr-" + sn);
            return ok(qrCode);
        });
        // 联系协会：留言保存在 societyMails
        route("POST", "/md/common/email/{sn}", request -> {
            if (find("societies", request.param(0)) == null) {
                return error(404, "协会不存在");
            }
            if (societyBlank(request.field("man")) || societyBlank(request.field("phone")) || societyBlank(request.field("demand"))) {
                return error(400, "请填写姓名、手机号和留言");
            }
            JsonObject mail = JsonParser.parseString(request.body).getAsJsonObject();
            mail.addProperty("societySn", request.param(0));
            societyStoreArray("societyMails").add(mail);
            return success("留言已发送");
        });
        // 会员类型：按协会 id
        route("GET", "/society/common/def/member/list/{societyDefId}", request -> {
            JsonObject society = societyById(request.param(0));
            if (society == null) {
                return error(404, "协会不存在");
            }
            JsonArray types = new JsonArray();
            for (JsonElement type : societyList("societyMemberTypes", string(society, "sn"))) {
                JsonObject copy = type.getAsJsonObject().deepCopy();
                copy.addProperty("bizMdSocietyDefId", Integer.parseInt(request.param(0)));
                types.add(copy);
            }
            return ok(types);
        });
        // 申请人（个人与企业），按用户保存；修改联系人
        userRoute("GET", "/md/inst/company/way/list", (request, user) -> ok(societyApplicantsOf(user)));
        userRoute("PUT", "/md/inst/company/way/{instCompanyId}", (request, user) -> {
            JsonObject applicant = societyApplicant(user, request.param(0));
            if (applicant == null) {
                return error(404, "申请人不存在");
            }
            if (societyBlank(request.field("contactMan")) || societyBlank(request.field("contactPhone"))) {
                return error(400, "申请人或手机号不能为空");
            }
            applicant.addProperty("contactMan", request.field("contactMan"));
            applicant.addProperty("contactPhone", request.field("contactPhone"));
            return success("修改成功");
        });
        // 申请状态：同一申请人对同一协会同一会员类型的申请，没有则为空对象
        userRoute("GET", "/society/def/member/items/{bizMdSocietyDefId}/{bodyId}/{societyDefMemberId}", (request, user) -> {
            JsonObject application = societyApplication(user, request.param(0), request.param(1), request.param(2));
            return ok(application == null ? new JsonObject() : application);
        });
        userRoute("POST", "/society/def/member/items/apply", (request, user) -> {
            String defId = request.field("bizMdSocietyDefId");
            String bodyId = request.field("bodyId");
            String memberId = request.field("societyDefMemberId");
            JsonObject society = defId == null ? null : societyById(defId);
            if (society == null) {
                return error(404, "协会不存在");
            }
            JsonObject memberType = null;
            for (JsonElement type : societyList("societyMemberTypes", string(society, "sn"))) {
                if (type.getAsJsonObject().get("id").getAsString().equals(memberId)) {
                    memberType = type.getAsJsonObject();
                }
            }
            if (memberType == null) {
                return error(400, "请选择会员类型");
            }
            JsonObject applicant = bodyId == null ? null : societyApplicant(user, bodyId);
            if (applicant == null) {
                return error(400, "请选择申请人");
            }
            if (societyApplication(user, defId, bodyId, memberId) != null) {
                return error(400, "已提交过入会申请");
            }
            JsonObject application = new JsonObject();
            application.addProperty("id", societyStoreArray("societyApplications").size() + 1);
            application.addProperty("sn", "mi-" + UUID.randomUUID().toString().substring(0, 8));
            application.addProperty("bizMdFormInstanceSn", "fi-" + UUID.randomUUID().toString().substring(0, 8));
            application.addProperty("userId", string(user, "userId"));
            application.addProperty("bizMdSocietyDefId", Integer.parseInt(defId));
            application.addProperty("societySn", string(society, "sn"));
            application.addProperty("bodyId", Integer.parseInt(bodyId));
            application.addProperty("bodyType", string(applicant, "bodyType"));
            application.addProperty("contactMan", string(applicant, "contactMan"));
            application.addProperty("contactPhone", string(applicant, "contactPhone"));
            application.addProperty("societyDefMemberId", Integer.parseInt(memberId));
            application.addProperty("name", string(memberType, "name"));
            application.add("price", memberType.get("price"));
            application.addProperty("bizMdFormDefSn", string(memberType, "bizMdFormDefSn"));
            application.addProperty("status", "audit");
            application.addProperty("createdAt", (int) (System.currentTimeMillis() / 1000));
            societyStoreArray("societyApplications").add(application);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("formInstanceSn", string(application, "bizMdFormInstanceSn"));
            answer.addProperty("memberItemSn", string(application, "sn"));
            return ok(answer);
        });
        // 申请表：申请时的会员类型定的表单，带上这份申请的表单实例
        userRoute("GET", "/md/form/instance/sn/{sn}", (request, user) -> {
            for (JsonElement element : societyStoreArray("societyApplications")) {
                JsonObject application = element.getAsJsonObject();
                if (request.param(0).equals(string(application, "bizMdFormInstanceSn"))
                        && string(user, "userId").equals(string(application, "userId"))) {
                    JsonObject form = store.getAsJsonObject("societyForms").getAsJsonObject(string(application, "bizMdFormDefSn")).deepCopy();
                    for (JsonElement step : form.getAsJsonArray("steps")) {
                        JsonObject instance = new JsonObject();
                        instance.addProperty("sn", request.param(0));
                        step.getAsJsonObject().add("instance", instance);
                    }
                    return ok(form);
                }
            }
            return error(404, "申请表不存在");
        });
    }

    /** The society with its home-page details and id; null when there is none. */
    private JsonObject societyInfo(String sn) {
        JsonObject society = find("societies", sn);
        if (society == null) {
            return null;
        }
        JsonObject info = society.deepCopy();
        JsonArray societies = store.getAsJsonArray("societies");
        for (int i = 0; i < societies.size(); i++) {
            if (societies.get(i) == society) {
                info.addProperty("id", i + 1);
            }
        }
        JsonObject details = societyDetails(sn);
        for (String key : new String[]{"creditCode", "wechat", "contentImageId", "downloadUrl"}) {
            if (details != null && details.has(key)) {
                info.addProperty(key, string(details, key).replace("{base}", baseUrl()));
            }
        }
        return info;
    }

    /** The link the image "qr-" + sn shows as a QR code: that society's page; null for any other id. */
    private String qrLink(String seq) {
        String sn = seq.startsWith("qr-") ? seq.substring(3) : "";
        if (find("societies", sn) == null) {
            return null;
        }
        JsonObject details = societyDetails(sn);
        return details != null && details.has("downloadUrl")
                ? string(details, "downloadUrl").replace("{base}", baseUrl()) : baseUrl() + "pages/society-" + sn;
    }

    private JsonObject societyDetails(String sn) {
        return store.getAsJsonObject("societyDetails").getAsJsonObject(sn);
    }

    private JsonObject societyById(String id) {
        JsonArray societies = store.getAsJsonArray("societies");
        int index = id.matches("\\d+") ? Integer.parseInt(id) - 1 : -1;
        return index < 0 || index >= societies.size() ? null : societies.get(index).getAsJsonObject();
    }

    /** A society's entry of a per-society key (notices, leaders, ...); empty when it has none. */
    private JsonArray societyList(String key, String sn) {
        JsonArray list = store.getAsJsonObject(key).getAsJsonArray(sn);
        return list == null ? new JsonArray() : list;
    }

    /** {context: html} of a society's text (description, organization). */
    private Reply societyContext(String sn, String key) {
        if (find("societies", sn) == null) {
            return error(404, "协会不存在");
        }
        JsonObject details = societyDetails(sn);
        JsonObject context = new JsonObject();
        context.addProperty("context", details == null ? "" : string(details, key));
        return ok(context);
    }

    private JsonArray societyStoreArray(String key) {
        if (!store.has(key)) {
            store.add(key, new JsonArray());
        }
        return store.getAsJsonArray(key);
    }

    /**
     * The user's applicants: {user: the person, companyList: companies}. A user without an entry
     * gets one made from the account (a named account counts as real-name) and its organizations.
     */
    private JsonObject societyApplicantsOf(JsonObject user) {
        JsonObject all = store.getAsJsonObject("societyApplicants");
        String userId = string(user, "userId");
        if (!all.has(userId)) {
            int id = 300;
            for (Map.Entry<String, JsonElement> entry : all.entrySet()) {
                id = Math.max(id, entry.getValue().getAsJsonObject().getAsJsonObject("user").get("id").getAsInt());
            }
            JsonObject person = new JsonObject();
            person.addProperty("id", id + 1);
            person.addProperty("bodyType", "personal");
            person.addProperty("contactMan", string(user, "name"));
            person.addProperty("contactPhone", string(user, "phoneNum"));
            person.addProperty("real", string(user, "name") != null);
            person.addProperty("exist", true);
            JsonArray companies = new JsonArray();
            for (JsonElement instId : user.getAsJsonArray("insts")) {
                JsonObject org = organization(instId.getAsInt());
                JsonObject company = person.deepCopy();
                company.addProperty("id", org.get("id").getAsInt());
                company.addProperty("bodyType", "company");
                company.addProperty("companyName", string(org, "name"));
                company.addProperty("real", true);
                companies.add(company);
            }
            JsonObject applicants = new JsonObject();
            applicants.add("user", person);
            applicants.add("companyList", companies);
            all.add(userId, applicants);
        }
        return all.getAsJsonObject(userId);
    }

    private JsonObject societyApplicant(JsonObject user, String id) {
        JsonObject applicants = societyApplicantsOf(user);
        if (applicants.getAsJsonObject("user").get("id").getAsString().equals(id)) {
            return applicants.getAsJsonObject("user");
        }
        for (JsonElement company : applicants.getAsJsonArray("companyList")) {
            if (company.getAsJsonObject().get("id").getAsString().equals(id)) {
                return company.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject societyApplication(JsonObject user, String defId, String bodyId, String memberId) {
        for (JsonElement element : societyStoreArray("societyApplications")) {
            JsonObject application = element.getAsJsonObject();
            if (string(user, "userId").equals(string(application, "userId"))
                    && defId.equals(string(application, "bizMdSocietyDefId"))
                    && bodyId.equals(string(application, "bodyId"))
                    && memberId.equals(string(application, "societyDefMemberId"))) {
                return application;
            }
        }
        return null;
    }

    private static boolean societyBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** 应用升级（UpAppHelpUtil）：版本检查与安装包下载，不需登录 */
    private void updateRoutes() {
        // 比请求带的 versionCode 新时 newVersion 为 true，body 为新版本信息（下载地址指向本服务器）
        route("GET", "/sys/common/app/version", request -> {
            JsonObject latest = store.getAsJsonObject("updateVersion");
            boolean newer = latest.get("versionCode").getAsInt() > intQuery(request, "versionCode", 0);
            JsonObject answer = new JsonObject();
            answer.addProperty("newVersion", newer);
            if (newer) {
                JsonObject body = latest.deepCopy();
                body.addProperty("resourceUrl", "http://" + request.header("Host") + string(latest, "resourceUrl"));
                answer.add("body", body);
            }
            return ok(answer);
        });
        // 安装包：只有 updateVersion 指向的文件
        route("GET", "/sys/common/app/download/{file}", request -> {
            JsonObject latest = store.getAsJsonObject("updateVersion");
            if (!string(latest, "resourceUrl").endsWith("/" + request.param(0))) {
                return error(404, "no such file");
            }
            byte[] apk = ("lanbera " + string(latest, "version") + " (" + latest.get("versionCode") + ")").getBytes(StandardCharsets.UTF_8);
            return new Reply(200, "", apk, "application/vnd.android.package-archive");
        });
    }

    private static final String[][] SEARCH_KINDS = {{"society", "协会"}, {"article", "资讯"}, {"activities", "活动"}};
    private static final int CATEGORY_PAGE_SIZE = 5;

    /** One page of a category's rows, narrowed to an industry (containerId) and its item (custId). */
    private JsonObject categoryPage(String sn, int page, String industry, String item) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : store.getAsJsonObject("categories").getAsJsonArray(sn)) {
            JsonObject row = element.getAsJsonObject();
            JsonArray items = new JsonArray();
            boolean matches = industry == null && item == null;
            for (JsonElement ref : row.getAsJsonArray("refs")) {
                JsonObject entity = entity(ref.getAsString());
                matches |= (industry == null || industry.equals(string(entity, "industrySn")))
                        && (item == null || item.equals(string(entity, "itemSn")));
                items.add(item(ref.getAsString(), entity));
            }
            if (matches) {
                JsonObject content = new JsonObject();
                content.addProperty("type", string(row, "type"));
                content.add("items", items);
                rows.add(content);
            }
        }
        return page(rows, page, CATEGORY_PAGE_SIZE);
    }

    /** An info-flow item: what it opens (type and sn) and the data its holder shows. */
    private JsonObject item(String sn, JsonObject entity) {
        String type = kindOf(sn);
        // an event's sessions and state are in its details
        JsonObject def = "activities".equals(type) ? store.getAsJsonObject("eventDetails").getAsJsonObject(sn) : null;
        JsonObject data = new JsonObject();
        JsonArray images = new JsonArray();
        if ("society".equals(type)) {
            data.addProperty("title", string(entity, "name"));
            data.addProperty("content", string(entity, "aim"));
            data.addProperty("level", string(entity, "level"));
            data.addProperty("societyName", string(entity, "name"));
            images.add(string(entity, "headImageId"));
        } else {
            data.addProperty("title", string(entity, "title"));
            data.addProperty("content", string(entity, "content"));
            data.addProperty("address", string(entity, "address"));
            data.add("amount", entity.get("amount"));
            if (def != null) {
                // 价格区间：各场次的最低价到最高价
                float start = Float.MAX_VALUE;
                float end = 0;
                for (JsonElement place : def.getAsJsonArray("places")) {
                    float price = place.getAsJsonObject().get("price").getAsFloat();
                    start = Math.min(start, price);
                    end = Math.max(end, price);
                }
                data.addProperty("amountStart", start);
                data.addProperty("amountEnd", end);
            }
            data.addProperty("date", entity.get("date").getAsLong() / 1000);
            data.addProperty("createdAt", entity.get("date").getAsLong() / 1000);
            data.addProperty("societyName", "蓝贝拉协会");
            images.add(string(entity, "image"));
        }
        data.add("contentImageIdList", images);
        JsonObject item = new JsonObject();
        item.addProperty("sn", sn);
        item.addProperty("actionSn", sn);
        item.addProperty("actionType", type);
        item.add("data", data);
        if (def != null) {
            // 报名状态（registering / close / end），和活动详情里的一样
            item.add("stateShow", def.get("stateShow"));
        }
        return item;
    }

    /** Search hits of one kind whose title (or name) holds the keyword. */
    private JsonArray search(String kind, String keyWord) {
        String key = "society".equals(kind) ? "societies" : kind.equals("activities") ? "activities" : "articles";
        JsonArray found = new JsonArray();
        JsonArray entities = store.getAsJsonArray(key);
        for (int i = 0; entities != null && i < entities.size(); i++) {
            JsonObject entity = entities.get(i).getAsJsonObject();
            String title = string(entity, "society".equals(kind) ? "name" : "title");
            if (title.contains(keyWord.trim())) {
                JsonObject hit = new JsonObject();
                hit.addProperty("actionSn", string(entity, "sn"));
                hit.addProperty("actionType", kind);
                hit.addProperty("title", title);
                hit.addProperty("headImgId", string(entity, "society".equals(kind) ? "headImageId" : "image"));
                hit.addProperty("dateTime", entity.has("date") ? (int) (entity.get("date").getAsLong() / 1000) : 0);
                found.add(hit);
            }
        }
        return found;
    }

    private static String kindOf(String sn) {
        return sn.startsWith("soc-") ? "society" : sn.startsWith("act-") ? "activities" : "article";
    }

    private JsonObject entity(String sn) {
        String kind = kindOf(sn);
        return find("society".equals(kind) ? "societies" : kind.equals("activities") ? "activities" : "articles", sn);
    }

    private JsonObject find(String key, String sn) {
        for (JsonElement element : store.getAsJsonArray(key)) {
            if (sn.equals(string(element.getAsJsonObject(), "sn"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** {content: the page's part of all, totalElements: all's size}. */
    private static JsonObject page(JsonArray all, int page, int size) {
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            content.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        answer.addProperty("totalElements", all.size());
        return answer;
    }

    private JsonObject ossImage(String seq) {
        JsonObject image = new JsonObject();
        image.addProperty("seq", seq);
        image.addProperty("name", seq + ".png");
        image.addProperty("url", baseUrl() + "oss/image/" + seq + ".png");
        return image;
    }

    /** A 64x64 PNG of one colour. */
    private static byte[] png(String colour) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.decode(colour));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        return png(image);
    }

    /** A 256x256 PNG of a QR code (ZXing) of text. */
    private static byte[] qrPng(String text) {
        com.google.zxing.common.BitMatrix matrix;
        try {
            matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 256, 256);
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalStateException(e);
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 256; x++) {
            for (int y = 0; y < 256; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return png(image);
    }

    private static byte[] png(java.awt.image.BufferedImage image) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The current user's messages; null without a login. */
    private JsonArray messagesOf(Request request) {
        JsonObject user = currentUser(request);
        if (user == null) {
            return null;
        }
        JsonObject all = store.getAsJsonObject("messages");
        if (!all.has(string(user, "userId"))) {
            all.add(string(user, "userId"), new JsonArray());
        }
        return all.getAsJsonArray(string(user, "userId"));
    }

    private static JsonObject unread(JsonArray messages) {
        int count = 0;
        for (JsonElement message : messages) {
            if (message.getAsJsonObject().get("beRead").getAsInt() == 0) {
                count++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("num", count);
        return answer;
    }

    private static int intQuery(Request request, String name, int fallback) {
        String value = request.query(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    /** Every value of a repeated query parameter (Retrofit sends a list as name=a&name=b). */
    private static List<String> queries(Request request, String name) {
        List<String> values = new ArrayList<>();
        if (request.query == null) {
            return values;
        }
        for (String pair : request.query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length > 1) {
                try {
                    values.add(URLDecoder.decode(kv[1], "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return values;
    }


    /** Keeps a new code for the purpose and phone and "sends" it to the outbox. */
    private Reply sendCode(String purpose, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return error(400, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        String text = phone + " 验证码 " + code + " （" + purpose + "）";
        outbox.add(text);
        System.out.println("[短信] " + text);
        return success("验证码已发送");
    }

    /** The last code sent to the phone, as its owner reads it from the outbox. */
    public synchronized String lastCode(String phone) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).startsWith(phone + " ")) {
                return outbox.get(i).split(" ")[2];
            }
        }
        return null;
    }

    /** A code is good once: a match uses it up. */
    private boolean checkCode(String purpose, String phone, String code) {
        if (code == null || !code.equals(codes.get(purpose + ":" + phone))) {
            return false;
        }
        codes.remove(purpose + ":" + phone);
        return true;
    }

    /** GET /oauth2/oauth/token: checks the grant and issues a token for its user. */
    private Reply token(Request request) {
        String grant = String.valueOf(request.query("grant_type"));
        JsonObject user;
        switch (grant) {
            case "password":
                user = userBy("phoneNum", request.query("username"));
                String password = request.query("password");
                if (user == null || password == null || !password.equals(string(user, "password"))) {
                    return error(400, "账号或密码错误");
                }
                break;
            case "sms":
                String phone = request.query("phoneNum");
                if (!checkCode("login", phone, request.query("smsCode"))) {
                    return error(400, "验证码错误");
                }
                user = userBy("phoneNum", phone);
                if (user == null) {
                    user = newUser();
                    user.addProperty("phoneNum", phone);
                }
                break;
            case "wechat":
                String openid = request.query("openid");
                if (openid == null) {
                    return error(400, "微信授权信息不完整");
                }
                user = userBy("openid", openid);
                if (user == null) {
                    user = newUser();
                    user.addProperty("openid", openid);
                }
                break;
            default:
                // one_key: only the carrier's gateway can vouch for its token, and none is here
                return error(400, "不支持的登录方式");
        }
        return ok(loginOf(user));
    }

    /** POST /sys/user/current/account/relation: joins the current (WeChat) account to a phone account. */
    private Reply bindAccount(Request request, JsonObject user) {
        String phone = request.field("phoneNum");
        JsonObject owner = userBy("phoneNum", phone);
        if (request.field("password") != null) {
            if (owner == null || !request.field("password").equals(string(owner, "password"))) {
                return error(400, "账号或密码错误");
            }
        } else if (request.field("smsCode") != null) {
            if (!checkCode("login", phone, request.field("smsCode"))) {
                return error(400, "验证码错误");
            }
        } else {
            return error(400, "不支持的绑定方式");
        }
        if (owner == null) {
            user.addProperty("phoneNum", phone);
            return ok(loginOf(user));
        }
        // the phone's account takes over the WeChat identity
        if (string(user, "openid") != null) {
            owner.addProperty("openid", string(user, "openid"));
        }
        if (user != owner) {
            store.getAsJsonArray("users").remove(user);
        }
        return ok(loginOf(owner));
    }

    private Reply setPassword(JsonObject user, String newPwd, String confirmPwd, String message) {
        if (newPwd == null || !newPwd.equals(confirmPwd) || !newPwd.matches("(?=.*\\d)(?=.*[a-zA-Z])[a-zA-Z0-9]{6,16}")) {
            return error(400, "密码格式不正确");
        }
        user.addProperty("password", newPwd);
        return success(message);
    }

    private JsonObject loginOf(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, string(user, "userId"));
        JsonObject login = new JsonObject();
        login.addProperty("access_token", token);
        login.addProperty("refresh_token", UUID.randomUUID().toString());
        login.addProperty("expires_in", 7200);
        return login;
    }

    private JsonObject newUser() {
        JsonObject user = new JsonObject();
        user.addProperty("userId", UUID.randomUUID().toString().replace("-", ""));
        user.add("insts", new JsonArray());
        store.getAsJsonArray("users").add(user);
        return user;
    }

    /** The user the request's bearer token belongs to; null without one. */
    private JsonObject currentUser(Request request) {
        String auth = request.authorization;
        return auth == null || !auth.startsWith("Bearer ") ? null : userBy("userId", tokens.get(auth.substring(7)));
    }

    private JsonObject userBy(String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement user : store.getAsJsonArray("users")) {
            if (value.equals(string(user.getAsJsonObject(), key))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject organization(int id) {
        for (JsonElement org : store.getAsJsonArray("organizations")) {
            if (org.getAsJsonObject().get("id").getAsInt() == id) {
                return org.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private Reply success(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("message", message);
        return ok(body);
    }

    /** Issues an access token, as the login endpoints do. */
    public synchronized String issueToken(String token) {
        tokens.put(token, "");
        return token;
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void userRoute(String method, String path, UserHandler handler) {
        route(method, path, request -> {
            JsonObject user = currentUser(request);
            return user == null ? error(401, "unauthorized") : handler.handle(request, user);
        });
    }

    private Reply ok(Object body) {
        return new Reply(200, body instanceof JsonElement ? body.toString() : gson.toJson(body));
    }

    /** Error answers carry {"message": ...}, which the app shows (ExceptionUtil). */
    private Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new Reply(status, body.toString());
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        lastAuthorization = request.authorization;
        Reply reply = null;
        synchronized (this) {
            log.add(request.method + " " + request.path);
            String auth = request.authorization;
            if (auth != null && auth.startsWith("Bearer ") && !tokens.containsKey(auth.substring(7))) {
                reply = error(401, "invalid_token");
            }
            for (Route route : routes) {
                if (reply != null) {
                    break;
                }
                Matcher matcher = route.path.matcher(request.path);
                if (route.method.equals(request.method) && matcher.matches()) {
                    for (int i = 1; i <= matcher.groupCount(); i++) {
                        request.params.add(matcher.group(i));
                    }
                    reply = route.handler.handle(request);
                    break;
                }
            }
        }
        if (reply == null) {
            reply = error(404, "no such endpoint: " + request.method + " " + request.path);
        }
        byte[] bytes = reply.bytes;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
