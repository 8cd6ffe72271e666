// Stands in for the backend's users, sessions, SMS gateway, third-party sign-in, wallets and address books.
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import backend.BackendServer.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.first;
import static backend.BackendServer.flag;
import static backend.BackendServer.i;
import static backend.BackendServer.money;
import static backend.BackendServer.need;
import static backend.BackendServer.now;
import static backend.BackendServer.one;
import static backend.BackendServer.page;
import static backend.BackendServer.randomDigits;
import static backend.BackendServer.randomHex;
import static backend.BackendServer.s;
import static backend.BackendServer.sha256;
import static backend.BackendServer.text;
import static backend.BackendServer.view;

/** Users (JSON records; fields starting with '_' stay on the server), sessions, SMS codes, wallets, addresses. */
final class Accounts {

    static final int ACCOUNT_LOCKED = 10020017;
    static final int BALANCE_SHORT = 10110005;
    private static final long SMS_VALID_MS = 5 * 60 * 1000;
    private static final int PAY_PASS_TRIES = 5;

    static final Map<String, JsonObject> USERS = new LinkedHashMap<>();
    private static final Map<String, String> SESSIONS = new HashMap<>();
    private static final Map<String, String[]> SMS = new HashMap<>();
    private static final Map<String, Long> SMS_CHECKED = new HashMap<>();
    private static final Map<String, String> THIRD_LOGINS = new HashMap<>();
    private static final List<JsonObject> BINDS = new ArrayList<>();
    static final List<JsonObject> TRANSACTIONS = new ArrayList<>();
    static final List<JsonObject> ADDRESSES = new ArrayList<>();
    private static long nextId;

    private Accounts() {
    }

    static String nextId() {
        return String.valueOf(++nextId);
    }

