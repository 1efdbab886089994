/*
 * Unchecked exception that carries a message; callers need not declare it.
 */
package com.dalmeren.businesstravel.http.api.exception;

public class ServerAlertException extends RuntimeException {

    public ServerAlertException(String message) {
        super(message);
    }
}
