/*
 * Serves HTTP on a free local port: a theme list read from stubs/themes.tsv, omitting rows whose
 * id matches a uid parameter and giving code 1 unless pkg, lang and sdk are present; one-pixel PNG
 * previews; a zeroed 256 KB APK; and logged pingback queries.
 */
package themeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/** Stand-in for the online theme service, which can't be had here: theme list, previews, keyboard APK, pingbacks. */
public final class StubServer {
    public static final List<String> pingbacks = new CopyOnWriteArrayList<>();

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/api/getjsonsuggestthemeapk", x -> {
            String query = "&" + x.getRequestURI().getRawQuery() + "&";
            List<String> themes = new ArrayList<>();
            for (String line : Files.readAllLines(Paths.get("stubs/themes.tsv"))) {
                String[] f = line.split("\t");
                if (!query.contains("&uid=" + f[0] + "&")) {
                    themes.add(String.format("{\"name\":\"%s\",\"pkg\":\"%s\",\"preview\":\"%s/preview/%s.png\"}",
                            f[1], f[2], host, f[0]));
                }
            }
            boolean passed = query.contains("&pkg=") && query.contains("&lang=") && query.contains("&sdk=");
            reply(x, (passed ? "{\"code\":0,\"themes\":[" + String.join(",", themes) + "]}" : "{\"code\":1}")
                    .getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/preview/", x -> {
            BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, Color.HSBtoRGB(x.getRequestURI().getPath().hashCode() / 360f, 0.6f, 0.8f));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            reply(x, png.toByteArray());
        });
        server.createContext("/keyboard.apk", x -> reply(x, new byte[256 * 1024]));
        server.createContext("/api/pingback", x -> {
            pingbacks.add(x.getRequestURI().getRawQuery());
            reply(x, "ok".getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange x, byte[] body) throws IOException {
        x.sendResponseHeaders(200, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }
}
