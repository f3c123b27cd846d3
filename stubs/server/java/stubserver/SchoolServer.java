// A stand-in for the school's server: the REST API of utils/Netconfig on an in-memory Store seeded from stubs/server/seed.json.
// Form-encoded POSTs answer {"success":...} JSON; files it hands out (pdf, web page, apk, images, uploads) are served by GET.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.DoubleSummaryStatistics;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.Store.filter;
import static stubserver.Store.first;

public class SchoolServer {
    public final Store store;
    /** 为 true 时每个请求都答 500，如同服务器出错（测试出错路径用） */
    public volatile boolean failing;
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "school-server");
        t.setDaemon(true);
        return t;
    });
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    private SchoolServer(ServerSocket socket, Store store) {
        this.socket = socket;
        this.store = store;
    }

    //自己读 HTTP/1.1 请求
    public static SchoolServer start(int port) {
        SchoolServer s;
        try {
            s = new SchoolServer(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()),
                    new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), UTF_8), Store.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.pool.execute(() -> {
            while (!s.socket.isClosed()) {
                try {
                    Socket c = s.socket.accept();
                    s.pool.execute(() -> s.serve(c));
                } catch (IOException e) {
                    //已关闭
                }
            }
        });
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + socket.getLocalPort(); }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        SchoolServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("school server at " + s.baseUrl() + " (run the app with -Dschool.server=" + s.baseUrl() + ")");
        for (Store.User u : s.store.users) System.out.println("account: " + u.username + " / " + u.password + " (" + u.name + ")");
        s.pool.awaitTermination(Long.MAX_VALUE, TimeUnit.DAYS);
    }

    //一个连接一个请求（Connection: close），请求体按 Content-Length 读
    private void serve(Socket c) {
        try (c; InputStream in = new BufferedInputStream(c.getInputStream()); OutputStream o = c.getOutputStream()) {
            String[] line = readLine(in).split(" ");
            Map<String, String> h = new HashMap<>();
            for (String x = readLine(in); !x.isEmpty(); x = readLine(in)) h.put(x.substring(0, x.indexOf(':')).trim().toLowerCase(), x.substring(x.indexOf(':') + 1).trim());
            if ("100-continue".equalsIgnoreCase(h.get("expect"))) o.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(ISO_8859_1));
            byte[] body = in.readNBytes(Integer.parseInt(h.getOrDefault("content-length", "0")));
            String path = line[1].split("\\?")[0], query = line[1].contains("?") ? line[1].substring(line[1].indexOf('?') + 1) : "";
            String type = "application/json; charset=utf-8";
            int status = failing ? 500 : 200;
            byte[] out;
            synchronized (this) {
                try {
                    byte[] f = line[0].equals("GET") ? file(path) : null;
                    if (f != null) {
                        out = f;
                        type = path.endsWith(".html") ? "text/html; charset=utf-8" : path.endsWith(".apk") ? "application/vnd.android.package-archive"
                                : Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(path), "application/octet-stream");
                    } else {
                        Object r = path.equals("/upload") ? upload(h.get("content-type"), body) : api(path, params(query, new String(body, UTF_8)));
                        if (r == null) {
                            status = 404;
                            r = fail("没有这个接口: " + path);
                        }
                        out = gson.toJson(r).getBytes(UTF_8);
                    }
                } catch (RuntimeException e) {
                    out = gson.toJson(fail("参数错误: " + e.getMessage())).getBytes(UTF_8);
                }
            }
            o.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type + "\r\nContent-Length: " + out.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
            o.write(out);
        } catch (IOException | RuntimeException e) {
            //连接出错或请求不完整：丢弃
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int ch = in.read(); ch != '\n'; ch = in.read()) {
            if (ch < 0) throw new IOException("closed");
            if (ch != '\r') b.append((char) ch);
        }
        return b.toString();
    }

    private static Map<String, String> params(String query, String form) {
        Map<String, String> p = new HashMap<>();
        for (String s : ((query == null ? "" : query) + "&" + form).split("&")) {
            int i = s.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(s.substring(0, i), UTF_8), URLDecoder.decode(s.substring(i + 1), UTF_8));
        }
        return p;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = m("success", true);
        m.putAll(m(kv));
        return m;
    }

    private static Map<String, Object> fail(String msg) { return m("success", false, "msg", msg); }

    private static <T> List<Object> map(List<T> list, Function<T, Object> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    //分页：pageNo 从 1 开始
    private static <T> Map<String, Object> page(List<T> all, Map<String, String> p, Function<T, Object> f) {
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", "20"))), no = Math.max(1, Integer.parseInt(p.getOrDefault("pageNo", "1")));
        int total = all.size(), from = Math.min((no - 1) * size, total);
        return m("total", total, "pageNo", no, "totalPage", (total + size - 1) / size, "elements", map(all.subList(from, Math.min(from + size, total)), f));
    }

    private static int num(Map<String, String> p, String key) { return Integer.parseInt(p.getOrDefault(key, "").trim()); }

    private String abs(String url) { return url == null || url.isEmpty() || url.startsWith("http") ? url : baseUrl() + "/" + url; }

    private Object api(String path, Map<String, String> p) {
        Store s = store;
        switch (path) {
            case "/practice/org/login": {
                Store.User u = first(s.users, x -> x.username.equals(p.get("username")));
                if (u == null || !u.password.equals(p.get("password"))) return fail("用户名或密码错误");
                String t = UUID.randomUUID().toString().replace("-", "");
                s.tokens.put(t, u);
                return ok("msg", "登录成功", "access_token", t);
            }
            case "/mobile/version":
                return ok("version", "android-practice-org".equals(p.get("systemType"))
                        ? m("version", s.version.version, "url", abs(s.version.url), "forceUpdate", s.version.forceUpdate) : null);
        }
        Store.User u = s.tokens.get(p.getOrDefault("access_token", ""));
        if (path.equals("/org/feedback")) {  //未登录也可反馈
            if (p.getOrDefault("content", "").trim().isEmpty()) return fail("请填写反馈内容");
            Map<String, String> f = new LinkedHashMap<>();
            for (String k : new String[]{"content", "contact", "clientType", "images"}) f.put(k, p.getOrDefault(k, ""));
            f.put("username", u == null ? "" : u.username);
            f.put("time", time(System.currentTimeMillis()));
            s.feedbacks.add(f);
            return ok("msg", "感谢您的反馈");
        }
        if (!path.matches("/(practice/org|org|logout)(/.*)?")) return null;
        if (u == null) return fail("登录已失效，请重新登录");
        if (path.matches("/org/simulation/class/\\d+(/empList)?")) {
            Store.Clazz c = s.clazz(Integer.parseInt(path.split("/")[4]));
            if (c == null) return fail("班级不存在");
            return path.endsWith("/empList") ? ok("empList", map(s.members(c.id), this::member)) : ok("class", clazz(c));
        }
        if (path.matches("/org/emp/\\d+")) {  //学员档案：学员信息和各班成绩
            Store.Emp e = s.emp(Integer.parseInt(path.substring(9)));
            if (e == null) return fail("学员不存在");
            return ok("emp", emp(e), "scoreList", map(filter(s.members, x -> x.empId == e.id), x -> m("stepName", s.clazz(x.classId).name, "score", score(x))));
        }
        switch (path) {
            case "/practice/org/userInfo":
                return ok("user", m("id", u.id, "username", u.username, "name", u.name, "bindPhone", u.bindPhone), "org", m("name", s.org.name, "type", s.org.type));
            case "/practice/org/base/record/list": {
                String b = p.getOrDefault("baseId", "");
                List<Store.Record> l = filter(s.records, r -> b.isEmpty() || b.equals("" + r.baseId));
                l.sort(Comparator.comparingLong((Store.Record r) -> r.beginTime).reversed());
                return ok("baseRecordList", page(l, p, r -> {
                    Store.Clazz c = s.clazz(r.classId);
                    return m("id", r.id, "baseName", s.lab(r.baseId).name, "simulationName", s.course(r.simulationId).name, "className", c.name,
                            "beginTime", r.beginTime, "endTime", r.endTime, "operationUserName", s.user(r.userId).name, "teacherNames", teachers(c));
                }));
            }
            case "/practice/org/base/list":
                return ok("baseList", s.labs);
            case "/practice/org/simulation/list": {
                String t = p.getOrDefault("type", "");
                return ok("simulationList", map(filter(s.courses, c -> t.isEmpty() || t.equals(c.type)), this::course));
            }
            case "/practice/org/simulation/list/stat":
                return ok("simulationList", map(filter(s.courses, c -> c.type.equals("self")), this::course));
            case "/practice/org/simulation/getSimulationClassList": {
                int id = num(p, "simulationId");
                return ok("classList", map(filter(s.classes, c -> c.simulationId == id), this::clazz));
            }
            case "/practice/org/base/record/save": {
                Store.Lab b = s.lab(num(p, "baseId"));
                Store.Course co = s.course(num(p, "simulationId"));
                Store.Clazz c = s.clazz(num(p, "classId"));
                if (b == null || co == null || c == null || c.simulationId != co.id) return fail("实训基地、课程或班级不存在");
                Store.Record r = new Store.Record();
                r.beginTime = time(p.get("beginTime"));
                r.endTime = time(p.get("endTime"));
                if (r.endTime <= r.beginTime) return fail("结束时间应晚于开始时间");
                r.id = s.seq++;
                r.baseId = b.id;
                r.simulationId = co.id;
                r.classId = c.id;
                r.userId = u.id;
                s.records.add(r);
                return ok("msg", "保存成功");
            }
            case "/practice/org/base/save": {
                String name = p.getOrDefault("name", "").trim();
                if (name.isEmpty()) return fail("请输入实训基地名称");
                if (first(s.labs, x -> x.name.equals(name)) != null) return fail("实训基地已存在");
                Store.Lab b = new Store.Lab();
                b.id = s.seq++;
                b.name = name;
                s.labs.add(b);
                return ok("baseId", b.id);
            }
            case "/practice/org/base/record/delete": {
                int id = num(p, "baseRecordId");
                return s.records.removeIf(r -> r.id == id) ? ok("msg", "删除成功") : fail("记录不存在");
            }
            case "/practice/org/dev/list":
                return ok("devList", page(s.devs, p, d -> d));
            case "/practice/org/emp/list": {
                String k = p.getOrDefault("k", "");
                return ok("empList", page(filter(s.emps, e -> (e.name + e.mobilephone + e.userAccount + e.studentNo).contains(k)), p, this::emp));
            }
            case "/practice/org/teach/class/list": {
                String k = p.getOrDefault("k", ""), t = p.getOrDefault("type", "");
                return ok("classList", page(filter(s.classes, c -> s.course(c.simulationId).name.contains(k)
                        && (t.isEmpty() || t.equals(s.course(c.simulationId).type))), p, this::clazz));
            }
            case "/practice/org/simulation/class/list": {
                String t = p.getOrDefault("type", "");
                return ok("classList", page(filter(s.classes, c -> t.equals(s.course(c.simulationId).type)), p, c -> {
                    Map<String, Object> x = clazz(c);
                    x.put("empCount", "" + x.get("empCount"));
                    return x;
                }));
            }
            case "/practice/org/simulation/get": {
                Store.Course co = s.course(num(p, "simulationId"));
                if (co == null) return fail("课程不存在");
                return ok("simulation", m("id", co.id, "name", co.name, "coverImageUrl", abs(co.coverImageUrl), "trainTarget", co.trainTarget,
                                "applicationObj", co.applicationObj, "period", co.period),
                        "simulationFileList", map(co.files, f -> m("name", f.name, "fileType", f.fileType, "resourceId", f.resourceId, "resourceUrl", abs(f.resourceUrl))),
                        "stepList", co.steps,
                        "classList", map(filter(s.classes, c -> c.simulationId == co.id), c -> m("name", c.name, "teacherNames", teachers(c),
                                "baseName", s.lab(c.baseId).name, "time", c.teachWeek + " " + c.week + " " + c.lesson)));
            }
            case "/practice/org/simulation/class/archiList":
                return ok("archiList", map(s.archis, a -> m("id", a.id, "name", a.name)));
            case "/practice/org/simulation/class/selectEmp": {
                Store.Clazz c = s.clazz(num(p, "classId"));
                if (c == null) return fail("班级不存在");
                String a = p.getOrDefault("archiId", ""), k = p.getOrDefault("k", "");
                Set<Integer> in = s.members(c.id).stream().map(x -> x.empId).collect(Collectors.toSet());
                return ok("empList", map(filter(s.emps, e -> !in.contains(e.id) && (a.isEmpty() || a.equals("" + e.archiId))
                        && (e.name + e.mobilephone + e.userAccount + e.studentNo).contains(k)), this::emp));
            }
            case "/org/simulation/addEmps": {
                Store.Clazz c = s.clazz(num(p, "classId"));
                if (c == null) return fail("班级不存在");
                List<Store.Emp> es = new ArrayList<>();
                for (String id : p.getOrDefault("empIds", "").split(",")) {
                    Store.Emp e = s.emp(Integer.parseInt(id.trim()));
                    if (e == null) return fail("学员不存在: " + id);
                    es.add(e);
                }
                for (Store.Emp e : es) {
                    if (first(s.members(c.id), x -> x.empId == e.id) != null) continue;
                    Store.Member x = new Store.Member();
                    x.id = s.seq++;
                    x.classId = c.id;
                    x.empId = e.id;
                    x.joinDate = System.currentTimeMillis();
                    s.members.add(x);
                }
                return ok("msg", "添加成功");
            }
            case "/org/simulation/deleteSimulationEmp": {
                int id = num(p, "simulationEmpId");
                return s.members.removeIf(x -> x.id == id) ? ok("msg", "删除成功") : fail("学员不在该班级");
            }
            case "/practice/org/simulation/self/class/attendance": {
                Store.Clazz c = s.clazz(num(p, "classId"));
                if (c == null) return fail("班级不存在");
                int n = num(p, "lesson"), lesson = n < 1 ? c.curLesson : n;  //-1 为当前课时
                Set<Integer> in = s.members(c.id).stream().map(x -> x.empId).collect(Collectors.toSet());
                List<Store.Sign> l = filter(s.signs, g -> g.classId == c.id && g.lesson == lesson && in.contains(g.empId));
                l.sort(Comparator.comparingLong(g -> g.time));
                return ok("lesson", lesson, "lessonNum", c.lessonNum, "rate", pct(l.size(), in.size()), "signCount", "" + l.size(), "totalCount", "" + in.size(),
                        "empList", map(l, g -> {
                            Store.Emp e = s.emp(g.empId);
                            return m("name", e.name, "studentNo", e.studentNo, "signInTimeStr", time(g.time), "avatar", abs(e.avatarUrl));
                        }));
            }
            case "/practice/org/simulation/self/class/score": {
                Store.Clazz c = s.clazz(num(p, "classId"));
                if (c == null) return fail("班级不存在");
                return ok("empList", map(s.members(c.id), this::member));
            }
            case "/practice/org/simulation/self/class/saveScore": {
                Store.Member x = s.member(num(p, "simulationEmpId"));
                if (x == null) return fail("学员不在该班级");
                Store.Clazz c = s.clazz(x.classId);
                if (c.isSubmit == 1) return fail("成绩已提交，不能修改");
                if (s.course(c.simulationId).type.equals("mes")) return fail("MES实训成绩由仿真系统评定");
                String v = p.getOrDefault("score", "").trim();
                if (!v.matches("\\d+(\\.\\d+)?") || Double.parseDouble(v) > 100) return fail("成绩应为0-100的数字");
                x.score = v;
                return ok("msg", "保存成功");
            }
            case "/practice/org/simulation/self/class/submitScore": {
                Store.Clazz c = s.clazz(num(p, "classId"));
                if (c == null) return fail("班级不存在");
                if (c.isSubmit == 1) return fail("成绩已提交");
                c.isSubmit = 1;
                return ok("msg", "提交成功");
            }
            case "/practice/org/simulation/videoList": {
                String t = p.getOrDefault("type", "");
                return ok("videoList", map(filter(s.videos, v -> t.equals(v.get("type"))), v -> m("name", v.get("name"), "url", abs(v.get("url")))));
            }
            case "/practice/org/simulation/getPlayAuth": {
                String vid = p.getOrDefault("resourceId", "");
                boolean known = first(s.courses, co -> first(co.files, f -> f.fileType == 0 && f.resourceId.equals(vid)) != null
                        || first(co.steps, st -> vid.equals(st.videoId)) != null) != null;
                if (!known) return fail("视频不存在");
                String auth = gson.toJson(m("VideoId", vid, "AuthInfo", UUID.randomUUID().toString(), "ExpireTime", System.currentTimeMillis() + 3600_000L));
                return ok("playAuth", Base64.getEncoder().encodeToString(auth.getBytes(UTF_8)));
            }
            case "/org/bind/sendVerifyCode": {
                String phone = p.getOrDefault("mobilephone", "");
                if (!phone.matches("1\\d{10}")) return fail("手机号格式不正确");
                if (first(s.users, x -> phone.equals(x.bindPhone)) != null) return fail("该手机号已绑定账号");
                return sendCode(u, "bind", phone);
            }
            case "/org/unbind/sendVerifyCode":
                if (u.bindPhone.isEmpty()) return fail("账号未绑定手机");
                return sendCode(u, "unbind", u.bindPhone);
            case "/org/unbind":
                if (u.bindPhone.isEmpty() || !checkCode(u, "unbind", u.bindPhone, p.get("verifyCode"))) return fail("验证码错误");
                u.bindPhone = "";
                return ok("msg", "解绑成功");
            case "/org/bind": {
                String phone = p.getOrDefault("mobilephone", "");
                if (!checkCode(u, "bind", phone, p.get("verifyCode"))) return fail("验证码错误");
                u.bindPhone = phone;
                return ok("msg", "绑定成功");
            }
            case "/org/checkPwd":
                return u.password.equals(p.get("oldPwd")) ? ok("msg", "密码正确") : fail("原密码错误");
            case "/org/changePwd": {
                String n = p.getOrDefault("newPwd", "");
                if (!u.password.equals(p.get("oldPwd"))) return fail("原密码错误");
                if (n.length() < 6) return fail("新密码至少6位");
                u.password = n;
                return ok("msg", "修改成功");
            }
            case "/logout":
                s.tokens.remove(p.get("access_token"));
                return ok("msg", "已退出登录");
            case "/practice/org/simulation/mes/class/scoreDetail": {
                Store.Member x = s.member(num(p, "simulationEmpId"));
                if (x == null) return fail("学员不在该班级");
                return ok("totalScore", score(x), "scoreList", map(s.course(s.clazz(x.classId).simulationId).steps,
                        st -> m("stepName", st.name, "score", x.stepScores.getOrDefault("" + st.id, ""))));
            }
        }
        return null;
    }

    private Object sendCode(Store.User u, String kind, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.codes.put(u.id + ":" + kind, phone + ":" + code);
        System.out.println("[SMS] " + phone + " 验证码 " + code);
        return ok("msg", "验证码已发送");
    }

    private boolean checkCode(Store.User u, String kind, String phone, String code) {
        return store.codes.remove(u.id + ":" + kind, phone + ":" + code);
    }

    private static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(s.replace('-', '/')).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("时间格式应为 yyyy/MM/dd HH:mm:ss");
        }
    }

    private static String time(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t)); }

    private static int pct(int a, int b) { return b == 0 ? 0 : Math.round(a * 100f / b); }

    private static String fmt(double v) { return v == Math.rint(v) ? "" + (long) v : String.format("%.1f", v); }

    private String teachers(Store.Clazz c) { return c.teachers.stream().map(id -> store.user(id).name).collect(Collectors.joining("、")); }

    private String archiName(int id) {
        Store.Archi a = store.archi(id);
        return a == null ? "" : a.parent + "/" + a.name;
    }

    private boolean mes(Store.Member x) { return store.course(store.clazz(x.classId).simulationId).type.equals("mes"); }

    //mes 成绩为各步骤得分之和
    private String score(Store.Member x) {
        if (!mes(x)) return x.score;
        return x.stepScores.isEmpty() ? "" : fmt(x.stepScores.values().stream().mapToDouble(Double::parseDouble).sum());
    }

    private boolean finished(Store.Member x) {
        return mes(x) ? x.stepScores.size() >= store.course(store.clazz(x.classId).simulationId).steps.size() : !x.score.isEmpty();
    }

    private Map<String, Object> course(Store.Course co) {
        List<Store.Clazz> cs = filter(store.classes, c -> c.simulationId == co.id);
        long emps = store.members.stream().filter(x -> first(cs, c -> c.id == x.classId) != null).map(x -> x.empId).distinct().count();
        return m("id", co.id, "name", co.name, "coverImageUrl", abs(co.coverImageUrl), "empCount", emps, "classCount", cs.size());
    }

    private Map<String, Object> emp(Store.Emp e) {
        return m("id", e.id, "name", e.name, "userAccount", e.userAccount, "mobilephone", e.mobilephone, "studentNo", e.studentNo, "archiId", e.archiId,
                "archiName", archiName(e.archiId), "gender", e.gender, "email", e.email, "idCard", e.idCard, "joinDate", e.joinDate, "avatarUrl", abs(e.avatarUrl));
    }

    private Map<String, Object> member(Store.Member x) {
        Store.Emp e = store.emp(x.empId);
        Store.Clazz c = store.clazz(x.classId);
        List<Object> steps = new ArrayList<>();
        for (Store.Step st : store.course(c.simulationId).steps) {
            String v = x.stepScores.get("" + st.id);
            if (v != null) steps.add(m("simulationEmpId", x.id, "stepId", st.id, "stepName", st.name, "score", v, "classId", c.id, "whetherSubmit", true));
        }
        return m("id", x.id, "simulationId", c.simulationId, "classId", c.id, "empId", e.id, "userId", e.id, "archiId", e.archiId, "mobilephone", e.mobilephone,
                "score", score(x), "joinDate", x.joinDate, "avatar", abs(e.avatarUrl), "name", e.name, "userAccount", e.userAccount, "studentNo", e.studentNo,
                "archiName", archiName(e.archiId), "archiFullName", archiName(e.archiId), "finish", finished(x), "scoreList", steps);
    }

    //班级及其统计：人数、完成/签到人数、最高/最低/平均分、0-20…80-100 五段的人数占比
    private Map<String, Object> clazz(Store.Clazz c) {
        Store.Course co = store.course(c.simulationId);
        boolean mes = co.type.equals("mes");
        List<Store.Member> ms = store.members(c.id);
        List<Double> scores = new ArrayList<>();
        Set<String> archis = new LinkedHashSet<>();
        int fin = 0, signed = 0;
        int[] buckets = new int[5];
        for (Store.Member x : ms) {
            if (finished(x)) fin++;
            if (first(store.signs, g -> g.classId == c.id && g.lesson == c.curLesson && g.empId == x.empId) != null) signed++;
            Store.Archi a = store.archi(store.emp(x.empId).archiId);
            if (a != null) archis.add(a.name);
            String v = score(x);
            if (!v.isEmpty()) {
                scores.add(Double.parseDouble(v));
                buckets[Math.min(4, (int) Double.parseDouble(v) / 20)]++;
            }
        }
        int real = mes ? fin : signed;
        List<Integer> rate = new ArrayList<>();
        for (int b : buckets) rate.add(pct(b, scores.size()));
        DoubleSummaryStatistics st = scores.stream().mapToDouble(d -> d).summaryStatistics();
        boolean none = scores.isEmpty();
        return m("id", c.id, "orgId", store.org.id, "simulationId", co.id, "simulationOrgId", mes ? 0 : store.org.id, "name", c.name, "simulationName", co.name,
                "operationUserId", c.teachers.isEmpty() ? 0 : c.teachers.get(0), "baseId", c.baseId, "baseName", store.lab(c.baseId).name, "teacherNames", teachers(c),
                "remark", c.remark, "archiList", String.join("、", archis), "teachWeek", c.teachWeek, "week", c.week, "lesson", c.lesson, "lessonNum", c.lessonNum,
                "progress", pct(c.curLesson, c.lessonNum), "empCount", ms.size(), "realEmpCount", real, "signRate", pct(real, ms.size()),
                "allFinishedEmpCount", fin, "finishedRate", pct(fin, ms.size()), "isSubmit", c.isSubmit, "submitFlag", c.isSubmit == 1, "isPrivateSimulation", !mes,
                "maxScore", none ? "——" : fmt(st.getMax()), "minScore", none ? "——" : fmt(st.getMin()), "avgScore", none ? "——" : fmt(st.getAverage()),
                "empRateArr", rate, "startSimulationTime", c.startTime);
    }

    //上传：multipart 中每个带 filename 的部分存为 uploads/<id>-<文件名>
    private Object upload(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) return fail("请用 multipart 上传文件");
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        List<String> urls = new ArrayList<>();
        for (String part : new String(body, ISO_8859_1).split("--" + boundary)) {
            int i = part.indexOf("\r\n\r\n"), f = part.indexOf("filename=\"");
            if (i < 0 || f < 0 || f > i) continue;
            String name = new String(part.substring(f + 10, part.indexOf('"', f + 10)).getBytes(ISO_8859_1), UTF_8).replaceAll("[/\\\\]", "_");
            String key = "uploads/" + store.seq++ + "-" + name;
            store.uploads.put(key, part.substring(i + 4, part.length() - 2).getBytes(ISO_8859_1));
            urls.add(abs(key));
        }
        return urls.isEmpty() ? fail("没有文件") : ok("msg", "上传成功", "urls", urls);
    }

    //GET 文件：生成的图片、pdf、网页、apk，以及上传的文件
    private byte[] file(String path) {
        String rel = path.substring(1);
        try {
            if (rel.startsWith("uploads/")) return store.uploads.get(rel);
            if (rel.matches("img/[\\w-]+\\.png")) return png(rel);
            if (rel.equals(store.version.url)) return apk();
            for (Store.Course co : store.courses)
                for (Store.CFile f : co.files)
                    if (rel.equals(f.resourceUrl)) return f.fileType == 1 ? pdf(rel.replaceAll(".*/|\\.pdf$", "")) : html(co);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() & 0x7f7f7f));
        g.fillRect(0, 0, 160, 120);
        g.setColor(Color.WHITE);
        g.fillOval(50, 30, 60, 60);
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    private static byte[] pdf(String title) throws IOException {
        try (PDDocument d = new PDDocument(); ByteArrayOutputStream o = new ByteArrayOutputStream()) {
            for (int i = 1; i <= 2; i++) {
                PDPage page = new PDPage();
                d.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(d, page)) {
                    cs.beginText();
                    cs.setFont(PDType1Font.HELVETICA_BOLD, 24);
                    cs.newLineAtOffset(72, 700);
                    cs.showText(title);
                    cs.setFont(PDType1Font.HELVETICA, 14);
                    cs.newLineAtOffset(0, -40);
                    cs.showText("Training material, page " + i + " of 2");
                    cs.endText();
                }
            }
            d.save(o);
            return o.toByteArray();
        }
    }

    private static byte[] html(Store.Course co) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + co.name
                + "</title></head><body><h1>" + co.name + "</h1><p>实训目标：" + co.trainTarget + "</p><p>适用对象：" + co.applicationObj
                + "</p><p>课时：" + co.period + "</p></body></html>").getBytes(UTF_8);
    }

    private byte[] apk() throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(o)) {
            z.putNextEntry(new ZipEntry("version.txt"));
            z.write(("TrainingTeacher " + store.version.version).getBytes(UTF_8));
        }
        return o.toByteArray();
    }
}
