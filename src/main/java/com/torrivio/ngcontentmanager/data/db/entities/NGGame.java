package com.torrivio.ngcontentmanager.data.db.entities;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGGame extends NGBaseModel {
    /**
     * Each field maps to one column of the Game table; id is the key. The *FileId columns name
     * rows of the File table.
     */
    private int id;
    private String type;
    private String category;
    private int styleFileId;
    private int gameFileId;
    private int htmlFileId;
    private int reportScore;
    private String reportUrl;
    private int titleId;
    private int descriptionId;

    /**
     * Loaded by loadReferences: texts in the language, and the hrefs of the game's page and of
     * its configuration (the game's file in that language, else its gameFileId file).
     */
    private String title;
    private String description;
    private String htmlFile;
    private String configFile;

    @Override
    public void loadReferences(String language) {
        title = Texts.text(titleId, language);
        description = Texts.text(descriptionId, language);
        NGFile html = Texts.file(htmlFileId);
        htmlFile = html == null ? null : html.getHref();
        configFile = null;
        List<NGFile_NGGame> links = SQLite.select().from(NGFile_NGGame.class)
                .where(NGFile_NGGame_Table.gameId.eq(id)).queryList();
        for (NGFile_NGGame link : links) {
            NGFile file = link.getFile();
            if (file != null && file.getId() != htmlFileId && language != null
                    && language.equals(file.getLanguage())) {
                configFile = file.getHref();
                break;
            }
        }
        if (configFile == null) {
            NGFile config = Texts.file(gameFileId);
            configFile = config == null ? null : config.getHref();
        }
        super.loadReferences();
    }
}
