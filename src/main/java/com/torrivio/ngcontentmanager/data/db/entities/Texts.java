package com.torrivio.ngcontentmanager.data.db.entities;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

/**
 * Look-ups the entities share: a text of the InternationalText table in one language, and a
 * file's language check.
 */
final class Texts {

    private Texts() {
    }

    /** The text with this id in this language, or null when there is none. */
    static String text(Integer id, String language) {
        if (id == null || language == null) {
            return null;
        }
        NGInternationalText text = SQLite.select().from(NGInternationalText.class)
                .where(NGInternationalText_Table.Id.eq(id))
                .and(NGInternationalText_Table.language.eq(language))
                .querySingle();
        return text == null ? null : text.getText();
    }

    /** A file belongs to a language when it has that language or none (language-neutral media). */
    static boolean inLanguage(NGFile file, String language) {
        String fileLanguage = file.getLanguage();
        return fileLanguage == null || fileLanguage.isEmpty() || fileLanguage.equals(language);
    }

    static List<NGFile> inLanguage(List<NGFile> files, String language) {
        List<NGFile> result = new ArrayList<>();
        for (NGFile file : files) {
            if (file != null && inLanguage(file, language)) {
                result.add(file);
            }
        }
        return result;
    }

    /** The file with this id, or null. */
    static NGFile file(int id) {
        return SQLite.select().from(NGFile.class).where(NGFile_Table.Id.eq(id)).querySingle();
    }
}
