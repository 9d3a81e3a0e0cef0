/*
 * LocalApiServer: a small local HTTP server that stands in for the three online web APIs the
 * translator app calls, so runs and tests never touch the network:
 *
 *   - the online translate service:  /translate_a/single?sl=en&tl=es&q=good%20morning
 *   - the language-detect service:   /api/v1.5/tr.json/detect?text=hola%20amigo
 *   - the dictionary service:        /api/v2/entries/en/hello
 *
 * It answers from its own small data files, read from the folder named by the system property
 * "localserver.data" (default "stubs/localserver", relative to the working directory):
 *   glossary.tsv    header of language codes (en es fr de ar), then one row per word with its
 *                   translation in each column; used for word-by-word translation and detection.
 *   dictionary.tsv  word<TAB>JSON array of dictionary entries, served as stored.
 *
 * JDK only (com.sun.net.httpserver). Binds 127.0.0.1 only.
 *   Alone, from /work/main:  java stubs/localserver/LocalApiServer.java [port]   (default 8765)
 *   In process:              LocalApiServer s = LocalApiServer.start(0); s.baseUrl(); s.stop();
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves three JSON endpoints on the loopback address, using two tab-separated files that the
 * constructor loads before the server starts. The glossary's header row fixes the language
 * columns, and its rows feed a per-column index keyed by fold(); the dictionary maps lower-case
 * words to raw JSON. handle reads parameters from the query string (and a POST form body), routes
 * by path, and always closes the exchange. Translation and detection split text with TOKEN_PARTS
 * and share the folded index.
 */
public final class LocalApiServer {

    public static final String DATA_DIR_PROPERTY = "localserver.data";
    public static final String DEFAULT_DATA_DIR = "stubs/localserver";
    public static final int DEFAULT_PORT = 8765;

    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final String DICTIONARY_PATH = "/api/v2/entries/en/";
    /** A whitespace-free token split into leading punctuation, the word, and trailing punctuation. */
    private static final Pattern TOKEN_PARTS =
            Pattern.compile("^([^\\p{L}\\p{N}]*)(.*?)([^\\p{L}\\p{N}\\p{M}]*)$");

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<String> languages = new ArrayList<>();          // glossary column order
    private final List<String[]> rows = new ArrayList<>();             // glossary rows
    private final List<Map<String, Integer>> index = new ArrayList<>(); // per column: folded word -> row
    private final Map<String, String> dictionary = new HashMap<>();    // lower-case word -> JSON text

    /** Starts a server on 127.0.0.1:port (0 = any free port), with data from "localserver.data". */
    public static LocalApiServer start(int port) {
        Path dataDir = Paths.get(System.getProperty(DATA_DIR_PROPERTY, DEFAULT_DATA_DIR));
        try {
            return new LocalApiServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException("LocalApiServer: cannot start on port " + port
                    + " with data from " + dataDir.toAbsolutePath(), e);
        }
    }

