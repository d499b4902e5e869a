/*
 * Empty abstract class in the SSO web link package, with no members.
 */
package com.syterel.com.android.migym.features.ssoweblink;

public abstract class SsoWebLinkBase { }
