// Stand-in for the rider app's backend server, which can't be had here: HTTP, routing, uploads, pages, state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * In-memory replacement of the backend, seeded from seed.json. Seeded riders (passwords stored as MD5):
 * <ul>
 * <li>A: uid 1001, phone 13800000001, password 123456, pay password 654321, status 6, working "8", deposit paid (yajintype "0")</li>
 * <li>B: uid 1002, phone 13800000002, password 123456, pay password 654321, status 6, working "8", deposit paid</li>
 * <li>C: uid 1003, phone 13800000003, password 123456, no pay password, status 5 (not certified)</li>
 * <li>D: uid 1004, phone 13800000004, password 123456, pay password 654321, status 2 (under review)</li>
 * </ul>
 * SMS codes are logged and readable by {@link #smsCode(String)}; {@link #approve(String)} is the admin review.
 */
public class StubServer {
    public static class Rider {
        public String uid, phone, password, payPassword, status, workState, yajintype, deposit, refundableDeposit,
                refundName, refundNum, balance, canWhithdrawMoney, canTransMoney, userIcon, userName, type, lastName,
                firstName, gander, birthday, address, email, idCardNum, companyName, companyAddress, companyUrl,
                idFrontImage, idBackImage, idHoldImage, companyImage, carImage, carModel, carNum, area, userLevel,
                evaluateRace, dealRace, score, errandFee, shichang, invitePhone, lat, lon, cardholder, bankcardnum;
        public List<String> helpTypes = new ArrayList<>();
    }

    public static class Order {
        public String orderNumber, type, orderState, hallState, riderUid, uid, customerName, shop, fromPosition,
                toPosition, fromLat, fromLon, toLat, toLon, formPhone, tophone, goodsType, goodsNumber, goodsValue,
                runMoney, goodsWeight, startTime, endTime, buyTime, invoice, remark, orderTime, receTime, code,
                receiverCode, idUp, isqj, isCanConfirm, driverconfirmtime, bidSuccessTime, checkTime, applyRefundTime,
                refundReason, refuseRefundReason, refuseReason, uptime, payTime, evaluateTime, finishTime;
        public Proof checkEvalution, checkProof;
        public List<Bid> bids = new ArrayList<>();
    }

    public static class Proof { public String content, ratingNum, serviceContent; public List<String> imageList = new ArrayList<>(); }
    public static class Bid { public String uid, advantage, bidTime; }
    public static class Bill { public String uid, time, type, money, customerName, statetype; }
    public static class Message { public String messageid, uid, messageTitle, messageDetail, messageTime; }
    public static class Deposit { public String uid, time, type, money, statetype, remark; }
    public static class HelpType { public String id, section, things; }
    public static class Qa { public String title, content; }
    public static class Feedback { public String uid, content, time; }
    public static class Page { public String title, body; }
    public static class SmsCode { public String phone, code, type; public long time; }

    static class Seed {
        List<Rider> riders; List<Order> orders; List<Bill> bills; List<Message> messages; List<Deposit> deposits;
        List<HelpType> helpTypes; List<Qa> qa; Rider newRider; Map<String, String> about; Map<String, Page> pages; List<String> placeholders;
    }

    public final Map<String, Rider> riders = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Bill> bills = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Deposit> deposits = new ArrayList<>();
    public final List<HelpType> helpTypes = new ArrayList<>();
    public final List<Qa> qa = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    /** "goodsId uid" of each confirmOrder, in order. */
    public final List<String> confirmations = new ArrayList<>();
    public final Map<String, String> about = new LinkedHashMap<>();
    public final Map<String, Page> pages = new LinkedHashMap<>();
    public final Map<String, SmsCode> codes = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();

    Rider newRider;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Service service = new Service(this);
    private int nextFile;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.load();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }

    public synchronized String smsCode(String phone) {
        SmsCode c = codes.get(phone);
        return c == null ? null : c.code;
    }

    public synchronized void approve(String uid) { riders.get(uid).status = "7"; }

    private void load() throws IOException {
        String text;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            text = new String(readAll(in), StandardCharsets.UTF_8).replace("${url}", url());
        }
        Seed s = GSON.fromJson(text, Seed.class);
        for (Rider r : s.riders) riders.put(r.uid, fill(r));
        for (Order o : s.orders) orders.put(o.orderNumber, fill(o));
        for (Bill b : s.bills) bills.add(fill(b));
        for (Message m : s.messages) messages.add(fill(m));
        for (Deposit d : s.deposits) deposits.add(fill(d));
        newRider = s.newRider;
        helpTypes.addAll(s.helpTypes);
        qa.addAll(s.qa);
        about.putAll(s.about);
        pages.putAll(s.pages);
        int i = 0;
        for (String name : s.placeholders) files.put(name, png(new Color(Color.HSBtoRGB(i++ / 8f, .5f, .9f))));
    }

    /** Sets null String fields to "" and turns "now-N" into the time N minutes before the start. */
    static <T> T fill(T o) {
        try {
            for (Field f : o.getClass().getFields()) {
                Object v = f.get(o);
                if (f.getType() == String.class && v == null) f.set(o, "");
                else if (v instanceof String && ((String) v).matches("now(-\\d+)?"))
                    f.set(o, time(System.currentTimeMillis() - 60000L * Long.parseLong("0" + ((String) v).substring(3).replace("-", ""))));
                else if (v instanceof Proof) fill(v);
                else if (v instanceof List) for (Object e : (List<?>) v) if (e instanceof Bid) fill(e);
            }
            return o;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static byte[] png(Color c) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Stores an uploaded file and returns its URL on this server. */
    synchronized String store(String filename, byte[] data) {
        String ext = filename != null && filename.lastIndexOf('.') > 0 ? filename.substring(filename.lastIndexOf('.')) : ".png";
        String name = "up" + (++nextFile) + ext.toLowerCase();
        files.put(name, data);
        return url() + "files/" + name;
    }

    static class Part { String name, filename; byte[] data; }

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            byte[] body = readAll(x.getRequestBody());
            if (path.startsWith("/files/")) {
                byte[] f;
                synchronized (this) { f = files.get(path.substring(7)); }
                if (f == null) send(x, 404, "text/plain", "not found".getBytes());
                else send(x, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", f);
                return;
            }
            if (path.startsWith("/page/")) {
                Page p = pages.get(path.substring(6));
                if (p == null) send(x, 404, "text/plain", "not found".getBytes());
                else send(x, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + p.title
                        + "</title></head><body><h3>" + p.title + "</h3><p>" + p.body + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> fields = new HashMap<>();
            List<Part> parts = new ArrayList<>();
            String ct = x.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) multipart(body, ct, fields, parts);
            else form(new String(body, StandardCharsets.UTF_8), fields);
            Map<String, Object> reply;
            synchronized (this) {
                reply = service.route(path.replaceFirst("^/xuzhoupaotui/api/", ""), fields, parts);
            }
            if (reply == null) send(x, 404, "text/plain", "not found".getBytes());
            else send(x, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, "text/plain", "error".getBytes());
        }
    }

    private static void form(String s, Map<String, String> out) throws IOException {
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) out.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private static void multipart(byte[] body, String ct, Map<String, String> fields, List<Part> parts) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("--" + Pattern.quote(bm.group(1)))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = chunk.substring(0, h), disp = "";
            for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-disposition:")) disp = line.substring(20);
            Matcher n = NAME.matcher(disp), f = FILE.matcher(disp);
            if (!n.find()) continue;
            String content = chunk.substring(h + 4, chunk.endsWith("\r\n") ? chunk.length() - 2 : chunk.length());
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (f.find()) {
                Part p = new Part();
                p.name = n.group(1);
                p.filename = f.group(1);
                p.data = data;
                parts.add(p);
            } else {
                String v = new String(data, StandardCharsets.UTF_8);
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = GSON.fromJson(v, String.class);
                fields.put(n.group(1), v);
            }
        }
    }

    static JsonObject json(String s) { return JsonParser.parseString(s).getAsJsonObject(); }

    private static void send(HttpExchange x, int code, String type, byte[] data) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, data.length);
        try (OutputStream out = x.getResponseBody()) { out.write(data); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
