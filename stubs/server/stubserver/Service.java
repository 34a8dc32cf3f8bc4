// Stand-in for the rider app's backend server, which can't be had here: every cmd and its checks on the in-memory state.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.*;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;

class Service {
    static class Fail extends RuntimeException { Fail(String m) { super(m); } }

    private static final String[] SECTIONS = {"dataListBuy", "dataListGet", "dataListSend", "dataListDo"};
    private static final String[] ID_LISTS = {"idBuyList", "idGetList", "idSendList", "idDoList"};
    private final StubServer s;
    private final Random random = new Random();
    private Map<String, String> in;
    private JsonObject q;

    Service(StubServer s) { this.s = s; }

    Map<String, Object> route(String path, Map<String, String> fields, List<StubServer.Part> parts) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", "0");
        in = fields;
        try {
            switch (path) {
                case "service":
                    q = StubServer.json(fields.get("json"));
                    in = new HashMap<>();
                    for (Map.Entry<String, JsonElement> e : q.entrySet())
                        if (!e.getValue().isJsonNull()) in.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    call(p("cmd"), r);
                    break;
                case "checkInfo": checkInfo(parts); break;
                case "dupLoadProof": upLoadProof(parts); break;
                case "dfeedback": feedback(); break;
                default: return null;
            }
        } catch (RuntimeException e) {
            if (!(e instanceof Fail)) e.printStackTrace();
            r.clear();
            r.put("result", "1");
            r.put("resultNote", e instanceof Fail ? e.getMessage() : "系统繁忙");
        }
        return r;
    }

    private void call(String cmd, Map<String, Object> r) {
        switch (cmd) {
            case "sendSmsCode": {
                String phone = p("phone"), type = p("type");
                boolean known = byPhone(phone) != null;
                if ("1".equals(type) && known) throw new Fail("该手机号已注册");
                if (!"1".equals(type) && !known) throw new Fail("该手机号不存在");
                SmsCode c = new SmsCode();
                c.phone = phone; c.type = type; c.time = System.currentTimeMillis();
                c.code = String.format("%06d", random.nextInt(1000000));
                s.codes.put(phone, c);
                // The code is printed to the server console instead of being sent by SMS, so a
                // tester reads it from the log.
                System.out.println("[stubserver] SMS code for " + phone + ": " + c.code);
                break;
            }
            case "dlogin": {
                Rider a = byPhone(p("phone"));
                if (a == null) throw new Fail("该手机号不存在");
                if ("1".equals(p("type"))) useCode(a.phone);
                else if (!a.password.equalsIgnoreCase(p("password"))) throw new Fail("手机号或密码错误");
                r.put("uid", a.uid); r.put("userIcon", a.userIcon); r.put("userName", a.userName); r.put("type", a.status);
                break;
            }
            case "duserRegist": {
                String phone = p("phone");
                if (byPhone(phone) != null) throw new Fail("该手机号已注册");
                if (phone.equals(p("invitePhone"))) throw new Fail("推广人手机号不能为自己");
                useCode(phone);
                Rider n = StubServer.GSON.fromJson(StubServer.GSON.toJson(s.newRider), Rider.class);
                int max = 1000;
                for (String uid : s.riders.keySet()) max = Math.max(max, Integer.parseInt(uid));
                n.uid = String.valueOf(max + 1);
                n.phone = phone; n.userName = phone; n.password = p("password").toLowerCase();
                n.area = p("area"); n.invitePhone = p("invitePhone"); n.lat = p("lat"); n.lon = p("lon");
                s.riders.put(n.uid, StubServer.fill(n));
                break;
            }
            case "dforgotPassword": {
                Rider a = byPhone(p("phone"));
                if (a == null) throw new Fail("该手机号不存在");
                useCode(a.phone);
                a.password = p("password").toLowerCase();
                break;
            }
            case "driverworkstate": r.put("type", rider().status); break;
            case "dgetAboutAs": r.putAll(s.about); break;
            case "dgetHelpTypeList": {
                Rider a = rider();
                for (int i = 0; i < 4; i++) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (HelpType h : s.helpTypes) {
                        if (!h.section.equals(String.valueOf(i + 1))) continue;
                        Map<String, Object> m = new LinkedHashMap<>();
                        boolean chosen = a.helpTypes.contains(h.id);
                        m.put("id", h.id); m.put("things", h.things); m.put("choose", chosen); m.put("isChoose", chosen);
                        list.add(m);
                    }
                    r.put(SECTIONS[i], list);
                }
                break;
            }
            case "dWorkState": r.put("type", rider().workState); break;
            case "dchangeWorkState": {
                Rider a = rider();
                if (!"1".equals(p("type")) && !"8".equals(p("type"))) throw new Fail("参数错误");
                a.workState = p("type");
                break;
            }
            case "dgetOrderList": orderList(r); break;
            case "dbidOrder": {
                Rider a = rider();
                Order o = order(p("orderNumber"));
                mayTake(a, o);
                if ("1".equals(p("type"))) {
                    if (!"10".equals(o.orderState)) throw new Fail("该订单不是竞价订单");
                    Bid b = bid(o, a.uid);
                    if (b == null) {
                        b = StubServer.fill(new Bid());
                        b.uid = a.uid;
                        o.bids.add(b);
                    }
                    b.bidTime = now();
                } else {
                    if ("10".equals(o.orderState)) throw new Fail("该订单需要竞价");
                    take(o, a.uid);
                }
                break;
            }
            case "dbidAdvantage": {
                Bid b = bid(order(p("orderNumber")), rider().uid);
                if (b == null) throw new Fail("您还未参与竞价");
                b.advantage = p("advantage");
                b.bidTime = now();
                break;
            }
            case "dreceiverOrder": {
                Rider a = rider();
                Order o = order(p("orderNumber"));
                if (o.riderUid.equals(a.uid) && "8".equals(o.orderState)) {
                    o.orderState = "1";
                    o.receTime = now();
                } else {
                    mayTake(a, o);
                    if (!"0".equals(o.orderState)) throw new Fail("订单已经被抢走了");
                    take(o, a.uid);
                }
                break;
            }
            case "drefuseOrder": {
                Order o = mine();
                state(o, "1", "8");
                if (p("content").isEmpty()) throw new Fail("请填写原因");
                release(o);
                o.refuseReason = p("content");
                break;
            }
            case "dretrunOrder": {
                Order o = mine();
                state(o, "1", "8");
                if (System.currentTimeMillis() - parse(o.receTime) > 5 * 60000L) throw new Fail("接单超过5分钟，不能退单");
                release(o);
                break;
            }
            case "confirmCode": {
                Order o = order(p("orderId"));
                state(o, "1");
                if (!o.code.equals(p("code"))) throw new Fail("验证码错误");
                o.isqj = "1";
                break;
            }
            case "dfinishOrder": {
                Rider a = rider();
                Order o = mine();
                state(o, "1");
                if ("0".equals(o.isqj)) throw new Fail("请先确认取件");
                if (!"1".equals(o.idUp)) throw new Fail("请先上传凭证");
                if ("0".equals(o.isCanConfirm)) throw new Fail("等待用户支付商品费用");
                if (!o.receiverCode.equals(p("code"))) throw new Fail("验证码错误");
                o.orderState = "2";
                o.driverconfirmtime = o.finishTime = now();
                a.balance = add(a.balance, o.runMoney);
                a.canWhithdrawMoney = add(a.canWhithdrawMoney, o.runMoney);
                a.canTransMoney = add(a.canTransMoney, o.runMoney);
                bill(a.uid, "9", o.runMoney, o.customerName, "");
                break;
            }
            case "confirmOrder": s.confirmations.add(p("goodsId") + " " + p("uid")); break;
            case "dagreeRefund": {
                Order o = mine();
                state(o, "4");
                o.orderState = "5";
                o.checkTime = now();
                break;
            }
            case "drefuseRefund": {
                Order o = mine();
                state(o, "4");
                if (p("content").isEmpty()) throw new Fail("请填写原因");
                o.orderState = "6";
                o.refuseRefundReason = p("content");
                o.checkTime = now();
                break;
            }
            case "dorderDetail": {
                Order o = order(p("orderNumber"));
                r.putAll(fields(o, "hallState", "riderUid", "receiverCode"));
                Bid b = o.riderUid.isEmpty() ? (o.bids.isEmpty() ? null : o.bids.get(o.bids.size() - 1)) : bid(o, o.riderUid);
                if ("10".equals(o.orderState) && b != null) r.put("orderState", "7");
                r.put("bidTime", b == null ? "" : b.bidTime);
                r.put("advantage", b == null ? "" : b.advantage);
                if (o.checkEvalution != null) r.put("checkEvalution", o.checkEvalution);
                r.put("checkProof", o.checkProof != null ? o.checkProof : StubServer.fill(new Proof()));
                break;
            }
            case "dmyReceOrder": {
                Rider a = rider();
                boolean range = "1".equals(p("type"));
                List<Order> list = new ArrayList<>();
                for (Order o : s.orders.values()) {
                    String t = sortTime(o, a.uid);
                    if ((o.riderUid.equals(a.uid) || bidding(o, a.uid))
                            && (!range || t.compareTo(p("startTime")) >= 0 && t.compareTo(p("endTime")) <= 0)) list.add(o);
                }
                list.sort((x, y) -> sortTime(y, a.uid).compareTo(sortTime(x, a.uid)));
                List<Map<String, Object>> items = new ArrayList<>();
                for (Order o : list) items.add(item(o, a.uid));
                r.put("dataList", items);
                r.put("totalPage", 1);
                break;
            }
            case "duserInfo": {
                Rider a = rider();
                r.putAll(fields(a, "password", "payPassword", "refundName", "refundNum"));
                int taken = 0, today = 0, billCount = 0;
                for (Order o : s.orders.values())
                    if (o.riderUid.equals(a.uid)) {
                        taken++;
                        if (o.receTime.startsWith(now().substring(0, 10))) today++;
                    }
                for (Bill b : s.bills) if (b.uid.equals(a.uid)) billCount++;
                r.put("hasReceiveOrderNum", String.valueOf(taken));
                r.put("todayOrderCount", String.valueOf(today));
                r.put("billCount", String.valueOf(billCount));
                r.put("platformPhone", s.about.get("driverphone"));
                r.put("aboutUsUrl", s.about.get("urlA"));
                break;
            }
            case "dchangeIcon": {
                Rider a = rider();
                a.userIcon = s.store("icon.png", image(p("icon")));
                r.put("object", a.userIcon);
                break;
            }
            case "dchangeUserInfo": {
                Rider a = rider();
                byte[] car = p("carImage").isEmpty() ? null : image(p("carImage"));
                a.carModel = p("carModel");
                a.carNum = p("carNum");
                if (car != null) a.carImage = s.store("car.png", car);
                break;
            }
            case "dmyBalance": {
                Rider a = rider();
                r.put("balance", a.balance); r.put("canWhithdrawMoney", a.canWhithdrawMoney); r.put("canTransMoney", a.canTransMoney);
                break;
            }
            case "driverbankcard": {
                Rider a = rider();
                r.put("cardholder", a.cardholder); r.put("bankcardnum", a.bankcardnum);
                break;
            }
            case "dapplyWithdraw": {
                Rider a = rider();
                BigDecimal m = money(p("money"));
                if (m.compareTo(num(a.canWhithdrawMoney)) > 0) throw new Fail("您的可提现金额不足");
                a.balance = add(a.balance, m.negate().toPlainString());
                a.canWhithdrawMoney = add(a.canWhithdrawMoney, m.negate().toPlainString());
                a.canTransMoney = min(a.canTransMoney, a.balance);
                a.cardholder = p("cardholder");
                a.bankcardnum = p("cardNumber");
                bill(a.uid, "3", m.toPlainString(), a.cardholder, "0");
                break;
            }
            case "dverifyPayPassword": {
                Rider a = rider();
                if (a.payPassword.isEmpty() || !a.payPassword.equalsIgnoreCase(p("password"))) throw new Fail("密码输入有误！");
                break;
            }
            case "dotherInfo": {
                Rider o = byPhone(p("otherAccount"));
                if (o == null) o = s.riders.get(p("otherAccount"));
                if (o == null) throw new Fail("查看失败，用户不存在");
                r.put("otherId", o.uid); r.put("otherName", o.userName); r.put("otherImage", o.userIcon);
                break;
            }
            case "dtransferMoney": {
                Rider a = rider(), b = s.riders.get(p("otherId"));
                if (b == null) throw new Fail("查看失败，用户不存在");
                if (b == a) throw new Fail("不能给自己转账");
                BigDecimal m = money(p("money"));
                if (m.compareTo(num(a.canTransMoney)) > 0) throw new Fail("您的可转账金额不足");
                String neg = m.negate().toPlainString(), pos = m.toPlainString();
                a.balance = add(a.balance, neg);
                a.canTransMoney = add(a.canTransMoney, neg);
                a.canWhithdrawMoney = min(a.canWhithdrawMoney, a.balance);
                b.balance = add(b.balance, pos);
                b.canTransMoney = add(b.canTransMoney, pos);
                b.canWhithdrawMoney = add(b.canWhithdrawMoney, pos);
                bill(a.uid, "5", pos, b.userName, "");
                bill(b.uid, "13", pos, a.userName, "");
                break;
            }
            case "dmyBill": {
                String uid = rider().uid;
                List<Object> list = new ArrayList<>();
                for (Bill b : s.bills) if (b.uid.equals(uid)) list.add(b);
                list.sort((x, y) -> ((Bill) y).time.compareTo(((Bill) x).time));
                page(list, r, "uid");
                break;
            }
            case "dgetMessageList": {
                String uid = rider().uid;
                List<Object> list = new ArrayList<>();
                for (Message m : s.messages) if (m.uid.equals(uid)) list.add(m);
                list.sort((x, y) -> ((Message) y).messageTime.compareTo(((Message) x).messageTime));
                page(list, r, "uid");
                break;
            }
            case "ddelMessage": {
                String uid = rider().uid;
                if (!s.messages.removeIf(m -> m.uid.equals(uid) && m.messageid.equals(p("messageId")))) throw new Fail("消息不存在");
                break;
            }
            case "ddepositRecord": {
                Rider a = rider();
                List<Map<String, Object>> list = new ArrayList<>();
                for (Deposit d : s.deposits) if (d.uid.equals(a.uid)) list.add(0, fields(d, "uid"));
                r.put("refundableDeposit", a.refundableDeposit);
                r.put("dataList", list);
                break;
            }
            case "dapplyRefundMoney": {
                Rider a = rider();
                if (!a.refundNum.isEmpty()) throw new Fail("已提交申请");
                if (num(a.refundableDeposit).signum() <= 0) throw new Fail("没有可退换的押金");
                a.refundName = p("name");
                a.refundNum = p("num");
                Deposit d = StubServer.fill(new Deposit());
                d.uid = a.uid; d.time = now(); d.type = "2"; d.money = a.refundableDeposit; d.statetype = "0"; d.remark = "申请退还押金";
                s.deposits.add(d);
                break;
            }
            case "dresetLoginPassword": {
                Rider a = rider();
                if (!a.password.equalsIgnoreCase(p("oldPassword"))) throw new Fail("密码输入有误！");
                a.password = p("newPassword").toLowerCase();
                break;
            }
            case "dresetPassword": {
                Rider a = rider();
                if (a.payPassword.isEmpty() || !a.payPassword.equalsIgnoreCase(p("oldPassword"))) throw new Fail("密码输入有误！");
                a.payPassword = p("newPassword").toLowerCase();
                break;
            }
            case "isSetWithDrawPass": r.put("type", rider().payPassword.isEmpty() ? "0" : "1"); break;
            case "dgetQaList": rider(); page(new ArrayList<>(s.qa), r); break;
            case "dchooseHelpType": chooseHelpType(); break;
            default:
                if (q.has("idBuyList")) chooseHelpType();
                else throw new Fail("系统繁忙");
        }
    }

    private void chooseHelpType() {
        Rider a = rider();
        if (!"0".equals(a.status) && !"6".equals(a.status) && !"7".equals(a.status)) throw new Fail("账号尚未通过审核");
        List<String> ids = new ArrayList<>();
        for (String k : ID_LISTS) {
            JsonElement e = q.get(k);
            if (e != null && e.isJsonArray()) for (JsonElement id : e.getAsJsonArray()) ids.add(id.getAsString());
        }
        a.helpTypes = ids;
        a.status = "6";
    }

    private void orderList(Map<String, Object> r) {
        Rider a = rider();
        String st = p("orderState");
        double[] at = latLon(p("lat"), p("lon"));
        List<Order> list = new ArrayList<>();
        for (Order o : s.orders.values()) {
            boolean own = o.riderUid.equals(a.uid);
            switch (st) {
                case "11":
                    if (o.riderUid.isEmpty() && ("0".equals(o.orderState) || "10".equals(o.orderState))
                            && (at == null || distance(at, o.fromLat, o.fromLon) <= 50)) list.add(o);
                    break;
                case "1": if (bidding(o, a.uid) || own && in(o.orderState, "1", "8", "14")) list.add(o); break;
                case "2": if (own && "2".equals(o.orderState)) list.add(o); break;
                case "3": if (own && in(o.orderState, "4", "5", "6")) list.add(o); break;
                default: throw new Fail("参数错误");
            }
        }
        list.sort("11".equals(st) ? (x, y) -> y.orderTime.compareTo(x.orderTime) : (x, y) -> sortTime(y, a.uid).compareTo(sortTime(x, a.uid)));
        List<Object> items = new ArrayList<>();
        for (Order o : list) {
            Map<String, Object> m = "11".equals(st) ? fields(o, "hallState", "riderUid", "receiverCode") : item(o, a.uid);
            m.put("fromDistance", at == null ? "" : String.format("%.2f", distance(at, o.fromLat, o.fromLon)));
            m.put("toDistence", at == null || o.toLat.isEmpty() ? "" : String.format("%.2f", distance(at, o.toLat, o.toLon)));
            items.add(m);
        }
        page(items, r);
    }

    private void checkInfo(List<StubServer.Part> parts) {
        Rider a = rider();
        if (!"5".equals(a.status) && !"4".equals(a.status)) throw new Fail("已提交申请");
        try {
            for (String k : new String[]{"type", "lastName", "firstName", "gander", "birthday", "address", "email", "idCardNum",
                    "companyName", "companyAddress", "companyUrl", "carModel", "carNum"})
                if (in.containsKey(k)) Rider.class.getField(k).set(a, in.get(k));
            for (StubServer.Part part : parts)
                if (part.name.matches("idFrontImage|idBackImage|idHoldImage|companyImage|carImage"))
                    Rider.class.getField(part.name).set(a, s.store(part.filename, part.data));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        if (in.containsKey("payPassword")) a.payPassword = in.get("payPassword").toLowerCase();
        a.status = "2";
    }

    private void upLoadProof(List<StubServer.Part> parts) {
        Order o = mine();
        state(o, "1");
        Proof proof = StubServer.fill(new Proof());
        proof.content = p("content");
        for (StubServer.Part part : parts) if (part.name.equals("image")) proof.imageList.add(s.store(part.filename, part.data));
        o.checkProof = proof;
        o.idUp = "1";
        o.uptime = now();
    }

    private void feedback() {
        Feedback f = new Feedback();
        f.uid = rider().uid;
        f.content = p("content").trim();
        if (f.content.isEmpty()) throw new Fail("请填写反馈内容");
        f.time = now();
        s.feedbacks.add(f);
    }

    private String p(String k) { String v = in.get(k); return v == null ? "" : v; }

    private Rider rider() {
        Rider a = s.riders.get(p("uid"));
        if (a == null) throw new Fail("用户不存在");
        return a;
    }

    private Rider byPhone(String phone) {
        for (Rider a : s.riders.values()) if (a.phone.equals(phone)) return a;
        return null;
    }

    private void useCode(String phone) {
        SmsCode c = s.codes.get(phone);
        if (c == null || !c.code.equals(p("smsCode"))) throw new Fail("验证码错误");
        if (System.currentTimeMillis() - c.time > 5 * 60000L) throw new Fail("验证码已过期，请重新获取");
        s.codes.remove(phone);
    }

    private Order order(String number) {
        Order o = s.orders.get(number);
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    private Order mine() {
        Order o = order(p("orderNumber"));
        if (!o.riderUid.equals(rider().uid)) throw new Fail("订单不存在");
        return o;
    }

    private static void state(Order o, String... states) { if (!in(o.orderState, states)) throw new Fail("订单状态已改变"); }

    private static boolean in(String v, String... options) { return Arrays.asList(options).contains(v); }

    private static void mayTake(Rider a, Order o) {
        if ("1".equals(a.workState)) throw new Fail("您正在休息中，请切换工作状态");
        if (!"0".equals(a.yajintype)) throw new Fail("押金不足，禁止接单");
        if (!o.riderUid.isEmpty() || !in(o.orderState, "0", "10")) throw new Fail("订单已经被抢走了");
    }

    private void take(Order o, String uid) {
        o.riderUid = uid;
        o.orderState = "1";
        o.receTime = now();
        o.idUp = "0";
        o.isqj = in(o.type, "1", "3") ? "0" : "1";
        o.isCanConfirm = "1";
    }

    private static void release(Order o) {
        o.riderUid = o.receTime = o.bidSuccessTime = o.idUp = o.isqj = "";
        o.orderState = o.hallState.isEmpty() ? "0" : o.hallState;
        o.bids.clear();
    }

    private static Bid bid(Order o, String uid) {
        for (Bid b : o.bids) if (b.uid.equals(uid)) return b;
        return null;
    }

    private static boolean bidding(Order o, String uid) { return o.riderUid.isEmpty() && "10".equals(o.orderState) && bid(o, uid) != null; }

    private static String sortTime(Order o, String uid) { return bidding(o, uid) ? bid(o, uid).bidTime : o.receTime; }

    private Map<String, Object> item(Order o, String uid) {
        Map<String, Object> m = fields(o, "hallState", "riderUid", "receiverCode");
        if (bidding(o, uid)) m.put("orderState", "7");
        return m;
    }

    private void bill(String uid, String type, String money, String name, String statetype) {
        Bill b = new Bill();
        b.uid = uid; b.time = now(); b.type = type; b.money = add(money, "0"); b.customerName = name; b.statetype = statetype;
        s.bills.add(b);
    }

    private void page(List<Object> list, Map<String, Object> r, String... hidden) {
        int size = 10, pages = Math.max(1, (list.size() + size - 1) / size), page;
        try { page = Math.min(Math.max(1, Integer.parseInt(p("page"))), pages); } catch (NumberFormatException e) { page = 1; }
        List<Object> items = new ArrayList<>();
        for (Object o : list.subList((page - 1) * size, Math.min(list.size(), page * size))) items.add(o instanceof Map ? o : fields(o, hidden));
        r.put("dataList", items);
        r.put("totalPage", pages);
    }

    static Map<String, Object> fields(Object o, String... hidden) {
        Map<String, Object> m = new LinkedHashMap<>();
        try {
            for (Field f : o.getClass().getFields())
                if (f.getType() == String.class && !in(f.getName(), hidden)) m.put(f.getName(), f.get(o) == null ? "" : f.get(o));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return m;
    }

    private static byte[] image(String base64) {
        String b = base64.replaceFirst("^data:[^,]*,", "").replace('-', '+').replace('_', '/');
        byte[] data = b.isEmpty() ? new byte[0] : Base64.getMimeDecoder().decode(b);
        if (data.length == 0) throw new Fail("图片上传失败");
        return data;
    }

    private static BigDecimal num(String v) { return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v); }

    private static BigDecimal money(String v) {
        try {
            BigDecimal m = new BigDecimal(v);
            if (m.signum() > 0) return m;
        } catch (NumberFormatException ignored) { }
        throw new Fail("请输入正确的金额");
    }

    private static String add(String a, String b) { return num(a).add(num(b)).setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private static String min(String a, String b) { return num(a).compareTo(num(b)) <= 0 ? a : b; }

    private static String now() { return StubServer.time(System.currentTimeMillis()); }

    private static long parse(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static double[] latLon(String lat, String lon) {
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lon)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double distance(double[] at, String lat, String lon) {
        double[] to = latLon(lat, lon);
        if (to == null) return 0;
        double dLat = Math.toRadians(to[0] - at[0]), dLon = Math.toRadians(to[1] - at[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(at[0])) * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }
}