    static void reset(Map<String, Route> r) {
        USERS.clear();
        SESSIONS.clear();
        SMS.clear();
        SMS_CHECKED.clear();
        THIRD_LOGINS.clear();
        BINDS.clear();
        TRANSACTIONS.clear();
        ADDRESSES.clear();
        nextId = 100000;

        // SMS gateway and sign-in
        r.put("POST /api/system/sms/send", Accounts::sendSms);
        r.put("POST /api/system/sms/check-sms", c -> {
            String mobile = c.need("mobile");
            checkSms(mobile, c.need("smsCode"), false);
            SMS_CHECKED.put(mobile, System.currentTimeMillis() + SMS_VALID_MS);
            return null;
        });
        r.put("POST /api/user/auth/login", Accounts::passwordLogin);
        r.put("POST /api/user/auth/mobile-login", c -> {
            String mobile = need(c.body, "手机号", "mobile", "phone");
            checkSms(mobile, need(c.body, "验证码", "smsCode", "code"), true);
            JsonObject user = byMobile(mobile);
            return login(user != null ? user : newUser(mobile, "用户" + mobile.substring(Math.max(0, mobile.length() - 4))));
        });
        r.put("POST /api/user/auth/mobile-reg", c -> {
            String mobile = need(c.body, "手机号", "mobile", "phone");
            String password = need(c.body, "密码", "password", "psw", "passWord");
            checkSms(mobile, need(c.body, "验证码", "smsCode", "code"), true);
            if (byMobile(mobile) != null) {
                throw new Fail(10020002, "该手机号已注册，请直接登录");
            }
            JsonObject user = newUser(mobile, "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            setPassword(user, password);
            return login(user);
        });
        r.put("POST /api/user/wechat/login", c -> thirdLogin("WECHAT", c.need("code"), "微信用户"));
        r.put("POST /api/user/alipay/login", c -> thirdLogin("ALIPAY", c.need("code"), "支付宝用户"));
        // Only the shape of an Alipay auth string: the app id, target id and sign are random, so
        // the sign is no RSA2 signature over the other fields, although sign_type names one.
        r.put("GET /api/user/alipay/auth", c -> one("apiname=com.alipay.account.auth&app_id=" + randomDigits(16)
                + "&method=alipay.open.auth.sdk.code.get&auth_type=AUTHACCOUNT&scope=kuaijie&target_id=" + randomHex(8)
                + "&sign_type=RSA2&sign=" + randomHex(32)));
        r.put("POST /api/user/auth/bind-mobile", Accounts::bindMobile);
        r.put("POST /api/user/auth/logout", c -> {
            c.user();
            SESSIONS.remove(bearer(c.authorization));
            return null;
        });
        r.put("POST /api/user/auth/check-sms", c -> {
            c.user();
            checkSms(c.need("mobile"), c.need("smsCode"), false);
            SMS_CHECKED.put(c.need("mobile"), System.currentTimeMillis() + SMS_VALID_MS);
            return null;
        });

        // account
        r.put("GET /api/user/auth/my-info", c -> userInfo(c.user()));
        r.put("PUT /api/user/auth/edit-info", c -> {
            JsonObject user = c.user();
            String nickName = first(c.body, "nickName");
            String avatar = first(c.body, "avatar");
            if (nickName != null) {
                user.addProperty("nickName", nickName);
            }
            if (avatar != null) {
                user.addProperty("avatar", avatar);
            }
            return null;
        });
        r.put("PUT /api/user/auth/mobile-setPass", c -> {
            JsonObject user = c.user();
            setPassword(user, need(c.body, "密码", "password", "psw", "passWord"));
            return null;
        });
        r.put("PUT /api/user/auth/mobile-resetPass", c -> {
            String mobile = need(c.body, "手机号", "mobile", "phone");
            Long until = SMS_CHECKED.remove(mobile);
            if (until == null || until < System.currentTimeMillis()) {
                throw new Fail(10020003, "请先验证手机号");
            }
            JsonObject user = byMobile(mobile);
            if (user == null) {
                throw new Fail(10020004, "该手机号未注册");
            }
            setPassword(user, need(c.body, "密码", "password", "psw", "passWord"));
            return null;
        });
        r.put("PUT /api/user/auth/mobile-editPass", c -> {
            JsonObject user = c.user();
            String old = need(c.body, "原密码", "oldPsw", "oldPassword", "oldPass", "old");
            if (!sha256(user.get("id").getAsString() + old).equals(s(user, "_password"))) {
                throw new Fail(10020005, "原密码错误");
            }
            setPassword(user, need(c.body, "新密码", "psw", "password", "newPassword", "newPsw", "new"));
            return null;
        });
        r.put("PUT /api/user/auth/edit-mobile", c -> {
            JsonObject user = c.user();
            String mobile = need(c.body, "手机号", "mobile", "phone");
            checkSms(mobile, need(c.body, "验证码", "smsCode", "code"), true);
            JsonObject other = byMobile(mobile);
            if (other != null && other != user) {
                throw new Fail(10020002, "该手机号已被其他账号使用");
            }
            user.addProperty("mobile", mobile);
            return null;
        });
        r.put("POST /api/user/auth/cancel-account", c -> {
            JsonObject user = c.user();
            String id = s(user, "id");
            if (Orders.hasActive(id)) {
                throw new Fail(10020007, "您有进行中的订单或行程，暂不能注销");
            }
            if (money(user, "_balance").signum() > 0) {
                throw new Fail(10020008, "钱包余额未提现，暂不能注销");
            }
            USERS.remove(id);
            SESSIONS.values().removeIf(id::equals);
            THIRD_LOGINS.values().removeIf(id::equals);
            BINDS.removeIf(bind -> id.equals(s(bind, "_userId")));
            return null;
        });
        r.put("GET /api/user/auth/get-bind-third", c -> {
            String id = s(c.user(), "id");
            JsonArray list = new JsonArray();
            BINDS.stream().filter(bind -> id.equals(s(bind, "_userId"))).forEach(bind -> list.add(view(bind)));
            return list;
        });
        r.put("POST /api/user/auth/save-bind-third", c -> {
            String id = s(c.user(), "id");
            String type = need(c.body, "绑定类型", "type");
            if (!type.equals("WECHAT") && !type.equals("ALIPAY")) {
                throw new Fail(400, "不支持的绑定类型");
            }
            String code = need(c.body, "授权码", "code");
            BINDS.removeIf(bind -> id.equals(s(bind, "_userId")) && type.equals(s(bind, "type")));
            JsonObject bind = new JsonObject();
            bind.addProperty("id", nextId());
            bind.addProperty("type", type);
            bind.addProperty("nickName", (type.equals("WECHAT") ? "微信" : "支付宝") + "账户" + sha256(code).substring(0, 6));
            bind.addProperty("_openId", sha256(type + code).substring(0, 28));
            bind.addProperty("_userId", id);
            BINDS.add(bind);
            return null;
        });
        r.put("DELETE /api/user/auth/remove-bind-third", c -> {
            String id = s(c.user(), "id");
            String bindId = c.need("id");
            if (!BINDS.removeIf(bind -> id.equals(s(bind, "_userId")) && bindId.equals(s(bind, "id")))) {
                throw new Fail(404, "绑定不存在");
            }
            return null;
        });
        r.put("POST /api/user/face/initFaceVerify", c -> {
            JsonObject user = c.user();
            user.addProperty("_certifyId", randomHex(16));
            JsonObject o = new JsonObject();
            o.addProperty("certifyId", s(user, "_certifyId"));
            return o;
        });
        // No verification result is looked up: any user who has called initFaceVerify passes,
        // whatever the face check would have said.
        r.put("POST /api/user/face/describeFaceVerify", c -> {
            JsonObject user = c.user();
            if (s(user, "_certifyId") == null) {
                throw new Fail(400, "请先发起认证");
            }
            return null;
        });

        // wallet
        r.put("GET /api/user/wallet/user-wallet", c -> {
            JsonObject user = c.user();
            JsonObject o = new JsonObject();
            o.addProperty("hasPayPass", s(user, "_payPass") != null);
            o.addProperty("balance", text(money(user, "_balance")));
            return o;
        });
        r.put("POST /api/user/wallet/check-id-card", c -> {
            JsonObject user = c.user();
            String idCard = c.need("idCard").toUpperCase();
            String realName = c.need("realName");
            if (!validIdCard(idCard)) {
                throw new Fail(10110001, "身份证号码不正确");
            }
            if (s(user, "idCard") != null && !s(user, "idCard").isEmpty() && !idCard.equals(s(user, "idCard"))) {
                throw new Fail(10110002, "身份信息与实名信息不一致");
            }
            user.addProperty("idCard", idCard);
            user.addProperty("realName", realName);
            user.addProperty("_idCheckedUntil", System.currentTimeMillis() + 10 * 60 * 1000);
            return null;
        });
        r.put("POST /api/user/wallet/set-pay-pass", c -> {
            JsonObject user = c.user();
            JsonObject secret = c.secret();
            String until = s(user, "_idCheckedUntil");
            if (until == null || Long.parseLong(until) < System.currentTimeMillis()) {
                throw new Fail(10110003, "请先完成身份验证");
            }
            setPayPass(user, secret);
            user.remove("_idCheckedUntil");
            return null;
        });
        r.put("POST /api/user/wallet/check-pay-pass", c -> {
            JsonObject user = c.user();
            checkPayPass(user, need(c.secret(), "支付密码", "payPass"));
            user.addProperty("_payCheckedUntil", System.currentTimeMillis() + 10 * 60 * 1000);
            return null;
        });
        r.put("PUT /api/user/wallet/edit-pay-pass", c -> {
            JsonObject user = c.user();
            JsonObject secret = c.secret();
            String until = s(user, "_payCheckedUntil");
            if (until == null || Long.parseLong(until) < System.currentTimeMillis()) {
                throw new Fail(10110003, "请先验证原支付密码");
            }
            setPayPass(user, secret);
            user.remove("_payCheckedUntil");
            return null;
        });
        r.put("POST /api/user/wallet/cash", Accounts::cash);
        r.put("GET /api/user/transactions/userTransactions", c -> {
            String id = s(c.user(), "id");
            String month = c.q("dateTime");
            String type = c.q("type");
            List<JsonObject> list = new ArrayList<>();
            for (int k = TRANSACTIONS.size() - 1; k >= 0; k--) {
                JsonObject t = TRANSACTIONS.get(k);
                if (id.equals(s(t, "_userId")) && s(t, "createTime").startsWith(month)
                        && (type.isEmpty() || type.equals(s(t, "type")))) {
                    list.add(view(t));
                }
            }
            return page(list, c);
        });
        r.put("GET /api/user/transactions/detail", c -> {
            String id = s(c.user(), "id");
            String txnId = c.need("id");
            return TRANSACTIONS.stream().filter(t -> txnId.equals(s(t, "id")) && id.equals(s(t, "_userId")))
                    .findFirst().map(BackendServer::view).orElseThrow(() -> new Fail(404, "流水不存在"));
        });

        // address book (type 0 contacts, 1 trip places)
        r.put("GET /api/user/address/list", c -> {
            String id = s(c.user(), "id");
            String type = c.q("type");
            String keyword = c.q("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (int k = ADDRESSES.size() - 1; k >= 0; k--) {
                JsonObject a = ADDRESSES.get(k);
                if (id.equals(s(a, "_userId")) && (type.isEmpty() || type.equals(s(a, "type")))
                        && (keyword.isEmpty() || addressText(a).contains(keyword))) {
                    list.add(view(a));
                }
            }
            return page(list, c);
        });
        r.put("POST /api/user/address/save", c -> {
            String id = s(c.user(), "id");
            need(c.body, "详细地址", "addressLine", "city");
            String addressId = first(c.body, "id");
            JsonObject address = null;
            if (addressId != null) {
                address = ADDRESSES.stream().filter(a -> addressId.equals(s(a, "id")) && id.equals(s(a, "_userId")))
                        .findFirst().orElseThrow(() -> new Fail(404, "地址不存在"));
            }
            if (address == null) {
                address = new JsonObject();
                address.addProperty("id", nextId());
                address.addProperty("_userId", id);
                ADDRESSES.add(address);
            }
            for (String key : new String[]{"recipientName", "recipientPhone", "province", "city", "district",
                    "addressLine", "otherLine", "latitude", "longitude", "type"}) {
                if (c.body.has(key) && !c.body.get(key).isJsonNull()) {
                    address.add(key, c.body.get(key));
                }
            }
            if (!address.has("type")) {
                address.addProperty("type", "0");
            }
            return null;
        });
        r.put("DELETE /api/user/address/delete", c -> {
            String id = s(c.user(), "id");
            String addressId = c.need("id");
            if (!ADDRESSES.removeIf(a -> addressId.equals(s(a, "id")) && id.equals(s(a, "_userId")))) {
                throw new Fail(404, "地址不存在");
            }
            return null;
        });
    }

    // ---------------------------------------------------------------- users and sessions

    static JsonObject newUser(String mobile, String nickName) {
        JsonObject user = new JsonObject();
        String id = nextId();
        user.addProperty("id", id);
        user.addProperty("userName", mobile.isEmpty() ? "u" + id : mobile);
        user.addProperty("nickName", nickName);
        user.addProperty("avatar", "");
        user.addProperty("realName", "");
        user.addProperty("idCard", "");
        user.addProperty("email", "");
        user.addProperty("mobile", mobile);
        user.addProperty("state", 0);
        user.addProperty("roleType", 1);
        user.addProperty("role", "user");
        user.add("permissions", new JsonArray());
        user.addProperty("markTime", now());
        flag(user, "havePassword", false);
        user.addProperty("_balance", "0.00");
        USERS.put(id, user);
        return user;
    }

    static JsonObject user(String id) {
        return id == null ? null : USERS.get(id);
    }

    static JsonObject byMobile(String mobile) {
        return USERS.values().stream().filter(u -> mobile.equals(s(u, "mobile"))).findFirst().orElse(null);
    }

    private static String bearer(String authorization) {
        if (authorization == null) {
            return "";
        }
        return authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
    }

    static JsonObject userOf(String authorization) {
        JsonObject user = USERS.get(SESSIONS.get(bearer(authorization)));
        if (user == null) {
            throw new Fail(BackendServer.SESSION_INVALID, "登录已失效，请重新登录");
        }
        return user;
    }

    /** A new session for the user: the user's fields plus the token. */
    private static JsonObject login(JsonObject user) {
        String token = randomHex(24);
        SESSIONS.put(token, s(user, "id"));
        JsonObject o = userInfo(user);
        o.addProperty("token", token);
        return o;
    }

    private static JsonObject userInfo(JsonObject user) {
        JsonObject o = view(user);
        flag(o, "havePassword", s(user, "_password") != null);
        return o;
    }

    private static void setPassword(JsonObject user, String password) {
        if (password.length() < 6) {
            throw new Fail(10020009, "密码至少6位");
        }
        user.addProperty("_password", sha256(s(user, "id") + password));
        flag(user, "havePassword", true);
    }

    private static Object passwordLogin(Call c) {
        JsonObject secret = c.secret();
        String mobile = need(secret, "手机号", "mobile", "phone");
        String password = need(secret, "密码", "password", "psw", "passWord");
        JsonObject user = byMobile(mobile);
        if (user == null || s(user, "_password") == null || !sha256(s(user, "id") + password).equals(s(user, "_password"))) {
            throw new Fail(10020010, "手机号或密码错误");
        }
        return login(user);
    }

    /** WeChat/Alipay sign-in stand-in: the user first made for that code (with no mobile yet), or a new one. */
    private static Object thirdLogin(String type, String code, String nickName) {
        // Unlike WeChat or Alipay sign-in, the code is never exchanged with the provider for an
        // account id: the code string itself keys the user, so the same code always signs in the
        // same user, and any new code makes a new user.
        JsonObject user = user(THIRD_LOGINS.get(type + ":" + code));
        if (user == null) {
            user = newUser("", nickName);
            THIRD_LOGINS.put(type + ":" + code, s(user, "id"));
        }
        return login(user);
    }

    /** Gives a third-party user its mobile; when the mobile has an account, the sign-in joins that account. */
    private static Object bindMobile(Call c) {
        JsonObject user = c.user();
        String mobile = need(c.body, "手机号", "mobile", "phone");
        checkSms(mobile, need(c.body, "验证码", "smsCode", "code"), true);
        JsonObject owner = byMobile(mobile);
        if (owner == null || owner == user) {
            user.addProperty("mobile", mobile);
            user.addProperty("userName", mobile);
            return null;
        }
        String from = s(user, "id");
        String to = s(owner, "id");
        if (Orders.hasAny(from)) {
            throw new Fail(10020002, "该手机号已绑定其他账号");
        }
        THIRD_LOGINS.replaceAll((k, v) -> v.equals(from) ? to : v);
        SESSIONS.replaceAll((k, v) -> v.equals(from) ? to : v);
        USERS.remove(from);
        return null;
    }

    // ---------------------------------------------------------------- SMS gateway stand-in

    private static Object sendSms(Call c) {
        String mobile = c.need("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(10010001, "手机号格式不正确");
        }
        String code = randomDigits(6);
        SMS.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_VALID_MS)});
        // The code is printed to the server's standard output rather than texted to the phone.
        System.out.println("[backend] SMS to " + mobile + ": verification code " + code);
        return null;
    }

    static String smsCode(String mobile) {
        String[] sms = SMS.get(mobile);
        return sms == null ? null : sms[0];
    }

    private static void checkSms(String mobile, String code, boolean use) {
        String[] sms = SMS.get(mobile);
        if (sms == null || Long.parseLong(sms[1]) < System.currentTimeMillis()) {
            throw new Fail(10010003, "验证码已失效，请重新获取");
        }
        if (!sms[0].equals(code)) {
            throw new Fail(10010004, "验证码错误");
        }
        if (use) {
            SMS.remove(mobile);
        }
    }

    // ---------------------------------------------------------------- wallet

    private static void setPayPass(JsonObject user, JsonObject secret) {
        String payPass = need(secret, "支付密码", "payPass");
        if (!payPass.equals(first(secret, "againPayPass"))) {
            throw new Fail(10110004, "两次输入的支付密码不一致");
        }
        if (!payPass.matches("\\d{6}")) {
            throw new Fail(10110004, "支付密码须为6位数字");
        }
        user.addProperty("_payPass", sha256(s(user, "id") + ":pay:" + payPass));
        user.addProperty("_payFails", 0);
    }

    /** Checks the pay password; after repeated wrong ones the wallet locks for 30 minutes (10020017). */
    static void checkPayPass(JsonObject user, String payPass) {
        if (s(user, "_payPass") == null) {
            throw new Fail(10110006, "请先设置支付密码");
        }
        String lockedUntil = s(user, "_payLockedUntil");
        if (lockedUntil != null && Long.parseLong(lockedUntil) > System.currentTimeMillis()) {
            throw new Fail(ACCOUNT_LOCKED, "支付密码错误次数过多，账号已锁定，请30分钟后再试");
        }
        if (!sha256(s(user, "id") + ":pay:" + payPass).equals(s(user, "_payPass"))) {
            int fails = i(user, "_payFails", 0) + 1;
            user.addProperty("_payFails", fails);
            if (fails >= PAY_PASS_TRIES) {
                user.addProperty("_payFails", 0);
                user.addProperty("_payLockedUntil", System.currentTimeMillis() + 30 * 60 * 1000);
                throw new Fail(ACCOUNT_LOCKED, "支付密码错误次数过多，账号已锁定，请30分钟后再试");
            }
            throw new Fail(10110007, "支付密码错误，还可尝试" + (PAY_PASS_TRIES - fails) + "次");
        }
        user.addProperty("_payFails", 0);
    }

    static void credit(JsonObject user, BigDecimal amount) {
        user.addProperty("_balance", text(money(user, "_balance").add(amount)));
    }

    static void debit(JsonObject user, BigDecimal amount) {
        BigDecimal balance = money(user, "_balance");
        if (balance.compareTo(amount) < 0) {
            throw new Fail(BALANCE_SHORT, "钱包余额不足");
        }
        user.addProperty("_balance", text(balance.subtract(amount)));
    }

    /** Records a transaction: type 1 payment, 2 income, 3 withdrawal. */
    static JsonObject transaction(String userId, int type, String title, BigDecimal amount, String payType, int state,
                                  String orderId, String travelId) {
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId());
        t.addProperty("title", title);
        t.addProperty("type", type);
        t.addProperty("amount", text(amount));
        t.addProperty("payType", payType);
        t.addProperty("state", state);
        t.addProperty("createTime", now());
        t.addProperty("orderId", orderId);
        t.addProperty("travelId", travelId);
        t.addProperty("_userId", userId);
        TRANSACTIONS.add(t);
        return t;
    }

    /** Withdrawal: pay password, one a day, at most the wallet_cash maximum; WeChat answers a transfer package. */
    private static Object cash(Call c) {
        JsonObject user = c.user();
        String id = s(user, "id");
        BigDecimal amount = money(need(c.body, "提现金额", "cash"));
        String type = need(c.body, "提现方式", "type");
        JsonObject secret = BackendServer.decrypt(need(c.body, "支付密码", "encryptPayPass"));
        JsonObject bind = BINDS.stream().filter(x -> id.equals(s(x, "_userId")) && type.equals(s(x, "type")))
                .findFirst().orElseThrow(() -> new Fail(10110008, "请先绑定提现账户"));
        checkPayPass(user, need(secret, "支付密码", "payPass"));
        BigDecimal[] limits = Services.cashLimits();
        if (amount.compareTo(limits[0]) < 0 || amount.compareTo(limits[1]) > 0) {
            throw new Fail(10110009, "单次提现金额须在" + text(limits[0]) + "至" + text(limits[1]) + "元之间");
        }
        String today = now().substring(0, 10);
        boolean cashedToday = TRANSACTIONS.stream().anyMatch(t -> id.equals(s(t, "_userId")) && "3".equals(s(t, "type"))
                && !"2".equals(s(t, "state")) && s(t, "createTime").startsWith(today));
        if (cashedToday) {
            throw new Fail(10110010, "每日仅可提现1次");
        }
        debit(user, amount);
        JsonObject t = transaction(id, 3, "提现到" + ("WECHAT".equals(type) ? "微信" : "支付宝"), amount, type, 1, null, null);
        JsonObject answer = new JsonObject();
        // Only the shape of a WeChat transfer package: the sign is a SHA-256 prefix, not a WeChat
        // Pay signature, and no money is sent; the wallet balance has already been debited above
        // and the record is saved with state 1.
        String packageInfo = "WECHAT".equals(type) ? "transfer_bill_no=" + s(t, "id") + "&openid=" + s(bind, "_openId")
                + "&amount=" + text(amount) + "&sign=" + sha256(s(t, "id") + s(bind, "_openId")).substring(0, 32) : null;
        t.addProperty("wxPackageInfo", packageInfo);
        answer.addProperty("wxPackageInfo", packageInfo);
        return answer;
    }

    /** Mainland resident ID: 17 digits plus a check character (ISO 7064 MOD 11-2). */
    private static boolean validIdCard(String idCard) {
        if (!idCard.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) {
            sum += (idCard.charAt(k) - '0') * weights[k];
        }
        int year = Integer.parseInt(idCard.substring(6, 10));
        return "10X98765432".charAt(sum % 11) == idCard.charAt(17) && year > 1900 && year <= Calendar.getInstance().get(Calendar.YEAR);
    }

    static String addressText(JsonObject a) {
        StringBuilder sb = new StringBuilder();
        for (String key : new String[]{"recipientName", "recipientPhone", "province", "city", "district", "addressLine", "otherLine"}) {
            String value = s(a, key);
            if (value != null) {
                sb.append(value).append(' ');
            }
        }
        return sb.toString();
    }
}
