/*
 * Unchecked exception that carries a message; callers need not declare it.
 */
package com.dalmeren.businesstravel.http.api.exception;

public class ServerException extends RuntimeException{

    public ServerException(String message) {
        super(message);
    }
}
