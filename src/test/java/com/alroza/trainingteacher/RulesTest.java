/*
 * Checks rules that several screens depend on. These cover network callback routing, time
 * formatting, search highlighting, how empty student fields are displayed, and the server address.
 * The Enclosed runner runs both nested classes. Plain uses the default JUnit runner and needs no
 * Android. OnAndroid inherits AppTestBase's setup and its stub server.
 */
package com.alroza.trainingteacher;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.alroza.trainingteacher.bean.*;
import com.alroza.trainingteacher.utils.*;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;

import java.net.InetSocketAddress;
import java.util.GregorianCalendar;

import okhttp3.Call;

import static org.junit.Assert.*;

/** 各页面依赖的规则：回调解析与出错、时间格式、搜索高亮、学员显示、服务器地址 */
@RunWith(Enclosed.class)
public class RulesTest {

    public static class Plain {
        /** 列表与详情用到的时间格式，按本地时区 */
        @Test
        public void timeFormats() {
            // GregorianCalendar months start at zero, so 8 is September; the time is 2025-09-03
            // 08:30 in the local zone.
            long t = new GregorianCalendar(2025, 8, 3, 8, 30).getTimeInMillis();
            assertEquals("2025-09-03", TimeUtils.getFormatTimeYMD(t));
            assertEquals("2025年09月03日", TimeUtils.getFormatTimeYMD3(t));
            assertEquals("2025-09-03 08:30", TimeUtils.numberDateFormat("" + t));
            // For a time in 2025, YMD5 is expected to give the start of that year and YMD4 the
            // last minute of the following year.
            assertEquals("2025-01-01 00:00", TimeUtils.getFormatTimeYMD5(t));
            assertEquals("2026-12-31 23:59", TimeUtils.getFormatTimeYMD4(t));
        }
    }

    public static class OnAndroid extends AppTestBase {
        /** 正常 JSON 到 onResponse；非 JSON 或非 2xx 到 myError */
        @Test
        public void callBackRoutes() throws Exception {
            // Port 0 lets the system choose a free port, which is read back when base is built.
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", x -> {
                String path = x.getRequestURI().getPath();
                // /text answers with a non-JSON body and /500 with status 500; every other path
                // gets a valid JSON body with msg "ok".
                byte[] b = (path.equals("/text") ? "<html>oops" : "{\"success\":true,\"msg\":\"ok\"}").getBytes();
                x.sendResponseHeaders(path.equals("/500") ? 500 : 200, b.length);
                x.getResponseBody().write(b);
                x.close();
            });
            http.start();
            String base = "http://127.0.0.1:" + http.getAddress().getPort();
            assertEquals("ok", call(base + "/ok"));
            assertEquals("myError", call(base + "/text"));
            assertEquals("myError", call(base + "/500"));
            // An unknown path on the stub server must also reach myError.
            assertEquals("myError", call(server.baseUrl() + "/no/such/api"));
            http.stop(0);
        }

        private static String call(String url) {
            // A one-element array lets the anonymous callback store the outcome, which the outer
            // method then waits for.
            String[] got = new String[1];
            OkHttpUtils.post().url(url).build().execute(new MyCallBack<CommonOBean>(CommonOBean.class, null, false) {
                @Override
                public void onResponse(CommonOBean response, int id) {
                    got[0] = response.getMsg();
                }

                @Override
                public void myError(Call call, Exception e, int id) {
                    got[0] = "myError";
                }
            });
            waitFor(() -> got[0] != null);
            return got[0];
        }

        /** 关键字每处都高亮，括号等按原文匹配 */
        @Test
        public void highlightsEveryMatch() {
            // In "limin (李明) 李明" the two matches begin at 7 and 11, after "limin (" and after ")
            // ".
            SpannableString s = StringUtils.matcherSearchText(Color.RED, "limin (李明) 李明", "李明");
            ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
            assertEquals(2, spans.length);
            assertEquals(7, s.getSpanStart(spans[0]));
            assertEquals(11, s.getSpanStart(spans[1]));
            // The "(" keyword is matched as plain text and gives one span; read as a regular
            // expression, it would not compile.
            assertEquals(1, StringUtils.matcherSearchText(Color.RED, "limin (李明)", "(").getSpans(0, 10, Object.class).length);
        }

        /** 适配器比较的空值显示：姓名 "(——)"、账号 "——"；有值时 "(姓名)" */
        @Test
        public void emptyStudentShownAsDashes() throws Exception {
            Gson gson = new Gson();
            for (Class<?> c : new Class<?>[]{AddedStudentBean.EmpListDTO.class, SelectStudentBean.EmpListDTO.class,
                    StudentScoreBean.EmpListDTO.class, StudentListBean.EmpListDTO.ElementsDTO.class}) {
                // Each bean class is parsed twice: once with an empty name and no account, and
                // once with both filled.
                Object empty = gson.fromJson("{\"name\":\"\"}", c), named = gson.fromJson("{\"name\":\"李明\",\"userAccount\":\"limin\"}", c);
                assertEquals("(——)", c.getMethod("getName").invoke(empty));
                assertEquals("——", c.getMethod("getUserAccount").invoke(empty));
                assertEquals("(李明)", c.getMethod("getName").invoke(named));
                assertEquals("limin", c.getMethod("getUserAccount").invoke(named));
            }
        }

        /** 接口地址由系统属性 school.server 决定 */
        @Test
        public void serverFromProperty() {
            // Netconfig.LOGIN must be built from the school.server system property followed by the
            // login path.
            assertEquals(System.getProperty("school.server") + "/practice/org/login", Netconfig.LOGIN);
        }
    }
}
