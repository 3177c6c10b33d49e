// Stand-in for the app's HTTP API: the real service can't be reached here, so the tests and the
// start command talk to this in-process server instead. All state is kept in memory and no SMS is
// ever sent; verification codes are read back with lastCode(phone).
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class ApiServer {

    private static final long WEEK_SECONDS = 7L * 24 * 60 * 60;
    private static ApiServer instance;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** phone -> last verification code sent and not yet used */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** phone -> password */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** issued token -> phone of the account it belongs to */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public volatile String useWebsite;
    public volatile String grantWebsite;

    /** Starts the server on the first call (per class loader) and returns the same instance after. */
    public static synchronized ApiServer get() {
        if (instance == null) {
            try {
                instance = new ApiServer();
            } catch (IOException e) {
                throw new IllegalStateException("could not start the API stand-in", e);
            }
        }
        return instance;
    }

    private ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apiserver");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        useWebsite = baseUrl() + "web/use";
        grantWebsite = baseUrl() + "web/grant";
        // HttpServer's dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(server::start, "apiserver-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String lastCode(String phone) {
        return phone == null ? null : codes.get(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            String expected = expectedMethod(path);
            if (expected == null) {
                reply(ex, 404, "{\"msg\":\"not found\"}");
            } else if (!expected.equals(method)) {
                reply(ex, 405, "{\"msg\":\"method not allowed\"}");
            } else {
                route(ex, path, parseForm(ex.getRequestURI().getRawQuery()), parseForm(body));
            }
        } catch (RuntimeException e) {
            reply(ex, 500, "{\"msg\":" + quote(String.valueOf(e)) + "}");
        } finally {
            ex.close();
        }
    }

    private static String expectedMethod(String path) {
        switch (path) {
            case "auth/code":
            case "public_api/config":
            case "user_grant/have_grant":
            case "user_api/user_grant/grant_data_record":
                return "GET";
            case "auth/register":
            case "auth/login":
            case "auth/status":
            case "user_grant/check_grant":
            case "user_api/user_grant/user_get_grant":
                return "POST";
            default:
                return null;
        }
    }

    private void route(HttpExchange ex, String path, Map<String, String> query, Map<String, String> form)
            throws IOException {
        switch (path) {
            case "auth/code": {
                String phone = query.get("phone");
                if (phone == null || !phone.matches("1\\d{10}")) {
                    reply(ex, 400, "{\"msg\":\"手机号格式不正确\"}");
                    return;
                }
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                reply(ex, 200, "{\"data\":null}");
                return;
            }
            case "auth/register": {
                String phone = form.get("phone_num");
                String password = form.get("password");
                String code = form.get("verify_msg_code");
                if (phone == null || password == null) {
                    reply(ex, 400, "{\"msg\":\"缺少手机号或密码\"}");
                    return;
                }
                // remove(key, value) consumes the code atomically, so it is good only once
                if (code == null || !codes.remove(phone, code)) {
                    reply(ex, 400, "{\"msg\":\"验证码错误\"}");
                    return;
                }
                passwords.put(phone, password);
                reply(ex, 200, issueAuth(phone));
                return;
            }
            case "auth/login": {
                String phone = form.get("phone_num");
                String password = form.get("password");
                String known = phone == null ? null : passwords.get(phone);
                if (known == null || !known.equals(password)) {
                    reply(ex, 400, "{\"msg\":\"账号或密码错误\"}");
                    return;
                }
                reply(ex, 200, issueAuth(phone));
                return;
            }
            case "auth/status": {
                int login = signatureOk(ex) ? 1 : 0;
                reply(ex, 200, "{\"is_login\":" + login + ",\"is_grant\":0}");
                return;
            }
            case "public_api/config":
                reply(ex, 200, "{\"data\":{\"versions\":\"1\",\"versionCode\":\"1\",\"versionName\":\"1.0\","
                        + "\"log\":\"\",\"downloadPath\":\"\",\"use_website\":" + quote(useWebsite)
                        + ",\"get_grant_website\":" + quote(grantWebsite) + "}}");
                return;
            // The licence part always refuses, whatever is sent.
            case "user_grant/check_grant":
                reply(ex, 200, "{\"data\":{\"status\":1,\"msg\":\"授权码无效\"}}");
                return;
            case "user_grant/have_grant":
                reply(ex, 200, "{\"data\":{\"have_grant\":0}}");
                return;
            default:
                reply(ex, 403, "{\"msg\":\"无权限\"}");
        }
    }

    private String issueAuth(String phone) {
        String sessionId = randomHex();
        String token = randomHex();
        tokens.put(token, phone);
        long expire = System.currentTimeMillis() / 1000 + WEEK_SECONDS;
        return "{\"data\":{\"session_id\":" + quote(sessionId) + ",\"token\":" + quote(token)
                + ",\"expire\":" + expire + ",\"is_grant\":0}}";
    }

    /** True when header session_id is an issued token and signature matches the app's SHA-1 rule. */
    private boolean signatureOk(HttpExchange ex) {
        String sessionId = ex.getRequestHeaders().getFirst("session_id");
        String signature = ex.getRequestHeaders().getFirst("signature");
        String phone = sessionId == null ? null : tokens.get(sessionId);
        if (phone == null || signature == null) {
            return false;
        }
        String plain = "nonce_str=" + ex.getRequestHeaders().getFirst("nonce_str")
                + "&session_id=" + sessionId
                + "&timestamp=" + ex.getRequestHeaders().getFirst("timestamp")
                + "&token=" + phone;
        return sha1Hex(plain.toLowerCase(Locale.ROOT)).equals(signature);
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** Parses a query string or form body (UTF-8, x-www-form-urlencoded); the first value wins. */
    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> result = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!result.containsKey(key)) {
                result.put(key, value);
            }
        }
        return result;
    }

    private String randomHex() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    private static String sha1Hex(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** JSON string literal (or null) with quotes, backslashes and control characters escaped. */
    private static String quote(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }
}