    private LocalApiServer(int port, Path dataDir) throws IOException {
        loadGlossary(dataDir.resolve("glossary.tsv"));
        loadDictionary(dataDir.resolve("dictionary.tsv"));
        InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "LocalApiServer-worker");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        LocalApiServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("LocalApiServer listening on " + s.baseUrl());
    }

    // ---------------------------------------------------------------- data files

    private void loadGlossary(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] cells = line.split("\t", -1);
            if (languages.isEmpty()) {
                for (String code : cells) {
                    languages.add(code.trim().toLowerCase(Locale.ROOT));
                    index.add(new HashMap<>());
                }
                continue;
            }
            String[] row = new String[languages.size()];
            for (int c = 0; c < row.length; c++) {
                row[c] = c < cells.length ? cells[c].trim() : "";
                if (!row[c].isEmpty()) index.get(c).putIfAbsent(fold(row[c]), rows.size());
            }
            rows.add(row);
        }
    }

    private void loadDictionary(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            int tab = line.indexOf('\t');
            if (line.startsWith("#") || tab < 0) continue;
            dictionary.put(line.substring(0, tab).trim().toLowerCase(Locale.ROOT), line.substring(tab + 1).trim());
        }
    }

    /** Matching key: lower case, accents dropped ("Cómo" and "como" both give "como"). */
    private static String fold(String word) {
        String decomposed = Normalizer.normalize(word.toLowerCase(Locale.ROOT), Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}", "");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            if (!method.equals("GET") && !method.equals("POST")) {
                send(ex, 405, "{\"code\":405,\"message\":\"Method not allowed\"}");
                return;
            }
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath();
            switch (path.startsWith(DICTIONARY_PATH) ? DICTIONARY_PATH : path) {
                case "/translate_a/single":
                    send(ex, 200, translateAnswer(p));
                    break;
                case "/api/v1.5/tr.json/detect":
                    String lang = detect(p.getOrDefault("text", ""));
                    if (lang == null) send(ex, 422, "{\"code\":422,\"message\":\"Unable to detect language\"}");
                    else send(ex, 200, "{\"code\":200,\"lang\":\"" + json(lang) + "\"}");
                    break;
                case DICTIONARY_PATH:
                    String entries = dictionary.get(path.substring(DICTIONARY_PATH.length()).trim().toLowerCase(Locale.ROOT));
                    if (entries == null) send(ex, 404, "{\"title\":\"No Definitions Found\"}");
                    else send(ex, 200, entries);
                    break;
                default:
                    send(ex, 404, "{\"code\":404,\"message\":\"Not found\"}");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "{\"code\":500,\"message\":\"" + json(String.valueOf(e)) + "\"}");
        } finally {
            ex.close();
        }
    }

    /** Query-string parameters; for POST, url-encoded form fields in the body are added too. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        if (ex.getRequestMethod().equals("POST")) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) parseForm(body, p);
        }
        return p;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(name, value);
        }
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", JSON_TYPE);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---------------------------------------------------------------- translate and detect

    /** [[["translation","source",null,null,1]],null,"sl"] */
    private String translateAnswer(Map<String, String> p) {
        String q = p.getOrDefault("q", "");
        String sl = p.getOrDefault("sl", "auto").trim().toLowerCase(Locale.ROOT);
        String tl = p.getOrDefault("tl", "en").trim().toLowerCase(Locale.ROOT);
        if (sl.isEmpty() || sl.equals("auto")) {
            String detected = detect(q);
            // Unlike the online service, text with no known word is not guessed at: the first
            // glossary column becomes the source, and since no word matched any column, the text
            // comes back unchanged.
            sl = detected != null ? detected : languages.get(0); // nothing known: text passes through
        }
        String translation = translate(q, sl, tl);
        // The answer holds just one segment with the whole text and the source code, far fewer
        // fields than the online service returns.
        return "[[[\"" + json(translation) + "\",\"" + json(q) + "\",null,null,1]],null,\"" + json(sl) + "\"]";
    }

    /** Word-by-word translation; spacing and punctuation are kept, unknown words pass through. */
    private String translate(String text, String sl, String tl) {
        // Unlike the online service's sentence translation, each known word is swapped for its
        // glossary entry in place, so word order never changes.
        int from = languages.indexOf(sl);
        int to = languages.indexOf(tl);
        if (from < 0 || to < 0 || from == to) return text;
        StringBuilder out = new StringBuilder();
        Matcher m = Pattern.compile("\\S+").matcher(text);
        int last = 0;
        while (m.find()) {
            out.append(text, last, m.start());
            Matcher parts = TOKEN_PARTS.matcher(m.group());
            parts.matches();
            out.append(parts.group(1)).append(translateWord(parts.group(2), from, to)).append(parts.group(3));
            last = m.end();
        }
        return out.append(text.substring(last)).toString();
    }

    private String translateWord(String word, int from, int to) {
        if (word.isEmpty()) return word;
        Integer row = index.get(from).get(fold(word));
        if (row == null || rows.get(row)[to].isEmpty()) return word;
        String translation = rows.get(row)[to];
        if (Character.isUpperCase(word.codePointAt(0))) {
            int first = translation.offsetByCodePoints(0, 1);
            translation = translation.substring(0, first).toUpperCase(Locale.ROOT) + translation.substring(first);
        }
        return translation;
    }

    /** Glossary language whose column knows most of the text's words (ties: column order), or null. */
    private String detect(String text) {
        // Unlike the online detector, only glossary words are counted, so the result can only be a
        // glossary column, and text in any other language fails.
        int[] counts = new int[languages.size()];
        for (String token : text.trim().split("\\s+")) {
            Matcher parts = TOKEN_PARTS.matcher(token);
            if (!parts.matches() || parts.group(2).isEmpty()) continue;
            String key = fold(parts.group(2));
            for (int c = 0; c < counts.length; c++) {
                if (index.get(c).containsKey(key)) counts[c]++;
            }
        }
        int best = 0;
        for (int c = 1; c < counts.length; c++) {
            if (counts[c] > counts[best]) best = c;
        }
        return counts.length == 0 || counts[best] == 0 ? null : languages.get(best);
    }

    /** Escapes a string for use inside JSON double quotes. */
    private static String json(String s) {
        StringBuilder b = new StringBuilder(s.length() + 8);
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
                    else b.append(ch);
            }
        }
        return b.toString();
    }
}
