/*
 * Declares an abstract class with no fields or methods.
 */
package com.syterel.com.android.migym.features.locations.activities;

public abstract class BaseLocationActivity {

}
