package com.rallevel.autoui.repertory.server;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.user.LocalUser;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the vendor server's stand-in (stubs/server/vendor_server.py) on a free loopback port and
 * points the app at it through the setting persist.dudu.server; close() stops it and clears the
 * setting. The codes it prints for the mails it would send are kept for the test to type in.
 */
public final class StandInServer implements Closeable {
    private static final Pattern MAIL = Pattern.compile("mail to (\\S+): code (\\d+)");

    private final Process process;
    public final String baseUrl;
    private final Map<String, Integer> codes = new ConcurrentHashMap<>();

    private StandInServer(Process process, String baseUrl) {
        this.process = process;
        this.baseUrl = baseUrl;
    }

    public static StandInServer start() throws IOException {
        Process process = new ProcessBuilder("python3", "stubs/server/vendor_server.py", "--port", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String first = out.readLine();
        if (first == null || !first.startsWith("serving ")) {
            process.destroy();
            throw new IOException("the stand-in did not start: " + first);
        }
        StandInServer server = new StandInServer(process, first.substring("serving ".length()).trim());
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = out.readLine()) != null; ) {
                    System.out.println("[stand-in] " + line);
                    Matcher m = MAIL.matcher(line);
                    if (m.find()) {
                        server.codes.put(m.group(1), Integer.parseInt(m.group(2)));
                    }
                }
            } catch (IOException ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        SystemPropertyUtil.setSystemProperty(ServerSetting.KEY, server.baseUrl);
        return server;
    }

    /** The code last mailed to this address, waiting up to five seconds for the server to print it. */
    public int codeMailedTo(String email) throws InterruptedException {
        for (int i = 0; i < 50 && !codes.containsKey(email); i++) {
            Thread.sleep(100);
        }
        Integer code = codes.get(email);
        if (code == null) {
            throw new AssertionError("no code was mailed to " + email);
        }
        return code;
    }

    /**
     * Registers this address with the code the stand-in mails, as the account screens do, and signs
     * the app in as that user (id, token, nickname and membership from the server's answer).
     */
    public CLoginResponse signUp(String email) throws Exception {
        CommonService.sendEmailCode(email, 1, "en", null);
        CompletableFuture<CLoginResponse> account = new CompletableFuture<>();
        CommonService.regByEmail(email, codeMailedTo(email), "pw", (code, msg, data) -> account.complete(data));
        CLoginResponse user = account.get(10, TimeUnit.SECONDS);
        AppEx.getInstance().login(new LocalUser().setUserId(user.getId()).setToken(user.getToken())
                .setNickname(user.getNickName()).setVipType(user.getVipType()).setVipExpireTime(user.getVipExpireTime()), false);
        return user;
    }

    /** A test's own call to the stand-in (a POST with a form body); returns the reply's text. */
    public String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            for (String line; (line = in.readLine()) != null; ) {
                sb.append(line);
            }
            return sb.toString();
        }
    }

    @Override
    public void close() {
        SystemPropertyUtil.setSystemProperty(ServerSetting.KEY, "");
        process.destroy();
    }
}
