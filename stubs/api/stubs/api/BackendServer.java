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
        route("POST", "/sys/sms/verify/code/send/{type}", request -> {
            JsonObject user = currentUser(request);
            return user == null ? error(401, "unauthorized") : sendCode(request.param(0), string(user, "phoneNum"));
        });
        route("POST", "/sys/sms/verify/code/check/{code}", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
            return checkCode("reset", string(user, "phoneNum"), request.param(0)) ? success("验证成功") : error(400, "验证码错误");
        });
        route("POST", "/sys/common/sms/verify/code/check/{phone}/{code}", request ->
                checkCode("login", request.param(0), request.param(1)) ? success("验证成功") : error(400, "验证码错误"));
        // 登录：密码、短信、微信、一键登录
        route("GET", "/oauth2/oauth/token", this::token);
        route("GET", "/sys/user/current/check/integrity", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
            JsonObject info = new JsonObject();
            info.addProperty("userId", string(user, "userId"));
            info.addProperty("phoneNum", string(user, "phoneNum"));
            info.addProperty("name", string(user, "name"));
            info.addProperty("account", string(user, "phoneNum") != null);
            info.addProperty("password", string(user, "password") != null);
            info.addProperty("wx", string(user, "openid") != null);
            return ok(info);
        });
        route("POST", "/sys/user/current/account/relation", this::bindAccount);
        route("POST", "/sys/user/wx/binding", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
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
        route("POST", "/sys/user/current/password/integrity", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
            if (string(user, "password") != null) {
                return error(400, "已设置过密码");
            }
            return setPassword(user, request.field("newPwd"), request.field("confirmPwd"), "设置成功");
        });
        route("PUT", "/sys/user/change/password", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
            if (!checkCode("reset", string(user, "phoneNum"), request.field("smsCode"))) {
                return error(400, "验证码错误");
            }
            return setPassword(user, request.field("newPwd"), request.field("confirmPwd"), "修改成功");
        });
        route("PUT", "/sys/user/account/phone/{phone}/{code}", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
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
        route("DELETE", "/md/inst/user/destroy", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
            store.getAsJsonArray("users").remove(user);
            tokens.values().removeIf(string(user, "userId")::equals);
            return success("账号已注销");
        });
        // 机构：当前用户所在的机构、创建机构
        route("GET", "/md/inst/list/{instType}", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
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
        route("POST", "/md/inst/register", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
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
        orgRoutes();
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
                    state.add("stateShow", activity.get("stateShow"));
                    states.add(sn, state);
                }
            }
            return ok(states);
        });
        // 图片：序号换地址，地址上是按序号着色的图
        route("GET", "/oss/common/list/seqs", request -> {
            JsonObject images = new JsonObject();
            for (String seq : queries(request, "seqs")) {
                if (store.getAsJsonObject("images").has(seq)) {
                    images.add(seq, ossImage(seq));
                }
            }
            return ok(images);
        });
        route("GET", "/oss/common/{seq}", request -> store.getAsJsonObject("images").has(request.param(0))
                ? ok(ossImage(request.param(0))) : error(404, "no such image"));
        route("GET", "/oss/image/{file}", request -> {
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
                if ((name == null || string(society, "name").contains(name))
                        && (industry == null || industry.equals(string(society, "industrySn")) || industry.equals(string(society, "industry")))
                        && (level == null || level.equals(string(society, "level")))) {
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
        route("PUT", "/md/inst/current", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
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
        route("POST", "/md/inst/user/invitation/{inviteType}/{sharkType}", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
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
        route("GET", "/md/inst/user/select/list/{instId}", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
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
        route("PUT", "/md/inst/user/{instId}/{userId}/{manager}", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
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
        route("DELETE", "/md/inst/user/{instId}/{id}", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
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
        route("GET", "/md/inst/user/apply/page/{instId}", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
            if (orgRole(request.param(0), user) == null) {
                return error(400, "您不是该机构成员");
            }
            JsonArray applications = store.getAsJsonObject("orgJoinRequests").getAsJsonArray(request.param(0));
            return ok(page(applications == null ? new JsonArray() : applications, intQuery(request, "page", 0), intQuery(request, "size", 10)));
        });
        route("PUT", "/md/inst/user/operation/{instId}/{itemSn}/{pass}", request -> {
            JsonObject user = currentUser(request);
            if (user == null) {
                return error(401, "unauthorized");
            }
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
            data.add("date", entity.get("date"));
            data.add("createdAt", entity.get("date"));
            data.addProperty("societyName", "蓝贝拉协会");
            images.add(string(entity, "image"));
        }
        data.add("contentImageIdList", images);
        JsonObject item = new JsonObject();
        item.addProperty("sn", sn);
        item.addProperty("actionSn", sn);
        item.addProperty("actionType", type);
        item.add("data", data);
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
    private Reply bindAccount(Request request) {
        JsonObject user = currentUser(request);
        if (user == null) {
            return error(401, "unauthorized");
        }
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
