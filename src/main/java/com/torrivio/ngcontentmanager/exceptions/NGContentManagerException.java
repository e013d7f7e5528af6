package com.torrivio.ngcontentmanager.exceptions;

/**
 * A download or sync that did not go through, with the reason as its type.
 */
public class NGContentManagerException extends Exception {

    public enum Type {
        /** The sync server is building a new content version. */
        BuildActive,
        /** The device already has the server's content version. */
        ContentUpToDate,
        /** The server refused the device. */
        AccessDenied,
        /** The server failed. */
        InternalServerError,
        /** The connection broke off, or the download was interrupted. */
        ConnectionAbort,
        /** No server could be reached. */
        NoConnection
    }

    private final Type type;

    public NGContentManagerException(Type type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
