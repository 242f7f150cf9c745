// Stand-in for the news search page that AppTalking_NewsData scrapes (the real site is not reachable
// here): a small HTTP server on this machine. GET /news/search?q=... renders, as news cards in the
// markup the app reads, the items of stubs/data/news.tsv whose title or summary hold every word of q.
// data file: one item a line, tab-separated: title, summary, source, link, age (as "3h", "2d").
package com.lorratro.gunsn_roses.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

public final class AppTalking_NewsServer {
    private AppTalking_NewsServer() {
    }

    /** Starts the server on 127.0.0.1 at the given port (0: any free one). */
    public static HttpServer start(int port) throws IOException {
        return serve(port, "/news/search", AppTalking_NewsServer::search);
    }

    static HttpServer serve(int port, String path, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(path, handler);
        server.start();
        return server;
    }

    /** The page address for a query, as Constants.mAppTalking_BING_URL holds it. */
    public static String url(HttpServer server, String query) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/news/search?q=" + query;
    }

    private static void search(HttpExchange exchange) throws IOException {
        String[] words = queryWords(exchange.getRequestURI().getRawQuery(), "q");
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><body><div id=\"news\">");
        for (String line : Files.readAllLines(Paths.get("stubs/data/news.tsv"), StandardCharsets.UTF_8)) {
            String[] item = line.split("\t");
            if (item.length < 5 || !matches(item[0] + " " + item[1], words)) {
                continue;
            }
            page.append("<div class=\"news-card newsitem cardcommon b_cards2\"><div class=\"caption\">")
                    .append("<div class=\"t_t\"><a href=\"").append(html(item[3])).append("\">").append(html(item[0])).append("</a></div>")
                    .append("<div class=\"snippet\">").append(html(item[1])).append("</div>")
                    .append("<div class=\"source\"><span><a>").append(html(item[2])).append("</a></span>")
                    .append("<span>&#183;</span><span>").append(html(item[4])).append("</span></div>")
                    .append("</div></div>");
        }
        reply(exchange, "text/html", page.append("</div></body></html>").toString());
    }

    /** The words of a query parameter, in lower case; none when it is missing. */
    static String[] queryWords(String rawQuery, String name) {
        String value = param(rawQuery, name);
        return value == null || value.trim().isEmpty() ? new String[0] : value.trim().toLowerCase(Locale.ROOT).split("\\s+");
    }

    static String param(String rawQuery, String name) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    /** True when the text holds every word, case-insensitively. */
    static boolean matches(String text, String[] words) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (!lower.contains(word)) {
                return false;
            }
        }
        return true;
    }

    public static void reply(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
