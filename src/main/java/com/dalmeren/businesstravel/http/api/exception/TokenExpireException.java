/*
 * Unchecked exception that carries a message; callers need not declare it.
 */
package com.dalmeren.businesstravel.http.api.exception;

public class TokenExpireException extends RuntimeException {

    public TokenExpireException(String message) {
        super(message);
    }
}
