package com.syterel.com.android.migym.util.externallibraries.google.pay.model;

/**
 * The signed token (JWT) of a loyalty card that the server makes for saving the card to Google Pay.
 */
public class JWTModel {

    private final String jwt;

    public JWTModel(String jwt) {
        this.jwt = jwt;
    }

    public String getJwt() {
        return jwt;
    }
}
