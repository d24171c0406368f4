/*
 * Stand-in, written from its callers in client/, for the outside library whose package this
 * is; no registry serves that library.
 */
package com.vyom.athena.base.exception;

/**
 * Thrown when a request can't be sent under its initials or fails on the way.
 */
public class TransportException extends Exception {

    public TransportException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
