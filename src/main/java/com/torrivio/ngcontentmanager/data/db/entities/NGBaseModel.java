package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;

public abstract class NGBaseModel {

    /**
     * Starts false and is set only by loadReferences(); nothing here clears it.
     */
    @Getter
    private boolean referencesLoaded = false;

    /**
     * Marks the references as loaded. Subclasses that hold referenced models override this
     * to load them and call it from the override.
     */
    public void loadReferences() {
        this.referencesLoaded = true;
    }

    /**
     * Ignores the given string and delegates to {@link #loadReferences()}.
     */
    public void loadReferences(String json) {
        this.loadReferences();
    }

}
