// Stand-in for the Firebase Realtime Database client: reads the whole tree from a local JSON file.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Entry point to a read-only database whose tree is the JSON file named by the system property
 * firebase.database.file (default stubs/firebase-database.json, relative to the working
 * directory). The file is read again for every listener, so edits show up on the next read.
 */
public final class FirebaseDatabase {

    private static final String FILE_PROPERTY = "firebase.database.file";
    private static final String DEFAULT_FILE = "stubs/firebase-database.json";

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    /** Returns the one shared instance. */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** Returns a reference to the node at path, such as "ads_list" or "a/b". */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** Parses the database file; a JSON syntax error is thrown as a JsonParseException. */
    @SuppressWarnings("deprecation")
    static JsonElement readTree() throws IOException {
        String file = System.getProperty(FILE_PROPERTY, DEFAULT_FILE);
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    /** Name of the database file, for error messages. */
    static String fileName() {
        return System.getProperty(FILE_PROPERTY, DEFAULT_FILE);
    }
}
