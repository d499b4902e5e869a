/*
 * Empty abstract class with no fields, methods or behaviour of its own.
 */
package com.syterel.com.android.migym.features.splashscreen.activities;

public abstract class SplashScreenBaseA {}
