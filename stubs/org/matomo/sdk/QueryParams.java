// Stand-in for the analytics SDK's org.matomo.sdk.QueryParams: the query keys the app reads and sets.
package org.matomo.sdk;

public enum QueryParams {
    USER_ID("uid"),
    VISITOR_ID("_id"),
    URL_PATH("url"),
    ACTION_NAME("action_name"),
    CAMPAIGN_NAME("_rcn"),
    CAMPAIGN_KEYWORD("_rck"),
    SCREEN_SCOPE_CUSTOM_VARIABLES("cvar"),
    EVENT_CATEGORY("e_c"),
    EVENT_ACTION("e_a"),
    EVENT_NAME("e_n"),
    EVENT_VALUE("e_v");

    private final String value;

    QueryParams(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
