package com.torrivio.ngcontentmanager.data.db.entities;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGContent extends NGBaseModel {
    /**
     * Each field maps to one column of the Content table; id is the key. The *Id fields name
     * texts of the InternationalText table; copyrightId, mlgen1Id and mlgen2Id may be NULL.
     */
    private int id;
    private String type;
    private long createdOn;
    private long lastModified;
    private String modifiedBy;
    private Integer copyrightId;
    private int titleId;
    private int descriptionId;
    private String labelInternal;
    private int flagMask;
    private String fieldgen1;
    private int nrgen1;
    private Integer mlgen1Id;
    private Integer mlgen2Id;

    /**
     * Texts in the language of the last loadReferences.
     */
    private String title;
    private String description;
    private String copyright;
    private String mlgen1;
    private String mlgen2;

    /**
     * The content's files in their sort order, and its games; empty until loaded.
     */
    private List<NGFile> fileList = new ArrayList<>();
    private List<NGGame> gameList = new ArrayList<>();

    /**
     * The language the content was last loaded in; null before.
     */
    private String language;

    /**
     * Loads the texts in the given language.
     */
    @Override
    public void loadReferences(String language) {
        this.language = language;
        title = Texts.text(titleId, language);
        description = Texts.text(descriptionId, language);
        copyright = Texts.text(copyrightId, language);
        mlgen1 = Texts.text(mlgen1Id, language);
        mlgen2 = Texts.text(mlgen2Id, language);
        super.loadReferences();
    }

    /**
     * Reloads the texts in the language last used ("en" before any).
     */
    @Override
    public void loadReferences() {
        loadReferences(language != null ? language : "en");
    }

    /**
     * Loads the files linked to this content, in their sort order, that are in the given
     * language or in none.
     */
    public void loadFiles(String language) {
        this.language = language;
        List<NGFile_NGContent> links = SQLite.select().from(NGFile_NGContent.class)
                .where(NGFile_NGContent_Table.contentId.eq(id))
                .orderBy(NGFile_NGContent_Table.sortOrder, true)
                .queryList();
        List<NGFile> files = new ArrayList<>();
        for (NGFile_NGContent link : links) {
            files.add(link.getFile());
        }
        fileList = Texts.inLanguage(files, language);
    }

    /**
     * Loads the games linked to this content, in their sort order, with their texts and files in
     * the given language; with activeOnly, only the games active in that language.
     */
    public void loadGame(String language, boolean activeOnly) {
        List<NGContent_NGGame> links = SQLite.select().from(NGContent_NGGame.class)
                .where(NGContent_NGGame_Table.contentId.eq(id))
                .orderBy(NGContent_NGGame_Table.sortOrder, true)
                .queryList();
        List<NGGame> games = new ArrayList<>();
        for (NGContent_NGGame link : links) {
            NGGame game = link.getGame();
            if (game == null || (activeOnly && !SQLite.selectCountOf().from(NGGameActive.class)
                    .where(NGGameActive_Table.gameId.eq(game.getId()))
                    .and(NGGameActive_Table.language.eq(language))
                    .and(NGGameActive_Table.active.eq(true))
                    .hasData())) {
                continue;
            }
            game.loadReferences(language);
            games.add(game);
        }
        gameList = games;
    }
}
