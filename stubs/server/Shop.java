// Stand-in for the shop server that can't be had here: its catalogue, per-user state and endpoints.
package server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

/** One instance per server start. All calls run under its lock. */
class Shop {

    static final String[] META_KEYS = {"email", "meli_code", "gender", "marital_status", "covered_by_charity",
            "charity_name", "employ", "job_name", "organization", "education", "monthly_income", "cost_of_living",
            "bank_rating", "born_date", "has_reagent", "has_guarantee"};
    static final String[] WEEKDAYS = {"یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};
    static final int PAGE = 10;
    /** Products per page of getProductList (a test may make it smaller). */
    int listPage = PAGE;

    static class User {
        String phone, token, fullName, friendCode = "", pendingPhone = "", discountCode = "";
        Map<String, String> meta = new LinkedHashMap<>();
        int wallet;
        JSONObject card, bank;
        Map<String, JSONObject> basket = new LinkedHashMap<>();
        Set<String> bookmarks = new LinkedHashSet<>();
        List<JSONObject> addresses = new ArrayList<>(), orders = new ArrayList<>(), walletLog = new ArrayList<>(),
                walletRequests = new ArrayList<>(), documents = new ArrayList<>(), notifications = new ArrayList<>(),
                records = new ArrayList<>(), services = new ArrayList<>(), installments = new ArrayList<>();
    }

    final String base;
    final JSONObject data;
    final JSONObject settings;
    final Map<String, String> codes = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, JSONObject> categories = new LinkedHashMap<>(), products = new LinkedHashMap<>(),
            sellers = new LinkedHashMap<>(), metas = new HashMap<>(), shops = new LinkedHashMap<>();
    final List<JSONObject> comments = new ArrayList<>(), contacts = new ArrayList<>();
    final Map<String, JSONObject> pendingCards = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final long amazingEnd = System.currentTimeMillis() + 3L * 24 * 3600 * 1000;
    boolean bankPays;
    int nextId = 20000;

    Shop(String base, JSONObject data) throws Exception {
        this.base = base;
        this.data = data;
        this.settings = data.getJSONObject("settings");
        for (JSONObject c : list(data, "categories")) {
            categories.put(c.getString("id"), c);
        }
        for (JSONObject s : list(data, "shops")) {
            shops.put(s.getString("id"), s);
        }
        for (JSONObject p : list(data, "products")) {
            products.put(p.getString("id"), p);
            for (JSONObject s : list(p, "sellers")) {
                s.put("product_id", p.getString("id"));
                sellers.put(s.getString("id"), s);
                for (JSONObject m : list(s, "meta")) {
                    m.put("shop_product_id", s.getString("id"));
                    metas.put(m.getString("id"), m);
                }
            }
        }
        comments.addAll(list(data, "comments"));
        for (JSONObject u : list(data, "users")) {
            User user = new User();
            user.phone = u.getString("mobile_number");
            user.token = u.getString("token");
            user.fullName = u.getString("full_name");
            user.wallet = u.optInt("wallet");
            JSONObject meta = u.optJSONObject("meta");
            for (String k : META_KEYS) {
                user.meta.put("user_" + k, meta == null ? "" : meta.optString("user_" + k));
            }
            for (JSONObject a : list(u, "addresses")) {
                a.put("id", String.valueOf(nextId++));
                a.put("is_default", user.addresses.isEmpty() ? "1" : "0");
                user.addresses.add(a);
            }
            for (JSONObject n : list(u, "notifications")) {
                user.notifications.add(json("picture", pic("notification", "1"), "title", n.getString("title"),
                        "message", n.getString("message"), "time", now(), "seen", false));
            }
            users.put(user.phone, user);
        }
    }

    // ---- small helpers ----

    static JSONObject json(Object... kv) throws Exception {
        JSONObject r = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1] == null ? JSONObject.NULL : kv[i + 1]);
        }
        return r;
    }

    static List<JSONObject> list(JSONObject from, String key) throws Exception {
        List<JSONObject> r = new ArrayList<>();
        JSONArray a = from.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) {
            r.add(a.getJSONObject(i));
        }
        return r;
    }

    static JSONObject ok(Object data, String msg) throws Exception {
        return json("error", false, "type", "", "msg", msg, "data", data);
    }

    static JSONObject err(String msg, String type, Object data) throws Exception {
        return json("error", true, "type", type, "msg", msg, "data", data);
    }

    static boolean blank(String s) {
        return s == null || s.isEmpty() || s.equals("null") || s.equals("0");
    }

    static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date());
    }

    static JSONObject copy(JSONObject from) throws Exception {
        return new JSONObject(from.toString());
    }

    String pic(String kind, String id) {
        return base + "img/" + kind + "/" + id + ".png";
    }

    String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 24; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(36)));
        }
        return sb.toString();
    }

    int setting(String name) {
        return settings.optInt(name);
    }

    static int finalPrice(JSONObject priced) {
        int price = priced.optInt("price");
        return price - price * priced.optInt("discount") / 100;
    }

    /** The user named by mobile_number whose token is password, or null (a guest or a wrong token). */
    User auth(Map<String, String> p) {
        User u = users.get(p.get("mobile_number"));
        return u != null && u.token.equals(p.get("password")) ? u : null;
    }

    // ---- the endpoints ----

    JSONObject call(String name, Map<String, String> p) throws Exception {
        switch (name) {
            case "getUpdate": return ok(data.getJSONObject("version"), "");
            case "getSetting": {
                JSONArray a = new JSONArray();
                for (Iterator<String> it = settings.keys(); it.hasNext(); ) {
                    String k = it.next();
                    a.put(json("setting_name", k, "setting_value", settings.get(k)));
                }
                return ok(a, "");
            }
            case "checkRegister": {
                String phone = p.getOrDefault("mobile_number", "");
                if (!phone.matches("09[0-9]{9}")) return err("شماره موبایل معتبر نیست", "", new JSONObject());
                if (!users.containsKey(phone)) return err("این شماره ثبت نام نشده است", "checkRegister_not_exist", new JSONObject());
                return ok(new JSONObject(), "");
            }
            case "sendCode": {
                String phone = p.getOrDefault("mobile_number", "");
                if (!phone.matches("09[0-9]{9}")) return err("شماره موبایل معتبر نیست", "", new JSONObject());
                codes.put(phone, String.valueOf(10000 + random.nextInt(90000)));
                return ok(new JSONObject(), "کد تایید ارسال شد");
            }
            case "login": return login(p);
            case "register": return register(p);
            case "getPopup": {
                JSONObject popup = data.getJSONObject("popups").optJSONObject(p.getOrDefault("category_id", ""));
                return ok(popup == null ? new JSONObject() : popup, "");
            }
            case "getSlider": {
                JSONArray a = new JSONArray();
                for (JSONObject s : list(data, "sliders")) {
                    if (s.getString("type").equals(p.get("type"))) {
                        a.put(json("picture", pic("slider", String.valueOf(a.length() + 1)), "link_type", s.get("link_type"), "link", s.get("link")));
                    }
                }
                return ok(a, "");
            }
            case "getBanner": return ok(pictured("banners", "banner", "type"), "");
            case "getHomeItem": return ok(pictured("home_items", "home", "position"), "");
            case "getHomeItemList": return ok(data.getJSONArray("home_lists"), "");
            case "getCardList": return ok(pictured("card_plans", "card", "id"), "");
            case "getDepartmentList": return ok(data.getJSONArray("departments"), "");
            case "getFAQ": return ok(data.getJSONArray("faq"), "");
            case "getProvince": return ok(data.getJSONArray("provinces"), "");
            case "getCity": {
                JSONArray a = new JSONArray();
                for (JSONObject c : list(data, "cities")) {
                    if (c.getString("province_id").equals(p.get("province_id"))) a.put(c);
                }
                return ok(a, "");
            }
            case "getCategoryV2": {
                JSONArray a = new JSONArray();
                for (JSONObject c : children("0")) {
                    JSONArray kids = new JSONArray();
                    for (JSONObject k : children(c.getString("id"))) {
                        JSONArray grand = new JSONArray();
                        for (JSONObject g : children(k.getString("id"))) grand.put(category(g).put("child", new JSONArray()));
                        kids.put(category(k).put("child", grand));
                    }
                    a.put(category(c).put("child", kids));
                }
                return ok(a, "");
            }
            case "getCategoryChild": {
                JSONArray a = new JSONArray();
                for (JSONObject c : children(p.getOrDefault("parent_id", ""))) a.put(category(c));
                return ok(a, "");
            }
            case "getBrand": {
                Set<String> ids = new LinkedHashSet<>();
                for (JSONObject pr : products.values()) {
                    if (blank(p.get("group_id")) || inCategory(pr, p.get("group_id"))) ids.add(pr.getString("brand_id"));
                }
                JSONArray a = new JSONArray();
                for (JSONObject b : list(data, "brands")) {
                    if (ids.contains(b.getString("id"))) a.put(json("id", b.get("id"), "title", b.get("title")));
                }
                return ok(a, "");
            }
            case "getProductList": return productList(p, auth(p));
            case "getProduct": return product(p, auth(p));
            case "getStore": {
                JSONObject s = shops.get(p.get("shop_id"));
                if (s == null) return err("فروشگاه پیدا نشد", "", new JSONObject());
                JSONObject r = copy(s);
                r.remove("hours");
                return ok(r.put("picture", pic("shop", s.getString("id"))), "");
            }
            case "getShopTimes": {
                JSONObject s = shops.get(p.get("shop_id"));
                return s == null ? err("فروشگاه پیدا نشد", "", new JSONArray()) : ok(slots(s), "");
            }
            case "getComments": {
                JSONArray a = new JSONArray();
                String productId = p.get("product_id");
                User u = auth(p);
                if (blank(productId) && u == null) return err("ابتدا وارد شوید", "", a);
                for (JSONObject c : comments) {
                    boolean mine = blank(productId) && c.getString("phone").equals(u.phone);
                    boolean shown = !blank(productId) && c.getString("product_id").equals(productId) && c.getString("status").equals("1");
                    if (mine || shown) {
                        JSONObject pr = products.get(c.getString("product_id"));
                        JSONObject r = copy(c);
                        r.remove("phone");
                        r.put("product_picture", pic("product", pr.getString("id"))).put("product_name", pr.getString("title"))
                                .put("shop_name", shops.get(c.getString("shop_id")).getString("title"));
                        a.put(r);
                    }
                }
                return ok(a, "");
            }
            case "getDiscounts": {
                JSONArray a = new JSONArray();
                for (JSONObject d : list(data, "discount_codes")) a.put(d);
                return auth(p) == null ? err("ابتدا وارد شوید", "", a) : ok(a, "");
            }
            case "addContactUs": {
                if (blank(p.get("input_message"))) return err("متن پیام را بنویسید", "", new JSONObject());
                contacts.add(json("mobile_number", p.getOrDefault("mobile_number", ""), "department_id", p.getOrDefault("input_department_id", ""),
                        "input_mobile_number", p.getOrDefault("input_mobile_number", ""), "title", p.getOrDefault("input_title", ""),
                        "message", p.get("input_message"), "time", now()));
                return ok(new JSONObject(), "پیام شما ثبت شد");
            }
            case "getCategoryService": {
                String parent = blank(p.get("parent_id")) ? "0" : p.get("parent_id");
                JSONArray a = new JSONArray();
                for (JSONObject c : list(data, "service_categories")) {
                    if (c.getString("parent_id").equals(parent)) a.put(copy(c).put("picture", pic("service", c.getString("id"))));
                }
                return ok(a, "");
            }
            case "getServiceOperatorList": {
                JSONArray a = new JSONArray();
                for (JSONObject op : list(data, "service_operators")) {
                    if (op.getString("cat_id").equals(p.get("cat_id"))) a.put(json("id", op.get("id"), "full_name", op.get("full_name")));
                }
                return ok(a.length() == 0 ? "نا مشخص" : a, "");
            }
            case "addRequestCard": return requestCard(p);
            default:
                break;
        }
        User u = auth(p);
        boolean list = name.startsWith("get") && !name.equals("getUser") && !name.equals("getBankAccount")
                && !name.equals("getDeliveryOutOfJahrom");
        if (u == null) {
            return name.matches("getUser|getBankAccount|getDeliveryOutOfJahrom|getAwaitingComment|getDocument|getNotification"
                    + "|getAddress|getBasket|getOrder|getServiceRequests|getPaymentRecord|getWalletLog|getWalletRequest|updateNotification"
                    + "|editProfile|addDocument|addComment|deleteComment|toggleBookmark|configMeta|updateBasket|checkDiscount|payment"
                    + "|addInstallmentRequest|addAddress|editAddress|deleteAddress|setDefaultAddress|addServiceRequest|addWalletRequest"
                    + "|editBankAccount|payRecord")
                    ? err("ابتدا وارد حساب کاربری شوید", "", list ? new JSONArray() : new JSONObject()) : null;
        }
        return userCall(name, p, u);
    }

    JSONObject userCall(String name, Map<String, String> p, User u) throws Exception {
        switch (name) {
            case "getUser": {
                int unseen = 0;
                for (JSONObject n : u.notifications) if (!n.getBoolean("seen")) unseen++;
                return ok(json("notification_count", unseen, "full_name", u.fullName, "metaList", metaList(u), "wallet", u.wallet,
                        "card", u.card, "jahrom_delivery_price", data.getInt("jahrom_delivery_price")), "");
            }
            case "editProfile": {
                for (String k : META_KEYS) {
                    if (p.containsKey(k)) u.meta.put("user_" + k, p.get(k));
                }
                if (!blank(p.get("full_name"))) u.fullName = p.get("full_name");
                String msg = "اطلاعات ذخیره شد";
                if (!blank(p.get("new_mobile_number")) && !p.get("new_mobile_number").equals(u.phone)) {
                    u.pendingPhone = p.get("new_mobile_number");
                    msg = "اطلاعات ذخیره شد؛ تغییر شماره موبایل پس از تایید پشتیبانی انجام می شود";
                }
                if (p.containsKey("new_password")) {
                    String pass = p.get("new_password");
                    if (pass.length() < 3 || pass.length() > 15) return err("رمز عبور باید ۳ تا ۱۵ حرف باشد", "", new JSONObject());
                    u.token = pass;
                    msg = "رمز عبور تغییر کرد";
                }
                return ok(new JSONObject(), msg);
            }
            case "addDocument": {
                boolean hasFile = "true".equals(p.get("is_set_file")) && p.containsKey("file_size");
                u.documents.add(json("id", String.valueOf(nextId++), "description", p.getOrDefault("description", ""),
                        "file_name", hasFile ? p.get("file") : "", "file_size", hasFile ? p.get("file_size") : "0"));
                return ok(new JSONObject(), "مدرک ارسال شد");
            }
            case "getDocument": return ok(new JSONArray(u.documents), "");
            case "getAwaitingComment": return ok(awaiting(u), "");
            case "addComment": {
                JSONArray aw = awaiting(u);
                for (int i = 0; i < aw.length(); i++) {
                    JSONObject a = aw.getJSONObject(i);
                    if (a.getString("order_meta_item_id").equals(p.get("order_meta_item_id"))) {
                        if (blank(p.get("comment"))) return err("متن نظر را بنویسید", "", new JSONObject());
                        comments.add(json("id", String.valueOf(nextId++), "phone", u.phone, "user_fullname", u.fullName,
                                "product_id", a.getString("product_id"), "shop_id", a.getString("shop_id"),
                                "order_meta_item_id", a.getString("order_meta_item_id"), "rank", p.getOrDefault("rank", "5"),
                                "comment", p.get("comment"), "status", "1", "answer", "", "time", now()));
                        return ok(new JSONObject(), "نظر شما ثبت شد");
                    }
                }
                return err("کالایی برای نظر دادن پیدا نشد", "", new JSONObject());
            }
            case "deleteComment": {
                for (JSONObject c : comments) {
                    if (c.getString("id").equals(p.get("comment_id")) && c.getString("phone").equals(u.phone)) {
                        comments.remove(c);
                        return ok(new JSONObject(), "نظر حذف شد");
                    }
                }
                return err("نظر پیدا نشد", "", new JSONObject());
            }
            case "getNotification": {
                JSONArray a = new JSONArray();
                for (JSONObject n : u.notifications) {
                    a.put(json("picture", n.get("picture"), "title", n.get("title"), "message", n.get("message"), "time", n.get("time")));
                }
                return ok(a, "");
            }
            case "updateNotification": {
                for (JSONObject n : u.notifications) n.put("seen", true);
                return ok(new JSONObject(), "");
            }
            case "toggleBookmark": {
                String id = p.getOrDefault("product_id", "");
                if (!products.containsKey(id)) return err("کالا پیدا نشد", "", new JSONObject());
                if (u.bookmarks.remove(id)) return ok(new JSONObject(), "از علاقه مندی ها حذف شد");
                u.bookmarks.add(id);
                return ok(new JSONObject(), "به علاقه مندی ها اضافه شد");
            }
            case "getDeliveryOutOfJahrom": return ok(json("total_price", data.getInt("out_of_jahrom_price")), "");
            case "configMeta": {
                JSONObject line = u.basket.get(lineKey(p.get("shop_product_id"), p.get("shop_product_meta_id")));
                return ok(json("count", line == null ? 0 : line.getInt("count")), "");
            }
            case "updateBasket": return updateBasket(p, u);
            case "getBasket": return ok(basket(u), "");
            case "getOrder": {
                JSONArray a = new JSONArray();
                int page = Math.max(1, parseInt(p.get("page"), 1));
                for (int i = u.orders.size() - 1 - (page - 1) * PAGE, n = 0; i >= 0 && n < PAGE; i--, n++) a.put(u.orders.get(i));
                return ok(a, "");
            }
            case "checkDiscount": {
                for (JSONObject d : list(data, "discount_codes")) {
                    if (d.getString("code").equalsIgnoreCase(p.getOrDefault("code", "").trim())) {
                        u.discountCode = d.getString("code");
                        return ok(json("price", d.getInt("price")), "کد تخفیف اعمال شد");
                    }
                }
                return err("کد تخفیف معتبر نیست", "", new JSONObject());
            }
            case "payment": return payment(p, u);
            case "addInstallmentRequest": {
                if (blank(p.get("month_count")) || blank(p.get("price"))) return err("مبلغ و تعداد ماه را وارد کنید", "", new JSONObject());
                JSONObject r = new JSONObject(p);
                r.remove("password");
                u.installments.add(r.put("time", now()));
                return ok(new JSONObject(), "درخواست خرید اقساطی ثبت شد");
            }
            case "getAddress": return ok(new JSONArray(u.addresses), "");
            case "addAddress": {
                if (blank(p.get("address")) || blank(p.get("city_id"))) return err("آدرس و شهر را وارد کنید", "", new JSONObject());
                JSONObject a = json("id", String.valueOf(nextId++), "is_default", u.addresses.isEmpty() ? "1" : "0");
                for (String k : new String[]{"province_id", "city_id", "address", "phone_number", "tel", "zip_code", "location_lat", "location_long"}) {
                    a.put(k, p.getOrDefault(k, ""));
                }
                u.addresses.add(a);
                return ok(a, "آدرس اضافه شد");
            }
            case "editAddress": {
                JSONObject a = address(u, p.get("address_id"));
                if (a == null) return err("آدرس پیدا نشد", "", new JSONObject());
                for (String k : new String[]{"address", "tel", "zip_code"}) {
                    if (p.containsKey(k)) a.put(k, p.get(k));
                }
                return ok(a, "آدرس ویرایش شد");
            }
            case "deleteAddress": {
                JSONObject a = address(u, p.get("address_id"));
                if (a == null) return err("آدرس پیدا نشد", "", new JSONObject());
                u.addresses.remove(a);
                if (a.getString("is_default").equals("1") && !u.addresses.isEmpty()) u.addresses.get(0).put("is_default", "1");
                return ok(new JSONObject(), "آدرس حذف شد");
            }
            case "setDefaultAddress": {
                JSONObject a = address(u, p.get("address_id"));
                if (a == null) return err("آدرس پیدا نشد", "", new JSONObject());
                for (JSONObject b : u.addresses) b.put("is_default", b == a ? "1" : "0");
                return ok(new JSONObject(), "آدرس پیش فرض تغییر کرد");
            }
            case "addServiceRequest": {
                JSONObject child = null;
                for (JSONObject c : list(data, "service_categories")) {
                    if (c.getString("id").equals(p.get("category_id")) && !c.getString("parent_id").equals("0")) child = c;
                }
                if (child == null) return err("نوع خدمت را انتخاب کنید", "", new JSONObject());
                String parentTitle = "";
                for (JSONObject c : list(data, "service_categories")) {
                    if (c.getString("id").equals(child.getString("parent_id"))) parentTitle = c.getString("title");
                }
                boolean hasFile = "true".equals(p.get("is_set_file")) && p.containsKey("file_size");
                u.services.add(json("id", String.valueOf(nextId++), "operator_id", p.getOrDefault("operator_id", "-1"), "payment_record_id", "",
                        "time", now(), "status", "1", "category_parent_title", parentTitle, "category_child_title", child.getString("title"),
                        "category_id", child.getString("id"), "full_name", p.getOrDefault("full_name", ""),
                        "input_mobile_number", p.getOrDefault("input_mobile_number", ""), "description", p.getOrDefault("description", ""),
                        "file_name", hasFile ? p.get("file") : "", "file_size", hasFile ? p.get("file_size") : "0"));
                return ok(new JSONObject(), "درخواست خدمت ثبت شد");
            }
            case "getServiceRequests": return ok(new JSONArray(u.services), "");
            case "addWalletRequest": {
                int price = parseInt(p.get("price"), 0);
                if (u.bank == null) return err("ابتدا حساب بانکی را ثبت کنید", "bank_account_not_found", new JSONObject());
                if (price <= 0 || price > u.wallet) return err("مبلغ بیشتر از موجودی کیف پول است", "", new JSONObject());
                u.wallet -= price;
                log(u, "2", price, "درخواست برداشت از کیف پول");
                u.walletRequests.add(json("price", String.valueOf(price), "request_time", now(), "answer_time", "", "description", "", "status", "2"));
                return ok(new JSONObject(), "درخواست برداشت ثبت شد");
            }
            case "editBankAccount": {
                for (String k : new String[]{"card_number", "shaba_number", "bank_name", "owner_name"}) {
                    if (blank(p.get(k))) return err("همه اطلاعات حساب را وارد کنید", "", new JSONObject());
                }
                u.bank = json("card_number", p.get("card_number"), "shaba_number", p.get("shaba_number"),
                        "bank_name", p.get("bank_name"), "owner_name", p.get("owner_name"));
                return ok(new JSONObject(), "حساب بانکی ذخیره شد");
            }
            case "getBankAccount": return ok(u.bank == null ? "" : u.bank, "");
            case "getPaymentRecord": return ok(new JSONArray(u.records), "");
            case "payRecord": {
                for (JSONObject r : u.records) {
                    if (r.getString("id").equals(p.get("payment_record_id"))) {
                        if (!r.getString("status").equals("1")) return err("این صورتحساب قابل پرداخت نیست", "", new JSONObject());
                        int price = r.getInt("price");
                        if (u.wallet < price) return err("موجودی کیف پول کافی نیست", "", new JSONObject());
                        u.wallet -= price;
                        log(u, "2", price, r.getString("description"));
                        r.put("status", "2").put("user_payment_time", now());
                        for (JSONObject s : u.services) {
                            if (s.getString("payment_record_id").equals(r.getString("id"))) s.put("status", "4");
                        }
                        return ok(new JSONObject(), "صورتحساب پرداخت شد");
                    }
                }
                return err("صورتحساب پیدا نشد", "", new JSONObject());
            }
            case "getWalletLog": return ok(new JSONArray(u.walletLog), "");
            case "getWalletRequest": return ok(new JSONArray(u.walletRequests), "");
            default: return null;
        }
    }

    // ---- login ----

    JSONObject login(Map<String, String> p) throws Exception {
        String phone = p.getOrDefault("mobile_number", "");
        User u = users.get(phone);
        if (p.containsKey("code")) {
            if (u == null) return err("این شماره ثبت نام نشده است", "", new JSONObject());
            if (codes.get(phone) == null || !codes.get(phone).equals(p.get("code"))) return err("کد تایید اشتباه است", "", new JSONObject());
            codes.remove(phone);
        } else if (u == null || !u.token.equals(p.get("password"))) {
            return err("شماره موبایل یا رمز عبور اشتباه است", "", new JSONObject());
        }
        return ok(json("token", u.token, "full_name", u.fullName, "metaList", metaList(u), "card", u.card), "خوش آمدید");
    }

    JSONObject register(Map<String, String> p) throws Exception {
        String phone = p.getOrDefault("mobile_number", "");
        if (users.containsKey(phone)) return err("این شماره قبلا ثبت نام شده است", "", new JSONObject());
        if (codes.get(phone) == null || !codes.get(phone).equals(p.get("code"))) return err("کد تایید اشتباه است", "", new JSONObject());
        if (p.getOrDefault("full_name", "").trim().length() < 3) return err("نام و نام خانوادگی را وارد کنید", "", new JSONObject());
        codes.remove(phone);
        User u = new User();
        u.phone = phone;
        u.token = token();
        u.fullName = p.get("full_name");
        u.friendCode = p.getOrDefault("friend_code", "");
        for (String k : META_KEYS) u.meta.put("user_" + k, "");
        users.put(phone, u);
        return ok(json("token", u.token, "full_name", u.fullName, "metaList", metaList(u), "card", null), "ثبت نام انجام شد");
    }

    JSONArray metaList(User u) throws Exception {
        JSONArray a = new JSONArray();
        for (Map.Entry<String, String> e : u.meta.entrySet()) a.put(json("meta_key", e.getKey(), "value", e.getValue()));
        return a;
    }

    // ---- catalogue ----

    JSONArray pictured(String key, String kind, String idKey) throws Exception {
        JSONArray a = new JSONArray();
        for (JSONObject item : list(data, key)) a.put(copy(item).put("picture", pic(kind, item.getString(idKey))));
        return a;
    }

    List<JSONObject> children(String parent) throws Exception {
        List<JSONObject> r = new ArrayList<>();
        for (JSONObject c : categories.values()) {
            if (c.getString("parent_id").equals(parent)) r.add(c);
        }
        return r;
    }

    JSONObject category(JSONObject c) throws Exception {
        return json("id", c.get("id"), "picture", pic("category", c.getString("id")), "title", c.get("title"),
                "parent_id", c.get("parent_id"), "product_limit", "0", "position", c.get("position"), "shop_id", null);
    }

    boolean inCategory(JSONObject product, String categoryId) throws Exception {
        for (String c = product.getString("category_id"); c != null; ) {
            if (c.equals(categoryId)) return true;
            JSONObject cat = categories.get(c);
            c = cat == null ? null : cat.getString("parent_id");
        }
        return false;
    }

    /** The cheapest variant of a seller, or null when it has none. */
    JSONObject cheapestMeta(JSONObject seller) throws Exception {
        JSONObject best = null;
        for (JSONObject m : list(seller, "meta")) {
            if (best == null || finalPrice(m) < finalPrice(best)) best = m;
        }
        return best;
    }

    JSONObject amazingTime() throws Exception {
        long s = Math.max(0, (amazingEnd - System.currentTimeMillis()) / 1000);
        return json("day", (int) (s / 86400), "hour", (int) (s % 86400 / 3600), "minute", (int) (s % 3600 / 60), "second", (int) (s % 60));
    }

    String amazingEndText() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(amazingEnd));
    }

    JSONObject productList(Map<String, String> p, User u) throws Exception {
        if ("1".equals(p.get("is_bookmark")) && u == null) return err("ابتدا وارد شوید", "", new JSONArray());
        List<JSONObject[]> found = new ArrayList<>();
        for (JSONObject pr : products.values()) {
            JSONObject seller = null;
            for (JSONObject s : list(pr, "sellers")) {
                if (!blank(p.get("shop_id")) && !s.getString("shop_id").equals(p.get("shop_id"))) continue;
                JSONObject m = cheapestMeta(s);
                if (seller == null || finalPrice(m == null ? s : m) < finalPrice(cheapestMeta(seller) == null ? seller : cheapestMeta(seller))) seller = s;
            }
            if (seller == null) continue;
            JSONObject meta = cheapestMeta(seller);
            int fp = finalPrice(meta == null ? seller : meta);
            String brands = !blank(p.get("brand_id")) ? p.get("brand_id") : p.get("brand_list");
            if (!blank(p.get("category_id")) && !inCategory(pr, p.get("category_id"))
                    || !blank(p.get("label_id")) && !pr.getString("label_id").equals(p.get("label_id"))
                    || !blank(brands) && !("," + brands.replace(" ", "") + ",").contains("," + pr.getString("brand_id") + ",")
                    || !blank(p.get("search")) && !pr.getString("title").contains(p.get("search").trim())
                    || !blank(p.get("min_price")) && fp < parseInt(p.get("min_price"), 0)
                    || !blank(p.get("max_price")) && fp > parseInt(p.get("max_price"), Integer.MAX_VALUE)
                    || "1".equals(p.get("available")) && seller.getInt("product_count") <= 0
                    || "1".equals(p.get("is_amazing_sale")) && seller.getInt("is_amazing_sale") != 1
                    || "1".equals(p.get("is_bookmark")) && !u.bookmarks.contains(pr.getString("id"))) {
                continue;
            }
            found.add(new JSONObject[]{pr, seller, meta});
        }
        String sort = p.getOrDefault("sort_type", "");
        found.sort((a, b) -> {
            int fa = finalPrice(a[2] == null ? a[1] : a[2]), fb = finalPrice(b[2] == null ? b[1] : b[2]);
            switch (sort) {
                case "1": return Integer.compare(fa, fb);
                case "2": return Integer.compare(fb, fa);
                case "3": return Integer.compare(b[0].optInt("id"), a[0].optInt("id"));
                case "4": return Integer.compare(b[0].optInt("order_count"), a[0].optInt("order_count"));
                case "5": return Integer.compare(b[0].optInt("visits"), a[0].optInt("visits"));
                default: return 0;
            }
        });
        JSONArray a = new JSONArray();
        int page = Math.max(1, parseInt(p.get("page"), 1));
        for (int i = (page - 1) * listPage; i < found.size() && i < page * listPage; i++) {
            a.put(listItem(found.get(i)[0], found.get(i)[1], found.get(i)[2], u));
        }
        return ok(a, "");
    }

    JSONObject listItem(JSONObject pr, JSONObject s, JSONObject m, User u) throws Exception {
        JSONObject priced = m == null ? s : m;
        JSONObject line = u == null ? null : u.basket.get(lineKey(s.getString("id"), m == null ? "" : m.getString("id")));
        String label = data.getJSONObject("labels").optString(pr.getString("label_id"), "");
        JSONObject r = json("id", pr.get("id"), "title", pr.get("title"), "picture", pic("product", pr.getString("id")),
                "weight", pr.get("weight"), "short_description", pr.get("short_description"), "description", pr.get("description"),
                "label_id", pr.getString("label_id").equals("0") ? "" : pr.get("label_id"), "product_day_clear_log", "0",
                "product_limit", "0", "is_discount_working", "1", "is_market_regulation", pr.get("is_market_regulation"),
                "order_count", pr.get("order_count"), "shop_product_id", s.get("id"), "shop_id", s.get("shop_id"),
                "shop_name", shops.get(s.getString("shop_id")).get("title"), "price", priced.getInt("price"),
                "discount", priced.getInt("discount"), "card_discount", priced.getInt("card_discount"),
                "is_amazing_sale", s.getInt("is_amazing_sale"), "expire_amazing_sale", s.getInt("is_amazing_sale") == 1 ? amazingEndText() : "",
                "product_count", s.getInt("product_count"), "shop_product_order_count", "0", "shop_product_status", "1",
                "final_price", finalPrice(priced), "available", s.getInt("product_count") > 0 ? "1" : "0", "label_text", label,
                "category_limit", 0, "shop_product_meta_id", m == null ? "" : m.get("id"),
                "basket_count", line == null ? 0 : line.getInt("count"),
                "is_bookmark", u != null && u.bookmarks.contains(pr.getString("id")), "rank", pr.get("rank"));
        return r.put("amazing_sale_array", amazingTime());
    }

    JSONObject product(Map<String, String> p, User u) throws Exception {
        JSONObject pr = products.get(p.get("product_id"));
        if (pr == null) return err("کالا پیدا نشد", "", new JSONArray());
        JSONObject r = json("id", pr.get("id"), "title", pr.get("title"), "picture", pic("product", pr.getString("id")),
                "weight", pr.get("weight"), "short_description", pr.get("short_description"), "description", pr.get("description"),
                "label_id", pr.getString("label_id").equals("0") ? "" : pr.get("label_id"), "product_day_clear_log", "0",
                "product_limit", "0", "is_discount_working", "1", "is_market_regulation", pr.get("is_market_regulation"),
                "order_count", pr.get("order_count"), "category", new JSONArray().put(json("category_id", pr.getInt("category_id"))),
                "label_text", data.getJSONObject("labels").optString(pr.getString("label_id"), ""),
                "is_bookmark", u != null && u.bookmarks.contains(pr.getString("id")), "rank", pr.get("rank"),
                "brand_title", "", "brand_id", pr.get("brand_id"));
        for (JSONObject b : list(data, "brands")) {
            if (b.getString("id").equals(pr.getString("brand_id"))) r.put("brand_title", b.get("title"));
        }
        JSONArray sellersOut = new JSONArray();
        for (JSONObject s : list(pr, "sellers")) {
            int count = 0;
            for (JSONObject line : u == null ? new ArrayList<JSONObject>() : u.basket.values()) {
                if (line.getString("shop_product_id").equals(s.getString("id"))) count += line.getInt("count");
            }
            JSONArray metaOut = new JSONArray();
            for (JSONObject m : list(s, "meta")) {
                metaOut.put(json("id", m.get("id"), "shop_product_id", s.get("id"), "product_type_id", m.get("type_id"),
                        "product_type_value_id", m.get("value_id"), "price", m.getInt("price"), "discount", m.getInt("discount"),
                        "card_discount", m.getInt("card_discount"), "status", "1", "final_price", finalPrice(m),
                        "type", json("title", m.get("type_title"), "type", m.get("type")),
                        "value", json("title", m.get("value_title"), "color", m.get("color"), "status", "1")));
            }
            JSONObject so = json("id", s.get("id"), "shop_id", s.get("shop_id"), "basket_count", count,
                    "shop_name", shops.get(s.getString("shop_id")).get("title"), "price", s.getInt("price"), "discount", s.getInt("discount"),
                    "card_discount", s.getInt("card_discount"), "is_amazing_sale", s.getInt("is_amazing_sale"),
                    "expire_amazing_sale", s.getInt("is_amazing_sale") == 1 ? amazingEndText() : "", "product_count", s.getInt("product_count"),
                    "final_price", finalPrice(s), "order_count", pr.get("order_count"), "status", "1", "meta_list", metaOut);
            if (s.getString("shop_id").equals(p.get("shop_id"))) {
                JSONArray moved = new JSONArray().put(so);
                for (int i = 0; i < sellersOut.length(); i++) moved.put(sellersOut.get(i));
                sellersOut = moved;
            } else {
                sellersOut.put(so);
            }
        }
        r.put("shop_product", sellersOut);
        r.put("specList", pr.getJSONArray("specs"));
        JSONArray pics = new JSONArray();
        for (int i = 2; i <= pr.optInt("pictures", 1); i++) {
            pics.put(json("picture", pic("product", pr.getString("id") + "-" + i), "position", i));
        }
        r.put("pictureList", pics);
        return ok(new JSONArray().put(r), "");
    }

    JSONArray slots(JSONObject shop) throws Exception {
        JSONArray a = new JSONArray();
        Calendar c = Calendar.getInstance();
        for (int d = 1; d <= 3; d++) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            List<JSONObject> hours = list(shop, "hours");
            for (int i = 0; i < hours.size(); i++) {
                a.put(json("id", String.valueOf(d * 10 + i + 1), "day", String.valueOf(d), "day_txt", WEEKDAYS[c.get(Calendar.DAY_OF_WEEK) - 1],
                        "date_txt", new SimpleDateFormat("yyyy/MM/dd").format(c.getTime()),
                        "start_time", hours.get(i).get("start_time"), "end_time", hours.get(i).get("end_time")));
            }
        }
        return a;
    }

    // ---- basket and orders ----

    static String lineKey(String shopProductId, String metaId) {
        return shopProductId + "|" + (metaId == null || metaId.equals("null") ? "" : metaId);
    }

    JSONObject updateBasket(Map<String, String> p, User u) throws Exception {
        JSONObject s = sellers.get(p.get("shop_product_id"));
        String metaId = p.get("shop_product_meta_id");
        JSONObject m = metaId == null || metaId.isEmpty() || metaId.equals("null") ? null : metas.get(metaId);
        if (s == null || m == null && !blank(metaId) || m != null && !m.getString("shop_product_id").equals(s.getString("id"))) {
            return err("کالا پیدا نشد", "", new JSONObject());
        }
        if (m == null && cheapestMeta(s) != null) return err("یک گزینه از کالا را انتخاب کنید", "", new JSONObject());
        String key = lineKey(s.getString("id"), m == null ? "" : m.getString("id"));
        JSONObject line = u.basket.get(key);
        int count = line == null ? 0 : line.getInt("count");
        switch (p.getOrDefault("type", "")) {
            case "1":
                if (count + 1 > s.getInt("product_count")) return err("موجودی این کالا کافی نیست", "", new JSONObject());
                count++;
                break;
            case "2": count = Math.max(0, count - 1); break;
            case "3": count = 0; break;
            default: return err("درخواست نامعتبر است", "", new JSONObject());
        }
        if (count == 0) {
            u.basket.remove(key);
        } else if (line == null) {
            u.basket.put(key, json("id", String.valueOf(nextId++), "shop_product_id", s.getString("id"),
                    "shop_product_meta_id", m == null ? "" : m.getString("id"), "count", count));
        } else {
            line.put("count", count);
        }
        return ok(json("count", count), "سبد خرید به روز شد");
    }

    JSONArray basket(User u) throws Exception {
        JSONArray a = new JSONArray();
        for (JSONObject line : u.basket.values()) {
            JSONObject s = sellers.get(line.getString("shop_product_id"));
            JSONObject m = metas.get(line.getString("shop_product_meta_id"));
            JSONObject pr = products.get(s.getString("product_id"));
            JSONObject priced = m == null ? s : m;
            a.put(json("id", line.get("id"), "shop_id", s.get("shop_id"), "shop_product_id", s.get("id"),
                    "shop_product_meta_id", line.get("shop_product_meta_id"), "count", line.getInt("count"),
                    "picture", pic("product", pr.getString("id")), "shop_name", shops.get(s.getString("shop_id")).get("title"),
                    "jahrom_limit", pr.get("jahrom_limit"), "product_id", pr.get("id"), "product_name", pr.get("title"),
                    "is_market_regulation", pr.get("is_market_regulation"), "price", priced.getInt("price"),
                    "discount", priced.getInt("discount"), "final_price", finalPrice(priced), "meta", metaOf(m)));
        }
        return a;
    }

    Object metaOf(JSONObject m) throws Exception {
        return m == null ? JSONObject.NULL : json("id", m.get("id"), "shop_product_id", m.get("shop_product_id"),
                "product_type_id", m.get("type_id"), "product_type_value_id", m.get("value_id"),
                "product_id", sellers.get(m.getString("shop_product_id")).get("product_id"), "price", m.getInt("price"),
                "discount", m.getInt("discount"), "final_price", finalPrice(m), "status", "1", "product_type_name", m.get("type_title"),
                "type", m.get("type"), "product_type_value", m.get("value_title"), "color", m.get("color"));
    }

    static JSONObject jsonText(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return otherwise;
        }
    }

    /** Places an order from the basket (3.38); payment type "2" pays it from the wallet. */
    JSONObject payment(Map<String, String> p, User u) throws Exception {
        JSONArray lines = basket(u);
        if (lines.length() == 0) return err("سبد خرید خالی است", "", new JSONObject());
        JSONObject addr = null;
        for (JSONObject a : u.addresses) if (a.getString("is_default").equals("1")) addr = a;
        if (addr == null) return err("یک آدرس پیش فرض انتخاب کنید", "", new JSONObject());
        boolean local = addr.getString("city_id").equals("244");
        JSONObject times = jsonText(p.get("time_list")), fast = jsonText(p.get("fast_send")),
                self = jsonText(p.get("delivered_by_myself")), notes = jsonText(p.get("description"));
        Map<String, List<JSONObject>> byShop = new LinkedHashMap<>();
        for (int i = 0; i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            if (!local && line.getString("jahrom_limit").equals("1")) {
                return err("کالای " + line.getString("product_name") + " فقط در جهرم ارسال می شود", "", new JSONObject());
            }
            byShop.computeIfAbsent(line.getString("shop_id"), k -> new ArrayList<>()).add(line);
        }
        int sumPrice = 0, sumFinal = 0, delivery = 0;
        JSONObject order = json("id", String.valueOf(nextId++));
        JSONArray shipments = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : byShop.entrySet()) {
            String shopId = e.getKey();
            int price = 0, fin = 0;
            JSONArray items = new JSONArray();
            JSONObject shipment = json("id", String.valueOf(nextId++));
            for (JSONObject line : e.getValue()) {
                price += line.getInt("price") * line.getInt("count");
                fin += line.getInt("final_price") * line.getInt("count");
                items.put(json("id", String.valueOf(nextId++), "order_meta_id", shipment.get("id"), "shop_id", shopId,
                        "product_id", line.get("product_id"), "shop_product_id", line.get("shop_product_id"),
                        "shop_product_meta_id", line.get("shop_product_meta_id"), "price", line.getInt("price"),
                        "discount", line.getInt("discount"), "card_discount", 0, "count", line.getInt("count"),
                        "picture", line.get("picture"), "shop_name", line.get("shop_name"), "title", line.get("product_name"),
                        "meta", line.get("meta") == JSONObject.NULL ? "" : line.get("meta")));
            }
            boolean byMyself = local && self.optString(shopId).equals("1");
            boolean isFast = local && fast.optString(shopId).equals("1");
            int shipPrice;
            if (!local) {
                shipPrice = shipments.length() == 0 ? data.getInt("out_of_jahrom_price") : 0;
            } else if (byMyself || u.card != null && settings.optString("bonizcard_free_send_enable").equals("1")
                    || fin >= setting("min_price_free_delivery")) {
                shipPrice = 0;
            } else {
                shipPrice = data.getInt("jahrom_delivery_price");
            }
            if (isFast && !byMyself) shipPrice = (int) (shipPrice * settings.optDouble("fast_send_percent", 1));
            String sendTime = isFast ? "ارسال سریع" : "";
            JSONArray slots = slots(shops.get(shopId));
            for (int i = 0; i < slots.length(); i++) {
                JSONObject t = slots.getJSONObject(i);
                if (!isFast && t.getString("id").equals(times.optString(shopId))) {
                    sendTime = t.getString("day_txt") + " " + t.getString("date_txt") + " " + t.getString("start_time") + " - " + t.getString("end_time");
                }
            }
            shipment.put("fast_send", isFast ? "1" : "0").put("total_payment_price", fin + shipPrice).put("total_price", price)
                    .put("total_discount", price - fin).put("delivery_price", shipPrice).put("send_time", sendTime)
                    .put("delivered_by_myself", byMyself ? "1" : "0").put("status", "1")
                    .put("address", addr.getString("address")).put("description", notes.optString(shopId)).put("item", items);
            shipments.put(shipment);
            sumPrice += price;
            sumFinal += fin;
            delivery += shipPrice;
        }
        int withTax = sumFinal + setting("value_added") * sumFinal / 100;
        int code = 0;
        for (JSONObject d : list(data, "discount_codes")) {
            if (d.getString("code").equalsIgnoreCase(p.getOrDefault("discount_code", "").trim())) code = d.getInt("price");
        }
        int codePrice = code < 100 ? withTax * code / 100 : code;
        int total = Math.max(0, withTax - codePrice + delivery);
        String type = p.getOrDefault("payment_type", "");
        if (type.equals("2")) {
            if (u.wallet < total) return err("موجودی کیف پول کافی نیست", "", new JSONObject());
            u.wallet -= total;
            log(u, "2", total, "پرداخت سفارش " + order.getString("id"));
        } else if (!type.equals("1")) {
            return err("روش پرداخت نامعتبر است", "", new JSONObject());
        }
        order.put("time", now()).put("payment_type", type).put("tracking_code", String.valueOf(10000000 + random.nextInt(90000000)))
                .put("total_payment_price", total).put("total_price", sumPrice).put("total_discount", sumPrice - sumFinal)
                .put("discount_code_price", codePrice).put("card_order_discount", 0).put("card_delivery_discount", 0)
                .put("delivery_price", delivery).put("tracking_post_code", "").put("status", "1")
                .put("inventory_question_type", p.getOrDefault("inventory_question_type", "3"))
                .put("address", json("id", addr.get("id"), "address", addr.get("address"), "tel", addr.get("tel"), "zip_code", addr.get("zip_code"),
                        "location_lat", addr.optDouble("location_lat", 0), "location_long", addr.optDouble("location_long", 0),
                        "is_default", "1", "status", "1", "province_name", placeName("provinces", addr.getString("province_id")),
                        "city_name", placeName("cities", addr.getString("city_id")), "city_id", addr.get("city_id")))
                .put("meta", shipments);
        for (int i = 0; i < lines.length(); i++) {
            JSONObject s = sellers.get(lines.getJSONObject(i).getString("shop_product_id"));
            s.put("product_count", s.getInt("product_count") - lines.getJSONObject(i).getInt("count"));
        }
        u.orders.add(order);
        u.basket.clear();
        u.discountCode = "";
        return ok(json("order_id", order.get("id"), "tracking_code", order.get("tracking_code")), "سفارش شما ثبت شد");
    }

    String placeName(String key, String id) throws Exception {
        for (JSONObject place : list(data, key)) {
            if (place.getString("id").equals(id)) return place.getString("name");
        }
        return "";
    }

    JSONObject address(User u, String id) throws Exception {
        for (JSONObject a : u.addresses) {
            if (a.getString("id").equals(id)) return a;
        }
        return null;
    }

    JSONArray awaiting(User u) throws Exception {
        Set<String> done = new LinkedHashSet<>();
        for (JSONObject c : comments) {
            if (c.getString("phone").equals(u.phone)) done.add(c.optString("order_meta_item_id"));
        }
        JSONArray a = new JSONArray();
        for (JSONObject order : u.orders) {
            for (JSONObject shipment : list(order, "meta")) {
                for (JSONObject item : list(shipment, "item")) {
                    if (done.contains(item.getString("id"))) continue;
                    a.put(json("id", order.get("id"), "shop_id", item.get("shop_id"), "order_meta_item_id", item.get("id"),
                            "shop_product_id", item.get("shop_product_id"), "product_id", item.get("product_id"),
                            "product_picture", item.get("picture"), "product_name", item.get("title")));
                }
            }
        }
        return a;
    }

    void log(User u, String type, int price, String description) throws Exception {
        u.walletLog.add(0, json("wallet_type", type, "price", String.valueOf(price), "tracking_code", String.valueOf(100000 + random.nextInt(900000)),
                "description", description, "wallet_type_name", type.equals("1") ? "واریز" : "برداشت",
                "date", new SimpleDateFormat("yyyy/MM/dd").format(new Date()), "clock", new SimpleDateFormat("HH:mm").format(new Date())));
    }

    // ---- card and bank page ----

    JSONObject requestCard(Map<String, String> p) throws Exception {
        JSONObject plan = null;
        for (JSONObject c : list(data, "card_plans")) if (c.getString("id").equals(p.get("card_id"))) plan = c;
        if (plan == null) return err("طرح کارت را انتخاب کنید", "", new JSONObject());
        User u = users.get(p.get("mobile_number"));
        if (u == null) return err("ابتدا با این شماره ثبت نام کنید", "", new JSONObject());
        if (u.card != null) return json("error", false, "type", "has_bonizcard", "msg", "شما کارت عضویت فعال دارید", "data", new JSONObject());
        String id = String.valueOf(nextId++);
        pendingCards.put(id, json("phone", u.phone, "plan", plan, "full_name", p.getOrDefault("full_name", ""),
                "address", p.getOrDefault("address", ""), "regent_number", p.getOrDefault("regent_number", "")));
        return ok(json("link_payment", base + "pay/card/" + id), "به صفحه پرداخت منتقل می شوید");
    }

    /** The bank page: rest is "/<b64 amount>/<b64 phone>/<b64 token>" or "/card/<id>". Answers "success" or "error". */
    String pay(String rest) throws Exception {
        String[] seg = rest.replaceFirst("^/+", "").split("/", 3);
        if (seg.length == 2 && seg[0].equals("card")) {
            JSONObject pending = pendingCards.get(seg[1]);
            if (pending == null || !bankPays) return "error";
            pendingCards.remove(seg[1]);
            JSONObject plan = pending.getJSONObject("plan");
            int days = plan.getInt("month_count") * 30;
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, days);
            users.get(pending.getString("phone")).card = json("plan", plan.get("id"), "expire_time", new SimpleDateFormat("yyyy/MM/dd").format(c.getTime()),
                    "percent_left", 100, "card_days_left", String.valueOf(days), "free_delivery_count", plan.getInt("free_delivery_count"));
            return "success";
        }
        if (seg.length < 3) return "error";
        int amount = parseInt(b64(seg[0]), 0);
        User u = users.get(b64(seg[1]));
        if (amount <= 0 || u == null || !u.token.equals(b64(seg[2])) || !bankPays) return "error";
        u.wallet += amount;
        log(u, "1", amount, "افزایش موجودی کیف پول");
        return "success";
    }

    static String b64(String s) {
        try {
            return new String(Base64.getDecoder().decode(s.trim()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    // ---- for the tests ----

    void billService(String phone, int price) throws Exception {
        User u = users.get(phone);
        JSONObject s = u.services.get(u.services.size() - 1);
        JSONObject r = json("id", String.valueOf(nextId++), "price", String.valueOf(price), "description", "هزینه خدمت " + s.getString("category_child_title"),
                "payment_time", now(), "user_payment_time", "", "type", "2", "status", "1");
        u.records.add(r);
        s.put("status", "3").put("price", String.valueOf(price)).put("payment_record_id", r.getString("id"));
    }

    JSONObject dump(String phone) throws Exception {
        User u = users.get(phone);
        if (u == null) return null;
        JSONObject meta = new JSONObject();
        for (Map.Entry<String, String> e : u.meta.entrySet()) meta.put(e.getKey(), e.getValue());
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject c : comments) if (c.getString("phone").equals(phone)) mine.add(c);
        return json("mobile_number", u.phone, "token", u.token, "full_name", u.fullName, "friend_code", u.friendCode,
                "pending_mobile_number", u.pendingPhone, "discount_code", u.discountCode, "meta", meta, "wallet", u.wallet,
                "card", u.card, "bank_account", u.bank, "basket", basket(u), "bookmarks", new JSONArray(u.bookmarks),
                "addresses", new JSONArray(u.addresses), "orders", new JSONArray(u.orders), "wallet_log", new JSONArray(u.walletLog),
                "wallet_requests", new JSONArray(u.walletRequests), "documents", new JSONArray(u.documents),
                "notifications", new JSONArray(u.notifications), "payment_records", new JSONArray(u.records),
                "service_requests", new JSONArray(u.services), "installments", new JSONArray(u.installments),
                "comments", new JSONArray(mine));
    }
}
