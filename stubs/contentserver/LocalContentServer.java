// Stands for the content servers (API, content store, sync server): a small local HTTP server on 127.0.0.1 with the content set in data/.
package contentserver;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torrivio.ngcontentmanager.data.db.NGDatabase_Database;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves, under http://127.0.0.1:PORT/ (the value for NGContentManager's server setting):
 * api/build, api/database, api/filesize?language=, app-prod/content/files/NAME and
 * sync/sync?build= with sync/packages/database.zip and sync/packages/content.zip. The content
 * database is made at start from the content adapters' creation queries and data/content.sql,
 * runs in the app's process (it needs Android's SQLite, as under Robolectric).
 */
public final class LocalContentServer {
    private static final String[] FILES = {
            "audio-en.mp3", "audio-de.mp3", "image.png", "video.mp4", "map.png", "game.html", "game-en.json"};

    private final HttpServer server;
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> fileLanguages = new LinkedHashMap<>();
    private final byte[] database;
    private final byte[] databaseZip;
    private final byte[] contentZip;
    private final int buildNumber;

    private LocalContentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        // Making the database below creates the app under Robolectric, whose start reads the setting.
        System.setProperty("ngcontentmanager.server", url());
        for (String name : FILES) {
            files.put(name, read("data/content/" + name));
        }
        File folder = Files.createTempDirectory("content-server").toFile();
        File databaseFile = new File(folder, "NGDatabase.db");
        buildNumber = makeDatabase(databaseFile);
        database = Files.readAllBytes(databaseFile.toPath());
        databaseFile.delete();
        folder.delete();
        Map<String, byte[]> databaseEntries = new LinkedHashMap<>();
        databaseEntries.put("NGDatabase.db", database);
        databaseZip = zip(databaseEntries);
        Map<String, byte[]> contentEntries = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            contentEntries.put("files/" + file.getKey(), file.getValue());
        }
        contentZip = zip(contentEntries);

        server.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static LocalContentServer start() throws IOException {
        return new LocalContentServer();
    }

    /** The server's base address, e.g. http://127.0.0.1:40123/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int getBuildNumber() {
        return buildNumber;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        try {
            if (path.equals("/api/build")) {
                json(exchange, "{\"buildNumber\":" + buildNumber + "}");
            } else if (path.equals("/api/database")) {
                send(exchange, 200, database);
            } else if (path.equals("/api/filesize")) {
                json(exchange, "{\"size\":" + fileSize(parameter(query, "language")) + "}");
            } else if (path.startsWith("/app-prod/content/files/") && files.containsKey(path.substring(24))) {
                send(exchange, 200, files.get(path.substring(24)));
            } else if (path.equals("/sync/sync")) {
                if (String.valueOf(buildNumber).equals(parameter(query, "build"))) {
                    send(exchange, 304, null);
                } else {
                    json(exchange, syncResponse());
                }
            } else if (path.equals("/sync/packages/database.zip")) {
                send(exchange, 200, databaseZip);
            } else if (path.equals("/sync/packages/content.zip")) {
                send(exchange, 200, contentZip);
            } else {
                send(exchange, 404, null);
            }
        } finally {
            exchange.close();
        }
    }

    private String syncResponse() {
        List<Map<String, Object>> zipFiles = new ArrayList<>();
        zipFiles.add(zipFile("database.zip", databaseZip.length, true));
        zipFiles.add(zipFile("content.zip", contentZip.length, false));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("buildNumber", buildNumber);
        response.put("zipFiles", zipFiles);
        return new Gson().toJson(response);
    }

    private static Map<String, Object> zipFile(String name, long size, boolean database) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("name", name);
        entry.put("url", "packages/" + name);
        entry.put("size", size);
        entry.put("database", database);
        return entry;
    }

    /** The bytes of the files in the language or in none. */
    private long fileSize(String language) {
        long size = 0;
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            String fileLanguage = fileLanguages.get(file.getKey());
            if (fileLanguage == null || fileLanguage.equals(language)) {
                size += file.getValue().length;
            }
        }
        return size;
    }

    /** Makes the content database; its build number. */
    private int makeDatabase(File file) throws IOException {
        try {
            FlowManager.getDatabase();
        } catch (IllegalStateException notInitialized) {
            // the creation queries name their tables through FlowManager
            FlowManager.init(new NGDatabase_Database());
        }
        DatabaseDefinition definition = new NGDatabase_Database();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            for (ModelAdapter adapter : definition.getModelAdapters()) {
                db.execSQL(adapter.getCreationQuery());
            }
            StringBuilder statement = new StringBuilder();
            for (String line : new String(read("data/content.sql"), StandardCharsets.UTF_8).split("\n")) {
                if (line.startsWith("--")) {
                    continue;
                }
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
            for (Map.Entry<String, byte[]> entry : files.entrySet()) {
                db.execSQL("UPDATE `File` SET `size` = ? WHERE `filename` = ?",
                        new Object[]{entry.getValue().length, entry.getKey()});
            }
            try (Cursor cursor = db.rawQuery("SELECT `filename`, `language` FROM `File`", null)) {
                while (cursor.moveToNext()) {
                    String language = cursor.getString(1);
                    fileLanguages.put(cursor.getString(0), language == null || language.isEmpty() ? null : language);
                }
            }
            try (Cursor cursor = db.rawQuery("SELECT `version` FROM `Version`", null)) {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        } finally {
            db.close();
        }
    }

    private static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                out.putNextEntry(new ZipEntry(entry.getKey()));
                out.write(entry.getValue());
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = LocalContentServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("Missing content " + name);
            }
            return in.readAllBytes();
        }
    }
}
